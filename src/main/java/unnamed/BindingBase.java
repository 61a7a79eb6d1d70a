package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of truck_connect_list_simpleview_item: one truck of the short list, with its name
 * and its device signal (icon and text). TruckSignalBinding is its implementation, made by the
 * app's binder mapper.
 */
public abstract class BindingBase extends ViewDataBinding {
    public final ConstraintLayout itemLayout;
    public final AppCompatImageView imageViewTruckDeviceSignalIcon;
    public final TextView txtViewTruckDeviceSignal;
    public final TextView txtViewTruckName;

    public BindingBase(Object bindingComponent, View root, ConstraintLayout itemLayout, AppCompatImageView imageViewTruckDeviceSignalIcon, TextView txtViewTruckDeviceSignal, TextView txtViewTruckName) {
        super(bindingComponent, root, 0);
        this.itemLayout = itemLayout;
        this.imageViewTruckDeviceSignalIcon = imageViewTruckDeviceSignalIcon;
        this.txtViewTruckDeviceSignal = txtViewTruckDeviceSignal;
        this.txtViewTruckName = txtViewTruckName;
    }
}
