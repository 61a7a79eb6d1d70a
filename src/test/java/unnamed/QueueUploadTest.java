package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.room.Room;

import com.google.gson.JsonObject;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.standin.StubBackend;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The upload queue: events saved on the device go to the stub backend through the queue steps that
 * QueueWorker runs, on the client it makes (AppContainer, base URL = the server setting).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class QueueUploadTest {
    private final EldRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
            EldRoomDatabase.class).allowMainThreadQueries().build();
    private final EldEventDao events = db.eventDao();
    private final AppDatabase settings = db.getPreferenceDao();
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = new StubBackend();
        backend.start();
        backend.queueBackend().bindToken("tok-7", 7L);
        eld.jalvomex.Application.appContext = RuntimeEnvironment.getApplication();
        AppSettings.serverIp = backend.baseUrl();
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver("{\"driverId\":7,\"orgId\":3,\"userId\":70,\"token\":\"tok-7\"}").value;
        AppSettings.coDriver = new SettingsVal.Driver();
        AppSettings.manager = new SettingsVal.Manager();
    }

    @After
    public void stop() {
        backend.stop();
        db.close();
    }

    @Test
    public void recordedEventsTakeServerSequencesReachTheBackendAndStayOnceOnResync() throws Exception {
        events.resolveEventGroups(new ArrayList<>(List.of(EldEventStoreTest.dutyEvent(4, 1000L, 7L),
                EldEventStoreTest.dutyEvent(1, 2000L, 7L))), null, null, null, null, 1);
        QueueApi api = (QueueApi) AppContainer.createDefaultApi().create(QueueApi.class);

        // The steps in the worker's order: the login check leaves no sequences, so the first pass
        // sends nothing and goes back to give the events the new block.
        assertFalse(QueueActions.checkDeviceLogin(0, api, settings, db.getDaySummaryDao(), events, db.getCarrierEditsDao()));
        assertEquals("check-access-user-token", settings.getString(SettingKey.STRING_QUEUE_FLASH_STEP));
        QueueActions.replaceNegativeSequences(db.getStateDao(), events, 0, settings);
        QueueActions.checkMoreSequencesNeeded(api, 0, settings, db.getDaySummaryDao());
        QueueActions.flushQueue(true, api, db.getStateDao(), events, settings, db.getDaySummaryDao());
        assertEquals("replace-negative-event-sequences", settings.getString(SettingKey.STRING_QUEUE_FLASH_STEP));
        QueueActions.replaceNegativeSequences(db.getStateDao(), events, 0, settings);
        QueueActions.checkMoreSequencesNeeded(api, 0, settings, db.getDaySummaryDao());
        FlushResult result = QueueActions.flushQueue(true, api, db.getStateDao(), events, settings, db.getDaySummaryDao());

        List<JsonObject> uploaded = backend.queueBackend().eventsOf(7L);
        assertEquals(2, uploaded.size());
        assertEquals(1L, uploaded.get(0).get("eventSequence").getAsLong());
        assertEquals(1000L, uploaded.get(0).get("timestamp").getAsLong());
        assertEquals(2L, uploaded.get(1).get("eventSequence").getAsLong());
        // The local events carry the server's sequences, and the queue is empty.
        assertEquals(Long.valueOf(2L), events.findLastDriverDutyEvent(7L).getEventSequence());
        assertEquals(0, result.queueSize);
        assertTrue(events.getQueue().isEmpty());
        assertEquals(8, events.getEventSequences().size());
        assertEquals("check-if-synced-with-server", settings.getString(SettingKey.STRING_QUEUE_FLASH_STEP));

        // A resync stores the server's copies over the events with the same driver and sequence.
        QueueActions.resyncWithServer(api, events, settings, db.getDaySummaryDao(), db.getStateDao());
        assertEquals(Integer.valueOf(2), events.getEventCount(7L));
    }

    @Test
    public void aServerWithNoSequencesLeftFailsTheStepSoTheWorkerWaits() throws Exception {
        events.resolveEventGroups(new ArrayList<>(List.of(EldEventStoreTest.dutyEvent(4, 1000L, 7L))),
                null, null, null, null, 1);
        QueueApi api = (QueueApi) AppContainer.createDefaultApi().create(QueueApi.class);
        backend.queueBackend().sequenceBlock = 0;
        QueueActions.replaceNegativeSequences(db.getStateDao(), events, 0, settings);
        // A failed step throws: QueueWorker sleeps, then runs the same step again.
        assertThrows(IOException.class, () -> QueueActions.checkMoreSequencesNeeded(api, 0, settings, db.getDaySummaryDao()));
        assertEquals("check-if-more-event-sequences-needed", settings.getString(SettingKey.STRING_QUEUE_FLASH_STEP));
    }

    /**
     * The server asked to log driver 7 out while the network is down: the worker's logout step keeps
     * the logout for its next pass, and once the server answers it sends his events and the logout.
     */
    @Test
    public void aLogoutThatMeetsNoNetworkWaitsForTheNextPass() throws Exception {
        events.resolveEventGroups(new ArrayList<>(List.of(EldEventStoreTest.dutyEvent(3, 5000L, 7L))),
                null, null, null, null, 1);
        QueueApi api = (QueueApi) AppContainer.createDefaultApi().create(QueueApi.class);
        QueueActions.replaceNegativeSequences(db.getStateDao(), events, 0, settings);
        QueueActions.checkMoreSequencesNeeded(api, 0, settings, db.getDaySummaryDao());
        QueueActions.replaceNegativeSequences(db.getStateDao(), events, 0, settings);
        assertEquals(1, events.getQueueBatch().size());
        settings.put(SettingKey.STRING_QUEUE_DRIVER_ID_1_TO_LOGOUT, "7");
        settings.put(SettingKey.STRING_QUEUE_FLASH_STEP, "logout");
        String online = AppSettings.serverIp;
        ServerSocket gone = new ServerSocket(0);
        AppSettings.serverIp = "http://127.0.0.1:" + gone.getLocalPort() + "/";
        gone.close();

        // The queue as the core service makes it, on the app's settings and event stores.
        QueueService queue = new QueueService(null);
        queue.eventDao = events;
        queue.settingsDao = settings;
        queue.statusDao = db.getStateDao();
        queue.preferences = db.getDaySummaryDao();
        queue.handler = new QueueHandler(Looper.getMainLooper(), queue);
        queue.start();
        Thread first = queue.worker.thread;
        for (int i = 0; i < 200 && !(queue.needsRetry && first.getState() == Thread.State.TIMED_WAITING); i++) {
            Thread.sleep(50);
        }
        assertEquals(Thread.State.TIMED_WAITING, first.getState());
        assertEquals("logout", settings.getString(SettingKey.STRING_QUEUE_FLASH_STEP));
        assertEquals("7", settings.getString(SettingKey.STRING_QUEUE_DRIVER_ID_1_TO_LOGOUT));
        assertFalse(queue.handler.hasMessages(2001));
        queue.onServiceDestroy();
        first.join(5000);

        // Back online: the next pass sends the event, then hands the logout to the service.
        AppSettings.serverIp = online;
        queue.start();
        Thread second = queue.worker.thread;
        for (int i = 0; i < 200 && !queue.handler.hasMessages(2001); i++) {
            Thread.sleep(50);
        }
        assertTrue(queue.handler.hasMessages(2001));
        assertEquals(1, backend.queueBackend().eventsOf(7L).size());
        assertEquals(null, settings.getString(SettingKey.STRING_QUEUE_DRIVER_ID_1_TO_LOGOUT));
        queue.onServiceDestroy();
        second.join(5000);
    }
}
