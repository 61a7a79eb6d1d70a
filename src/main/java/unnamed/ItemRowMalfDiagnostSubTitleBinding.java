package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.eld.R;

/**
 * Data binding of item_row_malf_diagnost_sub_title: the sub-title row of the malfunction and
 * diagnostic list, with its name and its code. The layout declares no variables, so binding only
 * clears the dirty flags; its views are mapped by static ids.
 */
public final class ItemRowMalfDiagnostSubTitleBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout subTitleLayout;
    public final TextView subTitleName;
    public final TextView subTitleCode;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.malf_diagnost_sub_title_layout, 1);
        sViewsWithIds.put(R.id.malf_diagnost_sub_title_icon, 2);
        sViewsWithIds.put(R.id.malf_diagnost_sub_title_name, 3);
        sViewsWithIds.put(R.id.malf_diagnost_sub_title_code_layout, 4);
        sViewsWithIds.put(R.id.malf_diagnost_sub_title_code_icon, 5);
        sViewsWithIds.put(R.id.malf_diagnost_sub_title_code, 6);
        sViewsWithIds.put(R.id.malf_diagnost_sub_title_date, 7);
    }

    public ItemRowMalfDiagnostSubTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemRowMalfDiagnostSubTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.subTitleLayout = (ConstraintLayout) bindings[1];
        this.subTitleName = (TextView) bindings[3];
        this.subTitleCode = (TextView) bindings[6];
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

    public static ItemRowMalfDiagnostSubTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_row_malf_diagnost_sub_title, parent, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
