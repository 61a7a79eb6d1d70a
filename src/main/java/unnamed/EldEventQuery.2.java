package unnamed;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs two read queries against the eld_event table, both keyed by the single id field. The first
 * query treats id as a driver id and the second treats it as a truck id, so one instance binds the
 * same value to whichever query is called.
 */
public final class EldEventQuery implements DatabaseOperation {
  /**
   * Bound as the only query parameter in both methods. When it is null, NULL is bound, and under
   * SQL comparison rules "column = NULL" is never true, so the list query returns an empty list
   * and the single-row query returns null.
   */
  public final Long id;

  // Duty status events (type 1) of the driver given by id, oldest first
  private final Object findDriverDutyStatusEvents(Object _connection) throws Exception {
          // The record_status=1 filter means every returned row has record status 1, and
          // event_type=1 means every returned row has event type 1. Rows with equal timestamps
          // have no defined relative order, because the query sorts on timestamp alone.
          final SqlStatement _stmt = ((SqlConnection) _connection).prepare("SELECT * FROM eld_event WHERE driver_id=? AND event_type=1 AND record_status=1 ORDER BY timestamp asc");
          try {
            int _argIndex = 0;
            // Pre-increment turns the index from 0 into 1, because statement parameters are
            // numbered from 1. Adding a second placeholder to the SQL means adding a second bind
            // with another ++_argIndex, in the same order as the placeholders.
            if (id == null) _stmt.bindNull(++_argIndex); else _stmt.bindLong(++_argIndex, id);
            // Columns are looked up by name, not by position, so the column order produced by
            // SELECT * does not matter. Each name here must match the table's column name exactly,
            // including the camelCase ones such as eventId, ecmVin and editorUserId.
            final int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
            final int _columnIndexOfDriverId = StatementUtil.getColumnIndex(_stmt, "driver_id");
            final int _columnIndexOfEventId = StatementUtil.getColumnIndex(_stmt, "eventId");
            final int _columnIndexOfCoDriverId = StatementUtil.getColumnIndex(_stmt, "co_driver_id");
            final int _columnIndexOfTruckId = StatementUtil.getColumnIndex(_stmt, "truck_id");
            final int _columnIndexOfTruckVin = StatementUtil.getColumnIndex(_stmt, "truck_vin");
            final int _columnIndexOfEventSequence = StatementUtil.getColumnIndex(_stmt, "event_sequence");
            final int _columnIndexOfRecordStatus = StatementUtil.getColumnIndex(_stmt, "record_status");
            final int _columnIndexOfCity = StatementUtil.getColumnIndex(_stmt, "city");
            final int _columnIndexOfCountry = StatementUtil.getColumnIndex(_stmt, "country");
            final int _columnIndexOfProvState = StatementUtil.getColumnIndex(_stmt, "prov_state");
            final int _columnIndexOfDistanceSinceLastValidCoords = StatementUtil.getColumnIndex(_stmt, "distance_since_last_valid_coords");
            final int _columnIndexOfRecordOrigin = StatementUtil.getColumnIndex(_stmt, "record_origin");
            final int _columnIndexOfEventType = StatementUtil.getColumnIndex(_stmt, "event_type");
            final int _columnIndexOfEventCode = StatementUtil.getColumnIndex(_stmt, "event_code");
            final int _columnIndexOfTimestamp = StatementUtil.getColumnIndex(_stmt, "timestamp");
            final int _columnIndexOfTotalVehicleMiles = StatementUtil.getColumnIndex(_stmt, "total_vehicle_miles");
            final int _columnIndexOfTotalEngineHours = StatementUtil.getColumnIndex(_stmt, "total_engine_hours");
            final int _columnIndexOfLatitude = StatementUtil.getColumnIndex(_stmt, "latitude");
            final int _columnIndexOfLongitude = StatementUtil.getColumnIndex(_stmt, "longitude");
            final int _columnIndexOfLatitudePhone = StatementUtil.getColumnIndex(_stmt, "latitude_phone");
            final int _columnIndexOfLongitudePhone = StatementUtil.getColumnIndex(_stmt, "longitude_phone");
            final int _columnIndexOfLocationDescription = StatementUtil.getColumnIndex(_stmt, "location_description");
            final int _columnIndexOfMalfunctionDiagnosticCode = StatementUtil.getColumnIndex(_stmt, "malfunction_diagnostic_code");
            final int _columnIndexOfComment = StatementUtil.getColumnIndex(_stmt, "comment");
            final int _columnIndexOfDriverCertified = StatementUtil.getColumnIndex(_stmt, "driver_certified");
            final int _columnIndexOfShippingJson = StatementUtil.getColumnIndex(_stmt, "shipping_json");
            final int _columnIndexOfOrgId = StatementUtil.getColumnIndex(_stmt, "org_id");
            final int _columnIndexOfCertifiedDate = StatementUtil.getColumnIndex(_stmt, "certified_date");
            final int _columnIndexOfTrailerJson = StatementUtil.getColumnIndex(_stmt, "trailer_json");
            final int _columnIndexOfEldSerialNumber = StatementUtil.getColumnIndex(_stmt, "eld_serial_number");
            final int _columnIndexOfDeleteTime = StatementUtil.getColumnIndex(_stmt, "delete_time");
            final int _columnIndexOfTruckNumber = StatementUtil.getColumnIndex(_stmt, "truck_number");
            final int _columnIndexOfEldSequence = StatementUtil.getColumnIndex(_stmt, "eld_sequence");
            final int _columnIndexOfRejectedDrivers = StatementUtil.getColumnIndex(_stmt, "rejected_drivers");
            // The column is named "parent", but its value goes into the parent event sequence
            // field. Renaming either side means changing this lookup as well.
            final int _columnIndexOfParentEventSequence = StatementUtil.getColumnIndex(_stmt, "parent");
            final int _columnIndexOfEcmVin = StatementUtil.getColumnIndex(_stmt, "ecmVin");
            final int _columnIndexOfWorkshiftBeginning = StatementUtil.getColumnIndex(_stmt, "workshift_beginning");
            final int _columnIndexOfWorkshiftEnd = StatementUtil.getColumnIndex(_stmt, "workshift_end");
            final int _columnIndexOfLoggedInOffDutyMs = StatementUtil.getColumnIndex(_stmt, "logged_in_off_duty_ms");
            final int _columnIndexOfLoggedInOnDutyMs = StatementUtil.getColumnIndex(_stmt, "logged_in_on_duty_ms");
            final int _columnIndexOfOffDutyTimeDeferredMs = StatementUtil.getColumnIndex(_stmt, "off_duty_time_deferred_ms");
            final int _columnIndexOfDuration = StatementUtil.getColumnIndex(_stmt, "duration");
            final int _columnIndexOfEditorUserId = StatementUtil.getColumnIndex(_stmt, "editorUserId");
            final int _columnIndexOfDistance = StatementUtil.getColumnIndex(_stmt, "distance");
            final int _columnIndexOfHeading = StatementUtil.getColumnIndex(_stmt, "heading");
            // A query that matches nothing leaves this list empty, so callers get an empty list
            // rather than null.
            final List<EldEvent> _result = new ArrayList<>();
            // Each successful step moves to the next row. The loop ends when step returns false,
            // so rows are added in the query's ascending timestamp order.
            while (_stmt.step()) {
              final EldEvent _item = new EldEvent();
              final Long _tmpId;
              // Every column is checked for SQL NULL before it is read, so a missing value becomes
              // a Java null instead of a default such as 0 or 0.0. Every temporary is therefore a
              // boxed type.
              if (_stmt.isNull(_columnIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.getLong(_columnIndexOfId);
              }
              final Long _tmpDriverId;
              if (_stmt.isNull(_columnIndexOfDriverId)) {
                _tmpDriverId = null;
              } else {
                _tmpDriverId = _stmt.getLong(_columnIndexOfDriverId);
              }
              final Long _tmpEventId;
              if (_stmt.isNull(_columnIndexOfEventId)) {
                _tmpEventId = null;
              } else {
                _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
              }
              final Long _tmpCoDriverId;
              if (_stmt.isNull(_columnIndexOfCoDriverId)) {
                _tmpCoDriverId = null;
              } else {
                _tmpCoDriverId = _stmt.getLong(_columnIndexOfCoDriverId);
              }
              final Long _tmpTruckId;
              if (_stmt.isNull(_columnIndexOfTruckId)) {
                _tmpTruckId = null;
              } else {
                _tmpTruckId = _stmt.getLong(_columnIndexOfTruckId);
              }
              final String _tmpTruckVin;
              if (_stmt.isNull(_columnIndexOfTruckVin)) {
                _tmpTruckVin = null;
              } else {
                _tmpTruckVin = _stmt.getText(_columnIndexOfTruckVin);
              }
              final Long _tmpEventSequence;
              if (_stmt.isNull(_columnIndexOfEventSequence)) {
                _tmpEventSequence = null;
              } else {
                _tmpEventSequence = _stmt.getLong(_columnIndexOfEventSequence);
              }
              final Integer _tmpRecordStatus;
              if (_stmt.isNull(_columnIndexOfRecordStatus)) {
                _tmpRecordStatus = null;
              } else {
                // The stored long is narrowed to int. A value outside the int range wraps around,
                // for example 4294967297 becomes 1. Values that fit in an int pass through
                // unchanged. The same narrowing applies to record origin, event type and event
                // code.
                _tmpRecordStatus = (int) _stmt.getLong(_columnIndexOfRecordStatus);
              }
              final String _tmpCity;
              if (_stmt.isNull(_columnIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _stmt.getText(_columnIndexOfCity);
              }
              final String _tmpCountry;
              if (_stmt.isNull(_columnIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _stmt.getText(_columnIndexOfCountry);
              }
              final String _tmpProvState;
              if (_stmt.isNull(_columnIndexOfProvState)) {
                _tmpProvState = null;
              } else {
                _tmpProvState = _stmt.getText(_columnIndexOfProvState);
              }
              final String _tmpDistanceSinceLastValidCoords;
              if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
                _tmpDistanceSinceLastValidCoords = null;
              } else {
                _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
              }
              final Integer _tmpRecordOrigin;
              if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
                _tmpRecordOrigin = null;
              } else {
                _tmpRecordOrigin = (int) _stmt.getLong(_columnIndexOfRecordOrigin);
              }
              final Integer _tmpEventType;
              if (_stmt.isNull(_columnIndexOfEventType)) {
                _tmpEventType = null;
              } else {
                _tmpEventType = (int) _stmt.getLong(_columnIndexOfEventType);
              }
              final Integer _tmpEventCode;
              if (_stmt.isNull(_columnIndexOfEventCode)) {
                _tmpEventCode = null;
              } else {
                _tmpEventCode = (int) _stmt.getLong(_columnIndexOfEventCode);
              }
              final Long _tmpTimestamp;
              if (_stmt.isNull(_columnIndexOfTimestamp)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
              }
              // Odometer and engine-hour values are read as text and kept as String. No numeric
              // parsing happens here, so any formatting stored in the column reaches the entity
              // unchanged.
              final String _tmpTotalVehicleMiles;
              if (_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
                _tmpTotalVehicleMiles = null;
              } else {
                _tmpTotalVehicleMiles = _stmt.getText(_columnIndexOfTotalVehicleMiles);
              }
              final String _tmpTotalEngineHours;
              if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
                _tmpTotalEngineHours = null;
              } else {
                _tmpTotalEngineHours = _stmt.getText(_columnIndexOfTotalEngineHours);
              }
              // Coordinates, both the device pair and the phone pair, are also carried as text
              // rather than numbers.
              final String _tmpLatitude;
              if (_stmt.isNull(_columnIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
              }
              final String _tmpLongitude;
              if (_stmt.isNull(_columnIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
              }
              final String _tmpLatitudePhone;
              if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
                _tmpLatitudePhone = null;
              } else {
                _tmpLatitudePhone = _stmt.getText(_columnIndexOfLatitudePhone);
              }
              final String _tmpLongitudePhone;
              if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
                _tmpLongitudePhone = null;
              } else {
                _tmpLongitudePhone = _stmt.getText(_columnIndexOfLongitudePhone);
              }
              final String _tmpLocationDescription;
              if (_stmt.isNull(_columnIndexOfLocationDescription)) {
                _tmpLocationDescription = null;
              } else {
                _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription);
              }
              final String _tmpMalfunctionDiagnosticCode;
              if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
                _tmpMalfunctionDiagnosticCode = null;
              } else {
                _tmpMalfunctionDiagnosticCode = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
              }
              final String _tmpComment;
              if (_stmt.isNull(_columnIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _stmt.getText(_columnIndexOfComment);
              }
              // driver_certified is read as a long, while certified_date is read as text. The two
              // fields are independent columns and are copied without any cross-check.
              final Long _tmpDriverCertified;
              if (_stmt.isNull(_columnIndexOfDriverCertified)) {
                _tmpDriverCertified = null;
              } else {
                _tmpDriverCertified = _stmt.getLong(_columnIndexOfDriverCertified);
              }
              final String _tmpShippingJson;
              if (_stmt.isNull(_columnIndexOfShippingJson)) {
                _tmpShippingJson = null;
              } else {
                _tmpShippingJson = _stmt.getText(_columnIndexOfShippingJson);
              }
              final Long _tmpOrgId;
              if (_stmt.isNull(_columnIndexOfOrgId)) {
                _tmpOrgId = null;
              } else {
                _tmpOrgId = _stmt.getLong(_columnIndexOfOrgId);
              }
              final String _tmpCertifiedDate;
              if (_stmt.isNull(_columnIndexOfCertifiedDate)) {
                _tmpCertifiedDate = null;
              } else {
                _tmpCertifiedDate = _stmt.getText(_columnIndexOfCertifiedDate);
              }
              final String _tmpTrailerJson;
              if (_stmt.isNull(_columnIndexOfTrailerJson)) {
                _tmpTrailerJson = null;
              } else {
                _tmpTrailerJson = _stmt.getText(_columnIndexOfTrailerJson);
              }
              final String _tmpEldSerialNumber;
              if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
                _tmpEldSerialNumber = null;
              } else {
                _tmpEldSerialNumber = _stmt.getText(_columnIndexOfEldSerialNumber);
              }
              final Long _tmpDeleteTime;
              if (_stmt.isNull(_columnIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _stmt.getLong(_columnIndexOfDeleteTime);
              }
              final String _tmpTruckNumber;
              if (_stmt.isNull(_columnIndexOfTruckNumber)) {
                _tmpTruckNumber = null;
              } else {
                _tmpTruckNumber = _stmt.getText(_columnIndexOfTruckNumber);
              }
              final Long _tmpEldSequence;
              if (_stmt.isNull(_columnIndexOfEldSequence)) {
                _tmpEldSequence = null;
              } else {
                _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence);
              }
              final String _tmpRejectedDrivers;
              if (_stmt.isNull(_columnIndexOfRejectedDrivers)) {
                _tmpRejectedDrivers = null;
              } else {
                _tmpRejectedDrivers = _stmt.getText(_columnIndexOfRejectedDrivers);
              }
              final Long _tmpParentEventSequence;
              if (_stmt.isNull(_columnIndexOfParentEventSequence)) {
                _tmpParentEventSequence = null;
              } else {
                _tmpParentEventSequence = _stmt.getLong(_columnIndexOfParentEventSequence);
              }
              final String _tmpEcmVin;
              if (_stmt.isNull(_columnIndexOfEcmVin)) {
                _tmpEcmVin = null;
              } else {
                _tmpEcmVin = _stmt.getText(_columnIndexOfEcmVin);
              }
              final Long _tmpWorkshiftBeginning;
              if (_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
                _tmpWorkshiftBeginning = null;
              } else {
                _tmpWorkshiftBeginning = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
              }
              final Long _tmpWorkshiftEnd;
              if (_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
                _tmpWorkshiftEnd = null;
              } else {
                _tmpWorkshiftEnd = _stmt.getLong(_columnIndexOfWorkshiftEnd);
              }
              final Long _tmpLoggedInOffDutyMs;
              if (_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
                _tmpLoggedInOffDutyMs = null;
              } else {
                _tmpLoggedInOffDutyMs = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
              }
              final Long _tmpLoggedInOnDutyMs;
              if (_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
                _tmpLoggedInOnDutyMs = null;
              } else {
                _tmpLoggedInOnDutyMs = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
              }
              final Long _tmpOffDutyTimeDeferredMs;
              if (_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
                _tmpOffDutyTimeDeferredMs = null;
              } else {
                _tmpOffDutyTimeDeferredMs = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
              }
              final Long _tmpDuration;
              if (_stmt.isNull(_columnIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
              }
              final Long _tmpEditorUserId;
              if (_stmt.isNull(_columnIndexOfEditorUserId)) {
                _tmpEditorUserId = null;
              } else {
                _tmpEditorUserId = _stmt.getLong(_columnIndexOfEditorUserId);
              }
              final Double _tmpDistance;
              if (_stmt.isNull(_columnIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                // distance is the only column read as a double. heading, just below it, is read as
                // text.
                _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
              }
              final String _tmpHeading;
              if (_stmt.isNull(_columnIndexOfHeading)) {
                _tmpHeading = null;
              } else {
                _tmpHeading = _stmt.getText(_columnIndexOfHeading);
              }
              // All columns of the row are read before any setter runs, so the entity is filled
              // only from the row the statement currently points at.
              _item.setId(_tmpId);
              _item.setDriverId(_tmpDriverId);
              _item.setEventId(_tmpEventId);
              _item.setCoDriverId(_tmpCoDriverId);
              _item.setTruckId(_tmpTruckId);
              _item.setTruckVin(_tmpTruckVin);
              _item.setEventSequence(_tmpEventSequence);
              _item.setRecordStatus(_tmpRecordStatus);
              _item.setCity(_tmpCity);
              _item.setCountry(_tmpCountry);
              _item.setProvState(_tmpProvState);
              _item.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
              _item.setRecordOrigin(_tmpRecordOrigin);
              _item.setEventType(_tmpEventType);
              _item.setEventCode(_tmpEventCode);
              _item.setTimestamp(_tmpTimestamp);
              _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
              _item.setTotalEngineHours(_tmpTotalEngineHours);
              _item.setLatitude(_tmpLatitude);
              _item.setLongitude(_tmpLongitude);
              _item.setLatitudePhone(_tmpLatitudePhone);
              _item.setLongitudePhone(_tmpLongitudePhone);
              _item.setLocationDescription(_tmpLocationDescription);
              _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
              _item.setComment(_tmpComment);
              _item.setDriverCertified(_tmpDriverCertified);
              _item.setShippingJson(_tmpShippingJson);
              _item.setOrgId(_tmpOrgId);
              _item.setCertifiedDate(_tmpCertifiedDate);
              _item.setTrailerJson(_tmpTrailerJson);
              _item.setEldSerialNumber(_tmpEldSerialNumber);
              _item.setDeleteTime(_tmpDeleteTime);
              _item.setTruckNumber(_tmpTruckNumber);
              _item.setEldSequence(_tmpEldSequence);
              _item.setRejectedDrivers(_tmpRejectedDrivers);
              _item.setParentEventSequence(_tmpParentEventSequence);
              _item.setEcmVin(_tmpEcmVin);
              _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
              _item.setWorkshiftEnd(_tmpWorkshiftEnd);
              _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
              _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
              _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
              _item.setDuration(_tmpDuration);
              _item.setEditorUserId(_tmpEditorUserId);
              _item.setDistance(_tmpDistance);
              _item.setHeading(_tmpHeading);
              // A fresh EldEvent is created for every row, so the list elements are distinct
              // objects.
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
  }

  // Latest active event with type 9 and code 41 or 42 for the truck given by id, or null
  private final Object findLatestTruckEvent(Object _connection) throws Exception {
    // ORDER BY timestamp DESC with LIMIT 1 keeps only the newest match. If two matching rows share
    // the newest timestamp, the query does not define which one is returned. The single
    // placeholder is the truck id.
    final String _sql = "SELECT * FROM eld_event WHERE event_type=9 AND event_code in (41,42) AND record_status=1 AND truck_id=? ORDER BY timestamp DESC LIMIT 1";
    final SqlStatement _stmt = ((SqlConnection) _connection).prepare(_sql);
    try {
      // Parameters are numbered from 1, so the index starts at 1 directly here instead of using
      // the pre-increment form of the first method.
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      // Same name-based lookup as in the list query. The two column lists must stay in step with
      // each other and with the table, or one query will map fields differently from the other.
      final int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfDriverId = StatementUtil.getColumnIndex(_stmt, "driver_id");
      final int _columnIndexOfEventId = StatementUtil.getColumnIndex(_stmt, "eventId");
      final int _columnIndexOfCoDriverId = StatementUtil.getColumnIndex(_stmt, "co_driver_id");
      final int _columnIndexOfTruckId = StatementUtil.getColumnIndex(_stmt, "truck_id");
      final int _columnIndexOfTruckVin = StatementUtil.getColumnIndex(_stmt, "truck_vin");
      final int _columnIndexOfEventSequence = StatementUtil.getColumnIndex(_stmt, "event_sequence");
      final int _columnIndexOfRecordStatus = StatementUtil.getColumnIndex(_stmt, "record_status");
      final int _columnIndexOfCity = StatementUtil.getColumnIndex(_stmt, "city");
      final int _columnIndexOfCountry = StatementUtil.getColumnIndex(_stmt, "country");
      final int _columnIndexOfProvState = StatementUtil.getColumnIndex(_stmt, "prov_state");
      final int _columnIndexOfDistanceSinceLastValidCoords = StatementUtil.getColumnIndex(_stmt, "distance_since_last_valid_coords");
      final int _columnIndexOfRecordOrigin = StatementUtil.getColumnIndex(_stmt, "record_origin");
      final int _columnIndexOfEventType = StatementUtil.getColumnIndex(_stmt, "event_type");
      final int _columnIndexOfEventCode = StatementUtil.getColumnIndex(_stmt, "event_code");
      final int _columnIndexOfTimestamp = StatementUtil.getColumnIndex(_stmt, "timestamp");
      final int _columnIndexOfTotalVehicleMiles = StatementUtil.getColumnIndex(_stmt, "total_vehicle_miles");
      final int _columnIndexOfTotalEngineHours = StatementUtil.getColumnIndex(_stmt, "total_engine_hours");
      final int _columnIndexOfLatitude = StatementUtil.getColumnIndex(_stmt, "latitude");
      final int _columnIndexOfLongitude = StatementUtil.getColumnIndex(_stmt, "longitude");
      final int _columnIndexOfLatitudePhone = StatementUtil.getColumnIndex(_stmt, "latitude_phone");
      final int _columnIndexOfLongitudePhone = StatementUtil.getColumnIndex(_stmt, "longitude_phone");
      final int _columnIndexOfLocationDescription = StatementUtil.getColumnIndex(_stmt, "location_description");
      final int _columnIndexOfMalfunctionDiagnosticCode = StatementUtil.getColumnIndex(_stmt, "malfunction_diagnostic_code");
      final int _columnIndexOfComment = StatementUtil.getColumnIndex(_stmt, "comment");
      final int _columnIndexOfDriverCertified = StatementUtil.getColumnIndex(_stmt, "driver_certified");
      final int _columnIndexOfShippingJson = StatementUtil.getColumnIndex(_stmt, "shipping_json");
      final int _columnIndexOfOrgId = StatementUtil.getColumnIndex(_stmt, "org_id");
      final int _columnIndexOfCertifiedDate = StatementUtil.getColumnIndex(_stmt, "certified_date");
      final int _columnIndexOfTrailerJson = StatementUtil.getColumnIndex(_stmt, "trailer_json");
      final int _columnIndexOfEldSerialNumber = StatementUtil.getColumnIndex(_stmt, "eld_serial_number");
      final int _columnIndexOfDeleteTime = StatementUtil.getColumnIndex(_stmt, "delete_time");
      final int _columnIndexOfTruckNumber = StatementUtil.getColumnIndex(_stmt, "truck_number");
      final int _columnIndexOfEldSequence = StatementUtil.getColumnIndex(_stmt, "eld_sequence");
      final int _columnIndexOfRejectedDrivers = StatementUtil.getColumnIndex(_stmt, "rejected_drivers");
      final int _columnIndexOfParentEventSequence = StatementUtil.getColumnIndex(_stmt, "parent");
      final int _columnIndexOfEcmVin = StatementUtil.getColumnIndex(_stmt, "ecmVin");
      final int _columnIndexOfWorkshiftBeginning = StatementUtil.getColumnIndex(_stmt, "workshift_beginning");
      final int _columnIndexOfWorkshiftEnd = StatementUtil.getColumnIndex(_stmt, "workshift_end");
      final int _columnIndexOfLoggedInOffDutyMs = StatementUtil.getColumnIndex(_stmt, "logged_in_off_duty_ms");
      final int _columnIndexOfLoggedInOnDutyMs = StatementUtil.getColumnIndex(_stmt, "logged_in_on_duty_ms");
      final int _columnIndexOfOffDutyTimeDeferredMs = StatementUtil.getColumnIndex(_stmt, "off_duty_time_deferred_ms");
      final int _columnIndexOfDuration = StatementUtil.getColumnIndex(_stmt, "duration");
      final int _columnIndexOfEditorUserId = StatementUtil.getColumnIndex(_stmt, "editorUserId");
      final int _columnIndexOfDistance = StatementUtil.getColumnIndex(_stmt, "distance");
      final int _columnIndexOfHeading = StatementUtil.getColumnIndex(_stmt, "heading");
      // Declared final and assigned on exactly one branch below, so each branch must set it
      // exactly once.
      final EldEvent _result;
      // step is called only once. LIMIT 1 means at most one row exists, and a false result means
      // no match, which leads to the null branch.
      if (_stmt.step()) {
        _result = new EldEvent();
        final Long _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId);
        }
        final Long _tmpDriverId;
        if (_stmt.isNull(_columnIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _stmt.getLong(_columnIndexOfDriverId);
        }
        final Long _tmpEventId;
        if (_stmt.isNull(_columnIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
        }
        final Long _tmpCoDriverId;
        if (_stmt.isNull(_columnIndexOfCoDriverId)) {
          _tmpCoDriverId = null;
        } else {
          _tmpCoDriverId = _stmt.getLong(_columnIndexOfCoDriverId);
        }
        final Long _tmpTruckId;
        if (_stmt.isNull(_columnIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = _stmt.getLong(_columnIndexOfTruckId);
        }
        final String _tmpTruckVin;
        if (_stmt.isNull(_columnIndexOfTruckVin)) {
          _tmpTruckVin = null;
        } else {
          _tmpTruckVin = _stmt.getText(_columnIndexOfTruckVin);
        }
        final Long _tmpEventSequence;
        if (_stmt.isNull(_columnIndexOfEventSequence)) {
          _tmpEventSequence = null;
        } else {
          _tmpEventSequence = _stmt.getLong(_columnIndexOfEventSequence);
        }
        // Because of the record_status=1 filter, the record status read here is always 1 for a
        // returned row. Likewise, event type is always 9 and event code is always 41 or 42.
        final Integer _tmpRecordStatus;
        if (_stmt.isNull(_columnIndexOfRecordStatus)) {
          _tmpRecordStatus = null;
        } else {
          // The same int narrowing as in the list query: a long such as 4294967297 would become 1.
          _tmpRecordStatus = (int) _stmt.getLong(_columnIndexOfRecordStatus);
        }
        final String _tmpCity;
        if (_stmt.isNull(_columnIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _stmt.getText(_columnIndexOfCity);
        }
        final String _tmpCountry;
        if (_stmt.isNull(_columnIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _stmt.getText(_columnIndexOfCountry);
        }
        final String _tmpProvState;
        if (_stmt.isNull(_columnIndexOfProvState)) {
          _tmpProvState = null;
        } else {
          _tmpProvState = _stmt.getText(_columnIndexOfProvState);
        }
        final String _tmpDistanceSinceLastValidCoords;
        if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
          _tmpDistanceSinceLastValidCoords = null;
        } else {
          _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
        }
        final Integer _tmpRecordOrigin;
        if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
          _tmpRecordOrigin = null;
        } else {
          _tmpRecordOrigin = (int) _stmt.getLong(_columnIndexOfRecordOrigin);
        }
        final Integer _tmpEventType;
        if (_stmt.isNull(_columnIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = (int) _stmt.getLong(_columnIndexOfEventType);
        }
        final Integer _tmpEventCode;
        if (_stmt.isNull(_columnIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = (int) _stmt.getLong(_columnIndexOfEventCode);
        }
        final Long _tmpTimestamp;
        if (_stmt.isNull(_columnIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
        }
        final String _tmpTotalVehicleMiles;
        if (_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
          _tmpTotalVehicleMiles = null;
        } else {
          _tmpTotalVehicleMiles = _stmt.getText(_columnIndexOfTotalVehicleMiles);
        }
        final String _tmpTotalEngineHours;
        if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
          _tmpTotalEngineHours = null;
        } else {
          _tmpTotalEngineHours = _stmt.getText(_columnIndexOfTotalEngineHours);
        }
        final String _tmpLatitude;
        if (_stmt.isNull(_columnIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_stmt.isNull(_columnIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
        }
        final String _tmpLatitudePhone;
        if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
          _tmpLatitudePhone = null;
        } else {
          _tmpLatitudePhone = _stmt.getText(_columnIndexOfLatitudePhone);
        }
        final String _tmpLongitudePhone;
        if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
          _tmpLongitudePhone = null;
        } else {
          _tmpLongitudePhone = _stmt.getText(_columnIndexOfLongitudePhone);
        }
        final String _tmpLocationDescription;
        if (_stmt.isNull(_columnIndexOfLocationDescription)) {
          _tmpLocationDescription = null;
        } else {
          _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription);
        }
        final String _tmpMalfunctionDiagnosticCode;
        if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
          _tmpMalfunctionDiagnosticCode = null;
        } else {
          _tmpMalfunctionDiagnosticCode = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
        }
        final String _tmpComment;
        if (_stmt.isNull(_columnIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.getText(_columnIndexOfComment);
        }
        final Long _tmpDriverCertified;
        if (_stmt.isNull(_columnIndexOfDriverCertified)) {
          _tmpDriverCertified = null;
        } else {
          _tmpDriverCertified = _stmt.getLong(_columnIndexOfDriverCertified);
        }
        final String _tmpShippingJson;
        if (_stmt.isNull(_columnIndexOfShippingJson)) {
          _tmpShippingJson = null;
        } else {
          _tmpShippingJson = _stmt.getText(_columnIndexOfShippingJson);
        }
        final Long _tmpOrgId;
        if (_stmt.isNull(_columnIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _stmt.getLong(_columnIndexOfOrgId);
        }
        final String _tmpCertifiedDate;
        if (_stmt.isNull(_columnIndexOfCertifiedDate)) {
          _tmpCertifiedDate = null;
        } else {
          _tmpCertifiedDate = _stmt.getText(_columnIndexOfCertifiedDate);
        }
        final String _tmpTrailerJson;
        if (_stmt.isNull(_columnIndexOfTrailerJson)) {
          _tmpTrailerJson = null;
        } else {
          _tmpTrailerJson = _stmt.getText(_columnIndexOfTrailerJson);
        }
        final String _tmpEldSerialNumber;
        if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
          _tmpEldSerialNumber = null;
        } else {
          _tmpEldSerialNumber = _stmt.getText(_columnIndexOfEldSerialNumber);
        }
        final Long _tmpDeleteTime;
        if (_stmt.isNull(_columnIndexOfDeleteTime)) {
          _tmpDeleteTime = null;
        } else {
          _tmpDeleteTime = _stmt.getLong(_columnIndexOfDeleteTime);
        }
        final String _tmpTruckNumber;
        if (_stmt.isNull(_columnIndexOfTruckNumber)) {
          _tmpTruckNumber = null;
        } else {
          _tmpTruckNumber = _stmt.getText(_columnIndexOfTruckNumber);
        }
        final Long _tmpEldSequence;
        if (_stmt.isNull(_columnIndexOfEldSequence)) {
          _tmpEldSequence = null;
        } else {
          _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence);
        }
        final String _tmpRejectedDrivers;
        if (_stmt.isNull(_columnIndexOfRejectedDrivers)) {
          _tmpRejectedDrivers = null;
        } else {
          _tmpRejectedDrivers = _stmt.getText(_columnIndexOfRejectedDrivers);
        }
        final Long _tmpParentEventSequence;
        if (_stmt.isNull(_columnIndexOfParentEventSequence)) {
          _tmpParentEventSequence = null;
        } else {
          _tmpParentEventSequence = _stmt.getLong(_columnIndexOfParentEventSequence);
        }
        final String _tmpEcmVin;
        if (_stmt.isNull(_columnIndexOfEcmVin)) {
          _tmpEcmVin = null;
        } else {
          _tmpEcmVin = _stmt.getText(_columnIndexOfEcmVin);
        }
        final Long _tmpWorkshiftBeginning;
        if (_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
          _tmpWorkshiftBeginning = null;
        } else {
          _tmpWorkshiftBeginning = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
        }
        final Long _tmpWorkshiftEnd;
        if (_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
          _tmpWorkshiftEnd = null;
        } else {
          _tmpWorkshiftEnd = _stmt.getLong(_columnIndexOfWorkshiftEnd);
        }
        final Long _tmpLoggedInOffDutyMs;
        if (_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
          _tmpLoggedInOffDutyMs = null;
        } else {
          _tmpLoggedInOffDutyMs = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
        }
        final Long _tmpLoggedInOnDutyMs;
        if (_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
          _tmpLoggedInOnDutyMs = null;
        } else {
          _tmpLoggedInOnDutyMs = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
        }
        final Long _tmpOffDutyTimeDeferredMs;
        if (_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
          _tmpOffDutyTimeDeferredMs = null;
        } else {
          _tmpOffDutyTimeDeferredMs = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
        }
        final Long _tmpDuration;
        if (_stmt.isNull(_columnIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
        }
        final Long _tmpEditorUserId;
        if (_stmt.isNull(_columnIndexOfEditorUserId)) {
          _tmpEditorUserId = null;
        } else {
          _tmpEditorUserId = _stmt.getLong(_columnIndexOfEditorUserId);
        }
        final Double _tmpDistance;
        if (_stmt.isNull(_columnIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
        }
        final String _tmpHeading;
        if (_stmt.isNull(_columnIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _stmt.getText(_columnIndexOfHeading);
        }
        _result.setId(_tmpId);
        _result.setDriverId(_tmpDriverId);
        _result.setEventId(_tmpEventId);
        _result.setCoDriverId(_tmpCoDriverId);
        _result.setTruckId(_tmpTruckId);
        _result.setTruckVin(_tmpTruckVin);
        _result.setEventSequence(_tmpEventSequence);
        _result.setRecordStatus(_tmpRecordStatus);
        _result.setCity(_tmpCity);
        _result.setCountry(_tmpCountry);
        _result.setProvState(_tmpProvState);
        _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
        _result.setRecordOrigin(_tmpRecordOrigin);
        _result.setEventType(_tmpEventType);
        _result.setEventCode(_tmpEventCode);
        _result.setTimestamp(_tmpTimestamp);
        _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
        _result.setTotalEngineHours(_tmpTotalEngineHours);
        _result.setLatitude(_tmpLatitude);
        _result.setLongitude(_tmpLongitude);
        _result.setLatitudePhone(_tmpLatitudePhone);
        _result.setLongitudePhone(_tmpLongitudePhone);
        _result.setLocationDescription(_tmpLocationDescription);
        _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
        _result.setComment(_tmpComment);
        _result.setDriverCertified(_tmpDriverCertified);
        _result.setShippingJson(_tmpShippingJson);
        _result.setOrgId(_tmpOrgId);
        _result.setCertifiedDate(_tmpCertifiedDate);
        _result.setTrailerJson(_tmpTrailerJson);
        _result.setEldSerialNumber(_tmpEldSerialNumber);
        _result.setDeleteTime(_tmpDeleteTime);
        _result.setTruckNumber(_tmpTruckNumber);
        _result.setEldSequence(_tmpEldSequence);
        _result.setRejectedDrivers(_tmpRejectedDrivers);
        _result.setParentEventSequence(_tmpParentEventSequence);
        _result.setEcmVin(_tmpEcmVin);
        _result.setWorkshiftBeginning(_tmpWorkshiftBeginning);
        _result.setWorkshiftEnd(_tmpWorkshiftEnd);
        _result.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
        _result.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
        _result.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
        _result.setDuration(_tmpDuration);
        _result.setEditorUserId(_tmpEditorUserId);
        _result.setDistance(_tmpDistance);
        _result.setHeading(_tmpHeading);
      } else {
        // No matching row gives null, not an empty entity, so callers must null-check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closed even when reading the row fails, matching the list query.
      _stmt.close();
    }
  }
}
