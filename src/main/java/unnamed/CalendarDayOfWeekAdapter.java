/*
 * Supplies day-of-week header cells for a calendar grid, rotated so that position 0 is the
 * configured first day. getView reuses or inflates a TextView, then sets the one shared Calendar
 * to that day and reads its display name, so each bind changes the calendar's state.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvomex.eld.R;

import java.util.Calendar;
import java.util.Locale;

public final class CalendarDayOfWeekAdapter extends BaseAdapter {
    /**
     * Calendar style 4 (NARROW_FORMAT) where the SDK allows it, otherwise 1 (SHORT).
     */
    public static final int DAY_NAME_STYLE = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    public final int daysInWeek;
    public final int firstDayOfWeek;
    public final Calendar calendar = CalendarUtils2.getInstance(null);

    public CalendarDayOfWeekAdapter() {
        Calendar calendar = this.calendar;
        this.daysInWeek = calendar.getMaximum(7);
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final Object getItem(int i) {
        int i2 = this.daysInWeek;
        if (i >= i2) {
            return null;
        }
        // Rotates the position by the first day and wraps into 1..daysInWeek. With 7 days and a
        // first day of 2, position 6 gives 8, which wraps to 1.
        int i3 = i + this.firstDayOfWeek;
        return i3 > i2 ? Integer.valueOf(i3 - i2) : Integer.valueOf(i3);
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView;
        TextView textView2 = (TextView) view;
        if (view == null) {
            textView = (TextView) ViewInflater.inflate(viewGroup, R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        } else {
            textView = textView2;
        }
        int i2 = i + this.firstDayOfWeek;
        int i3 = this.daysInWeek;
        if (i2 > i3) {
            i2 -= i3;
        }
        Calendar calendar = this.calendar;
        calendar.set(7, i2);
        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(calendar.getDisplayName(7, DAY_NAME_STYLE, locale));
        // The content description uses the long name (style 2) in the default locale, while the
        // visible text uses the view's configuration locale.
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }

    /**
     * The given first day should lie in 1..daysInWeek, or the single subtraction in the wrap
     * yields an out-of-range day.
     */
    public CalendarDayOfWeekAdapter(int firstDayOfWeek) {
        this.daysInWeek = this.calendar.getMaximum(7);
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
