package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.loadbord.LoadBordActivity;
import eld.jalvomex.standin.LoadBoardStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The load board, opened from the main window's drawer with the driver Ann signed in: the
 * dispatcher's loads for her (stub backend) listed by their offer status, a load booked after its
 * confirm, and a call-back number in a wrong form refused. Screenshots under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoadBoardTest {
    private final SignedInApp app = new SignedInApp();
    private LoadBoardStandIn dispatcher;
    /**
     * Ids returned by offerLoad, used both for the expected "Load #" text and to query the
     * dispatcher.
     */
    private long omaha;
    private long duluth;
    private LoadBordActivity board;

    @Before
    public void setUp() throws Exception {
        app.start().signedIn();
        // Adds the internet capability to the active network in the shadow connectivity manager
        // before any activity is built.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        dispatcher = app.backend.loadBoard();
        // Pickup times are offsets from now in milliseconds, e.g. 20 * hour = 72,000,000 ms ahead.
        long hour = 3_600_000L;
        long ann = app.ann.driverId;
        omaha = dispatcher.offerLoad(ann, "dispatched", "Sioux Falls", "SD", "Omaha", "NE", System.currentTimeMillis() + 20 * hour, 1850, 183, "605-555-0141", "Dock 4, call on arrival");
        duluth = dispatcher.offerLoad(ann, "discuss", "Fargo", "ND", "Duluth", "MN", System.currentTimeMillis() + 44 * hour, 1240, 256, "701-555-0123", "");
        dispatcher.offerLoad(ann, "booked", "Bismarck", "ND", "Billings", "MT", System.currentTimeMillis() + 70 * hour, 2310, 414, "701-555-0188", "Reefer at -10 F");
        dispatcher.offerLoad(ann, "rejected", "Pierre", "SD", "Rapid City", "SD", System.currentTimeMillis() + 30 * hour, 990, 171, "605-555-0177", "");
        // Another driver's load is not Ann's.
        dispatcher.offerLoad(ann + 1000, "dispatched", "Aberdeen", "SD", "Watertown", "SD", System.currentTimeMillis(), 600, 80, "605-555-0100", "");

        // The main activity is idled so its drawer menu exists before the load-board item is
        // selected; the intent it starts is captured and used to build the board.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.onNavigationItemSelected(main.getNavigationView().getMenu().findItem(R.id.nav_load_board));
        Intent intent = shadowOf(main).getNextStartedActivity();
        board = Robolectric.buildActivity(LoadBordActivity.class, intent).setup().get();
        // Ready once the dispatched, booked and discuss groups hold one load each, 1 + 1 + 1 = 3.
        await(400, () -> count(LoadBoardAction.DISPATCHED) + count(LoadBoardAction.BOOK) + count(LoadBoardAction.DISCUSS) == 3);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void listsTheDriversLoadsByStatus() throws Exception {
        assertEquals(1, count(LoadBoardAction.DISPATCHED));
        assertEquals(1, count(LoadBoardAction.BOOK));
        assertEquals(1, count(LoadBoardAction.DISCUSS));
        // The rejected load and the other driver's load count in none of these groups.
        assertEquals(0, count(LoadBoardAction.CANCEL));
        // The dispatched group opens on a tap of its header and shows the Omaha load.
        open(0);
        // After open(0) the Dispatched header is row 0 and its single load is row 1.
        assertEquals("Dispatched (1)", text(0, R.id.groupName));
        assertEquals("Load #" + omaha, text(1, R.id.txt_view_load_id));
        assertEquals("Sioux Falls, SD", text(1, R.id.txt_view_load_from));
        assertEquals("Omaha, NE", text(1, R.id.txt_view_load_to));
        assertEquals("$ 1850", text(1, R.id.txt_view_load_rate));
        assertEquals("Dock 4, call on arrival", text(1, R.id.txt_view_load_note));
        RoutedScreensTest.screenshot(board, "load-board");
    }

    @Test
    public void aLoadIsBookedAfterItsConfirm() throws Exception {
        // Groups 0 and 1 are still closed, so open walks 1 + 1 rows and taps row 2.
        open(2);
        // Rows: Dispatched, Booked, Discuss, its Duluth load.
        assertEquals("Load #" + duluth, text(3, R.id.txt_view_load_id));
        // No at the confirm leaves the load as it was.
        row(3).findViewById(R.id.btn_book_load).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) board.getSupportFragmentManager().findFragmentByTag("DialogOptions");
        // The left button is the No answer; the right button is the Yes answer.
        confirm.getDialog().findViewById(R.id.dialog_alert_left_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("discuss", dispatcher.offerStatus(duluth));
        row(3).findViewById(R.id.btn_book_load).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm = (DialogFragment) board.getSupportFragmentManager().findFragmentByTag("DialogOptions");
        RoutedScreensTest.screenshot(confirm.getDialog().getWindow().getDecorView(), "load-board-confirm");
        assertEquals("discuss", dispatcher.offerStatus(duluth));
        confirm.getDialog().findViewById(R.id.dialog_alert_right_button).performClick();
        // Waits for both the booking at the dispatcher and the list to regroup, since the second
        // may lag the first.
        await(400, () -> "booked".equals(dispatcher.offerStatus(duluth)) && count(LoadBoardAction.BOOK) == 2);
        assertEquals("booked", dispatcher.offerStatus(duluth));
        assertEquals(2, count(LoadBoardAction.BOOK));
        assertEquals(0, count(LoadBoardAction.DISCUSS));
        // With Dispatched closed, the Booked header sits at row 1.
        open(1);
        RoutedScreensTest.screenshot(board, "load-board-booked");
    }

    @Test
    public void aCallBackNumberInAWrongFormIsRefused() throws Exception {
        open(0);
        row(1).findViewById(R.id.load_board_call_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneNumberDialog dialog = (PhoneNumberDialog) board.getSupportFragmentManager().findFragmentByTag("DialogPhoneNumber");
        // Digit groups of 3-2-3 do not match a phone number, so the dialog must refuse it.
        dialog.phoneField.setText("605-55-014");
        dialog.getDialog().findViewById(R.id.call_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment refused = (DialogFragment) board.getSupportFragmentManager().findFragmentByTag("DialogMessage");
        RoutedScreensTest.screenshot(refused.getDialog().getWindow().getDecorView(), "load-board-wrong-number");
        TextView message = refused.getDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("605-55-014 is not a phone number"));
        // The refusal must not reach the dispatcher: no call-back number is stored for the Omaha
        // load.
        assertNull(dispatcher.callBackNumber(omaha));

        // A number in the right form reaches the dispatcher.
        row(1).findViewById(R.id.load_board_call_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (PhoneNumberDialog) board.getSupportFragmentManager().findFragmentByTag("DialogPhoneNumber");
        dialog.phoneField.setText("(605) 555-0199");
        dialog.getDialog().findViewById(R.id.call_back).performClick();
        await(400, () -> dispatcher.callBackNumber(omaha) != null);
        assertEquals("(605) 555-0199", dispatcher.callBackNumber(omaha));
    }

    /**
     * Looks up the status's place in the adapter's actionOrder and returns the size of that group.
     */
    private int count(LoadBoardAction status) {
        return board.adapter.getGroupSize(java.util.Arrays.asList(board.adapter.actionOrder).indexOf(status));
    }

    /** Taps the header of the group (by its place in the adapter's order) when its row is shown. */
    private void open(int group) throws Exception {
        // Each earlier group takes its header row plus its loads when expanded; e.g. for group 2
        // with group 0 open holding one load and group 1 closed: (1 + 1) + (1 + 0) = 3.
        int rowOfGroup = 0;
        for (int g = 0; g < group; g++) {
            rowOfGroup += 1 + (board.adapter.expandedStates[g] ? board.adapter.getGroupSize(g) : 0);
        }
        row(rowOfGroup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out the window by hand because findViewHolderForAdapterPosition finds only
     * rows that are laid out; a row outside the layout yields null and a NullPointerException
     * here.
     */
    private View row(int position) {
        View decor = board.getWindow().getDecorView();
        DisplayMetrics dm = decor.getResources().getDisplayMetrics();
        // Three screen heights of room let the list lay out rows below the visible screen as well.
        decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels * 3, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, dm.widthPixels, dm.heightPixels * 3);
        return board.loadList.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the text of one view in a laid-out row, by row position and view id.
     */
    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }
}
