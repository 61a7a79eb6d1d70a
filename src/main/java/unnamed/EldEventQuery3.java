package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

/**
 * Loads the ELD events of a driver, as driver or co-driver, for the range from startTimestamp to
 * endTimestamp. The range is padded with context from before it.
 */
public final class EldEventQuery3 implements Function1 {

    public final long driverId;
    public final long startTimestamp;
    public final long endTimestamp;

    public EldEventQuery3(long driverId, long startTimestamp, long endTimestamp) {
        this.driverId = driverId;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    @Override
    public final Object invoke(Object obj) {

        long driverIdValue = driverId;
        long startTime = startTimestamp;
        long endTime = endTimestamp;
        Cursor3 cursor;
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

        // Three parts are merged and sorted by time. Part one is the last type 5 or 6 event at or
        // before the start. Part two is the last type 1 or 3 event at or before the start. Part
        // three is every type 1, 3, 5 or 6 event within the range. Only rows with record_status 1
        // are included. An event exactly at the start can appear twice, because UNION ALL keeps
        // duplicates.
        cursor = ((Database) obj)
                .rawQuery("SELECT * FROM " +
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


        // Ten placeholders, bound in the order they appear in the SQL text. Each part binds
        // driver, co-driver, then start; the last part also binds end. Changing the query requires
        // renumbering these.
        try {
            cursor.bindLong(1, driverIdValue);
            cursor.bindLong(2, driverIdValue);
            cursor.bindLong(3, startTime);
            cursor.bindLong(4, driverIdValue);
            cursor.bindLong(5, driverIdValue);
            cursor.bindLong(6, startTime);
            cursor.bindLong(7, driverIdValue);
            cursor.bindLong(8, driverIdValue);
            cursor.bindLong(9, startTime);
            cursor.bindLong(10, endTime);

            // Indexes are looked up by name once, before the loop. The names must match the
            // eld_event columns exactly, including camel-case ones such as eventId.
            id = CursorUtil.getColumnIndex(cursor, "id");

            driverId = CursorUtil.getColumnIndex(cursor, "driver_id");
            eventId = CursorUtil.getColumnIndex(cursor, "eventId");
            coDriverId = CursorUtil.getColumnIndex(cursor, "co_driver_id");
            truckId = CursorUtil.getColumnIndex(cursor, "truck_id");
            truckVin = CursorUtil.getColumnIndex(cursor, "truck_vin");
            eventSequence = CursorUtil.getColumnIndex(cursor, "event_sequence");
            recordState = CursorUtil.getColumnIndex(cursor, "record_status");
            city = CursorUtil.getColumnIndex(cursor, "city");
            country = CursorUtil.getColumnIndex(cursor, "country");
            provState = CursorUtil.getColumnIndex(cursor, "prov_state");
            distanceSinceLastValidCoords = CursorUtil.getColumnIndex(cursor, "distance_since_last_valid_coords");
            origin = CursorUtil.getColumnIndex(cursor, "record_origin");
            eventType = CursorUtil.getColumnIndex(cursor, "event_type");
            eventCode = CursorUtil.getColumnIndex(cursor, "event_code");
            timestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
            totalVehicleMiles = CursorUtil.getColumnIndex(cursor, "total_vehicle_miles");
            totalEngineHours = CursorUtil.getColumnIndex(cursor, "total_engine_hours");
            latitude = CursorUtil.getColumnIndex(cursor, "latitude");
            longitude = CursorUtil.getColumnIndex(cursor, "longitude");
            latitudePhone = CursorUtil.getColumnIndex(cursor, "latitude_phone");
            longitudePhone = CursorUtil.getColumnIndex(cursor, "longitude_phone");
            locationDescription = CursorUtil.getColumnIndex(cursor, "location_description");
            malfunctionDiagnosticCode = CursorUtil.getColumnIndex(cursor, "malfunction_diagnostic_code");
            comment = CursorUtil.getColumnIndex(cursor, "comment");
            driverCertified = CursorUtil.getColumnIndex(cursor, "driver_certified");
            shippingJson = CursorUtil.getColumnIndex(cursor, "shipping_json");
            orgId = CursorUtil.getColumnIndex(cursor, "org_id");
            certifiedDate = CursorUtil.getColumnIndex(cursor, "certified_date");
            trailerJson = CursorUtil.getColumnIndex(cursor, "trailer_json");
            eldSerialNumber = CursorUtil.getColumnIndex(cursor, "eld_serial_number");
            deleteTime = CursorUtil.getColumnIndex(cursor, "delete_time");
            truckNumber = CursorUtil.getColumnIndex(cursor, "truck_number");
            eldSequence = CursorUtil.getColumnIndex(cursor, "eld_sequence");
            rejectedDrivers = CursorUtil.getColumnIndex(cursor, "rejected_drivers");
            parent = CursorUtil.getColumnIndex(cursor, "parent");
            ecmVin = CursorUtil.getColumnIndex(cursor, "ecmVin");
            workshiftBeginning = CursorUtil.getColumnIndex(cursor, "workshift_beginning");
            workshiftEnd = CursorUtil.getColumnIndex(cursor, "workshift_end");
            loggedInOffDutyMs = CursorUtil.getColumnIndex(cursor, "logged_in_off_duty_ms");
            loggedInOnDutyMs = CursorUtil.getColumnIndex(cursor, "logged_in_on_duty_ms");
            offDutyTimeDeferredMs = CursorUtil.getColumnIndex(cursor, "off_duty_time_deferred_ms");
            duration = CursorUtil.getColumnIndex(cursor, "duration");
            editorUserId = CursorUtil.getColumnIndex(cursor, "editorUserId");
            distance = CursorUtil.getColumnIndex(cursor, "distance");
            heading = CursorUtil.getColumnIndex(cursor, "heading");



             events = new ArrayList();


            // If no rows match, the result is an empty list, not null.
            while (cursor.moveToNext()) {

                EldEvent event = new EldEvent();
                // Every column is nullable here. SQL NULL maps to a Java null rather than 0 or an
                // empty string.
                event.setId(cursor.isNull(id) ? null : Long.valueOf(cursor.getLong(id)));
                event.setDriverId(cursor.isNull(driverId) ? null : Long.valueOf(cursor.getLong(driverId)));
                event.setEventId(cursor.isNull(eventId) ? null : Long.valueOf(cursor.getLong(eventId)));
                event.setCoDriverId(cursor.isNull(coDriverId) ? null : Long.valueOf(cursor.getLong(coDriverId)));
                event.setTruckId(cursor.isNull(truckId) ? null : Long.valueOf(cursor.getLong(truckId)));
                event.setTruckVin(cursor.isNull(truckVin) ? null : cursor.getString(truckVin));
                event.setEventSequence(cursor.isNull(eventSequence) ? null : Long.valueOf(cursor.getLong(eventSequence)));
                // Integer columns are read as long and narrowed to int.
                event.setRecordStatus(cursor.isNull(recordState) ? null : Integer.valueOf((int) cursor.getLong(recordState)));
                event.setCity(cursor.isNull(city) ? null : cursor.getString(city));
                event.setCountry(cursor.isNull(country) ? null : cursor.getString(country));
                event.setProvState(cursor.isNull(provState) ? null : cursor.getString(provState));
                event.setDistanceSinceLastValidCoords(cursor.isNull(distanceSinceLastValidCoords) ? null : cursor.getString(distanceSinceLastValidCoords));
                event.setRecordOrigin(cursor.isNull(origin) ? null : Integer.valueOf((int) cursor.getLong(origin)));
                event.setEventType(cursor.isNull(eventType) ? null : Integer.valueOf((int) cursor.getLong(eventType)));
                event.setEventCode(cursor.isNull(eventCode) ? null : Integer.valueOf((int) cursor.getLong(eventCode)));
                event.setTimestamp(cursor.isNull(timestamp) ? null : Long.valueOf(cursor.getLong(timestamp)));
                event.setTotalVehicleMiles(cursor.isNull(totalVehicleMiles) ? null : cursor.getString(totalVehicleMiles));
                event.setTotalEngineHours(cursor.isNull(totalEngineHours) ? null : cursor.getString(totalEngineHours));
                event.setLatitude(cursor.isNull(latitude) ? null : cursor.getString(latitude));
                event.setLongitude(cursor.isNull(longitude) ? null : cursor.getString(longitude));
                event.setLatitudePhone(cursor.isNull(latitudePhone) ? null : cursor.getString(latitudePhone));
                event.setLongitudePhone(cursor.isNull(longitudePhone) ? null : cursor.getString(longitudePhone));
                event.setLocationDescription(cursor.isNull(locationDescription) ? null : cursor.getString(locationDescription));
                event.setMalfunctionDiagnosticCode(cursor.isNull(malfunctionDiagnosticCode) ? null : cursor.getString(malfunctionDiagnosticCode));
                event.setComment(cursor.isNull(comment) ? null : cursor.getString(comment));
                event.setDriverCertified(cursor.isNull(driverCertified) ? null : Long.valueOf(cursor.getLong(driverCertified)));
                event.setShippingJson(cursor.isNull(shippingJson) ? null : cursor.getString(shippingJson));
                event.setOrgId(cursor.isNull(orgId) ? null : Long.valueOf(cursor.getLong(orgId)));
                event.setCertifiedDate(cursor.isNull(certifiedDate) ? null : cursor.getString(certifiedDate));
                event.setTrailerJson(cursor.isNull(trailerJson) ? null : cursor.getString(trailerJson));
                event.setEldSerialNumber(cursor.isNull(eldSerialNumber) ? null : cursor.getString(eldSerialNumber));
                event.setDeleteTime(cursor.isNull(deleteTime) ? null : Long.valueOf(cursor.getLong(deleteTime)));
                event.setTruckNumber(cursor.isNull(truckNumber) ? null : cursor.getString(truckNumber));
                event.setEldSequence(cursor.isNull(eldSequence) ? null : Long.valueOf(cursor.getLong(eldSequence)));
                event.setRejectedDrivers(cursor.isNull(rejectedDrivers) ? null : cursor.getString(rejectedDrivers));
                event.setParentEventSequence(cursor.isNull(parent) ? null : Long.valueOf(cursor.getLong(parent)));
                event.setEcmVin(cursor.isNull(ecmVin) ? null : cursor.getString(ecmVin));
                event.setWorkshiftBeginning(cursor.isNull(workshiftBeginning) ? null : Long.valueOf(cursor.getLong(workshiftBeginning)));
                event.setWorkshiftEnd(cursor.isNull(workshiftEnd) ? null : Long.valueOf(cursor.getLong(workshiftEnd)));
                event.setLoggedInOffDutyMs(cursor.isNull(loggedInOffDutyMs) ? null : Long.valueOf(cursor.getLong(loggedInOffDutyMs)));
                event.setLoggedInOnDutyMs(cursor.isNull(loggedInOnDutyMs) ? null : Long.valueOf(cursor.getLong(loggedInOnDutyMs)));
                event.setOffDutyTimeDeferredMs(cursor.isNull(offDutyTimeDeferredMs) ? null : Long.valueOf(cursor.getLong(offDutyTimeDeferredMs)));
                event.setDuration(cursor.isNull(duration) ? null : Long.valueOf(cursor.getLong(duration)));
                event.setEditorUserId(cursor.isNull(editorUserId) ? null : Long.valueOf(cursor.getLong(editorUserId)));
                event.setDistance(cursor.isNull(distance) ? null : cursor.getDouble(distance));
                event.setHeading(cursor.isNull(heading) ? null : cursor.getString(heading));
                events.add(event);

            }
            return events;
        } finally {
            // The cursor is closed on both success and exception. The list stays valid afterwards
            // because every value has been copied.
            cursor.close();
        }

    }


}
