/*
 * Seeds an in-memory Room database with one driver's events on truck 5 and checks the malfunction
 * and diagnostic lights that ViewState2 derives from them. setUp installs that database as the
 * shared EldRoomDatabase.INSTANCE and resets the static AppSettings before each test, and tearDown
 * undoes it. The test observes the LiveData, then polls the main looper until a value arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The main window's malfunction/diagnostic icon (ViewState2.secondaryFlowMapped): the latest
 * malfunction events of the driver's truck, beside the driver's duty-status events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class MalfunctionIndicatorTest {
    private EldRoomDatabase db;

    @Before
    public void setUp() {
        // allowMainThreadQueries keeps Room from rejecting the raw inserts and queries run here on
        // the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EldRoomDatabase.class)
                .allowMainThreadQueries().build();
        // Under getInstance's lock: the Application's startup task may be building the file database now.
        synchronized (EldRoomDatabase.class) { EldRoomDatabase.INSTANCE = db; }
        AppSettings.options = new SettingsVal.Options();
        // Driver 7 of org 3 matches the driver_id and org_id written by every insert below.
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver("{\"driverId\":7,\"orgId\":3}").value;
        AppSettings.coDriver = (SettingsVal.Driver) new SettingsVal.Driver((String) null).value;
    }

    @After
    public void tearDown() {
        // Cleared before closing, so the static field never points at a closed database after the
        // test.
        EldRoomDatabase.INSTANCE = null;
        db.close();
    }

    @Test
    public void aLoggedMalfunctionOnTheDriversTruckLightsOnlyTheMalfunctionIcon() throws Exception {
        // Only driver, event type, code, timestamp and malfunction code vary; the timestamps rise
        // 1000 to 4000, so the order of events is fixed.
        String insert = "INSERT INTO eld_event (driver_id, truck_id, event_type, event_code, timestamp, record_status, org_id, malfunction_diagnostic_code) VALUES (?, 5, ?, ?, ?, 1, 3, ?)";
        // Off duty, then a power malfunction logged (7/1, "P") and a diagnostic logged then cleared.
        db.getOpenHelper().getWritableDatabase().execSQL(insert, new Object[]{7, 1, 1, 1000, null});
        db.getOpenHelper().getWritableDatabase().execSQL(insert, new Object[]{7, 7, 1, 2000, "P"});
        db.getOpenHelper().getWritableDatabase().execSQL(insert, new Object[]{7, 7, 3, 3000, "4"});
        db.getOpenHelper().getWritableDatabase().execSQL(insert, new Object[]{7, 7, 4, 4000, "4"});

        // LiveData computes only while it has an active observer, so the empty observeForever is
        // what starts it.
        LiveData<DeviceReport> lights = new ViewState2(db).secondaryFlowMapped;
        lights.observeForever(value -> { });
        // Up to 100 rounds of 20 ms, about 2 seconds, idling the main looper so posted values are
        // delivered; if none arrives, getValue() below is null and the test fails.
        for (int i = 0; i < 100 && lights.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(IndicatorLight.ALARM, lights.getValue().malfunction);
        assertEquals(IndicatorLight.NORMAL, lights.getValue().diagnostic);
    }
}
