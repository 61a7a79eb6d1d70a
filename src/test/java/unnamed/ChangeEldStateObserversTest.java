/*
 * Opens the change-status prompt twice through the app's navigation while the driver is signed in.
 * A status picked in the first prompt and returned through the additional-info result must become
 * the current status of the second prompt. openPrompt is the shared step: it builds the intent for
 * the default driver scenario, marks the keyguard as locked, and idles the main looper so the
 * prompt is ready. The test waits until the event is in the database before it opens the second
 * prompt, so the order of these steps matters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.database.entity.Truck;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The change-status prompt's observers (ChangeEldStateCallback), opened as the app opens the prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChangeEldStateObserversTest {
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

    private NotifyTruckStoppedActivity openPrompt() throws Exception {
        Bundle data = new Bundle();
        // The scenario is passed as a Serializable under the key the prompt reads.
        data.putSerializable("scenario-change-status", ScenarioChangeStatus.DRIVER_DEFAULT_EVENT);
        Intent intent = navigate("activity-form-change-status", data, 9302);
        // The prompt shows over the lock screen.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        NotifyTruckStoppedActivity prompt = Robolectric.buildActivity(NotifyTruckStoppedActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return prompt;
    }

    @Test
    public void theReopenedPromptTakesTheStoredStatusAsItsCurrentOne() throws Exception {
        NotifyTruckStoppedActivity first = openPrompt();
        // Tapping sleeper starts the additional-info form. The intent it started is taken next, so
        // the result can be delivered against that intent.
        first.findViewById(R.id.sleeper).performClick();
        Intent form = shadowOf(first).getNextStartedActivity();
        // The second constructor argument, 2, is the event code that the second prompt must report
        // at the end.
        ChangeStatusInfo info = new ChangeStatusInfo(1, 2, 0);
        info.timestamp = 7_000L;
        info.odometer = "5310";
        info.engineHours = "88";
        info.city = "Tulsa";
        // The info carries a truck with an id, because an event without a truck is not stored.
        info.truck = new Truck();
        info.truck.setTruckId(9L);
        // This delivers the form's answer to the first prompt: result code 1188 and the info under
        // the model extra, the same shape the form returns on save.
        shadowOf(first).receiveResult(form, 1188, new Intent().putExtra("intent-extra-additional-info-model", info));
        // The event is written off the main thread, so the test waits until the driver's last duty
        // event can be found in the database.
        await(800, () -> app.db.eventDao().findLastDriverDutyEvent(app.ann.driverId) != null);

        // The second prompt loads the driver's last duty event; the result observer stores it.
        NotifyTruckStoppedActivity second = openPrompt();
        // The provider is scoped to the second prompt, so it returns the AccountListController
        // instance that prompt holds for the same class key.
        AccountListController model = new ViewModelProvider(second).get(AccountListController.class);
        // The stored event reaches contentHolder through an observer, so the test waits for the
        // city before it asserts.
        await(800, () -> "Tulsa".equals(model.contentHolder.getCurrentDutyStatusEvent().getCity()));
        assertEquals("Tulsa", model.contentHolder.getCurrentDutyStatusEvent().getCity());
        assertEquals(Integer.valueOf(2), model.contentHolder.getCurrentDutyStatusEvent().getEventCode());
    }
}
