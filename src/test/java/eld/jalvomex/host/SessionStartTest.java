/*
 * Robolectric tests that drive the app's login, logout, co-driver, registration, permission and
 * launch screens against a StubBackend that each test starts fresh, with its base URL written into
 * the app's server setting before any screen opens. The setup resets the preferences singleton,
 * grants runtime permissions, reports an internet-capable active network and adds one org, and the
 * teardown stops the backend. Shared helpers sign a driver in through the login screen, store an
 * off-duty event, build and bind CoreService, and link a tracker over a USB serial socket to that
 * service's observer. Waiting is done by loops that advance the main looper and sleep the test
 * thread until an activity, dialog or account appears or a round limit runs out. Uncaught
 * exceptions on the test thread go into a list that most tests assert is empty.
 */
package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;
import com.jalvomex.eld.R;
import com.pt.sdk.SerialSocket;
import com.pt.sdk.TrackerManager;
import com.pt.standin.StandInTracker;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.codriverlogin.CoDriverLoginActivityNew;
import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;
import unnamed.AppSettings;
import unnamed.EldTrackerObserver;
import unnamed.GlobalPreferences;
import unnamed.HosMainFragment;
import unnamed.RoomDatabaseWrapper;
import unnamed.SettingKey;

/**
 * Login, logout and the start, run from the app's own screens against the stub backend: the main
 * window with a truck linked, the logout to its end, a stored fleet manager's start.
 */
@RunWith(StartHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SessionStartTest {

    /**
     * A new backend for every test, so accounts, trucks and received events never carry over
     * between tests.
     */
    private StubBackend backend;
    /**
     * The one org that every account and truck in these tests belongs to; its pin is what the
     * registration form is given.
     */
    private StubBackend.Org fleet;
    private Application app;
    /**
     * Set only by rosaSignedIn, so linkTracker, which reads this service's bluetoothService, must
     * run after it.
     */
    private CoreService service;
    /**
     * Filled by the handler set in startApp; tests compare its toString with "[]" so that any
     * crash shows up in the failure message.
     */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void startApp() throws Exception {
        // Clears the static field that holds the preferences instance, so nothing an earlier test
        // stored there is read by this one.
        GlobalPreferences.instance = null;
        backend = new StubBackend();
        // The backend has to be running before baseUrl is read and written into the server
        // setting.
        backend.start();
        StartHost.writeServerSetting(backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        // The shadow network is given NET_CAPABILITY_INTERNET so that app code which checks the
        // active network's capabilities sees a connection.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // A fixed ANDROID_ID, so the device id the app reads is the same in every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "7a1e0c44d2b9f3a8");
        // AUTO_TIME set to 1 turns automatic time on for the app's checks of that setting.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        // The org every test uses; fleet.orgId and fleet.pin are read later by the helpers and the
        // registration test.
        fleet = backend.addOrg("Prairie Haul", "MC4471", 312L);
        // Records, rather than rethrows, exceptions that escape on the test thread, which is also
        // the main looper's thread.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void stopBackend() {
        // Removed before the backend stops, so the next test's thread is not left holding this
        // test's list.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        backend.stop();
    }

    /** Rosa, with an off-duty event on PH-21, signs in on the login screen; the app's service is bound. */
    private StubBackend.Account rosaSignedIn(long truckId) throws Exception {
        // A DRIVER account on the org; the same login and password are then typed into the login
        // screen.
        StubBackend.Account rosa = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "rosa@prairie.haul", "Tumble7weed", "Rosa", "Quint");
        logIn("rosa@prairie.haul", "Tumble7weed");
        // 5,400,000 ms is 90 minutes, handed to StartHost.earlierToday to place the event earlier
        // on the same day.
        EldEvent offDuty = new EldEvent(1, StartHost.earlierToday(5_400_000L), 1);
        offDuty.setDriverId(rosa.driverId);
        offDuty.setOrgId(fleet.orgId);
        offDuty.setRecordStatus(1);
        offDuty.setMalfunctionDiagnosticCode("0");
        offDuty.setTruckId(truckId);
        // Room refuses queries on the main thread unless they are allowed, and under Robolectric
        // the test thread is that thread, so the insert runs on its own thread and join waits
        // until the row is stored.
        Thread insert = new Thread(() -> ((RoomDatabaseWrapper) EldRoomDatabase.getInstance().getSettingsDao()).insertEvent(offDuty));
        insert.start();
        insert.join();
        // Android's part: the service the app starts runs its start command; the screens bind it.
        service = Robolectric.buildService(CoreService.class).create().startCommand(0, 1).get();
        // Registers this service's binder, so bindService calls for CoreService from the screens
        // connect to this same instance instead of a new one.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));
        return rosa;
    }

    /**
     * Adds the truck straight through the fleet backend's addTruck handler and reads truckId from
     * its JSON answer; for "PH-21" the body is {"organizationId":<orgId>,"truckNumber":"PH-21"}.
     */
    private long addTruck(String number) {
        return JsonParser.parseString(backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"" + number + "\"}")).getAsJsonObject().get("truckId").getAsLong();
    }

    /** Links the stand-in tracker to the core service's observer, as the connect screen leaves it. */
    private EldTrackerObserver linkTracker(long truckId, String number) throws Exception {
        // Stores the connected truck in the JSON shape the app keeps, then idles the looper so any
        // work posted after the change runs.
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK, "{\"truckId\":" + truckId + ",\"truckNumber\":\"" + number + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // The observer owned by the service that rosaSignedIn bound, so this helper only works
        // after that call.
        EldTrackerObserver tracker = service.bluetoothService.engine;
        tracker.selectTrackerType("PT30_SI000318");
        tracker.initBleManager();
        // Builds a USB device whose serial, both in the builder and from the serial reader, is the
        // same string given to selectTrackerType.
        UsbDevice usb = new UsbDevice.Builder("/dev/bus/usb/001/004", 0x2fe3, 1, 0, 0, 0, "PT", "Tracker", "1",
                new UsbConfiguration[0], "SI000318", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "SI000318";
                    }
                });
        ((TrackerManager) tracker.bleManager).connectUsb(new SerialSocket(usb, new StandInTracker()));
        tracker.bluetoothDevice = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice("00:11:22:33:44:18");
        // running is set before connectDevice is called, so the connect goes ahead on an observer
        // already marked as running.
        tracker.running = true;
        tracker.connectDevice(tracker.bluetoothDevice);
        // Fails the test unless waitUntilReady reports ready within its 1000 limit; the observer
        // is returned for isConnected checks.
        assertTrue(tracker.waitUntilReady(1000));
        return tracker;
    }

    /** Item 1: with PH-21's tracker linked, the main window opens on the hours-of-service tabs. */
    @Test
    public void mainWindowOpensWithATruckLinked() throws Exception {
        // Two trucks are added so the org has more than one, while only PH-21 is linked.
        long ph21 = addTruck("PH-21");
        addTruck("PH-22");
        rosaSignedIn(ph21);
        EldTrackerObserver tracker = linkTracker(ph21, "PH-21");
        // setup() takes the activity through create, start, resume and visible before the settle.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartHost.settle(main);
        // Checks that the link made before the main window opened is still up once the window has
        // settled.
        assertTrue(tracker.isConnected());
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        // The fragment's string is the failure message, so a wrong screen is named in the report.
        assertTrue(String.valueOf(screen), screen instanceof HosMainFragment);
        StartHost.screenshot(main, screen("main-with-truck.png"));
        assertEquals("[]", crashes.toString());
    }

    /** Item 3: the main window's logout, confirmed, ends on the login screen with Rosa cleared. */
    @Test
    public void logoutEndsOnTheLoginScreen() throws Exception {
        logoutEnds(false);
    }

    /** Item 3 with PH-22's tracker linked: the logout disconnects it and ends on the login screen. */
    @Test
    public void logoutWithATruckLinkedEndsOnTheLoginScreen() throws Exception {
        logoutEnds(true);
    }

    /**
     * Shared body of both logout tests: withTruck links PH-22 first and checks the disconnect
     * afterwards, while the run without a truck also signs in again after the relaunch.
     */
    private void logoutEnds(boolean withTruck) throws Exception {
        long ph22 = addTruck("PH-22");
        StubBackend.Account rosa = rosaSignedIn(ph22);
        EldTrackerObserver tracker = withTruck ? linkTracker(ph22, "PH-22") : null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartHost.settle(main);
        // Drains every intent the main window started while opening, so the later
        // getNextStartedActivity can only return what the logout starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the main window opened on its start.
        }
        // Rosa's uploads have gone out (the core service's queue sends them after its first pause).
        EldRoomDatabase db = EldRoomDatabase.getInstance();
        // Empties the queue table in one transaction on a worker thread, so the only logout rows
        // counted later are the ones the logout adds.
        Thread sent = new Thread(() -> db.runInTransaction(() -> db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM queue")));
        sent.start();
        sent.join();
        // Acts as the Logout dialog's confirm answer, which starts the logout steps.
        main.onDialogOptionClick("Logout", "confirm", null);
        Intent next = null;
        String step = null;
        boolean queued = false;
        // At most 120 rounds, each giving the looper 200 ms and the thread a 250 ms sleep, so
        // about 54 s of real time before the asserts below fail.
        for (int i = 0; i < 120 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(250);
            if (step == null) {
                // Read only until the dialog's step list first has a row; after that the first
                // step is kept.
                step = logoutStepShown(main, withTruck);
            }
            // The dialog waits for the upload queue: the ELD logout event (type 5, code 2) is in it, then goes out.
            if (!queued && logoutEventsQueued() > 0) {
                queued = true;
                StartHost.uploadRound();
            }
            next = shadowOf(main).getNextStartedActivity();
        }
        // queued proves the logout event reached the queue; the zero count checked next proves the
        // upload then removed it.
        assertTrue(queued);
        assertNotNull(next);
        assertEquals(0, logoutEventsQueued());
        int onStub = 0;
        // The backend must have received exactly one logout event for this driver, so a duplicate
        // upload would fail the count.
        for (com.google.gson.JsonObject event : backend.queueBackend().eventsOf(rosa.driverId)) {
            if (event.get("eventType").getAsInt() == 5 && event.get("eventCode").getAsInt() == 2) {
                onStub++;
            }
        }
        assertEquals(1, onStub);
        // The logout dialog listed its steps as they ran.
        assertEquals(app.getString(R.string.logout_step_net_connection), step);
        assertEquals(LoginActivityNew.class.getName(), next.getComponent().getClassName());
        // An empty AppSettings.driver is how this test sees the signed-in driver cleared.
        assertTrue(AppSettings.driver.isEmpty());
        if (tracker != null) {
            assertFalse(tracker.isConnected());
        }
        // Builds the login screen from the very intent the logout started, just to save its
        // screenshot.
        StartHost.screenshot(Robolectric.buildActivity(LoginActivityNew.class, next).setup().get(), screen(withTruck ? "logout-with-truck.png" : "logout.png"));
        // A later start goes to the login screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(StartHost.Runner.activity(launch), launch).setup().get();
        StartHost.settle(splash);
        Intent again = StartHost.nextStarted(splash);
        assertNotNull(again);
        assertEquals(LoginActivityNew.class.getName(), again.getComponent().getClassName());
        if (!withTruck) {
            // Rosa signs in again there: the logout's reset left no stored server address, and
            // the app goes to the server in use.
            assertEquals(NotifyTruckStoppedActivity.class.getName(), logIn("rosa@prairie.haul", "Tumble7weed").getComponent().getClassName());
            // The signed-in driver id must match the account that was created before the logout.
            assertEquals(rosa.driverId, (long) AppSettings.driver.getDriverId());
            assertEquals("[]", crashes.toString());
        }
    }

    /** The upload queue's rows that add an ELD logout event (type 5, code 2). */
    private int logoutEventsQueued() throws Exception {
        // A one-element array lets the worker thread's lambda add to the count, since a lambda may
        // not assign to a local variable.
        int[] count = {0};
        Thread read = new Thread(() -> {
            for (eld.jalvomex.database.entity.Queue row : EldRoomDatabase.getInstance().eventDao().getQueue()) {
                // Each queue row's JSON has a data object; rows whose data has no eventType are
                // skipped.
                com.google.gson.JsonObject data = JsonParser.parseString(row.getJson()).getAsJsonObject().getAsJsonObject("data");
                if (data.has("eventType") && data.get("eventType").getAsInt() == 5 && data.get("eventCode").getAsInt() == 2) {
                    count[0]++;
                }
            }
        });
        read.start();
        read.join();
        return count[0];
    }

    /** The first step the logout dialog lists (its step list's first row), or null; the dialog is saved as a screenshot. */
    private String logoutStepShown(MainActivity main, boolean withTruck) throws Exception {
        // Returns null until the dialog exists and has a view, so callers keep polling.
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("LogoutDialog");
        if (dialog == null || dialog.getView() == null) {
            return null;
        }
        android.widget.ListView list = null;
        // Looks through the dialog's child pages and keeps the last one whose view is a ListView.
        for (Fragment page : dialog.getChildFragmentManager().getFragments()) {
            if (page.getView() instanceof android.widget.ListView) {
                list = (android.widget.ListView) page.getView();
            }
        }
        // Also null while the list has no adapter or no rows yet.
        if (list == null || list.getAdapter() == null || list.getAdapter().getCount() == 0) {
            return null;
        }
        android.view.View box = ((androidx.fragment.app.DialogFragment) dialog).requireDialog().getWindow().getDecorView();
        // Bitmap.createBitmap throws when width or height is zero, which a window not yet laid out
        // reports, so each side is at least 1.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(Math.max(1, box.getWidth()), Math.max(1, box.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        box.draw(new android.graphics.Canvas(shot));
        try (java.io.OutputStream out = new java.io.FileOutputStream(screen(withTruck ? "logout-steps-with-truck.png" : "logout-steps.png"))) {
            shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // getView with a null convertView builds row 0 from the adapter, which works even when no
        // row has been laid out on screen.
        android.view.View row = list.getAdapter().getView(0, null, list);
        return ((android.widget.TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    /** Item 4: a fleet manager kept signed in starts from the launcher on the main window's console. */
    @Test
    public void storedFleetManagerStartsOnTheMainWindow() throws Exception {
        // A FLEET_MANAGER account, stored as signed in without going through the login screen.
        StubBackend.Account ines = backend.addAccount(fleet.orgId, StubBackend.FLEET_MANAGER, "ines@prairie.haul", "Coyote42", "Ines", "Varga");
        storeSignedIn(ines);
        Intent next = fromLauncher();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartHost.settle(main);
        // The company-profile item being checked in the navigation menu is how this test sees the
        // console opened.
        assertTrue(main.getNavigationView().getMenu().findItem(R.id.nav_fleet_manager_company_profile).isChecked());
        StartHost.screenshot(main, screen("fleet-manager-start.png"));
        assertEquals("[]", crashes.toString());
    }

    /**
     * Item 8: with the manifest's services bindable as Android makes them, a driver kept signed in
     * starts from the launcher and reaches the main window's hours of service.
     */
    @Test
    public void storedDriverStartsOnTheMainWindow() throws Exception {
        StubBackend.Account rosa = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "rosa@prairie.haul", "Tumble7weed", "Rosa", "Quint");
        storeSignedIn(rosa);
        // Makes the manifest's services bindable before the launch, so the screens can bind them
        // while they start.
        StartHost.bindManifestServices(app);
        Intent next = fromLauncher();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartHost.settle(main);
        // Services the screens started are run, and a second settle lets what they post reach the
        // main window.
        StartHost.runStartedServices(app);
        StartHost.settle(main);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container) instanceof HosMainFragment);
        StartHost.screenshot(main, screen("driver-start.png"));
        assertEquals("[]", crashes.toString());
    }

    /** The account's login answer kept in the app's settings, as a login left it before the app closed. */
    private void storeSignedIn(StubBackend.Account account) throws Exception {
        // The same login body for either role; loginType decides which part of the answer is
        // stored below.
        String body = "{\"login\":\"" + account.login + "\",\"password\":\"" + account.password + "\",\"loginType\":\"" + account.loginType + "\"}";
        // Posts to the backend's login action with OkHttp directly, so no login screen is opened.
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.baseUrl() + "eld/login?actionName=eldLogin")
                .post(okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json"))).build();
        com.google.gson.JsonObject answer;
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        // A fleet manager's fleetManagerJson goes under JSON_FLEET_MANAGER and a driver's
        // driverJson under JSON_DRIVER; STRING_POV records which role was stored.
        boolean manager = StubBackend.FLEET_MANAGER.equals(account.loginType);
        GlobalPreferences.getInstance().putJson(manager ? SettingKey.JSON_FLEET_MANAGER : SettingKey.JSON_DRIVER,
                answer.getAsJsonObject(manager ? "fleetManagerJson" : "driverJson"));
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, manager ? "fleet-manager" : "driver");
        // Runs whatever the preference writes posted before the launch begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher screen of the app, started as the home screen starts it; gives the screen it opens. */
    private Intent fromLauncher() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Opens the launcher activity from the real launch intent, settles it and returns the
        // first intent it starts, failing if there is none.
        Activity splash = Robolectric.buildActivity(StartHost.Runner.activity(launch), launch).setup().get();
        StartHost.settle(splash);
        Intent next = StartHost.nextStarted(splash);
        assertNotNull(next);
        return next;
    }

    /**
     * Item 2: on the co-driver screen, a blank password and a wrong one show their messages as the
     * login screen shows them; the right password goes on to the co-driver's duty status form.
     */
    @Test
    public void coDriverLoginShowsItsErrors() throws Exception {
        // A second DRIVER account to act as co-driver, while rosaSignedIn leaves the first driver
        // signed in with PH-21.
        long ph21 = addTruck("PH-21");
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, "lev@prairie.haul", "Juniper88", "Lev", "Orsi");
        rosaSignedIn(ph21);
        Activity screen = Robolectric.buildActivity(CoDriverLoginActivityNew.class).setup().get();
        ((EditText) screen.findViewById(R.id.co_driver_login)).setText("lev@prairie.haul");
        // Submitting with a login but no password must show the enter_password snackbar within 300
        // ms of looper time.
        screen.findViewById(R.id.co_driver_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(screen.getString(R.string.enter_password), snackbar(screen));
        StartHost.screenshot(screen, screen("co-driver-blank-password.png"));

        ((EditText) screen.findViewById(R.id.co_driver_password)).setText("Sagebrush1");
        // A wrong password goes to the backend; the answer arrives as a DialogMessage dialog,
        // polled for up to 50 rounds.
        screen.findViewById(R.id.co_driver_cancel).performClick();
        androidx.fragment.app.DialogFragment dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            dialog = (androidx.fragment.app.DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("DialogMessage");
        }
        assertNotNull(dialog);
        assertEquals("Wrong login or password.", ((android.widget.TextView) dialog.requireDialog().findViewById(android.R.id.message)).getText().toString());
        android.view.View box = dialog.requireDialog().getWindow().getDecorView();
        // This screenshot sizes the bitmap from the window's width and height as they are.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(box.getWidth(), box.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        box.draw(new android.graphics.Canvas(shot));
        try (java.io.OutputStream out = new java.io.FileOutputStream(screen("co-driver-wrong-password.png"))) {
            shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        dialog.dismiss();
        // The same wrong password again shows its message again.
        ((EditText) screen.findViewById(R.id.co_driver_password)).setText("Sagebrush1 ");
        ((EditText) screen.findViewById(R.id.co_driver_password)).setText("Sagebrush1");
        screen.findViewById(R.id.co_driver_cancel).performClick();
        androidx.fragment.app.DialogFragment again = null;
        // The dismissed dialog can still be found by its tag, so polling continues until a
        // different dialog instance appears.
        for (int i = 0; i < 50 && (again == null || again == dialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            again = (androidx.fragment.app.DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("DialogMessage");
        }
        assertTrue(again != null && again != dialog);
        assertEquals("Wrong login or password.", ((android.widget.TextView) again.requireDialog().findViewById(android.R.id.message)).getText().toString());
        again.dismiss();
        // A blank password then shows its own snackbar, not the earlier answer's dialog.
        ((EditText) screen.findViewById(R.id.co_driver_password)).setText("");
        screen.findViewById(R.id.co_driver_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A blank password must not open a new DialogMessage; its answer is the snackbar instead.
        assertEquals(null, ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("DialogMessage"));

        ((EditText) screen.findViewById(R.id.co_driver_password)).setText("Juniper88");
        screen.findViewById(R.id.co_driver_cancel).performClick();
        // The right password opens the co-driver's duty status form, waited for with awaitStarted.
        Intent next = awaitStarted(screen);
        assertEquals(NotifyTruckStoppedActivity.class.getName(), next.getComponent().getClassName());
        // Lev's first duty status is saved on the form: the screen keeps him as the co-driver.
        shadowOf(screen).receiveResult(next, Activity.RESULT_OK, null);
        // Polls up to 50 rounds until the screen is finishing and AppSettings.coDriver holds the
        // co-driver's first name.
        for (int i = 0; i < 50 && (!screen.isFinishing() || AppSettings.coDriver == null || !"Lev".equals(AppSettings.coDriver.getFirstName())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        // The result code the screen sets as it finishes after the form's answer.
        assertEquals(919, shadowOf(screen).getResultCode());
        assertEquals("Lev", AppSettings.coDriver.getFirstName());
    }

    /** The text of the error snackbar the screen shows, or null. */
    private static String snackbar(Activity screen) {
        // Looks for the Material snackbar's text view in the window; null when no snackbar is
        // showing.
        android.widget.TextView text = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Item 5: the permission screen lists Bluetooth among what the app needs, and a switch that
     * shows Off asks for its permission when tapped.
     */
    @Test
    public void permissionSwitchThatShowsOffAsksForThePermission() throws Exception {
        // Every other runtime permission stays granted from setup, so CAMERA is the only one whose
        // switch shows Off.
        shadowOf(app).denyPermissions(android.Manifest.permission.CAMERA);
        Activity screen = Robolectric.buildActivity(eld.jalvomex.activityforms.permissions.PermissionsActivity.class).setup().get();
        StartHost.settle(screen);
        androidx.recyclerview.widget.RecyclerView needs = screen.findViewById(R.id.recycler_view_requirements);
        // The first row of the requirements list must carry the bluetooth title.
        assertEquals(screen.getString(R.string.bluetooth), ((android.widget.TextView) needs.getChildAt(0).findViewById(R.id.permission_title)).getText().toString());
        // The requirements list sits below the permissions: scrolled to, as the user does.
        ((android.view.View) needs.getParent().getParent()).scrollTo(0, needs.getTop());
        StartHost.screenshot(screen, screen("permissions.png"));
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(R.id.recycler_view_permissions);
        rows.getChildAt(0).findViewById(R.id.permission_switch).performClick();
        // Tapping the first permission row's switch must request exactly CAMERA.
        assertEquals("[android.permission.CAMERA]", java.util.Arrays.toString(shadowOf(screen).getLastRequestedPermission().requestedPermissions));
    }

    /**
     * Item 6: a registration whose passwords did not match at first ends on the login screen
     * without that old error shown again.
     */
    @Test
    public void loginScreenAfterRegistrationShowsNoOldError() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        login.findViewById(R.id.register_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Chooses the driver user type before the form's fields are filled.
        login.findViewById(R.id.user_type_driver).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        type(login, R.id.org_pin, fleet.pin);
        type(login, R.id.first_name, "Tomas");
        type(login, R.id.last_name, "Brandt");
        type(login, R.id.email, "tomas@prairie.haul");
        type(login, R.id.password, "Haybale2026");
        // The confirmation differs from the password on purpose, so the first save shows the
        // mismatch snackbar.
        type(login, R.id.confirm_password, "Haybale2062");
        type(login, R.id.driver_licence_number, "K7720391");
        login.findViewById(R.id.contacts_save_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(login.getString(R.string.passwords_do_not_match), snackbar(login));
        // The snackbar goes after its time on the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        type(login, R.id.confirm_password, "Haybale2026");
        login.findViewById(R.id.contacts_save_button).performClick();
        // The activity's first fragment hosts the contacts form as its first child, and the
        // PrivacyPolicy dialog is looked up in that child's manager.
        Fragment host = login.getSupportFragmentManager().getFragments().get(0);
        Fragment contacts = host.getChildFragmentManager().getFragments().get(0);
        androidx.fragment.app.DialogFragment policy = null;
        for (int i = 0; i < 50 && policy == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            policy = (androidx.fragment.app.DialogFragment) contacts.getChildFragmentManager().findFragmentByTag("PrivacyPolicy");
        }
        ((android.widget.CheckBox) policy.requireDialog().findViewById(R.id.accept_checkbox)).setChecked(true);
        policy.requireDialog().findViewById(R.id.accept_button).performClick();
        // Polls up to 50 rounds until the backend holds the new account, then up to 20 more until
        // the login button is back.
        for (int i = 0; i < 50 && backend.account("tomas@prairie.haul") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        for (int i = 0; i < 20 && login.findViewById(R.id.login_button) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(login.findViewById(R.id.login_button));
        StartHost.screenshot(login, screen("login-after-registration.png"));
        // The old mismatch snackbar must not be showing once the login screen is back.
        assertEquals(null, snackbar(login));
    }

    /**
     * Item 7: the texts that screens, dialogs and notifications show read as words, not as their
     * resource names ("Msg logout", "Sub title create", "Permission camera rationale").
     */
    @Test
    public void shownTextsAreNotTheirOwnNames() throws Exception {
        // Flags names with a segment msg, title, header, sub, rationale, toggle or expired, or
        // with a _..._message part; msg_logout matches the first part.
        java.util.regex.Pattern technical = java.util.regex.Pattern.compile("(^|_)(msg|title|header|sub|rationale|toggle|expired)(_|$)|_.*_message(_|$)");
        List<String> names = new ArrayList<>();
        for (java.lang.reflect.Field field : R.string.class.getFields()) {
            String name = field.getName();
            // Text with every non-alphanumeric character removed and lowercased; "Do you want to
            // log out now?" becomes "doyouwanttologoutnow".
            String text = app.getString(field.getInt(null)).replaceAll("[^A-Za-z0-9]", "").toLowerCase();
            // A flagged name counts only when its text equals the name without underscores:
            // msg_logout shown as "Msg logout" gives "msglogout" on both sides, while its real
            // text does not. Names starting with pref_key are left out.
            if (technical.matcher(name).find() && !name.startsWith("pref_key") && text.equals(name.replace("_", "").toLowerCase())) {
                names.add(name);
            }
        }
        assertEquals("[]", names.toString());
        // The logout question's own text, checked word for word.
        assertEquals("Do you want to log out now?", app.getString(R.string.msg_logout));
        // The reminder the login screen opens for an ended service, as it reads.
        Activity reminder = Robolectric.buildActivity(eld.jalvomex.activityforms.reminder.ServiceReminder.class,
                new Intent(app, eld.jalvomex.activityforms.reminder.ServiceReminder.class).putExtra("TYPE", "EXPIRED")).setup().get();
        StartHost.settle(reminder);
        StartHost.screenshot(reminder, screen("reminder-expired.png"));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Files go to target/screens under the basedir system property, or under the working directory
     * when that property is not set.
     */
    private static File screen(String name) {
        File dir = new File(System.getProperty("basedir", "."), "target/screens");
        // Creates the directory if missing, so FileOutputStream can open a file inside it.
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * Up to 100 rounds of 200 ms looper time and a 100 ms sleep, about 30 s in real time, before
     * the null assert fails.
     */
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
        // A new login screen each call, so nothing typed earlier carries over.
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.login)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        Intent next = awaitStarted(login);
        // The started screen alone does not show that AppSettings.driver is filled, so this waits
        // up to 50 more rounds for it before returning.
        for (int i = 0; i < 50 && AppSettings.driver.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        return next;
    }
}
