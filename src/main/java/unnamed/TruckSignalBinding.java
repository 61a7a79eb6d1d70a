package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvomex.eld.R;

/**
 * Data binding for a truck row; dirtyFlags tracks whether a rebind is pending.
 */
public final class TruckSignalBinding extends BindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each view ID maps to a distinct index; a new view needs an unused index here.
        sparseIntArray.put(R.id.txt_view_truck_name, 1);
        sViewsWithIds.put(R.id.image_view_truck_device_signal_icon, 2);
        sViewsWithIds.put(R.id.txt_view_truck_device_signal, 3);
    }

    @Override // unnamed.BindingBase
    public final void executeBindings() {
        synchronized (this) {
            // Always clears the flag, so hasPendingBindings is false right after this call.
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.BindingBase
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Read under the same lock that writes the flag, so a concurrent write is seen whole.
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    public TruckSignalBinding(Object viewHolderHost, View root, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(viewHolderHost, root, constraintLayout, appCompatImageView, textView, textView2);
    }

    @Override // unnamed.BindingBase
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before the rebind is requested, so pending state is visible until
            // the rebind runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
    public TruckSignalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TruckSignalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        dirtyFlags = -1L;
        itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
