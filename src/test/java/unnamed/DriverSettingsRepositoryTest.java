/*
 * Seeds an in-memory app database with duty events and checks that the settings screen's
 * repository, once given a driver id, reports that driver's latest active duty-status event. The
 * database is put into EldRoomDatabase.INSTANCE before each test, so code that fetches the
 * singleton gets it. After each test the singleton is cleared and the database closed. Room fills
 * the result LiveData off the main thread and delivers it on the main thread, so the test waits
 * for it with a polling helper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings screen's driver data (DriverDutyStatusViewModel.repository) over an in-memory app database. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DriverSettingsRepositoryTest {

    private EldRoomDatabase db;

    @Before
    public void openDatabase() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EldRoomDatabase.class)
                .allowMainThreadQueries().build();
        // Under getInstance's lock: the Application's startup task may be building the file database now.
        synchronized (EldRoomDatabase.class) { EldRoomDatabase.INSTANCE = db; }
    }

    @After
    public void closeDatabase() {
        EldRoomDatabase.INSTANCE = null;
        db.close();
    }

    /**
     * Every row has the same leading constructor value 1 and org 77; only the driver, event type,
     * record status and timestamp vary.
     */
    private void insert(long driverId, int type, int recordStatus, long timestamp) {
        EldEvent event = new EldEvent(1, timestamp, type);
        event.setDriverId(driverId);
        event.setRecordStatus(recordStatus);
        event.setOrgId(77L);
        ((RoomDatabaseWrapper) db.getSettingsDao()).insertEvent(event);
    }

    /** Waits for the query that Room runs off the main thread and delivers on it. */
    static <T> T await(LiveData<T> data, Observer<T> observer) throws InterruptedException {
        // Up to 100 rounds of 50 ms (about 5 s), idling the main looper each round so Room's
        // posted result is delivered; returns null if nothing arrives. The caller's own observer
        // keeps the LiveData active.
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void dutyStatusIsTheOpenDriversLatestActiveDutyEvent() throws Exception {
        // Of the five rows, only the ones at 1000 and 2000 are active duty events of driver 5, so
        // 2000 is expected even though later rows exist.
        insert(5, 1, 1, 1_000L);
        insert(5, 3, 1, 2_000L);   // PC/YM counts as well
        insert(5, 1, 2, 3_000L);   // inactive record
        insert(5, 2, 1, 4_000L);   // not a duty status event
        insert(6, 1, 1, 5_000L);   // another driver
        DriverSettingsRepository repository = new DriverDutyStatusViewModel(RuntimeEnvironment.getApplication()).repository;
        Observer<EldEvent> observer = e -> { };
        // Observing makes the LiveData active, so its query runs.
        repository.dutyStatus.observeForever(observer);
        // With no driver id set yet, no event is reported.
        assertNull(repository.dutyStatus.getValue());

        // Giving driver 5 triggers the query that the await below waits for.
        repository.driverId.update(5L);
        EldEvent latest = await(repository.dutyStatus, observer);
        assertEquals(Long.valueOf(2_000L), latest.getTimestamp());
        assertEquals(Integer.valueOf(3), latest.getEventType());
        assertEquals(Long.valueOf(5L), latest.getDriverId());
    }
}
