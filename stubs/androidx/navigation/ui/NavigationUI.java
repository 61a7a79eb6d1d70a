// STAND-IN for androidx.navigation:navigation-ui (Google's Maven only, not served here): own code written
// from the app's calls. The toolbar's up click: the nav graph handles up first, else the configuration's
// fallback listener decides.
package androidx.navigation.ui;

import androidx.navigation.NavController;

public final class NavigationUI {
    private NavigationUI() {}

    public static boolean navigateUp(NavController navController, AppBarConfiguration configuration) {
        if (navController.navigateUp()) {
            return true;
        }
        AppBarConfiguration.OnNavigateUpListener fallback = configuration.getFallbackOnNavigateUpListener();
        return fallback != null && fallback.onNavigateUp();
    }
}
