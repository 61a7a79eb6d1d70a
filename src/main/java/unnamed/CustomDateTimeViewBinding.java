package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

import eld.jalvomex.datetimeinput.CalendarView;

/**
 * View binding of a date-time view container (custom_date_time_view and
 * custom_date_time_view_dot_inspect): the container and its calendar, which is either the
 * inspection date view or the timeline picker.
 */
public final class CustomDateTimeViewBinding implements RootViewProvider {
    public final View rootView;
    public final CalendarView calendarView;

    public CustomDateTimeViewBinding(View rootView, CalendarView calendarView) {
        this.rootView = rootView;
        this.calendarView = calendarView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CustomDateTimeViewBinding bind(View view) {
        View calendar = ViewBindings.findChildViewById(view, R.id.dateTimeView_dot_inspect_date);
        if (calendar == null) {
            calendar = ViewBindings.findChildViewById(view, R.id.date_picker_timeline);
        }
        if (calendar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dateTimeView_dot_inspect_date)));
        }
        return new CustomDateTimeViewBinding(view, (CalendarView) calendar);
    }
}
