package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;
import static unnamed.SignedInApp.signIn;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Looper;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.activityforms.teamswitch.TeamSwitchActivityNew;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.standin.StubBackend;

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
 * Team switch: a team of two signed in through the stub backend, the swap confirmed on the
 * team-switch screen, the status changed on the prompt it opens, the events in an in-memory database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TeamSwitchTest {
    private final SignedInApp app = new SignedInApp();
    private StubBackend.Account bob;

    @Before
    public void setUp() throws Exception {
        app.start().addAnn();
        bob = app.backend.addAccount(app.ann.orgId, StubBackend.DRIVER, "bob@road.co", "pw2", "Bob", "Ray");
        signIn("ann@road.co", "pw1", SettingKey.JSON_DRIVER);
        signIn("bob@road.co", "pw2", SettingKey.JSON_CO_DRIVER);
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        app.bindService();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theSwapSavesTheStatusAndExchangesTheDrivers() throws Exception {
        TeamSwitchActivityNew screen = Robolectric.buildActivity(TeamSwitchActivityNew.class, navigate("activity-form-team-switch", null, 1319)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TeamSwitchBinding view = (TeamSwitchBinding) screen.bindingLazy.getValue();
        await(800, () -> "Bob Ray".equals(view.coDriverName.getText().toString()));
        view.swapButton.performClick();
        await(800, () -> screen.getSupportFragmentManager().findFragmentByTag("dialog-tag-swap-drivers-call") != null);
        AlertDialogFactory confirm = (AlertDialogFactory) screen.getSupportFragmentManager().findFragmentByTag("dialog-tag-swap-drivers-call");
        confirm.getDialog().findViewById(R.id.dialog_alert_right_button).performClick();

        // The swap scenario's prompt: on duty opens the form, whose saved status comes back as 1188.
        Intent[] started = new Intent[1];
        await(800, () -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        Intent change = started[0];
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        NotifyTruckStoppedActivity prompt = Robolectric.buildActivity(NotifyTruckStoppedActivity.class, change).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        prompt.findViewById(R.id.on_duty).performClick();
        Intent form = shadowOf(prompt).getNextStartedActivity();
        ChangeStatusInfo info = new ChangeStatusInfo(1, 4, 0);
        info.timestamp = 5_000L;
        info.odometer = "1200";
        info.engineHours = "30";
        info.truck = new Truck();
        info.truck.setTruckId(5L);
        shadowOf(prompt).receiveResult(form, 1188, new Intent().putExtra("intent-extra-additional-info-model", info));
        // The prompt closes once the background save reports its status.
        await(800, prompt::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(prompt).getResultCode());

        // The drivers trade places once the save has stored the status (the save runs in the
        // background); the status event stays with the driver who changed it.
        await(800, () -> Long.valueOf(bob.driverId).equals(AppSettings.driver.getDriverId())
                && Long.valueOf(app.ann.driverId).equals(AppSettings.coDriver.getDriverId()));
        assertEquals(Long.valueOf(bob.driverId), AppSettings.driver.getDriverId());
        assertEquals(Long.valueOf(app.ann.driverId), AppSettings.coDriver.getDriverId());
        await(800, () -> app.db.eventDao().getUnuploadedEvents(null).size() >= 1);
        List<EldEvent> stored = app.db.eventDao().getUnuploadedEvents(null);
        assertEquals(1, stored.size());
        assertEquals(Integer.valueOf(4), stored.get(0).getEventCode());
        assertEquals(Long.valueOf(app.ann.driverId), stored.get(0).getDriverId());

        // The team-switch screen reads the drivers again, records the new pair (a driver-change event,
        // type 9 code 12, for the driver who takes the wheel, stored and queued) and tells the main window.
        shadowOf(screen).receiveResult(change, shadowOf(prompt).getResultCode(), shadowOf(prompt).getResultIntent());
        await(800, () -> app.db.eventDao().getUnuploadedEvents(null).size() >= 2 && "Bob Ray".equals(view.driverName.getText().toString()));
        stored = app.db.eventDao().getUnuploadedEvents(null);
        assertEquals(2, stored.size());
        EldEvent pair = stored.get(1);
        assertTrue(pair.isType9Event());
        assertEquals(Integer.valueOf(12), pair.getEventCode());
        assertEquals(Long.valueOf(bob.driverId), pair.getDriverId());
        assertEquals(Long.valueOf(app.ann.driverId), pair.getCoDriverId());
        assertEquals(2, app.db.eventDao().getQueue().size());
        assertEquals("Bob Ray", view.driverName.getText().toString());
        assertEquals("Ann Lee", view.coDriverName.getText().toString());
        view.cancelButton.performClick();
        assertEquals(8888, shadowOf(screen).getResultCode());
    }

    /**
     * While the driver's last duty status is driving, the switch is not recorded: the co-driver's
     * completed login stores no pair event and the screen asks to change the status (result -1).
     */
    @Test
    public void noPairIsRecordedWhileTheDriverIsDriving() throws Exception {
        EldEvent driving = new EldEvent(3, System.currentTimeMillis() - 60_000L, 1);
        driving.setDriverId(app.ann.driverId);
        driving.setOrgId(app.ann.orgId);
        driving.setRecordStatus(1);
        Thread insert = new Thread(() -> ((RoomDatabaseWrapper) app.db.getSettingsDao()).insertEvent(driving));
        insert.start();
        insert.join();
        TeamSwitchActivityNew screen = Robolectric.buildActivity(TeamSwitchActivityNew.class, navigate("activity-form-team-switch", null, 1319)).setup().get();
        TeamSwitchBinding view = (TeamSwitchBinding) screen.bindingLazy.getValue();
        SettingsViewModel model = screen.getViewModel();
        await(800, () -> model.model.lastEvent != null && "Bob Ray".equals(view.coDriverName.getText().toString()));

        view.continueButton.performClick();
        Intent[] started = new Intent[1];
        await(800, () -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        shadowOf(screen).receiveResult(started[0], 919, null);
        assertEquals(-1, model.model.resultCode);
        assertTrue(model.model.lastEvent.isDrivingCode3());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        for (EldEvent event : app.db.eventDao().getUnuploadedEvents(null)) {
            assertFalse(event.isType9Event());
        }
        view.cancelButton.performClick();
        assertEquals(-1, shadowOf(screen).getResultCode());
    }
}
