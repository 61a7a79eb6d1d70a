/*
 * Runs the team switch and its follow-ups across several activities, under Robolectric and against
 * a local stub backend. Each test seeds accounts and a truck, queues one duty event per driver
 * into the backend, and signs the first driver in through the login screen. It then binds a
 * created CoreService and drives the screens by hand: it builds each activity from the intent the
 * previous one started, and hands back results with receiveResult, because Robolectric does not
 * chain activities on its own. Checks read the app's Room database on a worker thread, the
 * AppSettings driver fields and the views. Teardown destroys any kept service, stops the backend
 * and drops the database singleton.
 */
package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.codriverlogin.CoDriverLoginActivityNew;
import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.activityforms.teamswitch.TeamSwitchActivityNew;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.dutystatusview.circle.CircleStatusView;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;
import unnamed.AlertDialogFactory;
import unnamed.AppSettings;
import unnamed.ChangeStatusInfo;
import unnamed.DotInspectFragment;
import unnamed.DriverSyncService;
import unnamed.DriverRulesViewModel;
import unnamed.GlobalPreferences;
import unnamed.EventLogBuilderResult;
import unnamed.HosMainFragment;
import unnamed.StatusFragment;
import unnamed.StatusSelectionListener;
import unnamed.TeamSwitchBinding;

/**
 * The team switch as a driver runs it from the main window: the co-driver logs in on the screen the
 * team switch opens (first with a wrong password), the pair is recorded, then the two switch seats.
 */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeamSwitchRunTest {
    /**
     * Started in each setup and stopped in stopBackend.
     */
    private StubBackend backend;
    /**
     * The organization that all accounts, trucks and queued events of a test belong to.
     */
    private StubBackend.Org fleet;
    private Application app;
    /**
     * Set only by tests whose service sync is started. stopBackend destroys it and empties the
     * sync's item list.
     */
    private ServiceController<CoreService> started;

    @Before
    public void startApp() throws Exception {
        // Resets the static preferences instance, so a test does not inherit the one an earlier
        // test built.
        GlobalPreferences.instance = null;
        backend = new StubBackend();
        backend.start();
        StartHost.writeServerSetting(backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        // Gives the active network the internet capability, so anything that checks connectivity
        // sees the device online.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // A fixed ANDROID_ID, so every run reads the same value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        fleet = backend.addOrg("Prairie Freight", "MC4410", 61L);
    }

    @After
    public void stopBackend() {
        // Null in tests that create the service without keeping its controller; those tests skip
        // the teardown.
        if (started != null) {
            started.destroy();
            // Clears the static list filled by the sync, so the next test starts with an empty
            // one.
            DriverSyncService.EMPTY_ITEMS.setValue(new ArrayList<>());
        }
        backend.stop();
        // The next test's login stores its server events in a database of its own.
        synchronized (EldRoomDatabase.class) {
            EldRoomDatabase.INSTANCE = null;
        }
    }

    @Test
    public void aCoDriverJoinsAndTheDriversSwitchSeats() throws Exception {
        StubBackend.Account dana = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "dana@prairie.example", "frost-77", "Dana", "Frost");
        StubBackend.Account eli = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "eli@prairie.example", "moreno-42", "Eli", "Moreno");
        // Adds the truck through the fleet handler directly. The truckId in its answer is used for
        // both drivers' events and for the status form.
        String truck = backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"PF-31\"}");
        long truckId = JsonParser.parseString(truck).getAsJsonObject().get("truckId").getAsLong();
        // Sequences 1 and 2 give each driver one event on the same truck before anyone signs in.
        flashEvent(dana.driverId, truckId, 1);
        flashEvent(eli.driverId, truckId, 2);
        logIn("dana@prairie.example", "frost-77");
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));
        // Turns automatic time on in the system settings before the main window is built.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);

        // The main window's team-switch button opens the team switch.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        StartHost.settle(main);
        // Drains every intent the main window started on its own, so awaitStarted after the tap
        // returns the team-switch intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the main window opened on its start.
        }
        main.findViewById(R.id.driver_toolbar_team_switch).performClick();
        Intent toSwitch = awaitStarted(main);
        assertEquals(TeamSwitchActivityNew.class.getName(), toSwitch.getComponent().getClassName());
        // Destroyed here, because this test never returns to the main window.
        mainController.pause().stop().destroy();
        TeamSwitchActivityNew screen = Robolectric.buildActivity(TeamSwitchActivityNew.class, toSwitch).setup().get();
        // Reading the lazy binding creates it if needed, so the test can reach the team-switch
        // views.
        TeamSwitchBinding view = (TeamSwitchBinding) screen.bindingLazy.getValue();
        await(() -> "Dana Frost".equals(view.driverName.getText().toString()));
        StartHost.screenshot(screen, png("1-driver-alone"));

        // Continue opens the co-driver login; a wrong password is refused there.
        view.continueButton.performClick();
        Intent toLogin = awaitStarted(screen);
        CoDriverLoginActivityNew login = Robolectric.buildActivity(CoDriverLoginActivityNew.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.co_driver_login)).setText("eli@prairie.example");
        ((EditText) login.findViewById(R.id.co_driver_password)).setText("moreno-24");
        // The click on co_driver_cancel submits the typed credentials. A started activity
        // afterwards means the login was accepted.
        login.findViewById(R.id.co_driver_cancel).performClick();
        // The refusal may come either as a string or as a string resource, so either one counts.
        await(() -> login.getViewModel().getCurrentState().errorMessage != null || login.getViewModel().getCurrentState().errorMessageResource != null);
        System.out.println("wrong password: " + login.getViewModel().getCurrentState().errorMessage);
        StartHost.screenshot(login, png("2-wrong-password"));
        // With the wrong password, no screen is opened and the login screen stays.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.co_driver_password)).setText("moreno-42");
        login.findViewById(R.id.co_driver_cancel).performClick();
        // An accepted login starts a follow-up screen. Answering it with RESULT_OK makes the login
        // screen finish with result 919.
        Intent loginStatus = awaitStarted(login);
        shadowOf(login).receiveResult(loginStatus, Activity.RESULT_OK, null);
        await(login::isFinishing);
        assertEquals(919, shadowOf(login).getResultCode());

        // Back on the team switch: both drivers shown, the pair recorded for Dana with Eli.
        shadowOf(screen).receiveResult(toLogin, 919, null);
        // The pair is the type 9, code 12 event recorded with the first driver as driver and the
        // second as co-driver.
        await(() -> "Eli Moreno".equals(view.coDriverName.getText().toString()) && countPairs(dana.driverId, eli.driverId) == 1);
        assertEquals(1, countPairs(dana.driverId, eli.driverId));
        StartHost.screenshot(screen, png("3-team"));

        // Swap asks first; Cancel keeps the seats.
        view.swapButton.performClick();
        // The question is a dialog fragment, found by its tag once it has been added.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog-tag-swap-drivers-call") != null);
        AlertDialogFactory ask = (AlertDialogFactory) screen.getSupportFragmentManager().findFragmentByTag("dialog-tag-swap-drivers-call");
        StartHost.screenshot(screen, png("4-swap-question"));
        ask.getDialog().findViewById(R.id.dialog_alert_left_button).performClick();
        // Half a second of looper time, so that any start or driver change would already have
        // happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(Long.valueOf(dana.driverId), AppSettings.driver.getDriverId());

        // Swap, Confirm: the status prompt of the swap; on duty is saved for Dana, the seats change.
        view.swapButton.performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog-tag-swap-drivers-call") != null);
        ask = (AlertDialogFactory) screen.getSupportFragmentManager().findFragmentByTag("dialog-tag-swap-drivers-call");
        // The right button confirms the swap, which starts the status prompt.
        ask.getDialog().findViewById(R.id.dialog_alert_right_button).performClick();
        Intent change = awaitStarted(screen);
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        NotifyTruckStoppedActivity prompt = Robolectric.buildActivity(NotifyTruckStoppedActivity.class, change).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StartHost.screenshot(prompt, png("5-swap-status"));
        // The on_duty tap starts a form. The test does not run it; it answers with result code
        // 1188 and a ChangeStatusInfo under the extra the prompt reads.
        prompt.findViewById(R.id.on_duty).performClick();
        Intent form = awaitStarted(prompt);
        ChangeStatusInfo info = new ChangeStatusInfo(1, 4, 0);
        // A minute in the past, with the seeded truck's id and odometer and engine-hour strings as
        // the form would send them.
        info.timestamp = System.currentTimeMillis() - 60_000L;
        info.odometer = "48210";
        info.engineHours = "1310";
        info.truck = new Truck();
        info.truck.setTruckId(truckId);
        shadowOf(prompt).receiveResult(form, 1188, new Intent().putExtra("intent-extra-additional-info-model", info));
        await(prompt::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(prompt).getResultCode());
        // The prompt's result code and intent are passed on to the team switch unchanged.
        shadowOf(screen).receiveResult(change, shadowOf(prompt).getResultCode(), shadowOf(prompt).getResultIntent());
        // After the swap, the pair is recorded the other way round: the former co-driver is now
        // the driver.
        await(() -> "Eli Moreno".equals(view.driverName.getText().toString()) && countPairs(eli.driverId, dana.driverId) == 1);
        assertEquals(Long.valueOf(eli.driverId), AppSettings.driver.getDriverId());
        assertEquals(1, countPairs(eli.driverId, dana.driverId));
        assertEquals("Dana Frost", view.coDriverName.getText().toString());
        // Dana's card shows the on-duty status she saved for the swap.
        await(() -> view.coDriverHours.getText().toString().contains("On duty"));
        StartHost.screenshot(screen, png("6-switched"));
        System.out.println("queue: " + query("SELECT COUNT(*) FROM queue WHERE json LIKE '%\"eventType\":9%' AND json LIKE '%\"eventCode\":12%'"));
        // Counted in the upload queue by matching the JSON text. At least two rows: the pair
        // recorded after the login and the pair recorded after the swap.
        assertTrue(query("SELECT COUNT(*) FROM queue WHERE json LIKE '%\"eventType\":9%' AND json LIKE '%\"eventCode\":12%'") >= 2);
        view.cancelButton.performClick();
        // Leaving the team switch with cancel sets result code 8888.
        assertEquals(8888, shadowOf(screen).getResultCode());
    }

    /** Issue 59: after the swap the main window's status tab is the new driver's, and his On duty tap is checked as his. */
    @Test
    public void afterASwapTheStatusTabIsTheNewDrivers() throws Exception {
        StubBackend.Account ivy = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ivy@prairie.example", "larch-35", "Ivy", "Larch");
        StubBackend.Account cole = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "cole@prairie.example", "ferry-86", "Cole", "Ferry");
        long truckId = JsonParser.parseString(backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"PF-52\"}")).getAsJsonObject().get("truckId").getAsLong();
        flashEvent(ivy.driverId, truckId, 1);
        flashEvent(cole.driverId, truckId, 2);
        logIn("ivy@prairie.example", "larch-35");
        // Kept, so the test's end destroys the service and its sync (started below) stops.
        started = Robolectric.buildService(CoreService.class).create();
        CoreService service = started.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        StartHost.settle(main);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the main window opened on its start.
        }
        // Ivy opens the DOT tab before the swap, then the status tab again.
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        // Tab 2 is the DOT tab and tab 0 the status tab. Settling after each selection lets each
        // page be created before the switch.
        for (int tab : new int[] {2, 0}) {
            hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(tab));
            StartHost.settle(main);
        }
        main.findViewById(R.id.driver_toolbar_team_switch).performClick();
        Intent toSwitch = awaitStarted(main);
        // Only paused and stopped, not destroyed, so it can receive the team switch's result and
        // resume later.
        mainController.pause().stop();
        TeamSwitchActivityNew screen = Robolectric.buildActivity(TeamSwitchActivityNew.class, toSwitch).setup().get();
        TeamSwitchBinding view = (TeamSwitchBinding) screen.bindingLazy.getValue();
        await(() -> "Ivy Larch".equals(view.driverName.getText().toString()));
        view.continueButton.performClick();
        Intent toLogin = awaitStarted(screen);
        CoDriverLoginActivityNew login = Robolectric.buildActivity(CoDriverLoginActivityNew.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.co_driver_login)).setText("cole@prairie.example");
        ((EditText) login.findViewById(R.id.co_driver_password)).setText("ferry-86");
        login.findViewById(R.id.co_driver_cancel).performClick();
        // Answers the login's follow-up screen with RESULT_OK, as in the first test.
        shadowOf(login).receiveResult(awaitStarted(login), Activity.RESULT_OK, null);
        await(login::isFinishing);
        shadowOf(screen).receiveResult(toLogin, 919, null);
        await(() -> "Cole Ferry".equals(view.coDriverName.getText().toString()));
        // Swap, Confirm, the swap's prompt: On duty is saved for Ivy, who leaves the seat.
        view.swapButton.performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog-tag-swap-drivers-call") != null);
        ((AlertDialogFactory) screen.getSupportFragmentManager().findFragmentByTag("dialog-tag-swap-drivers-call"))
                .getDialog().findViewById(R.id.dialog_alert_right_button).performClick();
        Intent change = awaitStarted(screen);
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        NotifyTruckStoppedActivity prompt = Robolectric.buildActivity(NotifyTruckStoppedActivity.class, change).setup().get();
        prompt.findViewById(R.id.on_duty).performClick();
        Intent form = awaitStarted(prompt);
        // onDuty gives the same kind of form answer as the first test: half a minute back, with
        // the seeded truck.
        shadowOf(prompt).receiveResult(form, 1188, new Intent().putExtra("intent-extra-additional-info-model", onDuty(truckId)));
        await(prompt::isFinishing);
        shadowOf(screen).receiveResult(change, shadowOf(prompt).getResultCode(), shadowOf(prompt).getResultIntent());
        await(() -> "Cole Ferry".equals(view.driverName.getText().toString()));
        view.cancelButton.performClick();

        // The main window again: its status tab is Cole's (off duty), not Ivy's on duty.
        shadowOf(main).receiveResult(toSwitch, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        mainController.start().resume();
        // The status page kept from before the switch; the assertions check that it now follows
        // the seated driver.
        StatusFragment status = (StatusFragment) hos.pagerAdapter().pageAt(0);
        CircleStatusView wheel = status.requireView().findViewById(R.id.wheel_duty_status);
        // Waits until the page's state holds the new driver's id and the wheel shows figure 3.
        await(() -> Long.valueOf(cole.driverId).equals(status.getController().statusState.driver.getDriverId()) && wheel.currentFigure == 3);
        StartHost.screenshot(main, png("7-status-tab-after-swap"));
        // His On duty tap is checked as his (no longer taken as the status he has): with no truck linked it is refused with the reason.
        ((StatusSelectionListener) wheel.callBackListener).onStatusSelected(2);
        await(() -> status.getChildFragmentManager().findFragmentByTag("DialogMessage") != null);
        DialogFragment refused = (DialogFragment) status.getChildFragmentManager().findFragmentByTag("DialogMessage");
        // The message text is the third entry of the array the dialog is given.
        assertEquals("No truck is connected. Connect the truck to change the status.", refused.getArguments().getStringArray("MESSAGE_DIALOG")[2]);
        // Issue 63: the DOT tab names Cole too, and a day picked there is the seated driver's, which the logs tab takes.
        refused.dismiss();
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(2));
        // Waits for the DOT page to exist and to name the seated driver.
        await(() -> hos.pagerAdapter().pageAt(2) != null && "Cole Ferry".equals(((DotInspectFragment) hos.pagerAdapter().pageAt(2)).getBinding().summary.driverName.getText().toString()));
        StartHost.screenshot(main, png("8-dot-tab-after-swap"));
        View back = hos.pagerAdapter().pageAt(2).requireView().findViewById(R.id.imageView_date_back);
        // A raw down and up event 50 ms apart at (5, 5), dispatched to the back-date arrow instead
        // of a performClick.
        long t = SystemClock.uptimeMillis();
        back.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        back.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // The day picked there leaves one pending item in AppSettings.
        await(() -> AppSettings.pendingCount == 1);
        // Issue 63: the service's sync (started as the app starts it) computes the seated Cole's hours; Cole logs out from
        // the drawer, and the status tab shows Ivy's status and hours again.
        service.onStartCommand(new Intent(), 0, 1);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(0));
        // The first calculator result must belong to the seated driver before the logout begins.
        await(() -> !status.getController().statusState.iHosCalculatorResults.isEmpty()
                && ((EventLogBuilderResult) status.getController().statusState.iHosCalculatorResults.get(0)).driverId == cole.driverId);
        main.onNavigationItemSelected(main.getNavigationView().getMenu().findItem(R.id.nav_logout));
        await(() -> main.getSupportFragmentManager().findFragmentByTag("dialog-tag-driver-logout-call") != null);
        DialogFragment ask = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog-tag-driver-logout-call");
        await(() -> ask.getDialog() != null);
        ask.getDialog().findViewById(R.id.dialog_alert_right_button).performClick();
        // The dialog's steps send the records waiting to upload.
        for (int i = 0; i < 100 && AppSettings.coDriver.getDriverId() != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(150);
            if (i % 10 == 5) {
                StartHost.uploadRound();
            }
        }
        // The driver left in the seat is the one who signed in first.
        assertEquals(ivy.driverId, (long) AppSettings.driver.getDriverId());
        // The main window rebuilds its tabs after the dialog: the status tab is Ivy's, her On duty and her hours.
        await(() -> {
            StatusFragment after = (StatusFragment) ((HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container)).pagerAdapter().pageAt(0);
            return after != null && after.getView() != null && Long.valueOf(ivy.driverId).equals(after.getController().statusState.driver.getDriverId())
                    && ((CircleStatusView) after.requireView().findViewById(R.id.wheel_duty_status)).currentFigure == 2
                    && !after.getController().statusState.iHosCalculatorResults.isEmpty()
                    && ((EventLogBuilderResult) after.getController().statusState.iHosCalculatorResults.get(0)).driverId == ivy.driverId;
        });
        StartHost.screenshot(main, png("10-status-tab-after-co-driver-logout"));
    }

    /** Issue 63: the Rules page of a team whose co-driver has no events is laid out (it threw IndexOutOfBoundsException on the main thread). */
    @Test
    public void theRulesTabOfATeamWhoseCoDriverHasNoEvents() throws Exception {
        StubBackend.Account una = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "una@prairie.example", "reed-61", "Una", "Reed");
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, "tom@prairie.example", "vale-38", "Tom", "Vale");
        // Only the first driver gets an event; the second account has none at all.
        flashEvent(una.driverId, JsonParser.parseString(backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"PF-57\"}")).getAsJsonObject().get("truckId").getAsLong(), 1);
        logIn("una@prairie.example", "reed-61");
        started = Robolectric.buildService(CoreService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), started.get().onBind(new Intent()));
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        // Built without an intent, straight after the first driver's login, to add the co-driver.
        CoDriverLoginActivityNew login = Robolectric.buildActivity(CoDriverLoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.co_driver_login)).setText("tom@prairie.example");
        ((EditText) login.findViewById(R.id.co_driver_password)).setText("vale-38");
        login.findViewById(R.id.co_driver_cancel).performClick();
        shadowOf(login).receiveResult(awaitStarted(login), Activity.RESULT_OK, null);
        await(login::isFinishing);
        // The service starts with the team signed in: its sync computes the rules results of both.
        started.startCommand(0, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartHost.settle(main);
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        // Tab 3 is the rules page.
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(3));
        // The page takes the sync's results: Una's two and Tom's one (he has no duty report), then draws them.
        await(() -> hos.pagerAdapter().pageAt(3) != null
                && ((DriverRulesViewModel) hos.pagerAdapter().pageAt(3).getController()).state.calculatorResult.size() == 3);
        TextView name = hos.pagerAdapter().pageAt(3).requireView().findViewById(R.id.current_driver_name_textView_fragment_screen_rules_driving);
        // The rules page names the seated driver once it has drawn the results.
        await(() -> "Una Reed".equals(name.getText().toString()));
        StartHost.screenshot(main, png("9-rules-co-driver-without-events"));
    }

    /**
     * Form answer for the on-duty status: half a minute back, carrying the given truck's id.
     */
    private static ChangeStatusInfo onDuty(long truckId) {
        ChangeStatusInfo info = new ChangeStatusInfo(1, 4, 0);
        info.timestamp = System.currentTimeMillis() - 30_000L;
        info.odometer = "48260";
        info.engineHours = "1312";
        info.truck = new Truck();
        info.truck.setTruckId(truckId);
        return info;
    }

    @Test
    public void aCoDriverWhoNeverAgreedGetsThePolicy() throws Exception {
        StubBackend.Account ava = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ava@prairie.example", "birch-18", "Ava", "Birch");
        flashEvent(ava.driverId, JsonParser.parseString(backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"PF-48\"}")).getAsJsonObject().get("truckId").getAsLong(), 1);
        StubBackend.Account ned = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ned@prairie.example", "stone-29", "Ned", "Stone");
        // Makes the backend ask this account for the policy on its next login.
        ned.termsAccepted = false;
        logIn("ava@prairie.example", "birch-18");
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        CoDriverLoginActivityNew login = Robolectric.buildActivity(CoDriverLoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.co_driver_login)).setText("ned@prairie.example");
        ((EditText) login.findViewById(R.id.co_driver_password)).setText("stone-29");
        // Cancel closes the policy and signs no one in; Agree signs the co-driver in.
        for (boolean agree : new boolean[] {false, true}) {
            login.findViewById(R.id.co_driver_cancel).performClick();
            await(() -> login.getSupportFragmentManager().findFragmentByTag("PrivacyPolicy") != null);
            DialogFragment policy = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("PrivacyPolicy");
            if (agree) {
                ((CheckBox) policy.getDialog().findViewById(R.id.accept_checkbox)).setChecked(true);
            }
            policy.getDialog().findViewById(agree ? R.id.accept_button : R.id.cancel).performClick();
            await(() -> login.getSupportFragmentManager().findFragmentByTag("PrivacyPolicy") == null);
            if (!agree) {
                assertNull(shadowOf(login).getNextStartedActivity());
                // After cancelling, the terms are still not accepted and the login screen stays
                // open.
                assertFalse(ned.termsAccepted || login.isFinishing());
            }
        }
        // Accepting signs the co-driver in; the login then starts its next screen, and the backend
        // marks the terms accepted.
        assertNotNull(awaitStarted(login));
        assertTrue(ned.termsAccepted);
    }

    private static File png(String name) {
        // Relative to the working directory.
        File dir = new File("target/screens/team-switch-run");
        dir.mkdirs();
        return new File(dir, name + ".png");
    }

    /**
     * Builds one "add" entry for the backend's queue and sends it as the flashQueue action. The
     * timestamp comes from StartHost.earlierToday with one hour in milliseconds.
     */
    private void flashEvent(long driverId, long truckId, long sequence) {
        JsonObject flash = new JsonObject();
        flash.addProperty("queueJsonArrayStr", "[{\"action\":\"add\",\"data\":{\"orgId\":" + fleet.orgId + ",\"driverId\":" + driverId
                + ",\"truckId\":" + truckId + ",\"eventSequence\":" + sequence + ",\"eventType\":1,\"eventCode\":1,\"recordStatus\":1,\"recordOrigin\":2,\"malfunctionDiagnosticCode\":\"0\",\"timestamp\":"
                + (StartHost.earlierToday(3_600_000L)) + "}}]");
        backend.queueBackend().handle("eld/nativeQueue", "flashQueue", null, null, flash.toString());
    }

    private static int countPairs(long driverId, long coDriverId) {
        // Counts the type 9, code 12 events stored for this driver with this co-driver.
        return query("SELECT COUNT(*) FROM eld_event WHERE event_type=9 AND event_code=12 AND driver_id=? AND co_driver_id=?", driverId, coDriverId);
    }

    /**
     * Runs the query on a new thread and joins it, so the read is made off the test's main thread.
     * The one-element array carries the count out of the lambda. The queries used here are
     * COUNT(*), so the cursor has exactly one row.
     */
    private static int query(String sql, Object... args) {
        int[] count = new int[1];
        Thread read = new Thread(() -> {
            try (Cursor rows = EldRoomDatabase.getInstance().getOpenHelper().getReadableDatabase().query(sql, args)) {
                rows.moveToFirst();
                count[0] = rows.getInt(0);
            }
        });
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return count[0];
    }

    /**
     * At most 150 rounds of 200 ms looper time plus 100 ms real sleep. The final assertTrue fails
     * the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Polls with the same bounds as await, and returns the first activity the given one started.
     * It fails if none was started.
     */
    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 150 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    /**
     * Signs in through the real login screen and waits for it to start its next screen. It then
     * waits up to 50 rounds for AppSettings.driver to be filled, but does not fail if it stays
     * empty.
     */
    private static void logIn(String user, String password) throws InterruptedException {
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) login.findViewById(R.id.login)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        awaitStarted(login);
        for (int i = 0; i < 50 && AppSettings.driver.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }
}
