package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.standin.StubBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Issue 33: a driver whose fleet gives a truck, with no truck connected (so no odometer reading),
 * opens the inspection form from the DVIR list; the picker offers the fleet's truck, the report is
 * saved, listed with its trailer and no defects, and the upload queue's row is kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h820dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InspectionReportUploadTest {
    private final SignedInApp app = new SignedInApp();
    private HostActivity host;
    private DvirFragment list;
    private StubBackend.Account lupe;

    @Before
    public void setUp() throws Exception {
        app.start();
        GlobalPreferences.instance = null;
        long org = app.backend.addOrg("Pinal Freight", "MC5120", 5120L).orgId;
        lupe = app.backend.addAccount(org, StubBackend.DRIVER, "lupe@pinalfreight.mx", "pw5", "Lupe", "Arce");
        for (String number : new String[]{"PF-12", "PF-30"}) {
            app.backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                    "{\"organizationId\":" + org + ",\"truckNumber\":\"" + number + "\"}");
        }
        List<Truck> trucks = new ArrayList<>();
        for (JsonElement truck : app.backend.fleetBackend().trucksOf(org)) {
            trucks.add(new Gson().fromJson(truck, Truck.class));
        }
        // The fleet gives Lupe PF-30.
        app.backend.fleetBackend().handle("eld/driver", "updateDriver", null, null, "{\"driverJson\":{\"orgId\":" + org
                + ",\"driverId\":" + lupe.driverId + ",\"truckId\":" + trucks.get(1).getTruckId() + "}}");
        SignedInApp.signIn("lupe@pinalfreight.mx", "pw5", SettingKey.JSON_DRIVER);
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        app.bindService();
        // The login's truck list, as the login screen stores it.
        DBUtil.performBlocking(app.db, false, true, new TruckInsertJob(app.db.truckDao(), trucks.toArray(new Truck[0]), 0));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theFleetsTruckIsOfferedAndTheSavedReportIsUploaded() throws Exception {
        assertTrue(!AppSettings.hasTruck());
        Intent intent = navigate("activity-fragment-insert-inspection-report", null, null);
        host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = (DvirFragment) host.getSupportFragmentManager().findFragmentByTag(intent.getStringExtra("_UPDATE_FRAGMENT"));
        await(400, () -> list.getController().editState.trucks != null && !list.getController().editState.trucks.isEmpty());
        ((FragmentDvirBinding) list.getBinding()).actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(40, () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent form = shadowOf(host).getNextStartedActivity();
        assertNotNull(form);
        // The form opens with no truck reading (it crashed on the missing odometer).
        InspectionReportActivity screen = Robolectric.buildActivity(InspectionReportActivity.class, form).setup().get();
        await(800, () -> screen.viewModel.editor.lastEvent != null && Boolean.FALSE.equals(screen.viewModel.loadingLive.getValue()));
        assertEquals("PF-30", screen.truckNumberSpinner.getSelectedItem());

        screen.locationView.locationInput.setText("Casa Grande, AZ yard 2");
        screen.odometerInput.setText("20415");
        // A trailer number with a hyphen is not taken (letters and digits only), so the save is refused.
        hookTrailer(screen, "PT-908");
        screen.confirmSafeButton.performClick();
        screen.certifyCheck.performClick();
        await(40, () -> screen.saveButton.isEnabled());
        screen.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFactory message = (DialogFactory) screen.getSupportFragmentManager().findFragmentByTag("DialogMessage");
        assertEquals("Trailer number can't be empty.", ((TextView) message.requireDialog().findViewById(android.R.id.message)).getText().toString());
        message.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, app.db.eventDao().getQueue().size());

        hookTrailer(screen, "PT908");
        assertTrue(screen.trailersListText.getText().toString(), screen.trailersListText.getText().toString().contains("PT908"));
        InspectionReportFormTest.screenshot(screen, "issue33-inspection-form-fleet-truck");
        screen.saveButton.performClick();
        await(800, () -> screen.isFinishing());

        ImageRowAdapter rows = (ImageRowAdapter) list.adapterLazy.getValue();
        await(400, () -> rows.getItemCount() > 0);
        InspectionReportItem row = (InspectionReportItem) rows.items.get(0);
        assertEquals("PF-30", row.truckNumber);
        assertEquals("PT908", row.trailerNumber);
        android.view.View rowView = ((FragmentDvirBinding) list.getBinding()).recyclerView.getChildAt(0);
        assertEquals("No defects found", ((TextView) rowView.findViewById(R.id.textView_ir_defects)).getText().toString());
        InspectionReportFormTest.screenshot(host, "issue33-inspection-list-fleet-truck");

        // The upload round sends the report; the server keeps it and the queue empties.
        assertEquals(1, app.db.eventDao().getQueue().size());
        uploadRound();
        assertEquals(0, app.db.eventDao().getQueue().size());
        List<JsonObject> kept = app.backend.queueBackend().rowsOf("add_edit_inspection_report");
        assertEquals(1, kept.size());
        assertEquals("PT908", kept.get(0).getAsJsonObject("newEvent").get("trailerNumber").getAsString());

        // The server gave the report an id; the upload worker's next check finds the server changed
        // and resyncs, and the stored report takes that id, so that an edit goes up as that report.
        JsonArray reports = app.backend.queueBackend().reportsOf(lupe.driverId);
        assertEquals(1, reports.size());
        long reportId = reports.get(0).getAsJsonObject().get("reportId").getAsLong();
        resyncRound();
        try (android.database.Cursor stored = app.db.query("SELECT report_id FROM inspection_report", null)) {
            assertEquals(1, stored.getCount());
            stored.moveToFirst();
            assertEquals(reportId, stored.getLong(0));
        }
    }

    /** The upload worker's check after a round: the server holds a change, so the app resyncs. */
    private static void resyncRound() throws InterruptedException {
        eld.jalvomex.database.EldRoomDatabase db = eld.jalvomex.database.EldRoomDatabase.getInstance();
        onWorkerThread(api -> {
            QueueActions.checkSyncedWithServer(api, db.getPreferenceDao(), db.getDaySummaryDao());
            assertEquals("pause-app-for-sync-with-server", db.getPreferenceDao().getString(SettingKey.STRING_QUEUE_FLASH_STEP));
            QueueActions.resyncWithServer(api, db.eventDao(), db.getPreferenceDao(), db.getDaySummaryDao(), db.getStateDao());
        });
    }

    /** The trailers dialog of the form: the number and a plate typed, then closed. */
    private static void hookTrailer(InspectionReportActivity screen, String number) {
        screen.trailersListText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TrailerShippingDialog trailers = (TrailerShippingDialog) screen.getSupportFragmentManager().findFragmentByTag("DialogTrailerShipping");
        ((android.widget.EditText) trailers.getDialog().findViewById(R.id.editText_alert_dialog_edit_truck_field_1)).setText(number);
        ((android.widget.EditText) trailers.getDialog().findViewById(R.id.editText_alert_dialog_edit_truck_field_2)).setText("AZ7731K");
        trailers.getDialog().findViewById(R.id.button_alert_dialog_edit_truck_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One round of the upload worker's steps, as StartHost runs it. */
    static void uploadRound() throws InterruptedException {
        eld.jalvomex.database.EldRoomDatabase db = eld.jalvomex.database.EldRoomDatabase.getInstance();
        onWorkerThread(api -> {
            QueueActions.replaceNegativeSequences(db.getStateDao(), db.eventDao(), 0, db.getPreferenceDao());
            QueueActions.checkMoreSequencesNeeded(api, 0, db.getPreferenceDao(), db.getDaySummaryDao());
            QueueActions.flushQueue(true, api, db.getStateDao(), db.eventDao(), db.getPreferenceDao(), db.getDaySummaryDao());
        });
    }

    /** A step of the upload worker with the app's queue API, on a thread of its own as the worker runs it. */
    private interface WorkerStep {
        void run(QueueApi api) throws Throwable;
    }

    private static void onWorkerThread(WorkerStep step) throws InterruptedException {
        Throwable[] failed = new Throwable[1];
        Thread round = new Thread(() -> {
            try {
                step.run((QueueApi) AppContainer.createDefaultApi().create(QueueApi.class));
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        round.start();
        round.join();
        if (failed[0] != null) {
            throw new AssertionError(failed[0]);
        }
    }
}
