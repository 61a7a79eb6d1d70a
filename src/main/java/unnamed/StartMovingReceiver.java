package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.authorization.LoginActivityNew;

/**
 * Told by the tracker (local broadcast "eld.jalvomex.start_truck_moving") that the truck started
 * moving while the login screen is open: nobody is logged in, so the screen warns that the driving
 * is recorded as unidentified.
 */
public final class StartMovingReceiver extends BroadcastReceiver {
    public final LoginActivityNew activity;

    public StartMovingReceiver(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("eld.jalvomex.start_truck_moving".equals(intent.getAction())) {
            activity.showAlert(activity.getString(R.string.truck_is_moving_as_unidentified_warning));
        }
    }
}
