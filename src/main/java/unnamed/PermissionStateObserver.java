package unnamed;

import androidx.lifecycle.Observer;

import eld.jalvomex.activityforms.permissions.PermissionsActivity;

/**
 * Shows one requirement's state on the permission status screen; row is the requirement's index
 * in the requirements list (222).
 */
public final class PermissionStateObserver implements Observer<Boolean> {
    public final PermissionsActivity activity;
    public final int row;

    public PermissionStateObserver(PermissionsActivity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public void onChanged(Boolean met) {
        activity.applyPermissionState(row, 222, Boolean.TRUE.equals(met));
    }
}
