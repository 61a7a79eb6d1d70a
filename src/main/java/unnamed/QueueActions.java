package unnamed;

import android.content.SharedPreferences;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.ClearDeviceSequenceAndCheckLoginRequest;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.ClearDeviceSequenceAndCheckLoginResponse;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.FlashQueueRequest;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.FlashQueueResponse;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.GetNewEventSequencesResponse;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.SyncWithServerRequest;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.SyncWithServerResponse;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.SyncedWithServer;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.EventSequence;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Queue;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The steps of the upload queue that QueueWorker runs, one per STRING_QUEUE_FLASH_STEP value.
 * A step that is done stores the name of the next one; a step whose request fails throws, so
 * the worker waits and runs the same step again. The steps go round:
 * inactive, clear-device-sequence-and-check-login, check-access-user-token,
 * replace-negative-event-sequences, check-if-more-event-sequences-needed, flash (until the queue
 * is empty), check-if-synced-with-server, then back to inactive; a server that holds changes the
 * app lacks leads to pause-app-for-sync-with-server and attempt-resync, a driver the server logs
 * out to logout.
 */
public final class QueueActions {

    private QueueActions() {
    }

    private static void step(AppDatabase settings, String step) {
        settings.put(SettingKey.STRING_QUEUE_FLASH_STEP, step);
    }

    private static boolean signedIn(SettingsVal.Driver driver) {
        return driver != null && !driver.isEmpty() && driver.getToken() != null && !driver.getToken().isEmpty();
    }

    private static <T> T body(Response<T> response, String action) throws IOException {
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException(action + " failed: HTTP " + response.code());
        }
        return response.body();
    }

    /** The queue waits while no driver is signed in; once one is, its login is checked first. */
    public static void markInactive(AppDatabase settings) {
        if (signedIn(AppSettings.driver)) {
            step(settings, "clear-device-sequence-and-check-login");
        }
    }

    /**
     * Asks the server to forget the sequences it handed to this device and whether a driver has to
     * be logged out; the local unused sequences are dropped with them. Returns true when the
     * request failed (one more attempt used); after five failed attempts the queue goes on
     * without the check.
     */
    public static boolean checkDeviceLogin(int attempts, QueueApi api, AppDatabase settings, TaggedHolder state,
                                           EldEventDao eventDao, CompanyDriverDao drivers) throws IOException {
        SettingsVal.Driver coDriver = AppSettings.coDriver;
        Response<ClearDeviceSequenceAndCheckLoginResponse> response = api.clearDeviceSequenceAndCheckLogin(
                new ClearDeviceSequenceAndCheckLoginRequest(AppSettings.driver.getDriverId(),
                        coDriver != null && !coDriver.isEmpty() ? coDriver.getDriverId() : null)).execute();
        if (!response.isSuccessful() || response.body() == null) {
            if (attempts >= 5) {
                step(settings, "check-access-user-token");
            }
            return true;
        }
        DBUtil.performBlocking(drivers.database, false, true, new EldEventQueryTask(8));
        ClearDeviceSequenceAndCheckLoginResponse answer = response.body();
        if (answer.getDriverId1ToLogout() != null || answer.getDriverId2ToLogout() != null) {
            if (answer.getDriverId1ToLogout() != null) {
                settings.put(SettingKey.STRING_QUEUE_DRIVER_ID_1_TO_LOGOUT, answer.getDriverId1ToLogout());
            }
            if (answer.getDriverId2ToLogout() != null) {
                settings.put(SettingKey.STRING_QUEUE_DRIVER_ID_2_TO_LOGOUT, answer.getDriverId2ToLogout());
            }
            step(settings, "logout");
        } else {
            step(settings, "check-access-user-token");
        }
        return false;
    }

    /**
     * Goes on only while the driver still holds an access token; without one the queue stops
     * (inactive) until the next sign-in. The step is mirrored in the global preferences.
     */
    public static void checkAccessUserToken(SharedPreferences.Editor editor, QueueApi api, AppDatabase settings,
                                            EldEventDao eventDao) {
        String next = signedIn(AppSettings.driver) ? "replace-negative-event-sequences" : "inactive";
        step(settings, next);
        editor.putString("STRING_QUEUE_FLASH_STEP", next);
        editor.apply();
    }

    /**
     * Queue rows of events recorded while the device had no server sequence carry a local,
     * negative one. Each gets the lowest unused server sequence, in its event (found by the local
     * sequence), its queue row and the row's JSON. Rows left over when the sequences run out wait
     * for the next block.
     */
    public static void replaceNegativeSequences(DatabaseHolder sequences, EldEventDao eventDao, int reserve,
                                                AppDatabase settings) {
        for (Queue row : eventDao.getQueueWithLocalSequences()) {
            EventSequence free = ((RoomDatabaseWrapper) eventDao).takeEventSequence();
            if (free == null) {
                break;
            }
            Long sequence = free.getSequence();
            String json = row.getJson();
            if (json != null) {
                JsonObject payload = JsonParser.parseString(json).getAsJsonObject();
                if (payload.has("data") && payload.get("data").isJsonObject()) {
                    JsonObject data = payload.getAsJsonObject("data");
                    data.addProperty("eventSequence", sequence);
                }
                json = payload.toString();
            }
            eventDao.updateEventSequence(row.getEventSequence(), sequence);
            eventDao.updateQueue(row.getId(), json, sequence, row.getParentSequence());
            ((RoomDatabaseWrapper) eventDao).deleteEventSequence(free.getId());
        }
        step(settings, "check-if-more-event-sequences-needed");
    }

    /**
     * Fetches a new block of event sequences when no more than reserve are left. A block with none
     * while queue rows wait for sequences fails the step, so the worker waits before asking again.
     */
    public static void checkMoreSequencesNeeded(QueueApi api, int reserve, AppDatabase settings, TaggedHolder state)
            throws IOException {
        EldEventDao eventDao = ((EldRoomDatabase_Impl) settings.database).getSettingsDao();
        if (eventDao.getEventSequences().size() <= reserve) {
            GetNewEventSequencesResponse answer = body(api.getNewEventSequences().execute(), "getNewEventSequences");
            ArrayList<Long> received = new ArrayList<>();
            if (answer.getEventSequenceList() != null) {
                for (Object item : answer.getEventSequenceList()) {
                    Long[] one = (Long[]) item;
                    if (one != null && one.length > 0 && one[0] != null) {
                        received.add(one[0]);
                    }
                }
            }
            if (received.isEmpty() && !eventDao.getQueueWithLocalSequences().isEmpty()) {
                throw new IOException("getNewEventSequences: the server gave no sequences");
            }
            new CallbackWrapper(15, ((EldRoomDatabase_Impl) settings.database).getStateDao(), received).invoke(null);
        }
        step(settings, "flash");
    }

    /**
     * Sends the next rows of the queue (up to 10, oldest first) in one request. Each row the server
     * takes is deleted; when it refuses them, they stay for the next try and this throws. The
     * server's place names for events are stored. With advance, the step moves on once the queue
     * is empty, or back to replace-negative-event-sequences when only rows with local sequences
     * are left.
     */
    public static FlushResult flushQueue(boolean advance, QueueApi api, DatabaseHolder sequences, EldEventDao eventDao,
                                         AppDatabase settings, TaggedHolder state) throws IOException {
        List<Queue> rows = eventDao.getQueueBatch();
        Boolean updateToNewHos = null;
        boolean nothingToSend = rows.isEmpty();
        if (!nothingToSend) {
            SettingsVal.Driver driver = AppSettings.driver;
            long orgId = driver != null && driver.getOrgId() != null ? driver.getOrgId() : 0L;
            FlashQueueResponse answer = body(api.flashQueue(new FlashQueueRequest(new Gson().toJson(rows), orgId))
                    .execute(), "flashQueue");
            if (!answer.isFlashSuccess()) {
                notifyOffline(settings, Boolean.TRUE);
                throw new IOException("flashQueue: the server kept none of " + rows.size() + " rows");
            }
            for (Queue row : rows) {
                eventDao.deleteQueue(row.getId());
            }
            new CallbackWrapper(13, eventDao, answer.getNewLocations()).invoke(null);
            updateToNewHos = answer.getUpdateToNewHOSRules();
            // The server asks for a payment card until the driver's billing customer is made.
            SettingsVal.VersionControl version = (SettingsVal.VersionControl) settings.getObject(SettingKey.LATEST_APP_VERSION, SettingsVal.VersionControl.class);
            if (version != null) {
                version.setStripeCustomerRequested(answer.isCreateStripeCustomerRequested());
                settings.putString(SettingKey.LATEST_APP_VERSION, version.toJsonString());
            }
            notifyOffline(settings, Boolean.FALSE);
        }
        int left = eventDao.getQueue().size();
        if (advance && left == 0) {
            step(settings, "check-if-synced-with-server");
        } else if (advance && nothingToSend) {
            // Only rows with local sequences are left: they take server sequences first.
            step(settings, "replace-negative-event-sequences");
        }
        return new FlushResult(left, nothingToSend, updateToNewHos);
    }

    /**
     * Asks whether the server holds changes made after the app's last resync. If so the app pauses
     * for a resync; else the queue rests until the next round.
     */
    public static void checkSyncedWithServer(QueueApi api, AppDatabase settings, TaggedHolder state) throws IOException {
        long lastResync = settings.getLong(SettingKey.LONG_LAST_DATA_RESYNC);
        SyncedWithServer.SyncResponse answer = body(api.checkIfSyncedWithServer(new SyncedWithServer.ByDriversRequest(
                driverJson(AppSettings.driver), driverJson(AppSettings.coDriver), lastResync)).execute(),
                "checkIfSyncedWithServer");
        if (Boolean.TRUE.equals(answer.getSynced())) {
            settings.putBoolean(SettingKey.UNIDENTIFIED_EVENTS_AWAIT_SYNC_WITH_SERVER, Boolean.FALSE);
            step(settings, "inactive");
        } else {
            step(settings, "pause-app-for-sync-with-server");
        }
    }

    private static JsonObject driverJson(SettingsVal.Driver driver) {
        if (driver == null || driver.isEmpty()) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("driverId", driver.getDriverId());
        return json;
    }

    /**
     * Nothing was waiting in the queue: the server's copy is the whole truth, so the drivers'
     * events are taken from it.
     */
    public static void resyncWithServer(QueueApi api, EldEventDao eventDao, AppDatabase settings, TaggedHolder state,
                                        DatabaseHolder sequences) throws IOException {
        applySync(syncWithServer(api), eventDao, settings);
    }

    /**
     * The queue was just sent: the server's events are merged in, with the carrier's edit
     * requests and the fleet's trucks.
     */
    public static void resyncLocal(QueueApi api, EldEventDao eventDao, AppDatabase settings, TaggedHolder state,
                                   DatabaseHolder sequences, CarrierEditsDao edits, TruckDao trucks) throws IOException {
        SyncWithServerResponse answer = syncWithServer(api);
        new LogoutTask(10, answer, edits).run();
        if (answer.getTruckList() != null && !answer.getTruckList().isEmpty()) {
            Truck[] list = answer.getTruckList().toArray(new Truck[0]);
            DBUtil.performBlocking(trucks.database, false, true, connection -> {
                trucks.__insertAdapterOfTruck.insert((androidx.sqlite.SQLiteConnection) connection, list);
                return null;
            });
        }
        applySync(answer, eventDao, settings);
    }

    private static SyncWithServerResponse syncWithServer(QueueApi api) throws IOException {
        SettingsVal.Driver driver = AppSettings.driver;
        SettingsVal.Driver coDriver = AppSettings.coDriver;
        boolean withCoDriver = coDriver != null && !coDriver.isEmpty();
        return body(api.syncWithServer(new SyncWithServerRequest(driver.getDriverId(),
                withCoDriver ? coDriver.getDriverId() : null, driver.getToken(), driver.getConsumerToken(),
                withCoDriver ? coDriver.getToken() : null, withCoDriver ? coDriver.getConsumerToken() : null))
                .execute(), "syncWithServer");
    }

    /**
     * Stores each server event over the local one with the same driver and sequence (or as a new
     * one), records the resync time and lets the queue go on.
     */
    private static void applySync(SyncWithServerResponse answer, EldEventDao eventDao, AppDatabase settings) {
        ArrayList<EldEvent> changed = new ArrayList<>();
        ArrayList<EldEvent> added = new ArrayList<>();
        if (answer.getEldEventList() != null) {
            for (EldEvent event : answer.getEldEventList()) {
                Long local = event.getEventSequence() == null ? null : storedRowId(eventDao, event);
                if (local != null) {
                    event.setId(local);
                    changed.add(event);
                } else {
                    event.setId(null);
                    added.add(event);
                }
            }
        }
        if (!changed.isEmpty()) {
            eventDao.updateEvents(changed);
        }
        if (!added.isEmpty()) {
            ((RoomDatabaseWrapper) eventDao).insertEvents(added);
        }
        if (answer.getInspectionReportList() != null) {
            for (InspectionReport report : answer.getInspectionReportList()) {
                takeReportId(eventDao, report);
            }
        }
        Long resyncTime = answer.getLastDataResync();
        settings.putLong(SettingKey.LONG_LAST_DATA_RESYNC, resyncTime != null ? resyncTime : System.currentTimeMillis());
        step(settings, "flash");
    }

    /**
     * The latest row of the driver's event with the server event's sequence, whatever its record
     * status (a sequence is one record on the server: an approved, rejected or replaced event too;
     * an edit keeps the rows before it as history), or null.
     */
    private static Long storedRowId(EldEventDao eventDao, EldEvent event) {
        return (Long) DBUtil.performBlocking(((RoomDatabaseWrapper) eventDao).database, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT id FROM eld_event WHERE driver_id IS ? AND event_sequence=? ORDER BY id DESC LIMIT 1");
            try {
                if (event.getDriverId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, event.getDriverId());
                }
                statement.bindLong(2, event.getEventSequence());
                return statement.step() ? statement.getLong(0) : null;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * A report the server holds gives its report id to the driver's stored report of the same
     * time that has none yet (-1), so that an edit of it goes up as that report.
     */
    private static void takeReportId(EldEventDao eventDao, InspectionReport report) {
        if (report.getReportId() == null || report.getDriverId() == null || report.getTimestamp() == null) {
            return;
        }
        DBUtil.performBlocking(((RoomDatabaseWrapper) eventDao).database, false, true, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE inspection_report SET report_id=? WHERE driver_id=? AND timestamp=? AND report_id=-1");
            try {
                statement.bindLong(1, report.getReportId());
                statement.bindLong(2, report.getDriverId());
                statement.bindLong(3, report.getTimestamp());
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    /** After a malfunction or app start/stop check, events still waiting go out first. */
    public static void checkEventState(EldEventDao eventDao, AppDatabase settings) {
        step(settings, eventDao.hasUnuploadedEvents() || !eventDao.getQueue().isEmpty() ? "flash" : "inactive");
    }

    /** Records whether the last upload failed because the server could not be reached. */
    public static void notifyOffline(AppDatabase settings, Boolean offline) {
        settings.putBoolean(SettingKey.IS_ERROR_UPLOAD_EVENTS, offline);
    }
}
