package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.insertevent.InsertEventActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.utilities.locationview.MultiLineLocation;

import java.io.File;
import java.util.Calendar;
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

import unnamed.ConnectionStatusHolder;
import unnamed.EventRowParcelable;
import unnamed.GlobalPreferences;
import unnamed.HosMainFragment;
import unnamed.LogsTabFragment;
import unnamed.RoomDatabaseWrapper;
import unnamed.SettingKey;

/**
 * Insert event from the main window's logs tab: a new entry of a picked time and status, an edit of
 * a stored one, and a border crossing.
 */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InsertEventScreenTest {
    private StubBackend backend;
    private StubBackend.Org fleet;
    private StubBackend.Account driver;
    private Application app;
    private MainActivity main;
    private org.robolectric.android.controller.ActivityController<MainActivity> window;
    private org.robolectric.android.controller.ServiceController<CoreService> service;

    @Before
    public void startApp() throws Exception {
        GlobalPreferences.instance = null;
        backend = new StubBackend();
        backend.start();
        StartHost.writeServerSetting(backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5c2e9a0d7b3f1e64");
        fleet = backend.addOrg("Bluewater Haulage", "MC7702", 4480215L);
    }

    @After
    public void stopBackend() {
        if (window != null) {
            window.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        ConnectionStatusHolder.INSTANCE.pendingLogout = false;
        // The next test's driver gets the same id from a new stub: it starts from no events.
        Thread clear = new Thread(() -> {
            EldRoomDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM eld_event");
            EldRoomDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM border_crossing_event");
        });
        clear.start();
        try {
            clear.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        unnamed.DriverSyncService.EMPTY_ITEMS.setValue(new ArrayList<>());
        backend.stop();
    }

    /** The driver, on truck BW-31 of the fleet, signed in with an off-duty event this morning; the main window open. */
    private void mainWindow(String login, String password, String first, String last) throws Exception {
        driver = backend.addAccount(fleet.orgId, StubBackend.DRIVER, login, password, first, last);
        String body = "{\"login\":\"" + login + "\",\"password\":\"" + password + "\",\"loginType\":\"" + StubBackend.DRIVER + "\"}";
        Request request = new Request.Builder().url(backend.baseUrl() + "eld/login?actionName=eldLogin")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("driverJson");
            json.addProperty("truckId", 31L);
            GlobalPreferences.getInstance().putJson(SettingKey.JSON_DRIVER, json);
        }
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        Truck truck = new Truck();
        truck.setTruckId(31L);
        truck.setTruckNumber("BW-31");
        truck.setOrgId(fleet.orgId);
        truck.setStatus("active");
        EldEvent off = new EldEvent(1, StartHost.earlierToday(3 * 3_600_000L), 1);
        off.setDriverId(driver.driverId);
        off.setOrgId(fleet.orgId);
        off.setTruckId(31L);
        off.setRecordStatus(1);
        off.setRecordOrigin(1);
        off.setMalfunctionDiagnosticCode("0");
        EldEvent onDuty = new EldEvent(4, StartHost.earlierToday(60 * 60_000L) + 60_000L, 1);
        onDuty.setDriverId(driver.driverId);
        onDuty.setOrgId(fleet.orgId);
        onDuty.setTruckId(31L);
        onDuty.setRecordStatus(1);
        onDuty.setRecordOrigin(2);
        onDuty.setMalfunctionDiagnosticCode("0");
        onDuty.setComment(onDutyComment);
        if (onDutyCity != null) {
            onDuty.setCity(onDutyCity);
            onDuty.setProvState("AR");
            onDuty.setCountry("US");
            onDuty.setLocationDescription(onDutyCity + ", AR");
        }
        Thread insert = new Thread(() -> {
            EldRoomDatabase db = EldRoomDatabase.getInstance();
            androidx.room.util.DBUtil.performBlocking(db, false, true, new unnamed.TruckInsertJob(db.truckDao(), new Truck[]{truck}, 0));
            ((RoomDatabaseWrapper) db.getSettingsDao()).insertEvent(off);
            if (withOnDuty) ((RoomDatabaseWrapper) db.getSettingsDao()).insertEvent(onDuty);
        });
        insert.start();
        insert.join();
        // Connected to BW-31, as TrackerObserver records it when the truck's tracker connects.
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK, "{\"truckId\":31,\"truckNumber\":\"BW-31\"}");
        ConnectionStatusHolder.INSTANCE.pendingLogout = true;
        service = Robolectric.buildService(CoreService.class).create().startCommand(0, 1);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.get().onBind(new Intent()));
        window = Robolectric.buildActivity(MainActivity.class).setup();
        main = window.get();
        StartHost.settle(main);
    }

    /** The comment the day's on-duty event carries (an event uploaded with none has none). */
    private String onDutyComment = "Fuel and paperwork at the yard";
    /** The town in Arkansas where the driver went on duty (none unless a test gives one). */
    private String onDutyCity;
    /** Whether the driver went on duty after the morning's off duty. */
    private boolean withOnDuty = true;

    private LogsTabFragment logsTab() throws Exception {
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        StartHost.settle(main);
        return (LogsTabFragment) hos.pagerAdapter().pageAt(1);
    }

    private static void shot(android.app.Activity screen, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        StartHost.screenshot(screen, new File(dir, name + ".png"));
    }

    /** The insert-event form the logs tab's button opens. */
    private InsertEventActivity openInsertEvent(LogsTabFragment logs) throws Exception {
        logs.getBinding().actionButton.performClick();
        StartHost.settle(main);
        Intent next = StartHost.nextStarted(main);
        assertNotNull(next);
        InsertEventActivity form = Robolectric.buildActivity(InsertEventActivity.class, next).setup().get();
        StartHost.settle(form);
        return form;
    }

    /** The driver's last duty-status event, read as the logs read it. */
    private EldEvent lastDutyEvent() throws Exception {
        EldEvent[] last = new EldEvent[1];
        Thread read = new Thread(() -> last[0] = EldRoomDatabase.getInstance().eventDao().findLastDriverDutyEvent(driver.driverId));
        read.start();
        read.join();
        return last[0];
    }

    /** Rows of a query on the app's database, each as its columns' text. */
    private static List<String> rows(String sql, Object... args) throws Exception {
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

    /** Types the entry's place into the form's location tab. */
    private static void typeLocation(InsertEventActivity form, String city, String state) {
        MultiLineLocation location = form.findViewById(R.id.multiLineLocation);
        location.stateTextView.setText(state);
        location.locationTextView.setText(city);
    }

    /** The logs tab's event rows, as their events. */
    private static List<EldEvent> loggedEvents(LogsTabFragment logs) {
        List<EldEvent> events = new ArrayList<>();
        for (Object item : logs.getAdapter().items) {
            if (item instanceof EventRowParcelable) events.add(((EventRowParcelable) item).event);
        }
        return events;
    }

    /** Confirms the form's prompt that no trailer or shipping document is listed, when it shows. */
    private static void confirmMissingTrailer(InsertEventActivity form) throws Exception {
        // The save's checks run in the background: the prompt (or the form's close) may come a little later.
        DialogFragment prompt = null;
        for (int i = 0; i < 40 && prompt == null && !form.isFinishing(); i++) {
            if (i > 0) {
                Thread.sleep(250);
                StartHost.settle(form);
            }
            prompt = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("missingTrailerShipping");
        }
        if (prompt != null) {
            prompt.getDialog().findViewById(R.id.dialog_alert_right_button).performClick();
            StartHost.settle(form);
        }
        for (int i = 0; i < 40 && !form.isFinishing(); i++) {
            Thread.sleep(250);
            StartHost.settle(form);
        }
    }

    @Test
    public void driverInsertsAnEventFromTheLogsTab() throws Exception {
        mainWindow("ines.ferreira@bluewater.example", "Harbor&61", "Ines", "Ferreira");
        LogsTabFragment logs = logsTab();
        InsertEventActivity form = openInsertEvent(logs);
        // On duty from a picked time: a quarter of an hour ago on the driver's clock (not before midnight).
        Calendar at = Calendar.getInstance(unnamed.AppSettings.driver.getTimeZone());
        at.setTimeInMillis(Math.max(StartHost.earlierToday(15 * 60_000L), StartHost.earlierToday(Long.MAX_VALUE / 2) + 2 * 60_000L));
        // The time tab's slider runs over the day's minutes; the driver drags it to the picked minute.
        io.apptik.widget.MultiSlider slider = form.findViewById(R.id.slider_ie_logs_edit_datetime);
        slider.getThumb(0).setValue(at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
        form.findViewById(R.id.button_ie_status_on_duty).performClick();
        StartHost.settle(form);
        shot(form, "ie-insert-Ferreira");
        // All the form's tabs stand at once, so its button saves the entry.
        assertEquals("Save", form.getBinding().actionButton.getText().toString());
        // Saved without a place: the form says so and stays open.
        form.getBinding().actionButton.performClick();
        StartHost.settle(form);
        DialogFragment message = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DialogMessage");
        assertNotNull(message);
        assertEquals(form.getString(R.string.location_cannot_be_empty), message.getArguments().getStringArray("MESSAGE_DIALOG")[2]);
        assertFalse(form.isFinishing());
        message.dismiss();
        typeLocation(form, "Amarillo", "TX");
        form.getBinding().actionButton.performClick();
        StartHost.settle(form);
        confirmMissingTrailer(form);
        assertTrue(form.isFinishing());
        EldEvent stored = lastDutyEvent();
        assertEquals(Integer.valueOf(4), stored.getEventCode());
        assertEquals(at.getTimeInMillis() / 60_000L, stored.getTimestamp() / 60_000L);
        assertEquals(Long.valueOf(31L), stored.getTruckId());
        assertTrue(stored.getLocationDescription(), stored.getLocationDescription().contains("Amarillo"));
        // The logs tab takes the stored row from its background query: wait for it (a loaded machine is slow).
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end
                && loggedEvents(logs).stream().noneMatch(e -> e.getEventCode() == 4 && e.getTimestamp().equals(stored.getTimestamp())); ) {
            StartHost.settle(main);
        }
        shot(main, "ie-logs-after-Ferreira");
        assertTrue(loggedEvents(logs).stream().anyMatch(e -> e.getEventCode() == 4 && e.getTimestamp().equals(stored.getTimestamp())));
    }

    /** The date/time field's Earlier hour step moves the entry's shown time back one hour. */
    @Test
    public void earlierHourStepMovesTheShownTimeBack() throws Exception {
        mainWindow("odette.marchal@bluewater.example", "Alder!35", "Odette", "Marchal");
        InsertEventActivity form = openInsertEvent(logsTab());
        eld.jalvomex.datetimeinput.CalendarView field = form.findViewById(R.id.dateTimeView_ie_logs_edit_datetime);
        long shown = field.getTimeMillis();
        View back = field.findViewById(R.id.imageView_hour_back);
        long t = android.os.SystemClock.uptimeMillis();
        back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        StartHost.settle(form);
        assertEquals(shown - 3_600_000L, field.getTimeMillis());
        // The hour as a number: the 24-hour field shows the midnight hour as "0".
        assertEquals(Integer.parseInt(((unnamed.DateTimeInputView) field.getViewObject()).hourFormat.format(new java.util.Date(shown - 3_600_000L))),
                Integer.parseInt(((TextView) field.findViewById(R.id.editText_hour)).getText().toString()));
    }

    /** A Chicago driver's slider takes 18:00, the minute of day the time tab once took as already picked. */
    @Test
    public void theSliderTakesSixInTheEveningInChicago() throws Exception {
        fleet.timezone = "America/Chicago";
        mainWindow("rosalind.okafor@bluewater.example", "Cedar&48", "Rosalind", "Okafor");
        InsertEventActivity form = openInsertEvent(logsTab());
        // Yesterday, so 18:00 is past at any hour of the test.
        View back = form.findViewById(R.id.imageView_date_back);
        long t = android.os.SystemClock.uptimeMillis();
        back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        StartHost.settle(form);
        io.apptik.widget.MultiSlider slider = form.findViewById(R.id.slider_ie_logs_edit_datetime);
        slider.getThumb(0).setValue(18 * 60);
        StartHost.settle(form);
        eld.jalvomex.datetimeinput.CalendarView field = form.findViewById(R.id.dateTimeView_ie_logs_edit_datetime);
        Calendar shown = Calendar.getInstance(java.util.TimeZone.getTimeZone("America/Chicago"));
        shown.setTimeInMillis(field.getTimeMillis());
        assertEquals("18:00", String.format("%02d:%02d", shown.get(Calendar.HOUR_OF_DAY), shown.get(Calendar.MINUTE)));
    }

    /** A day step on one insert form, closed unsaved: the next insert form opens on the stepped day. */
    @Test
    public void nextInsertFormOpensOnTheSteppedDay() throws Exception {
        mainWindow("leontine.vasquez@bluewater.example", "Heron&27", "Leontine", "Vasquez");
        LogsTabFragment logs = logsTab();
        InsertEventActivity form = openInsertEvent(logs);
        String today = ((TextView) form.findViewById(R.id.editText_date)).getText().toString();
        View back = form.findViewById(R.id.imageView_date_back);
        long t = android.os.SystemClock.uptimeMillis();
        back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        StartHost.settle(form);
        String day = ((TextView) form.findViewById(R.id.editText_date)).getText().toString();
        assertFalse(today.equals(day));
        form.onBackPressed();
        StartHost.settle(main);
        InsertEventActivity next = openInsertEvent(logs);
        assertEquals(day, ((TextView) next.findViewById(R.id.editText_date)).getText().toString());
    }

    /** Day -2 picked with the logs tab's back arrow, for a driver whose useDriverAddressForHOS is false: the insert form opens on it. */
    @Test
    public void insertFormOpensOnTheDayPickedOnTheLogsTab() throws Exception {
        mainWindow("ottilie.brannigan@bluewater.example", "Wren$58", "Ottilie", "Brannigan");
        assertFalse(unnamed.AppSettings.driver.isUseDriverAddressForHOS());
        LogsTabFragment logs = logsTab();
        View back = logs.requireView().findViewById(R.id.imageView_date_back);
        for (int i = 0; i < 2; i++) {
            long t = android.os.SystemClock.uptimeMillis();
            back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
            back.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
            StartHost.settle(main);
        }
        InsertEventActivity form = openInsertEvent(logs);
        eld.jalvomex.datetimeinput.CalendarView field = form.findViewById(R.id.dateTimeView_ie_logs_edit_datetime);
        Calendar shown = Calendar.getInstance(unnamed.AppSettings.driver.getTimeZone());
        Calendar picked = Calendar.getInstance(unnamed.AppSettings.driver.getTimeZone());
        picked.add(Calendar.DAY_OF_YEAR, -2);
        for (int i = 0; i < 20; i++) {
            shown.setTimeInMillis(field.getTimeMillis());
            if (shown.get(Calendar.DAY_OF_YEAR) == picked.get(Calendar.DAY_OF_YEAR)) break;
            StartHost.settle(form);
        }
        shot(form, "ie-picked-day-Brannigan");
        assertEquals(picked.get(Calendar.YEAR) * 1000 + picked.get(Calendar.DAY_OF_YEAR), shown.get(Calendar.YEAR) * 1000 + shown.get(Calendar.DAY_OF_YEAR));
    }

    /** Under Canada's rules the insert form offers the off-duty deferral and additional hours. */
    @Test
    public void canadianDriversFormOffersDeferralAndAdditionalHours() throws Exception {
        unnamed.GlobalPreferences.getInstance().putString(unnamed.SettingKey.STRING_COUNTRY_RULE_SET, "CAN");
        mainWindow("remi.gagnon@bluewater.example", "Portage%48", "Remi", "Gagnon");
        InsertEventActivity form = openInsertEvent(logsTab());
        shot(form, "ie-insert-Gagnon");
        assertEquals(android.view.View.VISIBLE, form.findViewById(R.id.button_ie_status_off_deferral).getVisibility());
        assertEquals(android.view.View.VISIBLE, form.findViewById(R.id.button_ie_status_additional_hours).getVisibility());
    }

    /**
     * The box on BW-31 reports its odometer and engine hours, which the app keeps on the connected
     * truck (as the tracker observer writes each frame); a new frame arrives while the form is open,
     * and the driver's entry at the present takes the latest readings, where an entry in the past
     * (driverInsertsAnEventFromTheLogsTab) keeps zero.
     */
    @Test
    public void entryAtThePresentTakesTheBoxReadings() throws Exception {
        mainWindow("rosa.lindqvist@bluewater.example", "Fjord%27", "Rosa", "Lindqvist");
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK,
                "{\"truckId\":31,\"truckNumber\":\"BW-31\",\"latestOdometer\":\"98210.4\",\"latestEngineHours\":\"6120.3\"}");
        LogsTabFragment logs = logsTab();
        InsertEventActivity form = openInsertEvent(logs);
        // The box's next frame: fourteen miles and half an hour of engine time later.
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK,
                "{\"truckId\":31,\"truckNumber\":\"BW-31\",\"latestOdometer\":\"98224.4\",\"latestEngineHours\":\"6120.8\"}");
        StartHost.settle(form);
        form.findViewById(R.id.button_ie_status_off_duty).performClick();
        StartHost.settle(form);
        typeLocation(form, "Lubbock", "TX");
        form.getBinding().actionButton.performClick();
        StartHost.settle(form);
        confirmMissingTrailer(form);
        shot(form, "ie-readings-Lindqvist");
        assertTrue(form.isFinishing());
        EldEvent stored = lastDutyEvent();
        assertEquals(Integer.valueOf(1), stored.getEventCode());
        assertEquals("98224.4", stored.getTotalVehicleMiles());
        assertEquals("6120.8", stored.getTotalEngineHours());
    }

    @Test
    public void driverOpensAnEventOfTheLogsTabForEditing() throws Exception {
        mainWindow("tomas.novak@bluewater.example", "Spruce!38", "Tomas", "Novak");
        LogsTabFragment logs = logsTab();
        RecyclerView list = logs.getBinding().eventsList;
        View row = null;
        EldEvent edited = null;
        // The tab lists the day's events once its load is done; on a busy machine that takes a while.
        for (int tries = 0; tries < 20 && row == null; tries++) {
            if (tries > 0) {
                Thread.sleep(250);
                StartHost.settle(main);
            }
            for (int i = 0; i < list.getChildCount() && row == null; i++) {
                Object item = logs.getAdapter().items.get(list.getChildAdapterPosition(list.getChildAt(i)));
                if (item instanceof EventRowParcelable && ((EventRowParcelable) item).event.getEventCode() == 4) {
                    row = list.getChildAt(i);
                    edited = ((EventRowParcelable) item).event;
                }
            }
        }
        // The driver taps the on-duty row's edit control: the form opens on that event, its status chosen.
        row.findViewById(R.id.linearLayout_ie_logs_item_edit_event).performClick();
        StartHost.settle(main);
        Intent next = StartHost.nextStarted(main);
        assertNotNull(next);
        InsertEventActivity form = Robolectric.buildActivity(InsertEventActivity.class, next).setup().get();
        StartHost.settle(form);
        // The form loads the event off the main thread; on a busy machine its status shows a little later.
        for (int i = 0; i < 40 && form.findViewById(R.id.button_ie_status_on_duty).getAlpha() < 1f; i++) {
            Thread.sleep(250);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        shot(form, "ie-edit-open-Novak");
        assertEquals(form.getString(R.string.sub_title_edit), ((androidx.appcompat.widget.Toolbar) form.getBinding().toolbarLayout.innerView).getSubtitle());
        assertEquals(1f, form.findViewById(R.id.button_ie_status_on_duty).getAlpha(), 0f);
        assertTrue(form.findViewById(R.id.button_ie_status_sleeper).getAlpha() < 1f);
        // The driver makes it sleeper berth at a typed place and saves.
        form.findViewById(R.id.button_ie_status_sleeper).performClick();
        StartHost.settle(form);
        typeLocation(form, "Tucumcari", "NM");
        form.getBinding().actionButton.performClick();
        StartHost.settle(form);
        confirmMissingTrailer(form);
        assertTrue(form.isFinishing());
        // The edit is stored active with the new status at the old time; the on-duty original is kept inactive.
        EldEvent stored = lastDutyEvent();
        assertEquals(Integer.valueOf(2), stored.getEventCode());
        assertEquals(edited.getTimestamp() / 60_000L, stored.getTimestamp() / 60_000L);
        assertTrue(stored.getLocationDescription(), stored.getLocationDescription().contains("Tucumcari"));
        assertEquals(List.of("event_code=4 record_status=2 "),
                rows("SELECT event_code, record_status FROM eld_event WHERE id=?", edited.getId()));
        StartHost.settle(main);
        shot(main, "ie-edit-logs-after-Novak");
        List<EldEvent> logged = loggedEvents(logs);
        long at = edited.getTimestamp() / 60_000L;
        assertTrue(logged.stream().anyMatch(e -> e.getEventCode() == 2 && e.getTimestamp() / 60_000L == at));
        assertFalse(logged.stream().anyMatch(e -> e.getEventCode() == 4));
    }

    /** Texts of the form's open dialogs. */
    private static List<String> dialogTexts(InsertEventActivity form) {
        List<String> texts = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                collectTexts(((DialogFragment) f).getDialog().getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            collectTexts(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void driverEditsAnEventWithNoCommentAndTypesOne() throws Exception {
        onDutyComment = null;
        mainWindow("priya.anand@bluewater.example", "Cedar#74", "Priya", "Anand");
        LogsTabFragment logs = logsTab();
        RecyclerView list = logs.getBinding().eventsList;
        View row = null;
        EldEvent edited = null;
        for (int tries = 0; tries < 20 && row == null; tries++) {
            if (tries > 0) {
                Thread.sleep(250);
                StartHost.settle(main);
            }
            for (int i = 0; i < list.getChildCount() && row == null; i++) {
                Object item = logs.getAdapter().items.get(list.getChildAdapterPosition(list.getChildAt(i)));
                if (item instanceof EventRowParcelable && ((EventRowParcelable) item).event.getEventCode() == 4) {
                    row = list.getChildAt(i);
                    edited = ((EventRowParcelable) item).event;
                }
            }
        }
        // The on-duty row has no comment; the form opens on it.
        assertNull(edited.getComment());
        row.findViewById(R.id.linearLayout_ie_logs_item_edit_event).performClick();
        StartHost.settle(main);
        Intent next = StartHost.nextStarted(main);
        assertNotNull(next);
        InsertEventActivity form = Robolectric.buildActivity(InsertEventActivity.class, next).setup().get();
        StartHost.settle(form);
        for (int i = 0; i < 40 && form.findViewById(R.id.button_ie_status_on_duty).getAlpha() < 1f; i++) {
            Thread.sleep(250);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        typeLocation(form, "Amarillo", "TX");
        android.widget.EditText comment = form.findViewById(R.id.editText_ie_logs_edit_location_comment);
        // Too short a comment first: the form says so and stays open.
        comment.setText("ok");
        form.getBinding().actionButton.performClick();
        StartHost.settle(form);
        confirmMissingTrailer(form);
        assertFalse(form.isFinishing());
        assertTrue(dialogTexts(form).toString(), dialogTexts(form).contains(form.getString(R.string.msg_error_save_event_comment_too_short)));
        for (androidx.fragment.app.Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) ((DialogFragment) f).dismissAllowingStateLoss();
        }
        StartHost.settle(form);
        comment.setText("Waited at the scale house");
        shot(form, "ie-edit-comment-Anand");
        form.getBinding().actionButton.performClick();
        StartHost.settle(form);
        confirmMissingTrailer(form);
        assertTrue(dialogTexts(form).toString(), form.isFinishing());
        // The edit is stored active with the typed comment; the original is kept inactive.
        List<String> stored = rows("SELECT event_code, comment FROM eld_event WHERE record_status=1 AND event_type=1 AND driver_id=?"
                + " AND timestamp/60000=?", edited.getDriverId(), edited.getTimestamp() / 60_000L);
        assertEquals(List.of("event_code=4 comment=Waited at the scale house "), stored);
        assertEquals(List.of("record_status=2 "), rows("SELECT record_status FROM eld_event WHERE id=?", edited.getId()));
    }

    /**
     * The box on BW-31 reports its readings while the truck's engine synchronization malfunction is
     * logged: the driver's entry at the present takes the odometer and leaves the engine hours at zero.
     */
    @Test
    public void entryLeavesEngineHoursWhileTheEngineMalfunctionIsLogged() throws Exception {
        mainWindow("jonas.eklund@bluewater.example", "Birch#19", "Jonas", "Eklund");
        EldEvent malfunction = new EldEvent(1, System.currentTimeMillis() - 60_000L, 7);
        malfunction.setDriverId(driver.driverId);
        malfunction.setTruckId(31L);
        malfunction.setOrgId(fleet.orgId);
        malfunction.setRecordStatus(1);
        malfunction.setRecordOrigin(1);
        malfunction.setMalfunctionDiagnosticCode("E");
        Thread insert = new Thread(() -> ((RoomDatabaseWrapper) EldRoomDatabase.getInstance().getSettingsDao()).insertEvent(malfunction));
        insert.start();
        insert.join();
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK,
                "{\"truckId\":31,\"truckNumber\":\"BW-31\",\"latestOdometer\":\"77301.9\",\"latestEngineHours\":\"5012.6\"}");
        InsertEventActivity form = openInsertEvent(logsTab());
        form.findViewById(R.id.button_ie_status_on_duty).performClick();
        StartHost.settle(form);
        typeLocation(form, "Plainview", "TX");
        form.getBinding().actionButton.performClick();
        StartHost.settle(form);
        confirmMissingTrailer(form);
        assertTrue(form.isFinishing());
        EldEvent stored = lastDutyEvent();
        assertEquals(Integer.valueOf(4), stored.getEventCode());
        assertEquals("77301.9", stored.getTotalVehicleMiles());
        assertEquals("0.0", stored.getTotalEngineHours());
    }

    /**
     * The morning's on-duty event was logged with two trailers hooked; the driver opens it from the
     * logs tab and makes it sleeper berth: the form reads the trailers back (EldEvent.getTrailerList,
     * through the first commit's TrailerListType) and its place, and the edit keeps them.
     */
    @Test
    public void anEditedEventKeepsItsTrailers() throws Exception {
        onDutyCity = "Hope";
        mainWindow("aurelie.brassard@bluewater.example", "Quai*52", "Aurelie", "Brassard");
        String trailers = "[{\"number\":\"RF-4410\",\"license\":\"TX 88K-201\"},{\"number\":\"DV-0937\",\"license\":\"TX 31P-774\"}]";
        Thread update = new Thread(() -> EldRoomDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE eld_event SET trailer_json=? WHERE driver_id=? AND event_code=4", new Object[]{trailers, driver.driverId}));
        update.start();
        update.join();
        LogsTabFragment logs = logsTab();
        RecyclerView list = logs.getBinding().eventsList;
        View row = null;
        for (int tries = 0; tries < 20 && row == null; tries++) {
            if (tries > 0) {
                Thread.sleep(250);
                StartHost.settle(main);
            }
            for (int i = 0; i < list.getChildCount() && row == null; i++) {
                Object item = logs.getAdapter().items.get(list.getChildAdapterPosition(list.getChildAt(i)));
                if (item instanceof EventRowParcelable && ((EventRowParcelable) item).event.getEventCode() == 4) {
                    row = list.getChildAt(i);
                }
            }
        }
        row.findViewById(R.id.linearLayout_ie_logs_item_edit_event).performClick();
        StartHost.settle(main);
        InsertEventActivity form = Robolectric.buildActivity(InsertEventActivity.class, StartHost.nextStarted(main)).setup().get();
        StartHost.settle(form);
        for (int i = 0; i < 40 && form.findViewById(R.id.button_ie_status_on_duty).getAlpha() < 1f; i++) {
            Thread.sleep(250);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        StartHost.settle(form);
        // The form shows the event's place, and the driver keeps it.
        MultiLineLocation place = form.findViewById(R.id.multiLineLocation);
        assertEquals("Hope AR", place.locationTextView.getText() + " " + place.stateTextView.getText());
        form.findViewById(R.id.button_ie_status_sleeper).performClick();
        StartHost.settle(form);
        shot(form, "ie-edit-trailers-Brassard");
        form.getBinding().actionButton.performClick();
        StartHost.settle(form);
        confirmMissingTrailer(form);
        assertTrue(form.isFinishing());
        EldEvent stored = lastDutyEvent();
        assertEquals(Integer.valueOf(2), stored.getEventCode());
        List<String> numbers = new ArrayList<>();
        for (Object trailer : stored.getTrailerList()) {
            numbers.add(((eld.jalvomex.utilities.settings.SettingsVal.Trailer) trailer).getNumber());
        }
        assertEquals(List.of("RF-4410", "DV-0937"), numbers);
        assertEquals("Hope AR", stored.getCity() + " " + stored.getProvState());
    }

    @Test
    public void driverCrossesTheBorder() throws Exception {
        mainWindow("claire.gagnon@bluewater.example", "Maple#90", "Claire", "Gagnon");
        InsertEventActivity form = openInsertEvent(logsTab());
        form.findViewById(R.id.button_ie_status_border_cross).performClick();
        StartHost.settle(form);
        // The crossing's direction: a touch opens the choice; the driver goes from the USA into Canada.
        TextView direction = form.findViewById(R.id.text_ie_border_cross_direction);
        assertEquals("From CAN to USA", direction.getText().toString());
        long t = android.os.SystemClock.uptimeMillis();
        direction.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        StartHost.settle(form);
        android.widget.ListView choices = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        StartHost.settle(form);
        assertEquals("From USA to CAN", direction.getText().toString());
        shot(form, "ie-bc-Gagnon");
        // The driver is on duty already, so the crossing is stored as it is.
        form.getBinding().actionButton.performClick();
        StartHost.settle(form);
        assertTrue(form.isFinishing());
        List<String> crossings = rows("SELECT driver_id, truck_id, from_country_code, to_country_code FROM border_crossing_event");
        assertEquals(1, crossings.size());
        assertEquals("driver_id=" + driver.driverId + " truck_id=31 from_country_code=US to_country_code=CA ", crossings.get(0));
    }

    /**
     * The box recorded driving after the morning's on duty and the driver has not changed status
     * since: a tap on the on-duty row shows the event, and a long press opens no form, each time.
     */
    @Test
    public void rowTapWhileTheBoxRecordsDrivingShowsTheEvent() throws Exception {
        mainWindow("wilhelmina.osei@bluewater.example", "Quarry#83", "Wilhelmina", "Osei");
        EldEvent drove = new EldEvent(3, System.currentTimeMillis() - 60_000L, 1);
        drove.setDriverId(driver.driverId);
        drove.setOrgId(fleet.orgId);
        drove.setTruckId(31L);
        drove.setRecordStatus(1);
        drove.setRecordOrigin(1);
        drove.setMalfunctionDiagnosticCode("0");
        Thread insert = new Thread(() -> ((RoomDatabaseWrapper) EldRoomDatabase.getInstance().getSettingsDao()).insertEvent(drove));
        insert.start();
        insert.join();
        LogsTabFragment logs = logsTab();
        RecyclerView list = logs.getBinding().eventsList;
        View row = null;
        for (int tries = 0; tries < 20 && row == null; tries++) {
            if (tries > 0) {
                Thread.sleep(250);
                StartHost.settle(main);
            }
            for (int i = 0; i < list.getChildCount() && row == null; i++) {
                Object item = logs.getAdapter().items.get(list.getChildAdapterPosition(list.getChildAt(i)));
                if (item instanceof EventRowParcelable && ((EventRowParcelable) item).event.getEventCode() == 4) {
                    row = list.getChildAt(i);
                }
            }
        }
        for (int tap = 0; tap < 2; tap++) {
            // A plain tap shows the row's event; editing is locked while the box records driving,
            // so the long press opens no form.
            row.performClick();
            StartHost.settle(main);
            DialogFragment shown = (DialogFragment) logs.getChildFragmentManager().findFragmentByTag("DialogEventView");
            assertNotNull(shown);
            if (tap == 0) shot(main, "logs-driving-row-Osei");
            assertEquals("On duty", ((TextView) shown.getDialog().findViewById(R.id.textView_dialog_view_event_event)).getText().toString());
            shown.dismiss();
            StartHost.settle(main);
            row.performLongClick();
            StartHost.settle(main);
            assertNull(StartHost.nextStarted(main));
        }
    }
}
