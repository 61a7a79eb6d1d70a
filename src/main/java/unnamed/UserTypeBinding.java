/*
 * Inflates the user type layout with no parent and looks up its three buttons by id. It returns a
 * binding only when all three exist; otherwise it throws with the resource name of the first
 * missing id.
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
 * View binding of the registration user type layout (fragment_screen_user_type): the driver,
 * fleet manager and owner-operator options in on-screen order.
 */
public final class UserTypeBinding implements ViewBinding, RootViewProvider {
    public final LinearLayout root;
    public final Button optionOne;
    public final Button optionTwo;
    public final Button optionThree;

    public UserTypeBinding(LinearLayout root, Button optionOne, Button optionTwo, Button optionThree) {
        this.root = root;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
    }

    public static UserTypeBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_screen_user_type, null, false);
        // id is reassigned before each lookup, so the exception names exactly the view that was
        // not found; the lookups stop at the first miss.
        int id = R.id.user_type_driver;
        Button driver = (Button) ViewBindings.findChildViewById(view, id);
        if (driver != null) {
            id = R.id.user_type_fleet_manager;
            Button fleetManager = (Button) ViewBindings.findChildViewById(view, id);
            if (fleetManager != null) {
                id = R.id.user_type_owner_operator;
                Button ownerOperator = (Button) ViewBindings.findChildViewById(view, id);
                if (ownerOperator != null) {
                    // The layout's root must be a LinearLayout or this cast throws. The buttons go
                    // in as optionOne driver, optionTwo fleet manager and optionThree
                    // owner-operator.
                    return new UserTypeBinding((LinearLayout) view, driver, fleetManager, ownerOperator);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
