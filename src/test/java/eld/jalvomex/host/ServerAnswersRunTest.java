/*
 * Robolectric tests that run the app against a local backend started per test, sign in through the
 * real login screen, then drive screens by clicking views and reading what they show. Each test
 * starts from the state the @Before method builds: a running backend whose address the app is
 * pointed at, an online network, one fleet and one truck. Helpers seed the server's events, log in
 * to reach the main window (directly or through the truck-connect screen) and keep the main
 * window's controller and the tracker observer in fields for teardown and later calls. Waits
 * alternate main-looper idling with real sleeps, since server answers arrive on other threads, and
 * each wait ends in an assertion, so a timeout fails the test. Screens are saved as PNG files
 * under target/screens/server-answers.
 */
package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;
import com.pt.sdk.SerialSocket;
import com.pt.sdk.TrackerManager;
import com.pt.standin.StandInTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.unidentifiedrecords.UnidentifiedRecordsActivity;
import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedTruck;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.reminder.ServiceReminder;
import eld.jalvomex.activityforms.settings.SettingsActivity;
import eld.jalvomex.screenfragments.settings.DriverSettingsFragment;
import eld.jalvomex.screenfragments.settings.RootSettingsFragment;
import eld.jalvomex.services.GcmInstanceMessageService;
import eld.jalvomex.standin.BillingStandIn;
import eld.jalvomex.standin.LoadBoardStandIn;
import eld.jalvomex.standin.StubBackend;
import unnamed.AppContainer;
import unnamed.AppSettings;
import unnamed.CoDriverHistoryFragment;
import unnamed.ConnectTruckFragment;
import unnamed.DeviceGroupViewHolder;
import unnamed.DeviceItemViewHolder;
import unnamed.EldTrackerObserver;
import unnamed.DocsFragment;
import unnamed.GlobalPreferences;
import unnamed.IndicatorType;
import unnamed.LoginApi;
import unnamed.NameDialogFragment;
import unnamed.NewLoadDialog;
import unnamed.SettingKey;

/**
 * What the server holds reaching a driver who logs in on a new phone: the co-drivers of earlier team
 * shifts (Settings' co-driver history), a load the dispatcher creates (the main window's offer,
 * booked there) and the fleet's request for a payment card (the billing form from the main window);
 * with them, Settings' engine-off row in each language and the up arrow of the connect screen.
 */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServerAnswersRunTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000; the co-driver test places shifts
     * 2 and 4 days back with it.
     */
    private static final long DAY = 86_400_000L;
    /**
     * Built and started anew for each test in startApp and stopped in stopBackend.
     */
    private StubBackend backend;
    private StubBackend.Org fleet;
    private Application app;
    /**
     * Id of the truck CB-12 as the backend returned it; flashEvent puts every seeded event on this
     * truck.
     */
    private long truckId;
    /**
     * Set by both login helpers; stopBackend pauses, stops and destroys the main window through it
     * when a test got that far.
     */
    private ActivityController<MainActivity> mainController;
    /**
     * Taken from the bound core service in logInThroughTheConnectScreen; only tests that log in
     * that way may use it, and they disconnect it at their end.
     */
    private EldTrackerObserver tracker;

    /**
     * Runs before each test, so every test gets its own backend, fleet and truck.
     */
    @Before
    public void startApp() throws Exception {
        // Clears the preferences singleton so it is rebuilt against this test's application
        // instead of an earlier test's.
        GlobalPreferences.instance = null;
        backend = new StubBackend();
        backend.start();
        // Points the app's server setting at the local backend before any screen makes a request.
        StartHost.writeServerSetting(backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        // Marks the active network as having internet capability, so code that checks connectivity
        // sees the phone as online.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // Fixes the device id the app can read, so each test runs with the same value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "7a41c9e03b2d5f18");
        fleet = backend.addOrg("Cedarbrook Line Haul", "MC7720", 83L);
        // Adds the truck through the fleet handler; the reply is JSON whose "truckId" field is
        // read below.
        String truck = backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"CB-12\"}");
        truckId = JsonParser.parseString(truck).getAsJsonObject().get("truckId").getAsLong();
    }

    @After
    public void stopBackend() {
        // Null when the test failed or ended before a login helper built the main window.
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
        // Clears billing customers kept by the billing backend, so the next test's null check for
        // a customer starts empty.
        BillingStandIn.reset();
        backend.stop();
        // The next test's login stores its server events in a database of its own.
        synchronized (EldRoomDatabase.class) {
            EldRoomDatabase.INSTANCE = null;
        }
    }

    @Test
    public void earlierTeamShiftsCoDriversAreListedOnANewPhone() throws Exception {
        // The logged-in driver plus two co-drivers; the third gets one document so her document
        // list later holds exactly one row.
        StubBackend.Account noor = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "noor@cedarbrook.example", "haddad-19", "Noor", "Haddad");
        StubBackend.Account bram = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "bram@cedarbrook.example", "okafor-55", "Bram", "Okafor");
        StubBackend.Account lise = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "lise@cedarbrook.example", "wendt-31", "Lise", "Wendt");
        backend.fleetBackend().addDocument(lise.driverId, "Medical card", "MC-60218", "Valid for interstate driving", "02/11/2026", "02/11/2028");
        // On the server: Noor's shift with Bram four days ago, with Lise two days ago, each an on-duty hour.
        long now = System.currentTimeMillis();
        // Four seeded events, two per shift: code 4 opens each on-duty hour and code 1 one hour
        // (3,600,000 ms) later ends it, each carrying that shift's co-driver id.
        flashEvent(noor.driverId, 1, now - 4 * DAY, 4, bram.driverId);
        flashEvent(noor.driverId, 2, now - 4 * DAY + 3_600_000L, 1, bram.driverId);
        flashEvent(noor.driverId, 3, now - 2 * DAY, 4, lise.driverId);
        flashEvent(noor.driverId, 4, now - 2 * DAY + 3_600_000L, 1, lise.driverId);
        MainActivity main = logInToMainWindow("noor@cedarbrook.example", "haddad-19");

        // Picks the driver-settings item exactly as a tap in the navigation drawer calls it.
        main.onNavigationItemSelected(main.getNavigationView().getMenu().findItem(R.id.nav_driver_settings));
        // (The unpaid driver's subscriptions screen, which the main window opens, may come first.)
        Intent opened = awaitStarted(main, SettingsActivity.class);
        // The started intent is turned into a real SettingsActivity; Robolectric does not start it
        // by itself.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RootSettingsFragment root = (RootSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        // The click replaces the root fragment in the same container, so the driver-settings
        // fragment is found by that container id next.
        root.findPreference(settings.getString(R.string.pref_key_driver)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverSettingsFragment driverSettings = (DriverSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        driverSettings.findPreference(settings.getString(R.string.pref_key_driver_codriver_history)).performClick();
        // The co-driver history opens in a HostActivity that settings starts; its fragment is
        // found by its tag.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, awaitStarted(settings)).setup().get();
        CoDriverHistoryFragment history = (CoDriverHistoryFragment) host.getSupportFragmentManager().findFragmentByTag("screen-co-driver-history");
        // Two rows are expected: one per co-driver, although each shift has two events.
        await(() -> history.adapter.getItemCount() == 2);
        RecyclerView list = history.requireView().findViewById(R.id.co_driver_history_list);
        // The adapter can count 2 before the list has laid out its child views, so the views are
        // waited for separately.
        await(() -> list.getChildCount() == 2);
        StartHost.screenshot(host, png("co-driver-history"));
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString();
        String second = ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString();
        // The shift four days ago comes before the one two days ago; each name is followed by a
        // parenthesised part whose content is not checked.
        assertTrue(first, first.startsWith("Bram Okafor ("));
        assertTrue(second, second.startsWith("Lise Wendt ("));

        // Lise's row opens her documents.
        list.getChildAt(1).performClick();
        // The row's click starts another HostActivity, whose first fragment is the documents
        // screen.
        HostActivity docsHost = Robolectric.buildActivity(HostActivity.class, awaitStarted(host)).setup().get();
        DocsFragment docs = (DocsFragment) docsHost.getSupportFragmentManager().getFragments().get(0);
        // One row, matching the single document added for this co-driver before login.
        await(() -> docs.binding.recyclerView.getChildCount() == 1);
        StartHost.screenshot(docsHost, png("co-driver-documents"));
        // The screen's view model holds the co-driver's id, not the logged-in driver's.
        assertEquals(lise.driverId, (long) docs.getViewModel().driverState.id);
        docsHost.finish();
        host.finish();
        settings.finish();
    }

    @Test
    public void aCreatedLoadIsOfferedAndBookedAfterItsConfirm() throws Exception {
        StubBackend.Account ravi = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ravi@cedarbrook.example", "menon-84", "Ravi", "Menon");
        // One on-duty event earlier today gives the driver a current status before login.
        flashEvent(ravi.driverId, 1, StartHost.earlierToday(3_600_000L), 4, null);
        MainActivity main = logInToMainWindow("ravi@cedarbrook.example", "menon-84");

        // The dispatcher creates a load for Ravi; its push reaches the phone.
        LoadBoardStandIn dispatcher = backend.loadBoard();
        // The offer's pickup time is 30 hours ahead: 30 × 3,600,000 ms; no deadhead distance is
        // passed.
        long load = dispatcher.offerLoad(ravi.driverId, "dispatched", "Bozeman", "MT", "Spokane", "WA",
                System.currentTimeMillis() + 30 * 3_600_000L, 2140, 404, "406-555-0162", "Flatbed, tarps on board");
        // The queued message id 7731 is the same one the push below names in its "messageId" data.
        backend.queueBackend().putAdviserMessage(7731L, "dispatch", "create-load", "{\"loadId\":" + load + "}");
        // The messaging service is created by Robolectric and its receive callback called
        // directly, as a push delivery would.
        GcmInstanceMessageService push = Robolectric.buildService(GcmInstanceMessageService.class).create().get();
        push.onMessageReceived(new RemoteMessage.Builder("eld@push").addData("type", "new_message_in_adviser_session")
                .addData("messageId", "7731").addData("driverId", String.valueOf(ravi.driverId)).build());
        // The dialog is shown by tag after the app fetches the message and the load from the
        // backend, so its arrival is awaited.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("NEW_LOAD") != null);
        NewLoadDialog offer = (NewLoadDialog) main.getSupportFragmentManager().findFragmentByTag("NEW_LOAD");
        await(() -> offer.getDialog() != null);
        shot(offer.getDialog().getWindow().getDecorView(), "new-load-offer");
        assertEquals("Bozeman, MT", offer.fromText.getText().toString());
        assertEquals("Spokane, WA", offer.toText.getText().toString());
        // The dispatcher gave no deadhead: the offer shows none rather than a distance of 0.
        assertEquals("- mi", offer.deadheadText.getText().toString());

        // Book, then Back (twice): nothing is sent; Book twice books the load.
        for (int attempt = 0; attempt < 2; attempt++) {
            // Each pass taps Book, which shows the confirm step, then Back, which returns to the
            // offer without sending anything.
            offer.getDialog().findViewById(R.id.frame_book_new_load).performClick();
            offer.getDialog().findViewById(R.id.frame_back_new_load).performClick();
        }
        offer.getDialog().findViewById(R.id.frame_book_new_load).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After one more Book and half a second of looper time the load is still only dispatched:
        // this first Book only shows the confirm step.
        assertEquals("dispatched", dispatcher.offerStatus(load));
        shot(offer.getDialog().getWindow().getDecorView(), "new-load-confirm");
        // The second Book confirms; the test waits until the server marks the load booked and the
        // dialog is gone.
        offer.getDialog().findViewById(R.id.frame_book_new_load).performClick();
        await(() -> "booked".equals(dispatcher.offerStatus(load)) && main.getSupportFragmentManager().findFragmentByTag("NEW_LOAD") == null);
        assertEquals("booked", dispatcher.offerStatus(load));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("NEW_LOAD"));
    }

    @Test
    public void aFleetThatAsksForACardGetsTheBillingForm() throws Exception {
        // Makes the fleet's answers ask for a payment card.
        fleet.cardRequested = true;
        // The app version the backend reports to the app's version check.
        backend.latestAppVersion = "1.0.0";
        StubBackend.Account mira = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "mira@cedarbrook.example", "sokol-62", "Mira", "Sokol");
        flashEvent(mira.driverId, 1, StartHost.earlierToday(3_600_000L), 4, null);
        // Adds the truck with the box serial that the connect screen's tracker must match: "PT30_"
        // + "SI004747".
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null, "{\"organizationId\":" + fleet.orgId
                + ",\"truckNumber\":\"CB-47\",\"vin\":\"1XKYD49X0LJ470047\",\"eldSerialNumber\":\"PT30_SI004747\",\"deviceAddress\":\"00:11:22:33:47:47\"}");
        MainActivity main = logInThroughTheConnectScreen("mira@cedarbrook.example", "sokol-62", "CB-47", "SI004747");

        // The main window (request 1478; the connect screen may have asked first through its own
        // launcher) asks for the card at the timer's next version check (every 30 s); the
        // reminder's button goes on to the billing form.
        Intent reminderIntent = null;
        // Up to 450 passes of 100 ms real sleep, about 45 s, which covers more than one 30 s
        // check.
        for (int i = 0; i < 450 && reminderIntent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            // Each call takes the next queued result-start, so starts with other request codes are
            // passed over and dropped.
            ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
            if (next != null && next.requestCode == 1478) {
                reminderIntent = next.intent;
            }
        }
        assertNotNull(reminderIntent);
        assertEquals("PAYMENT_CARD", reminderIntent.getStringExtra("TYPE"));
        // Built from the intent the main window sent, so its "TYPE" extra decides what the
        // reminder shows.
        ServiceReminder reminder = Robolectric.buildActivity(ServiceReminder.class, reminderIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StartHost.screenshot(reminder, png("card-reminder"));
        reminder.findViewById(R.id.confirm).performClick();
        await(reminder::isFinishing);
        // The reminder's result is handed back to the main window by hand; Robolectric does not
        // deliver it.
        shadowOf(main).receiveResult(reminderIntent, shadowOf(reminder).getResultCode(), shadowOf(reminder).getResultIntent());
        // The main window reacts to that result by starting the HostActivity that holds the
        // billing form.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, awaitStarted(main)).setup().get();
        NameDialogFragment form = (NameDialogFragment) host.getSupportFragmentManager().findFragmentByTag("screen-customer-billing");
        form.country.setText("United States");
        form.region.setText("Idaho");
        form.city.setText("Coeur d'Alene");
        form.address.setText("118 Larkspur Ave");
        form.phone.setText("+1 208 555 0139");
        // A blank postal code is refused, twice.
        for (int attempt = 0; attempt < 2; attempt++) {
            // Two taps with a blank postal code both set the field's required error; neither
            // creates a customer.
            form.requireView().findViewById(R.id.billing_save).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(form.getString(R.string.billing_field_required), String.valueOf(form.postalCode.getError()));
        }
        StartHost.screenshot(host, png("billing-blank-postal-code"));
        // Nothing reached billing while the postal code was blank.
        assertNull(BillingStandIn.customer(mira.userId));

        form.postalCode.setText("83814");
        form.requireView().findViewById(R.id.billing_save).performClick();
        // Only a filled postal code lets the save go through; the success dialog is the sign the
        // customer was created.
        await(() -> host.getSupportFragmentManager().findFragmentByTag("message-dialog-name-success") != null);
        androidx.fragment.app.DialogFragment created = (androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("message-dialog-name-success");
        shot(created.getDialog().getWindow().getDecorView(), "billing-created");
        // The stored customer carries the postal code typed into the form.
        assertEquals("83814", BillingStandIn.customer(mira.userId).get("postalCode").getAsString());
        host.finish();
        // Disconnects the tracker that the connect-screen login linked.
        tracker.disconnect(true, false);
    }

    /**
     * A sign-in on a truck stores the driver's ELD login event for it, so the main window's
     * unidentified-records screen lists the truck's records made with no driver logged in; the open
     * screen fetches them once (settings written meanwhile fetch nothing again); its buttons say
     * what they do.
     */
    @Test
    public void aSignInOnATruckListsItsUnidentifiedRecordsOnce() throws Exception {
        StubBackend.Account ines = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ines@cedarbrook.example", "duarte-08", "Ines", "Duarte");
        flashEvent(ines.driverId, 1, StartHost.earlierToday(3_600_000L), 4, null);
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null, "{\"organizationId\":" + fleet.orgId
                + ",\"truckNumber\":\"CB-58\",\"vin\":\"1XKYD49X0LJ470058\",\"eldSerialNumber\":\"PT30_SI005858\",\"deviceAddress\":\"00:11:22:33:58:58\"}");
        MainActivity main = logInThroughTheConnectScreen("ines@cedarbrook.example", "duarte-08", "CB-58", "SI005858");
        // The app stores the connected truck in its settings; its id names the truck the login
        // events must belong to.
        long truck58 = new SettingsVal.Truck(AppSettings.truck).getTruckId();
        // Event type 5 code 1 is the ELD login event the javadoc speaks of; exactly one is stored
        // for this driver on this truck.
        assertEquals(1, countEvents("event_type=5 AND event_code=1 AND driver_id=" + ines.driverId + " AND truck_id=" + truck58));
        // CB-58 drove three times with no driver logged in; the fleet's unidentified driver uploaded them.
        String unidentified = AppContainer.createApi(false, false).create(LoginApi.class)
                .requestUnidentifiedTruck(AppSettings.driver.getToken(), new UnidentifiedTruck(fleet.orgId, truck58)).execute().body().getToken();
        // Each "\\\"" in the Java source becomes \" in the payload, because the rows sit inside
        // the string value of "queueJsonArrayStr".
        String rows = "";
        // Three rows with eventIds 901, 902 and 903, codes 3, 4 and 3; times are now minus 4 h
        // plus i × 10 min, so 3 h 50, 3 h 40 and 3 h 30 ago.
        for (int i = 1; i <= 3; i++) {
            rows += (i > 1 ? "," : "") + "{\\\"action\\\":\\\"add\\\",\\\"data\\\":{\\\"eventId\\\":90" + i + ",\\\"orgId\\\":" + fleet.orgId + ",\\\"truckId\\\":" + truck58
                    + ",\\\"truckNumber\\\":\\\"CB-58\\\",\\\"eventSequence\\\":" + i + ",\\\"eventType\\\":1,\\\"eventCode\\\":" + (i == 2 ? 4 : 3)
                    + ",\\\"recordStatus\\\":1,\\\"recordOrigin\\\":4,\\\"timestamp\\\":" + (System.currentTimeMillis() - 4 * 3_600_000L + i * 600_000L) + "}}";
        }
        // Uploaded with the unidentified driver's token, so the rows belong to no logged-in
        // driver.
        backend.queueBackend().handle("eld/nativeQueue", "flashQueue", null, "Bearer " + unidentified, "{\"queueJsonArrayStr\":\"[" + rows + "]\"}");

        // The indicator's pick opens the screen as the main window does.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the main window opened on its start.
        }
        // Calls the same handler a tap on the unidentified indicator calls.
        main.handleIndicatorClick(IndicatorType.UNIDENTIFIED);
        UnidentifiedRecordsActivity screen = Robolectric.buildActivity(UnidentifiedRecordsActivity.class, awaitStarted(main, UnidentifiedRecordsActivity.class)).setup().get();
        // The screen's adapter holds the truck's three uploaded records.
        await(() -> screen.getAdapter().countEvents() == 3);
        // Three settings writes, each on its own thread since Room refuses database access on the
        // main thread, each followed by a second of looper time; none may fetch the records again.
        for (int write = 0; write < 3; write++) {
            Thread flag = new Thread(() -> EldRoomDatabase.getInstance().getPreferenceDao().putBoolean(SettingKey.IS_ERROR_UPLOAD_EVENTS, Boolean.FALSE));
            flag.start();
            flag.join();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(300);
        }
        StartHost.screenshot(screen, png("unidentified-records"));
        // Record 901 is stored once although settings changed three times while the screen was
        // open.
        assertEquals(1, countEvents("eventId=901"));
        assertEquals("Accept", ((Button) screen.findViewById(R.id.save_btn)).getText().toString());
        assertEquals("Reject", ((Button) screen.findViewById(R.id.delete_btn)).getText().toString());
        screen.finish();
        tracker.disconnect(true, false);
    }

    /** How many stored events match the condition. */
    private static int countEvents(String where) throws InterruptedException {
        // A one-element array carries the count out of the lambda, which cannot assign a local
        // variable.
        int[] count = new int[1];
        // The query runs on a new thread because Room rejects main-thread database use; join makes
        // the thread's write visible before the count is returned.
        Thread read = new Thread(() -> DBUtil.performBlocking(EldRoomDatabase.getInstance(), true, false, connection -> {
            // The condition is pasted into the SQL as given, so callers pass column names of the
            // eld_event table.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT COUNT(*) FROM eld_event WHERE " + where);
            statement.step();
            count[0] = (int) statement.getLong(0);
            statement.close();
            return null;
        }));
        read.start();
        read.join();
        return count[0];
    }

    /**
     * Settings' row for the duty status after the engine stops: Automatic, picked in its list,
     * reads on the row and stays with the driver; in Russian and Ukrainian the row reads the pick
     * in that language.
     */
    @Test
    public void theEngineOffRowKeepsItsPickInEachLanguage() throws Exception {
        // Saved before the language switches below, which can change the default locale, and
        // restored in finally so later tests start with the same locale.
        java.util.Locale before = java.util.Locale.getDefault();
        StubBackend.Account tove = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "tove@cedarbrook.example", "lindqvist-40", "Tove", "Lindqvist");
        flashEvent(tove.driverId, 1, StartHost.earlierToday(3_600_000L), 4, null);
        MainActivity main = logInToMainWindow("tove@cedarbrook.example", "lindqvist-40");
        try {
            // Each pair is a language code and the summary the engine-off row must show in it; the
            // order EN, RU, UK matches the switch at the loop's end.
            String[][] languages = {{"EN", "Currently: Automatic"}, {"RU", "Сейчас: Автоматически"}, {"UK", "Зараз: Автоматично"}};
            for (String[] language : languages) {
                // Settings is reopened for each language, so the row is read in a screen started
                // after the switch.
                main.onNavigationItemSelected(main.getNavigationView().getMenu().findItem(R.id.nav_driver_settings));
                SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, awaitStarted(main, SettingsActivity.class)).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                RootSettingsFragment root = (RootSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
                androidx.preference.ListPreference row = root.findPreference("pref_key_generation_event_after_engine_off");
                // The pick is made only in English; the other languages check that the same stored
                // pick reads in them.
                if (language[0].equals("EN")) {
                    // The row's list, as a tap opens it; its Automatic line.
                    row.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    androidx.fragment.app.DialogFragment list = (androidx.fragment.app.DialogFragment) root.getParentFragmentManager()
                            .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
                    android.widget.ListView lines = ((androidx.appcompat.app.AlertDialog) list.getDialog()).getListView();
                    assertEquals("Automatic", lines.getAdapter().getItem(1).toString());
                    lines.performItemClick(null, 1, 1);
                    shadowOf(Looper.getMainLooper()).idle();
                    // Stored with the driver: the engine-off event is 1 (automatic).
                    await(() -> ((eld.jalvomex.utilities.settings.SettingsVal.Driver) new eld.jalvomex.utilities.settings.SettingsVal.Driver(
                            GlobalPreferences.getInstance().prefs.getString("JSON_DRIVER", null)).value).getCustomAppOptionsCount() == 1);
                }
                assertEquals(language[1], row.getSummary().toString());
                StartHost.screenshot(settings, png("engine-off-row-" + language[0]));
                // After UK nothing follows, so no switch is made.
                if (!language[0].equals("UK")) {
                    // The next language, picked in the language row as its list does.
                    androidx.preference.ListPreference pick = root.findPreference(settings.getString(R.string.pref_key_language));
                    String next = language[0].equals("EN") ? "RU" : "UK";
                    // A list preference runs the change listener before saving its value; calling
                    // both in that order matches a pick in its list.
                    if (pick.callChangeListener(next)) {
                        pick.setValue(next);
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                }
                settings.finish();
            }
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /**
     * The connect screen that the login opens: its up arrow goes back to the login, which signs the
     * driver out (as the screen's back does), each time.
     */
    @Test
    public void theConnectScreensUpArrowGoesBackToTheLogin() throws Exception {
        StubBackend.Account piet = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "piet@cedarbrook.example", "vandam-73", "Piet", "van Dam");
        flashEvent(piet.driverId, 1, StartHost.earlierToday(3_600_000L), 4, null);
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null, "{\"organizationId\":" + fleet.orgId
                + ",\"truckNumber\":\"CB-58\",\"vin\":\"1XKYD49X0LJ470058\",\"eldSerialNumber\":\"PT30_SI005858\",\"deviceAddress\":\"00:11:22:33:58:58\"}");
        // Bluetooth, location, GPS and automatic time are set on before the login, as in
        // logInThroughTheConnectScreen.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = app.getSystemService(LocationManager.class);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        StartHost.bindManifestServices(app);
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        // Two rounds, so the test checks that the up arrow returns to a working login each time,
        // not only once.
        for (int attempt = 0; attempt < 2; attempt++) {
            ((EditText) login.findViewById(R.id.login)).setText("piet@cedarbrook.example");
            ((EditText) login.findViewById(R.id.password)).setText("vandam-73");
            login.findViewById(R.id.login_button).performClick();
            // The login opens the connect screen in a HostActivity.
            Intent connect = awaitStarted(login, HostActivity.class);
            ActivityController<HostActivity> connectWindow = Robolectric.buildActivity(HostActivity.class, connect).setup();
            HostActivity host = connectWindow.get();
            await(() -> host.getSupportFragmentManager().findFragmentByTag("screen-connect-truck") != null);
            StartHost.screenshot(host, png("connect-screen-" + attempt));
            androidx.appcompat.widget.Toolbar toolbar = host.findViewById(R.id.toolBar);
            clickUp(toolbar);
            // Still open after one up means the screen was in another mode; the first up switched
            // it to connecting a truck and a second up leaves.
            if (!host.isFinishing()) {
                // Outside connect mode the first up turns the screen to connecting a truck, as its back does.
                assertEquals(host.getString(R.string.caps_connect_to_truck), toolbar.getTitle().toString());
                StartHost.screenshot(host, png("connect-screen-up-" + attempt));
                clickUp(toolbar);
            }
            await(host::isFinishing);
            // The connect screen's result is handed back to the login by hand, which signs the
            // driver out.
            shadowOf(login).receiveResult(connect, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
            connectWindow.pause().stop().destroy();
            // An empty stored driver shows the sign-out happened before the login's button is
            // checked.
            await(() -> AppSettings.driver.isEmpty());
            shadowOf(Looper.getMainLooper()).idle();
            StartHost.screenshot(login, png("login-after-up-" + attempt));
            assertTrue(login.findViewById(R.id.login_button).isShown());
        }
        login.finish();
    }

    /** A tap on the toolbar's up arrow. */
    private static void clickUp(androidx.appcompat.widget.Toolbar toolbar) {
        // Clicks each ImageButton child of the toolbar, which is how its navigation (up) arrow is
        // built, then lets the main looper run what the click posted.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in as a user does on a fleet whose trucks carry boxes: the login opens the connect
     * screen, the truck's row is tapped and its box (a stand-in on the USB cable) links, and the
     * login opens the main window.
     */
    private MainActivity logInThroughTheConnectScreen(String user, String password, String number, String serial) throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = app.getSystemService(LocationManager.class);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        StartHost.bindManifestServices(app);
        // The core service exists only after binding above, so the tracker observer is read here
        // and not earlier.
        tracker = ((CoreService) StartHost.SERVICES.get(CoreService.class.getName())).bluetoothService.engine;
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.login)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        // The login's next started activity, a HostActivity, is the connect screen this login
        // leads to.
        return throughTheConnectScreen(login, awaitStarted(login, HostActivity.class), number, serial);
    }

    /**
     * The login's connect screen: the truck's box (a stand-in on the USB cable) is on, the truck's
     * row is tapped, and the login opens the main window.
     */
    private MainActivity throughTheConnectScreen(FragmentActivity login, Intent connect, String number, String serial) throws Exception {
        // The box answers with the given serial; its VIN is fixed and the same for every truck.
        StandInTracker box = new StandInTracker();
        box.serial = serial;
        box.vin = "1XKYD49X0LJ470047";
        // "PT30_" + serial equals the eldSerialNumber the test gave the truck, e.g.
        // "PT30_SI004747" for CB-47.
        tracker.selectTrackerType("PT30_" + serial);
        tracker.initBleManager();
        // A USB device whose serial reader returns the same serial, so the tracker can link over
        // the USB serial socket.
        UsbDevice usb = new UsbDevice.Builder("/dev/bus/usb/001/007", 0x2fe3, 1, 0, 0, 0, "PT", "Tracker", "1",
                new UsbConfiguration[0], serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return serial;
                    }
                });
        ((TrackerManager) tracker.bleManager).connectUsb(new SerialSocket(usb, box));
        ActivityController<HostActivity> connectWindow = Robolectric.buildActivity(HostActivity.class, connect).setup();
        HostActivity host = connectWindow.get();
        ConnectTruckFragment screen = (ConnectTruckFragment) host.getSupportFragmentManager().findFragmentByTag("screen-connect-truck");
        await(() -> truckRow(screen, number) != null);
        StartHost.screenshot(host, png("connect-screen-" + number));
        truckRow(screen, number).performClick();
        // Tapping the row links the truck and closes the connect screen; the tracker must be
        // connected by then.
        await(host::isFinishing);
        assertTrue(tracker.isConnected());
        shadowOf(login).receiveResult(connect, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        // The connect screen is paused before the main window is built and stopped and destroyed
        // after it, the order Android uses when one activity replaces another.
        connectWindow.pause();
        Intent opened = awaitStarted(login, MainActivity.class);
        // Runs the services the login started, so the main window finds them running.
        StartHost.runStartedServices(app);
        mainController = Robolectric.buildActivity(MainActivity.class, opened).setup();
        MainActivity main = mainController.get();
        connectWindow.stop().destroy();
        // Lets the main window finish its start-up work before the caller uses it.
        StartHost.settle(main);
        return main;
    }

    /** The connect screen's row of the truck, its group opened where it is closed. */
    private static View truckRow(ConnectTruckFragment screen, String number) {
        // Two passes: the first lays out the window and opens each closed group it meets, the
        // second lays out again so rows of newly opened groups exist as views.
        RecyclerView list = screen.binding.recyclerView;
        for (int pass = 0; pass < 2; pass++) {
            View decor = screen.requireActivity().getWindow().getDecorView();
            // RecyclerView only creates child views after layout, so the window is measured and
            // laid out at 1080 × 1920 before children are read.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof DeviceItemViewHolder && ((DeviceItemViewHolder) holder).item instanceof Truck
                        && number.equals(((Truck) ((DeviceItemViewHolder) holder).item).getTruckNumber())) {
                    return holder.itemView;
                }
                if (pass == 0 && holder instanceof DeviceGroupViewHolder && !screen.getState().isExpanded(((DeviceGroupViewHolder) holder).group.ordinal())) {
                    holder.itemView.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        }
        // Null when the row is not on screen yet; callers wait on a non-null result, which repeats
        // the search.
        return null;
    }

    /** Logs in on the login screen, binds the app's service and opens the main window. */
    private MainActivity logInToMainWindow(String user, String password) throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.login)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        // Takes the login's started intent without opening it; the main window is built directly
        // below instead.
        awaitStarted(login);
        // The stored driver is set once the login's server call returns.
        await(() -> !AppSettings.driver.isEmpty());
        StartHost.bindManifestServices(app);
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        StartHost.settle(main);
        StartHost.runStartedServices(app);
        // Drains screens the main window started on its start, so later awaitStarted calls see
        // only starts the test causes.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the main window opened on its start.
        }
        return main;
    }

    /** An event of the driver's that the server holds (its duty status, optionally with a co-driver). */
    private void flashEvent(long driverId, long sequence, long time, int code, Long coDriverId) {
        JsonObject flash = new JsonObject();
        // One queued "add" row in the backend's flash format; the co-driver id appears only when
        // one is given, and every row uses the test's truck.
        flash.addProperty("queueJsonArrayStr", "[{\"action\":\"add\",\"data\":{\"orgId\":" + fleet.orgId + ",\"driverId\":" + driverId
                + (coDriverId == null ? "" : ",\"coDriverId\":" + coDriverId)
                + ",\"truckId\":" + truckId + ",\"eventSequence\":" + sequence + ",\"eventType\":1,\"eventCode\":" + code
                + ",\"recordStatus\":1,\"recordOrigin\":2,\"malfunctionDiagnosticCode\":\"0\",\"timestamp\":" + time + "}}]");
        // Sent with no authorization header, unlike the unidentified upload.
        backend.queueBackend().handle("eld/nativeQueue", "flashQueue", null, null, flash.toString());
    }

    /** A dialog's window, drawn at the screen's size. */
    private static void shot(View decor, String name) throws Exception {
        // Runs pending main-looper work first so the dialog shows its current state.
        shadowOf(Looper.getMainLooper()).idle();
        DisplayMetrics dm = decor.getResources().getDisplayMetrics();
        // Measured and laid out at the display's pixel size because a dialog window may not have
        // been laid out to it.
        decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality of 100 has no effect.
        try (OutputStream out = new FileOutputStream(png(name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static File png(String name) {
        // Relative to the working directory; mkdirs has no effect when the folder exists.
        File dir = new File("target/screens/server-answers");
        dir.mkdirs();
        return new File(dir, name + ".png");
    }

    /** The next screen of this class that the activity starts, past the others it starts first. */
    private static Intent awaitStarted(Activity activity, Class<? extends Activity> screen) throws InterruptedException {
        // Looks at up to 6 started intents, the first and five more, skipping starts of other
        // screens; the assertion fails when none of them is the asked-for class.
        Intent next = awaitStarted(activity);
        for (int i = 0; i < 5 && !screen.getName().equals(next.getComponent().getClassName()); i++) {
            next = awaitStarted(activity);
        }
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 150 rounds of 200 ms looper time and 100 ms real sleep: at most 30 s looper time
        // and 15 s real time, then the final check asserts the condition.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        // Same rounds as await; each getNextStartedActivity call removes the intent it returns, so
        // it is taken only once.
        for (int i = 0; i < 150 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }
}
