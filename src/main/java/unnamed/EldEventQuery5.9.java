package unnamed;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

/**
 * This callback runs one of two fixed queries on the eld_event table for the driver held in
 * driverId. It maps every row to EldEvent field by field.
 */
public final class EldEventQuery5 implements QueryCallback {
    /**
     * This is the only query parameter. It is bound to the single ? in each statement, and null is
     * allowed but then matches no rows.
     */
    public final Long driverId;

    /**
     * The argument must be a SqlConnection, otherwise the cast throws ClassCastException. The
     * result is a List of EldEvent, typed as Object for the callback.
     */
    private final Object queryDriverEvents(Object query) throws Exception {
        // The cast is unchecked at compile time. A wrong argument type fails here, before any SQL
        // runs.
        SqlConnection connection = (SqlConnection) query;
        // Rows come back oldest first because of ORDER BY timestamp ASC, so callers can rely on
        // the list being in time order. Rows with equal timestamps have no defined order among
        // themselves. Only rows whose event_type is 1 or 3 are read.
        SqlStatement _stmt = connection.prepare("SELECT * FROM eld_event WHERE driver_id=? AND event_type in (1,3) ORDER by timestamp ASC");
        try {
            // When driverId is null the parameter is bound as SQL NULL. In SQL, driver_id = NULL
            // is never true, so the query then matches no rows and the method returns an empty
            // list, not an error.
            if (driverId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, driverId);
            }
            // Column positions are looked up by name once, before the loop, so that SELECT * keeps
            // working if the table's column order changes. The names must match the table exactly,
            // including the mixed-case ones such as "eventId", "ecmVin" and "editorUserId".
            int _columnIndexOfId = SqlStatementUtil.getColumnIndex(_stmt, "id");
            int _columnIndexOfDriverId = SqlStatementUtil.getColumnIndex(_stmt, "driver_id");
            int _columnIndexOfEventId = SqlStatementUtil.getColumnIndex(_stmt, "eventId");
            int _columnIndexOfCoDriverId = SqlStatementUtil.getColumnIndex(_stmt, "co_driver_id");
            int _columnIndexOfTruckId = SqlStatementUtil.getColumnIndex(_stmt, "truck_id");
            int _columnIndexOfTruckVin = SqlStatementUtil.getColumnIndex(_stmt, "truck_vin");
            int _columnIndexOfEventSequence = SqlStatementUtil.getColumnIndex(_stmt, "event_sequence");
            int _columnIndexOfRecordStatus = SqlStatementUtil.getColumnIndex(_stmt, "record_status");
            int _columnIndexOfCity = SqlStatementUtil.getColumnIndex(_stmt, "city");
            int _columnIndexOfCountry = SqlStatementUtil.getColumnIndex(_stmt, "country");
            int _columnIndexOfProvState = SqlStatementUtil.getColumnIndex(_stmt, "prov_state");
            int _columnIndexOfDistanceSinceLastValidCoords = SqlStatementUtil.getColumnIndex(_stmt, "distance_since_last_valid_coords");
            int _columnIndexOfRecordOrigin = SqlStatementUtil.getColumnIndex(_stmt, "record_origin");
            int _columnIndexOfEventType = SqlStatementUtil.getColumnIndex(_stmt, "event_type");
            int _columnIndexOfEventCode = SqlStatementUtil.getColumnIndex(_stmt, "event_code");
            int _columnIndexOfTimestamp = SqlStatementUtil.getColumnIndex(_stmt, "timestamp");
            int _columnIndexOfTotalVehicleMiles = SqlStatementUtil.getColumnIndex(_stmt, "total_vehicle_miles");
            int _columnIndexOfTotalEngineHours = SqlStatementUtil.getColumnIndex(_stmt, "total_engine_hours");
            int _columnIndexOfLatitude = SqlStatementUtil.getColumnIndex(_stmt, "latitude");
            int _columnIndexOfLongitude = SqlStatementUtil.getColumnIndex(_stmt, "longitude");
            int _columnIndexOfLatitudePhone = SqlStatementUtil.getColumnIndex(_stmt, "latitude_phone");
            int _columnIndexOfLongitudePhone = SqlStatementUtil.getColumnIndex(_stmt, "longitude_phone");
            int _columnIndexOfLocationDescription = SqlStatementUtil.getColumnIndex(_stmt, "location_description");
            int _columnIndexOfMalfunctionDiagnosticCode = SqlStatementUtil.getColumnIndex(_stmt, "malfunction_diagnostic_code");
            int _columnIndexOfComment = SqlStatementUtil.getColumnIndex(_stmt, "comment");
            int _columnIndexOfDriverCertified = SqlStatementUtil.getColumnIndex(_stmt, "driver_certified");
            int _columnIndexOfShippingJson = SqlStatementUtil.getColumnIndex(_stmt, "shipping_json");
            int _columnIndexOfOrgId = SqlStatementUtil.getColumnIndex(_stmt, "org_id");
            int _columnIndexOfCertifiedDate = SqlStatementUtil.getColumnIndex(_stmt, "certified_date");
            int _columnIndexOfTrailerJson = SqlStatementUtil.getColumnIndex(_stmt, "trailer_json");
            int _columnIndexOfEldSerialNumber = SqlStatementUtil.getColumnIndex(_stmt, "eld_serial_number");
            int _columnIndexOfDeleteTime = SqlStatementUtil.getColumnIndex(_stmt, "delete_time");
            int _columnIndexOfTruckNumber = SqlStatementUtil.getColumnIndex(_stmt, "truck_number");
            int _columnIndexOfEldSequence = SqlStatementUtil.getColumnIndex(_stmt, "eld_sequence");
            int _columnIndexOfRejectedDrivers = SqlStatementUtil.getColumnIndex(_stmt, "rejected_drivers");
            int _columnIndexOfParent = SqlStatementUtil.getColumnIndex(_stmt, "parent");
            int _columnIndexOfEcmVin = SqlStatementUtil.getColumnIndex(_stmt, "ecmVin");
            int _columnIndexOfWorkshiftBeginning = SqlStatementUtil.getColumnIndex(_stmt, "workshift_beginning");
            int _columnIndexOfWorkshiftEnd = SqlStatementUtil.getColumnIndex(_stmt, "workshift_end");
            int _columnIndexOfLoggedInOffDutyMs = SqlStatementUtil.getColumnIndex(_stmt, "logged_in_off_duty_ms");
            int _columnIndexOfLoggedInOnDutyMs = SqlStatementUtil.getColumnIndex(_stmt, "logged_in_on_duty_ms");
            int _columnIndexOfOffDutyTimeDeferredMs = SqlStatementUtil.getColumnIndex(_stmt, "off_duty_time_deferred_ms");
            int _columnIndexOfDuration = SqlStatementUtil.getColumnIndex(_stmt, "duration");
            int _columnIndexOfEditorUserId = SqlStatementUtil.getColumnIndex(_stmt, "editorUserId");
            int _columnIndexOfDistance = SqlStatementUtil.getColumnIndex(_stmt, "distance");
            int _columnIndexOfHeading = SqlStatementUtil.getColumnIndex(_stmt, "heading");
            // The list is created before any row is read, so the no-rows case returns it empty.
            final java.util.List<EldEvent> _result = new ArrayList<EldEvent>();
            // Each step() moves to the next row and returns false after the last one. With no
            // matching rows the loop body never runs, and an empty list is returned, never null.
            while (_stmt.step()) {
                final EldEvent _item;
                _item = new EldEvent();
                final Long _tmpId;
                // Every column is read in the same pattern: check isNull first, then read the
                // typed value. A primitive getter such as getLong cannot represent NULL, so
                // without this check a missing value would come back as a number instead of null.
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                }
                _item.setId(_tmpId);
                final Long _tmpDriverId;
                if (_stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _stmt.getLong(_columnIndexOfDriverId);
                }
                _item.setDriverId(_tmpDriverId);
                final Long _tmpEventId;
                if (_stmt.isNull(_columnIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
                }
                _item.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (_stmt.isNull(_columnIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = _stmt.getLong(_columnIndexOfCoDriverId);
                }
                _item.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (_stmt.isNull(_columnIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = _stmt.getLong(_columnIndexOfTruckId);
                }
                _item.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (_stmt.isNull(_columnIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = _stmt.getText(_columnIndexOfTruckVin);
                }
                _item.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (_stmt.isNull(_columnIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = _stmt.getLong(_columnIndexOfEventSequence);
                }
                _item.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (_stmt.isNull(_columnIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // The column is read as a long and narrowed to int. Stored values outside the
                    // int range keep only their low 32 bits, so they change value and may change
                    // sign. The same applies to record_origin, event_type and event_code.
                    _tmpRecordStatus = ((int) _stmt.getLong(_columnIndexOfRecordStatus));
                }
                _item.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (_stmt.isNull(_columnIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _stmt.getText(_columnIndexOfCity);
                }
                _item.setCity(_tmpCity);
                final String _tmpCountry;
                if (_stmt.isNull(_columnIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _stmt.getText(_columnIndexOfCountry);
                }
                _item.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (_stmt.isNull(_columnIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _stmt.getText(_columnIndexOfProvState);
                }
                _item.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    // This value is stored and read as text, not as a number. Any arithmetic on it
                    // needs parsing by the caller, and it may be null.
                    _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
                }
                _item.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = ((int) _stmt.getLong(_columnIndexOfRecordOrigin));
                }
                _item.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_stmt.isNull(_columnIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = ((int) _stmt.getLong(_columnIndexOfEventType));
                }
                _item.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_stmt.isNull(_columnIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = ((int) _stmt.getLong(_columnIndexOfEventCode));
                }
                _item.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                }
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    // Odometer and engine-hour totals are kept as text, exactly as stored. They
                    // are passed through without parsing, so their format is whatever was written.
                    _tmpTotalVehicleMiles = _stmt.getText(_columnIndexOfTotalVehicleMiles);
                }
                _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _stmt.getText(_columnIndexOfTotalEngineHours);
                }
                _item.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    // Latitude and longitude, both for the device and for the phone, are kept as
                    // text. They are not converted to numbers here.
                    _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _stmt.getText(_columnIndexOfLatitudePhone);
                }
                _item.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _stmt.getText(_columnIndexOfLongitudePhone);
                }
                _item.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (_stmt.isNull(_columnIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription);
                }
                _item.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
                }
                _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (_stmt.isNull(_columnIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _stmt.getText(_columnIndexOfComment);
                }
                _item.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (_stmt.isNull(_columnIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    // driver_certified is read as a long, while certified_date is read as text.
                    // The two are independent columns and neither is derived from the other here.
                    _tmpDriverCertified = _stmt.getLong(_columnIndexOfDriverCertified);
                }
                _item.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (_stmt.isNull(_columnIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _stmt.getText(_columnIndexOfShippingJson);
                }
                _item.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (_stmt.isNull(_columnIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _stmt.getLong(_columnIndexOfOrgId);
                }
                _item.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (_stmt.isNull(_columnIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _stmt.getText(_columnIndexOfCertifiedDate);
                }
                _item.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (_stmt.isNull(_columnIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _stmt.getText(_columnIndexOfTrailerJson);
                }
                _item.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _stmt.getText(_columnIndexOfEldSerialNumber);
                }
                _item.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (_stmt.isNull(_columnIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    // delete_time is copied onto the object as is. Neither query filters on it, so
                    // rows with a delete time set are still returned.
                    _tmpDeleteTime = _stmt.getLong(_columnIndexOfDeleteTime);
                }
                _item.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (_stmt.isNull(_columnIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _stmt.getText(_columnIndexOfTruckNumber);
                }
                _item.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (_stmt.isNull(_columnIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence);
                }
                _item.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (_stmt.isNull(_columnIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _stmt.getText(_columnIndexOfRejectedDrivers);
                }
                _item.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParent;
                if (_stmt.isNull(_columnIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _stmt.getLong(_columnIndexOfParent);
                }
                _item.setParent(_tmpParent);
                final String _tmpEcmVin;
                if (_stmt.isNull(_columnIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _stmt.getText(_columnIndexOfEcmVin);
                }
                _item.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
                }
                _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = _stmt.getLong(_columnIndexOfWorkshiftEnd);
                }
                _item.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
                }
                _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
                }
                _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
                }
                _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (_stmt.isNull(_columnIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
                }
                _item.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (_stmt.isNull(_columnIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = _stmt.getLong(_columnIndexOfEditorUserId);
                }
                _item.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (_stmt.isNull(_columnIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    // distance is the only column read with getDouble. Every other numeric column
                    // here is read with getLong, so a fractional value stored in those columns
                    // would not survive the read.
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
                }
                _item.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (_stmt.isNull(_columnIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = _stmt.getText(_columnIndexOfHeading);
                }
                _item.setHeading(_tmpHeading);
                // Each row becomes a new EldEvent, and rows are added in cursor order. That keeps
                // the ascending timestamp order set by the SQL.
                _result.add(_item);
            }
            // The list is returned as built and is not copied.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * The argument must be a SqlConnection. The result is one EldEvent, or null when nothing
     * matches.
     */
    private final Object queryLatestDutyEvent(Object query) throws Exception {
        // Picks the single newest row that is either type 9 with code 23, or any row of type 1 or
        // 5, and only where record_status is 1. The parentheses matter: without them the AND on
        // type 9 would bind differently and the record_status filter could stop covering every
        // branch.
        final String _sql = "SELECT * FROM eld_event WHERE driver_id = ? AND ((event_type = 9 AND event_code = 23) OR event_type = 1 OR event_type = 5) AND record_status = 1 ORDER BY timestamp DESC LIMIT 1";
        SqlConnection connection = (SqlConnection) query;
        // The statement is prepared before try, so if prepare itself throws there is nothing to
        // close.
        SqlStatement _stmt = connection.prepare(_sql);
        try {
            // A null driverId binds SQL NULL. Since driver_id = NULL never matches, this method
            // then returns null, the same as when the driver simply has no matching row.
            if (driverId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, driverId);
            }
            // Same name-based lookup as in queryDriverEvents. The two lists must stay in step with
            // each other and with the table whenever a column is added, renamed or removed.
            int _columnIndexOfId = SqlStatementUtil.getColumnIndex(_stmt, "id");
            int _columnIndexOfDriverId = SqlStatementUtil.getColumnIndex(_stmt, "driver_id");
            int _columnIndexOfEventId = SqlStatementUtil.getColumnIndex(_stmt, "eventId");
            int _columnIndexOfCoDriverId = SqlStatementUtil.getColumnIndex(_stmt, "co_driver_id");
            int _columnIndexOfTruckId = SqlStatementUtil.getColumnIndex(_stmt, "truck_id");
            int _columnIndexOfTruckVin = SqlStatementUtil.getColumnIndex(_stmt, "truck_vin");
            int _columnIndexOfEventSequence = SqlStatementUtil.getColumnIndex(_stmt, "event_sequence");
            int _columnIndexOfRecordStatus = SqlStatementUtil.getColumnIndex(_stmt, "record_status");
            int _columnIndexOfCity = SqlStatementUtil.getColumnIndex(_stmt, "city");
            int _columnIndexOfCountry = SqlStatementUtil.getColumnIndex(_stmt, "country");
            int _columnIndexOfProvState = SqlStatementUtil.getColumnIndex(_stmt, "prov_state");
            int _columnIndexOfDistanceSinceLastValidCoords = SqlStatementUtil.getColumnIndex(_stmt, "distance_since_last_valid_coords");
            int _columnIndexOfRecordOrigin = SqlStatementUtil.getColumnIndex(_stmt, "record_origin");
            int _columnIndexOfEventType = SqlStatementUtil.getColumnIndex(_stmt, "event_type");
            int _columnIndexOfEventCode = SqlStatementUtil.getColumnIndex(_stmt, "event_code");
            int _columnIndexOfTimestamp = SqlStatementUtil.getColumnIndex(_stmt, "timestamp");
            int _columnIndexOfTotalVehicleMiles = SqlStatementUtil.getColumnIndex(_stmt, "total_vehicle_miles");
            int _columnIndexOfTotalEngineHours = SqlStatementUtil.getColumnIndex(_stmt, "total_engine_hours");
            int _columnIndexOfLatitude = SqlStatementUtil.getColumnIndex(_stmt, "latitude");
            int _columnIndexOfLongitude = SqlStatementUtil.getColumnIndex(_stmt, "longitude");
            int _columnIndexOfLatitudePhone = SqlStatementUtil.getColumnIndex(_stmt, "latitude_phone");
            int _columnIndexOfLongitudePhone = SqlStatementUtil.getColumnIndex(_stmt, "longitude_phone");
            int _columnIndexOfLocationDescription = SqlStatementUtil.getColumnIndex(_stmt, "location_description");
            int _columnIndexOfMalfunctionDiagnosticCode = SqlStatementUtil.getColumnIndex(_stmt, "malfunction_diagnostic_code");
            int _columnIndexOfComment = SqlStatementUtil.getColumnIndex(_stmt, "comment");
            int _columnIndexOfDriverCertified = SqlStatementUtil.getColumnIndex(_stmt, "driver_certified");
            int _columnIndexOfShippingJson = SqlStatementUtil.getColumnIndex(_stmt, "shipping_json");
            int _columnIndexOfOrgId = SqlStatementUtil.getColumnIndex(_stmt, "org_id");
            int _columnIndexOfCertifiedDate = SqlStatementUtil.getColumnIndex(_stmt, "certified_date");
            int _columnIndexOfTrailerJson = SqlStatementUtil.getColumnIndex(_stmt, "trailer_json");
            int _columnIndexOfEldSerialNumber = SqlStatementUtil.getColumnIndex(_stmt, "eld_serial_number");
            int _columnIndexOfDeleteTime = SqlStatementUtil.getColumnIndex(_stmt, "delete_time");
            int _columnIndexOfTruckNumber = SqlStatementUtil.getColumnIndex(_stmt, "truck_number");
            int _columnIndexOfEldSequence = SqlStatementUtil.getColumnIndex(_stmt, "eld_sequence");
            int _columnIndexOfRejectedDrivers = SqlStatementUtil.getColumnIndex(_stmt, "rejected_drivers");
            int _columnIndexOfParent = SqlStatementUtil.getColumnIndex(_stmt, "parent");
            int _columnIndexOfEcmVin = SqlStatementUtil.getColumnIndex(_stmt, "ecmVin");
            int _columnIndexOfWorkshiftBeginning = SqlStatementUtil.getColumnIndex(_stmt, "workshift_beginning");
            int _columnIndexOfWorkshiftEnd = SqlStatementUtil.getColumnIndex(_stmt, "workshift_end");
            int _columnIndexOfLoggedInOffDutyMs = SqlStatementUtil.getColumnIndex(_stmt, "logged_in_off_duty_ms");
            int _columnIndexOfLoggedInOnDutyMs = SqlStatementUtil.getColumnIndex(_stmt, "logged_in_on_duty_ms");
            int _columnIndexOfOffDutyTimeDeferredMs = SqlStatementUtil.getColumnIndex(_stmt, "off_duty_time_deferred_ms");
            int _columnIndexOfDuration = SqlStatementUtil.getColumnIndex(_stmt, "duration");
            int _columnIndexOfEditorUserId = SqlStatementUtil.getColumnIndex(_stmt, "editorUserId");
            int _columnIndexOfDistance = SqlStatementUtil.getColumnIndex(_stmt, "distance");
            int _columnIndexOfHeading = SqlStatementUtil.getColumnIndex(_stmt, "heading");
            // This is declared final and is assigned exactly once in each branch below.
            final EldEvent _result;
            // LIMIT 1 means at most one row, so a single step() is enough. If there is no row, the
            // else branch yields null rather than an empty EldEvent.
            if (_stmt.step()) {
                _result = new EldEvent();
                final Long _tmpId;
                // The same null-first read pattern as in the list query applies to every column
                // below.
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                }
                _result.setId(_tmpId);
                final Long _tmpDriverId;
                if (_stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _stmt.getLong(_columnIndexOfDriverId);
                }
                _result.setDriverId(_tmpDriverId);
                final Long _tmpEventId;
                if (_stmt.isNull(_columnIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
                }
                _result.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (_stmt.isNull(_columnIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = _stmt.getLong(_columnIndexOfCoDriverId);
                }
                _result.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (_stmt.isNull(_columnIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = _stmt.getLong(_columnIndexOfTruckId);
                }
                _result.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (_stmt.isNull(_columnIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = _stmt.getText(_columnIndexOfTruckVin);
                }
                _result.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (_stmt.isNull(_columnIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = _stmt.getLong(_columnIndexOfEventSequence);
                }
                _result.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (_stmt.isNull(_columnIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // Narrowed from long to int in the same way as in the list query. Only values
                    // that fit in an int come through unchanged.
                    _tmpRecordStatus = ((int) _stmt.getLong(_columnIndexOfRecordStatus));
                }
                _result.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (_stmt.isNull(_columnIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _stmt.getText(_columnIndexOfCity);
                }
                _result.setCity(_tmpCity);
                final String _tmpCountry;
                if (_stmt.isNull(_columnIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _stmt.getText(_columnIndexOfCountry);
                }
                _result.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (_stmt.isNull(_columnIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _stmt.getText(_columnIndexOfProvState);
                }
                _result.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
                }
                _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = ((int) _stmt.getLong(_columnIndexOfRecordOrigin));
                }
                _result.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_stmt.isNull(_columnIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = ((int) _stmt.getLong(_columnIndexOfEventType));
                }
                _result.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_stmt.isNull(_columnIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = ((int) _stmt.getLong(_columnIndexOfEventCode));
                }
                _result.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                }
                _result.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = _stmt.getText(_columnIndexOfTotalVehicleMiles);
                }
                _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _stmt.getText(_columnIndexOfTotalEngineHours);
                }
                _result.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
                }
                _result.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
                }
                _result.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _stmt.getText(_columnIndexOfLatitudePhone);
                }
                _result.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _stmt.getText(_columnIndexOfLongitudePhone);
                }
                _result.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (_stmt.isNull(_columnIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription);
                }
                _result.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
                }
                _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (_stmt.isNull(_columnIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _stmt.getText(_columnIndexOfComment);
                }
                _result.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (_stmt.isNull(_columnIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = _stmt.getLong(_columnIndexOfDriverCertified);
                }
                _result.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (_stmt.isNull(_columnIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _stmt.getText(_columnIndexOfShippingJson);
                }
                _result.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (_stmt.isNull(_columnIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _stmt.getLong(_columnIndexOfOrgId);
                }
                _result.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (_stmt.isNull(_columnIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _stmt.getText(_columnIndexOfCertifiedDate);
                }
                _result.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (_stmt.isNull(_columnIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _stmt.getText(_columnIndexOfTrailerJson);
                }
                _result.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _stmt.getText(_columnIndexOfEldSerialNumber);
                }
                _result.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (_stmt.isNull(_columnIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = _stmt.getLong(_columnIndexOfDeleteTime);
                }
                _result.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (_stmt.isNull(_columnIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _stmt.getText(_columnIndexOfTruckNumber);
                }
                _result.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (_stmt.isNull(_columnIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence);
                }
                _result.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (_stmt.isNull(_columnIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _stmt.getText(_columnIndexOfRejectedDrivers);
                }
                _result.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParent;
                if (_stmt.isNull(_columnIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _stmt.getLong(_columnIndexOfParent);
                }
                _result.setParent(_tmpParent);
                final String _tmpEcmVin;
                if (_stmt.isNull(_columnIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _stmt.getText(_columnIndexOfEcmVin);
                }
                _result.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
                }
                _result.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = _stmt.getLong(_columnIndexOfWorkshiftEnd);
                }
                _result.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
                }
                _result.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
                }
                _result.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
                }
                _result.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (_stmt.isNull(_columnIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
                }
                _result.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (_stmt.isNull(_columnIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = _stmt.getLong(_columnIndexOfEditorUserId);
                }
                _result.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (_stmt.isNull(_columnIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
                }
                _result.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (_stmt.isNull(_columnIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = _stmt.getText(_columnIndexOfHeading);
                }
                _result.setHeading(_tmpHeading);
            } else {
                // No row means the driver has no event of the requested kinds with record_status
                // 1, or that driverId was null.
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
