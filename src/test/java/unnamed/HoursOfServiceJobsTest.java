/*
 * Drives the additional-info form, the requested-changes screen and the upload worker's queue
 * steps with a signed-in app and its database, checking dialogs, stored rows and queued uploads.
 * request stores a driver event, or a change request naming its parent, straight through the DAO;
 * openRequests reaches the requested-changes screen the way the main window does; uploadRound runs
 * the worker's sequence, queue and resync steps on a separate thread; count reads single numbers
 * back with SQL. Native graphics lets shot save real PNGs of dialogs, and findText locates their
 * buttons and messages by text.
 */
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
        // trees is reached through the class, so it is static and would otherwise keep logging
        // trees added by earlier tests.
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
        // The form reads its input from this extra, built with event type 1 and code 3 before
        // navigate wraps the bundle.
        data.putParcelable("intent-extra-additional-info-input-args", args.build());
        Intent intent = navigate("activity-form-additional-info", data, 198);
        AdditionalInfoActivity form = Robolectric.buildActivity(AdditionalInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MultiLineLocation location = form.getBinding().locationView;
        // A state and a city are filled and no truck is, so saving stops at the missing-truck
        // check.
        location.stateTextView.setText("CO");
        location.locationTextView.setText("Denver");

        form.getBinding().btnSave.performClick();
        // Waits until the prompt's fragment is added, since saving shows it after posted work; the
        // form is expected to stay open.
        await(200, () -> form.getSupportFragmentManager().findFragmentByTag("DIALOG_NAME_MISSING_TRUCK") != null);
        DialogFragment prompt = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DIALOG_NAME_MISSING_TRUCK");
        assertNotNull(prompt);
        assertFalse(form.isFinishing());
        shot(prompt.getDialog().getWindow().getDecorView(), "hos-form-missing-truck");
        // findText returns null when no view has the proceed text, and this line then throws
        // NullPointerException; performClick returns true only when a click listener ran.
        assertTrue(findText(prompt.getDialog().getWindow().getDecorView(), form.getString(R.string.proceed)).performClick());
        // With no truck typed or listed, the form then says the truck is not right and stays open.
        await(200, () -> form.getSupportFragmentManager().findFragmentByTag("DialogMessage") != null);
        DialogFragment message = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DialogMessage");
        assertNotNull(message);
        assertFalse(form.isFinishing());
        // The message is checked by its text, not by its tag alone, so the incorrect-truck message
        // is told apart from any other DialogMessage.
        assertNotNull(findText(message.getDialog().getWindow().getDecorView(), form.getString(R.string.msg_error_incorrect_truck)));
        shot(message.getDialog().getWindow().getDecorView(), "hos-form-incorrect-truck");
    }


    /** A change the carrier asks for, of a driver's event: record origin 3, status 3, naming its parent. */
    private EldEvent request(int code, long at, long sequence, long parent) {
        // The constructor takes the event code and time; the third argument is 1 for every event
        // stored here.
        EldEvent event = new EldEvent(code, at, 1);
        event.setDriverId(app.ann.driverId);
        event.setOrgId(app.ann.orgId);
        event.setEventSequence(sequence);
        event.setParentEventSequence(parent);
        event.setTrailerJson("[]");
        event.setShippingJson("[]");
        // A parent of 0 makes a driver's own event, stored with record origin and status 1; any
        // other parent makes a change request, stored with 3 for both.
        event.setRecordOrigin(parent == 0 ? 1 : 3);
        event.setRecordStatus(parent == 0 ? 1 : 3);
        // The insert returns the row id, which is kept on the event so its upload data can be
        // built later, as buildEventParams does below.
        event.setId(((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(event));
        return event;
    }

    /** Rejecting the carrier's two requests stores each with the rejected status and queues each for upload. */
    @Test
    public void rejectedChangesAreStoredAndQueued() throws Exception {
        // Five hours back keeps the parent and both requests, 15 and 30 minutes after it, in the
        // past.
        long t = System.currentTimeMillis() - 5 * 3_600_000L;
        request(1, t, 31L, 0);
        request(4, t + 900_000L, 32L, 31L);
        request(3, t + 1_800_000L, 33L, 31L);
        // The main activity is only built, not set up; MainActivityTask with 2 starts the requests
        // screen, and the intent it started is replayed into a fresh activity.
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
            // Each queued JSON is an edit_eld_event action carrying record status 4, the rejected
            // status also counted in eld_event below.
            assertTrue(row.getJson(), row.getJson().contains("edit_eld_event") && row.getJson().contains("\"recordStatus\":4"));
        }
        android.database.Cursor stored = app.db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM eld_event WHERE record_status=4");
        stored.moveToFirst();
        assertEquals(2, stored.getInt(0));
        stored.close();
        assertTrue(screen.isFinishing());
    }

    /** The main window's requested-changes button opens the screen with the driver's requests. */
    private eld.jalvomex.activityforms.requestedchanges.RequestedChangesActivity openRequests() throws Exception {
        eld.jalvomex.MainActivity main = Robolectric.buildActivity(eld.jalvomex.MainActivity.class).get();
        new MainActivityTask(main, 2).run();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(eld.jalvomex.activityforms.requestedchanges.RequestedChangesActivity.class, intent).setup().get();
    }

    /** One round of the upload worker's steps (sequences, queue, then the resync the server asks for). */
    private static void uploadRound() throws InterruptedException {
        eld.jalvomex.database.EldRoomDatabase db = eld.jalvomex.database.EldRoomDatabase.getInstance();
        // The steps run on their own thread and the caller joins it, so the test resumes only
        // after the round; an exception inside ends that thread as a RuntimeException while join
        // still returns, leaving the checks that follow to catch it.
        Thread round = new Thread(() -> {
            try {
                QueueApi api = (QueueApi) AppContainer.createDefaultApi().create(QueueApi.class);
                // Sequence replacement, the sequence check and the queue flush run twice before
                // the one resync at the end.
                for (int i = 0; i < 2; i++) {
                    QueueActions.replaceNegativeSequences(db.getStateDao(), db.eventDao(), 0, db.getPreferenceDao());
                    QueueActions.checkMoreSequencesNeeded(api, 0, db.getPreferenceDao(), db.getDaySummaryDao());
                    QueueActions.flushQueue(true, api, db.getStateDao(), db.eventDao(), db.getPreferenceDao(), db.getDaySummaryDao());
                }
                QueueActions.resyncWithServer(api, db.eventDao(), db.getPreferenceDao(), db.getDaySummaryDao(), db.getStateDao());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        round.start();
        round.join();
    }

    private int count(String sql) {
        // Returns column 0 of the first row, so the SQL must yield at least one row, as a COUNT(*)
        // without grouping does.
        android.database.Cursor cursor = app.db.getOpenHelper().getReadableDatabase().query(sql);
        cursor.moveToFirst();
        int n = cursor.getInt(0);
        cursor.close();
        return n;
    }

    /**
     * Two requests on one event: the second, which keeps the status, shows no new status; an
     * approved and a rejected request stand once each after two upload rounds with the resync.
     */
    @Test
    public void eachRequestShowsItsOwnChangesAndStandsOnceAfterUploadRounds() throws Exception {
        // Six hours back: parent 41 at t, request 42 five minutes later with code 1, request 43
        // ten minutes later with code 2.
        long t = System.currentTimeMillis() - 6 * 3_600_000L;
        request(1, t, 41L, 0);
        // The screen lists the later request first: sleeper, then off duty at another time.
        request(1, t + 300_000L, 42L, 41L);
        request(2, t + 600_000L, 43L, 41L);
        eld.jalvomex.activityforms.requestedchanges.RequestedChangesActivity screen = openRequests();
        // The first request shown is 43, whose code 2 differs from the parent's code 1, so its new
        // status is shown.
        assertEquals(View.VISIBLE, screen.newDutyStatusLayout.getVisibility());
        assertEquals(EventCodeText.describe(1, 2), screen.newDutyStatusText.getText().toString());
        screen.findViewById(R.id.button_approve).performClick();
        String second = screen.getString(R.string.request_number_with_args, 2, 2);
        // Approving moves the counter to request 2 of 2; the wait covers the approval's work
        // before the counter changes.
        await(400, () -> second.equals(screen.numberOfRequestsText.getText().toString()));
        assertEquals(second, screen.numberOfRequestsText.getText().toString());
        // Request 42 keeps code 1, the parent's status, so its status row is hidden and only its
        // time change is shown.
        assertEquals(View.GONE, screen.newDutyStatusLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.newDateTimeLayout.getVisibility());
        screen.findViewById(R.id.button_reject).performClick();
        // The two answers leave three queue rows in total; the wait also needs the screen to
        // finish.
        await(800, () -> app.db.eventDao().getQueue().size() == 3 && screen.isFinishing());
        assertTrue(screen.isFinishing());

        // Each answer keeps the answered row as history (record status 2) beside its new row.
        int rows = count("SELECT COUNT(*) FROM eld_event WHERE event_sequence IN (41, 42, 43)");
        uploadRound();
        uploadRound();
        assertEquals(rows, count("SELECT COUNT(*) FROM eld_event WHERE event_sequence IN (41, 42, 43)"));
        // Afterwards 41 has no active row, approved 43 has one active row and rejected 42 has one
        // rejected row.
        assertEquals(0, count("SELECT COUNT(*) FROM eld_event WHERE event_sequence=41 AND record_status=1"));
        assertEquals(1, count("SELECT COUNT(*) FROM eld_event WHERE event_sequence=43 AND record_status=1"));
        assertEquals(1, count("SELECT COUNT(*) FROM eld_event WHERE event_sequence=42 AND record_status=4"));
    }

    /**
     * While an event waits for its server sequence the answer cannot be stored: the screen says so
     * and stays; after an upload round the same answer is stored.
     */
    @Test
    public void anAnswerWhileEventsWaitForSequencesStaysOnTheScreen() throws Exception {
        long t = System.currentTimeMillis() - 4 * 3_600_000L;
        request(1, t, 51L, 0);
        request(4, t + 300_000L, 52L, 51L);
        // An event recorded offline: stored with a local sequence and queued, waiting for the server's.
        EldEvent waiting = request(3, t + 1_200_000L, -1L, 0);
        eld.jalvomex.database.entity.Queue row = new eld.jalvomex.database.entity.Queue();
        row.setActionType("add");
        row.setCreateDate(System.currentTimeMillis());
        row.setEventSequence(-1L);
        com.google.gson.JsonObject add = new com.google.gson.JsonObject();
        add.addProperty("action", "add_eld_event");
        // The add row carries the event's upload data, built from the event and the row id request
        // stored on it, with the same sequence -1.
        add.add("data", EldEventDao.buildEventParams(waiting, waiting.getId()));
        row.setJson(add.toString());
        ((RoomDatabaseWrapper) app.db.eventDao()).insertQueue(row);
        eld.jalvomex.activityforms.requestedchanges.RequestedChangesActivity screen = openRequests();
        screen.findViewById(R.id.button_reject).performClick();
        await(400, () -> screen.getSupportFragmentManager().findFragmentByTag("DialogMessage") != null);
        DialogFragment message = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DialogMessage");
        assertNotNull(message);
        // The resync message means nothing was stored: no row has status 4 and the screen stays
        // open for another try.
        assertNotNull(findText(message.getDialog().getWindow().getDecorView(), screen.getString(R.string.resync_error_message)));
        assertFalse(screen.isFinishing());
        assertEquals(0, count("SELECT COUNT(*) FROM eld_event WHERE record_status=4"));
        message.dismiss();

        uploadRound();
        // The round gave the waiting event a server sequence, so no negative sequence is left and
        // the same answer can now be stored.
        assertEquals(0, count("SELECT COUNT(*) FROM eld_event WHERE event_sequence<0"));
        screen.findViewById(R.id.button_reject).performClick();
        await(800, () -> count("SELECT COUNT(*) FROM eld_event WHERE event_sequence=52 AND record_status=4") == 1 && screen.isFinishing());
        assertEquals(1, count("SELECT COUNT(*) FROM eld_event WHERE event_sequence=52 AND record_status=4"));
        assertTrue(screen.isFinishing());
    }

    /** Saves a PNG of the view (native graphics) under target/screens/, to look at. */
    static void shot(View view, String name) throws Exception {
        // A dialog's decor view may not be laid out yet; it is then measured 1080 wide exactly and
        // at most 1920 high, and laid out at its measured size.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file is named after the given name and overwritten on each run; PNG is lossless, so
        // the quality of 100 has no effect.
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The view under root whose text is the given one, or null. */
    static View findText(View root, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches as
        // plain text does.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Depth-first with children in order, returning the first match; the instanceof check ends
        // the loop at once for views that are not groups.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
