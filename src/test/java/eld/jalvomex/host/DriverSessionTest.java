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
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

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

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.codriverlogin.CoDriverLoginActivityNew;
import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.activityforms.permissions.PermissionsActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;
import unnamed.AppSettings;
import unnamed.EventBus2;
import unnamed.LogoutDialogFragment;
import unnamed.RoomDatabaseWrapper;
import unnamed.ScenarioChangeStatus;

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
        EventBus2.instance = null;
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

        Activity screen = Robolectric.buildActivity(CoDriverLoginActivityNew.class).setup().get();
        ((EditText) screen.findViewById(R.id.co_driver_login)).setText("bob@road.co");
        ((EditText) screen.findViewById(R.id.co_driver_password)).setText("secret3");
        screen.findViewById(R.id.co_driver_cancel).performClick();
        Intent next = awaitStarted(screen);
        assertEquals(NotifyTruckStoppedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ScenarioChangeStatus.CODRIVER_DEFAULT_EVENT,
                next.getBundleExtra("activity-form-key-data").getSerializable("scenario-change-status"));

        shadowOf(screen).receiveResult(next, Activity.RESULT_OK, null);
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(screen.isFinishing());
        assertEquals(919, shadowOf(screen).getResultCode());
        String stored = EventBus2.getInstance().prefs.getString("JSON_CO_DRIVER", "{}");
        assertEquals(bob.driverId, JsonParser.parseString(stored).getAsJsonObject().get("driverId").getAsLong());
        assertEquals(bob.driverId, AppSettings.coDriver.getDriverId().longValue());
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
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"T-100\"}");
        logIn("ann@road.co", "secret1");
        SharedPreferences prefs = EventBus2.getInstance().prefs;
        assertNotNull(prefs.getString("JSON_DRIVER", null));
        // The driver's last duty status, which the dialog's event check reads.
        EldEvent offDuty = new EldEvent(1, System.currentTimeMillis() - 3_600_000L, 1);
        offDuty.setDriverId(ann.driverId);
        offDuty.setOrgId(fleet.orgId);
        offDuty.setRecordStatus(1);
        offDuty.setMalfunctionDiagnosticCode("0");
        Thread insert = new Thread(() -> ((RoomDatabaseWrapper) EldRoomDatabase.getInstance().getSettingsDao()).insertEvent(offDuty));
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
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(LogoutDialogFragment.TAG));
        Intent next = awaitStarted(main);
        assertEquals(LoginActivityNew.class.getName(), next.getComponent().getClassName());
        assertTrue(AppSettings.driver.isEmpty());
        assertNull(AppSettings.driver.getToken());
        assertEquals("ann@road.co", prefs.getString("STRING_LAST_USED_LOGIN_NAME", null));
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
}
