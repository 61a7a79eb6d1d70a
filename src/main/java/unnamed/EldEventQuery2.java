/*
 * Runs one of fifteen fixed SQLite queries over the eld_event table and turns the matching rows
 * into EldEvent objects. The constructor stores an id, a timestamp and a query index. Later,
 * invoke takes a connection, switches on the index and passes the connection to one private query
 * method. Each query method prepares its SQL, binds the stored id and timestamp, finds column
 * positions by name, copies every column into an EldEvent and closes the statement in a finally
 * block. List queries return an ArrayList, which is empty when nothing matches; single-row queries
 * return one EldEvent or null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Implements the raw Kotlin Function1 interface, so invoke takes and returns plain Object. The
 * caller must cast the result to a List or to an EldEvent, depending on the index it chose. All
 * three fields are final and set once, so an instance always repeats the same query with the same
 * arguments. Each invoke call prepares and closes its own statement, and nothing is cached between
 * calls.
 */
public final class EldEventQuery2 implements Function1 {
   /**
    * Chooses the query in invoke. Values 0 to 13 map to named methods; any other value, negatives
    * included, falls to the default branch and runs findLatestTruckDutyStatusBefore. Indices 0, 1,
    * 2, 3, 4, 8, 9 and 12 produce a list. Indices 5, 6, 7, 10, 11, 13 and the default produce a
    * single EldEvent or null.
    */
   public final int queryIndex;
   /**
    * Bound into the first placeholder of every query. Indices 5 and 7 compare it with driver_id,
    * and 8 and 9 use it to pick trucks through driver_id; all other queries compare it with
    * truck_id. When it is null, most methods bind SQL NULL, which makes the equality test unknown
    * and so yields an empty list or null. Indices 7 and 13 instead unbox it and throw
    * NullPointerException.
    */
   public final Long targetId;
   /**
    * The time bound compared with the timestamp column. It is a lower bound for indices 0, 3, 4, 8
    * and 9 (>=) and for 12 (>). It is an upper bound for 1, 2, 7, 10, 11 and the default (<=) and
    * for 5, 6 and 13 (<). It is bound as a raw long, so it must be in the same unit as the stored
    * timestamps.
    */
   public final long sinceTimestamp;
   
   /**
    * Stores the three values unchanged, with no check on any of them. An out-of-range index only
    * shows up when invoke runs, as the default query. A null id only shows up there too, as an
    * empty result or, for indices 7 and 13, a NullPointerException.
    */
   public EldEventQuery2(Long targetId, long sinceTimestamp, int queryIndex) {
      this.queryIndex = queryIndex;
      this.targetId = targetId;
      this.sinceTimestamp = sinceTimestamp;
   }
   
   /**
    * Query 4. Returns every active event (record_status 1) for the truck in targetId whose
    * event_type is 1, 2, 3, 5 or 7 and whose timestamp is at or after sinceTimestamp. Results come
    * newest first, as an ArrayList of EldEvent. There is no upper time bound and no LIMIT, so the
    * list grows with the number of matching rows.
    */
   private final Object loadRecentTruckEvents(Object _connection) throws Exception {
      long _sinceTimestamp = this.sinceTimestamp;
      // Example: with sinceTimestamp 1000, active type-1 rows for the truck at 999, 1000 and 1500
      // give [1500, 1000]. The row at 1000 stays because the bound is inclusive, and DESC puts the
      // latest first. Rows with event_type 4 or 6, and rows with any record_status other than 1,
      // never appear in this result.
      final String _sql = "SELECT * FROM eld_event WHERE event_type in (1,2,3,5,7) AND record_status=1 AND truck_id=? AND timestamp>=? ORDER BY timestamp DESC";
      // The statement comes from the connection cast to SQLiteConnection. A connection of any other type
      // throws ClassCastException before the try block starts, so no statement is left open in
      // that case.
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
      // Captured before the try, so the statement is the only resource the finally block has to
      // release. Its value decides below whether placeholder 1 gets a number or SQL NULL.
      final Long _tmpId = this.targetId;

      // Assigned only at the end of the try. If binding, column lookup or row mapping throws, the
      // finally block closes the statement and the exception skips the return, so this variable is
      // never read while unassigned.
      ArrayList _events;
      try {
         // A null id is bound as SQL NULL rather than rejected. truck_id=NULL is never true in
         // SQLite, so in that case the method returns an empty list instead of throwing.
         if (_tmpId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, _tmpId);
         }

         // Placeholders are numbered from 1 in the order they appear in the SQL: 1 is truck_id and
         // 2 is the timestamp bound. If the WHERE clause were reordered without renumbering these
         // calls, the id would be compared with timestamps and the timestamp with truck ids.
         _stmt.bindLong(2, _sinceTimestamp);
         // Column positions are looked up by name once, before the first step, and reused for
         // every row. Looking them up by name keeps the mapping correct whatever column order
         // SELECT * produces. The call throws if eld_event has no column of a listed name, so a
         // schema change fails here instead of feeding values into the wrong properties.
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         // The column named parent feeds the parentEventSequence property. The two names differ,
         // so searching the SQL for the property name will not find this column.
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         // Filled in cursor order, so the list keeps the newest-first order from ORDER BY. It
         // stays empty, and never null, when no row matches.
         ArrayList _result = new ArrayList();

         // Each step() moves to the next result row and returns false once the rows run out. The
         // body builds one new EldEvent per row, so list elements never share an object.
         while(_stmt.step()) {
            EldEvent _item = new EldEvent();
            Long _tmpRowId;
            // Every column is tested for NULL before it is read, so a NULL in the table becomes a
            // null property instead of a number or a string. The same test repeats for each column
            // that follows.
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmpRowId = null;
            } else {
               _tmpRowId = _stmt.getLong(_cursorIndexOfId);
            }

            _item.setId(_tmpRowId);
            // The ternary does the same NULL test as the if/else blocks around it; both shapes
            // appear side by side and behave the same.
            _item.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _item.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _item.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _item.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _item.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _item.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            Integer _tmpRecordStatus;
            if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
               _tmpRecordStatus = null;
            } else {
               // SQLite returns a 64-bit value, and the (int) cast keeps only its low 32 bits.
               // Values inside the int range pass unchanged, but an out-of-range value such as
               // 4294967297 would arrive as 1 without any error.
               _tmpRecordStatus = (int)_stmt.getLong(_cursorIndexOfRecordStatus);
            }

            _item.setRecordStatus(_tmpRecordStatus);
            _item.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _item.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _item.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _item.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            Integer _tmpRecordOrigin;
            if (_stmt.isNull(_cursorIndexOfRecordOrigin)) {
               _tmpRecordOrigin = null;
            } else {
               _tmpRecordOrigin = (int)_stmt.getLong(_cursorIndexOfRecordOrigin);
            }

            _item.setRecordOrigin(_tmpRecordOrigin);
            Integer _tmpEventType;
            if (_stmt.isNull(_cursorIndexOfEventType)) {
               _tmpEventType = null;
            } else {
               _tmpEventType = (int)_stmt.getLong(_cursorIndexOfEventType);
            }

            _item.setEventType(_tmpEventType);
            Integer _tmpEventCode;
            if (_stmt.isNull(_cursorIndexOfEventCode)) {
               _tmpEventCode = null;
            } else {
               _tmpEventCode = (int)_stmt.getLong(_cursorIndexOfEventCode);
            }

            _item.setEventCode(_tmpEventCode);
            // timestamp is read as a Long, the same kind of value the sinceTimestamp bound is
            // compared with in the WHERE clause, so the two can be compared directly by callers.
            _item.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            String _tmpTotalVehicleMiles;
            if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
               _tmpTotalVehicleMiles = null;
            } else {
               // The totals are read with getText and stored as strings, with no numeric parsing
               // here. Whatever text form the column yields reaches the EldEvent as is.
               _tmpTotalVehicleMiles = _stmt.getText(_cursorIndexOfTotalVehicleMiles);
            }

            _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
            String _tmpTotalEngineHours;
            if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
               _tmpTotalEngineHours = null;
            } else {
               _tmpTotalEngineHours = _stmt.getText(_cursorIndexOfTotalEngineHours);
            }

            _item.setTotalEngineHours(_tmpTotalEngineHours);
            String _tmpLatitude;
            if (_stmt.isNull(_cursorIndexOfLatitude)) {
               _tmpLatitude = null;
            } else {
               // Device and phone coordinates both go through getText, so latitude, longitude,
               // latitudePhone and longitudePhone are strings. No range check or conversion is
               // done while mapping.
               _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
            }

            _item.setLatitude(_tmpLatitude);
            String _tmpLongitude;
            if (_stmt.isNull(_cursorIndexOfLongitude)) {
               _tmpLongitude = null;
            } else {
               _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
            }

            _item.setLongitude(_tmpLongitude);
            String _tmpLatitudePhone;
            if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
               _tmpLatitudePhone = null;
            } else {
               _tmpLatitudePhone = _stmt.getText(_cursorIndexOfLatitudePhone);
            }

            _item.setLatitudePhone(_tmpLatitudePhone);
            String _tmpLongitudePhone;
            if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
               _tmpLongitudePhone = null;
            } else {
               _tmpLongitudePhone = _stmt.getText(_cursorIndexOfLongitudePhone);
            }

            _item.setLongitudePhone(_tmpLongitudePhone);
            String _tmpLocationDescription;
            if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
               _tmpLocationDescription = null;
            } else {
               _tmpLocationDescription = _stmt.getText(_cursorIndexOfLocationDescription);
            }

            _item.setLocationDescription(_tmpLocationDescription);
            String _tmpMalfunctionDiagnosticCode;
            if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
               _tmpMalfunctionDiagnosticCode = null;
            } else {
               _tmpMalfunctionDiagnosticCode = _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
            }

            _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
            String _tmpComment;
            if (_stmt.isNull(_cursorIndexOfComment)) {
               _tmpComment = null;
            } else {
               _tmpComment = _stmt.getText(_cursorIndexOfComment);
            }

            _item.setComment(_tmpComment);
            Long _tmpDriverCertified;
            if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
               _tmpDriverCertified = null;
            } else {
               _tmpDriverCertified = _stmt.getLong(_cursorIndexOfDriverCertified);
            }

            _item.setDriverCertified(_tmpDriverCertified);
            String _tmpShippingJson;
            if (_stmt.isNull(_cursorIndexOfShippingJson)) {
               _tmpShippingJson = null;
            } else {
               // shipping_json is copied as a raw string; no JSON parsing takes place in this
               // class, so malformed content passes through unnoticed here.
               _tmpShippingJson = _stmt.getText(_cursorIndexOfShippingJson);
            }

            _item.setShippingJson(_tmpShippingJson);
            Long _tmpOrgId;
            if (_stmt.isNull(_cursorIndexOfOrgId)) {
               _tmpOrgId = null;
            } else {
               _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
            }

            _item.setOrgId(_tmpOrgId);
            String _tmpCertifiedDate;
            if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
               _tmpCertifiedDate = null;
            } else {
               _tmpCertifiedDate = _stmt.getText(_cursorIndexOfCertifiedDate);
            }

            _item.setCertifiedDate(_tmpCertifiedDate);
            String _tmpTrailerJson;
            if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
               _tmpTrailerJson = null;
            } else {
               _tmpTrailerJson = _stmt.getText(_cursorIndexOfTrailerJson);
            }

            _item.setTrailerJson(_tmpTrailerJson);
            String _tmpEldSerialNumber;
            if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
               _tmpEldSerialNumber = null;
            } else {
               _tmpEldSerialNumber = _stmt.getText(_cursorIndexOfEldSerialNumber);
            }

            _item.setEldSerialNumber(_tmpEldSerialNumber);
            Long _tmpDeleteTime;
            if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
               _tmpDeleteTime = null;
            } else {
               _tmpDeleteTime = _stmt.getLong(_cursorIndexOfDeleteTime);
            }

            _item.setDeleteTime(_tmpDeleteTime);
            String _tmpTruckNumber;
            if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
               _tmpTruckNumber = null;
            } else {
               _tmpTruckNumber = _stmt.getText(_cursorIndexOfTruckNumber);
            }

            _item.setTruckNumber(_tmpTruckNumber);
            Long _tmpEldSequence;
            if (_stmt.isNull(_cursorIndexOfEldSequence)) {
               _tmpEldSequence = null;
            } else {
               _tmpEldSequence = _stmt.getLong(_cursorIndexOfEldSequence);
            }

            _item.setEldSequence(_tmpEldSequence);
            String _tmpRejectedDrivers;
            if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
               _tmpRejectedDrivers = null;
            } else {
               _tmpRejectedDrivers = _stmt.getText(_cursorIndexOfRejectedDrivers);
            }

            _item.setRejectedDrivers(_tmpRejectedDrivers);
            Long _tmpParentEventSequence;
            if (_stmt.isNull(_cursorIndexOfParentEventSequence)) {
               _tmpParentEventSequence = null;
            } else {
               _tmpParentEventSequence = _stmt.getLong(_cursorIndexOfParentEventSequence);
            }

            _item.setParentEventSequence(_tmpParentEventSequence);
            String _tmpEcmVin;
            if (_stmt.isNull(_cursorIndexOfEcmVin)) {
               _tmpEcmVin = null;
            } else {
               _tmpEcmVin = _stmt.getText(_cursorIndexOfEcmVin);
            }

            _item.setEcmVin(_tmpEcmVin);
            Long _tmpWorkshiftBeginning;
            if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
               _tmpWorkshiftBeginning = null;
            } else {
               _tmpWorkshiftBeginning = _stmt.getLong(_cursorIndexOfWorkshiftBeginning);
            }

            _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
            Long _tmpWorkshiftEnd;
            if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
               _tmpWorkshiftEnd = null;
            } else {
               _tmpWorkshiftEnd = _stmt.getLong(_cursorIndexOfWorkshiftEnd);
            }

            _item.setWorkshiftEnd(_tmpWorkshiftEnd);
            Long _tmpLoggedInOffDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
               _tmpLoggedInOffDutyMs = null;
            } else {
               _tmpLoggedInOffDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
            }

            _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
            Long _tmpLoggedInOnDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
               _tmpLoggedInOnDutyMs = null;
            } else {
               _tmpLoggedInOnDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
            }

            _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
            Long _tmpOffDutyTimeDeferredMs;
            if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
               _tmpOffDutyTimeDeferredMs = null;
            } else {
               _tmpOffDutyTimeDeferredMs = _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
            }

            _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
            Long _tmpDuration;
            if (_stmt.isNull(_cursorIndexOfDuration)) {
               _tmpDuration = null;
            } else {
               _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
            }

            _item.setDuration(_tmpDuration);
            Long _tmpEditorUserId;
            if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
               _tmpEditorUserId = null;
            } else {
               _tmpEditorUserId = _stmt.getLong(_cursorIndexOfEditorUserId);
            }

            _item.setEditorUserId(_tmpEditorUserId);
            Double _tmpDistance;
            if (_stmt.isNull(_cursorIndexOfDistance)) {
               _tmpDistance = null;
            } else {
               // distance is the only column read with getDouble, so it arrives as a Double. Every
               // other numeric column in the mapping goes through getLong.
               _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
            }

            _item.setDistance(_tmpDistance);
            String _tmpHeading;
            if (_stmt.isNull(_cursorIndexOfHeading)) {
               _tmpHeading = null;
            } else {
               _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
            }

            _item.setHeading(_tmpHeading);
            // Each new EldEvent is appended only after all of its properties are set, so the list
            // never holds a half-filled element, even if a later row throws.
            _result.add(_item);
         }

         _events = _result;
      } finally {
         // Closing in finally releases the prepared statement on normal return and on exception
         // alike. Without it, a failed lookup or mapping would leave the statement open on the
         // caller's connection.
         _stmt.close();
      }

      // Returned as Object to match invoke; the runtime type is ArrayList, and its elements are
      // EldEvent.
      return _events;
   }

   /**
    * Query 5. Finds the most recent active event with event_type 20 recorded for the driver in
    * targetId strictly before sinceTimestamp. Returns null when there is none.
    */
   private final Object findLatestDriverEvent(Object _connection) throws Exception {
      long _sinceTimestamp = this.sinceTimestamp;
      // timestamp < ? leaves out an event stamped exactly at the bound. With sinceTimestamp 2000
      // and type-20 rows at 1500 and 2000, the result is the row at 1500. Here the id is matched
      // against driver_id, not truck_id.
      final String _sql = "SELECT * FROM eld_event WHERE record_status = 1 AND driver_id=? AND event_type = 20 AND timestamp < ? ORDER BY timestamp DESC LIMIT 1";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
      final Long _tmpId = this.targetId;

      Object _event;
      try {
         // A null driver id binds SQL NULL, so driver_id=NULL matches nothing and the method
         // returns null instead of throwing.
         if (_tmpId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, _tmpId);
         }

         _stmt.bindLong(2, _sinceTimestamp);
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         // Declared without a value; Java's definite-assignment rule is met because both branches
         // of the following if assign it.
         EldEvent _result;
         // step() runs once. With LIMIT 1 there is at most one row anyway, and a false return
         // means nothing matched.
         if (_stmt.step()) {
            _result = new EldEvent();
            _result.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getLong(_cursorIndexOfId));
            _result.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _result.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _result.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _result.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _result.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _result.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            // The same 64-bit to int narrowing as in the list queries, written inline. A returned
            // row always has record_status 1 because of the WHERE clause.
            _result.setRecordStatus(_stmt.isNull(_cursorIndexOfRecordStatus) ? null : (int)_stmt.getLong(_cursorIndexOfRecordStatus));
            _result.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _result.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _result.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _result.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            _result.setRecordOrigin(_stmt.isNull(_cursorIndexOfRecordOrigin) ? null : (int)_stmt.getLong(_cursorIndexOfRecordOrigin));
            // event_type on the returned event is always 20, because the query filters on that
            // value.
            _result.setEventType(_stmt.isNull(_cursorIndexOfEventType) ? null : (int)_stmt.getLong(_cursorIndexOfEventType));
            _result.setEventCode(_stmt.isNull(_cursorIndexOfEventCode) ? null : (int)_stmt.getLong(_cursorIndexOfEventCode));
            _result.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            _result.setTotalVehicleMiles(_stmt.isNull(_cursorIndexOfTotalVehicleMiles) ? null : _stmt.getText(_cursorIndexOfTotalVehicleMiles));
            _result.setTotalEngineHours(_stmt.isNull(_cursorIndexOfTotalEngineHours) ? null : _stmt.getText(_cursorIndexOfTotalEngineHours));
            _result.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
            _result.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getText(_cursorIndexOfLongitude));
            _result.setLatitudePhone(_stmt.isNull(_cursorIndexOfLatitudePhone) ? null : _stmt.getText(_cursorIndexOfLatitudePhone));
            _result.setLongitudePhone(_stmt.isNull(_cursorIndexOfLongitudePhone) ? null : _stmt.getText(_cursorIndexOfLongitudePhone));
            _result.setLocationDescription(_stmt.isNull(_cursorIndexOfLocationDescription) ? null : _stmt.getText(_cursorIndexOfLocationDescription));
            _result.setMalfunctionDiagnosticCode(_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode));
            _result.setComment(_stmt.isNull(_cursorIndexOfComment) ? null : _stmt.getText(_cursorIndexOfComment));
            _result.setDriverCertified(_stmt.isNull(_cursorIndexOfDriverCertified) ? null : _stmt.getLong(_cursorIndexOfDriverCertified));
            // shipping_json and trailer_json are copied as plain strings with no parsing, the same
            // as in the list queries.
            _result.setShippingJson(_stmt.isNull(_cursorIndexOfShippingJson) ? null : _stmt.getText(_cursorIndexOfShippingJson));
            _result.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : _stmt.getLong(_cursorIndexOfOrgId));
            _result.setCertifiedDate(_stmt.isNull(_cursorIndexOfCertifiedDate) ? null : _stmt.getText(_cursorIndexOfCertifiedDate));
            _result.setTrailerJson(_stmt.isNull(_cursorIndexOfTrailerJson) ? null : _stmt.getText(_cursorIndexOfTrailerJson));
            _result.setEldSerialNumber(_stmt.isNull(_cursorIndexOfEldSerialNumber) ? null : _stmt.getText(_cursorIndexOfEldSerialNumber));
            _result.setDeleteTime(_stmt.isNull(_cursorIndexOfDeleteTime) ? null : _stmt.getLong(_cursorIndexOfDeleteTime));
            _result.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getText(_cursorIndexOfTruckNumber));
            _result.setEldSequence(_stmt.isNull(_cursorIndexOfEldSequence) ? null : _stmt.getLong(_cursorIndexOfEldSequence));
            _result.setRejectedDrivers(_stmt.isNull(_cursorIndexOfRejectedDrivers) ? null : _stmt.getText(_cursorIndexOfRejectedDrivers));
            _result.setParentEventSequence(_stmt.isNull(_cursorIndexOfParentEventSequence) ? null : _stmt.getLong(_cursorIndexOfParentEventSequence));
            _result.setEcmVin(_stmt.isNull(_cursorIndexOfEcmVin) ? null : _stmt.getText(_cursorIndexOfEcmVin));
            _result.setWorkshiftBeginning(_stmt.isNull(_cursorIndexOfWorkshiftBeginning) ? null : _stmt.getLong(_cursorIndexOfWorkshiftBeginning));
            _result.setWorkshiftEnd(_stmt.isNull(_cursorIndexOfWorkshiftEnd) ? null : _stmt.getLong(_cursorIndexOfWorkshiftEnd));
            _result.setLoggedInOffDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs));
            _result.setLoggedInOnDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs));
            _result.setOffDutyTimeDeferredMs(_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs) ? null : _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs));
            _result.setDuration(_stmt.isNull(_cursorIndexOfDuration) ? null : _stmt.getLong(_cursorIndexOfDuration));
            _result.setEditorUserId(_stmt.isNull(_cursorIndexOfEditorUserId) ? null : _stmt.getLong(_cursorIndexOfEditorUserId));
            _result.setDistance(_stmt.isNull(_cursorIndexOfDistance) ? null : _stmt.getDouble(_cursorIndexOfDistance));
            _result.setHeading(_stmt.isNull(_cursorIndexOfHeading) ? null : _stmt.getText(_cursorIndexOfHeading));
         } else {
            // When no row matches, the result is null, not an empty EldEvent, so callers must
            // check for null before using it.
            _result = null;
         }

         // Copied out before the finally block runs. The EldEvent holds plain values taken from
         // the row, so it stays usable after the statement is closed.
         _event = _result;
      } finally {
         // Releases the statement whether or not a row was found, and also when mapping throws.
         _stmt.close();
      }

      // The runtime type is EldEvent or null; nothing else is ever returned.
      return _event;
   }

   /**
    * Query 3. Returns the truck's active events with event_type 7, event_code 3 and a constant
    * diagnostic code, at or after sinceTimestamp, oldest first.
    */
   private final Object loadMalfunctionEvents(Object _connection) throws Exception {
      long _sinceTimestamp = this.sinceTimestamp;
      // Unlike query 4, this one sorts ASC, so the first element is the earliest match. There are
      // three placeholders, in order: truck id, timestamp bound and diagnostic code.
      final String _sql = "SELECT * FROM eld_event WHERE truck_id=? AND timestamp>=? AND event_type=7 AND event_code=3 AND malfunction_diagnostic_code=? AND record_status=1 ORDER by timestamp ASC";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
      final Long _tmpId = this.targetId;

      ArrayList _events;
      try {
         // A null truck id binds SQL NULL, and the method returns an empty list.
         if (_tmpId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, _tmpId);
         }

         _stmt.bindLong(2, _sinceTimestamp);
         // Placeholder 3 is filled with the literal text "1", not with a field, so every instance
         // filters on the same code. It is bound as text, which matches the getText read of that
         // column below.
         _stmt.bindText(3, "1");
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         // Empty when the truck has no matching rows, which includes the case where targetId is
         // null.
         ArrayList _result = new ArrayList();

         // Rows come in ascending timestamp order and are appended in that order, so a later index
         // holds a later or equal timestamp.
         while(_stmt.step()) {
            EldEvent _item = new EldEvent();
            Long _tmpRowId;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmpRowId = null;
            } else {
               _tmpRowId = _stmt.getLong(_cursorIndexOfId);
            }

            _item.setId(_tmpRowId);
            _item.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _item.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _item.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _item.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _item.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _item.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            Integer _tmpRecordStatus;
            if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
               _tmpRecordStatus = null;
            } else {
               _tmpRecordStatus = (int)_stmt.getLong(_cursorIndexOfRecordStatus);
            }

            _item.setRecordStatus(_tmpRecordStatus);
            _item.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _item.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _item.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _item.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            Integer _tmpRecordOrigin;
            if (_stmt.isNull(_cursorIndexOfRecordOrigin)) {
               _tmpRecordOrigin = null;
            } else {
               _tmpRecordOrigin = (int)_stmt.getLong(_cursorIndexOfRecordOrigin);
            }

            _item.setRecordOrigin(_tmpRecordOrigin);
            Integer _tmpEventType;
            if (_stmt.isNull(_cursorIndexOfEventType)) {
               _tmpEventType = null;
            } else {
               _tmpEventType = (int)_stmt.getLong(_cursorIndexOfEventType);
            }

            _item.setEventType(_tmpEventType);
            Integer _tmpEventCode;
            if (_stmt.isNull(_cursorIndexOfEventCode)) {
               _tmpEventCode = null;
            } else {
               // Every row that reaches this point has event_type 7 and event_code 3, so each
               // element carries exactly those two values.
               _tmpEventCode = (int)_stmt.getLong(_cursorIndexOfEventCode);
            }

            _item.setEventCode(_tmpEventCode);
            _item.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            String _tmpTotalVehicleMiles;
            if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
               _tmpTotalVehicleMiles = null;
            } else {
               _tmpTotalVehicleMiles = _stmt.getText(_cursorIndexOfTotalVehicleMiles);
            }

            _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
            String _tmpTotalEngineHours;
            if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
               _tmpTotalEngineHours = null;
            } else {
               _tmpTotalEngineHours = _stmt.getText(_cursorIndexOfTotalEngineHours);
            }

            _item.setTotalEngineHours(_tmpTotalEngineHours);
            String _tmpLatitude;
            if (_stmt.isNull(_cursorIndexOfLatitude)) {
               _tmpLatitude = null;
            } else {
               _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
            }

            _item.setLatitude(_tmpLatitude);
            String _tmpLongitude;
            if (_stmt.isNull(_cursorIndexOfLongitude)) {
               _tmpLongitude = null;
            } else {
               _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
            }

            _item.setLongitude(_tmpLongitude);
            String _tmpLatitudePhone;
            if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
               _tmpLatitudePhone = null;
            } else {
               _tmpLatitudePhone = _stmt.getText(_cursorIndexOfLatitudePhone);
            }

            _item.setLatitudePhone(_tmpLatitudePhone);
            String _tmpLongitudePhone;
            if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
               _tmpLongitudePhone = null;
            } else {
               _tmpLongitudePhone = _stmt.getText(_cursorIndexOfLongitudePhone);
            }

            _item.setLongitudePhone(_tmpLongitudePhone);
            String _tmpLocationDescription;
            if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
               _tmpLocationDescription = null;
            } else {
               _tmpLocationDescription = _stmt.getText(_cursorIndexOfLocationDescription);
            }

            _item.setLocationDescription(_tmpLocationDescription);
            String _tmpMalfunctionDiagnosticCode;
            if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
               _tmpMalfunctionDiagnosticCode = null;
            } else {
               // Read back with getText. For every row in this result it equals the text bound as
               // placeholder 3.
               _tmpMalfunctionDiagnosticCode = _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
            }

            _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
            String _tmpComment;
            if (_stmt.isNull(_cursorIndexOfComment)) {
               _tmpComment = null;
            } else {
               _tmpComment = _stmt.getText(_cursorIndexOfComment);
            }

            _item.setComment(_tmpComment);
            Long _tmpDriverCertified;
            if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
               _tmpDriverCertified = null;
            } else {
               _tmpDriverCertified = _stmt.getLong(_cursorIndexOfDriverCertified);
            }

            _item.setDriverCertified(_tmpDriverCertified);
            String _tmpShippingJson;
            if (_stmt.isNull(_cursorIndexOfShippingJson)) {
               _tmpShippingJson = null;
            } else {
               _tmpShippingJson = _stmt.getText(_cursorIndexOfShippingJson);
            }

            _item.setShippingJson(_tmpShippingJson);
            Long _tmpOrgId;
            if (_stmt.isNull(_cursorIndexOfOrgId)) {
               _tmpOrgId = null;
            } else {
               _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
            }

            _item.setOrgId(_tmpOrgId);
            String _tmpCertifiedDate;
            if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
               _tmpCertifiedDate = null;
            } else {
               // certified_date is read as text while delete_time below is read as a Long. The two
               // date-like columns reach EldEvent with different types, and neither is converted
               // here.
               _tmpCertifiedDate = _stmt.getText(_cursorIndexOfCertifiedDate);
            }

            _item.setCertifiedDate(_tmpCertifiedDate);
            String _tmpTrailerJson;
            if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
               _tmpTrailerJson = null;
            } else {
               _tmpTrailerJson = _stmt.getText(_cursorIndexOfTrailerJson);
            }

            _item.setTrailerJson(_tmpTrailerJson);
            String _tmpEldSerialNumber;
            if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
               _tmpEldSerialNumber = null;
            } else {
               _tmpEldSerialNumber = _stmt.getText(_cursorIndexOfEldSerialNumber);
            }

            _item.setEldSerialNumber(_tmpEldSerialNumber);
            Long _tmpDeleteTime;
            if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
               _tmpDeleteTime = null;
            } else {
               _tmpDeleteTime = _stmt.getLong(_cursorIndexOfDeleteTime);
            }

            _item.setDeleteTime(_tmpDeleteTime);
            String _tmpTruckNumber;
            if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
               _tmpTruckNumber = null;
            } else {
               _tmpTruckNumber = _stmt.getText(_cursorIndexOfTruckNumber);
            }

            _item.setTruckNumber(_tmpTruckNumber);
            Long _tmpEldSequence;
            if (_stmt.isNull(_cursorIndexOfEldSequence)) {
               _tmpEldSequence = null;
            } else {
               _tmpEldSequence = _stmt.getLong(_cursorIndexOfEldSequence);
            }

            _item.setEldSequence(_tmpEldSequence);
            String _tmpRejectedDrivers;
            if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
               _tmpRejectedDrivers = null;
            } else {
               _tmpRejectedDrivers = _stmt.getText(_cursorIndexOfRejectedDrivers);
            }

            _item.setRejectedDrivers(_tmpRejectedDrivers);
            Long _tmpParentEventSequence;
            if (_stmt.isNull(_cursorIndexOfParentEventSequence)) {
               _tmpParentEventSequence = null;
            } else {
               _tmpParentEventSequence = _stmt.getLong(_cursorIndexOfParentEventSequence);
            }

            _item.setParentEventSequence(_tmpParentEventSequence);
            String _tmpEcmVin;
            if (_stmt.isNull(_cursorIndexOfEcmVin)) {
               _tmpEcmVin = null;
            } else {
               _tmpEcmVin = _stmt.getText(_cursorIndexOfEcmVin);
            }

            _item.setEcmVin(_tmpEcmVin);
            Long _tmpWorkshiftBeginning;
            if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
               _tmpWorkshiftBeginning = null;
            } else {
               _tmpWorkshiftBeginning = _stmt.getLong(_cursorIndexOfWorkshiftBeginning);
            }

            _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
            Long _tmpWorkshiftEnd;
            if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
               _tmpWorkshiftEnd = null;
            } else {
               _tmpWorkshiftEnd = _stmt.getLong(_cursorIndexOfWorkshiftEnd);
            }

            _item.setWorkshiftEnd(_tmpWorkshiftEnd);
            Long _tmpLoggedInOffDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
               _tmpLoggedInOffDutyMs = null;
            } else {
               _tmpLoggedInOffDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
            }

            _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
            Long _tmpLoggedInOnDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
               _tmpLoggedInOnDutyMs = null;
            } else {
               _tmpLoggedInOnDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
            }

            _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
            Long _tmpOffDutyTimeDeferredMs;
            if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
               _tmpOffDutyTimeDeferredMs = null;
            } else {
               _tmpOffDutyTimeDeferredMs = _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
            }

            _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
            Long _tmpDuration;
            if (_stmt.isNull(_cursorIndexOfDuration)) {
               _tmpDuration = null;
            } else {
               _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
            }

            _item.setDuration(_tmpDuration);
            Long _tmpEditorUserId;
            if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
               _tmpEditorUserId = null;
            } else {
               _tmpEditorUserId = _stmt.getLong(_cursorIndexOfEditorUserId);
            }

            _item.setEditorUserId(_tmpEditorUserId);
            Double _tmpDistance;
            if (_stmt.isNull(_cursorIndexOfDistance)) {
               _tmpDistance = null;
            } else {
               _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
            }

            _item.setDistance(_tmpDistance);
            String _tmpHeading;
            if (_stmt.isNull(_cursorIndexOfHeading)) {
               _tmpHeading = null;
            } else {
               _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
            }

            _item.setHeading(_tmpHeading);
            // Appended in ascending timestamp order, so the last element is the newest matching
            // event.
            _result.add(_item);
         }

         _events = _result;
      } finally {
         // Releases the statement on every path, including an exception thrown by a setter.
         _stmt.close();
      }

      // The runtime type is ArrayList of EldEvent, never null.
      return _events;
   }

   /**
    * Query 9. Collects recent event_type 7 events for every truck the driver in targetId has been
    * linked to, in two capped groups. The first group holds up to 10 events with event_code 1 or
    * 2, the second up to 10 with event_code 3 or 4, all at or after sinceTimestamp.
    */
   private final Object loadDriverTruckStatusEvents(Object _connection) throws Exception {
      long _sinceTimestamp = this.sinceTimestamp;
      // The inner SELECT DISTINCT finds each truck_id that has an active event of type 1 to 6 for
      // this driver. Each arm then takes the newest matches for those trucks by DESC and LIMIT,
      // and UNION ALL appends the second arm to the first. The outer rows are not filtered on
      // record_status. Because the arms' event codes do not overlap, no row appears twice. The
      // outer SELECT has no ORDER BY of its own.
      final String _sql = "SELECT * FROM(SELECT * FROM eld_event WHERE event_type=7 AND event_code in (1,2) AND truck_id in(SELECT DISTINCT truck_id FROM eld_event WHERE driver_id=? AND truck_id IS NOT NULL AND record_status=1 AND event_type in (1,2,3,4,5,6)) AND timestamp>=? ORDER by timestamp DESC LIMIT ?) UNION ALL SELECT * FROM(SELECT * FROM eld_event WHERE event_type=7 AND event_code in (3,4) AND truck_id in(SELECT DISTINCT truck_id FROM eld_event WHERE driver_id=? AND truck_id IS NOT NULL AND record_status=1 AND event_type in (1,2,3,4,5,6)) AND timestamp>=? ORDER by timestamp DESC LIMIT ?)";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
      final Long _tmpId = this.targetId;

      ArrayList _events;
      try {
         // Placeholder 1 is the driver id of the first arm. A null id gives an empty truck set for
         // that arm, and so no rows from it.
         if (_tmpId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, _tmpId);
         }

         // Placeholder 2 is the lower time bound of the first arm; it applies to the event rows,
         // not to the subquery that picks trucks.
         _stmt.bindLong(2, _sinceTimestamp);
         // The same cap of 10 is bound to both LIMIT placeholders, so the list holds at most 20
         // events. Example: 14 matching code-1 or code-2 rows and 3 matching code-3 or code-4 rows
         // give 10 + 3 = 13 elements.
         long _limit = 10L;
         _stmt.bindLong(3, _limit);
         // The second arm repeats the driver subquery, so the id is bound again at position 4,
         // with the same null handling. An unbound placeholder reads as NULL in SQLite, so leaving
         // this out would make the second arm return nothing.
         if (_tmpId == null) {
            _stmt.bindNull(4);
         } else {
            _stmt.bindLong(4, _tmpId);
         }

         // Positions 5 and 6 mirror 2 and 3 for the second arm: the same timestamp bound and the
         // same cap of 10.
         _stmt.bindLong(5, _sinceTimestamp);
         _stmt.bindLong(6, _limit);
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         // Receives the rows of both arms in the order the compound query yields them.
         ArrayList _result = new ArrayList();

         // The list is not re-sorted here. A caller that needs one time order across both groups
         // must sort it.
         while(_stmt.step()) {
            EldEvent _item = new EldEvent();
            Long _tmpRowId;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmpRowId = null;
            } else {
               _tmpRowId = _stmt.getLong(_cursorIndexOfId);
            }

            _item.setId(_tmpRowId);
            _item.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _item.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _item.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _item.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _item.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _item.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            Integer _tmpRecordStatus;
            if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
               _tmpRecordStatus = null;
            } else {
               _tmpRecordStatus = (int)_stmt.getLong(_cursorIndexOfRecordStatus);
            }

            _item.setRecordStatus(_tmpRecordStatus);
            _item.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _item.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _item.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _item.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            Integer _tmpRecordOrigin;
            if (_stmt.isNull(_cursorIndexOfRecordOrigin)) {
               _tmpRecordOrigin = null;
            } else {
               _tmpRecordOrigin = (int)_stmt.getLong(_cursorIndexOfRecordOrigin);
            }

            _item.setRecordOrigin(_tmpRecordOrigin);
            Integer _tmpEventType;
            if (_stmt.isNull(_cursorIndexOfEventType)) {
               _tmpEventType = null;
            } else {
               _tmpEventType = (int)_stmt.getLong(_cursorIndexOfEventType);
            }

            _item.setEventType(_tmpEventType);
            Integer _tmpEventCode;
            if (_stmt.isNull(_cursorIndexOfEventCode)) {
               _tmpEventCode = null;
            } else {
               _tmpEventCode = (int)_stmt.getLong(_cursorIndexOfEventCode);
            }

            _item.setEventCode(_tmpEventCode);
            _item.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            String _tmpTotalVehicleMiles;
            if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
               _tmpTotalVehicleMiles = null;
            } else {
               _tmpTotalVehicleMiles = _stmt.getText(_cursorIndexOfTotalVehicleMiles);
            }

            _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
            String _tmpTotalEngineHours;
            if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
               _tmpTotalEngineHours = null;
            } else {
               _tmpTotalEngineHours = _stmt.getText(_cursorIndexOfTotalEngineHours);
            }

            _item.setTotalEngineHours(_tmpTotalEngineHours);
            String _tmpLatitude;
            if (_stmt.isNull(_cursorIndexOfLatitude)) {
               _tmpLatitude = null;
            } else {
               _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
            }

            _item.setLatitude(_tmpLatitude);
            String _tmpLongitude;
            if (_stmt.isNull(_cursorIndexOfLongitude)) {
               _tmpLongitude = null;
            } else {
               _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
            }

            _item.setLongitude(_tmpLongitude);
            String _tmpLatitudePhone;
            if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
               _tmpLatitudePhone = null;
            } else {
               _tmpLatitudePhone = _stmt.getText(_cursorIndexOfLatitudePhone);
            }

            _item.setLatitudePhone(_tmpLatitudePhone);
            String _tmpLongitudePhone;
            if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
               _tmpLongitudePhone = null;
            } else {
               _tmpLongitudePhone = _stmt.getText(_cursorIndexOfLongitudePhone);
            }

            _item.setLongitudePhone(_tmpLongitudePhone);
            String _tmpLocationDescription;
            if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
               _tmpLocationDescription = null;
            } else {
               _tmpLocationDescription = _stmt.getText(_cursorIndexOfLocationDescription);
            }

            _item.setLocationDescription(_tmpLocationDescription);
            String _tmpMalfunctionDiagnosticCode;
            if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
               _tmpMalfunctionDiagnosticCode = null;
            } else {
               _tmpMalfunctionDiagnosticCode = _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
            }

            _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
            String _tmpComment;
            if (_stmt.isNull(_cursorIndexOfComment)) {
               _tmpComment = null;
            } else {
               _tmpComment = _stmt.getText(_cursorIndexOfComment);
            }

            _item.setComment(_tmpComment);
            Long _tmpDriverCertified;
            if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
               _tmpDriverCertified = null;
            } else {
               _tmpDriverCertified = _stmt.getLong(_cursorIndexOfDriverCertified);
            }

            _item.setDriverCertified(_tmpDriverCertified);
            String _tmpShippingJson;
            if (_stmt.isNull(_cursorIndexOfShippingJson)) {
               _tmpShippingJson = null;
            } else {
               _tmpShippingJson = _stmt.getText(_cursorIndexOfShippingJson);
            }

            _item.setShippingJson(_tmpShippingJson);
            Long _tmpOrgId;
            if (_stmt.isNull(_cursorIndexOfOrgId)) {
               _tmpOrgId = null;
            } else {
               _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
            }

            _item.setOrgId(_tmpOrgId);
            String _tmpCertifiedDate;
            if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
               _tmpCertifiedDate = null;
            } else {
               _tmpCertifiedDate = _stmt.getText(_cursorIndexOfCertifiedDate);
            }

            _item.setCertifiedDate(_tmpCertifiedDate);
            String _tmpTrailerJson;
            if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
               _tmpTrailerJson = null;
            } else {
               _tmpTrailerJson = _stmt.getText(_cursorIndexOfTrailerJson);
            }

            _item.setTrailerJson(_tmpTrailerJson);
            String _tmpEldSerialNumber;
            if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
               _tmpEldSerialNumber = null;
            } else {
               _tmpEldSerialNumber = _stmt.getText(_cursorIndexOfEldSerialNumber);
            }

            _item.setEldSerialNumber(_tmpEldSerialNumber);
            Long _tmpDeleteTime;
            if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
               _tmpDeleteTime = null;
            } else {
               _tmpDeleteTime = _stmt.getLong(_cursorIndexOfDeleteTime);
            }

            _item.setDeleteTime(_tmpDeleteTime);
            String _tmpTruckNumber;
            if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
               _tmpTruckNumber = null;
            } else {
               _tmpTruckNumber = _stmt.getText(_cursorIndexOfTruckNumber);
            }

            _item.setTruckNumber(_tmpTruckNumber);
            Long _tmpEldSequence;
            if (_stmt.isNull(_cursorIndexOfEldSequence)) {
               _tmpEldSequence = null;
            } else {
               _tmpEldSequence = _stmt.getLong(_cursorIndexOfEldSequence);
            }

            _item.setEldSequence(_tmpEldSequence);
            String _tmpRejectedDrivers;
            if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
               _tmpRejectedDrivers = null;
            } else {
               _tmpRejectedDrivers = _stmt.getText(_cursorIndexOfRejectedDrivers);
            }

            _item.setRejectedDrivers(_tmpRejectedDrivers);
            Long _tmpParentEventSequence;
            if (_stmt.isNull(_cursorIndexOfParentEventSequence)) {
               _tmpParentEventSequence = null;
            } else {
               _tmpParentEventSequence = _stmt.getLong(_cursorIndexOfParentEventSequence);
            }

            _item.setParentEventSequence(_tmpParentEventSequence);
            String _tmpEcmVin;
            if (_stmt.isNull(_cursorIndexOfEcmVin)) {
               _tmpEcmVin = null;
            } else {
               _tmpEcmVin = _stmt.getText(_cursorIndexOfEcmVin);
            }

            _item.setEcmVin(_tmpEcmVin);
            Long _tmpWorkshiftBeginning;
            if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
               _tmpWorkshiftBeginning = null;
            } else {
               _tmpWorkshiftBeginning = _stmt.getLong(_cursorIndexOfWorkshiftBeginning);
            }

            // Workshift beginning and end are read as Longs and copied unchanged; no relation
            // between them is checked while mapping.
            _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
            Long _tmpWorkshiftEnd;
            if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
               _tmpWorkshiftEnd = null;
            } else {
               _tmpWorkshiftEnd = _stmt.getLong(_cursorIndexOfWorkshiftEnd);
            }

            _item.setWorkshiftEnd(_tmpWorkshiftEnd);
            Long _tmpLoggedInOffDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
               _tmpLoggedInOffDutyMs = null;
            } else {
               _tmpLoggedInOffDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
            }

            _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
            Long _tmpLoggedInOnDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
               _tmpLoggedInOnDutyMs = null;
            } else {
               _tmpLoggedInOnDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
            }

            _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
            Long _tmpOffDutyTimeDeferredMs;
            if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
               _tmpOffDutyTimeDeferredMs = null;
            } else {
               _tmpOffDutyTimeDeferredMs = _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
            }

            _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
            Long _tmpDuration;
            if (_stmt.isNull(_cursorIndexOfDuration)) {
               _tmpDuration = null;
            } else {
               _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
            }

            _item.setDuration(_tmpDuration);
            Long _tmpEditorUserId;
            if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
               _tmpEditorUserId = null;
            } else {
               _tmpEditorUserId = _stmt.getLong(_cursorIndexOfEditorUserId);
            }

            _item.setEditorUserId(_tmpEditorUserId);
            Double _tmpDistance;
            if (_stmt.isNull(_cursorIndexOfDistance)) {
               _tmpDistance = null;
            } else {
               _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
            }

            _item.setDistance(_tmpDistance);
            String _tmpHeading;
            if (_stmt.isNull(_cursorIndexOfHeading)) {
               _tmpHeading = null;
            } else {
               _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
            }

            _item.setHeading(_tmpHeading);
            // Every element is a type-7 event whose truck appeared in the driver's active history,
            // though the element's own driver_id can be any value.
            _result.add(_item);
         }

         _events = _result;
      } finally {
         // Closes the statement after both arms have been read, or when either one fails.
         _stmt.close();
      }

      return _events;
   }

   /**
    * Query 8. Returns event_type 6 events at or after sinceTimestamp for every truck on which the
    * driver in targetId has an active event of type 1 to 6. It keeps one row per event_sequence
    * value and sorts by ascending timestamp.
    */
   private final Object loadDriverTruckEvents(Object _connection) throws Exception {
      long _sinceTimestamp = this.sinceTimestamp;
      // GROUP BY event_sequence with SELECT * makes SQLite return one row per sequence value,
      // taking the other columns from one row of each group; all rows with a NULL event_sequence
      // form a single group. The outer rows have no record_status filter, and ORDER by timestamp
      // with no direction sorts ascending. Example: three type-6 rows sharing event_sequence 12
      // produce one element.
      final String _sql = "SELECT * FROM eld_event WHERE event_type=6 AND truck_id in(SELECT DISTINCT truck_id FROM eld_event WHERE driver_id=? AND truck_id IS NOT NULL AND record_status=1 AND event_type in (1,2,3,4,5,6)) AND timestamp>=? GROUP BY event_sequence ORDER by timestamp";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
      final Long _tmpId = this.targetId;

      ArrayList _events;
      try {
         // A null driver id makes the subquery return no trucks, so the list comes back empty.
         if (_tmpId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, _tmpId);
         }

         // This query has only two placeholders: the driver id inside the subquery and the lower
         // time bound on the outer rows.
         _stmt.bindLong(2, _sinceTimestamp);
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         ArrayList _result = new ArrayList();

         // Each step yields one grouped row. The number of elements equals the number of distinct
         // event_sequence values among the matching rows, with NULL counted once.
         while(_stmt.step()) {
            EldEvent _item = new EldEvent();
            Long _tmpRowId;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmpRowId = null;
            } else {
               _tmpRowId = _stmt.getLong(_cursorIndexOfId);
            }

            _item.setId(_tmpRowId);
            _item.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _item.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _item.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _item.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _item.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            // Because of the GROUP BY, event_sequence differs across elements, except that at most
            // one element may have a null value.
            _item.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            Integer _tmpRecordStatus;
            if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
               _tmpRecordStatus = null;
            } else {
               _tmpRecordStatus = (int)_stmt.getLong(_cursorIndexOfRecordStatus);
            }

            _item.setRecordStatus(_tmpRecordStatus);
            _item.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _item.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _item.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _item.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            Integer _tmpRecordOrigin;
            if (_stmt.isNull(_cursorIndexOfRecordOrigin)) {
               _tmpRecordOrigin = null;
            } else {
               _tmpRecordOrigin = (int)_stmt.getLong(_cursorIndexOfRecordOrigin);
            }

            _item.setRecordOrigin(_tmpRecordOrigin);
            Integer _tmpEventType;
            if (_stmt.isNull(_cursorIndexOfEventType)) {
               _tmpEventType = null;
            } else {
               _tmpEventType = (int)_stmt.getLong(_cursorIndexOfEventType);
            }

            _item.setEventType(_tmpEventType);
            Integer _tmpEventCode;
            if (_stmt.isNull(_cursorIndexOfEventCode)) {
               _tmpEventCode = null;
            } else {
               _tmpEventCode = (int)_stmt.getLong(_cursorIndexOfEventCode);
            }

            _item.setEventCode(_tmpEventCode);
            _item.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            String _tmpTotalVehicleMiles;
            if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
               _tmpTotalVehicleMiles = null;
            } else {
               _tmpTotalVehicleMiles = _stmt.getText(_cursorIndexOfTotalVehicleMiles);
            }

            _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
            String _tmpTotalEngineHours;
            if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
               _tmpTotalEngineHours = null;
            } else {
               _tmpTotalEngineHours = _stmt.getText(_cursorIndexOfTotalEngineHours);
            }

            _item.setTotalEngineHours(_tmpTotalEngineHours);
            String _tmpLatitude;
            if (_stmt.isNull(_cursorIndexOfLatitude)) {
               _tmpLatitude = null;
            } else {
               _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
            }

            _item.setLatitude(_tmpLatitude);
            String _tmpLongitude;
            if (_stmt.isNull(_cursorIndexOfLongitude)) {
               _tmpLongitude = null;
            } else {
               _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
            }

            _item.setLongitude(_tmpLongitude);
            String _tmpLatitudePhone;
            if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
               _tmpLatitudePhone = null;
            } else {
               _tmpLatitudePhone = _stmt.getText(_cursorIndexOfLatitudePhone);
            }

            _item.setLatitudePhone(_tmpLatitudePhone);
            String _tmpLongitudePhone;
            if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
               _tmpLongitudePhone = null;
            } else {
               _tmpLongitudePhone = _stmt.getText(_cursorIndexOfLongitudePhone);
            }

            _item.setLongitudePhone(_tmpLongitudePhone);
            String _tmpLocationDescription;
            if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
               _tmpLocationDescription = null;
            } else {
               _tmpLocationDescription = _stmt.getText(_cursorIndexOfLocationDescription);
            }

            _item.setLocationDescription(_tmpLocationDescription);
            String _tmpMalfunctionDiagnosticCode;
            if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
               _tmpMalfunctionDiagnosticCode = null;
            } else {
               _tmpMalfunctionDiagnosticCode = _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
            }

            _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
            String _tmpComment;
            if (_stmt.isNull(_cursorIndexOfComment)) {
               _tmpComment = null;
            } else {
               _tmpComment = _stmt.getText(_cursorIndexOfComment);
            }

            _item.setComment(_tmpComment);
            Long _tmpDriverCertified;
            if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
               _tmpDriverCertified = null;
            } else {
               _tmpDriverCertified = _stmt.getLong(_cursorIndexOfDriverCertified);
            }

            _item.setDriverCertified(_tmpDriverCertified);
            String _tmpShippingJson;
            if (_stmt.isNull(_cursorIndexOfShippingJson)) {
               _tmpShippingJson = null;
            } else {
               _tmpShippingJson = _stmt.getText(_cursorIndexOfShippingJson);
            }

            _item.setShippingJson(_tmpShippingJson);
            Long _tmpOrgId;
            if (_stmt.isNull(_cursorIndexOfOrgId)) {
               _tmpOrgId = null;
            } else {
               _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
            }

            _item.setOrgId(_tmpOrgId);
            String _tmpCertifiedDate;
            if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
               _tmpCertifiedDate = null;
            } else {
               _tmpCertifiedDate = _stmt.getText(_cursorIndexOfCertifiedDate);
            }

            _item.setCertifiedDate(_tmpCertifiedDate);
            String _tmpTrailerJson;
            if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
               _tmpTrailerJson = null;
            } else {
               _tmpTrailerJson = _stmt.getText(_cursorIndexOfTrailerJson);
            }

            _item.setTrailerJson(_tmpTrailerJson);
            String _tmpEldSerialNumber;
            if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
               _tmpEldSerialNumber = null;
            } else {
               _tmpEldSerialNumber = _stmt.getText(_cursorIndexOfEldSerialNumber);
            }

            _item.setEldSerialNumber(_tmpEldSerialNumber);
            Long _tmpDeleteTime;
            if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
               _tmpDeleteTime = null;
            } else {
               _tmpDeleteTime = _stmt.getLong(_cursorIndexOfDeleteTime);
            }

            _item.setDeleteTime(_tmpDeleteTime);
            String _tmpTruckNumber;
            if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
               _tmpTruckNumber = null;
            } else {
               _tmpTruckNumber = _stmt.getText(_cursorIndexOfTruckNumber);
            }

            _item.setTruckNumber(_tmpTruckNumber);
            Long _tmpEldSequence;
            if (_stmt.isNull(_cursorIndexOfEldSequence)) {
               _tmpEldSequence = null;
            } else {
               _tmpEldSequence = _stmt.getLong(_cursorIndexOfEldSequence);
            }

            _item.setEldSequence(_tmpEldSequence);
            String _tmpRejectedDrivers;
            if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
               _tmpRejectedDrivers = null;
            } else {
               _tmpRejectedDrivers = _stmt.getText(_cursorIndexOfRejectedDrivers);
            }

            _item.setRejectedDrivers(_tmpRejectedDrivers);
            Long _tmpParentEventSequence;
            if (_stmt.isNull(_cursorIndexOfParentEventSequence)) {
               _tmpParentEventSequence = null;
            } else {
               _tmpParentEventSequence = _stmt.getLong(_cursorIndexOfParentEventSequence);
            }

            _item.setParentEventSequence(_tmpParentEventSequence);
            String _tmpEcmVin;
            if (_stmt.isNull(_cursorIndexOfEcmVin)) {
               _tmpEcmVin = null;
            } else {
               _tmpEcmVin = _stmt.getText(_cursorIndexOfEcmVin);
            }

            _item.setEcmVin(_tmpEcmVin);
            Long _tmpWorkshiftBeginning;
            if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
               _tmpWorkshiftBeginning = null;
            } else {
               _tmpWorkshiftBeginning = _stmt.getLong(_cursorIndexOfWorkshiftBeginning);
            }

            _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
            Long _tmpWorkshiftEnd;
            if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
               _tmpWorkshiftEnd = null;
            } else {
               _tmpWorkshiftEnd = _stmt.getLong(_cursorIndexOfWorkshiftEnd);
            }

            _item.setWorkshiftEnd(_tmpWorkshiftEnd);
            Long _tmpLoggedInOffDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
               _tmpLoggedInOffDutyMs = null;
            } else {
               _tmpLoggedInOffDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
            }

            _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
            Long _tmpLoggedInOnDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
               _tmpLoggedInOnDutyMs = null;
            } else {
               _tmpLoggedInOnDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
            }

            _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
            Long _tmpOffDutyTimeDeferredMs;
            if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
               _tmpOffDutyTimeDeferredMs = null;
            } else {
               _tmpOffDutyTimeDeferredMs = _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
            }

            _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
            Long _tmpDuration;
            if (_stmt.isNull(_cursorIndexOfDuration)) {
               _tmpDuration = null;
            } else {
               _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
            }

            _item.setDuration(_tmpDuration);
            Long _tmpEditorUserId;
            if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
               _tmpEditorUserId = null;
            } else {
               _tmpEditorUserId = _stmt.getLong(_cursorIndexOfEditorUserId);
            }

            _item.setEditorUserId(_tmpEditorUserId);
            Double _tmpDistance;
            if (_stmt.isNull(_cursorIndexOfDistance)) {
               _tmpDistance = null;
            } else {
               _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
            }

            _item.setDistance(_tmpDistance);
            String _tmpHeading;
            if (_stmt.isNull(_cursorIndexOfHeading)) {
               _tmpHeading = null;
            } else {
               _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
            }

            _item.setHeading(_tmpHeading);
            // Each element has event_type 6, and the list follows ascending timestamp order from
            // the SQL.
            _result.add(_item);
         }

         _events = _result;
      } finally {
         // Releases the statement whether grouping and mapping succeed or fail.
         _stmt.close();
      }

      return _events;
   }

   /**
    * Query 7. Returns the newest active event of type 1 or 3 for the driver in targetId at or
    * before sinceTimestamp, or null when none exists.
    */
   private final Object findLatestDriverStatusBefore(Object _connection) throws Exception {
      // The id is read before the statement is prepared, unlike in the other methods. The order
      // makes no difference because the field is final.
      final Long _tmpId = this.targetId;
      long _sinceTimestamp = this.sinceTimestamp;
      // timestamp<=? is inclusive, so an event stamped exactly at sinceTimestamp wins when it is
      // the latest one. Example: type-1 rows at 800 and 1200 with sinceTimestamp 1200 return the
      // row at 1200.
      final String _sql = "SELECT * FROM eld_event WHERE event_type in (1, 3) AND record_status=1 AND driver_id=? AND timestamp<=? ORDER BY timestamp DESC LIMIT 1";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);

      Object _event;
      try {
         // Unlike most methods here, the id is unboxed to a primitive long, so targetId must not
         // be null. A null throws NullPointerException inside the try; the finally block still
         // closes the statement, and invoke rethrows the exception unchanged.
         long _driverId = _tmpId;
         _stmt.bindLong(1, _driverId);
         _stmt.bindLong(2, _sinceTimestamp);
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         EldEvent _result;
         // A single step is enough because LIMIT 1 allows at most one row.
         if (_stmt.step()) {
            _result = new EldEvent();
            Long _tmpRowId;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmpRowId = null;
            } else {
               _tmpRowId = _stmt.getLong(_cursorIndexOfId);
            }

            _result.setId(_tmpRowId);
            // driverId on the returned event always equals targetId, because the query matches on
            // driver_id.
            _result.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _result.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _result.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _result.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _result.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _result.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            _result.setRecordStatus(_stmt.isNull(_cursorIndexOfRecordStatus) ? null : (int)_stmt.getLong(_cursorIndexOfRecordStatus));
            _result.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _result.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _result.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _result.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            _result.setRecordOrigin(_stmt.isNull(_cursorIndexOfRecordOrigin) ? null : (int)_stmt.getLong(_cursorIndexOfRecordOrigin));
            _result.setEventType(_stmt.isNull(_cursorIndexOfEventType) ? null : (int)_stmt.getLong(_cursorIndexOfEventType));
            _result.setEventCode(_stmt.isNull(_cursorIndexOfEventCode) ? null : (int)_stmt.getLong(_cursorIndexOfEventCode));
            _result.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            _result.setTotalVehicleMiles(_stmt.isNull(_cursorIndexOfTotalVehicleMiles) ? null : _stmt.getText(_cursorIndexOfTotalVehicleMiles));
            _result.setTotalEngineHours(_stmt.isNull(_cursorIndexOfTotalEngineHours) ? null : _stmt.getText(_cursorIndexOfTotalEngineHours));
            _result.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
            _result.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getText(_cursorIndexOfLongitude));
            _result.setLatitudePhone(_stmt.isNull(_cursorIndexOfLatitudePhone) ? null : _stmt.getText(_cursorIndexOfLatitudePhone));
            _result.setLongitudePhone(_stmt.isNull(_cursorIndexOfLongitudePhone) ? null : _stmt.getText(_cursorIndexOfLongitudePhone));
            _result.setLocationDescription(_stmt.isNull(_cursorIndexOfLocationDescription) ? null : _stmt.getText(_cursorIndexOfLocationDescription));
            _result.setMalfunctionDiagnosticCode(_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode));
            _result.setComment(_stmt.isNull(_cursorIndexOfComment) ? null : _stmt.getText(_cursorIndexOfComment));
            _result.setDriverCertified(_stmt.isNull(_cursorIndexOfDriverCertified) ? null : _stmt.getLong(_cursorIndexOfDriverCertified));
            _result.setShippingJson(_stmt.isNull(_cursorIndexOfShippingJson) ? null : _stmt.getText(_cursorIndexOfShippingJson));
            _result.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : _stmt.getLong(_cursorIndexOfOrgId));
            _result.setCertifiedDate(_stmt.isNull(_cursorIndexOfCertifiedDate) ? null : _stmt.getText(_cursorIndexOfCertifiedDate));
            _result.setTrailerJson(_stmt.isNull(_cursorIndexOfTrailerJson) ? null : _stmt.getText(_cursorIndexOfTrailerJson));
            _result.setEldSerialNumber(_stmt.isNull(_cursorIndexOfEldSerialNumber) ? null : _stmt.getText(_cursorIndexOfEldSerialNumber));
            _result.setDeleteTime(_stmt.isNull(_cursorIndexOfDeleteTime) ? null : _stmt.getLong(_cursorIndexOfDeleteTime));
            _result.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getText(_cursorIndexOfTruckNumber));
            _result.setEldSequence(_stmt.isNull(_cursorIndexOfEldSequence) ? null : _stmt.getLong(_cursorIndexOfEldSequence));
            _result.setRejectedDrivers(_stmt.isNull(_cursorIndexOfRejectedDrivers) ? null : _stmt.getText(_cursorIndexOfRejectedDrivers));
            _result.setParentEventSequence(_stmt.isNull(_cursorIndexOfParentEventSequence) ? null : _stmt.getLong(_cursorIndexOfParentEventSequence));
            _result.setEcmVin(_stmt.isNull(_cursorIndexOfEcmVin) ? null : _stmt.getText(_cursorIndexOfEcmVin));
            _result.setWorkshiftBeginning(_stmt.isNull(_cursorIndexOfWorkshiftBeginning) ? null : _stmt.getLong(_cursorIndexOfWorkshiftBeginning));
            _result.setWorkshiftEnd(_stmt.isNull(_cursorIndexOfWorkshiftEnd) ? null : _stmt.getLong(_cursorIndexOfWorkshiftEnd));
            _result.setLoggedInOffDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs));
            _result.setLoggedInOnDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs));
            _result.setOffDutyTimeDeferredMs(_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs) ? null : _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs));
            _result.setDuration(_stmt.isNull(_cursorIndexOfDuration) ? null : _stmt.getLong(_cursorIndexOfDuration));
            _result.setEditorUserId(_stmt.isNull(_cursorIndexOfEditorUserId) ? null : _stmt.getLong(_cursorIndexOfEditorUserId));
            _result.setDistance(_stmt.isNull(_cursorIndexOfDistance) ? null : _stmt.getDouble(_cursorIndexOfDistance));
            _result.setHeading(_stmt.isNull(_cursorIndexOfHeading) ? null : _stmt.getText(_cursorIndexOfHeading));
         } else {
            // No active type-1 or type-3 event at or before the bound gives null.
            _result = null;
         }

         _event = _result;
      } finally {
         // Also runs when the unboxing above throws, because the prepare call comes before the
         // try.
         _stmt.close();
      }

      return _event;
   }

   /**
    * Query 11. Picks the later of two candidates for the truck in targetId, both at or before
    * sinceTimestamp. One is the newest active event of type 1, 2 or 3; the other is the newest
    * active event of type 9 with code 43 or 47. Returns null when neither exists.
    */
   private final Object findLatestTruckStatusEvent(Object _connection) throws Exception {
      long _sinceTimestamp = this.sinceTimestamp;
      // Each inner arm is cut to one row by its own ORDER BY and LIMIT 1, UNION ALL combines at
      // most two rows, and the outer ORDER BY with LIMIT 1 keeps the later one. Example: a type-2
      // row at 1000 and a type-9 code-43 row at 1200, with sinceTimestamp 1500, give the 1200 row.
      // When the two timestamps are equal, the SQL does not settle which one wins.
      final String _sql = "SELECT * FROM (SELECT * FROM (SELECT * FROM eld_event WHERE record_status=1 AND event_type in (1,2,3) AND truck_id=? AND timestamp<=? ORDER by timestamp  DESC LIMIT 1) UNION ALL SELECT * FROM (SELECT * FROM eld_event WHERE record_status=1 AND event_type = 9 AND event_code in (43,47)  AND truck_id=? AND timestamp<=? ORDER by timestamp  DESC LIMIT 1) ) ORDER by timestamp DESC LIMIT 1";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
      final Long _tmpId = this.targetId;

      Object _event;
      try {
         // Placeholders 1 and 3 both take the truck id, one per arm, and both use the same null
         // handling.
         if (_tmpId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, _tmpId);
         }

         // Positions 2 and 4 carry the same bound, one per arm. Both must be set, or that arm
         // would compare against NULL and drop out.
         _stmt.bindLong(2, _sinceTimestamp);
         if (_tmpId == null) {
            _stmt.bindNull(3);
         } else {
            _stmt.bindLong(3, _tmpId);
         }

         _stmt.bindLong(4, _sinceTimestamp);
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         EldEvent _result;
         // The outer LIMIT 1 returns at most one row, so one step is enough.
         if (_stmt.step()) {
            _result = new EldEvent();
            _result.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getLong(_cursorIndexOfId));
            _result.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _result.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _result.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _result.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _result.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _result.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            _result.setRecordStatus(_stmt.isNull(_cursorIndexOfRecordStatus) ? null : (int)_stmt.getLong(_cursorIndexOfRecordStatus));
            _result.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _result.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _result.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _result.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            _result.setRecordOrigin(_stmt.isNull(_cursorIndexOfRecordOrigin) ? null : (int)_stmt.getLong(_cursorIndexOfRecordOrigin));
            // event_type shows which arm won: 1, 2 or 3 for the status arm, 9 for the type-9 arm.
            _result.setEventType(_stmt.isNull(_cursorIndexOfEventType) ? null : (int)_stmt.getLong(_cursorIndexOfEventType));
            _result.setEventCode(_stmt.isNull(_cursorIndexOfEventCode) ? null : (int)_stmt.getLong(_cursorIndexOfEventCode));
            _result.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            _result.setTotalVehicleMiles(_stmt.isNull(_cursorIndexOfTotalVehicleMiles) ? null : _stmt.getText(_cursorIndexOfTotalVehicleMiles));
            _result.setTotalEngineHours(_stmt.isNull(_cursorIndexOfTotalEngineHours) ? null : _stmt.getText(_cursorIndexOfTotalEngineHours));
            _result.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
            _result.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getText(_cursorIndexOfLongitude));
            _result.setLatitudePhone(_stmt.isNull(_cursorIndexOfLatitudePhone) ? null : _stmt.getText(_cursorIndexOfLatitudePhone));
            _result.setLongitudePhone(_stmt.isNull(_cursorIndexOfLongitudePhone) ? null : _stmt.getText(_cursorIndexOfLongitudePhone));
            _result.setLocationDescription(_stmt.isNull(_cursorIndexOfLocationDescription) ? null : _stmt.getText(_cursorIndexOfLocationDescription));
            _result.setMalfunctionDiagnosticCode(_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode));
            _result.setComment(_stmt.isNull(_cursorIndexOfComment) ? null : _stmt.getText(_cursorIndexOfComment));
            _result.setDriverCertified(_stmt.isNull(_cursorIndexOfDriverCertified) ? null : _stmt.getLong(_cursorIndexOfDriverCertified));
            _result.setShippingJson(_stmt.isNull(_cursorIndexOfShippingJson) ? null : _stmt.getText(_cursorIndexOfShippingJson));
            _result.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : _stmt.getLong(_cursorIndexOfOrgId));
            _result.setCertifiedDate(_stmt.isNull(_cursorIndexOfCertifiedDate) ? null : _stmt.getText(_cursorIndexOfCertifiedDate));
            _result.setTrailerJson(_stmt.isNull(_cursorIndexOfTrailerJson) ? null : _stmt.getText(_cursorIndexOfTrailerJson));
            _result.setEldSerialNumber(_stmt.isNull(_cursorIndexOfEldSerialNumber) ? null : _stmt.getText(_cursorIndexOfEldSerialNumber));
            _result.setDeleteTime(_stmt.isNull(_cursorIndexOfDeleteTime) ? null : _stmt.getLong(_cursorIndexOfDeleteTime));
            _result.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getText(_cursorIndexOfTruckNumber));
            _result.setEldSequence(_stmt.isNull(_cursorIndexOfEldSequence) ? null : _stmt.getLong(_cursorIndexOfEldSequence));
            _result.setRejectedDrivers(_stmt.isNull(_cursorIndexOfRejectedDrivers) ? null : _stmt.getText(_cursorIndexOfRejectedDrivers));
            _result.setParentEventSequence(_stmt.isNull(_cursorIndexOfParentEventSequence) ? null : _stmt.getLong(_cursorIndexOfParentEventSequence));
            _result.setEcmVin(_stmt.isNull(_cursorIndexOfEcmVin) ? null : _stmt.getText(_cursorIndexOfEcmVin));
            _result.setWorkshiftBeginning(_stmt.isNull(_cursorIndexOfWorkshiftBeginning) ? null : _stmt.getLong(_cursorIndexOfWorkshiftBeginning));
            _result.setWorkshiftEnd(_stmt.isNull(_cursorIndexOfWorkshiftEnd) ? null : _stmt.getLong(_cursorIndexOfWorkshiftEnd));
            _result.setLoggedInOffDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs));
            _result.setLoggedInOnDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs));
            _result.setOffDutyTimeDeferredMs(_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs) ? null : _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs));
            _result.setDuration(_stmt.isNull(_cursorIndexOfDuration) ? null : _stmt.getLong(_cursorIndexOfDuration));
            _result.setEditorUserId(_stmt.isNull(_cursorIndexOfEditorUserId) ? null : _stmt.getLong(_cursorIndexOfEditorUserId));
            _result.setDistance(_stmt.isNull(_cursorIndexOfDistance) ? null : _stmt.getDouble(_cursorIndexOfDistance));
            _result.setHeading(_stmt.isNull(_cursorIndexOfHeading) ? null : _stmt.getText(_cursorIndexOfHeading));
         } else {
            // Neither arm found a row at or before the bound.
            _result = null;
         }

         _event = _result;
      } finally {
         _stmt.close();
      }

      return _event;
   }

   /**
    * Query 12. Lists the truck's events of type 6 or 9 whose event_code is 3, 4, 36, 37, 41 or 42,
    * strictly after sinceTimestamp, oldest first.
    */
   private final Object loadTruckEventsAfter(Object _connection) throws Exception {
      long _sinceTimestamp = this.sinceTimestamp;
      // The two IN lists are independent, so any listed type can pair with any listed code, for
      // example type 6 with code 41. There is no record_status condition, so rows of every status
      // come back. timestamp>? skips a row stamped exactly at the bound: with bound 500, rows at
      // 500 and 501 give only the one at 501.
      final String _sql = "SELECT * FROM eld_event WHERE truck_id=? AND event_type in (6, 9) AND event_code in (3, 4, 36, 37, 41,42) AND timestamp>? ORDER BY timestamp ASC";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
      final Long _tmpId = this.targetId;

      ArrayList _events;
      try {
         // A null truck id binds SQL NULL, and the result is an empty list.
         if (_tmpId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, _tmpId);
         }

         _stmt.bindLong(2, _sinceTimestamp);
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         // Filled in ascending time order; empty when nothing follows the bound.
         ArrayList _result = new ArrayList();

         // Each row is mapped in full before the next step, so a failure partway leaves no partial
         // list visible to the caller.
         while(_stmt.step()) {
            EldEvent _item = new EldEvent();
            Long _tmpRowId;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmpRowId = null;
            } else {
               _tmpRowId = _stmt.getLong(_cursorIndexOfId);
            }

            _item.setId(_tmpRowId);
            _item.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _item.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _item.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _item.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _item.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _item.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            Integer _tmpRecordStatus;
            if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
               _tmpRecordStatus = null;
            } else {
               _tmpRecordStatus = (int)_stmt.getLong(_cursorIndexOfRecordStatus);
            }

            // record_status is copied as stored and can be any value, because this query does not
            // filter on it.
            _item.setRecordStatus(_tmpRecordStatus);
            _item.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _item.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _item.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _item.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            Integer _tmpRecordOrigin;
            if (_stmt.isNull(_cursorIndexOfRecordOrigin)) {
               _tmpRecordOrigin = null;
            } else {
               _tmpRecordOrigin = (int)_stmt.getLong(_cursorIndexOfRecordOrigin);
            }

            _item.setRecordOrigin(_tmpRecordOrigin);
            Integer _tmpEventType;
            if (_stmt.isNull(_cursorIndexOfEventType)) {
               _tmpEventType = null;
            } else {
               _tmpEventType = (int)_stmt.getLong(_cursorIndexOfEventType);
            }

            // Every element has event_type 6 or 9 and one of the six listed event codes, because
            // of the WHERE clause.
            _item.setEventType(_tmpEventType);
            Integer _tmpEventCode;
            if (_stmt.isNull(_cursorIndexOfEventCode)) {
               _tmpEventCode = null;
            } else {
               _tmpEventCode = (int)_stmt.getLong(_cursorIndexOfEventCode);
            }

            _item.setEventCode(_tmpEventCode);
            _item.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            String _tmpTotalVehicleMiles;
            if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
               _tmpTotalVehicleMiles = null;
            } else {
               _tmpTotalVehicleMiles = _stmt.getText(_cursorIndexOfTotalVehicleMiles);
            }

            _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
            String _tmpTotalEngineHours;
            if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
               _tmpTotalEngineHours = null;
            } else {
               _tmpTotalEngineHours = _stmt.getText(_cursorIndexOfTotalEngineHours);
            }

            _item.setTotalEngineHours(_tmpTotalEngineHours);
            String _tmpLatitude;
            if (_stmt.isNull(_cursorIndexOfLatitude)) {
               _tmpLatitude = null;
            } else {
               _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
            }

            _item.setLatitude(_tmpLatitude);
            String _tmpLongitude;
            if (_stmt.isNull(_cursorIndexOfLongitude)) {
               _tmpLongitude = null;
            } else {
               _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
            }

            _item.setLongitude(_tmpLongitude);
            String _tmpLatitudePhone;
            if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
               _tmpLatitudePhone = null;
            } else {
               _tmpLatitudePhone = _stmt.getText(_cursorIndexOfLatitudePhone);
            }

            _item.setLatitudePhone(_tmpLatitudePhone);
            String _tmpLongitudePhone;
            if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
               _tmpLongitudePhone = null;
            } else {
               _tmpLongitudePhone = _stmt.getText(_cursorIndexOfLongitudePhone);
            }

            _item.setLongitudePhone(_tmpLongitudePhone);
            String _tmpLocationDescription;
            if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
               _tmpLocationDescription = null;
            } else {
               _tmpLocationDescription = _stmt.getText(_cursorIndexOfLocationDescription);
            }

            _item.setLocationDescription(_tmpLocationDescription);
            String _tmpMalfunctionDiagnosticCode;
            if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
               _tmpMalfunctionDiagnosticCode = null;
            } else {
               _tmpMalfunctionDiagnosticCode = _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
            }

            _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
            String _tmpComment;
            if (_stmt.isNull(_cursorIndexOfComment)) {
               _tmpComment = null;
            } else {
               _tmpComment = _stmt.getText(_cursorIndexOfComment);
            }

            _item.setComment(_tmpComment);
            Long _tmpDriverCertified;
            if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
               _tmpDriverCertified = null;
            } else {
               _tmpDriverCertified = _stmt.getLong(_cursorIndexOfDriverCertified);
            }

            _item.setDriverCertified(_tmpDriverCertified);
            String _tmpShippingJson;
            if (_stmt.isNull(_cursorIndexOfShippingJson)) {
               _tmpShippingJson = null;
            } else {
               _tmpShippingJson = _stmt.getText(_cursorIndexOfShippingJson);
            }

            _item.setShippingJson(_tmpShippingJson);
            Long _tmpOrgId;
            if (_stmt.isNull(_cursorIndexOfOrgId)) {
               _tmpOrgId = null;
            } else {
               _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
            }

            _item.setOrgId(_tmpOrgId);
            String _tmpCertifiedDate;
            if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
               _tmpCertifiedDate = null;
            } else {
               _tmpCertifiedDate = _stmt.getText(_cursorIndexOfCertifiedDate);
            }

            _item.setCertifiedDate(_tmpCertifiedDate);
            String _tmpTrailerJson;
            if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
               _tmpTrailerJson = null;
            } else {
               _tmpTrailerJson = _stmt.getText(_cursorIndexOfTrailerJson);
            }

            _item.setTrailerJson(_tmpTrailerJson);
            String _tmpEldSerialNumber;
            if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
               _tmpEldSerialNumber = null;
            } else {
               _tmpEldSerialNumber = _stmt.getText(_cursorIndexOfEldSerialNumber);
            }

            _item.setEldSerialNumber(_tmpEldSerialNumber);
            Long _tmpDeleteTime;
            if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
               _tmpDeleteTime = null;
            } else {
               _tmpDeleteTime = _stmt.getLong(_cursorIndexOfDeleteTime);
            }

            _item.setDeleteTime(_tmpDeleteTime);
            String _tmpTruckNumber;
            if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
               _tmpTruckNumber = null;
            } else {
               _tmpTruckNumber = _stmt.getText(_cursorIndexOfTruckNumber);
            }

            _item.setTruckNumber(_tmpTruckNumber);
            Long _tmpEldSequence;
            if (_stmt.isNull(_cursorIndexOfEldSequence)) {
               _tmpEldSequence = null;
            } else {
               _tmpEldSequence = _stmt.getLong(_cursorIndexOfEldSequence);
            }

            _item.setEldSequence(_tmpEldSequence);
            String _tmpRejectedDrivers;
            if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
               _tmpRejectedDrivers = null;
            } else {
               _tmpRejectedDrivers = _stmt.getText(_cursorIndexOfRejectedDrivers);
            }

            _item.setRejectedDrivers(_tmpRejectedDrivers);
            Long _tmpParentEventSequence;
            if (_stmt.isNull(_cursorIndexOfParentEventSequence)) {
               _tmpParentEventSequence = null;
            } else {
               _tmpParentEventSequence = _stmt.getLong(_cursorIndexOfParentEventSequence);
            }

            _item.setParentEventSequence(_tmpParentEventSequence);
            String _tmpEcmVin;
            if (_stmt.isNull(_cursorIndexOfEcmVin)) {
               _tmpEcmVin = null;
            } else {
               _tmpEcmVin = _stmt.getText(_cursorIndexOfEcmVin);
            }

            _item.setEcmVin(_tmpEcmVin);
            Long _tmpWorkshiftBeginning;
            if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
               _tmpWorkshiftBeginning = null;
            } else {
               _tmpWorkshiftBeginning = _stmt.getLong(_cursorIndexOfWorkshiftBeginning);
            }

            _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
            Long _tmpWorkshiftEnd;
            if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
               _tmpWorkshiftEnd = null;
            } else {
               _tmpWorkshiftEnd = _stmt.getLong(_cursorIndexOfWorkshiftEnd);
            }

            _item.setWorkshiftEnd(_tmpWorkshiftEnd);
            Long _tmpLoggedInOffDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
               _tmpLoggedInOffDutyMs = null;
            } else {
               _tmpLoggedInOffDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
            }

            _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
            Long _tmpLoggedInOnDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
               _tmpLoggedInOnDutyMs = null;
            } else {
               _tmpLoggedInOnDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
            }

            _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
            Long _tmpOffDutyTimeDeferredMs;
            if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
               _tmpOffDutyTimeDeferredMs = null;
            } else {
               _tmpOffDutyTimeDeferredMs = _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
            }

            _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
            Long _tmpDuration;
            if (_stmt.isNull(_cursorIndexOfDuration)) {
               _tmpDuration = null;
            } else {
               _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
            }

            _item.setDuration(_tmpDuration);
            Long _tmpEditorUserId;
            if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
               _tmpEditorUserId = null;
            } else {
               _tmpEditorUserId = _stmt.getLong(_cursorIndexOfEditorUserId);
            }

            _item.setEditorUserId(_tmpEditorUserId);
            Double _tmpDistance;
            if (_stmt.isNull(_cursorIndexOfDistance)) {
               _tmpDistance = null;
            } else {
               _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
            }

            _item.setDistance(_tmpDistance);
            String _tmpHeading;
            if (_stmt.isNull(_cursorIndexOfHeading)) {
               _tmpHeading = null;
            } else {
               _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
            }

            _item.setHeading(_tmpHeading);
            // Appended in cursor order, so the list keeps the ascending timestamp order.
            _result.add(_item);
         }

         _events = _result;
      } finally {
         _stmt.close();
      }

      return _events;
   }

   /**
    * Query 13. Returns the newest event for the truck in targetId with type 7, code 1 or 2 and a
    * constant diagnostic code, strictly before sinceTimestamp, or null.
    */
   private final Object findLatestMalfunctionEvent(Object _connection) throws Exception {
      // Read before the statement is prepared; it is unboxed inside the try below.
      final Long _tmpId = this.targetId;
      long _sinceTimestamp = this.sinceTimestamp;
      // There is no record_status filter, so the newest row of any status can be returned. The
      // bound is exclusive, so a row stamped exactly at sinceTimestamp is skipped.
      final String _sql = "SELECT * FROM eld_event WHERE truck_id=? AND event_type=7 AND event_code in (1,2) AND malfunction_diagnostic_code=? AND timestamp<? ORDER by timestamp DESC LIMIT 1";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);

      Object _event;
      try {
         // The id is unboxed, so a null targetId throws NullPointerException inside the try. The
         // statement is still closed in finally, and invoke rethrows the exception.
         long _truckId = _tmpId;
         _stmt.bindLong(1, _truckId);
         // The diagnostic code is a constant string, bound as text at position 2, between the id
         // and the timestamp. The bind order follows the order of the placeholders in the SQL.
         String _diagnosticCode = "L";
         _stmt.bindText(2, _diagnosticCode);
         // Placeholder 3 takes the exclusive upper time bound.
         _stmt.bindLong(3, _sinceTimestamp);
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         EldEvent _result;
         // LIMIT 1 allows at most one row, so a single step decides between an event and null.
         if (_stmt.step()) {
            _result = new EldEvent();
            _result.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getLong(_cursorIndexOfId));
            _result.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _result.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _result.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _result.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _result.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _result.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            _result.setRecordStatus(_stmt.isNull(_cursorIndexOfRecordStatus) ? null : (int)_stmt.getLong(_cursorIndexOfRecordStatus));
            _result.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _result.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _result.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _result.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            _result.setRecordOrigin(_stmt.isNull(_cursorIndexOfRecordOrigin) ? null : (int)_stmt.getLong(_cursorIndexOfRecordOrigin));
            _result.setEventType(_stmt.isNull(_cursorIndexOfEventType) ? null : (int)_stmt.getLong(_cursorIndexOfEventType));
            _result.setEventCode(_stmt.isNull(_cursorIndexOfEventCode) ? null : (int)_stmt.getLong(_cursorIndexOfEventCode));
            _result.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            _result.setTotalVehicleMiles(_stmt.isNull(_cursorIndexOfTotalVehicleMiles) ? null : _stmt.getText(_cursorIndexOfTotalVehicleMiles));
            _result.setTotalEngineHours(_stmt.isNull(_cursorIndexOfTotalEngineHours) ? null : _stmt.getText(_cursorIndexOfTotalEngineHours));
            _result.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
            _result.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getText(_cursorIndexOfLongitude));
            _result.setLatitudePhone(_stmt.isNull(_cursorIndexOfLatitudePhone) ? null : _stmt.getText(_cursorIndexOfLatitudePhone));
            _result.setLongitudePhone(_stmt.isNull(_cursorIndexOfLongitudePhone) ? null : _stmt.getText(_cursorIndexOfLongitudePhone));
            _result.setLocationDescription(_stmt.isNull(_cursorIndexOfLocationDescription) ? null : _stmt.getText(_cursorIndexOfLocationDescription));
            // malfunctionDiagnosticCode on the result always equals the text bound at position 2.
            _result.setMalfunctionDiagnosticCode(_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode));
            _result.setComment(_stmt.isNull(_cursorIndexOfComment) ? null : _stmt.getText(_cursorIndexOfComment));
            _result.setDriverCertified(_stmt.isNull(_cursorIndexOfDriverCertified) ? null : _stmt.getLong(_cursorIndexOfDriverCertified));
            _result.setShippingJson(_stmt.isNull(_cursorIndexOfShippingJson) ? null : _stmt.getText(_cursorIndexOfShippingJson));
            _result.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : _stmt.getLong(_cursorIndexOfOrgId));
            _result.setCertifiedDate(_stmt.isNull(_cursorIndexOfCertifiedDate) ? null : _stmt.getText(_cursorIndexOfCertifiedDate));
            _result.setTrailerJson(_stmt.isNull(_cursorIndexOfTrailerJson) ? null : _stmt.getText(_cursorIndexOfTrailerJson));
            _result.setEldSerialNumber(_stmt.isNull(_cursorIndexOfEldSerialNumber) ? null : _stmt.getText(_cursorIndexOfEldSerialNumber));
            _result.setDeleteTime(_stmt.isNull(_cursorIndexOfDeleteTime) ? null : _stmt.getLong(_cursorIndexOfDeleteTime));
            _result.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getText(_cursorIndexOfTruckNumber));
            _result.setEldSequence(_stmt.isNull(_cursorIndexOfEldSequence) ? null : _stmt.getLong(_cursorIndexOfEldSequence));
            _result.setRejectedDrivers(_stmt.isNull(_cursorIndexOfRejectedDrivers) ? null : _stmt.getText(_cursorIndexOfRejectedDrivers));
            _result.setParentEventSequence(_stmt.isNull(_cursorIndexOfParentEventSequence) ? null : _stmt.getLong(_cursorIndexOfParentEventSequence));
            _result.setEcmVin(_stmt.isNull(_cursorIndexOfEcmVin) ? null : _stmt.getText(_cursorIndexOfEcmVin));
            _result.setWorkshiftBeginning(_stmt.isNull(_cursorIndexOfWorkshiftBeginning) ? null : _stmt.getLong(_cursorIndexOfWorkshiftBeginning));
            _result.setWorkshiftEnd(_stmt.isNull(_cursorIndexOfWorkshiftEnd) ? null : _stmt.getLong(_cursorIndexOfWorkshiftEnd));
            _result.setLoggedInOffDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs));
            _result.setLoggedInOnDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs));
            _result.setOffDutyTimeDeferredMs(_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs) ? null : _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs));
            _result.setDuration(_stmt.isNull(_cursorIndexOfDuration) ? null : _stmt.getLong(_cursorIndexOfDuration));
            _result.setEditorUserId(_stmt.isNull(_cursorIndexOfEditorUserId) ? null : _stmt.getLong(_cursorIndexOfEditorUserId));
            _result.setDistance(_stmt.isNull(_cursorIndexOfDistance) ? null : _stmt.getDouble(_cursorIndexOfDistance));
            _result.setHeading(_stmt.isNull(_cursorIndexOfHeading) ? null : _stmt.getText(_cursorIndexOfHeading));
         } else {
            // No earlier type-7 event with code 1 or 2 and that diagnostic code exists for the
            // truck.
            _result = null;
         }

         _event = _result;
      } finally {
         // Releases the statement on every path, including the NullPointerException from a null
         // id.
         _stmt.close();
      }

      return _event;
   }

   /**
    * Entry point for Function1. Runs the query chosen by queryIndex on the given connection and
    * returns its result as Object: an ArrayList of EldEvent for list queries, or an EldEvent or
    * null for single-row ones.
    */
   @Override
   public final Object invoke(Object connection) {
      // The try wraps every branch, so any Throwable from a query method, checked or not, goes
      // through rethrow. This is needed because Function1.invoke declares no checked exceptions,
      // while the query methods declare throws Exception.
      try {
         // Each case returns directly, so nothing falls through. The case numbers form the
         // contract with callers; renumbering them changes which query an existing caller runs.
         switch(this.queryIndex) {
         case 0:
            // Index 0 and index 2 run the same unassigned-event filter with opposite time
            // comparisons, so a caller picks the side of the bound by index.
            return this.loadUnassignedEventsSince(connection);
         case 1:
            return this.loadDutyStatusChanges(connection);
         case 2:
            return this.loadUnassignedEventsUntil(connection);
         case 3:
            return this.loadMalfunctionEvents(connection);
         case 4:
            return this.loadRecentTruckEvents(connection);
         case 5:
            return this.findLatestDriverEvent(connection);
         case 6:
            return this.findLatestActiveEngineEvent(connection);
         case 7:
            return this.findLatestDriverStatusBefore(connection);
         case 8:
            return this.loadDriverTruckEvents(connection);
         case 9:
            return this.loadDriverTruckStatusEvents(connection);
         case 10:
            return this.findLatestTruckEvent(connection);
         case 11:
            return this.findLatestTruckStatusEvent(connection);
         case 12:
            return this.loadTruckEventsAfter(connection);
         case 13:
            return this.findLatestMalfunctionEvent(connection);
         // default catches every index other than 0 to 13, so an unexpected index quietly runs the
         // truck duty-status query instead of failing.
         default:
            return this.findLatestTruckDutyStatusBefore(connection);
         }
      } catch (Throwable thrown) {
         // rethrow never returns. The throw in front of the call only tells Java that this path
         // ends, so the caller receives the original exception object, not a wrapper.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable T is unchecked and erased at run time, so the original
      // throwable is thrown as is. At the call site T is inferred as RuntimeException, which lets
      // checked exceptions pass without a throws clause.
      throw (T) thrown;
   }

   /**
    * Query 1. Lists the truck's event_type 7 events with event_code 3 or 4 at or before
    * sinceTimestamp, newest first, whatever their record_status.
    */
   private final Object loadDutyStatusChanges(Object _connection) throws Exception {
      long _sinceTimestamp = this.sinceTimestamp;
      // (event_code=3 OR event_code=4) is the same test as event_code in (3,4); the parentheses
      // stop the OR from mixing with the other AND terms. Example: with bound 900, rows at 900,
      // 700 and 950 give [900, 700].
      final String _sql = "SELECT * FROM eld_event WHERE truck_id=? AND event_type=7 AND (event_code=3 OR event_code=4) and timestamp<=? ORDER by timestamp DESC";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
      final Long _tmpId = this.targetId;

      ArrayList _events;
      try {
         // A null truck id binds SQL NULL, and the list comes back empty.
         if (_tmpId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, _tmpId);
         }

         _stmt.bindLong(2, _sinceTimestamp);
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         // Holds every qualifying row back to the earliest one; there is no LIMIT, so older
         // history is included in full.
         ArrayList _result = new ArrayList();

         // Rows arrive newest first, and the first element is the latest change at or before the
         // bound.
         while(_stmt.step()) {
            EldEvent _item = new EldEvent();
            Long _tmpRowId;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmpRowId = null;
            } else {
               _tmpRowId = _stmt.getLong(_cursorIndexOfId);
            }

            _item.setId(_tmpRowId);
            _item.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _item.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _item.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _item.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _item.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _item.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            Integer _tmpRecordStatus;
            if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
               _tmpRecordStatus = null;
            } else {
               _tmpRecordStatus = (int)_stmt.getLong(_cursorIndexOfRecordStatus);
            }

            // record_status is copied as stored; unlike most queries here, this one keeps rows of
            // any status.
            _item.setRecordStatus(_tmpRecordStatus);
            _item.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _item.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _item.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _item.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            Integer _tmpRecordOrigin;
            if (_stmt.isNull(_cursorIndexOfRecordOrigin)) {
               _tmpRecordOrigin = null;
            } else {
               _tmpRecordOrigin = (int)_stmt.getLong(_cursorIndexOfRecordOrigin);
            }

            _item.setRecordOrigin(_tmpRecordOrigin);
            Integer _tmpEventType;
            if (_stmt.isNull(_cursorIndexOfEventType)) {
               _tmpEventType = null;
            } else {
               _tmpEventType = (int)_stmt.getLong(_cursorIndexOfEventType);
            }

            _item.setEventType(_tmpEventType);
            Integer _tmpEventCode;
            if (_stmt.isNull(_cursorIndexOfEventCode)) {
               _tmpEventCode = null;
            } else {
               _tmpEventCode = (int)_stmt.getLong(_cursorIndexOfEventCode);
            }

            // event_code is 3 or 4 on every element, and event_type is always 7.
            _item.setEventCode(_tmpEventCode);
            _item.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            String _tmpTotalVehicleMiles;
            if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
               _tmpTotalVehicleMiles = null;
            } else {
               _tmpTotalVehicleMiles = _stmt.getText(_cursorIndexOfTotalVehicleMiles);
            }

            _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
            String _tmpTotalEngineHours;
            if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
               _tmpTotalEngineHours = null;
            } else {
               _tmpTotalEngineHours = _stmt.getText(_cursorIndexOfTotalEngineHours);
            }

            _item.setTotalEngineHours(_tmpTotalEngineHours);
            String _tmpLatitude;
            if (_stmt.isNull(_cursorIndexOfLatitude)) {
               _tmpLatitude = null;
            } else {
               _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
            }

            _item.setLatitude(_tmpLatitude);
            String _tmpLongitude;
            if (_stmt.isNull(_cursorIndexOfLongitude)) {
               _tmpLongitude = null;
            } else {
               _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
            }

            _item.setLongitude(_tmpLongitude);
            String _tmpLatitudePhone;
            if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
               _tmpLatitudePhone = null;
            } else {
               _tmpLatitudePhone = _stmt.getText(_cursorIndexOfLatitudePhone);
            }

            _item.setLatitudePhone(_tmpLatitudePhone);
            String _tmpLongitudePhone;
            if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
               _tmpLongitudePhone = null;
            } else {
               _tmpLongitudePhone = _stmt.getText(_cursorIndexOfLongitudePhone);
            }

            _item.setLongitudePhone(_tmpLongitudePhone);
            String _tmpLocationDescription;
            if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
               _tmpLocationDescription = null;
            } else {
               _tmpLocationDescription = _stmt.getText(_cursorIndexOfLocationDescription);
            }

            _item.setLocationDescription(_tmpLocationDescription);
            String _tmpMalfunctionDiagnosticCode;
            if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
               _tmpMalfunctionDiagnosticCode = null;
            } else {
               _tmpMalfunctionDiagnosticCode = _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
            }

            _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
            String _tmpComment;
            if (_stmt.isNull(_cursorIndexOfComment)) {
               _tmpComment = null;
            } else {
               _tmpComment = _stmt.getText(_cursorIndexOfComment);
            }

            _item.setComment(_tmpComment);
            Long _tmpDriverCertified;
            if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
               _tmpDriverCertified = null;
            } else {
               _tmpDriverCertified = _stmt.getLong(_cursorIndexOfDriverCertified);
            }

            _item.setDriverCertified(_tmpDriverCertified);
            String _tmpShippingJson;
            if (_stmt.isNull(_cursorIndexOfShippingJson)) {
               _tmpShippingJson = null;
            } else {
               _tmpShippingJson = _stmt.getText(_cursorIndexOfShippingJson);
            }

            _item.setShippingJson(_tmpShippingJson);
            Long _tmpOrgId;
            if (_stmt.isNull(_cursorIndexOfOrgId)) {
               _tmpOrgId = null;
            } else {
               _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
            }

            _item.setOrgId(_tmpOrgId);
            String _tmpCertifiedDate;
            if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
               _tmpCertifiedDate = null;
            } else {
               _tmpCertifiedDate = _stmt.getText(_cursorIndexOfCertifiedDate);
            }

            _item.setCertifiedDate(_tmpCertifiedDate);
            String _tmpTrailerJson;
            if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
               _tmpTrailerJson = null;
            } else {
               _tmpTrailerJson = _stmt.getText(_cursorIndexOfTrailerJson);
            }

            _item.setTrailerJson(_tmpTrailerJson);
            String _tmpEldSerialNumber;
            if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
               _tmpEldSerialNumber = null;
            } else {
               _tmpEldSerialNumber = _stmt.getText(_cursorIndexOfEldSerialNumber);
            }

            _item.setEldSerialNumber(_tmpEldSerialNumber);
            Long _tmpDeleteTime;
            if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
               _tmpDeleteTime = null;
            } else {
               _tmpDeleteTime = _stmt.getLong(_cursorIndexOfDeleteTime);
            }

            _item.setDeleteTime(_tmpDeleteTime);
            String _tmpTruckNumber;
            if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
               _tmpTruckNumber = null;
            } else {
               _tmpTruckNumber = _stmt.getText(_cursorIndexOfTruckNumber);
            }

            _item.setTruckNumber(_tmpTruckNumber);
            Long _tmpEldSequence;
            if (_stmt.isNull(_cursorIndexOfEldSequence)) {
               _tmpEldSequence = null;
            } else {
               _tmpEldSequence = _stmt.getLong(_cursorIndexOfEldSequence);
            }

            _item.setEldSequence(_tmpEldSequence);
            String _tmpRejectedDrivers;
            if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
               _tmpRejectedDrivers = null;
            } else {
               _tmpRejectedDrivers = _stmt.getText(_cursorIndexOfRejectedDrivers);
            }

            _item.setRejectedDrivers(_tmpRejectedDrivers);
            Long _tmpParentEventSequence;
            if (_stmt.isNull(_cursorIndexOfParentEventSequence)) {
               _tmpParentEventSequence = null;
            } else {
               _tmpParentEventSequence = _stmt.getLong(_cursorIndexOfParentEventSequence);
            }

            _item.setParentEventSequence(_tmpParentEventSequence);
            String _tmpEcmVin;
            if (_stmt.isNull(_cursorIndexOfEcmVin)) {
               _tmpEcmVin = null;
            } else {
               _tmpEcmVin = _stmt.getText(_cursorIndexOfEcmVin);
            }

            _item.setEcmVin(_tmpEcmVin);
            Long _tmpWorkshiftBeginning;
            if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
               _tmpWorkshiftBeginning = null;
            } else {
               _tmpWorkshiftBeginning = _stmt.getLong(_cursorIndexOfWorkshiftBeginning);
            }

            _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
            Long _tmpWorkshiftEnd;
            if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
               _tmpWorkshiftEnd = null;
            } else {
               _tmpWorkshiftEnd = _stmt.getLong(_cursorIndexOfWorkshiftEnd);
            }

            _item.setWorkshiftEnd(_tmpWorkshiftEnd);
            Long _tmpLoggedInOffDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
               _tmpLoggedInOffDutyMs = null;
            } else {
               _tmpLoggedInOffDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
            }

            _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
            Long _tmpLoggedInOnDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
               _tmpLoggedInOnDutyMs = null;
            } else {
               _tmpLoggedInOnDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
            }

            _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
            Long _tmpOffDutyTimeDeferredMs;
            if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
               _tmpOffDutyTimeDeferredMs = null;
            } else {
               _tmpOffDutyTimeDeferredMs = _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
            }

            _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
            Long _tmpDuration;
            if (_stmt.isNull(_cursorIndexOfDuration)) {
               _tmpDuration = null;
            } else {
               _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
            }

            _item.setDuration(_tmpDuration);
            Long _tmpEditorUserId;
            if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
               _tmpEditorUserId = null;
            } else {
               _tmpEditorUserId = _stmt.getLong(_cursorIndexOfEditorUserId);
            }

            _item.setEditorUserId(_tmpEditorUserId);
            Double _tmpDistance;
            if (_stmt.isNull(_cursorIndexOfDistance)) {
               _tmpDistance = null;
            } else {
               _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
            }

            _item.setDistance(_tmpDistance);
            String _tmpHeading;
            if (_stmt.isNull(_cursorIndexOfHeading)) {
               _tmpHeading = null;
            } else {
               _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
            }

            _item.setHeading(_tmpHeading);
            // Added in descending timestamp order, matching the SQL.
            _result.add(_item);
         }

         _events = _result;
      } finally {
         // Releases the statement on both success and failure.
         _stmt.close();
      }

      return _events;
   }

   /**
    * Query 6. Returns the truck's newest event of type 1, 2, 3, 5, 6 or 7 strictly before
    * sinceTimestamp whose total_engine_hours and total_vehicle_miles are both present and neither
    * equals '0' or '0.0'. Returns null if none exists.
    */
   private final Object findLatestActiveEngineEvent(Object _connection) throws Exception {
      long _sinceTimestamp = this.sinceTimestamp;
      // The totals are compared with the quoted strings '0' and '0.0', so rows where either total
      // is NULL, '0' or '0.0' are dropped; x NOT NULL is SQLite's postfix form of IS NOT NULL. No
      // record_status filter applies. Example: a row with hours '1520.4' and miles '0' is skipped,
      // and an older row with both totals set is returned instead.
      final String _sql = "SELECT * FROM eld_event WHERE truck_id=? AND ((total_engine_hours!='0.0' AND total_engine_hours!='0' AND total_engine_hours NOT NULL) AND (total_vehicle_miles != '0' AND total_vehicle_miles != '0.0' AND total_vehicle_miles NOT NULL)) AND timestamp<? AND event_type in (1,2,3,5,6,7) ORDER by timestamp DESC LIMIT 1";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
      final Long _tmpId = this.targetId;

      Object _event;
      try {
         // A null truck id binds SQL NULL, and the method returns null.
         if (_tmpId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, _tmpId);
         }

         // The exclusive upper bound; an event stamped exactly at sinceTimestamp is never chosen.
         _stmt.bindLong(2, _sinceTimestamp);
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         EldEvent _result;
         // One step is enough under LIMIT 1; false means no earlier event carried usable totals.
         if (_stmt.step()) {
            _result = new EldEvent();
            _result.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getLong(_cursorIndexOfId));
            _result.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _result.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _result.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _result.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _result.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _result.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            _result.setRecordStatus(_stmt.isNull(_cursorIndexOfRecordStatus) ? null : (int)_stmt.getLong(_cursorIndexOfRecordStatus));
            _result.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _result.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _result.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _result.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            _result.setRecordOrigin(_stmt.isNull(_cursorIndexOfRecordOrigin) ? null : (int)_stmt.getLong(_cursorIndexOfRecordOrigin));
            _result.setEventType(_stmt.isNull(_cursorIndexOfEventType) ? null : (int)_stmt.getLong(_cursorIndexOfEventType));
            _result.setEventCode(_stmt.isNull(_cursorIndexOfEventCode) ? null : (int)_stmt.getLong(_cursorIndexOfEventCode));
            _result.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            // Both totals on the returned event are non-null because the WHERE clause excludes
            // NULL, so these two setters always receive text here.
            _result.setTotalVehicleMiles(_stmt.isNull(_cursorIndexOfTotalVehicleMiles) ? null : _stmt.getText(_cursorIndexOfTotalVehicleMiles));
            _result.setTotalEngineHours(_stmt.isNull(_cursorIndexOfTotalEngineHours) ? null : _stmt.getText(_cursorIndexOfTotalEngineHours));
            _result.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
            _result.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getText(_cursorIndexOfLongitude));
            _result.setLatitudePhone(_stmt.isNull(_cursorIndexOfLatitudePhone) ? null : _stmt.getText(_cursorIndexOfLatitudePhone));
            _result.setLongitudePhone(_stmt.isNull(_cursorIndexOfLongitudePhone) ? null : _stmt.getText(_cursorIndexOfLongitudePhone));
            _result.setLocationDescription(_stmt.isNull(_cursorIndexOfLocationDescription) ? null : _stmt.getText(_cursorIndexOfLocationDescription));
            _result.setMalfunctionDiagnosticCode(_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode));
            _result.setComment(_stmt.isNull(_cursorIndexOfComment) ? null : _stmt.getText(_cursorIndexOfComment));
            _result.setDriverCertified(_stmt.isNull(_cursorIndexOfDriverCertified) ? null : _stmt.getLong(_cursorIndexOfDriverCertified));
            _result.setShippingJson(_stmt.isNull(_cursorIndexOfShippingJson) ? null : _stmt.getText(_cursorIndexOfShippingJson));
            _result.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : _stmt.getLong(_cursorIndexOfOrgId));
            _result.setCertifiedDate(_stmt.isNull(_cursorIndexOfCertifiedDate) ? null : _stmt.getText(_cursorIndexOfCertifiedDate));
            _result.setTrailerJson(_stmt.isNull(_cursorIndexOfTrailerJson) ? null : _stmt.getText(_cursorIndexOfTrailerJson));
            _result.setEldSerialNumber(_stmt.isNull(_cursorIndexOfEldSerialNumber) ? null : _stmt.getText(_cursorIndexOfEldSerialNumber));
            _result.setDeleteTime(_stmt.isNull(_cursorIndexOfDeleteTime) ? null : _stmt.getLong(_cursorIndexOfDeleteTime));
            _result.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getText(_cursorIndexOfTruckNumber));
            _result.setEldSequence(_stmt.isNull(_cursorIndexOfEldSequence) ? null : _stmt.getLong(_cursorIndexOfEldSequence));
            _result.setRejectedDrivers(_stmt.isNull(_cursorIndexOfRejectedDrivers) ? null : _stmt.getText(_cursorIndexOfRejectedDrivers));
            _result.setParentEventSequence(_stmt.isNull(_cursorIndexOfParentEventSequence) ? null : _stmt.getLong(_cursorIndexOfParentEventSequence));
            _result.setEcmVin(_stmt.isNull(_cursorIndexOfEcmVin) ? null : _stmt.getText(_cursorIndexOfEcmVin));
            _result.setWorkshiftBeginning(_stmt.isNull(_cursorIndexOfWorkshiftBeginning) ? null : _stmt.getLong(_cursorIndexOfWorkshiftBeginning));
            _result.setWorkshiftEnd(_stmt.isNull(_cursorIndexOfWorkshiftEnd) ? null : _stmt.getLong(_cursorIndexOfWorkshiftEnd));
            _result.setLoggedInOffDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs));
            _result.setLoggedInOnDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs));
            _result.setOffDutyTimeDeferredMs(_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs) ? null : _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs));
            _result.setDuration(_stmt.isNull(_cursorIndexOfDuration) ? null : _stmt.getLong(_cursorIndexOfDuration));
            _result.setEditorUserId(_stmt.isNull(_cursorIndexOfEditorUserId) ? null : _stmt.getLong(_cursorIndexOfEditorUserId));
            _result.setDistance(_stmt.isNull(_cursorIndexOfDistance) ? null : _stmt.getDouble(_cursorIndexOfDistance));
            _result.setHeading(_stmt.isNull(_cursorIndexOfHeading) ? null : _stmt.getText(_cursorIndexOfHeading));
         } else {
            // Null when every earlier qualifying event had a missing or zero total, or when none
            // exists.
            _result = null;
         }

         _event = _result;
      } finally {
         _stmt.close();
      }

      return _event;
   }

   /**
    * Query 10. Returns the truck's newest active event of type 9 with code 5 or 6 at or before
    * sinceTimestamp, or null.
    */
   private final Object findLatestTruckEvent(Object _connection) throws Exception {
      long _sinceTimestamp = this.sinceTimestamp;
      // Lowercase desc sorts the same as DESC. Example: a code-5 row at 300 and a code-6 row at
      // 450 with bound 400 give the row at 300, because 450 lies past the bound.
      final String _sql = "SELECT * FROM eld_event WHERE truck_id=? AND event_type=9 AND record_status=1 AND event_code in (5,6) AND timestamp<=? ORDER BY timestamp desc LIMIT 1";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
      final Long _tmpId = this.targetId;

      Object _event;
      try {
         // A null truck id binds SQL NULL, and the method returns null.
         if (_tmpId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, _tmpId);
         }

         _stmt.bindLong(2, _sinceTimestamp);
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         EldEvent _result;
         // LIMIT 1 leaves at most one row, so a single step decides the result.
         if (_stmt.step()) {
            _result = new EldEvent();
            _result.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getLong(_cursorIndexOfId));
            _result.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _result.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _result.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _result.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _result.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _result.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            _result.setRecordStatus(_stmt.isNull(_cursorIndexOfRecordStatus) ? null : (int)_stmt.getLong(_cursorIndexOfRecordStatus));
            _result.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _result.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _result.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _result.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            _result.setRecordOrigin(_stmt.isNull(_cursorIndexOfRecordOrigin) ? null : (int)_stmt.getLong(_cursorIndexOfRecordOrigin));
            _result.setEventType(_stmt.isNull(_cursorIndexOfEventType) ? null : (int)_stmt.getLong(_cursorIndexOfEventType));
            // event_code on the returned event is 5 or 6, and event_type is 9.
            _result.setEventCode(_stmt.isNull(_cursorIndexOfEventCode) ? null : (int)_stmt.getLong(_cursorIndexOfEventCode));
            _result.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            _result.setTotalVehicleMiles(_stmt.isNull(_cursorIndexOfTotalVehicleMiles) ? null : _stmt.getText(_cursorIndexOfTotalVehicleMiles));
            _result.setTotalEngineHours(_stmt.isNull(_cursorIndexOfTotalEngineHours) ? null : _stmt.getText(_cursorIndexOfTotalEngineHours));
            _result.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
            _result.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getText(_cursorIndexOfLongitude));
            _result.setLatitudePhone(_stmt.isNull(_cursorIndexOfLatitudePhone) ? null : _stmt.getText(_cursorIndexOfLatitudePhone));
            _result.setLongitudePhone(_stmt.isNull(_cursorIndexOfLongitudePhone) ? null : _stmt.getText(_cursorIndexOfLongitudePhone));
            _result.setLocationDescription(_stmt.isNull(_cursorIndexOfLocationDescription) ? null : _stmt.getText(_cursorIndexOfLocationDescription));
            _result.setMalfunctionDiagnosticCode(_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode));
            _result.setComment(_stmt.isNull(_cursorIndexOfComment) ? null : _stmt.getText(_cursorIndexOfComment));
            _result.setDriverCertified(_stmt.isNull(_cursorIndexOfDriverCertified) ? null : _stmt.getLong(_cursorIndexOfDriverCertified));
            _result.setShippingJson(_stmt.isNull(_cursorIndexOfShippingJson) ? null : _stmt.getText(_cursorIndexOfShippingJson));
            _result.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : _stmt.getLong(_cursorIndexOfOrgId));
            _result.setCertifiedDate(_stmt.isNull(_cursorIndexOfCertifiedDate) ? null : _stmt.getText(_cursorIndexOfCertifiedDate));
            _result.setTrailerJson(_stmt.isNull(_cursorIndexOfTrailerJson) ? null : _stmt.getText(_cursorIndexOfTrailerJson));
            _result.setEldSerialNumber(_stmt.isNull(_cursorIndexOfEldSerialNumber) ? null : _stmt.getText(_cursorIndexOfEldSerialNumber));
            _result.setDeleteTime(_stmt.isNull(_cursorIndexOfDeleteTime) ? null : _stmt.getLong(_cursorIndexOfDeleteTime));
            _result.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getText(_cursorIndexOfTruckNumber));
            _result.setEldSequence(_stmt.isNull(_cursorIndexOfEldSequence) ? null : _stmt.getLong(_cursorIndexOfEldSequence));
            _result.setRejectedDrivers(_stmt.isNull(_cursorIndexOfRejectedDrivers) ? null : _stmt.getText(_cursorIndexOfRejectedDrivers));
            _result.setParentEventSequence(_stmt.isNull(_cursorIndexOfParentEventSequence) ? null : _stmt.getLong(_cursorIndexOfParentEventSequence));
            _result.setEcmVin(_stmt.isNull(_cursorIndexOfEcmVin) ? null : _stmt.getText(_cursorIndexOfEcmVin));
            _result.setWorkshiftBeginning(_stmt.isNull(_cursorIndexOfWorkshiftBeginning) ? null : _stmt.getLong(_cursorIndexOfWorkshiftBeginning));
            _result.setWorkshiftEnd(_stmt.isNull(_cursorIndexOfWorkshiftEnd) ? null : _stmt.getLong(_cursorIndexOfWorkshiftEnd));
            _result.setLoggedInOffDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs));
            _result.setLoggedInOnDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs));
            _result.setOffDutyTimeDeferredMs(_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs) ? null : _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs));
            _result.setDuration(_stmt.isNull(_cursorIndexOfDuration) ? null : _stmt.getLong(_cursorIndexOfDuration));
            _result.setEditorUserId(_stmt.isNull(_cursorIndexOfEditorUserId) ? null : _stmt.getLong(_cursorIndexOfEditorUserId));
            _result.setDistance(_stmt.isNull(_cursorIndexOfDistance) ? null : _stmt.getDouble(_cursorIndexOfDistance));
            _result.setHeading(_stmt.isNull(_cursorIndexOfHeading) ? null : _stmt.getText(_cursorIndexOfHeading));
         } else {
            // No active type-9 event with code 5 or 6 exists at or before the bound.
            _result = null;
         }

         _event = _result;
      } finally {
         _stmt.close();
      }

      return _event;
   }

   /**
    * Query 0. Lists the truck's active events of type 1 and code 3 that have no driver (driver_id
    * IS NULL), at or after sinceTimestamp, oldest first.
    */
   private final Object loadUnassignedEventsSince(Object _connection) throws Exception {
      long _sinceTimestamp = this.sinceTimestamp;
      // IS NULL is needed because driver_id=NULL would never match. ORDER by timestamp with no
      // direction sorts ascending. This query differs from query 2 only in the direction of the
      // time comparison.
      final String _sql = "SELECT * FROM eld_event WHERE driver_id IS NULL AND record_status=1 AND event_type=1 AND event_code = 3 AND truck_id=? AND timestamp>=? ORDER by timestamp";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
      final Long _tmpId = this.targetId;

      ArrayList _events;
      try {
         // Here the id is a truck id. A null id binds SQL NULL, and the list comes back empty.
         if (_tmpId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, _tmpId);
         }

         _stmt.bindLong(2, _sinceTimestamp);
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         // Empty when the truck has no driverless event at or after the bound.
         ArrayList _result = new ArrayList();

         // Rows arrive oldest first and are mapped one at a time.
         while(_stmt.step()) {
            EldEvent _item = new EldEvent();
            Long _tmpRowId;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmpRowId = null;
            } else {
               _tmpRowId = _stmt.getLong(_cursorIndexOfId);
            }

            _item.setId(_tmpRowId);
            // driverId is null on every element, because the WHERE clause admits only rows without
            // a driver.
            _item.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _item.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _item.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _item.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _item.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _item.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            Integer _tmpRecordStatus;
            if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
               _tmpRecordStatus = null;
            } else {
               _tmpRecordStatus = (int)_stmt.getLong(_cursorIndexOfRecordStatus);
            }

            _item.setRecordStatus(_tmpRecordStatus);
            _item.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _item.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _item.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _item.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            Integer _tmpRecordOrigin;
            if (_stmt.isNull(_cursorIndexOfRecordOrigin)) {
               _tmpRecordOrigin = null;
            } else {
               _tmpRecordOrigin = (int)_stmt.getLong(_cursorIndexOfRecordOrigin);
            }

            _item.setRecordOrigin(_tmpRecordOrigin);
            Integer _tmpEventType;
            if (_stmt.isNull(_cursorIndexOfEventType)) {
               _tmpEventType = null;
            } else {
               _tmpEventType = (int)_stmt.getLong(_cursorIndexOfEventType);
            }

            _item.setEventType(_tmpEventType);
            Integer _tmpEventCode;
            if (_stmt.isNull(_cursorIndexOfEventCode)) {
               _tmpEventCode = null;
            } else {
               _tmpEventCode = (int)_stmt.getLong(_cursorIndexOfEventCode);
            }

            _item.setEventCode(_tmpEventCode);
            _item.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            String _tmpTotalVehicleMiles;
            if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
               _tmpTotalVehicleMiles = null;
            } else {
               _tmpTotalVehicleMiles = _stmt.getText(_cursorIndexOfTotalVehicleMiles);
            }

            _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
            String _tmpTotalEngineHours;
            if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
               _tmpTotalEngineHours = null;
            } else {
               _tmpTotalEngineHours = _stmt.getText(_cursorIndexOfTotalEngineHours);
            }

            _item.setTotalEngineHours(_tmpTotalEngineHours);
            String _tmpLatitude;
            if (_stmt.isNull(_cursorIndexOfLatitude)) {
               _tmpLatitude = null;
            } else {
               _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
            }

            _item.setLatitude(_tmpLatitude);
            String _tmpLongitude;
            if (_stmt.isNull(_cursorIndexOfLongitude)) {
               _tmpLongitude = null;
            } else {
               _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
            }

            _item.setLongitude(_tmpLongitude);
            String _tmpLatitudePhone;
            if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
               _tmpLatitudePhone = null;
            } else {
               _tmpLatitudePhone = _stmt.getText(_cursorIndexOfLatitudePhone);
            }

            _item.setLatitudePhone(_tmpLatitudePhone);
            String _tmpLongitudePhone;
            if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
               _tmpLongitudePhone = null;
            } else {
               _tmpLongitudePhone = _stmt.getText(_cursorIndexOfLongitudePhone);
            }

            _item.setLongitudePhone(_tmpLongitudePhone);
            String _tmpLocationDescription;
            if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
               _tmpLocationDescription = null;
            } else {
               _tmpLocationDescription = _stmt.getText(_cursorIndexOfLocationDescription);
            }

            _item.setLocationDescription(_tmpLocationDescription);
            String _tmpMalfunctionDiagnosticCode;
            if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
               _tmpMalfunctionDiagnosticCode = null;
            } else {
               _tmpMalfunctionDiagnosticCode = _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
            }

            _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
            String _tmpComment;
            if (_stmt.isNull(_cursorIndexOfComment)) {
               _tmpComment = null;
            } else {
               _tmpComment = _stmt.getText(_cursorIndexOfComment);
            }

            _item.setComment(_tmpComment);
            Long _tmpDriverCertified;
            if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
               _tmpDriverCertified = null;
            } else {
               _tmpDriverCertified = _stmt.getLong(_cursorIndexOfDriverCertified);
            }

            _item.setDriverCertified(_tmpDriverCertified);
            String _tmpShippingJson;
            if (_stmt.isNull(_cursorIndexOfShippingJson)) {
               _tmpShippingJson = null;
            } else {
               _tmpShippingJson = _stmt.getText(_cursorIndexOfShippingJson);
            }

            _item.setShippingJson(_tmpShippingJson);
            Long _tmpOrgId;
            if (_stmt.isNull(_cursorIndexOfOrgId)) {
               _tmpOrgId = null;
            } else {
               _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
            }

            _item.setOrgId(_tmpOrgId);
            String _tmpCertifiedDate;
            if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
               _tmpCertifiedDate = null;
            } else {
               _tmpCertifiedDate = _stmt.getText(_cursorIndexOfCertifiedDate);
            }

            _item.setCertifiedDate(_tmpCertifiedDate);
            String _tmpTrailerJson;
            if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
               _tmpTrailerJson = null;
            } else {
               _tmpTrailerJson = _stmt.getText(_cursorIndexOfTrailerJson);
            }

            _item.setTrailerJson(_tmpTrailerJson);
            String _tmpEldSerialNumber;
            if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
               _tmpEldSerialNumber = null;
            } else {
               _tmpEldSerialNumber = _stmt.getText(_cursorIndexOfEldSerialNumber);
            }

            _item.setEldSerialNumber(_tmpEldSerialNumber);
            Long _tmpDeleteTime;
            if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
               _tmpDeleteTime = null;
            } else {
               _tmpDeleteTime = _stmt.getLong(_cursorIndexOfDeleteTime);
            }

            _item.setDeleteTime(_tmpDeleteTime);
            String _tmpTruckNumber;
            if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
               _tmpTruckNumber = null;
            } else {
               _tmpTruckNumber = _stmt.getText(_cursorIndexOfTruckNumber);
            }

            _item.setTruckNumber(_tmpTruckNumber);
            Long _tmpEldSequence;
            if (_stmt.isNull(_cursorIndexOfEldSequence)) {
               _tmpEldSequence = null;
            } else {
               _tmpEldSequence = _stmt.getLong(_cursorIndexOfEldSequence);
            }

            _item.setEldSequence(_tmpEldSequence);
            String _tmpRejectedDrivers;
            if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
               _tmpRejectedDrivers = null;
            } else {
               _tmpRejectedDrivers = _stmt.getText(_cursorIndexOfRejectedDrivers);
            }

            _item.setRejectedDrivers(_tmpRejectedDrivers);
            Long _tmpParentEventSequence;
            if (_stmt.isNull(_cursorIndexOfParentEventSequence)) {
               _tmpParentEventSequence = null;
            } else {
               _tmpParentEventSequence = _stmt.getLong(_cursorIndexOfParentEventSequence);
            }

            _item.setParentEventSequence(_tmpParentEventSequence);
            String _tmpEcmVin;
            if (_stmt.isNull(_cursorIndexOfEcmVin)) {
               _tmpEcmVin = null;
            } else {
               _tmpEcmVin = _stmt.getText(_cursorIndexOfEcmVin);
            }

            _item.setEcmVin(_tmpEcmVin);
            Long _tmpWorkshiftBeginning;
            if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
               _tmpWorkshiftBeginning = null;
            } else {
               _tmpWorkshiftBeginning = _stmt.getLong(_cursorIndexOfWorkshiftBeginning);
            }

            _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
            Long _tmpWorkshiftEnd;
            if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
               _tmpWorkshiftEnd = null;
            } else {
               _tmpWorkshiftEnd = _stmt.getLong(_cursorIndexOfWorkshiftEnd);
            }

            _item.setWorkshiftEnd(_tmpWorkshiftEnd);
            Long _tmpLoggedInOffDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
               _tmpLoggedInOffDutyMs = null;
            } else {
               _tmpLoggedInOffDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
            }

            _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
            Long _tmpLoggedInOnDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
               _tmpLoggedInOnDutyMs = null;
            } else {
               _tmpLoggedInOnDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
            }

            _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
            Long _tmpOffDutyTimeDeferredMs;
            if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
               _tmpOffDutyTimeDeferredMs = null;
            } else {
               _tmpOffDutyTimeDeferredMs = _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
            }

            _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
            Long _tmpDuration;
            if (_stmt.isNull(_cursorIndexOfDuration)) {
               _tmpDuration = null;
            } else {
               _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
            }

            _item.setDuration(_tmpDuration);
            Long _tmpEditorUserId;
            if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
               _tmpEditorUserId = null;
            } else {
               _tmpEditorUserId = _stmt.getLong(_cursorIndexOfEditorUserId);
            }

            _item.setEditorUserId(_tmpEditorUserId);
            Double _tmpDistance;
            if (_stmt.isNull(_cursorIndexOfDistance)) {
               _tmpDistance = null;
            } else {
               _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
            }

            _item.setDistance(_tmpDistance);
            String _tmpHeading;
            if (_stmt.isNull(_cursorIndexOfHeading)) {
               _tmpHeading = null;
            } else {
               _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
            }

            _item.setHeading(_tmpHeading);
            // Each element is an active type-1, code-3 event with no driver, appended in ascending
            // time order.
            _result.add(_item);
         }

         _events = _result;
      } finally {
         // Releases the statement on every path.
         _stmt.close();
      }

      return _events;
   }

   /**
    * Query 2. Uses the same filter as query 0 but keeps rows at or before sinceTimestamp, oldest
    * first.
    */
   private final Object loadUnassignedEventsUntil(Object _connection) throws Exception {
      long _sinceTimestamp = this.sinceTimestamp;
      // Together with query 0, this query splits the truck's driverless events at the bound, and
      // both sides include a row stamped exactly at it. Example: rows at 100, 200 and 300 with
      // bound 200 give [100, 200] here and [200, 300] from query 0.
      final String _sql = "SELECT * FROM eld_event WHERE driver_id IS NULL AND record_status=1 AND event_type=1 AND event_code = 3 AND truck_id=? AND timestamp<=? ORDER by timestamp";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
      final Long _tmpId = this.targetId;

      ArrayList _events;
      try {
         // A null truck id binds SQL NULL, and the list comes back empty.
         if (_tmpId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, _tmpId);
         }

         _stmt.bindLong(2, _sinceTimestamp);
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         // There is no LIMIT, so every driverless event up to the bound is returned.
         ArrayList _result = new ArrayList();

         // Ascending order means the first element is the oldest driverless event of the truck.
         while(_stmt.step()) {
            EldEvent _item = new EldEvent();
            Long _tmpRowId;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmpRowId = null;
            } else {
               _tmpRowId = _stmt.getLong(_cursorIndexOfId);
            }

            _item.setId(_tmpRowId);
            _item.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _item.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _item.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _item.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _item.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _item.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            Integer _tmpRecordStatus;
            if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
               _tmpRecordStatus = null;
            } else {
               _tmpRecordStatus = (int)_stmt.getLong(_cursorIndexOfRecordStatus);
            }

            _item.setRecordStatus(_tmpRecordStatus);
            _item.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _item.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _item.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _item.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            Integer _tmpRecordOrigin;
            if (_stmt.isNull(_cursorIndexOfRecordOrigin)) {
               _tmpRecordOrigin = null;
            } else {
               _tmpRecordOrigin = (int)_stmt.getLong(_cursorIndexOfRecordOrigin);
            }

            _item.setRecordOrigin(_tmpRecordOrigin);
            Integer _tmpEventType;
            if (_stmt.isNull(_cursorIndexOfEventType)) {
               _tmpEventType = null;
            } else {
               _tmpEventType = (int)_stmt.getLong(_cursorIndexOfEventType);
            }

            _item.setEventType(_tmpEventType);
            Integer _tmpEventCode;
            if (_stmt.isNull(_cursorIndexOfEventCode)) {
               _tmpEventCode = null;
            } else {
               _tmpEventCode = (int)_stmt.getLong(_cursorIndexOfEventCode);
            }

            _item.setEventCode(_tmpEventCode);
            _item.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            String _tmpTotalVehicleMiles;
            if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
               _tmpTotalVehicleMiles = null;
            } else {
               _tmpTotalVehicleMiles = _stmt.getText(_cursorIndexOfTotalVehicleMiles);
            }

            _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
            String _tmpTotalEngineHours;
            if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
               _tmpTotalEngineHours = null;
            } else {
               _tmpTotalEngineHours = _stmt.getText(_cursorIndexOfTotalEngineHours);
            }

            _item.setTotalEngineHours(_tmpTotalEngineHours);
            String _tmpLatitude;
            if (_stmt.isNull(_cursorIndexOfLatitude)) {
               _tmpLatitude = null;
            } else {
               _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
            }

            _item.setLatitude(_tmpLatitude);
            String _tmpLongitude;
            if (_stmt.isNull(_cursorIndexOfLongitude)) {
               _tmpLongitude = null;
            } else {
               _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
            }

            _item.setLongitude(_tmpLongitude);
            String _tmpLatitudePhone;
            if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
               _tmpLatitudePhone = null;
            } else {
               _tmpLatitudePhone = _stmt.getText(_cursorIndexOfLatitudePhone);
            }

            _item.setLatitudePhone(_tmpLatitudePhone);
            String _tmpLongitudePhone;
            if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
               _tmpLongitudePhone = null;
            } else {
               _tmpLongitudePhone = _stmt.getText(_cursorIndexOfLongitudePhone);
            }

            _item.setLongitudePhone(_tmpLongitudePhone);
            String _tmpLocationDescription;
            if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
               _tmpLocationDescription = null;
            } else {
               _tmpLocationDescription = _stmt.getText(_cursorIndexOfLocationDescription);
            }

            _item.setLocationDescription(_tmpLocationDescription);
            String _tmpMalfunctionDiagnosticCode;
            if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
               _tmpMalfunctionDiagnosticCode = null;
            } else {
               _tmpMalfunctionDiagnosticCode = _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
            }

            _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
            String _tmpComment;
            if (_stmt.isNull(_cursorIndexOfComment)) {
               _tmpComment = null;
            } else {
               _tmpComment = _stmt.getText(_cursorIndexOfComment);
            }

            _item.setComment(_tmpComment);
            Long _tmpDriverCertified;
            if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
               _tmpDriverCertified = null;
            } else {
               _tmpDriverCertified = _stmt.getLong(_cursorIndexOfDriverCertified);
            }

            _item.setDriverCertified(_tmpDriverCertified);
            String _tmpShippingJson;
            if (_stmt.isNull(_cursorIndexOfShippingJson)) {
               _tmpShippingJson = null;
            } else {
               _tmpShippingJson = _stmt.getText(_cursorIndexOfShippingJson);
            }

            _item.setShippingJson(_tmpShippingJson);
            Long _tmpOrgId;
            if (_stmt.isNull(_cursorIndexOfOrgId)) {
               _tmpOrgId = null;
            } else {
               _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
            }

            _item.setOrgId(_tmpOrgId);
            String _tmpCertifiedDate;
            if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
               _tmpCertifiedDate = null;
            } else {
               _tmpCertifiedDate = _stmt.getText(_cursorIndexOfCertifiedDate);
            }

            _item.setCertifiedDate(_tmpCertifiedDate);
            String _tmpTrailerJson;
            if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
               _tmpTrailerJson = null;
            } else {
               _tmpTrailerJson = _stmt.getText(_cursorIndexOfTrailerJson);
            }

            _item.setTrailerJson(_tmpTrailerJson);
            String _tmpEldSerialNumber;
            if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
               _tmpEldSerialNumber = null;
            } else {
               _tmpEldSerialNumber = _stmt.getText(_cursorIndexOfEldSerialNumber);
            }

            _item.setEldSerialNumber(_tmpEldSerialNumber);
            Long _tmpDeleteTime;
            if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
               _tmpDeleteTime = null;
            } else {
               _tmpDeleteTime = _stmt.getLong(_cursorIndexOfDeleteTime);
            }

            _item.setDeleteTime(_tmpDeleteTime);
            String _tmpTruckNumber;
            if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
               _tmpTruckNumber = null;
            } else {
               _tmpTruckNumber = _stmt.getText(_cursorIndexOfTruckNumber);
            }

            _item.setTruckNumber(_tmpTruckNumber);
            Long _tmpEldSequence;
            if (_stmt.isNull(_cursorIndexOfEldSequence)) {
               _tmpEldSequence = null;
            } else {
               _tmpEldSequence = _stmt.getLong(_cursorIndexOfEldSequence);
            }

            _item.setEldSequence(_tmpEldSequence);
            String _tmpRejectedDrivers;
            if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
               _tmpRejectedDrivers = null;
            } else {
               _tmpRejectedDrivers = _stmt.getText(_cursorIndexOfRejectedDrivers);
            }

            _item.setRejectedDrivers(_tmpRejectedDrivers);
            Long _tmpParentEventSequence;
            if (_stmt.isNull(_cursorIndexOfParentEventSequence)) {
               _tmpParentEventSequence = null;
            } else {
               _tmpParentEventSequence = _stmt.getLong(_cursorIndexOfParentEventSequence);
            }

            _item.setParentEventSequence(_tmpParentEventSequence);
            String _tmpEcmVin;
            if (_stmt.isNull(_cursorIndexOfEcmVin)) {
               _tmpEcmVin = null;
            } else {
               _tmpEcmVin = _stmt.getText(_cursorIndexOfEcmVin);
            }

            _item.setEcmVin(_tmpEcmVin);
            Long _tmpWorkshiftBeginning;
            if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
               _tmpWorkshiftBeginning = null;
            } else {
               _tmpWorkshiftBeginning = _stmt.getLong(_cursorIndexOfWorkshiftBeginning);
            }

            _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
            Long _tmpWorkshiftEnd;
            if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
               _tmpWorkshiftEnd = null;
            } else {
               _tmpWorkshiftEnd = _stmt.getLong(_cursorIndexOfWorkshiftEnd);
            }

            _item.setWorkshiftEnd(_tmpWorkshiftEnd);
            Long _tmpLoggedInOffDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
               _tmpLoggedInOffDutyMs = null;
            } else {
               _tmpLoggedInOffDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
            }

            _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
            Long _tmpLoggedInOnDutyMs;
            if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
               _tmpLoggedInOnDutyMs = null;
            } else {
               _tmpLoggedInOnDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
            }

            _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
            Long _tmpOffDutyTimeDeferredMs;
            if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
               _tmpOffDutyTimeDeferredMs = null;
            } else {
               _tmpOffDutyTimeDeferredMs = _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
            }

            _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
            Long _tmpDuration;
            if (_stmt.isNull(_cursorIndexOfDuration)) {
               _tmpDuration = null;
            } else {
               _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
            }

            _item.setDuration(_tmpDuration);
            Long _tmpEditorUserId;
            if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
               _tmpEditorUserId = null;
            } else {
               _tmpEditorUserId = _stmt.getLong(_cursorIndexOfEditorUserId);
            }

            _item.setEditorUserId(_tmpEditorUserId);
            Double _tmpDistance;
            if (_stmt.isNull(_cursorIndexOfDistance)) {
               _tmpDistance = null;
            } else {
               _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
            }

            _item.setDistance(_tmpDistance);
            String _tmpHeading;
            if (_stmt.isNull(_cursorIndexOfHeading)) {
               _tmpHeading = null;
            } else {
               _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
            }

            _item.setHeading(_tmpHeading);
            // driverId is null on each element, for the same reason as in query 0.
            _result.add(_item);
         }

         _events = _result;
      } finally {
         _stmt.close();
      }

      return _events;
   }

   /**
    * The default query, used for every queryIndex outside 0 to 13. Returns the truck's newest
    * active event of type 1 or 3 at or before sinceTimestamp, or null.
    */
   private final Object findLatestTruckDutyStatusBefore(Object _connection) throws Exception {
      long _sinceTimestamp = this.sinceTimestamp;
      // Same SQL as findLatestDriverStatusBefore, except that the id is compared with truck_id.
      // Here a null id binds SQL NULL and yields null instead of throwing.
      final String _sql = "SELECT * FROM eld_event WHERE event_type in (1, 3) AND record_status=1 AND truck_id=? AND timestamp<=? ORDER BY timestamp DESC LIMIT 1";
      SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
      final Long _tmpId = this.targetId;

      Object _event;
      try {
         // The id stays boxed, so no NullPointerException is possible at this point.
         if (_tmpId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, _tmpId);
         }

         _stmt.bindLong(2, _sinceTimestamp);
         int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         EldEvent _result;
         // LIMIT 1 allows at most one row, and a false step means no active type-1 or type-3 event
         // for the truck up to the bound.
         if (_stmt.step()) {
            _result = new EldEvent();
            _result.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getLong(_cursorIndexOfId));
            _result.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : _stmt.getLong(_cursorIndexOfDriverId));
            _result.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : _stmt.getLong(_cursorIndexOfEventId));
            _result.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : _stmt.getLong(_cursorIndexOfCoDriverId));
            _result.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : _stmt.getLong(_cursorIndexOfTruckId));
            _result.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
            _result.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : _stmt.getLong(_cursorIndexOfEventSequence));
            _result.setRecordStatus(_stmt.isNull(_cursorIndexOfRecordStatus) ? null : (int)_stmt.getLong(_cursorIndexOfRecordStatus));
            _result.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
            _result.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
            _result.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
            _result.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
            _result.setRecordOrigin(_stmt.isNull(_cursorIndexOfRecordOrigin) ? null : (int)_stmt.getLong(_cursorIndexOfRecordOrigin));
            // event_type on the returned event is 1 or 3.
            _result.setEventType(_stmt.isNull(_cursorIndexOfEventType) ? null : (int)_stmt.getLong(_cursorIndexOfEventType));
            _result.setEventCode(_stmt.isNull(_cursorIndexOfEventCode) ? null : (int)_stmt.getLong(_cursorIndexOfEventCode));
            _result.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : _stmt.getLong(_cursorIndexOfTimestamp));
            _result.setTotalVehicleMiles(_stmt.isNull(_cursorIndexOfTotalVehicleMiles) ? null : _stmt.getText(_cursorIndexOfTotalVehicleMiles));
            _result.setTotalEngineHours(_stmt.isNull(_cursorIndexOfTotalEngineHours) ? null : _stmt.getText(_cursorIndexOfTotalEngineHours));
            _result.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
            _result.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getText(_cursorIndexOfLongitude));
            _result.setLatitudePhone(_stmt.isNull(_cursorIndexOfLatitudePhone) ? null : _stmt.getText(_cursorIndexOfLatitudePhone));
            _result.setLongitudePhone(_stmt.isNull(_cursorIndexOfLongitudePhone) ? null : _stmt.getText(_cursorIndexOfLongitudePhone));
            _result.setLocationDescription(_stmt.isNull(_cursorIndexOfLocationDescription) ? null : _stmt.getText(_cursorIndexOfLocationDescription));
            _result.setMalfunctionDiagnosticCode(_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode));
            _result.setComment(_stmt.isNull(_cursorIndexOfComment) ? null : _stmt.getText(_cursorIndexOfComment));
            _result.setDriverCertified(_stmt.isNull(_cursorIndexOfDriverCertified) ? null : _stmt.getLong(_cursorIndexOfDriverCertified));
            _result.setShippingJson(_stmt.isNull(_cursorIndexOfShippingJson) ? null : _stmt.getText(_cursorIndexOfShippingJson));
            _result.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : _stmt.getLong(_cursorIndexOfOrgId));
            _result.setCertifiedDate(_stmt.isNull(_cursorIndexOfCertifiedDate) ? null : _stmt.getText(_cursorIndexOfCertifiedDate));
            _result.setTrailerJson(_stmt.isNull(_cursorIndexOfTrailerJson) ? null : _stmt.getText(_cursorIndexOfTrailerJson));
            _result.setEldSerialNumber(_stmt.isNull(_cursorIndexOfEldSerialNumber) ? null : _stmt.getText(_cursorIndexOfEldSerialNumber));
            _result.setDeleteTime(_stmt.isNull(_cursorIndexOfDeleteTime) ? null : _stmt.getLong(_cursorIndexOfDeleteTime));
            _result.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getText(_cursorIndexOfTruckNumber));
            _result.setEldSequence(_stmt.isNull(_cursorIndexOfEldSequence) ? null : _stmt.getLong(_cursorIndexOfEldSequence));
            _result.setRejectedDrivers(_stmt.isNull(_cursorIndexOfRejectedDrivers) ? null : _stmt.getText(_cursorIndexOfRejectedDrivers));
            _result.setParentEventSequence(_stmt.isNull(_cursorIndexOfParentEventSequence) ? null : _stmt.getLong(_cursorIndexOfParentEventSequence));
            _result.setEcmVin(_stmt.isNull(_cursorIndexOfEcmVin) ? null : _stmt.getText(_cursorIndexOfEcmVin));
            _result.setWorkshiftBeginning(_stmt.isNull(_cursorIndexOfWorkshiftBeginning) ? null : _stmt.getLong(_cursorIndexOfWorkshiftBeginning));
            _result.setWorkshiftEnd(_stmt.isNull(_cursorIndexOfWorkshiftEnd) ? null : _stmt.getLong(_cursorIndexOfWorkshiftEnd));
            _result.setLoggedInOffDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs));
            _result.setLoggedInOnDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs) ? null : _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs));
            _result.setOffDutyTimeDeferredMs(_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs) ? null : _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs));
            _result.setDuration(_stmt.isNull(_cursorIndexOfDuration) ? null : _stmt.getLong(_cursorIndexOfDuration));
            _result.setEditorUserId(_stmt.isNull(_cursorIndexOfEditorUserId) ? null : _stmt.getLong(_cursorIndexOfEditorUserId));
            _result.setDistance(_stmt.isNull(_cursorIndexOfDistance) ? null : _stmt.getDouble(_cursorIndexOfDistance));
            _result.setHeading(_stmt.isNull(_cursorIndexOfHeading) ? null : _stmt.getText(_cursorIndexOfHeading));
         } else {
            // Null also results when targetId is null, because truck_id=NULL never matches.
            _result = null;
         }

         _event = _result;
      } finally {
         // Releases the statement before the result is returned.
         _stmt.close();
      }

      // The runtime type is EldEvent or null.
      return _event;
   }
}
