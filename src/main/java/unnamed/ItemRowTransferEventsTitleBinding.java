package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.eld.R;

/**
 * Data binding of item_row_transfer_events_title: the title row of the events to transfer, with its
 * label, value and action texts. The layout declares no variables, so binding only clears the dirty
 * flags; its views are mapped by static ids.
 */
public final class ItemRowTransferEventsTitleBinding extends ViewBindingRow {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_title_layout, 1);
        sViewsWithIds.put(R.id.transfer_title_icon, 2);
        sViewsWithIds.put(R.id.transfer_title_action, 3);
        sViewsWithIds.put(R.id.transfer_title_value_layout, 4);
        sViewsWithIds.put(R.id.transfer_title_value_icon, 5);
        sViewsWithIds.put(R.id.transfer_title_value, 6);
        sViewsWithIds.put(R.id.transfer_title_label, 7);
    }

    public ItemRowTransferEventsTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemRowTransferEventsTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3]);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding as pending until executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
