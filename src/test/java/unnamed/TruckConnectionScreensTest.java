package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;
import static unnamed.SignedInApp.signIn;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.host.ConnectHost;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The truck connection screens as the app opens them, with a driver signed in through the stub
 * backend: the preview editor in ConnectHost (truck, trailers, shipping, save) and the status screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TruckConnectionScreensTest {
    private final SignedInApp app = new SignedInApp();
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppLogger.trees.clear();
        app.start().addAnn();
        signIn("ann@road.co", "pw1", SettingKey.JSON_DRIVER);
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        app.bindService();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void tearDown() {
        Thread.currentThread().setUncaughtExceptionHandler(null);
        app.stop();
    }

    private int storedEvents() {
        try (Cursor rows = app.db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM eld_event")) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }

    /**
     * A truck picked, a trailer and a shipping document added, then saved: the screen opens without
     * a crash and the login event is stored with them.
     */
    @Test
    public void previewEditorSavesTruckTrailersAndShipping() throws Exception {
        Intent intent = navigate("activity-form-connect-event", null, null);
        ConnectHost host = Robolectric.buildActivity(ConnectHost.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectionPreviewEditorFragment editor = (ConnectionPreviewEditorFragment) host.getCurrentScreen();
        assertEquals(new ArrayList<Throwable>(), crashes);

        // As the truck picker answers: the row's truck becomes the selected one.
        Truck truck = TruckLinkPresenterTest.truck(7L, "SI000001");
        truck.setTruckNumber("T-7");
        editor.getViewModel().draft.selectedTruck = truck;
        host.getSupportFragmentManager().setFragmentResult("SelectTruck", new Bundle(2));
        shadowOf(Looper.getMainLooper()).idle();
        // As the trailer/shipping dialog answers.
        editor.onResult("[{\"number\":\"TR-1\"}]", true);
        editor.onResult("[{\"number\":\"BOL-9\",\"from\":\"A\",\"to\":\"B\"}]", false);
        assertTrue(editor.trailerText.getText().toString().contains("TR-1"));
        assertTrue(editor.shippingText.getText().toString().contains("BOL-9"));

        host.findViewById(R.id.button_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saved without connecting: the driver confirms going on without the truck's box.
        editor.onMessageReceived("DIALOG_NAME_MISSING_TRUCK", "Yes", null);
        // The login event with the truck, trailer and shipping goes to the event updater.
        UiState update = (UiState) ((EventUpdater) editor.getViewModel().getStatusSourceLazy().getValue()).connectUpdates.getValue();
        assertEquals(ResourceStatus.LOADING, update.status);
        assertEquals("Update event", update.message);
        await(200, () -> storedEvents() > 0);
        assertTrue(storedEvents() > 0);
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /** The status screen of the main window, with a truck set and the adapter off, says Bluetooth is off. */
    @Test
    public void statusScreenShowsTheAdapterState() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppSettings.truck = new SettingsVal.Truck(TruckLinkPresenterTest.truck(7L, "SI000001"));
        AppSettings.truck.setTruckNumber("T-7");
        BluetoothAdapter.getDefaultAdapter().disable();
        main.showScreen("screen-pre-logout", false);
        await(200, () -> main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container) instanceof BluetoothStatusFragment);
        BluetoothStatusFragment status = (BluetoothStatusFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.bluetooth_off), status.getBinding().titleText.getText().toString());
        assertEquals(View.VISIBLE, status.getBinding().connectButton.getVisibility());
    }

    /** The additional-info form's result with no truck connected (no odometer or engine hours) still gives the event. */
    @Test
    public void formResultWithNoTruckReadingsGivesTheEvent() {
        ChangeStatusInfo info = new ChangeStatusInfo(1, 4, 0);
        info.timestamp = 5_000L;
        info.trailersJson = "[]";
        info.shippingJson = "[]";
        Intent result = new Intent().putExtra("intent-extra-additional-info-model", info);

        EldEvent event = new TruckLinkPresenter(RuntimeEnvironment.getApplication()).eventFromIntent(result, false);

        assertEquals(Long.valueOf(5_000L), event.getTimestamp());
        assertEquals(Integer.valueOf(4), event.getEventCode());
        assertNull(event.getTotalVehicleMiles());
        assertNull(event.getTotalEngineHours());
    }

    /** Back out of the search mode lists again, as nearby, the trucks whose box the scan found. */
    @Test
    public void backFromSearchKeepsTheNearbyTrucks() throws Exception {
        Intent intent = CursorUtil.createScreenIntent(RuntimeEnvironment.getApplication(), "screen-connect-truck");
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectTruckFragment screen = (ConnectTruckFragment) host.getSupportFragmentManager().findFragmentByTag("screen-connect-truck");
        TruckLinkPresenter presenter = screen.getViewModel();
        Truck truck = TruckLinkPresenterTest.truck(7L, "SI000001");
        presenter.state.trucks = new ArrayList<>(List.of(truck));
        presenter.state.devices = new ArrayList<>(List.of(TruckLinkPresenterTest.seen(BluetoothAdapter.getDefaultAdapter(), "00:11:22:33:44:55", "SI000001", -50)));
        screen.getState().isConnectMode = false;

        assertTrue(screen.allowsBack());
        TruckLinkPresenterTest.assertOnly(truck, presenter.state.groups.get(DeviceGroup.NEARBY_TRUCKS));
    }
}
