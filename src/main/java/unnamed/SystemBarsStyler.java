/*
 * Styles the system bars for edge-to-edge drawing. It lets the window draw behind the bars, picks
 * each bar's color from its style's dark or light color, then sets icon appearance through a
 * controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public class SystemBarsStyler extends BundleCompat {

    @Override
    public void applySystemBarStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusDetector, boolean isNavigationBar) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        DriverUtils.setDecorFitsSystemWindows(window, false);
        // When a flag is true, the bar gets the dark color and light-bar appearance is turned off
        // below, so its icons are drawn light; false gives the light color with dark icons.
        window.setStatusBarColor(statusDetector ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(isNavigationBar ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        ViewInsets insets = new ViewInsets(view);
        int i = Build.VERSION.SDK_INT;
        CursorUtil controller;
        // Controllers are picked newest first, so for example API level 33 gets Api30Controller
        // and level 28 gets Api26Controller.
        if (i >= 35) {
            controller = new Api35Controller(window, insets);
        } else if (i >= 30) {
            controller = new Api30Controller(window, insets);
        } else if (i >= 26) {
            controller = new Api26Controller(window, insets);
        } else {
            controller = new LegacyController(window, insets);
        }
        controller.setLightStatusBars(!statusDetector);
        controller.setLightNavigationBars(!isNavigationBar);
    }
}
