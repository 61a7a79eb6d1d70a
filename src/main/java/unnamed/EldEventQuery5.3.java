package unnamed;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two row-reading queries over eld_event that share one bound parameter, filterId. Each
 * query opens a statement on the db it is given, maps every column of a matching row into an
 * EldEvent, and closes the statement before returning.
 */
public final class EldEventQuery5 implements r74 {
  // Bound to the single query parameter: a driver id for the unassigned-events query, a truck id for the latest-event query.
  public final Long filterId;

  /**
   * Returns a List<EldEvent> typed as Object, so callers must cast. The list is empty, never null,
   * when no row matches. Rows are ordered newest timestamp first. Rows with equal timestamps come
   * back in no guaranteed order.
   */
  private final Object loadUnassignedEvents(final Object db) throws Exception {
    // The subquery picks at most one truck_id: the truck on the driver's active event_type 5 row
    // with the highest id, not the latest timestamp. If the driver has no such row, IN gets an
    // empty set and the outer query returns nothing. The outer rows must have no driver, a
    // non-null eventId, record_status 1, event_type 1 and event_code 3 or 4.
    final String _sql = "SELECT * FROM eld_event WHERE driver_id IS NULL AND record_status=1 AND eventId IS NOT NULL AND event_type = 1 AND (event_code = 3 OR event_code = 4) AND truck_id in (SELECT DISTINCT truck_id FROM eld_event WHERE event_type= 5 AND record_status=1 AND driver_id=? ORDER BY id DESC LIMIT 1) ORDER BY timestamp DESC;";
    final wd8 _stmt = ((rd8) db).o0(_sql);
    try {
      // SQL parameters are numbered from 1, and the query has exactly one placeholder. Adding a
      // second one needs a second bind at index 2.
      int _argIndex = 1;
      // A null filterId takes its own branch. In SQL, driver_id = NULL is never true, so the
      // subquery matches nothing and the method yields an empty list rather than events for
      // drivers with a null id.
      if (filterId == null) {
        _stmt.g(_argIndex);
      } else {
        _stmt.d(_argIndex, filterId);
      }
      // Columns are looked up by name once, before the row loop, so the mapping does not depend on
      // column order in SELECT *. Each name here must match the table column exactly: some are
      // camelCase (eventId, ecmVin, editorUserId) and others are snake_case.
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
      // The column is named parent but fills parentEventSequence. Renaming either side breaks this
      // mapping silently.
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
      // The list is filled in cursor order, so it keeps the timestamp DESC order from the SQL.
      final List<EldEvent> _result = new ArrayList<EldEvent>();
      while (_stmt.g0()) {
        final EldEvent _item;
        _item = new EldEvent();
        final Long _tmpId;
        // Every column is checked for NULL before it is read. Reading a NULL numeric column as a
        // primitive would give 0, which callers could not tell apart from a real 0. This way a
        // missing value stays null on the entity.
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = (long) (_stmt.getLong(_cursorIndexOfId));
        }
        _item.setId(_tmpId);
        final Long _tmpDriverId;
        if (_stmt.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = (long) (_stmt.getLong(_cursorIndexOfDriverId));
        }
        _item.setDriverId(_tmpDriverId);
        final Long _tmpEventId;
        if (_stmt.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = (long) (_stmt.getLong(_cursorIndexOfEventId));
        }
        _item.setEventId(_tmpEventId);
        final Long _tmpCoDriverId;
        if (_stmt.isNull(_cursorIndexOfCoDriverId)) {
          _tmpCoDriverId = null;
        } else {
          _tmpCoDriverId = (long) (_stmt.getLong(_cursorIndexOfCoDriverId));
        }
        _item.setCoDriverId(_tmpCoDriverId);
        final Long _tmpTruckId;
        if (_stmt.isNull(_cursorIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = (long) (_stmt.getLong(_cursorIndexOfTruckId));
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
          _tmpEventSequence = (long) (_stmt.getLong(_cursorIndexOfEventSequence));
        }
        _item.setEventSequence(_tmpEventSequence);
        final Integer _tmpRecordStatus;
        if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
          _tmpRecordStatus = null;
        } else {
          // Narrowing getLong to int keeps only the low 32 bits. A stored 4294967297 becomes 1,
          // and 2147483648 becomes -2147483648. This holds for every Integer field: recordStatus,
          // recordOrigin, eventType and eventCode.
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
          _tmpTimestamp = (long) (_stmt.getLong(_cursorIndexOfTimestamp));
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpTotalVehicleMiles;
        if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
          _tmpTotalVehicleMiles = null;
        } else {
          // Odometer, engine hours, coordinates and certified date are stored and returned as
          // text. No numeric parsing or validation happens here, so malformed values pass through
          // unchanged.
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
          _tmpDriverCertified = (long) (_stmt.getLong(_cursorIndexOfDriverCertified));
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
          _tmpOrgId = (long) (_stmt.getLong(_cursorIndexOfOrgId));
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
          _tmpDeleteTime = (long) (_stmt.getLong(_cursorIndexOfDeleteTime));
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
          _tmpEldSequence = (long) (_stmt.getLong(_cursorIndexOfEldSequence));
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
          _tmpParentEventSequence = (long) (_stmt.getLong(_cursorIndexOfParentEventSequence));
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
          _tmpWorkshiftBeginning = (long) (_stmt.getLong(_cursorIndexOfWorkshiftBeginning));
        }
        _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
        final Long _tmpWorkshiftEnd;
        if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
          _tmpWorkshiftEnd = null;
        } else {
          _tmpWorkshiftEnd = (long) (_stmt.getLong(_cursorIndexOfWorkshiftEnd));
        }
        _item.setWorkshiftEnd(_tmpWorkshiftEnd);
        final Long _tmpLoggedInOffDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
          _tmpLoggedInOffDutyMs = null;
        } else {
          _tmpLoggedInOffDutyMs = (long) (_stmt.getLong(_cursorIndexOfLoggedInOffDutyMs));
        }
        _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
        final Long _tmpLoggedInOnDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
          _tmpLoggedInOnDutyMs = null;
        } else {
          _tmpLoggedInOnDutyMs = (long) (_stmt.getLong(_cursorIndexOfLoggedInOnDutyMs));
        }
        _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
        final Long _tmpOffDutyTimeDeferredMs;
        if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
          _tmpOffDutyTimeDeferredMs = null;
        } else {
          _tmpOffDutyTimeDeferredMs = (long) (_stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs));
        }
        _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
        final Long _tmpDuration;
        if (_stmt.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = (long) (_stmt.getLong(_cursorIndexOfDuration));
        }
        _item.setDuration(_tmpDuration);
        final Long _tmpEditorUserId;
        if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
          _tmpEditorUserId = null;
        } else {
          _tmpEditorUserId = (long) (_stmt.getLong(_cursorIndexOfEditorUserId));
        }
        _item.setEditorUserId(_tmpEditorUserId);
        final Double _tmpDistance;
        if (_stmt.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          // distance is the only column read as a floating-point value. All other numbers are read
          // as long.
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
        // Each row gets a fresh EldEvent, so no entity is shared between list entries.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is closed on every exit path. That includes an exception thrown partway
      // through mapping, in which case the rows read so far are discarded along with the list.
      _stmt.close();
    }
  }

  /**
   * Returns a single EldEvent typed as Object, or null when the truck has no event_type 2 row. The
   * row is matched on truck and type only, so it can have any record_status or driver, deleted
   * rows included.
   */
  private final Object findLatestTruckEvent2(final Object db) throws Exception {
    // LIMIT 1 with timestamp DESC keeps only the newest row. SQLite sorts NULL timestamps lowest,
    // so a NULL-timestamp row is returned only if no dated row exists. When several rows share the
    // top timestamp, which one comes back is not defined.
    final String _sql = "SELECT * FROM eld_event WHERE truck_id=? AND event_type=2 ORDER BY timestamp DESC LIMIT 1";
    final wd8 _stmt = ((rd8) db).o0(_sql);
    try {
      int _argIndex = 1;
      // A null filterId goes through its own branch. truck_id = NULL never matches in SQL, so this
      // path returns null, the same as a truck with no events.
      if (filterId == null) {
        _stmt.g(_argIndex);
      } else {
        _stmt.d(_argIndex, filterId);
      }
      // These are the same name-to-index lookups as in the list query. Both methods must be
      // updated together when a column is added or renamed on eld_event.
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
      // parent feeds parentEventSequence here too. Keep this in step with the list query's
      // mapping.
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
      final EldEvent _result;
      // Only the first row is read. Because of LIMIT 1 there is never a second one, and any
      // further cursor rows would be ignored anyway.
      if (_stmt.g0()) {
        _result = new EldEvent();
        final Long _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = (long) (_stmt.getLong(_cursorIndexOfId));
        }
        _result.setId(_tmpId);
        final Long _tmpDriverId;
        if (_stmt.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = (long) (_stmt.getLong(_cursorIndexOfDriverId));
        }
        _result.setDriverId(_tmpDriverId);
        final Long _tmpEventId;
        if (_stmt.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = (long) (_stmt.getLong(_cursorIndexOfEventId));
        }
        _result.setEventId(_tmpEventId);
        final Long _tmpCoDriverId;
        if (_stmt.isNull(_cursorIndexOfCoDriverId)) {
          _tmpCoDriverId = null;
        } else {
          _tmpCoDriverId = (long) (_stmt.getLong(_cursorIndexOfCoDriverId));
        }
        _result.setCoDriverId(_tmpCoDriverId);
        final Long _tmpTruckId;
        if (_stmt.isNull(_cursorIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = (long) (_stmt.getLong(_cursorIndexOfTruckId));
        }
        _result.setTruckId(_tmpTruckId);
        final String _tmpTruckVin;
        if (_stmt.isNull(_cursorIndexOfTruckVin)) {
          _tmpTruckVin = null;
        } else {
          _tmpTruckVin = _stmt.W(_cursorIndexOfTruckVin);
        }
        _result.setTruckVin(_tmpTruckVin);
        final Long _tmpEventSequence;
        if (_stmt.isNull(_cursorIndexOfEventSequence)) {
          _tmpEventSequence = null;
        } else {
          _tmpEventSequence = (long) (_stmt.getLong(_cursorIndexOfEventSequence));
        }
        _result.setEventSequence(_tmpEventSequence);
        final Integer _tmpRecordStatus;
        if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
          _tmpRecordStatus = null;
        } else {
          // The same int narrowing applies here: only the low 32 bits of the stored value survive.
          _tmpRecordStatus = (int) (_stmt.getLong(_cursorIndexOfRecordStatus));
        }
        _result.setRecordStatus(_tmpRecordStatus);
        final String _tmpCity;
        if (_stmt.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _stmt.W(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpCountry;
        if (_stmt.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _stmt.W(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpProvState;
        if (_stmt.isNull(_cursorIndexOfProvState)) {
          _tmpProvState = null;
        } else {
          _tmpProvState = _stmt.W(_cursorIndexOfProvState);
        }
        _result.setProvState(_tmpProvState);
        final String _tmpDistanceSinceLastValidCoords;
        if (_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
          _tmpDistanceSinceLastValidCoords = null;
        } else {
          _tmpDistanceSinceLastValidCoords = _stmt.W(_cursorIndexOfDistanceSinceLastValidCoords);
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
          _tmpTimestamp = (long) (_stmt.getLong(_cursorIndexOfTimestamp));
        }
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpTotalVehicleMiles;
        if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
          _tmpTotalVehicleMiles = null;
        } else {
          _tmpTotalVehicleMiles = _stmt.W(_cursorIndexOfTotalVehicleMiles);
        }
        _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
        final String _tmpTotalEngineHours;
        if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
          _tmpTotalEngineHours = null;
        } else {
          _tmpTotalEngineHours = _stmt.W(_cursorIndexOfTotalEngineHours);
        }
        _result.setTotalEngineHours(_tmpTotalEngineHours);
        final String _tmpLatitude;
        if (_stmt.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _stmt.W(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_stmt.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _stmt.W(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpLatitudePhone;
        if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
          _tmpLatitudePhone = null;
        } else {
          _tmpLatitudePhone = _stmt.W(_cursorIndexOfLatitudePhone);
        }
        _result.setLatitudePhone(_tmpLatitudePhone);
        final String _tmpLongitudePhone;
        if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
          _tmpLongitudePhone = null;
        } else {
          _tmpLongitudePhone = _stmt.W(_cursorIndexOfLongitudePhone);
        }
        _result.setLongitudePhone(_tmpLongitudePhone);
        final String _tmpLocationDescription;
        if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
          _tmpLocationDescription = null;
        } else {
          _tmpLocationDescription = _stmt.W(_cursorIndexOfLocationDescription);
        }
        _result.setLocationDescription(_tmpLocationDescription);
        final String _tmpMalfunctionDiagnosticCode;
        if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
          _tmpMalfunctionDiagnosticCode = null;
        } else {
          _tmpMalfunctionDiagnosticCode = _stmt.W(_cursorIndexOfMalfunctionDiagnosticCode);
        }
        _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
        final String _tmpComment;
        if (_stmt.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.W(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final Long _tmpDriverCertified;
        if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
          _tmpDriverCertified = null;
        } else {
          _tmpDriverCertified = (long) (_stmt.getLong(_cursorIndexOfDriverCertified));
        }
        _result.setDriverCertified(_tmpDriverCertified);
        final String _tmpShippingJson;
        if (_stmt.isNull(_cursorIndexOfShippingJson)) {
          _tmpShippingJson = null;
        } else {
          _tmpShippingJson = _stmt.W(_cursorIndexOfShippingJson);
        }
        _result.setShippingJson(_tmpShippingJson);
        final Long _tmpOrgId;
        if (_stmt.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = (long) (_stmt.getLong(_cursorIndexOfOrgId));
        }
        _result.setOrgId(_tmpOrgId);
        final String _tmpCertifiedDate;
        if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
          _tmpCertifiedDate = null;
        } else {
          _tmpCertifiedDate = _stmt.W(_cursorIndexOfCertifiedDate);
        }
        _result.setCertifiedDate(_tmpCertifiedDate);
        final String _tmpTrailerJson;
        if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
          _tmpTrailerJson = null;
        } else {
          _tmpTrailerJson = _stmt.W(_cursorIndexOfTrailerJson);
        }
        _result.setTrailerJson(_tmpTrailerJson);
        final String _tmpEldSerialNumber;
        if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
          _tmpEldSerialNumber = null;
        } else {
          _tmpEldSerialNumber = _stmt.W(_cursorIndexOfEldSerialNumber);
        }
        _result.setEldSerialNumber(_tmpEldSerialNumber);
        final Long _tmpDeleteTime;
        if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
          _tmpDeleteTime = null;
        } else {
          _tmpDeleteTime = (long) (_stmt.getLong(_cursorIndexOfDeleteTime));
        }
        _result.setDeleteTime(_tmpDeleteTime);
        final String _tmpTruckNumber;
        if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
          _tmpTruckNumber = null;
        } else {
          _tmpTruckNumber = _stmt.W(_cursorIndexOfTruckNumber);
        }
        _result.setTruckNumber(_tmpTruckNumber);
        final Long _tmpEldSequence;
        if (_stmt.isNull(_cursorIndexOfEldSequence)) {
          _tmpEldSequence = null;
        } else {
          _tmpEldSequence = (long) (_stmt.getLong(_cursorIndexOfEldSequence));
        }
        _result.setEldSequence(_tmpEldSequence);
        final String _tmpRejectedDrivers;
        if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
          _tmpRejectedDrivers = null;
        } else {
          _tmpRejectedDrivers = _stmt.W(_cursorIndexOfRejectedDrivers);
        }
        _result.setRejectedDrivers(_tmpRejectedDrivers);
        final Long _tmpParentEventSequence;
        if (_stmt.isNull(_cursorIndexOfParentEventSequence)) {
          _tmpParentEventSequence = null;
        } else {
          _tmpParentEventSequence = (long) (_stmt.getLong(_cursorIndexOfParentEventSequence));
        }
        _result.setParentEventSequence(_tmpParentEventSequence);
        final String _tmpEcmVin;
        if (_stmt.isNull(_cursorIndexOfEcmVin)) {
          _tmpEcmVin = null;
        } else {
          _tmpEcmVin = _stmt.W(_cursorIndexOfEcmVin);
        }
        _result.setEcmVin(_tmpEcmVin);
        final Long _tmpWorkshiftBeginning;
        if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
          _tmpWorkshiftBeginning = null;
        } else {
          _tmpWorkshiftBeginning = (long) (_stmt.getLong(_cursorIndexOfWorkshiftBeginning));
        }
        _result.setWorkshiftBeginning(_tmpWorkshiftBeginning);
        final Long _tmpWorkshiftEnd;
        if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
          _tmpWorkshiftEnd = null;
        } else {
          _tmpWorkshiftEnd = (long) (_stmt.getLong(_cursorIndexOfWorkshiftEnd));
        }
        _result.setWorkshiftEnd(_tmpWorkshiftEnd);
        final Long _tmpLoggedInOffDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
          _tmpLoggedInOffDutyMs = null;
        } else {
          _tmpLoggedInOffDutyMs = (long) (_stmt.getLong(_cursorIndexOfLoggedInOffDutyMs));
        }
        _result.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
        final Long _tmpLoggedInOnDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
          _tmpLoggedInOnDutyMs = null;
        } else {
          _tmpLoggedInOnDutyMs = (long) (_stmt.getLong(_cursorIndexOfLoggedInOnDutyMs));
        }
        _result.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
        final Long _tmpOffDutyTimeDeferredMs;
        if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
          _tmpOffDutyTimeDeferredMs = null;
        } else {
          _tmpOffDutyTimeDeferredMs = (long) (_stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs));
        }
        _result.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
        final Long _tmpDuration;
        if (_stmt.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = (long) (_stmt.getLong(_cursorIndexOfDuration));
        }
        _result.setDuration(_tmpDuration);
        final Long _tmpEditorUserId;
        if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
          _tmpEditorUserId = null;
        } else {
          _tmpEditorUserId = (long) (_stmt.getLong(_cursorIndexOfEditorUserId));
        }
        _result.setEditorUserId(_tmpEditorUserId);
        final Double _tmpDistance;
        if (_stmt.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          // As in the list query, distance is read as a double and keeps its null when the column
          // is NULL.
          _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpHeading;
        if (_stmt.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _stmt.W(_cursorIndexOfHeading);
        }
        _result.setHeading(_tmpHeading);
      } else {
        // Null signals that nothing matched. Callers must check for it before use, since no empty
        // EldEvent is returned in its place.
        _result = null;
      }
      return _result;
    } finally {
      // The statement is closed whether a row was found, none was found, or mapping threw.
      _stmt.close();
    }
  }
}
