/*
 * Binds the two child views of a contact layout to fields once, so callers read them without
 * repeated lookups; bind fails fast with a NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalvomex.eld.R;

/**
 * View binding of layout include_driver_subscription_contacts: the contact e-mail line and the grid
 * of contact phone lines of the driver subscriptions screen.
 */
public final class StatusView implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView emailText;
    public final GridLayout phonesGrid;

    public StatusView(LinearLayout rootView, TextView emailText, GridLayout phonesGrid) {
        this.rootView = rootView;
        this.emailText = emailText;
        this.phonesGrid = phonesGrid;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root passed in must be the layout's LinearLayout, since it is cast below. Both lookups
     * run before the check, so when both views are absent the message names the email text's id.
     */
    public static StatusView bind(View root) {
        TextView emailText = root.findViewById(R.id.text_driver_subscription_contact_email);
        GridLayout phonesGrid = root.findViewById(R.id.grid_driver_subscription_contact_phones);
        if (emailText == null || phonesGrid == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(
                    emailText == null ? R.id.text_driver_subscription_contact_email : R.id.grid_driver_subscription_contact_phones));
        }
        return new StatusView((LinearLayout) root, emailText, phonesGrid);
    }
}
