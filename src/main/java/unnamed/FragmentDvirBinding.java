/*
 * Holds the views of the fragment_dvir layout and builds them in one pass. inflate looks the four
 * required children up in a fixed order (calendar, list, empty view, add button) and returns a
 * binding only when all are found. The first missing one ends the search and is named in the
 * exception, and the empty view is wrapped by ViewBindingLinear.emptyIftaDvir before it is stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvomex.eld.R;

import eld.jalvomex.datetimeinput.CalendarView;
import eld.jalvomex.view.StatefulRecyclerView;

/**
 * View binding of layout fragment_dvir: the day calendar, the list of the day's inspection
 * reports with its empty view, and the add button over them. DvirFragmentInitializer (kind 1)
 * inflates it.
 */
public final class FragmentDvirBinding implements RootViewProvider {
    public final FrameLayout frameLayout;
    public final CalendarView calendarView;
    public final StatefulRecyclerView recyclerView;
    public final ViewBindingLinear emptyLayout;
    public final FloatingActionButton actionButton;

    public FragmentDvirBinding(FrameLayout frameLayout, CalendarView calendarView, StatefulRecyclerView recyclerView, ViewBindingLinear emptyLayout, FloatingActionButton actionButton) {
        this.frameLayout = frameLayout;
        this.calendarView = calendarView;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return this.frameLayout;
    }

    /** Inflates the layout with no parent and looks its views up; a missing one is named. */
    public static FragmentDvirBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot to its
        // container; the root must be a FrameLayout or the cast in the return throws.
        View root = inflater.inflate(R.layout.fragment_dvir, null, false);
        // id holds the id of the lookup in progress, so the exception after the chain names
        // exactly the first view not found.
        int id = R.id.calendar_view_dvir;
        CalendarView calendarView = ViewBindings.findChildViewById(root, id);
        if (calendarView != null) {
            id = R.id.recycler_view_dvir;
            StatefulRecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                id = R.id.empty_layout_dvir;
                View emptyView = ViewBindings.findChildViewById(root, id);
                if (emptyView != null) {
                    // Wrapped only once the view is found; the fuel-purchase binding uses the same
                    // wrapper for its empty view.
                    ViewBindingLinear emptyLayout = ViewBindingLinear.emptyIftaDvir(emptyView);
                    id = R.id.action_button_dvir;
                    FloatingActionButton actionButton = ViewBindings.findChildViewById(root, id);
                    if (actionButton != null) {
                        return new FragmentDvirBinding((FrameLayout) root, calendarView, recyclerView, emptyLayout, actionButton);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; with the calendar present but no list, for
        // example, id is recycler_view_dvir and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
