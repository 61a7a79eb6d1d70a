/*
 * Checks that the repository's latestDutyOrPcymDriverEvent lookup copies with a null driver posted
 * to its driverLiveData. A default uncaught-exception handler collects any throwable from any
 * thread, the app settings get a driver and default options, the derived LiveData is observed so
 * it runs, and then null is posted. The main looper is driven for a while, and the test passes
 * only if nothing was collected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The event repository's driver lookups when the driver log posts no driver (signed out). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class SignedOutDriverEventsTest {
    /**
     * Each test instance gets its own in-memory database, closed in tearDown.
     */
    private final EldRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
            EldRoomDatabase.class).allowMainThreadQueries().build();

    @After
    public void tearDown() {
        // Clears the process-wide handler so this test's collector does not swallow crashes in
        // later tests.
        Thread.setDefaultUncaughtExceptionHandler(null);
        db.close();
    }

    @Test
    public void noDriverLooksUpNoDutyEvent() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // A throw on a background thread ends up in this list instead of going unseen.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        AppSettings.options = new SettingsVal.Options();
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver("{\"driverId\":7,\"orgId\":3}").value;
        DataTransferRepository repository = new DataTransferRepository(db);
        repository.latestDutyOrPcymDriverEvent.observeForever(event -> { });

        // As DriverLogViewModel2.postDriverIds passes it on when the driver is gone.
        repository.driverLiveData.setValue(null);
        // Ten rounds of idle plus 50 ms give background work about half a second to finish and
        // post back.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Comparing with an empty list makes a failure print the collected throwables.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }
}
