package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

/**
 * Runs the queries which load ELD events for one driver, mapping each result row onto an EldEvent.
 */
public final class EldEventQuery5 implements DbCallback {
    // Selects which of the queries this instance runs.
    public final int queryKind;
    public final Long driverId;

    /**
     * Both values are fixed at construction. driverId may be null, in which case either query
     * returns an empty list.
     */
    public EldEventQuery5(int queryKind, Long driverId) {
        this.queryKind = queryKind;
        this.driverId = driverId;
    }

    private final Object loadMixedTypeEvents(Object connection) throws Exception {
        // Only rows with record_status 1 are returned. A row qualifies if it has event_type 1,
        // event_type 5, or the single pair event_type 9 with event_code 23. Adding another type
        // means extending this OR group inside its parentheses, because the driver_id and
        // record_status conditions must still apply to every branch.
        DbStatement statement = ((DbConnection) connection).prepare("SELECT * FROM eld_event WHERE driver_id = ? AND ((event_type = 9 AND event_code = 23) OR event_type = 1 OR event_type = 5) AND record_status = 1 ORDER BY timestamp");
        try {
            Long l = this.driverId;
            // A null driverId is bound as SQL NULL. "driver_id = NULL" is never true, so a null
            // driver gives an empty list, not every driver's events.
            if (l == null) {
                statement.bindNull(1);
            } else {
                // Parameter 1 is the only placeholder in the query, so this one bind covers the
                // whole statement.
                statement.bindLong(1, l.longValue());
            }
            // The query uses SELECT *, so column positions follow the table layout. Each index is
            // looked up by name once, before stepping, so the row loop does not depend on column
            // order and does not repeat the lookup per row.
            int idCol = StatementColumns.getColumnIndex(statement, "id");
            int driverIdCol = StatementColumns.getColumnIndex(statement, "driver_id");
            int eventIdCol = StatementColumns.getColumnIndex(statement, "eventId");
            int coDriverIdCol = StatementColumns.getColumnIndex(statement, "co_driver_id");
            int truckIdCol = StatementColumns.getColumnIndex(statement, "truck_id");
            int truckVinCol = StatementColumns.getColumnIndex(statement, "truck_vin");
            int eventSequenceCol = StatementColumns.getColumnIndex(statement, "event_sequence");
            int recordStatusCol = StatementColumns.getColumnIndex(statement, "record_status");
            int cityCol = StatementColumns.getColumnIndex(statement, "city");
            int countryCol = StatementColumns.getColumnIndex(statement, "country");
            int provStateCol = StatementColumns.getColumnIndex(statement, "prov_state");
            int distanceSinceLastValidCoordsCol = StatementColumns.getColumnIndex(statement, "distance_since_last_valid_coords");
            int recordOriginCol = StatementColumns.getColumnIndex(statement, "record_origin");
            int eventTypeCol = StatementColumns.getColumnIndex(statement, "event_type");
            int eventCodeCol = StatementColumns.getColumnIndex(statement, "event_code");
            int timestampCol = StatementColumns.getColumnIndex(statement, "timestamp");
            int totalVehicleMilesCol = StatementColumns.getColumnIndex(statement, "total_vehicle_miles");
            int totalEngineHoursCol = StatementColumns.getColumnIndex(statement, "total_engine_hours");
            int latitudeCol = StatementColumns.getColumnIndex(statement, "latitude");
            int longitudeCol = StatementColumns.getColumnIndex(statement, "longitude");
            int latitudePhoneCol = StatementColumns.getColumnIndex(statement, "latitude_phone");
            int longitudePhoneCol = StatementColumns.getColumnIndex(statement, "longitude_phone");
            int locationDescriptionCol = StatementColumns.getColumnIndex(statement, "location_description");
            int malfunctionDiagnosticCodeCol = StatementColumns.getColumnIndex(statement, "malfunction_diagnostic_code");
            int commentCol = StatementColumns.getColumnIndex(statement, "comment");
            int driverCertifiedCol = StatementColumns.getColumnIndex(statement, "driver_certified");
            int shippingJsonCol = StatementColumns.getColumnIndex(statement, "shipping_json");
            int orgIdCol = StatementColumns.getColumnIndex(statement, "org_id");
            int certifiedDateCol = StatementColumns.getColumnIndex(statement, "certified_date");
            int trailerJsonCol = StatementColumns.getColumnIndex(statement, "trailer_json");
            int eldSerialNumberCol = StatementColumns.getColumnIndex(statement, "eld_serial_number");
            int deleteTimeCol = StatementColumns.getColumnIndex(statement, "delete_time");
            int truckNumberCol = StatementColumns.getColumnIndex(statement, "truck_number");
            int eldSequenceCol = StatementColumns.getColumnIndex(statement, "eld_sequence");
            int rejectedDriversCol = StatementColumns.getColumnIndex(statement, "rejected_drivers");
            int parentCol = StatementColumns.getColumnIndex(statement, "parent");
            int ecmVinCol = StatementColumns.getColumnIndex(statement, "ecmVin");
            int workshiftBeginningCol = StatementColumns.getColumnIndex(statement, "workshift_beginning");
            int workshiftEndCol = StatementColumns.getColumnIndex(statement, "workshift_end");
            int loggedInOffDutyMsCol = StatementColumns.getColumnIndex(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsCol = StatementColumns.getColumnIndex(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsCol = StatementColumns.getColumnIndex(statement, "off_duty_time_deferred_ms");
            int durationCol = StatementColumns.getColumnIndex(statement, "duration");
            int editorUserIdCol = StatementColumns.getColumnIndex(statement, "editorUserId");
            int distanceCol = StatementColumns.getColumnIndex(statement, "distance");
            int headingCol = StatementColumns.getColumnIndex(statement, "heading");
            // Stays empty when nothing matches. The caller gets an empty list, never null.
            ArrayList events = new ArrayList();
            // Each step() moves to the next row in timestamp order, so the list is chronological.
            // In SQL ascending order, rows with a NULL timestamp come first.
            while (statement.step()) {
                EldEvent eldEvent = new EldEvent();
                // Every field is tested with isNull before it is read. A missing value then stays
                // null on the entity instead of arriving as a zero or empty default from getLong
                // or getText.
                eldEvent.setId(statement.isNull(idCol) ? null : Long.valueOf(statement.getLong(idCol)));
                eldEvent.setDriverId(statement.isNull(driverIdCol) ? null : Long.valueOf(statement.getLong(driverIdCol)));
                eldEvent.setEventId(statement.isNull(eventIdCol) ? null : Long.valueOf(statement.getLong(eventIdCol)));
                eldEvent.setCoDriverId(statement.isNull(coDriverIdCol) ? null : Long.valueOf(statement.getLong(coDriverIdCol)));
                eldEvent.setTruckId(statement.isNull(truckIdCol) ? null : Long.valueOf(statement.getLong(truckIdCol)));
                eldEvent.setTruckVin(statement.isNull(truckVinCol) ? null : statement.getText(truckVinCol));
                eldEvent.setEventSequence(statement.isNull(eventSequenceCol) ? null : Long.valueOf(statement.getLong(eventSequenceCol)));
                // The stored integer is narrowed to int. Only the low 32 bits survive, so a stored
                // 4294967297 would read back as 1. The same narrowing applies to record_origin,
                // event_type and event_code below.
                eldEvent.setRecordStatus(statement.isNull(recordStatusCol) ? null : Integer.valueOf((int) statement.getLong(recordStatusCol)));
                eldEvent.setCity(statement.isNull(cityCol) ? null : statement.getText(cityCol));
                eldEvent.setCountry(statement.isNull(countryCol) ? null : statement.getText(countryCol));
                eldEvent.setProvState(statement.isNull(provStateCol) ? null : statement.getText(provStateCol));
                // This distance, the odometer and engine-hour totals, and the coordinates are read
                // as text and passed on unparsed. Any numeric conversion happens wherever the
                // entity is consumed.
                eldEvent.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsCol) ? null : statement.getText(distanceSinceLastValidCoordsCol));
                eldEvent.setRecordOrigin(statement.isNull(recordOriginCol) ? null : Integer.valueOf((int) statement.getLong(recordOriginCol)));
                eldEvent.setEventType(statement.isNull(eventTypeCol) ? null : Integer.valueOf((int) statement.getLong(eventTypeCol)));
                eldEvent.setEventCode(statement.isNull(eventCodeCol) ? null : Integer.valueOf((int) statement.getLong(eventCodeCol)));
                eldEvent.setTimestamp(statement.isNull(timestampCol) ? null : Long.valueOf(statement.getLong(timestampCol)));
                eldEvent.setTotalVehicleMiles(statement.isNull(totalVehicleMilesCol) ? null : statement.getText(totalVehicleMilesCol));
                eldEvent.setTotalEngineHours(statement.isNull(totalEngineHoursCol) ? null : statement.getText(totalEngineHoursCol));
                eldEvent.setLatitude(statement.isNull(latitudeCol) ? null : statement.getText(latitudeCol));
                eldEvent.setLongitude(statement.isNull(longitudeCol) ? null : statement.getText(longitudeCol));
                eldEvent.setLatitudePhone(statement.isNull(latitudePhoneCol) ? null : statement.getText(latitudePhoneCol));
                eldEvent.setLongitudePhone(statement.isNull(longitudePhoneCol) ? null : statement.getText(longitudePhoneCol));
                eldEvent.setLocationDescription(statement.isNull(locationDescriptionCol) ? null : statement.getText(locationDescriptionCol));
                eldEvent.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeCol) ? null : statement.getText(malfunctionDiagnosticCodeCol));
                eldEvent.setComment(statement.isNull(commentCol) ? null : statement.getText(commentCol));
                eldEvent.setDriverCertified(statement.isNull(driverCertifiedCol) ? null : Long.valueOf(statement.getLong(driverCertifiedCol)));
                eldEvent.setShippingJson(statement.isNull(shippingJsonCol) ? null : statement.getText(shippingJsonCol));
                eldEvent.setOrgId(statement.isNull(orgIdCol) ? null : Long.valueOf(statement.getLong(orgIdCol)));
                // certified_date is kept as text. driver_certified above is read as a long.
                eldEvent.setCertifiedDate(statement.isNull(certifiedDateCol) ? null : statement.getText(certifiedDateCol));
                eldEvent.setTrailerJson(statement.isNull(trailerJsonCol) ? null : statement.getText(trailerJsonCol));
                eldEvent.setEldSerialNumber(statement.isNull(eldSerialNumberCol) ? null : statement.getText(eldSerialNumberCol));
                eldEvent.setDeleteTime(statement.isNull(deleteTimeCol) ? null : Long.valueOf(statement.getLong(deleteTimeCol)));
                eldEvent.setTruckNumber(statement.isNull(truckNumberCol) ? null : statement.getText(truckNumberCol));
                eldEvent.setEldSequence(statement.isNull(eldSequenceCol) ? null : Long.valueOf(statement.getLong(eldSequenceCol)));
                eldEvent.setRejectedDrivers(statement.isNull(rejectedDriversCol) ? null : statement.getText(rejectedDriversCol));
                // The column is named "parent", but its value is stored as the parent event
                // sequence.
                eldEvent.setParentEventSequence(statement.isNull(parentCol) ? null : Long.valueOf(statement.getLong(parentCol)));
                eldEvent.setEcmVin(statement.isNull(ecmVinCol) ? null : statement.getText(ecmVinCol));
                eldEvent.setWorkshiftBeginning(statement.isNull(workshiftBeginningCol) ? null : Long.valueOf(statement.getLong(workshiftBeginningCol)));
                eldEvent.setWorkshiftEnd(statement.isNull(workshiftEndCol) ? null : Long.valueOf(statement.getLong(workshiftEndCol)));
                eldEvent.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsCol) ? null : Long.valueOf(statement.getLong(loggedInOffDutyMsCol)));
                eldEvent.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsCol) ? null : Long.valueOf(statement.getLong(loggedInOnDutyMsCol)));
                eldEvent.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsCol) ? null : Long.valueOf(statement.getLong(offDutyTimeDeferredMsCol)));
                eldEvent.setDuration(statement.isNull(durationCol) ? null : Long.valueOf(statement.getLong(durationCol)));
                eldEvent.setEditorUserId(statement.isNull(editorUserIdCol) ? null : Long.valueOf(statement.getLong(editorUserIdCol)));
                // distance is the only column read as a floating-point value.
                eldEvent.setDistance(statement.isNull(distanceCol) ? null : Double.valueOf(statement.getDouble(distanceCol)));
                eldEvent.setHeading(statement.isNull(headingCol) ? null : statement.getText(headingCol));
                // A new entity is created for every row, so no two list entries share state.
                events.add(eldEvent);
            }
            // The list is fully built before the finally block closes the statement, so the
            // returned events stay usable after close.
            return events;
        } finally {
            // The statement is closed on every path, including when binding or reading a row
            // throws. An exception then leaves no open statement behind, and no partial list is
            // returned.
            statement.close();
        }
    }

    /**
     * Loads only event_type 1 rows with record_status 1 for this driver, oldest first. The row
     * mapping is identical to loadMixedTypeEvents, so a column added to one must be added to both.
     */
    private final Object loadTypeOneEvents(Object connection) throws Exception {
        // This is a narrower form of the mixed query. It returns the same rows as that query's
        // event_type 1 branch and the same columns.
        DbStatement statement = ((DbConnection) connection).prepare("SELECT * FROM eld_event WHERE driver_id=? AND event_type=1 AND record_status=1 ORDER BY timestamp asc");
        try {
            Long l = this.driverId;
            // As in the mixed query, a null driverId binds NULL, which matches no rows and yields
            // an empty list.
            if (l == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, l.longValue());
            }
            // Indexes are resolved by name once, before the loop, for the same reason as in the
            // mixed query.
            int idCol = StatementColumns.getColumnIndex(statement, "id");
            int driverIdCol = StatementColumns.getColumnIndex(statement, "driver_id");
            int eventIdCol = StatementColumns.getColumnIndex(statement, "eventId");
            int coDriverIdCol = StatementColumns.getColumnIndex(statement, "co_driver_id");
            int truckIdCol = StatementColumns.getColumnIndex(statement, "truck_id");
            int truckVinCol = StatementColumns.getColumnIndex(statement, "truck_vin");
            int eventSequenceCol = StatementColumns.getColumnIndex(statement, "event_sequence");
            int recordStatusCol = StatementColumns.getColumnIndex(statement, "record_status");
            int cityCol = StatementColumns.getColumnIndex(statement, "city");
            int countryCol = StatementColumns.getColumnIndex(statement, "country");
            int provStateCol = StatementColumns.getColumnIndex(statement, "prov_state");
            int distanceSinceLastValidCoordsCol = StatementColumns.getColumnIndex(statement, "distance_since_last_valid_coords");
            int recordOriginCol = StatementColumns.getColumnIndex(statement, "record_origin");
            int eventTypeCol = StatementColumns.getColumnIndex(statement, "event_type");
            int eventCodeCol = StatementColumns.getColumnIndex(statement, "event_code");
            int timestampCol = StatementColumns.getColumnIndex(statement, "timestamp");
            int totalVehicleMilesCol = StatementColumns.getColumnIndex(statement, "total_vehicle_miles");
            int totalEngineHoursCol = StatementColumns.getColumnIndex(statement, "total_engine_hours");
            int latitudeCol = StatementColumns.getColumnIndex(statement, "latitude");
            int longitudeCol = StatementColumns.getColumnIndex(statement, "longitude");
            int latitudePhoneCol = StatementColumns.getColumnIndex(statement, "latitude_phone");
            int longitudePhoneCol = StatementColumns.getColumnIndex(statement, "longitude_phone");
            int locationDescriptionCol = StatementColumns.getColumnIndex(statement, "location_description");
            int malfunctionDiagnosticCodeCol = StatementColumns.getColumnIndex(statement, "malfunction_diagnostic_code");
            int commentCol = StatementColumns.getColumnIndex(statement, "comment");
            int driverCertifiedCol = StatementColumns.getColumnIndex(statement, "driver_certified");
            int shippingJsonCol = StatementColumns.getColumnIndex(statement, "shipping_json");
            int orgIdCol = StatementColumns.getColumnIndex(statement, "org_id");
            int certifiedDateCol = StatementColumns.getColumnIndex(statement, "certified_date");
            int trailerJsonCol = StatementColumns.getColumnIndex(statement, "trailer_json");
            int eldSerialNumberCol = StatementColumns.getColumnIndex(statement, "eld_serial_number");
            int deleteTimeCol = StatementColumns.getColumnIndex(statement, "delete_time");
            int truckNumberCol = StatementColumns.getColumnIndex(statement, "truck_number");
            int eldSequenceCol = StatementColumns.getColumnIndex(statement, "eld_sequence");
            int rejectedDriversCol = StatementColumns.getColumnIndex(statement, "rejected_drivers");
            int parentCol = StatementColumns.getColumnIndex(statement, "parent");
            int ecmVinCol = StatementColumns.getColumnIndex(statement, "ecmVin");
            int workshiftBeginningCol = StatementColumns.getColumnIndex(statement, "workshift_beginning");
            int workshiftEndCol = StatementColumns.getColumnIndex(statement, "workshift_end");
            int loggedInOffDutyMsCol = StatementColumns.getColumnIndex(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsCol = StatementColumns.getColumnIndex(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsCol = StatementColumns.getColumnIndex(statement, "off_duty_time_deferred_ms");
            int durationCol = StatementColumns.getColumnIndex(statement, "duration");
            int editorUserIdCol = StatementColumns.getColumnIndex(statement, "editorUserId");
            int distanceCol = StatementColumns.getColumnIndex(statement, "distance");
            int headingCol = StatementColumns.getColumnIndex(statement, "heading");
            // Stays empty when the driver has no matching events, and is returned empty, not null.
            ArrayList events = new ArrayList();
            // Rows arrive in ascending timestamp order, so the list is chronological.
            while (statement.step()) {
                EldEvent eldEvent = new EldEvent();
                eldEvent.setId(statement.isNull(idCol) ? null : Long.valueOf(statement.getLong(idCol)));
                eldEvent.setDriverId(statement.isNull(driverIdCol) ? null : Long.valueOf(statement.getLong(driverIdCol)));
                eldEvent.setEventId(statement.isNull(eventIdCol) ? null : Long.valueOf(statement.getLong(eventIdCol)));
                eldEvent.setCoDriverId(statement.isNull(coDriverIdCol) ? null : Long.valueOf(statement.getLong(coDriverIdCol)));
                eldEvent.setTruckId(statement.isNull(truckIdCol) ? null : Long.valueOf(statement.getLong(truckIdCol)));
                eldEvent.setTruckVin(statement.isNull(truckVinCol) ? null : statement.getText(truckVinCol));
                eldEvent.setEventSequence(statement.isNull(eventSequenceCol) ? null : Long.valueOf(statement.getLong(eventSequenceCol)));
                // The narrowing to int keeps only the low 32 bits of the stored value. This
                // applies here and to record_origin, event_type and event_code.
                eldEvent.setRecordStatus(statement.isNull(recordStatusCol) ? null : Integer.valueOf((int) statement.getLong(recordStatusCol)));
                eldEvent.setCity(statement.isNull(cityCol) ? null : statement.getText(cityCol));
                eldEvent.setCountry(statement.isNull(countryCol) ? null : statement.getText(countryCol));
                eldEvent.setProvState(statement.isNull(provStateCol) ? null : statement.getText(provStateCol));
                eldEvent.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsCol) ? null : statement.getText(distanceSinceLastValidCoordsCol));
                eldEvent.setRecordOrigin(statement.isNull(recordOriginCol) ? null : Integer.valueOf((int) statement.getLong(recordOriginCol)));
                eldEvent.setEventType(statement.isNull(eventTypeCol) ? null : Integer.valueOf((int) statement.getLong(eventTypeCol)));
                eldEvent.setEventCode(statement.isNull(eventCodeCol) ? null : Integer.valueOf((int) statement.getLong(eventCodeCol)));
                eldEvent.setTimestamp(statement.isNull(timestampCol) ? null : Long.valueOf(statement.getLong(timestampCol)));
                eldEvent.setTotalVehicleMiles(statement.isNull(totalVehicleMilesCol) ? null : statement.getText(totalVehicleMilesCol));
                eldEvent.setTotalEngineHours(statement.isNull(totalEngineHoursCol) ? null : statement.getText(totalEngineHoursCol));
                eldEvent.setLatitude(statement.isNull(latitudeCol) ? null : statement.getText(latitudeCol));
                eldEvent.setLongitude(statement.isNull(longitudeCol) ? null : statement.getText(longitudeCol));
                eldEvent.setLatitudePhone(statement.isNull(latitudePhoneCol) ? null : statement.getText(latitudePhoneCol));
                eldEvent.setLongitudePhone(statement.isNull(longitudePhoneCol) ? null : statement.getText(longitudePhoneCol));
                eldEvent.setLocationDescription(statement.isNull(locationDescriptionCol) ? null : statement.getText(locationDescriptionCol));
                eldEvent.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeCol) ? null : statement.getText(malfunctionDiagnosticCodeCol));
                eldEvent.setComment(statement.isNull(commentCol) ? null : statement.getText(commentCol));
                eldEvent.setDriverCertified(statement.isNull(driverCertifiedCol) ? null : Long.valueOf(statement.getLong(driverCertifiedCol)));
                eldEvent.setShippingJson(statement.isNull(shippingJsonCol) ? null : statement.getText(shippingJsonCol));
                eldEvent.setOrgId(statement.isNull(orgIdCol) ? null : Long.valueOf(statement.getLong(orgIdCol)));
                eldEvent.setCertifiedDate(statement.isNull(certifiedDateCol) ? null : statement.getText(certifiedDateCol));
                eldEvent.setTrailerJson(statement.isNull(trailerJsonCol) ? null : statement.getText(trailerJsonCol));
                eldEvent.setEldSerialNumber(statement.isNull(eldSerialNumberCol) ? null : statement.getText(eldSerialNumberCol));
                eldEvent.setDeleteTime(statement.isNull(deleteTimeCol) ? null : Long.valueOf(statement.getLong(deleteTimeCol)));
                eldEvent.setTruckNumber(statement.isNull(truckNumberCol) ? null : statement.getText(truckNumberCol));
                eldEvent.setEldSequence(statement.isNull(eldSequenceCol) ? null : Long.valueOf(statement.getLong(eldSequenceCol)));
                eldEvent.setRejectedDrivers(statement.isNull(rejectedDriversCol) ? null : statement.getText(rejectedDriversCol));
                // The "parent" column fills the parent event sequence field.
                eldEvent.setParentEventSequence(statement.isNull(parentCol) ? null : Long.valueOf(statement.getLong(parentCol)));
                eldEvent.setEcmVin(statement.isNull(ecmVinCol) ? null : statement.getText(ecmVinCol));
                eldEvent.setWorkshiftBeginning(statement.isNull(workshiftBeginningCol) ? null : Long.valueOf(statement.getLong(workshiftBeginningCol)));
                eldEvent.setWorkshiftEnd(statement.isNull(workshiftEndCol) ? null : Long.valueOf(statement.getLong(workshiftEndCol)));
                eldEvent.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsCol) ? null : Long.valueOf(statement.getLong(loggedInOffDutyMsCol)));
                eldEvent.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsCol) ? null : Long.valueOf(statement.getLong(loggedInOnDutyMsCol)));
                eldEvent.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsCol) ? null : Long.valueOf(statement.getLong(offDutyTimeDeferredMsCol)));
                eldEvent.setDuration(statement.isNull(durationCol) ? null : Long.valueOf(statement.getLong(durationCol)));
                eldEvent.setEditorUserId(statement.isNull(editorUserIdCol) ? null : Long.valueOf(statement.getLong(editorUserIdCol)));
                eldEvent.setDistance(statement.isNull(distanceCol) ? null : Double.valueOf(statement.getDouble(distanceCol)));
                eldEvent.setHeading(statement.isNull(headingCol) ? null : statement.getText(headingCol));
                events.add(eldEvent);
            }
            // The list is complete before the statement is closed below.
            return events;
        } finally {
            // Runs whether the loop finishes or throws, so the statement is always released.
            statement.close();
        }
    }
}
