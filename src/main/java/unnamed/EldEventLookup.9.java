package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.List;

public final class EldEventLookup implements ConnectionCallback {
    public final Long driverId;

    // Latest malfunction/diagnostic event per code on the truck the driver last used
    private final Object queryLatestMalfunctionEvents(Object $database) throws Exception {
        // The inner subquery picks the truck from the driver's single newest row with
        // record_status 1 and event_type other than 9. If the driver has no such row, it yields
        // NULL, the truck_id comparison matches nothing, and the result is an empty list.
        final String _query_ = "SELECT eld_event.* FROM (SELECT max(timestamp) AS maxtimestamp, malfunction_diagnostic_code AS unique_malfunction_diagnostic_code FROM eld_event WHERE event_type = 7 AND truck_id=(SELECT truck_id FROM eld_event WHERE record_status=1 AND event_type<>9 AND driver_id=? ORDER by timestamp DESC LIMIT 1) GROUP BY malfunction_diagnostic_code) LEFT JOIN eld_event ON maxtimestamp = eld_event.timestamp AND unique_malfunction_diagnostic_code = eld_event.malfunction_diagnostic_code";
        final SqlStatement _statement = ((InternalSqlManager) $database).getEntry(_query_);
        final Long _tmp = this.driverId;
        try {
            // A null driverId binds SQL NULL, and driver_id=NULL is never true. The truck subquery
            // then finds no row and the method returns an empty list.
            if (_tmp == null) {
                _statement.bindNull(1);
            } else {
                _statement.bindLong(1, _tmp);
            }
            // Column indexes are looked up by name once, before the loop, instead of once per row.
            // The column named "parent" feeds parentEventSequence, and "eventId", "ecmVin" and
            // "editorUserId" are camel-case names, unlike the rest of the columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_statement, "id");
            final int _cursorIndexOfDriverId = CursorUtil.getColumnIndex(_statement, "driver_id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(_statement, "eventId");
            final int _cursorIndexOfCoDriverId = CursorUtil.getColumnIndex(_statement, "co_driver_id");
            final int _cursorIndexOfTruckId = CursorUtil.getColumnIndex(_statement, "truck_id");
            final int _cursorIndexOfTruckVin = CursorUtil.getColumnIndex(_statement, "truck_vin");
            final int _cursorIndexOfEventSequence = CursorUtil.getColumnIndex(_statement, "event_sequence");
            final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndex(_statement, "record_status");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_statement, "city");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_statement, "country");
            final int _cursorIndexOfProvState = CursorUtil.getColumnIndex(_statement, "prov_state");
            final int _cursorIndexOfDistanceSinceLastValidCoords = CursorUtil.getColumnIndex(_statement, "distance_since_last_valid_coords");
            final int _cursorIndexOfRecordOrigin = CursorUtil.getColumnIndex(_statement, "record_origin");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndex(_statement, "event_type");
            final int _cursorIndexOfEventCode = CursorUtil.getColumnIndex(_statement, "event_code");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_statement, "timestamp");
            final int _cursorIndexOfTotalVehicleMiles = CursorUtil.getColumnIndex(_statement, "total_vehicle_miles");
            final int _cursorIndexOfTotalEngineHours = CursorUtil.getColumnIndex(_statement, "total_engine_hours");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_statement, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_statement, "longitude");
            final int _cursorIndexOfLatitudePhone = CursorUtil.getColumnIndex(_statement, "latitude_phone");
            final int _cursorIndexOfLongitudePhone = CursorUtil.getColumnIndex(_statement, "longitude_phone");
            final int _cursorIndexOfLocationDescription = CursorUtil.getColumnIndex(_statement, "location_description");
            final int _cursorIndexOfMalfunctionDiagnosticCode = CursorUtil.getColumnIndex(_statement, "malfunction_diagnostic_code");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_statement, "comment");
            final int _cursorIndexOfDriverCertified = CursorUtil.getColumnIndex(_statement, "driver_certified");
            final int _cursorIndexOfShippingJson = CursorUtil.getColumnIndex(_statement, "shipping_json");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_statement, "org_id");
            final int _cursorIndexOfCertifiedDate = CursorUtil.getColumnIndex(_statement, "certified_date");
            final int _cursorIndexOfTrailerJson = CursorUtil.getColumnIndex(_statement, "trailer_json");
            final int _cursorIndexOfEldSerialNumber = CursorUtil.getColumnIndex(_statement, "eld_serial_number");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndex(_statement, "delete_time");
            final int _cursorIndexOfTruckNumber = CursorUtil.getColumnIndex(_statement, "truck_number");
            final int _cursorIndexOfEldSequence = CursorUtil.getColumnIndex(_statement, "eld_sequence");
            final int _cursorIndexOfRejectedDrivers = CursorUtil.getColumnIndex(_statement, "rejected_drivers");
            final int _cursorIndexOfParentEventSequence = CursorUtil.getColumnIndex(_statement, "parent");
            final int _cursorIndexOfEcmVin = CursorUtil.getColumnIndex(_statement, "ecmVin");
            final int _cursorIndexOfWorkshiftBeginning = CursorUtil.getColumnIndex(_statement, "workshift_beginning");
            final int _cursorIndexOfWorkshiftEnd = CursorUtil.getColumnIndex(_statement, "workshift_end");
            final int _cursorIndexOfLoggedInOffDutyMs = CursorUtil.getColumnIndex(_statement, "logged_in_off_duty_ms");
            final int _cursorIndexOfLoggedInOnDutyMs = CursorUtil.getColumnIndex(_statement, "logged_in_on_duty_ms");
            final int _cursorIndexOfOffDutyTimeDeferredMs = CursorUtil.getColumnIndex(_statement, "off_duty_time_deferred_ms");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_statement, "duration");
            final int _cursorIndexOfEditorUserId = CursorUtil.getColumnIndex(_statement, "editorUserId");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_statement, "distance");
            final int _cursorIndexOfHeading = CursorUtil.getColumnIndex(_statement, "heading");
            // The list starts empty and is returned empty when the query yields no rows.
            final List<EldEvent> _result = new ArrayList<EldEvent>();
            while (_statement.moveToNext()) {
                final EldEvent _item;
                _item = new EldEvent();
                final Long _tmpId;
                if (_statement.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _statement.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Long _tmpDriverId;
                if (_statement.isNull(_cursorIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _statement.getLong(_cursorIndexOfDriverId);
                }
                _item.setDriverId(_tmpDriverId);
                final Long _tmpEventId;
                if (_statement.isNull(_cursorIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _statement.getLong(_cursorIndexOfEventId);
                }
                _item.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (_statement.isNull(_cursorIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = _statement.getLong(_cursorIndexOfCoDriverId);
                }
                _item.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (_statement.isNull(_cursorIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = _statement.getLong(_cursorIndexOfTruckId);
                }
                _item.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (_statement.isNull(_cursorIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = _statement.getString(_cursorIndexOfTruckVin);
                }
                _item.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (_statement.isNull(_cursorIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = _statement.getLong(_cursorIndexOfEventSequence);
                }
                _item.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (_statement.isNull(_cursorIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // record_status is read as a long and narrowed with an int cast. A stored
                    // value outside int range would wrap rather than fail.
                    _tmpRecordStatus = (int) (_statement.getLong(_cursorIndexOfRecordStatus));
                }
                _item.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (_statement.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _statement.getString(_cursorIndexOfCity);
                }
                _item.setCity(_tmpCity);
                final String _tmpCountry;
                if (_statement.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _statement.getString(_cursorIndexOfCountry);
                }
                _item.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (_statement.isNull(_cursorIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _statement.getString(_cursorIndexOfProvState);
                }
                _item.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (_statement.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = _statement.getString(_cursorIndexOfDistanceSinceLastValidCoords);
                }
                _item.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_statement.isNull(_cursorIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (_statement.getLong(_cursorIndexOfRecordOrigin));
                }
                _item.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_statement.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = (int) (_statement.getLong(_cursorIndexOfEventType));
                }
                _item.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_statement.isNull(_cursorIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (_statement.getLong(_cursorIndexOfEventCode));
                }
                _item.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (_statement.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _statement.getLong(_cursorIndexOfTimestamp);
                }
                _item.setTimestamp(_tmpTimestamp);
                // Odometer, engine hours and coordinates are stored and returned as text, so
                // callers must parse them. These fields are not numbers here.
                final String _tmpTotalVehicleMiles;
                if (_statement.isNull(_cursorIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = _statement.getString(_cursorIndexOfTotalVehicleMiles);
                }
                _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (_statement.isNull(_cursorIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _statement.getString(_cursorIndexOfTotalEngineHours);
                }
                _item.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (_statement.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _statement.getString(_cursorIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_statement.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _statement.getString(_cursorIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (_statement.isNull(_cursorIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _statement.getString(_cursorIndexOfLatitudePhone);
                }
                _item.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (_statement.isNull(_cursorIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _statement.getString(_cursorIndexOfLongitudePhone);
                }
                _item.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (_statement.isNull(_cursorIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _statement.getString(_cursorIndexOfLocationDescription);
                }
                _item.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (_statement.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _statement.getString(_cursorIndexOfMalfunctionDiagnosticCode);
                }
                _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (_statement.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _statement.getString(_cursorIndexOfComment);
                }
                _item.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (_statement.isNull(_cursorIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = _statement.getLong(_cursorIndexOfDriverCertified);
                }
                _item.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (_statement.isNull(_cursorIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _statement.getString(_cursorIndexOfShippingJson);
                }
                _item.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (_statement.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _statement.getLong(_cursorIndexOfOrgId);
                }
                _item.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (_statement.isNull(_cursorIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _statement.getString(_cursorIndexOfCertifiedDate);
                }
                _item.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (_statement.isNull(_cursorIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _statement.getString(_cursorIndexOfTrailerJson);
                }
                _item.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (_statement.isNull(_cursorIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _statement.getString(_cursorIndexOfEldSerialNumber);
                }
                _item.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (_statement.isNull(_cursorIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = _statement.getLong(_cursorIndexOfDeleteTime);
                }
                _item.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (_statement.isNull(_cursorIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _statement.getString(_cursorIndexOfTruckNumber);
                }
                _item.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (_statement.isNull(_cursorIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = _statement.getLong(_cursorIndexOfEldSequence);
                }
                _item.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (_statement.isNull(_cursorIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _statement.getString(_cursorIndexOfRejectedDrivers);
                }
                _item.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParentEventSequence;
                if (_statement.isNull(_cursorIndexOfParentEventSequence)) {
                    _tmpParentEventSequence = null;
                } else {
                    _tmpParentEventSequence = _statement.getLong(_cursorIndexOfParentEventSequence);
                }
                _item.setParentEventSequence(_tmpParentEventSequence);
                final String _tmpEcmVin;
                if (_statement.isNull(_cursorIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _statement.getString(_cursorIndexOfEcmVin);
                }
                _item.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (_statement.isNull(_cursorIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = _statement.getLong(_cursorIndexOfWorkshiftBeginning);
                }
                _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (_statement.isNull(_cursorIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = _statement.getLong(_cursorIndexOfWorkshiftEnd);
                }
                _item.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (_statement.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = _statement.getLong(_cursorIndexOfLoggedInOffDutyMs);
                }
                _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (_statement.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = _statement.getLong(_cursorIndexOfLoggedInOnDutyMs);
                }
                _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (_statement.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = _statement.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
                }
                _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (_statement.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _statement.getLong(_cursorIndexOfDuration);
                }
                _item.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (_statement.isNull(_cursorIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = _statement.getLong(_cursorIndexOfEditorUserId);
                }
                _item.setEditorUserId(_tmpEditorUserId);
                // distance is the only column read as a double, so it keeps its fractional part.
                final Double _tmpDistance;
                if (_statement.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _statement.getDouble(_cursorIndexOfDistance);
                }
                _item.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (_statement.isNull(_cursorIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = _statement.getString(_cursorIndexOfHeading);
                }
                _item.setHeading(_tmpHeading);
                _result.add(_item);
            }
            // The returned list is a new ArrayList owned by the caller, and it is filled before
            // the statement closes.
            return _result;
        } finally {
            // Closing here releases the statement in both cases: on a normal return and after any
            // exception.
            _statement.close();
        }
    }

    // Active events of type 1 or 23 for the driver, oldest first
    private final Object queryDriverEvents(Object $database) throws Exception {
        // Unlike the malfunction query, this one reads a single table with no join. Each matching
        // row appears exactly once.
        final String _query_ = "SELECT * FROM eld_event WHERE driver_id=? AND event_type IN (1,23) AND record_status = 1 ORDER BY timestamp ASC";
        final SqlStatement _statement = ((InternalSqlManager) $database).getEntry(_query_);
        final Long _tmp = this.driverId;
        try {
            // A null driverId binds SQL NULL. driver_id=? then matches no row, so the result is an
            // empty list rather than every driver's events.
            if (_tmp == null) {
                _statement.bindNull(1);
            } else {
                _statement.bindLong(1, _tmp);
            }
            // Columns are resolved by name with SELECT *. Adding or reordering table columns does
            // not shift these indexes, but renaming one does.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_statement, "id");
            final int _cursorIndexOfDriverId = CursorUtil.getColumnIndex(_statement, "driver_id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(_statement, "eventId");
            final int _cursorIndexOfCoDriverId = CursorUtil.getColumnIndex(_statement, "co_driver_id");
            final int _cursorIndexOfTruckId = CursorUtil.getColumnIndex(_statement, "truck_id");
            final int _cursorIndexOfTruckVin = CursorUtil.getColumnIndex(_statement, "truck_vin");
            final int _cursorIndexOfEventSequence = CursorUtil.getColumnIndex(_statement, "event_sequence");
            final int _cursorIndexOfRecordStatus = CursorUtil.getColumnIndex(_statement, "record_status");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_statement, "city");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_statement, "country");
            final int _cursorIndexOfProvState = CursorUtil.getColumnIndex(_statement, "prov_state");
            final int _cursorIndexOfDistanceSinceLastValidCoords = CursorUtil.getColumnIndex(_statement, "distance_since_last_valid_coords");
            final int _cursorIndexOfRecordOrigin = CursorUtil.getColumnIndex(_statement, "record_origin");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndex(_statement, "event_type");
            final int _cursorIndexOfEventCode = CursorUtil.getColumnIndex(_statement, "event_code");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_statement, "timestamp");
            final int _cursorIndexOfTotalVehicleMiles = CursorUtil.getColumnIndex(_statement, "total_vehicle_miles");
            final int _cursorIndexOfTotalEngineHours = CursorUtil.getColumnIndex(_statement, "total_engine_hours");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_statement, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_statement, "longitude");
            final int _cursorIndexOfLatitudePhone = CursorUtil.getColumnIndex(_statement, "latitude_phone");
            final int _cursorIndexOfLongitudePhone = CursorUtil.getColumnIndex(_statement, "longitude_phone");
            final int _cursorIndexOfLocationDescription = CursorUtil.getColumnIndex(_statement, "location_description");
            final int _cursorIndexOfMalfunctionDiagnosticCode = CursorUtil.getColumnIndex(_statement, "malfunction_diagnostic_code");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_statement, "comment");
            final int _cursorIndexOfDriverCertified = CursorUtil.getColumnIndex(_statement, "driver_certified");
            final int _cursorIndexOfShippingJson = CursorUtil.getColumnIndex(_statement, "shipping_json");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_statement, "org_id");
            final int _cursorIndexOfCertifiedDate = CursorUtil.getColumnIndex(_statement, "certified_date");
            final int _cursorIndexOfTrailerJson = CursorUtil.getColumnIndex(_statement, "trailer_json");
            final int _cursorIndexOfEldSerialNumber = CursorUtil.getColumnIndex(_statement, "eld_serial_number");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndex(_statement, "delete_time");
            final int _cursorIndexOfTruckNumber = CursorUtil.getColumnIndex(_statement, "truck_number");
            final int _cursorIndexOfEldSequence = CursorUtil.getColumnIndex(_statement, "eld_sequence");
            final int _cursorIndexOfRejectedDrivers = CursorUtil.getColumnIndex(_statement, "rejected_drivers");
            final int _cursorIndexOfParentEventSequence = CursorUtil.getColumnIndex(_statement, "parent");
            final int _cursorIndexOfEcmVin = CursorUtil.getColumnIndex(_statement, "ecmVin");
            final int _cursorIndexOfWorkshiftBeginning = CursorUtil.getColumnIndex(_statement, "workshift_beginning");
            final int _cursorIndexOfWorkshiftEnd = CursorUtil.getColumnIndex(_statement, "workshift_end");
            final int _cursorIndexOfLoggedInOffDutyMs = CursorUtil.getColumnIndex(_statement, "logged_in_off_duty_ms");
            final int _cursorIndexOfLoggedInOnDutyMs = CursorUtil.getColumnIndex(_statement, "logged_in_on_duty_ms");
            final int _cursorIndexOfOffDutyTimeDeferredMs = CursorUtil.getColumnIndex(_statement, "off_duty_time_deferred_ms");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_statement, "duration");
            final int _cursorIndexOfEditorUserId = CursorUtil.getColumnIndex(_statement, "editorUserId");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_statement, "distance");
            final int _cursorIndexOfHeading = CursorUtil.getColumnIndex(_statement, "heading");
            // The list stays empty when the driver has no matching active events.
            final List<EldEvent> _result = new ArrayList<EldEvent>();
            while (_statement.moveToNext()) {
                final EldEvent _item;
                _item = new EldEvent();
                final Long _tmpId;
                if (_statement.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _statement.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Long _tmpDriverId;
                if (_statement.isNull(_cursorIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _statement.getLong(_cursorIndexOfDriverId);
                }
                _item.setDriverId(_tmpDriverId);
                final Long _tmpEventId;
                if (_statement.isNull(_cursorIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _statement.getLong(_cursorIndexOfEventId);
                }
                _item.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (_statement.isNull(_cursorIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = _statement.getLong(_cursorIndexOfCoDriverId);
                }
                _item.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (_statement.isNull(_cursorIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = _statement.getLong(_cursorIndexOfTruckId);
                }
                _item.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (_statement.isNull(_cursorIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = _statement.getString(_cursorIndexOfTruckVin);
                }
                _item.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (_statement.isNull(_cursorIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = _statement.getLong(_cursorIndexOfEventSequence);
                }
                _item.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (_statement.isNull(_cursorIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // record_status is narrowed from long to int here, just as in the malfunction
                    // query.
                    _tmpRecordStatus = (int) (_statement.getLong(_cursorIndexOfRecordStatus));
                }
                _item.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (_statement.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _statement.getString(_cursorIndexOfCity);
                }
                _item.setCity(_tmpCity);
                final String _tmpCountry;
                if (_statement.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _statement.getString(_cursorIndexOfCountry);
                }
                _item.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (_statement.isNull(_cursorIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _statement.getString(_cursorIndexOfProvState);
                }
                _item.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (_statement.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = _statement.getString(_cursorIndexOfDistanceSinceLastValidCoords);
                }
                _item.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_statement.isNull(_cursorIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (_statement.getLong(_cursorIndexOfRecordOrigin));
                }
                _item.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_statement.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = (int) (_statement.getLong(_cursorIndexOfEventType));
                }
                _item.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_statement.isNull(_cursorIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (_statement.getLong(_cursorIndexOfEventCode));
                }
                _item.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (_statement.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _statement.getLong(_cursorIndexOfTimestamp);
                }
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (_statement.isNull(_cursorIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = _statement.getString(_cursorIndexOfTotalVehicleMiles);
                }
                _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (_statement.isNull(_cursorIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _statement.getString(_cursorIndexOfTotalEngineHours);
                }
                _item.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (_statement.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _statement.getString(_cursorIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_statement.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _statement.getString(_cursorIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (_statement.isNull(_cursorIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _statement.getString(_cursorIndexOfLatitudePhone);
                }
                _item.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (_statement.isNull(_cursorIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _statement.getString(_cursorIndexOfLongitudePhone);
                }
                _item.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (_statement.isNull(_cursorIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _statement.getString(_cursorIndexOfLocationDescription);
                }
                _item.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (_statement.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _statement.getString(_cursorIndexOfMalfunctionDiagnosticCode);
                }
                _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (_statement.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _statement.getString(_cursorIndexOfComment);
                }
                _item.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (_statement.isNull(_cursorIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = _statement.getLong(_cursorIndexOfDriverCertified);
                }
                _item.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (_statement.isNull(_cursorIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _statement.getString(_cursorIndexOfShippingJson);
                }
                _item.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (_statement.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _statement.getLong(_cursorIndexOfOrgId);
                }
                _item.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (_statement.isNull(_cursorIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _statement.getString(_cursorIndexOfCertifiedDate);
                }
                _item.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (_statement.isNull(_cursorIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _statement.getString(_cursorIndexOfTrailerJson);
                }
                _item.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (_statement.isNull(_cursorIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _statement.getString(_cursorIndexOfEldSerialNumber);
                }
                _item.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (_statement.isNull(_cursorIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = _statement.getLong(_cursorIndexOfDeleteTime);
                }
                _item.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (_statement.isNull(_cursorIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _statement.getString(_cursorIndexOfTruckNumber);
                }
                _item.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (_statement.isNull(_cursorIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = _statement.getLong(_cursorIndexOfEldSequence);
                }
                _item.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (_statement.isNull(_cursorIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _statement.getString(_cursorIndexOfRejectedDrivers);
                }
                _item.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParentEventSequence;
                if (_statement.isNull(_cursorIndexOfParentEventSequence)) {
                    _tmpParentEventSequence = null;
                } else {
                    _tmpParentEventSequence = _statement.getLong(_cursorIndexOfParentEventSequence);
                }
                _item.setParentEventSequence(_tmpParentEventSequence);
                final String _tmpEcmVin;
                if (_statement.isNull(_cursorIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _statement.getString(_cursorIndexOfEcmVin);
                }
                _item.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (_statement.isNull(_cursorIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = _statement.getLong(_cursorIndexOfWorkshiftBeginning);
                }
                _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (_statement.isNull(_cursorIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = _statement.getLong(_cursorIndexOfWorkshiftEnd);
                }
                _item.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (_statement.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = _statement.getLong(_cursorIndexOfLoggedInOffDutyMs);
                }
                _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (_statement.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = _statement.getLong(_cursorIndexOfLoggedInOnDutyMs);
                }
                _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (_statement.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = _statement.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
                }
                _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (_statement.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _statement.getLong(_cursorIndexOfDuration);
                }
                _item.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (_statement.isNull(_cursorIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = _statement.getLong(_cursorIndexOfEditorUserId);
                }
                _item.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (_statement.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _statement.getDouble(_cursorIndexOfDistance);
                }
                _item.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (_statement.isNull(_cursorIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = _statement.getString(_cursorIndexOfHeading);
                }
                _item.setHeading(_tmpHeading);
                _result.add(_item);
            }
            // The list is in ascending timestamp order, as fixed by the ORDER BY clause. Callers
            // that need the newest event must read from the end.
            return _result;
        } finally {
            // The statement is closed whether the read finishes normally or throws.
            _statement.close();
        }
    }
}
