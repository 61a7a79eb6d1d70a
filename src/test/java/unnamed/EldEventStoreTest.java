package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Queue;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's local store: the Room database opened on its schema, events saved the way the app saves them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class EldEventStoreTest {
    private final EldRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
            EldRoomDatabase.class).allowMainThreadQueries().build();
    private final EldEventDao events = db.eventDao();

    @After
    public void close() {
        db.close();
    }

    static EldEvent dutyEvent(int code, long timestamp, long driverId) {
        EldEvent event = new EldEvent(code, timestamp, 1);
        event.setDriverId(driverId);
        event.setOrgId(3L);
        event.setRecordStatus(1);
        event.setRecordOrigin(1);
        return event;
    }

    @Test
    public void savedEventsGetLocalSequencesAndAnUploadRowEach() {
        assertNull(events.findLastDriverDutyEvent(7L));
        // The recorders save through resolveEventGroups(added, null, null, null, null, 1).
        events.resolveEventGroups(new ArrayList<>(List.of(dutyEvent(4, 1000L, 7L), dutyEvent(3, 2000L, 7L))),
                null, null, null, null, 1);

        EldEvent last = events.findLastDriverDutyEvent(7L);
        assertEquals(Long.valueOf(2000L), last.getTimestamp());
        assertEquals(Integer.valueOf(3), last.getEventCode());
        // Without server sequences the events take local ones, counting down from -33.
        assertEquals(Long.valueOf(-34L), last.getEventSequence());
        assertEquals(-35L, events.getOldestPendingSequence());

        List<Queue> rows = events.getQueueWithLocalSequences();
        assertEquals(2, rows.size());
        assertEquals(Long.valueOf(-33L), rows.get(0).getEventSequence());
        JsonObject payload = JsonParser.parseString(rows.get(0).getJson()).getAsJsonObject();
        assertEquals("add_eld_event", payload.get("action").getAsString());
        assertEquals(1000L, payload.getAsJsonObject("data").get("timestamp").getAsLong());
        assertEquals(7L, payload.getAsJsonObject("data").get("driverId").getAsLong());
        // Rows with local sequences wait for server sequences: none goes in the upload batch yet.
        assertEquals(0, events.getQueueBatch().size());
    }

    @Test
    public void submitEventFindsTheStoredEventByItsRowId() throws Exception {
        events.resolveEventGroups(new ArrayList<>(List.of(dutyEvent(3, 2000L, 7L))), null, null, null, null, 1);
        Long id = events.findLastDriverDutyEvent(7L).getId();
        boolean[] done = {false};
        // A signed-in driver: the repository builds its driver-keyed lookups at once.
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver("{\"driverId\":7,\"orgId\":3}").value;
        DataTransferSubmitKt.submitEvent(new DataTransferRepository(db), id, () -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        // The read runs on its own thread; done is posted to the main looper once the row is found.
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
    }

    @Test
    public void theLatestDiagnosticOfATruckIsFoundByItsCode() {
        EldEvent logged = new EldEvent(3, 1000L, 7);
        logged.setOrgId(3L);
        logged.setTruckId(5L);
        logged.setMalfunctionDiagnosticCode("6");
        ((RoomDatabaseWrapper) events).insertEvent(logged);
        // The malfunction checks read a code's last type-7 event; for a diagnostic that is code 3 or 4.
        assertEquals(Integer.valueOf(3), events.findEventBySequence(5L, "6").getEventCode());
    }

    @Test
    public void theRepositoryWatchesTheTrucksLastEnginePowerEvent() throws Exception {
        EldEvent powerUp = new EldEvent(1, 1000L, 6);
        powerUp.setOrgId(3L);
        powerUp.setTruckId(5L);
        ((RoomDatabaseWrapper) events).insertEvent(powerUp);
        AppSettings.truck = new SettingsVal.Truck(powerUp);
        try {
            DataTransferRepository repository = new DataTransferRepository(db);
            repository.locationDescriptionData.observeForever(value -> { });
            for (int i = 0; i < 200 && repository.locationDescriptionData.getValue() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Long.valueOf(5L), ((EldEvent) repository.locationDescriptionData.getValue()).getTruckId());
        } finally {
            AppSettings.truck = new SettingsVal.Truck();
        }
    }
}
