/*
 * Holds typed references to the status screen's views, looked up once by id so callers skip
 * repeated searches; inflate builds the layout and hands its root to bind, which checks that every
 * required view exists before constructing the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.eld.R;

/**
 * View binding of layout fragment_bluetooth_status (BluetoothStatusFragment): the status image,
 * title and message, the disconnect (back), logout (bluetooth, box), turn-Bluetooth-on (connect)
 * and help buttons.
 */
public final class BluetoothStatusBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView statusImage;
    public final TextView titleText;
    public final TextView messageText;
    public final Button backButton;
    public final Button bluetoothButton;
    public final Button boxButton;
    public final Button connectButton;
    public final Button helpButton;

    public BluetoothStatusBinding(ConstraintLayout root, ImageView statusImage, TextView titleText, TextView messageText,
                                  Button backButton, Button bluetoothButton, Button boxButton, Button connectButton, Button helpButton) {
        this.root = root;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.backButton = backButton;
        this.bluetoothButton = bluetoothButton;
        this.boxButton = boxButton;
        this.connectButton = connectButton;
        this.helpButton = helpButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static BluetoothStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout's own root, which bind
        // then searches; adding it afterwards keeps that root when attachToParent is true, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_bluetooth_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BluetoothStatusBinding bind(View root) {
        // The order of these ids must match the constructor's parameter order, since views[i] is
        // passed by index below.
        int[] ids = {R.id.status_image, R.id.title_text, R.id.message_text, R.id.back_button, R.id.bluetooth_button,
                R.id.box_button, R.id.connect_button, R.id.help_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                // Any absent id fails fast, naming the resource, rather than leaving a null field.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The casts assume root is a ConstraintLayout and each id is of the listed view type; any
        // other type throws a ClassCastException.
        return new BluetoothStatusBinding((ConstraintLayout) root, (ImageView) views[0], (TextView) views[1], (TextView) views[2],
                (Button) views[3], (Button) views[4], (Button) views[5], (Button) views[6], (Button) views[7]);
    }
}
