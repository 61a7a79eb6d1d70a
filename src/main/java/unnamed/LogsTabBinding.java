/*
 * Builds the logs tab's binding by inflating its layout and finding each required child view by
 * id, failing on the first one absent. The lookups run in a fixed nested order, and each step sets
 * id before its lookup so the one shared throw at the end can name what was missing. The calendar
 * frame and calendar view are wrapped in an ItemDefectBinding, and the chart with its four duty
 * totals in a LogChartBinding. getRoot hands back the inflated CoordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.jalvomex.eld.R;

import eld.jalvomex.datetimeinput.CalendarView;
import eld.jalvomex.view.StatefulRecyclerView;

/**
 * View binding of layout fragment_logs_tab: the app bar with the day calendar, the insert and
 * report buttons, the log chart and the message row, and the list of the day's events below it.
 * LogsTabLazyProvider (kind 1) inflates it.
 */
public final class LogsTabBinding implements RootViewProvider {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBar;
    /**
     * Wraps the calendar frame together with the calendar view inside it, so callers reach the
     * calendar through this one holder.
     */
    public final ItemDefectBinding calendarLayout;
    public final View headerLayout;
    public final View actionButton;
    public final View secondaryButton;
    /**
     * Holds the line chart and the four total texts in the order inflate passes them: off duty,
     * sleeper, driving, on duty.
     */
    public final LogChartBinding chartLayout;
    public final View messageContainer;
    public final TextView messageText;
    public final StatefulRecyclerView eventsList;

    /**
     * Stores the views as given with no null checks; inflate only calls it after every lookup has
     * succeeded.
     */
    public LogsTabBinding(CoordinatorLayout rootView, AppBarLayout appBar, ItemDefectBinding calendarLayout, View headerLayout, View actionButton, View secondaryButton, LogChartBinding chartLayout, View messageContainer, TextView messageText, StatefulRecyclerView eventsList) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.calendarLayout = calendarLayout;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.chartLayout = chartLayout;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
        this.eventsList = eventsList;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** Inflates the layout with no parent and looks its views up; a missing one is named. */
    public static LogsTabBinding inflate(LayoutInflater inflater) {
        // The null parent with attachToRoot false returns the layout's own root view, not yet
        // attached anywhere.
        View root = inflater.inflate(R.layout.fragment_logs_tab, null, false);
        // id is reassigned before every lookup so that, when a lookup returns null and control
        // falls out of the nesting, id still holds the id of that missing view for the message
        // below.
        int id = R.id.app_bar_logs_tab;
        AppBarLayout appBar = ViewBindings.findChildViewById(root, id);
        if (appBar != null) {
            id = R.id.calendar_layout_logs_tab;
            FrameLayout calendarFrame = ViewBindings.findChildViewById(root, id);
            if (calendarFrame != null) {
                id = R.id.calendar_view_logs_tab;
                CalendarView calendarView = ViewBindings.findChildViewById(root, id);
                if (calendarView != null) {
                    id = R.id.header_layout_logs_tab;
                    View headerLayout = ViewBindings.findChildViewById(root, id);
                    if (headerLayout != null) {
                        id = R.id.action_button_logs_tab;
                        View actionButton = ViewBindings.findChildViewById(root, id);
                        if (actionButton != null) {
                            id = R.id.secondary_button_logs_tab;
                            View secondaryButton = ViewBindings.findChildViewById(root, id);
                            if (secondaryButton != null) {
                                id = R.id.chart_logs_tab;
                                LineChart chart = ViewBindings.findChildViewById(root, id);
                                if (chart != null) {
                                    id = R.id.message_container_logs_tab;
                                    View messageContainer = ViewBindings.findChildViewById(root, id);
                                    if (messageContainer != null) {
                                        id = R.id.message_text_logs_tab;
                                        TextView messageText = ViewBindings.findChildViewById(root, id);
                                        if (messageText != null) {
                                            id = R.id.events_list_logs_tab;
                                            StatefulRecyclerView eventsList = ViewBindings.findChildViewById(root, id);
                                            if (eventsList != null) {
                                                // The four totals are looked up without nesting and
                                                // checked in one test; the chained conditional picks
                                                // the first null in lookup order. For example, if
                                                // only the sleeper and driving totals are missing,
                                                // the message names the sleeper total.
                                                id = R.id.total_off_duty_logs_tab;
                                                TextView firstTotal = ViewBindings.findChildViewById(root, id);
                                                id = R.id.total_sleeper_logs_tab;
                                                TextView secondTotal = ViewBindings.findChildViewById(root, id);
                                                id = R.id.total_driving_logs_tab;
                                                TextView thirdTotal = ViewBindings.findChildViewById(root, id);
                                                id = R.id.total_on_duty_logs_tab;
                                                TextView fourthTotal = ViewBindings.findChildViewById(root, id);
                                                if (firstTotal == null || secondTotal == null || thirdTotal == null || fourthTotal == null) {
                                                    id = firstTotal == null ? R.id.total_off_duty_logs_tab : secondTotal == null ? R.id.total_sleeper_logs_tab
                                                            : thirdTotal == null ? R.id.total_driving_logs_tab : R.id.total_on_duty_logs_tab;
                                                    // getResourceName turns the numeric id into its
                                                    // resource name, so the message shows a readable
                                                    // view name rather than a number.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                }
                                                // Variant 3: the calendar frame, whose one child is the calendar.
                                                ItemDefectBinding calendarLayout = new ItemDefectBinding(3, calendarView, calendarFrame);
                                                // The cast requires the layout's root to be a
                                                // CoordinatorLayout; any other root type fails here
                                                // with a ClassCastException rather than the
                                                // missing-view error.
                                                return new LogsTabBinding((CoordinatorLayout) root, appBar, calendarLayout, headerLayout, actionButton, secondaryButton, new LogChartBinding(chart, firstTotal, secondTotal, thirdTotal, fourthTotal), messageContainer, messageText, eventsList);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any nested lookup above returned null, with id naming that first
        // missing view; the totals check throws on its own path before this point.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
