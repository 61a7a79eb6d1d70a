/*
 * Loads, for one driver, the events of types 1, 3, 5 and 6 around a time window from the eld_event
 * table and maps each row to an EldEvent, in ascending timestamp order. The query takes rows where
 * the driver is either driver_id or co_driver_id and record_status is 1. Besides every matching
 * event inside the window, it adds the latest 5 or 6 event and the latest 1 or 3 event at or
 * before the window start, so the list can open with state carried in from earlier. invoke runs on
 * the SQLiteConnection it is given and closes its statement before returning.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class DriverEventsInRangeQuery implements Function1 {

    /**
     * Matched against both driver_id and co_driver_id, so events logged as co-driver are included.
     */
    public final long driverId;
    /**
     * Inclusive lower bound of the window and the cutoff for both look-back parts; endTimestamp is
     * the inclusive upper bound.
     */
    public final long startTimestamp;
    public final long endTimestamp;

    public DriverEventsInRangeQuery(long driverId, long startTimestamp, long endTimestamp) {
        this.driverId = driverId;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    /**
     * Expects obj to be a SQLiteConnection, which is not closed here, while the prepared statement
     * is created and closed here. Returns an ArrayList of EldEvent, empty when nothing matches.
     */
    @Override
    public final Object invoke(Object obj) {

        // Fields are copied before the locals below are declared, because from there on the name
        // driverId refers to the int column index that shadows the field.
        long driverIdValue = driverId;
        long startTime = startTimestamp;
        long endTime = endTimestamp;
        SQLiteStatement cursor;
        int id;
        int driverId;
        int eventId;
        int coDriverId;
        int truckId;
        int truckVin;
        int eventSequence;
        int recordState;
        int city;
        int country;
        int provState;
        int distanceSinceLastValidCoords;
        int origin;
        int eventType;
        int eventCode;
        int timestamp;
        int totalVehicleMiles;
        int totalEngineHours;
        int latitude;
        int longitude;
        int latitudePhone;
        int longitudePhone;
        int locationDescription;
        int malfunctionDiagnosticCode;
        int comment;
        int driverCertified;
        int shippingJson;
        int orgId;
        int certifiedDate;
        int trailerJson;
        int eldSerialNumber;
        int deleteTime;
        int truckNumber;
        int eldSequence;
        int rejectedDrivers;
        int parent;
        int ecmVin;
        int workshiftBeginning;
        int workshiftEnd;
        int loggedInOffDutyMs;
        int loggedInOnDutyMs;
        int offDutyTimeDeferredMs;
        int duration;
        int editorUserId;
        int distance;
        int heading;
        ArrayList events;

        // Three parts joined by UNION ALL: the newest type 5 or 6 event at or before start, the
        // newest type 1 or 3 event at or before start, and all type 1, 3, 5 or 6 events from start
        // to end. Each look-back part has LIMIT 1, so it adds at most one row. For example, with
        // start 1000, end 2000 and events of type 5 at 500, type 1 at 900 and type 3 at 1500, rows
        // come back as 500, 900, 1500. UNION ALL keeps duplicates, so a type 1 event stamped
        // exactly 1000 comes from both the second and third parts.
        cursor = ((SQLiteConnection) obj)
                .prepare("SELECT * FROM " +
                        "(" +
                        "SELECT * FROM " +
                        "(SELECT * FROM eld_event WHERE (driver_id=? OR co_driver_id=?) AND record_status=1 AND event_type IN (5,6) AND timestamp<=? ORDER BY timestamp DESC LIMIT 1) " +
                        "UNION ALL " +
                        "SELECT * FROM " +
                        "(SELECT * FROM eld_event WHERE (driver_id=? OR co_driver_id=?) AND record_status=1 AND event_type IN (1,3) AND timestamp<=? ORDER BY timestamp DESC LIMIT 1) " +
                        "UNION ALL " +
                        "SELECT * FROM " +
                        "(SELECT * FROM eld_event WHERE (driver_id=? OR co_driver_id=?) AND record_status=1 AND event_type IN (1,3,5,6) AND (timestamp>=? AND timestamp<=?) ORDER BY timestamp ASC)" +
                        ") " +
                        "ORDER BY timestamp ASC");


        try {
            // Placeholders are bound by position: 1, 4 and 7 take driver_id and 2, 5 and 8
            // co_driver_id, all with the same id; 3 and 6 take the look-back cutoff and 9 and 10
            // the window bounds.
            cursor.bindLong(1, driverIdValue);
            cursor.bindLong(2, driverIdValue);
            cursor.bindLong(3, startTime);
            cursor.bindLong(4, driverIdValue);
            cursor.bindLong(5, driverIdValue);
            cursor.bindLong(6, startTime);
            cursor.bindLong(7, driverIdValue);
            cursor.bindLong(8, driverIdValue);
            cursor.bindLong(9, startTime);
            // If endTimestamp is below startTimestamp the range part matches nothing, yet the two
            // look-back rows can still be returned.
            cursor.bindLong(10, endTime);

            // Column positions are resolved once by name before stepping, and
            // getColumnIndexOrThrow throws if the result lacks a column, so these names must match
            // the table schema exactly, including the camelCase eventId, ecmVin and editorUserId.
            id = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");

            // driver_id and co_driver_id are read separately, so a caller can tell which role the
            // driver had in each returned event.
            driverId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "driver_id");
            eventId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eventId");
            coDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "co_driver_id");
            truckId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_id");
            truckVin = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_vin");
            eventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_sequence");
            // record_status is filtered to 1 in SQL, so every returned event has recordStatus 1.
            recordState = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "record_status");
            city = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "city");
            country = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "country");
            provState = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "prov_state");
            distanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "distance_since_last_valid_coords");
            origin = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "record_origin");
            eventType = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_type");
            eventCode = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_code");
            timestamp = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "timestamp");
            totalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "total_vehicle_miles");
            totalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "total_engine_hours");
            latitude = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "latitude");
            longitude = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "longitude");
            latitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "latitude_phone");
            longitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "longitude_phone");
            locationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "location_description");
            malfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "malfunction_diagnostic_code");
            comment = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "comment");
            driverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "driver_certified");
            shippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "shipping_json");
            orgId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "org_id");
            certifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "certified_date");
            trailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "trailer_json");
            eldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eld_serial_number");
            deleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "delete_time");
            truckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_number");
            eldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eld_sequence");
            rejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "rejected_drivers");
            parent = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "parent");
            ecmVin = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "ecmVin");
            workshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "workshift_beginning");
            workshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "workshift_end");
            loggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "logged_in_off_duty_ms");
            loggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "logged_in_on_duty_ms");
            offDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "off_duty_time_deferred_ms");
            duration = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "duration");
            editorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "editorUserId");
            distance = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "distance");
            heading = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "heading");



             events = new ArrayList();


            // step advances to the next row and returns false after the last, so the loop builds
            // one EldEvent per row.
            while (cursor.step()) {

                EldEvent event = new EldEvent();
                // Each column is checked with isNull first, since SQLite reads a NULL as 0 through
                // getLong; checking keeps a missing value null on the entity.
                event.setId(cursor.isNull(id) ? null : Long.valueOf(cursor.getLong(id)));
                event.setDriverId(cursor.isNull(driverId) ? null : Long.valueOf(cursor.getLong(driverId)));
                event.setEventId(cursor.isNull(eventId) ? null : Long.valueOf(cursor.getLong(eventId)));
                event.setCoDriverId(cursor.isNull(coDriverId) ? null : Long.valueOf(cursor.getLong(coDriverId)));
                event.setTruckId(cursor.isNull(truckId) ? null : Long.valueOf(cursor.getLong(truckId)));
                event.setTruckVin(cursor.isNull(truckVin) ? null : cursor.getText(truckVin));
                event.setEventSequence(cursor.isNull(eventSequence) ? null : Long.valueOf(cursor.getLong(eventSequence)));
                // Integer columns are read as long and narrowed with an int cast, which keeps only
                // the low 32 bits.
                event.setRecordStatus(cursor.isNull(recordState) ? null : Integer.valueOf((int) cursor.getLong(recordState)));
                event.setCity(cursor.isNull(city) ? null : cursor.getText(city));
                event.setCountry(cursor.isNull(country) ? null : cursor.getText(country));
                event.setProvState(cursor.isNull(provState) ? null : cursor.getText(provState));
                // Several numeric-looking fields, such as this distance, the mileage and the
                // coordinates, are read as text; SQLite converts a stored number to its text form
                // when read this way.
                event.setDistanceSinceLastValidCoords(cursor.isNull(distanceSinceLastValidCoords) ? null : cursor.getText(distanceSinceLastValidCoords));
                event.setRecordOrigin(cursor.isNull(origin) ? null : Integer.valueOf((int) cursor.getLong(origin)));
                event.setEventType(cursor.isNull(eventType) ? null : Integer.valueOf((int) cursor.getLong(eventType)));
                event.setEventCode(cursor.isNull(eventCode) ? null : Integer.valueOf((int) cursor.getLong(eventCode)));
                // timestamp is the ordering key of the whole result, and a NULL timestamp never
                // passes the SQL comparisons, so every returned event has one.
                event.setTimestamp(cursor.isNull(timestamp) ? null : Long.valueOf(cursor.getLong(timestamp)));
                event.setTotalVehicleMiles(cursor.isNull(totalVehicleMiles) ? null : cursor.getText(totalVehicleMiles));
                event.setTotalEngineHours(cursor.isNull(totalEngineHours) ? null : cursor.getText(totalEngineHours));
                event.setLatitude(cursor.isNull(latitude) ? null : cursor.getText(latitude));
                event.setLongitude(cursor.isNull(longitude) ? null : cursor.getText(longitude));
                event.setLatitudePhone(cursor.isNull(latitudePhone) ? null : cursor.getText(latitudePhone));
                event.setLongitudePhone(cursor.isNull(longitudePhone) ? null : cursor.getText(longitudePhone));
                event.setLocationDescription(cursor.isNull(locationDescription) ? null : cursor.getText(locationDescription));
                event.setMalfunctionDiagnosticCode(cursor.isNull(malfunctionDiagnosticCode) ? null : cursor.getText(malfunctionDiagnosticCode));
                event.setComment(cursor.isNull(comment) ? null : cursor.getText(comment));
                event.setDriverCertified(cursor.isNull(driverCertified) ? null : Long.valueOf(cursor.getLong(driverCertified)));
                event.setShippingJson(cursor.isNull(shippingJson) ? null : cursor.getText(shippingJson));
                event.setOrgId(cursor.isNull(orgId) ? null : Long.valueOf(cursor.getLong(orgId)));
                event.setCertifiedDate(cursor.isNull(certifiedDate) ? null : cursor.getText(certifiedDate));
                event.setTrailerJson(cursor.isNull(trailerJson) ? null : cursor.getText(trailerJson));
                event.setEldSerialNumber(cursor.isNull(eldSerialNumber) ? null : cursor.getText(eldSerialNumber));
                event.setDeleteTime(cursor.isNull(deleteTime) ? null : Long.valueOf(cursor.getLong(deleteTime)));
                event.setTruckNumber(cursor.isNull(truckNumber) ? null : cursor.getText(truckNumber));
                event.setEldSequence(cursor.isNull(eldSequence) ? null : Long.valueOf(cursor.getLong(eldSequence)));
                event.setRejectedDrivers(cursor.isNull(rejectedDrivers) ? null : cursor.getText(rejectedDrivers));
                // The parent column is mapped to parentEventSequence, so the column name and the
                // setter name differ.
                event.setParentEventSequence(cursor.isNull(parent) ? null : Long.valueOf(cursor.getLong(parent)));
                event.setEcmVin(cursor.isNull(ecmVin) ? null : cursor.getText(ecmVin));
                event.setWorkshiftBeginning(cursor.isNull(workshiftBeginning) ? null : Long.valueOf(cursor.getLong(workshiftBeginning)));
                event.setWorkshiftEnd(cursor.isNull(workshiftEnd) ? null : Long.valueOf(cursor.getLong(workshiftEnd)));
                event.setLoggedInOffDutyMs(cursor.isNull(loggedInOffDutyMs) ? null : Long.valueOf(cursor.getLong(loggedInOffDutyMs)));
                event.setLoggedInOnDutyMs(cursor.isNull(loggedInOnDutyMs) ? null : Long.valueOf(cursor.getLong(loggedInOnDutyMs)));
                event.setOffDutyTimeDeferredMs(cursor.isNull(offDutyTimeDeferredMs) ? null : Long.valueOf(cursor.getLong(offDutyTimeDeferredMs)));
                event.setDuration(cursor.isNull(duration) ? null : Long.valueOf(cursor.getLong(duration)));
                event.setEditorUserId(cursor.isNull(editorUserId) ? null : Long.valueOf(cursor.getLong(editorUserId)));
                // distance is the only column read as a double.
                event.setDistance(cursor.isNull(distance) ? null : cursor.getDouble(distance));
                event.setHeading(cursor.isNull(heading) ? null : cursor.getText(heading));
                events.add(event);

            }
            return events;
        } finally {
            // Runs on the normal return and on any exception from binding, lookup or mapping, so
            // the statement is released either way.
            cursor.close();
        }

    }


}
