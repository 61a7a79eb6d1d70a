/*
 * Drives a signed-in driver from login through certifying yesterday's hours-of-service records,
 * against a local backend that answers the app's network calls. Each test calls
 * certifiesYesterday, which sets up the fleet, driver and truck on the backend, signs in through
 * the login screen, and gets yesterday's four duty events into the local store. They arrive either
 * by direct insert or, when downloaded is set, through the backend queue that login downloads. It
 * then starts the core service and main window, taps the certification warning, and checks the
 * stored certification, the marked records, the upload queue and the cleared indicator. stop tears
 * everything down so each test starts from an empty database.
 */
package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AppSettings;
import unnamed.GlobalPreferences;
import unnamed.IndicatorType;
import unnamed.LogoutDialogFragment;
import unnamed.RoomDatabaseWrapper;
import unnamed.SettingKey;

/** A driver certifies yesterday's logs from the main window's uncertified-records warning. */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertifyDayTest {
    /**
     * Milliseconds in one hour, used to place events at fractional hours after a midnight.
     */
    private static final long H = 3_600_000L;
    /**
     * One backend per test instance, started inside certifiesYesterday and stopped in stop.
     */
    private final StubBackend backend = new StubBackend();
    private ActivityController<MainActivity> window;
    private ServiceController<CoreService> service;

    /**
     * Closes the window before destroying the service it binds to, then empties the database and
     * stops the backend.
     */
    @After
    public void stop() throws InterruptedException {
        // Null when a test failed before the main window was built, so teardown must not assume it
        // exists.
        if (window != null) {
            window.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        // The next driver starts from an empty store.
        Thread clear = new Thread(() -> EldRoomDatabase.getInstance().clearAllTables());
        // Room refuses queries on the main thread by default, so the clear runs on its own thread
        // and join waits for it to finish before the backend stops.
        clear.start();
        clear.join();
        backend.stop();
    }

    @Test
    public void usDriverCertifiesYesterday() throws Exception {
        certifiesYesterday("USA", "Prairie Line", "marta.kowal@prairie.example", "Bison*31", "Marta", "Kowal", "PL-212");
    }

    @Test
    public void canadianDriverCertifiesYesterday() throws Exception {
        certifiesYesterday("CAN", "Laurentide Cartage", "yves.gagnon@laurentide.example", "Orignal+64", "Yves", "Gagnon", "LC-07");
    }

    /** Yesterday's day came from the server with the login (another phone's uploads). */
    @Test
    public void downloadedDayIsCertified() throws Exception {
        // Must be set before certifiesYesterday runs, because that method reads the flag twice:
        // once to queue the day on the server and once to skip the local insert.
        downloaded = true;
        certifiesYesterday("USA", "Wind River Freightlines", "tula.redhawk@windriver.example", "Sage&Elk42", "Tula", "Redhawk", "WR-5");
    }

    /**
     * False by default, so the first two tests insert yesterday's events straight into the local
     * store.
     */
    private boolean downloaded;

    private void certifiesYesterday(String rules, String org, String login, String password, String first, String last, String truckNumber) throws Exception {
        // Drops the cached preferences singleton so settings from an earlier test are reloaded,
        // not reused.
        GlobalPreferences.instance = null;
        backend.start();
        // Points the app at this test's backend before any screen makes a request.
        StartHost.writeServerSetting(backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        // Marks the active network as having internet capability, so code that checks connectivity
        // goes ahead with login and uploads.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5c2e7a90b14d3f68");
        // The carrier number is derived from the truck number's hash and the DOT-style number from
        // the last name's length; a five-letter last name gives 7730005.
        StubBackend.Org fleet = backend.addOrg(org, "MC" + truckNumber.hashCode(), 7730000L + last.length());
        StubBackend.Account driver = backend.addAccount(fleet.orgId, StubBackend.DRIVER, login, password, first, last);
        // Adds the truck through the backend's fleet handler and reads the new truckId from its
        // JSON reply; every event below is tagged with it.
        long truckId = JsonParser.parseString(backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"" + truckNumber + "\"}")).getAsJsonObject().get("truckId").getAsLong();
        if (downloaded) {
            // The day's events as the driver's other phone uploaded them yesterday, in a Denver fleet.
            fleet.timezone = "America/Denver";
            // Midnight today in the fleet's zone. Milliseconds are left as they are, since only
            // the hour offsets matter here.
            Calendar midnight = Calendar.getInstance(java.util.TimeZone.getTimeZone(fleet.timezone));
            midnight.set(Calendar.HOUR_OF_DAY, 0);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            StringBuilder rows = new StringBuilder();
            long sequence = 1;
            // Each pair is an event code and an hour after yesterday's midnight; 6.5 becomes 6.5 ×
            // 3,600,000 = 23,400,000 ms, i.e. 06:30.
            for (double[] codeAndHour : new double[][]{{4, 6}, {3, 6.5}, {4, 12}, {1, 13}}) {
                rows.append(rows.length() == 0 ? "[" : ",").append("{\"action\":\"add\",\"data\":{\"orgId\":").append(fleet.orgId)
                        .append(",\"driverId\":").append(driver.driverId).append(",\"truckId\":").append(truckId)
                        .append(",\"truckNumber\":\"").append(truckNumber).append("\",\"eventSequence\":").append(sequence++)
                        .append(",\"eventType\":1,\"eventCode\":").append((int) codeAndHour[0])
                        .append(",\"recordStatus\":1,\"recordOrigin\":2,\"malfunctionDiagnosticCode\":\"0\",\"timestamp\":")
                        .append(midnight.getTimeInMillis() - 24 * H + (long) (codeAndHour[1] * H)).append("}}");
            }
            JsonObject flash = new JsonObject();
            flash.addProperty("queueJsonArrayStr", rows.append("]").toString());
            // Loads the rows into the backend's queue, so the login download delivers them as
            // records from another device.
            backend.queueBackend().handle("eld/nativeQueue", "flashQueue", null, null, flash.toString());
        }
        // The driver signs in on the app's login screen.
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(eld.jalvomex.activityforms.authorization.LoginActivityNew.class).setup().get();
        ((android.widget.EditText) screen.findViewById(R.id.login)).setText(login);
        ((android.widget.EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.login_button).performClick();
        // Waits up to 100 rounds of 200 ms of main-looper time plus 50 ms of real time, letting
        // the login's background work finish. It stops once a driver is stored and the login
        // screen has started its next activity.
        for (int i = 0; i < 100 && (AppSettings.driver.isEmpty() || shadowOf(screen).peekNextStartedActivity() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        // Fails here if login timed out or signed in a different account.
        assertEquals(driver.driverId, AppSettings.driver.getDriverId().longValue());
        // Chooses the USA or CAN rule set after login, so the preference stays in place for the
        // main window.
        GlobalPreferences.getInstance().putString(SettingKey.STRING_COUNTRY_RULE_SET, rules);
        // Yesterday on the truck: on duty at 06:00, driving 06:30-12:00, on duty 12:00, off duty 13:00.
        Calendar midnight = Calendar.getInstance(AppSettings.driver.getTimeZone());
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // Start of yesterday, 24 hours before today's local midnight.
        long yesterday = midnight.getTimeInMillis() - 24 * H;
        List<EldEvent> day = new ArrayList<>();
        for (double[] codeAndHour : new double[][]{{4, 6}, {3, 6.5}, {4, 12}, {1, 13}}) {
            // Same code and hour pairs as the downloaded rows, so both paths produce the same day.
            EldEvent event = new EldEvent((int) codeAndHour[0], yesterday + (long) (codeAndHour[1] * H), 1);
            event.setDriverId(driver.driverId);
            event.setOrgId(fleet.orgId);
            event.setRecordStatus(1);
            event.setRecordOrigin(2);
            event.setMalfunctionDiagnosticCode("0");
            event.setTruckId(truckId);
            event.setTruckNumber(truckNumber);
            day.add(event);
        }
        // For a downloaded day, the events come only from the server, and inserting them locally
        // too would duplicate them.
        if (downloaded) {
            day.clear();
        }
        // The insert runs off the main thread for Room, and join makes sure the events are stored
        // before the service and window read them.
        Thread insert = new Thread(() -> day.forEach(((RoomDatabaseWrapper) EldRoomDatabase.getInstance().getSettingsDao())::insertEvent));
        insert.start();
        insert.join();
        service = Robolectric.buildService(CoreService.class).create().startCommand(0, 1);
        // Hands the built service's binder to any bindService call for CoreService, so the main
        // window connects to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.get().onBind(new Intent()));
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        StartHost.settle(main);
        // Discards every activity intent the main window started on start-up; the empty body is
        // deliberate.
        while (StartHost.nextStarted(main) != null) {
            // Screens the main window opened on its start.
        }

        // The upload worker's round has given the events the server's sequences.
        StartHost.uploadRound();
        // The warning line under the toolbar lists the uncertified records; the driver taps the warning.
        assertTrue(main.indicatorsView.isRaised(IndicatorType.CERTIFICATION));
        // The first child of the warnings layout is expected to be the certification warning.
        TextView warning = (TextView) ((ViewGroup) main.findViewById(R.id.linear_layout_driver_warnings)).getChildAt(0);
        assertEquals(app.getString(R.string.indicator_certification), warning.getText().toString());
        HoursOfServiceMainWindowTest.shot(main.getWindow().getDecorView(), "certify-warning-" + last);
        warning.performClick();
        LogoutDialogFragment dialog = null;
        RecyclerView days = null;
        // Polls until the dialog is attached and its list has bound at least one row, or 100
        // rounds pass.
        for (int i = 0; i < 100 && (days == null || days.getChildCount() < 1); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            dialog = (LogoutDialogFragment) main.getSupportFragmentManager().findFragmentByTag(LogoutDialogFragment.TAG);
            days = dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.recycler_view);
        }
        // Yesterday is the one day to certify. Certify with no day checked stores nothing.
        assertEquals(1, days.getAdapter().getItemCount());
        dialog.getView().findViewById(R.id.button_certify_records).performClick();
        StartHost.settle(main);
        // Pressing certify before selecting a day must store no certification event.
        assertEquals(0, count(driver.driverId, "event_type=4 AND event_code=1"));
        // Selects yesterday's row, then the second press certifies it.
        days.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        HoursOfServiceMainWindowTest.shot(dialog.getDialog().getWindow().getDecorView(), "certify-day-" + last);
        dialog.getView().findViewById(R.id.button_certify_records).performClick();
        // The certification of yesterday is stored and queued, the day's records are marked certified,
        // the dialog has closed and the warning is gone.
        java.text.SimpleDateFormat mmddyy = new java.text.SimpleDateFormat("MMddyy");
        mmddyy.setTimeZone(AppSettings.driver.getTimeZone());
        // Certifications are keyed by an MMddyy date in the driver's zone. Formatting noon of
        // yesterday keeps the result inside yesterday even if midnight is off by some
        // milliseconds.
        String certified = mmddyy.format(new java.util.Date(yesterday + 12 * H));
        // Waits up to 50 rounds for all three results: one certification event for that date, no
        // duty events left without driver_certified, and a queue row holding that certifiedDate.
        for (int i = 0; i < 50 && (count(driver.driverId, "event_type=4 AND event_code=1 AND certified_date=?", certified) < 1
                || count(driver.driverId, "event_type=1 AND driver_certified IS NULL") > 0
                || number("SELECT COUNT(*) FROM queue WHERE json LIKE ?", "%\"certifiedDate\":\"" + certified + "\"%") < 1); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        StartHost.settle(main);
        // Exact counts catch duplicates: certifying twice would store two events or queue two
        // rows.
        assertEquals(1, count(driver.driverId, "event_type=4 AND event_code=1 AND certified_date=?", certified));
        assertEquals(0, count(driver.driverId, "event_type=1 AND driver_certified IS NULL"));
        assertEquals(1, number("SELECT COUNT(*) FROM queue WHERE json LIKE ?", "%\"certifiedDate\":\"" + certified + "\"%"));
        StartHost.screenshot(main, new File("target/screens/certified-day-" + last + ".png"));
        // The dialog must have dismissed itself after a successful certification.
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag(LogoutDialogFragment.TAG));
        assertFalse(main.indicatorsView.isRaised(IndicatorType.CERTIFICATION));
    }

    /**
     * Prepends the driver id to the caller's arguments, so it binds to the first "?" in the query,
     * which also limits the count to active records (record_status=1).
     */
    private static int count(long driverId, String where, Object... args) throws InterruptedException {
        Object[] all = new Object[args.length + 1];
        all[0] = driverId;
        System.arraycopy(args, 0, all, 1, args.length);
        return number("SELECT COUNT(*) FROM eld_event WHERE record_status=1 AND driver_id=? AND " + where, all);
    }

    /**
     * Runs one scalar query on a worker thread for Room and returns the first column of the first
     * row. The one-element array carries the count out of the lambda.
     */
    private static int number(String sql, Object... args) throws InterruptedException {
        int[] count = new int[1];
        Thread read = new Thread(() -> {
            try (Cursor rows = EldRoomDatabase.getInstance().getOpenHelper().getReadableDatabase().query(sql, args)) {
                // A COUNT(*) query always returns one row, so moving to the first row is enough.
                rows.moveToFirst();
                count[0] = rows.getInt(0);
            }
        });
        read.start();
        read.join();
        return count[0];
    }
}
