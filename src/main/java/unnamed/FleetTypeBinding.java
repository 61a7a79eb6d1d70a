/*
 * Inflates the fleet type layout and finds its two option buttons by id, throwing when either is
 * absent, so a built binding always holds both buttons and the LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

/**
 * View binding of the registration fleet type layout (fragment_screen_fleet_type): the "fleet and
 * driver" option first, the "fleet" option second.
 */
public final class FleetTypeBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button primaryOption;
    public final Button secondaryOption;

    public FleetTypeBinding(LinearLayout root, Button primaryOption, Button secondaryOption) {
        this.root = root;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
    }

    /**
     * The layout is inflated with no parent and not attached, so the caller must add the root view
     * to its own container.
     */
    public static FleetTypeBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_screen_fleet_type, null, false);
        int id = R.id.fleet_type_fleet_and_driver;
        Button fleetAndDriver = (Button) ViewBindings.findChildViewById(view, id);
        if (fleetAndDriver != null) {
            id = R.id.fleet_type_fleet;
            Button fleet = (Button) ViewBindings.findChildViewById(view, id);
            if (fleet != null) {
                // The cast assumes the layout's root view is a LinearLayout.
                return new FleetTypeBinding((LinearLayout) view, fleetAndDriver, fleet);
            }
        }
        // The message names the id of the lookup that failed: the fleet-and-driver id when the
        // first button is missing, otherwise the fleet id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
