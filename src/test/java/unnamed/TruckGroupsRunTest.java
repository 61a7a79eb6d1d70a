/*
 * Runs a signed-in driver of a new fleet through two truck screens under Robolectric. Setup
 * creates the fleet, the driver account and three trucks on the stub backend, signs in, binds the
 * service and turns on Bluetooth, GPS and their permissions, so both tests start from the same
 * server state. One test reaches the connect-truck screen through the main window's toolbar and
 * checks that tapping a truck row with automatic time off only warns. The other opens the
 * connection preview directly and checks the loading dialog, the refused shipping request and the
 * fleet truck it preselects. Windows a test opens are kept in fields so tearDown can destroy them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.host.ConnectHost;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;
import eld.jalvomex.standin.StubBackend;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Issue 41, item 3: the connect-truck screen's truck rows (TruckClickListener), and the connection preview's truck groups and preselected truck
 * (TruckSyncCoroutine), for a driver of a new fleet with three trucks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TruckGroupsRunTest {
    /**
     * Holds the stub backend, database and service binding; it is started first in setUp and
     * stopped last in tearDown.
     */
    private final SignedInApp app = new SignedInApp();
    /**
     * Each controller stays null unless its test opens that window, and tearDown skips the null
     * ones.
     */
    private ActivityController<MainActivity> window;
    private ActivityController<HostActivity> connectWindow;
    private ActivityController<ConnectHost> previewWindow;

    @Before
    public void setUp() throws Exception {
        app.start();
        // Drops the held preferences instance before sign-in writes the driver into preferences.
        GlobalPreferences.instance = null;
        // The organization id returned here ties the account and the three trucks below to one
        // fleet.
        long org = app.backend.addOrg("Bluff Creek Freight", "MC6208", 6208L).orgId;
        app.backend.addAccount(org, StubBackend.DRIVER, "ines@bluffcreek.test", "pw-ines", "Ines", "Varga");
        SignedInApp.signIn("ines@bluffcreek.test", "pw-ines", SettingKey.JSON_DRIVER);
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        app.bindService();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Application context = RuntimeEnvironment.getApplication();
        // Granting scan, connect and location permissions and enabling the GPS provider lets the
        // screens search for nearby devices without a permission prompt.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Each pair is a truck number and a four-digit suffix; for "6410" the serial becomes
        // "PT30_SI006410" and the address "00:1A:7D:DA:64:10", with the suffix split after its
        // second digit.
        for (String[] truck : new String[][]{{"BC-410", "6410"}, {"BC-522", "6522"}, {"BC-637", "6637"}}) {
            app.backend.fleetBackend().handle("eld/truck", "addTruck", null, null, "{\"organizationId\":" + org
                    + ",\"truckNumber\":\"" + truck[0] + "\",\"eldSerialNumber\":\"PT30_SI00" + truck[1]
                    + "\",\"deviceAddress\":\"00:1A:7D:DA:" + truck[1].substring(0, 2) + ":" + truck[1].substring(2) + "\"}");
        }
        // Written to the local settings table before any window opens.
        app.db.getBorderCrossingEventDao().insertSetting(new eld.jalvomex.database.entity.Settings("TRUCK_AVAILABILITY", "1"));
    }

    @After
    public void tearDown() {
        // Destroys the windows innermost first (preview and connect screen, then the main window),
        // and only then stops the app.
        if (previewWindow != null) previewWindow.pause().stop().destroy();
        if (connectWindow != null) connectWindow.pause().stop().destroy();
        if (window != null) window.pause().stop().destroy();
        app.stop();
    }

    /** A truck row tapped with the phone's automatic time off warns, each time, and takes no truck (tapped with it on, TruckPickConnectsTest). */
    @Test
    public void truckRowsWarnWithoutAutomaticTime() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Automatic time stays on while the windows open and the list loads; it is turned off only
        // after the rows are shown, so the warning comes from the tap.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        // Ten idle steps of 300 ms let the main window's start-up work run on the main looper.
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Each call takes one started intent off the queue, so that the intent read after the
        // toolbar tap is the connect screen's.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the main window opened on its start.
        }
        main.findViewById(R.id.toolbar_truck).performClick();
        // The toolbar starts the connect screen for a result; that intent is replayed into its own
        // HostActivity.
        connectWindow = Robolectric.buildActivity(HostActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup();
        HostActivity host = connectWindow.get();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectTruckFragment screen = (ConnectTruckFragment) host.getSupportFragmentManager().findFragmentByTag("screen-connect-truck");
        // Waits until all three server trucks are loaded and BC-637 has a row that can be tapped.
        await(800, () -> screen.getViewModel().state.trucks.size() == 3 && TruckPickConnectsTest.row(screen, "BC-637") != null);
        // The driver turns the phone's automatic time off.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0);

        // Two attempts show that the warning repeats: each tap must bring up a "DialogOptions"
        // dialog, which is dismissed before the next tap.
        for (int attempt = 1; attempt <= 2; attempt++) {
            TruckPickConnectsTest.row(screen, "BC-637").performClick();
            await(100, () -> screen.getChildFragmentManager().findFragmentByTag("DialogOptions") != null);
            DialogFragment warning = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("DialogOptions");
            assertNotNull("warning " + attempt, warning);
            warning.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No truck was taken for the connection.
        assertTrue(TruckUtils.isEmpty(AppSettings.truck));
    }

    /** The connection preview takes the fleet's first truck from the loaded groups: its row and the login event show it. */
    @Test
    public void connectionPreviewShowsTheTruckFoundInTheGroups() throws Exception {
        // Gives the active network internet capability before the preview opens.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        previewWindow = Robolectric.buildActivity(ConnectHost.class, SignedInApp.navigate("activity-form-connect-event", null, null)).setup();
        ConnectHost host = previewWindow.get();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectionPreviewEditorFragment editor = (ConnectionPreviewEditorFragment) host.getCurrentScreen();
        // While the truck is looked up a loading dialog shows; shipping documents asked for before a
        // truck is chosen are refused, each time.
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("DialogProgress"));
        String missing = host.getString(R.string.truck_is_missing_try_again);
        for (int attempt = 1; attempt <= 2; attempt++) {
            host.findViewById(R.id.relativeLayout_trailer_shipping_editor_shipping_add).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // shows only counts visible text views, so the message must actually be on screen and
            // not merely present in the layout.
            assertTrue("refused " + attempt, shows(host.getWindow().getDecorView(), missing));
            TruckConnectAndSyncJobsTest.screenshot(host, "issue41-connection-preview-no-truck-" + attempt + ".png");
            // The message goes away before the second try.
            for (int i = 0; i < 8; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // After eight one-second idle steps the message must be gone, so the second attempt
            // cannot pass on the first attempt's text.
            assertFalse(shows(host.getWindow().getDecorView(), missing));
        }
        // The driver waits while the phone looks for nearby trucks' devices (none answers: after
        // 30 s the list of devices counts as empty).
        await(2400, () -> editor.getViewModel().previewModel.selectedTruck.hasTruckIdentity());
        // Four more 300 ms idle steps let the loading dialog close before its absence is checked.
        for (int i = 0; i < 4; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The loading dialog shown while the truck was looked up is closed.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("DialogProgress"));
        // The test accepts any fleet truck (prefix "BC-"), not one fixed truck; the login event
        // and the truck_number view must both name that same truck.
        Truck picked = editor.getViewModel().previewModel.selectedTruck;
        assertTrue(picked.getTruckNumber().startsWith("BC-"));
        assertEquals(picked.getTruckNumber(), editor.getViewModel().previewModel.eldLoginEvent.getTruckNumber());
        assertEquals(picked.getTruckNumber(), ((TextView) host.findViewById(R.id.truck_number)).getText().toString());
        TruckConnectAndSyncJobsTest.screenshot(host, "issue41-connection-preview.png");
    }

    /** Whether a shown text view under view reads text. */
    private static boolean shows(View view, String text) {
        // contentEquals compares a styled CharSequence by its characters; a hidden view never
        // matches, even if its text is equal.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Searches children depth-first and stops at the first match; a leaf view that doesn't
        // match gives false.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
