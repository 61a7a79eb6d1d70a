package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.dutycyclessview.circle.CircleCyclesView;
import eld.jalvomex.dutystatusview.circle.CircleStatusView;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
import unnamed.RoomDatabaseWrapper;
import unnamed.SettingKey;

/**
 * Hours of service from the main window: a driver of a new fleet signs in with a day of status
 * changes stored, and the status tab shows what the rules leave of each limit.
 */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HoursOfServiceMainWindowTest {
    private static final long H = 3_600_000L;
    private StubBackend backend;
    private StubBackend.Org fleet;
    private Application app;
    private MainActivity main;
    private org.robolectric.android.controller.ActivityController<MainActivity> window;
    private org.robolectric.android.controller.ServiceController<CoreService> service;

    @Before
    public void startApp() throws Exception {
        GlobalPreferences.instance = null;
        // A start's day offsets are zero, as in a new process; the sandbox keeps an earlier test's picked day.
        unnamed.AppSettings.pendingCount = 0;
        unnamed.AppSettings.retryCount = 0;
        backend = new StubBackend();
        backend.start();
        StartHost.writeServerSetting(backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "7a1d0c4e2b9f8a31");
        fleet = backend.addOrg("Mesa Freight", "MC4411", 3390127L);
    }

    @After
    public void stopBackend() {
        // The window closes and the service stops its driver sync; the next test starts from no results.
        if (window != null) {
            window.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        unnamed.DriverSyncService.EMPTY_ITEMS.setValue(new ArrayList<>());
        backend.stop();
        // The next test's driver has this one's id: it opens a database of its own.
        synchronized (EldRoomDatabase.class) {
            EldRoomDatabase.INSTANCE = null;
        }
    }

    /** Signs the driver in through the login screen's call, stores the day's events and opens the main window. */
    private MainActivity mainWindowWithDay(String login, String password, long now, Object... codeAndHoursAgo) throws Exception {
        StubBackend.Account driver = backend.account(login);
        String body = "{\"login\":\"" + login + "\",\"password\":\"" + password + "\",\"loginType\":\"" + StubBackend.DRIVER + "\"}";
        Request request = new Request.Builder().url(backend.baseUrl() + "eld/login?actionName=eldLogin")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            GlobalPreferences.getInstance().putJson(SettingKey.JSON_DRIVER,
                    JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("driverJson"));
        }
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        List<EldEvent> day = new ArrayList<>();
        for (int i = 0; i < codeAndHoursAgo.length; i += 2) {
            EldEvent event = new EldEvent((Integer) codeAndHoursAgo[i], now - (long) (((Number) codeAndHoursAgo[i + 1]).doubleValue() * H), 1);
            event.setDriverId(driver.driverId);
            event.setOrgId(fleet.orgId);
            // A truck id, any (the fleet holds no truck): a logs row opens its event when tapped only with one.
            event.setTruckId(31L);
            event.setRecordStatus(1);
            event.setRecordOrigin(1);
            event.setMalfunctionDiagnosticCode("0");
            day.add(event);
        }
        Thread insert = new Thread(() -> day.forEach(((RoomDatabaseWrapper) EldRoomDatabase.getInstance().getSettingsDao())::insertEvent));
        insert.start();
        insert.join();
        // The service as the app starts it (its start command runs the driver sync).
        service = Robolectric.buildService(CoreService.class).create().startCommand(0, 1);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.get().onBind(new Intent()));
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        StartHost.settle(main);
        return main;
    }

    /** The clock's "h:mm" text is within a minute of the hours left. */
    private static void assertClock(String text, double hoursLeft) {
        String[] parts = text.split(":");
        assertEquals(text, 2, parts.length);
        long minutes = Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1]);
        assertTrue(text, Math.abs(minutes - Math.round(hoursLeft * 60)) <= 1);
    }

    static void shot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The status tab's clocks of the driver's day (code and hours ago of each change, or the day below) under the rules in force. */
    private CircleCyclesView clocks(String login, String password, String first, String last, Object... day) throws Exception {
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, login, password, first, last);
        long now = System.currentTimeMillis();
        // A long rest (from before the day before yesterday, at any hour), then pre-trip, driving, a
        // break, driving, on duty, sleeper, on duty.
        main = mainWindowWithDay(login, password, now, day.length > 0 ? day : new Object[]{1, 84, 4, 12, 3, 11.5, 1, 7, 3, 6.5, 4, 3, 2, 2.5, 4, 1});
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        Fragment status = hos.pagerAdapter().pageAt(0);
        CircleCyclesView clocks = status.requireView().findViewById(R.id.cycles_view);
        // The service's rules run gives the clocks in the background; until then they show the view's own text.
        for (int i = 0; i < 80 && "48:53".equals(clocks.dutyCycleTimeText); i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        shot(main.getWindow().getDecorView(), "hos-status-" + last);
        // The duty wheel has a height, so the driver can tap a status on it.
        assertTrue(status.requireView().findViewById(R.id.wheel_duty_status).getHeight() > 0);
        return clocks;
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void usDriverSeesTheRulesClocks() throws Exception {
        CircleCyclesView clocks = clocks("rosa.vidal@mesa.example", "Cactus#42", "Rosa", "Vidal");
        assertClock(clocks.driveTimeText, 3);
        assertClock(clocks.shiftTimeText, 2);
        assertClock(clocks.dutyCycleTimeText, 60);
        assertEquals(app.getString(R.string.driving_limit_11_hr), clocks.driveLimitLabel);
        assertStatusTabWords();
        assertClockLabelsFit(clocks);
    }

    /** Each small clock's label fits inside its disc: within the ring's inner edge at the label's lowest line. */
    private static void assertClockLabelsFit(CircleCyclesView clocks) {
        float radius = clocks.getWidth() * 0.137f;
        float inner = radius - clocks.foregroundMiddlePaint.getStrokeWidth() / 2;
        android.graphics.Paint paint = new android.graphics.Paint(clocks.progressTextPaint);
        paint.setTextSize(clocks.getHeight() * 0.06f);
        float below = 0.14f * (clocks.getHeight() - 1.2f * radius) + paint.descent();
        double room = 2 * Math.sqrt(inner * inner - below * below);
        for (String label : new String[]{clocks.onDutyLabel, clocks.shiftHoursLabel, clocks.dutyCycleLabel}) {
            assertTrue(label + " " + paint.measureText(label) + " of " + room, paint.measureText(label) <= room);
        }
    }

    /** On a large landscape screen the status tab shows the wheel within the screen, with its words. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-large-land")
    public void largeLandscapeStatusTabShowsTheWheel() throws Exception {
        clocks("selma.achebe@mesa.example", "Ironwood=71", "Selma", "Achebe");
        View wheel = main.findViewById(R.id.wheel_duty_status);
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        assertTrue(at[1] + wheel.getHeight() <= main.getWindow().getDecorView().getHeight());
        // It has a wheel's height: at least a third of the screen's.
        assertTrue(wheel.getHeight() + " of " + main.getWindow().getDecorView().getHeight(), wheel.getHeight() * 3 >= main.getWindow().getDecorView().getHeight());
        assertStatusTabWords();
        assertClockLabelsFit(main.findViewById(R.id.cycles_view));
    }

    /** The wheel names its four quarters and has a word for each status it shows; the Bluetooth card's second button says it opens the FAQ. */
    private void assertStatusTabWords() {
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        View status = hos.pagerAdapter().pageAt(0).requireView();
        CircleStatusView wheel = status.findViewById(R.id.wheel_duty_status);
        assertEquals(List.of(app.getString(R.string.driving), app.getString(R.string.on_duty), app.getString(R.string.off_duty), app.getString(R.string.sleeper)),
                java.util.Arrays.asList(wheel.drivingLabel, wheel.onDutyLabel, wheel.offDutyLabel, wheel.sleeperLabel));
        for (String word : new String[]{wheel.drivingShortLabel, wheel.onDutyShortLabel, wheel.offDutyShortLabel, wheel.sleeperShortLabel, wheel.yardMoveShortLabel, wheel.personalConveyanceShortLabel, wheel.yardMoveLabel, wheel.personalConveyanceLabel, wheel.clearLabel}) {
            assertTrue(word != null && !word.isEmpty());
        }
        assertEquals(app.getString(R.string.caps_faq), ((android.widget.TextView) status.findViewById(R.id.connection_secondary_button)).getText().toString());
    }

    /**
     * Russian picked in the settings, on a 393 dp phone: the wheel's words and the mode button read in Russian, the
     * quarters' words fit between the centre's ring (0.275 of the radius) and the wheel's edge (0.7), and the small
     * clocks' words fit inside their discs and read on their light grey (contrast 4.5:1 or more).
     */
    @Test
    @Config(qualifiers = "ru-w393dp-h851dp")
    public void russianStatusTabReadsInRussian() throws Exception {
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            GlobalPreferences.getInstance().putString(SettingKey.LANGUAGE, "RU");
            // A fleet where it is evening, so the day's four statuses are today's rows on the logs tab.
            fleet.timezone = eveningZone(System.currentTimeMillis());
            CircleCyclesView clocks = clocks("oksana.melnyk@mesa.example", "Chaparral#8", "Oksana", "Melnyk");
            View status = ((HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container)).pagerAdapter().pageAt(0).requireView();
            CircleStatusView wheel = status.findViewById(R.id.wheel_duty_status);
            assertEquals(List.of("Вождение", "На смене", "Не на смене", "Спальник", "Снять"),
                    java.util.Arrays.asList(wheel.drivingLabel, wheel.onDutyLabel, wheel.offDutyLabel, wheel.sleeperLabel, wheel.clearLabel));
            assertEquals("Сменить режим", ((android.widget.TextView) status.findViewById(R.id.button)).getText().toString());
            for (String side : new String[]{wheel.onDutyLabel, wheel.sleeperLabel}) {
                assertTrue(side, wheel.middle.measureText(side) <= 0.41f * Math.min(wheel.getWidth(), wheel.getHeight()) / 2);
            }
            assertTrue(contrast(clocks.progressTextPaint.getColor(), clocks.progressBackgroundPaint.getColor()) >= 4.5);
            assertClockLabelsFit(clocks);
            assertEventViewsAgree();
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** Ukrainian on a 393 dp phone: the wheel's side words fit within its ring, the small clocks' words inside their discs. */
    @Test
    @Config(qualifiers = "uk-w393dp-h851dp")
    public void ukrainianStatusTabWordsFit() throws Exception {
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            GlobalPreferences.getInstance().putString(SettingKey.LANGUAGE, "UK");
            fleet.timezone = eveningZone(System.currentTimeMillis());
            CircleCyclesView clocks = clocks("yarema.bondar@mesa.example", "Kalyna#26", "Yarema", "Bondar");
            CircleStatusView wheel = main.findViewById(R.id.wheel_duty_status);
            assertEquals("На зміні", wheel.onDutyLabel);
            for (String side : new String[]{wheel.onDutyLabel, wheel.sleeperLabel}) {
                assertTrue(side, wheel.middle.measureText(side) <= 0.41f * Math.min(wheel.getWidth(), wheel.getHeight()) / 2);
            }
            assertClockLabelsFit(clocks);
            assertEventViewsAgree();
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** Each status row of today's logs opens the event view, its title the body's word in capitals. */
    private void assertEventViewsAgree() throws Exception {
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        StartHost.settle(main);
        unnamed.LogsTabFragment logs = (unnamed.LogsTabFragment) hos.pagerAdapter().pageAt(1);
        androidx.recyclerview.widget.RecyclerView list = logs.getBinding().eventsList;
        java.util.Set<Integer> opened = new java.util.TreeSet<>();
        for (int tries = 0; tries < 60 && opened.size() < 4; tries++) {
            StartHost.settle(main);
            for (int i = 0; i < logs.getAdapter().items.size(); i++) {
                Object item = logs.getAdapter().items.get(i);
                if (item instanceof unnamed.EventRowParcelable && ((unnamed.EventRowParcelable) item).event.getEventType() == 1
                        && opened.add(((unnamed.EventRowParcelable) item).event.getEventCode())) {
                    list.scrollToPosition(i);
                    StartHost.settle(main);
                    list.findViewHolderForAdapterPosition(i).itemView.performClick();
                    androidx.fragment.app.DialogFragment view = null;
                    for (int wait = 0; wait < 20 && view == null; wait++) {
                        StartHost.settle(main);
                        view = (androidx.fragment.app.DialogFragment) logs.getChildFragmentManager().findFragmentByTag("DialogEventView");
                    }
                    String body = ((android.widget.TextView) view.getDialog().findViewById(R.id.textView_dialog_view_event_event)).getText().toString();
                    assertEquals(body.toUpperCase(app.getResources().getConfiguration().getLocales().get(0)),
                            ((android.widget.TextView) view.getDialog().findViewById(R.id.textView_dialog_view_event_title)).getText().toString());
                    view.dismiss();
                    StartHost.settle(main);
                }
            }
        }
        assertEquals(java.util.Set.of(1, 2, 3, 4), opened);
    }

    /** The contrast ratio of two opaque colours, as WCAG computes it from their relative luminance. */
    private static double contrast(int a, int b) {
        double la = android.graphics.Color.luminance(a) + 0.05;
        double lb = android.graphics.Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    /** A zone where it is evening now (18 to 22 h), America's first, so a day of twelve hours lies in today at any hour. */
    private static String eveningZone(long now) {
        String evening = null;
        for (String id : java.util.TimeZone.getAvailableIDs()) {
            java.util.Calendar at = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(id));
            at.setTimeInMillis(now);
            boolean isEvening = at.get(java.util.Calendar.HOUR_OF_DAY) >= 18 && at.get(java.util.Calendar.HOUR_OF_DAY) <= 22;
            if (isEvening && id.startsWith("America/")) {
                return id;
            }
            if (evening == null && isEvening && id.contains("/")) {
                evening = id;
            }
        }
        return evening;
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void canadianDriverSeesTheCanadianClocks() throws Exception {
        // The driver works under Canada's rules (the setting the app keeps for the rules in force),
        // whose daily limits count from the fleet's midnight: a fleet where the day holds the driver's.
        GlobalPreferences.getInstance().putString(SettingKey.STRING_COUNTRY_RULE_SET, "CAN");
        fleet.timezone = eveningZone(System.currentTimeMillis());
        java.util.Calendar local = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(fleet.timezone));
        double today = local.get(java.util.Calendar.HOUR_OF_DAY) + local.get(java.util.Calendar.MINUTE) / 60.0;
        // A long rest; on duty from one in the morning for 5.5 hours, 9 hours or more off, then a new
        // shift: on duty 2.5 hours ago, driving from 2. The day's 14 hours on duty (8 used) are nearer
        // than the shift's (2.5 used), so the left clock shows the day's with its own label.
        CircleCyclesView clocks = clocks("luc.tremblay@mesa.example", "Erable!77", "Luc", "Tremblay", 1, 40, 4, today - 1, 1, today - 6.5, 4, 2.5, 3, 2);
        assertClock(clocks.driveTimeText, 11);
        assertClock(clocks.shiftTimeText, 13.5);
        assertClock(clocks.onDutyTimeText, 6);
        assertClock(clocks.dutyCycleTimeText, 62);
        assertEquals(app.getString(R.string.driving_limit_13_hr), clocks.driveLimitLabel);
        assertEquals(app.getString(R.string.on_duty_14_hours_short), clocks.onDutyLabel);
        assertClockLabelsFit(clocks);
        // The label's Russian and Ukrainian words fit the disc too.
        for (String language : new String[]{"ru", "uk"}) {
            android.content.res.Configuration in = new android.content.res.Configuration(app.getResources().getConfiguration());
            in.setLocale(new java.util.Locale(language));
            clocks.onDutyLabel = app.createConfigurationContext(in).getString(R.string.on_duty_14_hours_short);
            assertClockLabelsFit(clocks);
        }
    }

    /**
     * A driver who drove past the limits today sees today's violations on the logs tab. The fleet's
     * zone is one where it is evening now, so the whole over-long day lies in today at any hour.
     */
    @Test
    public void todaysViolationsShowOnTheLogsTab() throws Exception {
        long now = System.currentTimeMillis();
        String evening = eveningZone(now);
        java.util.Calendar local = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(evening));
        local.setTimeInMillis(now);
        int localHour = local.get(java.util.Calendar.HOUR_OF_DAY);
        fleet.timezone = evening;
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ines.okafor@mesa.example", "Juniper^31", "Ines", "Okafor");
        // A long rest, on duty at half past midnight, then driving from one until half an hour ago.
        main = mainWindowWithDay("ines.okafor@mesa.example", "Juniper^31", now, 1, 40, 4, localHour - 0.5, 3, localHour - 1.0, 1, 0.5);
        assertEquals(evening, unnamed.AppSettings.driver.getTimeZone().getID());
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        StartHost.settle(main);
        unnamed.LogsTabFragment logs = (unnamed.LogsTabFragment) hos.pagerAdapter().pageAt(1);
        for (int i = 0; i < 40 && logs.getController().modelFlow.getValue().hosViolations.isEmpty(); i++) {
            StartHost.settle(main);
        }
        shot(main.getWindow().getDecorView(), "hos-logs-today-violations-Okafor");
        List<?> violations = logs.getController().modelFlow.getValue().hosViolations;
        assertFalse("today in " + evening, violations.isEmpty());
    }

    /** "h:mm" or "Xhrs Ymin Zsec" as minutes. */
    private static long minutes(CharSequence text) {
        String t = text.toString();
        if (t.contains(":")) {
            String[] p = t.split(":");
            return Long.parseLong(p[0]) * 60 + Long.parseLong(p[1]);
        }
        java.util.regex.Matcher h = java.util.regex.Pattern.compile("(\\d+)hrs").matcher(t);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)min").matcher(t);
        return (h.find() ? Long.parseLong(h.group(1)) * 60 : 0) + (m.find() ? Long.parseLong(m.group(1)) : 0);
    }

    /** Minutes of the stretch from..to hours ago that fall after midnight, today minutes ago. */
    private static long within(long today, double from, double to) {
        return Math.max(0, Math.round(Math.min(today, from * 60) - to * 60));
    }

    /** The four totals of a chart (off, sleeper, driving, on duty) in minutes. */
    private static long[] totals(unnamed.LogChartBinding chart) {
        return new long[]{minutes(chart.firstTotal.getText()), minutes(chart.secondTotal.getText()),
                minutes(chart.thirdTotal.getText()), minutes(chart.fourthTotal.getText())};
    }

    @Test
    public void logsAndDotChartsTotalTheDay() throws Exception {
        clocks("nadia.osei@mesa.example", "Baobab%19", "Nadia", "Osei");
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        java.util.Calendar midnight = java.util.Calendar.getInstance(unnamed.AppSettings.driver.getTimeZone());
        long now = System.currentTimeMillis();
        midnight.setTimeInMillis(now);
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        midnight.set(java.util.Calendar.SECOND, 0);
        long today = (now - midnight.getTimeInMillis()) / 60_000L;
        // Driving from 11.5 to 7 and from 6.5 to 3 hours ago, as far as it falls within today.
        long driving = within(today, 11.5, 7) + within(today, 6.5, 3);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        StartHost.settle(main);
        unnamed.LogsTabBinding logsTab = ((unnamed.LogsTabFragment) hos.pagerAdapter().pageAt(1)).getBinding();
        long[] logs = totals(logsTab.chartLayout);
        // The tab draws the day again as its events load: wait for the day's driving (a loaded run read a part).
        for (int i = 0; i < 50 && Math.abs(logs[2] - driving) > 2; i++) {
            StartHost.settle(main);
            logs = totals(logsTab.chartLayout);
        }
        // The day's fuel count reads as a sentence.
        for (int i = 0; i < 40 && logsTab.messageText.getText().length() == 0; i++) {
            StartHost.settle(main);
        }
        assertEquals(app.getString(R.string.logs_tab_fuel_count, 0), logsTab.messageText.getText().toString());
        shot(main.getWindow().getDecorView(), "hos-logs-Osei");
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(2));
        StartHost.settle(main);
        long[] dot = totals(((unnamed.DotInspectFragment) hos.pagerAdapter().pageAt(2)).getBinding().chartLayout);
        for (int i = 0; i < 50 && Math.abs(dot[2] - driving) > 2; i++) {
            StartHost.settle(main);
            dot = totals(((unnamed.DotInspectFragment) hos.pagerAdapter().pageAt(2)).getBinding().chartLayout);
        }
        shot(main.getWindow().getDecorView(), "hos-dot-Osei");
        // Each total has the word of the status it counts above it.
        for (unnamed.LogChartBinding chart : new unnamed.LogChartBinding[]{logsTab.chartLayout, ((unnamed.DotInspectFragment) hos.pagerAdapter().pageAt(2)).getBinding().chartLayout}) {
            assertEquals(List.of(app.getString(R.string.off_duty), app.getString(R.string.sleeper), app.getString(R.string.driving), app.getString(R.string.on_duty)),
                    List.of(name(chart.firstTotal), name(chart.secondTotal), name(chart.thirdTotal), name(chart.fourthTotal)));
        }
        for (long[] chart : new long[][]{logs, dot}) {
            assertTrue(java.util.Arrays.toString(chart) + " of " + today, Math.abs(chart[0] + chart[1] + chart[2] + chart[3] - today) <= 2);
            assertTrue(java.util.Arrays.toString(chart) + " driving " + driving, Math.abs(chart[2] - driving) <= 2);
        }
    }

    /** The words above a total, in its column. */
    private static String name(android.widget.TextView total) {
        return ((android.widget.TextView) ((android.view.ViewGroup) total.getParent()).getChildAt(0)).getText().toString();
    }

    /** Minutes of the stretch from..to hours ago that fall within the day from dayEnd+1440 to dayEnd minutes ago. */
    private static long withinDay(long dayEnd, double from, double to) {
        return Math.max(0, Math.min(dayEnd + 1440, Math.round(from * 60)) - Math.max(dayEnd, Math.round(to * 60)));
    }

    @Test
    public void logsTabOpensEarlierDays() throws Exception {
        clocks("tomas.ruiz@mesa.example", "Mesquite^31", "Tomas", "Ruiz");
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        java.util.Calendar midnight = java.util.Calendar.getInstance(unnamed.AppSettings.driver.getTimeZone());
        long now = System.currentTimeMillis();
        midnight.setTimeInMillis(now);
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        midnight.set(java.util.Calendar.SECOND, 0);
        long today = (now - midnight.getTimeInMillis()) / 60_000L;
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        StartHost.settle(main);
        unnamed.LogsTabFragment logs = (unnamed.LogsTabFragment) hos.pagerAdapter().pageAt(1);
        // Under the US rules, in a fleet without the Canadian logic, the tab shows its events
        // label and no logs report button.
        assertEquals(View.VISIBLE, logs.getBinding().headerLayout.getVisibility());
        assertEquals(View.GONE, logs.getBinding().secondaryButton.getVisibility());
        // The header's words read on its background (4.5:1 or more).
        android.graphics.drawable.Drawable header = logs.requireView().findViewById(R.id.app_bar_logs_tab).getBackground();
        int headerColor = header instanceof com.google.android.material.shape.MaterialShapeDrawable
                ? ((com.google.android.material.shape.MaterialShapeDrawable) header).getFillColor().getDefaultColor()
                : ((android.graphics.drawable.ColorDrawable) header).getColor();
        assertTrue(contrast(((android.widget.TextView) logs.requireView().findViewById(R.id.total_off_duty_logs_tab)).getCurrentTextColor(), headerColor) >= 4.5);
        View back = logs.requireView().findViewById(R.id.imageView_date_back);
        // The back and next arrows are told apart: each its own art and words.
        android.widget.ImageView forward = logs.requireView().findViewById(R.id.imageView_date_next);
        assertEquals(app.getString(R.string.step_previous_day), back.getContentDescription());
        assertEquals(app.getString(R.string.step_next_day), forward.getContentDescription());
        assertNotEquals(shadowOf(((android.widget.ImageView) back).getDrawable()).getCreatedFromResId(), shadowOf(forward.getDrawable()).getCreatedFromResId());
        // Yesterday, then the day before: each a whole day, with its own driving.
        for (int daysBack = 1; daysBack <= 2; daysBack++) {
            assertTrue("back arrow enabled " + daysBack, back.isEnabled());
            long t = android.os.SystemClock.uptimeMillis();
            back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
            back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
            StartHost.settle(main);
            long dayEnd = today + (daysBack - 1) * 1440L;
            long driving = withinDay(dayEnd, 11.5, 7) + withinDay(dayEnd, 6.5, 3);
            long[] chart = totals(logs.getBinding().chartLayout);
            shot(main.getWindow().getDecorView(), "hos-logs-Ruiz-" + daysBack);
            assertTrue(java.util.Arrays.toString(chart) + " day -" + daysBack, Math.abs(chart[0] + chart[1] + chart[2] + chart[3] - 1440) <= 2);
            assertTrue(java.util.Arrays.toString(chart) + " driving " + driving, Math.abs(chart[2] - driving) <= 2);
        }
        // Back to today with the next arrow.
        View next = logs.requireView().findViewById(R.id.imageView_date_next);
        for (int i = 0; i < 2; i++) {
            long t = android.os.SystemClock.uptimeMillis();
            next.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
            next.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
            StartHost.settle(main);
        }
        long[] todays = totals(logs.getBinding().chartLayout);
        assertTrue(java.util.Arrays.toString(todays) + " of " + today, Math.abs(todays[0] + todays[1] + todays[2] + todays[3] - today) <= 2);
    }

    /** The button of the view tree that reads the text. */
    private static View button(View view, String text) {
        if (view instanceof android.widget.TextView && text.equalsIgnoreCase(((android.widget.TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = button(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void dotTabCertifiesTheDay() throws Exception {
        // A fleet where it is evening, so today holds records of the day at any hour of the run.
        fleet.timezone = eveningZone(System.currentTimeMillis());
        clocks("aiko.tanaka@mesa.example", "Juniper@52", "Aiko", "Tanaka");
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(2));
        StartHost.settle(main);
        unnamed.DotInspectFragment dot = (unnamed.DotInspectFragment) hos.pagerAdapter().pageAt(2);
        shot(main.getWindow().getDecorView(), "hos-dot-Tanaka");
        // Each shown button says what it does, and the provider row names the ELD's provider.
        for (android.widget.Button b : new android.widget.Button[]{dot.getBinding().signButton, dot.getBinding().cancelButton,
                dot.getBinding().printButton, dot.getBinding().reviewButton, dot.getBinding().exportButton}) {
            assertTrue(b.getVisibility() != View.VISIBLE || b.getText().length() > 0);
        }
        assertEquals(app.getString(R.string.provider), dot.getBinding().summary.providerLabel.getText().toString());
        // Each value of the table has its name beside it, the fleet's name beside "Carrier".
        unnamed.SummaryBinding table = dot.getBinding().summary;
        for (android.widget.TextView value : new android.widget.TextView[]{table.driverName, table.cabCardLink, table.truckNumber, table.carrierName,
                table.complianceLink, table.homeTerminal, table.dotNumber, table.dispatchNumber, table.trailerNumber, table.vehicleVin, table.dayOne,
                table.dayTwo, table.mileage, table.engineHours, table.location, table.timeZone, table.providerLabel}) {
            assertTrue(value.getParent() != table.rootView);
            assertTrue(((android.widget.TextView) ((android.view.ViewGroup) value.getParent()).getChildAt(0)).getText().length() > 0);
        }
        for (int i = 0; i < 50 && table.carrierName.getText().length() == 0; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(app.getString(R.string.dot_carrier), ((android.widget.TextView) ((android.view.ViewGroup) table.carrierName.getParent()).getChildAt(0)).getText().toString());
        assertEquals("Mesa Freight", table.carrierName.getText().toString());
        // The fleet's USDOT number, as the server sends it with the driver.
        assertEquals("3390127", table.dotNumber.getText().toString());
        // The two links under the event list say which page each opens.
        assertEquals("Cab card, Compliance certificate", ((android.widget.TextView) dot.requireView().findViewById(R.id.link_cab_card_can)).getText() + ", " + ((android.widget.TextView) dot.requireView().findViewById(R.id.link_compliance_certificate_can)).getText());
        // So do the list's last row's links and buttons (the adapter's own row for them).
        androidx.recyclerview.widget.RecyclerView.Adapter list = dot.getBinding().eventsList.getAdapter();
        View links = list.createViewHolder(dot.getBinding().eventsList, list.getItemViewType(list.getItemCount() - 1)).itemView;
        assertEquals("Cab card, Compliance certificate, Engine events, Malfunction and diagnostic events", ((android.widget.TextView) links.findViewById(R.id.link_cab_card)).getText() + ", "
                + ((android.widget.TextView) links.findViewById(R.id.link_compliance_certificate)).getText() + ", " + ((android.widget.TextView) links.findViewById(R.id.show_engine_events)).getText()
                + ", " + ((android.widget.TextView) links.findViewById(R.id.show_malfunction_diagnostic)).getText());
        // The upload worker's round has sent the day; the button counts today's records still to certify.
        StartHost.uploadRound();
        String before = dot.getBinding().certifyButton.getText().toString();
        assertTrue(before, before.matches(app.getString(R.string.certify_records) + " \\([1-9][0-9]*\\)"));
        dot.getBinding().certifyButton.performClick();
        StartHost.settle(main);
        androidx.fragment.app.DialogFragment prompt = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                if ("CERTIFY_DRIVER_EVENTS".equals(f.getTag())) prompt = (androidx.fragment.app.DialogFragment) f;
            }
        }
        assertNotNull(prompt);
        View decor = prompt.getDialog().getWindow().getDecorView();
        shot(decor, "hos-dot-certify-Tanaka");
        button(decor, app.getString(R.string.agree)).performClick();
        List<String> stored = new ArrayList<>();
        for (int i = 0; i < 20 && stored.isEmpty(); i++) {
            StartHost.settle(main);
            stored = rows("SELECT event_code, certified_date FROM eld_event WHERE event_type = 4");
        }
        // One certification event, of today in the driver's zone.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("MMddyy", java.util.Locale.ENGLISH);
        day.setTimeZone(unnamed.AppSettings.driver.getTimeZone());
        assertEquals(List.of("event_code=1 certified_date=" + day.format(System.currentTimeMillis()) + " "), stored);
        // The day's records are certified with it: the button shows its plain label, and the line
        // under the table the time of the stored certification.
        long certifiedAt = Long.parseLong(rows("SELECT timestamp FROM eld_event WHERE event_type = 4").get(0).replaceAll("\\D", ""));
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", java.util.Locale.ENGLISH);
        time.setTimeZone(unnamed.AppSettings.driver.getTimeZone());
        String lastCertified = "Last certified: " + time.format(certifiedAt);
        for (int i = 0; i < 100 && !(app.getString(R.string.certify_records).equals(dot.getBinding().certifyButton.getText().toString())
                && lastCertified.equals(dot.getBinding().lastCertifiedText.getText().toString())); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(app.getString(R.string.certify_records), dot.getBinding().certifyButton.getText().toString());
        assertEquals(lastCertified, dot.getBinding().lastCertifiedText.getText().toString());
        // The tab scrolls down to that line, below the table, chart and events.
        android.widget.TextView line = dot.getBinding().lastCertifiedText;
        line.requestRectangleOnScreen(new android.graphics.Rect(0, 0, line.getWidth(), line.getHeight()), true);
        StartHost.settle(main);
        android.graphics.Rect visible = new android.graphics.Rect();
        assertTrue(line.getGlobalVisibleRect(visible) && visible.height() == line.getHeight());
        shot(main.getWindow().getDecorView(), "hos-dot-certified-Tanaka");
    }

    /** The DOT tab certifies the day picked on the logs tab: its button then shows its plain label, after reopening too. */
    @Test
    public void dotTabCertifiesThePickedDay() throws Exception {
        // Its own database: an earlier test's certification stays in the one it leaves open.
        synchronized (EldRoomDatabase.class) {
            EldRoomDatabase.INSTANCE = null;
        }
        long now = System.currentTimeMillis();
        // A fleet where it is evening, so 50 to 55 hours ago lie in the day before yesterday.
        fleet.timezone = eveningZone(now);
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, "bruno.lindqvist@mesa.example", "Tamarack!64", "Bruno", "Lindqvist");
        main = mainWindowWithDay("bruno.lindqvist@mesa.example", "Tamarack!64", now, 1, 80, 4, 55, 3, 54, 1, 50);
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        StartHost.settle(main);
        View back = hos.pagerAdapter().pageAt(1).requireView().findViewById(R.id.imageView_date_back);
        for (int i = 0; i < 2; i++) {
            long t = android.os.SystemClock.uptimeMillis();
            back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
            back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
            StartHost.settle(main);
        }
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(2));
        StartHost.settle(main);
        StartHost.uploadRound();
        unnamed.DotInspectFragment dot = (unnamed.DotInspectFragment) hos.pagerAdapter().pageAt(2);
        // The tab's date field shows the picked day.
        java.text.SimpleDateFormat date = new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.ENGLISH);
        date.setTimeZone(unnamed.AppSettings.driver.getTimeZone());
        android.widget.TextView field = dot.getCalendarView().findViewById(R.id.editText_date);
        for (int i = 0; i < 50 && !date.format(now - 2 * 86_400_000L).equals(field.getText().toString()); i++) {
            StartHost.settle(main);
        }
        assertEquals(date.format(now - 2 * 86_400_000L), field.getText().toString());
        android.widget.Button certify = dot.getBinding().certifyButton;
        String plain = app.getString(R.string.certify_records);
        for (int i = 0; i < 50 && plain.equals(certify.getText().toString()); i++) {
            StartHost.settle(main);
        }
        assertTrue(certify.getText().toString(), certify.getText().toString().matches(plain + " \\([1-9][0-9]*\\)"));
        certify.performClick();
        StartHost.settle(main);
        Fragment prompt = main.getSupportFragmentManager().findFragmentByTag("CERTIFY_DRIVER_EVENTS");
        button(((androidx.fragment.app.DialogFragment) prompt).getDialog().getWindow().getDecorView(), app.getString(R.string.agree)).performClick();
        List<String> stored = new ArrayList<>();
        for (int i = 0; i < 20 && stored.isEmpty(); i++) {
            StartHost.settle(main);
            stored = rows("SELECT certified_date FROM eld_event WHERE event_type = 4");
        }
        // The certification is of the picked day in the driver's zone.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("MMddyy", java.util.Locale.ENGLISH);
        day.setTimeZone(unnamed.AppSettings.driver.getTimeZone());
        assertEquals(List.of("certified_date=" + day.format(now - 2 * 86_400_000L) + " "), stored);
        for (int tab : new int[]{2, 1, 2}) {
            hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(tab));
            for (int i = 0; i < 50 && tab == 2 && !plain.equals(certify.getText().toString()); i++) {
                StartHost.settle(main);
            }
            StartHost.settle(main);
            assertTrue(tab != 2 || plain.equals(certify.getText().toString()));
        }
        shot(main.getWindow().getDecorView(), "hos-dot-picked-Lindqvist");
        // The prompt's answer acted once: back on the tab no prompt is open, and one certification is stored.
        prompt = main.getSupportFragmentManager().findFragmentByTag("CERTIFY_DRIVER_EVENTS");
        assertTrue(prompt == null || ((androidx.fragment.app.DialogFragment) prompt).getDialog() == null || !((androidx.fragment.app.DialogFragment) prompt).getDialog().isShowing());
        assertEquals(1, rows("SELECT certified_date FROM eld_event WHERE event_type = 4").size());
    }

    /** The DOT tab totals an earlier day whole: day -1, off all day from day -2's last status, and day -2. */
    @Test
    public void dotTabTotalsEarlierDays() throws Exception {
        synchronized (EldRoomDatabase.class) {
            EldRoomDatabase.INSTANCE = null;
        }
        long now = System.currentTimeMillis();
        // A fleet where it is evening, so 55 to 50 hours ago lie in the day before yesterday.
        fleet.timezone = eveningZone(now);
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, "greta.holm@mesa.example", "Larch#47", "Greta", "Holm");
        main = mainWindowWithDay("greta.holm@mesa.example", "Larch#47", now, 1, 80, 4, 55, 1, 50);
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        unnamed.DotInspectFragment dot = null;
        // Off 24:00 on day -1; on duty 5:00 and off 19:00 on day -2.
        for (long[] day : new long[][]{{1440, 0, 0, 0}, {1140, 0, 0, 300}}) {
            hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
            StartHost.settle(main);
            View back = hos.pagerAdapter().pageAt(1).requireView().findViewById(R.id.imageView_date_back);
            long t = android.os.SystemClock.uptimeMillis();
            back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
            back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
            StartHost.settle(main);
            hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(2));
            dot = (unnamed.DotInspectFragment) hos.pagerAdapter().pageAt(2);
            for (int i = 0; i < 50 && (dot.getView() == null || !java.util.Arrays.equals(day, totals(dot.getBinding().chartLayout))); i++) {
                StartHost.settle(main);
            }
            shot(main.getWindow().getDecorView(), "hos-dot-Holm-" + day[3]);
            assertEquals(java.util.Arrays.toString(day), java.util.Arrays.toString(totals(dot.getBinding().chartLayout)));
        }
    }

    @Test
    public void theLogDayFollowsTheFleetsTimeZone() throws Exception {
        // A fleet whose home terminal keeps Chicago's time.
        fleet.timezone = "America/Chicago";
        clocks("marta.kowalski@mesa.example", "Prairie&27", "Marta", "Kowalski");
        assertEquals("America/Chicago", unnamed.AppSettings.driver.getTimeZone().getID());
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        StartHost.settle(main);
        unnamed.LogsTabFragment logs = (unnamed.LogsTabFragment) hos.pagerAdapter().pageAt(1);
        // The logs tab shows Chicago's date, and its chart runs from Chicago's midnight to now.
        java.text.SimpleDateFormat date = new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.ENGLISH);
        date.setTimeZone(java.util.TimeZone.getTimeZone("America/Chicago"));
        android.widget.TextView shown = logs.requireView().findViewById(R.id.editText_date);
        assertEquals(date.format(System.currentTimeMillis()), shown.getText().toString());
        java.util.Calendar midnight = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("America/Chicago"));
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        midnight.set(java.util.Calendar.SECOND, 0);
        long today = (System.currentTimeMillis() - midnight.getTimeInMillis()) / 60_000L;
        long[] chart = totals(logs.getBinding().chartLayout);
        // The tab rebuilds the day on several background runs; a loaded run read a day short of the rest carried over
        // from before midnight (as ViolationsScreenTest saw a short list): wait for the whole day.
        for (int i = 0; i < 90 && Math.abs(chart[0] + chart[1] + chart[2] + chart[3] - today) > 2; i++) {
            Thread.sleep(700);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
            today = (System.currentTimeMillis() - midnight.getTimeInMillis()) / 60_000L;
            chart = totals(logs.getBinding().chartLayout);
        }
        shot(main.getWindow().getDecorView(), "hos-logs-Kowalski");
        assertTrue(java.util.Arrays.toString(chart) + " of " + today, Math.abs(chart[0] + chart[1] + chart[2] + chart[3] - today) <= 2);
    }

    @Test
    public void touchingTheRulesCountryAsksToChangeTheRules() throws Exception {
        clocks("omar.haddad@mesa.example", "Dune&58", "Omar", "Haddad");
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(3));
        StartHost.settle(main);
        unnamed.RulesFragment rules = (unnamed.RulesFragment) hos.pagerAdapter().pageAt(3);
        assertSame(main, rules.hosCallback);
        long t = android.os.SystemClock.uptimeMillis();
        rules.getBinding().spinner.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        StartHost.settle(main);
        // No truck is connected, so the app asks to connect one before the rules change.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("dialog-tag-required-connect-to-truck"));
        shot(main.getWindow().getDecorView(), "hos-rules-Haddad");
    }

    /** Rows of a query on the app's database, each as its columns' text. */
    static List<String> rows(String sql, Object... args) throws Exception {
        List<String> rows = new ArrayList<>();
        Thread read = new Thread(() -> {
            try (android.database.Cursor c = EldRoomDatabase.getInstance().getOpenHelper().getReadableDatabase().query(sql, args)) {
                while (c.moveToNext()) {
                    StringBuilder row = new StringBuilder();
                    for (int i = 0; i < c.getColumnCount(); i++) row.append(c.getColumnName(i)).append('=').append(c.getString(i)).append(' ');
                    rows.add(row.toString());
                }
            }
        });
        read.start();
        read.join();
        return rows;
    }

    @Test
    public void newDriverWithNoTruckSetsTheOperatingZone() throws Exception {
        StubBackend.Account driver = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ines.marquez@mesa.example", "Agave*63", "Ines", "Marquez");
        // The fleet runs the zone rules (Canada split north and south of 60 degrees).
        driver.settings.addProperty("updateToNewHOSRules", true);
        main = mainWindowWithDay("ines.marquez@mesa.example", "Agave*63", System.currentTimeMillis(), 1, 20, 4, 2);
        androidx.fragment.app.DialogFragment zone = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("OPERATION_ZONE_CHANGE");
        assertNotNull(zone);
        // The first prompt cannot be skipped.
        assertEquals(View.GONE, zone.getDialog().findViewById(R.id.operation_zone_cancel).getVisibility());
        androidx.recyclerview.widget.RecyclerView list = zone.getDialog().findViewById(R.id.operation_zone_list);
        // The USA, the list's first row, confirmed on the first prompt.
        ((android.widget.CompoundButton) list.getChildAt(0).findViewById(R.id.radio_button_operation_zone)).setChecked(true);
        StartHost.settle(main);
        shot(zone.getDialog().getWindow().getDecorView(), "hos-zone-Marquez");
        zone.getDialog().findViewById(R.id.operation_zone_ok).performClick();
        List<String> stored = new ArrayList<>();
        for (int i = 0; i < 40 && stored.isEmpty(); i++) {
            StartHost.settle(main);
            stored = rows("SELECT event_code, truck_id, total_engine_hours, comment FROM eld_event WHERE event_type = 22 AND driver_id = ?", driver.driverId);
        }
        assertEquals(stored.toString(), 1, stored.size());
        assertTrue(stored.get(0), stored.get(0).startsWith("event_code=3 "));
        assertTrue(stored.get(0), stored.get(0).contains("total_engine_hours=0.0 "));
        // The zone's settings stay in this test's database; the next test opens its own.
        synchronized (EldRoomDatabase.class) {
            EldRoomDatabase.INSTANCE = null;
        }
    }
}
