package unnamed;

import eld.jalvomex.database.entity.EldEvent;

/**
 * Queries that read a single EldEvent row for the driver held in {@code driverId}.
 */
public final class EldEventLookup implements ConnectionBlock {
    public final Long driverId;

    /**
     * Runs on the connection handed in as p0, which must be a KeyedStore; any other type fails the
     * cast with a ClassCastException before a query is run. The result is typed Object but is
     * either null or one EldEvent.
     */
    private final Object loadLatestRecordedEvent(Object p0) throws Exception {
        String rawQuery;
        SqlStatement stmt;
        Long _tmpDriverId;
        // Only rows with event_type 1 or 3 and record_status 1 are candidates. The last condition
        // drops rows dated after the database clock. strftime('%s','now') gives Unix seconds, and
        // the stored timestamp is compared in milliseconds, so the query scales by 1000. For
        // example, 1700000000 seconds becomes a cutoff of 1700000000000 ms. The clock used is the
        // SQLite one, not the Java one. Among rows with equal timestamps, SQL does not fix which
        // one LIMIT 1 keeps.
        rawQuery = "SELECT * FROM eld_event WHERE event_type in (1, 3) AND record_status=1 AND driver_id=? AND timestamp<=(strftime('%s', 'now') * 1000) ORDER BY timestamp DESC LIMIT 1";
        // The SQL text is the key passed to getEntry. Keep the string exactly as written if
        // anything relies on matching that key.
        stmt = ((KeyedStore) p0).getEntry(rawQuery);
        int i = 1;
        // The field is read once into a local, so the null check and the value that is bound
        // always agree.
        _tmpDriverId = driverId;
        // Everything after statement creation sits inside try, so the finally block closes the
        // statement on every return and on any exception thrown while binding or reading.
        try {
            // A null driverId is bound as SQL NULL. In SQL, driver_id = NULL is never true, so no
            // row matches and the method returns null; it does not read rows with a null
            // driver_id.
            if (_tmpDriverId == null) {
                // Parameter positions are 1-based, and the query has one placeholder, so only
                // index 1 is ever bound.
                stmt.bindNull(i);
            } else {
                stmt.bindLong(i, _tmpDriverId);
            }
            // Columns are looked up by name instead of by position, so the mapping does not depend
            // on the column order that SELECT * happens to produce. Each name here must match the
            // table schema exactly, including the camelCase names eventId, ecmVin and
            // editorUserId.
            int _cursorIndexOfId = StatementColumns.indexOf(stmt, "id");
            int _cursorIndexOfDriverId = StatementColumns.indexOf(stmt, "driver_id");
            int _cursorIndexOfEventId = StatementColumns.indexOf(stmt, "eventId");
            int _cursorIndexOfCoDriverId = StatementColumns.indexOf(stmt, "co_driver_id");
            int _cursorIndexOfTruckId = StatementColumns.indexOf(stmt, "truck_id");
            int _cursorIndexOfTruckVin = StatementColumns.indexOf(stmt, "truck_vin");
            int _cursorIndexOfEventSequence = StatementColumns.indexOf(stmt, "event_sequence");
            int _cursorIndexOfRecordStatus = StatementColumns.indexOf(stmt, "record_status");
            int _cursorIndexOfCity = StatementColumns.indexOf(stmt, "city");
            int _cursorIndexOfCountry = StatementColumns.indexOf(stmt, "country");
            int _cursorIndexOfProvState = StatementColumns.indexOf(stmt, "prov_state");
            int _cursorIndexOfDistanceSinceLastValidCoords = StatementColumns.indexOf(stmt, "distance_since_last_valid_coords");
            int _cursorIndexOfRecordOrigin = StatementColumns.indexOf(stmt, "record_origin");
            int _cursorIndexOfEventType = StatementColumns.indexOf(stmt, "event_type");
            int _cursorIndexOfEventCode = StatementColumns.indexOf(stmt, "event_code");
            int _cursorIndexOfTimestamp = StatementColumns.indexOf(stmt, "timestamp");
            int _cursorIndexOfTotalVehicleMiles = StatementColumns.indexOf(stmt, "total_vehicle_miles");
            int _cursorIndexOfTotalEngineHours = StatementColumns.indexOf(stmt, "total_engine_hours");
            int _cursorIndexOfLatitude = StatementColumns.indexOf(stmt, "latitude");
            int _cursorIndexOfLongitude = StatementColumns.indexOf(stmt, "longitude");
            int _cursorIndexOfLatitudePhone = StatementColumns.indexOf(stmt, "latitude_phone");
            int _cursorIndexOfLongitudePhone = StatementColumns.indexOf(stmt, "longitude_phone");
            int _cursorIndexOfLocationDescription = StatementColumns.indexOf(stmt, "location_description");
            int _cursorIndexOfMalfunctionDiagnosticCode = StatementColumns.indexOf(stmt, "malfunction_diagnostic_code");
            int _cursorIndexOfComment = StatementColumns.indexOf(stmt, "comment");
            int _cursorIndexOfDriverCertified = StatementColumns.indexOf(stmt, "driver_certified");
            int _cursorIndexOfShippingJson = StatementColumns.indexOf(stmt, "shipping_json");
            int _cursorIndexOfOrgId = StatementColumns.indexOf(stmt, "org_id");
            int _cursorIndexOfCertifiedDate = StatementColumns.indexOf(stmt, "certified_date");
            int _cursorIndexOfTrailerJson = StatementColumns.indexOf(stmt, "trailer_json");
            int _cursorIndexOfEldSerialNumber = StatementColumns.indexOf(stmt, "eld_serial_number");
            int _cursorIndexOfDeleteTime = StatementColumns.indexOf(stmt, "delete_time");
            int _cursorIndexOfTruckNumber = StatementColumns.indexOf(stmt, "truck_number");
            int _cursorIndexOfEldSequence = StatementColumns.indexOf(stmt, "eld_sequence");
            int _cursorIndexOfRejectedDrivers = StatementColumns.indexOf(stmt, "rejected_drivers");
            // The table column is named "parent", but its value goes into the entity's
            // parentEventSequence. Renaming either side breaks this pairing.
            int _cursorIndexOfParentEventSequence = StatementColumns.indexOf(stmt, "parent");
            int _cursorIndexOfEcmVin = StatementColumns.indexOf(stmt, "ecmVin");
            int _cursorIndexOfWorkshiftBeginning = StatementColumns.indexOf(stmt, "workshift_beginning");
            int _cursorIndexOfWorkshiftEnd = StatementColumns.indexOf(stmt, "workshift_end");
            int _cursorIndexOfLoggedInOffDutyMs = StatementColumns.indexOf(stmt, "logged_in_off_duty_ms");
            int _cursorIndexOfLoggedInOnDutyMs = StatementColumns.indexOf(stmt, "logged_in_on_duty_ms");
            int _cursorIndexOfOffDutyTimeDeferredMs = StatementColumns.indexOf(stmt, "off_duty_time_deferred_ms");
            int _cursorIndexOfDuration = StatementColumns.indexOf(stmt, "duration");
            int _cursorIndexOfEditorUserId = StatementColumns.indexOf(stmt, "editorUserId");
            int _cursorIndexOfDistance = StatementColumns.indexOf(stmt, "distance");
            int _cursorIndexOfHeading = StatementColumns.indexOf(stmt, "heading");
            // Stays null when no row qualifies, so callers must handle a null result for an
            // unknown driver, a null driverId, or a driver with no matching events.
            EldEvent _result = null;
            // Only the first row is read. With LIMIT 1, that row is the newest qualifying event.
            if (stmt.moveToNext()) {
                _result = new EldEvent();
                final Long _tmpId;
                // Every nullable column is tested before it is read, so SQL NULL reaches the
                // entity as a Java null rather than as 0 or an empty value. The same pattern
                // repeats for every field below.
                if (stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = stmt.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Long _tmpDriverId_1;
                if (stmt.isNull(_cursorIndexOfDriverId)) {
                    _tmpDriverId_1 = null;
                } else {
                    _tmpDriverId_1 = stmt.getLong(_cursorIndexOfDriverId);
                }
                _result.setDriverId(_tmpDriverId_1);
                final Long _tmpEventId;
                if (stmt.isNull(_cursorIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = stmt.getLong(_cursorIndexOfEventId);
                }
                _result.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (stmt.isNull(_cursorIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = stmt.getLong(_cursorIndexOfCoDriverId);
                }
                _result.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (stmt.isNull(_cursorIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = stmt.getLong(_cursorIndexOfTruckId);
                }
                _result.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (stmt.isNull(_cursorIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = stmt.getString(_cursorIndexOfTruckVin);
                }
                _result.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (stmt.isNull(_cursorIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = stmt.getLong(_cursorIndexOfEventSequence);
                }
                _result.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (stmt.isNull(_cursorIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // The column is read as a long and narrowed to int, which keeps only the low
                    // 32 bits. For example, 4294967297 would become 1. The value must fit in an
                    // int to survive unchanged. The same applies to record_origin, event_type and
                    // event_code.
                    _tmpRecordStatus = (int) (stmt.getLong(_cursorIndexOfRecordStatus));
                }
                _result.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (stmt.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = stmt.getString(_cursorIndexOfCity);
                }
                _result.setCity(_tmpCity);
                final String _tmpCountry;
                if (stmt.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = stmt.getString(_cursorIndexOfCountry);
                }
                _result.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (stmt.isNull(_cursorIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = stmt.getString(_cursorIndexOfProvState);
                }
                _result.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = stmt.getString(_cursorIndexOfDistanceSinceLastValidCoords);
                }
                _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (stmt.isNull(_cursorIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (stmt.getLong(_cursorIndexOfRecordOrigin));
                }
                _result.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (stmt.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = (int) (stmt.getLong(_cursorIndexOfEventType));
                }
                _result.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (stmt.isNull(_cursorIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (stmt.getLong(_cursorIndexOfEventCode));
                }
                _result.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (stmt.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    // Milliseconds since the epoch, on the same scale as the cutoff in the WHERE
                    // clause.
                    _tmpTimestamp = stmt.getLong(_cursorIndexOfTimestamp);
                }
                _result.setTimestamp(_tmpTimestamp);
                // Odometer and engine hours are read as text. Any numeric parsing happens in the
                // entity or its callers, not here.
                final String _tmpTotalVehicleMiles;
                if (stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = stmt.getString(_cursorIndexOfTotalVehicleMiles);
                }
                _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (stmt.isNull(_cursorIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = stmt.getString(_cursorIndexOfTotalEngineHours);
                }
                _result.setTotalEngineHours(_tmpTotalEngineHours);
                // Coordinates are read as strings, not doubles. Both the device pair and the phone
                // pair keep whatever text format was stored.
                final String _tmpLatitude;
                if (stmt.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = stmt.getString(_cursorIndexOfLatitude);
                }
                _result.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (stmt.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = stmt.getString(_cursorIndexOfLongitude);
                }
                _result.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (stmt.isNull(_cursorIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = stmt.getString(_cursorIndexOfLatitudePhone);
                }
                _result.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (stmt.isNull(_cursorIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = stmt.getString(_cursorIndexOfLongitudePhone);
                }
                _result.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (stmt.isNull(_cursorIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = stmt.getString(_cursorIndexOfLocationDescription);
                }
                _result.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = stmt.getString(_cursorIndexOfMalfunctionDiagnosticCode);
                }
                _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (stmt.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = stmt.getString(_cursorIndexOfComment);
                }
                _result.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (stmt.isNull(_cursorIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = stmt.getLong(_cursorIndexOfDriverCertified);
                }
                _result.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (stmt.isNull(_cursorIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = stmt.getString(_cursorIndexOfShippingJson);
                }
                _result.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (stmt.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = stmt.getLong(_cursorIndexOfOrgId);
                }
                _result.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (stmt.isNull(_cursorIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = stmt.getString(_cursorIndexOfCertifiedDate);
                }
                _result.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (stmt.isNull(_cursorIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = stmt.getString(_cursorIndexOfTrailerJson);
                }
                _result.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (stmt.isNull(_cursorIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = stmt.getString(_cursorIndexOfEldSerialNumber);
                }
                _result.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (stmt.isNull(_cursorIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = stmt.getLong(_cursorIndexOfDeleteTime);
                }
                _result.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (stmt.isNull(_cursorIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = stmt.getString(_cursorIndexOfTruckNumber);
                }
                _result.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (stmt.isNull(_cursorIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = stmt.getLong(_cursorIndexOfEldSequence);
                }
                _result.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (stmt.isNull(_cursorIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = stmt.getString(_cursorIndexOfRejectedDrivers);
                }
                _result.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParentEventSequence;
                if (stmt.isNull(_cursorIndexOfParentEventSequence)) {
                    _tmpParentEventSequence = null;
                } else {
                    _tmpParentEventSequence = stmt.getLong(_cursorIndexOfParentEventSequence);
                }
                _result.setParentEventSequence(_tmpParentEventSequence);
                final String _tmpEcmVin;
                if (stmt.isNull(_cursorIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = stmt.getString(_cursorIndexOfEcmVin);
                }
                _result.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = stmt.getLong(_cursorIndexOfWorkshiftBeginning);
                }
                _result.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = stmt.getLong(_cursorIndexOfWorkshiftEnd);
                }
                _result.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
                }
                _result.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
                }
                _result.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
                }
                _result.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (stmt.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = stmt.getLong(_cursorIndexOfDuration);
                }
                _result.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (stmt.isNull(_cursorIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = stmt.getLong(_cursorIndexOfEditorUserId);
                }
                _result.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (stmt.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    // The only column read as a floating-point value. A NULL stays null instead of
                    // becoming 0.0.
                    _tmpDistance = stmt.getDouble(_cursorIndexOfDistance);
                }
                _result.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (stmt.isNull(_cursorIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = stmt.getString(_cursorIndexOfHeading);
                }
                _result.setHeading(_tmpHeading);
            }
            // This is either the fully populated entity or null. The values were copied out of the
            // statement before it closes, so the object stays usable after the finally block.
            return _result;
        } finally {
            // The statement is released on both the normal return and the exception path. Removing
            // this leaks a statement for every lookup.
            stmt.close();
        }
    }

    /**
     * Same mapping as the method above, with a wider filter. It also accepts event_type 2 and 5,
     * does not require record_status 1, and has no cutoff against the current time. The newest row
     * can therefore be inactive or dated in the future.
     */
    private final Object loadLatestEvent2(Object p0) throws Exception {
        String rawQuery;
        SqlStatement stmt;
        Long _tmpDriverId;
        // Ordered by timestamp only. When two rows share the newest timestamp, SQL leaves it open
        // which one is returned.
        rawQuery = "SELECT * FROM eld_event WHERE driver_id=? AND event_type in (1,2,3,5) ORDER BY timestamp DESC LIMIT 1";
        // p0 must be a KeyedStore; the SQL string is the key used to obtain the statement.
        stmt = ((KeyedStore) p0).getEntry(rawQuery);
        int i = 1;
        // Captured once so the bound parameter matches the null check below.
        _tmpDriverId = driverId;
        try {
            // A null driverId binds NULL, which matches no row, so the method returns null.
            if (_tmpDriverId == null) {
                stmt.bindNull(i);
            } else {
                stmt.bindLong(i, _tmpDriverId);
            }
            // Name-based lookups make the mapping independent of SELECT * column order. The names
            // must match the schema exactly.
            int _cursorIndexOfId = StatementColumns.indexOf(stmt, "id");
            int _cursorIndexOfDriverId = StatementColumns.indexOf(stmt, "driver_id");
            int _cursorIndexOfEventId = StatementColumns.indexOf(stmt, "eventId");
            int _cursorIndexOfCoDriverId = StatementColumns.indexOf(stmt, "co_driver_id");
            int _cursorIndexOfTruckId = StatementColumns.indexOf(stmt, "truck_id");
            int _cursorIndexOfTruckVin = StatementColumns.indexOf(stmt, "truck_vin");
            int _cursorIndexOfEventSequence = StatementColumns.indexOf(stmt, "event_sequence");
            int _cursorIndexOfRecordStatus = StatementColumns.indexOf(stmt, "record_status");
            int _cursorIndexOfCity = StatementColumns.indexOf(stmt, "city");
            int _cursorIndexOfCountry = StatementColumns.indexOf(stmt, "country");
            int _cursorIndexOfProvState = StatementColumns.indexOf(stmt, "prov_state");
            int _cursorIndexOfDistanceSinceLastValidCoords = StatementColumns.indexOf(stmt, "distance_since_last_valid_coords");
            int _cursorIndexOfRecordOrigin = StatementColumns.indexOf(stmt, "record_origin");
            int _cursorIndexOfEventType = StatementColumns.indexOf(stmt, "event_type");
            int _cursorIndexOfEventCode = StatementColumns.indexOf(stmt, "event_code");
            int _cursorIndexOfTimestamp = StatementColumns.indexOf(stmt, "timestamp");
            int _cursorIndexOfTotalVehicleMiles = StatementColumns.indexOf(stmt, "total_vehicle_miles");
            int _cursorIndexOfTotalEngineHours = StatementColumns.indexOf(stmt, "total_engine_hours");
            int _cursorIndexOfLatitude = StatementColumns.indexOf(stmt, "latitude");
            int _cursorIndexOfLongitude = StatementColumns.indexOf(stmt, "longitude");
            int _cursorIndexOfLatitudePhone = StatementColumns.indexOf(stmt, "latitude_phone");
            int _cursorIndexOfLongitudePhone = StatementColumns.indexOf(stmt, "longitude_phone");
            int _cursorIndexOfLocationDescription = StatementColumns.indexOf(stmt, "location_description");
            int _cursorIndexOfMalfunctionDiagnosticCode = StatementColumns.indexOf(stmt, "malfunction_diagnostic_code");
            int _cursorIndexOfComment = StatementColumns.indexOf(stmt, "comment");
            int _cursorIndexOfDriverCertified = StatementColumns.indexOf(stmt, "driver_certified");
            int _cursorIndexOfShippingJson = StatementColumns.indexOf(stmt, "shipping_json");
            int _cursorIndexOfOrgId = StatementColumns.indexOf(stmt, "org_id");
            int _cursorIndexOfCertifiedDate = StatementColumns.indexOf(stmt, "certified_date");
            int _cursorIndexOfTrailerJson = StatementColumns.indexOf(stmt, "trailer_json");
            int _cursorIndexOfEldSerialNumber = StatementColumns.indexOf(stmt, "eld_serial_number");
            int _cursorIndexOfDeleteTime = StatementColumns.indexOf(stmt, "delete_time");
            int _cursorIndexOfTruckNumber = StatementColumns.indexOf(stmt, "truck_number");
            int _cursorIndexOfEldSequence = StatementColumns.indexOf(stmt, "eld_sequence");
            int _cursorIndexOfRejectedDrivers = StatementColumns.indexOf(stmt, "rejected_drivers");
            // The "parent" column fills parentEventSequence.
            int _cursorIndexOfParentEventSequence = StatementColumns.indexOf(stmt, "parent");
            int _cursorIndexOfEcmVin = StatementColumns.indexOf(stmt, "ecmVin");
            int _cursorIndexOfWorkshiftBeginning = StatementColumns.indexOf(stmt, "workshift_beginning");
            int _cursorIndexOfWorkshiftEnd = StatementColumns.indexOf(stmt, "workshift_end");
            int _cursorIndexOfLoggedInOffDutyMs = StatementColumns.indexOf(stmt, "logged_in_off_duty_ms");
            int _cursorIndexOfLoggedInOnDutyMs = StatementColumns.indexOf(stmt, "logged_in_on_duty_ms");
            int _cursorIndexOfOffDutyTimeDeferredMs = StatementColumns.indexOf(stmt, "off_duty_time_deferred_ms");
            int _cursorIndexOfDuration = StatementColumns.indexOf(stmt, "duration");
            int _cursorIndexOfEditorUserId = StatementColumns.indexOf(stmt, "editorUserId");
            int _cursorIndexOfDistance = StatementColumns.indexOf(stmt, "distance");
            int _cursorIndexOfHeading = StatementColumns.indexOf(stmt, "heading");
            // Null when nothing matches.
            EldEvent _result = null;
            // At most one row exists because of LIMIT 1, and only that row is mapped.
            if (stmt.moveToNext()) {
                _result = new EldEvent();
                final Long _tmpId;
                // A NULL check precedes every read, keeping SQL NULL distinct from 0 in the
                // entity.
                if (stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = stmt.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Long _tmpDriverId_1;
                if (stmt.isNull(_cursorIndexOfDriverId)) {
                    _tmpDriverId_1 = null;
                } else {
                    _tmpDriverId_1 = stmt.getLong(_cursorIndexOfDriverId);
                }
                _result.setDriverId(_tmpDriverId_1);
                final Long _tmpEventId;
                if (stmt.isNull(_cursorIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = stmt.getLong(_cursorIndexOfEventId);
                }
                _result.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (stmt.isNull(_cursorIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = stmt.getLong(_cursorIndexOfCoDriverId);
                }
                _result.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (stmt.isNull(_cursorIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = stmt.getLong(_cursorIndexOfTruckId);
                }
                _result.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (stmt.isNull(_cursorIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = stmt.getString(_cursorIndexOfTruckVin);
                }
                _result.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (stmt.isNull(_cursorIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = stmt.getLong(_cursorIndexOfEventSequence);
                }
                _result.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (stmt.isNull(_cursorIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // Narrowing from long to int keeps the low 32 bits only. Values outside the
                    // int range would wrap.
                    _tmpRecordStatus = (int) (stmt.getLong(_cursorIndexOfRecordStatus));
                }
                _result.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (stmt.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = stmt.getString(_cursorIndexOfCity);
                }
                _result.setCity(_tmpCity);
                final String _tmpCountry;
                if (stmt.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = stmt.getString(_cursorIndexOfCountry);
                }
                _result.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (stmt.isNull(_cursorIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = stmt.getString(_cursorIndexOfProvState);
                }
                _result.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = stmt.getString(_cursorIndexOfDistanceSinceLastValidCoords);
                }
                _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (stmt.isNull(_cursorIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (stmt.getLong(_cursorIndexOfRecordOrigin));
                }
                _result.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (stmt.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = (int) (stmt.getLong(_cursorIndexOfEventType));
                }
                _result.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (stmt.isNull(_cursorIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (stmt.getLong(_cursorIndexOfEventCode));
                }
                _result.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (stmt.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = stmt.getLong(_cursorIndexOfTimestamp);
                }
                _result.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = stmt.getString(_cursorIndexOfTotalVehicleMiles);
                }
                _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (stmt.isNull(_cursorIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = stmt.getString(_cursorIndexOfTotalEngineHours);
                }
                _result.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (stmt.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = stmt.getString(_cursorIndexOfLatitude);
                }
                _result.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (stmt.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = stmt.getString(_cursorIndexOfLongitude);
                }
                _result.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (stmt.isNull(_cursorIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = stmt.getString(_cursorIndexOfLatitudePhone);
                }
                _result.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (stmt.isNull(_cursorIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = stmt.getString(_cursorIndexOfLongitudePhone);
                }
                _result.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (stmt.isNull(_cursorIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = stmt.getString(_cursorIndexOfLocationDescription);
                }
                _result.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = stmt.getString(_cursorIndexOfMalfunctionDiagnosticCode);
                }
                _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (stmt.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = stmt.getString(_cursorIndexOfComment);
                }
                _result.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (stmt.isNull(_cursorIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = stmt.getLong(_cursorIndexOfDriverCertified);
                }
                _result.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (stmt.isNull(_cursorIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = stmt.getString(_cursorIndexOfShippingJson);
                }
                _result.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (stmt.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = stmt.getLong(_cursorIndexOfOrgId);
                }
                _result.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (stmt.isNull(_cursorIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = stmt.getString(_cursorIndexOfCertifiedDate);
                }
                _result.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (stmt.isNull(_cursorIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = stmt.getString(_cursorIndexOfTrailerJson);
                }
                _result.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (stmt.isNull(_cursorIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = stmt.getString(_cursorIndexOfEldSerialNumber);
                }
                _result.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (stmt.isNull(_cursorIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = stmt.getLong(_cursorIndexOfDeleteTime);
                }
                _result.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (stmt.isNull(_cursorIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = stmt.getString(_cursorIndexOfTruckNumber);
                }
                _result.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (stmt.isNull(_cursorIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = stmt.getLong(_cursorIndexOfEldSequence);
                }
                _result.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (stmt.isNull(_cursorIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = stmt.getString(_cursorIndexOfRejectedDrivers);
                }
                _result.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParentEventSequence;
                if (stmt.isNull(_cursorIndexOfParentEventSequence)) {
                    _tmpParentEventSequence = null;
                } else {
                    _tmpParentEventSequence = stmt.getLong(_cursorIndexOfParentEventSequence);
                }
                _result.setParentEventSequence(_tmpParentEventSequence);
                final String _tmpEcmVin;
                if (stmt.isNull(_cursorIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = stmt.getString(_cursorIndexOfEcmVin);
                }
                _result.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = stmt.getLong(_cursorIndexOfWorkshiftBeginning);
                }
                _result.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = stmt.getLong(_cursorIndexOfWorkshiftEnd);
                }
                _result.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
                }
                _result.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
                }
                _result.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
                }
                _result.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (stmt.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = stmt.getLong(_cursorIndexOfDuration);
                }
                _result.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (stmt.isNull(_cursorIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = stmt.getLong(_cursorIndexOfEditorUserId);
                }
                _result.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (stmt.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = stmt.getDouble(_cursorIndexOfDistance);
                }
                _result.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (stmt.isNull(_cursorIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = stmt.getString(_cursorIndexOfHeading);
                }
                _result.setHeading(_tmpHeading);
            }
            // Returns the mapped row or null.
            return _result;
        } finally {
            // Closes the statement on every exit path, including exceptions thrown while mapping.
            stmt.close();
        }
    }

    /**
     * Filters on the same event types (1, 3) and record_status 1 as the first method, but has no
     * cutoff against the current time, so a row dated in the future can be returned.
     */
    private final Object loadLastDrivingEvent(Object p0) throws Exception {
        String rawQuery;
        SqlStatement stmt;
        Long _tmpDriverId;
        // Newest first. The row that is mapped is the one with the greatest timestamp; ties are
        // resolved in no order fixed by SQL.
        rawQuery = "SELECT * FROM eld_event WHERE driver_id=? AND record_status=1 AND event_type in (1,3) ORDER by timestamp DESC LIMIT 2";
        // p0 must be a KeyedStore; the exact SQL string is the key.
        stmt = ((KeyedStore) p0).getEntry(rawQuery);
        int i = 1;
        // Read once so the null branch and the bound value agree.
        _tmpDriverId = driverId;
        try {
            // A null driverId binds NULL; driver_id = NULL matches nothing, so the result is null.
            if (_tmpDriverId == null) {
                stmt.bindNull(i);
            } else {
                stmt.bindLong(i, _tmpDriverId);
            }
            // Indices are looked up by column name, so the SELECT * order does not matter, but
            // every name must exist as spelled.
            int _cursorIndexOfId = StatementColumns.indexOf(stmt, "id");
            int _cursorIndexOfDriverId = StatementColumns.indexOf(stmt, "driver_id");
            int _cursorIndexOfEventId = StatementColumns.indexOf(stmt, "eventId");
            int _cursorIndexOfCoDriverId = StatementColumns.indexOf(stmt, "co_driver_id");
            int _cursorIndexOfTruckId = StatementColumns.indexOf(stmt, "truck_id");
            int _cursorIndexOfTruckVin = StatementColumns.indexOf(stmt, "truck_vin");
            int _cursorIndexOfEventSequence = StatementColumns.indexOf(stmt, "event_sequence");
            int _cursorIndexOfRecordStatus = StatementColumns.indexOf(stmt, "record_status");
            int _cursorIndexOfCity = StatementColumns.indexOf(stmt, "city");
            int _cursorIndexOfCountry = StatementColumns.indexOf(stmt, "country");
            int _cursorIndexOfProvState = StatementColumns.indexOf(stmt, "prov_state");
            int _cursorIndexOfDistanceSinceLastValidCoords = StatementColumns.indexOf(stmt, "distance_since_last_valid_coords");
            int _cursorIndexOfRecordOrigin = StatementColumns.indexOf(stmt, "record_origin");
            int _cursorIndexOfEventType = StatementColumns.indexOf(stmt, "event_type");
            int _cursorIndexOfEventCode = StatementColumns.indexOf(stmt, "event_code");
            int _cursorIndexOfTimestamp = StatementColumns.indexOf(stmt, "timestamp");
            int _cursorIndexOfTotalVehicleMiles = StatementColumns.indexOf(stmt, "total_vehicle_miles");
            int _cursorIndexOfTotalEngineHours = StatementColumns.indexOf(stmt, "total_engine_hours");
            int _cursorIndexOfLatitude = StatementColumns.indexOf(stmt, "latitude");
            int _cursorIndexOfLongitude = StatementColumns.indexOf(stmt, "longitude");
            int _cursorIndexOfLatitudePhone = StatementColumns.indexOf(stmt, "latitude_phone");
            int _cursorIndexOfLongitudePhone = StatementColumns.indexOf(stmt, "longitude_phone");
            int _cursorIndexOfLocationDescription = StatementColumns.indexOf(stmt, "location_description");
            int _cursorIndexOfMalfunctionDiagnosticCode = StatementColumns.indexOf(stmt, "malfunction_diagnostic_code");
            int _cursorIndexOfComment = StatementColumns.indexOf(stmt, "comment");
            int _cursorIndexOfDriverCertified = StatementColumns.indexOf(stmt, "driver_certified");
            int _cursorIndexOfShippingJson = StatementColumns.indexOf(stmt, "shipping_json");
            int _cursorIndexOfOrgId = StatementColumns.indexOf(stmt, "org_id");
            int _cursorIndexOfCertifiedDate = StatementColumns.indexOf(stmt, "certified_date");
            int _cursorIndexOfTrailerJson = StatementColumns.indexOf(stmt, "trailer_json");
            int _cursorIndexOfEldSerialNumber = StatementColumns.indexOf(stmt, "eld_serial_number");
            int _cursorIndexOfDeleteTime = StatementColumns.indexOf(stmt, "delete_time");
            int _cursorIndexOfTruckNumber = StatementColumns.indexOf(stmt, "truck_number");
            int _cursorIndexOfEldSequence = StatementColumns.indexOf(stmt, "eld_sequence");
            int _cursorIndexOfRejectedDrivers = StatementColumns.indexOf(stmt, "rejected_drivers");
            // The "parent" column maps to parentEventSequence.
            int _cursorIndexOfParentEventSequence = StatementColumns.indexOf(stmt, "parent");
            int _cursorIndexOfEcmVin = StatementColumns.indexOf(stmt, "ecmVin");
            int _cursorIndexOfWorkshiftBeginning = StatementColumns.indexOf(stmt, "workshift_beginning");
            int _cursorIndexOfWorkshiftEnd = StatementColumns.indexOf(stmt, "workshift_end");
            int _cursorIndexOfLoggedInOffDutyMs = StatementColumns.indexOf(stmt, "logged_in_off_duty_ms");
            int _cursorIndexOfLoggedInOnDutyMs = StatementColumns.indexOf(stmt, "logged_in_on_duty_ms");
            int _cursorIndexOfOffDutyTimeDeferredMs = StatementColumns.indexOf(stmt, "off_duty_time_deferred_ms");
            int _cursorIndexOfDuration = StatementColumns.indexOf(stmt, "duration");
            int _cursorIndexOfEditorUserId = StatementColumns.indexOf(stmt, "editorUserId");
            int _cursorIndexOfDistance = StatementColumns.indexOf(stmt, "distance");
            int _cursorIndexOfHeading = StatementColumns.indexOf(stmt, "heading");
            // Remains null when the driver has no qualifying row.
            EldEvent _result = null;
            // A single if, not a loop: only the first, newest row becomes the result, and any
            // further rows are not read.
            if (stmt.moveToNext()) {
                _result = new EldEvent();
                final Long _tmpId;
                // NULL checks keep absent values as Java null rather than the statement's default
                // for a missing number.
                if (stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = stmt.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Long _tmpDriverId_1;
                if (stmt.isNull(_cursorIndexOfDriverId)) {
                    _tmpDriverId_1 = null;
                } else {
                    _tmpDriverId_1 = stmt.getLong(_cursorIndexOfDriverId);
                }
                _result.setDriverId(_tmpDriverId_1);
                final Long _tmpEventId;
                if (stmt.isNull(_cursorIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = stmt.getLong(_cursorIndexOfEventId);
                }
                _result.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (stmt.isNull(_cursorIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = stmt.getLong(_cursorIndexOfCoDriverId);
                }
                _result.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (stmt.isNull(_cursorIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = stmt.getLong(_cursorIndexOfTruckId);
                }
                _result.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (stmt.isNull(_cursorIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = stmt.getString(_cursorIndexOfTruckVin);
                }
                _result.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (stmt.isNull(_cursorIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = stmt.getLong(_cursorIndexOfEventSequence);
                }
                _result.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (stmt.isNull(_cursorIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // A long is narrowed to int, so only values within the int range survive
                    // unchanged.
                    _tmpRecordStatus = (int) (stmt.getLong(_cursorIndexOfRecordStatus));
                }
                _result.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (stmt.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = stmt.getString(_cursorIndexOfCity);
                }
                _result.setCity(_tmpCity);
                final String _tmpCountry;
                if (stmt.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = stmt.getString(_cursorIndexOfCountry);
                }
                _result.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (stmt.isNull(_cursorIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = stmt.getString(_cursorIndexOfProvState);
                }
                _result.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = stmt.getString(_cursorIndexOfDistanceSinceLastValidCoords);
                }
                _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (stmt.isNull(_cursorIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (stmt.getLong(_cursorIndexOfRecordOrigin));
                }
                _result.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (stmt.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = (int) (stmt.getLong(_cursorIndexOfEventType));
                }
                _result.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (stmt.isNull(_cursorIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (stmt.getLong(_cursorIndexOfEventCode));
                }
                _result.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (stmt.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = stmt.getLong(_cursorIndexOfTimestamp);
                }
                _result.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = stmt.getString(_cursorIndexOfTotalVehicleMiles);
                }
                _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (stmt.isNull(_cursorIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = stmt.getString(_cursorIndexOfTotalEngineHours);
                }
                _result.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (stmt.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = stmt.getString(_cursorIndexOfLatitude);
                }
                _result.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (stmt.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = stmt.getString(_cursorIndexOfLongitude);
                }
                _result.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (stmt.isNull(_cursorIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = stmt.getString(_cursorIndexOfLatitudePhone);
                }
                _result.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (stmt.isNull(_cursorIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = stmt.getString(_cursorIndexOfLongitudePhone);
                }
                _result.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (stmt.isNull(_cursorIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = stmt.getString(_cursorIndexOfLocationDescription);
                }
                _result.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = stmt.getString(_cursorIndexOfMalfunctionDiagnosticCode);
                }
                _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (stmt.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = stmt.getString(_cursorIndexOfComment);
                }
                _result.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (stmt.isNull(_cursorIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = stmt.getLong(_cursorIndexOfDriverCertified);
                }
                _result.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (stmt.isNull(_cursorIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = stmt.getString(_cursorIndexOfShippingJson);
                }
                _result.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (stmt.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = stmt.getLong(_cursorIndexOfOrgId);
                }
                _result.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (stmt.isNull(_cursorIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = stmt.getString(_cursorIndexOfCertifiedDate);
                }
                _result.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (stmt.isNull(_cursorIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = stmt.getString(_cursorIndexOfTrailerJson);
                }
                _result.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (stmt.isNull(_cursorIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = stmt.getString(_cursorIndexOfEldSerialNumber);
                }
                _result.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (stmt.isNull(_cursorIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = stmt.getLong(_cursorIndexOfDeleteTime);
                }
                _result.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (stmt.isNull(_cursorIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = stmt.getString(_cursorIndexOfTruckNumber);
                }
                _result.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (stmt.isNull(_cursorIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = stmt.getLong(_cursorIndexOfEldSequence);
                }
                _result.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (stmt.isNull(_cursorIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = stmt.getString(_cursorIndexOfRejectedDrivers);
                }
                _result.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParentEventSequence;
                if (stmt.isNull(_cursorIndexOfParentEventSequence)) {
                    _tmpParentEventSequence = null;
                } else {
                    _tmpParentEventSequence = stmt.getLong(_cursorIndexOfParentEventSequence);
                }
                _result.setParentEventSequence(_tmpParentEventSequence);
                final String _tmpEcmVin;
                if (stmt.isNull(_cursorIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = stmt.getString(_cursorIndexOfEcmVin);
                }
                _result.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = stmt.getLong(_cursorIndexOfWorkshiftBeginning);
                }
                _result.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = stmt.getLong(_cursorIndexOfWorkshiftEnd);
                }
                _result.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
                }
                _result.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
                }
                _result.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
                }
                _result.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (stmt.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = stmt.getLong(_cursorIndexOfDuration);
                }
                _result.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (stmt.isNull(_cursorIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = stmt.getLong(_cursorIndexOfEditorUserId);
                }
                _result.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (stmt.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = stmt.getDouble(_cursorIndexOfDistance);
                }
                _result.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (stmt.isNull(_cursorIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = stmt.getString(_cursorIndexOfHeading);
                }
                _result.setHeading(_tmpHeading);
            }
            // Either the newest matching event or null.
            return _result;
        } finally {
            // Releases the statement whether mapping finished or threw.
            stmt.close();
        }
    }
}
