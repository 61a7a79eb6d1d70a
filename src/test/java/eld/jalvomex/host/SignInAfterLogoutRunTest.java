/*
 * Drives one driver through a full sign-in, logout and second sign-in against a local stub
 * backend, under Robolectric with the main looper advanced by hand. The setup starts the backend,
 * writes its address into the app's settings, reports a network with internet access, and adds an
 * organization and a truck whose id every flashed event carries. The test adds the driver's
 * account and a server-held event, logs in through the connect screen, logs out from the drawer,
 * then signs in again and reconnects. The login helper binds the manifest's services and captures
 * the tracker engine, which the connect-screen helper and the final disconnect then reuse.
 */
package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;
import com.pt.sdk.SerialSocket;
import com.pt.sdk.TrackerManager;
import com.pt.standin.StandInTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import eld.jalvomex.MainActivity;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.reminder.ServiceReminder;
import eld.jalvomex.activityforms.settings.SettingsActivity;
import eld.jalvomex.screenfragments.settings.DriverSettingsFragment;
import eld.jalvomex.screenfragments.settings.RootSettingsFragment;
import eld.jalvomex.services.GcmInstanceMessageService;
import eld.jalvomex.standin.BillingStandIn;
import eld.jalvomex.standin.LoadBoardStandIn;
import eld.jalvomex.standin.StubBackend;
import unnamed.AppSettings;
import unnamed.CoDriverHistoryFragment;
import unnamed.ConnectTruckFragment;
import unnamed.DeviceGroupViewHolder;
import unnamed.DeviceItemViewHolder;
import unnamed.EldTrackerObserver;
import unnamed.DocsFragment;
import unnamed.GlobalPreferences;
import unnamed.NameDialogFragment;
import unnamed.NewLoadDialog;

/**
 * A driver who signed in through the login's connect screen logs out with the truck and signs in
 * again (its own process: the logout leaves the app's static state as a phone keeps it).
 */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInAfterLogoutRunTest {
    /**
     * Started fresh in each setup and stopped after each test, so no test sees another's accounts
     * or trucks.
     */
    private StubBackend backend;
    private StubBackend.Org fleet;
    private Application app;
    /**
     * Id of the truck added in setup; flashEvent puts it into every event it sends to the server.
     */
    private long truckId;
    /**
     * The open main window. It is set to null once destroyed by hand, so the cleanup does not
     * destroy it a second time.
     */
    private ActivityController<MainActivity> mainController;
    /**
     * The bluetooth service's engine, taken from the bound CoreService at login and kept for the
     * reconnect after logout.
     */
    private EldTrackerObserver tracker;

    @Before
    public void startApp() throws Exception {
        // Clears the static preferences holder, so this run does not start from one an earlier
        // test left behind.
        GlobalPreferences.instance = null;
        backend = new StubBackend();
        backend.start();
        // Must come before getApplication below, since with LazyApplication the Application is
        // created at that first call and reads the setting then.
        StartHost.writeServerSetting(backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        // Gives the active network the internet capability, so the app sees itself as online.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // A fixed device id for the secure settings.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "7a41c9e03b2d5f18");
        fleet = backend.addOrg("Cedarbrook Line Haul", "MC7720", 83L);
        String truck = backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"CB-12\"}");
        // The backend answers addTruck with JSON that holds the new truck's id.
        truckId = JsonParser.parseString(truck).getAsJsonObject().get("truckId").getAsLong();
    }

    @After
    public void stopBackend() {
        if (mainController != null) {
            // Runs the main window through the rest of its lifecycle if the test left it open.
            mainController.pause().stop().destroy();
        }
        BillingStandIn.reset();
        backend.stop();
    }

    /**
     * A driver linked through the connect screen logs out from the drawer; the server then holds the
     * logout with its truck, the truck is disconnected and forgotten, and the next sign-in with the
     * right password goes on to the truck's connect screen, where the truck's row links it again and
     * the main window opens.
     */
    @Test
    public void aDriverWhoLoggedOutWithATruckSignsInAgain() throws Exception {
        StubBackend.Account odile = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "odile@cedarbrook.example", "lantern-84", "Odile", "Marchetti");
        // Sequence 1, event code 1, one hour (3,600,000 ms) before now; earlierToday clamps this
        // to the driver's midnight, so the event stays on today.
        flashEvent(odile.driverId, 1, StartHost.earlierToday(3_600_000L), 1, null);
        // The truck the driver picks. Its eldSerialNumber equals "PT30_" plus the serial
        // "SI006363" passed below, the same type string the connect helper selects.
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null, "{\"organizationId\":" + fleet.orgId
                + ",\"truckNumber\":\"CB-63\",\"vin\":\"1XKYD49X0LJ470063\",\"eldSerialNumber\":\"PT30_SI006363\",\"deviceAddress\":\"00:11:22:33:63:63\"}");
        MainActivity main = logInThroughTheConnectScreen("odile@cedarbrook.example", "lantern-84", "CB-63", "SI006363");
        // Drains the screens already queued, so the loop after logout sees only what the logout
        // starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the main window opened on its start.
        }
        main.onNavigationItemSelected(main.getNavigationView().getMenu().findItem(R.id.nav_logout));
        // Waits for the logout confirmation dialog to be added under its tag, then for it to build
        // its Dialog.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("dialog-tag-driver-logout-call") != null);
        DialogFragment ask = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog-tag-driver-logout-call");
        await(() -> ask.getDialog() != null);
        // The right-hand button confirms the logout.
        ask.getDialog().findViewById(R.id.dialog_alert_right_button).performClick();
        Intent loginAgain = null;
        // Polls at most 200 rounds, each 200 ms of looper time and 150 ms of real sleep. While a
        // driver is still set, it runs an upload round at i = 5, 15, 25 and so on, because
        // WorkManager does not run the queue worker here.
        for (int i = 0; i < 200 && loginAgain == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(150);
            if (i % 10 == 5 && !AppSettings.driver.isEmpty()) {
                StartHost.uploadRound();
            }
            loginAgain = shadowOf(main).getNextStartedActivity();
        }
        // If nothing was started, loginAgain is still null here and the test fails on this line.
        assertEquals(LoginActivityNew.class.getName(), loginAgain.getComponent().getClassName());
        assertTrue(AppSettings.truck.isEmpty());
        // The second login is built from the intent the logout itself started.
        ActivityController<LoginActivityNew> again = Robolectric.buildActivity(LoginActivityNew.class, loginAgain).setup();
        ((EditText) again.get().findViewById(R.id.login)).setText("odile@cedarbrook.example");
        ((EditText) again.get().findViewById(R.id.password)).setText("lantern-84");
        again.get().findViewById(R.id.login_button).performClick();
        // Skips any other screens the login starts first, up to the connect screen's intent.
        Intent connect = awaitStarted(again.get(), HostActivity.class);
        assertEquals(odile.driverId, (long) AppSettings.driver.getDriverId());
        StartHost.screenshot(again.get(), png("signed-in-again"));
        // The first main window is closed before the second one opens, and the field is cleared so
        // the cleanup leaves it alone.
        mainController.pause().stop().destroy();
        mainController = null;
        // Uses the tracker captured at the first login; the services are not bound again.
        MainActivity mainAgain = throughTheConnectScreen(again.get(), connect, "CB-63", "SI006363");
        StartHost.screenshot(mainAgain, png("main-window-again"));
        assertEquals(odile.driverId, (long) AppSettings.driver.getDriverId());
        assertEquals("CB-63", AppSettings.truck.getTruckNumber());
        again.pause().stop().destroy();
        tracker.disconnect(true, false);
    }

    /**
     * Logs in as a user does on a fleet whose trucks carry boxes: the login opens the connect
     * screen, the truck's row is tapped and its box (a stand-in on the USB cable) links, and the
     * login opens the main window.
     */
    private MainActivity logInThroughTheConnectScreen(String user, String password, String number, String serial) throws Exception {
        // Bluetooth, location, GPS and automatic time are switched on, as on a phone ready for a
        // truck connection.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = app.getSystemService(LocationManager.class);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        // Must run before the next line, which reads CoreService from the map this call fills.
        StartHost.bindManifestServices(app);
        tracker = ((CoreService) StartHost.SERVICES.get(CoreService.class.getName())).bluetoothService.engine;
        // A plain launch with no intent extras, as from the launcher.
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.login)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        // Waits for the login to start the connect screen, skipping other screens, and passes that
        // intent on.
        return throughTheConnectScreen(login, awaitStarted(login, HostActivity.class), number, serial);
    }

    /**
     * The login's connect screen: the truck's box (a stand-in on the USB cable) is on, the truck's
     * row is tapped, and the login opens the main window.
     */
    private MainActivity throughTheConnectScreen(FragmentActivity login, Intent connect, String number, String serial) throws Exception {
        StandInTracker box = new StandInTracker();
        box.serial = serial;
        box.vin = "1XKYD49X0LJ470047";
        // For serial "SI006363" this selects "PT30_SI006363", the truck's eldSerialNumber.
        tracker.selectTrackerType("PT30_" + serial);
        tracker.initBleManager();
        // A USB device whose serial reader returns the same serial, so the box is linked over the
        // cable instead of Bluetooth.
        UsbDevice usb = new UsbDevice.Builder("/dev/bus/usb/001/007", 0x2fe3, 1, 0, 0, 0, "PT", "Tracker", "1",
                new UsbConfiguration[0], serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return serial;
                    }
                });
        ((TrackerManager) tracker.bleManager).connectUsb(new SerialSocket(usb, box));
        ActivityController<HostActivity> connectWindow = Robolectric.buildActivity(HostActivity.class, connect).setup();
        HostActivity host = connectWindow.get();
        // The connect screen's fragment, found by its tag.
        ConnectTruckFragment screen = (ConnectTruckFragment) host.getSupportFragmentManager().findFragmentByTag("screen-connect-truck");
        // The row may not be laid out yet, so truckRow is retried until it finds it.
        await(() -> truckRow(screen, number) != null);
        StartHost.screenshot(host, png("connect-screen-" + number));
        truckRow(screen, number).performClick();
        // The connect screen finishes once its row has linked the truck; the next line checks that
        // the tracker is connected.
        await(host::isFinishing);
        assertTrue(tracker.isConnected());
        // Hands the connect screen's result back to the login, as the system does for a
        // started-for-result activity; the login then opens the main window.
        shadowOf(login).receiveResult(connect, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        // Paused before the main window is built and destroyed only after it, the order in which
        // Android moves between two screens.
        connectWindow.pause();
        Intent opened = awaitStarted(login, MainActivity.class);
        // Runs the start command of each service the login asked to start, since Robolectric does
        // not run it.
        StartHost.runStartedServices(app);
        mainController = Robolectric.buildActivity(MainActivity.class, opened).setup();
        MainActivity main = mainController.get();
        connectWindow.stop().destroy();
        // Lets the main window's start-up posts run before it is handed back.
        StartHost.settle(main);
        return main;
    }

    /** The connect screen's row of the truck, its group opened where it is closed. */
    private static View truckRow(ConnectTruckFragment screen, String number) {
        // Two passes over the list. Pass 0 lays the window out at 1080 by 1920 so rows get bound,
        // and taps any closed group open. Pass 1 lays out again to pick up the rows just shown,
        // and taps nothing. The result is null when the row is still absent, and the caller's
        // await retries.
        RecyclerView list = screen.binding.recyclerView;
        for (int pass = 0; pass < 2; pass++) {
            View decor = screen.requireActivity().getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            // Only attached children are checked, so a row outside the 1920-pixel layout is not
            // found on this pass.
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof DeviceItemViewHolder && ((DeviceItemViewHolder) holder).item instanceof Truck
                        && number.equals(((Truck) ((DeviceItemViewHolder) holder).item).getTruckNumber())) {
                    return holder.itemView;
                }
                if (pass == 0 && holder instanceof DeviceGroupViewHolder && !screen.getState().isExpanded(((DeviceGroupViewHolder) holder).group.ordinal())) {
                    holder.itemView.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        }
        return null;
    }

    /** An event of the driver's that the server holds (its duty status, optionally with a co-driver). */
    private void flashEvent(long driverId, long sequence, long time, int code, Long coDriverId) {
        JsonObject flash = new JsonObject();
        // One "add" action with the org, driver, optional co-driver, the setup's truck, the
        // sequence, the event code and the time, and fixed event type, record status, origin and
        // diagnostic fields.
        flash.addProperty("queueJsonArrayStr", "[{\"action\":\"add\",\"data\":{\"orgId\":" + fleet.orgId + ",\"driverId\":" + driverId
                + (coDriverId == null ? "" : ",\"coDriverId\":" + coDriverId)
                + ",\"truckId\":" + truckId + ",\"eventSequence\":" + sequence + ",\"eventType\":1,\"eventCode\":" + code
                + ",\"recordStatus\":1,\"recordOrigin\":2,\"malfunctionDiagnosticCode\":\"0\",\"timestamp\":" + time + "}}]");
        // Pushes the event into the backend's queue store, where it is held for the driver.
        backend.queueBackend().handle("eld/nativeQueue", "flashQueue", null, null, flash.toString());
    }

    private static File png(String name) {
        // Relative to the working directory, so the images land under its target folder.
        File dir = new File("target/screens/server-answers");
        dir.mkdirs();
        return new File(dir, name + ".png");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 150 rounds, each 200 ms of looper time and 100 ms of real sleep (about 15 s of
        // real time); the condition is then asserted.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next screen of this class that the activity starts, past the others it starts first. */
    private static Intent awaitStarted(Activity activity, Class<? extends Activity> screen) throws InterruptedException {
        // Takes up to six started intents, dropping those of other classes, and fails if none is
        // for the given screen; each inner call fails on its own if nothing starts.
        Intent next = awaitStarted(activity);
        for (int i = 0; i < 5 && !screen.getName().equals(next.getComponent().getClassName()); i++) {
            next = awaitStarted(activity);
        }
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        // Same pacing as await: 150 rounds of 200 ms of looper time and 100 ms of sleep, then
        // fails if nothing was started.
        for (int i = 0; i < 150 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }
}
