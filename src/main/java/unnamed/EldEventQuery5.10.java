package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of two fixed queries over eld_event, both keyed by queryId and both limited to
 * record_status=1 rows whose event_type is 1 or 3. A row is always mapped field by field, with
 * each nullable column becoming a null wrapper, never a primitive default.
 */
public final class EldEventQuery5 implements StoreFunction {

    // Bound to the single "?" of whichever query runs (a truck id or a driver id).
    public final Long queryId;

    /**
     * Returns the newest matching event for the truck in queryId, or null when no row matches. The
     * statement is always closed, even when binding or column lookup throws.
     */
    private final Object find(Object store) throws Exception {
        // ORDER BY timestamp DESC LIMIT 1 makes the single step() below land on the latest event.
        // Without the LIMIT, the extra rows would still be produced and then ignored.
        SqlStatement stmt = ((KeyedStore) store).getEntry("SELECT * FROM eld_event WHERE event_type in (1, 3) AND record_status=1 AND truck_id=? ORDER BY timestamp DESC LIMIT 1");
        Object result;
        try {
            // A null queryId is bound as SQL NULL. Since "truck_id = NULL" is never true in SQL, a
            // null id yields no row and the method returns null rather than throwing.
            if (queryId == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindLong(1, queryId);
            }

            // This stays null unless step() finds a row, so null is the "no matching event"
            // result.
            EldEvent eldEvent = null;

            // Every index is resolved before stepping, and each lookup throws if the column is
            // absent. A schema change that drops or renames any of these columns therefore fails
            // the whole query, even when no row would match.
            int idCol = CursorUtil.getColumnIndexOrThrow(stmt, "id");
            int driverIdCol = CursorUtil.getColumnIndexOrThrow(stmt, "driver_id");
            int eventIdCol = CursorUtil.getColumnIndexOrThrow(stmt, "eventId");
            int coDriverIdCol = CursorUtil.getColumnIndexOrThrow(stmt, "co_driver_id");
            int truckIdCol = CursorUtil.getColumnIndexOrThrow(stmt, "truck_id");
            int truckVinCol = CursorUtil.getColumnIndexOrThrow(stmt, "truck_vin");
            int eventSequenceCol = CursorUtil.getColumnIndexOrThrow(stmt, "event_sequence");
            int recordStatusCol = CursorUtil.getColumnIndexOrThrow(stmt, "record_status");
            int cityCol = CursorUtil.getColumnIndexOrThrow(stmt, "city");
            int countryCol = CursorUtil.getColumnIndexOrThrow(stmt, "country");
            int provStateCol = CursorUtil.getColumnIndexOrThrow(stmt, "prov_state");
            int distanceSinceLastValidCoordsCol = CursorUtil.getColumnIndexOrThrow(stmt, "distance_since_last_valid_coords");
            int recordOriginCol = CursorUtil.getColumnIndexOrThrow(stmt, "record_origin");
            int eventTypeCol = CursorUtil.getColumnIndexOrThrow(stmt, "event_type");
            int eventCodeCol = CursorUtil.getColumnIndexOrThrow(stmt, "event_code");
            int timestampCol = CursorUtil.getColumnIndexOrThrow(stmt, "timestamp");
            int totalVehicleMilesCol = CursorUtil.getColumnIndexOrThrow(stmt, "total_vehicle_miles");
            int totalEngineHoursCol = CursorUtil.getColumnIndexOrThrow(stmt, "total_engine_hours");
            int latitudeCol = CursorUtil.getColumnIndexOrThrow(stmt, "latitude");
            int longitudeCol = CursorUtil.getColumnIndexOrThrow(stmt, "longitude");
            int latitudePhoneCol = CursorUtil.getColumnIndexOrThrow(stmt, "latitude_phone");
            int longitudePhoneCol = CursorUtil.getColumnIndexOrThrow(stmt, "longitude_phone");
            int locationDescriptionCol = CursorUtil.getColumnIndexOrThrow(stmt, "location_description");
            int malfunctionDiagnosticCodeCol = CursorUtil.getColumnIndexOrThrow(stmt, "malfunction_diagnostic_code");
            int commentCol = CursorUtil.getColumnIndexOrThrow(stmt, "comment");
            int driverCertifiedCol = CursorUtil.getColumnIndexOrThrow(stmt, "driver_certified");
            int shippingJsonCol = CursorUtil.getColumnIndexOrThrow(stmt, "shipping_json");
            int orgIdCol = CursorUtil.getColumnIndexOrThrow(stmt, "org_id");
            int certifiedDateCol = CursorUtil.getColumnIndexOrThrow(stmt, "certified_date");
            int trailerJsonCol = CursorUtil.getColumnIndexOrThrow(stmt, "trailer_json");
            int eldSerialNumberCol = CursorUtil.getColumnIndexOrThrow(stmt, "eld_serial_number");
            int deleteTimeCol = CursorUtil.getColumnIndexOrThrow(stmt, "delete_time");
            int truckNumberCol = CursorUtil.getColumnIndexOrThrow(stmt, "truck_number");
            int eldSequenceCol = CursorUtil.getColumnIndexOrThrow(stmt, "eld_sequence");
            int rejectedDriversCol = CursorUtil.getColumnIndexOrThrow(stmt, "rejected_drivers");
            int parentCol = CursorUtil.getColumnIndexOrThrow(stmt, "parent");
            int ecmVinCol = CursorUtil.getColumnIndexOrThrow(stmt, "ecmVin");
            int workshiftBeginningCol = CursorUtil.getColumnIndexOrThrow(stmt, "workshift_beginning");
            int workshiftEndCol = CursorUtil.getColumnIndexOrThrow(stmt, "workshift_end");
            int loggedInOffDutyMsCol = CursorUtil.getColumnIndexOrThrow(stmt, "logged_in_off_duty_ms");
            int loggedInOnDutyMsCol = CursorUtil.getColumnIndexOrThrow(stmt, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsCol = CursorUtil.getColumnIndexOrThrow(stmt, "off_duty_time_deferred_ms");
            int durationCol = CursorUtil.getColumnIndexOrThrow(stmt, "duration");
            int editorUserIdCol = CursorUtil.getColumnIndexOrThrow(stmt, "editorUserId");
            int distanceCol = CursorUtil.getColumnIndexOrThrow(stmt, "distance");
            int headingCol = CursorUtil.getColumnIndexOrThrow(stmt, "heading");
            // Only the first row is read here. The query's ordering decides which row that is.
            if (stmt.step()) {
                eldEvent = new EldEvent();

                // Each column is checked with isNull before it is read, because getLong and
                // getDouble would otherwise turn a NULL into 0 and lose the distinction.
                eldEvent.setId(stmt.isNull(idCol) ? null : Long.valueOf(stmt.getLong(idCol)));

                eldEvent.setDriverId(stmt.isNull(driverIdCol) ? null : Long.valueOf(stmt.getLong(driverIdCol)));

                eldEvent.setEventId(stmt.isNull(eventIdCol) ? null : Long.valueOf(stmt.getLong(eventIdCol)));

                eldEvent.setCoDriverId(stmt.isNull(coDriverIdCol) ? null : Long.valueOf(stmt.getLong(coDriverIdCol)));

                eldEvent.setTruckId(stmt.isNull(truckIdCol) ? null : Long.valueOf(stmt.getLong(truckIdCol)));

                eldEvent.setTruckVin(stmt.isNull(truckVinCol) ? null : stmt.getText(truckVinCol));

                eldEvent.setEventSequence(stmt.isNull(eventSequenceCol) ? null : Long.valueOf(stmt.getLong(eventSequenceCol)));

                // Stored as an integer column but read as long and narrowed with an int cast. A
                // value outside int range would wrap silently, for example 2147483648 becomes
                // -2147483648.
                eldEvent.setRecordStatus(stmt.isNull(recordStatusCol) ? null : Integer.valueOf((int)stmt.getLong(recordStatusCol)));

                eldEvent.setCity(stmt.isNull(cityCol) ? null : stmt.getText(cityCol));

                eldEvent.setCountry(stmt.isNull(countryCol) ? null : stmt.getText(countryCol));

                eldEvent.setProvState(stmt.isNull(provStateCol) ? null : stmt.getText(provStateCol));

                // This distance is read as text, unlike the "distance" column further down, which
                // is read as a double.
                eldEvent.setDistanceSinceLastValidCoords(stmt.isNull(distanceSinceLastValidCoordsCol) ? null : stmt.getText(distanceSinceLastValidCoordsCol));

                eldEvent.setRecordOrigin(stmt.isNull(recordOriginCol) ? null : Integer.valueOf((int)stmt.getLong(recordOriginCol)));

                eldEvent.setEventType(stmt.isNull(eventTypeCol) ? null : Integer.valueOf((int)stmt.getLong(eventTypeCol)));

                eldEvent.setEventCode(stmt.isNull(eventCodeCol) ? null : Integer.valueOf((int)stmt.getLong(eventCodeCol)));

                eldEvent.setTimestamp(stmt.isNull(timestampCol) ? null : Long.valueOf(stmt.getLong(timestampCol)));

                // Odometer, engine hours and coordinates are carried as text exactly as stored, so
                // no numeric parsing or rounding happens here.
                eldEvent.setTotalVehicleMiles(stmt.isNull(totalVehicleMilesCol) ? null : stmt.getText(totalVehicleMilesCol));

                eldEvent.setTotalEngineHours(stmt.isNull(totalEngineHoursCol) ? null : stmt.getText(totalEngineHoursCol));

                eldEvent.setLatitude(stmt.isNull(latitudeCol) ? null : stmt.getText(latitudeCol));

                eldEvent.setLongitude(stmt.isNull(longitudeCol) ? null : stmt.getText(longitudeCol));

                eldEvent.setLatitudePhone(stmt.isNull(latitudePhoneCol) ? null : stmt.getText(latitudePhoneCol));

                eldEvent.setLongitudePhone(stmt.isNull(longitudePhoneCol) ? null : stmt.getText(longitudePhoneCol));

                eldEvent.setLocationDescription(stmt.isNull(locationDescriptionCol) ? null : stmt.getText(locationDescriptionCol));

                eldEvent.setMalfunctionDiagnosticCode(stmt.isNull(malfunctionDiagnosticCodeCol) ? null : stmt.getText(malfunctionDiagnosticCodeCol));

                eldEvent.setComment(stmt.isNull(commentCol) ? null : stmt.getText(commentCol));

                eldEvent.setDriverCertified(stmt.isNull(driverCertifiedCol) ? null : Long.valueOf(stmt.getLong(driverCertifiedCol)));

                eldEvent.setShippingJson(stmt.isNull(shippingJsonCol) ? null : stmt.getText(shippingJsonCol));

                eldEvent.setOrgId(stmt.isNull(orgIdCol) ? null : Long.valueOf(stmt.getLong(orgIdCol)));

                eldEvent.setCertifiedDate(stmt.isNull(certifiedDateCol) ? null : stmt.getText(certifiedDateCol));

                eldEvent.setTrailerJson(stmt.isNull(trailerJsonCol) ? null : stmt.getText(trailerJsonCol));

                eldEvent.setEldSerialNumber(stmt.isNull(eldSerialNumberCol) ? null : stmt.getText(eldSerialNumberCol));

                eldEvent.setDeleteTime(stmt.isNull(deleteTimeCol) ? null : Long.valueOf(stmt.getLong(deleteTimeCol)));

                eldEvent.setTruckNumber(stmt.isNull(truckNumberCol) ? null : stmt.getText(truckNumberCol));

                eldEvent.setEldSequence(stmt.isNull(eldSequenceCol) ? null : Long.valueOf(stmt.getLong(eldSequenceCol)));

                eldEvent.setRejectedDrivers(stmt.isNull(rejectedDriversCol) ? null : stmt.getText(rejectedDriversCol));

                // The column is named "parent" but is stored on the entity as the parent event
                // sequence.
                eldEvent.setParentEventSequence(stmt.isNull(parentCol) ? null : Long.valueOf(stmt.getLong(parentCol)));

                eldEvent.setEcmVin(stmt.isNull(ecmVinCol) ? null : stmt.getText(ecmVinCol));

                eldEvent.setWorkshiftBeginning(stmt.isNull(workshiftBeginningCol) ? null : Long.valueOf(stmt.getLong(workshiftBeginningCol)));

                eldEvent.setWorkshiftEnd(stmt.isNull(workshiftEndCol) ? null : Long.valueOf(stmt.getLong(workshiftEndCol)));

                eldEvent.setLoggedInOffDutyMs(stmt.isNull(loggedInOffDutyMsCol) ? null : Long.valueOf(stmt.getLong(loggedInOffDutyMsCol)));

                eldEvent.setLoggedInOnDutyMs(stmt.isNull(loggedInOnDutyMsCol) ? null : Long.valueOf(stmt.getLong(loggedInOnDutyMsCol)));

                eldEvent.setOffDutyTimeDeferredMs(stmt.isNull(offDutyTimeDeferredMsCol) ? null : Long.valueOf(stmt.getLong(offDutyTimeDeferredMsCol)));

                eldEvent.setDuration(stmt.isNull(durationCol) ? null : Long.valueOf(stmt.getLong(durationCol)));

                eldEvent.setEditorUserId(stmt.isNull(editorUserIdCol) ? null : Long.valueOf(stmt.getLong(editorUserIdCol)));

                // This is the only column read as a floating-point value.
                eldEvent.setDistance(stmt.isNull(distanceCol) ? null : Double.valueOf(stmt.getDouble(distanceCol)));

                eldEvent.setHeading(stmt.isNull(headingCol) ? null : stmt.getText(headingCol));

            }
            result = eldEvent;
        } finally {
            // Closing in finally releases the statement on every path, including exceptions thrown
            // by the setters.
            stmt.close();
        }

        return result;
    }

    /**
     * Returns every matching event for the driver in queryId, oldest first. The result is an empty
     * list, never null, when nothing matches.
     */
    private final Object findAll(Object store) throws Exception {
        // Same event_type and record_status filter as the truck query, but here it is keyed on
        // driver_id and sorted ascending with no limit. Results therefore come out in
        // chronological order, and rows with equal timestamps have no guaranteed relative order.
        SqlStatement stmt = ((KeyedStore) store).getEntry("SELECT * FROM eld_event WHERE driver_id=? AND (event_type=1 OR event_type=3) AND record_status=1 ORDER BY timestamp asc");
        List<EldEvent> result;
        try {
            // As in the truck query, a null driver id matches no rows, so the caller gets an empty
            // list.
            if (queryId == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindLong(1, queryId);
            }

            // These are the same column lookups as in the truck query. Both methods must be kept
            // in step when the eld_event columns or the EldEvent fields change.
            int idCol = CursorUtil.getColumnIndexOrThrow(stmt, "id");
            int driverIdCol = CursorUtil.getColumnIndexOrThrow(stmt, "driver_id");
            int eventIdCol = CursorUtil.getColumnIndexOrThrow(stmt, "eventId");
            int coDriverIdCol = CursorUtil.getColumnIndexOrThrow(stmt, "co_driver_id");
            int truckIdCol = CursorUtil.getColumnIndexOrThrow(stmt, "truck_id");
            int truckVinCol = CursorUtil.getColumnIndexOrThrow(stmt, "truck_vin");
            int eventSequenceCol = CursorUtil.getColumnIndexOrThrow(stmt, "event_sequence");
            int recordStatusCol = CursorUtil.getColumnIndexOrThrow(stmt, "record_status");
            int cityCol = CursorUtil.getColumnIndexOrThrow(stmt, "city");
            int countryCol = CursorUtil.getColumnIndexOrThrow(stmt, "country");
            int provStateCol = CursorUtil.getColumnIndexOrThrow(stmt, "prov_state");
            int distanceSinceLastValidCoordsCol = CursorUtil.getColumnIndexOrThrow(stmt, "distance_since_last_valid_coords");
            int recordOriginCol = CursorUtil.getColumnIndexOrThrow(stmt, "record_origin");
            int eventTypeCol = CursorUtil.getColumnIndexOrThrow(stmt, "event_type");
            int eventCodeCol = CursorUtil.getColumnIndexOrThrow(stmt, "event_code");
            int timestampCol = CursorUtil.getColumnIndexOrThrow(stmt, "timestamp");
            int totalVehicleMilesCol = CursorUtil.getColumnIndexOrThrow(stmt, "total_vehicle_miles");
            int totalEngineHoursCol = CursorUtil.getColumnIndexOrThrow(stmt, "total_engine_hours");
            int latitudeCol = CursorUtil.getColumnIndexOrThrow(stmt, "latitude");
            int longitudeCol = CursorUtil.getColumnIndexOrThrow(stmt, "longitude");
            int latitudePhoneCol = CursorUtil.getColumnIndexOrThrow(stmt, "latitude_phone");
            int longitudePhoneCol = CursorUtil.getColumnIndexOrThrow(stmt, "longitude_phone");
            int locationDescriptionCol = CursorUtil.getColumnIndexOrThrow(stmt, "location_description");
            int malfunctionDiagnosticCodeCol = CursorUtil.getColumnIndexOrThrow(stmt, "malfunction_diagnostic_code");
            int commentCol = CursorUtil.getColumnIndexOrThrow(stmt, "comment");
            int driverCertifiedCol = CursorUtil.getColumnIndexOrThrow(stmt, "driver_certified");
            int shippingJsonCol = CursorUtil.getColumnIndexOrThrow(stmt, "shipping_json");
            int orgIdCol = CursorUtil.getColumnIndexOrThrow(stmt, "org_id");
            int certifiedDateCol = CursorUtil.getColumnIndexOrThrow(stmt, "certified_date");
            int trailerJsonCol = CursorUtil.getColumnIndexOrThrow(stmt, "trailer_json");
            int eldSerialNumberCol = CursorUtil.getColumnIndexOrThrow(stmt, "eld_serial_number");
            int deleteTimeCol = CursorUtil.getColumnIndexOrThrow(stmt, "delete_time");
            int truckNumberCol = CursorUtil.getColumnIndexOrThrow(stmt, "truck_number");
            int eldSequenceCol = CursorUtil.getColumnIndexOrThrow(stmt, "eld_sequence");
            int rejectedDriversCol = CursorUtil.getColumnIndexOrThrow(stmt, "rejected_drivers");
            int parentCol = CursorUtil.getColumnIndexOrThrow(stmt, "parent");
            int ecmVinCol = CursorUtil.getColumnIndexOrThrow(stmt, "ecmVin");
            int workshiftBeginningCol = CursorUtil.getColumnIndexOrThrow(stmt, "workshift_beginning");
            int workshiftEndCol = CursorUtil.getColumnIndexOrThrow(stmt, "workshift_end");
            int loggedInOffDutyMsCol = CursorUtil.getColumnIndexOrThrow(stmt, "logged_in_off_duty_ms");
            int loggedInOnDutyMsCol = CursorUtil.getColumnIndexOrThrow(stmt, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsCol = CursorUtil.getColumnIndexOrThrow(stmt, "off_duty_time_deferred_ms");
            int durationCol = CursorUtil.getColumnIndexOrThrow(stmt, "duration");
            int editorUserIdCol = CursorUtil.getColumnIndexOrThrow(stmt, "editorUserId");
            int distanceCol = CursorUtil.getColumnIndexOrThrow(stmt, "distance");
            int headingCol = CursorUtil.getColumnIndexOrThrow(stmt, "heading");

            // The list is created before stepping so that an empty result is still a list.
            List<EldEvent> _result = new ArrayList<EldEvent>();

            // Each step() advances one row in the query's timestamp order, and rows are appended
            // in that order.
            while (stmt.step()) {
                EldEvent item;
                // A fresh object per row is needed because the list keeps references. Reusing one
                // instance would leave every entry equal to the last row.
                item = new EldEvent();

                item.setId(stmt.isNull(idCol) ? null : Long.valueOf(stmt.getLong(idCol)));

                item.setDriverId(stmt.isNull(driverIdCol) ? null : Long.valueOf(stmt.getLong(driverIdCol)));

                item.setEventId(stmt.isNull(eventIdCol) ? null : Long.valueOf(stmt.getLong(eventIdCol)));

                item.setCoDriverId(stmt.isNull(coDriverIdCol) ? null : Long.valueOf(stmt.getLong(coDriverIdCol)));

                item.setTruckId(stmt.isNull(truckIdCol) ? null : Long.valueOf(stmt.getLong(truckIdCol)));

                item.setTruckVin(stmt.isNull(truckVinCol) ? null : stmt.getText(truckVinCol));

                item.setEventSequence(stmt.isNull(eventSequenceCol) ? null : Long.valueOf(stmt.getLong(eventSequenceCol)));

                // Same int narrowing as in the truck query: an out-of-range stored value wraps
                // instead of failing.
                item.setRecordStatus(stmt.isNull(recordStatusCol) ? null : Integer.valueOf((int)stmt.getLong(recordStatusCol)));

                item.setCity(stmt.isNull(cityCol) ? null : stmt.getText(cityCol));

                item.setCountry(stmt.isNull(countryCol) ? null : stmt.getText(countryCol));

                item.setProvState(stmt.isNull(provStateCol) ? null : stmt.getText(provStateCol));

                item.setDistanceSinceLastValidCoords(stmt.isNull(distanceSinceLastValidCoordsCol) ? null : stmt.getText(distanceSinceLastValidCoordsCol));

                item.setRecordOrigin(stmt.isNull(recordOriginCol) ? null : Integer.valueOf((int)stmt.getLong(recordOriginCol)));

                item.setEventType(stmt.isNull(eventTypeCol) ? null : Integer.valueOf((int)stmt.getLong(eventTypeCol)));

                item.setEventCode(stmt.isNull(eventCodeCol) ? null : Integer.valueOf((int)stmt.getLong(eventCodeCol)));

                item.setTimestamp(stmt.isNull(timestampCol) ? null : Long.valueOf(stmt.getLong(timestampCol)));

                item.setTotalVehicleMiles(stmt.isNull(totalVehicleMilesCol) ? null : stmt.getText(totalVehicleMilesCol));

                item.setTotalEngineHours(stmt.isNull(totalEngineHoursCol) ? null : stmt.getText(totalEngineHoursCol));

                item.setLatitude(stmt.isNull(latitudeCol) ? null : stmt.getText(latitudeCol));

                item.setLongitude(stmt.isNull(longitudeCol) ? null : stmt.getText(longitudeCol));

                item.setLatitudePhone(stmt.isNull(latitudePhoneCol) ? null : stmt.getText(latitudePhoneCol));

                item.setLongitudePhone(stmt.isNull(longitudePhoneCol) ? null : stmt.getText(longitudePhoneCol));

                item.setLocationDescription(stmt.isNull(locationDescriptionCol) ? null : stmt.getText(locationDescriptionCol));

                item.setMalfunctionDiagnosticCode(stmt.isNull(malfunctionDiagnosticCodeCol) ? null : stmt.getText(malfunctionDiagnosticCodeCol));

                item.setComment(stmt.isNull(commentCol) ? null : stmt.getText(commentCol));

                item.setDriverCertified(stmt.isNull(driverCertifiedCol) ? null : Long.valueOf(stmt.getLong(driverCertifiedCol)));

                item.setShippingJson(stmt.isNull(shippingJsonCol) ? null : stmt.getText(shippingJsonCol));

                item.setOrgId(stmt.isNull(orgIdCol) ? null : Long.valueOf(stmt.getLong(orgIdCol)));

                item.setCertifiedDate(stmt.isNull(certifiedDateCol) ? null : stmt.getText(certifiedDateCol));

                item.setTrailerJson(stmt.isNull(trailerJsonCol) ? null : stmt.getText(trailerJsonCol));

                item.setEldSerialNumber(stmt.isNull(eldSerialNumberCol) ? null : stmt.getText(eldSerialNumberCol));

                item.setDeleteTime(stmt.isNull(deleteTimeCol) ? null : Long.valueOf(stmt.getLong(deleteTimeCol)));

                item.setTruckNumber(stmt.isNull(truckNumberCol) ? null : stmt.getText(truckNumberCol));

                item.setEldSequence(stmt.isNull(eldSequenceCol) ? null : Long.valueOf(stmt.getLong(eldSequenceCol)));

                item.setRejectedDrivers(stmt.isNull(rejectedDriversCol) ? null : stmt.getText(rejectedDriversCol));

                item.setParentEventSequence(stmt.isNull(parentCol) ? null : Long.valueOf(stmt.getLong(parentCol)));

                item.setEcmVin(stmt.isNull(ecmVinCol) ? null : stmt.getText(ecmVinCol));

                item.setWorkshiftBeginning(stmt.isNull(workshiftBeginningCol) ? null : Long.valueOf(stmt.getLong(workshiftBeginningCol)));

                item.setWorkshiftEnd(stmt.isNull(workshiftEndCol) ? null : Long.valueOf(stmt.getLong(workshiftEndCol)));

                item.setLoggedInOffDutyMs(stmt.isNull(loggedInOffDutyMsCol) ? null : Long.valueOf(stmt.getLong(loggedInOffDutyMsCol)));

                item.setLoggedInOnDutyMs(stmt.isNull(loggedInOnDutyMsCol) ? null : Long.valueOf(stmt.getLong(loggedInOnDutyMsCol)));

                item.setOffDutyTimeDeferredMs(stmt.isNull(offDutyTimeDeferredMsCol) ? null : Long.valueOf(stmt.getLong(offDutyTimeDeferredMsCol)));

                item.setDuration(stmt.isNull(durationCol) ? null : Long.valueOf(stmt.getLong(durationCol)));

                item.setEditorUserId(stmt.isNull(editorUserIdCol) ? null : Long.valueOf(stmt.getLong(editorUserIdCol)));

                item.setDistance(stmt.isNull(distanceCol) ? null : Double.valueOf(stmt.getDouble(distanceCol)));

                item.setHeading(stmt.isNull(headingCol) ? null : stmt.getText(headingCol));

                // Order of insertion matches row order, which is ascending timestamp.
                _result.add(item);
             }
            result = _result;
        } finally {
            // The statement is closed even if mapping a later row throws. In that case the
            // partially built list is discarded and the exception propagates.
            stmt.close();
        }

        return result;
    }
}
