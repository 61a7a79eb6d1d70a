/*
 * Click handler for the user-type screen: each kind sets a role in the fragment's state and moves
 * to the next screen.
 */
package unnamed;

import android.view.View;

import eld.jalvomex.activityforms.authorization.subfragment.UserTypeFragment;

public final class UserTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final UserTypeFragment fragment;

    public UserTypeClickListener(UserTypeFragment userTypeFragment, int kind) {
        this.kind = kind;
        this.fragment = userTypeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 sets the driver role and starts the registration form before CONTRACTS. Kind
            // 1 sets the fleet manager role and goes to FLEET_TYPE without that form. Any other
            // kind sets the owner operator role and follows the driver steps.
            case 0:
                BaseMviFragment driverScreen = this.fragment;
                driverScreen.getState().setRole(UserType.DRIVER);
                driverScreen.getState().initRegistrationForm();
                driverScreen.setItems(Screen.CONTRACTS);
                return;
            case 1:
                BaseMviFragment managerScreen = this.fragment;
                managerScreen.getState().setRole(UserType.FLEET_MANAGER);
                managerScreen.setItems(Screen.FLEET_TYPE);
                return;
            default:
                BaseMviFragment ownerScreen = this.fragment;
                ownerScreen.getState().setRole(UserType.OWNER_OPERATOR);
                ownerScreen.getState().initRegistrationForm();
                ownerScreen.setItems(Screen.CONTRACTS);
                return;
        }
    }
}
