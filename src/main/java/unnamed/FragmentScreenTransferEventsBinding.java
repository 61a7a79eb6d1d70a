package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.view.StatefulRecyclerView;
import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;
import eld.jalvomex.view.toggle.MultiStateToggleButton;

/**
 * Data binding of fragment_screen_transfer_events, the implementation of SelectionScreenBinding
 * made by the app's binder mapper. The layout declares no variables, so binding only clears the
 * dirty flags; it is the only layout here with included layouts: the two sections' empty-list rows
 * (item_row_transfer_events_carrier_edits_empty) at indexes 3 and 4, inside the section layouts at
 * indexes 1 and 2, are bound as bindings of their own (EmptyRowBinding).
 */
public final class FragmentScreenTransferEventsBinding extends SelectionScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, new String[] {"item_row_transfer_events_carrier_edits_empty"}, new int[] {3}, new int[] {R.layout.item_row_transfer_events_carrier_edits_empty});
        sIncludes.setIncludes(2, new String[] {"item_row_transfer_events_carrier_edits_empty"}, new int[] {4}, new int[] {R.layout.item_row_transfer_events_carrier_edits_empty});
        sViewsWithIds = new SparseIntArray();
        // Indexes 5, 7, 13, 18, 19, 22, 23 and 26 are views the screen does not look up; the
        // layout leaves them out, so they stay null.
        sViewsWithIds.put(R.id.transfer_events_second_container, 6);
        sViewsWithIds.put(R.id.transfer_events_toggle, 8);
        sViewsWithIds.put(R.id.transfer_events_radio_group, 9);
        sViewsWithIds.put(R.id.transfer_events_first_radio, 10);
        sViewsWithIds.put(R.id.transfer_events_second_radio, 11);
        sViewsWithIds.put(R.id.transfer_events_first_container, 12);
        sViewsWithIds.put(R.id.transfer_events_first_check, 14);
        sViewsWithIds.put(R.id.transfer_events_refresh, 15);
        sViewsWithIds.put(R.id.transfer_events_first_list, 16);
        sViewsWithIds.put(R.id.transfer_events_third_container, 17);
        sViewsWithIds.put(R.id.transfer_events_second_check, 20);
        sViewsWithIds.put(R.id.transfer_events_second_list, 21);
        sViewsWithIds.put(R.id.transfer_events_third_check, 24);
        sViewsWithIds.put(R.id.transfer_events_third_list, 25);
        sViewsWithIds.put(R.id.transfer_events_tertiary_button, 27);
        sViewsWithIds.put(R.id.transfer_events_content, 28);
        sViewsWithIds.put(R.id.transfer_events_secondary_button, 29);
        sViewsWithIds.put(R.id.transfer_events_primary_button, 30);
    }

    public FragmentScreenTransferEventsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings places the bindings of the included sections at indexes 3 and 4, not plain
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentScreenTransferEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[28], (RadioButton) bindings[10], (RadioGroup) bindings[9], (RadioButton) bindings[11],
                (IndeterminateCheckBox) bindings[14], (IndeterminateCheckBox) bindings[20], (IndeterminateCheckBox) bindings[24],
                (StatefulRecyclerView) bindings[16], (ConstraintLayout) bindings[12], (MultiStateToggleButton) bindings[8],
                (LinearLayout) bindings[6], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2],
                (ViewDataBinding) bindings[3], (StatefulRecyclerView) bindings[21], (ViewDataBinding) bindings[4],
                (StatefulRecyclerView) bindings[25], (Button) bindings[30], (Button) bindings[29], (SwipeRefreshLayout) bindings[15],
                (Button) bindings[27]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The layouts that host the two sections lose their tags, so they are not mapped as
        // separate bindings.
        fourthContainer.setTag(null);
        fifthContainer.setTag(null);
        // Link the included section bindings back to this binding
        setContainedBinding(firstAdapter);
        setContainedBinding(secondAdapter);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The included sections bind their own views.
        if (firstAdapter != null) {
            executeBindingsOn(firstAdapter);
        }
        if (secondAdapter != null) {
            executeBindingsOn(secondAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return (firstAdapter != null && firstAdapter.hasPendingBindings())
                || (secondAdapter != null && secondAdapter.hasPendingBindings());
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding as pending until executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        if (firstAdapter != null) {
            firstAdapter.invalidateAll();
        }
        if (secondAdapter != null) {
            secondAdapter.invalidateAll();
        }
        requestRebind();
    }
}
