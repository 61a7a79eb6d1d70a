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

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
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
    private final SignedInApp app = new SignedInApp();
    private HostActivity host;
    private DvirFragment list;

    @Before
    public void setUp() throws Exception {
        app.start().addAnn();
        JsonObject driver = JsonParser.parseString(SignedInApp.login("ann@road.co", "pw1")).getAsJsonObject();
        // The driver drives the fleet's truck K-207.
        driver.addProperty("truckId", 27L);
        EventBus2.getInstance().putString(SettingKey.JSON_DRIVER, driver.toString());
        EventBus2.getInstance().putString(SettingKey.STRING_POV, "driver");
        // The tracker in K-207 reads 48,190 on its odometer.
        EventBus2.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK, "{\"truckId\":27,\"truckNumber\":\"K-207\",\"latestOdometer\":\"48190\"}");
        app.bindService();
        DBUtil.performBlocking(app.db, false, true, new TruckInsertJob(app.db.truckDao(), new Truck[]{
                truck(27L, "K-207"), truck(31L, "K-311")}, 0));
        Intent intent = navigate("activity-fragment-insert-inspection-report", null, null);
        host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = (DvirFragment) host.getSupportFragmentManager().findFragmentByTag(intent.getStringExtra("_UPDATE_FRAGMENT"));
    }

    @After
    public void tearDown() {
        app.stop();
    }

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
        await(200, () -> list.getController().editState.trucks != null && !list.getController().editState.trucks.isEmpty());
        ((FragmentDvirBinding) list.getBinding()).actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(40, () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent form = shadowOf(host).getNextStartedActivity();
        assertNotNull(form);
        assertEquals(InspectionReportActivity.class.getName(), form.getComponent().getClassName());
        InspectionReportActivity screen = Robolectric.buildActivity(InspectionReportActivity.class, form).setup().get();
        await(800, () -> screen.viewModel.editor.lastEvent != null && Boolean.FALSE.equals(screen.viewModel.loadingLive.getValue()));
        return screen;
    }

    @Test
    public void aPreTripReportWithNoDefectIsSavedAndListed() throws Exception {
        InspectionReportActivity screen = openNewReport();
        assertEquals("K-207", screen.truckNumberSpinner.getSelectedItem());
        screen.locationView.locationInput.setText("Laredo, TX yard 4");
        screen.odometerInput.setText("48210");
        screen.trailerCheck.performClick();
        screen.confirmSafeButton.performClick();
        screen.certifyCheck.performClick();
        await(40, () -> screen.saveButton.isEnabled());
        assertTrue(screen.saveButton.isEnabled());
        screenshot(screen, "inspection-form-pre-trip");

        screen.saveButton.performClick();
        await(800, () -> screen.isFinishing());
        assertEquals(1003, shadowOf(screen).getResultCode());
        ImageRowAdapter rows = (ImageRowAdapter) list.adapterLazy.getValue();
        list.getController().refreshReportList();
        await(400, () -> rows.getItemCount() > 0);
        assertEquals(1, rows.getItemCount());
        InspectionReportItem row = (InspectionReportItem) rows.items.get(0);
        assertEquals("K-207", row.truckNumber);
        assertEquals("Laredo, TX yard 4", row.location);
        screenshot(host, "inspection-list-pre-trip");
        assertEquals(1, app.db.eventDao().getQueue().size());
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels * 2, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        // Ticked boxes are drawn in their end state, not in their first animation frame.
        decor.jumpDrawablesToCurrentState();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
