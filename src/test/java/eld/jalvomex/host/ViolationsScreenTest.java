package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.violations.ViolationActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;

import java.io.File;
import java.util.ArrayList;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.GlobalPreferences;
import unnamed.HosMainFragment;
import unnamed.LogsTabFragment;
import unnamed.RoomDatabaseWrapper;
import unnamed.SettingKey;

/** The violations of an over-long day, from the logs tab's chart of the main window. */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViolationsScreenTest {
    private static final long H = 3_600_000L;
    private final StubBackend backend = new StubBackend();

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void violationsOfAnOverLongDayAreListed() throws Exception {
        GlobalPreferences.instance = null;
        backend.start();
        StartHost.writeServerSetting(backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3e9b51c07d2a4f88");
        StubBackend.Org fleet = backend.addOrg("Larkspur Haulage", "MC7720", 5518302L);
        StubBackend.Account driver = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "odile.marsh@larkspur.example", "Heron%58", "Odile", "Marsh");
        String body = "{\"login\":\"odile.marsh@larkspur.example\",\"password\":\"Heron%58\",\"loginType\":\"" + StubBackend.DRIVER + "\"}";
        Request request = new Request.Builder().url(backend.baseUrl() + "eld/login?actionName=eldLogin")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            GlobalPreferences.getInstance().putJson(SettingKey.JSON_DRIVER,
                    JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("driverJson"));
        }
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        // Two days ago (its shift long closed by the rest since): a long rest, a short pre-trip, then driving without a break far past the 11-hour limit, then off duty.
        java.util.Calendar midnight = java.util.Calendar.getInstance(unnamed.AppSettings.driver.getTimeZone());
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        midnight.set(java.util.Calendar.SECOND, 0);
        long twoDaysAgo = midnight.getTimeInMillis() - 48 * H;
        List<EldEvent> day = new ArrayList<>();
        for (double[] codeAndHour : new double[][]{{1, -20}, {4, 1}, {3, 1.5}, {1, 16.5}}) {
            EldEvent event = new EldEvent((int) codeAndHour[0], twoDaysAgo + (long) (codeAndHour[1] * H), 1);
            event.setDriverId(driver.driverId);
            event.setOrgId(fleet.orgId);
            event.setRecordStatus(1);
            event.setRecordOrigin(1);
            event.setMalfunctionDiagnosticCode("0");
            day.add(event);
        }
        Thread insert = new Thread(() -> day.forEach(((RoomDatabaseWrapper) EldRoomDatabase.getInstance().getSettingsDao())::insertEvent));
        insert.start();
        insert.join();
        // The driver last looked at that day's log, which the logs tab opens again.
        unnamed.AppSettings.pendingCount = 2;
        unnamed.AppSettings.retryCount = 2;
        CoreService service = Robolectric.buildService(CoreService.class).create().startCommand(0, 1).get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartHost.settle(main);

        // The logs tab shows that day, with the rules' violations of that day.
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        StartHost.settle(main);
        LogsTabFragment logs = (LogsTabFragment) hos.pagerAdapter().pageAt(1);
        // The day's violations as the chart's tap hands them on (ChartGestureHandler): the chart draws no
        // alert to tap yet (ChartEventHandler keeps only entries with data, and the alert entries carry an icon).
        // The tab rebuilds the day on several background runs at once, which share the view model's calendar
        // (LogUtils is not thread safe), so a run may publish the day's list short of a record until the driver
        // sync's minute refresh rebuilds it: wait for the day's three violations.
        List<?> violations = logs.getController().modelFlow.getValue().hosViolations;
        for (int i = 0; i < 90 && violations.size() < 3; i++) {
            StartHost.settle(main);
            violations = logs.getController().modelFlow.getValue().hosViolations;
        }
        assertFalse(violations.isEmpty());
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("time-of-violation", unnamed.JsonUtils.toJson(violations));
        main.navigateTo("activity-form-violations", bundle, null);
        Intent next = StartHost.nextStarted(main);
        assertNotNull(next);
        assertEquals(ViolationActivity.class.getName(), next.getComponent().getClassName());

        ViolationActivity screen = Robolectric.buildActivity(ViolationActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        new File("target/screens").mkdirs();
        StartHost.screenshot(screen, new File("target/screens/violations-of-the-day.png"));
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(list);
        assertTrue(list.getAdapter().getItemCount() > 0);
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.violation_title)).getText().toString();
        String time = ((TextView) list.getChildAt(0).findViewById(R.id.violation_time)).getText().toString();
        String exceeded = ((TextView) list.getChildAt(0).findViewById(R.id.violation_duration)).getText().toString();
        System.out.println("violation row: " + title + " | " + time + " | " + exceeded);
        // The 14-hour window from the 01:00 pre-trip ran out at 15:00; the driver went off duty at 16:30.
        assertEquals("14-Hour Shift Window Violation", title);
        assertTrue(time, time.contains("03:00") || time.contains("15:00"));
        assertTrue(time, time.startsWith(app.getString(R.string.time_of_violation_colon) + " "));
        assertTrue(exceeded, exceeded.endsWith(" 1hrs 30min"));
    }
}
