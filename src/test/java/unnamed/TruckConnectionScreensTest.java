package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.room.Room;

import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.host.ConnectHost;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.sendhosreport.SendHosReportActivity;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
    private StubBackend backend;
    private EldRoomDatabase db;
    private StubBackend.Account ann;
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppLogger.trees.clear();
        backend = new StubBackend();
        backend.start();
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.serverIp = backend.baseUrl();
        db = Room.inMemoryDatabaseBuilder(app, EldRoomDatabase.class).allowMainThreadQueries().build();
        // Under getInstance's lock: the Application's startup task may be building the file database now.
        synchronized (EldRoomDatabase.class) { EldRoomDatabase.INSTANCE = db; }
        ann = backend.addAccount(backend.addOrg("Road Co", "MC1", 77L).orgId, StubBackend.DRIVER, "ann@road.co", "pw1", "Ann", "Lee");
        EventBus2.instance = null;
        LoginApi api = AppContainer.createApi(false, true).create(LoginApi.class);
        String json = api.eldLogin(new LoginRequest("ann@road.co", "pw1", "login-driver", false, true)).execute().body().getDriverJson().toString();
        EventBus2.getInstance().putString(SettingKey.JSON_DRIVER, json);
        EventBus2.getInstance().putString(SettingKey.STRING_POV, "driver");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void tearDown() {
        Thread.currentThread().setUncaughtExceptionHandler(null);
        EldRoomDatabase.INSTANCE = null;
        db.close();
        backend.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private int storedEvents() {
        try (Cursor rows = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM eld_event")) {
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
        SendHosReportActivity from = Robolectric.buildActivity(SendHosReportActivity.class).setup().get();
        from.navigateTo("activity-form-connect-event", null, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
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
        await(() -> storedEvents() > 0);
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
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container) instanceof BluetoothStatusFragment);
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
        TruckLinkPresenterTest.assertOnly(truck, presenter.state.groups.get(TruckGroup.NEARBY_TRUCKS));
    }
}
