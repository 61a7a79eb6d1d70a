package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

/**
 * Reads eld_event rows for a single driver, using the driverId held in this instance as the only
 * bound parameter.
 */
public final class EldEventLookup implements r74 {
    /**
     * This is the only bound value in both queries. It may be null, in which case no rows match.
     */
    public final Long driverId;

    // Driver's events with record origin 3 and record status 3 of the listed event types, newest first.
    private final Object loadDriverEvents(Object o) throws Exception {
        // The statement is obtained before the try block. If getEntry throws, there is nothing to
        // close. If the cast fails because o is not a KeyedStore, a ClassCastException escapes
        // before any query runs.
        SqlStatement _stmt = ((KeyedStore) o).getEntry("SELECT * FROM eld_event WHERE driver_id=? AND record_origin=3 AND record_status=3 AND event_type in (1,2,3,4,5,6,7,22) ORDER by timestamp DESC");
        Long l = this.driverId;
        try {
            // A null driverId is bound as SQL NULL. In the WHERE clause "driver_id = NULL" never
            // evaluates to true, so a null id gives an empty list or a null event rather than an
            // error.
            if (l == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, l.longValue());
            }
            // Column positions are looked up by name once, before any row is read. That makes the
            // mapping independent of the column order that SELECT * produces, and the same indexes
            // are reused for every row.
            int _columnIndexOfId = ja8.u(_stmt, "id");
            int _columnIndexOfDriverId = ja8.u(_stmt, "driver_id");
            int _columnIndexOfEventId = ja8.u(_stmt, "eventId");
            int _columnIndexOfCoDriverId = ja8.u(_stmt, "co_driver_id");
            int _columnIndexOfTruckId = ja8.u(_stmt, "truck_id");
            int _columnIndexOfTruckVin = ja8.u(_stmt, "truck_vin");
            int _columnIndexOfEventSequence = ja8.u(_stmt, "event_sequence");
            int _columnIndexOfRecordStatus = ja8.u(_stmt, "record_status");
            int _columnIndexOfCity = ja8.u(_stmt, "city");
            int _columnIndexOfCountry = ja8.u(_stmt, "country");
            int _columnIndexOfProvState = ja8.u(_stmt, "prov_state");
            int _columnIndexOfDistanceSinceLastValidCoords = ja8.u(_stmt, "distance_since_last_valid_coords");
            int _columnIndexOfRecordOrigin = ja8.u(_stmt, "record_origin");
            int _columnIndexOfEventType = ja8.u(_stmt, "event_type");
            int _columnIndexOfEventCode = ja8.u(_stmt, "event_code");
            int _columnIndexOfTimestamp = ja8.u(_stmt, "timestamp");
            int _columnIndexOfTotalVehicleMiles = ja8.u(_stmt, "total_vehicle_miles");
            int _columnIndexOfTotalEngineHours = ja8.u(_stmt, "total_engine_hours");
            int _columnIndexOfLatitude = ja8.u(_stmt, "latitude");
            int _columnIndexOfLongitude = ja8.u(_stmt, "longitude");
            int _columnIndexOfLatitudePhone = ja8.u(_stmt, "latitude_phone");
            int _columnIndexOfLongitudePhone = ja8.u(_stmt, "longitude_phone");
            int _columnIndexOfLocationDescription = ja8.u(_stmt, "location_description");
            int _columnIndexOfMalfunctionDiagnosticCode = ja8.u(_stmt, "malfunction_diagnostic_code");
            int _columnIndexOfComment = ja8.u(_stmt, "comment");
            int _columnIndexOfDriverCertified = ja8.u(_stmt, "driver_certified");
            int _columnIndexOfShippingJson = ja8.u(_stmt, "shipping_json");
            int _columnIndexOfOrgId = ja8.u(_stmt, "org_id");
            int _columnIndexOfCertifiedDate = ja8.u(_stmt, "certified_date");
            int _columnIndexOfTrailerJson = ja8.u(_stmt, "trailer_json");
            int _columnIndexOfEldSerialNumber = ja8.u(_stmt, "eld_serial_number");
            int _columnIndexOfDeleteTime = ja8.u(_stmt, "delete_time");
            int _columnIndexOfTruckNumber = ja8.u(_stmt, "truck_number");
            int _columnIndexOfEldSequence = ja8.u(_stmt, "eld_sequence");
            int _columnIndexOfRejectedDrivers = ja8.u(_stmt, "rejected_drivers");
            // The column named "parent" is stored as the parent event sequence. The setter name
            // does not match the column name, so a rename on either side must be applied to both.
            int _columnIndexOfParentEventSequence = ja8.u(_stmt, "parent");
            int _columnIndexOfEcmVin = ja8.u(_stmt, "ecmVin");
            int _columnIndexOfWorkshiftBeginning = ja8.u(_stmt, "workshift_beginning");
            int _columnIndexOfWorkshiftEnd = ja8.u(_stmt, "workshift_end");
            int _columnIndexOfLoggedInOffDutyMs = ja8.u(_stmt, "logged_in_off_duty_ms");
            int _columnIndexOfLoggedInOnDutyMs = ja8.u(_stmt, "logged_in_on_duty_ms");
            int _columnIndexOfOffDutyTimeDeferredMs = ja8.u(_stmt, "off_duty_time_deferred_ms");
            int _columnIndexOfDuration = ja8.u(_stmt, "duration");
            int _columnIndexOfEditorUserId = ja8.u(_stmt, "editorUserId");
            int _columnIndexOfDistance = ja8.u(_stmt, "distance");
            int _columnIndexOfHeading = ja8.u(_stmt, "heading");
            // The list starts empty and is returned as is when no row matches. This method never
            // returns null.
            ArrayList arrayList = new ArrayList();
            // Each call to next advances one row. Every column of the current row is copied before
            // the next call, because the cursor does not keep earlier rows.
            while (_stmt.next()) {
                EldEvent _item = new EldEvent();
                // Each column is checked with isNull before it is read. This way SQL NULL becomes
                // Java null instead of the 0 or empty value that getLong or getString would
                // return.
                _item.setId(_stmt.isNull(_columnIndexOfId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfId)));
                _item.setDriverId(_stmt.isNull(_columnIndexOfDriverId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDriverId)));
                _item.setEventId(_stmt.isNull(_columnIndexOfEventId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEventId)));
                _item.setCoDriverId(_stmt.isNull(_columnIndexOfCoDriverId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCoDriverId)));
                _item.setTruckId(_stmt.isNull(_columnIndexOfTruckId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTruckId)));
                _item.setTruckVin(_stmt.isNull(_columnIndexOfTruckVin) ? null : _stmt.getString(_columnIndexOfTruckVin));
                _item.setEventSequence(_stmt.isNull(_columnIndexOfEventSequence) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEventSequence)));
                // The status is read as a long and narrowed to int. A stored value outside the int
                // range would wrap silently. The same applies to record_origin, event_type and
                // event_code.
                _item.setRecordStatus(_stmt.isNull(_columnIndexOfRecordStatus) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfRecordStatus)));
                _item.setCity(_stmt.isNull(_columnIndexOfCity) ? null : _stmt.getString(_columnIndexOfCity));
                _item.setCountry(_stmt.isNull(_columnIndexOfCountry) ? null : _stmt.getString(_columnIndexOfCountry));
                _item.setProvState(_stmt.isNull(_columnIndexOfProvState) ? null : _stmt.getString(_columnIndexOfProvState));
                _item.setDistanceSinceLastValidCoords(_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getString(_columnIndexOfDistanceSinceLastValidCoords));
                // Within this query this value is always 3, because the WHERE clause filters on
                // record_origin=3. It is still read from the row rather than assumed.
                _item.setRecordOrigin(_stmt.isNull(_columnIndexOfRecordOrigin) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfRecordOrigin)));
                // Within this query the value is one of 1, 2, 3, 4, 5, 6, 7 or 22, as restricted
                // by the IN list.
                _item.setEventType(_stmt.isNull(_columnIndexOfEventType) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEventType)));
                _item.setEventCode(_stmt.isNull(_columnIndexOfEventCode) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEventCode)));
                _item.setTimestamp(_stmt.isNull(_columnIndexOfTimestamp) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimestamp)));
                // Mileage is kept as text rather than parsed. Any numeric handling is left to
                // consumers of EldEvent.
                _item.setTotalVehicleMiles(_stmt.isNull(_columnIndexOfTotalVehicleMiles) ? null : _stmt.getString(_columnIndexOfTotalVehicleMiles));
                _item.setTotalEngineHours(_stmt.isNull(_columnIndexOfTotalEngineHours) ? null : _stmt.getString(_columnIndexOfTotalEngineHours));
                _item.setLatitude(_stmt.isNull(_columnIndexOfLatitude) ? null : _stmt.getString(_columnIndexOfLatitude));
                _item.setLongitude(_stmt.isNull(_columnIndexOfLongitude) ? null : _stmt.getString(_columnIndexOfLongitude));
                _item.setLatitudePhone(_stmt.isNull(_columnIndexOfLatitudePhone) ? null : _stmt.getString(_columnIndexOfLatitudePhone));
                _item.setLongitudePhone(_stmt.isNull(_columnIndexOfLongitudePhone) ? null : _stmt.getString(_columnIndexOfLongitudePhone));
                _item.setLocationDescription(_stmt.isNull(_columnIndexOfLocationDescription) ? null : _stmt.getString(_columnIndexOfLocationDescription));
                _item.setMalfunctionDiagnosticCode(_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getString(_columnIndexOfMalfunctionDiagnosticCode));
                _item.setComment(_stmt.isNull(_columnIndexOfComment) ? null : _stmt.getString(_columnIndexOfComment));
                _item.setDriverCertified(_stmt.isNull(_columnIndexOfDriverCertified) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDriverCertified)));
                _item.setShippingJson(_stmt.isNull(_columnIndexOfShippingJson) ? null : _stmt.getString(_columnIndexOfShippingJson));
                _item.setOrgId(_stmt.isNull(_columnIndexOfOrgId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfOrgId)));
                _item.setCertifiedDate(_stmt.isNull(_columnIndexOfCertifiedDate) ? null : _stmt.getString(_columnIndexOfCertifiedDate));
                _item.setTrailerJson(_stmt.isNull(_columnIndexOfTrailerJson) ? null : _stmt.getString(_columnIndexOfTrailerJson));
                _item.setEldSerialNumber(_stmt.isNull(_columnIndexOfEldSerialNumber) ? null : _stmt.getString(_columnIndexOfEldSerialNumber));
                _item.setDeleteTime(_stmt.isNull(_columnIndexOfDeleteTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDeleteTime)));
                _item.setTruckNumber(_stmt.isNull(_columnIndexOfTruckNumber) ? null : _stmt.getString(_columnIndexOfTruckNumber));
                _item.setEldSequence(_stmt.isNull(_columnIndexOfEldSequence) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEldSequence)));
                _item.setRejectedDrivers(_stmt.isNull(_columnIndexOfRejectedDrivers) ? null : _stmt.getString(_columnIndexOfRejectedDrivers));
                _item.setParentEventSequence(_stmt.isNull(_columnIndexOfParentEventSequence) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfParentEventSequence)));
                _item.setEcmVin(_stmt.isNull(_columnIndexOfEcmVin) ? null : _stmt.getString(_columnIndexOfEcmVin));
                _item.setWorkshiftBeginning(_stmt.isNull(_columnIndexOfWorkshiftBeginning) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfWorkshiftBeginning)));
                _item.setWorkshiftEnd(_stmt.isNull(_columnIndexOfWorkshiftEnd) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfWorkshiftEnd)));
                _item.setLoggedInOffDutyMs(_stmt.isNull(_columnIndexOfLoggedInOffDutyMs) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLoggedInOffDutyMs)));
                _item.setLoggedInOnDutyMs(_stmt.isNull(_columnIndexOfLoggedInOnDutyMs) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLoggedInOnDutyMs)));
                _item.setOffDutyTimeDeferredMs(_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs)));
                _item.setDuration(_stmt.isNull(_columnIndexOfDuration) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDuration)));
                _item.setEditorUserId(_stmt.isNull(_columnIndexOfEditorUserId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEditorUserId)));
                // Distance is the only column read as a double. Other numeric-looking fields, such
                // as mileage, engine hours and coordinates, are kept as strings exactly as stored.
                _item.setDistance(_stmt.isNull(_columnIndexOfDistance) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfDistance)));
                _item.setHeading(_stmt.isNull(_columnIndexOfHeading) ? null : _stmt.getString(_columnIndexOfHeading));
                arrayList.add(_item);
            }
            // Rows are appended in cursor order, so the list stays newest first, following ORDER
            // by timestamp DESC.
            return arrayList;
        } finally {
            // The finally block closes the statement on every path, including when binding or
            // reading a column throws. All rows have already been copied into EldEvent objects at
            // this point, so the returned list does not depend on the open statement.
            _stmt.close();
        }
    }

    // Latest active event of the driver that is of type 1 or 5, or type 9 with code 23; null if none.
    private final Object loadLatestEvent(Object o) throws Exception {
        // Only events with record_status 1 are considered. Among those, an event matches if its
        // type is 1 or 5, or if its type is 9 with code 23. The newest match wins.
        SqlStatement _stmt = ((KeyedStore) o).getEntry("SELECT * FROM eld_event WHERE driver_id = ? AND ((event_type = 9 AND event_code = 23) OR event_type = 1 OR event_type = 5) AND record_status = 1 ORDER BY timestamp DESC LIMIT 1");
        Long l = this.driverId;
        try {
            if (l == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, l.longValue());
            }
            // Indexes are resolved by column name, so the mapping still works if the table's
            // column order changes. This list must stay in step with the one in loadDriverEvents
            // and with the EldEvent fields.
            int _columnIndexOfId = ja8.u(_stmt, "id");
            int _columnIndexOfDriverId = ja8.u(_stmt, "driver_id");
            int _columnIndexOfEventId = ja8.u(_stmt, "eventId");
            int _columnIndexOfCoDriverId = ja8.u(_stmt, "co_driver_id");
            int _columnIndexOfTruckId = ja8.u(_stmt, "truck_id");
            int _columnIndexOfTruckVin = ja8.u(_stmt, "truck_vin");
            int _columnIndexOfEventSequence = ja8.u(_stmt, "event_sequence");
            int _columnIndexOfRecordStatus = ja8.u(_stmt, "record_status");
            int _columnIndexOfCity = ja8.u(_stmt, "city");
            int _columnIndexOfCountry = ja8.u(_stmt, "country");
            int _columnIndexOfProvState = ja8.u(_stmt, "prov_state");
            int _columnIndexOfDistanceSinceLastValidCoords = ja8.u(_stmt, "distance_since_last_valid_coords");
            int _columnIndexOfRecordOrigin = ja8.u(_stmt, "record_origin");
            int _columnIndexOfEventType = ja8.u(_stmt, "event_type");
            int _columnIndexOfEventCode = ja8.u(_stmt, "event_code");
            int _columnIndexOfTimestamp = ja8.u(_stmt, "timestamp");
            int _columnIndexOfTotalVehicleMiles = ja8.u(_stmt, "total_vehicle_miles");
            int _columnIndexOfTotalEngineHours = ja8.u(_stmt, "total_engine_hours");
            int _columnIndexOfLatitude = ja8.u(_stmt, "latitude");
            int _columnIndexOfLongitude = ja8.u(_stmt, "longitude");
            int _columnIndexOfLatitudePhone = ja8.u(_stmt, "latitude_phone");
            int _columnIndexOfLongitudePhone = ja8.u(_stmt, "longitude_phone");
            int _columnIndexOfLocationDescription = ja8.u(_stmt, "location_description");
            int _columnIndexOfMalfunctionDiagnosticCode = ja8.u(_stmt, "malfunction_diagnostic_code");
            int _columnIndexOfComment = ja8.u(_stmt, "comment");
            int _columnIndexOfDriverCertified = ja8.u(_stmt, "driver_certified");
            int _columnIndexOfShippingJson = ja8.u(_stmt, "shipping_json");
            int _columnIndexOfOrgId = ja8.u(_stmt, "org_id");
            int _columnIndexOfCertifiedDate = ja8.u(_stmt, "certified_date");
            int _columnIndexOfTrailerJson = ja8.u(_stmt, "trailer_json");
            int _columnIndexOfEldSerialNumber = ja8.u(_stmt, "eld_serial_number");
            int _columnIndexOfDeleteTime = ja8.u(_stmt, "delete_time");
            int _columnIndexOfTruckNumber = ja8.u(_stmt, "truck_number");
            int _columnIndexOfEldSequence = ja8.u(_stmt, "eld_sequence");
            int _columnIndexOfRejectedDrivers = ja8.u(_stmt, "rejected_drivers");
            // The "parent" column feeds setParentEventSequence, the same pairing used in
            // loadDriverEvents.
            int _columnIndexOfParentEventSequence = ja8.u(_stmt, "parent");
            int _columnIndexOfEcmVin = ja8.u(_stmt, "ecmVin");
            int _columnIndexOfWorkshiftBeginning = ja8.u(_stmt, "workshift_beginning");
            int _columnIndexOfWorkshiftEnd = ja8.u(_stmt, "workshift_end");
            int _columnIndexOfLoggedInOffDutyMs = ja8.u(_stmt, "logged_in_off_duty_ms");
            int _columnIndexOfLoggedInOnDutyMs = ja8.u(_stmt, "logged_in_on_duty_ms");
            int _columnIndexOfOffDutyTimeDeferredMs = ja8.u(_stmt, "off_duty_time_deferred_ms");
            int _columnIndexOfDuration = ja8.u(_stmt, "duration");
            int _columnIndexOfEditorUserId = ja8.u(_stmt, "editorUserId");
            int _columnIndexOfDistance = ja8.u(_stmt, "distance");
            int _columnIndexOfHeading = ja8.u(_stmt, "heading");
            // obj is declared outside the row branch and used only as a holder for the heading
            // value.
            Object obj = null;
            // The query ends in LIMIT 1, so at most one row exists. An if is enough here, and the
            // first row is the newest match because of ORDER BY timestamp DESC.
            if (_stmt.next()) {
                EldEvent _item = new EldEvent();
                _item.setId(_stmt.isNull(_columnIndexOfId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfId)));
                _item.setDriverId(_stmt.isNull(_columnIndexOfDriverId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDriverId)));
                _item.setEventId(_stmt.isNull(_columnIndexOfEventId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEventId)));
                _item.setCoDriverId(_stmt.isNull(_columnIndexOfCoDriverId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCoDriverId)));
                _item.setTruckId(_stmt.isNull(_columnIndexOfTruckId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTruckId)));
                _item.setTruckVin(_stmt.isNull(_columnIndexOfTruckVin) ? null : _stmt.getString(_columnIndexOfTruckVin));
                _item.setEventSequence(_stmt.isNull(_columnIndexOfEventSequence) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEventSequence)));
                _item.setRecordStatus(_stmt.isNull(_columnIndexOfRecordStatus) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfRecordStatus)));
                _item.setCity(_stmt.isNull(_columnIndexOfCity) ? null : _stmt.getString(_columnIndexOfCity));
                _item.setCountry(_stmt.isNull(_columnIndexOfCountry) ? null : _stmt.getString(_columnIndexOfCountry));
                _item.setProvState(_stmt.isNull(_columnIndexOfProvState) ? null : _stmt.getString(_columnIndexOfProvState));
                _item.setDistanceSinceLastValidCoords(_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getString(_columnIndexOfDistanceSinceLastValidCoords));
                // Only record_status is fixed by this query, to 1. The origin comes from whatever
                // the row holds.
                _item.setRecordOrigin(_stmt.isNull(_columnIndexOfRecordOrigin) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfRecordOrigin)));
                // Because of the WHERE clause, the type here is always 1, 5 or 9. It is 9 only
                // when event_code is 23.
                _item.setEventType(_stmt.isNull(_columnIndexOfEventType) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEventType)));
                _item.setEventCode(_stmt.isNull(_columnIndexOfEventCode) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEventCode)));
                _item.setTimestamp(_stmt.isNull(_columnIndexOfTimestamp) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimestamp)));
                _item.setTotalVehicleMiles(_stmt.isNull(_columnIndexOfTotalVehicleMiles) ? null : _stmt.getString(_columnIndexOfTotalVehicleMiles));
                _item.setTotalEngineHours(_stmt.isNull(_columnIndexOfTotalEngineHours) ? null : _stmt.getString(_columnIndexOfTotalEngineHours));
                _item.setLatitude(_stmt.isNull(_columnIndexOfLatitude) ? null : _stmt.getString(_columnIndexOfLatitude));
                _item.setLongitude(_stmt.isNull(_columnIndexOfLongitude) ? null : _stmt.getString(_columnIndexOfLongitude));
                _item.setLatitudePhone(_stmt.isNull(_columnIndexOfLatitudePhone) ? null : _stmt.getString(_columnIndexOfLatitudePhone));
                _item.setLongitudePhone(_stmt.isNull(_columnIndexOfLongitudePhone) ? null : _stmt.getString(_columnIndexOfLongitudePhone));
                _item.setLocationDescription(_stmt.isNull(_columnIndexOfLocationDescription) ? null : _stmt.getString(_columnIndexOfLocationDescription));
                _item.setMalfunctionDiagnosticCode(_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getString(_columnIndexOfMalfunctionDiagnosticCode));
                _item.setComment(_stmt.isNull(_columnIndexOfComment) ? null : _stmt.getString(_columnIndexOfComment));
                _item.setDriverCertified(_stmt.isNull(_columnIndexOfDriverCertified) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDriverCertified)));
                _item.setShippingJson(_stmt.isNull(_columnIndexOfShippingJson) ? null : _stmt.getString(_columnIndexOfShippingJson));
                _item.setOrgId(_stmt.isNull(_columnIndexOfOrgId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfOrgId)));
                _item.setCertifiedDate(_stmt.isNull(_columnIndexOfCertifiedDate) ? null : _stmt.getString(_columnIndexOfCertifiedDate));
                _item.setTrailerJson(_stmt.isNull(_columnIndexOfTrailerJson) ? null : _stmt.getString(_columnIndexOfTrailerJson));
                _item.setEldSerialNumber(_stmt.isNull(_columnIndexOfEldSerialNumber) ? null : _stmt.getString(_columnIndexOfEldSerialNumber));
                _item.setDeleteTime(_stmt.isNull(_columnIndexOfDeleteTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDeleteTime)));
                _item.setTruckNumber(_stmt.isNull(_columnIndexOfTruckNumber) ? null : _stmt.getString(_columnIndexOfTruckNumber));
                _item.setEldSequence(_stmt.isNull(_columnIndexOfEldSequence) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEldSequence)));
                _item.setRejectedDrivers(_stmt.isNull(_columnIndexOfRejectedDrivers) ? null : _stmt.getString(_columnIndexOfRejectedDrivers));
                _item.setParentEventSequence(_stmt.isNull(_columnIndexOfParentEventSequence) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfParentEventSequence)));
                _item.setEcmVin(_stmt.isNull(_columnIndexOfEcmVin) ? null : _stmt.getString(_columnIndexOfEcmVin));
                _item.setWorkshiftBeginning(_stmt.isNull(_columnIndexOfWorkshiftBeginning) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfWorkshiftBeginning)));
                _item.setWorkshiftEnd(_stmt.isNull(_columnIndexOfWorkshiftEnd) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfWorkshiftEnd)));
                _item.setLoggedInOffDutyMs(_stmt.isNull(_columnIndexOfLoggedInOffDutyMs) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLoggedInOffDutyMs)));
                _item.setLoggedInOnDutyMs(_stmt.isNull(_columnIndexOfLoggedInOnDutyMs) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLoggedInOnDutyMs)));
                _item.setOffDutyTimeDeferredMs(_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs)));
                _item.setDuration(_stmt.isNull(_columnIndexOfDuration) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDuration)));
                _item.setEditorUserId(_stmt.isNull(_columnIndexOfEditorUserId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEditorUserId)));
                _item.setDistance(_stmt.isNull(_columnIndexOfDistance) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfDistance)));
                if (!_stmt.isNull(_columnIndexOfHeading)) {
                    obj = _stmt.getString(_columnIndexOfHeading);
                }
                // obj starts as null and is only assigned when the heading column is not SQL NULL,
                // so a NULL heading reaches setHeading as null. This is the same outcome as the
                // ternary used for every other column.
                _item.setHeading((String) obj);
                return _item;
            }
            // This is reached only when no row matched, including the case where driverId is null.
            // Callers must handle a null result.
            return null;
        } finally {
            // The statement is closed on every path, both after returning the single event and
            // after returning null. The returned event holds copied values only.
            _stmt.close();
        }
    }
}
