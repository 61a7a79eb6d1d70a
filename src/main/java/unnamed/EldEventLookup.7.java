package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

public final class EldEventLookup implements r74 {
   public final Long key;

   // Latest active (record_status=1) event of type 3 for the driver in key, or null when there is none.
   private final Object findLatestEvent3(Object connection) throws Exception {
      // Only the single newest row by timestamp is kept. Rows with equal timestamps come back in
      // no fixed order, so either one may be chosen.
      String sql = "SELECT * FROM eld_event WHERE driver_id=? AND event_type=3 AND record_status=1 ORDER BY timestamp desc LIMIT 1";
      // The connection is cast without a check, so passing any other type throws
      // ClassCastException before the query runs.
      SqlStatement _stmt = ((KeyedStore) connection).getEntry(sql);

      EldEvent event;
      try {
         // The parameter must be bound before any column lookup or step, because the statement is
         // read right after this.
         if (key == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, key);
         }

         // Columns are found by name, not position, so the order of columns in "SELECT *" does not
         // matter. These names must match the table's column names exactly, including the
         // camel-case ones such as "eventId", "ecmVin" and "editorUserId".
         int _columnIndexOfId = CursorUtil.columnIndex(_stmt, "id");
         int _columnIndexOfDriverId = CursorUtil.columnIndex(_stmt, "driver_id");
         int _columnIndexOfEventId = CursorUtil.columnIndex(_stmt, "eventId");
         int _columnIndexOfCoDriverId = CursorUtil.columnIndex(_stmt, "co_driver_id");
         int _columnIndexOfTruckId = CursorUtil.columnIndex(_stmt, "truck_id");
         int _columnIndexOfTruckVin = CursorUtil.columnIndex(_stmt, "truck_vin");
         int _columnIndexOfEventSequence = CursorUtil.columnIndex(_stmt, "event_sequence");
         int _columnIndexOfRecordStatus = CursorUtil.columnIndex(_stmt, "record_status");
         int _columnIndexOfCity = CursorUtil.columnIndex(_stmt, "city");
         int _columnIndexOfCountry = CursorUtil.columnIndex(_stmt, "country");
         int _columnIndexOfProvState = CursorUtil.columnIndex(_stmt, "prov_state");
         int _columnIndexOfDistanceSinceLastValidCoords = CursorUtil.columnIndex(_stmt, "distance_since_last_valid_coords");
         int _columnIndexOfRecordOrigin = CursorUtil.columnIndex(_stmt, "record_origin");
         int _columnIndexOfEventType = CursorUtil.columnIndex(_stmt, "event_type");
         int _columnIndexOfEventCode = CursorUtil.columnIndex(_stmt, "event_code");
         int _columnIndexOfTimestamp = CursorUtil.columnIndex(_stmt, "timestamp");
         int _columnIndexOfTotalVehicleMiles = CursorUtil.columnIndex(_stmt, "total_vehicle_miles");
         int _columnIndexOfTotalEngineHours = CursorUtil.columnIndex(_stmt, "total_engine_hours");
         int _columnIndexOfLatitude = CursorUtil.columnIndex(_stmt, "latitude");
         int _columnIndexOfLongitude = CursorUtil.columnIndex(_stmt, "longitude");
         int _columnIndexOfLatitudePhone = CursorUtil.columnIndex(_stmt, "latitude_phone");
         int _columnIndexOfLongitudePhone = CursorUtil.columnIndex(_stmt, "longitude_phone");
         int _columnIndexOfLocationDescription = CursorUtil.columnIndex(_stmt, "location_description");
         int _columnIndexOfMalfunctionDiagnosticCode = CursorUtil.columnIndex(_stmt, "malfunction_diagnostic_code");
         int _columnIndexOfComment = CursorUtil.columnIndex(_stmt, "comment");
         int _columnIndexOfDriverCertified = CursorUtil.columnIndex(_stmt, "driver_certified");
         int _columnIndexOfShippingJson = CursorUtil.columnIndex(_stmt, "shipping_json");
         int _columnIndexOfOrgId = CursorUtil.columnIndex(_stmt, "org_id");
         int _columnIndexOfCertifiedDate = CursorUtil.columnIndex(_stmt, "certified_date");
         int _columnIndexOfTrailerJson = CursorUtil.columnIndex(_stmt, "trailer_json");
         int _columnIndexOfEldSerialNumber = CursorUtil.columnIndex(_stmt, "eld_serial_number");
         int _columnIndexOfDeleteTime = CursorUtil.columnIndex(_stmt, "delete_time");
         int _columnIndexOfTruckNumber = CursorUtil.columnIndex(_stmt, "truck_number");
         int _columnIndexOfEldSequence = CursorUtil.columnIndex(_stmt, "eld_sequence");
         int _columnIndexOfRejectedDrivers = CursorUtil.columnIndex(_stmt, "rejected_drivers");
         // The column is called "parent" but fills the parent event sequence. Renaming either side
         // alone breaks the mapping.
         int _columnIndexOfParentEventSequence = CursorUtil.columnIndex(_stmt, "parent");
         int _columnIndexOfEcmVin = CursorUtil.columnIndex(_stmt, "ecmVin");
         int _columnIndexOfWorkshiftBeginning = CursorUtil.columnIndex(_stmt, "workshift_beginning");
         int _columnIndexOfWorkshiftEnd = CursorUtil.columnIndex(_stmt, "workshift_end");
         int _columnIndexOfLoggedInOffDutyMs = CursorUtil.columnIndex(_stmt, "logged_in_off_duty_ms");
         int _columnIndexOfLoggedInOnDutyMs = CursorUtil.columnIndex(_stmt, "logged_in_on_duty_ms");
         int _columnIndexOfOffDutyTimeDeferredMs = CursorUtil.columnIndex(_stmt, "off_duty_time_deferred_ms");
         int _columnIndexOfDuration = CursorUtil.columnIndex(_stmt, "duration");
         int _columnIndexOfEditorUserId = CursorUtil.columnIndex(_stmt, "editorUserId");
         int _columnIndexOfDistance = CursorUtil.columnIndex(_stmt, "distance");
         int _columnIndexOfHeading = CursorUtil.columnIndex(_stmt, "heading");
         // Only the first row is read. The LIMIT already caps the result at one, and no row at all
         // gives null.
         if (_stmt.next()) {
            EldEvent _result = new EldEvent();
            // This holder is reused for every Long column. Each branch assigns it before its
            // setter, so no value carries over from the previous column.
            Long longValue;
            // The null check comes first so that a SQL NULL stays null on the entity instead of
            // being read as a number.
            if (!_stmt.isNull(_columnIndexOfId)) {
               longValue = _stmt.getLong(_columnIndexOfId);
            } else {
               longValue = null;
            }

            _result.setId(longValue);
            if (!_stmt.isNull(_columnIndexOfDriverId)) {
               longValue = _stmt.getLong(_columnIndexOfDriverId);
            } else {
               longValue = null;
            }

            _result.setDriverId(longValue);
            if (!_stmt.isNull(_columnIndexOfEventId)) {
               longValue = _stmt.getLong(_columnIndexOfEventId);
            } else {
               longValue = null;
            }

            _result.setEventId(longValue);
            if (!_stmt.isNull(_columnIndexOfCoDriverId)) {
               longValue = _stmt.getLong(_columnIndexOfCoDriverId);
            } else {
               longValue = null;
            }

            _result.setCoDriverId(longValue);
            if (!_stmt.isNull(_columnIndexOfTruckId)) {
               longValue = _stmt.getLong(_columnIndexOfTruckId);
            } else {
               longValue = null;
            }

            _result.setTruckId(longValue);
            // Text holder, reused the same way as the Long holder above.
            String stringValue;
            if (!_stmt.isNull(_columnIndexOfTruckVin)) {
               stringValue = _stmt.getString(_columnIndexOfTruckVin);
            } else {
               stringValue = null;
            }

            _result.setTruckVin(stringValue);
            if (!_stmt.isNull(_columnIndexOfEventSequence)) {
               longValue = _stmt.getLong(_columnIndexOfEventSequence);
            } else {
               longValue = null;
            }

            _result.setEventSequence(longValue);
            // Integer columns are read as long and narrowed. Values outside the int range keep
            // only their low 32 bits, so for example 4294967297 becomes 1.
            Integer intValue;
            if (!_stmt.isNull(_columnIndexOfRecordStatus)) {
               intValue = (int) _stmt.getLong(_columnIndexOfRecordStatus);
            } else {
               intValue = null;
            }

            _result.setRecordStatus(intValue);
            if (!_stmt.isNull(_columnIndexOfCity)) {
               stringValue = _stmt.getString(_columnIndexOfCity);
            } else {
               stringValue = null;
            }

            _result.setCity(stringValue);
            if (!_stmt.isNull(_columnIndexOfCountry)) {
               stringValue = _stmt.getString(_columnIndexOfCountry);
            } else {
               stringValue = null;
            }

            _result.setCountry(stringValue);
            if (!_stmt.isNull(_columnIndexOfProvState)) {
               stringValue = _stmt.getString(_columnIndexOfProvState);
            } else {
               stringValue = null;
            }

            _result.setProvState(stringValue);
            // This distance and the odometer, engine-hour and coordinate columns below are read as
            // text, not numbers. Any arithmetic on them must parse them first.
            if (!_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
               stringValue = _stmt.getString(_columnIndexOfDistanceSinceLastValidCoords);
            } else {
               stringValue = null;
            }

            _result.setDistanceSinceLastValidCoords(stringValue);
            if (!_stmt.isNull(_columnIndexOfRecordOrigin)) {
               intValue = (int) _stmt.getLong(_columnIndexOfRecordOrigin);
            } else {
               intValue = null;
            }

            _result.setRecordOrigin(intValue);
            if (!_stmt.isNull(_columnIndexOfEventType)) {
               intValue = (int) _stmt.getLong(_columnIndexOfEventType);
            } else {
               intValue = null;
            }

            _result.setEventType(intValue);
            if (!_stmt.isNull(_columnIndexOfEventCode)) {
               intValue = (int) _stmt.getLong(_columnIndexOfEventCode);
            } else {
               intValue = null;
            }

            _result.setEventCode(intValue);
            if (!_stmt.isNull(_columnIndexOfTimestamp)) {
               longValue = _stmt.getLong(_columnIndexOfTimestamp);
            } else {
               longValue = null;
            }

            _result.setTimestamp(longValue);
            if (!_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
               stringValue = _stmt.getString(_columnIndexOfTotalVehicleMiles);
            } else {
               stringValue = null;
            }

            _result.setTotalVehicleMiles(stringValue);
            if (!_stmt.isNull(_columnIndexOfTotalEngineHours)) {
               stringValue = _stmt.getString(_columnIndexOfTotalEngineHours);
            } else {
               stringValue = null;
            }

            _result.setTotalEngineHours(stringValue);
            if (!_stmt.isNull(_columnIndexOfLatitude)) {
               stringValue = _stmt.getString(_columnIndexOfLatitude);
            } else {
               stringValue = null;
            }

            _result.setLatitude(stringValue);
            if (!_stmt.isNull(_columnIndexOfLongitude)) {
               stringValue = _stmt.getString(_columnIndexOfLongitude);
            } else {
               stringValue = null;
            }

            _result.setLongitude(stringValue);
            if (!_stmt.isNull(_columnIndexOfLatitudePhone)) {
               stringValue = _stmt.getString(_columnIndexOfLatitudePhone);
            } else {
               stringValue = null;
            }

            _result.setLatitudePhone(stringValue);
            if (!_stmt.isNull(_columnIndexOfLongitudePhone)) {
               stringValue = _stmt.getString(_columnIndexOfLongitudePhone);
            } else {
               stringValue = null;
            }

            _result.setLongitudePhone(stringValue);
            if (!_stmt.isNull(_columnIndexOfLocationDescription)) {
               stringValue = _stmt.getString(_columnIndexOfLocationDescription);
            } else {
               stringValue = null;
            }

            _result.setLocationDescription(stringValue);
            if (!_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
               stringValue = _stmt.getString(_columnIndexOfMalfunctionDiagnosticCode);
            } else {
               stringValue = null;
            }

            _result.setMalfunctionDiagnosticCode(stringValue);
            if (!_stmt.isNull(_columnIndexOfComment)) {
               stringValue = _stmt.getString(_columnIndexOfComment);
            } else {
               stringValue = null;
            }

            _result.setComment(stringValue);
            if (!_stmt.isNull(_columnIndexOfDriverCertified)) {
               longValue = _stmt.getLong(_columnIndexOfDriverCertified);
            } else {
               longValue = null;
            }

            _result.setDriverCertified(longValue);
            if (!_stmt.isNull(_columnIndexOfShippingJson)) {
               stringValue = _stmt.getString(_columnIndexOfShippingJson);
            } else {
               stringValue = null;
            }

            _result.setShippingJson(stringValue);
            if (!_stmt.isNull(_columnIndexOfOrgId)) {
               longValue = _stmt.getLong(_columnIndexOfOrgId);
            } else {
               longValue = null;
            }

            _result.setOrgId(longValue);
            if (!_stmt.isNull(_columnIndexOfCertifiedDate)) {
               stringValue = _stmt.getString(_columnIndexOfCertifiedDate);
            } else {
               stringValue = null;
            }

            _result.setCertifiedDate(stringValue);
            if (!_stmt.isNull(_columnIndexOfTrailerJson)) {
               stringValue = _stmt.getString(_columnIndexOfTrailerJson);
            } else {
               stringValue = null;
            }

            _result.setTrailerJson(stringValue);
            if (!_stmt.isNull(_columnIndexOfEldSerialNumber)) {
               stringValue = _stmt.getString(_columnIndexOfEldSerialNumber);
            } else {
               stringValue = null;
            }

            _result.setEldSerialNumber(stringValue);
            if (!_stmt.isNull(_columnIndexOfDeleteTime)) {
               longValue = _stmt.getLong(_columnIndexOfDeleteTime);
            } else {
               longValue = null;
            }

            _result.setDeleteTime(longValue);
            if (!_stmt.isNull(_columnIndexOfTruckNumber)) {
               stringValue = _stmt.getString(_columnIndexOfTruckNumber);
            } else {
               stringValue = null;
            }

            _result.setTruckNumber(stringValue);
            if (!_stmt.isNull(_columnIndexOfEldSequence)) {
               longValue = _stmt.getLong(_columnIndexOfEldSequence);
            } else {
               longValue = null;
            }

            _result.setEldSequence(longValue);
            if (!_stmt.isNull(_columnIndexOfRejectedDrivers)) {
               stringValue = _stmt.getString(_columnIndexOfRejectedDrivers);
            } else {
               stringValue = null;
            }

            _result.setRejectedDrivers(stringValue);
            if (!_stmt.isNull(_columnIndexOfParentEventSequence)) {
               longValue = _stmt.getLong(_columnIndexOfParentEventSequence);
            } else {
               longValue = null;
            }

            _result.setParentEventSequence(longValue);
            if (!_stmt.isNull(_columnIndexOfEcmVin)) {
               stringValue = _stmt.getString(_columnIndexOfEcmVin);
            } else {
               stringValue = null;
            }

            _result.setEcmVin(stringValue);
            if (!_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
               longValue = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
            } else {
               longValue = null;
            }

            _result.setWorkshiftBeginning(longValue);
            if (!_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
               longValue = _stmt.getLong(_columnIndexOfWorkshiftEnd);
            } else {
               longValue = null;
            }

            _result.setWorkshiftEnd(longValue);
            if (!_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
               longValue = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
            } else {
               longValue = null;
            }

            _result.setLoggedInOffDutyMs(longValue);
            if (!_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
               longValue = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
            } else {
               longValue = null;
            }

            _result.setLoggedInOnDutyMs(longValue);
            if (!_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
               longValue = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
            } else {
               longValue = null;
            }

            _result.setOffDutyTimeDeferredMs(longValue);
            if (!_stmt.isNull(_columnIndexOfDuration)) {
               longValue = _stmt.getLong(_columnIndexOfDuration);
            } else {
               longValue = null;
            }

            _result.setDuration(longValue);
            if (!_stmt.isNull(_columnIndexOfEditorUserId)) {
               longValue = _stmt.getLong(_columnIndexOfEditorUserId);
            } else {
               longValue = null;
            }

            _result.setEditorUserId(longValue);
            // Distance is the only column read as a floating-point value.
            Double doubleValue;
            if (!_stmt.isNull(_columnIndexOfDistance)) {
               doubleValue = _stmt.getDouble(_columnIndexOfDistance);
            } else {
               doubleValue = null;
            }

            _result.setDistance(doubleValue);
            if (!_stmt.isNull(_columnIndexOfHeading)) {
               stringValue = _stmt.getString(_columnIndexOfHeading);
            } else {
               stringValue = null;
            }

            _result.setHeading(stringValue);
            // The result is assigned only after every column has mapped. If any read throws,
            // nothing is returned and the exception propagates after the finally block.
            event = _result;
         } else {
            event = null;
         }
      } finally {
         // The statement is closed on every path, including a throw during binding or mapping, so
         // it is never left open.
         _stmt.close();
      }

      // Returned as Object, so callers must cast to EldEvent and handle null.
      return event;
   }

   // All inactive (record_status=2) events whose event_sequence equals key.
   private final Object findInactiveEventsBySequence(Object connection) throws Exception {
      // Matches on event_sequence only, not on driver, so rows from several drivers can come back.
      // With no ORDER BY, the rows arrive in no guaranteed order.
      String sql = "select * from eld_event where event_sequence = ? and record_status = 2";
      // The same unchecked cast as the single-event lookup; any other connection type throws
      // ClassCastException.
      SqlStatement _stmt = ((KeyedStore) connection).getEntry(sql);

      ArrayList events;
      try {
         // A null key binds SQL NULL, which matches no row, so the result is an empty list.
         if (key == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, key);
         }

         // The indexes are resolved once, before the row loop, so each row does only positional
         // reads.
         int _columnIndexOfId = CursorUtil.columnIndex(_stmt, "id");
         int _columnIndexOfDriverId = CursorUtil.columnIndex(_stmt, "driver_id");
         int _columnIndexOfEventId = CursorUtil.columnIndex(_stmt, "eventId");
         int _columnIndexOfCoDriverId = CursorUtil.columnIndex(_stmt, "co_driver_id");
         int _columnIndexOfTruckId = CursorUtil.columnIndex(_stmt, "truck_id");
         int _columnIndexOfTruckVin = CursorUtil.columnIndex(_stmt, "truck_vin");
         int _columnIndexOfEventSequence = CursorUtil.columnIndex(_stmt, "event_sequence");
         int _columnIndexOfRecordStatus = CursorUtil.columnIndex(_stmt, "record_status");
         int _columnIndexOfCity = CursorUtil.columnIndex(_stmt, "city");
         int _columnIndexOfCountry = CursorUtil.columnIndex(_stmt, "country");
         int _columnIndexOfProvState = CursorUtil.columnIndex(_stmt, "prov_state");
         int _columnIndexOfDistanceSinceLastValidCoords = CursorUtil.columnIndex(_stmt, "distance_since_last_valid_coords");
         int _columnIndexOfRecordOrigin = CursorUtil.columnIndex(_stmt, "record_origin");
         int _columnIndexOfEventType = CursorUtil.columnIndex(_stmt, "event_type");
         int _columnIndexOfEventCode = CursorUtil.columnIndex(_stmt, "event_code");
         int _columnIndexOfTimestamp = CursorUtil.columnIndex(_stmt, "timestamp");
         int _columnIndexOfTotalVehicleMiles = CursorUtil.columnIndex(_stmt, "total_vehicle_miles");
         int _columnIndexOfTotalEngineHours = CursorUtil.columnIndex(_stmt, "total_engine_hours");
         int _columnIndexOfLatitude = CursorUtil.columnIndex(_stmt, "latitude");
         int _columnIndexOfLongitude = CursorUtil.columnIndex(_stmt, "longitude");
         int _columnIndexOfLatitudePhone = CursorUtil.columnIndex(_stmt, "latitude_phone");
         int _columnIndexOfLongitudePhone = CursorUtil.columnIndex(_stmt, "longitude_phone");
         int _columnIndexOfLocationDescription = CursorUtil.columnIndex(_stmt, "location_description");
         int _columnIndexOfMalfunctionDiagnosticCode = CursorUtil.columnIndex(_stmt, "malfunction_diagnostic_code");
         int _columnIndexOfComment = CursorUtil.columnIndex(_stmt, "comment");
         int _columnIndexOfDriverCertified = CursorUtil.columnIndex(_stmt, "driver_certified");
         int _columnIndexOfShippingJson = CursorUtil.columnIndex(_stmt, "shipping_json");
         int _columnIndexOfOrgId = CursorUtil.columnIndex(_stmt, "org_id");
         int _columnIndexOfCertifiedDate = CursorUtil.columnIndex(_stmt, "certified_date");
         int _columnIndexOfTrailerJson = CursorUtil.columnIndex(_stmt, "trailer_json");
         int _columnIndexOfEldSerialNumber = CursorUtil.columnIndex(_stmt, "eld_serial_number");
         int _columnIndexOfDeleteTime = CursorUtil.columnIndex(_stmt, "delete_time");
         int _columnIndexOfTruckNumber = CursorUtil.columnIndex(_stmt, "truck_number");
         int _columnIndexOfEldSequence = CursorUtil.columnIndex(_stmt, "eld_sequence");
         int _columnIndexOfRejectedDrivers = CursorUtil.columnIndex(_stmt, "rejected_drivers");
         // The "parent" column fills the parent event sequence here as well.
         int _columnIndexOfParentEventSequence = CursorUtil.columnIndex(_stmt, "parent");
         int _columnIndexOfEcmVin = CursorUtil.columnIndex(_stmt, "ecmVin");
         int _columnIndexOfWorkshiftBeginning = CursorUtil.columnIndex(_stmt, "workshift_beginning");
         int _columnIndexOfWorkshiftEnd = CursorUtil.columnIndex(_stmt, "workshift_end");
         int _columnIndexOfLoggedInOffDutyMs = CursorUtil.columnIndex(_stmt, "logged_in_off_duty_ms");
         int _columnIndexOfLoggedInOnDutyMs = CursorUtil.columnIndex(_stmt, "logged_in_on_duty_ms");
         int _columnIndexOfOffDutyTimeDeferredMs = CursorUtil.columnIndex(_stmt, "off_duty_time_deferred_ms");
         int _columnIndexOfDuration = CursorUtil.columnIndex(_stmt, "duration");
         int _columnIndexOfEditorUserId = CursorUtil.columnIndex(_stmt, "editorUserId");
         int _columnIndexOfDistance = CursorUtil.columnIndex(_stmt, "distance");
         int _columnIndexOfHeading = CursorUtil.columnIndex(_stmt, "heading");
         // The list is created before the loop, so zero matching rows returns an empty list, never
         // null.
         ArrayList _result = new ArrayList<>();

         // Every matching row becomes a new EldEvent, and duplicates are kept as they are.
         while(_stmt.next()) {
            EldEvent _item = new EldEvent();
            // This holder is declared inside the loop and assigned before each setter, so no value
            // leaks between rows or columns.
            Long longValue;
            if (!_stmt.isNull(_columnIndexOfId)) {
               longValue = _stmt.getLong(_columnIndexOfId);
            } else {
               longValue = null;
            }

            _item.setId(longValue);
            if (!_stmt.isNull(_columnIndexOfDriverId)) {
               longValue = _stmt.getLong(_columnIndexOfDriverId);
            } else {
               longValue = null;
            }

            _item.setDriverId(longValue);
            if (!_stmt.isNull(_columnIndexOfEventId)) {
               longValue = _stmt.getLong(_columnIndexOfEventId);
            } else {
               longValue = null;
            }

            _item.setEventId(longValue);
            if (!_stmt.isNull(_columnIndexOfCoDriverId)) {
               longValue = _stmt.getLong(_columnIndexOfCoDriverId);
            } else {
               longValue = null;
            }

            _item.setCoDriverId(longValue);
            if (!_stmt.isNull(_columnIndexOfTruckId)) {
               longValue = _stmt.getLong(_columnIndexOfTruckId);
            } else {
               longValue = null;
            }

            _item.setTruckId(longValue);
            String stringValue;
            if (!_stmt.isNull(_columnIndexOfTruckVin)) {
               stringValue = _stmt.getString(_columnIndexOfTruckVin);
            } else {
               stringValue = null;
            }

            _item.setTruckVin(stringValue);
            if (!_stmt.isNull(_columnIndexOfEventSequence)) {
               longValue = _stmt.getLong(_columnIndexOfEventSequence);
            } else {
               longValue = null;
            }

            _item.setEventSequence(longValue);
            // The same narrowing as in the single-event lookup: long values beyond the int range
            // are truncated to their low 32 bits.
            Integer intValue;
            if (!_stmt.isNull(_columnIndexOfRecordStatus)) {
               intValue = (int) _stmt.getLong(_columnIndexOfRecordStatus);
            } else {
               intValue = null;
            }

            _item.setRecordStatus(intValue);
            if (!_stmt.isNull(_columnIndexOfCity)) {
               stringValue = _stmt.getString(_columnIndexOfCity);
            } else {
               stringValue = null;
            }

            _item.setCity(stringValue);
            if (!_stmt.isNull(_columnIndexOfCountry)) {
               stringValue = _stmt.getString(_columnIndexOfCountry);
            } else {
               stringValue = null;
            }

            _item.setCountry(stringValue);
            if (!_stmt.isNull(_columnIndexOfProvState)) {
               stringValue = _stmt.getString(_columnIndexOfProvState);
            } else {
               stringValue = null;
            }

            _item.setProvState(stringValue);
            if (!_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
               stringValue = _stmt.getString(_columnIndexOfDistanceSinceLastValidCoords);
            } else {
               stringValue = null;
            }

            _item.setDistanceSinceLastValidCoords(stringValue);
            if (!_stmt.isNull(_columnIndexOfRecordOrigin)) {
               intValue = (int) _stmt.getLong(_columnIndexOfRecordOrigin);
            } else {
               intValue = null;
            }

            _item.setRecordOrigin(intValue);
            if (!_stmt.isNull(_columnIndexOfEventType)) {
               intValue = (int) _stmt.getLong(_columnIndexOfEventType);
            } else {
               intValue = null;
            }

            _item.setEventType(intValue);
            if (!_stmt.isNull(_columnIndexOfEventCode)) {
               intValue = (int) _stmt.getLong(_columnIndexOfEventCode);
            } else {
               intValue = null;
            }

            _item.setEventCode(intValue);
            if (!_stmt.isNull(_columnIndexOfTimestamp)) {
               longValue = _stmt.getLong(_columnIndexOfTimestamp);
            } else {
               longValue = null;
            }

            _item.setTimestamp(longValue);
            if (!_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
               stringValue = _stmt.getString(_columnIndexOfTotalVehicleMiles);
            } else {
               stringValue = null;
            }

            _item.setTotalVehicleMiles(stringValue);
            if (!_stmt.isNull(_columnIndexOfTotalEngineHours)) {
               stringValue = _stmt.getString(_columnIndexOfTotalEngineHours);
            } else {
               stringValue = null;
            }

            _item.setTotalEngineHours(stringValue);
            if (!_stmt.isNull(_columnIndexOfLatitude)) {
               stringValue = _stmt.getString(_columnIndexOfLatitude);
            } else {
               stringValue = null;
            }

            _item.setLatitude(stringValue);
            if (!_stmt.isNull(_columnIndexOfLongitude)) {
               stringValue = _stmt.getString(_columnIndexOfLongitude);
            } else {
               stringValue = null;
            }

            _item.setLongitude(stringValue);
            if (!_stmt.isNull(_columnIndexOfLatitudePhone)) {
               stringValue = _stmt.getString(_columnIndexOfLatitudePhone);
            } else {
               stringValue = null;
            }

            _item.setLatitudePhone(stringValue);
            if (!_stmt.isNull(_columnIndexOfLongitudePhone)) {
               stringValue = _stmt.getString(_columnIndexOfLongitudePhone);
            } else {
               stringValue = null;
            }

            _item.setLongitudePhone(stringValue);
            if (!_stmt.isNull(_columnIndexOfLocationDescription)) {
               stringValue = _stmt.getString(_columnIndexOfLocationDescription);
            } else {
               stringValue = null;
            }

            _item.setLocationDescription(stringValue);
            if (!_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
               stringValue = _stmt.getString(_columnIndexOfMalfunctionDiagnosticCode);
            } else {
               stringValue = null;
            }

            _item.setMalfunctionDiagnosticCode(stringValue);
            if (!_stmt.isNull(_columnIndexOfComment)) {
               stringValue = _stmt.getString(_columnIndexOfComment);
            } else {
               stringValue = null;
            }

            _item.setComment(stringValue);
            if (!_stmt.isNull(_columnIndexOfDriverCertified)) {
               longValue = _stmt.getLong(_columnIndexOfDriverCertified);
            } else {
               longValue = null;
            }

            _item.setDriverCertified(longValue);
            if (!_stmt.isNull(_columnIndexOfShippingJson)) {
               stringValue = _stmt.getString(_columnIndexOfShippingJson);
            } else {
               stringValue = null;
            }

            _item.setShippingJson(stringValue);
            if (!_stmt.isNull(_columnIndexOfOrgId)) {
               longValue = _stmt.getLong(_columnIndexOfOrgId);
            } else {
               longValue = null;
            }

            _item.setOrgId(longValue);
            if (!_stmt.isNull(_columnIndexOfCertifiedDate)) {
               stringValue = _stmt.getString(_columnIndexOfCertifiedDate);
            } else {
               stringValue = null;
            }

            _item.setCertifiedDate(stringValue);
            if (!_stmt.isNull(_columnIndexOfTrailerJson)) {
               stringValue = _stmt.getString(_columnIndexOfTrailerJson);
            } else {
               stringValue = null;
            }

            _item.setTrailerJson(stringValue);
            if (!_stmt.isNull(_columnIndexOfEldSerialNumber)) {
               stringValue = _stmt.getString(_columnIndexOfEldSerialNumber);
            } else {
               stringValue = null;
            }

            _item.setEldSerialNumber(stringValue);
            if (!_stmt.isNull(_columnIndexOfDeleteTime)) {
               longValue = _stmt.getLong(_columnIndexOfDeleteTime);
            } else {
               longValue = null;
            }

            _item.setDeleteTime(longValue);
            if (!_stmt.isNull(_columnIndexOfTruckNumber)) {
               stringValue = _stmt.getString(_columnIndexOfTruckNumber);
            } else {
               stringValue = null;
            }

            _item.setTruckNumber(stringValue);
            if (!_stmt.isNull(_columnIndexOfEldSequence)) {
               longValue = _stmt.getLong(_columnIndexOfEldSequence);
            } else {
               longValue = null;
            }

            _item.setEldSequence(longValue);
            if (!_stmt.isNull(_columnIndexOfRejectedDrivers)) {
               stringValue = _stmt.getString(_columnIndexOfRejectedDrivers);
            } else {
               stringValue = null;
            }

            _item.setRejectedDrivers(stringValue);
            if (!_stmt.isNull(_columnIndexOfParentEventSequence)) {
               longValue = _stmt.getLong(_columnIndexOfParentEventSequence);
            } else {
               longValue = null;
            }

            _item.setParentEventSequence(longValue);
            if (!_stmt.isNull(_columnIndexOfEcmVin)) {
               stringValue = _stmt.getString(_columnIndexOfEcmVin);
            } else {
               stringValue = null;
            }

            _item.setEcmVin(stringValue);
            if (!_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
               longValue = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
            } else {
               longValue = null;
            }

            _item.setWorkshiftBeginning(longValue);
            if (!_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
               longValue = _stmt.getLong(_columnIndexOfWorkshiftEnd);
            } else {
               longValue = null;
            }

            _item.setWorkshiftEnd(longValue);
            if (!_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
               longValue = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
            } else {
               longValue = null;
            }

            _item.setLoggedInOffDutyMs(longValue);
            if (!_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
               longValue = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
            } else {
               longValue = null;
            }

            _item.setLoggedInOnDutyMs(longValue);
            if (!_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
               longValue = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
            } else {
               longValue = null;
            }

            _item.setOffDutyTimeDeferredMs(longValue);
            if (!_stmt.isNull(_columnIndexOfDuration)) {
               longValue = _stmt.getLong(_columnIndexOfDuration);
            } else {
               longValue = null;
            }

            _item.setDuration(longValue);
            if (!_stmt.isNull(_columnIndexOfEditorUserId)) {
               longValue = _stmt.getLong(_columnIndexOfEditorUserId);
            } else {
               longValue = null;
            }

            _item.setEditorUserId(longValue);
            Double doubleValue;
            if (!_stmt.isNull(_columnIndexOfDistance)) {
               doubleValue = _stmt.getDouble(_columnIndexOfDistance);
            } else {
               doubleValue = null;
            }

            _item.setDistance(doubleValue);
            if (!_stmt.isNull(_columnIndexOfHeading)) {
               stringValue = _stmt.getString(_columnIndexOfHeading);
            } else {
               stringValue = null;
            }

            _item.setHeading(stringValue);
            // Rows are appended in the order the statement returns them.
            _result.add(_item);
         }

         // The list is published only after the loop finishes. A failure on any row discards the
         // rows already read.
         events = _result;
      } finally {
         // The statement is closed even when reading a row throws.
         _stmt.close();
      }

      // A raw ArrayList typed as Object; callers cast it and read EldEvent elements.
      return events;
   }
}
