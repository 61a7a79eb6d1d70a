/*
 * Checks that the duty chart is drawn in the fleet's time zone, not the device's. A fleet set to
 * Denver gets a driver whose duty history comes only from the backend queue: an off-duty event
 * thirty hours before Denver midnight and an on-duty event today. After the driver signs in
 * through the login screen, the test opens the logs tab and then the event form from the on-duty
 * row. On both screens, the first on-duty point on the chart must sit at the on-duty time's hour
 * after Denver midnight. startApp and stopApp build and tear down the backend, network, device
 * settings, service and windows around the test.
 */
package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonObject;
import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.insertevent.InsertEventActivity;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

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

import unnamed.GlobalPreferences;
import unnamed.HosMainFragment;
import unnamed.LogsTabFragment;

/**
 * A Denver fleet's driver signs in on the login screen: today's chart on the logs tab and on the
 * event form its row opens draw the on-duty status at its Denver hour, as the times beside them read.
 */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartZoneRunTest {
    /**
     * The fleet's zone; both the expected chart hour and the driver's zone after login are checked
     * against it.
     */
    private static final String ZONE = "America/Denver";
    private StubBackend backend;
    private org.robolectric.android.controller.ActivityController<MainActivity> window;
    private org.robolectric.android.controller.ActivityController<InsertEventActivity> formWindow;
    private org.robolectric.android.controller.ServiceController<CoreService> service;

    @Before
    public void startApp() throws Exception {
        // Clears the cached preferences singleton so this test reads fresh settings.
        GlobalPreferences.instance = null;
        backend = new StubBackend();
        backend.start();
        StartHost.writeServerSetting(backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3e8b1f5a0c7d2946");
        // Turns on automatic network time in device settings, which the app can read when judging
        // the clock.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        // Shows the default Bluetooth adapter as switched on to the app.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void stopApp() {
        // The form is closed before the main window, and both before the service they may bind to.
        if (formWindow != null) formWindow.pause().stop().destroy();
        if (window != null) window.pause().stop().destroy();
        if (service != null) service.destroy();
        // Resets this shared static value to an empty list, so items left by this test are not
        // seen by the next.
        unnamed.DriverSyncService.EMPTY_ITEMS.setValue(new ArrayList<>());
        backend.stop();
    }

    /** A duty status as the driver's other phone uploaded it. */
    private static String event(StubBackend.Account driver, long orgId, long truckId, long sequence, int code, long at) {
        JsonObject e = new JsonObject();
        e.addProperty("orgId", orgId);
        e.addProperty("driverId", driver.driverId);
        e.addProperty("truckId", truckId);
        e.addProperty("eventSequence", sequence);
        e.addProperty("eventType", 1);
        e.addProperty("eventCode", code);
        e.addProperty("recordStatus", 1);
        e.addProperty("recordOrigin", 2);
        e.addProperty("timestamp", at);
        e.addProperty("malfunctionDiagnosticCode", "0");
        e.addProperty("locationDescription", "2 mi E Golden, CO");
        return "{\"action\":\"add\",\"data\":" + e + "}";
    }

    /** Where the chart's on-duty lane (y 0.5) begins, in hours. */
    private static float onDutyStart(LineChart chart) {
        float start = -1f;
        for (ILineDataSet set : chart.getLineData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getY() == 0.5f && (start < 0 || e.getX() < start)) start = e.getX();
            }
        }
        return start;
    }

    @Test
    public void todaysChartsDrawTheStatusAtTheFleetsHour() throws Exception {
        StubBackend.Org fleet = backend.addOrg("Front Range Reefer", "MC5530", 5530871L);
        fleet.timezone = ZONE;
        StubBackend.Account driver = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "odell.marsh@frontrange.example", "Aspen!63", "Odell", "Marsh");
        long truckId = com.google.gson.JsonParser.parseString(backend.fleetBackend().handle("eld/truck", "addTruck", null, null, "{\"organizationId\":" + fleet.orgId
                + ",\"truckNumber\":\"FR-12\"}")).getAsJsonObject().get("truckId").getAsLong();
        // Midnight today in Denver, with milliseconds zeroed so the hour offsets below are exact.
        Calendar midnight = Calendar.getInstance(TimeZone.getTimeZone(ZONE));
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // On duty 40 minutes ago, or at the fleet's midnight when the day is younger.
        long onDuty = Math.max(System.currentTimeMillis() - 40 * 60_000L, midnight.getTimeInMillis()) / 60_000L * 60_000L;
        // The expected chart position in hours after Denver midnight; 09:50 gives 9.8333.
        float hour = (onDuty - midnight.getTimeInMillis()) / 3_600_000f;
        JsonObject flash = new JsonObject();
        // Sequence 11 is off duty, thirty hours before today's midnight, so an earlier status
        // exists before the day starts. Sequence 12 is today's on-duty change that both charts
        // must show.
        flash.addProperty("queueJsonArrayStr", "[" + event(driver, fleet.orgId, truckId, 11, 1, midnight.getTimeInMillis() - 30 * 3_600_000L) + ","
                + event(driver, fleet.orgId, truckId, 12, 4, onDuty) + "]");
        backend.queueBackend().handle("eld/nativeQueue", "flashQueue", null, null, flash.toString());

        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.login)).setText("odell.marsh@frontrange.example");
        ((EditText) login.findViewById(R.id.password)).setText("Aspen!63");
        login.findViewById(R.id.login_button).performClick();
        // Waits up to 100 rounds for login to start its next activity and store a driver; each
        // round is 200 ms of looper time plus 100 ms of real time.
        for (int i = 0; i < 100 && (shadowOf(login).peekNextStartedActivity() == null || unnamed.AppSettings.driver.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        // The driver's zone comes from the fleet set on the backend, not from the device.
        assertEquals(ZONE, unnamed.AppSettings.driver.getTimeZone().getID());
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(CoreService.class).create().startCommand(0, 1);
        // Routes the main window's bindService call for CoreService to the built service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.get().onBind(new Intent()));
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        StartHost.settle(main);
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        // Tab 1 is the logs tab; settle lets its page and chart be built before they are read.
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        StartHost.settle(main);
        LogsTabFragment logs = (LogsTabFragment) hos.pagerAdapter().pageAt(1);
        File dir = new File("target/screens");
        dir.mkdirs();
        StartHost.screenshot(main, new File(dir, "j43a-logs-Marsh.png"));
        // A tolerance of 0.02 hours is 1.2 minutes, which allows for float rounding of
        // minute-aligned times.
        assertEquals(hour, onDutyStart((LineChart) logs.getBinding().chartLayout.lineChart), 0.02f);

        // Drains the activity intents started so far, so the next one read is the event form.
        while (shadowOf(main).getNextStartedActivity() != null || shadowOf(app).getNextStartedActivity() != null) {
            // Screens the login and the main window opened before.
        }
        // The on-duty row's edit control opens the event form, with the day's chart.
        androidx.recyclerview.widget.RecyclerView list = logs.getBinding().eventsList;
        android.view.View row = null;
        // Scans only the rows currently laid out and maps each view to its adapter item to find
        // the event with sequence 12; row stays null, and the assertion fails, if that row is not
        // visible.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            Object item = logs.getAdapter().items.get(list.getChildAdapterPosition(list.getChildAt(i)));
            if (item instanceof unnamed.EventRowParcelable && Long.valueOf(12).equals(((unnamed.EventRowParcelable) item).event.getEventSequence())) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(row);
        row.findViewById(R.id.linearLayout_ie_logs_item_edit_event).performClick();
        StartHost.settle(main);
        // The intent the edit control started carries the event, and the form is built from it so
        // it shows the same day.
        Intent next = StartHost.nextStarted(main);
        formWindow = Robolectric.buildActivity(InsertEventActivity.class, next).setup();
        InsertEventActivity form = formWindow.get();
        StartHost.settle(form);
        StartHost.screenshot(form, new File(dir, "j43a-insert-Marsh.png"));
        // The form's chart must place the on-duty start at the same Denver hour as the logs tab.
        assertEquals(hour, onDutyStart((LineChart) form.getBinding().chartLayout.lineChart), 0.02f);
    }
}
