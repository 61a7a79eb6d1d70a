/*
 * Drives the DVIR screens end to end under Robolectric. setUp signs Ann in through SignedInApp,
 * makes her the driver of truck K-207 with a connected tracker, and stores two fleet trucks. Each
 * test opens the host's DVIR list and starts the form from it, then steps through the form by
 * clicking its views. Robolectric only records started activities, so a test builds each recorded
 * activity itself and, where it needs a result, passes it back with receiveResult. Results are
 * read from the list's adapter, the upload queue and the app's backend; native graphics mode gives
 * screenshot real pixels on the 400×820 dp screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.activityforms.vehicledefects.VehicleDefectsActivity;
import eld.jalvomex.database.entity.Truck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The inspection report (DVIR) form as the driver's DVIR list opens it: a report is filled in,
 * checked and saved, and the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h820dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InspectionReportFormTest {
    /**
     * One app per test, started in setUp and stopped in tearDown; its db and backend are what the
     * assertions read.
     */
    private final SignedInApp app = new SignedInApp();
    /**
     * host and list are set by openList and hold the screen most recently opened.
     */
    private HostActivity host;
    private DvirFragment list;

    /**
     * The driver, the point of view and the connected truck go into preferences before
     * bindService; the trucks are stored last, before any screen opens.
     */
    @Before
    public void setUp() throws Exception {
        app.start().addAnn();
        // login returns Ann's driver record as JSON, which is edited here so the rest of her
        // record is kept.
        JsonObject driver = JsonParser.parseString(SignedInApp.login("ann@road.co", "pw1")).getAsJsonObject();
        // The driver drives the fleet's truck K-207.
        driver.addProperty("truckId", 27L);
        GlobalPreferences.getInstance().putString(SettingKey.JSON_DRIVER, driver.toString());
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        // The tracker in K-207 reads 48,190 on its odometer.
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK, "{\"truckId\":27,\"truckNumber\":\"K-207\",\"latestOdometer\":\"48190\"}");
        app.bindService();
        // The two trucks are inserted and committed before setUp returns, so both are in the table
        // when the list first queries it.
        DBUtil.performBlocking(app.db, false, true, new TruckInsertJob(app.db.truckDao(), new Truck[]{
                truck(27L, "K-207"), truck(31L, "K-311")}, 0));
    }

    /** The driver's DVIR list, as the app opens it. */
    private void openList() {
        // navigate gives the intent for the DVIR list; its _UPDATE_FRAGMENT extra holds the tag
        // under which the host adds the fragment.
        Intent intent = navigate("activity-fragment-insert-inspection-report", null, null);
        // setup() runs create, start and resume and makes the activity visible; idling then runs
        // the posted fragment work, so the lookup below finds the list.
        host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = (DvirFragment) host.getSupportFragmentManager().findFragmentByTag(intent.getStringExtra("_UPDATE_FRAGMENT"));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Each truck gets Ann's org id and the status active, so both stored trucks belong to her
     * fleet.
     */
    private Truck truck(long id, String number) {
        Truck truck = new Truck();
        truck.setTruckId(id);
        truck.setTruckNumber(number);
        truck.setOrgId(app.ann.orgId);
        truck.setStatus("active");
        return truck;
    }

    /** The list's add button opens the form with the intent the list gives it. */
    private InspectionReportActivity openNewReport() throws Exception {
        openList();
        // The add button is clicked only after the list's controller has loaded the fleet's
        // trucks.
        await(200, () -> list.getController().editState.trucks != null && !list.getController().editState.trucks.isEmpty());
        ((FragmentDvirBinding) list.getBinding()).actionButton.performClick();
        // Idling runs what the click posted; await then polls until the host has recorded the
        // form's start.
        shadowOf(Looper.getMainLooper()).idle();
        await(40, () -> shadowOf(host).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the recorded intent, so a later peek sees only newer
        // starts.
        Intent form = shadowOf(host).getNextStartedActivity();
        assertNotNull(form);
        assertEquals(InspectionReportActivity.class.getName(), form.getComponent().getClassName());
        // The form is built from the very intent the list sent.
        InspectionReportActivity screen = Robolectric.buildActivity(InspectionReportActivity.class, form).setup().get();
        // The form counts as ready once its editor knows the last event and loading has gone back
        // to false.
        await(800, () -> screen.viewModel.editor.lastEvent != null && Boolean.FALSE.equals(screen.viewModel.loadingLive.getValue()));
        return screen;
    }

    @Test
    public void aPreTripReportWithNoDefectIsSavedAndListed() throws Exception {
        InspectionReportActivity screen = openNewReport();
        // K-207, the truck set up as Ann's and as the connected truck, comes preselected.
        assertEquals("K-207", screen.truckNumberSpinner.getSelectedItem());
        screen.locationView.locationInput.setText("Laredo, TX yard 4");
        screen.odometerInput.setText("48210");
        // After the trailer, safe and certify clicks, the save button is expected to turn enabled.
        screen.trailerCheck.performClick();
        screen.confirmSafeButton.performClick();
        screen.certifyCheck.performClick();
        await(40, () -> screen.saveButton.isEnabled());
        assertTrue(screen.saveButton.isEnabled());
        screenshot(screen, "inspection-form-pre-trip");

        // Saving finishes the form with RESULT_OK, checked below.
        screen.saveButton.performClick();
        await(800, () -> screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The list's screen takes the form's answer and stays, listing the new report.
        shadowOf(host).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The host only receives the result and does not finish.
        assertTrue(!host.isFinishing());
        // The row is awaited because it may not be there the moment the result arrives.
        ImageRowAdapter rows = (ImageRowAdapter) list.adapterLazy.getValue();
        await(400, () -> rows.getItemCount() > 0);
        assertEquals(1, rows.getItemCount());
        InspectionReportItem row = (InspectionReportItem) rows.items.get(0);
        assertEquals("K-207", row.truckNumber);
        assertEquals("Laredo, TX yard 4", row.location);
        screenshot(host, "inspection-list-pre-trip");
        // Saving queued one upload entry.
        assertEquals(1, app.db.eventDao().getQueue().size());
    }

    @Test
    public void theDefectsScreenTicksTruckAndTrailerDefectsForTheReport() throws Exception {
        InspectionReportActivity screen = openNewReport();
        screen.locationView.locationInput.setText("Nuevo Laredo, bridge 2");
        screen.odometerInput.setText("48362");
        // The trailer's number and plate come from the trailers dialog.
        screen.trailersListText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The trailers dialog is found by its tag; its first field takes the trailer number and
        // its second the plate.
        TrailerShippingDialog trailers = (TrailerShippingDialog) screen.getSupportFragmentManager().findFragmentByTag("DialogTrailerShipping");
        ((EditText) trailers.getDialog().findViewById(R.id.editText_alert_dialog_edit_truck_field_1)).setText("TR5581");
        ((EditText) trailers.getDialog().findViewById(R.id.editText_alert_dialog_edit_truck_field_2)).setText("TX4K9P2");
        // Closing the dialog writes the trailer back to the form.
        trailers.getDialog().findViewById(R.id.button_alert_dialog_edit_truck_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The text itself is the assertion message, so a failure shows what the field held.
        assertTrue(screen.trailersListText.getText().toString(), screen.trailersListText.getText().toString().contains("TR5581"));

        // "No defects found" opens the defects screen for the truck and the trailer.
        screen.vehicleDefectsCheck.performClick();
        // The defects screen is started from the form, so it is recorded on the form's shadow.
        await(40, () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(VehicleDefectsActivity.class.getName(), open.getComponent().getClassName());
        VehicleDefectsActivity defects = Robolectric.buildActivity(VehicleDefectsActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The truck list has 11 rows and the trailer list 13, all laid out at this screen size.
        assertEquals(11, defects.truckDefectsList.getAdapter().getItemCount());
        assertEquals(13, defects.trailerDefectsList.getAdapter().getItemCount());
        tick(defects.truckDefectsList, "Horn");
        tick(defects.truckDefectsList, "Windshield wipers");
        // Parking brake is clicked twice, which unticks it; it is missing from the saved defects
        // below.
        tick(defects.truckDefectsList, "Parking brake");
        tick(defects.truckDefectsList, "Parking brake");
        tick(defects.trailerDefectsList, "Landing gear");
        screenshot(defects, "vehicle-defects");
        defects.findViewById(R.id.vehicle_defects_save).performClick();
        assertTrue(defects.isFinishing());
        // The result goes back with the intent the form sent, so the form can match it to its
        // request.
        shadowOf(screen).receiveResult(open, shadowOf(defects).getResultCode(), shadowOf(defects).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Two truck defects and one trailer defect came back, and the defects box is now shown.
        assertEquals(2, screen.truckDefectsAdapter.getItemCount());
        assertEquals(1, screen.trailerDefectsAdapter.getItemCount());
        assertEquals(View.VISIBLE, screen.vehicleDefectsContainer.getVisibility());

        // A photo of the landing gear from the gallery goes up to the server with the report.
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_MEDIA_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // A small real JPEG in the cache dir gives the gallery result a file to point at.
        File photo = new File(screen.getCacheDir(), "landing-gear.jpg");
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF8D6E63);
        try (OutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.addImageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add-image button opens the picker dialog under the tag DialogImagePicker.
        ImagePickerDialog picker = (ImagePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("DialogImagePicker");
        picker.requireView().findViewById(R.id.image_picker_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery choice starts a GET_CONTENT intent, which is recorded rather than shown.
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The picked photo comes back as a file Uri to the JPEG written above.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // Besides the count, the one entry must differ from the empty string.
        await(400, () -> screen.imagesAdapter.getItemCount() == 1 && !((java.util.List) screen.imagesAdapter.items).get(0).equals(""));
        assertEquals("Images (1)", screen.addImageLabel.getText().toString());

        screen.remarksInput.setText("Horn weak, wipers streak, landing gear crank stiff");
        screen.confirmUnsafeButton.performClick();
        screen.certifyCheck.performClick();
        await(40, () -> screen.saveButton.isEnabled());
        screenshot(screen, "inspection-form-defects");
        screen.saveButton.performClick();
        await(800, () -> screen.isFinishing());
        // No result is handed to the host here; the row is awaited straight from the list.
        ImageRowAdapter rows = (ImageRowAdapter) list.adapterLazy.getValue();
        await(400, () -> rows.getItemCount() > 0);
        InspectionReportItem row = (InspectionReportItem) rows.items.get(0);
        assertEquals("TR5581", row.trailerNumber);
        // Horn and the wipers under Truck and the landing gear under Trailer; the parking brake is
        // absent.
        assertEquals("{\"Truck\":[{\"name\":\"Horn\"},{\"name\":\"Windshield wipers\"}],\"Trailer\":[{\"name\":\"Landing gear\"}]}", row.report.getDefectsJson());
        // 'N' follows from confirming the vehicle unsafe.
        assertEquals(Character.valueOf('N'), row.report.getVehicleIsSafeToDrive());
        assertTrue(app.db.eventDao().getQueue().get(0).getJson().contains("Landing gear"));
        // The backend already holds bytes for the report's image id before any upload round, so
        // the photo went up at save.
        long imageId = row.report.getImageIds().get(0);
        assertTrue(app.backend.inspectionImages.image(imageId).length > 0);
        assertEquals(1, row.imageCount);
        // The row shows the trailer and the defects, and the server keeps the uploaded report.
        View rowView = ((FragmentDvirBinding) list.getBinding()).recyclerView.getChildAt(0);
        // The row joins the truck and trailer defects into one line.
        assertEquals("Defects: Horn, Windshield wipers, Landing gear", ((TextView) rowView.findViewById(R.id.textView_ir_defects)).getText().toString());
        assertEquals("TR5581", ((TextView) rowView.findViewById(R.id.textView_ir_trailer_number)).getText().toString());
        screenshot(host, "inspection-list-defects");
        // uploadRound sends the queued report; after it the queue is empty and the backend's
        // add_edit_inspection_report rows hold it.
        InspectionReportUploadTest.uploadRound();
        assertEquals(0, app.db.eventDao().getQueue().size());
        assertTrue(app.backend.queueBackend().rowsOf("add_edit_inspection_report").get(0).toString().contains("Landing gear"));
    }

    @Test
    public void savingWithoutALocationShowsTheFormsMessage() throws Exception {
        InspectionReportActivity screen = openNewReport();
        screen.odometerInput.setText("48400");
        screen.trailerCheck.performClick();
        screen.confirmSafeButton.performClick();
        screen.certifyCheck.performClick();
        await(40, () -> screen.saveButton.isEnabled());
        screen.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Instead of saving, the form shows its message in a dialog tagged DialogMessage.
        DialogFactory message = (DialogFactory) screen.getSupportFragmentManager().findFragmentByTag("DialogMessage");
        assertNotNull(message);
        assertEquals("Location can't be empty.", ((TextView) message.requireDialog().findViewById(android.R.id.message)).getText().toString());
        // A dialog has its own window, so its decor view is captured rather than the activity's.
        screenshot(message.requireDialog().getWindow().getDecorView(), screen, "inspection-form-no-location");
        assertTrue(!screen.isFinishing());
        // The failed save queued nothing.
        assertEquals(0, app.db.eventDao().getQueue().size());
    }

    @Test
    public void aStoredReportOpensForEditWithItsValues() throws Exception {
        // All times are set back from now, so the events and the report are recent.
        long now = System.currentTimeMillis();
        // The driver drove, then went on duty: the current status is On duty.
        eld.jalvomex.database.entity.EldEvent driving = new eld.jalvomex.database.entity.EldEvent(3, now - 900_000L, 1);
        driving.setDriverId(app.ann.driverId);
        driving.setOrgId(app.ann.orgId);
        driving.setTruckId(27L);
        driving.setRecordStatus(1);
        ((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(driving);
        eld.jalvomex.database.entity.EldEvent onDuty = new eld.jalvomex.database.entity.EldEvent(4, now - 120_000L, 1);
        onDuty.setDriverId(app.ann.driverId);
        onDuty.setOrgId(app.ann.orgId);
        onDuty.setTruckId(27L);
        onDuty.setRecordStatus(1);
        ((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(onDuty);
        // The report the server gave back for this morning's inspection of K-207, with its photo.
        app.db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO inspection_report (org_id, report_id, driver_id, timestamp, truck_id, odometer,"
                        + " odometer_unit, trailer_number, location_description, comment, vehicle_id_safe_to_drive, defects_json, image_ids)"
                        + " VALUES (?, 7731, ?, ?, 27, '47950', 'miles', 'TR88', 'San Antonio, TX depot', 'Mirror cracked', 89, ?, '[9001]')",
                new Object[]{app.ann.orgId, app.ann.driverId, now - 60_000L, "{\"Truck\":[{\"name\":\"Rear vision mirrors\"}]}"});
        // The list opens after the events and the report are in the database.
        openList();
        ImageRowAdapter rows = (ImageRowAdapter) list.adapterLazy.getValue();
        // Waits for both the report row and the driver's events before clicking.
        await(400, () -> rows.getItemCount() > 0 && !list.getController().editState.eldEvents.isEmpty());
        RecyclerView listView = ((FragmentDvirBinding) list.getBinding()).recyclerView;
        // Clicking the first row makes the list start the form for that report.
        listView.getChildAt(0).performClick();
        await(40, () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent form = shadowOf(host).getNextStartedActivity();
        assertNotNull(form);
        InspectionReportActivity screen = Robolectric.buildActivity(InspectionReportActivity.class, form).setup().get();
        // The form counts as filled once the odometer shows the stored 47950.
        await(800, () -> screen.viewModel.editor != null && "47950".equals(screen.odometerInput.getText().toString()));
        assertEquals("San Antonio, TX depot", screen.locationView.locationInput.getText().toString());
        assertEquals("Mirror cracked", screen.remarksInput.getText().toString());
        assertTrue(screen.trailersListText.getText().toString().contains("TR88"));
        assertEquals(1, screen.truckDefectsAdapter.getItemCount());
        await(400, () -> screen.imagesAdapter.getItemCount() == 1);
        assertEquals("Images (1)", screen.addImageLabel.getText().toString());
        screenshot(screen, "inspection-form-edit");

        screen.remarksInput.setText("Mirror cracked, replaced at depot");
        screen.certifyCheck.performClick();
        await(40, () -> screen.saveButton.isEnabled());
        screen.saveButton.performClick();
        await(800, () -> screen.isFinishing());
        // There is still one row with report_id 7731, so the edit updated the stored report
        // instead of adding one.
        try (android.database.Cursor row = app.db.query("SELECT comment, report_id FROM inspection_report", null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("Mirror cracked, replaced at depot", row.getString(0));
            assertEquals(7731L, row.getLong(1));
        }
        // The queued upload is marked as an edit.
        assertEquals("edit", app.db.eventDao().getQueue().get(0).getActionType());
    }

    @Test
    public void switchingTheOdometerUnitConvertsTheReading() throws Exception {
        InspectionReportActivity screen = openNewReport();
        screen.odometerInput.setText("1000");
        assertEquals("Miles", screen.odometerUnitSpinner.getSelectedItem());
        // Index 0 of the unit spinner is kilometers: 1000 miles is 1609.344 km, shown as 1609.
        screen.odometerUnitSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("kilometers", screen.viewModel.editor.report.getOdometerUnit());
        assertEquals("1609", screen.odometerInput.getText().toString());
    }

    /** Clicks the defect row that reads name. */
    private static void tick(RecyclerView rows, String name) {
        // Only the child views the RecyclerView has laid out are searched, so the named row must
        // be on screen; if no row matches, the test fails with its name.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // The match is on the text of the row's checkbox_defect_item view, and the whole row
            // is clicked.
            if (name.equals(((TextView) row.findViewById(R.id.checkbox_defect_item)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no defect row " + name);
    }

    /**
     * Captures the activity's whole window under the given name.
     */
    static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow().getDecorView(), activity, name);
    }

    private static void screenshot(View decor, Activity activity, String name) throws Exception {
        // One second of main-looper time first lets posted work and short animations settle.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // The width is exactly the screen's, while the height may reach twice the screen height,
        // so a form longer than one screen is captured up to that limit.
        decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels * 2, View.MeasureSpec.AT_MOST));
        // The view is laid out again at its measured size, and the bitmap takes that size.
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        // Ticked boxes are drawn in their end state, not in their first animation frame.
        decor.jumpDrawablesToCurrentState();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path puts files under the run's working directory; mkdirs does nothing when
        // the directory already exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
