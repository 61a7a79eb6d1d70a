/*
 * Opens the additional-info form and the change-status prompt over a signed-in app with an
 * in-memory database, using intents built by the harness's navigate. The first test checks that
 * the form keeps the status and trailers it was given and hides the truck row. The other two tap
 * on duty on the prompt, hand back a ChangeStatusInfo as the form's result, and wait for the event
 * to be stored for the signed-in driver. The last test also checks that a status with no truck is
 * stored with a null truck id and that one queue row mentions it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;
import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Changing duty status: the change-status prompt and the additional-info form, each opened with
 * the intent that BaseNavActivity.navigateTo gives for it, the driver signed in through the stub
 * backend, the events in an in-memory database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DutyStatusScreensTest {
    private final SignedInApp app = new SignedInApp();

    @Before
    public void setUp() throws Exception {
        // The logger's static tree list is emptied before each sign-in.
        AppLogger.trees.clear();
        app.start().signedIn();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theFormOpensWithTheStatusAndTrailersItWasGiven() throws Exception {
        AdditionalInfoBuilder args = new AdditionalInfoBuilder();
        // Type 1 with code 4 is the on-duty status, the same pair the prompt sends for on duty
        // below.
        args.setEventType(1);
        args.setEventCode(4);
        args.isNoShowTruck = true;
        // Trailers and shipping are passed as JSON array strings; the trailer string must come
        // back unchanged.
        args.trailersJson = "[\"TR1\"]";
        args.shippingJson = "[]";
        Bundle data = new Bundle();
        // The built arguments travel as a Parcelable under the key the form reads.
        data.putParcelable("intent-extra-additional-info-input-args", args.build());
        Intent intent = navigate("activity-form-additional-info", data, 198);
        assertEquals(AdditionalInfoActivity.class.getName(), intent.getComponent().getClassName());
        // With no trucks listed the form still opens (no truck is selected).
        AdditionalInfoActivity form = Robolectric.buildActivity(AdditionalInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The view model's model holds the ChangeStatusInfo the form built from its arguments.
        ChangeStatusInfo info = form.getViewModel().model.additionalInfo;
        assertEquals(4, info.eventCode);
        assertEquals("[\"TR1\"]", info.trailersJson);
        assertEquals(View.GONE, form.getBinding().relativeLayoutTruckNumber.getVisibility());
    }

    @Test
    public void thePromptStoresTheStatusTheFormReturns() throws Exception {
        Bundle data = new Bundle();
        data.putSerializable("scenario-change-status", ScenarioChangeStatus.DRIVER_DEFAULT_EVENT);
        Intent intent = navigate("activity-form-change-status", data, 9301);
        assertEquals(NotifyTruckStoppedActivity.class.getName(), intent.getComponent().getClassName());
        // The prompt shows over the lock screen.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        NotifyTruckStoppedActivity prompt = Robolectric.buildActivity(NotifyTruckStoppedActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // On duty opens the additional-info form for status 4.
        prompt.findViewById(R.id.on_duty).performClick();
        // The tap starts the form instead of saving, so the started intent is read from the
        // shadow.
        Intent form = shadowOf(prompt).getNextStartedActivity();
        assertEquals(AdditionalInfoActivity.class.getName(), form.getComponent().getClassName());
        // The form's arguments sit inside a Bundle under activity-form-key-data, the same nesting
        // navigate produces.
        AdditionalInfoArgs args = form.getBundleExtra("activity-form-key-data").getParcelable("intent-extra-additional-info-input-args");
        assertEquals(1, args.eventType);
        assertEquals(4, args.eventCode);

        ChangeStatusInfo info = new ChangeStatusInfo(1, 4, 0);
        info.timestamp = 5_000L;
        info.odometer = "1200";
        info.engineHours = "30";
        info.city = "Austin";
        info.truck = new Truck();
        info.truck.setTruckId(5L);
        // Delivers the form's result with request code 1188, as if the form had finished with this
        // model.
        shadowOf(prompt).receiveResult(form, 1188, new Intent().putExtra("intent-extra-additional-info-model", info));
        // Saving happens off the main thread, so the test waits until the unuploaded events are
        // non-empty.
        await(800, () -> !app.db.eventDao().getUnuploadedEvents(null).isEmpty());

        List<EldEvent> stored = app.db.eventDao().getUnuploadedEvents(null);
        assertEquals(1, stored.size());
        assertEquals(Integer.valueOf(4), stored.get(0).getEventCode());
        assertEquals("Austin", stored.get(0).getCity());
        assertEquals(Long.valueOf(app.ann.driverId), stored.get(0).getDriverId());
        // The prompt closes with RESULT_OK, which keeps the login, once the save is done.
        await(800, prompt::isFinishing);
        assertTrue(prompt.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(prompt).getResultCode());
    }
    /**
     * A new driver's first status with no truck connected: the prompt stores the status the form
     * returns with no truck (it was dropped as an empty event) and queues it for upload.
     */
    @Test
    public void thePromptStoresAStatusWithNoTruck() throws Exception {
        Bundle data = new Bundle();
        data.putSerializable("scenario-change-status", ScenarioChangeStatus.DRIVER_DEFAULT_EVENT);
        Intent intent = navigate("activity-form-change-status", data, 9301);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        NotifyTruckStoppedActivity prompt = Robolectric.buildActivity(NotifyTruckStoppedActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        prompt.findViewById(R.id.on_duty).performClick();
        Intent form = shadowOf(prompt).getNextStartedActivity();

        // This time no truck, odometer or engine hours are set; only the status, time, city and
        // state.
        ChangeStatusInfo info = new ChangeStatusInfo(1, 4, 0);
        info.timestamp = 6_000L;
        info.city = "Gallup";
        info.provState = "NM";
        shadowOf(prompt).receiveResult(form, 1188, new Intent().putExtra("intent-extra-additional-info-model", info));
        await(800, () -> !app.db.eventDao().getUnuploadedEvents(null).isEmpty());

        List<EldEvent> stored = app.db.eventDao().getUnuploadedEvents(null);
        assertEquals(1, stored.size());
        assertEquals(Integer.valueOf(4), stored.get(0).getEventCode());
        assertEquals("Gallup", stored.get(0).getCity());
        assertEquals(null, stored.get(0).getTruckId());
        assertEquals(Long.valueOf(app.ann.driverId), stored.get(0).getDriverId());
        // Reads the raw queue table: exactly one row's JSON mentions the city, so the event was
        // queued for upload once.
        try (android.database.Cursor queued = app.db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM queue WHERE json LIKE ?", new Object[]{"%Gallup%"})) {
            queued.moveToFirst();
            assertEquals(1, queued.getInt(0));
        }
    }
}
