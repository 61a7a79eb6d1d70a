package unnamed;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.StateFlag;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public abstract class EldEventDao {

    /**
     * Returns one less than the oldest pending sequence, or -33 when the query finds nothing.
     */
    final public long getOldestPendingSequence() {
        EldEventDao_Impl dao = (EldEventDao_Impl) this;
        DaoQuery query = new DaoQuery(5);
        Long oldest = (Long) RoomCalls.perform(dao.database, true, false, query);
        // -33 when the query finds nothing
        return oldest == null ? -33 : oldest - 1;
    }

    public abstract List<EldEvent> getUnuploadedEvents(Long maxTimestamp);

    public abstract boolean hasUnuploadedEvents();

    public abstract EldEvent getEventById(Long id);

    public abstract List<EldEvent> getEventsInRange(Long id1, Long id2);

    public abstract void updateEvents(AbstractList<EldEvent> events);

    public abstract void deleteAll();

    public abstract Integer getEventCount(Long when);

    public abstract FlowHolder observeEvent(Long when);

    public abstract FlowHolder observeEventFlow(Long id);

    public abstract List<EldEvent> getEventsSince(long since, Long driverId);

    public abstract EldEvent findEventByKey(Long timestamp, String vin);

    public abstract EldEvent getEventByType(Long type);

    public abstract EldEvent findEventBySequence(Long driverId, String seq);

    public abstract EldEvent findEventByDriverAndTime(Long driver, Long truckId, Long timestamp);

    public abstract EldEvent findEventByTruck(Long driver, Long truckId);

    public abstract EldEvent findNextEvent(Long event, Long driver);

    public abstract EldEvent getFirstEvent(Long driver);

    public abstract TreeMap resolveEventGroups(List<EldEvent> unassignedDrivingEvents, List<EldEvent> assignedDrivingEvents, List<EldEvent> unassignedDutyStatusEvents, List<EldEvent> assignedDutyStatusEvents, List<EldEvent> currentEvents, int maxDaysBack);

    /**
     * Runs the full resolution with maxDaysBack of 1 and discards the returned map.
     */
    public final void resolveEventGroupsOnce(List<EldEvent> previousJustClosedUnassignedEvents, List<EldEvent> currentJustClosedAssignedEvents, List<EldEvent> previousNewUnassignedEvents, List<EldEvent> currentNewAssignedDutyStatusEvents, AbstractList<EldEvent> currentNewAssignedDrivingEvents) {
        resolveEventGroups(previousJustClosedUnassignedEvents, currentJustClosedAssignedEvents, previousNewUnassignedEvents, currentNewAssignedDutyStatusEvents, currentNewAssignedDrivingEvents, 1);
    }

    /**
     * Raises state flag code 4 and records a setting only when at least one non-null, non-empty
     * unassigned-driver event is present; an empty or all-null list writes nothing.
     */
    public final void flagUnidentifiedEvents(List<EldEvent> eldEvents) {
        List<EldEvent> unidentifiedEvents = new ArrayList<>();
        for (EldEvent event : eldEvents) {
            if (event != null && !event.isEmpty() && event.isUnassignedDriverEvent()) {
                unidentifiedEvents.add(event);
            }
        }
        if (unidentifiedEvents.size() > 0) {
            StateFlag stateFlag = new StateFlag();
            // A fresh StateFlag with only code 4 set is stored, so other codes on it stay at their
            // defaults.
            stateFlag.setFlagByCode(4, true);
            StateFlag[] stateFlags = {stateFlag};
            EldEventDao_Impl dao = (EldEventDao_Impl) this;
            EldRoomDatabase_Impl database = dao.database;
            // store the flag, then remember that unidentified events were not uploaded
            RoomCalls.perform(database, false, true, new DaoTask(11, dao, stateFlags));
            // The setting value is the text "true", from String.valueOf(true).
            Settings settings = new Settings("IS_UNIDENTIFIED_EVENTS_NOT_UPLOADED", String.valueOf(true));
            RoomCalls.perform(database, false, true, new DaoTask(8, dao, settings));
        }
    }

    /**
     * Builds upload parameters, adding a key only when its field is non-null, so absent fields are
     * left out rather than sent as null.
     */
    public static final JsonSource buildEventParams(EldEvent eldEvent, Long lastId) {
        JsonSource params = new JsonSource();
        // remoteId comes from the caller, not from the event, and is put first.
        if (lastId != null) {
            params.putValue(lastId, "remoteId");
        }
        if (eldEvent.getEldSerialNumber() != null) {
            params.putString("eldSerialNumber", eldEvent.getEldSerialNumber());
        }
        if (eldEvent.getTrailerJson() != null) {
            params.putString("trailerJson", eldEvent.getTrailerJson());
        }
        if (eldEvent.getOrgId() != null) {
            params.putValue(eldEvent.getOrgId(), "orgId");
        }
        if (eldEvent.getShippingJson() != null) {
            params.putString("shippingJson", eldEvent.getShippingJson());
        }
        if (eldEvent.getDriverCertified() != null) {
            params.putValue(eldEvent.getDriverCertified(), "driverCertified");
        }
        if (eldEvent.getComment() != null) {
            params.putString("comment", eldEvent.getComment());
        }
        if (eldEvent.getMalfunctionDiagnosticCode() != null) {
            params.putString("malfunctionDiagnosticCode", eldEvent.getMalfunctionDiagnosticCode());
        }
        if (eldEvent.getDistanceSinceLastValidCoords() != null) {
            params.putString("distanceSinceLastValidCoords", eldEvent.getDistanceSinceLastValidCoords());
        }
        if (eldEvent.getLocationDescription() != null) {
            params.putString("locationDescription", eldEvent.getLocationDescription());
        }
        if (eldEvent.getEventCode() != null) {
            params.putValue(eldEvent.getEventCode(), "eventCode");
        }
        if (eldEvent.getEventType() != null) {
            params.putValue(eldEvent.getEventType(), "eventType");
        }
        if (eldEvent.getRecordOrigin() != null) {
            params.putValue(eldEvent.getRecordOrigin(), "recordOrigin");
        }
        if (eldEvent.getRecordStatus() != null) {
            params.putValue(eldEvent.getRecordStatus(), "recordStatus");
        }
        if (eldEvent.getEventSequence() != null) {
            params.putValue(eldEvent.getEventSequence(), "eventSequence");
        }
        if (eldEvent.getTruckVin() != null) {
            params.putString("truckVin", eldEvent.getTruckVin());
        }
        if (eldEvent.getTruckId2() != null) {
            // The JSON key is truckId although the value is read from getTruckId2.
            params.putValue(eldEvent.getTruckId2(), "truckId");
        }
        if (eldEvent.getTruckNumber() != null) {
            params.putString("truckNumber", eldEvent.getTruckNumber());
        }
        if (eldEvent.getCoDriverId() != null) {
            params.putValue(eldEvent.getCoDriverId(), "coDriverId");
        }
        if (eldEvent.getDriverId() != null) {
            params.putValue(eldEvent.getDriverId(), "driverId");
        }
        if (eldEvent.getTotalEngineHours() != null) {
            params.putString("totalEngineHours", eldEvent.getTotalEngineHours());
        }
        if (eldEvent.getTotalVehicleMiles() != null) {
            params.putString("totalVehicleMiles", eldEvent.getTotalVehicleMiles());
        }
        if (eldEvent.getTimestamp() != null) {
            params.putValue(eldEvent.getTimestamp(), "timestamp");
        }
        if (eldEvent.getEventCode() != null) {
            // eventCode is put a second time with the same value as above; the later put sees the
            // same value, so the output does not change.
            params.putValue(eldEvent.getEventCode(), "eventCode");
        }
        if (eldEvent.getLatitude() != null) {
            params.putString("latitude", eldEvent.getLatitude());
        }
        if (eldEvent.getLongitude() != null) {
            params.putString("longitude", eldEvent.getLongitude());
        }
        if (eldEvent.getLatitudePhone() != null) {
            params.putString("latitudePhone", eldEvent.getLatitudePhone());
        }
        if (eldEvent.getLongitudePhone() != null) {
            params.putString("longitudePhone", eldEvent.getLongitudePhone());
        }
        if (eldEvent.getDeleteTime() != null) {
            params.putValue(eldEvent.getDeleteTime(), "deleteTime");
        }
        if (eldEvent.getEldSequence() != null) {
            params.putValue(eldEvent.getEldSequence(), "eldSequence");
        }
        if (eldEvent.getCertifiedDate() != null) {
            params.putString("certifiedDate", eldEvent.getCertifiedDate());
        }
        if (eldEvent.getCountry() != null) {
            params.putString("country", eldEvent.getCountry());
        }
        if (eldEvent.getProvState() != null) {
            params.putString("provState", eldEvent.getProvState());
        }
        if (eldEvent.getCity() != null) {
            params.putString("city", eldEvent.getCity());
        }
        if (eldEvent.getRejectedDrivers() != null) {
            params.putString("rejectedDrivers", eldEvent.getRejectedDrivers());
        }
        if (eldEvent.getParentEventSequence() != null) {
            params.putValue(eldEvent.getParentEventSequence(), "parentEventSequence");
        }
        if (eldEvent.getEcmVin() != null) {
            params.putString("ecmVin", eldEvent.getEcmVin());
        }
        if (eldEvent.getWorkshiftBeginning() != null) {
            params.putValue(eldEvent.getWorkshiftBeginning(), "workshiftBeginning");
        }
        if (eldEvent.getWorkshiftEnd() != null) {
            params.putValue(eldEvent.getWorkshiftEnd(), "workshiftEnd");
        }
        if (eldEvent.getLoggedInOffDutyMs() != null) {
            params.putValue(eldEvent.getLoggedInOffDutyMs(), "loggedInOffDutyMs");
        }
        if (eldEvent.getLoggedInOnDutyMs() != null) {
            params.putValue(eldEvent.getLoggedInOnDutyMs(), "loggedInOnDutyMs");
        }
        if (eldEvent.getOffDutyTimeDeferredMs() != null) {
            params.putValue(eldEvent.getOffDutyTimeDeferredMs(), "offDutyTimeDeferredMs");
        }
        if (eldEvent.getEditorUserId() != null) {
            params.putValue(eldEvent.getEditorUserId(), "editorUserId");
        }
        if (eldEvent.getDistance() != null) {
            params.putValue(eldEvent.getDistance(), "distance");
        }
        if (eldEvent.getHeading() != null) {
            params.putString("heading", eldEvent.getHeading());
        }
        return params;
    }

}
