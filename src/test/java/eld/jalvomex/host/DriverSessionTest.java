package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;
import com.pt.sdk.SerialSocket;
import com.pt.sdk.TrackerManager;
import com.pt.standin.StandInTracker;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.codriverlogin.CoDriverLoginActivityNew;
import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.activityforms.permissions.PermissionsActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;
import unnamed.AppSettings;
import unnamed.ConnectionStatusHolder;
import unnamed.EldTrackerObserver;
import unnamed.GlobalPreferences;
import unnamed.EventCheckType;
import unnamed.LogoutDialogFragment;
import unnamed.LogoutViewModel;
import unnamed.RoomDatabaseWrapper;
import unnamed.ScenarioChangeStatus;
import unnamed.SettingKey;

/**
 * The co-driver login, the permission status screen and the logout, each through the app's own
 * screens with the Application started against the stub backend.
 */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DriverSessionTest {

    private StubBackend backend;
    private StubBackend.Org fleet;
    private Application app;

    @Before
    public void startApp() throws Exception {
        // The preferences of the Application of this test, not of an earlier one.
        GlobalPreferences.instance = null;
        AppSettings.serverUrls = null;
        backend = new StubBackend();
        backend.start();
        StartHost.writeServerSetting(backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        fleet = backend.addOrg("Road Co", "MC1", 77L);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // What a test stored stays in its database, also when it stopped half-way; the next test opens its own.
        synchronized (EldRoomDatabase.class) {
            EldRoomDatabase.INSTANCE = null;
        }
    }

    /**
     * With a driver signed in, a second driver logs in on the co-driver screen: having no duty
     * events yet, the co-driver gets the default event form; once it is saved, the app stores the
     * co-driver and the screen closes.
     */
    @Test
    public void coDriverLogsInWhileADriverIsSignedIn() throws Exception {
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ann@road.co", "secret1", "Ann", "Lee");
        StubBackend.Account bob = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "bob@road.co", "secret3", "Bob", "Day");
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"T-100\"}");
        logIn("ann@road.co", "secret1");
        // The signed-in screens bind the app's core service.
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));

        Activity screen = coDriverSignsIn("bob@road.co", "secret3");
        Intent next = awaitStarted(screen);
        assertEquals(NotifyTruckStoppedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ScenarioChangeStatus.CODRIVER_DEFAULT_EVENT,
                next.getBundleExtra("activity-form-key-data").getSerializable("scenario-change-status"));

        shadowOf(screen).receiveResult(next, Activity.RESULT_OK, null);
        for (int i = 0; i < 50 && (!screen.isFinishing() || AppSettings.coDriver == null || AppSettings.coDriver.getDriverId() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertTrue(screen.isFinishing());
        assertEquals(919, shadowOf(screen).getResultCode());
        String stored = GlobalPreferences.getInstance().prefs.getString("JSON_CO_DRIVER", "{}");
        assertEquals(bob.driverId, JsonParser.parseString(stored).getAsJsonObject().get("driverId").getAsLong());
        assertEquals(bob.driverId, AppSettings.coDriver.getDriverId().longValue());
    }

    /**
     * A co-driver who already has duty events logs in: the login status form opens, and once it is
     * saved the app stores the co-driver's ELD login event (type 5, code 1) beside the signed-in
     * driver.
     */
    @Test
    public void coDriverWithEventsGetsItsLoginEvents() throws Exception {
        StubBackend.Account ann = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ann@road.co", "secret1", "Ann", "Lee");
        StubBackend.Account bob = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "bob@road.co", "secret3", "Bob", "Day");
        String truck = backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"T-100\"}");
        long truckId = JsonParser.parseString(truck).getAsJsonObject().get("truckId").getAsLong();
        // Each driver's off-duty event of an hour ago is on the server.
        flashEvent(ann.driverId, truckId, "T-100", 1);
        flashEvent(bob.driverId, truckId, "T-100", 2);
        logIn("ann@road.co", "secret1");
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));

        Activity screen = coDriverSignsIn("bob@road.co", "secret3");
        Intent next = awaitStarted(screen);
        assertEquals(ScenarioChangeStatus.LOGIN_CO_DRIVER,
                next.getBundleExtra("activity-form-key-data").getSerializable("scenario-change-status"));

        shadowOf(screen).receiveResult(next, Activity.RESULT_OK, null);
        for (int i = 0; i < 50 && (!screen.isFinishing() || countEvents(bob.driverId, ann.driverId, 5, 1) == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertEquals(919, shadowOf(screen).getResultCode());
        assertEquals(1, countEvents(bob.driverId, ann.driverId, 5, 1));
    }

    /**
     * A co-driver with no duty events logs in beside the signed-in driver and saves a first status
     * on the prompt the co-driver screen opens (on duty, a typed place, through the additional-info
     * form): the status is stored with the co-driver and queued for upload, and the Logs tab shows
     * its place in full, as for a status saved from the wheel (issue 67: the prompt's form dropped
     * the place's heading and distance, and the row showed the town alone).
     */
    @Test
    public void coDriverFirstStatusIsStoredAndQueued() throws Exception {
        StubBackend.Account cara = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "cara@road.co", "Quartz55", "Cara", "Mund");
        StubBackend.Account dev = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "dev@road.co", "Basalt66", "Dev", "Rook");
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"T-300\"}");
        logIn("cara@road.co", "Quartz55");
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));

        Activity screen = coDriverSignsIn("dev@road.co", "Basalt66");
        Intent promptIntent = awaitStarted(screen);
        NotifyTruckStoppedActivity prompt = openPrompt(promptIntent);
        AdditionalInfoActivity form = savesStatusOnPrompt(prompt, R.id.on_duty, "OR", "Bend");
        assertEquals(1188, shadowOf(form).getResultCode());
        // Each field says what it takes.
        assertEquals("[Odometer, State or province, City, Truck number, Comment]", java.util.Arrays.asList(
                ((TextView) form.findViewById(R.id.editText_ie_logs_edit_indicators_odometer)).getHint(),
                form.getBinding().locationView.stateTextView.getHint(), form.getBinding().locationView.locationTextView.getHint(),
                ((TextView) form.findViewById(R.id.textview_truck_number)).getHint(),
                ((TextView) form.findViewById(R.id.editText_ie_logs_edit_location_comment)).getHint()).toString());
        // As the prompt's save builds it (EventSaveCoroutine): with no earlier event of the
        // co-driver, the status goes on the signed-in driver's row with the co-driver beside her;
        // it is stored and queued on a worker, and the prompt closes on the main looper.
        for (int i = 0; i < 50 && (countEvents(cara.driverId, dev.driverId, 1, 4) == 0 || countQueued("%Bend%") == 0 || !prompt.isFinishing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertEquals(1, countEvents(cara.driverId, dev.driverId, 1, 4));
        assertTrue(prompt.isFinishing());
        assertEquals(1, countQueued("%Bend%"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartHost.settle(main);
        unnamed.HosMainFragment hos = (unnamed.HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        String place = null;
        for (int i = 0; i < 50 && place == null; i++) {
            StartHost.settle(main);
            for (Object item : ((unnamed.LogsTabFragment) hos.pagerAdapter().pageAt(1)).getAdapter().items) {
                if (item instanceof unnamed.EventRowParcelable && ((unnamed.EventRowParcelable) item).event.getEventCode() == 4) {
                    place = ((unnamed.EventRowParcelable) item).locationText;
                }
            }
        }
        assertEquals("Bend, OR, US", place);
    }

    /**
     * Issue 63: a co-driver whose earlier days are on the server saves her first status on the
     * prompt the co-driver screen opens: it is stored on her own log (driver = her, co-driver =
     * the signed-in driver), not on his. Issue 67: the prompt then returns OK and the co-driver
     * screen seats her as co-driver.
     */
    @Test
    public void coDriverWithEventsStoresHerFirstStatusOnHerLog() throws Exception {
        StubBackend.Account rae = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "rae@road.co", "Cobalt17", "Rae", "Vance");
        StubBackend.Account tom = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "tom@road.co", "Garnet28", "Tom", "Kerr");
        long truckId = JsonParser.parseString(backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"T-410\"}")).getAsJsonObject().get("truckId").getAsLong();
        flashEvent(rae.driverId, truckId, "T-410", 1);
        flashEvent(tom.driverId, truckId, "T-410", 2);
        logIn("rae@road.co", "Cobalt17");
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));
        Activity screen = coDriverSignsIn("tom@road.co", "Garnet28");
        Intent promptIntent = awaitStarted(screen);
        NotifyTruckStoppedActivity prompt = openPrompt(promptIntent);
        savesStatusOnPrompt(prompt, R.id.on_duty, "ID", "Boise");
        for (int i = 0; i < 50 && (countQueued("%Boise%") == 0 || !prompt.isFinishing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertEquals(1, countEvents(tom.driverId, rae.driverId, 1, 4));
        // The co-driver screen takes the prompt's result, as the app hands it back, and seats her.
        shadowOf(screen).receiveResult(promptIntent, shadowOf(prompt).getResultCode(), shadowOf(prompt).getResultIntent());
        for (int i = 0; i < 50 && (!screen.isFinishing() || AppSettings.coDriver.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertEquals(919, shadowOf(screen).getResultCode());
        assertEquals(tom.driverId, (long) AppSettings.coDriver.getDriverId());
    }

    /** A blank co-driver password is reported on the screen and no login is sent. */
    @Test
    public void coDriverWithBlankPasswordIsNotSent() throws Exception {
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        CoDriverLoginActivityNew screen = Robolectric.buildActivity(CoDriverLoginActivityNew.class).setup().get();
        ((EditText) screen.findViewById(R.id.co_driver_login)).setText("bob@road.co");
        screen.findViewById(R.id.co_driver_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Integer.valueOf(R.string.enter_password), screen.getViewModel().getCurrentState().errorMessageResource);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    /** The permission status screen shows a granted permission apart from a missing one. */
    @Test
    public void permissionScreenShowsGrantedAndMissingApart() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Activity screen = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        StartHost.settle(screen);
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(R.id.recycler_view_permissions);
        // Row 0 is the camera, row 1 the location.
        assertEquals(app.getString(R.string.off_translatable), ((TextView) rows.getChildAt(0).findViewById(R.id.permission_summary)).getText().toString());
        assertFalse(((SwitchCompat) rows.getChildAt(0).findViewById(R.id.permission_switch)).isChecked());
        assertEquals(app.getString(R.string.on_translatable), ((TextView) rows.getChildAt(1).findViewById(R.id.permission_summary)).getText().toString());
        assertTrue(((SwitchCompat) rows.getChildAt(1).findViewById(R.id.permission_switch)).isChecked());
    }

    /**
     * A driver signed in through the login screen confirms the main window's logout: the logout
     * dialog runs its steps (server check, last duty event, tracker, queue) and logs the driver
     * out; the driver and its tokens are wiped, the login name is kept for the next login and the
     * login screen opens.
     */
    @Test
    public void signedInDriverLogsOut() throws Exception {
        StubBackend.Account ann = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ann@road.co", "secret1", "Ann", "Lee");
        String truck = backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"T-100\"}");
        logIn("ann@road.co", "secret1");
        SharedPreferences prefs = GlobalPreferences.getInstance().prefs;
        assertNotNull(prefs.getString("JSON_DRIVER", null));
        // The driver's last duty status, which the dialog's event check reads.
        EldEvent offDuty = new EldEvent(1, StartHost.earlierToday(3_600_000L), 1);
        offDuty.setDriverId(ann.driverId);
        offDuty.setOrgId(fleet.orgId);
        offDuty.setRecordStatus(1);
        offDuty.setMalfunctionDiagnosticCode("0");
        // Two days ago she was on duty on truck T-100: yesterday and that day are still to certify.
        EldEvent onDuty = new EldEvent(4, System.currentTimeMillis() - 2 * 86_400_000L, 1);
        onDuty.setDriverId(ann.driverId);
        onDuty.setOrgId(fleet.orgId);
        onDuty.setRecordStatus(1);
        onDuty.setMalfunctionDiagnosticCode("0");
        onDuty.setTruckId(JsonParser.parseString(truck).getAsJsonObject().get("truckId").getAsLong());
        onDuty.setTruckNumber("T-100");
        Thread insert = new Thread(() -> {
            ((RoomDatabaseWrapper) EldRoomDatabase.getInstance().getSettingsDao()).insertEvent(onDuty);
            ((RoomDatabaseWrapper) EldRoomDatabase.getInstance().getSettingsDao()).insertEvent(offDuty);
        });
        insert.start();
        insert.join();
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartHost.settle(main);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the main window opened on its start.
        }
        // Ann's uploads have gone out: the logout's queue check finds nothing waiting.
        Thread sent = new Thread(() -> EldRoomDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM queue"));
        sent.start();
        sent.join();

        // Logout waits for the network time setting to be on.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        main.onDialogOptionClick("Logout", "confirm", null);
        for (int i = 0; i < 50 && main.getSupportFragmentManager().findFragmentByTag(LogoutDialogFragment.TAG) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        LogoutDialogFragment dialog = (LogoutDialogFragment) main.getSupportFragmentManager().findFragmentByTag(LogoutDialogFragment.TAG);
        LogoutViewModel logout = dialog.getViewModel();
        // The dialog shows its certification page with the two days; she checks both and certifies.
        RecyclerView days = null;
        for (int i = 0; i < 100 && (days == null || days.getChildCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            days = dialog.getView().findViewById(R.id.recycler_view);
        }
        assertEquals(2, days.getAdapter().getItemCount());
        days.getChildAt(0).performClick();
        days.getChildAt(1).performClick();
        dialog.getView().findViewById(R.id.button_certify_records).performClick();
        // Each day gets its certification (type 4, code 1), stored and queued; the uploads go out.
        for (int i = 0; i < 50 && countEvents(ann.driverId, null, 4, 1) < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, countEvents(ann.driverId, null, 4, 1));
        // The ELD logout event (type 5, code 2) is stored and queued with them; all their uploads go out (in a Room transaction, so the queue check sees it).
        for (int i = 0; i < 50 && countEvents(ann.driverId, null, 5, 2) < 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        EldRoomDatabase db = EldRoomDatabase.getInstance();
        Thread uploaded = new Thread(() -> db.runInTransaction(() -> db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM queue")));
        uploaded.start();
        uploaded.join();
        Intent next = awaitStarted(main);
        assertEquals(LoginActivityNew.class.getName(), next.getComponent().getClassName());
        assertTrue(AppSettings.driver.isEmpty());
        assertNull(AppSettings.driver.getToken());
        assertEquals("ann@road.co", prefs.getString("STRING_LAST_USED_LOGIN_NAME", null));
        // On the way the dialog recorded the driver's ELD logout event (type 5, code 2).
        EldEvent logoutEvent = ((List<EldEvent>) (Object) logout.syncManager.errorState.getValue().data).get(0);
        assertEquals(ann.driverId, logoutEvent.getDriverId().longValue());
        assertTrue(logoutEvent.isType5Code2());
    }

    /**
     * A driver connected to truck T-100 logs out: past the certification (which records the ELD
     * logout) the dialog's tracker step disconnects the truck and the steps go on to the end.
     */
    @Test
    public void driverWithAConnectedTruckLogsOut() throws Exception {
        StubBackend.Account ann = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ann@road.co", "secret1", "Ann", "Lee");
        long truckId = JsonParser.parseString(backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"T-100\"}")).getAsJsonObject().get("truckId").getAsLong();
        logIn("ann@road.co", "secret1");
        // An hour ago she went off duty on T-100.
        EldEvent offDuty = new EldEvent(1, StartHost.earlierToday(3_600_000L), 1);
        offDuty.setDriverId(ann.driverId);
        offDuty.setOrgId(fleet.orgId);
        offDuty.setRecordStatus(1);
        offDuty.setMalfunctionDiagnosticCode("0");
        offDuty.setTruckId(truckId);
        Thread insert = new Thread(() -> {
            ((RoomDatabaseWrapper) EldRoomDatabase.getInstance().getSettingsDao()).insertEvent(offDuty);
            EldRoomDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM queue");
        });
        insert.start();
        insert.join();
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK, "{\"truckId\":" + truckId + ",\"truckNumber\":\"T-100\"}");
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartHost.settle(main);
        assertEquals(truckId, AppSettings.truck.getTruckId().longValue());
        // The stand-in tracker is linked to the core service's tracker observer.
        EldTrackerObserver tracker = service.bluetoothService.engine;
        tracker.selectTrackerType("PT30_SI000001");
        tracker.initBleManager();
        UsbDevice usb = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x2fe3, 1, 0, 0, 0, "PT", "Tracker", "1",
                new UsbConfiguration[0], "SI000001", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "SI000001";
                    }
                });
        ((TrackerManager) tracker.bleManager).connectUsb(new SerialSocket(usb, new StandInTracker()));
        tracker.bluetoothDevice = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice("00:11:22:33:44:55");
        tracker.running = true;
        tracker.connectDevice(tracker.bluetoothDevice);
        assertTrue(tracker.waitUntilReady(1000));
        ConnectionStatusHolder.INSTANCE.setDriverConnected(true);

        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        main.onDialogOptionClick("Logout", "confirm", null);
        for (int i = 0; i < 50 && main.getSupportFragmentManager().findFragmentByTag(LogoutDialogFragment.TAG) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        LogoutViewModel logout = ((LogoutDialogFragment) main.getSupportFragmentManager().findFragmentByTag(LogoutDialogFragment.TAG)).getViewModel();
        for (int i = 0; i < 100 && (countEvents(ann.driverId, null, 5, 2) == 0 || countEvents(ann.driverId, null, 9, 42) == 0 || tracker.isConnected()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertEquals(1, countEvents(ann.driverId, null, 5, 2));
        // The tracker's own disconnect recorded the driver's truck disconnect (type 9 code 42).
        assertFalse(tracker.isConnected());
        assertEquals(1, countEvents(ann.driverId, null, 9, 42));
        // The logout events' uploads go out (in a Room transaction, so the queue check sees it).
        EldRoomDatabase db = EldRoomDatabase.getInstance();
        Thread uploaded = new Thread(() -> db.runInTransaction(() -> db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM queue")));
        uploaded.start();
        uploaded.join();
        for (int i = 0; i < 100 && (logout.state.currentStep != EventCheckType.NONE || service.bluetoothService.engine.connectionState != 1); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertEquals(EventCheckType.NONE, logout.state.currentStep);
        // The core service's tracker was told the truck is disconnected (state 1).
        assertEquals(1, service.bluetoothService.engine.connectionState);
    }

    /** A second driver signs in on the co-driver screen (the clock set automatically): the screen. */
    private Activity coDriverSignsIn(String login, String password) {
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Activity screen = Robolectric.buildActivity(CoDriverLoginActivityNew.class).setup().get();
        ((EditText) screen.findViewById(R.id.co_driver_login)).setText(login);
        ((EditText) screen.findViewById(R.id.co_driver_password)).setText(password);
        screen.findViewById(R.id.co_driver_cancel).performClick();
        return screen;
    }

    /**
     * The status prompt the co-driver screen opened. It shows over the lock screen (Robolectric's
     * keyguard answers a dismiss request with no callback only while locked).
     */
    private NotifyTruckStoppedActivity openPrompt(Intent promptIntent) {
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setKeyguardLocked(true);
        NotifyTruckStoppedActivity prompt = Robolectric.buildActivity(NotifyTruckStoppedActivity.class, promptIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return prompt;
    }

    /**
     * On the prompt, a status button opens its form, which is saved with a typed place (no truck
     * is connected: the form asks before it saves, and the co-driver goes on); the prompt gets the
     * form's result. Returns the form.
     */
    private static AdditionalInfoActivity savesStatusOnPrompt(NotifyTruckStoppedActivity prompt, int status, String state, String city) throws InterruptedException {
        prompt.findViewById(status).performClick();
        Intent formIntent = awaitStarted(prompt);
        AdditionalInfoActivity form = Robolectric.buildActivity(AdditionalInfoActivity.class, formIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.getBinding().locationView.stateTextView.setText(state);
        form.getBinding().locationView.locationTextView.setText(city);
        form.getBinding().btnSave.performClick();
        for (int i = 0; i < 50 && !form.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (asked != null && asked.isShowing() && findText(asked.getWindow().getDecorView(), "Proceed") != null) {
                findText(asked.getWindow().getDecorView(), "Proceed").performClick();
            }
        }
        shadowOf(prompt).receiveResult(formIntent, 1188, shadowOf(form).getResultIntent());
        return form;
    }

    /** Puts the driver's off-duty event of an hour ago, made on the truck, on the server's queue. */
    private void flashEvent(long driverId, long truckId, String truckNumber, long sequence) {
        JsonObject flash = new JsonObject();
        flash.addProperty("queueJsonArrayStr", "[{\"action\":\"add\",\"data\":{\"orgId\":" + fleet.orgId + ",\"driverId\":" + driverId
                + ",\"truckId\":" + truckId + ",\"truckNumber\":\"" + truckNumber + "\",\"eventSequence\":" + sequence + ",\"eventType\":1,\"eventCode\":1,\"recordStatus\":1,\"recordOrigin\":2,\"malfunctionDiagnosticCode\":\"0\",\"timestamp\":"
                + (StartHost.earlierToday(3_600_000L)) + "}}]");
        backend.queueBackend().handle("eld/nativeQueue", "flashQueue", null, null, flash.toString());
    }

    /** The stored active events of this type and code for the driver with this co-driver. */
    private static int countEvents(long driverId, Long coDriverId, int type, int code) throws InterruptedException {
        int[] count = new int[1];
        Thread read = new Thread(() -> {
            try (Cursor rows = EldRoomDatabase.getInstance().getOpenHelper().getReadableDatabase().query(
                    "SELECT COUNT(*) FROM eld_event WHERE driver_id=? AND co_driver_id IS ? AND event_type=? AND event_code=? AND record_status=1",
                    new Object[]{driverId, coDriverId, type, code})) {
                rows.moveToFirst();
                count[0] = rows.getInt(0);
            }
        });
        read.start();
        read.join();
        return count[0];
    }

    /** The queued uploads whose JSON is like the pattern. */
    private static int countQueued(String like) throws InterruptedException {
        int[] count = new int[1];
        Thread read = new Thread(() -> {
            try (Cursor rows = EldRoomDatabase.getInstance().getOpenHelper().getReadableDatabase().query(
                    "SELECT COUNT(*) FROM queue WHERE json LIKE ?", new Object[]{like})) {
                rows.moveToFirst();
                count[0] = rows.getInt(0);
            }
        });
        read.start();
        read.join();
        return count[0];
    }

    /** The shown view with this text under the given one, or null. */
    private static android.view.View findText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    /** Logs in through the login screen and gives the screen it opens next. */
    private static Intent logIn(String user, String password) throws InterruptedException {
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.login)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        Intent next = awaitStarted(login);
        // The stored session reaches AppSettings through the preference listener on the main thread.
        for (int i = 0; i < 50 && AppSettings.driver.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        return next;
    }

    /**
     * Issue 67: a co-driver with no records joins through the co-driver screen and the default
     * event prompt with a first status: her login records (her ELD login 5/1 and app event 9/13,
     * which the screen hands the prompt) are stored under her id with that status and queued, and
     * she sits in the co-driver seat.
     */
    @Test
    public void newCoDriverGetsHerLoginRecordsWithHerFirstStatus() throws Exception {
        StubBackend.Account lia = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "lia@road.co", "Onyx39", "Lia", "Park");
        StubBackend.Account ned = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ned@road.co", "Jasper47", "Ned", "Ruiz");
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"T-520\"}");
        logIn("lia@road.co", "Onyx39");
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));
        Activity screen = coDriverSignsIn("ned@road.co", "Jasper47");
        Intent promptIntent = awaitStarted(screen);
        assertEquals(ScenarioChangeStatus.CODRIVER_DEFAULT_EVENT,
                promptIntent.getBundleExtra("activity-form-key-data").getSerializable("scenario-change-status"));
        NotifyTruckStoppedActivity prompt = openPrompt(promptIntent);
        savesStatusOnPrompt(prompt, R.id.off_duty, "NV", "Elko");
        for (int i = 0; i < 50 && (countEvents(ned.driverId, lia.driverId, 5, 1) == 0 || countQueued("%Elko%") == 0 || !prompt.isFinishing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        // Her first status stays on the signed-in driver's row (no earlier event of hers); her
        // login records are hers, each once, and queued for upload.
        assertEquals(1, countEvents(lia.driverId, ned.driverId, 1, 1));
        assertEquals(1, countEvents(ned.driverId, lia.driverId, 5, 1));
        assertEquals(1, countEvents(ned.driverId, lia.driverId, 9, 13));
        assertEquals(1, countQueued("%\"eventType\":5%\"driverId\":" + ned.driverId + ",%"));
        shadowOf(screen).receiveResult(promptIntent, shadowOf(prompt).getResultCode(), shadowOf(prompt).getResultIntent());
        for (int i = 0; i < 50 && (!screen.isFinishing() || AppSettings.coDriver.getDriverId() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertEquals(919, shadowOf(screen).getResultCode());
        assertEquals(ned.driverId, AppSettings.coDriver.getDriverId().longValue());
        assertEquals(1, countEvents(ned.driverId, lia.driverId, 5, 1));
    }
}
