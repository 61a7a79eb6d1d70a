package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.activityforms.reminder.ServiceReminder;
import eld.jalvomex.activityforms.authorization.subfragment.LoginFragment;
import eld.jalvomex.standin.StubBackend;
import unnamed.AppSettings;
import unnamed.GlobalPreferences;
import unnamed.SettingKey;
import unnamed.LoginFormState;
import unnamed.ScenarioChangeStatus;

/**
 * The start and the driver login as the program runs them: the Application from the manifest with
 * its server setting pointed at the stub backend, the runtime permissions granted as a user who
 * accepted the prompts, then the launcher screen and the real login screen.
 */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

    private StubBackend backend;
    private Application app;

    @Before
    public void startApp() throws Exception {
        backend = new StubBackend();
        backend.start();
        StartHost.writeServerSetting(backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        // The device is online: its active network reaches the internet.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // A device has an id (Robolectric leaves it unset); the app sends it with its requests.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void launcherRoutesALoggedOutUserToLogin() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(StartHost.Runner.activity(launch), launch).setup().get();
        StartHost.settle(splash);
        Intent next = StartHost.nextStarted(splash);
        assertNotNull(next);
        assertEquals(LoginActivityNew.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The login screen checks the typed credentials' login type with the stub backend and goes on
     * to log in as a driver.
     */
    @Test
    public void driverLoginTypeIsCheckedThroughTheLoginScreen() throws Exception {
        StubBackend.Org fleet = backend.addOrg("Road Co", "MC1", 77L);
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ann@road.co", "secret1", "Ann", "Lee");
        LoginFragment screen = logIn("ann@road.co", "secret1");
        for (int i = 0; i < 50 && screen.getState().model.form.loginType.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        LoginFormState form = screen.getState().model.form;
        assertEquals(StubBackend.DRIVER, form.loginType);
        assertEquals(String.valueOf(fleet.orgId), form.orgId);
        assertFalse(form.loginRequested);
    }

    /**
     * A driver of a fleet with a truck logs in through the login screen: the app stores the driver
     * with the tokens the stub issued, and as the driver has no events yet the screen opens the
     * first duty event; once that is done, the main screen.
     */
    @Test
    public void driverLogsInThroughTheLoginScreen() throws Exception {
        StubBackend.Org fleet = backend.addOrg("Road Co", "MC1", 77L);
        StubBackend.Account ann = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ann@road.co", "secret1", "Ann", "Lee");
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"T-100\"}");
        LoginFragment screen = logIn("ann@road.co", "secret1");
        Intent next = awaitStarted(screen.requireActivity());
        assertEquals(NotifyTruckStoppedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ScenarioChangeStatus.DRIVER_DEFAULT_EVENT, next.getBundleExtra("activity-form-key-data").getSerializable("scenario-change-status"));
        JsonObject driver = JsonParser.parseString(GlobalPreferences.getInstance().prefs.getString("JSON_DRIVER", "{}")).getAsJsonObject();
        assertEquals(ann.driverId, driver.get("driverId").getAsLong());
        assertFalse(driver.get("token").getAsString().isEmpty());
        assertFalse(driver.get("refreshToken").getAsString().isEmpty());

        shadowOf(screen.requireActivity()).receiveResult(next, Activity.RESULT_OK, null);
        next = awaitStarted(screen.requireActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * A driver who already has a duty event logs in: the screen opens the connect-truck screen
     * (request 8811), and once a truck is connected (9494), the main screen.
     */
    @Test
    public void driverWithEventsConnectsATruckAfterLogin() throws Exception {
        StubBackend.Org fleet = backend.addOrg("Road Co", "MC1", 77L);
        StubBackend.Account ann = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ann@road.co", "secret1", "Ann", "Lee");
        String truck = backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"T-100\"}");
        // Ann's driving event of an hour ago, in that truck, is on the server.
        JsonObject flash = new JsonObject();
        flash.addProperty("queueJsonArrayStr", "[{\"action\":\"add\",\"data\":{\"orgId\":" + fleet.orgId + ",\"driverId\":" + ann.driverId
                + ",\"truckId\":" + JsonParser.parseString(truck).getAsJsonObject().get("truckId")
                + ",\"eventSequence\":1,\"eventType\":1,\"eventCode\":1,\"recordStatus\":1,\"recordOrigin\":2,\"timestamp\":"
                + (System.currentTimeMillis() - 3_600_000L) + "}}]");
        backend.queueBackend().handle("eld/nativeQueue", "flashQueue", null, null, flash.toString());
        LoginFragment screen = logIn("ann@road.co", "secret1");
        // The device has Bluetooth on and GPS enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = screen.requireActivity().getSystemService(LocationManager.class);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent next = awaitStarted(screen.requireActivity());
        assertEquals(HostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("screen-connect-truck", next.getStringExtra("_UPDATE_FRAGMENT"));
        assertEquals(8811, shadowOf(screen.requireActivity()).getNextStartedActivityForResult().requestCode);

        shadowOf(screen.requireActivity()).receiveResult(next, 9494, null);
        next = awaitStarted(screen.requireActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Ann stays signed in: the stored driver is hers.
        for (int i = 0; i < 50 && !GlobalPreferences.getInstance().prefs.getString(SettingKey.JSON_DRIVER.name(), "").contains("\"driverId\":" + ann.driverId); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(GlobalPreferences.getInstance().prefs.getString(SettingKey.JSON_DRIVER.name(), ""), GlobalPreferences.getInstance().prefs.getString(SettingKey.JSON_DRIVER.name(), "").contains("\"driverId\":" + ann.driverId));
        assertEquals(ann.driverId, (long) AppSettings.driver.getDriverId());
    }

    /** A fleet manager's login goes straight on to the main screen. */
    @Test
    public void fleetManagerLoginOpensTheMainScreen() throws Exception {
        StubBackend.Org fleet = backend.addOrg("Road Co", "MC1", 77L);
        backend.addAccount(fleet.orgId, StubBackend.FLEET_MANAGER, "max@road.co", "secret2", "Max", "Ray");
        LoginFragment screen = logIn("max@road.co", "secret2");
        Intent next = awaitStarted(screen.requireActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * A login the backend turns away: a wrong password shows the backend's message in the error
     * dialog; an account whose service has ended opens the reminder's expired page; an app version
     * below the backend's minimum opens the reminder's rejected (not supported) page.
     */
    @Test
    public void turnedAwayLoginsShowTheMessageOrTheReminder() throws Exception {
        StubBackend.Org fleet = backend.addOrg("Road Co", "MC1", 77L);
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ann@road.co", "secret1", "Ann", "Lee");
        LoginFragment screen = logIn("ann@road.co", "wrong");
        DialogFragment dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            dialog = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("DialogMessage");
        }
        assertNotNull(dialog);
        assertEquals("Wrong login or password.",
                ((TextView) dialog.requireDialog().findViewById(android.R.id.message)).getText().toString());
        // The same wrong password again, on the same screen, shows its message again.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        screen.requireActivity().findViewById(R.id.login_button).performClick();
        DialogFragment again = null;
        for (int i = 0; i < 50 && (again == null || again == dialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            again = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("DialogMessage");
        }
        assertTrue(again != null && again != dialog);
        assertEquals("Wrong login or password.",
                ((TextView) again.requireDialog().findViewById(android.R.id.message)).getText().toString());

        backend.account("ann@road.co").serviceEndDate = System.currentTimeMillis() - 60_000L;
        Intent next = awaitStarted(logIn("ann@road.co", "secret1").requireActivity());
        assertEquals(ServiceReminder.class.getName(), next.getComponent().getClassName());
        assertEquals("EXPIRED", next.getStringExtra("TYPE"));

        backend.account("ann@road.co").serviceEndDate = 0;
        backend.minAppVersion = "99.0.0";
        next = awaitStarted(logIn("ann@road.co", "secret1").requireActivity());
        assertEquals(ServiceReminder.class.getName(), next.getComponent().getClassName());
        assertEquals("REJECT", next.getStringExtra("TYPE"));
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

    /** Opens the login screen, types the credentials and taps the login button. */
    private static LoginFragment logIn(String user, String password) {
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.login)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        Fragment host = login.getSupportFragmentManager().getFragments().get(0);
        return (LoginFragment) host.getChildFragmentManager().getFragments().get(0);
    }
}
