package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.EventSequence;
import eld.jalvomex.database.entity.Queue;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The Room implementation of EldEventDao. Each query runs one of the statement classes that hold
 * the eld_event SQL (EldEventLookup, EldEventQuery*, EldEventQueryTask, MalfunctionEventQuery,
 * DatabaseTask), through DBUtil.performBlocking on this database.
 */
public final class RoomDatabaseWrapper extends EldEventDao {
    public final EldRoomDatabase_Impl database;
    public final EldEventInsertAdapter eldEventAdapter;
    public final EldEventInsertAdapter queueAdapter;
    public final EldEventInsertAdapter stateFlagAdapter;
    public final EldEventInsertAdapter settingsAdapter;
    public final EntityDeletionAdapter eldEventUpdateAdapter;

    public RoomDatabaseWrapper(EldRoomDatabase_Impl database) {
        this.database = database;
        this.eldEventAdapter = new EldEventInsertAdapter(4);
        this.queueAdapter = new EldEventInsertAdapter(5);
        this.stateFlagAdapter = new EldEventInsertAdapter(6);
        this.settingsAdapter = new EldEventInsertAdapter(7);
        this.eldEventUpdateAdapter = new EntityDeletionAdapter(4);
    }

    /**
     * Events still waiting for upload carry a negative event sequence; those recorded at or before
     * maxTimestamp are returned, the most negative sequence last.
     */
    @Override
    public final List<EldEvent> getUnuploadedEvents(Long maxTimestamp) {
        List<EldEvent> pending = (List<EldEvent>) DBUtil.performBlocking(database, true, false, new EldEventQueryTask(7));
        List<EldEvent> result = new ArrayList<>();
        for (EldEvent event : pending) {
            if (maxTimestamp == null || (event.getTimestamp() != null && event.getTimestamp() <= maxTimestamp)) {
                result.add(event);
            }
        }
        return result;
    }

    /** True while any stored event still has a negative (not yet uploaded) event sequence. */
    @Override
    public final boolean hasUnuploadedEvents() {
        return DBUtil.performBlocking(database, true, false, new EldEventQueryTask(5)) != null;
    }

    /** The queue's resync flag: true while its stored SYNCING flag is active (LambdaAdapter case 15). */
    public final boolean isResyncing() {
        return (Boolean) new LambdaAdapter(15, this).invoke(null);
    }

    /** The driver's latest active login/logout (type 5) event. */
    @Override
    public final EldEvent getEventById(Long id) {
        return (EldEvent) DBUtil.performBlocking(database, true, false, new EldEventQuery5(7, id));
    }

    @Override
    public final EldEvent findEventByRowId(Long id) {
        return (EldEvent) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE id=?");
            try {
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                return statement.step() ? readEvent(statement) : null;
            } finally {
                statement.close();
            }
        });
    }

    /** Active duty events of identified drivers with a timestamp between id1 and id2. */
    @Override
    public final List<EldEvent> getEventsInRange(Long id1, Long id2) {
        return (List<EldEvent>) DBUtil.performBlocking(database, true, false, new EldEventQuery4(2, id1, id2));
    }

    /**
     * Writes every event of the list back to its row, matched by id, in one transaction; the events
     * with no id yet (a new logout event) are added and queued for upload as the add
     * (CallbackWrapper kind 10) does.
     */
    @Override
    public final void updateEvents(AbstractList<EldEvent> events) {
        DBUtil.performBlocking(database, false, true, connection -> {
            ArrayList<EldEvent> added = new ArrayList<>();
            for (EldEvent event : events) {
                if (event.getId() == null) {
                    added.add(event);
                } else {
                    eldEventUpdateAdapter.handle((SQLiteConnection) connection, event);
                }
            }
            return new CallbackWrapper(10, this, added).invoke(connection);
        });
    }

    @Override
    public final void deleteAll() {
        DBUtil.performBlocking(database, false, true, new EldDatabaseTask(21));
    }

    /** Number of stored events of the driver. */
    @Override
    public final Integer getEventCount(Long when) {
        return (Integer) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT COUNT(*) FROM eld_event WHERE driver_id=?");
            try {
                if (when == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, when);
                }
                return statement.step() ? Integer.valueOf((int) statement.getLong(0)) : Integer.valueOf(0);
            } finally {
                statement.close();
            }
        });
    }

    /** The driver's current duty status event (type 1 or 3), refreshed on each eld_event change. */
    @Override
    public final LiveData observeEvent(Long when) {
        return database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventLookup(19, when));
    }

    /** The driver's latest active event, refreshed on each eld_event change. */
    @Override
    public final LiveData observeEventFlow(Long id) {
        return database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventQuery5(16, id));
    }

    /** The driver's unidentified driving events (origin 4, driving), refreshed on each eld_event change. */
    @Override
    public final LiveData loadById(Long driverId) {
        return database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventQuery5(24, driverId));
    }

    /** The driver's special driving condition events (type 3) recorded after since. */
    @Override
    public final List<EldEvent> getEventsSince(long since, Long driverId) {
        return (List<EldEvent>) DBUtil.performBlocking(database, true, false, new EldEventQuery(driverId, since, 3));
    }

    /** The truck's latest malfunction or diagnostic event (type 7) for the given code. */
    @Override
    public final EldEvent findEventByKey(Long timestamp, String vin) {
        return (EldEvent) DBUtil.performBlocking(database, true, false, new MalfunctionEventQuery(timestamp, vin, 0));
    }

    /** The latest active event of this event type among the identified drivers' events. */
    @Override
    public final EldEvent getEventByType(Long type) {
        List<EldEvent> events = (List<EldEvent>) DBUtil.performBlocking(database, true, false, new EldEventQueryTask(3));
        for (int i = events.size() - 1; i >= 0; i--) {
            EldEvent event = events.get(i);
            if (type != null && type.equals(event.getEventType() == null ? null : Long.valueOf(event.getEventType().longValue()))) {
                return event;
            }
        }
        return null;
    }

    /** The truck's latest malfunction or diagnostic event (type 7) for the given code. */
    @Override
    public final EldEvent findEventBySequence(Long driverId, String seq) {
        return (EldEvent) DBUtil.performBlocking(database, true, false, new MalfunctionEventQuery(driverId, seq, 0));
    }

    /** The driver's latest active event on this truck at or before timestamp. */
    @Override
    public final EldEvent findEventByDriverAndTime(Long driver, Long truckId, Long timestamp) {
        List<EldEvent> events = (List<EldEvent>) DBUtil.performBlocking(database, true, false, new DatabaseTask(0, timestamp, driver, truckId));
        return events.isEmpty() ? null : events.get(0);
    }

    /**
     * Active duty status events (type 1 or 3) on the truck between start and end, of the driver or
     * of no driver, oldest first.
     */
    @Override
    public final List<EldEvent> findDriverEventsBetween(Long driverId, Long truckId, long start, long end) {
        return (List<EldEvent>) DBUtil.performBlocking(database, true, false, new EventsByTruckQuery(driverId, truckId, start, end));
    }

    /** The driver's latest active certification event (type 9, code 41 or 42) on this truck. */
    @Override
    public final EldEvent findEventByTruck(Long driver, Long truckId) {
        return (EldEvent) DBUtil.performBlocking(database, true, false, new EldEventQuery(driver, truckId, 1));
    }

    /** The latest active duty event of the driver and co-driver pair. */
    @Override
    public final EldEvent findNextEvent(Long event, Long driver) {
        return (EldEvent) DBUtil.performBlocking(database, true, false, new EldEventQuery4(1, event, driver));
    }

    /** The driver's latest event on the truck of the driver's latest login. */
    @Override
    public final EldEvent getFirstEvent(Long driver) {
        return (EldEvent) DBUtil.performBlocking(database, true, false, new EldEventQuery5(19, driver));
    }

    /**
     * Stores added, edited, deleted, directly edited and restored events in one transaction and
     * queues each for upload; returns them grouped by edit mode.
     */
    @Override
    public final TreeMap resolveEventGroups(List<EldEvent> unassignedDrivingEvents, List<EldEvent> assignedDrivingEvents, List<EldEvent> unassignedDutyStatusEvents, List<EldEvent> assignedDutyStatusEvents, List<EldEvent> currentEvents, int maxDaysBack) {
        return (TreeMap) DBUtil.performBlocking(database, false, true, new EldEventBatchSaver(this, unassignedDrivingEvents, assignedDrivingEvents, unassignedDutyStatusEvents, assignedDutyStatusEvents, currentEvents, maxDaysBack));
    }

    @Override
    public final EldEvent findLastTruckLogin(Long truckId) {
        return (EldEvent) DBUtil.performBlocking(database, true, false, new EldEventQuery5(21, truckId));
    }

    @Override
    public final EldEvent findLastTruckDriving(Long truckId) {
        return (EldEvent) DBUtil.performBlocking(database, true, false, new EldEventQuery5(10, truckId));
    }

    @Override
    public final EldEvent findLastDriversDriving(Long driverId) {
        return (EldEvent) DBUtil.performBlocking(database, true, false, new EldEventLookup(7, driverId));
    }

    @Override
    public final EldEvent findLastDriverDutyEvent(Long driverId) {
        return (EldEvent) DBUtil.performBlocking(database, true, false, new EldEventLookup(5, driverId));
    }

    @Override
    public final EldEvent findLastDrivingEvent() {
        List<EldEvent> events = (List<EldEvent>) DBUtil.performBlocking(database, true, false, new EldDatabaseTask(29));
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    @Override
    public final EldEvent findEventByCode(Long truckId, String code) {
        return (EldEvent) DBUtil.performBlocking(database, true, false, new MalfunctionEventQuery(truckId, code, 1));
    }

    @Override
    public final List<EldEvent> findAllEventsHistory(Long truckId, long from) {
        return (List<EldEvent>) DBUtil.performBlocking(database, true, false, new EldEventQuery(truckId, from, 0));
    }

    @Override
    public final List<EldEvent> getAllEventsByDate(Long truckId, long from) {
        return (List<EldEvent>) DBUtil.performBlocking(database, true, false, new EldEventQuery2(truckId, from, 4));
    }

    @Override
    public final List<EldEvent> findEventsWithTVDAfter(Long truckId, long from) {
        List<EldEvent> newestFirst = getAllEventsByDate(truckId, from);
        List<EldEvent> result = new ArrayList<>();
        for (int i = newestFirst.size() - 1; i >= 0; i--) {
            EldEvent event = newestFirst.get(i);
            java.math.BigDecimal miles = event.getTotalVehicleMilesValue();
            if (event.getTimestamp() != null && event.getTimestamp() > from && miles != null && miles.signum() != 0) {
                result.add(event);
            }
        }
        return result;
    }

    @Override
    public final List<EldEvent> findMalfunctionsNot3After(Long truckId, long from) {
        return (List<EldEvent>) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE truck_id=? AND event_type=7 AND malfunction_diagnostic_code!=? AND timestamp>? ORDER BY timestamp ASC");
            try {
                if (truckId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, truckId);
                }
                statement.bindText(2, "3");
                statement.bindLong(3, from);
                List<EldEvent> events = new ArrayList<>();
                while (statement.step()) {
                    events.add(readEvent(statement));
                }
                return events;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public final EldEvent findPreviousEventToDiagnosticNot4(Long truckId, long before) {
        return (EldEvent) DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE truck_id=? AND event_type=7 AND malfunction_diagnostic_code!=? AND timestamp<? ORDER BY timestamp DESC LIMIT 1");
            try {
                if (truckId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, truckId);
                }
                statement.bindText(2, "4");
                statement.bindLong(3, before);
                return statement.step() ? readEvent(statement) : null;
            } finally {
                statement.close();
            }
        });
    }

    /** The eld_event row the statement stands on (a SELECT * query), its columns found by name. */
    static EldEvent readEvent(SQLiteStatement row) {
        EldEvent event = new EldEvent();
        event.setId(longColumn(row, "id"));
        event.setDriverId(longColumn(row, "driver_id"));
        event.setEventId(longColumn(row, "eventId"));
        event.setCoDriverId(longColumn(row, "co_driver_id"));
        event.setTruckId(longColumn(row, "truck_id"));
        event.setTruckVin(textColumn(row, "truck_vin"));
        event.setEventSequence(longColumn(row, "event_sequence"));
        event.setRecordStatus(intColumn(row, "record_status"));
        event.setCity(textColumn(row, "city"));
        event.setCountry(textColumn(row, "country"));
        event.setProvState(textColumn(row, "prov_state"));
        event.setDistanceSinceLastValidCoords(textColumn(row, "distance_since_last_valid_coords"));
        event.setRecordOrigin(intColumn(row, "record_origin"));
        event.setEventType(intColumn(row, "event_type"));
        event.setEventCode(intColumn(row, "event_code"));
        event.setTimestamp(longColumn(row, "timestamp"));
        event.setTotalVehicleMiles(textColumn(row, "total_vehicle_miles"));
        event.setTotalEngineHours(textColumn(row, "total_engine_hours"));
        event.setLatitude(textColumn(row, "latitude"));
        event.setLongitude(textColumn(row, "longitude"));
        event.setLatitudePhone(textColumn(row, "latitude_phone"));
        event.setLongitudePhone(textColumn(row, "longitude_phone"));
        event.setLocationDescription(textColumn(row, "location_description"));
        event.setMalfunctionDiagnosticCode(textColumn(row, "malfunction_diagnostic_code"));
        event.setComment(textColumn(row, "comment"));
        event.setDriverCertified(longColumn(row, "driver_certified"));
        event.setShippingJson(textColumn(row, "shipping_json"));
        event.setOrgId(longColumn(row, "org_id"));
        event.setCertifiedDate(textColumn(row, "certified_date"));
        event.setTrailerJson(textColumn(row, "trailer_json"));
        event.setEldSerialNumber(textColumn(row, "eld_serial_number"));
        event.setDeleteTime(longColumn(row, "delete_time"));
        event.setTruckNumber(textColumn(row, "truck_number"));
        event.setEldSequence(longColumn(row, "eld_sequence"));
        event.setRejectedDrivers(textColumn(row, "rejected_drivers"));
        event.setParentEventSequence(longColumn(row, "parent"));
        event.setEcmVin(textColumn(row, "ecmVin"));
        event.setWorkshiftBeginning(longColumn(row, "workshift_beginning"));
        event.setWorkshiftEnd(longColumn(row, "workshift_end"));
        event.setLoggedInOffDutyMs(longColumn(row, "logged_in_off_duty_ms"));
        event.setLoggedInOnDutyMs(longColumn(row, "logged_in_on_duty_ms"));
        event.setOffDutyTimeDeferredMs(longColumn(row, "off_duty_time_deferred_ms"));
        event.setDuration(longColumn(row, "duration"));
        event.setEditorUserId(longColumn(row, "editorUserId"));
        int distance = SQLiteStatementUtil.getColumnIndexOrThrow(row, "distance");
        event.setDistance(row.isNull(distance) ? null : row.getDouble(distance));
        event.setHeading(textColumn(row, "heading"));
        return event;
    }

    private static Long longColumn(SQLiteStatement row, String name) {
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(row, name);
        return row.isNull(index) ? null : row.getLong(index);
    }

    // Integer columns are read as 64-bit values and narrowed to int, as the generated queries do.
    private static Integer intColumn(SQLiteStatement row, String name) {
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(row, name);
        return row.isNull(index) ? null : (int) row.getLong(index);
    }

    private static String textColumn(SQLiteStatement row, String name) {
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(row, name);
        return row.isNull(index) ? null : row.getText(index);
    }

    @Override
    public final void replaceUnidentifiedEvents(ArrayList<EldEvent> localEvents, ArrayList<EldEvent> serverEvents) {
        for (EldEvent event : localEvents) {
            if (event.getId() != null) {
                DBUtil.performBlocking(database, false, true, new EldEventLookup(18, event.getId()));
            }
        }
        ArrayList<EldEvent> added = new ArrayList<>();
        for (EldEvent event : serverEvents) {
            event.setId(null);
            added.add(event);
        }
        if (!added.isEmpty()) {
            insertEvents(added);
        }
    }

    /** The lowest event sequence handed out by the server and not used yet, or null. */
    public final EventSequence takeEventSequence() {
        return (EventSequence) DBUtil.performBlocking(database, true, false, new EldEventQueryTask(4));
    }

    public final void deleteEventSequence(Long id) {
        DBUtil.performBlocking(database, false, true, new EldEventLookup(9, id));
    }

    /** Inserts the event and returns its row id, or -1 when no row was written. */
    public final long insertEvent(EldEvent event) {
        return (Long) DBUtil.performBlocking(database, false, true, new CallbackWrapper(12, this, event));
    }

    public final void insertEvents(List<EldEvent> events) {
        DBUtil.performBlocking(database, false, true, new CallbackWrapper(9, this, events.toArray(new EldEvent[0])));
    }

    public final void insertQueue(Queue queue) {
        DBUtil.performBlocking(database, false, true, new CallbackWrapper(14, this, new Queue[]{queue}));
    }
}
