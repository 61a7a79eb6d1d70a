/*
 * A data-binding class for a screen that lists unidentified records and unassigned events. It maps
 * the layout's views by id into an array, casts each entry to its widget type and hands them to
 * the base class. The included records panel is bound by hand, and the toolbar is bound through
 * ItemDefectBinding. The layout has no variables and no observed fields, so binding only tracks a
 * dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.view.StatefulRecyclerView;
import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;

public final class UnassignedEventsBinding extends BaseListViewHolder {
    /**
     * Maps view ids to slots in the binding array. Slots 0 and 1 are not listed here, and the root
     * is read from slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending, and every access to it is made under the object's
     * lock.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.buttons_panel_unidentified_records, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.top_panel, 5);
        sViewsWithIds.put(R.id.unidentified_records_cap, 6);
        sViewsWithIds.put(R.id.check_all_unidentified, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.odometer, 10);
        sViewsWithIds.put(R.id.duration, 11);
        sViewsWithIds.put(R.id.unnasign_events_cap, 12);
        sViewsWithIds.put(R.id.check_all_unnasign, 13);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 14);
        sViewsWithIds.put(R.id.events_list, 15);
        sViewsWithIds.put(R.id.unassingn_events, 16);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing the bindings only marks them as done.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set under the lock before the rebind is requested, so the rebind finds
        // pending work.
        requestRebind();
    }

    public UnassignedEventsBinding(Object host, View view, LinearLayout linearLayout, MultiLayoutBinding multiLayoutBinding, IndeterminateCheckBox indeterminateCheckBox, IndeterminateCheckBox indeterminateCheckBox2, TextView textView, StatefulRecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, SwipeRefreshLayout swipeRefreshLayout, ItemDefectBinding itemDefectBinding, Button button, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        super(host, view, linearLayout, multiLayoutBinding, indeterminateCheckBox, indeterminateCheckBox2, textView, recyclerView, textView2, textView3, textView4, textView5, swipeRefreshLayout, itemDefectBinding, button, linearLayout2, linearLayout3);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so no id is taken.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change needs a rebind.
        return false;
    }

    /** Maps the views of the layout under root and binds them; the app's binder mapper builds it so. */
    public UnassignedEventsBinding(DataBindingComponent bindingComponent, View root) {
        // This layout maps 17 views. Index 3 is the included records layout, which is bound by
        // hand in bindRecords instead of through a bind method.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private UnassignedEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the base constructor expects, so a layout change
        // that alters a view's type fails here with a cast error. A missing toolbar in slot 2
        // gives a null binding.
        this(bindingComponent, root, (LinearLayout) bindings[1], bindRecords(bindings[3]), (IndeterminateCheckBox) bindings[7], (IndeterminateCheckBox) bindings[13], (TextView) bindings[11], (StatefulRecyclerView) bindings[15], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[8], (SwipeRefreshLayout) bindings[14], bindings[2] != null ? ItemDefectBinding.bind((View) bindings[2]) : null, (Button) bindings[16], (LinearLayout) bindings[6], (LinearLayout) bindings[12]);
        // Starts fully dirty; invalidateAll then sets the flag to 1 and requests the first rebind.
        mDirtyFlags = -1L;
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is recorded on the root view only after all fields are set.
        setRootTag(root);
        invalidateAll();
    }

    private static MultiLayoutBinding bindRecords(Object recordsView) {
        // A null view means the layout has no records panel, and null is then returned.
        MultiLayoutBinding recordsBinding = null;
        if (recordsView != null) {
            // Included layout: both the assume and the reject button are required
            View recordsRoot = (View) recordsView;
            // missingId always holds the id of the lookup being tried, so the error names the
            // first button that is absent.
            int missingId = R.id.records_assume;
            Button assumeButton = (Button) ViewBindings.findChildViewById(recordsRoot, R.id.records_assume);
            if (assumeButton != null) {
                missingId = R.id.records_reject;
                Button rejectButton = (Button) ViewBindings.findChildViewById(recordsRoot, R.id.records_reject);
                if (rejectButton != null) {
                    recordsBinding = new MultiLayoutBinding((LinearLayout) recordsRoot, assumeButton, rejectButton, 17);
                }
            }
            if (recordsBinding == null) {
                // For example, if the assume button is found but the reject button is not, the
                // message names records_reject.
                throw new NullPointerException("Missing required view with ID: ".concat(recordsRoot.getResources().getResourceName(missingId)));
            }
        }
        return recordsBinding;
    }
}
