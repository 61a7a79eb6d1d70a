package eld.jalvomex.activityforms.version;

import android.os.Bundle;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import unnamed.ActivityHost;
import unnamed.BaseNavActivity;

/**
 * The screen for the app's version that BaseNavActivity opens for "activity-about". It holds no
 * layout of its own, so it shows its title under the app's action bar.
 */
public class About extends BaseNavActivity implements ActivityHost {

    @Override
    public final void onEldEvent(EldEvent event) {
    }

    @Override
    public final void onEventProcessed(int type, EldEvent event, boolean firstFlag, boolean secondFlag) {
    }

    @Override
    public final void onTruckChanged(SettingsVal.Truck truck) {
    }

    @Override
    public final void onEldEventChanged(EldEvent event, boolean isInspection) {
    }

    @Override
    public final void onMessageReceived(String title, String message, boolean shouldFinish) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_about);
    }
}
