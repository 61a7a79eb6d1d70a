package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;
import static unnamed.SignedInApp.signIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.activityforms.malfunctiondiagnostic.MalfunctionDiagnosticActivity;
import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.activityforms.requestedchanges.RequestedChangesActivity;
import eld.jalvomex.activityforms.teamswitch.TeamSwitchActivityNew;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Queue;
import eld.jalvomex.standin.StubBackend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The screens for reviewing and signing a driver's records, each opened with the intent that
 * BaseNavActivity.navigateTo gives for it, the driver signed in through the stub backend and kept
 * in the app's settings, the events in an in-memory database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReviewScreensTest {
    private static final long T = 1_700_006_400_000L;
    private final SignedInApp app = new SignedInApp();

    @Before
    public void setUp() throws Exception {
        app.start().signedIn();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The screen that navigateTo opens for the name, started from another screen of the app. */
    private static <A extends Activity> A open(Class<A> screen, String name, Bundle data, Integer requestCode) {
        Intent intent = navigate(name, data, requestCode);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void anApprovedChangeReplacesTheOriginalEvent() throws Exception {
        // Ann's fleet keeps Denver time: her login gives that zone.
        app.backend.org(app.ann.orgId).timezone = "America/Denver";
        SignedInApp.signIn("ann@road.co", "pw1", SettingKey.JSON_DRIVER);
        EldEvent original = new EldEvent(1, T, 1);
        original.setDriverId(app.ann.driverId);
        original.setOrgId(app.ann.orgId);
        original.setEventSequence(11L);
        original.setTrailerJson("[]");
        original.setShippingJson("[]");
        original.setRecordStatus(1);
        original.setId(((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(original));
        // The carrier's request to change it: record origin 3, status 3, naming its parent sequence.
        EldEvent request = new EldEvent(4, T + 60_000L, 1);
        request.setDriverId(app.ann.driverId);
        request.setOrgId(app.ann.orgId);
        request.setEventSequence(12L);
        request.setParentEventSequence(11L);
        request.setTrailerJson("[]");
        request.setShippingJson("[]");
        request.setRecordOrigin(3);
        request.setRecordStatus(3);
        request.setId(((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(request));

        // The main window's requested-changes button opens the screen with the driver's requests.
        eld.jalvomex.MainActivity main = Robolectric.buildActivity(eld.jalvomex.MainActivity.class).get();
        new MainActivityTask(main, 2).run();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RequestedChangesActivity.class.getName(), intent.getComponent().getClassName());
        RequestedChangesActivity screen = Robolectric.buildActivity(RequestedChangesActivity.class, intent).setup().get();
        assertEquals(screen.getString(R.string.request_number_with_args, 1, 1), screen.numberOfRequestsText.getText().toString());
        assertEquals(View.VISIBLE, screen.newDutyStatusLayout.getVisibility());
        // The times read in the fleet's zone, as the logs tab shows them.
        assertEquals("November 14, 2023\n05:00:00 PM MST", screen.dateTimeText.getText().toString());
        assertEquals("November 14, 2023\n05:01:00 PM MST", screen.newDateTimeText.getText().toString());
        screen.findViewById(R.id.button_approve).performClick();

        // The request becomes the active record, the original an inactive-changed one; both go to upload.
        await(800, () -> app.db.eventDao().getQueue().size() == 2);
        List<Queue> queue = app.db.eventDao().getQueue();
        assertEquals(2, queue.size());
        assertEquals("edit", queue.get(0).getActionType());
        EldEvent active = app.db.eventDao().findLastDriverDutyEvent(app.ann.driverId);
        assertNotNull(active);
        assertEquals(Integer.valueOf(4), active.getEventCode());
        assertEquals(Integer.valueOf(1), active.getRecordStatus());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRequestedChangeIsStillAnsweredAfterTheScreenIsRecreated() throws Exception {
        SignedInApp.signIn("ann@road.co", "pw1", SettingKey.JSON_DRIVER);
        EldEvent original = new EldEvent(2, T + 3_600_000L, 1);
        original.setDriverId(app.ann.driverId);
        original.setOrgId(app.ann.orgId);
        original.setEventSequence(21L);
        original.setTrailerJson("[]");
        original.setShippingJson("[]");
        original.setRecordStatus(1);
        original.setId(((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(original));
        // The carrier asks to make the sleeper period an off-duty one.
        EldEvent request = new EldEvent(1, T + 3_600_000L, 1);
        request.setDriverId(app.ann.driverId);
        request.setOrgId(app.ann.orgId);
        request.setEventSequence(22L);
        request.setParentEventSequence(21L);
        request.setTrailerJson("[]");
        request.setShippingJson("[]");
        request.setRecordOrigin(3);
        request.setRecordStatus(3);
        request.setId(((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(request));

        eld.jalvomex.MainActivity main = Robolectric.buildActivity(eld.jalvomex.MainActivity.class).get();
        new MainActivityTask(main, 2).run();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The screen is turned (recreated) before the driver answers: the request is still shown.
        RequestedChangesActivity screen = Robolectric.buildActivity(RequestedChangesActivity.class, intent).setup().recreate().get();
        assertEquals(screen.getString(R.string.request_number_with_args, 1, 1), screen.numberOfRequestsText.getText().toString());
        screen.findViewById(R.id.button_reject).performClick();

        // The rejected request is stored as rejected (status 4) and queued; the screen closes.
        await(800, () -> app.db.eventDao().getQueue().size() == 1);
        assertEquals(1, app.db.eventDao().getQueue().size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRequestedChangeListsEachTrailerOnce() throws Exception {
        SignedInApp.signIn("ann@road.co", "pw1", SettingKey.JSON_DRIVER);
        EldEvent original = new EldEvent(4, T + 7_200_000L, 1);
        original.setDriverId(app.ann.driverId);
        original.setOrgId(app.ann.orgId);
        original.setEventSequence(31L);
        original.setTrailerJson("[{\"number\":\"RF-12\"},{\"number\":\"DV-7\"}]");
        original.setShippingJson("[]");
        original.setRecordStatus(1);
        original.setId(((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(original));
        // The carrier adds a third trailer.
        EldEvent request = new EldEvent(4, T + 7_200_000L, 1);
        request.setDriverId(app.ann.driverId);
        request.setOrgId(app.ann.orgId);
        request.setEventSequence(32L);
        request.setParentEventSequence(31L);
        request.setTrailerJson("[{\"number\":\"RF-12\"},{\"number\":\"DV-7\"},{\"number\":\"FL-3\"}]");
        request.setShippingJson("[]");
        request.setRecordOrigin(3);
        request.setRecordStatus(3);
        request.setId(((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(request));

        eld.jalvomex.MainActivity main = Robolectric.buildActivity(eld.jalvomex.MainActivity.class).get();
        new MainActivityTask(main, 2).run();
        RequestedChangesActivity screen = Robolectric.buildActivity(RequestedChangesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("RF-12, DV-7", screen.trailersText.getText().toString());
        assertEquals(View.VISIBLE, screen.newTrailersLayout.getVisibility());
        assertEquals("RF-12, DV-7, FL-3", screen.newTrailersText.getText().toString());
    }

    @Test
    public void theDriversReportIsSentToTheAgencyFromTheDataTransferScreen() throws Exception {
        HostActivity host = open(HostActivity.class, "activity-form-data-transfer", null, null);
        DataTransferFragment screen = (DataTransferFragment) host.getSupportFragmentManager().findFragmentByTag("screen-data-transfer");
        // The first choice is the web services of FMCSA; Send asks to confirm, and the confirm sends.
        screen.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DataTransferConfirmDialog confirm = (DataTransferConfirmDialog) screen.getChildFragmentManager().findFragmentByTag("DataTransferConfirmDialog");
        confirm.getDialog().findViewById(R.id.confirm).performClick();

        await(800, () -> !app.backend.queueBackend().sentReports().isEmpty());
        List<JsonObject> sent = app.backend.queueBackend().sentReports();
        assertEquals(1, sent.size());
        assertEquals("sendWebServicesReport", sent.get(0).get("action").getAsString());
        assertEquals(app.ann.driverId, sent.get(0).getAsJsonObject("request").get("driverId").getAsLong());
    }

    @Test
    public void aPersonalReportOfTodayCoversTheDriversDay() throws Exception {
        // The phone keeps Kiritimati time (UTC+14), Ann's fleet Pago Pago time (UTC-11): 25 hours
        // apart, so the phone's date is never the driver's.
        TimeZone phoneZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        try {
            app.backend.org(app.ann.orgId).timezone = "Pacific/Pago_Pago";
            SignedInApp.signIn("ann@road.co", "pw1", SettingKey.JSON_DRIVER);
            HostActivity host = open(HostActivity.class, "activity-form-data-transfer", null, null);
            DataTransferFragment screen = (DataTransferFragment) host.getSupportFragmentManager().findFragmentByTag("screen-data-transfer");
            // Personal email, her address, then today's PDF; the confirm sends it.
            screen.sendTypeSpinner.setSelection(DataTransferFragment.emailPersonal);
            shadowOf(Looper.getMainLooper()).idle();
            screen.emailEditText.setText("ann.logs@road.co");
            screen.generateTodayButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DataTransferConfirmDialog confirm = (DataTransferConfirmDialog) screen.getChildFragmentManager().findFragmentByTag("DataTransferConfirmDialog");
            confirm.getDialog().findViewById(R.id.confirm).performClick();

            await(800, () -> !app.backend.queueBackend().sentReports().isEmpty());
            JsonObject request = app.backend.queueBackend().sentReports().get(0).getAsJsonObject("request");
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            day.setTimeZone(TimeZone.getTimeZone("Pacific/Pago_Pago"));
            String today = day.format(new Date());
            assertEquals(today, request.get("dateFrom").getAsString());
            assertEquals(today, request.get("dateTo").getAsString());
        } finally {
            TimeZone.setDefault(phoneZone);
        }
    }

    @Test
    public void theMalfunctionScreenListsTheDriversMalfunctionEvents() throws Exception {
        // The driver went on duty on truck T5, whose power-compliance malfunction was logged an hour
        // ago (the screen lists the last 7 days of the driver's trucks).
        long now = System.currentTimeMillis();
        EldEvent onDuty = new EldEvent(4, now - 7_200_000L, 1);
        EldEvent malfunction = new EldEvent(1, now - 3_600_000L, 7);
        for (EldEvent event : List.of(onDuty, malfunction)) {
            event.setDriverId(app.ann.driverId);
            event.setOrgId(app.ann.orgId);
            event.setRecordStatus(1);
            event.setTruckId(5L);
            event.setTruckNumber("T5");
            ((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(event);
        }
        Bundle data = new Bundle();
        data.putParcelableArrayList("bundle-key-trucks", new ArrayList<>());
        data.putInt("bundle-key-type-events", 0);

        MalfunctionDiagnosticActivity screen = open(MalfunctionDiagnosticActivity.class, "activity-form-malfunction-diagnostic", data, 0);
        await(800, () -> screen.getAdapter().getItemCount() > 4);
        List<Integer> kinds = new ArrayList<>();
        for (Object row : screen.getAdapter().getRows()) {
            kinds.add(((ListRow) row).kind);
        }
        // The malfunctions' title, the day's header and the event; the diagnostics' title and "none".
        assertEquals(List.of(0, 1, 2, 0, 3), kinds);
        assertEquals(screen.getString(R.string.malfunction_events), ((ListRow) screen.getAdapter().getRows().get(0)).data);
    }

    @Test
    public void aDrawnSignatureIsSavedAndUploadedForTheDriver() throws Exception {
        // The device knows PNG files (Robolectric's type map starts empty).
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        HostActivity host = open(HostActivity.class, "activity-form-driver-signature", null, null);
        DriverSignatureFragment screen = (DriverSignatureFragment) host.getSupportFragmentManager().findFragmentByTag("screen-signature");
        View pad = screen.requireView().findViewById(R.id.viewDraw);
        // A stroke across the pad.
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 12; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10 + 5 * i, 10 + 3 * i, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 13, MotionEvent.ACTION_UP, 80, 50, 0));
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.textView_driver_signature_message).getVisibility());

        // On a phone the save is the toolbar's menu item.
        shadowOf(host).clickMenuItem(R.id.item_save);
        await(800, () -> app.backend.signatureOf(app.ann.driverId) != null);
        java.io.File file = new java.io.File(host.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "driver-signature-" + app.ann.driverId + ".png");
        byte[] png = java.nio.file.Files.readAllBytes(file.toPath());
        assertTrue(png.length > 8 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G');
        String sent = new String(app.backend.signatureOf(app.ann.driverId), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(sent.contains("filename=\"" + file.getName() + "\""));
    }

    @Test
    public void aNewInspectionReportIsSavedAndQueued() throws Exception {
        // The driver is connected to truck T5, whose odometer reads 1200.
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK, "{\"truckId\":5,\"truckNumber\":\"T5\",\"latestOdometer\":\"1200\"}");
        InspectionReportActivity screen = open(InspectionReportActivity.class, "activity-form-insert-inspection-report", null, 0);
        // The form's view model reads the request code from the screen's intent: 0 starts a new report.
        InspectionFormViewModel form = new InspectionFormViewModel(screen.getApplication(), screen, screen.getIntent());
        // The form has loaded the driver's records for the day once its loading ends (the observer
        // gets the initial value first); the load also fills the report from the day's events.
        int[] loads = {0};
        form.loadingLive.observeForever(v -> loads[0]++);
        await(800, () -> form.editor.lastEvent != null && loads[0] > 1);
        BufferedInspectionReport report = form.editor.report;
        report.setDriverId(app.ann.driverId);
        report.setOrgId(app.ann.orgId);
        report.setTimestamp(T);
        report.setLocationDescription("Dallas, TX");
        report.setTrailerNumber("TR-9");
        report.hasTruck = false;
        report.hasTrailer = true;
        // The driver's initials: the vehicle is safe to drive (the form keeps them in the report too).
        form.setEnteredInitial('Y');
        report.setVehicleIsSafeToDrive('Y');

        form.saveInspection();
        await(800, () -> app.db.eventDao().getQueue().size() == 1 && Boolean.FALSE.equals(form.loadingLive.getValue()));
        assertTrue(((UiState) form.uiStateLive.getValue()).data instanceof List);
        try (android.database.Cursor row = app.db.query("SELECT trailer_number, truck_id FROM inspection_report", null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("TR-9", row.getString(0));
            assertTrue(row.isNull(1));
        }
        List<Queue> queue = app.db.eventDao().getQueue();
        assertEquals(1, queue.size());
        assertEquals("add", queue.get(0).getActionType());
        assertTrue(queue.get(0).getJson().contains("add_edit_inspection_report"));
    }

    @Test
    public void theTeamSwapIsConfirmedAndHandedToTheStatusChange() throws Exception {
        app.backend.addAccount(app.ann.orgId, StubBackend.DRIVER, "bob@road.co", "pw2", "Bob", "Ray");
        signIn("bob@road.co", "pw2", SettingKey.JSON_CO_DRIVER);
        TeamSwitchActivityNew screen = open(TeamSwitchActivityNew.class, "activity-form-team-switch", null, 1319);
        shadowOf(Looper.getMainLooper()).idle();
        TeamSwitchBinding view = (TeamSwitchBinding) screen.bindingLazy.getValue();
        await(800, () -> "Bob Ray".equals(view.coDriverName.getText().toString()));
        assertEquals("Ann Lee", view.driverName.getText().toString());
        assertEquals("Bob Ray", view.coDriverName.getText().toString());
        assertEquals(View.VISIBLE, view.swapLayout.getVisibility());

        // Swap asks first; "Yes" opens the status change in its swap scenario, whose save exchanges the drivers.
        view.swapButton.performClick();
        await(800, () -> screen.getSupportFragmentManager().findFragmentByTag("dialog-tag-swap-drivers-call") != null);
        AlertDialogFactory confirm = (AlertDialogFactory) screen.getSupportFragmentManager().findFragmentByTag("dialog-tag-swap-drivers-call");
        confirm.getDialog().findViewById(R.id.dialog_alert_right_button).performClick();
        Intent[] started = new Intent[1];
        await(800, () -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        Intent change = started[0];
        assertEquals(NotifyTruckStoppedActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(ScenarioChangeStatus.SWAP, change.getBundleExtra("activity-form-key-data").getSerializable("scenario-change-status"));

        // Once the status change is saved the screen reads the drivers again and tells the main window.
        shadowOf(screen).receiveResult(change, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        view.cancelButton.performClick();
        assertEquals(8888, shadowOf(screen).getResultCode());
    }
}
