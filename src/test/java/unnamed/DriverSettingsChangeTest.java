/*
 * Opens the main window of a signed-in app, switches the home screen to its second tab, and counts
 * emissions of that tab model's settings flow while the stored driver JSON is rewritten with a new
 * first name. The count is read once after about 2.5 s and again after another 2.5 s. Both must be
 * exactly one, so a missed update and repeated reloads each fail the test. The harness is started
 * and signed in before each test; the window is torn down before the harness is stopped.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The driver's settings change (JSON_DRIVER) while the main window is open: the logs tab takes the new
 * settings once and settles (its model's stale copy of the driver made every load look like a change,
 * and the main thread refreshed the settings without end).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriverSettingsChangeTest {
    private final SignedInApp app = new SignedInApp();
    private ActivityController<MainActivity> window;

    @Before
    public void setUp() throws Exception {
        app.start().signedIn();
    }

    @After
    public void tearDown() {
        // The window is only built inside the test, so it is still null if the test failed before
        // setup.
        if (window != null) window.pause().stop().destroy();
        app.stop();
    }

    @Test
    public void theLogsTabTakesChangedDriverSettingsOnce() throws Exception {
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        // Ten 300 ms steps of the main looper's clock let start-up work and animations finish
        // before the fragment is looked up.
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Page 1 is the tab just selected; its controller is the model under test.
        LogEditorViewModel vm = ((LogsTabFragment) hos.pagerAdapter().pageAt(1)).getController();
        int[] emitted = new int[1];
        vm.settingsFlow.observeForever(v -> emitted[0]++);
        // observeForever delivers any current value at once, so the baseline is taken after
        // registering.
        int before = emitted[0];
        JsonObject driver = JsonParser.parseString(GlobalPreferences.getInstance().prefs.getString("JSON_DRIVER", "")).getAsJsonObject();
        driver.addProperty("firstName", "Annabel");
        // Written through putString with the key, as the app writes it; the raw prefs were only
        // read.
        GlobalPreferences.getInstance().putString(SettingKey.JSON_DRIVER, driver.toString());
        // Each round advances the main looper 200 ms and sleeps 50 ms, so background work has time
        // to post its result.
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50); }
        int once = emitted[0] - before;
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50); }
        assertEquals(1, once);
        assertEquals(once, emitted[0] - before);
        assertEquals("Annabel", vm.state.driverPov.getFirstName());
    }
}
