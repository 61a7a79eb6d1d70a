package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.eld.R;

/**
 * Data binding of item_row_malf_diagnost_title: the title row of the malfunction and diagnostic
 * list. The layout declares no variables, so binding only clears the dirty flags; its views are
 * mapped by static ids.
 */
public final class ItemRowMalfDiagnostTitleBinding extends TitledViewHolder {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.malf_diagnost_title_text, 1);
    }

    public ItemRowMalfDiagnostTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemRowMalfDiagnostTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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

    public static ItemRowMalfDiagnostTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_row_malf_diagnost_title, parent, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
