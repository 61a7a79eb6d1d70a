// STAND-IN for androidx.navigation:navigation-ui (Google's Maven only, not served here): own code written
// from the app's calls. Keeps a Toolbar's title on the current destination's label and shows the up
// arrow only away from the top-level destinations.
package androidx.navigation.ui;

import android.os.Bundle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class ToolbarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    private final Toolbar toolbar;
    private final AppBarConfiguration configuration;

    public ToolbarOnDestinationChangedListener(Toolbar toolbar, AppBarConfiguration configuration) {
        this.toolbar = toolbar;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        if (destination.getLabel() != null) {
            toolbar.setTitle(destination.getLabel());
        }
        if (configuration.isTopLevelDestination(destination.getId())) {
            toolbar.setNavigationIcon(null);
        } else {
            DrawerArrowDrawable arrow = new DrawerArrowDrawable(toolbar.getContext());
            arrow.setProgress(1f);
            toolbar.setNavigationIcon(arrow);
        }
    }
}
