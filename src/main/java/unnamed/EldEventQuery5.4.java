package unnamed;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

/**
 * Holds the driver whose events both queries load. Every query in this class filters on this one
 * field, so it must be set before either load runs.
 */
public final class EldEventQuery5 implements r74 {
  /**
   * May be null. Each load method checks for null and binds the first parameter with a different
   * call in that case.
   */
  public final Long driverId;

  /**
   * Loads this driver's event rows with record_origin 4, event_type 1 and event_code 3, excluding
   * record_status 2 and rows with no eventId. It returns a new ArrayList of EldEvent, typed as
   * Object. The list is empty, not null, when no row matches.
   */
  private final Object loadUnidentifiedDrivingEvents(final Object connection) throws Exception {
    // The filter "record_status != 2" also drops rows whose record_status is NULL, because a
    // comparison with NULL is never true in SQL. "driver_id=?" likewise never matches a row whose
    // driver_id is NULL. The order is timestamp ascending, oldest first. truck_id DESC only breaks
    // ties between rows with the same timestamp.
    final String _sql1 = "SELECT * FROM eld_event WHERE driver_id=? AND record_origin = 4 AND record_status != 2 AND eventId IS NOT NULL AND event_type = 1 AND event_code = 3 ORDER BY timestamp, truck_id DESC;";
    // The statement is opened before the try block. If opening it fails, there is nothing to
    // close.
    final wd8 _stmt = ((rd8) connection).o0(_sql1);
    try {
      // The query has a single placeholder, so the only parameter index is 1. Adding another "?"
      // to the SQL means binding index 2 here as well.
      int _argIndex = 1;
      // The null case is bound separately because driverId is a boxed Long and cannot be unboxed
      // when null.
      if (driverId == null) {
        _stmt.g(_argIndex);
      } else {
        _stmt.d(_argIndex, driverId);
      }
      // Column positions are looked up once by name, before any row is read. This keeps the
      // mapping correct whatever column order "SELECT *" returns, and it avoids repeating the
      // lookup for each row.
      final int _cursorIndexOfId = ja8.u(_stmt, "id");
      final int _cursorIndexOfDriverId = ja8.u(_stmt, "driver_id");
      // The SQL column is named eventId in camel case, unlike most snake_case columns. The name
      // passed here must match the table exactly.
      final int _cursorIndexOfEventId = ja8.u(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = ja8.u(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = ja8.u(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = ja8.u(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = ja8.u(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = ja8.u(_stmt, "record_status");
      final int _cursorIndexOfCity = ja8.u(_stmt, "city");
      final int _cursorIndexOfCountry = ja8.u(_stmt, "country");
      final int _cursorIndexOfProvState = ja8.u(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = ja8.u(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = ja8.u(_stmt, "record_origin");
      final int _cursorIndexOfEventType = ja8.u(_stmt, "event_type");
      final int _cursorIndexOfEventCode = ja8.u(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = ja8.u(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = ja8.u(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = ja8.u(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = ja8.u(_stmt, "latitude");
      final int _cursorIndexOfLongitude = ja8.u(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = ja8.u(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = ja8.u(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = ja8.u(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = ja8.u(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = ja8.u(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = ja8.u(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = ja8.u(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = ja8.u(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = ja8.u(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = ja8.u(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = ja8.u(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = ja8.u(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = ja8.u(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = ja8.u(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = ja8.u(_stmt, "rejected_drivers");
      // The column is named "parent", but it fills parentEventSequence. Renaming either the column
      // or the setter means changing this string.
      final int _cursorIndexOfParentEventSequence = ja8.u(_stmt, "parent");
      // ecmVin and editorUserId are camel-case column names. They are looked up exactly as
      // spelled.
      final int _cursorIndexOfEcmVin = ja8.u(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = ja8.u(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = ja8.u(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = ja8.u(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = ja8.u(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = ja8.u(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = ja8.u(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = ja8.u(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = ja8.u(_stmt, "distance");
      final int _cursorIndexOfHeading = ja8.u(_stmt, "heading");
      // Rows are appended in cursor order, so the list keeps the ORDER BY of the query.
      final ArrayList<EldEvent> _result = new ArrayList<EldEvent>();
      // The loop runs once per matching row. With no rows, the body never runs and the empty list
      // is returned.
      while (_stmt.g0()) {
        final EldEvent _item;
        _item = new EldEvent();
        final Long _tmpId;
        // Each column is checked for NULL before it is read. This lets a NULL stay null in the
        // entity, rather than turning into 0 or an empty value.
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpDriverId;
        if (_stmt.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _stmt.getLong(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final Long _tmpEventId;
        // The WHERE clause already excludes a NULL eventId, so in this query this branch never
        // yields null. The check stays harmless if the filter changes.
        if (_stmt.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getLong(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final Long _tmpCoDriverId;
        if (_stmt.isNull(_cursorIndexOfCoDriverId)) {
          _tmpCoDriverId = null;
        } else {
          _tmpCoDriverId = _stmt.getLong(_cursorIndexOfCoDriverId);
        }
        _item.setCoDriverId(_tmpCoDriverId);
        final Long _tmpTruckId;
        if (_stmt.isNull(_cursorIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = _stmt.getLong(_cursorIndexOfTruckId);
        }
        _item.setTruckId(_tmpTruckId);
        final String _tmpTruckVin;
        if (_stmt.isNull(_cursorIndexOfTruckVin)) {
          _tmpTruckVin = null;
        } else {
          _tmpTruckVin = _stmt.W(_cursorIndexOfTruckVin);
        }
        _item.setTruckVin(_tmpTruckVin);
        final Long _tmpEventSequence;
        if (_stmt.isNull(_cursorIndexOfEventSequence)) {
          _tmpEventSequence = null;
        } else {
          _tmpEventSequence = _stmt.getLong(_cursorIndexOfEventSequence);
        }
        _item.setEventSequence(_tmpEventSequence);
        final Integer _tmpRecordStatus;
        if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
          _tmpRecordStatus = null;
        } else {
          // The stored value is read as a long and narrowed to int. Anything outside int range
          // wraps, so 4294967297 becomes 1. The value can only be 2 here if that filter is
          // removed.
          _tmpRecordStatus = (int) (_stmt.getLong(_cursorIndexOfRecordStatus));
        }
        _item.setRecordStatus(_tmpRecordStatus);
        final String _tmpCity;
        if (_stmt.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _stmt.W(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCountry;
        if (_stmt.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _stmt.W(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpProvState;
        if (_stmt.isNull(_cursorIndexOfProvState)) {
          _tmpProvState = null;
        } else {
          _tmpProvState = _stmt.W(_cursorIndexOfProvState);
        }
        _item.setProvState(_tmpProvState);
        final String _tmpDistanceSinceLastValidCoords;
        if (_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
          _tmpDistanceSinceLastValidCoords = null;
        } else {
          _tmpDistanceSinceLastValidCoords = _stmt.W(_cursorIndexOfDistanceSinceLastValidCoords);
        }
        _item.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
        final Integer _tmpRecordOrigin;
        if (_stmt.isNull(_cursorIndexOfRecordOrigin)) {
          _tmpRecordOrigin = null;
        } else {
          // The value is narrowed from long to int the same way as record_status. With the current
          // filter it is always 4.
          _tmpRecordOrigin = (int) (_stmt.getLong(_cursorIndexOfRecordOrigin));
        }
        _item.setRecordOrigin(_tmpRecordOrigin);
        final Integer _tmpEventType;
        if (_stmt.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          // event_type is narrowed to int. With the current filter every row read here has 1.
          _tmpEventType = (int) (_stmt.getLong(_cursorIndexOfEventType));
        }
        _item.setEventType(_tmpEventType);
        final Integer _tmpEventCode;
        if (_stmt.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          // event_code is narrowed to int. With the current filter every row read here has 3.
          _tmpEventCode = (int) (_stmt.getLong(_cursorIndexOfEventCode));
        }
        _item.setEventCode(_tmpEventCode);
        final Long _tmpTimestamp;
        if (_stmt.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          // timestamp is kept as a Long. It is the primary sort key for the list.
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpTotalVehicleMiles;
        if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
          _tmpTotalVehicleMiles = null;
        } else {
          // Mileage and engine hours are read as text, not numbers. Any parsing is left to whoever
          // uses the entity.
          _tmpTotalVehicleMiles = _stmt.W(_cursorIndexOfTotalVehicleMiles);
        }
        _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
        final String _tmpTotalEngineHours;
        if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
          _tmpTotalEngineHours = null;
        } else {
          _tmpTotalEngineHours = _stmt.W(_cursorIndexOfTotalEngineHours);
        }
        _item.setTotalEngineHours(_tmpTotalEngineHours);
        final String _tmpLatitude;
        if (_stmt.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          // Coordinates are read as strings, exactly as stored. No numeric range check happens
          // here.
          _tmpLatitude = _stmt.W(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_stmt.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _stmt.W(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpLatitudePhone;
        if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
          _tmpLatitudePhone = null;
        } else {
          _tmpLatitudePhone = _stmt.W(_cursorIndexOfLatitudePhone);
        }
        _item.setLatitudePhone(_tmpLatitudePhone);
        final String _tmpLongitudePhone;
        if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
          _tmpLongitudePhone = null;
        } else {
          _tmpLongitudePhone = _stmt.W(_cursorIndexOfLongitudePhone);
        }
        _item.setLongitudePhone(_tmpLongitudePhone);
        final String _tmpLocationDescription;
        if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
          _tmpLocationDescription = null;
        } else {
          _tmpLocationDescription = _stmt.W(_cursorIndexOfLocationDescription);
        }
        _item.setLocationDescription(_tmpLocationDescription);
        final String _tmpMalfunctionDiagnosticCode;
        if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
          _tmpMalfunctionDiagnosticCode = null;
        } else {
          _tmpMalfunctionDiagnosticCode = _stmt.W(_cursorIndexOfMalfunctionDiagnosticCode);
        }
        _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
        final String _tmpComment;
        if (_stmt.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.W(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final Long _tmpDriverCertified;
        if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
          _tmpDriverCertified = null;
        } else {
          _tmpDriverCertified = _stmt.getLong(_cursorIndexOfDriverCertified);
        }
        _item.setDriverCertified(_tmpDriverCertified);
        final String _tmpShippingJson;
        if (_stmt.isNull(_cursorIndexOfShippingJson)) {
          _tmpShippingJson = null;
        } else {
          _tmpShippingJson = _stmt.W(_cursorIndexOfShippingJson);
        }
        _item.setShippingJson(_tmpShippingJson);
        final Long _tmpOrgId;
        if (_stmt.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
        }
        _item.setOrgId(_tmpOrgId);
        final String _tmpCertifiedDate;
        if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
          _tmpCertifiedDate = null;
        } else {
          _tmpCertifiedDate = _stmt.W(_cursorIndexOfCertifiedDate);
        }
        _item.setCertifiedDate(_tmpCertifiedDate);
        final String _tmpTrailerJson;
        if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
          _tmpTrailerJson = null;
        } else {
          _tmpTrailerJson = _stmt.W(_cursorIndexOfTrailerJson);
        }
        _item.setTrailerJson(_tmpTrailerJson);
        final String _tmpEldSerialNumber;
        if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
          _tmpEldSerialNumber = null;
        } else {
          _tmpEldSerialNumber = _stmt.W(_cursorIndexOfEldSerialNumber);
        }
        _item.setEldSerialNumber(_tmpEldSerialNumber);
        final Long _tmpDeleteTime;
        if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
          _tmpDeleteTime = null;
        } else {
          _tmpDeleteTime = _stmt.getLong(_cursorIndexOfDeleteTime);
        }
        _item.setDeleteTime(_tmpDeleteTime);
        final String _tmpTruckNumber;
        if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
          _tmpTruckNumber = null;
        } else {
          _tmpTruckNumber = _stmt.W(_cursorIndexOfTruckNumber);
        }
        _item.setTruckNumber(_tmpTruckNumber);
        final Long _tmpEldSequence;
        if (_stmt.isNull(_cursorIndexOfEldSequence)) {
          _tmpEldSequence = null;
        } else {
          _tmpEldSequence = _stmt.getLong(_cursorIndexOfEldSequence);
        }
        _item.setEldSequence(_tmpEldSequence);
        final String _tmpRejectedDrivers;
        if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
          _tmpRejectedDrivers = null;
        } else {
          _tmpRejectedDrivers = _stmt.W(_cursorIndexOfRejectedDrivers);
        }
        _item.setRejectedDrivers(_tmpRejectedDrivers);
        final Long _tmpParentEventSequence;
        if (_stmt.isNull(_cursorIndexOfParentEventSequence)) {
          _tmpParentEventSequence = null;
        } else {
          _tmpParentEventSequence = _stmt.getLong(_cursorIndexOfParentEventSequence);
        }
        _item.setParentEventSequence(_tmpParentEventSequence);
        final String _tmpEcmVin;
        if (_stmt.isNull(_cursorIndexOfEcmVin)) {
          _tmpEcmVin = null;
        } else {
          _tmpEcmVin = _stmt.W(_cursorIndexOfEcmVin);
        }
        _item.setEcmVin(_tmpEcmVin);
        final Long _tmpWorkshiftBeginning;
        if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
          _tmpWorkshiftBeginning = null;
        } else {
          _tmpWorkshiftBeginning = _stmt.getLong(_cursorIndexOfWorkshiftBeginning);
        }
        _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
        final Long _tmpWorkshiftEnd;
        if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
          _tmpWorkshiftEnd = null;
        } else {
          _tmpWorkshiftEnd = _stmt.getLong(_cursorIndexOfWorkshiftEnd);
        }
        _item.setWorkshiftEnd(_tmpWorkshiftEnd);
        final Long _tmpLoggedInOffDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
          _tmpLoggedInOffDutyMs = null;
        } else {
          _tmpLoggedInOffDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
        }
        _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
        final Long _tmpLoggedInOnDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
          _tmpLoggedInOnDutyMs = null;
        } else {
          _tmpLoggedInOnDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
        }
        _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
        final Long _tmpOffDutyTimeDeferredMs;
        if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
          _tmpOffDutyTimeDeferredMs = null;
        } else {
          _tmpOffDutyTimeDeferredMs = _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
        }
        _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
        final Long _tmpDuration;
        if (_stmt.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final Long _tmpEditorUserId;
        if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
          _tmpEditorUserId = null;
        } else {
          _tmpEditorUserId = _stmt.getLong(_cursorIndexOfEditorUserId);
        }
        _item.setEditorUserId(_tmpEditorUserId);
        final Double _tmpDistance;
        if (_stmt.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          // distance is the only column read as a floating-point value. Every other numeric column
          // uses getLong.
          _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpHeading;
        if (_stmt.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _stmt.W(_cursorIndexOfHeading);
        }
        _item.setHeading(_tmpHeading);
        // Each row produces a fresh EldEvent, so entries in the list never share an instance.
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Loads this driver's event rows with event_type 3, record_status 1 and event_code 0 or 1. It
   * returns a new ArrayList of EldEvent, typed as Object, and it is empty when nothing matches.
   */
  private final Object loadSpecialConditionEvents(final Object connection) throws Exception {
    // Unlike the first query, this one sorts newest first by timestamp and has no tie-breaker.
    // Rows with equal timestamps come back in no defined order. Rows with a NULL event_code fail
    // the IN test and are left out.
    final String _sql1 = "SELECT * FROM eld_event WHERE driver_id=? AND event_type=3 AND record_status=1 AND event_code in (0,1) ORDER BY timestamp DESC";
    final wd8 _stmt = ((rd8) connection).o0(_sql1);
    try {
      // There is only one placeholder, bound at index 1 with the same null handling as the first
      // query.
      int _argIndex = 1;
      if (driverId == null) {
        _stmt.g(_argIndex);
      } else {
        _stmt.d(_argIndex, driverId);
      }
      // The columns are resolved by name once before the loop, so a change in the table's column
      // order does not shift the mapping.
      final int _cursorIndexOfId = ja8.u(_stmt, "id");
      final int _cursorIndexOfDriverId = ja8.u(_stmt, "driver_id");
      final int _cursorIndexOfEventId = ja8.u(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = ja8.u(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = ja8.u(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = ja8.u(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = ja8.u(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = ja8.u(_stmt, "record_status");
      final int _cursorIndexOfCity = ja8.u(_stmt, "city");
      final int _cursorIndexOfCountry = ja8.u(_stmt, "country");
      final int _cursorIndexOfProvState = ja8.u(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = ja8.u(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = ja8.u(_stmt, "record_origin");
      final int _cursorIndexOfEventType = ja8.u(_stmt, "event_type");
      final int _cursorIndexOfEventCode = ja8.u(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = ja8.u(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = ja8.u(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = ja8.u(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = ja8.u(_stmt, "latitude");
      final int _cursorIndexOfLongitude = ja8.u(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = ja8.u(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = ja8.u(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = ja8.u(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = ja8.u(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = ja8.u(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = ja8.u(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = ja8.u(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = ja8.u(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = ja8.u(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = ja8.u(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = ja8.u(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = ja8.u(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = ja8.u(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = ja8.u(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = ja8.u(_stmt, "rejected_drivers");
      // The "parent" column fills parentEventSequence here too.
      final int _cursorIndexOfParentEventSequence = ja8.u(_stmt, "parent");
      final int _cursorIndexOfEcmVin = ja8.u(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = ja8.u(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = ja8.u(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = ja8.u(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = ja8.u(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = ja8.u(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = ja8.u(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = ja8.u(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = ja8.u(_stmt, "distance");
      final int _cursorIndexOfHeading = ja8.u(_stmt, "heading");
      // The list keeps the descending timestamp order of the query.
      final ArrayList<EldEvent> _result = new ArrayList<EldEvent>();
      // With no matching rows, the loop body never runs and an empty list is returned.
      while (_stmt.g0()) {
        final EldEvent _item;
        _item = new EldEvent();
        final Long _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpDriverId;
        if (_stmt.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _stmt.getLong(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final Long _tmpEventId;
        // This query has no eventId filter, so a NULL eventId can reach the entity as null.
        if (_stmt.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getLong(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final Long _tmpCoDriverId;
        if (_stmt.isNull(_cursorIndexOfCoDriverId)) {
          _tmpCoDriverId = null;
        } else {
          _tmpCoDriverId = _stmt.getLong(_cursorIndexOfCoDriverId);
        }
        _item.setCoDriverId(_tmpCoDriverId);
        final Long _tmpTruckId;
        if (_stmt.isNull(_cursorIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = _stmt.getLong(_cursorIndexOfTruckId);
        }
        _item.setTruckId(_tmpTruckId);
        final String _tmpTruckVin;
        if (_stmt.isNull(_cursorIndexOfTruckVin)) {
          _tmpTruckVin = null;
        } else {
          _tmpTruckVin = _stmt.W(_cursorIndexOfTruckVin);
        }
        _item.setTruckVin(_tmpTruckVin);
        final Long _tmpEventSequence;
        if (_stmt.isNull(_cursorIndexOfEventSequence)) {
          _tmpEventSequence = null;
        } else {
          _tmpEventSequence = _stmt.getLong(_cursorIndexOfEventSequence);
        }
        _item.setEventSequence(_tmpEventSequence);
        final Integer _tmpRecordStatus;
        if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
          _tmpRecordStatus = null;
        } else {
          // record_status is narrowed from long to int. With the current filter it is always 1.
          _tmpRecordStatus = (int) (_stmt.getLong(_cursorIndexOfRecordStatus));
        }
        _item.setRecordStatus(_tmpRecordStatus);
        final String _tmpCity;
        if (_stmt.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _stmt.W(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCountry;
        if (_stmt.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _stmt.W(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpProvState;
        if (_stmt.isNull(_cursorIndexOfProvState)) {
          _tmpProvState = null;
        } else {
          _tmpProvState = _stmt.W(_cursorIndexOfProvState);
        }
        _item.setProvState(_tmpProvState);
        final String _tmpDistanceSinceLastValidCoords;
        if (_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
          _tmpDistanceSinceLastValidCoords = null;
        } else {
          _tmpDistanceSinceLastValidCoords = _stmt.W(_cursorIndexOfDistanceSinceLastValidCoords);
        }
        _item.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
        final Integer _tmpRecordOrigin;
        if (_stmt.isNull(_cursorIndexOfRecordOrigin)) {
          _tmpRecordOrigin = null;
        } else {
          _tmpRecordOrigin = (int) (_stmt.getLong(_cursorIndexOfRecordOrigin));
        }
        _item.setRecordOrigin(_tmpRecordOrigin);
        final Integer _tmpEventType;
        if (_stmt.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          // event_type is narrowed to int. With the current filter it is always 3.
          _tmpEventType = (int) (_stmt.getLong(_cursorIndexOfEventType));
        }
        _item.setEventType(_tmpEventType);
        final Integer _tmpEventCode;
        if (_stmt.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          // event_code is narrowed to int. With the current filter it is only ever 0 or 1.
          _tmpEventCode = (int) (_stmt.getLong(_cursorIndexOfEventCode));
        }
        _item.setEventCode(_tmpEventCode);
        final Long _tmpTimestamp;
        if (_stmt.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpTotalVehicleMiles;
        if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
          _tmpTotalVehicleMiles = null;
        } else {
          _tmpTotalVehicleMiles = _stmt.W(_cursorIndexOfTotalVehicleMiles);
        }
        _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
        final String _tmpTotalEngineHours;
        if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
          _tmpTotalEngineHours = null;
        } else {
          _tmpTotalEngineHours = _stmt.W(_cursorIndexOfTotalEngineHours);
        }
        _item.setTotalEngineHours(_tmpTotalEngineHours);
        final String _tmpLatitude;
        if (_stmt.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _stmt.W(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_stmt.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _stmt.W(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpLatitudePhone;
        if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
          _tmpLatitudePhone = null;
        } else {
          _tmpLatitudePhone = _stmt.W(_cursorIndexOfLatitudePhone);
        }
        _item.setLatitudePhone(_tmpLatitudePhone);
        final String _tmpLongitudePhone;
        if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
          _tmpLongitudePhone = null;
        } else {
          _tmpLongitudePhone = _stmt.W(_cursorIndexOfLongitudePhone);
        }
        _item.setLongitudePhone(_tmpLongitudePhone);
        final String _tmpLocationDescription;
        if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
          _tmpLocationDescription = null;
        } else {
          _tmpLocationDescription = _stmt.W(_cursorIndexOfLocationDescription);
        }
        _item.setLocationDescription(_tmpLocationDescription);
        final String _tmpMalfunctionDiagnosticCode;
        if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
          _tmpMalfunctionDiagnosticCode = null;
        } else {
          _tmpMalfunctionDiagnosticCode = _stmt.W(_cursorIndexOfMalfunctionDiagnosticCode);
        }
        _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
        final String _tmpComment;
        if (_stmt.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.W(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final Long _tmpDriverCertified;
        if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
          _tmpDriverCertified = null;
        } else {
          _tmpDriverCertified = _stmt.getLong(_cursorIndexOfDriverCertified);
        }
        _item.setDriverCertified(_tmpDriverCertified);
        final String _tmpShippingJson;
        if (_stmt.isNull(_cursorIndexOfShippingJson)) {
          _tmpShippingJson = null;
        } else {
          _tmpShippingJson = _stmt.W(_cursorIndexOfShippingJson);
        }
        _item.setShippingJson(_tmpShippingJson);
        final Long _tmpOrgId;
        if (_stmt.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
        }
        _item.setOrgId(_tmpOrgId);
        final String _tmpCertifiedDate;
        if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
          _tmpCertifiedDate = null;
        } else {
          _tmpCertifiedDate = _stmt.W(_cursorIndexOfCertifiedDate);
        }
        _item.setCertifiedDate(_tmpCertifiedDate);
        final String _tmpTrailerJson;
        if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
          _tmpTrailerJson = null;
        } else {
          _tmpTrailerJson = _stmt.W(_cursorIndexOfTrailerJson);
        }
        _item.setTrailerJson(_tmpTrailerJson);
        final String _tmpEldSerialNumber;
        if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
          _tmpEldSerialNumber = null;
        } else {
          _tmpEldSerialNumber = _stmt.W(_cursorIndexOfEldSerialNumber);
        }
        _item.setEldSerialNumber(_tmpEldSerialNumber);
        final Long _tmpDeleteTime;
        if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
          _tmpDeleteTime = null;
        } else {
          _tmpDeleteTime = _stmt.getLong(_cursorIndexOfDeleteTime);
        }
        _item.setDeleteTime(_tmpDeleteTime);
        final String _tmpTruckNumber;
        if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
          _tmpTruckNumber = null;
        } else {
          _tmpTruckNumber = _stmt.W(_cursorIndexOfTruckNumber);
        }
        _item.setTruckNumber(_tmpTruckNumber);
        final Long _tmpEldSequence;
        if (_stmt.isNull(_cursorIndexOfEldSequence)) {
          _tmpEldSequence = null;
        } else {
          _tmpEldSequence = _stmt.getLong(_cursorIndexOfEldSequence);
        }
        _item.setEldSequence(_tmpEldSequence);
        final String _tmpRejectedDrivers;
        if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
          _tmpRejectedDrivers = null;
        } else {
          _tmpRejectedDrivers = _stmt.W(_cursorIndexOfRejectedDrivers);
        }
        _item.setRejectedDrivers(_tmpRejectedDrivers);
        final Long _tmpParentEventSequence;
        if (_stmt.isNull(_cursorIndexOfParentEventSequence)) {
          _tmpParentEventSequence = null;
        } else {
          _tmpParentEventSequence = _stmt.getLong(_cursorIndexOfParentEventSequence);
        }
        _item.setParentEventSequence(_tmpParentEventSequence);
        final String _tmpEcmVin;
        if (_stmt.isNull(_cursorIndexOfEcmVin)) {
          _tmpEcmVin = null;
        } else {
          _tmpEcmVin = _stmt.W(_cursorIndexOfEcmVin);
        }
        _item.setEcmVin(_tmpEcmVin);
        final Long _tmpWorkshiftBeginning;
        if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
          _tmpWorkshiftBeginning = null;
        } else {
          _tmpWorkshiftBeginning = _stmt.getLong(_cursorIndexOfWorkshiftBeginning);
        }
        _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
        final Long _tmpWorkshiftEnd;
        if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
          _tmpWorkshiftEnd = null;
        } else {
          _tmpWorkshiftEnd = _stmt.getLong(_cursorIndexOfWorkshiftEnd);
        }
        _item.setWorkshiftEnd(_tmpWorkshiftEnd);
        final Long _tmpLoggedInOffDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
          _tmpLoggedInOffDutyMs = null;
        } else {
          _tmpLoggedInOffDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
        }
        _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
        final Long _tmpLoggedInOnDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
          _tmpLoggedInOnDutyMs = null;
        } else {
          _tmpLoggedInOnDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
        }
        _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
        final Long _tmpOffDutyTimeDeferredMs;
        if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
          _tmpOffDutyTimeDeferredMs = null;
        } else {
          _tmpOffDutyTimeDeferredMs = _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
        }
        _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
        final Long _tmpDuration;
        if (_stmt.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final Long _tmpEditorUserId;
        if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
          _tmpEditorUserId = null;
        } else {
          _tmpEditorUserId = _stmt.getLong(_cursorIndexOfEditorUserId);
        }
        _item.setEditorUserId(_tmpEditorUserId);
        final Double _tmpDistance;
        if (_stmt.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          // distance is read as a double, the same as in the first query.
          _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpHeading;
        if (_stmt.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _stmt.W(_cursorIndexOfHeading);
        }
        _item.setHeading(_tmpHeading);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
