/*
 * Checks that the driver sync repeats about once a minute after a real app start. Setup starts a
 * stub backend and points the app at it, grants permissions, reports an internet-capable network
 * and fixes the device id. The test signs a driver in over HTTP, stores two of that driver's
 * events, opens the main activity and runs its started services. It then waits for sync results in
 * the static result list. The test passes when one refresh task gives two results at least 55
 * seconds apart and is still scheduled afterwards.
 */
package eld.jalvomex.host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import eld.jalvomex.MainActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;
import unnamed.DriverSyncService;
import unnamed.GlobalPreferences;
import unnamed.EventLogBuilderResult;
import unnamed.RoomDatabaseWrapper;
import unnamed.SettingKey;

/** The minute's driver sync, from the app's start: the service the main window starts runs it each minute. */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MinuteSyncTest {
    private StubBackend backend;
    private Application app;
    /**
     * Kept in fields so the teardown can stop the activity and destroy the service; each stays
     * null if the test fails before reaching it.
     */
    private ActivityController<MainActivity> main;
    private CoreService service;

    @Before
    public void startApp() throws Exception {
        // Clears the static preferences holder so this test does not reuse the object an earlier
        // test filled.
        GlobalPreferences.instance = null;
        backend = new StubBackend();
        backend.start();
        StartHost.writeServerSetting(backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Gives the active network the internet capability, so code that checks connectivity sees
        // the device as online.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // A fixed device id, so every run reports the same device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3be90f12a7c4d655");
    }

    @After
    public void stopApp() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        if (service != null) {
            service.onDestroy();
        }
        // The result list is static and outlives the test, so it is emptied here to keep a later
        // test from seeing this test's results.
        DriverSyncService.EMPTY_ITEMS.setValue(new ArrayList());
        backend.stop();
    }

    @Test
    public void syncRunsEachMinuteOnTheSignedInDriversEvents() throws Exception {
        StubBackend.Org fleet = backend.addOrg("Juniper Freight", "MC8830", 5120L);
        StubBackend.Account tomas = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "tomas.evers@juniper.example", "Birch42x", "Tomas", "Evers");
        // Signs in the way the app would, using the stub account's own login, password and login
        // type; the reply's "driverJson" object becomes the stored signed-in driver.
        String body = "{\"login\":\"" + tomas.login + "\",\"password\":\"" + tomas.password + "\",\"loginType\":\"" + tomas.loginType + "\"}";
        okhttp3.Request login = new okhttp3.Request.Builder().url(backend.baseUrl() + "eld/login?actionName=eldLogin")
                .post(okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(login).execute()) {
            GlobalPreferences.getInstance().putJson(SettingKey.JSON_DRIVER, JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("driverJson"));
        }
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        // Runs main-thread work queued by the preference writes before any events are stored.
        shadowOf(Looper.getMainLooper()).idle();
        // Tomas went on duty this morning, then drove.
        insert(event(1, 4, StartHost.earlierToday(4 * 3_600_000L), tomas));
        insert(event(1, 3, StartHost.earlierToday(3 * 3_600_000L), tomas));

        StartHost.bindManifestServices(app);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        StartHost.settle(main.get());
        // The main window asks for the core service; it runs its start command as Android would.
        StartHost.runStartedServices(app);
        service = main.get().coreService;
        assertNotNull(service);
        DriverSyncService sync = service.syncService;
        // Marks when the current refresh task gave its first result; minute holds that task, so a
        // replaced task can be detected.
        long start = System.currentTimeMillis();
        ScheduledFuture minute = null;
        for (int run = 0; run < 2; run++) {
            // Waits for a new result for up to 1500 rounds, each advancing the main looper by 100
            // ms and sleeping 50 ms so work on other threads can finish.
            for (int i = 0; i < 1500 && ((List) DriverSyncService.EMPTY_ITEMS.getValue()).isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            // A run that threw ends the minute's task: its error shows here.
            if (sync.refreshTask != null && sync.refreshTask.isDone()) sync.refreshTask.get();
            // The driver's rules report, computed from the stored events.
            assertTrue(((List) DriverSyncService.EMPTY_ITEMS.getValue()).get(0) instanceof EventLogBuilderResult);
            // Empties the list so the next wait only ends on a result produced after this point.
            DriverSyncService.EMPTY_ITEMS.setValue(new ArrayList());
            // A change of the driver's events or of the sync state restarts the refresh at once; the minute
            // counts from that run.
            if (sync.refreshTask != minute) {
                minute = sync.refreshTask;
                start = System.currentTimeMillis();
                // Setting run to 0 lets the loop's increment make it 1, so exactly one more result
                // from the same task is needed. On the first pass minute is null, so this branch
                // always runs once.
                run = 0;
            }
        }
        // At least 55,000 ms between the task's first result and its next one shows the second run
        // came from the schedule and not from a restart.
        assertTrue(System.currentTimeMillis() - start >= 55_000L);
        // The task is still pending, so the refresh keeps repeating and did not stop after a run.
        assertFalse(sync.refreshTask.isDone());
    }

    /**
     * The EldEvent constructor takes the code before the type; this helper takes them the other
     * way round. It also fills in the driver, organization, record status and diagnostic code.
     */
    private static EldEvent event(int type, int code, long time, StubBackend.Account driver) {
        EldEvent event = new EldEvent(code, time, type);
        event.setDriverId(driver.driverId);
        event.setOrgId(driver.orgId);
        event.setRecordStatus(1);
        event.setMalfunctionDiagnosticCode("0");
        return event;
    }

    private static void insert(EldEvent event) throws InterruptedException {
        // Runs the insert on its own thread and joins it, so the event is stored before the next
        // step runs and the test's thread never performs the write itself.
        Thread insert = new Thread(() -> ((RoomDatabaseWrapper) EldRoomDatabase.getInstance().getSettingsDao()).insertEvent(event));
        insert.start();
        insert.join();
    }
}
