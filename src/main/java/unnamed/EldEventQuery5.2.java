package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

// Query methods that read ELD event rows from the database.
// They find the latest truck event and the driver's events, mapping each row onto an EldEvent.
public final class EldEventQuery5 implements QueryFunction {
  /**
   * The single bound parameter of both queries. The truck query compares it with truck_id and the
   * driver query with driver_id, so its meaning depends on which method runs.
   */
  public final Long filterId;

  /**
   * Returns the newest live row of event type 6 for the truck whose id is filterId, as an EldEvent
   * typed as Object, or null when no row matches. The caller must cast the result and must handle
   * null.
   */
  private final Object queryLastTruckEvent(final Object connection) throws Exception {
    // LIMIT 1 with a descending timestamp keeps only the latest matching row. Rows with equal
    // timestamps have no further sort key, so which one wins among them is left to the database.
    // The record_status=1 filter excludes rows with any other status, whichever row is newer.
    final String _sql = "SELECT * FROM eld_event WHERE truck_id=? AND event_type=6 AND record_status=1 ORDER BY timestamp desc LIMIT 1";
    final QueryStatement _stmt = ((DbConnection) connection).prepare(_sql);
    try {
      // Statement parameters are numbered from 1, and this query has exactly one placeholder.
      int _argIndex = 1;
      // A null filterId binds SQL NULL, and in SQL "truck_id = NULL" is never true. So a null id
      // yields no row and a null result, not every truck's events. Keep this in mind before
      // passing an unset id.
      if (filterId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, filterId);
      }
      // Column positions are looked up by name once, before any row is read. Each name must match
      // the eld_event schema exactly, including the camelCase columns "eventId", "ecmVin" and
      // "editorUserId".
      final int _cursorIndexOfId = StatementColumns.columnIndex(_stmt, "id");
      final int _cursorIndexOfDriverId = StatementColumns.columnIndex(_stmt, "driver_id");
      final int _cursorIndexOfEventId = StatementColumns.columnIndex(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = StatementColumns.columnIndex(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = StatementColumns.columnIndex(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = StatementColumns.columnIndex(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = StatementColumns.columnIndex(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = StatementColumns.columnIndex(_stmt, "record_status");
      final int _cursorIndexOfCity = StatementColumns.columnIndex(_stmt, "city");
      final int _cursorIndexOfCountry = StatementColumns.columnIndex(_stmt, "country");
      final int _cursorIndexOfProvState = StatementColumns.columnIndex(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = StatementColumns.columnIndex(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = StatementColumns.columnIndex(_stmt, "record_origin");
      final int _cursorIndexOfEventType = StatementColumns.columnIndex(_stmt, "event_type");
      final int _cursorIndexOfEventCode = StatementColumns.columnIndex(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = StatementColumns.columnIndex(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = StatementColumns.columnIndex(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = StatementColumns.columnIndex(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = StatementColumns.columnIndex(_stmt, "latitude");
      final int _cursorIndexOfLongitude = StatementColumns.columnIndex(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = StatementColumns.columnIndex(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = StatementColumns.columnIndex(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = StatementColumns.columnIndex(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = StatementColumns.columnIndex(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = StatementColumns.columnIndex(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = StatementColumns.columnIndex(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = StatementColumns.columnIndex(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = StatementColumns.columnIndex(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = StatementColumns.columnIndex(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = StatementColumns.columnIndex(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = StatementColumns.columnIndex(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = StatementColumns.columnIndex(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = StatementColumns.columnIndex(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = StatementColumns.columnIndex(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = StatementColumns.columnIndex(_stmt, "rejected_drivers");
      // The column is named "parent", but it fills parentEventSequence. Renaming either side means
      // changing this lookup and the setter together.
      final int _cursorIndexOfParentEventSequence = StatementColumns.columnIndex(_stmt, "parent");
      final int _cursorIndexOfEcmVin = StatementColumns.columnIndex(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = StatementColumns.columnIndex(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = StatementColumns.columnIndex(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = StatementColumns.columnIndex(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = StatementColumns.columnIndex(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = StatementColumns.columnIndex(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = StatementColumns.columnIndex(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = StatementColumns.columnIndex(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = StatementColumns.columnIndex(_stmt, "distance");
      final int _cursorIndexOfHeading = StatementColumns.columnIndex(_stmt, "heading");
      final EldEvent _result;
      // Only the first row is stepped to, which fits the LIMIT 1. No row means the result stays
      // null.
      if (_stmt.step()) {
        _result = new EldEvent();
        final Long _tmpId;
        // Every column is checked for NULL before it is read. That keeps an absent value as null
        // in the entity instead of turning it into a number or a default. The same pattern repeats
        // for each field below.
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
          // The long is narrowed to int with a plain cast. A stored value outside the int range
          // would wrap silently, for example 4294967297 becomes 1. record_origin, event_type and
          // event_code go through the same cast.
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
          // Although the name suggests a distance, this column is read as text, unlike distance
          // below, which is read as a double.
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
        // Odometer, engine hours and the coordinate columns are read as text and passed through
        // unparsed. Any numeric parsing is left to whoever reads the entity.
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
        // driver_certified is read as a Long, while certified_date is read as text. The two are
        // stored in different forms.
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
        final Long _tmpParentEventSequence;
        if (_stmt.isNull(_cursorIndexOfParentEventSequence)) {
          _tmpParentEventSequence = null;
        } else {
          _tmpParentEventSequence = _stmt.getLong(_cursorIndexOfParentEventSequence);
        }
        _result.setParentEventSequence(_tmpParentEventSequence);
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
          // distance is the only column read as a floating-point value. Every other numeric column
          // is read as a whole number or as text.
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
      // The return happens inside try, so the finally block still closes the statement after the
      // EldEvent has been filled.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns every live event of one driver, oldest first, as an ArrayList<EldEvent> typed as
   * Object. The list is never null: when no row matches, or when filterId is null, the caller gets
   * an empty list and must not treat emptiness as an error.
   */
  private final Object queryDriverEvents(final Object connection) throws Exception {
    // Only rows with record_status 1 and an event_type from 1 to 7 are returned, ascending by
    // timestamp. Rows with equal timestamps keep no fixed order among themselves, so code that
    // walks the list must not rely on a tie order.
    final String _sql = "SELECT * FROM eld_event WHERE driver_id=? AND record_status=1 AND event_type in (1,2,3,4,5,6,7) ORDER BY timestamp ASC";
    final QueryStatement _stmt = ((DbConnection) connection).prepare(_sql);
    try {
      // Statement parameters are numbered from 1, and this query has exactly one placeholder.
      int _argIndex = 1;
      // A null filterId binds SQL NULL, and "driver_id = NULL" never matches, so the list comes
      // back empty rather than holding every driver's events.
      if (filterId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, filterId);
      }
      // Column positions are resolved once, outside the row loop, and reused for every row. Each
      // name must match the eld_event schema exactly, including the camelCase columns "eventId",
      // "ecmVin" and "editorUserId".
      final int _cursorIndexOfId = StatementColumns.columnIndex(_stmt, "id");
      final int _cursorIndexOfDriverId = StatementColumns.columnIndex(_stmt, "driver_id");
      final int _cursorIndexOfEventId = StatementColumns.columnIndex(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = StatementColumns.columnIndex(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = StatementColumns.columnIndex(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = StatementColumns.columnIndex(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = StatementColumns.columnIndex(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = StatementColumns.columnIndex(_stmt, "record_status");
      final int _cursorIndexOfCity = StatementColumns.columnIndex(_stmt, "city");
      final int _cursorIndexOfCountry = StatementColumns.columnIndex(_stmt, "country");
      final int _cursorIndexOfProvState = StatementColumns.columnIndex(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = StatementColumns.columnIndex(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = StatementColumns.columnIndex(_stmt, "record_origin");
      final int _cursorIndexOfEventType = StatementColumns.columnIndex(_stmt, "event_type");
      final int _cursorIndexOfEventCode = StatementColumns.columnIndex(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = StatementColumns.columnIndex(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = StatementColumns.columnIndex(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = StatementColumns.columnIndex(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = StatementColumns.columnIndex(_stmt, "latitude");
      final int _cursorIndexOfLongitude = StatementColumns.columnIndex(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = StatementColumns.columnIndex(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = StatementColumns.columnIndex(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = StatementColumns.columnIndex(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = StatementColumns.columnIndex(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = StatementColumns.columnIndex(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = StatementColumns.columnIndex(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = StatementColumns.columnIndex(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = StatementColumns.columnIndex(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = StatementColumns.columnIndex(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = StatementColumns.columnIndex(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = StatementColumns.columnIndex(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = StatementColumns.columnIndex(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = StatementColumns.columnIndex(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = StatementColumns.columnIndex(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = StatementColumns.columnIndex(_stmt, "rejected_drivers");
      // The "parent" column feeds parentEventSequence. Keep the column name and the setter paired
      // if either one changes.
      final int _cursorIndexOfParentEventSequence = StatementColumns.columnIndex(_stmt, "parent");
      final int _cursorIndexOfEcmVin = StatementColumns.columnIndex(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = StatementColumns.columnIndex(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = StatementColumns.columnIndex(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = StatementColumns.columnIndex(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = StatementColumns.columnIndex(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = StatementColumns.columnIndex(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = StatementColumns.columnIndex(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = StatementColumns.columnIndex(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = StatementColumns.columnIndex(_stmt, "distance");
      final int _cursorIndexOfHeading = StatementColumns.columnIndex(_stmt, "heading");
      // The list is created before the loop, so an empty result is an empty list and not null.
      final ArrayList<EldEvent> _result = new ArrayList<>();
      // Each step builds a fresh EldEvent, so no list element shares state with another.
      while (_stmt.step()) {
        final EldEvent _item = new EldEvent();
        final Long _tmpId;
        // Each field is checked for NULL first, so a missing value reaches the entity as null and
        // not as a number. This holds for every column that follows.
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
          _tmpTruckVin = _stmt.getText(_cursorIndexOfTruckVin);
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
          // The long is narrowed to int with a plain cast, so an out-of-range value wraps instead
          // of failing. The record_origin, event_type and event_code reads below do the same.
          _tmpRecordStatus = (int) (_stmt.getLong(_cursorIndexOfRecordStatus));
        }
        _item.setRecordStatus(_tmpRecordStatus);
        final String _tmpCity;
        if (_stmt.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _stmt.getText(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCountry;
        if (_stmt.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _stmt.getText(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpProvState;
        if (_stmt.isNull(_cursorIndexOfProvState)) {
          _tmpProvState = null;
        } else {
          _tmpProvState = _stmt.getText(_cursorIndexOfProvState);
        }
        _item.setProvState(_tmpProvState);
        final String _tmpDistanceSinceLastValidCoords;
        if (_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
          _tmpDistanceSinceLastValidCoords = null;
        } else {
          _tmpDistanceSinceLastValidCoords = _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords);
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
          _tmpEventType = (int) (_stmt.getLong(_cursorIndexOfEventType));
        }
        _item.setEventType(_tmpEventType);
        final Integer _tmpEventCode;
        if (_stmt.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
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
        // Miles, engine hours, latitude and longitude are read as strings here, without parsing or
        // validation.
        final String _tmpTotalVehicleMiles;
        if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
          _tmpTotalVehicleMiles = null;
        } else {
          _tmpTotalVehicleMiles = _stmt.getText(_cursorIndexOfTotalVehicleMiles);
        }
        _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
        final String _tmpTotalEngineHours;
        if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
          _tmpTotalEngineHours = null;
        } else {
          _tmpTotalEngineHours = _stmt.getText(_cursorIndexOfTotalEngineHours);
        }
        _item.setTotalEngineHours(_tmpTotalEngineHours);
        final String _tmpLatitude;
        if (_stmt.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_stmt.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpLatitudePhone;
        if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
          _tmpLatitudePhone = null;
        } else {
          _tmpLatitudePhone = _stmt.getText(_cursorIndexOfLatitudePhone);
        }
        _item.setLatitudePhone(_tmpLatitudePhone);
        final String _tmpLongitudePhone;
        if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
          _tmpLongitudePhone = null;
        } else {
          _tmpLongitudePhone = _stmt.getText(_cursorIndexOfLongitudePhone);
        }
        _item.setLongitudePhone(_tmpLongitudePhone);
        final String _tmpLocationDescription;
        if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
          _tmpLocationDescription = null;
        } else {
          _tmpLocationDescription = _stmt.getText(_cursorIndexOfLocationDescription);
        }
        _item.setLocationDescription(_tmpLocationDescription);
        final String _tmpMalfunctionDiagnosticCode;
        if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
          _tmpMalfunctionDiagnosticCode = null;
        } else {
          _tmpMalfunctionDiagnosticCode = _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
        }
        _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
        final String _tmpComment;
        if (_stmt.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.getText(_cursorIndexOfComment);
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
          _tmpShippingJson = _stmt.getText(_cursorIndexOfShippingJson);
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
          _tmpCertifiedDate = _stmt.getText(_cursorIndexOfCertifiedDate);
        }
        _item.setCertifiedDate(_tmpCertifiedDate);
        final String _tmpTrailerJson;
        if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
          _tmpTrailerJson = null;
        } else {
          _tmpTrailerJson = _stmt.getText(_cursorIndexOfTrailerJson);
        }
        _item.setTrailerJson(_tmpTrailerJson);
        final String _tmpEldSerialNumber;
        if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
          _tmpEldSerialNumber = null;
        } else {
          _tmpEldSerialNumber = _stmt.getText(_cursorIndexOfEldSerialNumber);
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
          _tmpTruckNumber = _stmt.getText(_cursorIndexOfTruckNumber);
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
          _tmpRejectedDrivers = _stmt.getText(_cursorIndexOfRejectedDrivers);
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
          _tmpEcmVin = _stmt.getText(_cursorIndexOfEcmVin);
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
          // distance is the one floating-point column. The rest are read as longs or as text.
          _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpHeading;
        if (_stmt.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
        }
        _item.setHeading(_tmpHeading);
        _result.add(_item);
      }
      // The list is returned in query order, oldest timestamp first.
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
