/*
 * Data binding for a dialog layout with a bluetooth section and a location section, each holding
 * an icon, a loader, warning and success images, a message and a button. The layout declares no
 * variables and observes no fields, so running the bindings only clears the dirty flags. The
 * public two-argument constructor maps the view tree through the static id-to-slot table. It then
 * passes the found views to the superclass, tags the root and asks for an initial rebind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvomex.eld.R;

public final class BluetoothLocationDialogBinding extends DialogBluetoothLocationConnectionBinding {
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. The root
     * sits at slot 0 and has no id entry, so 18 slots cover indices 0 to 17.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bits for pending changes, read and written only under this object's lock. Zero means there
     * is nothing to rebind.
     */
    public long dirtyFlags;

    public BluetoothLocationDialogBinding(Object bindingComponent, View root, ConstraintLayout containerData,
                                          ConstraintLayout containerBluetooth, AppCompatTextView dialogTitle, AppCompatButton onBluetooth,
                                          ProgressBar loaderBluetooth, ProgressBar loaderLocation, TextView messageBluetooth,
                                          TextView messageLocation, AppCompatButton onLocation, AppCompatButton disableDialog,
                                          ImageView iconBluetooth, ImageView warningImageViewBluetooth, ImageView successImageViewBluetooth,
                                          ImageView warningImageViewLocation) {
        super(bindingComponent, root, containerData, containerBluetooth, dialogTitle, onBluetooth, loaderBluetooth,
                loaderLocation, messageBluetooth, messageLocation, onLocation, disableDialog, iconBluetooth,
                warningImageViewBluetooth, successImageViewBluetooth, warningImageViewLocation);
    }

    static {
        viewIdIndex.put(R.id.dialog_title, 1);
        viewIdIndex.put(R.id.container_data, 2);
        viewIdIndex.put(R.id.container_bluetooth, 3);
        viewIdIndex.put(R.id.icon_bluetooth, 4);
        viewIdIndex.put(R.id.loader_bluetooth, 5);
        viewIdIndex.put(R.id.warning_image_view_bluetooth, 6);
        viewIdIndex.put(R.id.success_image_view_bluetooth, 7);
        viewIdIndex.put(R.id.message_bluetooth, 8);
        viewIdIndex.put(R.id.on_bluetooth, 9);
        viewIdIndex.put(R.id.container_location, 10);
        viewIdIndex.put(R.id.icon_location, 11);
        viewIdIndex.put(R.id.loader_location, 12);
        viewIdIndex.put(R.id.warning_image_view_location, 13);
        viewIdIndex.put(R.id.success_image_view_location, 14);
        viewIdIndex.put(R.id.message_location, 15);
        viewIdIndex.put(R.id.on_location, 16);
        viewIdIndex.put(R.id.disable_dialog, 17);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing the bindings amounts to clearing
            // the pending bits.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers hold.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty and then asks the framework to schedule executeBindings.
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so no variable is taken.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable field is bound, so no change leads to a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Maps the views of the layout under root and binds them; the app's binder mapper builds it so. */
    public BluetoothLocationDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and puts each view whose id is listed at its slot. The null
        // argument means the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdIndex));
    }

    private BluetoothLocationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view type at the slot that viewIdIndex gives. If a layout
        // change moves an id to a different view type, these casts fail with ClassCastException.
        this(bindingComponent, root, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[1], (AppCompatButton) bindings[17], (ProgressBar) bindings[5], (ProgressBar) bindings[12], (TextView) bindings[8], (TextView) bindings[15], (AppCompatButton) bindings[9], (AppCompatButton) bindings[16], (ImageView) bindings[7], (ImageView) bindings[14], (ImageView) bindings[6], (ImageView) bindings[13]);
        // Starts with every bit set. invalidateAll below then replaces this with the single bit 1
        // and requests a rebind.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags root with this binding so that the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }
}
