package unnamed;

import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

/**
 * Runs the driver-scoped lookups on eld_event and border_crossing_event for the single driverId
 * held here. Each method receives the connection as Object and casts it to KeyedStore, so passing
 * any other type throws ClassCastException before a statement is obtained.
 */
public final class EldEventQuery5 implements ConnectionFunction {
  /**
   * The same driverId is bound into every query of this class. The two eld_event lookups bind SQL
   * NULL when it is null. In SQL, driver_id=NULL is never true, so those lookups then find no row
   * and return null.
   */
  public final Long driverId;

  // Most recent active event of type 5 for the driver, or null.
  private final Object findLatestLoginEvent(Object _connection) throws Exception {
    // The ORDER BY timestamp DESC together with LIMIT 1 makes the newest matching row the only
    // row, so a single step below is enough. When several rows share the newest timestamp, the
    // query does not fix which one comes back. The record_status=1 filter excludes rows with any
    // other status, and that includes rows whose status is NULL.
    final String _sql = "SELECT * FROM eld_event WHERE record_status=1 AND event_type=5 AND driver_id=? ORDER BY timestamp DESC LIMIT 1";
    // The statement is looked up by its exact SQL text, so any edit to the string above, even to
    // whitespace, makes it a different key for getEntry.
    final SqlStatement _stmt = ((KeyedStore) _connection).getEntry(_sql);
    try {
      // Placeholders are numbered from 1. This query has one placeholder, so only index 1 is
      // bound.
      int _argIndex = 1;
      if (driverId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, driverId);
      }
      // Column positions are resolved by name once, before any row is read. If a column is renamed
      // or dropped, getColumnIndexOrThrow fails here rather than partway through filling the
      // entity. The names must match the table exactly, including the mixed-case eventId, ecmVin
      // and editorUserId.
      final int _cursorIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfDriverId = StatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfEventId = StatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = StatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = StatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = StatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = StatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = StatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _cursorIndexOfCity = StatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _cursorIndexOfCountry = StatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _cursorIndexOfProvState = StatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = StatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = StatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _cursorIndexOfEventType = StatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _cursorIndexOfEventCode = StatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = StatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = StatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = StatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = StatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _cursorIndexOfLongitude = StatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = StatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = StatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = StatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = StatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = StatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = StatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = StatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = StatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = StatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = StatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = StatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = StatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = StatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = StatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = StatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      final int _cursorIndexOfParent = StatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _cursorIndexOfEcmVin = StatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = StatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = StatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = StatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = StatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = StatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = StatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = StatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = StatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _cursorIndexOfHeading = StatementUtil.getColumnIndexOrThrow(_stmt, "heading");
      final EldEvent _result;
      // A single step reads at most the first row, which LIMIT 1 guarantees is the only one. When
      // no row matches, the method returns null rather than an empty entity.
      if (_stmt.step()) {
        _result = new EldEvent();
        final Long _tmpId;
        // Each column is checked with isNull before it is read. This keeps a stored NULL as a Java
        // null, so it is not confused with a zero or an empty value coming from the typed getter.
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpDriverId;
        if (_stmt.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _stmt.getLong(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final Long _tmpEventId;
        if (_stmt.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getLong(_cursorIndexOfEventId);
        }
        _result.setEventId(_tmpEventId);
        final Long _tmpCoDriverId;
        if (_stmt.isNull(_cursorIndexOfCoDriverId)) {
          _tmpCoDriverId = null;
        } else {
          _tmpCoDriverId = _stmt.getLong(_cursorIndexOfCoDriverId);
        }
        _result.setCoDriverId(_tmpCoDriverId);
        final Long _tmpTruckId;
        if (_stmt.isNull(_cursorIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = _stmt.getLong(_cursorIndexOfTruckId);
        }
        _result.setTruckId(_tmpTruckId);
        final String _tmpTruckVin;
        if (_stmt.isNull(_cursorIndexOfTruckVin)) {
          _tmpTruckVin = null;
        } else {
          _tmpTruckVin = _stmt.getText(_cursorIndexOfTruckVin);
        }
        _result.setTruckVin(_tmpTruckVin);
        final Long _tmpEventSequence;
        if (_stmt.isNull(_cursorIndexOfEventSequence)) {
          _tmpEventSequence = null;
        } else {
          _tmpEventSequence = _stmt.getLong(_cursorIndexOfEventSequence);
        }
        _result.setEventSequence(_tmpEventSequence);
        final Integer _tmpRecordStatus;
        if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
          _tmpRecordStatus = null;
        } else {
          // The narrowing cast keeps only the low 32 bits. A stored value such as 4294967297 would
          // arrive as 1. Values that fit in int pass through unchanged.
          _tmpRecordStatus = (int) (_stmt.getLong(_cursorIndexOfRecordStatus));
        }
        _result.setRecordStatus(_tmpRecordStatus);
        final String _tmpCity;
        if (_stmt.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _stmt.getText(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpCountry;
        if (_stmt.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _stmt.getText(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpProvState;
        if (_stmt.isNull(_cursorIndexOfProvState)) {
          _tmpProvState = null;
        } else {
          _tmpProvState = _stmt.getText(_cursorIndexOfProvState);
        }
        _result.setProvState(_tmpProvState);
        final String _tmpDistanceSinceLastValidCoords;
        if (_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
          _tmpDistanceSinceLastValidCoords = null;
        } else {
          // This value is read as text and stored as a String on the entity. Nothing here converts
          // it to a number, so callers must parse it themselves.
          _tmpDistanceSinceLastValidCoords = _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords);
        }
        _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
        final Integer _tmpRecordOrigin;
        if (_stmt.isNull(_cursorIndexOfRecordOrigin)) {
          _tmpRecordOrigin = null;
        } else {
          _tmpRecordOrigin = (int) (_stmt.getLong(_cursorIndexOfRecordOrigin));
        }
        _result.setRecordOrigin(_tmpRecordOrigin);
        final Integer _tmpEventType;
        if (_stmt.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = (int) (_stmt.getLong(_cursorIndexOfEventType));
        }
        _result.setEventType(_tmpEventType);
        final Integer _tmpEventCode;
        if (_stmt.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = (int) (_stmt.getLong(_cursorIndexOfEventCode));
        }
        _result.setEventCode(_tmpEventCode);
        final Long _tmpTimestamp;
        if (_stmt.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpTotalVehicleMiles;
        if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
          _tmpTotalVehicleMiles = null;
        } else {
          _tmpTotalVehicleMiles = _stmt.getText(_cursorIndexOfTotalVehicleMiles);
        }
        _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
        final String _tmpTotalEngineHours;
        if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
          _tmpTotalEngineHours = null;
        } else {
          _tmpTotalEngineHours = _stmt.getText(_cursorIndexOfTotalEngineHours);
        }
        _result.setTotalEngineHours(_tmpTotalEngineHours);
        final String _tmpLatitude;
        if (_stmt.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          // Coordinates are read as text and handed over unparsed. An empty or malformed string
          // reaches the entity as it is.
          _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_stmt.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpLatitudePhone;
        if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
          _tmpLatitudePhone = null;
        } else {
          _tmpLatitudePhone = _stmt.getText(_cursorIndexOfLatitudePhone);
        }
        _result.setLatitudePhone(_tmpLatitudePhone);
        final String _tmpLongitudePhone;
        if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
          _tmpLongitudePhone = null;
        } else {
          _tmpLongitudePhone = _stmt.getText(_cursorIndexOfLongitudePhone);
        }
        _result.setLongitudePhone(_tmpLongitudePhone);
        final String _tmpLocationDescription;
        if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
          _tmpLocationDescription = null;
        } else {
          _tmpLocationDescription = _stmt.getText(_cursorIndexOfLocationDescription);
        }
        _result.setLocationDescription(_tmpLocationDescription);
        final String _tmpMalfunctionDiagnosticCode;
        if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
          _tmpMalfunctionDiagnosticCode = null;
        } else {
          _tmpMalfunctionDiagnosticCode = _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
        }
        _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
        final String _tmpComment;
        if (_stmt.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.getText(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final Long _tmpDriverCertified;
        if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
          _tmpDriverCertified = null;
        } else {
          _tmpDriverCertified = _stmt.getLong(_cursorIndexOfDriverCertified);
        }
        _result.setDriverCertified(_tmpDriverCertified);
        final String _tmpShippingJson;
        if (_stmt.isNull(_cursorIndexOfShippingJson)) {
          _tmpShippingJson = null;
        } else {
          _tmpShippingJson = _stmt.getText(_cursorIndexOfShippingJson);
        }
        _result.setShippingJson(_tmpShippingJson);
        final Long _tmpOrgId;
        if (_stmt.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
        }
        _result.setOrgId(_tmpOrgId);
        final String _tmpCertifiedDate;
        if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
          _tmpCertifiedDate = null;
        } else {
          _tmpCertifiedDate = _stmt.getText(_cursorIndexOfCertifiedDate);
        }
        _result.setCertifiedDate(_tmpCertifiedDate);
        final String _tmpTrailerJson;
        if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
          _tmpTrailerJson = null;
        } else {
          _tmpTrailerJson = _stmt.getText(_cursorIndexOfTrailerJson);
        }
        _result.setTrailerJson(_tmpTrailerJson);
        final String _tmpEldSerialNumber;
        if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
          _tmpEldSerialNumber = null;
        } else {
          _tmpEldSerialNumber = _stmt.getText(_cursorIndexOfEldSerialNumber);
        }
        _result.setEldSerialNumber(_tmpEldSerialNumber);
        final Long _tmpDeleteTime;
        if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
          _tmpDeleteTime = null;
        } else {
          _tmpDeleteTime = _stmt.getLong(_cursorIndexOfDeleteTime);
        }
        _result.setDeleteTime(_tmpDeleteTime);
        final String _tmpTruckNumber;
        if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
          _tmpTruckNumber = null;
        } else {
          _tmpTruckNumber = _stmt.getText(_cursorIndexOfTruckNumber);
        }
        _result.setTruckNumber(_tmpTruckNumber);
        final Long _tmpEldSequence;
        if (_stmt.isNull(_cursorIndexOfEldSequence)) {
          _tmpEldSequence = null;
        } else {
          _tmpEldSequence = _stmt.getLong(_cursorIndexOfEldSequence);
        }
        _result.setEldSequence(_tmpEldSequence);
        final String _tmpRejectedDrivers;
        if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
          _tmpRejectedDrivers = null;
        } else {
          _tmpRejectedDrivers = _stmt.getText(_cursorIndexOfRejectedDrivers);
        }
        _result.setRejectedDrivers(_tmpRejectedDrivers);
        final Long _tmpParent;
        if (_stmt.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _stmt.getLong(_cursorIndexOfParent);
        }
        _result.setParent(_tmpParent);
        final String _tmpEcmVin;
        if (_stmt.isNull(_cursorIndexOfEcmVin)) {
          _tmpEcmVin = null;
        } else {
          _tmpEcmVin = _stmt.getText(_cursorIndexOfEcmVin);
        }
        _result.setEcmVin(_tmpEcmVin);
        final Long _tmpWorkshiftBeginning;
        if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
          _tmpWorkshiftBeginning = null;
        } else {
          _tmpWorkshiftBeginning = _stmt.getLong(_cursorIndexOfWorkshiftBeginning);
        }
        _result.setWorkshiftBeginning(_tmpWorkshiftBeginning);
        final Long _tmpWorkshiftEnd;
        if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
          _tmpWorkshiftEnd = null;
        } else {
          _tmpWorkshiftEnd = _stmt.getLong(_cursorIndexOfWorkshiftEnd);
        }
        _result.setWorkshiftEnd(_tmpWorkshiftEnd);
        final Long _tmpLoggedInOffDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
          _tmpLoggedInOffDutyMs = null;
        } else {
          _tmpLoggedInOffDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
        }
        _result.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
        final Long _tmpLoggedInOnDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
          _tmpLoggedInOnDutyMs = null;
        } else {
          _tmpLoggedInOnDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
        }
        _result.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
        final Long _tmpOffDutyTimeDeferredMs;
        if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
          _tmpOffDutyTimeDeferredMs = null;
        } else {
          _tmpOffDutyTimeDeferredMs = _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
        }
        _result.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
        final Long _tmpDuration;
        if (_stmt.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
        }
        _result.setDuration(_tmpDuration);
        final Long _tmpEditorUserId;
        if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
          _tmpEditorUserId = null;
        } else {
          _tmpEditorUserId = _stmt.getLong(_cursorIndexOfEditorUserId);
        }
        _result.setEditorUserId(_tmpEditorUserId);
        final Double _tmpDistance;
        if (_stmt.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          // distance is the only column read as a double. All other numeric columns are read
          // through getLong.
          _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpHeading;
        if (_stmt.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
        }
        _result.setHeading(_tmpHeading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally releases the statement on every path, including when a column lookup
      // throws or the row mapping throws.
      _stmt.close();
    }
  }

  // Most recent event of type 1, 3 or 5 on the truck of the driver's latest type-5 event, or null.
  private final Object findLatestEventOnCurrentTruck(Object _connection) throws Exception {
    // The subquery yields at most one truck_id because of LIMIT 1. If that newest type-5 row has a
    // NULL truck_id, the IN test matches nothing and the method returns null. Neither the outer
    // query nor the subquery filters on record_status, so rows of any status take part here. This
    // differs from findLatestLoginEvent, which only considers rows with record_status=1. The outer
    // query can return a row of type 1 or 3 that is newer than the type-5 row the truck came from.
    final String _sql = "SELECT * FROM eld_event WHERE driver_id=? AND event_type in (1, 3, 5) AND truck_id in (SELECT truck_id FROM eld_event WHERE driver_id=? AND event_type=5 ORDER BY timestamp DESC LIMIT 1) ORDER BY timestamp DESC LIMIT 1";
    final SqlStatement _stmt = ((KeyedStore) _connection).getEntry(_sql);
    try {
      // The outer driver_id placeholder comes first in the SQL text, so it takes index 1.
      int _argIndex = 1;
      if (driverId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, driverId);
      }
      // The subquery's driver_id placeholder is index 2. Both are bound to the same driverId so
      // that the truck and the events belong to the same driver. Binding only one would leave the
      // other unbound.
      _argIndex = 2;
      if (driverId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, driverId);
      }
      // The mapping below repeats findLatestLoginEvent column for column. A column added to
      // eld_event must be added in both places, or one method will silently leave that field
      // unset.
      final int _cursorIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfDriverId = StatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfEventId = StatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = StatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = StatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = StatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = StatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = StatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _cursorIndexOfCity = StatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _cursorIndexOfCountry = StatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _cursorIndexOfProvState = StatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = StatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = StatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _cursorIndexOfEventType = StatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _cursorIndexOfEventCode = StatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = StatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = StatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = StatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = StatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _cursorIndexOfLongitude = StatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = StatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = StatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = StatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = StatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = StatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = StatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = StatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = StatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = StatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = StatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = StatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = StatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = StatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = StatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = StatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      final int _cursorIndexOfParent = StatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _cursorIndexOfEcmVin = StatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = StatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = StatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = StatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = StatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = StatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = StatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = StatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = StatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _cursorIndexOfHeading = StatementUtil.getColumnIndexOrThrow(_stmt, "heading");
      final EldEvent _result;
      // Only the first row is consumed, and LIMIT 1 guarantees there is no second row to read.
      if (_stmt.step()) {
        _result = new EldEvent();
        final Long _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpDriverId;
        if (_stmt.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _stmt.getLong(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final Long _tmpEventId;
        if (_stmt.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getLong(_cursorIndexOfEventId);
        }
        _result.setEventId(_tmpEventId);
        final Long _tmpCoDriverId;
        if (_stmt.isNull(_cursorIndexOfCoDriverId)) {
          _tmpCoDriverId = null;
        } else {
          _tmpCoDriverId = _stmt.getLong(_cursorIndexOfCoDriverId);
        }
        _result.setCoDriverId(_tmpCoDriverId);
        final Long _tmpTruckId;
        if (_stmt.isNull(_cursorIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = _stmt.getLong(_cursorIndexOfTruckId);
        }
        _result.setTruckId(_tmpTruckId);
        final String _tmpTruckVin;
        if (_stmt.isNull(_cursorIndexOfTruckVin)) {
          _tmpTruckVin = null;
        } else {
          _tmpTruckVin = _stmt.getText(_cursorIndexOfTruckVin);
        }
        _result.setTruckVin(_tmpTruckVin);
        final Long _tmpEventSequence;
        if (_stmt.isNull(_cursorIndexOfEventSequence)) {
          _tmpEventSequence = null;
        } else {
          _tmpEventSequence = _stmt.getLong(_cursorIndexOfEventSequence);
        }
        _result.setEventSequence(_tmpEventSequence);
        final Integer _tmpRecordStatus;
        if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
          _tmpRecordStatus = null;
        } else {
          // The narrowing cast truncates values outside int range to their low 32 bits, as in the
          // first lookup.
          _tmpRecordStatus = (int) (_stmt.getLong(_cursorIndexOfRecordStatus));
        }
        _result.setRecordStatus(_tmpRecordStatus);
        final String _tmpCity;
        if (_stmt.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _stmt.getText(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpCountry;
        if (_stmt.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _stmt.getText(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpProvState;
        if (_stmt.isNull(_cursorIndexOfProvState)) {
          _tmpProvState = null;
        } else {
          _tmpProvState = _stmt.getText(_cursorIndexOfProvState);
        }
        _result.setProvState(_tmpProvState);
        final String _tmpDistanceSinceLastValidCoords;
        if (_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
          _tmpDistanceSinceLastValidCoords = null;
        } else {
          _tmpDistanceSinceLastValidCoords = _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords);
        }
        _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
        final Integer _tmpRecordOrigin;
        if (_stmt.isNull(_cursorIndexOfRecordOrigin)) {
          _tmpRecordOrigin = null;
        } else {
          _tmpRecordOrigin = (int) (_stmt.getLong(_cursorIndexOfRecordOrigin));
        }
        _result.setRecordOrigin(_tmpRecordOrigin);
        final Integer _tmpEventType;
        if (_stmt.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = (int) (_stmt.getLong(_cursorIndexOfEventType));
        }
        _result.setEventType(_tmpEventType);
        final Integer _tmpEventCode;
        if (_stmt.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = (int) (_stmt.getLong(_cursorIndexOfEventCode));
        }
        _result.setEventCode(_tmpEventCode);
        final Long _tmpTimestamp;
        if (_stmt.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpTotalVehicleMiles;
        if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
          _tmpTotalVehicleMiles = null;
        } else {
          _tmpTotalVehicleMiles = _stmt.getText(_cursorIndexOfTotalVehicleMiles);
        }
        _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
        final String _tmpTotalEngineHours;
        if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
          _tmpTotalEngineHours = null;
        } else {
          _tmpTotalEngineHours = _stmt.getText(_cursorIndexOfTotalEngineHours);
        }
        _result.setTotalEngineHours(_tmpTotalEngineHours);
        final String _tmpLatitude;
        if (_stmt.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_stmt.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpLatitudePhone;
        if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
          _tmpLatitudePhone = null;
        } else {
          _tmpLatitudePhone = _stmt.getText(_cursorIndexOfLatitudePhone);
        }
        _result.setLatitudePhone(_tmpLatitudePhone);
        final String _tmpLongitudePhone;
        if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
          _tmpLongitudePhone = null;
        } else {
          _tmpLongitudePhone = _stmt.getText(_cursorIndexOfLongitudePhone);
        }
        _result.setLongitudePhone(_tmpLongitudePhone);
        final String _tmpLocationDescription;
        if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
          _tmpLocationDescription = null;
        } else {
          _tmpLocationDescription = _stmt.getText(_cursorIndexOfLocationDescription);
        }
        _result.setLocationDescription(_tmpLocationDescription);
        final String _tmpMalfunctionDiagnosticCode;
        if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
          _tmpMalfunctionDiagnosticCode = null;
        } else {
          _tmpMalfunctionDiagnosticCode = _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
        }
        _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
        final String _tmpComment;
        if (_stmt.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.getText(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final Long _tmpDriverCertified;
        if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
          _tmpDriverCertified = null;
        } else {
          _tmpDriverCertified = _stmt.getLong(_cursorIndexOfDriverCertified);
        }
        _result.setDriverCertified(_tmpDriverCertified);
        final String _tmpShippingJson;
        if (_stmt.isNull(_cursorIndexOfShippingJson)) {
          _tmpShippingJson = null;
        } else {
          _tmpShippingJson = _stmt.getText(_cursorIndexOfShippingJson);
        }
        _result.setShippingJson(_tmpShippingJson);
        final Long _tmpOrgId;
        if (_stmt.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
        }
        _result.setOrgId(_tmpOrgId);
        final String _tmpCertifiedDate;
        if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
          _tmpCertifiedDate = null;
        } else {
          _tmpCertifiedDate = _stmt.getText(_cursorIndexOfCertifiedDate);
        }
        _result.setCertifiedDate(_tmpCertifiedDate);
        final String _tmpTrailerJson;
        if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
          _tmpTrailerJson = null;
        } else {
          _tmpTrailerJson = _stmt.getText(_cursorIndexOfTrailerJson);
        }
        _result.setTrailerJson(_tmpTrailerJson);
        final String _tmpEldSerialNumber;
        if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
          _tmpEldSerialNumber = null;
        } else {
          _tmpEldSerialNumber = _stmt.getText(_cursorIndexOfEldSerialNumber);
        }
        _result.setEldSerialNumber(_tmpEldSerialNumber);
        final Long _tmpDeleteTime;
        if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
          _tmpDeleteTime = null;
        } else {
          _tmpDeleteTime = _stmt.getLong(_cursorIndexOfDeleteTime);
        }
        _result.setDeleteTime(_tmpDeleteTime);
        final String _tmpTruckNumber;
        if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
          _tmpTruckNumber = null;
        } else {
          _tmpTruckNumber = _stmt.getText(_cursorIndexOfTruckNumber);
        }
        _result.setTruckNumber(_tmpTruckNumber);
        final Long _tmpEldSequence;
        if (_stmt.isNull(_cursorIndexOfEldSequence)) {
          _tmpEldSequence = null;
        } else {
          _tmpEldSequence = _stmt.getLong(_cursorIndexOfEldSequence);
        }
        _result.setEldSequence(_tmpEldSequence);
        final String _tmpRejectedDrivers;
        if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
          _tmpRejectedDrivers = null;
        } else {
          _tmpRejectedDrivers = _stmt.getText(_cursorIndexOfRejectedDrivers);
        }
        _result.setRejectedDrivers(_tmpRejectedDrivers);
        final Long _tmpParent;
        if (_stmt.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _stmt.getLong(_cursorIndexOfParent);
        }
        _result.setParent(_tmpParent);
        final String _tmpEcmVin;
        if (_stmt.isNull(_cursorIndexOfEcmVin)) {
          _tmpEcmVin = null;
        } else {
          _tmpEcmVin = _stmt.getText(_cursorIndexOfEcmVin);
        }
        _result.setEcmVin(_tmpEcmVin);
        final Long _tmpWorkshiftBeginning;
        if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
          _tmpWorkshiftBeginning = null;
        } else {
          _tmpWorkshiftBeginning = _stmt.getLong(_cursorIndexOfWorkshiftBeginning);
        }
        _result.setWorkshiftBeginning(_tmpWorkshiftBeginning);
        final Long _tmpWorkshiftEnd;
        if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
          _tmpWorkshiftEnd = null;
        } else {
          _tmpWorkshiftEnd = _stmt.getLong(_cursorIndexOfWorkshiftEnd);
        }
        _result.setWorkshiftEnd(_tmpWorkshiftEnd);
        final Long _tmpLoggedInOffDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
          _tmpLoggedInOffDutyMs = null;
        } else {
          _tmpLoggedInOffDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
        }
        _result.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
        final Long _tmpLoggedInOnDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
          _tmpLoggedInOnDutyMs = null;
        } else {
          _tmpLoggedInOnDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
        }
        _result.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
        final Long _tmpOffDutyTimeDeferredMs;
        if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
          _tmpOffDutyTimeDeferredMs = null;
        } else {
          _tmpOffDutyTimeDeferredMs = _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
        }
        _result.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
        final Long _tmpDuration;
        if (_stmt.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
        }
        _result.setDuration(_tmpDuration);
        final Long _tmpEditorUserId;
        if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
          _tmpEditorUserId = null;
        } else {
          _tmpEditorUserId = _stmt.getLong(_cursorIndexOfEditorUserId);
        }
        _result.setEditorUserId(_tmpEditorUserId);
        final Double _tmpDistance;
        if (_stmt.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpHeading;
        if (_stmt.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
        }
        _result.setHeading(_tmpHeading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement is closed on every exit path, including exceptions thrown while mapping.
      _stmt.close();
    }
  }

  // All border crossing events of the driver.
  private final Object findBorderCrossingEvents(Object _connection) throws Exception {
    // This query has no status filter and no LIMIT. All of the driver's rows are loaded into
    // memory at once.
    final String _sql = "SELECT * FROM border_crossing_event WHERE driver_id=?";
    final SqlStatement _stmt = ((KeyedStore) _connection).getEntry(_sql);
    try {
      int _argIndex = 1;
      // The bindLong argument takes driverId, a Long that is unboxed when passed.
      _stmt.bindLong(_argIndex, driverId);
      final int _cursorIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfOrgId = StatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfTimestamp = StatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfDriverId = StatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfTruckId = StatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfEventOrigin = StatementUtil.getColumnIndexOrThrow(_stmt, "event_origin");
      final int _cursorIndexOfLatBeforeCross = StatementUtil.getColumnIndexOrThrow(_stmt, "lat_before_cross");
      final int _cursorIndexOfLngBeforeCross = StatementUtil.getColumnIndexOrThrow(_stmt, "lng_before_cross");
      final int _cursorIndexOfLatAfterCross = StatementUtil.getColumnIndexOrThrow(_stmt, "lat_after_cross");
      final int _cursorIndexOfLngAfterCross = StatementUtil.getColumnIndexOrThrow(_stmt, "lng_after_cross");
      final int _cursorIndexOfFromCountryCode = StatementUtil.getColumnIndexOrThrow(_stmt, "from_country_code");
      final int _cursorIndexOfToCountryCode = StatementUtil.getColumnIndexOrThrow(_stmt, "to_country_code");
      // The list is created before the loop. A driver with no crossings therefore gets an empty
      // list, never null.
      final ArrayList<BorderCrossingEvent> _result = new ArrayList<BorderCrossingEvent>();
      // The loop steps until the rows are exhausted and builds a fresh entity for each row, so no
      // entries in the list share an instance.
      while (_stmt.step()) {
        final BorderCrossingEvent _item;
        _item = new BorderCrossingEvent();
        final Long _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpOrgId;
        if (_stmt.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
        }
        _item.setOrgId(_tmpOrgId);
        final Long _tmpTimestamp;
        if (_stmt.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Long _tmpDriverId;
        if (_stmt.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _stmt.getLong(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final Long _tmpTruckId;
        if (_stmt.isNull(_cursorIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = _stmt.getLong(_cursorIndexOfTruckId);
        }
        _item.setTruckId(_tmpTruckId);
        final String _tmpEventOrigin;
        if (_stmt.isNull(_cursorIndexOfEventOrigin)) {
          _tmpEventOrigin = null;
        } else {
          // event_origin is kept as text, unlike record_origin on eld_event, which is read as an
          // integer.
          _tmpEventOrigin = _stmt.getText(_cursorIndexOfEventOrigin);
        }
        _item.setEventOrigin(_tmpEventOrigin);
        final String _tmpLatBeforeCross;
        if (_stmt.isNull(_cursorIndexOfLatBeforeCross)) {
          _tmpLatBeforeCross = null;
        } else {
          // Positions before and after the crossing are read as text and are not parsed here.
          _tmpLatBeforeCross = _stmt.getText(_cursorIndexOfLatBeforeCross);
        }
        _item.setLatBeforeCross(_tmpLatBeforeCross);
        final String _tmpLngBeforeCross;
        if (_stmt.isNull(_cursorIndexOfLngBeforeCross)) {
          _tmpLngBeforeCross = null;
        } else {
          _tmpLngBeforeCross = _stmt.getText(_cursorIndexOfLngBeforeCross);
        }
        _item.setLngBeforeCross(_tmpLngBeforeCross);
        final String _tmpLatAfterCross;
        if (_stmt.isNull(_cursorIndexOfLatAfterCross)) {
          _tmpLatAfterCross = null;
        } else {
          _tmpLatAfterCross = _stmt.getText(_cursorIndexOfLatAfterCross);
        }
        _item.setLatAfterCross(_tmpLatAfterCross);
        final String _tmpLngAfterCross;
        if (_stmt.isNull(_cursorIndexOfLngAfterCross)) {
          _tmpLngAfterCross = null;
        } else {
          _tmpLngAfterCross = _stmt.getText(_cursorIndexOfLngAfterCross);
        }
        _item.setLngAfterCross(_tmpLngAfterCross);
        final String _tmpFromCountryCode;
        if (_stmt.isNull(_cursorIndexOfFromCountryCode)) {
          _tmpFromCountryCode = null;
        } else {
          // Country codes are copied exactly as stored. Their case and format are not normalised.
          _tmpFromCountryCode = _stmt.getText(_cursorIndexOfFromCountryCode);
        }
        _item.setFromCountryCode(_tmpFromCountryCode);
        final String _tmpToCountryCode;
        if (_stmt.isNull(_cursorIndexOfToCountryCode)) {
          _tmpToCountryCode = null;
        } else {
          _tmpToCountryCode = _stmt.getText(_cursorIndexOfToCountryCode);
        }
        _item.setToCountryCode(_tmpToCountryCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the statement even if a row fails to map partway through the
      // loop. In that case the partly built list is discarded.
      _stmt.close();
    }
  }
}
