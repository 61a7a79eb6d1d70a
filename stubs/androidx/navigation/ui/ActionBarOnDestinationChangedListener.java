// STAND-IN for androidx.navigation:navigation-ui (Google's Maven only, not served here): own code written
// from the app's calls. Keeps the activity's action bar title on the current destination's label and
// its up arrow off on the top-level destinations.
package androidx.navigation.ui;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;
    private final AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if (destination.getLabel() != null) {
            actionBar.setTitle(destination.getLabel());
        }
        actionBar.setDisplayHomeAsUpEnabled(!configuration.isTopLevelDestination(destination.getId()));
    }
}
