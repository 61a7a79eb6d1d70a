/*
 * Deprecated activity subclass whose constructor only sets an inherited field.
 */
package eld.jalvomex.activityforms.teamswitch;

import unnamed.oaa;

@Deprecated
public class TeamSwitchActivity extends oaa {
    public TeamSwitchActivity() {
        super.w0 = 8888;
    }
}
