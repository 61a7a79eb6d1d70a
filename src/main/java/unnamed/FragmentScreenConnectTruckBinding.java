package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.view.StatefulRecyclerView;

/**
 * Binding of fragment_screen_connect_truck with no variables: binding only clears the dirty flags,
 * and the truck list and the frame above it are mapped by static IDs.
 */
public final class FragmentScreenConnectTruckBinding extends StatefulViewHolder {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connect_truck_list, 1);
        sViewsWithIds.put(R.id.connect_truck_frame, 2);
    }

    public FragmentScreenConnectTruckBinding(Object bindingComponent, View root, FrameLayout container, StatefulRecyclerView recyclerView) {
        super(bindingComponent, root, container, recyclerView);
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

    /** Maps the views of the layout under root and binds them; the app's binder mapper builds it so. */
    public FragmentScreenConnectTruckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentScreenConnectTruckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[2], (StatefulRecyclerView) bindings[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
