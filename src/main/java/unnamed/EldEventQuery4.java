/*
 * Runs one of four fixed SQLite statements against a connection handed to invoke and returns the
 * outcome, so that one instance can be passed around as a one-argument function. The constructor
 * fixes a selector and two long arguments. invoke switches on the selector to do one of three
 * things: delete matching carrier_edits rows and report the changed-row count, fetch the single
 * newest matching eld_event row, or fetch a list of eld_event rows inside a timestamp window. Each
 * read path prepares a statement, binds the two longs, and resolves every column index by name. It
 * then steps through the rows, copying each column into an EldEvent with SQL NULL kept as Java
 * null. Every path closes its statement in a finally block, and any failure reaches the caller
 * unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Implements the raw Function1, so invoke takes and returns Object. The argument must be a
 * SQLiteConnection, or the cast in whichever path runs throws ClassCastException, which then
 * propagates as is. All three fields are final and each call prepares and closes its own
 * statement, so one instance can be invoked more than once with the same selector and arguments.
 */
public final class EldEventQuery4 implements Function1 {
   /**
    * Selects the work invoke does: 0 deletes carrier_edits rows, 1 fetches the newest matching
    * event, and 2 fetches events in a window. Every other value, for example 3 or -1, falls to the
    * default branch, which runs the event-code window query.
    */
   public final int queryKind;
   /**
    * Its role depends on queryKind. For 0 it is the to_driver_id to delete. For 1 it fills
    * placeholders 1, 2, 3 and 6. For 2 and the default branch it is the inclusive lower timestamp
    * bound.
    */
   public final long firstParam;
   /**
    * Its role depends on queryKind. For 0 it is the value column to delete. For 1 it fills
    * placeholders 4 and 5. For 2 and the default branch it is the inclusive upper timestamp bound.
    */
   public final long secondParam;

   /**
    * Stores the three values without any check. Whether they make sense is only decided inside
    * invoke, for example when a lower bound above the upper bound simply yields an empty list.
    */
   public EldEventQuery4(int queryKind, long firstParam, long secondParam) {
      this.queryKind = queryKind;
      this.firstParam = firstParam;
      this.secondParam = secondParam;
   }

   // Latest active duty-status event where the driver and co-driver appear in either seat.
   private final Object findLatestDutyEvent(Object connection) throws Exception {
      // The fields are copied into locals before the statement is built, and the binds below read
      // these locals.
      long driverId = this.firstParam;
      long coDriverId = this.secondParam;
      // The outer SELECT * only wraps the inner query, so the columns are those of eld_event.
      // ORDER BY timestamp DESC with LIMIT 1 leaves at most one row: the matching row with the
      // greatest timestamp. If two rows share that timestamp, SQLite does not specify which one is
      // returned.
      SQLiteStatement statement = ((SQLiteConnection) connection)
            .prepare("SELECT * FROM (SELECT * FROM eld_event WHERE (driver_id=? OR co_driver_id=? OR (driver_id=? AND co_driver_id=?) OR (driver_id=? AND co_driver_id=?)) AND record_status=1 AND event_type IN (1,3,5,6) ORDER BY timestamp DESC LIMIT 1)");
      // Declared outside the try so the value assigned inside is still visible after the finally
      // block closes the statement.
      Object result;
      try {
         // SQLite numbers the placeholders from 1, left to right. Slots 1, 2, 3 and 6 get
         // firstParam and slots 4 and 5 get secondParam. The two paired tests therefore read
         // driver_id=first AND co_driver_id=second, or driver_id=second AND co_driver_id=first.
         // With first=7 and second=9, a row with driver_id 9 and co_driver_id 7 matches through
         // slots 5 and 6. Changing the SQL order without moving these binds would pair the wrong
         // ids.
         statement.bindLong(1, driverId);
         statement.bindLong(2, driverId);
         statement.bindLong(3, driverId);
         statement.bindLong(4, coDriverId);
         statement.bindLong(5, coDriverId);
         statement.bindLong(6, driverId);
         // Every index is looked up by name before the first step. getColumnIndexOrThrow throws if
         // the result has no column of that name, so a renamed or dropped column fails here,
         // before any row is read, and the finally still closes the statement.
         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
         int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
         int coDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
         int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
         int truckVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
         int eventSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
         int recordStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
         int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
         int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
         int provStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
         int distanceSinceLastValidCoordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
         int recordOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
         // event_type and event_code are read back here even though the WHERE clause filters on
         // event_type. The returned EldEvent therefore carries the actual stored type.
         int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
         int eventCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
         int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
         int totalVehicleMilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
         int totalEngineHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
         int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
         int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
         int latitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
         int longitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
         int locationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
         int malfunctionDiagnosticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
         int commentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
         int driverCertifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
         int shippingJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
         int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
         int certifiedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
         int trailerJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
         int eldSerialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
         int deleteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
         int truckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
         int eldSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
         int rejectedDriversIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
         int parentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
         int ecmVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
         int workshiftBeginningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
         int workshiftEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
         int loggedInOffDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
         int loggedInOnDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
         int offDutyTimeDeferredMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
         int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
         int editorUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
         int distanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
         int headingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
         // Executes the query and moves to the first row. The result is false when no row matched.
         // Because of LIMIT 1, this is the only step taken.
         boolean hasRow = statement.step();
         // Both defaults are null. With no matching row, the method skips the block below and
         // returns null rather than an empty EldEvent.
         String heading = null;
         result = null;
         if (hasRow) {
            EldEvent event = new EldEvent();
            // Each column is tested with isNull before it is read, because getLong on a NULL
            // column gives 0 and getText may not give null. Checking first keeps a missing id as
            // null instead of 0.
            event.setId(statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex)));
            event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
            event.setEventId(statement.isNull(eventIdIndex) ? null : Long.valueOf(statement.getLong(eventIdIndex)));
            event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : Long.valueOf(statement.getLong(coDriverIdIndex)));
            event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
            event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
            event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : Long.valueOf(statement.getLong(eventSequenceIndex)));
            // record_status is read as a long and narrowed with an int cast, which keeps only the
            // low 32 bits. A stored 4294967297 would become 1. record_origin, event_type and
            // event_code below are read the same way.
            event.setRecordStatus(statement.isNull(recordStatusIndex) ? null : Integer.valueOf((int) statement.getLong(recordStatusIndex)));
            event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
            event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
            event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
            // This column is read with getText, so the entity receives a String. If the cell holds
            // a number, SQLite returns its text form, for example 12.5 as "12.5".
            event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
            event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
            event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
            event.setEventCode(statement.isNull(eventCodeIndex) ? null : Integer.valueOf((int) statement.getLong(eventCodeIndex)));
            // timestamp is read as a long. It is the same column the WHERE clauses of the other
            // queries compare against.
            event.setTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
            event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesIndex) ? null : statement.getText(totalVehicleMilesIndex));
            event.setTotalEngineHours(statement.isNull(totalEngineHoursIndex) ? null : statement.getText(totalEngineHoursIndex));
            event.setLatitude(statement.isNull(latitudeIndex) ? null : statement.getText(latitudeIndex));
            event.setLongitude(statement.isNull(longitudeIndex) ? null : statement.getText(longitudeIndex));
            event.setLatitudePhone(statement.isNull(latitudePhoneIndex) ? null : statement.getText(latitudePhoneIndex));
            event.setLongitudePhone(statement.isNull(longitudePhoneIndex) ? null : statement.getText(longitudePhoneIndex));
            event.setLocationDescription(statement.isNull(locationDescriptionIndex) ? null : statement.getText(locationDescriptionIndex));
            // malfunction_diagnostic_code is text, unlike event_code, which is read as an integer
            // above.
            event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeIndex) ? null : statement.getText(malfunctionDiagnosticCodeIndex));
            event.setComment(statement.isNull(commentIndex) ? null : statement.getText(commentIndex));
            event.setDriverCertified(statement.isNull(driverCertifiedIndex) ? null : Long.valueOf(statement.getLong(driverCertifiedIndex)));
            event.setShippingJson(statement.isNull(shippingJsonIndex) ? null : statement.getText(shippingJsonIndex));
            event.setOrgId(statement.isNull(orgIdIndex) ? null : Long.valueOf(statement.getLong(orgIdIndex)));
            // certified_date is read as text. workshift_beginning and delete_time, by contrast,
            // are read as longs.
            event.setCertifiedDate(statement.isNull(certifiedDateIndex) ? null : statement.getText(certifiedDateIndex));
            event.setTrailerJson(statement.isNull(trailerJsonIndex) ? null : statement.getText(trailerJsonIndex));
            event.setEldSerialNumber(statement.isNull(eldSerialNumberIndex) ? null : statement.getText(eldSerialNumberIndex));
            event.setDeleteTime(statement.isNull(deleteTimeIndex) ? null : Long.valueOf(statement.getLong(deleteTimeIndex)));
            event.setTruckNumber(statement.isNull(truckNumberIndex) ? null : statement.getText(truckNumberIndex));
            event.setEldSequence(statement.isNull(eldSequenceIndex) ? null : Long.valueOf(statement.getLong(eldSequenceIndex)));
            event.setRejectedDrivers(statement.isNull(rejectedDriversIndex) ? null : statement.getText(rejectedDriversIndex));
            // Column and setter names do not always line up: the column parent fills
            // setParentEventSequence, while eventId, ecmVin and editorUserId are camel-case column
            // names. Any schema change must keep these exact strings in the lookups above.
            event.setParentEventSequence(statement.isNull(parentIndex) ? null : Long.valueOf(statement.getLong(parentIndex)));
            event.setEcmVin(statement.isNull(ecmVinIndex) ? null : statement.getText(ecmVinIndex));
            event.setWorkshiftBeginning(statement.isNull(workshiftBeginningIndex) ? null : Long.valueOf(statement.getLong(workshiftBeginningIndex)));
            event.setWorkshiftEnd(statement.isNull(workshiftEndIndex) ? null : Long.valueOf(statement.getLong(workshiftEndIndex)));
            event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsIndex) ? null : Long.valueOf(statement.getLong(loggedInOffDutyMsIndex)));
            event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsIndex) ? null : Long.valueOf(statement.getLong(loggedInOnDutyMsIndex)));
            event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsIndex) ? null : Long.valueOf(statement.getLong(offDutyTimeDeferredMsIndex)));
            event.setDuration(statement.isNull(durationIndex) ? null : Long.valueOf(statement.getLong(durationIndex)));
            event.setEditorUserId(statement.isNull(editorUserIdIndex) ? null : Long.valueOf(statement.getLong(editorUserIdIndex)));
            // distance is the only column read with getDouble. A NULL here becomes a null Double
            // rather than 0.0.
            event.setDistance(statement.isNull(distanceIndex) ? null : Double.valueOf(statement.getDouble(distanceIndex)));
            // heading uses an if instead of a ternary. It relies on the local having been set to
            // null before the row check, so a NULL column leaves it null.
            if (!statement.isNull(headingIndex)) {
               heading = statement.getText(headingIndex);
            }
            event.setHeading(heading);
            // result is assigned only after every column is copied. An exception partway through
            // leaves result null and propagates out, so a half-filled event is never returned.
            result = event;
         }
      } finally {
         // Runs on success and on any exception from binding, lookup or reading, so the prepared
         // statement is always released. The exception itself still travels up to invoke.
         statement.close();
      }
      // Returns either one EldEvent or null, typed as Object to fit Function1.
      return result;
   }

   // Active duty-status events of any driver within the given time range, oldest first.
   private final Object findDutyEventsBetween(Object connection) throws Exception {
      // from and to become the inclusive bounds of the BETWEEN clause.
      long from = this.firstParam;
      long to = this.secondParam;
      // BETWEEN includes both ends: with from=100 and to=200, timestamps 100 and 200 are both
      // returned. If from is greater than to, no row can match and the list stays empty. Rows with
      // a NULL driver_id are excluded. Rows with equal timestamps come back in an order SQLite
      // does not fix.
      SQLiteStatement statement = ((SQLiteConnection) connection)
            .prepare("SELECT * FROM eld_event WHERE record_status=1 AND driver_id IS NOT NULL AND event_type in (1,3,5,6) AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC");
      // Declared before the try so the filled list is still reachable after the finally block
      // closes the statement.
      ArrayList<EldEvent> list;
      try {
         // Placeholder 1 is the lower bound and placeholder 2 the upper, matching their
         // left-to-right order in the SQL.
         statement.bindLong(1, from);
         statement.bindLong(2, to);
         // Indices are resolved once per call, before the loop, so each row only costs positional
         // reads. A missing column throws before any row is read.
         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
         int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
         int coDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
         int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
         int truckVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
         int eventSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
         int recordStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
         int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
         int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
         int provStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
         int distanceSinceLastValidCoordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
         int recordOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
         int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
         int eventCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
         int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
         int totalVehicleMilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
         int totalEngineHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
         int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
         int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
         int latitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
         int longitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
         int locationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
         int malfunctionDiagnosticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
         int commentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
         int driverCertifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
         int shippingJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
         int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
         int certifiedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
         int trailerJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
         int eldSerialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
         int deleteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
         int truckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
         int eldSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
         int rejectedDriversIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
         int parentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
         int ecmVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
         int workshiftBeginningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
         int workshiftEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
         int loggedInOffDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
         int loggedInOnDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
         int offDutyTimeDeferredMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
         int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
         int editorUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
         int distanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
         int headingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
         // Created only after all lookups succeed. With no matching rows, the method returns this
         // empty list, never null.
         list = new ArrayList<>();
         // Each step advances one row and returns false after the last one. Rows are read in
         // timestamp order, so the list keeps that order.
         while (statement.step()) {
            EldEvent event = new EldEvent();
            // Reset for every row so that a heading read from one row cannot leak into the next
            // row when its heading is NULL.
            String heading = null;
            event.setId(statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex)));
            event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
            event.setEventId(statement.isNull(eventIdIndex) ? null : Long.valueOf(statement.getLong(eventIdIndex)));
            event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : Long.valueOf(statement.getLong(coDriverIdIndex)));
            event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
            event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
            event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : Long.valueOf(statement.getLong(eventSequenceIndex)));
            // Narrowed from long to int in the same way as in the single-row query, keeping only
            // the low 32 bits.
            event.setRecordStatus(statement.isNull(recordStatusIndex) ? null : Integer.valueOf((int) statement.getLong(recordStatusIndex)));
            event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
            event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
            event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
            event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
            event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
            event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
            event.setEventCode(statement.isNull(eventCodeIndex) ? null : Integer.valueOf((int) statement.getLong(eventCodeIndex)));
            event.setTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
            event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesIndex) ? null : statement.getText(totalVehicleMilesIndex));
            event.setTotalEngineHours(statement.isNull(totalEngineHoursIndex) ? null : statement.getText(totalEngineHoursIndex));
            event.setLatitude(statement.isNull(latitudeIndex) ? null : statement.getText(latitudeIndex));
            event.setLongitude(statement.isNull(longitudeIndex) ? null : statement.getText(longitudeIndex));
            event.setLatitudePhone(statement.isNull(latitudePhoneIndex) ? null : statement.getText(latitudePhoneIndex));
            event.setLongitudePhone(statement.isNull(longitudePhoneIndex) ? null : statement.getText(longitudePhoneIndex));
            event.setLocationDescription(statement.isNull(locationDescriptionIndex) ? null : statement.getText(locationDescriptionIndex));
            event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeIndex) ? null : statement.getText(malfunctionDiagnosticCodeIndex));
            event.setComment(statement.isNull(commentIndex) ? null : statement.getText(commentIndex));
            event.setDriverCertified(statement.isNull(driverCertifiedIndex) ? null : Long.valueOf(statement.getLong(driverCertifiedIndex)));
            event.setShippingJson(statement.isNull(shippingJsonIndex) ? null : statement.getText(shippingJsonIndex));
            event.setOrgId(statement.isNull(orgIdIndex) ? null : Long.valueOf(statement.getLong(orgIdIndex)));
            event.setCertifiedDate(statement.isNull(certifiedDateIndex) ? null : statement.getText(certifiedDateIndex));
            event.setTrailerJson(statement.isNull(trailerJsonIndex) ? null : statement.getText(trailerJsonIndex));
            event.setEldSerialNumber(statement.isNull(eldSerialNumberIndex) ? null : statement.getText(eldSerialNumberIndex));
            event.setDeleteTime(statement.isNull(deleteTimeIndex) ? null : Long.valueOf(statement.getLong(deleteTimeIndex)));
            event.setTruckNumber(statement.isNull(truckNumberIndex) ? null : statement.getText(truckNumberIndex));
            event.setEldSequence(statement.isNull(eldSequenceIndex) ? null : Long.valueOf(statement.getLong(eldSequenceIndex)));
            event.setRejectedDrivers(statement.isNull(rejectedDriversIndex) ? null : statement.getText(rejectedDriversIndex));
            // The parent column again feeds setParentEventSequence, mirroring the single-row
            // mapping. The two must be changed together.
            event.setParentEventSequence(statement.isNull(parentIndex) ? null : Long.valueOf(statement.getLong(parentIndex)));
            event.setEcmVin(statement.isNull(ecmVinIndex) ? null : statement.getText(ecmVinIndex));
            event.setWorkshiftBeginning(statement.isNull(workshiftBeginningIndex) ? null : Long.valueOf(statement.getLong(workshiftBeginningIndex)));
            event.setWorkshiftEnd(statement.isNull(workshiftEndIndex) ? null : Long.valueOf(statement.getLong(workshiftEndIndex)));
            event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsIndex) ? null : Long.valueOf(statement.getLong(loggedInOffDutyMsIndex)));
            event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsIndex) ? null : Long.valueOf(statement.getLong(loggedInOnDutyMsIndex)));
            event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsIndex) ? null : Long.valueOf(statement.getLong(offDutyTimeDeferredMsIndex)));
            event.setDuration(statement.isNull(durationIndex) ? null : Long.valueOf(statement.getLong(durationIndex)));
            event.setEditorUserId(statement.isNull(editorUserIdIndex) ? null : Long.valueOf(statement.getLong(editorUserIdIndex)));
            // Read as a double, as in the single-row mapping.
            event.setDistance(statement.isNull(distanceIndex) ? null : Double.valueOf(statement.getDouble(distanceIndex)));
            if (!statement.isNull(headingIndex)) {
               heading = statement.getText(headingIndex);
            }
            event.setHeading(heading);
            // Each row gets its own EldEvent instance, so later changes to one list element do not
            // affect another.
            list.add(event);
         }
      } finally {
         // Closes the statement whether the loop finished or threw. On an exception the partly
         // filled list is dropped and the exception propagates.
         statement.close();
      }
      // The list is returned as Object to fit the Function1 signature.
      return list;
   }

   /**
    * Chooses the query from queryKind and runs it on the connection passed in. It returns a
    * changed-row count for 0, an EldEvent or null for 1, and a list of EldEvent for every other
    * value.
    */
   @Override
   public final Object invoke(Object connection) {
      // The private helpers declare throws Exception, but Function1.invoke declares nothing. The
      // catch below lets those checked exceptions pass through without being wrapped.
      try {
         switch (this.queryKind) {
            // Deletes carrier_edits rows for firstParam as to_driver_id and secondParam as value.
            // Only rows whose target equals the fixed text bound below are removed.
            case 0: {
               long driverId = this.firstParam;
               long value = this.secondParam;
               // Kept as a local because the same connection is needed again after the DELETE
               // runs, to read its changed-row count.
               SQLiteConnection dbConnection = (SQLiteConnection) connection;
               SQLiteStatement statement = dbConnection.prepare("DELETE FROM carrier_edits WHERE to_driver_id = ? AND target = ? AND value = ?");
               try {
                  statement.bindLong(1, driverId);
                  // target is bound as a text parameter rather than placed in the SQL. Rows with
                  // any other target are untouched, even when the driver and value match.
                  statement.bindText(2, "eldMultidayBasisUsedCan");
                  statement.bindLong(3, value);
                  // Runs the DELETE. It produces no result rows, so the boolean from step is
                  // ignored.
                  statement.step();
                  // Called after step and before the finally closes the statement, on the same
                  // connection, so the count it reads covers this DELETE. When no row matched, the
                  // count is zero.
                  return SQLiteConnectionUtil.getTotalChangedRows(dbConnection);
               } finally {
                  // Runs after the count has been read, so closing the statement cannot affect the
                  // returned number.
                  statement.close();
               }
            }
            // Delegates to the single-row lookup, whose null or EldEvent result is returned
            // unchanged.
            case 1:
               return this.findLatestDutyEvent(connection);
            // Delegates to the window query that covers any driver.
            case 2:
               return this.findDutyEventsBetween(connection);
            // Reached by every queryKind other than 0, 1 or 2.
            default: {
               // from and to are the inclusive timestamp bounds, as in the window query above.
               long from = this.firstParam;
               long to = this.secondParam;
               // This query filters on event_type 9 and event_code 12 or 13 instead of the types
               // used by the other queries. GROUP BY timestamp collapses rows sharing a timestamp
               // into one. With SELECT * and no aggregate, SQLite takes the other columns from one
               // row of each group. Two qualifying rows at timestamp 500, one with code 12 and one
               // with code 13, yield a single EldEvent carrying either code.
               SQLiteStatement statement = ((SQLiteConnection) connection)
                     .prepare("SELECT * FROM eld_event WHERE driver_id IS NOT NULL AND event_type=9 AND record_status=1 AND event_code in (12, 13) AND timestamp BETWEEN ? AND ? GROUP BY timestamp ORDER BY timestamp ASC");
               // Declared before the try so the list is still in scope for the return after the
               // finally.
               ArrayList<EldEvent> list;
               try {
                  // Placeholder 1 takes firstParam and placeholder 2 takes secondParam. Swapping
                  // them would make BETWEEN empty whenever the bounds differ.
                  statement.bindLong(1, from);
                  statement.bindLong(2, to);
                  // The same name-based lookups as in the other read paths. A renamed column
                  // throws here, before any row is read.
                  int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
                  int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
                  int coDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
                  int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
                  int truckVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
                  int eventSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
                  int recordStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
                  int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
                  int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
                  int provStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
                  int distanceSinceLastValidCoordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
                  int recordOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
                  int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
                  int eventCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
                  int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                  int totalVehicleMilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
                  int totalEngineHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
                  int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
                  int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
                  int latitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
                  int longitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
                  int locationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
                  int malfunctionDiagnosticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
                  int commentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
                  int driverCertifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
                  int shippingJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
                  int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
                  int certifiedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
                  int trailerJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
                  int eldSerialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
                  int deleteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
                  int truckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
                  int eldSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
                  int rejectedDriversIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
                  int parentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
                  int ecmVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
                  int workshiftBeginningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
                  int workshiftEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
                  int loggedInOffDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
                  int loggedInOnDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
                  int offDutyTimeDeferredMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
                  int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                  int editorUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
                  int distanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
                  int headingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
                  // Returned as an empty list when no group falls inside the window.
                  list = new ArrayList<>();
                  // Yields one row per distinct timestamp, in ascending order because of ORDER BY.
                  while (statement.step()) {
                     EldEvent event = new EldEvent();
                     // Reset per row so a NULL heading is never filled from the previous row.
                     String heading = null;
                     event.setId(statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex)));
                     event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
                     event.setEventId(statement.isNull(eventIdIndex) ? null : Long.valueOf(statement.getLong(eventIdIndex)));
                     event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : Long.valueOf(statement.getLong(coDriverIdIndex)));
                     event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
                     event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                     event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : Long.valueOf(statement.getLong(eventSequenceIndex)));
                     // The same long-to-int narrowing as in the other mappings, keeping only the
                     // low 32 bits.
                     event.setRecordStatus(statement.isNull(recordStatusIndex) ? null : Integer.valueOf((int) statement.getLong(recordStatusIndex)));
                     event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                     event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                     event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                     event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                     event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
                     event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
                     event.setEventCode(statement.isNull(eventCodeIndex) ? null : Integer.valueOf((int) statement.getLong(eventCodeIndex)));
                     event.setTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                     event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesIndex) ? null : statement.getText(totalVehicleMilesIndex));
                     event.setTotalEngineHours(statement.isNull(totalEngineHoursIndex) ? null : statement.getText(totalEngineHoursIndex));
                     event.setLatitude(statement.isNull(latitudeIndex) ? null : statement.getText(latitudeIndex));
                     event.setLongitude(statement.isNull(longitudeIndex) ? null : statement.getText(longitudeIndex));
                     event.setLatitudePhone(statement.isNull(latitudePhoneIndex) ? null : statement.getText(latitudePhoneIndex));
                     event.setLongitudePhone(statement.isNull(longitudePhoneIndex) ? null : statement.getText(longitudePhoneIndex));
                     event.setLocationDescription(statement.isNull(locationDescriptionIndex) ? null : statement.getText(locationDescriptionIndex));
                     event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeIndex) ? null : statement.getText(malfunctionDiagnosticCodeIndex));
                     event.setComment(statement.isNull(commentIndex) ? null : statement.getText(commentIndex));
                     event.setDriverCertified(statement.isNull(driverCertifiedIndex) ? null : Long.valueOf(statement.getLong(driverCertifiedIndex)));
                     event.setShippingJson(statement.isNull(shippingJsonIndex) ? null : statement.getText(shippingJsonIndex));
                     event.setOrgId(statement.isNull(orgIdIndex) ? null : Long.valueOf(statement.getLong(orgIdIndex)));
                     event.setCertifiedDate(statement.isNull(certifiedDateIndex) ? null : statement.getText(certifiedDateIndex));
                     event.setTrailerJson(statement.isNull(trailerJsonIndex) ? null : statement.getText(trailerJsonIndex));
                     event.setEldSerialNumber(statement.isNull(eldSerialNumberIndex) ? null : statement.getText(eldSerialNumberIndex));
                     event.setDeleteTime(statement.isNull(deleteTimeIndex) ? null : Long.valueOf(statement.getLong(deleteTimeIndex)));
                     event.setTruckNumber(statement.isNull(truckNumberIndex) ? null : statement.getText(truckNumberIndex));
                     event.setEldSequence(statement.isNull(eldSequenceIndex) ? null : Long.valueOf(statement.getLong(eldSequenceIndex)));
                     event.setRejectedDrivers(statement.isNull(rejectedDriversIndex) ? null : statement.getText(rejectedDriversIndex));
                     // parent maps to setParentEventSequence here too. All three mapping blocks
                     // must stay in step.
                     event.setParentEventSequence(statement.isNull(parentIndex) ? null : Long.valueOf(statement.getLong(parentIndex)));
                     event.setEcmVin(statement.isNull(ecmVinIndex) ? null : statement.getText(ecmVinIndex));
                     event.setWorkshiftBeginning(statement.isNull(workshiftBeginningIndex) ? null : Long.valueOf(statement.getLong(workshiftBeginningIndex)));
                     event.setWorkshiftEnd(statement.isNull(workshiftEndIndex) ? null : Long.valueOf(statement.getLong(workshiftEndIndex)));
                     event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsIndex) ? null : Long.valueOf(statement.getLong(loggedInOffDutyMsIndex)));
                     event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsIndex) ? null : Long.valueOf(statement.getLong(loggedInOnDutyMsIndex)));
                     event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsIndex) ? null : Long.valueOf(statement.getLong(offDutyTimeDeferredMsIndex)));
                     event.setDuration(statement.isNull(durationIndex) ? null : Long.valueOf(statement.getLong(durationIndex)));
                     event.setEditorUserId(statement.isNull(editorUserIdIndex) ? null : Long.valueOf(statement.getLong(editorUserIdIndex)));
                     event.setDistance(statement.isNull(distanceIndex) ? null : Double.valueOf(statement.getDouble(distanceIndex)));
                     if (!statement.isNull(headingIndex)) {
                        heading = statement.getText(headingIndex);
                     }
                     event.setHeading(heading);
                     // One new EldEvent per grouped row, appended in timestamp order.
                     list.add(event);
                  }
               } finally {
                  // Releases the statement on both success and failure before the list is returned
                  // or the exception leaves.
                  statement.close();
               }
               // The list is returned as Object to fit the Function1 signature.
               return list;
            }
         }
      } catch (Throwable throwable) {
         // rethrow never returns normally. Writing throw in front of the call tells the compiler
         // this path ends, so invoke needs no return after the catch. The exception that reaches
         // the caller keeps its original type and stack trace.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Generic types are erased, so the cast to T does no runtime check and cannot fail. The
      // original throwable is thrown as is. Because T is inferred as an unchecked type at the call
      // site, invoke compiles without a throws clause.
      throw (T) thrown;
   }
}
