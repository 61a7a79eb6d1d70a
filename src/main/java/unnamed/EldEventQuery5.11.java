package unnamed;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

/**
 * Holds a driver id and runs read-only event lookups for that driver against the store passed as
 * the argument. Each lookup opens one statement and closes it before returning.
 */
public final class EldEventQuery5 implements Function1 {

    /**
     * This is the only value bound into either query. It is read at each call, and null is allowed
     * but matches nothing.
     */
    public final Long driverId;

    // Latest active event of the driver among the listed event types, or null when there is none.
    private final Object findLatestEvent2(Object it) throws Exception {
      // The inner ORDER BY does not decide the result; only the outer ORDER BY with LIMIT 1 picks
      // the row. When two matching events share the newest timestamp, the query does not fix which
      // one comes back. Adding an id tie-breaker to the outer ORDER BY would make the choice
      // stable.
      SqlStatement _stmt = ((KeyedStore) it).getEntry("SELECT * FROM (SELECT * FROM eld_event WHERE driver_id=? AND record_status=1 AND event_type in (1,2,3,5,6,20,21,22,23) ORDER by timestamp DESC) ORDER by timestamp DESC LIMIT 1");
      try {
        // SQL equality with NULL is never true, so a null driverId makes the query match no rows
        // and the method returns null. It does not match events whose driver_id is NULL.
        if (this.driverId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, this.driverId);
        }
        // Column positions are looked up by name once, before any row is read, so they stay valid
        // for every step. Each name here must match the eld_event column exactly, including the
        // camelCase ones like eventId, ecmVin and editorUserId.
        int _columnIndexOfId = CursorUtil.getColumnIndex(_stmt, "id");
        int _columnIndexOfDriverId = CursorUtil.getColumnIndex(_stmt, "driver_id");
        int _columnIndexOfEventId = CursorUtil.getColumnIndex(_stmt, "eventId");
        int _columnIndexOfCoDriverId = CursorUtil.getColumnIndex(_stmt, "co_driver_id");
        int _columnIndexOfTruckId = CursorUtil.getColumnIndex(_stmt, "truck_id");
        int _columnIndexOfTruckVin = CursorUtil.getColumnIndex(_stmt, "truck_vin");
        int _columnIndexOfEventSequence = CursorUtil.getColumnIndex(_stmt, "event_sequence");
        int _columnIndexOfRecordStatus = CursorUtil.getColumnIndex(_stmt, "record_status");
        int _columnIndexOfCity = CursorUtil.getColumnIndex(_stmt, "city");
        int _columnIndexOfCountry = CursorUtil.getColumnIndex(_stmt, "country");
        int _columnIndexOfProvState = CursorUtil.getColumnIndex(_stmt, "prov_state");
        int _columnIndexOfDistanceSinceLastValidCoords = CursorUtil.getColumnIndex(_stmt, "distance_since_last_valid_coords");
        int _columnIndexOfRecordOrigin = CursorUtil.getColumnIndex(_stmt, "record_origin");
        int _columnIndexOfEventType = CursorUtil.getColumnIndex(_stmt, "event_type");
        int _columnIndexOfEventCode = CursorUtil.getColumnIndex(_stmt, "event_code");
        int _columnIndexOfTimestamp = CursorUtil.getColumnIndex(_stmt, "timestamp");
        int _columnIndexOfTotalVehicleMiles = CursorUtil.getColumnIndex(_stmt, "total_vehicle_miles");
        int _columnIndexOfTotalEngineHours = CursorUtil.getColumnIndex(_stmt, "total_engine_hours");
        int _columnIndexOfLatitude = CursorUtil.getColumnIndex(_stmt, "latitude");
        int _columnIndexOfLongitude = CursorUtil.getColumnIndex(_stmt, "longitude");
        int _columnIndexOfLatitudePhone = CursorUtil.getColumnIndex(_stmt, "latitude_phone");
        int _columnIndexOfLongitudePhone = CursorUtil.getColumnIndex(_stmt, "longitude_phone");
        int _columnIndexOfLocationDescription = CursorUtil.getColumnIndex(_stmt, "location_description");
        int _columnIndexOfMalfunctionDiagnosticCode = CursorUtil.getColumnIndex(_stmt, "malfunction_diagnostic_code");
        int _columnIndexOfComment = CursorUtil.getColumnIndex(_stmt, "comment");
        int _columnIndexOfDriverCertified = CursorUtil.getColumnIndex(_stmt, "driver_certified");
        int _columnIndexOfShippingJson = CursorUtil.getColumnIndex(_stmt, "shipping_json");
        int _columnIndexOfOrgId = CursorUtil.getColumnIndex(_stmt, "org_id");
        int _columnIndexOfCertifiedDate = CursorUtil.getColumnIndex(_stmt, "certified_date");
        int _columnIndexOfTrailerJson = CursorUtil.getColumnIndex(_stmt, "trailer_json");
        int _columnIndexOfEldSerialNumber = CursorUtil.getColumnIndex(_stmt, "eld_serial_number");
        int _columnIndexOfDeleteTime = CursorUtil.getColumnIndex(_stmt, "delete_time");
        int _columnIndexOfTruckNumber = CursorUtil.getColumnIndex(_stmt, "truck_number");
        int _columnIndexOfEldSequence = CursorUtil.getColumnIndex(_stmt, "eld_sequence");
        int _columnIndexOfRejectedDrivers = CursorUtil.getColumnIndex(_stmt, "rejected_drivers");
        // The column is named "parent" but fills parentEventSequence. Renaming either side alone
        // breaks the mapping.
        int _columnIndexOfParentEventSequence = CursorUtil.getColumnIndex(_stmt, "parent");
        int _columnIndexOfEcmVin = CursorUtil.getColumnIndex(_stmt, "ecmVin");
        int _columnIndexOfWorkshiftBeginning = CursorUtil.getColumnIndex(_stmt, "workshift_beginning");
        int _columnIndexOfWorkshiftEnd = CursorUtil.getColumnIndex(_stmt, "workshift_end");
        int _columnIndexOfLoggedInOffDutyMs = CursorUtil.getColumnIndex(_stmt, "logged_in_off_duty_ms");
        int _columnIndexOfLoggedInOnDutyMs = CursorUtil.getColumnIndex(_stmt, "logged_in_on_duty_ms");
        int _columnIndexOfOffDutyTimeDeferredMs = CursorUtil.getColumnIndex(_stmt, "off_duty_time_deferred_ms");
        int _columnIndexOfDuration = CursorUtil.getColumnIndex(_stmt, "duration");
        int _columnIndexOfEditorUserId = CursorUtil.getColumnIndex(_stmt, "editorUserId");
        int _columnIndexOfDistance = CursorUtil.getColumnIndex(_stmt, "distance");
        int _columnIndexOfHeading = CursorUtil.getColumnIndex(_stmt, "heading");
        EldEvent _result;
        // Only the first row is read. LIMIT 1 guarantees there is at most one, so one step is
        // enough.
        if (_stmt.step()) {
          _result = new EldEvent();
          final Long _tmpId;
          // Each column is checked for NULL before it is read, because SQLite turns NULL into 0
          // for integer reads and into an empty value for text. Without the check, missing values
          // would look like real zeros.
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
            // The long is narrowed to int, keeping only the low 32 bits, so a stored value outside
            // the int range would wrap. Status values of 1, as filtered above, are unaffected.
            _tmpRecordStatus = (int) (_stmt.getLong(_columnIndexOfRecordStatus));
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
            // This distance is read as text and passed on unchanged. No numeric parsing or
            // validation happens here.
            _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
          }
          _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
          final Integer _tmpRecordOrigin;
          if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
            _tmpRecordOrigin = null;
          } else {
            // The same narrowing to int applies to record_origin.
            _tmpRecordOrigin = (int) (_stmt.getLong(_columnIndexOfRecordOrigin));
          }
          _result.setRecordOrigin(_tmpRecordOrigin);
          final Integer _tmpEventType;
          if (_stmt.isNull(_columnIndexOfEventType)) {
            _tmpEventType = null;
          } else {
            // event_type is narrowed to int. The filtered values 1 to 23 fit without loss.
            _tmpEventType = (int) (_stmt.getLong(_columnIndexOfEventType));
          }
          _result.setEventType(_tmpEventType);
          final Integer _tmpEventCode;
          if (_stmt.isNull(_columnIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            // event_code is narrowed to int like the other small codes.
            _tmpEventCode = (int) (_stmt.getLong(_columnIndexOfEventCode));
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
            // Miles and engine hours are stored and returned as text. Any arithmetic on them must
            // parse first.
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
            // Coordinates are text here. The phone coordinates below are separate columns, and one
            // pair does not fill in for the other when it is missing.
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
            // driver_certified is read as a long, while certified_date is read as text. The two
            // are set independently and nothing links them here.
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
            // delete_time is copied as stored. The query filters only on record_status, so a row
            // with record_status 1 is returned whatever delete_time holds.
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
            // distance is the only column read as a double. It differs from
            // distance_since_last_valid_coords, which stays text.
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
          // null means no active event of the listed types exists for this driver, or driverId was
          // null.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed on every path, including when binding or mapping throws, so a
        // failed read does not leave it open.
        _stmt.close();
      }
    }

    // All active events of the driver with event type 1 or 3, oldest first.
    private final Object findStatusEvents2(Object it) throws Exception {
      // Types 1 and 3 are a subset of the list the latest-event query accepts. An event found here
      // can also be the one that query returns, but that query can also return events this one
      // skips.
      SqlStatement _stmt = ((KeyedStore) it).getEntry("SELECT * FROM eld_event WHERE driver_id=? AND (event_type=1 OR event_type=3) AND record_status=1 ORDER BY timestamp asc");
      try {
        // Binding NULL makes driver_id=? false for every row, so a null driverId yields an empty
        // list, never events with a NULL driver_id.
        if (this.driverId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, this.driverId);
        }
        // Positions are resolved once and reused for every row the loop reads. A renamed column in
        // eld_event must be renamed here and in the single-row query above, since both map the
        // same set.
        int _columnIndexOfId = CursorUtil.getColumnIndex(_stmt, "id");
        int _columnIndexOfDriverId = CursorUtil.getColumnIndex(_stmt, "driver_id");
        int _columnIndexOfEventId = CursorUtil.getColumnIndex(_stmt, "eventId");
        int _columnIndexOfCoDriverId = CursorUtil.getColumnIndex(_stmt, "co_driver_id");
        int _columnIndexOfTruckId = CursorUtil.getColumnIndex(_stmt, "truck_id");
        int _columnIndexOfTruckVin = CursorUtil.getColumnIndex(_stmt, "truck_vin");
        int _columnIndexOfEventSequence = CursorUtil.getColumnIndex(_stmt, "event_sequence");
        int _columnIndexOfRecordStatus = CursorUtil.getColumnIndex(_stmt, "record_status");
        int _columnIndexOfCity = CursorUtil.getColumnIndex(_stmt, "city");
        int _columnIndexOfCountry = CursorUtil.getColumnIndex(_stmt, "country");
        int _columnIndexOfProvState = CursorUtil.getColumnIndex(_stmt, "prov_state");
        int _columnIndexOfDistanceSinceLastValidCoords = CursorUtil.getColumnIndex(_stmt, "distance_since_last_valid_coords");
        int _columnIndexOfRecordOrigin = CursorUtil.getColumnIndex(_stmt, "record_origin");
        int _columnIndexOfEventType = CursorUtil.getColumnIndex(_stmt, "event_type");
        int _columnIndexOfEventCode = CursorUtil.getColumnIndex(_stmt, "event_code");
        int _columnIndexOfTimestamp = CursorUtil.getColumnIndex(_stmt, "timestamp");
        int _columnIndexOfTotalVehicleMiles = CursorUtil.getColumnIndex(_stmt, "total_vehicle_miles");
        int _columnIndexOfTotalEngineHours = CursorUtil.getColumnIndex(_stmt, "total_engine_hours");
        int _columnIndexOfLatitude = CursorUtil.getColumnIndex(_stmt, "latitude");
        int _columnIndexOfLongitude = CursorUtil.getColumnIndex(_stmt, "longitude");
        int _columnIndexOfLatitudePhone = CursorUtil.getColumnIndex(_stmt, "latitude_phone");
        int _columnIndexOfLongitudePhone = CursorUtil.getColumnIndex(_stmt, "longitude_phone");
        int _columnIndexOfLocationDescription = CursorUtil.getColumnIndex(_stmt, "location_description");
        int _columnIndexOfMalfunctionDiagnosticCode = CursorUtil.getColumnIndex(_stmt, "malfunction_diagnostic_code");
        int _columnIndexOfComment = CursorUtil.getColumnIndex(_stmt, "comment");
        int _columnIndexOfDriverCertified = CursorUtil.getColumnIndex(_stmt, "driver_certified");
        int _columnIndexOfShippingJson = CursorUtil.getColumnIndex(_stmt, "shipping_json");
        int _columnIndexOfOrgId = CursorUtil.getColumnIndex(_stmt, "org_id");
        int _columnIndexOfCertifiedDate = CursorUtil.getColumnIndex(_stmt, "certified_date");
        int _columnIndexOfTrailerJson = CursorUtil.getColumnIndex(_stmt, "trailer_json");
        int _columnIndexOfEldSerialNumber = CursorUtil.getColumnIndex(_stmt, "eld_serial_number");
        int _columnIndexOfDeleteTime = CursorUtil.getColumnIndex(_stmt, "delete_time");
        int _columnIndexOfTruckNumber = CursorUtil.getColumnIndex(_stmt, "truck_number");
        int _columnIndexOfEldSequence = CursorUtil.getColumnIndex(_stmt, "eld_sequence");
        int _columnIndexOfRejectedDrivers = CursorUtil.getColumnIndex(_stmt, "rejected_drivers");
        // "parent" feeds parentEventSequence, the same pairing as in the single-row query.
        int _columnIndexOfParentEventSequence = CursorUtil.getColumnIndex(_stmt, "parent");
        int _columnIndexOfEcmVin = CursorUtil.getColumnIndex(_stmt, "ecmVin");
        int _columnIndexOfWorkshiftBeginning = CursorUtil.getColumnIndex(_stmt, "workshift_beginning");
        int _columnIndexOfWorkshiftEnd = CursorUtil.getColumnIndex(_stmt, "workshift_end");
        int _columnIndexOfLoggedInOffDutyMs = CursorUtil.getColumnIndex(_stmt, "logged_in_off_duty_ms");
        int _columnIndexOfLoggedInOnDutyMs = CursorUtil.getColumnIndex(_stmt, "logged_in_on_duty_ms");
        int _columnIndexOfOffDutyTimeDeferredMs = CursorUtil.getColumnIndex(_stmt, "off_duty_time_deferred_ms");
        int _columnIndexOfDuration = CursorUtil.getColumnIndex(_stmt, "duration");
        int _columnIndexOfEditorUserId = CursorUtil.getColumnIndex(_stmt, "editorUserId");
        int _columnIndexOfDistance = CursorUtil.getColumnIndex(_stmt, "distance");
        int _columnIndexOfHeading = CursorUtil.getColumnIndex(_stmt, "heading");
        // The list starts empty and is returned even when no row matches.
        final ArrayList<EldEvent> _result = new ArrayList<EldEvent>();
        // Every row is read until step() returns false. The whole result is held in memory, so
        // list size grows with the driver's event count.
        while (_stmt.step()) {
          final EldEvent _item;
          _item = new EldEvent();
          final Long _tmpId;
          // NULL columns become null fields rather than 0 or empty text, matching the single-row
          // mapping above.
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
            // The narrowing to int keeps the low 32 bits, the same as in the single-row mapping.
            _tmpRecordStatus = (int) (_stmt.getLong(_columnIndexOfRecordStatus));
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
            _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
          }
          _item.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
          final Integer _tmpRecordOrigin;
          if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
            _tmpRecordOrigin = null;
          } else {
            _tmpRecordOrigin = (int) (_stmt.getLong(_columnIndexOfRecordOrigin));
          }
          _item.setRecordOrigin(_tmpRecordOrigin);
          final Integer _tmpEventType;
          if (_stmt.isNull(_columnIndexOfEventType)) {
            _tmpEventType = null;
          } else {
            // event_type here is only 1 or 3 by the WHERE clause, so the narrowing to int is
            // lossless.
            _tmpEventType = (int) (_stmt.getLong(_columnIndexOfEventType));
          }
          _item.setEventType(_tmpEventType);
          final Integer _tmpEventCode;
          if (_stmt.isNull(_columnIndexOfEventCode)) {
            _tmpEventCode = null;
          } else {
            _tmpEventCode = (int) (_stmt.getLong(_columnIndexOfEventCode));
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
            // delete_time does not affect selection. Only record_status=1 and the event type
            // filter rows.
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
          final Long _tmpParentEventSequence;
          if (_stmt.isNull(_columnIndexOfParentEventSequence)) {
            _tmpParentEventSequence = null;
          } else {
            _tmpParentEventSequence = _stmt.getLong(_columnIndexOfParentEventSequence);
          }
          _item.setParentEventSequence(_tmpParentEventSequence);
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
            // distance is read as a double. The other distance-like columns stay text.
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
          // The add happens only after every field is set, so the list never holds a half-filled
          // event.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if a row fails to map. In that case the
        // partly built list is discarded.
        _stmt.close();
      }
    }
}
