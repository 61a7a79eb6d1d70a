package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.eld.R;

/**
 * Data binding of truck_connect_list_view_item: one truck of the list, with its name, number,
 * device, signal icon and texts, and the divider under it. The layout declares no variables, so
 * binding only clears the dirty flags; its views are mapped by static ids.
 */
public final class TruckConnectListViewItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout itemLayout;
    public final View divider;
    public final ImageView signalIcon;
    public final TextView truckStatus;
    public final TextView truckDistance;
    public final TextView truckDevice;
    public final TextView truckNumber;
    public final TextView truckName;
    public final TextView truckSignal;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.truck_item_name, 1);
        sViewsWithIds.put(R.id.truck_item_number, 2);
        sViewsWithIds.put(R.id.truck_item_signal_icon, 3);
        sViewsWithIds.put(R.id.truck_item_signal, 4);
        sViewsWithIds.put(R.id.truck_item_device, 5);
        sViewsWithIds.put(R.id.truck_item_status, 6);
        sViewsWithIds.put(R.id.truck_item_distance, 7);
        sViewsWithIds.put(R.id.truck_item_divider, 8);
    }

    public TruckConnectListViewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TruckConnectListViewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.divider = (View) bindings[8];
        this.signalIcon = (ImageView) bindings[3];
        this.truckStatus = (TextView) bindings[6];
        this.truckDistance = (TextView) bindings[7];
        this.truckDevice = (TextView) bindings[5];
        this.truckNumber = (TextView) bindings[2];
        this.truckName = (TextView) bindings[1];
        this.truckSignal = (TextView) bindings[4];
        dirtyFlags = -1L;
        itemLayout.setTag(null);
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
