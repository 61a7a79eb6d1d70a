/*
 * Data access for ELD events, the upload queue and server-issued event sequences, plus a helper
 * that turns one event into request JSON. Each concrete method casts this object to
 * RoomDatabaseWrapper and runs a task through Room's DBUtil.performBlocking on its database. Reads
 * pass read-only without a transaction, and writes pass writable inside a transaction. The
 * abstract queries are left to the subclass; resolveEventGroupsOnce delegates to one of them, and
 * updateEventSequence runs its own SQL. buildEventParams is static and stands apart, copying only
 * the non-null fields of an event into a JsonObject.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.EventSequence;
import eld.jalvomex.database.entity.Queue;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.StateFlag;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Every concrete method casts this to RoomDatabaseWrapper, so a subclass that is not one fails
 * with ClassCastException on the first such call.
 */
public abstract class EldEventDao {

    /**
     * Runs query task 5 read-only and shifts a found result down by one, so a result of 120 yields
     * 119; the null check has to come before the subtraction, because unboxing a null Long would
     * throw.
     */
    final public long getOldestPendingSequence() {
        RoomDatabaseWrapper dao = (RoomDatabaseWrapper) this;
        EldEventQueryTask query = new EldEventQueryTask(5);
        Long oldest = (Long) DBUtil.performBlocking(dao.database, true, false, query);
        // -33 when the query finds nothing
        return oldest == null ? -33 : oldest - 1;
    }

    /** The next queue rows to send: up to 10 with a server sequence (or none), oldest first. */
    public final List<Queue> getQueueBatch() {
        // The list cast is unchecked, so a task that returned other element types would fail only
        // when an element is read.
        return (List<Queue>) DBUtil.performBlocking(((RoomDatabaseWrapper) this).database, true, false, new ThumbnailSize(15));
    }

    /** Every queue row. */
    public final List<Queue> getQueue() {
        return (List<Queue>) DBUtil.performBlocking(((RoomDatabaseWrapper) this).database, true, false, new ThumbnailSize(6));
    }

    /** The queue rows whose event still has a local (negative) sequence, highest first. */
    public final List<Queue> getQueueWithLocalSequences() {
        return (List<Queue>) DBUtil.performBlocking(((RoomDatabaseWrapper) this).database, true, false, new ThumbnailSize(14));
    }

    /**
     * Hands the id to task code 17 and runs it writable inside a transaction; the call blocks
     * until the task finishes.
     */
    public final void deleteQueue(long id) {
        DBUtil.performBlocking(((RoomDatabaseWrapper) this).database, false, true, new SqlQueryTask(id, 17));
    }

    /**
     * The task takes its arguments in a different order from this method (json, sequence, parent,
     * then id), so the two orders must not be assumed to match; it runs writable inside a
     * transaction.
     */
    public final void updateQueue(Long id, String json, Long eventSequence, Long parent) {
        DBUtil.performBlocking(((RoomDatabaseWrapper) this).database, false, true, new QueueSyncJob(json, eventSequence, parent, id, 5));
    }

    /** The event sequences the server handed out and not used yet. */
    public final List<EventSequence> getEventSequences() {
        return (List<EventSequence>) DBUtil.performBlocking(((RoomDatabaseWrapper) this).database, true, false, new EldEventQueryTask(9));
    }

    public abstract List<EldEvent> getUnuploadedEvents(Long maxTimestamp);

    public abstract boolean hasUnuploadedEvents();

    public abstract EldEvent getEventById(Long id);

    /** The stored event with this row id, or null. */
    public abstract EldEvent findEventByRowId(Long id);

    public abstract List<EldEvent> getEventsInRange(Long id1, Long id2);

    public abstract void updateEvents(AbstractList<EldEvent> events);

    public abstract void deleteAll();

    public abstract Integer getEventCount(Long when);

    public abstract LiveData observeEvent(Long when);

    public abstract LiveData observeEventFlow(Long id);

    public abstract LiveData loadById(Long driverId);

    public abstract List<EldEvent> getEventsSince(long since, Long driverId);

    public abstract EldEvent findEventByKey(Long timestamp, String vin);

    public abstract EldEvent getEventByType(Long type);

    public abstract EldEvent findEventBySequence(Long driverId, String seq);

    public abstract EldEvent findEventByDriverAndTime(Long driver, Long truckId, Long timestamp);

    public abstract EldEvent findEventByTruck(Long driver, Long truckId);

    public abstract List<EldEvent> findDriverEventsBetween(Long driverId, Long truckId, long start, long end);

    public abstract EldEvent findNextEvent(Long event, Long driver);

    public abstract EldEvent getFirstEvent(Long driver);

    /** The truck's latest active login/logout-of-truck event (type 9, code 41 or 42). */
    public abstract EldEvent findLastTruckLogin(Long truckId);

    /** The truck's latest active duty status event (type 1 or 3). */
    public abstract EldEvent findLastTruckDriving(Long truckId);

    /** The driver's latest active duty status event (type 1 or 3). */
    public abstract EldEvent findLastDriversDriving(Long driverId);

    /** The driver's latest active duty status change (type 1). */
    public abstract EldEvent findLastDriverDutyEvent(Long driverId);

    /** The latest active duty status event (type 1 or 3) of any driver. */
    public abstract EldEvent findLastDrivingEvent();

    /** The truck's last malfunction or diagnostic event (type 7) with this code, the one stored last. */
    public abstract EldEvent findEventByCode(Long truckId, String code);

    /** The truck's duty status events from the given time, with the one in effect then, newest first. */
    public abstract List<EldEvent> findAllEventsHistory(Long truckId, long from);

    /** The truck's active events from the given time, newest first. */
    public abstract List<EldEvent> getAllEventsByDate(Long truckId, long from);

    /** The truck's active events after the given time that carry a vehicle distance, oldest first. */
    public abstract List<EldEvent> findEventsWithTVDAfter(Long truckId, long from);

    /** The truck's malfunction and diagnostic events (type 7) after the given time whose code is not "3", oldest first. */
    public abstract List<EldEvent> findMalfunctionsNot3After(Long truckId, long from);

    /** The truck's last malfunction or diagnostic event (type 7) before the given time whose code is not "4". */
    public abstract EldEvent findPreviousEventToDiagnosticNot4(Long truckId, long before);

    /** Marks the local events deleted and stores the server's events in their place. */
    public abstract void replaceUnidentifiedEvents(ArrayList<EldEvent> localEvents, ArrayList<EldEvent> serverEvents);

    /** Gives the stored event that carries the old (local) event sequence the new one. */
    public final void updateEventSequence(long oldSequence, Long eventSequence) {
        // Every row whose event_sequence equals oldSequence is rewritten, so duplicates all move
        // together; if none match, nothing changes. It runs writable inside a transaction.
        DBUtil.performBlocking(((RoomDatabaseWrapper) this).database, false, true, connection -> {
            // The connection given to the block is cast to SQLiteConnection to prepare raw SQL;
            // placeholder 1 is the new sequence and placeholder 2 the old one.
            androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection)
                    .prepare("UPDATE eld_event SET event_sequence=? WHERE event_sequence=?");
            try {
                // A null new sequence is bound as SQL NULL, since bindLong needs a primitive and
                // unboxing null would throw.
                if (eventSequence == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, eventSequence);
                }
                statement.bindLong(2, oldSequence);
                statement.step();
                // The block has to return a value for performBlocking, and this update has none to
                // give.
                return null;
            } finally {
                // Closing in finally releases the prepared statement even when binding or step
                // throws.
                statement.close();
            }
        });
    }

    public abstract TreeMap resolveEventGroups(List<EldEvent> unassignedDrivingEvents, List<EldEvent> assignedDrivingEvents, List<EldEvent> unassignedDutyStatusEvents, List<EldEvent> assignedDutyStatusEvents, List<EldEvent> currentEvents, int maxDaysBack);

    public final void resolveEventGroupsOnce(List<EldEvent> previousJustClosedUnassignedEvents, List<EldEvent> currentJustClosedAssignedEvents, List<EldEvent> previousNewUnassignedEvents, List<EldEvent> currentNewAssignedDutyStatusEvents, AbstractList<EldEvent> currentNewAssignedDrivingEvents) {
        // Arguments pass by position, so previousJustClosedUnassignedEvents lands in
        // unassignedDrivingEvents, currentJustClosedAssignedEvents in assignedDrivingEvents, and
        // so on; the day limit is fixed at 1 and the returned TreeMap is dropped.
        resolveEventGroups(previousJustClosedUnassignedEvents, currentJustClosedAssignedEvents, previousNewUnassignedEvents, currentNewAssignedDutyStatusEvents, currentNewAssignedDrivingEvents, 1);
    }

    public final void flagUnidentifiedEvents(List<EldEvent> eldEvents) {
        // Only events that exist, are not empty and belong to the unassigned driver are collected;
        // null entries in the list are skipped rather than failing.
        List<EldEvent> unidentifiedEvents = new ArrayList<>();
        for (EldEvent event : eldEvents) {
            if (event != null && !event.isEmpty() && event.isUnassignedDriverEvent()) {
                unidentifiedEvents.add(event);
            }
        }
        // With an empty or fully filtered list nothing is written, so the flag and the setting
        // keep their earlier values.
        if (unidentifiedEvents.size() > 0) {
            StateFlag stateFlag = new StateFlag();
            // Only code 4 is set on a fresh StateFlag, which goes to write task 11 as a
            // one-element array.
            stateFlag.setFlagByCode(4, true);
            StateFlag[] stateFlags = {stateFlag};
            RoomDatabaseWrapper dao = (RoomDatabaseWrapper) this;
            EldRoomDatabase_Impl database = dao.database;
            // store the flag, then remember that unidentified events were not uploaded
            DBUtil.performBlocking(database, false, true, new CallbackWrapper(11, dao, stateFlags));
            // The value is stored as the string "true", not as a boolean.
            Settings settings = new Settings("IS_UNIDENTIFIED_EVENTS_NOT_UPLOADED", String.valueOf(true));
            // The flag and the setting are written in two separate transactions, so a failure in
            // the second leaves the first in place.
            DBUtil.performBlocking(database, false, true, new CallbackWrapper(8, dao, settings));
        }
    }

    /**
     * eldEvent must not be null, because its getters are called unconditionally; lastId may be
     * null, and then no remoteId is sent.
     */
    public static final JsonObject buildEventParams(EldEvent eldEvent, Long lastId) {
        JsonObject params = new JsonObject();
        if (lastId != null) {
            params.addProperty("remoteId", lastId);
        }
        // Each field is added only when non-null, so absent values are left out of the JSON rather
        // than sent as null; for example, with lastId null and only driverId and timestamp set,
        // the result holds exactly driverId and then timestamp.
        if (eldEvent.getEldSerialNumber() != null) {
            params.addProperty("eldSerialNumber", eldEvent.getEldSerialNumber());
        }
        if (eldEvent.getTrailerJson() != null) {
            params.addProperty("trailerJson", eldEvent.getTrailerJson());
        }
        if (eldEvent.getOrgId() != null) {
            params.addProperty("orgId", eldEvent.getOrgId());
        }
        if (eldEvent.getShippingJson() != null) {
            params.addProperty("shippingJson", eldEvent.getShippingJson());
        }
        if (eldEvent.getDriverCertified() != null) {
            params.addProperty("driverCertified", eldEvent.getDriverCertified());
        }
        if (eldEvent.getComment() != null) {
            params.addProperty("comment", eldEvent.getComment());
        }
        if (eldEvent.getMalfunctionDiagnosticCode() != null) {
            params.addProperty("malfunctionDiagnosticCode", eldEvent.getMalfunctionDiagnosticCode());
        }
        if (eldEvent.getDistanceSinceLastValidCoords() != null) {
            params.addProperty("distanceSinceLastValidCoords", eldEvent.getDistanceSinceLastValidCoords());
        }
        if (eldEvent.getLocationDescription() != null) {
            params.addProperty("locationDescription", eldEvent.getLocationDescription());
        }
        if (eldEvent.getEventCode() != null) {
            params.addProperty("eventCode", eldEvent.getEventCode());
        }
        if (eldEvent.getEventType() != null) {
            params.addProperty("eventType", eldEvent.getEventType());
        }
        if (eldEvent.getRecordOrigin() != null) {
            params.addProperty("recordOrigin", eldEvent.getRecordOrigin());
        }
        if (eldEvent.getRecordStatus() != null) {
            params.addProperty("recordStatus", eldEvent.getRecordStatus());
        }
        if (eldEvent.getEventSequence() != null) {
            params.addProperty("eventSequence", eldEvent.getEventSequence());
        }
        if (eldEvent.getTruckVin() != null) {
            params.addProperty("truckVin", eldEvent.getTruckVin());
        }
        if (eldEvent.getTruckId() != null) {
            params.addProperty("truckId", eldEvent.getTruckId());
        }
        if (eldEvent.getTruckNumber() != null) {
            params.addProperty("truckNumber", eldEvent.getTruckNumber());
        }
        if (eldEvent.getCoDriverId() != null) {
            params.addProperty("coDriverId", eldEvent.getCoDriverId());
        }
        if (eldEvent.getDriverId() != null) {
            params.addProperty("driverId", eldEvent.getDriverId());
        }
        if (eldEvent.getTotalEngineHours() != null) {
            params.addProperty("totalEngineHours", eldEvent.getTotalEngineHours());
        }
        if (eldEvent.getTotalVehicleMiles() != null) {
            params.addProperty("totalVehicleMiles", eldEvent.getTotalVehicleMiles());
        }
        if (eldEvent.getTimestamp() != null) {
            params.addProperty("timestamp", eldEvent.getTimestamp());
        }
        if (eldEvent.getEventCode() != null) {
            params.addProperty("eventCode", eldEvent.getEventCode());
        }
        if (eldEvent.getLatitude() != null) {
            params.addProperty("latitude", eldEvent.getLatitude());
        }
        if (eldEvent.getLongitude() != null) {
            params.addProperty("longitude", eldEvent.getLongitude());
        }
        if (eldEvent.getLatitudePhone() != null) {
            params.addProperty("latitudePhone", eldEvent.getLatitudePhone());
        }
        if (eldEvent.getLongitudePhone() != null) {
            params.addProperty("longitudePhone", eldEvent.getLongitudePhone());
        }
        if (eldEvent.getDeleteTime() != null) {
            params.addProperty("deleteTime", eldEvent.getDeleteTime());
        }
        if (eldEvent.getEldSequence() != null) {
            params.addProperty("eldSequence", eldEvent.getEldSequence());
        }
        if (eldEvent.getCertifiedDate() != null) {
            params.addProperty("certifiedDate", eldEvent.getCertifiedDate());
        }
        if (eldEvent.getCountry() != null) {
            params.addProperty("country", eldEvent.getCountry());
        }
        if (eldEvent.getProvState() != null) {
            params.addProperty("provState", eldEvent.getProvState());
        }
        if (eldEvent.getCity() != null) {
            params.addProperty("city", eldEvent.getCity());
        }
        if (eldEvent.getRejectedDrivers() != null) {
            params.addProperty("rejectedDrivers", eldEvent.getRejectedDrivers());
        }
        if (eldEvent.getParentEventSequence() != null) {
            params.addProperty("parentEventSequence", eldEvent.getParentEventSequence());
        }
        if (eldEvent.getEcmVin() != null) {
            params.addProperty("ecmVin", eldEvent.getEcmVin());
        }
        if (eldEvent.getWorkshiftBeginning() != null) {
            params.addProperty("workshiftBeginning", eldEvent.getWorkshiftBeginning());
        }
        if (eldEvent.getWorkshiftEnd() != null) {
            params.addProperty("workshiftEnd", eldEvent.getWorkshiftEnd());
        }
        if (eldEvent.getLoggedInOffDutyMs() != null) {
            params.addProperty("loggedInOffDutyMs", eldEvent.getLoggedInOffDutyMs());
        }
        if (eldEvent.getLoggedInOnDutyMs() != null) {
            params.addProperty("loggedInOnDutyMs", eldEvent.getLoggedInOnDutyMs());
        }
        if (eldEvent.getOffDutyTimeDeferredMs() != null) {
            params.addProperty("offDutyTimeDeferredMs", eldEvent.getOffDutyTimeDeferredMs());
        }
        if (eldEvent.getEditorUserId() != null) {
            params.addProperty("editorUserId", eldEvent.getEditorUserId());
        }
        if (eldEvent.getDistance() != null) {
            params.addProperty("distance", eldEvent.getDistance());
        }
        if (eldEvent.getHeading() != null) {
            params.addProperty("heading", eldEvent.getHeading());
        }
        // Properties come out in the order they were added, since JsonObject keeps insertion
        // order.
        return params;
    }

}
