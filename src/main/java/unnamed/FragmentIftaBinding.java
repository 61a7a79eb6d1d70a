/*
 * Holds the views of the fragment_ifta layout and builds them from a freshly inflated tree.
 * inflate checks the calendar, the purchase list, the empty view and the add button one after
 * another, nesting each check inside the last, so a binding exists only with all four present. The
 * first absent view is reported by its resource name, and the empty view is stored wrapped by
 * ViewBindingLinear.emptyIftaDvir.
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
 * View binding of layout fragment_ifta: the day calendar, the list of the day's fuel purchases
 * with its empty view, and the add button over them. ClosureFactory (kind 1) inflates it for
 * IftaFragment.
 */
public final class FragmentIftaBinding implements RootViewProvider {
    public final FrameLayout containerLayout;
    public final CalendarView calendarView;
    public final StatefulRecyclerView listView;
    public final ViewBindingLinear emptyHolder;
    public final FloatingActionButton actionButton;

    public FragmentIftaBinding(FrameLayout containerLayout, CalendarView calendarView, StatefulRecyclerView listView, ViewBindingLinear emptyHolder, FloatingActionButton actionButton) {
        this.containerLayout = containerLayout;
        this.calendarView = calendarView;
        this.listView = listView;
        this.emptyHolder = emptyHolder;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return this.containerLayout;
    }

    /** Inflates the layout with no parent and looks its views up; a missing one is named. */
    public static FragmentIftaBinding inflate(LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the caller places getRoot itself; a root
        // other than FrameLayout fails the cast at the return.
        View root = inflater.inflate(R.layout.fragment_ifta, null, false);
        // id is reassigned before each lookup, so after any failed check it still names the view
        // that was missing.
        int id = R.id.calendar_view_ifta;
        CalendarView calendarView = ViewBindings.findChildViewById(root, id);
        if (calendarView != null) {
            id = R.id.recycler_view_ifta;
            StatefulRecyclerView listView = ViewBindings.findChildViewById(root, id);
            if (listView != null) {
                id = R.id.empty_layout_ifta;
                View emptyView = ViewBindings.findChildViewById(root, id);
                if (emptyView != null) {
                    // The wrapper is the one the inspection-report binding applies, built only
                    // after the empty view is confirmed present.
                    ViewBindingLinear emptyHolder = ViewBindingLinear.emptyIftaDvir(emptyView);
                    id = R.id.action_button_ifta;
                    FloatingActionButton actionButton = ViewBindings.findChildViewById(root, id);
                    if (actionButton != null) {
                        return new FragmentIftaBinding((FrameLayout) root, calendarView, listView, emptyHolder, actionButton);
                    }
                }
            }
        }
        // Only a null lookup gets here; if calendar and list exist but the empty view does not, id
        // is empty_layout_ifta and that name is in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
