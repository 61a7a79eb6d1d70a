package unnamed;

import eld.jalvomex.database.entity.EldEvent;

/**
 * DAO access for latest EldEvent lookup queries.
 */
public final class EldEventLookup implements SingleArgFunction {

    /**
     * This is the only parameter bound by the queries. It is fixed at construction, so each
     * instance always looks up the same driver.
     */
    public final Long driverId;

    /**
     * Returns the most recent latest event of type 1 for the driver, or null when none has been
     * recorded.
     */
    private final Object findLatestDutyStatusEvent(Object db) throws Exception {
        // Only rows with record_status=1 are considered. ORDER BY timestamp desc with LIMIT 1
        // picks the newest one. When two rows share the newest timestamp, the query does not fix
        // which of them is returned.
        final String _sql = "SELECT * FROM eld_event WHERE driver_id=? AND event_type=1 AND record_status=1 ORDER BY timestamp desc LIMIT 1";
        // db must be a KeyedStore; any other type fails here with a ClassCastException before the
        // try block, so there is no statement to close.
        final SqlStatement _stmt = ((KeyedStore) db).getEntry(_sql);
        try {
            // A null driverId is bound as SQL NULL. Because driver_id=NULL is never true in SQL,
            // the query then matches no row and the method returns null, the same as for a driver
            // with no events.
            if (driverId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, driverId);
            }
            // SELECT * gives no fixed column order, so each index is looked up by name. The names
            // must match the table exactly, including the camelCase ones ("eventId", "ecmVin",
            // "editorUserId") mixed in among the snake_case ones. Renaming a column breaks this
            // mapping.
            final int _columnIndexOfId = StatementColumns.columnIndex(_stmt, "id");
            final int _columnIndexOfDriverId = StatementColumns.columnIndex(_stmt, "driver_id");
            final int _columnIndexOfEventId = StatementColumns.columnIndex(_stmt, "eventId");
            final int _columnIndexOfCoDriverId = StatementColumns.columnIndex(_stmt, "co_driver_id");
            final int _columnIndexOfTruckId = StatementColumns.columnIndex(_stmt, "truck_id");
            final int _columnIndexOfTruckVin = StatementColumns.columnIndex(_stmt, "truck_vin");
            final int _columnIndexOfEventSequence = StatementColumns.columnIndex(_stmt, "event_sequence");
            final int _columnIndexOfRecordStatus = StatementColumns.columnIndex(_stmt, "record_status");
            final int _columnIndexOfCity = StatementColumns.columnIndex(_stmt, "city");
            final int _columnIndexOfCountry = StatementColumns.columnIndex(_stmt, "country");
            final int _columnIndexOfProvState = StatementColumns.columnIndex(_stmt, "prov_state");
            final int _columnIndexOfDistanceSinceLastValidCoords = StatementColumns.columnIndex(_stmt, "distance_since_last_valid_coords");
            final int _columnIndexOfRecordOrigin = StatementColumns.columnIndex(_stmt, "record_origin");
            final int _columnIndexOfEventType = StatementColumns.columnIndex(_stmt, "event_type");
            final int _columnIndexOfEventCode = StatementColumns.columnIndex(_stmt, "event_code");
            final int _columnIndexOfTimestamp = StatementColumns.columnIndex(_stmt, "timestamp");
            final int _columnIndexOfTotalVehicleMiles = StatementColumns.columnIndex(_stmt, "total_vehicle_miles");
            final int _columnIndexOfTotalEngineHours = StatementColumns.columnIndex(_stmt, "total_engine_hours");
            final int _columnIndexOfLatitude = StatementColumns.columnIndex(_stmt, "latitude");
            final int _columnIndexOfLongitude = StatementColumns.columnIndex(_stmt, "longitude");
            final int _columnIndexOfLatitudePhone = StatementColumns.columnIndex(_stmt, "latitude_phone");
            final int _columnIndexOfLongitudePhone = StatementColumns.columnIndex(_stmt, "longitude_phone");
            final int _columnIndexOfLocationDescription = StatementColumns.columnIndex(_stmt, "location_description");
            final int _columnIndexOfMalfunctionDiagnosticCode = StatementColumns.columnIndex(_stmt, "malfunction_diagnostic_code");
            final int _columnIndexOfComment = StatementColumns.columnIndex(_stmt, "comment");
            final int _columnIndexOfDriverCertified = StatementColumns.columnIndex(_stmt, "driver_certified");
            final int _columnIndexOfShippingJson = StatementColumns.columnIndex(_stmt, "shipping_json");
            final int _columnIndexOfOrgId = StatementColumns.columnIndex(_stmt, "org_id");
            final int _columnIndexOfCertifiedDate = StatementColumns.columnIndex(_stmt, "certified_date");
            final int _columnIndexOfTrailerJson = StatementColumns.columnIndex(_stmt, "trailer_json");
            final int _columnIndexOfEldSerialNumber = StatementColumns.columnIndex(_stmt, "eld_serial_number");
            final int _columnIndexOfDeleteTime = StatementColumns.columnIndex(_stmt, "delete_time");
            final int _columnIndexOfTruckNumber = StatementColumns.columnIndex(_stmt, "truck_number");
            final int _columnIndexOfEldSequence = StatementColumns.columnIndex(_stmt, "eld_sequence");
            final int _columnIndexOfRejectedDrivers = StatementColumns.columnIndex(_stmt, "rejected_drivers");
            final int _columnIndexOfParent = StatementColumns.columnIndex(_stmt, "parent");
            final int _columnIndexOfEcmVin = StatementColumns.columnIndex(_stmt, "ecmVin");
            final int _columnIndexOfWorkshiftBeginning = StatementColumns.columnIndex(_stmt, "workshift_beginning");
            final int _columnIndexOfWorkshiftEnd = StatementColumns.columnIndex(_stmt, "workshift_end");
            final int _columnIndexOfLoggedInOffDutyMs = StatementColumns.columnIndex(_stmt, "logged_in_off_duty_ms");
            final int _columnIndexOfLoggedInOnDutyMs = StatementColumns.columnIndex(_stmt, "logged_in_on_duty_ms");
            final int _columnIndexOfOffDutyTimeDeferredMs = StatementColumns.columnIndex(_stmt, "off_duty_time_deferred_ms");
            final int _columnIndexOfDuration = StatementColumns.columnIndex(_stmt, "duration");
            final int _columnIndexOfEditorUserId = StatementColumns.columnIndex(_stmt, "editorUserId");
            final int _columnIndexOfDistance = StatementColumns.columnIndex(_stmt, "distance");
            final int _columnIndexOfHeading = StatementColumns.columnIndex(_stmt, "heading");
            final Object _result;
            // step() advances to the first row. It returns false when nothing matched, which
            // includes the null driverId case, and the method then returns null. Only the first
            // row is ever read, which the LIMIT 1 already guarantees.
            if (_stmt.step()) {
                // A fresh entity is built for each call and is filled only through its setters.
                final EldEvent _entity = new EldEvent();
                final Long _tmpId;
                // Every column is checked with isNull before it is read, so a NULL in the table
                // becomes a null field rather than a 0, 0.0 or empty value. Keep this check when
                // adding columns.
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                }
                _entity.setId(_tmpId);
                final Long _tmpDriverId;
                if (_stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _stmt.getLong(_columnIndexOfDriverId);
                }
                _entity.setDriverId(_tmpDriverId);
                final Long _tmpEventId;
                if (_stmt.isNull(_columnIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
                }
                _entity.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (_stmt.isNull(_columnIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = _stmt.getLong(_columnIndexOfCoDriverId);
                }
                _entity.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (_stmt.isNull(_columnIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = _stmt.getLong(_columnIndexOfTruckId);
                }
                _entity.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (_stmt.isNull(_columnIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = _stmt.getText(_columnIndexOfTruckVin);
                }
                _entity.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (_stmt.isNull(_columnIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = _stmt.getLong(_columnIndexOfEventSequence);
                }
                _entity.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (_stmt.isNull(_columnIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // The stored value is read as a long and narrowed to int. A value outside the
                    // int range would wrap; for example, 4294967297 becomes 1.
                    _tmpRecordStatus = (int) (_stmt.getLong(_columnIndexOfRecordStatus));
                }
                _entity.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (_stmt.isNull(_columnIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _stmt.getText(_columnIndexOfCity);
                }
                _entity.setCity(_tmpCity);
                final String _tmpCountry;
                if (_stmt.isNull(_columnIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _stmt.getText(_columnIndexOfCountry);
                }
                _entity.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (_stmt.isNull(_columnIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _stmt.getText(_columnIndexOfProvState);
                }
                _entity.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    // This distance value is stored and read as text, unlike the distance column
                    // further down, which is read as a double.
                    _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
                }
                _entity.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    // Narrowed from long to int the same way as record_status, so out-of-range
                    // values wrap.
                    _tmpRecordOrigin = (int) (_stmt.getLong(_columnIndexOfRecordOrigin));
                }
                _entity.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_stmt.isNull(_columnIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    // Narrowed to int. Because of the WHERE clause, a row returned here always has
                    // event_type 1.
                    _tmpEventType = (int) (_stmt.getLong(_columnIndexOfEventType));
                }
                _entity.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_stmt.isNull(_columnIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    // event_code is narrowed from long to int, like the other Integer fields.
                    _tmpEventCode = (int) (_stmt.getLong(_columnIndexOfEventCode));
                }
                _entity.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    // timestamp is the ordering key of the query and is kept as a Long without
                    // conversion.
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                }
                _entity.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    // Odometer, engine hours and the coordinates are read as text, not numbers.
                    // Any numeric use needs parsing by the caller.
                    _tmpTotalVehicleMiles = _stmt.getText(_columnIndexOfTotalVehicleMiles);
                }
                _entity.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _stmt.getText(_columnIndexOfTotalEngineHours);
                }
                _entity.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
                }
                _entity.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
                }
                _entity.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _stmt.getText(_columnIndexOfLatitudePhone);
                }
                _entity.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _stmt.getText(_columnIndexOfLongitudePhone);
                }
                _entity.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (_stmt.isNull(_columnIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription);
                }
                _entity.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
                }
                _entity.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (_stmt.isNull(_columnIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _stmt.getText(_columnIndexOfComment);
                }
                _entity.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (_stmt.isNull(_columnIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = _stmt.getLong(_columnIndexOfDriverCertified);
                }
                _entity.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (_stmt.isNull(_columnIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _stmt.getText(_columnIndexOfShippingJson);
                }
                _entity.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (_stmt.isNull(_columnIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _stmt.getLong(_columnIndexOfOrgId);
                }
                _entity.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (_stmt.isNull(_columnIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _stmt.getText(_columnIndexOfCertifiedDate);
                }
                _entity.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (_stmt.isNull(_columnIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _stmt.getText(_columnIndexOfTrailerJson);
                }
                _entity.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _stmt.getText(_columnIndexOfEldSerialNumber);
                }
                _entity.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (_stmt.isNull(_columnIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = _stmt.getLong(_columnIndexOfDeleteTime);
                }
                _entity.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (_stmt.isNull(_columnIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _stmt.getText(_columnIndexOfTruckNumber);
                }
                _entity.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (_stmt.isNull(_columnIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence);
                }
                _entity.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (_stmt.isNull(_columnIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _stmt.getText(_columnIndexOfRejectedDrivers);
                }
                _entity.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParent;
                if (_stmt.isNull(_columnIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _stmt.getLong(_columnIndexOfParent);
                }
                _entity.setParent(_tmpParent);
                final String _tmpEcmVin;
                if (_stmt.isNull(_columnIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _stmt.getText(_columnIndexOfEcmVin);
                }
                _entity.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
                }
                _entity.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = _stmt.getLong(_columnIndexOfWorkshiftEnd);
                }
                _entity.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
                }
                _entity.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
                }
                _entity.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
                }
                _entity.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (_stmt.isNull(_columnIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
                }
                _entity.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (_stmt.isNull(_columnIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = _stmt.getLong(_columnIndexOfEditorUserId);
                }
                _entity.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (_stmt.isNull(_columnIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    // distance is the only column read as a double. Every other non-text column is
                    // a Long or an Integer.
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
                }
                _entity.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (_stmt.isNull(_columnIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = _stmt.getText(_columnIndexOfHeading);
                }
                _entity.setHeading(_tmpHeading);
                // _result is declared as Object, so callers get an EldEvent that they must cast.
                _result = _entity;
            } else {
                _result = null;
            }
            // Returning from inside the try still runs the finally block, so the statement is
            // closed before the value leaves the method.
            return _result;
        } finally {
            // Closing in finally releases the statement on every path, including when binding, a
            // column lookup or a read throws.
            _stmt.close();
        }
    }

    /**
     * Returns the most recent latest event of type 3 for the driver, or null when none has been
     * recorded.
     */
    private final Object findLatestEventOfType3(Object db) throws Exception {
        // Same pattern as the type 1 lookup, filtered on event_type=3. The lowercase "and" is
        // equivalent in SQL, and ties on timestamp are resolved arbitrarily here as well.
        final String _sql = "SELECT * FROM eld_event WHERE driver_id=? AND event_type=3 and record_status=1 ORDER BY timestamp DESC LIMIT 1";
        // db is cast to KeyedStore before the try, so a wrong type throws before any statement
        // exists.
        final SqlStatement _stmt = ((KeyedStore) db).getEntry(_sql);
        try {
            if (driverId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, driverId);
            }
            // Indexes are resolved by name for the same reason as in the type 1 lookup. Keep this
            // list in step with the other two methods and with the table.
            final int _columnIndexOfId = StatementColumns.columnIndex(_stmt, "id");
            final int _columnIndexOfDriverId = StatementColumns.columnIndex(_stmt, "driver_id");
            final int _columnIndexOfEventId = StatementColumns.columnIndex(_stmt, "eventId");
            final int _columnIndexOfCoDriverId = StatementColumns.columnIndex(_stmt, "co_driver_id");
            final int _columnIndexOfTruckId = StatementColumns.columnIndex(_stmt, "truck_id");
            final int _columnIndexOfTruckVin = StatementColumns.columnIndex(_stmt, "truck_vin");
            final int _columnIndexOfEventSequence = StatementColumns.columnIndex(_stmt, "event_sequence");
            final int _columnIndexOfRecordStatus = StatementColumns.columnIndex(_stmt, "record_status");
            final int _columnIndexOfCity = StatementColumns.columnIndex(_stmt, "city");
            final int _columnIndexOfCountry = StatementColumns.columnIndex(_stmt, "country");
            final int _columnIndexOfProvState = StatementColumns.columnIndex(_stmt, "prov_state");
            final int _columnIndexOfDistanceSinceLastValidCoords = StatementColumns.columnIndex(_stmt, "distance_since_last_valid_coords");
            final int _columnIndexOfRecordOrigin = StatementColumns.columnIndex(_stmt, "record_origin");
            final int _columnIndexOfEventType = StatementColumns.columnIndex(_stmt, "event_type");
            final int _columnIndexOfEventCode = StatementColumns.columnIndex(_stmt, "event_code");
            final int _columnIndexOfTimestamp = StatementColumns.columnIndex(_stmt, "timestamp");
            final int _columnIndexOfTotalVehicleMiles = StatementColumns.columnIndex(_stmt, "total_vehicle_miles");
            final int _columnIndexOfTotalEngineHours = StatementColumns.columnIndex(_stmt, "total_engine_hours");
            final int _columnIndexOfLatitude = StatementColumns.columnIndex(_stmt, "latitude");
            final int _columnIndexOfLongitude = StatementColumns.columnIndex(_stmt, "longitude");
            final int _columnIndexOfLatitudePhone = StatementColumns.columnIndex(_stmt, "latitude_phone");
            final int _columnIndexOfLongitudePhone = StatementColumns.columnIndex(_stmt, "longitude_phone");
            final int _columnIndexOfLocationDescription = StatementColumns.columnIndex(_stmt, "location_description");
            final int _columnIndexOfMalfunctionDiagnosticCode = StatementColumns.columnIndex(_stmt, "malfunction_diagnostic_code");
            final int _columnIndexOfComment = StatementColumns.columnIndex(_stmt, "comment");
            final int _columnIndexOfDriverCertified = StatementColumns.columnIndex(_stmt, "driver_certified");
            final int _columnIndexOfShippingJson = StatementColumns.columnIndex(_stmt, "shipping_json");
            final int _columnIndexOfOrgId = StatementColumns.columnIndex(_stmt, "org_id");
            final int _columnIndexOfCertifiedDate = StatementColumns.columnIndex(_stmt, "certified_date");
            final int _columnIndexOfTrailerJson = StatementColumns.columnIndex(_stmt, "trailer_json");
            final int _columnIndexOfEldSerialNumber = StatementColumns.columnIndex(_stmt, "eld_serial_number");
            final int _columnIndexOfDeleteTime = StatementColumns.columnIndex(_stmt, "delete_time");
            final int _columnIndexOfTruckNumber = StatementColumns.columnIndex(_stmt, "truck_number");
            final int _columnIndexOfEldSequence = StatementColumns.columnIndex(_stmt, "eld_sequence");
            final int _columnIndexOfRejectedDrivers = StatementColumns.columnIndex(_stmt, "rejected_drivers");
            final int _columnIndexOfParent = StatementColumns.columnIndex(_stmt, "parent");
            final int _columnIndexOfEcmVin = StatementColumns.columnIndex(_stmt, "ecmVin");
            final int _columnIndexOfWorkshiftBeginning = StatementColumns.columnIndex(_stmt, "workshift_beginning");
            final int _columnIndexOfWorkshiftEnd = StatementColumns.columnIndex(_stmt, "workshift_end");
            final int _columnIndexOfLoggedInOffDutyMs = StatementColumns.columnIndex(_stmt, "logged_in_off_duty_ms");
            final int _columnIndexOfLoggedInOnDutyMs = StatementColumns.columnIndex(_stmt, "logged_in_on_duty_ms");
            final int _columnIndexOfOffDutyTimeDeferredMs = StatementColumns.columnIndex(_stmt, "off_duty_time_deferred_ms");
            final int _columnIndexOfDuration = StatementColumns.columnIndex(_stmt, "duration");
            final int _columnIndexOfEditorUserId = StatementColumns.columnIndex(_stmt, "editorUserId");
            final int _columnIndexOfDistance = StatementColumns.columnIndex(_stmt, "distance");
            final int _columnIndexOfHeading = StatementColumns.columnIndex(_stmt, "heading");
            final Object _result;
            // No matching row, including when driverId is null, yields a null result.
            if (_stmt.step()) {
                final EldEvent _entity = new EldEvent();
                final Long _tmpId;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                }
                _entity.setId(_tmpId);
                final Long _tmpDriverId;
                if (_stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _stmt.getLong(_columnIndexOfDriverId);
                }
                _entity.setDriverId(_tmpDriverId);
                final Long _tmpEventId;
                if (_stmt.isNull(_columnIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
                }
                _entity.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (_stmt.isNull(_columnIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = _stmt.getLong(_columnIndexOfCoDriverId);
                }
                _entity.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (_stmt.isNull(_columnIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = _stmt.getLong(_columnIndexOfTruckId);
                }
                _entity.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (_stmt.isNull(_columnIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = _stmt.getText(_columnIndexOfTruckVin);
                }
                _entity.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (_stmt.isNull(_columnIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = _stmt.getLong(_columnIndexOfEventSequence);
                }
                _entity.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (_stmt.isNull(_columnIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    _tmpRecordStatus = (int) (_stmt.getLong(_columnIndexOfRecordStatus));
                }
                _entity.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (_stmt.isNull(_columnIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _stmt.getText(_columnIndexOfCity);
                }
                _entity.setCity(_tmpCity);
                final String _tmpCountry;
                if (_stmt.isNull(_columnIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _stmt.getText(_columnIndexOfCountry);
                }
                _entity.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (_stmt.isNull(_columnIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _stmt.getText(_columnIndexOfProvState);
                }
                _entity.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
                }
                _entity.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (_stmt.getLong(_columnIndexOfRecordOrigin));
                }
                _entity.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_stmt.isNull(_columnIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    // Narrowed to int. A row returned here always has event_type 3.
                    _tmpEventType = (int) (_stmt.getLong(_columnIndexOfEventType));
                }
                _entity.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_stmt.isNull(_columnIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (_stmt.getLong(_columnIndexOfEventCode));
                }
                _entity.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                }
                _entity.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = _stmt.getText(_columnIndexOfTotalVehicleMiles);
                }
                _entity.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _stmt.getText(_columnIndexOfTotalEngineHours);
                }
                _entity.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
                }
                _entity.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
                }
                _entity.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _stmt.getText(_columnIndexOfLatitudePhone);
                }
                _entity.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _stmt.getText(_columnIndexOfLongitudePhone);
                }
                _entity.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (_stmt.isNull(_columnIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription);
                }
                _entity.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
                }
                _entity.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (_stmt.isNull(_columnIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _stmt.getText(_columnIndexOfComment);
                }
                _entity.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (_stmt.isNull(_columnIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = _stmt.getLong(_columnIndexOfDriverCertified);
                }
                _entity.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (_stmt.isNull(_columnIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _stmt.getText(_columnIndexOfShippingJson);
                }
                _entity.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (_stmt.isNull(_columnIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _stmt.getLong(_columnIndexOfOrgId);
                }
                _entity.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (_stmt.isNull(_columnIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _stmt.getText(_columnIndexOfCertifiedDate);
                }
                _entity.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (_stmt.isNull(_columnIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _stmt.getText(_columnIndexOfTrailerJson);
                }
                _entity.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _stmt.getText(_columnIndexOfEldSerialNumber);
                }
                _entity.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (_stmt.isNull(_columnIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = _stmt.getLong(_columnIndexOfDeleteTime);
                }
                _entity.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (_stmt.isNull(_columnIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _stmt.getText(_columnIndexOfTruckNumber);
                }
                _entity.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (_stmt.isNull(_columnIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence);
                }
                _entity.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (_stmt.isNull(_columnIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _stmt.getText(_columnIndexOfRejectedDrivers);
                }
                _entity.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParent;
                if (_stmt.isNull(_columnIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _stmt.getLong(_columnIndexOfParent);
                }
                _entity.setParent(_tmpParent);
                final String _tmpEcmVin;
                if (_stmt.isNull(_columnIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _stmt.getText(_columnIndexOfEcmVin);
                }
                _entity.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
                }
                _entity.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = _stmt.getLong(_columnIndexOfWorkshiftEnd);
                }
                _entity.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
                }
                _entity.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
                }
                _entity.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
                }
                _entity.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (_stmt.isNull(_columnIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
                }
                _entity.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (_stmt.isNull(_columnIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = _stmt.getLong(_columnIndexOfEditorUserId);
                }
                _entity.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (_stmt.isNull(_columnIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
                }
                _entity.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (_stmt.isNull(_columnIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = _stmt.getText(_columnIndexOfHeading);
                }
                _entity.setHeading(_tmpHeading);
                _result = _entity;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the statement on success, on an empty result and on any exception.
            _stmt.close();
        }
    }

    /**
     * Returns the most recent event of type 3 or type 1 for driver, or null when none has been
     * recorded.
     */
    private final Object findLatestDutyOrType3Event(Object db) throws Exception {
        // The three lookups share one shape: bind the driver id as the only parameter, read at
        // most one row, map every column, and close the statement. This one differs only in the
        // filter, which accepts either event type 1 or 3 and returns whichever is newer, so the
        // result may be of either type and callers must check getEventType.
        final String _sql = "SELECT * FROM eld_event WHERE driver_id=? AND (event_type=1 OR event_type=3) AND record_status=1 ORDER BY timestamp desc LIMIT 1";
        // The same cast precondition on db applies here.
        final SqlStatement _stmt = ((KeyedStore) db).getEntry(_sql);
        try {
            if (driverId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, driverId);
            }
            // Indexes are resolved by name. All three methods map the same columns, so a schema
            // change has to be applied to each copy.
            final int _columnIndexOfId = StatementColumns.columnIndex(_stmt, "id");
            final int _columnIndexOfDriverId = StatementColumns.columnIndex(_stmt, "driver_id");
            final int _columnIndexOfEventId = StatementColumns.columnIndex(_stmt, "eventId");
            final int _columnIndexOfCoDriverId = StatementColumns.columnIndex(_stmt, "co_driver_id");
            final int _columnIndexOfTruckId = StatementColumns.columnIndex(_stmt, "truck_id");
            final int _columnIndexOfTruckVin = StatementColumns.columnIndex(_stmt, "truck_vin");
            final int _columnIndexOfEventSequence = StatementColumns.columnIndex(_stmt, "event_sequence");
            final int _columnIndexOfRecordStatus = StatementColumns.columnIndex(_stmt, "record_status");
            final int _columnIndexOfCity = StatementColumns.columnIndex(_stmt, "city");
            final int _columnIndexOfCountry = StatementColumns.columnIndex(_stmt, "country");
            final int _columnIndexOfProvState = StatementColumns.columnIndex(_stmt, "prov_state");
            final int _columnIndexOfDistanceSinceLastValidCoords = StatementColumns.columnIndex(_stmt, "distance_since_last_valid_coords");
            final int _columnIndexOfRecordOrigin = StatementColumns.columnIndex(_stmt, "record_origin");
            final int _columnIndexOfEventType = StatementColumns.columnIndex(_stmt, "event_type");
            final int _columnIndexOfEventCode = StatementColumns.columnIndex(_stmt, "event_code");
            final int _columnIndexOfTimestamp = StatementColumns.columnIndex(_stmt, "timestamp");
            final int _columnIndexOfTotalVehicleMiles = StatementColumns.columnIndex(_stmt, "total_vehicle_miles");
            final int _columnIndexOfTotalEngineHours = StatementColumns.columnIndex(_stmt, "total_engine_hours");
            final int _columnIndexOfLatitude = StatementColumns.columnIndex(_stmt, "latitude");
            final int _columnIndexOfLongitude = StatementColumns.columnIndex(_stmt, "longitude");
            final int _columnIndexOfLatitudePhone = StatementColumns.columnIndex(_stmt, "latitude_phone");
            final int _columnIndexOfLongitudePhone = StatementColumns.columnIndex(_stmt, "longitude_phone");
            final int _columnIndexOfLocationDescription = StatementColumns.columnIndex(_stmt, "location_description");
            final int _columnIndexOfMalfunctionDiagnosticCode = StatementColumns.columnIndex(_stmt, "malfunction_diagnostic_code");
            final int _columnIndexOfComment = StatementColumns.columnIndex(_stmt, "comment");
            final int _columnIndexOfDriverCertified = StatementColumns.columnIndex(_stmt, "driver_certified");
            final int _columnIndexOfShippingJson = StatementColumns.columnIndex(_stmt, "shipping_json");
            final int _columnIndexOfOrgId = StatementColumns.columnIndex(_stmt, "org_id");
            final int _columnIndexOfCertifiedDate = StatementColumns.columnIndex(_stmt, "certified_date");
            final int _columnIndexOfTrailerJson = StatementColumns.columnIndex(_stmt, "trailer_json");
            final int _columnIndexOfEldSerialNumber = StatementColumns.columnIndex(_stmt, "eld_serial_number");
            final int _columnIndexOfDeleteTime = StatementColumns.columnIndex(_stmt, "delete_time");
            final int _columnIndexOfTruckNumber = StatementColumns.columnIndex(_stmt, "truck_number");
            final int _columnIndexOfEldSequence = StatementColumns.columnIndex(_stmt, "eld_sequence");
            final int _columnIndexOfRejectedDrivers = StatementColumns.columnIndex(_stmt, "rejected_drivers");
            final int _columnIndexOfParent = StatementColumns.columnIndex(_stmt, "parent");
            final int _columnIndexOfEcmVin = StatementColumns.columnIndex(_stmt, "ecmVin");
            final int _columnIndexOfWorkshiftBeginning = StatementColumns.columnIndex(_stmt, "workshift_beginning");
            final int _columnIndexOfWorkshiftEnd = StatementColumns.columnIndex(_stmt, "workshift_end");
            final int _columnIndexOfLoggedInOffDutyMs = StatementColumns.columnIndex(_stmt, "logged_in_off_duty_ms");
            final int _columnIndexOfLoggedInOnDutyMs = StatementColumns.columnIndex(_stmt, "logged_in_on_duty_ms");
            final int _columnIndexOfOffDutyTimeDeferredMs = StatementColumns.columnIndex(_stmt, "off_duty_time_deferred_ms");
            final int _columnIndexOfDuration = StatementColumns.columnIndex(_stmt, "duration");
            final int _columnIndexOfEditorUserId = StatementColumns.columnIndex(_stmt, "editorUserId");
            final int _columnIndexOfDistance = StatementColumns.columnIndex(_stmt, "distance");
            final int _columnIndexOfHeading = StatementColumns.columnIndex(_stmt, "heading");
            final Object _result;
            // No matching row yields null. Otherwise the single newest row of type 1 or 3 is
            // mapped.
            if (_stmt.step()) {
                final EldEvent _entity = new EldEvent();
                final Long _tmpId;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                }
                _entity.setId(_tmpId);
                final Long _tmpDriverId;
                if (_stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _stmt.getLong(_columnIndexOfDriverId);
                }
                _entity.setDriverId(_tmpDriverId);
                final Long _tmpEventId;
                if (_stmt.isNull(_columnIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
                }
                _entity.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (_stmt.isNull(_columnIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = _stmt.getLong(_columnIndexOfCoDriverId);
                }
                _entity.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (_stmt.isNull(_columnIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = _stmt.getLong(_columnIndexOfTruckId);
                }
                _entity.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (_stmt.isNull(_columnIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = _stmt.getText(_columnIndexOfTruckVin);
                }
                _entity.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (_stmt.isNull(_columnIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = _stmt.getLong(_columnIndexOfEventSequence);
                }
                _entity.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (_stmt.isNull(_columnIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    _tmpRecordStatus = (int) (_stmt.getLong(_columnIndexOfRecordStatus));
                }
                _entity.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (_stmt.isNull(_columnIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _stmt.getText(_columnIndexOfCity);
                }
                _entity.setCity(_tmpCity);
                final String _tmpCountry;
                if (_stmt.isNull(_columnIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _stmt.getText(_columnIndexOfCountry);
                }
                _entity.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (_stmt.isNull(_columnIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _stmt.getText(_columnIndexOfProvState);
                }
                _entity.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
                }
                _entity.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (_stmt.getLong(_columnIndexOfRecordOrigin));
                }
                _entity.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_stmt.isNull(_columnIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    // Narrowed to int. This is the field that tells a type 1 result from a type 3
                    // result.
                    _tmpEventType = (int) (_stmt.getLong(_columnIndexOfEventType));
                }
                _entity.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_stmt.isNull(_columnIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (_stmt.getLong(_columnIndexOfEventCode));
                }
                _entity.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                }
                _entity.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = _stmt.getText(_columnIndexOfTotalVehicleMiles);
                }
                _entity.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _stmt.getText(_columnIndexOfTotalEngineHours);
                }
                _entity.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
                }
                _entity.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
                }
                _entity.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _stmt.getText(_columnIndexOfLatitudePhone);
                }
                _entity.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _stmt.getText(_columnIndexOfLongitudePhone);
                }
                _entity.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (_stmt.isNull(_columnIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription);
                }
                _entity.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
                }
                _entity.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (_stmt.isNull(_columnIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _stmt.getText(_columnIndexOfComment);
                }
                _entity.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (_stmt.isNull(_columnIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = _stmt.getLong(_columnIndexOfDriverCertified);
                }
                _entity.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (_stmt.isNull(_columnIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _stmt.getText(_columnIndexOfShippingJson);
                }
                _entity.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (_stmt.isNull(_columnIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _stmt.getLong(_columnIndexOfOrgId);
                }
                _entity.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (_stmt.isNull(_columnIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _stmt.getText(_columnIndexOfCertifiedDate);
                }
                _entity.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (_stmt.isNull(_columnIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _stmt.getText(_columnIndexOfTrailerJson);
                }
                _entity.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _stmt.getText(_columnIndexOfEldSerialNumber);
                }
                _entity.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (_stmt.isNull(_columnIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = _stmt.getLong(_columnIndexOfDeleteTime);
                }
                _entity.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (_stmt.isNull(_columnIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _stmt.getText(_columnIndexOfTruckNumber);
                }
                _entity.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (_stmt.isNull(_columnIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence);
                }
                _entity.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (_stmt.isNull(_columnIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _stmt.getText(_columnIndexOfRejectedDrivers);
                }
                _entity.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParent;
                if (_stmt.isNull(_columnIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _stmt.getLong(_columnIndexOfParent);
                }
                _entity.setParent(_tmpParent);
                final String _tmpEcmVin;
                if (_stmt.isNull(_columnIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _stmt.getText(_columnIndexOfEcmVin);
                }
                _entity.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
                }
                _entity.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = _stmt.getLong(_columnIndexOfWorkshiftEnd);
                }
                _entity.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
                }
                _entity.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
                }
                _entity.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
                }
                _entity.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (_stmt.isNull(_columnIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
                }
                _entity.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (_stmt.isNull(_columnIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = _stmt.getLong(_columnIndexOfEditorUserId);
                }
                _entity.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (_stmt.isNull(_columnIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
                }
                _entity.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (_stmt.isNull(_columnIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = _stmt.getText(_columnIndexOfHeading);
                }
                _entity.setHeading(_tmpHeading);
                _result = _entity;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the statement on every exit path, as in the other two lookups.
            _stmt.close();
        }
    }
}
