/*
 * Opens the Scanner activity and checks that its window takes the app bar colors and dark system
 * bar icons.
 */
package eld.jalvomex.activityforms.overridescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import com.jalvomex.eld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ScannerTest {

    @Test
    public void scannerScreenTakesTheAppBarColorsAndIconStyles() {
        // setup runs the activity through create, start and resume, so the window styling is in
        // place before it is read.
        Scanner scanner = Robolectric.buildActivity(Scanner.class).setup().get();
        Window window = scanner.getWindow();
        // Bar colors are compared as color ints resolved from the app's resources.
        assertEquals(scanner.getColor(R.color.status_bar_background), window.getStatusBarColor());
        assertEquals(scanner.getColor(R.color.navigation_bar_background), window.getNavigationBarColor());
        // isLightIconsInStatusBar / isLightIconsInNavigationBar are 0: dark icons, i.e. a light bar appearance.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        assertTrue(controller.isAppearanceLightStatusBars());
        assertTrue(controller.isAppearanceLightNavigationBars());
    }
}
