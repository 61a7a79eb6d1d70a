package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;
import com.pt.sdk.SerialSocket;
import com.pt.sdk.TrackerManager;
import com.pt.standin.StandInTracker;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.insertevent.InsertEventActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.host.LastLocationStandIn;
import eld.jalvomex.host.StartHost;
import eld.jalvomex.standin.StubBackend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * A new driver signs in on the login screen, links the fleet's truck on the connect screen, and taps
 * the logs tab's rows: a row the fleet asked to change, and one it did not.
 */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogsRowEditRunTest {
    private final SignedInApp app = new SignedInApp();
    private ActivityController<MainActivity> window;
    private ActivityController<HostActivity> connectWindow;
    private EldTrackerObserver tracker;
    private StubBackend.Account driver;
    private long orgId;
    private long truckId;

    @Before
    public void setUp() throws Exception {
        app.start();
        GlobalPreferences.instance = null;
        Application context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.POST_NOTIFICATIONS);
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "7d41c09e2a5b8f36");
        StubBackend.Org fleet = app.backend.addOrg("Cascade Pass Freight", "MC8816", 8816204L);
        fleet.timezone = ZONE;
        orgId = fleet.orgId;
        driver = app.backend.addAccount(orgId, StubBackend.DRIVER, "lorena.whitt@cascadepass.example", "Larch&72", "Lorena", "Whitt");
        truckId = JsonParser.parseString(app.backend.fleetBackend().handle("eld/truck", "addTruck", null, null, "{\"organizationId\":" + orgId
                + ",\"truckNumber\":\"CP-61\",\"eldSerialNumber\":\"PT30_SI006161\",\"deviceAddress\":\"00:1A:7D:DA:61:61\"}"))
                .getAsJsonObject().get("truckId").getAsLong();
    }

    @After
    public void tearDown() {
        if (connectWindow != null) connectWindow.pause().stop().destroy();
        if (window != null) window.pause().stop().destroy();
        if (tracker != null) tracker.disconnect(true, false);
        app.stop();
    }

    /** An event as another phone of the driver uploaded it. */
    private String event(long sequence, int code, long at, int origin, int status, Long parent) {
        JsonObject e = new JsonObject();
        e.addProperty("orgId", orgId);
        e.addProperty("driverId", driver.driverId);
        e.addProperty("truckId", truckId);
        e.addProperty("eventSequence", sequence);
        e.addProperty("eventType", 1);
        e.addProperty("eventCode", code);
        e.addProperty("recordStatus", status);
        e.addProperty("recordOrigin", origin);
        e.addProperty("timestamp", at);
        e.addProperty("malfunctionDiagnosticCode", "0");
        e.addProperty("locationDescription", "3 mi N Wenatchee, WA");
        e.addProperty("city", "Wenatchee");
        e.addProperty("provState", "WA");
        e.addProperty("country", "US");
        if (parent != null) e.addProperty("parentEventSequence", parent);
        return "{\"action\":\"add\",\"data\":" + e + "}";
    }

    /** Runs the main looper for a few seconds (the screens' background work posts back to it). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(50);
        }
    }

    /**
     * Waits until the form shows the status button: the form shows its tabs once its loader has read the driver's
     * events in the background (seconds on a busy machine).
     */
    private static void awaitStatusButton(InsertEventActivity form, int id) throws InterruptedException {
        View button;
        for (int i = 0; i < 80 && ((button = form.findViewById(id)) == null || button.getAlpha() < 1f); i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** This hour of yesterday in the fleet's zone. */
    private long yesterday(double hour) {
        java.util.Calendar midnight = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(ZONE));
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        midnight.set(java.util.Calendar.SECOND, 0);
        midnight.set(java.util.Calendar.MILLISECOND, 0);
        midnight.add(java.util.Calendar.DAY_OF_MONTH, -1);
        return midnight.getTimeInMillis() + (long) (hour * 3_600_000L);
    }

    private static final String ZONE = "America/Los_Angeles";

    /**
     * Yesterday on another phone: off duty, on duty at 07:00 (105), off duty at noon (107), and the
     * fleet's two requested changes of 105 and 107; the driver then signs in on the login screen and links CP-61
     * on the connect screen. Returns the logs tab.
     */
    private LogsTabFragment signInAndLinkTheTruck() throws Exception {
        String uploads = "[" + event(101, 1, yesterday(0.5), 2, 1, null) + "," + event(105, 4, yesterday(7), 2, 1, null) + ","
                + event(107, 1, yesterday(12), 2, 1, null) + "," + event(108, 4, yesterday(7.5), 3, 3, 105L) + ","
                + event(109, 1, yesterday(12.5), 3, 3, 107L) + "]";
        JsonObject flash = new JsonObject();
        flash.addProperty("queueJsonArrayStr", uploads);
        app.backend.queueBackend().handle("eld/nativeQueue", "flashQueue", null, null, flash.toString());

        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.login)).setText("lorena.whitt@cascadepass.example");
        ((EditText) login.findViewById(R.id.password)).setText("Larch&72");
        login.findViewById(R.id.login_button).performClick();
        // The login's sync sets the ELD login's flag last, off the main thread (EldLoginSync): wait for it before clearing it.
        for (int i = 0; i < 100 && (AppSettings.driver.isEmpty() || shadowOf(login).peekNextStartedActivity() == null
                || !app.db.getPreferenceDao().isFlagSet(SettingKey.WAITING_DRIVER_ELDLOGIN)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertEquals(driver.driverId, AppSettings.driver.getDriverId().longValue());
        // The login's own result (its connect step, request 8811) ends the ELD login; this test
        // opens the main window without it, so its truck button connects as after a sign-in.
        app.db.getPreferenceDao().putBoolean(SettingKey.WAITING_DRIVER_ELDLOGIN, false);
        app.bindService();
        connectTruck();
        return logsTab();
    }

    private LogsTabFragment logsTab() throws Exception {
        HosMainFragment hos = (HosMainFragment) window.get().getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        settle();
        return (LogsTabFragment) hos.pagerAdapter().pageAt(1);
    }

    /**
     * The driver signs in as a user does: the login opens its connect screen, where CP-61 is linked (her ELD login on
     * it is stored), and then the main window. On the logs tab her own row of yesterday on CP-61 shows the pencil, a
     * tap on the pencil's place opens the edit form, and the row's new place is stored.
     */
    @Test
    public void aTapOnThePencilOfTheDriversOwnRowOpensTheEditForm() throws Exception {
        JsonObject flash = new JsonObject();
        flash.addProperty("queueJsonArrayStr", "[" + event(101, 1, yesterday(0.5), 2, 1, null) + "]");
        app.backend.queueBackend().handle("eld/nativeQueue", "flashQueue", null, null, flash.toString());
        app.bindService();
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.login)).setText("lorena.whitt@cascadepass.example");
        ((EditText) login.findViewById(R.id.password)).setText("Larch&72");
        login.findViewById(R.id.login_button).performClick();
        Intent[] next = new Intent[1];
        await(400, () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null && String.valueOf(next[0].getComponent()).contains(HostActivity.class.getName()));
        plugInTheBox();
        link(login, next[0]);
        await(400, () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null && String.valueOf(next[0].getComponent()).contains(MainActivity.class.getName()));
        window = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        settle();
        while (shadowOf(window.get()).getNextStartedActivity() != null) {
            // Screens the main window opened on its start.
        }
        LogsTabFragment logs = logsTab();
        showYesterday(logs);
        View pencil = row(logs, 101).findViewById(R.id.button_ie_logs_item_edit_event);
        assertTrue(pencil.isShown() && pencil.getHeight() > 0);
        tap(window.get(), pencil);
        settle();
        Intent opened = shadowOf(window.get()).getNextStartedActivity();
        assertEquals(InsertEventActivity.class.getName(), opened.getComponent().getClassName());
        // She moves the row to another place and saves: the edit is stored while her login on CP-61 awaits upload.
        InsertEventActivity edit = Robolectric.buildActivity(InsertEventActivity.class, opened).setup().get();
        awaitStatusButton(edit, R.id.button_ie_status_off_duty);
        eld.jalvomex.utilities.locationview.MultiLineLocation place = edit.findViewById(R.id.multiLineLocation);
        place.stateTextView.setText("WA");
        place.locationTextView.setText("Cashmere");
        ((EditText) edit.findViewById(R.id.editText_ie_logs_edit_location_comment)).setText("Parked at the Cashmere yard");
        edit.getBinding().actionButton.performClick();
        settle();
        answer(edit, "missingTrailerShipping");
        String stored = "SELECT event_code FROM eld_event WHERE driver_id=? AND event_type=1 AND record_status=1 AND location_description=?";
        await(400, () -> !rows(stored, driver.driverId, "Cashmere").isEmpty());
        assertEquals(List.of("event_code=1 "), rows(stored, driver.driverId, "Cashmere"));
    }

    /**
     * On yesterday's page of the logs tab a plain tap shows a row's event (its time in the driver's
     * zone); the rows' edit control opens the edit form, the one the fleet asked to change (105) and
     * one it did not (101), with the row's place; the on-duty row's edit is refused without a place
     * (each time), and with the place its comment is stored.
     */
    @Test
    public void rowsOfAnEarlierDayOpenForEditAndAnEditIsStored() throws Exception {
        LogsTabFragment logs = signInAndLinkTheTruck();
        MainActivity main = window.get();
        showYesterday(logs);
        TruckConnectAndSyncJobsTest.screenshot(main, "j40d-logs-yesterday-Whitt.png");
        // A plain tap shows the off-duty row's event, its time in the driver's zone (00:30 yesterday).
        row(logs, 101).performClick();
        settle();
        DialogFragment view = (DialogFragment) logs.getChildFragmentManager().findFragmentByTag("DialogEventView");
        assertNotNull(view);
        java.text.SimpleDateFormat at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        at.setTimeZone(java.util.TimeZone.getTimeZone(ZONE));
        assertEquals(at.format(new java.util.Date(yesterday(0.5))),
                ((android.widget.TextView) view.getDialog().findViewById(R.id.textView_dialog_view_event_date)).getText().toString());
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(next.getComponent()).contains(InsertEventActivity.class.getName()));
        }
        view.dismiss();
        settle();
        Intent form = null;
        for (long sequence : new long[]{101, 105}) {
            View row = row(logs, sequence);
            assertNotNull("row " + sequence, row);
            // The row's edit control opens the edit form.
            row.findViewById(R.id.linearLayout_ie_logs_item_edit_event).performClick();
            settle();
            form = shadowOf(main).getNextStartedActivity();
            assertNotNull("row " + sequence, form);
            assertEquals(InsertEventActivity.class.getName(), form.getComponent().getClassName());
        }
        InsertEventActivity edit = Robolectric.buildActivity(InsertEventActivity.class, form).setup().get();
        awaitStatusButton(edit, R.id.button_ie_status_on_duty);
        // The form opens with the row's place; the driver clears it, and the form refuses each time.
        eld.jalvomex.utilities.locationview.MultiLineLocation place = edit.findViewById(R.id.multiLineLocation);
        assertEquals("Wenatchee WA", place.locationTextView.getText() + " " + place.stateTextView.getText());
        place.locationTextView.setText("");
        place.stateTextView.setText("");
        ((EditText) edit.findViewById(R.id.editText_ie_logs_edit_location_comment)).setText("Tire chains fitted at Stevens Pass");
        for (int i = 0; i < 2; i++) {
            edit.getBinding().actionButton.performClick();
            settle();
            DialogFragment message = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("DialogMessage");
            assertNotNull(message);
            assertEquals(edit.getString(R.string.location_cannot_be_empty), message.getArguments().getStringArray("MESSAGE_DIALOG")[2]);
            message.dismiss();
            settle();
        }
        place.stateTextView.setText("WA");
        place.locationTextView.setText("Leavenworth");
        TruckConnectAndSyncJobsTest.screenshot(edit, "j40d-edit-Whitt.png");
        edit.getBinding().actionButton.performClick();
        settle();
        answer(edit, "missingTrailerShipping");
        assertTrue(edit.isFinishing());
        // The form closes as it hands the edit to its background save; the row comes after.
        String stored = "SELECT event_code, comment, record_status FROM eld_event WHERE driver_id=? AND event_type=1 AND comment IS NOT NULL";
        await(400, () -> !rows(stored, driver.driverId).isEmpty());
        assertEquals(List.of("event_code=4 comment=Tire chains fitted at Stevens Pass record_status=1 "),
                rows(stored, driver.driverId));
    }

    /**
     * The fleet asks the driver to take another duty cycle (a carrier edit request, not yet
     * answered): a tap on a row of the logs tab opens no form and says to process the carrier's
     * edits first, each time.
     */
    @Test
    public void aPendingCarrierEditRequestHoldsRowEditsAndSaysWhy() throws Exception {
        app.backend.queueBackend().addEditRequest(driver.driverId, 7731L, "cycle", 2L, false);
        LogsTabFragment logs = signInAndLinkTheTruck();
        MainActivity main = window.get();
        // The upload worker's sync step stores the carrier's requests (WorkManager does not run it here).
        QueueApi api = (QueueApi) AppContainer.createDefaultApi().create(QueueApi.class);
        Thread sync = new Thread(() -> {
            try {
                QueueActions.resyncLocal(api, app.db.eventDao(), app.db.getPreferenceDao(), app.db.getDaySummaryDao(),
                        app.db.getStateDao(), app.db.getQueueDao(), app.db.truckDao());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        sync.start();
        sync.join();
        settle();
        showYesterday(logs);
        for (int tap = 0; tap < 2; tap++) {
            row(logs, 105).findViewById(R.id.linearLayout_ie_logs_item_edit_event).performClick();
            settle();
            DialogFragment shown = (DialogFragment) logs.getChildFragmentManager().findFragmentByTag("DialogMessage");
            assertNotNull(shown);
            assertEquals(main.getString(R.string.process_all_carrier_edits), shown.getArguments().getStringArray("MESSAGE_DIALOG")[2]);
            if (tap == 0) {
                View dialog = shown.getDialog().getWindow().getDecorView();
                android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(dialog.getWidth(), dialog.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                dialog.draw(new android.graphics.Canvas(bitmap));
                try (java.io.OutputStream out = new java.io.FileOutputStream("target/screens/j40d-carrier-edits-Whitt.png")) {
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                assertFalse(InsertEventActivity.class.getName().equals(String.valueOf(next.getComponent() == null ? null : next.getComponent().getClassName())));
            }
            shown.dismiss();
            settle();
        }
    }

    /**
     * With CP-61 linked, the driver logs a crossing from the USA into Canada, answers Yes to add on
     * duty, and saves with the typed place: the crossing and its on-duty event at that place are
     * stored; the change of country picked on the main window's flag is stored, queued and sent.
     */
    @Test
    public void borderCrossingWithOnDutyIsStored() throws Exception {
        LogsTabFragment logs = signInAndLinkTheTruck();
        MainActivity main = window.get();
        logs.getBinding().actionButton.performClick();
        settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        InsertEventActivity form = Robolectric.buildActivity(InsertEventActivity.class, next).setup().get();
        awaitStatusButton(form, R.id.button_ie_status_border_cross);
        form.findViewById(R.id.button_ie_status_border_cross).performClick();
        settle();
        android.widget.TextView direction = form.findViewById(R.id.text_ie_border_cross_direction);
        long t = android.os.SystemClock.uptimeMillis();
        direction.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        settle();
        android.widget.ListView choices = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        settle();
        form.getBinding().actionButton.performClick();
        settle();
        DialogFragment prompt = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("Border_crossing");
        assertNotNull(prompt);
        prompt.getDialog().findViewById(R.id.dialog_alert_right_button).performClick();
        settle();
        // The on-duty entry's place is the last row's until the driver types the crossing's.
        // (The form's location page shows it once its view model follows the form's entry, on the main looper.)
        for (int i = 0; i < 40 && ((eld.jalvomex.utilities.locationview.MultiLineLocation) form.findViewById(R.id.multiLineLocation)).locationTextView.getText().length() == 0; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        eld.jalvomex.utilities.locationview.MultiLineLocation location = form.findViewById(R.id.multiLineLocation);
        assertEquals("Wenatchee", location.locationTextView.getText().toString());
        location.stateTextView.setText("WA");
        location.locationTextView.setText("Sumas");
        TruckConnectAndSyncJobsTest.screenshot(form, "j40d-bc-Whitt.png");
        form.getBinding().actionButton.performClick();
        settle();
        answer(form, "missingTrailerShipping");
        TruckConnectAndSyncJobsTest.screenshot(form, "j40d-bc-saved-Whitt.png");
        assertTrue(form.isFinishing());
        assertEquals(List.of("driver_id=" + driver.driverId + " truck_id=" + truckId + " from_country_code=US to_country_code=CA "),
                rows("SELECT driver_id, truck_id, from_country_code, to_country_code FROM border_crossing_event"));
        assertEquals(1, rows("SELECT id FROM eld_event WHERE driver_id=? AND event_type=1 AND event_code=4 AND record_status=1 AND location_description LIKE ?",
                driver.driverId, "%Sumas%").size());
        // The driver then picks Canada on the main window's flag: the country change is stored with a sequence and queued.
        main.findViewById(R.id.toolbar_flag).performClick();
        settle();
        DialogFragment zone = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("OPERATION_ZONE_CHANGE");
        RecyclerView zones = zone.getDialog().findViewById(R.id.operation_zone_list);
        zones.getChildAt(1).findViewById(R.id.radio_button_operation_zone).performClick();
        zone.getDialog().findViewById(R.id.operation_zone_ok).performClick();
        List<String> change = new ArrayList<>();
        for (int i = 0; i < 20 && change.isEmpty(); i++) {
            settle();
            change = rows("SELECT event_sequence FROM eld_event WHERE event_type=9 AND event_code=35 AND comment=? AND event_sequence IS NOT NULL",
                    "From USA to CAN");
        }
        assertEquals(1, change.size());
        // The upload worker's round sends it to the fleet's server.
        upload();
        assertTrue(app.backend.queueBackend().eventsOf(driver.driverId).stream().anyMatch(e -> e.get("eventType").getAsInt() == 9
                && e.get("eventCode").getAsInt() == 35 && "From USA to CAN".equals(e.get("comment").getAsString())));
    }

    /**
     * With CP-61 linked, the driver taps On duty on the status tab's wheel and saves it at a typed place
     * (stored with "M" for its coordinates); on the logs tab its row is edited, then edited again (the
     * edit keeps the place and its "M"): each edit opens on the event and is stored.
     */
    @Test
    public void aStatusSavedWithATypedPlaceIsEditedTwice() throws Exception {
        LogsTabFragment logs = signInAndLinkTheTruck();
        MainActivity main = window.get();
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        for (androidx.fragment.app.FragmentManager fm : new androidx.fragment.app.FragmentManager[]{main.getSupportFragmentManager(), hos.pagerAdapter().pageAt(0).getChildFragmentManager()}) {
            for (androidx.fragment.app.Fragment f : fm.getFragments()) if (f instanceof DialogFragment) ((DialogFragment) f).dismissAllowingStateLoss();
        }
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(0));
        settle();
        // A tap on the wheel's inner ring, right of its centre: on duty.
        long since = System.currentTimeMillis() - 60_000L;
        View wheel = main.findViewById(R.id.wheel_duty_status);
        float r = Math.min(wheel.getWidth(), wheel.getHeight()) * 0.5f;
        long t = android.os.SystemClock.uptimeMillis();
        wheel.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, wheel.getWidth() * 0.5f + r * 0.45f,
                wheel.getHeight() * (wheel.getHeight() < wheel.getWidth() ? 0.5f : 0.38f), 0));
        Intent formIntent = null;
        for (int i = 0; i < 20 && formIntent == null; i++) {
            settle();
            formIntent = shadowOf(main).getNextStartedActivity();
        }
        eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity status = Robolectric.buildActivity(
                eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity.class, formIntent).setup().get();
        settle();
        status.getBinding().locationView.stateTextView.setText("WA");
        status.getBinding().locationView.locationTextView.setText("Cle Elum");
        status.getBinding().btnSave.performClick();
        await(400, () -> {
            DialogFragment missing = (DialogFragment) status.getSupportFragmentManager().findFragmentByTag("DIALOG_NAME_MISSING_SH_TR");
            if (missing != null && missing.getDialog() != null) missing.getDialog().findViewById(R.id.dialog_alert_right_button).performClick();
            return status.isFinishing();
        });
        shadowOf(main).receiveResult(formIntent, shadowOf(status).getResultCode(), shadowOf(status).getResultIntent());
        String onDuty = "SELECT latitude, comment FROM eld_event WHERE driver_id=? AND event_type=1 AND event_code=4 AND record_status=1 AND timestamp>?";
        await(400, () -> rows(onDuty, driver.driverId, since).size() == 1);
        assertEquals(List.of("latitude=M comment= "), rows(onDuty, driver.driverId, since));
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        settle();
        for (String comment : new String[]{"Chain-up area before Snoqualmie", "Waited for the pass to reopen"}) {
            View row = null;
            for (int tries = 0; tries < 60 && row == null; tries++, settle()) {
                RecyclerView list = logs.getBinding().eventsList;
                for (int i = 0; i < list.getChildCount(); i++) {
                    Object item = logs.getAdapter().items.get(list.getChildAdapterPosition(list.getChildAt(i)));
                    if (item instanceof EventRowParcelable && ((EventRowParcelable) item).event.getEventCode() == 4
                            && rows(onDuty, driver.driverId, since).get(0).endsWith("comment=" + ((EventRowParcelable) item).event.getComment() + " ")) row = list.getChildAt(i);
                }
            }
            row.findViewById(R.id.linearLayout_ie_logs_item_edit_event).performClick();
            settle();
            InsertEventActivity edit = Robolectric.buildActivity(InsertEventActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            awaitStatusButton(edit, R.id.button_ie_status_on_duty);
            assertEquals(1f, edit.findViewById(R.id.button_ie_status_on_duty).getAlpha(), 0f);
            // The form shows the event's typed place; the driver keeps it and types a comment.
            eld.jalvomex.utilities.locationview.MultiLineLocation place = edit.findViewById(R.id.multiLineLocation);
            assertEquals("Cle Elum WA", place.locationTextView.getText() + " " + place.stateTextView.getText());
            ((EditText) edit.findViewById(R.id.editText_ie_logs_edit_location_comment)).setText(comment);
            edit.getBinding().actionButton.performClick();
            // The form asks about the missing trailer, then closes as it hands the edit to its background save.
            await(400, () -> {
                DialogFragment missing = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("missingTrailerShipping");
                if (missing != null && missing.getDialog() != null) missing.getDialog().findViewById(R.id.dialog_alert_right_button).performClick();
                return edit.isFinishing();
            });
            assertTrue(edit.isFinishing());
            await(400, () -> rows(onDuty, driver.driverId, since).equals(List.of("latitude=M comment=" + comment + " ")));
            assertEquals(List.of("latitude=M comment=" + comment + " "), rows(onDuty, driver.driverId, since));
        }
        // The first edit is kept inactive.
        assertEquals(1, rows("SELECT id FROM eld_event WHERE driver_id=? AND event_code=4 AND record_status=2 AND comment=?",
                driver.driverId, "Chain-up area before Snoqualmie").size());
    }

    /**
     * The driver inserts On duty with a place and a comment from the logs tab; the row's edit control opens the
     * form with that comment in its comment field.
     */
    @Test
    public void anEventSavedWithACommentOpensForEditWithIt() throws Exception {
        LogsTabFragment logs = signInAndLinkTheTruck();
        MainActivity main = window.get();
        String comment = "Weighed at the Ellensburg scale";
        insertOnDuty(logs, "Ellensburg", comment);
        View row = null;
        for (int tries = 0; tries < 60 && row == null; tries++, settle()) {
            RecyclerView list = logs.getBinding().eventsList;
            for (int i = 0; i < list.getChildCount(); i++) {
                Object item = logs.getAdapter().items.get(list.getChildAdapterPosition(list.getChildAt(i)));
                if (item instanceof EventRowParcelable && comment.equals(((EventRowParcelable) item).event.getComment())) row = list.getChildAt(i);
            }
        }
        assertNotNull(row);
        row.findViewById(R.id.linearLayout_ie_logs_item_edit_event).performClick();
        settle();
        InsertEventActivity edit = Robolectric.buildActivity(InsertEventActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        awaitStatusButton(edit, R.id.button_ie_status_on_duty);
        EditText shown = edit.findViewById(R.id.editText_ie_logs_edit_location_comment);
        await(400, () -> comment.equals(shown.getText().toString()));
        assertEquals(comment, shown.getText().toString());
    }

    /** In the Canada view the edit control of an off-duty row of the driver's that was edited before opens its editor. */
    @Test
    public void anEditedRowOfTheCanadaViewOpensItsEditor() throws Exception {
        app.signedIn();
        window = Robolectric.buildActivity(MainActivity.class).setup();
        LogsTabFragment logs = logsTab();
        logs.getController().state.isFiltered = true;
        EldEvent edited = new EldEvent();
        edited.setEventType(1);
        edited.setEventCode(1);
        edited.setRecordStatus(1);
        edited.setRecordOrigin(1);
        edited.setTimestamp(yesterday(7));
        edited.setEditorUserId(app.ann.driverId);
        logs.getController().onEditEventRequested(edited);
        settle();
        assertNotNull(logs.getParentFragmentManager().findFragmentByTag("DialogTrailerShippingEditor"));
    }

    /** The logs tab's Insert event: On duty at a typed place in Washington, with a comment, saved. */
    private void insertOnDuty(LogsTabFragment logs, String town, String comment) throws Exception {
        logs.getBinding().actionButton.performClick();
        settle();
        InsertEventActivity form = Robolectric.buildActivity(InsertEventActivity.class, shadowOf(window.get()).getNextStartedActivity()).setup().get();
        awaitStatusButton(form, R.id.button_ie_status_on_duty);
        form.findViewById(R.id.button_ie_status_on_duty).performClick();
        settle();
        eld.jalvomex.utilities.locationview.MultiLineLocation place = form.findViewById(R.id.multiLineLocation);
        place.stateTextView.setText("WA");
        place.locationTextView.setText(town);
        ((EditText) form.findViewById(R.id.editText_ie_logs_edit_location_comment)).setText(comment);
        form.getBinding().actionButton.performClick();
        await(400, () -> {
            DialogFragment missing = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("missingTrailerShipping");
            if (missing != null && missing.getDialog() != null) missing.getDialog().findViewById(R.id.dialog_alert_right_button).performClick();
            return form.isFinishing();
        });
    }

    /**
     * The row after an On duty with a comment asks for its fuel receipt: a tap on its icon's place and a photo from
     * the gallery store a fuel purchase at the On duty's time, the server keeps it, and the row hides. The On duty
     * row's pencil shows only where the app marks the row editable.
     */
    @Test
    public void aFuelRowsPhotoIsStoredAsAPurchaseAndTheRowHides() throws Exception {
        LogsTabFragment logs = signInAndLinkTheTruck();
        MainActivity main = window.get();
        // The tab pairs a purchase with an On duty whose comment holds the word "fuel" (HosSyncCoroutine).
        insertOnDuty(logs, "Cle Elum", "Fuel at the Cle Elum truck stop");
        View fuel = null;
        View onDutyRow = null;
        EventRowParcelable onDutyItem = null;
        for (int tries = 0; tries < 60 && fuel == null; tries++, settle()) {
            RecyclerView list = logs.getBinding().eventsList;
            for (int i = 0; i < list.getChildCount(); i++) {
                Object item = logs.getAdapter().items.get(list.getChildAdapterPosition(list.getChildAt(i)));
                if (item instanceof TimestampItem) fuel = list.getChildAt(i);
                if (item instanceof EventRowParcelable && ((EventRowParcelable) item).event.getComment() != null) {
                    onDutyRow = list.getChildAt(i);
                    onDutyItem = (EventRowParcelable) item;
                }
            }
        }
        // The On duty row shows its pencil only where the app lets the row be edited.
        assertEquals(onDutyItem.visibility == View.VISIBLE, onDutyRow.findViewById(R.id.button_ie_logs_item_edit_event).isShown());
        View icon = fuel.findViewById(R.id.button_ie_logs_item_edit_fuel);
        assertTrue(icon.isShown() && icon.getHeight() > 0);
        tap(main, icon);
        settle();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        ImagePickerDialog picker = (ImagePickerDialog) logs.getChildFragmentManager().findFragmentByTag("DialogImagePicker");
        picker.requireView().findViewById(R.id.image_picker_gallery).performClick();
        settle();
        Intent gallery = shadowOf(main).getNextStartedActivity();
        java.io.File photo = new java.io.File(main.getCacheDir(), "cle-elum-receipt.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 2, 7});
        shadowOf(main).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        String onDuty = "SELECT timestamp FROM eld_event WHERE driver_id=? AND event_code=4 AND comment=?";
        String stored = "SELECT purchase_date FROM ifta WHERE driver_id=? AND purchase_id>0 AND receipt_image LIKE 'fuel%'";
        await(400, () -> !rows(stored, driver.driverId).isEmpty());
        assertEquals(rows(onDuty, driver.driverId, "Fuel at the Cle Elum truck stop").get(0).replace("timestamp", "purchase_date"),
                rows(stored, driver.driverId).get(0));
        assertEquals(1, app.backend.fuelPurchases().purchasesOf(driver.driverId).size());
        View control = fuel.findViewById(R.id.linearLayout_ie_logs_item_edit_fuel);
        await(400, () -> !control.isShown());
        assertFalse(control.isShown());
        // The drawer's IFTA list shows the purchase.
        main.onNavigationItemSelected(main.getNavigationView().getMenu().findItem(R.id.nav_driver_ifta));
        settle();
        Intent open = shadowOf(main).getNextStartedActivity();
        FragmentActivity host = Robolectric.buildActivity((Class<? extends FragmentActivity>) Class.forName(open.getComponent().getClassName()), open).setup().get();
        IftaAdapter purchases = (IftaAdapter) ((IftaFragment) host.getSupportFragmentManager().getFragments().get(0)).adapterLazy.getValue();
        await(400, () -> purchases.getItemCount() == 1);
        assertEquals("CP-61", ((IftaItem) purchases.items.get(0)).truckNumber);
    }

    /** A tap on the screen at the middle of the view, as the user's finger gives it. */
    private static void tap(FragmentActivity activity, View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        View decor = activity.getWindow().getDecorView();
        long t = android.os.SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** One round of the upload worker's steps (WorkManager does not run it here): events get the server's sequences. */
    private void upload() throws InterruptedException {
        QueueApi api = (QueueApi) AppContainer.createDefaultApi().create(QueueApi.class);
        Thread upload = new Thread(() -> {
            try {
                for (int round = 0; round < 2; round++) {
                    QueueActions.replaceNegativeSequences(app.db.getStateDao(), app.db.eventDao(), 0, app.db.getPreferenceDao());
                    QueueActions.checkMoreSequencesNeeded(api, 0, app.db.getPreferenceDao(), app.db.getDaySummaryDao());
                    QueueActions.flushQueue(true, api, app.db.getStateDao(), app.db.eventDao(), app.db.getPreferenceDao(), app.db.getDaySummaryDao());
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        upload.start();
        upload.join();
    }

    /** The logs tab's date arrows move its page to yesterday. */
    private void showYesterday(LogsTabFragment logs) throws Exception {
        View calendar = (View) logs.getBinding().calendarLayout.innerView;
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.US);
        day.setTimeZone(java.util.TimeZone.getTimeZone(ZONE));
        java.util.Date wanted = day.parse(day.format(new java.util.Date(yesterday(12))));
        for (int i = 0; i < 4; i++) {
            java.util.Date shown = day.parse(((android.widget.TextView) calendar.findViewById(R.id.editText_date)).getText().toString());
            if (shown.equals(wanted)) return;
            View arrow = calendar.findViewById(shown.after(wanted) ? R.id.imageView_date_back : R.id.imageView_date_next);
            long t = android.os.SystemClock.uptimeMillis();
            arrow.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            arrow.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
            settle();
        }
    }

    /** Answers Yes to the form's prompt of this tag, when it shows. */
    private static void answer(InsertEventActivity form, String tag) throws Exception {
        DialogFragment prompt = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag(tag);
        if (prompt != null) {
            prompt.getDialog().findViewById(R.id.dialog_alert_right_button).performClick();
            settle();
        }
    }

    /** Rows of a query on the app's database, each as its columns' text. */
    private List<String> rows(String sql, Object... args) {
        List<String> rows = new ArrayList<>();
        try (android.database.Cursor c = app.db.getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) row.append(c.getColumnName(i)).append('=').append(c.getString(i)).append(' ');
                rows.add(row.toString());
            }
        }
        return rows;
    }

    private static View row(LogsTabFragment logs, long sequence) throws InterruptedException {
        RecyclerView list = logs.getBinding().eventsList;
        // The logs tab rebuilds the day on IO runs; a loaded machine may publish the row only at a later refresh.
        for (int tries = 0; tries < 60; tries++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                Object item = logs.getAdapter().items.get(list.getChildAdapterPosition(list.getChildAt(i)));
                if (item instanceof EventRowParcelable && Long.valueOf(sequence).equals(((EventRowParcelable) item).event.getEventSequence())) {
                    return list.getChildAt(i);
                }
            }
            settle();
        }
        return null;
    }

    /** The main window's truck button opens the connect screen; CP-61 is tapped and its box (on the USB cable) connects. */
    private void connectTruck() throws Exception {
        plugInTheBox();
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the main window opened on its start.
        }
        main.findViewById(R.id.toolbar_truck).performClick();
        link(main, shadowOf(main).getNextStartedActivityForResult().intent);
        for (int i = 0; i < 6; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** CP-61's box on the USB cable. */
    private void plugInTheBox() {
        tracker = app.service.get().bluetoothService.engine;
        StandInTracker box = new StandInTracker();
        box.serial = "SI006161";
        tracker.selectTrackerType("PT30_" + box.serial);
        tracker.initBleManager();
        UsbDevice usb = new UsbDevice.Builder("/dev/bus/usb/001/009", 0x2fe3, 1, 0, 0, 0, "PT", "Tracker", "1",
                new UsbConfiguration[0], box.serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return box.serial;
                    }
                });
        ((TrackerManager) tracker.bleManager).connectUsb(new SerialSocket(usb, box));
    }

    /** The connect screen the caller opened: CP-61's row is tapped, the truck links and the screen answers the caller. */
    private void link(FragmentActivity caller, Intent opened) throws Exception {
        connectWindow = Robolectric.buildActivity(HostActivity.class, opened).setup();
        HostActivity host = connectWindow.get();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectTruckFragment screen = (ConnectTruckFragment) host.getSupportFragmentManager().findFragmentByTag("screen-connect-truck");
        await(800, () -> truckRow(screen, "CP-61") != null);
        truckRow(screen, "CP-61").performClick();
        await(400, () -> tracker.isConnected() && AppSettings.vinCheckPassed);
        await(400, () -> host.isFinishing() && GlobalPreferences.getInstance().prefs.getString("JSON_CONNECTED_TRUCK", "").contains("\"truckId\":" + truckId));
        assertTrue(host.isFinishing());
        assertTrue(GlobalPreferences.getInstance().prefs.getString("JSON_CONNECTED_TRUCK", "").contains("\"truckId\":" + truckId));
        shadowOf(caller).receiveResult(opened, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
    }

    /** The connect screen's row showing the truck number, opening the other trucks' group first when it is closed. */
    private static View truckRow(ConnectTruckFragment screen, String number) {
        RecyclerView list = screen.binding.recyclerView;
        for (int pass = 0; pass < 2; pass++) {
            View decor = screen.requireActivity().getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof DeviceItemViewHolder && ((DeviceItemViewHolder) holder).item instanceof Truck
                        && number.equals(((Truck) ((DeviceItemViewHolder) holder).item).getTruckNumber())) {
                    return holder.itemView;
                }
                if (pass == 0 && holder instanceof DeviceGroupViewHolder && ((DeviceGroupViewHolder) holder).group == DeviceGroup.OTHER
                        && !screen.getState().isExpanded(DeviceGroup.OTHER.ordinal())) {
                    holder.itemView.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        }
        return null;
    }
}
