package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

/**
 * One binding class for several layouts with five looked-up children (the contact picker, the
 * contact row, the duty-status choice, the data-transfer dialog, the log rows, the trailer and
 * shipping rows, the connection panel); the int variant records which, and each factory passes
 * its own value. The meaning of first..fifth depends on the variant.
 */
public final class ContactSelectBinding implements ViewBinding {
    // Selects which layout this binding holds.
    public final int variant;
    public final View rootView;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ContactSelectBinding(View rootView, Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ContactSelectBinding(View rootView, Object first, Object second, Object third, Object fourth, Object fifth) {
        this(rootView, first, second, third, fourth, fifth, 0);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Binds the trailer and shipping container (variant 1): first is the container, second and
     * third the shipping-documents and hook-trailer rows; the rows' value texts (the chosen
     * shipping documents and trailers) sit in fourth and fifth.
     */
    public static ContactSelectBinding bind(View view) {
        LinearLayout container = (LinearLayout) view;
        int id = R.id.shipping_documents_item;
        View shippingView = ViewBindings.findChildViewById(view, R.id.shipping_documents_item);
        if (shippingView != null) {
            MultiLayoutBinding shippingItem = MultiLayoutBinding.bindEditTruckAdd(shippingView);
            id = R.id.hook_trailer_item;
            View trailerView = ViewBindings.findChildViewById(view, R.id.hook_trailer_item);
            if (trailerView != null) {
                MultiLayoutBinding trailerItem = MultiLayoutBinding.bindEditTruckAdd(trailerView);
                id = R.id.textView_edit_truck_value;
                TextView shippingText = (TextView) ViewBindings.findChildViewById(shippingView, R.id.textView_edit_truck_value);
                TextView trailerText = (TextView) ViewBindings.findChildViewById(trailerView, R.id.textView_edit_truck_value);
                if (shippingText != null && trailerText != null) {
                    return new ContactSelectBinding(container, container, shippingItem, trailerItem, shippingText, trailerText, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Binds the connection panel of the status screen (variant 2): the root is the ScrollView
     * container; first..fifth are the message, title, icon, action button and secondary button.
     */
    public static ContactSelectBinding bindConnection(View view) {
        ScrollView container = (ScrollView) view;
        int id = R.id.connection_message;
        TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.connection_message);
        if (messageText != null) {
            id = R.id.connection_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.connection_title);
            if (titleText != null) {
                id = R.id.connection_icon;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.connection_icon);
                if (iconImage != null) {
                    id = R.id.connection_action_button;
                    Button actionButton = (Button) ViewBindings.findChildViewById(view, R.id.connection_action_button);
                    if (actionButton != null) {
                        id = R.id.connection_secondary_button;
                        Button secondaryButton = (Button) ViewBindings.findChildViewById(view, R.id.connection_secondary_button);
                        if (secondaryButton != null) {
                            return new ContactSelectBinding(container, messageText, titleText, iconImage, actionButton, secondaryButton, 2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
