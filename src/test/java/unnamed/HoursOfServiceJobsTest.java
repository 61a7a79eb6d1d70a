package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.locationview.MultiLineLocation;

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
 * Hours of service as a driver meets them: the additional-info form's dialogs, the clocks, the
 * logs chart's totals, the rules tab, requested changes and the violations screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HoursOfServiceJobsTest {
    private final SignedInApp app = new SignedInApp();

    @Before
    public void setUp() throws Exception {
        AppLogger.trees.clear();
        app.start().signedIn();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Save with no truck listed shows the form's missing-truck prompt, then its wrong-truck message. */
    @Test
    public void theFormShowsItsDialogThenSaves() throws Exception {
        AdditionalInfoBuilder args = new AdditionalInfoBuilder();
        args.setEventType(1);
        args.setEventCode(3);
        Bundle data = new Bundle();
        data.putParcelable("intent-extra-additional-info-input-args", args.build());
        Intent intent = navigate("activity-form-additional-info", data, 198);
        AdditionalInfoActivity form = Robolectric.buildActivity(AdditionalInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MultiLineLocation location = form.getBinding().locationView;
        location.stateTextView.setText("CO");
        location.locationTextView.setText("Denver");

        form.getBinding().btnSave.performClick();
        await(200, () -> form.getSupportFragmentManager().findFragmentByTag("DIALOG_NAME_MISSING_TRUCK") != null);
        DialogFragment prompt = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DIALOG_NAME_MISSING_TRUCK");
        assertNotNull(prompt);
        assertFalse(form.isFinishing());
        shot(prompt.getDialog().getWindow().getDecorView(), "hos-form-missing-truck");
        assertTrue(findText(prompt.getDialog().getWindow().getDecorView(), form.getString(R.string.proceed)).performClick());
        // With no truck typed or listed, the form then says the truck is not right and stays open.
        await(200, () -> form.getSupportFragmentManager().findFragmentByTag("DialogMessage") != null);
        DialogFragment message = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DialogMessage");
        assertNotNull(message);
        assertFalse(form.isFinishing());
        assertNotNull(findText(message.getDialog().getWindow().getDecorView(), form.getString(R.string.msg_error_incorrect_truck)));
        shot(message.getDialog().getWindow().getDecorView(), "hos-form-incorrect-truck");
    }


    /** A change the carrier asks for, of a driver's event: record origin 3, status 3, naming its parent. */
    private EldEvent request(int code, long at, long sequence, long parent) {
        EldEvent event = new EldEvent(code, at, 1);
        event.setDriverId(app.ann.driverId);
        event.setOrgId(app.ann.orgId);
        event.setEventSequence(sequence);
        event.setParentEventSequence(parent);
        event.setTrailerJson("[]");
        event.setShippingJson("[]");
        event.setRecordOrigin(parent == 0 ? 1 : 3);
        event.setRecordStatus(parent == 0 ? 1 : 3);
        event.setId(((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(event));
        return event;
    }

    /** Rejecting the carrier's two requests stores each with the rejected status and queues each for upload. */
    @Test
    public void rejectedChangesAreStoredAndQueued() throws Exception {
        long t = System.currentTimeMillis() - 5 * 3_600_000L;
        request(1, t, 31L, 0);
        request(4, t + 900_000L, 32L, 31L);
        request(3, t + 1_800_000L, 33L, 31L);
        eld.jalvomex.MainActivity main = Robolectric.buildActivity(eld.jalvomex.MainActivity.class).get();
        new MainActivityTask(main, 2).run();
        Intent intent = shadowOf(main).getNextStartedActivity();
        eld.jalvomex.activityforms.requestedchanges.RequestedChangesActivity screen =
                Robolectric.buildActivity(eld.jalvomex.activityforms.requestedchanges.RequestedChangesActivity.class, intent).setup().get();
        assertEquals(screen.getString(R.string.request_number_with_args, 1, 2), screen.numberOfRequestsText.getText().toString());
        screen.findViewById(R.id.button_reject).performClick();
        screen.findViewById(R.id.button_reject).performClick();

        await(800, () -> app.db.eventDao().getQueue().size() == 2);
        java.util.List<eld.jalvomex.database.entity.Queue> queue = app.db.eventDao().getQueue();
        assertEquals(2, queue.size());
        for (eld.jalvomex.database.entity.Queue row : queue) {
            assertEquals("edit", row.getActionType());
            assertTrue(row.getJson(), row.getJson().contains("edit_eld_event") && row.getJson().contains("\"recordStatus\":4"));
        }
        android.database.Cursor stored = app.db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM eld_event WHERE record_status=4");
        stored.moveToFirst();
        assertEquals(2, stored.getInt(0));
        stored.close();
        assertTrue(screen.isFinishing());
    }

    /** Saves a PNG of the view (native graphics) under target/screens/, to look at. */
    static void shot(View view, String name) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The view under root whose text is the given one, or null. */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
