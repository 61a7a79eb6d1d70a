/*
 * Runs, for most kind codes, one fixed SQLite query or delete against the eld_event,
 * event_sequence, ifta or inspection_report tables, and turns the result rows into entity objects.
 * A caller builds an instance with a kind and then calls invoke with a SQLiteConnection. invoke
 * switches on kind and either handles the statement inline or delegates to a private loader. Each
 * database branch prepares one statement, looks up column positions by name, steps through the
 * rows, copies each column into a setter with NULL mapped to Java null, and closes the statement
 * in a finally block. The only state is the immutable kind, so one instance can be invoked
 * repeatedly, and any throwable raised inside the switch leaves invoke as the same object through
 * sneakyThrow.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.EventSequence;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1 interface, so an instance can be passed anywhere a one-argument
 * Function1 is expected. The argument type is Object, and each branch casts it itself. Which
 * branch runs depends only on kind, which is fixed at construction, so invoke never changes the
 * instance, and two calls with the same connection run the same statement. Results come back as
 * Object: a List, a single entity, a Long, Unit.INSTANCE or null. Callers must cast according to
 * the kind they chose.
 */
public final class EldEventQueryTask implements Function1 {
    /**
     * Selects the branch in invoke. Codes 0 to 11, 13 and 16 to 19 have their own case. Any other
     * int, such as 12, 14, 15, 20 or a negative number, falls to the default branch, which loads
     * all inspection reports. The field is public and final, so other code can read it but nothing
     * reassigns it after construction.
     */
    public final int kind;

    /**
     * Accepts any int without checking it, so an unexpected code does not fail here. It is only
     * interpreted when invoke runs, where unlisted codes reach the default branch rather than
     * raising an error. Passing 13 gives the same behaviour as the two-argument constructor
     * further down.
     */
    public EldEventQueryTask(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the eld_event row with event_type 22 and the latest timestamp, fully mapped to an
     * EldEvent, or null when no such row exists. The connection arrives as Object because invoke
     * receives it untyped. The cast throws ClassCastException if anything other than a
     * SQLiteConnection is passed, and invoke rethrows that unchanged. Unlike the list loaders,
     * this query applies no record_status or driver_id filter.
     */
    private final Object loadLatestEngineEvent(Object connection) throws Exception {
        // Sorting by timestamp descending and keeping one row picks the largest timestamp: with
        // matching rows at 1000, 3000 and 2000, the 3000 row is returned. SQLite places NULL
        // timestamps last in a descending sort, so a row with a NULL timestamp is only picked when
        // every matching row has one. If two rows share the top timestamp, the query does not fix
        // which of them comes back.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE event_type= 22 ORDER BY timestamp desc LIMIT 1");
        Object result;

        try {
            // All 46 column positions are resolved by name once, before any row is read, and each
            // getter below reuses them. getColumnIndexOrThrow fails if the name is not in the
            // result, so a renamed or dropped eld_event column makes the call throw before
            // stepping rather than return a half-filled event. Because SELECT * follows the
            // table's own column order, looking the positions up by name keeps the mapping correct
            // if that order changes.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int coDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
            int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int truckVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
            int eventSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
            int recordStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
            int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
            int provStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
            int distanceSinceLastValidCoordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
            int recordOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
            int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int totalVehicleMilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
            int totalEngineHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
            int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int latitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
            int longitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
            int locationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int malfunctionDiagnosticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
            int commentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            int driverCertifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
            int shippingJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int certifiedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
            int trailerJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
            int eldSerialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
            int deleteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
            int truckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int eldSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
            int rejectedDriversIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
            int parentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
            int ecmVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
            int workshiftBeginningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
            int workshiftEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
            int loggedInOffDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
            int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int editorUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
            int distanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int headingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
            // One step is enough because the query has LIMIT 1. It returns true when a row is
            // positioned and false when the result is empty. None of the getters below may run
            // before this call, since until then there is no current row to read from.
            boolean hasRow = statement.step();
            // null is the value returned when the step finds no row, so callers of kind 1 must
            // handle a missing event as a normal outcome rather than an error.
            result = null;

            if (hasRow) {
                EldEvent event = new EldEvent();
                // Each column is checked with isNull before reading, because SQLite's integer
                // getter yields 0 for a NULL column. Without the check, a missing id would arrive
                // as 0 instead of null and could not be told apart from a stored zero. The long is
                // then boxed into the setter's Long parameter. The same check-then-read pattern
                // repeats for every field below and in the other loaders.
                event.setId(statement.isNull(idIndex) ? null : statement.getLong(idIndex));
                event.setDriverId(statement.isNull(driverIdIndex) ? null : statement.getLong(driverIdIndex));
                event.setEventId(statement.isNull(eventIdIndex) ? null : statement.getLong(eventIdIndex));
                event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : statement.getLong(coDriverIdIndex));
                event.setTruckId(statement.isNull(truckIdIndex) ? null : statement.getLong(truckIdIndex));
                event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : statement.getLong(eventSequenceIndex));
                // record_status is read as a 64-bit long and narrowed to int before boxing. Values
                // inside the int range pass through unchanged, but a larger stored value wraps:
                // 4294967297, which is 2^32 + 1, becomes 1. record_origin, event_type and
                // event_code go through the same narrowing.
                event.setRecordStatus(statement.isNull(recordStatusIndex) ? null : Integer.valueOf((int) statement.getLong(recordStatusIndex)));
                event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                // distance_since_last_valid_coords is read as text, so the entity keeps the string
                // SQLite produces for the stored value. A number stored in this column comes back
                // in its text form rather than being parsed. Vehicle miles, engine hours and the
                // four coordinate columns below follow the same text-only rule, so any arithmetic
                // on them has to parse the strings first.
                event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
                event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
                event.setEventCode(statement.isNull(eventCodeIndex) ? null : Integer.valueOf((int) statement.getLong(eventCodeIndex)));
                // timestamp is the column that the time-ordered queries in this class sort on. It
                // is copied as a raw long with no unit conversion, so the entity holds exactly the
                // stored number.
                event.setTimestamp(statement.isNull(timestampIndex) ? null : statement.getLong(timestampIndex));
                event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesIndex) ? null : statement.getText(totalVehicleMilesIndex));
                event.setTotalEngineHours(statement.isNull(totalEngineHoursIndex) ? null : statement.getText(totalEngineHoursIndex));
                event.setLatitude(statement.isNull(latitudeIndex) ? null : statement.getText(latitudeIndex));
                event.setLongitude(statement.isNull(longitudeIndex) ? null : statement.getText(longitudeIndex));
                event.setLatitudePhone(statement.isNull(latitudePhoneIndex) ? null : statement.getText(latitudePhoneIndex));
                event.setLongitudePhone(statement.isNull(longitudePhoneIndex) ? null : statement.getText(longitudePhoneIndex));
                event.setLocationDescription(statement.isNull(locationDescriptionIndex) ? null : statement.getText(locationDescriptionIndex));
                event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeIndex) ? null : statement.getText(malfunctionDiagnosticCodeIndex));
                event.setComment(statement.isNull(commentIndex) ? null : statement.getText(commentIndex));
                // driver_certified is mapped as a Long, not a boolean. Any stored integer,
                // including values other than 0 and 1, is kept as it is.
                event.setDriverCertified(statement.isNull(driverCertifiedIndex) ? null : statement.getLong(driverCertifiedIndex));
                event.setShippingJson(statement.isNull(shippingJsonIndex) ? null : statement.getText(shippingJsonIndex));
                event.setOrgId(statement.isNull(orgIdIndex) ? null : statement.getLong(orgIdIndex));
                event.setCertifiedDate(statement.isNull(certifiedDateIndex) ? null : statement.getText(certifiedDateIndex));
                event.setTrailerJson(statement.isNull(trailerJsonIndex) ? null : statement.getText(trailerJsonIndex));
                event.setEldSerialNumber(statement.isNull(eldSerialNumberIndex) ? null : statement.getText(eldSerialNumberIndex));
                event.setDeleteTime(statement.isNull(deleteTimeIndex) ? null : statement.getLong(deleteTimeIndex));
                event.setTruckNumber(statement.isNull(truckNumberIndex) ? null : statement.getText(truckNumberIndex));
                event.setEldSequence(statement.isNull(eldSequenceIndex) ? null : statement.getLong(eldSequenceIndex));
                event.setRejectedDrivers(statement.isNull(rejectedDriversIndex) ? null : statement.getText(rejectedDriversIndex));
                // The column named parent feeds setParentEventSequence. Because the column name
                // and the setter name differ, a search for one will not find the other.
                event.setParentEventSequence(statement.isNull(parentIndex) ? null : statement.getLong(parentIndex));
                event.setEcmVin(statement.isNull(ecmVinIndex) ? null : statement.getText(ecmVinIndex));
                event.setWorkshiftBeginning(statement.isNull(workshiftBeginningIndex) ? null : statement.getLong(workshiftBeginningIndex));
                event.setWorkshiftEnd(statement.isNull(workshiftEndIndex) ? null : statement.getLong(workshiftEndIndex));
                event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsIndex) ? null : statement.getLong(loggedInOffDutyMsIndex));
                event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsIndex) ? null : statement.getLong(loggedInOnDutyMsIndex));
                event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsIndex) ? null : statement.getLong(offDutyTimeDeferredMsIndex));
                event.setDuration(statement.isNull(durationIndex) ? null : statement.getLong(durationIndex));
                event.setEditorUserId(statement.isNull(editorUserIdIndex) ? null : statement.getLong(editorUserIdIndex));
                // distance is the one eld_event column read with getDouble, so fractional values
                // survive. An integer stored there comes back in double form, for example 12 as
                // 12.0.
                event.setDistance(statement.isNull(distanceIndex) ? null : statement.getDouble(distanceIndex));
                // heading is read as text, while its neighbour distance is read as a number, so
                // the entity holds the two in different forms.
                event.setHeading(statement.isNull(headingIndex) ? null : statement.getText(headingIndex));
                // result is assigned only after every setter has run, so a partly filled event is
                // never returned. A getter that throws midway leaves the method through the
                // finally block instead.
                result = event;
            }
        } finally {
            // Closing in finally releases the prepared statement on every path, including a failed
            // column lookup or getter. This way repeated calls on the same connection do not leave
            // statements open.
            statement.close();
        }

        // Returned after the statement is closed. The EldEvent holds Java values copied out by the
        // getters, so it stays usable once the statement is gone.
        return result;
    }

    /**
     * Loads every eld_event row with record_status 1, a non-null driver_id and an event_type from
     * 1 to 7, as a list of EldEvent in ascending timestamp order. Its type set is the narrowest of
     * the multi-row event loaders: for the same data, every row it returns also appears in the
     * results of kind 6 and kind 3.
     */
    private final Object loadDrivingEvents(Object connection) throws Exception {
        // The IN list admits only event types 1 through 7, so a row of type 21 or 22 is left out
        // here even though kind 6 includes it. In ascending order SQLite puts NULL timestamps
        // first, so such rows lead the list. A row with any record_status other than 1, or with a
        // NULL driver_id, never appears.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE record_status=1 AND driver_id IS NOT NULL AND event_type in (1,2,3,4,5,6,7) ORDER BY timestamp ASC");

        try {
            // These lookups are the same 46 as in the other eld_event loaders. Each getter in the
            // loop reads the index captured here, so a column added to the mapping needs both a
            // lookup and a setter call.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int coDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
            int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int truckVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
            int eventSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
            int recordStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
            int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
            int provStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
            int distanceSinceLastValidCoordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
            int recordOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
            int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int totalVehicleMilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
            int totalEngineHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
            int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int latitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
            int longitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
            int locationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int malfunctionDiagnosticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
            int commentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            int driverCertifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
            int shippingJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int certifiedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
            int trailerJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
            int eldSerialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
            int deleteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
            int truckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int eldSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
            int rejectedDriversIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
            int parentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
            int ecmVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
            int workshiftBeginningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
            int workshiftEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
            int loggedInOffDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
            int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int editorUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
            int distanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int headingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");

            // The list starts empty and is returned empty, not null, when no row matches, so
            // callers can iterate over it without a null check.
            ArrayList list = new ArrayList();

            // Each step advances to the next row, and the loop ends when step returns false after
            // the last row. The column indexes found above stay valid for every row of the same
            // statement, so they are not looked up again inside the loop.
            while (statement.step()) {
                EldEvent event = new EldEvent();
                event.setId(statement.isNull(idIndex) ? null : statement.getLong(idIndex));
                event.setDriverId(statement.isNull(driverIdIndex) ? null : statement.getLong(driverIdIndex));
                event.setEventId(statement.isNull(eventIdIndex) ? null : statement.getLong(eventIdIndex));
                event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : statement.getLong(coDriverIdIndex));
                event.setTruckId(statement.isNull(truckIdIndex) ? null : statement.getLong(truckIdIndex));
                event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : statement.getLong(eventSequenceIndex));
                event.setRecordStatus(statement.isNull(recordStatusIndex) ? null : Integer.valueOf((int) statement.getLong(recordStatusIndex)));
                event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
                event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
                event.setEventCode(statement.isNull(eventCodeIndex) ? null : Integer.valueOf((int) statement.getLong(eventCodeIndex)));
                event.setTimestamp(statement.isNull(timestampIndex) ? null : statement.getLong(timestampIndex));
                event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesIndex) ? null : statement.getText(totalVehicleMilesIndex));
                event.setTotalEngineHours(statement.isNull(totalEngineHoursIndex) ? null : statement.getText(totalEngineHoursIndex));
                event.setLatitude(statement.isNull(latitudeIndex) ? null : statement.getText(latitudeIndex));
                event.setLongitude(statement.isNull(longitudeIndex) ? null : statement.getText(longitudeIndex));
                event.setLatitudePhone(statement.isNull(latitudePhoneIndex) ? null : statement.getText(latitudePhoneIndex));
                event.setLongitudePhone(statement.isNull(longitudePhoneIndex) ? null : statement.getText(longitudePhoneIndex));
                event.setLocationDescription(statement.isNull(locationDescriptionIndex) ? null : statement.getText(locationDescriptionIndex));
                event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeIndex) ? null : statement.getText(malfunctionDiagnosticCodeIndex));
                event.setComment(statement.isNull(commentIndex) ? null : statement.getText(commentIndex));
                event.setDriverCertified(statement.isNull(driverCertifiedIndex) ? null : statement.getLong(driverCertifiedIndex));
                event.setShippingJson(statement.isNull(shippingJsonIndex) ? null : statement.getText(shippingJsonIndex));
                event.setOrgId(statement.isNull(orgIdIndex) ? null : statement.getLong(orgIdIndex));
                event.setCertifiedDate(statement.isNull(certifiedDateIndex) ? null : statement.getText(certifiedDateIndex));
                event.setTrailerJson(statement.isNull(trailerJsonIndex) ? null : statement.getText(trailerJsonIndex));
                event.setEldSerialNumber(statement.isNull(eldSerialNumberIndex) ? null : statement.getText(eldSerialNumberIndex));
                event.setDeleteTime(statement.isNull(deleteTimeIndex) ? null : statement.getLong(deleteTimeIndex));
                event.setTruckNumber(statement.isNull(truckNumberIndex) ? null : statement.getText(truckNumberIndex));
                event.setEldSequence(statement.isNull(eldSequenceIndex) ? null : statement.getLong(eldSequenceIndex));
                event.setRejectedDrivers(statement.isNull(rejectedDriversIndex) ? null : statement.getText(rejectedDriversIndex));
                event.setParentEventSequence(statement.isNull(parentIndex) ? null : statement.getLong(parentIndex));
                event.setEcmVin(statement.isNull(ecmVinIndex) ? null : statement.getText(ecmVinIndex));
                event.setWorkshiftBeginning(statement.isNull(workshiftBeginningIndex) ? null : statement.getLong(workshiftBeginningIndex));
                event.setWorkshiftEnd(statement.isNull(workshiftEndIndex) ? null : statement.getLong(workshiftEndIndex));
                event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsIndex) ? null : statement.getLong(loggedInOffDutyMsIndex));
                event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsIndex) ? null : statement.getLong(loggedInOnDutyMsIndex));
                event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsIndex) ? null : statement.getLong(offDutyTimeDeferredMsIndex));
                event.setDuration(statement.isNull(durationIndex) ? null : statement.getLong(durationIndex));
                event.setEditorUserId(statement.isNull(editorUserIdIndex) ? null : statement.getLong(editorUserIdIndex));
                event.setDistance(statement.isNull(distanceIndex) ? null : statement.getDouble(distanceIndex));
                event.setHeading(statement.isNull(headingIndex) ? null : statement.getText(headingIndex));
                // Events are appended in the order the statement yields them, so the list keeps
                // the query's timestamp order, with earlier events at lower indexes.
                list.add(event);
            }

            // Returning from inside try still runs the finally block, so the statement is closed
            // before the caller receives the list.
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads eld_event rows with record_status 1, a non-null driver_id and an event_type in 1 to 7
     * or 20 to 23, in ascending timestamp order. The filter and ordering are the same as in the
     * inline kind 0 branch, with only the two leading conditions swapped. Since AND does not
     * depend on order, kinds 0 and 3 yield the same rows in the same order.
     */
    private final Object loadLoggedEvents(Object connection) throws Exception {
        // This is the widest event-type set in the class: it adds 20, 21, 22 and 23 to the 1 to 7
        // range used by kind 2. A type-22 row that kind 1 would report as the newest appears here
        // only if its record_status is 1 and its driver_id is set, because kind 1 applies neither
        // of those filters.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE driver_id IS NOT NULL AND record_status=1 AND event_type in (1,2,3,4,5,6,7,20,21,22,23) ORDER BY timestamp ASC");

        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int coDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
            int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int truckVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
            int eventSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
            int recordStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
            int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
            int provStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
            int distanceSinceLastValidCoordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
            int recordOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
            int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int totalVehicleMilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
            int totalEngineHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
            int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int latitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
            int longitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
            int locationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int malfunctionDiagnosticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
            int commentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            int driverCertifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
            int shippingJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int certifiedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
            int trailerJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
            int eldSerialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
            int deleteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
            int truckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int eldSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
            int rejectedDriversIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
            int parentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
            int ecmVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
            int workshiftBeginningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
            int workshiftEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
            int loggedInOffDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
            int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int editorUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
            int distanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int headingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");

            // An empty result gives an empty list rather than null, as in the other list loaders.
            ArrayList list = new ArrayList();

            // Rows are mapped one per step. Since the IN list holds eleven types, this loop
            // usually sees more rows than the loaders for kinds 2 and 6 on the same data.
            while (statement.step()) {
                EldEvent event = new EldEvent();
                event.setId(statement.isNull(idIndex) ? null : statement.getLong(idIndex));
                event.setDriverId(statement.isNull(driverIdIndex) ? null : statement.getLong(driverIdIndex));
                event.setEventId(statement.isNull(eventIdIndex) ? null : statement.getLong(eventIdIndex));
                event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : statement.getLong(coDriverIdIndex));
                event.setTruckId(statement.isNull(truckIdIndex) ? null : statement.getLong(truckIdIndex));
                event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : statement.getLong(eventSequenceIndex));
                event.setRecordStatus(statement.isNull(recordStatusIndex) ? null : Integer.valueOf((int) statement.getLong(recordStatusIndex)));
                event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
                event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
                event.setEventCode(statement.isNull(eventCodeIndex) ? null : Integer.valueOf((int) statement.getLong(eventCodeIndex)));
                event.setTimestamp(statement.isNull(timestampIndex) ? null : statement.getLong(timestampIndex));
                event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesIndex) ? null : statement.getText(totalVehicleMilesIndex));
                event.setTotalEngineHours(statement.isNull(totalEngineHoursIndex) ? null : statement.getText(totalEngineHoursIndex));
                event.setLatitude(statement.isNull(latitudeIndex) ? null : statement.getText(latitudeIndex));
                event.setLongitude(statement.isNull(longitudeIndex) ? null : statement.getText(longitudeIndex));
                event.setLatitudePhone(statement.isNull(latitudePhoneIndex) ? null : statement.getText(latitudePhoneIndex));
                event.setLongitudePhone(statement.isNull(longitudePhoneIndex) ? null : statement.getText(longitudePhoneIndex));
                event.setLocationDescription(statement.isNull(locationDescriptionIndex) ? null : statement.getText(locationDescriptionIndex));
                event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeIndex) ? null : statement.getText(malfunctionDiagnosticCodeIndex));
                event.setComment(statement.isNull(commentIndex) ? null : statement.getText(commentIndex));
                event.setDriverCertified(statement.isNull(driverCertifiedIndex) ? null : statement.getLong(driverCertifiedIndex));
                event.setShippingJson(statement.isNull(shippingJsonIndex) ? null : statement.getText(shippingJsonIndex));
                event.setOrgId(statement.isNull(orgIdIndex) ? null : statement.getLong(orgIdIndex));
                event.setCertifiedDate(statement.isNull(certifiedDateIndex) ? null : statement.getText(certifiedDateIndex));
                event.setTrailerJson(statement.isNull(trailerJsonIndex) ? null : statement.getText(trailerJsonIndex));
                event.setEldSerialNumber(statement.isNull(eldSerialNumberIndex) ? null : statement.getText(eldSerialNumberIndex));
                event.setDeleteTime(statement.isNull(deleteTimeIndex) ? null : statement.getLong(deleteTimeIndex));
                event.setTruckNumber(statement.isNull(truckNumberIndex) ? null : statement.getText(truckNumberIndex));
                event.setEldSequence(statement.isNull(eldSequenceIndex) ? null : statement.getLong(eldSequenceIndex));
                event.setRejectedDrivers(statement.isNull(rejectedDriversIndex) ? null : statement.getText(rejectedDriversIndex));
                event.setParentEventSequence(statement.isNull(parentIndex) ? null : statement.getLong(parentIndex));
                event.setEcmVin(statement.isNull(ecmVinIndex) ? null : statement.getText(ecmVinIndex));
                event.setWorkshiftBeginning(statement.isNull(workshiftBeginningIndex) ? null : statement.getLong(workshiftBeginningIndex));
                event.setWorkshiftEnd(statement.isNull(workshiftEndIndex) ? null : statement.getLong(workshiftEndIndex));
                event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsIndex) ? null : statement.getLong(loggedInOffDutyMsIndex));
                event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsIndex) ? null : statement.getLong(loggedInOnDutyMsIndex));
                event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsIndex) ? null : statement.getLong(offDutyTimeDeferredMsIndex));
                event.setDuration(statement.isNull(durationIndex) ? null : statement.getLong(durationIndex));
                event.setEditorUserId(statement.isNull(editorUserIdIndex) ? null : statement.getLong(editorUserIdIndex));
                event.setDistance(statement.isNull(distanceIndex) ? null : statement.getDouble(distanceIndex));
                event.setHeading(statement.isNull(headingIndex) ? null : statement.getText(headingIndex));
                list.add(event);
            }

            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads eld_event rows with record_status 1, a non-null driver_id and event_type 1 to 7, 21 or
     * 22, in ascending timestamp order. Its type set sits between those of kind 2 and kind 3: it
     * adds 21 and 22 to kind 2's set but leaves out 20 and 23, which kind 3 includes.
     */
    private final Object loadDutyStatusEvents(Object connection) throws Exception {
        // For example, if five active rows with a driver id have types 3, 20, 21, 22 and 23, this
        // query returns the rows of type 3, 21 and 22. Rows with equal timestamps come back in an
        // order the query does not fix.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE record_status=1 AND driver_id IS NOT NULL AND event_type in (1,2,3,4,5,6,7,21,22) ORDER BY timestamp ASC");

        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int coDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
            int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int truckVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
            int eventSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
            int recordStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
            int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
            int provStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
            int distanceSinceLastValidCoordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
            int recordOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
            int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int totalVehicleMilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
            int totalEngineHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
            int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int latitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
            int longitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
            int locationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int malfunctionDiagnosticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
            int commentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            int driverCertifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
            int shippingJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int certifiedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
            int trailerJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
            int eldSerialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
            int deleteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
            int truckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int eldSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
            int rejectedDriversIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
            int parentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
            int ecmVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
            int workshiftBeginningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
            int workshiftEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
            int loggedInOffDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
            int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int editorUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
            int distanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int headingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
            // Collects the mapped events. The list is empty, not null, when nothing matches.
            ArrayList list = new ArrayList();

            while (statement.step()) {
                EldEvent event = new EldEvent();
                event.setId(statement.isNull(idIndex) ? null : statement.getLong(idIndex));
                event.setDriverId(statement.isNull(driverIdIndex) ? null : statement.getLong(driverIdIndex));
                event.setEventId(statement.isNull(eventIdIndex) ? null : statement.getLong(eventIdIndex));
                event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : statement.getLong(coDriverIdIndex));
                event.setTruckId(statement.isNull(truckIdIndex) ? null : statement.getLong(truckIdIndex));
                event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : statement.getLong(eventSequenceIndex));
                event.setRecordStatus(statement.isNull(recordStatusIndex) ? null : Integer.valueOf((int) statement.getLong(recordStatusIndex)));
                event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
                event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
                event.setEventCode(statement.isNull(eventCodeIndex) ? null : Integer.valueOf((int) statement.getLong(eventCodeIndex)));
                event.setTimestamp(statement.isNull(timestampIndex) ? null : statement.getLong(timestampIndex));
                event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesIndex) ? null : statement.getText(totalVehicleMilesIndex));
                event.setTotalEngineHours(statement.isNull(totalEngineHoursIndex) ? null : statement.getText(totalEngineHoursIndex));
                event.setLatitude(statement.isNull(latitudeIndex) ? null : statement.getText(latitudeIndex));
                event.setLongitude(statement.isNull(longitudeIndex) ? null : statement.getText(longitudeIndex));
                event.setLatitudePhone(statement.isNull(latitudePhoneIndex) ? null : statement.getText(latitudePhoneIndex));
                event.setLongitudePhone(statement.isNull(longitudePhoneIndex) ? null : statement.getText(longitudePhoneIndex));
                event.setLocationDescription(statement.isNull(locationDescriptionIndex) ? null : statement.getText(locationDescriptionIndex));
                event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeIndex) ? null : statement.getText(malfunctionDiagnosticCodeIndex));
                event.setComment(statement.isNull(commentIndex) ? null : statement.getText(commentIndex));
                event.setDriverCertified(statement.isNull(driverCertifiedIndex) ? null : statement.getLong(driverCertifiedIndex));
                event.setShippingJson(statement.isNull(shippingJsonIndex) ? null : statement.getText(shippingJsonIndex));
                event.setOrgId(statement.isNull(orgIdIndex) ? null : statement.getLong(orgIdIndex));
                event.setCertifiedDate(statement.isNull(certifiedDateIndex) ? null : statement.getText(certifiedDateIndex));
                event.setTrailerJson(statement.isNull(trailerJsonIndex) ? null : statement.getText(trailerJsonIndex));
                event.setEldSerialNumber(statement.isNull(eldSerialNumberIndex) ? null : statement.getText(eldSerialNumberIndex));
                event.setDeleteTime(statement.isNull(deleteTimeIndex) ? null : statement.getLong(deleteTimeIndex));
                event.setTruckNumber(statement.isNull(truckNumberIndex) ? null : statement.getText(truckNumberIndex));
                event.setEldSequence(statement.isNull(eldSequenceIndex) ? null : statement.getLong(eldSequenceIndex));
                event.setRejectedDrivers(statement.isNull(rejectedDriversIndex) ? null : statement.getText(rejectedDriversIndex));
                event.setParentEventSequence(statement.isNull(parentIndex) ? null : statement.getLong(parentIndex));
                event.setEcmVin(statement.isNull(ecmVinIndex) ? null : statement.getText(ecmVinIndex));
                event.setWorkshiftBeginning(statement.isNull(workshiftBeginningIndex) ? null : statement.getLong(workshiftBeginningIndex));
                event.setWorkshiftEnd(statement.isNull(workshiftEndIndex) ? null : statement.getLong(workshiftEndIndex));
                event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsIndex) ? null : statement.getLong(loggedInOffDutyMsIndex));
                event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsIndex) ? null : statement.getLong(loggedInOnDutyMsIndex));
                event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsIndex) ? null : statement.getLong(offDutyTimeDeferredMsIndex));
                event.setDuration(statement.isNull(durationIndex) ? null : statement.getLong(durationIndex));
                event.setEditorUserId(statement.isNull(editorUserIdIndex) ? null : statement.getLong(editorUserIdIndex));
                event.setDistance(statement.isNull(distanceIndex) ? null : statement.getDouble(distanceIndex));
                event.setHeading(statement.isNull(headingIndex) ? null : statement.getText(headingIndex));
                list.add(event);
            }

            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads every eld_event row whose event_sequence is negative, whatever its record_status,
     * driver or event type. Unlike the timestamp-ordered loaders, it sorts by event_sequence
     * itself, in descending order.
     */
    private final Object loadPendingSequenceEvents(Object connection) throws Exception {
        // Descending order on negative numbers puts the value closest to zero first: rows with
        // sequences -1, -5 and -2 come back as -1, -2, -5. A row with sequence 0 is excluded, and
        // so is any NULL, because NULL < 0 is never true in SQL. Kind 5 reads the other end of
        // this same set, the most negative value.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE event_sequence < 0 AND event_sequence IS NOT NULL order by event_sequence DESC");

        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int coDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
            int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int truckVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
            int eventSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
            int recordStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
            int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
            int provStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
            int distanceSinceLastValidCoordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
            int recordOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
            int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int totalVehicleMilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
            int totalEngineHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
            int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int latitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
            int longitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
            int locationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int malfunctionDiagnosticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
            int commentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            int driverCertifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
            int shippingJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int certifiedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
            int trailerJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
            int eldSerialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
            int deleteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
            int truckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int eldSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
            int rejectedDriversIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
            int parentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
            int ecmVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
            int workshiftBeginningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
            int workshiftEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
            int loggedInOffDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
            int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int editorUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
            int distanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int headingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
            ArrayList list = new ArrayList();

            while (statement.step()) {
                EldEvent event = new EldEvent();
                event.setId(statement.isNull(idIndex) ? null : statement.getLong(idIndex));
                event.setDriverId(statement.isNull(driverIdIndex) ? null : statement.getLong(driverIdIndex));
                event.setEventId(statement.isNull(eventIdIndex) ? null : statement.getLong(eventIdIndex));
                event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : statement.getLong(coDriverIdIndex));
                event.setTruckId(statement.isNull(truckIdIndex) ? null : statement.getLong(truckIdIndex));
                event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : statement.getLong(eventSequenceIndex));
                event.setRecordStatus(statement.isNull(recordStatusIndex) ? null : Integer.valueOf((int) statement.getLong(recordStatusIndex)));
                event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
                event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
                event.setEventCode(statement.isNull(eventCodeIndex) ? null : Integer.valueOf((int) statement.getLong(eventCodeIndex)));
                event.setTimestamp(statement.isNull(timestampIndex) ? null : statement.getLong(timestampIndex));
                event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesIndex) ? null : statement.getText(totalVehicleMilesIndex));
                event.setTotalEngineHours(statement.isNull(totalEngineHoursIndex) ? null : statement.getText(totalEngineHoursIndex));
                event.setLatitude(statement.isNull(latitudeIndex) ? null : statement.getText(latitudeIndex));
                event.setLongitude(statement.isNull(longitudeIndex) ? null : statement.getText(longitudeIndex));
                event.setLatitudePhone(statement.isNull(latitudePhoneIndex) ? null : statement.getText(latitudePhoneIndex));
                event.setLongitudePhone(statement.isNull(longitudePhoneIndex) ? null : statement.getText(longitudePhoneIndex));
                event.setLocationDescription(statement.isNull(locationDescriptionIndex) ? null : statement.getText(locationDescriptionIndex));
                event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeIndex) ? null : statement.getText(malfunctionDiagnosticCodeIndex));
                event.setComment(statement.isNull(commentIndex) ? null : statement.getText(commentIndex));
                event.setDriverCertified(statement.isNull(driverCertifiedIndex) ? null : statement.getLong(driverCertifiedIndex));
                event.setShippingJson(statement.isNull(shippingJsonIndex) ? null : statement.getText(shippingJsonIndex));
                event.setOrgId(statement.isNull(orgIdIndex) ? null : statement.getLong(orgIdIndex));
                event.setCertifiedDate(statement.isNull(certifiedDateIndex) ? null : statement.getText(certifiedDateIndex));
                event.setTrailerJson(statement.isNull(trailerJsonIndex) ? null : statement.getText(trailerJsonIndex));
                event.setEldSerialNumber(statement.isNull(eldSerialNumberIndex) ? null : statement.getText(eldSerialNumberIndex));
                event.setDeleteTime(statement.isNull(deleteTimeIndex) ? null : statement.getLong(deleteTimeIndex));
                event.setTruckNumber(statement.isNull(truckNumberIndex) ? null : statement.getText(truckNumberIndex));
                event.setEldSequence(statement.isNull(eldSequenceIndex) ? null : statement.getLong(eldSequenceIndex));
                event.setRejectedDrivers(statement.isNull(rejectedDriversIndex) ? null : statement.getText(rejectedDriversIndex));
                event.setParentEventSequence(statement.isNull(parentIndex) ? null : statement.getLong(parentIndex));
                event.setEcmVin(statement.isNull(ecmVinIndex) ? null : statement.getText(ecmVinIndex));
                event.setWorkshiftBeginning(statement.isNull(workshiftBeginningIndex) ? null : statement.getLong(workshiftBeginningIndex));
                event.setWorkshiftEnd(statement.isNull(workshiftEndIndex) ? null : statement.getLong(workshiftEndIndex));
                event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsIndex) ? null : statement.getLong(loggedInOffDutyMsIndex));
                event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsIndex) ? null : statement.getLong(loggedInOnDutyMsIndex));
                event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsIndex) ? null : statement.getLong(offDutyTimeDeferredMsIndex));
                event.setDuration(statement.isNull(durationIndex) ? null : statement.getLong(durationIndex));
                event.setEditorUserId(statement.isNull(editorUserIdIndex) ? null : statement.getLong(editorUserIdIndex));
                event.setDistance(statement.isNull(distanceIndex) ? null : statement.getDouble(distanceIndex));
                event.setHeading(statement.isNull(headingIndex) ? null : statement.getText(headingIndex));
                list.add(event);
            }

            // The list mirrors the query's descending sequence order and is empty when no event
            // has a negative sequence.
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads every ifta row whose purchase_id equals -1 and maps each one to an Ifta object. There
     * is no ORDER BY, so the list is in whatever order SQLite returns. Kind 18 loads a superset of
     * these rows.
     */
    private final Object loadFuelPurchases(Object connection) throws Exception {
        // Only the exact value -1 matches. Rows with purchase_id -2, any other value, or NULL are
        // excluded, since NULL = -1 is never true in SQL.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM ifta WHERE purchase_id = -1");

        try {
            // The ifta loaders resolve all 24 column positions by name before reading. A missing
            // column makes the lookup throw before any row is mapped, and the finally block still
            // closes the statement.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int purchaseIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_id");
            int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int createDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_date");
            int purchaseDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_date");
            int odometerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "odometer");
            int distanceUnitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_unit");
            int countryCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country_code");
            int provStateCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state_code");
            int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int vendorNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vendor_name");
            int fuelTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fuel_type");
            int volumeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volume");
            int volumeUnitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volume_unit");
            int priceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "price");
            int currencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currency");
            int pricePerUnitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "price_per_unit");
            int receiptImageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "receipt_image");
            int purchaseDateUtcIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_date_utc");
            int truckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            // The column is_valid_receipt feeds setValidReceipt and is read as text, not as a
            // number or boolean, so the entity keeps the stored value in string form.
            int validReceiptIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_valid_receipt");
            ArrayList list = new ArrayList();

            // Each row becomes a new Ifta, and no object is reused between rows, so the entries in
            // the returned list are independent of one another.
            while (statement.step()) {
                Ifta ifta = new Ifta();
                ifta.setId(statement.isNull(idIndex) ? null : statement.getLong(idIndex));
                ifta.setPurchaseId(statement.isNull(purchaseIdIndex) ? null : statement.getLong(purchaseIdIndex));
                ifta.setDriverId(statement.isNull(driverIdIndex) ? null : statement.getLong(driverIdIndex));
                ifta.setTruckId(statement.isNull(truckIdIndex) ? null : statement.getLong(truckIdIndex));
                ifta.setOrgId(statement.isNull(orgIdIndex) ? null : statement.getLong(orgIdIndex));
                ifta.setCreateDate(statement.isNull(createDateIndex) ? null : statement.getLong(createDateIndex));
                // create_date, purchase_date and purchase_date_utc are copied as three separate
                // raw longs. Nothing here derives one from another or converts between time zones.
                ifta.setPurchaseDate(statement.isNull(purchaseDateIndex) ? null : statement.getLong(purchaseDateIndex));
                // odometer is read as a long. SQLite converts a stored REAL by truncation, so
                // 1234.9 would arrive as 1234. The inspection report loader instead reads its
                // odometer column as text.
                ifta.setOdometer(statement.isNull(odometerIndex) ? null : statement.getLong(odometerIndex));
                ifta.setDistanceUnit(statement.isNull(distanceUnitIndex) ? null : statement.getText(distanceUnitIndex));
                ifta.setCountryCode(statement.isNull(countryCodeIndex) ? null : statement.getText(countryCodeIndex));
                ifta.setProvStateCode(statement.isNull(provStateCodeIndex) ? null : statement.getText(provStateCodeIndex));
                // latitude and longitude are text in the Ifta entity, as they are in EldEvent, so
                // they keep whatever string form the table holds.
                ifta.setLatitude(statement.isNull(latitudeIndex) ? null : statement.getText(latitudeIndex));
                ifta.setLongitude(statement.isNull(longitudeIndex) ? null : statement.getText(longitudeIndex));
                ifta.setVendorName(statement.isNull(vendorNameIndex) ? null : statement.getText(vendorNameIndex));
                ifta.setFuelType(statement.isNull(fuelTypeIndex) ? null : statement.getText(fuelTypeIndex));
                // volume, price and price_per_unit are the only ifta columns read with getDouble,
                // so fractional amounts survive. Each is copied on its own, and price is not
                // recalculated from volume and price_per_unit.
                ifta.setVolume(statement.isNull(volumeIndex) ? null : statement.getDouble(volumeIndex));
                ifta.setVolumeUnit(statement.isNull(volumeUnitIndex) ? null : statement.getText(volumeUnitIndex));
                ifta.setPrice(statement.isNull(priceIndex) ? null : statement.getDouble(priceIndex));
                ifta.setCurrency(statement.isNull(currencyIndex) ? null : statement.getText(currencyIndex));
                ifta.setPricePerUnit(statement.isNull(pricePerUnitIndex) ? null : statement.getDouble(pricePerUnitIndex));
                ifta.setReceiptImage(statement.isNull(receiptImageIndex) ? null : statement.getText(receiptImageIndex));
                ifta.setPurchaseDateUtc(statement.isNull(purchaseDateUtcIndex) ? null : statement.getLong(purchaseDateUtcIndex));
                ifta.setTruckNumber(statement.isNull(truckNumberIndex) ? null : statement.getText(truckNumberIndex));
                ifta.setValidReceipt(statement.isNull(validReceiptIndex) ? null : statement.getText(validReceiptIndex));
                list.add(ifta);
            }

            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads every ifta row whose purchase_id is -1 or -2, again in no fixed order. Every row that
     * kind 16 returns is also returned here, together with the rows marked -2.
     */
    private final Object loadPendingFuelPurchases(Object connection) throws Exception {
        // For example, with purchase ids -1, -2, 5 and NULL in the table, the rows with -1 and -2
        // come back. Neither 5 nor NULL satisfies either equality.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM ifta WHERE purchase_id = -1 OR purchase_id = -2");

        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int purchaseIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_id");
            int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int createDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_date");
            int purchaseDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_date");
            int odometerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "odometer");
            int distanceUnitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_unit");
            int countryCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country_code");
            int provStateCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state_code");
            int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int vendorNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vendor_name");
            int fuelTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fuel_type");
            int volumeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volume");
            int volumeUnitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volume_unit");
            int priceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "price");
            int currencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currency");
            int pricePerUnitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "price_per_unit");
            int receiptImageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "receipt_image");
            int purchaseDateUtcIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_date_utc");
            int truckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int validReceiptIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_valid_receipt");
            ArrayList list = new ArrayList();

            while (statement.step()) {
                Ifta ifta = new Ifta();
                ifta.setId(statement.isNull(idIndex) ? null : statement.getLong(idIndex));
                ifta.setPurchaseId(statement.isNull(purchaseIdIndex) ? null : statement.getLong(purchaseIdIndex));
                ifta.setDriverId(statement.isNull(driverIdIndex) ? null : statement.getLong(driverIdIndex));
                ifta.setTruckId(statement.isNull(truckIdIndex) ? null : statement.getLong(truckIdIndex));
                ifta.setOrgId(statement.isNull(orgIdIndex) ? null : statement.getLong(orgIdIndex));
                ifta.setCreateDate(statement.isNull(createDateIndex) ? null : statement.getLong(createDateIndex));
                ifta.setPurchaseDate(statement.isNull(purchaseDateIndex) ? null : statement.getLong(purchaseDateIndex));
                ifta.setOdometer(statement.isNull(odometerIndex) ? null : statement.getLong(odometerIndex));
                ifta.setDistanceUnit(statement.isNull(distanceUnitIndex) ? null : statement.getText(distanceUnitIndex));
                ifta.setCountryCode(statement.isNull(countryCodeIndex) ? null : statement.getText(countryCodeIndex));
                ifta.setProvStateCode(statement.isNull(provStateCodeIndex) ? null : statement.getText(provStateCodeIndex));
                ifta.setLatitude(statement.isNull(latitudeIndex) ? null : statement.getText(latitudeIndex));
                ifta.setLongitude(statement.isNull(longitudeIndex) ? null : statement.getText(longitudeIndex));
                ifta.setVendorName(statement.isNull(vendorNameIndex) ? null : statement.getText(vendorNameIndex));
                ifta.setFuelType(statement.isNull(fuelTypeIndex) ? null : statement.getText(fuelTypeIndex));
                ifta.setVolume(statement.isNull(volumeIndex) ? null : statement.getDouble(volumeIndex));
                ifta.setVolumeUnit(statement.isNull(volumeUnitIndex) ? null : statement.getText(volumeUnitIndex));
                ifta.setPrice(statement.isNull(priceIndex) ? null : statement.getDouble(priceIndex));
                ifta.setCurrency(statement.isNull(currencyIndex) ? null : statement.getText(currencyIndex));
                ifta.setPricePerUnit(statement.isNull(pricePerUnitIndex) ? null : statement.getDouble(pricePerUnitIndex));
                ifta.setReceiptImage(statement.isNull(receiptImageIndex) ? null : statement.getText(receiptImageIndex));
                ifta.setPurchaseDateUtc(statement.isNull(purchaseDateUtcIndex) ? null : statement.getLong(purchaseDateUtcIndex));
                ifta.setTruckNumber(statement.isNull(truckNumberIndex) ? null : statement.getText(truckNumberIndex));
                ifta.setValidReceipt(statement.isNull(validReceiptIndex) ? null : statement.getText(validReceiptIndex));
                list.add(ifta);
            }

            // Empty when no row has purchase_id -1 or -2. The statement is closed by finally
            // before the list reaches invoke.
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads every row of inspection_report into InspectionReport objects, with no filter. This
     * loader is also the default branch of invoke, so any kind without its own case ends up here.
     */
    private final Object loadInspectionReports(Object connection) throws Exception {
        // With no WHERE or ORDER BY, the list holds all reports in whatever order SQLite returns
        // them, and the whole table is read into memory in one call.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM inspection_report");

        try {
            // Fifteen columns are resolved by name here, and each is read back exactly once per
            // row in the loop below.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int reportIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "report_id");
            int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int odometerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "odometer");
            int odometerUnitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "odometer_unit");
            int trailerNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_number");
            int locationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int commentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            // The column is named vehicle_id_safe_to_drive, while its setter is
            // setVehicleIsSafeToDrive. The index is found by the column name, so renaming the
            // setter does not affect the query.
            int safeToDriveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vehicle_id_safe_to_drive");
            int defectsJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defects_json");
            int trailerLicenseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_license");
            int imageIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_ids");
            ArrayList list = new ArrayList();

            while (statement.step()) {
                InspectionReport report = new InspectionReport();
                report.setId(statement.isNull(idIndex) ? null : statement.getLong(idIndex));
                report.setOrgId(statement.isNull(orgIdIndex) ? null : statement.getLong(orgIdIndex));
                report.setReportId(statement.isNull(reportIdIndex) ? null : statement.getLong(reportIdIndex));
                report.setDriverId(statement.isNull(driverIdIndex) ? null : statement.getLong(driverIdIndex));
                report.setTimestamp(statement.isNull(timestampIndex) ? null : statement.getLong(timestampIndex));
                report.setTruckId(statement.isNull(truckIdIndex) ? null : statement.getLong(truckIdIndex));
                // odometer is read as text here, unlike the ifta loaders, which read their
                // odometer column as a long, so the two entities hold the value in different
                // forms.
                report.setOdometer(statement.isNull(odometerIndex) ? null : statement.getText(odometerIndex));
                report.setOdometerUnit(statement.isNull(odometerUnitIndex) ? null : statement.getText(odometerUnitIndex));
                report.setTrailerNumber(statement.isNull(trailerNumberIndex) ? null : statement.getText(trailerNumberIndex));
                report.setLocationDescription(statement.isNull(locationDescriptionIndex) ? null : statement.getText(locationDescriptionIndex));
                report.setComment(statement.isNull(commentIndex) ? null : statement.getText(commentIndex));
                // The stored integer is narrowed to int and then to char, which keeps only the low
                // 16 bits, and is boxed as a Character. A stored 65 becomes 'A', and 65601, which
                // is 65536 + 65, also becomes 'A' because the high bits are dropped.
                report.setVehicleIsSafeToDrive(statement.isNull(safeToDriveIndex) ? null : Character.valueOf((char) (int) statement.getLong(safeToDriveIndex)));
                report.setDefectsJson(statement.isNull(defectsJsonIndex) ? null : statement.getText(defectsJsonIndex));
                report.setTrailerLicense(statement.isNull(trailerLicenseIndex) ? null : statement.getText(trailerLicenseIndex));
                // The image_ids text, or null when the column is NULL, is handed to
                // JsonUtils.parseList, and the setter receives whatever that call returns. The
                // null case is passed through rather than filtered here, so the helper decides
                // what an absent value becomes.
                report.setImageIds(JsonUtils.parseList(statement.isNull(imageIdsIndex) ? null : statement.getText(imageIdsIndex)));
                list.add(report);
            }

            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Entry point of the Function1: casts its argument as each branch needs and returns that
     * branch's result. Database branches expect a SQLiteConnection and case 13 expects a Float; a
     * wrong type fails with ClassCastException inside the try block. Kinds 0, 2, 3, 6, 7, 9, 10,
     * 16, 18 and the default return a List; 1, 4 and 11 return an entity or null; 5 returns a Long
     * or null; the three deletes return null; and 13 returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        // The try covers every branch so that the checked exceptions declared by the private
        // loaders can be caught here. Function1.invoke declares none, and the catch below lets
        // them out unchanged instead of wrapping them.
        try {
            // Each case ends in a return or a throw, so no case falls through into the next one.
            // Kinds are matched only on exact values.
            switch (this.kind) {
                // Inline form of the kind 3 query. It selects the same rows in the same order and
                // builds the EldEvent list directly inside the switch instead of calling the
                // private loader.
                case 0: {
                    // Matches active rows with status 1, a driver set, and event types 1 to 7 or
                    // 20 to 23, sorted by ascending timestamp with NULL timestamps first.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM eld_event WHERE record_status=1 AND driver_id IS NOT NULL AND event_type in (1,2,3,4,5,6,7,20,21,22,23) ORDER BY timestamp ASC");

                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
                        int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
                        int coDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
                        int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
                        int truckVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
                        int eventSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
                        int recordStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
                        int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
                        int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
                        int provStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
                        int distanceSinceLastValidCoordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
                        int recordOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
                        int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
                        int eventCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
                        int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        int totalVehicleMilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
                        int totalEngineHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
                        int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
                        int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
                        int latitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
                        int longitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
                        int locationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
                        int malfunctionDiagnosticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
                        int commentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
                        int driverCertifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
                        int shippingJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
                        int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
                        int certifiedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
                        int trailerJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
                        int eldSerialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
                        int deleteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
                        int truckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
                        int eldSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
                        int rejectedDriversIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
                        int parentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
                        int ecmVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
                        int workshiftBeginningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
                        int workshiftEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
                        int loggedInOffDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
                        int loggedInOnDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
                        int offDutyTimeDeferredMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
                        int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                        int editorUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
                        int distanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
                        int headingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
                        // Empty when no row matches. This branch never hands null to the caller;
                        // it either returns a list or throws.
                        ArrayList list = new ArrayList();

                        while (statement.step()) {
                            EldEvent event = new EldEvent();
                            event.setId(statement.isNull(idIndex) ? null : statement.getLong(idIndex));
                            event.setDriverId(statement.isNull(driverIdIndex) ? null : statement.getLong(driverIdIndex));
                            event.setEventId(statement.isNull(eventIdIndex) ? null : statement.getLong(eventIdIndex));
                            event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : statement.getLong(coDriverIdIndex));
                            event.setTruckId(statement.isNull(truckIdIndex) ? null : statement.getLong(truckIdIndex));
                            event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                            event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : statement.getLong(eventSequenceIndex));
                            event.setRecordStatus(statement.isNull(recordStatusIndex) ? null : Integer.valueOf((int) statement.getLong(recordStatusIndex)));
                            event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                            event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                            event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                            event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                            event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
                            event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
                            event.setEventCode(statement.isNull(eventCodeIndex) ? null : Integer.valueOf((int) statement.getLong(eventCodeIndex)));
                            event.setTimestamp(statement.isNull(timestampIndex) ? null : statement.getLong(timestampIndex));
                            event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesIndex) ? null : statement.getText(totalVehicleMilesIndex));
                            event.setTotalEngineHours(statement.isNull(totalEngineHoursIndex) ? null : statement.getText(totalEngineHoursIndex));
                            event.setLatitude(statement.isNull(latitudeIndex) ? null : statement.getText(latitudeIndex));
                            event.setLongitude(statement.isNull(longitudeIndex) ? null : statement.getText(longitudeIndex));
                            event.setLatitudePhone(statement.isNull(latitudePhoneIndex) ? null : statement.getText(latitudePhoneIndex));
                            event.setLongitudePhone(statement.isNull(longitudePhoneIndex) ? null : statement.getText(longitudePhoneIndex));
                            event.setLocationDescription(statement.isNull(locationDescriptionIndex) ? null : statement.getText(locationDescriptionIndex));
                            event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeIndex) ? null : statement.getText(malfunctionDiagnosticCodeIndex));
                            event.setComment(statement.isNull(commentIndex) ? null : statement.getText(commentIndex));
                            event.setDriverCertified(statement.isNull(driverCertifiedIndex) ? null : statement.getLong(driverCertifiedIndex));
                            event.setShippingJson(statement.isNull(shippingJsonIndex) ? null : statement.getText(shippingJsonIndex));
                            event.setOrgId(statement.isNull(orgIdIndex) ? null : statement.getLong(orgIdIndex));
                            event.setCertifiedDate(statement.isNull(certifiedDateIndex) ? null : statement.getText(certifiedDateIndex));
                            event.setTrailerJson(statement.isNull(trailerJsonIndex) ? null : statement.getText(trailerJsonIndex));
                            event.setEldSerialNumber(statement.isNull(eldSerialNumberIndex) ? null : statement.getText(eldSerialNumberIndex));
                            event.setDeleteTime(statement.isNull(deleteTimeIndex) ? null : statement.getLong(deleteTimeIndex));
                            event.setTruckNumber(statement.isNull(truckNumberIndex) ? null : statement.getText(truckNumberIndex));
                            event.setEldSequence(statement.isNull(eldSequenceIndex) ? null : statement.getLong(eldSequenceIndex));
                            event.setRejectedDrivers(statement.isNull(rejectedDriversIndex) ? null : statement.getText(rejectedDriversIndex));
                            event.setParentEventSequence(statement.isNull(parentIndex) ? null : statement.getLong(parentIndex));
                            event.setEcmVin(statement.isNull(ecmVinIndex) ? null : statement.getText(ecmVinIndex));
                            event.setWorkshiftBeginning(statement.isNull(workshiftBeginningIndex) ? null : statement.getLong(workshiftBeginningIndex));
                            event.setWorkshiftEnd(statement.isNull(workshiftEndIndex) ? null : statement.getLong(workshiftEndIndex));
                            event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsIndex) ? null : statement.getLong(loggedInOffDutyMsIndex));
                            event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsIndex) ? null : statement.getLong(loggedInOnDutyMsIndex));
                            event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsIndex) ? null : statement.getLong(offDutyTimeDeferredMsIndex));
                            event.setDuration(statement.isNull(durationIndex) ? null : statement.getLong(durationIndex));
                            event.setEditorUserId(statement.isNull(editorUserIdIndex) ? null : statement.getLong(editorUserIdIndex));
                            event.setDistance(statement.isNull(distanceIndex) ? null : statement.getDouble(distanceIndex));
                            event.setHeading(statement.isNull(headingIndex) ? null : statement.getText(headingIndex));
                            list.add(event);
                        }

                        // The return inside try passes through the finally below, which closes the
                        // statement before the list leaves invoke.
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Returns a single EldEvent for event type 22 with the latest timestamp, or null
                // when the table has none.
                case 1:
                    return this.loadLatestEngineEvent(obj);
                // Returns the active, driver-assigned events of types 1 to 7 in timestamp order.
                case 2:
                    return this.loadDrivingEvents(obj);
                // Returns the same rows as case 0, built by the private loader rather than inline.
                case 3:
                    return this.loadLoggedEvents(obj);
                // Returns the event_sequence row with the lowest non-null sequence as an
                // EventSequence, or null if the table is empty or every sequence is NULL. Case 11
                // runs the identical statement and mapping.
                case 4: {
                    // Ascending order with LIMIT 1 takes the minimum: among sequences 7, -3 and
                    // 12, the -3 row is returned. SQLite sorts NULLs first in ascending order, so
                    // without the IS NOT NULL filter a NULL-sequence row would be chosen ahead of
                    // every real value.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM event_sequence WHERE sequence IS NOT NULL ORDER BY sequence ASC LIMIT 1");
                    Object result;

                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
                        int sequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sequence");
                        // One step is enough under LIMIT 1. If it returns false, no row qualified
                        // and result stays null.
                        boolean hasRow = statement.step();
                        result = null;
                        if (hasRow) {
                            EventSequence eventSequence = new EventSequence();
                            eventSequence.setId(statement.isNull(idIndex) ? null : statement.getLong(idIndex));
                            eventSequence.setDriverId(statement.isNull(driverIdIndex) ? null : statement.getLong(driverIdIndex));
                            eventSequence.setSequence(statement.isNull(sequenceIndex) ? null : statement.getLong(sequenceIndex));
                            // result is only set once all three setters have succeeded. If a
                            // getter throws, the branch exits through finally without returning a
                            // partial object.
                            result = eventSequence;
                        }
                    } finally {
                        statement.close();
                    }

                    return result;
                }
                // Returns the most negative event_sequence in eld_event as a Long, or null when no
                // row has a negative sequence. Only one column is selected, so it is read by
                // position 0 rather than by name.
                case 5: {
                    // Ascending order on negatives gives the smallest first: with sequences -1, -5
                    // and -2 present, -5 is returned. This is the opposite end from kind 7, which
                    // lists the same negative rows starting at -1.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT event_sequence FROM eld_event WHERE event_sequence < 0 order by event_sequence ASC LIMIT 1");

                    try {
                        // The && short-circuits: when step returns false, no column is read and
                        // null is returned; when a row exists, its value is boxed into a Long. The
                        // return expression is evaluated before finally runs, so the value is read
                        // while the statement is still open.
                        return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                // Returns the active, driver-assigned events of types 1 to 7, 21 and 22 in
                // timestamp order.
                case 6:
                    return this.loadDutyStatusEvents(obj);
                // Returns every event with a negative sequence, the one closest to zero first.
                case 7:
                    return this.loadPendingSequenceEvents(obj);
                // Removes every row from event_sequence, since there is no WHERE clause to keep
                // any. Returns null, so callers get no count of deleted rows.
                case 8: {
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM event_sequence");

                    try {
                        // For a DELETE, a single step executes the whole statement. Its boolean
                        // result is not used, because a delete produces no rows to read.
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return null;
                }
                // Returns every event_sequence row as a list of EventSequence, empty when the
                // table is empty. Case 10 runs the same statement and mapping, so both kinds give
                // the same result for the same data.
                case 9: {
                    // There is no ORDER BY, so the query does not fix the order of the list. Kinds
                    // 4 and 11 are the branches that sort this table by sequence.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM event_sequence");

                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
                        int sequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sequence");
                        ArrayList list = new ArrayList();

                        while (statement.step()) {
                            EventSequence eventSequence = new EventSequence();
                            eventSequence.setId(statement.isNull(idIndex) ? null : statement.getLong(idIndex));
                            eventSequence.setDriverId(statement.isNull(driverIdIndex) ? null : statement.getLong(driverIdIndex));
                            eventSequence.setSequence(statement.isNull(sequenceIndex) ? null : statement.getLong(sequenceIndex));
                            list.add(eventSequence);
                        }

                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Same statement and mapping as case 9, returning all event_sequence rows in
                // unspecified order.
                case 10: {
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM event_sequence");

                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
                        int sequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sequence");
                        ArrayList list = new ArrayList();

                        while (statement.step()) {
                            EventSequence eventSequence = new EventSequence();
                            eventSequence.setId(statement.isNull(idIndex) ? null : statement.getLong(idIndex));
                            eventSequence.setDriverId(statement.isNull(driverIdIndex) ? null : statement.getLong(driverIdIndex));
                            eventSequence.setSequence(statement.isNull(sequenceIndex) ? null : statement.getLong(sequenceIndex));
                            list.add(eventSequence);
                        }

                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Same query and mapping as case 4: the row with the lowest non-null sequence, or
                // null.
                case 11: {
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM event_sequence WHERE sequence IS NOT NULL ORDER BY sequence ASC LIMIT 1");
                    Object result;

                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
                        int sequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sequence");
                        boolean hasRow = statement.step();
                        result = null;
                        if (hasRow) {
                            EventSequence eventSequence = new EventSequence();
                            eventSequence.setId(statement.isNull(idIndex) ? null : statement.getLong(idIndex));
                            eventSequence.setDriverId(statement.isNull(driverIdIndex) ? null : statement.getLong(driverIdIndex));
                            eventSequence.setSequence(statement.isNull(sequenceIndex) ? null : statement.getLong(sequenceIndex));
                            result = eventSequence;
                        }
                    } finally {
                        statement.close();
                    }

                    return result;
                }
                // Ignores any database and only checks its argument. The cast throws
                // ClassCastException unless obj is a Float, and getClass on a null reference
                // throws NullPointerException; the catch below rethrows both unchanged. A Float of
                // any value, including NaN or 0.0, passes the check.
                case 13:
                    ((Float) obj).getClass();
                    // Unit.INSTANCE gives the Function1 a non-null result for a branch that
                    // computes nothing else.
                    return Unit.INSTANCE;
                // Returns the ifta rows whose purchase_id is -1.
                case 16:
                    return this.loadFuelPurchases(obj);
                // Removes every row from ifta and returns null. After it runs, kinds 16 and 18
                // return empty lists until rows are inserted again.
                case 17: {
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM ifta");

                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return null;
                }
                // Returns the ifta rows whose purchase_id is -1 or -2.
                case 18:
                    return this.loadPendingFuelPurchases(obj);
                // Removes every row from inspection_report and returns null. The default branch
                // then returns an empty list until new reports are stored.
                case 19: {
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM inspection_report");

                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return null;
                }
                // Catches every kind not listed above, including 12, 14 and 15 and any value below
                // 0 or above 19, and loads all inspection reports. An unknown kind therefore never
                // raises an error of its own.
                default:
                    return this.loadInspectionReports(obj);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and writing throw before the call lets the compiler treat
            // the branch as ending. The caught object itself is thrown again, so a checked
            // exception from a loader, or a ClassCastException from a cast, reaches the caller
            // with its original type and stack trace.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Whatever FirmwareUpdater instance and float are passed, the resulting object behaves like
     * one built with the int constructor and 13. invoke then checks that its argument is a Float
     * and returns Unit.INSTANCE.
     */
    public EldEventQueryTask(FirmwareUpdater owner, float value) {
        // The owner and value arguments are not stored. Only the kind is fixed, so invoke runs case
        // 13.
        this.kind = 13;
    }

    // Rethrows checked exceptions from the database helpers without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked and erased at run time, so the Throwable
        // is thrown as it is, with no conversion. At the call site, T is inferred as
        // RuntimeException, which is why invoke needs no throws clause even when the thrown object
        // is a checked exception.
        throw (T) thrown;
    }
}
