package unnamed;
import eld.jalvomex.database.entity.EldEvent;

/**
 * Holds two lookups of the single most recent eld_event row for driverId, limited to event_type 5
 * and record_status 1. Both return either one populated EldEvent or null, and both read every
 * column the same way.
 */
public final class EldEventQuery5 implements QueryBlock {
  /**
   * Bound as the only query parameter in both lookups. When this is null, the query compares
   * driver_id = NULL, which is never true in SQL, so both methods return null rather than matching
   * rows with no driver.
   */
  public final Long driverId;

  /**
   * Picks the matching row with the highest id. This can differ from findLatestByTimestamp when
   * ids do not rise in the same order as timestamps. For example, a row inserted later with an
   * earlier timestamp wins here but loses there.
   */
  private final Object findLatestById(Object _connection) throws Exception {
    // The event_type and record_status filters are fixed in the SQL text. So any row returned here
    // always has eventType 5 and recordStatus 1, and only driver_id varies per call.
    String _sql = "SELECT * FROM eld_event WHERE event_type=5 AND record_status=1 AND driver_id=? ORDER BY id DESC LIMIT 1";
    // The connection must be a KeyedStore; any other object fails with a ClassCastException before
    // the try block. At that point no statement exists yet, so there is nothing to close.
    SqlStatement _stmt = ((KeyedStore)_connection).getEntry(_sql);
    // Everything after the statement is obtained sits inside this try, so a failure while binding,
    // stepping or reading still reaches the close in finally.
    try {
      // The null branch is required because bind takes the boxed value. Both branches fill
      // parameter 1, the single ? in the SQL.
      if (driverId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bind(1, driverId);
      }
      // Columns are looked up by name, not by position, so the order of columns in the table does
      // not matter. The names passed here must match the table's column names exactly.
      final int _columnIndexOfId = StatementColumns.getColumnIndex(_stmt, "id");
      final int _columnIndexOfDriverId = StatementColumns.getColumnIndex(_stmt, "driver_id");
      // This column name is camelCase, unlike most columns here. Renaming the field on the table
      // side needs the same change in this string.
      final int _columnIndexOfEventId = StatementColumns.getColumnIndex(_stmt, "eventId");
      final int _columnIndexOfCoDriverId = StatementColumns.getColumnIndex(_stmt, "co_driver_id");
      final int _columnIndexOfTruckId = StatementColumns.getColumnIndex(_stmt, "truck_id");
      final int _columnIndexOfTruckVin = StatementColumns.getColumnIndex(_stmt, "truck_vin");
      final int _columnIndexOfEventSequence = StatementColumns.getColumnIndex(_stmt, "event_sequence");
      final int _columnIndexOfRecordStatus = StatementColumns.getColumnIndex(_stmt, "record_status");
      final int _columnIndexOfCity = StatementColumns.getColumnIndex(_stmt, "city");
      final int _columnIndexOfCountry = StatementColumns.getColumnIndex(_stmt, "country");
      final int _columnIndexOfProvState = StatementColumns.getColumnIndex(_stmt, "prov_state");
      // This value and several others that look numeric (miles, engine hours, coordinates) are
      // read as text below and stored as String. Changing one to a number means changing both its
      // getter here and the matching setter type.
      final int _columnIndexOfDistanceSinceLastValidCoords = StatementColumns.getColumnIndex(_stmt, "distance_since_last_valid_coords");
      final int _columnIndexOfRecordOrigin = StatementColumns.getColumnIndex(_stmt, "record_origin");
      final int _columnIndexOfEventType = StatementColumns.getColumnIndex(_stmt, "event_type");
      final int _columnIndexOfEventCode = StatementColumns.getColumnIndex(_stmt, "event_code");
      final int _columnIndexOfTimestamp = StatementColumns.getColumnIndex(_stmt, "timestamp");
      final int _columnIndexOfTotalVehicleMiles = StatementColumns.getColumnIndex(_stmt, "total_vehicle_miles");
      final int _columnIndexOfTotalEngineHours = StatementColumns.getColumnIndex(_stmt, "total_engine_hours");
      final int _columnIndexOfLatitude = StatementColumns.getColumnIndex(_stmt, "latitude");
      final int _columnIndexOfLongitude = StatementColumns.getColumnIndex(_stmt, "longitude");
      final int _columnIndexOfLatitudePhone = StatementColumns.getColumnIndex(_stmt, "latitude_phone");
      final int _columnIndexOfLongitudePhone = StatementColumns.getColumnIndex(_stmt, "longitude_phone");
      final int _columnIndexOfLocationDescription = StatementColumns.getColumnIndex(_stmt, "location_description");
      final int _columnIndexOfMalfunctionDiagnosticCode = StatementColumns.getColumnIndex(_stmt, "malfunction_diagnostic_code");
      final int _columnIndexOfComment = StatementColumns.getColumnIndex(_stmt, "comment");
      final int _columnIndexOfDriverCertified = StatementColumns.getColumnIndex(_stmt, "driver_certified");
      final int _columnIndexOfShippingJson = StatementColumns.getColumnIndex(_stmt, "shipping_json");
      final int _columnIndexOfOrgId = StatementColumns.getColumnIndex(_stmt, "org_id");
      final int _columnIndexOfCertifiedDate = StatementColumns.getColumnIndex(_stmt, "certified_date");
      final int _columnIndexOfTrailerJson = StatementColumns.getColumnIndex(_stmt, "trailer_json");
      final int _columnIndexOfEldSerialNumber = StatementColumns.getColumnIndex(_stmt, "eld_serial_number");
      final int _columnIndexOfDeleteTime = StatementColumns.getColumnIndex(_stmt, "delete_time");
      final int _columnIndexOfTruckNumber = StatementColumns.getColumnIndex(_stmt, "truck_number");
      final int _columnIndexOfEldSequence = StatementColumns.getColumnIndex(_stmt, "eld_sequence");
      final int _columnIndexOfRejectedDrivers = StatementColumns.getColumnIndex(_stmt, "rejected_drivers");
      // The column is named "parent" but fills parentEventSequence. The name in this string and
      // the setter it feeds must stay paired.
      final int _columnIndexOfParentEventSequence = StatementColumns.getColumnIndex(_stmt, "parent");
      // A camelCase column name, like eventId and editorUserId; it must match the table exactly.
      final int _columnIndexOfEcmVin = StatementColumns.getColumnIndex(_stmt, "ecmVin");
      final int _columnIndexOfWorkshiftBeginning = StatementColumns.getColumnIndex(_stmt, "workshift_beginning");
      final int _columnIndexOfWorkshiftEnd = StatementColumns.getColumnIndex(_stmt, "workshift_end");
      final int _columnIndexOfLoggedInOffDutyMs = StatementColumns.getColumnIndex(_stmt, "logged_in_off_duty_ms");
      final int _columnIndexOfLoggedInOnDutyMs = StatementColumns.getColumnIndex(_stmt, "logged_in_on_duty_ms");
      final int _columnIndexOfOffDutyTimeDeferredMs = StatementColumns.getColumnIndex(_stmt, "off_duty_time_deferred_ms");
      final int _columnIndexOfDuration = StatementColumns.getColumnIndex(_stmt, "duration");
      final int _columnIndexOfEditorUserId = StatementColumns.getColumnIndex(_stmt, "editorUserId");
      final int _columnIndexOfDistance = StatementColumns.getColumnIndex(_stmt, "distance");
      final int _columnIndexOfHeading = StatementColumns.getColumnIndex(_stmt, "heading");
      // Left unassigned until the step result is known, so each path assigns it exactly once.
      final EldEvent _result;
      // LIMIT 1 means at most one row, so a single step is enough. False means no matching row,
      // and the method then returns null instead of an empty EldEvent.
      if (_stmt.step()) {
        // Every field is copied from the row before the statement is closed in finally. Reading
        // from the statement after it is closed is not possible.
        _result = new EldEvent();
        final Long _tmpId;
        // Each nullable column is checked with isNull before reading, so SQL NULL becomes a Java
        // null rather than a primitive default such as 0 or 0.0.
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
          _tmpTruckVin = _stmt.getString(_columnIndexOfTruckVin);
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
          // The value is read as a long and narrowed to int. Values outside the int range wrap
          // instead of failing; for example 4294967297 becomes 1.
          final long _tmp;
          _tmp = _stmt.getLong(_columnIndexOfRecordStatus);
          _tmpRecordStatus = (int) (_tmp);
        }
        _result.setRecordStatus(_tmpRecordStatus);
        final String _tmpCity;
        if (_stmt.isNull(_columnIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _stmt.getString(_columnIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpCountry;
        if (_stmt.isNull(_columnIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _stmt.getString(_columnIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpProvState;
        if (_stmt.isNull(_columnIndexOfProvState)) {
          _tmpProvState = null;
        } else {
          _tmpProvState = _stmt.getString(_columnIndexOfProvState);
        }
        _result.setProvState(_tmpProvState);
        final String _tmpDistanceSinceLastValidCoords;
        if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
          _tmpDistanceSinceLastValidCoords = null;
        } else {
          _tmpDistanceSinceLastValidCoords = _stmt.getString(_columnIndexOfDistanceSinceLastValidCoords);
        }
        _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
        final Integer _tmpRecordOrigin;
        if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
          _tmpRecordOrigin = null;
        } else {
          // Same long-to-int narrowing as recordStatus; out-of-range values wrap silently.
          final long _tmp_1;
          _tmp_1 = _stmt.getLong(_columnIndexOfRecordOrigin);
          _tmpRecordOrigin = (int) (_tmp_1);
        }
        _result.setRecordOrigin(_tmpRecordOrigin);
        final Integer _tmpEventType;
        if (_stmt.isNull(_columnIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          // Narrowed to int the same way. Given the WHERE clause, the value read here is 5 for any
          // returned row.
          final long _tmp_2;
          _tmp_2 = _stmt.getLong(_columnIndexOfEventType);
          _tmpEventType = (int) (_tmp_2);
        }
        _result.setEventType(_tmpEventType);
        final Integer _tmpEventCode;
        if (_stmt.isNull(_columnIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          // Narrowed to int the same way as the other integer codes.
          final long _tmp_3;
          _tmp_3 = _stmt.getLong(_columnIndexOfEventCode);
          _tmpEventCode = (int) (_tmp_3);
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
          _tmpTotalVehicleMiles = _stmt.getString(_columnIndexOfTotalVehicleMiles);
        }
        _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
        final String _tmpTotalEngineHours;
        if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
          _tmpTotalEngineHours = null;
        } else {
          _tmpTotalEngineHours = _stmt.getString(_columnIndexOfTotalEngineHours);
        }
        _result.setTotalEngineHours(_tmpTotalEngineHours);
        final String _tmpLatitude;
        if (_stmt.isNull(_columnIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _stmt.getString(_columnIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_stmt.isNull(_columnIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _stmt.getString(_columnIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpLatitudePhone;
        if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
          _tmpLatitudePhone = null;
        } else {
          _tmpLatitudePhone = _stmt.getString(_columnIndexOfLatitudePhone);
        }
        _result.setLatitudePhone(_tmpLatitudePhone);
        final String _tmpLongitudePhone;
        if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
          _tmpLongitudePhone = null;
        } else {
          _tmpLongitudePhone = _stmt.getString(_columnIndexOfLongitudePhone);
        }
        _result.setLongitudePhone(_tmpLongitudePhone);
        final String _tmpLocationDescription;
        if (_stmt.isNull(_columnIndexOfLocationDescription)) {
          _tmpLocationDescription = null;
        } else {
          _tmpLocationDescription = _stmt.getString(_columnIndexOfLocationDescription);
        }
        _result.setLocationDescription(_tmpLocationDescription);
        final String _tmpMalfunctionDiagnosticCode;
        if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
          _tmpMalfunctionDiagnosticCode = null;
        } else {
          _tmpMalfunctionDiagnosticCode = _stmt.getString(_columnIndexOfMalfunctionDiagnosticCode);
        }
        _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
        final String _tmpComment;
        if (_stmt.isNull(_columnIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.getString(_columnIndexOfComment);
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
          _tmpShippingJson = _stmt.getString(_columnIndexOfShippingJson);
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
          _tmpCertifiedDate = _stmt.getString(_columnIndexOfCertifiedDate);
        }
        _result.setCertifiedDate(_tmpCertifiedDate);
        final String _tmpTrailerJson;
        if (_stmt.isNull(_columnIndexOfTrailerJson)) {
          _tmpTrailerJson = null;
        } else {
          _tmpTrailerJson = _stmt.getString(_columnIndexOfTrailerJson);
        }
        _result.setTrailerJson(_tmpTrailerJson);
        final String _tmpEldSerialNumber;
        if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
          _tmpEldSerialNumber = null;
        } else {
          _tmpEldSerialNumber = _stmt.getString(_columnIndexOfEldSerialNumber);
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
          _tmpTruckNumber = _stmt.getString(_columnIndexOfTruckNumber);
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
          _tmpRejectedDrivers = _stmt.getString(_columnIndexOfRejectedDrivers);
        }
        _result.setRejectedDrivers(_tmpRejectedDrivers);
        final Long _tmpParentEventSequence;
        if (_stmt.isNull(_columnIndexOfParentEventSequence)) {
          _tmpParentEventSequence = null;
        } else {
          _tmpParentEventSequence = _stmt.getLong(_columnIndexOfParentEventSequence);
        }
        _result.setParentEventSequence(_tmpParentEventSequence);
        final String _tmpEcmVin;
        if (_stmt.isNull(_columnIndexOfEcmVin)) {
          _tmpEcmVin = null;
        } else {
          _tmpEcmVin = _stmt.getString(_columnIndexOfEcmVin);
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
        // Distance is the only column read as a floating-point value. It becomes a boxed Double so
        // that NULL stays distinct from 0.0.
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
          _tmpHeading = _stmt.getString(_columnIndexOfHeading);
        }
        _result.setHeading(_tmpHeading);
      } else {
        // Reached when no row matches, including every call where driverId is null.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same filters and mapping as findLatestById, but picks the row with the greatest timestamp.
   * When several rows share the top timestamp, SQL leaves their order unspecified, so which one
   * comes back is not fixed.
   */
  private final Object findLatestByTimestamp(Object _connection) throws Exception {
    // Differs from the id-ordered lookup only in the ORDER BY column. Keep the WHERE clause of
    // both queries in step if either one changes.
    String _sql = "SELECT * FROM eld_event WHERE event_type=5 AND record_status=1 AND driver_id=? ORDER BY timestamp DESC LIMIT 1";
    // The connection must be a KeyedStore, or the cast throws before any statement is opened.
    SqlStatement _stmt = ((KeyedStore)_connection).getEntry(_sql);
    try {
      // A null driverId binds NULL, so driver_id = NULL matches nothing and the method returns
      // null.
      if (driverId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bind(1, driverId);
      }
      // Column indexes are resolved by name, so names such as "parent", "eventId", "ecmVin" and
      // "editorUserId" must match the table exactly.
      final int _columnIndexOfId = StatementColumns.getColumnIndex(_stmt, "id");
      final int _columnIndexOfDriverId = StatementColumns.getColumnIndex(_stmt, "driver_id");
      final int _columnIndexOfEventId = StatementColumns.getColumnIndex(_stmt, "eventId");
      final int _columnIndexOfCoDriverId = StatementColumns.getColumnIndex(_stmt, "co_driver_id");
      final int _columnIndexOfTruckId = StatementColumns.getColumnIndex(_stmt, "truck_id");
      final int _columnIndexOfTruckVin = StatementColumns.getColumnIndex(_stmt, "truck_vin");
      final int _columnIndexOfEventSequence = StatementColumns.getColumnIndex(_stmt, "event_sequence");
      final int _columnIndexOfRecordStatus = StatementColumns.getColumnIndex(_stmt, "record_status");
      final int _columnIndexOfCity = StatementColumns.getColumnIndex(_stmt, "city");
      final int _columnIndexOfCountry = StatementColumns.getColumnIndex(_stmt, "country");
      final int _columnIndexOfProvState = StatementColumns.getColumnIndex(_stmt, "prov_state");
      final int _columnIndexOfDistanceSinceLastValidCoords = StatementColumns.getColumnIndex(_stmt, "distance_since_last_valid_coords");
      final int _columnIndexOfRecordOrigin = StatementColumns.getColumnIndex(_stmt, "record_origin");
      final int _columnIndexOfEventType = StatementColumns.getColumnIndex(_stmt, "event_type");
      final int _columnIndexOfEventCode = StatementColumns.getColumnIndex(_stmt, "event_code");
      final int _columnIndexOfTimestamp = StatementColumns.getColumnIndex(_stmt, "timestamp");
      final int _columnIndexOfTotalVehicleMiles = StatementColumns.getColumnIndex(_stmt, "total_vehicle_miles");
      final int _columnIndexOfTotalEngineHours = StatementColumns.getColumnIndex(_stmt, "total_engine_hours");
      final int _columnIndexOfLatitude = StatementColumns.getColumnIndex(_stmt, "latitude");
      final int _columnIndexOfLongitude = StatementColumns.getColumnIndex(_stmt, "longitude");
      final int _columnIndexOfLatitudePhone = StatementColumns.getColumnIndex(_stmt, "latitude_phone");
      final int _columnIndexOfLongitudePhone = StatementColumns.getColumnIndex(_stmt, "longitude_phone");
      final int _columnIndexOfLocationDescription = StatementColumns.getColumnIndex(_stmt, "location_description");
      final int _columnIndexOfMalfunctionDiagnosticCode = StatementColumns.getColumnIndex(_stmt, "malfunction_diagnostic_code");
      final int _columnIndexOfComment = StatementColumns.getColumnIndex(_stmt, "comment");
      final int _columnIndexOfDriverCertified = StatementColumns.getColumnIndex(_stmt, "driver_certified");
      final int _columnIndexOfShippingJson = StatementColumns.getColumnIndex(_stmt, "shipping_json");
      final int _columnIndexOfOrgId = StatementColumns.getColumnIndex(_stmt, "org_id");
      final int _columnIndexOfCertifiedDate = StatementColumns.getColumnIndex(_stmt, "certified_date");
      final int _columnIndexOfTrailerJson = StatementColumns.getColumnIndex(_stmt, "trailer_json");
      final int _columnIndexOfEldSerialNumber = StatementColumns.getColumnIndex(_stmt, "eld_serial_number");
      final int _columnIndexOfDeleteTime = StatementColumns.getColumnIndex(_stmt, "delete_time");
      final int _columnIndexOfTruckNumber = StatementColumns.getColumnIndex(_stmt, "truck_number");
      final int _columnIndexOfEldSequence = StatementColumns.getColumnIndex(_stmt, "eld_sequence");
      final int _columnIndexOfRejectedDrivers = StatementColumns.getColumnIndex(_stmt, "rejected_drivers");
      final int _columnIndexOfParentEventSequence = StatementColumns.getColumnIndex(_stmt, "parent");
      final int _columnIndexOfEcmVin = StatementColumns.getColumnIndex(_stmt, "ecmVin");
      final int _columnIndexOfWorkshiftBeginning = StatementColumns.getColumnIndex(_stmt, "workshift_beginning");
      final int _columnIndexOfWorkshiftEnd = StatementColumns.getColumnIndex(_stmt, "workshift_end");
      final int _columnIndexOfLoggedInOffDutyMs = StatementColumns.getColumnIndex(_stmt, "logged_in_off_duty_ms");
      final int _columnIndexOfLoggedInOnDutyMs = StatementColumns.getColumnIndex(_stmt, "logged_in_on_duty_ms");
      final int _columnIndexOfOffDutyTimeDeferredMs = StatementColumns.getColumnIndex(_stmt, "off_duty_time_deferred_ms");
      final int _columnIndexOfDuration = StatementColumns.getColumnIndex(_stmt, "duration");
      final int _columnIndexOfEditorUserId = StatementColumns.getColumnIndex(_stmt, "editorUserId");
      final int _columnIndexOfDistance = StatementColumns.getColumnIndex(_stmt, "distance");
      final int _columnIndexOfHeading = StatementColumns.getColumnIndex(_stmt, "heading");
      final EldEvent _result;
      // At most one row because of LIMIT 1; no row gives a null result.
      if (_stmt.step()) {
        _result = new EldEvent();
        final Long _tmpId;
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
          _tmpTruckVin = _stmt.getString(_columnIndexOfTruckVin);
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
          // Narrowed from long to int; values outside the int range wrap, for example 4294967297
          // becomes 1.
          final long _tmp;
          _tmp = _stmt.getLong(_columnIndexOfRecordStatus);
          _tmpRecordStatus = (int) (_tmp);
        }
        _result.setRecordStatus(_tmpRecordStatus);
        final String _tmpCity;
        if (_stmt.isNull(_columnIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _stmt.getString(_columnIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpCountry;
        if (_stmt.isNull(_columnIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _stmt.getString(_columnIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpProvState;
        if (_stmt.isNull(_columnIndexOfProvState)) {
          _tmpProvState = null;
        } else {
          _tmpProvState = _stmt.getString(_columnIndexOfProvState);
        }
        _result.setProvState(_tmpProvState);
        final String _tmpDistanceSinceLastValidCoords;
        if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
          _tmpDistanceSinceLastValidCoords = null;
        } else {
          _tmpDistanceSinceLastValidCoords = _stmt.getString(_columnIndexOfDistanceSinceLastValidCoords);
        }
        _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
        final Integer _tmpRecordOrigin;
        if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
          _tmpRecordOrigin = null;
        } else {
          // Same silent long-to-int narrowing as recordStatus.
          final long _tmp_1;
          _tmp_1 = _stmt.getLong(_columnIndexOfRecordOrigin);
          _tmpRecordOrigin = (int) (_tmp_1);
        }
        _result.setRecordOrigin(_tmpRecordOrigin);
        final Integer _tmpEventType;
        if (_stmt.isNull(_columnIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          // Narrowed to int; any returned row has 5 here because of the WHERE clause.
          final long _tmp_2;
          _tmp_2 = _stmt.getLong(_columnIndexOfEventType);
          _tmpEventType = (int) (_tmp_2);
        }
        _result.setEventType(_tmpEventType);
        final Integer _tmpEventCode;
        if (_stmt.isNull(_columnIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          // Narrowed to int the same way as the other integer codes.
          final long _tmp_3;
          _tmp_3 = _stmt.getLong(_columnIndexOfEventCode);
          _tmpEventCode = (int) (_tmp_3);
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
          _tmpTotalVehicleMiles = _stmt.getString(_columnIndexOfTotalVehicleMiles);
        }
        _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
        final String _tmpTotalEngineHours;
        if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
          _tmpTotalEngineHours = null;
        } else {
          _tmpTotalEngineHours = _stmt.getString(_columnIndexOfTotalEngineHours);
        }
        _result.setTotalEngineHours(_tmpTotalEngineHours);
        final String _tmpLatitude;
        if (_stmt.isNull(_columnIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _stmt.getString(_columnIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_stmt.isNull(_columnIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _stmt.getString(_columnIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpLatitudePhone;
        if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
          _tmpLatitudePhone = null;
        } else {
          _tmpLatitudePhone = _stmt.getString(_columnIndexOfLatitudePhone);
        }
        _result.setLatitudePhone(_tmpLatitudePhone);
        final String _tmpLongitudePhone;
        if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
          _tmpLongitudePhone = null;
        } else {
          _tmpLongitudePhone = _stmt.getString(_columnIndexOfLongitudePhone);
        }
        _result.setLongitudePhone(_tmpLongitudePhone);
        final String _tmpLocationDescription;
        if (_stmt.isNull(_columnIndexOfLocationDescription)) {
          _tmpLocationDescription = null;
        } else {
          _tmpLocationDescription = _stmt.getString(_columnIndexOfLocationDescription);
        }
        _result.setLocationDescription(_tmpLocationDescription);
        final String _tmpMalfunctionDiagnosticCode;
        if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
          _tmpMalfunctionDiagnosticCode = null;
        } else {
          _tmpMalfunctionDiagnosticCode = _stmt.getString(_columnIndexOfMalfunctionDiagnosticCode);
        }
        _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
        final String _tmpComment;
        if (_stmt.isNull(_columnIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.getString(_columnIndexOfComment);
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
          _tmpShippingJson = _stmt.getString(_columnIndexOfShippingJson);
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
          _tmpCertifiedDate = _stmt.getString(_columnIndexOfCertifiedDate);
        }
        _result.setCertifiedDate(_tmpCertifiedDate);
        final String _tmpTrailerJson;
        if (_stmt.isNull(_columnIndexOfTrailerJson)) {
          _tmpTrailerJson = null;
        } else {
          _tmpTrailerJson = _stmt.getString(_columnIndexOfTrailerJson);
        }
        _result.setTrailerJson(_tmpTrailerJson);
        final String _tmpEldSerialNumber;
        if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
          _tmpEldSerialNumber = null;
        } else {
          _tmpEldSerialNumber = _stmt.getString(_columnIndexOfEldSerialNumber);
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
          _tmpTruckNumber = _stmt.getString(_columnIndexOfTruckNumber);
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
          _tmpRejectedDrivers = _stmt.getString(_columnIndexOfRejectedDrivers);
        }
        _result.setRejectedDrivers(_tmpRejectedDrivers);
        final Long _tmpParentEventSequence;
        if (_stmt.isNull(_columnIndexOfParentEventSequence)) {
          _tmpParentEventSequence = null;
        } else {
          _tmpParentEventSequence = _stmt.getLong(_columnIndexOfParentEventSequence);
        }
        _result.setParentEventSequence(_tmpParentEventSequence);
        final String _tmpEcmVin;
        if (_stmt.isNull(_columnIndexOfEcmVin)) {
          _tmpEcmVin = null;
        } else {
          _tmpEcmVin = _stmt.getString(_columnIndexOfEcmVin);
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
        // Read as a double and boxed, so NULL stays distinct from 0.0.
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
          _tmpHeading = _stmt.getString(_columnIndexOfHeading);
        }
        _result.setHeading(_tmpHeading);
      } else {
        // No matching row, or a null driverId, gives null here.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
