package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

/**
 * Reads ELD login/logout events (event_type 9, event_code 41 or 42) with record status 1
 * for one truck from {@code eld_event}.
 */
public final class EldEventLookup implements ConnectionFunction {

    /** Truck id bound to the queries' only parameter. */
    public final Long truckId;

    /** Returns the newest matching event, or null when there is none. */
    private final Object findLatestEvent(Object $this$withTransaction) throws Exception {
        // With LIMIT 1, two events sharing the newest timestamp leave the returned row up to the
        // database; add a tie-breaker to ORDER BY if that must be stable.
        SqlStatement _stmt = ((KeyedStore) $this$withTransaction).getEntry("SELECT * FROM eld_event WHERE event_type=9 AND event_code in (41,42) AND record_status=1 AND truck_id=? ORDER BY timestamp DESC LIMIT 1");
        // The field is copied into a local before it is bound, so the same value is used for both
        // the null check and the bind.
        Long _truckId = truckId;
        Object result;
        try {
            // A null truckId is still bound rather than skipped, but truck_id=NULL is never true
            // in SQL, so a null id matches no row and the method returns null.
            if (_truckId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, _truckId);
            }
            // Columns are found by name because the query uses SELECT *, so the mapping does not
            // depend on the table's column order. A renamed column must be renamed here and in the
            // matching lookup in findAllEvents.
            int _cursorIndexOfId = ColumnIndexes.indexOf(_stmt, "id");
            int _cursorIndexOfDriverId = ColumnIndexes.indexOf(_stmt, "driver_id");
            // Some column names are camelCase, such as "eventId", "ecmVin" and "editorUserId",
            // while most are snake_case; each name must match the table exactly.
            int _cursorIndexOfEventId = ColumnIndexes.indexOf(_stmt, "eventId");
            int _cursorIndexOfCoDriverId = ColumnIndexes.indexOf(_stmt, "co_driver_id");
            int _cursorIndexOfTruckId = ColumnIndexes.indexOf(_stmt, "truck_id");
            int _cursorIndexOfTruckVin = ColumnIndexes.indexOf(_stmt, "truck_vin");
            int _cursorIndexOfEventSequence = ColumnIndexes.indexOf(_stmt, "event_sequence");
            int _cursorIndexOfRecordStatus = ColumnIndexes.indexOf(_stmt, "record_status");
            int _cursorIndexOfCity = ColumnIndexes.indexOf(_stmt, "city");
            int _cursorIndexOfCountry = ColumnIndexes.indexOf(_stmt, "country");
            int _cursorIndexOfProvState = ColumnIndexes.indexOf(_stmt, "prov_state");
            int _cursorIndexOfDistanceSinceLastValidCoords = ColumnIndexes.indexOf(_stmt, "distance_since_last_valid_coords");
            int _cursorIndexOfRecordOrigin = ColumnIndexes.indexOf(_stmt, "record_origin");
            int _cursorIndexOfEventType = ColumnIndexes.indexOf(_stmt, "event_type");
            int _cursorIndexOfEventCode = ColumnIndexes.indexOf(_stmt, "event_code");
            int _cursorIndexOfTimestamp = ColumnIndexes.indexOf(_stmt, "timestamp");
            int _cursorIndexOfTotalVehicleMiles = ColumnIndexes.indexOf(_stmt, "total_vehicle_miles");
            int _cursorIndexOfTotalEngineHours = ColumnIndexes.indexOf(_stmt, "total_engine_hours");
            int _cursorIndexOfLatitude = ColumnIndexes.indexOf(_stmt, "latitude");
            int _cursorIndexOfLongitude = ColumnIndexes.indexOf(_stmt, "longitude");
            int _cursorIndexOfLatitudePhone = ColumnIndexes.indexOf(_stmt, "latitude_phone");
            int _cursorIndexOfLongitudePhone = ColumnIndexes.indexOf(_stmt, "longitude_phone");
            int _cursorIndexOfLocationDescription = ColumnIndexes.indexOf(_stmt, "location_description");
            int _cursorIndexOfMalfunctionDiagnosticCode = ColumnIndexes.indexOf(_stmt, "malfunction_diagnostic_code");
            int _cursorIndexOfComment = ColumnIndexes.indexOf(_stmt, "comment");
            int _cursorIndexOfDriverCertified = ColumnIndexes.indexOf(_stmt, "driver_certified");
            int _cursorIndexOfShippingJson = ColumnIndexes.indexOf(_stmt, "shipping_json");
            int _cursorIndexOfOrgId = ColumnIndexes.indexOf(_stmt, "org_id");
            int _cursorIndexOfCertifiedDate = ColumnIndexes.indexOf(_stmt, "certified_date");
            int _cursorIndexOfTrailerJson = ColumnIndexes.indexOf(_stmt, "trailer_json");
            int _cursorIndexOfEldSerialNumber = ColumnIndexes.indexOf(_stmt, "eld_serial_number");
            int _cursorIndexOfDeleteTime = ColumnIndexes.indexOf(_stmt, "delete_time");
            int _cursorIndexOfTruckNumber = ColumnIndexes.indexOf(_stmt, "truck_number");
            int _cursorIndexOfEldSequence = ColumnIndexes.indexOf(_stmt, "eld_sequence");
            int _cursorIndexOfRejectedDrivers = ColumnIndexes.indexOf(_stmt, "rejected_drivers");
            // The parent value is read from the column named "parent", not one named after the
            // event sequence.
            int _cursorIndexOfParentEventSequence = ColumnIndexes.indexOf(_stmt, "parent");
            int _cursorIndexOfEcmVin = ColumnIndexes.indexOf(_stmt, "ecmVin");
            int _cursorIndexOfWorkshiftBeginning = ColumnIndexes.indexOf(_stmt, "workshift_beginning");
            int _cursorIndexOfWorkshiftEnd = ColumnIndexes.indexOf(_stmt, "workshift_end");
            int _cursorIndexOfLoggedInOffDutyMs = ColumnIndexes.indexOf(_stmt, "logged_in_off_duty_ms");
            int _cursorIndexOfLoggedInOnDutyMs = ColumnIndexes.indexOf(_stmt, "logged_in_on_duty_ms");
            int _cursorIndexOfOffDutyTimeDeferredMs = ColumnIndexes.indexOf(_stmt, "off_duty_time_deferred_ms");
            int _cursorIndexOfDuration = ColumnIndexes.indexOf(_stmt, "duration");
            int _cursorIndexOfEditorUserId = ColumnIndexes.indexOf(_stmt, "editorUserId");
            int _cursorIndexOfDistance = ColumnIndexes.indexOf(_stmt, "distance");
            int _cursorIndexOfHeading = ColumnIndexes.indexOf(_stmt, "heading");
            // The result stays null unless a row is found, which is the documented empty case.
            result = null;
            // Only the first row is read; LIMIT 1 guarantees there is at most one.
            if (_stmt.next()) {
                EldEvent eldEvent = new EldEvent();
                // Every column is checked with isNull first because getLong and getDouble return
                // primitives; without the check a SQL NULL would become a non-null value instead
                // of null on the entity.
                eldEvent.setId(_stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId)));
                eldEvent.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverId)));
                eldEvent.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEventId)));
                eldEvent.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfCoDriverId)));
                eldEvent.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTruckId)));
                eldEvent.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getString(_cursorIndexOfTruckVin));
                eldEvent.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEventSequence)));
                // The value is read as a long and narrowed with an int cast, so a stored value
                // outside the int range wraps around instead of failing.
                eldEvent.setRecordStatus(_stmt.isNull(_cursorIndexOfRecordStatus) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRecordStatus)));
                eldEvent.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getString(_cursorIndexOfCity));
                eldEvent.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getString(_cursorIndexOfCountry));
                eldEvent.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getString(_cursorIndexOfProvState));
                eldEvent.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getString(_cursorIndexOfDistanceSinceLastValidCoords));
                eldEvent.setRecordOrigin(_stmt.isNull(_cursorIndexOfRecordOrigin) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRecordOrigin)));
                eldEvent.setEventType(_stmt.isNull(_cursorIndexOfEventType) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfEventType)));
                eldEvent.setEventCode(_stmt.isNull(_cursorIndexOfEventCode) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfEventCode)));
                eldEvent.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTimestamp)));
                eldEvent.setTotalVehicleMiles(_stmt.isNull(_cursorIndexOfTotalVehicleMiles) ? null : _stmt.getString(_cursorIndexOfTotalVehicleMiles));
                eldEvent.setTotalEngineHours(_stmt.isNull(_cursorIndexOfTotalEngineHours) ? null : _stmt.getString(_cursorIndexOfTotalEngineHours));
                eldEvent.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getString(_cursorIndexOfLatitude));
                eldEvent.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getString(_cursorIndexOfLongitude));
                eldEvent.setLatitudePhone(_stmt.isNull(_cursorIndexOfLatitudePhone) ? null : _stmt.getString(_cursorIndexOfLatitudePhone));
                eldEvent.setLongitudePhone(_stmt.isNull(_cursorIndexOfLongitudePhone) ? null : _stmt.getString(_cursorIndexOfLongitudePhone));
                eldEvent.setLocationDescription(_stmt.isNull(_cursorIndexOfLocationDescription) ? null : _stmt.getString(_cursorIndexOfLocationDescription));
                eldEvent.setMalfunctionDiagnosticCode(_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getString(_cursorIndexOfMalfunctionDiagnosticCode));
                eldEvent.setComment(_stmt.isNull(_cursorIndexOfComment) ? null : _stmt.getString(_cursorIndexOfComment));
                eldEvent.setDriverCertified(_stmt.isNull(_cursorIndexOfDriverCertified) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverCertified)));
                eldEvent.setShippingJson(_stmt.isNull(_cursorIndexOfShippingJson) ? null : _stmt.getString(_cursorIndexOfShippingJson));
                eldEvent.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOrgId)));
                eldEvent.setCertifiedDate(_stmt.isNull(_cursorIndexOfCertifiedDate) ? null : _stmt.getString(_cursorIndexOfCertifiedDate));
                eldEvent.setTrailerJson(_stmt.isNull(_cursorIndexOfTrailerJson) ? null : _stmt.getString(_cursorIndexOfTrailerJson));
                eldEvent.setEldSerialNumber(_stmt.isNull(_cursorIndexOfEldSerialNumber) ? null : _stmt.getString(_cursorIndexOfEldSerialNumber));
                eldEvent.setDeleteTime(_stmt.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDeleteTime)));
                eldEvent.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getString(_cursorIndexOfTruckNumber));
                eldEvent.setEldSequence(_stmt.isNull(_cursorIndexOfEldSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEldSequence)));
                eldEvent.setRejectedDrivers(_stmt.isNull(_cursorIndexOfRejectedDrivers) ? null : _stmt.getString(_cursorIndexOfRejectedDrivers));
                eldEvent.setParent(_stmt.isNull(_cursorIndexOfParentEventSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfParentEventSequence)));
                eldEvent.setEcmVin(_stmt.isNull(_cursorIndexOfEcmVin) ? null : _stmt.getString(_cursorIndexOfEcmVin));
                eldEvent.setWorkshiftBeginning(_stmt.isNull(_cursorIndexOfWorkshiftBeginning) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfWorkshiftBeginning)));
                eldEvent.setWorkshiftEnd(_stmt.isNull(_cursorIndexOfWorkshiftEnd) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfWorkshiftEnd)));
                eldEvent.setLoggedInOffDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfLoggedInOffDutyMs)));
                eldEvent.setLoggedInOnDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfLoggedInOnDutyMs)));
                eldEvent.setOffDutyTimeDeferredMs(_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs)));
                eldEvent.setDuration(_stmt.isNull(_cursorIndexOfDuration) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDuration)));
                eldEvent.setEditorUserId(_stmt.isNull(_cursorIndexOfEditorUserId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEditorUserId)));
                // Distance is the only field read as a double; numeric-looking fields such as
                // total_vehicle_miles and latitude are kept as strings.
                eldEvent.setDistance(_stmt.isNull(_cursorIndexOfDistance) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfDistance)));
                eldEvent.setHeading(_stmt.isNull(_cursorIndexOfHeading) ? null : _stmt.getString(_cursorIndexOfHeading));
                // The fully mapped entity is assigned only after every field is set, so no
                // partially filled event is ever returned.
                result = eldEvent;
            }
        } finally {
            // The statement is closed in finally so that it is released even when binding or
            // mapping a row throws.
            _stmt.close();
        }
        return result;
    }

    /** Returns all matching events, oldest first. */
    private final Object findAllEvents(final Object $this$_no_name_provided_) throws Exception {
        // Events with equal timestamps come back in an order the database chooses, so callers
        // should not assume a stable order between them.
        SqlStatement _stmt = ((KeyedStore) $this$_no_name_provided_).getEntry("SELECT * FROM eld_event WHERE event_type=9 AND event_code in (41,42) AND record_status=1 AND truck_id=? ORDER BY timestamp");
        // The field is copied into a local before it is bound, so the same value is used for both
        // the null check and the bind.
        Long _truckId = truckId;
        ArrayList<EldEvent> list;
        try {
            // A null truckId is bound as NULL, and truck_id=NULL is never true in SQL, so the
            // result is an empty list rather than every truck's events.
            if (_truckId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, _truckId);
            }
            // These name lookups mirror those in findLatestEvent; a column added to the entity has
            // to be added in both places.
            int _cursorIndexOfId = ColumnIndexes.indexOf(_stmt, "id");
            int _cursorIndexOfDriverId = ColumnIndexes.indexOf(_stmt, "driver_id");
            int _cursorIndexOfEventId = ColumnIndexes.indexOf(_stmt, "eventId");
            int _cursorIndexOfCoDriverId = ColumnIndexes.indexOf(_stmt, "co_driver_id");
            int _cursorIndexOfTruckId = ColumnIndexes.indexOf(_stmt, "truck_id");
            int _cursorIndexOfTruckVin = ColumnIndexes.indexOf(_stmt, "truck_vin");
            int _cursorIndexOfEventSequence = ColumnIndexes.indexOf(_stmt, "event_sequence");
            int _cursorIndexOfRecordStatus = ColumnIndexes.indexOf(_stmt, "record_status");
            int _cursorIndexOfCity = ColumnIndexes.indexOf(_stmt, "city");
            int _cursorIndexOfCountry = ColumnIndexes.indexOf(_stmt, "country");
            int _cursorIndexOfProvState = ColumnIndexes.indexOf(_stmt, "prov_state");
            int _cursorIndexOfDistanceSinceLastValidCoords = ColumnIndexes.indexOf(_stmt, "distance_since_last_valid_coords");
            int _cursorIndexOfRecordOrigin = ColumnIndexes.indexOf(_stmt, "record_origin");
            int _cursorIndexOfEventType = ColumnIndexes.indexOf(_stmt, "event_type");
            int _cursorIndexOfEventCode = ColumnIndexes.indexOf(_stmt, "event_code");
            int _cursorIndexOfTimestamp = ColumnIndexes.indexOf(_stmt, "timestamp");
            int _cursorIndexOfTotalVehicleMiles = ColumnIndexes.indexOf(_stmt, "total_vehicle_miles");
            int _cursorIndexOfTotalEngineHours = ColumnIndexes.indexOf(_stmt, "total_engine_hours");
            int _cursorIndexOfLatitude = ColumnIndexes.indexOf(_stmt, "latitude");
            int _cursorIndexOfLongitude = ColumnIndexes.indexOf(_stmt, "longitude");
            int _cursorIndexOfLatitudePhone = ColumnIndexes.indexOf(_stmt, "latitude_phone");
            int _cursorIndexOfLongitudePhone = ColumnIndexes.indexOf(_stmt, "longitude_phone");
            int _cursorIndexOfLocationDescription = ColumnIndexes.indexOf(_stmt, "location_description");
            int _cursorIndexOfMalfunctionDiagnosticCode = ColumnIndexes.indexOf(_stmt, "malfunction_diagnostic_code");
            int _cursorIndexOfComment = ColumnIndexes.indexOf(_stmt, "comment");
            int _cursorIndexOfDriverCertified = ColumnIndexes.indexOf(_stmt, "driver_certified");
            int _cursorIndexOfShippingJson = ColumnIndexes.indexOf(_stmt, "shipping_json");
            int _cursorIndexOfOrgId = ColumnIndexes.indexOf(_stmt, "org_id");
            int _cursorIndexOfCertifiedDate = ColumnIndexes.indexOf(_stmt, "certified_date");
            int _cursorIndexOfTrailerJson = ColumnIndexes.indexOf(_stmt, "trailer_json");
            int _cursorIndexOfEldSerialNumber = ColumnIndexes.indexOf(_stmt, "eld_serial_number");
            int _cursorIndexOfDeleteTime = ColumnIndexes.indexOf(_stmt, "delete_time");
            int _cursorIndexOfTruckNumber = ColumnIndexes.indexOf(_stmt, "truck_number");
            int _cursorIndexOfEldSequence = ColumnIndexes.indexOf(_stmt, "eld_sequence");
            int _cursorIndexOfRejectedDrivers = ColumnIndexes.indexOf(_stmt, "rejected_drivers");
            // The parent value is read from the column named "parent", not one named after the
            // event sequence.
            int _cursorIndexOfParentEventSequence = ColumnIndexes.indexOf(_stmt, "parent");
            int _cursorIndexOfEcmVin = ColumnIndexes.indexOf(_stmt, "ecmVin");
            int _cursorIndexOfWorkshiftBeginning = ColumnIndexes.indexOf(_stmt, "workshift_beginning");
            int _cursorIndexOfWorkshiftEnd = ColumnIndexes.indexOf(_stmt, "workshift_end");
            int _cursorIndexOfLoggedInOffDutyMs = ColumnIndexes.indexOf(_stmt, "logged_in_off_duty_ms");
            int _cursorIndexOfLoggedInOnDutyMs = ColumnIndexes.indexOf(_stmt, "logged_in_on_duty_ms");
            int _cursorIndexOfOffDutyTimeDeferredMs = ColumnIndexes.indexOf(_stmt, "off_duty_time_deferred_ms");
            int _cursorIndexOfDuration = ColumnIndexes.indexOf(_stmt, "duration");
            int _cursorIndexOfEditorUserId = ColumnIndexes.indexOf(_stmt, "editorUserId");
            int _cursorIndexOfDistance = ColumnIndexes.indexOf(_stmt, "distance");
            int _cursorIndexOfHeading = ColumnIndexes.indexOf(_stmt, "heading");
            // The list is created before any row is read, so a truck with no matching events
            // yields an empty list, not null.
            list = new ArrayList<EldEvent>();
            // Rows arrive in ascending timestamp order and are appended in that order, so the list
            // is oldest first.
            while (_stmt.next()) {
                EldEvent eldEvent = new EldEvent();
                // Every column is checked with isNull first because getLong and getDouble return
                // primitives; without the check a SQL NULL would become a non-null value instead
                // of null on the entity.
                eldEvent.setId(_stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId)));
                eldEvent.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverId)));
                eldEvent.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEventId)));
                eldEvent.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfCoDriverId)));
                eldEvent.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTruckId)));
                eldEvent.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getString(_cursorIndexOfTruckVin));
                eldEvent.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEventSequence)));
                // The value is read as a long and narrowed with an int cast, so a stored value
                // outside the int range wraps around instead of failing.
                eldEvent.setRecordStatus(_stmt.isNull(_cursorIndexOfRecordStatus) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRecordStatus)));
                eldEvent.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getString(_cursorIndexOfCity));
                eldEvent.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getString(_cursorIndexOfCountry));
                eldEvent.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getString(_cursorIndexOfProvState));
                eldEvent.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getString(_cursorIndexOfDistanceSinceLastValidCoords));
                eldEvent.setRecordOrigin(_stmt.isNull(_cursorIndexOfRecordOrigin) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRecordOrigin)));
                eldEvent.setEventType(_stmt.isNull(_cursorIndexOfEventType) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfEventType)));
                eldEvent.setEventCode(_stmt.isNull(_cursorIndexOfEventCode) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfEventCode)));
                eldEvent.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTimestamp)));
                eldEvent.setTotalVehicleMiles(_stmt.isNull(_cursorIndexOfTotalVehicleMiles) ? null : _stmt.getString(_cursorIndexOfTotalVehicleMiles));
                eldEvent.setTotalEngineHours(_stmt.isNull(_cursorIndexOfTotalEngineHours) ? null : _stmt.getString(_cursorIndexOfTotalEngineHours));
                eldEvent.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getString(_cursorIndexOfLatitude));
                eldEvent.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getString(_cursorIndexOfLongitude));
                eldEvent.setLatitudePhone(_stmt.isNull(_cursorIndexOfLatitudePhone) ? null : _stmt.getString(_cursorIndexOfLatitudePhone));
                eldEvent.setLongitudePhone(_stmt.isNull(_cursorIndexOfLongitudePhone) ? null : _stmt.getString(_cursorIndexOfLongitudePhone));
                eldEvent.setLocationDescription(_stmt.isNull(_cursorIndexOfLocationDescription) ? null : _stmt.getString(_cursorIndexOfLocationDescription));
                eldEvent.setMalfunctionDiagnosticCode(_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getString(_cursorIndexOfMalfunctionDiagnosticCode));
                eldEvent.setComment(_stmt.isNull(_cursorIndexOfComment) ? null : _stmt.getString(_cursorIndexOfComment));
                eldEvent.setDriverCertified(_stmt.isNull(_cursorIndexOfDriverCertified) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverCertified)));
                eldEvent.setShippingJson(_stmt.isNull(_cursorIndexOfShippingJson) ? null : _stmt.getString(_cursorIndexOfShippingJson));
                eldEvent.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOrgId)));
                eldEvent.setCertifiedDate(_stmt.isNull(_cursorIndexOfCertifiedDate) ? null : _stmt.getString(_cursorIndexOfCertifiedDate));
                eldEvent.setTrailerJson(_stmt.isNull(_cursorIndexOfTrailerJson) ? null : _stmt.getString(_cursorIndexOfTrailerJson));
                eldEvent.setEldSerialNumber(_stmt.isNull(_cursorIndexOfEldSerialNumber) ? null : _stmt.getString(_cursorIndexOfEldSerialNumber));
                eldEvent.setDeleteTime(_stmt.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDeleteTime)));
                eldEvent.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getString(_cursorIndexOfTruckNumber));
                eldEvent.setEldSequence(_stmt.isNull(_cursorIndexOfEldSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEldSequence)));
                eldEvent.setRejectedDrivers(_stmt.isNull(_cursorIndexOfRejectedDrivers) ? null : _stmt.getString(_cursorIndexOfRejectedDrivers));
                eldEvent.setParent(_stmt.isNull(_cursorIndexOfParentEventSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfParentEventSequence)));
                eldEvent.setEcmVin(_stmt.isNull(_cursorIndexOfEcmVin) ? null : _stmt.getString(_cursorIndexOfEcmVin));
                eldEvent.setWorkshiftBeginning(_stmt.isNull(_cursorIndexOfWorkshiftBeginning) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfWorkshiftBeginning)));
                eldEvent.setWorkshiftEnd(_stmt.isNull(_cursorIndexOfWorkshiftEnd) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfWorkshiftEnd)));
                eldEvent.setLoggedInOffDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfLoggedInOffDutyMs)));
                eldEvent.setLoggedInOnDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfLoggedInOnDutyMs)));
                eldEvent.setOffDutyTimeDeferredMs(_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs)));
                eldEvent.setDuration(_stmt.isNull(_cursorIndexOfDuration) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDuration)));
                eldEvent.setEditorUserId(_stmt.isNull(_cursorIndexOfEditorUserId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEditorUserId)));
                eldEvent.setDistance(_stmt.isNull(_cursorIndexOfDistance) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfDistance)));
                eldEvent.setHeading(_stmt.isNull(_cursorIndexOfHeading) ? null : _stmt.getString(_cursorIndexOfHeading));
                list.add(eldEvent);
            }
        } finally {
            // The statement is closed in finally so that it is released even when binding or
            // mapping a row throws.
            _stmt.close();
        }
        return list;
    }

}
