/*
 * Abstract data binding for the Bluetooth and location dialog: it keeps a typed reference to each
 * view of the layout, and inflate builds the binding from the layout through the default binding
 * component. The Bluetooth and location fields come in matching pairs, one per row, so code that
 * updates one row has a twin field for the other.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.eld.R;

/**
 * Data binding of dialog_bluetooth_location_connection: the title, a Bluetooth row and a location
 * row (each with its progress, on and off icons, status text and turn-on button) and the dismiss
 * button. BluetoothLocationDialogBinding is its implementation, made by the app's binder mapper.
 */
public abstract class DialogBluetoothLocationConnectionBinding extends ViewDataBinding {
    /**
     * Kept as its own field besides the root the base class holds; both are the view given to the
     * constructor.
     */
    public final View root;
    public final ConstraintLayout bluetoothLayout;
    public final ConstraintLayout locationLayout;
    public final AppCompatTextView title;
    public final AppCompatButton disableDialog;
    /**
     * Progress bars of the two rows; with the on and off icons below, these are the per-row state
     * views.
     */
    public final ProgressBar bluetoothProgress;
    public final ProgressBar locationProgress;
    public final TextView bluetoothStatus;
    public final TextView locationStatus;
    public final AppCompatButton onBluetooth;
    public final AppCompatButton onLocation;
    public final ImageView bluetoothOnIcon;
    public final ImageView locationOnIcon;
    public final ImageView bluetoothOffIcon;
    public final ImageView locationOffIcon;

    public DialogBluetoothLocationConnectionBinding(Object bindingComponent, View root, ConstraintLayout bluetoothLayout,
            ConstraintLayout locationLayout, AppCompatTextView title, AppCompatButton disableDialog,
            ProgressBar bluetoothProgress, ProgressBar locationProgress, TextView bluetoothStatus,
            TextView locationStatus, AppCompatButton onBluetooth, AppCompatButton onLocation,
            ImageView bluetoothOnIcon, ImageView locationOnIcon, ImageView bluetoothOffIcon,
            ImageView locationOffIcon) {
        // The 0 is the count of observable local fields, so this binding watches no observable
        // variables.
        super(bindingComponent, root, 0);
        this.root = root;
        this.bluetoothLayout = bluetoothLayout;
        this.locationLayout = locationLayout;
        this.title = title;
        this.disableDialog = disableDialog;
        this.bluetoothProgress = bluetoothProgress;
        this.locationProgress = locationProgress;
        this.bluetoothStatus = bluetoothStatus;
        this.locationStatus = locationStatus;
        this.onBluetooth = onBluetooth;
        this.onLocation = onLocation;
        this.bluetoothOnIcon = bluetoothOnIcon;
        this.locationOnIcon = locationOnIcon;
        this.bluetoothOffIcon = bluetoothOffIcon;
        this.locationOffIcon = locationOffIcon;
    }

    /**
     * With attachToParent true the inflated root is added to parent; parent may be null only when
     * it is false.
     */
    public static DialogBluetoothLocationConnectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal picks the binding class for this layout id, so the result is the
        // generated implementation, not this abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bluetooth_location_connection, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
