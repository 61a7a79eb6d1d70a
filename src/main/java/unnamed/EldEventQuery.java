/*
 * Runs one of ten fixed SQLite statement paths on an open connection and either maps eld_event
 * rows into EldEvent objects or updates matching rows. A caller builds an instance with two
 * nullable Long values and a task number, then calls invoke with a SQLiteConnection. invoke
 * switches on the task number and binds the two Longs as the statement's parameters; what they
 * mean changes from task to task. Readers return one EldEvent or null, or an ArrayList of EldEvent
 * in SQL order, and the two writers return null. Every path prepares its own statement and closes
 * it before returning or rethrowing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Keeps no mutable state: the three final fields are set once, so an instance describes a single
 * query and can be invoked again to rerun it. Because it implements the raw Kotlin Function1,
 * invoke takes and returns Object. Callers cast the result themselves. An argument that is not a
 * SQLiteConnection fails with ClassCastException at the cast before prepare runs.
 */
public final class EldEventQuery implements Function1 {
   /**
    * Picks the branch in invoke. 0 runs the inline truck timeline query, 1 to 7 call the private
    * readers, and 8 runs the eld_event update. Every other value, including negatives and anything
    * above 8, falls to the default truck update instead of raising an error, so a wrong task
    * number silently becomes a write.
    */
   public final int taskType;

   /**
    * First bound value of every statement. Its column differs by task: truck_id for task 0,
    * driver_id for tasks 1 to 7, delete_time for task 8 and eld_sequence for the default task.
    * Tasks 2, 4, 8 and default pass it straight to bindLong, and auto-unboxing a null there throws
    * NullPointerException. The other tasks bind a null as SQL NULL.
    */
   public final java.lang.Long primaryId;

   /**
    * Second bound value: truck_id in tasks 1, 2, 4, 5 and 6, a timestamp cut-off in tasks 0 and 3,
    * event_sequence in task 7, the row id in task 8 and truck_id in the default truck update.
    * Tasks 0 and 3 unbox it for bindLong, so null throws NullPointerException there. Every other
    * task binds a null as SQL NULL, which usually means no row matches.
    */
   public final java.lang.Long secondaryId;

   /**
    * The two Longs come first and the task number last, the reverse of the field declarations.
    * Nothing is validated here. An unknown task number or a null id only has an effect once invoke
    * runs.
    */
   public EldEventQuery(java.lang.Long primaryId, java.lang.Long secondaryId, int taskType) {
      this.taskType = taskType;
      this.primaryId = primaryId;
      this.secondaryId = secondaryId;
   }

   /**
    * Task 1 returns the newest eld_event row for driver primaryId on truck secondaryId that has
    * event_type 9, event_code 41 or 42 and record_status 1, mapped to an EldEvent. It returns null
    * when nothing matches. SQL equality with NULL is never true, so a null for either id makes
    * every row fail the WHERE clause. In that case the method returns null rather than matching
    * rows whose column is NULL.
    */
   private final Object findLatestCertificationEvent(Object connection) throws Exception {
      // The outer try routes every Throwable, checked or unchecked, through sneakyThrow. This
      // gives the method a single exit for failures without wrapping the exception in another
      // type.
      try {
         // prepare compiles the SQL for this connection and returns a statement holding native
         // resources, so every exit below must close it. If prepare itself throws, there is no
         // statement to close yet and the error goes straight to the outer catch.
         SQLiteStatement statement = ((SQLiteConnection) connection)
               .prepare("SELECT * FROM eld_event WHERE event_type=9 AND event_code in (41,42) AND record_status=1 AND driver_id=? AND truck_id=? ORDER BY timestamp DESC LIMIT 1");
         // Parameter 1 is driver_id and parameter 2 is truck_id. SQLite parameters are 1-based, so
         // swapping the fields or the indexes would search a driver as a truck.
         Long primary = this.primaryId;
         Throwable e;
         try {
            // Binding NULL keeps the statement usable when primaryId is absent. However,
            // driver_id=NULL never evaluates to true, so this case always ends with no row and a
            // null result.
            if (primary == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, primary);
            }
         } catch (Throwable e1) {
            e = e1;
            statement.close();
            throw e;
         }
         // truck_id is bound the same way as driver_id: a null becomes SQL NULL, and truck_id=NULL
         // matches nothing.
         Long secondary = this.secondaryId;
         Object result;
         try {
            if (secondary == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, secondary);
            }
            // Each index is resolved by name once, before any step, so the mapping below does not
            // depend on the physical column order produced by SELECT *. getColumnIndexOrThrow
            // throws when a name is absent from the result. A renamed or dropped column therefore
            // fails here with an exception and is never read from the wrong slot.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int eventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int coDriverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
            int truckIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int truckVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
            int eventSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
            int recordStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
            int cityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int countryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
            int provStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
            int distanceSinceLastValidCoordsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
            int recordOriginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
            int eventTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
            int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int totalVehicleMilesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
            int totalEngineHoursColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
            int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int latitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
            int longitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
            int locationDescriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int malfunctionDiagnosticCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
            int commentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            int driverCertifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
            int shippingJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
            int orgIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int certifiedDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
            int trailerJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
            int eldSerialNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
            int deleteTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
            int truckNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int eldSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
            int rejectedDriversColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
            int parentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
            int ecmVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
            int workshiftBeginningColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
            int workshiftEndColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
            int loggedInOffDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
            int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int editorUserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
            int distanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int headingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
            // step runs the query and moves to the first row, returning false when nothing
            // matched. With ORDER BY timestamp DESC LIMIT 1, only the newest match can appear. If
            // two rows share that newest timestamp, the SQL leaves their order open, so which of
            // them comes back is not fixed.
            boolean hasRow = statement.step();
            String heading = null;
            // result starts as null, so an empty result set returns null rather than a blank
            // EldEvent.
            result = null;
            if (hasRow) {
               // A fresh EldEvent is filled with one setter call per column, and every column of
               // the row is copied.
               EldEvent event = new EldEvent();
               // Every nullable column is checked with isNull before it is read, because getLong
               // returns 0 for an SQL NULL. The check keeps a missing id as null instead of
               // turning it into 0.
               event.setId(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
               event.setDriverId(statement.isNull(driverIdColumn) ? null : Long.valueOf(statement.getLong(driverIdColumn)));
               event.setEventId(statement.isNull(eventIdColumn) ? null : Long.valueOf(statement.getLong(eventIdColumn)));
               event.setCoDriverId(statement.isNull(coDriverIdColumn) ? null : Long.valueOf(statement.getLong(coDriverIdColumn)));
               event.setTruckId(statement.isNull(truckIdColumn) ? null : Long.valueOf(statement.getLong(truckIdColumn)));
               // Text columns use getText; the isNull guard keeps a NULL as Java null rather than
               // an empty or converted string.
               event.setTruckVin(statement.isNull(truckVinColumn) ? null : statement.getText(truckVinColumn));
               event.setEventSequence(statement.isNull(eventSequenceColumn) ? null : Long.valueOf(statement.getLong(eventSequenceColumn)));
               // The (int) cast keeps only the low 32 bits of the stored 64-bit value. A stored
               // 4294967297 would become 1, while values inside the int range are unchanged. Every
               // row reaching this reader passed record_status=1, so here the value is 1.
               event.setRecordStatus(statement.isNull(recordStatusColumn) ? null : Integer.valueOf((int) statement.getLong(recordStatusColumn)));
               event.setCity(statement.isNull(cityColumn) ? null : statement.getText(cityColumn));
               event.setCountry(statement.isNull(countryColumn) ? null : statement.getText(countryColumn));
               event.setProvState(statement.isNull(provStateColumn) ? null : statement.getText(provStateColumn));
               event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsColumn) ? null : statement.getText(distanceSinceLastValidCoordsColumn));
               event.setRecordOrigin(statement.isNull(recordOriginColumn) ? null : Integer.valueOf((int) statement.getLong(recordOriginColumn)));
               // Because of the WHERE clause, event_type is always 9 and event_code always 41 or
               // 42 in any event this method returns.
               event.setEventType(statement.isNull(eventTypeColumn) ? null : Integer.valueOf((int) statement.getLong(eventTypeColumn)));
               event.setEventCode(statement.isNull(eventCodeColumn) ? null : Integer.valueOf((int) statement.getLong(eventCodeColumn)));
               event.setTimestamp(statement.isNull(timestampColumn) ? null : Long.valueOf(statement.getLong(timestampColumn)));
               // Mileage, engine hours and both coordinate pairs are read with getText, so
               // EldEvent receives them as strings. SQLite converts a stored number to its text
               // form; a REAL 12.5 is read as "12.5".
               event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesColumn) ? null : statement.getText(totalVehicleMilesColumn));
               event.setTotalEngineHours(statement.isNull(totalEngineHoursColumn) ? null : statement.getText(totalEngineHoursColumn));
               event.setLatitude(statement.isNull(latitudeColumn) ? null : statement.getText(latitudeColumn));
               event.setLongitude(statement.isNull(longitudeColumn) ? null : statement.getText(longitudeColumn));
               event.setLatitudePhone(statement.isNull(latitudePhoneColumn) ? null : statement.getText(latitudePhoneColumn));
               event.setLongitudePhone(statement.isNull(longitudePhoneColumn) ? null : statement.getText(longitudePhoneColumn));
               event.setLocationDescription(statement.isNull(locationDescriptionColumn) ? null : statement.getText(locationDescriptionColumn));
               event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeColumn) ? null : statement.getText(malfunctionDiagnosticCodeColumn));
               event.setComment(statement.isNull(commentColumn) ? null : statement.getText(commentColumn));
               // driver_certified is read as a Long, not as text or a boolean. A stored 0 stays 0L
               // and only NULL becomes null.
               event.setDriverCertified(statement.isNull(driverCertifiedColumn) ? null : Long.valueOf(statement.getLong(driverCertifiedColumn)));
               event.setShippingJson(statement.isNull(shippingJsonColumn) ? null : statement.getText(shippingJsonColumn));
               event.setOrgId(statement.isNull(orgIdColumn) ? null : Long.valueOf(statement.getLong(orgIdColumn)));
               event.setCertifiedDate(statement.isNull(certifiedDateColumn) ? null : statement.getText(certifiedDateColumn));
               event.setTrailerJson(statement.isNull(trailerJsonColumn) ? null : statement.getText(trailerJsonColumn));
               event.setEldSerialNumber(statement.isNull(eldSerialNumberColumn) ? null : statement.getText(eldSerialNumberColumn));
               // delete_time is the column task 8 writes together with record_status 2. Rows that
               // still pass record_status=1 are copied with whatever delete_time they hold.
               event.setDeleteTime(statement.isNull(deleteTimeColumn) ? null : Long.valueOf(statement.getLong(deleteTimeColumn)));
               event.setTruckNumber(statement.isNull(truckNumberColumn) ? null : statement.getText(truckNumberColumn));
               // This is the event row's own eld_sequence. The default task in invoke writes a
               // column of the same name, but in the truck table, not in eld_event.
               event.setEldSequence(statement.isNull(eldSequenceColumn) ? null : Long.valueOf(statement.getLong(eldSequenceColumn)));
               event.setRejectedDrivers(statement.isNull(rejectedDriversColumn) ? null : statement.getText(rejectedDriversColumn));
               // The column named parent fills the parentEventSequence property, so the column and
               // property names differ here and in every other reader.
               event.setParentEventSequence(statement.isNull(parentColumn) ? null : Long.valueOf(statement.getLong(parentColumn)));
               event.setEcmVin(statement.isNull(ecmVinColumn) ? null : statement.getText(ecmVinColumn));
               event.setWorkshiftBeginning(statement.isNull(workshiftBeginningColumn) ? null : Long.valueOf(statement.getLong(workshiftBeginningColumn)));
               event.setWorkshiftEnd(statement.isNull(workshiftEndColumn) ? null : Long.valueOf(statement.getLong(workshiftEndColumn)));
               event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsColumn) ? null : Long.valueOf(statement.getLong(loggedInOffDutyMsColumn)));
               event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsColumn) ? null : Long.valueOf(statement.getLong(loggedInOnDutyMsColumn)));
               event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsColumn) ? null : Long.valueOf(statement.getLong(offDutyTimeDeferredMsColumn)));
               event.setDuration(statement.isNull(durationColumn) ? null : Long.valueOf(statement.getLong(durationColumn)));
               event.setEditorUserId(statement.isNull(editorUserIdColumn) ? null : Long.valueOf(statement.getLong(editorUserIdColumn)));
               // distance is the only column read as a floating-point value. SQLite converts an
               // INTEGER stored there to double, and NULL stays null.
               event.setDistance(statement.isNull(distanceColumn) ? null : Double.valueOf(statement.getDouble(distanceColumn)));
               // heading stays null unless the column holds a value. The event then receives the
               // text through setHeading.
               if (!statement.isNull(headingColumn)) {
                  heading = statement.getText(headingColumn);
                  result = heading;
               }
               event.setHeading(heading);
               // The filled EldEvent becomes the return value. result is non-null only when step
               // found a row.
               result = event;
            }
         } catch (Throwable e1) {
            e = e1;
            statement.close();
            throw e;
         }
         // On the normal path the statement is closed once the row has been copied. The EldEvent
         // holds plain values and no longer depends on the statement.
         statement.close();
         return result;
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the caught Throwable without wrapping it, so callers see the
         // exception type SQLite raised. The throw keyword only tells the compiler this path ends;
         // sneakyThrow itself never returns.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Task 3 lists every row of driver primaryId with event_type 3, event_code 0 or 1 and
    * record_status 1 whose timestamp is strictly after secondaryId, newest first. It returns an
    * ArrayList that is empty, not null, when nothing matches. For example, with cut-off 1000, rows
    * at 1000, 1500 and 1200 yield the 1500 row and then the 1200 row. The 1000 row fails the
    * strict greater-than.
    */
   private final Object listEventsSinceTimestamp(Object connection) throws Exception {
      // secondaryId is read before prepare but used only by bindLong below, which unboxes it. A
      // null cut-off throws NullPointerException inside the try, and the finally still closes the
      // statement.
      Long secondary = this.secondaryId;
      SQLiteStatement statement = ((SQLiteConnection) connection)
            .prepare("SELECT * FROM eld_event WHERE driver_id=? AND timestamp>? AND event_type=3 AND record_status=1 AND event_code in (0,1) ORDER BY timestamp DESC");
      Long primary = this.primaryId;
      ArrayList list;
      // Unlike the single-row readers, this method uses try and finally with no catch and no local
      // sneakyThrow. Errors propagate as thrown once the statement is closed, and invoke's own
      // catch then passes them through sneakyThrow.
      try {
         // A null driver binds SQL NULL, and driver_id=NULL matches nothing, so the result is an
         // empty list, not an exception.
         if (primary == null) {
            statement.bindNull(1);
         } else {
            statement.bindLong(1, primary);
         }
         // Comparison is numeric against the stored timestamp column. A cut-off of 0 includes
         // every row with a positive timestamp, and Long.MAX_VALUE includes none.
         statement.bindLong(2, secondary);
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int driverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
         int eventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
         int coDriverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
         int truckIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
         int truckVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
         int eventSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
         int recordStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
         int cityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
         int countryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
         int provStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
         int distanceSinceLastValidCoordsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
         int recordOriginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
         int eventTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
         int eventCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
         int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
         int totalVehicleMilesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
         int totalEngineHoursColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
         int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
         int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
         int latitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
         int longitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
         int locationDescriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
         int malfunctionDiagnosticCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
         int commentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
         int driverCertifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
         int shippingJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
         int orgIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
         int certifiedDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
         int trailerJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
         int eldSerialNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
         int deleteTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
         int truckNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
         int eldSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
         int rejectedDriversColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
         int parentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
         int ecmVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
         int workshiftBeginningColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
         int workshiftEndColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
         int loggedInOffDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
         int loggedInOnDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
         int offDutyTimeDeferredMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
         int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
         int editorUserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
         int distanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
         int headingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
         // The list is created only after all column lookups succeed, so a missing column fails
         // before any row is read.
         list = new ArrayList<>();
         // Each step advances one row and returns false after the last one. The loop therefore
         // appends rows in the query's ORDER BY timestamp DESC order without sorting in Java.
         while (statement.step()) {
            // A new EldEvent is built for each row and never reused, so every list entry is an
            // independent object.
            EldEvent event = new EldEvent();
            boolean idIsNull = statement.isNull(idColumn);
            // heading is reset to null for every row. A heading read for one row can never carry
            // over to a later row whose heading column is NULL.
            String heading = null;
            Long id;
            if (idIsNull) {
               id = null;
            } else {
               id = statement.getLong(idColumn);
            }
            event.setId(id);
            // Every row here has driver_id equal to primaryId, because driver_id=? already
            // excludes NULL and other drivers.
            event.setDriverId(statement.isNull(driverIdColumn) ? null : Long.valueOf(statement.getLong(driverIdColumn)));
            event.setEventId(statement.isNull(eventIdColumn) ? null : Long.valueOf(statement.getLong(eventIdColumn)));
            event.setCoDriverId(statement.isNull(coDriverIdColumn) ? null : Long.valueOf(statement.getLong(coDriverIdColumn)));
            event.setTruckId(statement.isNull(truckIdColumn) ? null : Long.valueOf(statement.getLong(truckIdColumn)));
            event.setTruckVin(statement.isNull(truckVinColumn) ? null : statement.getText(truckVinColumn));
            event.setEventSequence(statement.isNull(eventSequenceColumn) ? null : Long.valueOf(statement.getLong(eventSequenceColumn)));
            // The WHERE clause keeps only record_status 1, so this Integer is 1 for every row in
            // this list.
            Integer recordStatus;
            if (statement.isNull(recordStatusColumn)) {
               recordStatus = null;
            } else {
               recordStatus = (int) statement.getLong(recordStatusColumn);
            }
            event.setRecordStatus(recordStatus);
            event.setCity(statement.isNull(cityColumn) ? null : statement.getText(cityColumn));
            event.setCountry(statement.isNull(countryColumn) ? null : statement.getText(countryColumn));
            event.setProvState(statement.isNull(provStateColumn) ? null : statement.getText(provStateColumn));
            event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsColumn) ? null : statement.getText(distanceSinceLastValidCoordsColumn));
            event.setRecordOrigin(statement.isNull(recordOriginColumn) ? null : Integer.valueOf((int) statement.getLong(recordOriginColumn)));
            // event_type is fixed at 3 by the query, so every event in this list reports type 3.
            event.setEventType(statement.isNull(eventTypeColumn) ? null : Integer.valueOf((int) statement.getLong(eventTypeColumn)));
            // The query limits event_code to 0 or 1, so this Integer is 0 or 1 for each returned
            // row.
            Integer eventCode;
            if (statement.isNull(eventCodeColumn)) {
               eventCode = null;
            } else {
               eventCode = (int) statement.getLong(eventCodeColumn);
            }
            event.setEventCode(eventCode);
            // timestamp is never null in this list. A NULL timestamp makes timestamp>? unknown,
            // and SQL filters the row out.
            event.setTimestamp(statement.isNull(timestampColumn) ? null : Long.valueOf(statement.getLong(timestampColumn)));
            String totalVehicleMiles;
            if (statement.isNull(totalVehicleMilesColumn)) {
               totalVehicleMiles = null;
            } else {
               totalVehicleMiles = statement.getText(totalVehicleMilesColumn);
            }
            event.setTotalVehicleMiles(totalVehicleMiles);
            String totalEngineHours;
            if (statement.isNull(totalEngineHoursColumn)) {
               totalEngineHours = null;
            } else {
               totalEngineHours = statement.getText(totalEngineHoursColumn);
            }
            event.setTotalEngineHours(totalEngineHours);
            String latitude;
            if (statement.isNull(latitudeColumn)) {
               latitude = null;
            } else {
               latitude = statement.getText(latitudeColumn);
            }
            event.setLatitude(latitude);
            String longitude;
            if (statement.isNull(longitudeColumn)) {
               longitude = null;
            } else {
               longitude = statement.getText(longitudeColumn);
            }
            event.setLongitude(longitude);
            String latitudePhone;
            if (statement.isNull(latitudePhoneColumn)) {
               latitudePhone = null;
            } else {
               latitudePhone = statement.getText(latitudePhoneColumn);
            }
            event.setLatitudePhone(latitudePhone);
            String longitudePhone;
            if (statement.isNull(longitudePhoneColumn)) {
               longitudePhone = null;
            } else {
               longitudePhone = statement.getText(longitudePhoneColumn);
            }
            event.setLongitudePhone(longitudePhone);
            String locationDescription;
            if (statement.isNull(locationDescriptionColumn)) {
               locationDescription = null;
            } else {
               locationDescription = statement.getText(locationDescriptionColumn);
            }
            event.setLocationDescription(locationDescription);
            String malfunctionDiagnosticCode;
            if (statement.isNull(malfunctionDiagnosticCodeColumn)) {
               malfunctionDiagnosticCode = null;
            } else {
               malfunctionDiagnosticCode = statement.getText(malfunctionDiagnosticCodeColumn);
            }
            event.setMalfunctionDiagnosticCode(malfunctionDiagnosticCode);
            String comment;
            if (statement.isNull(commentColumn)) {
               comment = null;
            } else {
               comment = statement.getText(commentColumn);
            }
            event.setComment(comment);
            Long driverCertified;
            if (statement.isNull(driverCertifiedColumn)) {
               driverCertified = null;
            } else {
               // Assignment to a Long local auto-boxes the primitive from getLong. The isNull
               // branch above is what lets a stored NULL become a Java null.
               driverCertified = statement.getLong(driverCertifiedColumn);
            }
            event.setDriverCertified(driverCertified);
            String shippingJson;
            if (statement.isNull(shippingJsonColumn)) {
               shippingJson = null;
            } else {
               shippingJson = statement.getText(shippingJsonColumn);
            }
            event.setShippingJson(shippingJson);
            Long orgId;
            if (statement.isNull(orgIdColumn)) {
               orgId = null;
            } else {
               orgId = statement.getLong(orgIdColumn);
            }
            event.setOrgId(orgId);
            String certifiedDate;
            if (statement.isNull(certifiedDateColumn)) {
               certifiedDate = null;
            } else {
               certifiedDate = statement.getText(certifiedDateColumn);
            }
            event.setCertifiedDate(certifiedDate);
            String trailerJson;
            if (statement.isNull(trailerJsonColumn)) {
               trailerJson = null;
            } else {
               trailerJson = statement.getText(trailerJsonColumn);
            }
            event.setTrailerJson(trailerJson);
            String eldSerialNumber;
            if (statement.isNull(eldSerialNumberColumn)) {
               eldSerialNumber = null;
            } else {
               eldSerialNumber = statement.getText(eldSerialNumberColumn);
            }
            event.setEldSerialNumber(eldSerialNumber);
            Long deleteTime;
            if (statement.isNull(deleteTimeColumn)) {
               deleteTime = null;
            } else {
               deleteTime = statement.getLong(deleteTimeColumn);
            }
            event.setDeleteTime(deleteTime);
            String truckNumber;
            if (statement.isNull(truckNumberColumn)) {
               truckNumber = null;
            } else {
               truckNumber = statement.getText(truckNumberColumn);
            }
            event.setTruckNumber(truckNumber);
            Long eldSequence;
            if (statement.isNull(eldSequenceColumn)) {
               eldSequence = null;
            } else {
               eldSequence = statement.getLong(eldSequenceColumn);
            }
            event.setEldSequence(eldSequence);
            String rejectedDrivers;
            if (statement.isNull(rejectedDriversColumn)) {
               rejectedDrivers = null;
            } else {
               rejectedDrivers = statement.getText(rejectedDriversColumn);
            }
            event.setRejectedDrivers(rejectedDrivers);
            Long parent;
            if (statement.isNull(parentColumn)) {
               parent = null;
            } else {
               parent = statement.getLong(parentColumn);
            }
            event.setParentEventSequence(parent);
            String ecmVin;
            if (statement.isNull(ecmVinColumn)) {
               ecmVin = null;
            } else {
               ecmVin = statement.getText(ecmVinColumn);
            }
            event.setEcmVin(ecmVin);
            Long workshiftBeginning;
            if (statement.isNull(workshiftBeginningColumn)) {
               workshiftBeginning = null;
            } else {
               workshiftBeginning = statement.getLong(workshiftBeginningColumn);
            }
            event.setWorkshiftBeginning(workshiftBeginning);
            Long workshiftEnd;
            if (statement.isNull(workshiftEndColumn)) {
               workshiftEnd = null;
            } else {
               workshiftEnd = statement.getLong(workshiftEndColumn);
            }
            event.setWorkshiftEnd(workshiftEnd);
            Long loggedInOffDutyMs;
            if (statement.isNull(loggedInOffDutyMsColumn)) {
               loggedInOffDutyMs = null;
            } else {
               loggedInOffDutyMs = statement.getLong(loggedInOffDutyMsColumn);
            }
            event.setLoggedInOffDutyMs(loggedInOffDutyMs);
            Long loggedInOnDutyMs;
            if (statement.isNull(loggedInOnDutyMsColumn)) {
               loggedInOnDutyMs = null;
            } else {
               loggedInOnDutyMs = statement.getLong(loggedInOnDutyMsColumn);
            }
            event.setLoggedInOnDutyMs(loggedInOnDutyMs);
            Long offDutyTimeDeferredMs;
            if (statement.isNull(offDutyTimeDeferredMsColumn)) {
               offDutyTimeDeferredMs = null;
            } else {
               offDutyTimeDeferredMs = statement.getLong(offDutyTimeDeferredMsColumn);
            }
            event.setOffDutyTimeDeferredMs(offDutyTimeDeferredMs);
            Long duration;
            if (statement.isNull(durationColumn)) {
               duration = null;
            } else {
               duration = statement.getLong(durationColumn);
            }
            event.setDuration(duration);
            Long editorUserId;
            if (statement.isNull(editorUserIdColumn)) {
               editorUserId = null;
            } else {
               editorUserId = statement.getLong(editorUserIdColumn);
            }
            event.setEditorUserId(editorUserId);
            Double distance;
            if (statement.isNull(distanceColumn)) {
               distance = null;
            } else {
               // Double here, unlike the Long and text columns, so distance keeps its fractional
               // part.
               distance = statement.getDouble(distanceColumn);
            }
            event.setDistance(distance);
            if (!statement.isNull(headingColumn)) {
               heading = statement.getText(headingColumn);
            }
            event.setHeading(heading);
            // The event is added only after all setters have run, so each entry is complete before
            // the next step call moves the statement on.
            list.add(event);
         }
      } finally {
         // finally closes the statement on the normal path and on any exception, including a
         // NullPointerException from unboxing a null cut-off.
         statement.close();
      }
      // The raw ArrayList of EldEvent is returned as Object; invoke passes it on unchanged and
      // callers cast it.
      return list;
   }

   /**
    * Task 2 prepares the same SQL text as task 1. It returns the newest row with event_type 9,
    * event_code 41 or 42 and record_status 1 for driver primaryId on truck secondaryId, or null.
    * Only the binding differs: primaryId goes straight to bindLong, so a null driver throws
    * NullPointerException. Task 1 binds the same null as SQL NULL and returns null.
    */
   private final Object findLatestEventByDriver(Object connection) throws Exception {
      try {
         Long primary = this.primaryId;
         SQLiteStatement statement = ((SQLiteConnection) connection)
               .prepare("SELECT * FROM eld_event WHERE event_type=9 AND event_code in (41,42) AND record_status=1 AND driver_id=? AND truck_id=? ORDER BY timestamp DESC LIMIT 1");
         Throwable e;
         try {
            // bindLong takes a primitive long, so primaryId is auto-unboxed here. The catch closes
            // the statement before a NullPointerException or bind error leaves through
            // sneakyThrow.
            statement.bindLong(1, primary);
         } catch (Throwable e1) {
            e = e1;
            statement.close();
            throw e;
         }
         Long secondary = this.secondaryId;
         Object result;
         try {
            // A null truck is still accepted and bound as SQL NULL. No truck_id=? comparison can
            // match it, so the method then returns null.
            if (secondary == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, secondary);
            }
            // Column lookups repeat per call; nothing is cached between invocations, since each
            // call prepares a new statement.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int eventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int coDriverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
            int truckIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int truckVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
            int eventSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
            int recordStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
            int cityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int countryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
            int provStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
            int distanceSinceLastValidCoordsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
            int recordOriginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
            int eventTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
            int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int totalVehicleMilesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
            int totalEngineHoursColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
            int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int latitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
            int longitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
            int locationDescriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int malfunctionDiagnosticCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
            int commentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            int driverCertifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
            int shippingJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
            int orgIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int certifiedDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
            int trailerJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
            int eldSerialNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
            int deleteTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
            int truckNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int eldSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
            int rejectedDriversColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
            int parentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
            int ecmVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
            int workshiftBeginningColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
            int workshiftEndColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
            int loggedInOffDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
            int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int editorUserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
            int distanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int headingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
            // Only the first row is read. LIMIT 1 already guarantees the result holds at most one
            // row.
            boolean hasRow = statement.step();
            String heading = null;
            result = null;
            if (hasRow) {
               EldEvent event = new EldEvent();
               // Each reader repeats the same column-to-setter mapping. A new eld_event column
               // needs a lookup and a setter call in every copy, or that reader never fills the
               // field.
               event.setId(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
               event.setDriverId(statement.isNull(driverIdColumn) ? null : Long.valueOf(statement.getLong(driverIdColumn)));
               event.setEventId(statement.isNull(eventIdColumn) ? null : Long.valueOf(statement.getLong(eventIdColumn)));
               event.setCoDriverId(statement.isNull(coDriverIdColumn) ? null : Long.valueOf(statement.getLong(coDriverIdColumn)));
               event.setTruckId(statement.isNull(truckIdColumn) ? null : Long.valueOf(statement.getLong(truckIdColumn)));
               event.setTruckVin(statement.isNull(truckVinColumn) ? null : statement.getText(truckVinColumn));
               event.setEventSequence(statement.isNull(eventSequenceColumn) ? null : Long.valueOf(statement.getLong(eventSequenceColumn)));
               event.setRecordStatus(statement.isNull(recordStatusColumn) ? null : Integer.valueOf((int) statement.getLong(recordStatusColumn)));
               event.setCity(statement.isNull(cityColumn) ? null : statement.getText(cityColumn));
               event.setCountry(statement.isNull(countryColumn) ? null : statement.getText(countryColumn));
               event.setProvState(statement.isNull(provStateColumn) ? null : statement.getText(provStateColumn));
               event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsColumn) ? null : statement.getText(distanceSinceLastValidCoordsColumn));
               event.setRecordOrigin(statement.isNull(recordOriginColumn) ? null : Integer.valueOf((int) statement.getLong(recordOriginColumn)));
               event.setEventType(statement.isNull(eventTypeColumn) ? null : Integer.valueOf((int) statement.getLong(eventTypeColumn)));
               // The returned event always has event_type 9 and event_code 41 or 42, as fixed by
               // the WHERE clause.
               event.setEventCode(statement.isNull(eventCodeColumn) ? null : Integer.valueOf((int) statement.getLong(eventCodeColumn)));
               event.setTimestamp(statement.isNull(timestampColumn) ? null : Long.valueOf(statement.getLong(timestampColumn)));
               event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesColumn) ? null : statement.getText(totalVehicleMilesColumn));
               event.setTotalEngineHours(statement.isNull(totalEngineHoursColumn) ? null : statement.getText(totalEngineHoursColumn));
               event.setLatitude(statement.isNull(latitudeColumn) ? null : statement.getText(latitudeColumn));
               event.setLongitude(statement.isNull(longitudeColumn) ? null : statement.getText(longitudeColumn));
               event.setLatitudePhone(statement.isNull(latitudePhoneColumn) ? null : statement.getText(latitudePhoneColumn));
               event.setLongitudePhone(statement.isNull(longitudePhoneColumn) ? null : statement.getText(longitudePhoneColumn));
               event.setLocationDescription(statement.isNull(locationDescriptionColumn) ? null : statement.getText(locationDescriptionColumn));
               event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeColumn) ? null : statement.getText(malfunctionDiagnosticCodeColumn));
               event.setComment(statement.isNull(commentColumn) ? null : statement.getText(commentColumn));
               event.setDriverCertified(statement.isNull(driverCertifiedColumn) ? null : Long.valueOf(statement.getLong(driverCertifiedColumn)));
               event.setShippingJson(statement.isNull(shippingJsonColumn) ? null : statement.getText(shippingJsonColumn));
               event.setOrgId(statement.isNull(orgIdColumn) ? null : Long.valueOf(statement.getLong(orgIdColumn)));
               event.setCertifiedDate(statement.isNull(certifiedDateColumn) ? null : statement.getText(certifiedDateColumn));
               event.setTrailerJson(statement.isNull(trailerJsonColumn) ? null : statement.getText(trailerJsonColumn));
               event.setEldSerialNumber(statement.isNull(eldSerialNumberColumn) ? null : statement.getText(eldSerialNumberColumn));
               event.setDeleteTime(statement.isNull(deleteTimeColumn) ? null : Long.valueOf(statement.getLong(deleteTimeColumn)));
               event.setTruckNumber(statement.isNull(truckNumberColumn) ? null : statement.getText(truckNumberColumn));
               event.setEldSequence(statement.isNull(eldSequenceColumn) ? null : Long.valueOf(statement.getLong(eldSequenceColumn)));
               event.setRejectedDrivers(statement.isNull(rejectedDriversColumn) ? null : statement.getText(rejectedDriversColumn));
               event.setParentEventSequence(statement.isNull(parentColumn) ? null : Long.valueOf(statement.getLong(parentColumn)));
               event.setEcmVin(statement.isNull(ecmVinColumn) ? null : statement.getText(ecmVinColumn));
               event.setWorkshiftBeginning(statement.isNull(workshiftBeginningColumn) ? null : Long.valueOf(statement.getLong(workshiftBeginningColumn)));
               event.setWorkshiftEnd(statement.isNull(workshiftEndColumn) ? null : Long.valueOf(statement.getLong(workshiftEndColumn)));
               event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsColumn) ? null : Long.valueOf(statement.getLong(loggedInOffDutyMsColumn)));
               event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsColumn) ? null : Long.valueOf(statement.getLong(loggedInOnDutyMsColumn)));
               event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsColumn) ? null : Long.valueOf(statement.getLong(offDutyTimeDeferredMsColumn)));
               event.setDuration(statement.isNull(durationColumn) ? null : Long.valueOf(statement.getLong(durationColumn)));
               event.setEditorUserId(statement.isNull(editorUserIdColumn) ? null : Long.valueOf(statement.getLong(editorUserIdColumn)));
               event.setDistance(statement.isNull(distanceColumn) ? null : Double.valueOf(statement.getDouble(distanceColumn)));
               if (!statement.isNull(headingColumn)) {
                  heading = statement.getText(headingColumn);
                  result = heading;
               }
               event.setHeading(heading);
               result = event;
            }
         } catch (Throwable e1) {
            e = e1;
            statement.close();
            throw e;
         }
         // The statement is closed only after mapping succeeds. The catch above handles the
         // failing path, so close runs exactly once on either path.
         statement.close();
         return result;
      } catch (Throwable thrown) {
         // Failures, including the NullPointerException from a null primaryId, leave unchanged
         // through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Task 4 lists every row with event_type 9, event_code 41 or 42 and record_status 1 for driver
    * primaryId on truck secondaryId. Rows are sorted by ascending timestamp, so the oldest comes
    * first, the reverse of task 1. No match yields an empty ArrayList. A null primaryId throws
    * NullPointerException while binding, and a null secondaryId yields an empty list.
    */
   private final Object listCertificationEvents(Object connection) throws Exception {
      try {
         Long primary = this.primaryId;
         SQLiteStatement statement = ((SQLiteConnection) connection)
               .prepare("SELECT * FROM eld_event WHERE event_type=9 AND event_code in (41,42) AND record_status=1 AND driver_id=? AND truck_id=? ORDER BY timestamp");
         Throwable e;
         try {
            // primaryId is unboxed for bindLong, so a null fails here. The catch closes the
            // statement first.
            statement.bindLong(1, primary);
         } catch (Throwable e1) {
            e = e1;
            statement.close();
            throw e;
         }
         Long secondary = this.secondaryId;
         ArrayList list;
         try {
            // A null truck is bound as SQL NULL, which truck_id=? never matches, so the loop below
            // runs zero times.
            if (secondary == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, secondary);
            }
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int eventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int coDriverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
            int truckIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int truckVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
            int eventSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
            int recordStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
            int cityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int countryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
            int provStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
            int distanceSinceLastValidCoordsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
            int recordOriginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
            int eventTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
            int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int totalVehicleMilesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
            int totalEngineHoursColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
            int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int latitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
            int longitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
            int locationDescriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int malfunctionDiagnosticCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
            int commentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            int driverCertifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
            int shippingJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
            int orgIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int certifiedDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
            int trailerJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
            int eldSerialNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
            int deleteTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
            int truckNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int eldSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
            int rejectedDriversColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
            int parentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
            int ecmVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
            int workshiftBeginningColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
            int workshiftEndColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
            int loggedInOffDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
            int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int editorUserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
            int distanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int headingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
            // The list follows the query's ascending order: rows at 300, 100 and 200 give 100,
            // 200, 300. A row with a NULL timestamp would come first, since SQLite sorts NULL
            // before any value in ascending order.
            list = new ArrayList<>();
            // Unlike tasks 1 and 2, there is no LIMIT, so every matching row is stepped through
            // and mapped.
            while (statement.step()) {
               EldEvent event = new EldEvent();
               boolean idIsNull = statement.isNull(idColumn);
               // heading starts as null for each row, so a null heading column gives a null
               // heading for that entry.
               String heading = null;
               Long id;
               if (idIsNull) {
                  id = null;
               } else {
                  id = statement.getLong(idColumn);
               }
               event.setId(id);
               event.setDriverId(statement.isNull(driverIdColumn) ? null : Long.valueOf(statement.getLong(driverIdColumn)));
               event.setEventId(statement.isNull(eventIdColumn) ? null : Long.valueOf(statement.getLong(eventIdColumn)));
               event.setCoDriverId(statement.isNull(coDriverIdColumn) ? null : Long.valueOf(statement.getLong(coDriverIdColumn)));
               event.setTruckId(statement.isNull(truckIdColumn) ? null : Long.valueOf(statement.getLong(truckIdColumn)));
               event.setTruckVin(statement.isNull(truckVinColumn) ? null : statement.getText(truckVinColumn));
               event.setEventSequence(statement.isNull(eventSequenceColumn) ? null : Long.valueOf(statement.getLong(eventSequenceColumn)));
               // record_status is 1 for every row here because of the WHERE clause.
               Integer recordStatus;
               if (statement.isNull(recordStatusColumn)) {
                  recordStatus = null;
               } else {
                  recordStatus = (int) statement.getLong(recordStatusColumn);
               }
               event.setRecordStatus(recordStatus);
               event.setCity(statement.isNull(cityColumn) ? null : statement.getText(cityColumn));
               event.setCountry(statement.isNull(countryColumn) ? null : statement.getText(countryColumn));
               event.setProvState(statement.isNull(provStateColumn) ? null : statement.getText(provStateColumn));
               event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsColumn) ? null : statement.getText(distanceSinceLastValidCoordsColumn));
               event.setRecordOrigin(statement.isNull(recordOriginColumn) ? null : Integer.valueOf((int) statement.getLong(recordOriginColumn)));
               event.setEventType(statement.isNull(eventTypeColumn) ? null : Integer.valueOf((int) statement.getLong(eventTypeColumn)));
               // event_code can only be 41 or 42 in this list, matching the IN list of the query.
               Integer eventCode;
               if (statement.isNull(eventCodeColumn)) {
                  eventCode = null;
               } else {
                  eventCode = (int) statement.getLong(eventCodeColumn);
               }
               event.setEventCode(eventCode);
               event.setTimestamp(statement.isNull(timestampColumn) ? null : Long.valueOf(statement.getLong(timestampColumn)));
               String totalVehicleMiles;
               if (statement.isNull(totalVehicleMilesColumn)) {
                  totalVehicleMiles = null;
               } else {
                  totalVehicleMiles = statement.getText(totalVehicleMilesColumn);
               }
               event.setTotalVehicleMiles(totalVehicleMiles);
               String totalEngineHours;
               if (statement.isNull(totalEngineHoursColumn)) {
                  totalEngineHours = null;
               } else {
                  totalEngineHours = statement.getText(totalEngineHoursColumn);
               }
               event.setTotalEngineHours(totalEngineHours);
               String latitude;
               if (statement.isNull(latitudeColumn)) {
                  latitude = null;
               } else {
                  latitude = statement.getText(latitudeColumn);
               }
               event.setLatitude(latitude);
               String longitude;
               if (statement.isNull(longitudeColumn)) {
                  longitude = null;
               } else {
                  longitude = statement.getText(longitudeColumn);
               }
               event.setLongitude(longitude);
               String latitudePhone;
               if (statement.isNull(latitudePhoneColumn)) {
                  latitudePhone = null;
               } else {
                  latitudePhone = statement.getText(latitudePhoneColumn);
               }
               event.setLatitudePhone(latitudePhone);
               String longitudePhone;
               if (statement.isNull(longitudePhoneColumn)) {
                  longitudePhone = null;
               } else {
                  longitudePhone = statement.getText(longitudePhoneColumn);
               }
               event.setLongitudePhone(longitudePhone);
               String locationDescription;
               if (statement.isNull(locationDescriptionColumn)) {
                  locationDescription = null;
               } else {
                  locationDescription = statement.getText(locationDescriptionColumn);
               }
               event.setLocationDescription(locationDescription);
               String malfunctionDiagnosticCode;
               if (statement.isNull(malfunctionDiagnosticCodeColumn)) {
                  malfunctionDiagnosticCode = null;
               } else {
                  malfunctionDiagnosticCode = statement.getText(malfunctionDiagnosticCodeColumn);
               }
               event.setMalfunctionDiagnosticCode(malfunctionDiagnosticCode);
               String comment;
               if (statement.isNull(commentColumn)) {
                  comment = null;
               } else {
                  comment = statement.getText(commentColumn);
               }
               event.setComment(comment);
               Long driverCertified;
               if (statement.isNull(driverCertifiedColumn)) {
                  driverCertified = null;
               } else {
                  driverCertified = statement.getLong(driverCertifiedColumn);
               }
               event.setDriverCertified(driverCertified);
               String shippingJson;
               if (statement.isNull(shippingJsonColumn)) {
                  shippingJson = null;
               } else {
                  shippingJson = statement.getText(shippingJsonColumn);
               }
               event.setShippingJson(shippingJson);
               Long orgId;
               if (statement.isNull(orgIdColumn)) {
                  orgId = null;
               } else {
                  orgId = statement.getLong(orgIdColumn);
               }
               event.setOrgId(orgId);
               String certifiedDate;
               if (statement.isNull(certifiedDateColumn)) {
                  certifiedDate = null;
               } else {
                  certifiedDate = statement.getText(certifiedDateColumn);
               }
               event.setCertifiedDate(certifiedDate);
               String trailerJson;
               if (statement.isNull(trailerJsonColumn)) {
                  trailerJson = null;
               } else {
                  trailerJson = statement.getText(trailerJsonColumn);
               }
               event.setTrailerJson(trailerJson);
               String eldSerialNumber;
               if (statement.isNull(eldSerialNumberColumn)) {
                  eldSerialNumber = null;
               } else {
                  eldSerialNumber = statement.getText(eldSerialNumberColumn);
               }
               event.setEldSerialNumber(eldSerialNumber);
               Long deleteTime;
               if (statement.isNull(deleteTimeColumn)) {
                  deleteTime = null;
               } else {
                  deleteTime = statement.getLong(deleteTimeColumn);
               }
               event.setDeleteTime(deleteTime);
               String truckNumber;
               if (statement.isNull(truckNumberColumn)) {
                  truckNumber = null;
               } else {
                  truckNumber = statement.getText(truckNumberColumn);
               }
               event.setTruckNumber(truckNumber);
               Long eldSequence;
               if (statement.isNull(eldSequenceColumn)) {
                  eldSequence = null;
               } else {
                  eldSequence = statement.getLong(eldSequenceColumn);
               }
               event.setEldSequence(eldSequence);
               String rejectedDrivers;
               if (statement.isNull(rejectedDriversColumn)) {
                  rejectedDrivers = null;
               } else {
                  rejectedDrivers = statement.getText(rejectedDriversColumn);
               }
               event.setRejectedDrivers(rejectedDrivers);
               Long parent;
               if (statement.isNull(parentColumn)) {
                  parent = null;
               } else {
                  parent = statement.getLong(parentColumn);
               }
               event.setParentEventSequence(parent);
               String ecmVin;
               if (statement.isNull(ecmVinColumn)) {
                  ecmVin = null;
               } else {
                  ecmVin = statement.getText(ecmVinColumn);
               }
               event.setEcmVin(ecmVin);
               Long workshiftBeginning;
               if (statement.isNull(workshiftBeginningColumn)) {
                  workshiftBeginning = null;
               } else {
                  workshiftBeginning = statement.getLong(workshiftBeginningColumn);
               }
               event.setWorkshiftBeginning(workshiftBeginning);
               Long workshiftEnd;
               if (statement.isNull(workshiftEndColumn)) {
                  workshiftEnd = null;
               } else {
                  workshiftEnd = statement.getLong(workshiftEndColumn);
               }
               event.setWorkshiftEnd(workshiftEnd);
               Long loggedInOffDutyMs;
               if (statement.isNull(loggedInOffDutyMsColumn)) {
                  loggedInOffDutyMs = null;
               } else {
                  loggedInOffDutyMs = statement.getLong(loggedInOffDutyMsColumn);
               }
               event.setLoggedInOffDutyMs(loggedInOffDutyMs);
               Long loggedInOnDutyMs;
               if (statement.isNull(loggedInOnDutyMsColumn)) {
                  loggedInOnDutyMs = null;
               } else {
                  loggedInOnDutyMs = statement.getLong(loggedInOnDutyMsColumn);
               }
               event.setLoggedInOnDutyMs(loggedInOnDutyMs);
               Long offDutyTimeDeferredMs;
               if (statement.isNull(offDutyTimeDeferredMsColumn)) {
                  offDutyTimeDeferredMs = null;
               } else {
                  offDutyTimeDeferredMs = statement.getLong(offDutyTimeDeferredMsColumn);
               }
               event.setOffDutyTimeDeferredMs(offDutyTimeDeferredMs);
               Long duration;
               if (statement.isNull(durationColumn)) {
                  duration = null;
               } else {
                  duration = statement.getLong(durationColumn);
               }
               event.setDuration(duration);
               Long editorUserId;
               if (statement.isNull(editorUserIdColumn)) {
                  editorUserId = null;
               } else {
                  editorUserId = statement.getLong(editorUserIdColumn);
               }
               event.setEditorUserId(editorUserId);
               Double distance;
               if (statement.isNull(distanceColumn)) {
                  distance = null;
               } else {
                  distance = statement.getDouble(distanceColumn);
               }
               event.setDistance(distance);
               if (!statement.isNull(headingColumn)) {
                  heading = statement.getText(headingColumn);
               }
               event.setHeading(heading);
               // Rows are appended in step order, so index 0 is the oldest certification row once
               // the loop ends.
               list.add(event);
            }
         } catch (Throwable e1) {
            e = e1;
            statement.close();
            throw e;
         }
         // On the normal path the statement is closed after the last step has returned false.
         statement.close();
         return list;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Task 5 returns the newest record_status 1 row whose event_type is 1 or 3 for driver primaryId
    * on truck secondaryId, or null. Any event_code is accepted. Both ids are bound as SQL NULL
    * when absent, and driver_id=NULL and truck_id=NULL never match, so either null gives a null
    * result instead of an exception.
    */
   private final Object findLatestStatusEvent(Object connection) throws Exception {
      try {
         // event_type is filtered before LIMIT 1, so this returns the newest type 1 or 3 row even
         // when newer rows of other types exist. With a type 2 row at 900 and a type 3 row at 800,
         // the 800 row is returned.
         SQLiteStatement statement = ((SQLiteConnection) connection)
               .prepare("SELECT * FROM eld_event WHERE event_type in (1, 3) AND record_status=1 AND driver_id=? AND truck_id=? ORDER BY timestamp DESC LIMIT 1");
         Long primary = this.primaryId;
         Throwable e;
         try {
            // A null driver binds NULL, so the method returns null instead of throwing.
            if (primary == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, primary);
            }
         } catch (Throwable e1) {
            e = e1;
            statement.close();
            throw e;
         }
         Long secondary = this.secondaryId;
         Object result;
         try {
            if (secondary == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, secondary);
            }
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int eventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int coDriverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
            int truckIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int truckVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
            int eventSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
            int recordStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
            int cityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int countryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
            int provStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
            int distanceSinceLastValidCoordsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
            int recordOriginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
            int eventTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
            int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int totalVehicleMilesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
            int totalEngineHoursColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
            int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int latitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
            int longitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
            int locationDescriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int malfunctionDiagnosticCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
            int commentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            int driverCertifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
            int shippingJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
            int orgIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int certifiedDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
            int trailerJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
            int eldSerialNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
            int deleteTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
            int truckNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int eldSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
            int rejectedDriversColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
            int parentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
            int ecmVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
            int workshiftBeginningColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
            int workshiftEndColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
            int loggedInOffDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
            int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int editorUserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
            int distanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int headingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
            // A single step reads the newest matching row, since the ordering is DESC.
            boolean hasRow = statement.step();
            String heading = null;
            result = null;
            if (hasRow) {
               EldEvent event = new EldEvent();
               event.setId(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
               event.setDriverId(statement.isNull(driverIdColumn) ? null : Long.valueOf(statement.getLong(driverIdColumn)));
               event.setEventId(statement.isNull(eventIdColumn) ? null : Long.valueOf(statement.getLong(eventIdColumn)));
               event.setCoDriverId(statement.isNull(coDriverIdColumn) ? null : Long.valueOf(statement.getLong(coDriverIdColumn)));
               event.setTruckId(statement.isNull(truckIdColumn) ? null : Long.valueOf(statement.getLong(truckIdColumn)));
               event.setTruckVin(statement.isNull(truckVinColumn) ? null : statement.getText(truckVinColumn));
               event.setEventSequence(statement.isNull(eventSequenceColumn) ? null : Long.valueOf(statement.getLong(eventSequenceColumn)));
               event.setRecordStatus(statement.isNull(recordStatusColumn) ? null : Integer.valueOf((int) statement.getLong(recordStatusColumn)));
               event.setCity(statement.isNull(cityColumn) ? null : statement.getText(cityColumn));
               event.setCountry(statement.isNull(countryColumn) ? null : statement.getText(countryColumn));
               event.setProvState(statement.isNull(provStateColumn) ? null : statement.getText(provStateColumn));
               event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsColumn) ? null : statement.getText(distanceSinceLastValidCoordsColumn));
               event.setRecordOrigin(statement.isNull(recordOriginColumn) ? null : Integer.valueOf((int) statement.getLong(recordOriginColumn)));
               // The returned event's type is always 1 or 3 because of the event_type in (1, 3)
               // filter.
               event.setEventType(statement.isNull(eventTypeColumn) ? null : Integer.valueOf((int) statement.getLong(eventTypeColumn)));
               event.setEventCode(statement.isNull(eventCodeColumn) ? null : Integer.valueOf((int) statement.getLong(eventCodeColumn)));
               event.setTimestamp(statement.isNull(timestampColumn) ? null : Long.valueOf(statement.getLong(timestampColumn)));
               event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesColumn) ? null : statement.getText(totalVehicleMilesColumn));
               event.setTotalEngineHours(statement.isNull(totalEngineHoursColumn) ? null : statement.getText(totalEngineHoursColumn));
               event.setLatitude(statement.isNull(latitudeColumn) ? null : statement.getText(latitudeColumn));
               event.setLongitude(statement.isNull(longitudeColumn) ? null : statement.getText(longitudeColumn));
               event.setLatitudePhone(statement.isNull(latitudePhoneColumn) ? null : statement.getText(latitudePhoneColumn));
               event.setLongitudePhone(statement.isNull(longitudePhoneColumn) ? null : statement.getText(longitudePhoneColumn));
               event.setLocationDescription(statement.isNull(locationDescriptionColumn) ? null : statement.getText(locationDescriptionColumn));
               event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeColumn) ? null : statement.getText(malfunctionDiagnosticCodeColumn));
               event.setComment(statement.isNull(commentColumn) ? null : statement.getText(commentColumn));
               event.setDriverCertified(statement.isNull(driverCertifiedColumn) ? null : Long.valueOf(statement.getLong(driverCertifiedColumn)));
               event.setShippingJson(statement.isNull(shippingJsonColumn) ? null : statement.getText(shippingJsonColumn));
               event.setOrgId(statement.isNull(orgIdColumn) ? null : Long.valueOf(statement.getLong(orgIdColumn)));
               event.setCertifiedDate(statement.isNull(certifiedDateColumn) ? null : statement.getText(certifiedDateColumn));
               event.setTrailerJson(statement.isNull(trailerJsonColumn) ? null : statement.getText(trailerJsonColumn));
               event.setEldSerialNumber(statement.isNull(eldSerialNumberColumn) ? null : statement.getText(eldSerialNumberColumn));
               event.setDeleteTime(statement.isNull(deleteTimeColumn) ? null : Long.valueOf(statement.getLong(deleteTimeColumn)));
               event.setTruckNumber(statement.isNull(truckNumberColumn) ? null : statement.getText(truckNumberColumn));
               event.setEldSequence(statement.isNull(eldSequenceColumn) ? null : Long.valueOf(statement.getLong(eldSequenceColumn)));
               event.setRejectedDrivers(statement.isNull(rejectedDriversColumn) ? null : statement.getText(rejectedDriversColumn));
               event.setParentEventSequence(statement.isNull(parentColumn) ? null : Long.valueOf(statement.getLong(parentColumn)));
               event.setEcmVin(statement.isNull(ecmVinColumn) ? null : statement.getText(ecmVinColumn));
               event.setWorkshiftBeginning(statement.isNull(workshiftBeginningColumn) ? null : Long.valueOf(statement.getLong(workshiftBeginningColumn)));
               event.setWorkshiftEnd(statement.isNull(workshiftEndColumn) ? null : Long.valueOf(statement.getLong(workshiftEndColumn)));
               event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsColumn) ? null : Long.valueOf(statement.getLong(loggedInOffDutyMsColumn)));
               event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsColumn) ? null : Long.valueOf(statement.getLong(loggedInOnDutyMsColumn)));
               event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsColumn) ? null : Long.valueOf(statement.getLong(offDutyTimeDeferredMsColumn)));
               event.setDuration(statement.isNull(durationColumn) ? null : Long.valueOf(statement.getLong(durationColumn)));
               event.setEditorUserId(statement.isNull(editorUserIdColumn) ? null : Long.valueOf(statement.getLong(editorUserIdColumn)));
               event.setDistance(statement.isNull(distanceColumn) ? null : Double.valueOf(statement.getDouble(distanceColumn)));
               if (!statement.isNull(headingColumn)) {
                  heading = statement.getText(headingColumn);
                  result = heading;
               }
               event.setHeading(heading);
               result = event;
            }
         } catch (Throwable e1) {
            e = e1;
            statement.close();
            throw e;
         }
         // The statement is closed once the single row has been copied into the EldEvent.
         statement.close();
         return result;
      } catch (Throwable thrown) {
         // Errors from prepare, binding, lookup or mapping all leave here unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Task 6 returns the newest record_status 1 row on truck secondaryId with event_type 1, 2 or 3,
    * or null if none. The row must either belong to driver primaryId or have no driver at all.
    * Rows tied to any other driver are skipped, so the lookup never returns another driver's
    * event.
    */
   private final Object findLatestEventForTruck(Object connection) throws Exception {
      try {
         // Because of (driver_id IS NULL OR driver_id=?), a null primaryId still finds rows:
         // driver_id=NULL is never true, so only driverless rows match. With rows (driver 5, ts
         // 900) and (no driver, ts 800), a null primaryId returns the 800 row. primaryId 5 returns
         // the 900 row as the newer.
         SQLiteStatement statement = ((SQLiteConnection) connection)
               .prepare("SELECT * FROM eld_event WHERE (driver_id IS NULL OR driver_id=?) AND truck_id=? AND event_type in (1,2,3) AND record_status=1 ORDER BY timestamp DESC LIMIT 1");
         Long primary = this.primaryId;
         Throwable e;
         try {
            // Binding NULL here is meaningful rather than empty, because the IS NULL branch can
            // still match.
            if (primary == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, primary);
            }
         } catch (Throwable e1) {
            e = e1;
            statement.close();
            throw e;
         }
         Long secondary = this.secondaryId;
         Object result;
         try {
            // A null truck id matches nothing, since truck_id=NULL is never true. The driver part
            // of the filter cannot compensate for it.
            if (secondary == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, secondary);
            }
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int eventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int coDriverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
            int truckIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int truckVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
            int eventSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
            int recordStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
            int cityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int countryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
            int provStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
            int distanceSinceLastValidCoordsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
            int recordOriginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
            int eventTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
            int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int totalVehicleMilesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
            int totalEngineHoursColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
            int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int latitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
            int longitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
            int locationDescriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int malfunctionDiagnosticCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
            int commentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            int driverCertifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
            int shippingJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
            int orgIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int certifiedDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
            int trailerJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
            int eldSerialNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
            int deleteTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
            int truckNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int eldSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
            int rejectedDriversColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
            int parentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
            int ecmVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
            int workshiftBeginningColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
            int workshiftEndColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
            int loggedInOffDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
            int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int editorUserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
            int distanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int headingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
            // At most one row is read. Among several qualifying rows, the newest by timestamp wins
            // whether or not it has a driver.
            boolean hasRow = statement.step();
            String heading = null;
            result = null;
            if (hasRow) {
               EldEvent event = new EldEvent();
               event.setId(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
               // driverId may be null even when primaryId was given, because driverless rows also
               // qualify. Code using the result must handle both.
               event.setDriverId(statement.isNull(driverIdColumn) ? null : Long.valueOf(statement.getLong(driverIdColumn)));
               event.setEventId(statement.isNull(eventIdColumn) ? null : Long.valueOf(statement.getLong(eventIdColumn)));
               event.setCoDriverId(statement.isNull(coDriverIdColumn) ? null : Long.valueOf(statement.getLong(coDriverIdColumn)));
               event.setTruckId(statement.isNull(truckIdColumn) ? null : Long.valueOf(statement.getLong(truckIdColumn)));
               event.setTruckVin(statement.isNull(truckVinColumn) ? null : statement.getText(truckVinColumn));
               event.setEventSequence(statement.isNull(eventSequenceColumn) ? null : Long.valueOf(statement.getLong(eventSequenceColumn)));
               event.setRecordStatus(statement.isNull(recordStatusColumn) ? null : Integer.valueOf((int) statement.getLong(recordStatusColumn)));
               event.setCity(statement.isNull(cityColumn) ? null : statement.getText(cityColumn));
               event.setCountry(statement.isNull(countryColumn) ? null : statement.getText(countryColumn));
               event.setProvState(statement.isNull(provStateColumn) ? null : statement.getText(provStateColumn));
               event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsColumn) ? null : statement.getText(distanceSinceLastValidCoordsColumn));
               event.setRecordOrigin(statement.isNull(recordOriginColumn) ? null : Integer.valueOf((int) statement.getLong(recordOriginColumn)));
               // event_type of the returned event is 1, 2 or 3; any other type is excluded by the
               // query.
               event.setEventType(statement.isNull(eventTypeColumn) ? null : Integer.valueOf((int) statement.getLong(eventTypeColumn)));
               event.setEventCode(statement.isNull(eventCodeColumn) ? null : Integer.valueOf((int) statement.getLong(eventCodeColumn)));
               event.setTimestamp(statement.isNull(timestampColumn) ? null : Long.valueOf(statement.getLong(timestampColumn)));
               event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesColumn) ? null : statement.getText(totalVehicleMilesColumn));
               event.setTotalEngineHours(statement.isNull(totalEngineHoursColumn) ? null : statement.getText(totalEngineHoursColumn));
               event.setLatitude(statement.isNull(latitudeColumn) ? null : statement.getText(latitudeColumn));
               event.setLongitude(statement.isNull(longitudeColumn) ? null : statement.getText(longitudeColumn));
               event.setLatitudePhone(statement.isNull(latitudePhoneColumn) ? null : statement.getText(latitudePhoneColumn));
               event.setLongitudePhone(statement.isNull(longitudePhoneColumn) ? null : statement.getText(longitudePhoneColumn));
               event.setLocationDescription(statement.isNull(locationDescriptionColumn) ? null : statement.getText(locationDescriptionColumn));
               event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeColumn) ? null : statement.getText(malfunctionDiagnosticCodeColumn));
               event.setComment(statement.isNull(commentColumn) ? null : statement.getText(commentColumn));
               event.setDriverCertified(statement.isNull(driverCertifiedColumn) ? null : Long.valueOf(statement.getLong(driverCertifiedColumn)));
               event.setShippingJson(statement.isNull(shippingJsonColumn) ? null : statement.getText(shippingJsonColumn));
               event.setOrgId(statement.isNull(orgIdColumn) ? null : Long.valueOf(statement.getLong(orgIdColumn)));
               event.setCertifiedDate(statement.isNull(certifiedDateColumn) ? null : statement.getText(certifiedDateColumn));
               event.setTrailerJson(statement.isNull(trailerJsonColumn) ? null : statement.getText(trailerJsonColumn));
               event.setEldSerialNumber(statement.isNull(eldSerialNumberColumn) ? null : statement.getText(eldSerialNumberColumn));
               event.setDeleteTime(statement.isNull(deleteTimeColumn) ? null : Long.valueOf(statement.getLong(deleteTimeColumn)));
               event.setTruckNumber(statement.isNull(truckNumberColumn) ? null : statement.getText(truckNumberColumn));
               event.setEldSequence(statement.isNull(eldSequenceColumn) ? null : Long.valueOf(statement.getLong(eldSequenceColumn)));
               event.setRejectedDrivers(statement.isNull(rejectedDriversColumn) ? null : statement.getText(rejectedDriversColumn));
               event.setParentEventSequence(statement.isNull(parentColumn) ? null : Long.valueOf(statement.getLong(parentColumn)));
               event.setEcmVin(statement.isNull(ecmVinColumn) ? null : statement.getText(ecmVinColumn));
               event.setWorkshiftBeginning(statement.isNull(workshiftBeginningColumn) ? null : Long.valueOf(statement.getLong(workshiftBeginningColumn)));
               event.setWorkshiftEnd(statement.isNull(workshiftEndColumn) ? null : Long.valueOf(statement.getLong(workshiftEndColumn)));
               event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsColumn) ? null : Long.valueOf(statement.getLong(loggedInOffDutyMsColumn)));
               event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsColumn) ? null : Long.valueOf(statement.getLong(loggedInOnDutyMsColumn)));
               event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsColumn) ? null : Long.valueOf(statement.getLong(offDutyTimeDeferredMsColumn)));
               event.setDuration(statement.isNull(durationColumn) ? null : Long.valueOf(statement.getLong(durationColumn)));
               event.setEditorUserId(statement.isNull(editorUserIdColumn) ? null : Long.valueOf(statement.getLong(editorUserIdColumn)));
               event.setDistance(statement.isNull(distanceColumn) ? null : Double.valueOf(statement.getDouble(distanceColumn)));
               if (!statement.isNull(headingColumn)) {
                  heading = statement.getText(headingColumn);
                  result = heading;
               }
               event.setHeading(heading);
               result = event;
            }
         } catch (Throwable e1) {
            e = e1;
            statement.close();
            throw e;
         }
         // The statement is closed after mapping on the normal path; the catch above closes it on
         // failure.
         statement.close();
         return result;
      } catch (Throwable thrown) {
         // The caught Throwable is rethrown as is through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Task 7 matches rows of driver primaryId whose event_sequence equals secondaryId, with
    * record_status 1 and event_type 1 to 7, sorted newest first. It returns only the first of them
    * as an EldEvent, or null if none. The SQL has no LIMIT and the method steps once, so later
    * rows are left unread when the statement closes.
    */
   private final Object listEventsBySequence(Object connection) throws Exception {
      try {
         SQLiteStatement statement = ((SQLiteConnection) connection)
               .prepare("SELECT * FROM eld_event WHERE driver_id=? AND event_sequence=? AND record_status=1 AND event_type in (1,2,3,4,5,6,7) ORDER by timestamp DESC");
         Long primary = this.primaryId;
         Throwable e;
         try {
            // A null driver binds NULL and matches no row, so the result is null.
            if (primary == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, primary);
            }
         } catch (Throwable e1) {
            e = e1;
            statement.close();
            throw e;
         }
         Long secondary = this.secondaryId;
         Object result;
         try {
            // A null sequence also binds NULL; event_sequence=NULL is never true, so rows with a
            // NULL sequence are never found this way.
            if (secondary == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, secondary);
            }
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int eventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int coDriverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
            int truckIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int truckVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
            int eventSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
            int recordStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
            int cityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int countryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
            int provStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
            int distanceSinceLastValidCoordsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
            int recordOriginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
            int eventTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
            int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int totalVehicleMilesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
            int totalEngineHoursColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
            int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int latitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
            int longitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
            int locationDescriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int malfunctionDiagnosticCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
            int commentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            int driverCertifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
            int shippingJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
            int orgIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int certifiedDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
            int trailerJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
            int eldSerialNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
            int deleteTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
            int truckNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int eldSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
            int rejectedDriversColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
            int parentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
            int ecmVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
            int workshiftBeginningColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
            int workshiftEndColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
            int loggedInOffDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
            int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int editorUserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
            int distanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int headingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
            // One step reads only the newest matching row. If two rows share the sequence, the one
            // with the older timestamp is not mapped.
            boolean hasRow = statement.step();
            String heading = null;
            result = null;
            if (hasRow) {
               EldEvent event = new EldEvent();
               event.setId(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)));
               event.setDriverId(statement.isNull(driverIdColumn) ? null : Long.valueOf(statement.getLong(driverIdColumn)));
               event.setEventId(statement.isNull(eventIdColumn) ? null : Long.valueOf(statement.getLong(eventIdColumn)));
               event.setCoDriverId(statement.isNull(coDriverIdColumn) ? null : Long.valueOf(statement.getLong(coDriverIdColumn)));
               event.setTruckId(statement.isNull(truckIdColumn) ? null : Long.valueOf(statement.getLong(truckIdColumn)));
               event.setTruckVin(statement.isNull(truckVinColumn) ? null : statement.getText(truckVinColumn));
               // The returned event's eventSequence equals secondaryId, because the WHERE clause
               // requires it.
               event.setEventSequence(statement.isNull(eventSequenceColumn) ? null : Long.valueOf(statement.getLong(eventSequenceColumn)));
               event.setRecordStatus(statement.isNull(recordStatusColumn) ? null : Integer.valueOf((int) statement.getLong(recordStatusColumn)));
               event.setCity(statement.isNull(cityColumn) ? null : statement.getText(cityColumn));
               event.setCountry(statement.isNull(countryColumn) ? null : statement.getText(countryColumn));
               event.setProvState(statement.isNull(provStateColumn) ? null : statement.getText(provStateColumn));
               event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsColumn) ? null : statement.getText(distanceSinceLastValidCoordsColumn));
               event.setRecordOrigin(statement.isNull(recordOriginColumn) ? null : Integer.valueOf((int) statement.getLong(recordOriginColumn)));
               // event_type comes back as one of 1 through 7; other types are filtered by the IN
               // list.
               event.setEventType(statement.isNull(eventTypeColumn) ? null : Integer.valueOf((int) statement.getLong(eventTypeColumn)));
               event.setEventCode(statement.isNull(eventCodeColumn) ? null : Integer.valueOf((int) statement.getLong(eventCodeColumn)));
               event.setTimestamp(statement.isNull(timestampColumn) ? null : Long.valueOf(statement.getLong(timestampColumn)));
               event.setTotalVehicleMiles(statement.isNull(totalVehicleMilesColumn) ? null : statement.getText(totalVehicleMilesColumn));
               event.setTotalEngineHours(statement.isNull(totalEngineHoursColumn) ? null : statement.getText(totalEngineHoursColumn));
               event.setLatitude(statement.isNull(latitudeColumn) ? null : statement.getText(latitudeColumn));
               event.setLongitude(statement.isNull(longitudeColumn) ? null : statement.getText(longitudeColumn));
               event.setLatitudePhone(statement.isNull(latitudePhoneColumn) ? null : statement.getText(latitudePhoneColumn));
               event.setLongitudePhone(statement.isNull(longitudePhoneColumn) ? null : statement.getText(longitudePhoneColumn));
               event.setLocationDescription(statement.isNull(locationDescriptionColumn) ? null : statement.getText(locationDescriptionColumn));
               event.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeColumn) ? null : statement.getText(malfunctionDiagnosticCodeColumn));
               event.setComment(statement.isNull(commentColumn) ? null : statement.getText(commentColumn));
               event.setDriverCertified(statement.isNull(driverCertifiedColumn) ? null : Long.valueOf(statement.getLong(driverCertifiedColumn)));
               event.setShippingJson(statement.isNull(shippingJsonColumn) ? null : statement.getText(shippingJsonColumn));
               event.setOrgId(statement.isNull(orgIdColumn) ? null : Long.valueOf(statement.getLong(orgIdColumn)));
               event.setCertifiedDate(statement.isNull(certifiedDateColumn) ? null : statement.getText(certifiedDateColumn));
               event.setTrailerJson(statement.isNull(trailerJsonColumn) ? null : statement.getText(trailerJsonColumn));
               event.setEldSerialNumber(statement.isNull(eldSerialNumberColumn) ? null : statement.getText(eldSerialNumberColumn));
               event.setDeleteTime(statement.isNull(deleteTimeColumn) ? null : Long.valueOf(statement.getLong(deleteTimeColumn)));
               event.setTruckNumber(statement.isNull(truckNumberColumn) ? null : statement.getText(truckNumberColumn));
               event.setEldSequence(statement.isNull(eldSequenceColumn) ? null : Long.valueOf(statement.getLong(eldSequenceColumn)));
               event.setRejectedDrivers(statement.isNull(rejectedDriversColumn) ? null : statement.getText(rejectedDriversColumn));
               event.setParentEventSequence(statement.isNull(parentColumn) ? null : Long.valueOf(statement.getLong(parentColumn)));
               event.setEcmVin(statement.isNull(ecmVinColumn) ? null : statement.getText(ecmVinColumn));
               event.setWorkshiftBeginning(statement.isNull(workshiftBeginningColumn) ? null : Long.valueOf(statement.getLong(workshiftBeginningColumn)));
               event.setWorkshiftEnd(statement.isNull(workshiftEndColumn) ? null : Long.valueOf(statement.getLong(workshiftEndColumn)));
               event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsColumn) ? null : Long.valueOf(statement.getLong(loggedInOffDutyMsColumn)));
               event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsColumn) ? null : Long.valueOf(statement.getLong(loggedInOnDutyMsColumn)));
               event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsColumn) ? null : Long.valueOf(statement.getLong(offDutyTimeDeferredMsColumn)));
               event.setDuration(statement.isNull(durationColumn) ? null : Long.valueOf(statement.getLong(durationColumn)));
               event.setEditorUserId(statement.isNull(editorUserIdColumn) ? null : Long.valueOf(statement.getLong(editorUserIdColumn)));
               event.setDistance(statement.isNull(distanceColumn) ? null : Double.valueOf(statement.getDouble(distanceColumn)));
               if (!statement.isNull(headingColumn)) {
                  heading = statement.getText(headingColumn);
                  result = heading;
               }
               event.setHeading(heading);
               result = event;
            }
         } catch (Throwable e1) {
            e = e1;
            statement.close();
            throw e;
         }
         // Closing after one step is enough; unread rows are released together with the statement.
         statement.close();
         return result;
      } catch (Throwable thrown) {
         // Failures pass through sneakyThrow unchanged, like the other single-row readers.
         throw sneakyThrow(thrown);
      }
   }

   // taskType selects which statement runs on the given connection
   @Override
   public final Object invoke(Object connection) {
      // All branches run inside one try, so any Throwable leaves through sneakyThrow, including a
      // NullPointerException from unboxing a null id. invoke overrides Function1 and so declares
      // no checked exceptions.
      try {
         // Cases 1 to 7 return the private readers' results directly. Case 0, case 8 and default
         // are written inline.
         switch (this.taskType) {
            // Task 0 builds a timeline for truck primaryId around cut-off secondaryId. It takes
            // the newest status 1 row strictly before the cut-off plus every status 1 row at or
            // after it. It then keeps only event_type 1 or 3 and sorts the result newest first
            // into an ArrayList.
            case 0:
               {
                  Long secondary = this.secondaryId;
                  // The event_type filter runs after the inner LIMIT 1, so the earlier row is
                  // picked among all types and may then be dropped. Take cut-off 1000 and rows at
                  // 900 (type 3), 950 (type 2), 1000 (type 1) and 1200 (type 3). The inner query
                  // picks 950, and the union adds 1000 and 1200. The outer filter removes 950,
                  // leaving 1200 then 1000, with no row from before the cut-off.
                  SQLiteStatement statement = ((SQLiteConnection) connection)
                        .prepare("SELECT * FROM (Select * from(SELECT * FROM eld_event WHERE truck_id=? AND record_status=1 AND timestamp<? ORDER BY timestamp DESC LIMIT 1) UNION ALL SELECT * FROM eld_event WHERE truck_id=? AND record_status=1 AND timestamp>=? ORDER by timestamp DESC) WHERE event_type in (1, 3) ORDER by timestamp DESC");
                  Long primary = this.primaryId;
                  ArrayList list;
                  try {
                     // The truck id is bound twice, at positions 1 and 3, because each half of the
                     // UNION has its own truck_id=? placeholder. A null truck gives NULL in both,
                     // and the list comes back empty.
                     if (primary == null) {
                        statement.bindNull(1);
                     } else {
                        statement.bindLong(1, primary);
                     }
                     // The cut-off fills positions 2 and 4, the timestamp<? and timestamp>=?
                     // tests. Every non-null timestamp falls into exactly one half, and a row at
                     // exactly the cut-off belongs to the second. bindLong unboxes secondaryId, so
                     // a null cut-off throws NullPointerException and the finally closes the
                     // statement.
                     statement.bindLong(2, secondary);
                     if (primary == null) {
                        statement.bindNull(3);
                     } else {
                        statement.bindLong(3, primary);
                     }
                     statement.bindLong(4, secondary);
                     // The UNION ALL of two SELECT * over the same table keeps eld_event's column
                     // names, so the same name lookups as the single-table readers apply.
                     int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                     int driverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
                     int eventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
                     int coDriverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
                     int truckIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
                     int truckVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
                     int eventSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
                     int recordStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
                     int cityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
                     int countryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
                     int provStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
                     int distanceSinceLastValidCoordsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
                     int recordOriginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
                     int eventTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
                     int eventCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
                     int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                     int totalVehicleMilesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
                     int totalEngineHoursColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
                     int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
                     int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
                     int latitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
                     int longitudePhoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
                     int locationDescriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
                     int malfunctionDiagnosticCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
                     int commentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
                     int driverCertifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
                     int shippingJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
                     int orgIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
                     int certifiedDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
                     int trailerJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
                     int eldSerialNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
                     int deleteTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
                     int truckNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
                     int eldSequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
                     int rejectedDriversColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
                     int parentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
                     int ecmVinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
                     int workshiftBeginningColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
                     int workshiftEndColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
                     int loggedInOffDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
                     int loggedInOnDutyMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
                     int offDutyTimeDeferredMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
                     int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                     int editorUserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
                     int distanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
                     int headingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
                     // The list is created only after every lookup succeeded, so a schema mismatch
                     // fails before any row is read.
                     list = new ArrayList<>();
                     // Rows arrive in the outer ORDER BY timestamp DESC order, so the pre-cut-off
                     // row, if kept, is always last in the list.
                     while (statement.step()) {
                        EldEvent event = new EldEvent();
                        boolean idIsNull = statement.isNull(idColumn);
                        // heading is reset for each row so a null heading column stays null
                        // instead of inheriting the previous row's text.
                        String heading = null;
                        Long id;
                        if (idIsNull) {
                           id = null;
                        } else {
                           id = statement.getLong(idColumn);
                        }
                        event.setId(id);
                        event.setDriverId(statement.isNull(driverIdColumn) ? null : Long.valueOf(statement.getLong(driverIdColumn)));
                        event.setEventId(statement.isNull(eventIdColumn) ? null : Long.valueOf(statement.getLong(eventIdColumn)));
                        event.setCoDriverId(statement.isNull(coDriverIdColumn) ? null : Long.valueOf(statement.getLong(coDriverIdColumn)));
                        event.setTruckId(statement.isNull(truckIdColumn) ? null : Long.valueOf(statement.getLong(truckIdColumn)));
                        event.setTruckVin(statement.isNull(truckVinColumn) ? null : statement.getText(truckVinColumn));
                        event.setEventSequence(statement.isNull(eventSequenceColumn) ? null : Long.valueOf(statement.getLong(eventSequenceColumn)));
                        // Both halves of the UNION filter record_status=1, so every row in this
                        // list carries status 1.
                        Integer recordStatus;
                        if (statement.isNull(recordStatusColumn)) {
                           recordStatus = null;
                        } else {
                           recordStatus = (int) statement.getLong(recordStatusColumn);
                        }
                        event.setRecordStatus(recordStatus);
                        event.setCity(statement.isNull(cityColumn) ? null : statement.getText(cityColumn));
                        event.setCountry(statement.isNull(countryColumn) ? null : statement.getText(countryColumn));
                        event.setProvState(statement.isNull(provStateColumn) ? null : statement.getText(provStateColumn));
                        event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsColumn) ? null : statement.getText(distanceSinceLastValidCoordsColumn));
                        event.setRecordOrigin(statement.isNull(recordOriginColumn) ? null : Integer.valueOf((int) statement.getLong(recordOriginColumn)));
                        // event_type is 1 or 3 for every entry, as enforced by the outer WHERE.
                        event.setEventType(statement.isNull(eventTypeColumn) ? null : Integer.valueOf((int) statement.getLong(eventTypeColumn)));
                        Integer eventCode;
                        if (statement.isNull(eventCodeColumn)) {
                           eventCode = null;
                        } else {
                           eventCode = (int) statement.getLong(eventCodeColumn);
                        }
                        event.setEventCode(eventCode);
                        // Timestamps here are never null, because a NULL timestamp fails both
                        // timestamp<? and timestamp>=? and never reaches the outer query.
                        event.setTimestamp(statement.isNull(timestampColumn) ? null : Long.valueOf(statement.getLong(timestampColumn)));
                        String totalVehicleMiles;
                        if (statement.isNull(totalVehicleMilesColumn)) {
                           totalVehicleMiles = null;
                        } else {
                           totalVehicleMiles = statement.getText(totalVehicleMilesColumn);
                        }
                        event.setTotalVehicleMiles(totalVehicleMiles);
                        String totalEngineHours;
                        if (statement.isNull(totalEngineHoursColumn)) {
                           totalEngineHours = null;
                        } else {
                           totalEngineHours = statement.getText(totalEngineHoursColumn);
                        }
                        event.setTotalEngineHours(totalEngineHours);
                        String latitude;
                        if (statement.isNull(latitudeColumn)) {
                           latitude = null;
                        } else {
                           latitude = statement.getText(latitudeColumn);
                        }
                        event.setLatitude(latitude);
                        String longitude;
                        if (statement.isNull(longitudeColumn)) {
                           longitude = null;
                        } else {
                           longitude = statement.getText(longitudeColumn);
                        }
                        event.setLongitude(longitude);
                        String latitudePhone;
                        if (statement.isNull(latitudePhoneColumn)) {
                           latitudePhone = null;
                        } else {
                           latitudePhone = statement.getText(latitudePhoneColumn);
                        }
                        event.setLatitudePhone(latitudePhone);
                        String longitudePhone;
                        if (statement.isNull(longitudePhoneColumn)) {
                           longitudePhone = null;
                        } else {
                           longitudePhone = statement.getText(longitudePhoneColumn);
                        }
                        event.setLongitudePhone(longitudePhone);
                        String locationDescription;
                        if (statement.isNull(locationDescriptionColumn)) {
                           locationDescription = null;
                        } else {
                           locationDescription = statement.getText(locationDescriptionColumn);
                        }
                        event.setLocationDescription(locationDescription);
                        String malfunctionDiagnosticCode;
                        if (statement.isNull(malfunctionDiagnosticCodeColumn)) {
                           malfunctionDiagnosticCode = null;
                        } else {
                           malfunctionDiagnosticCode = statement.getText(malfunctionDiagnosticCodeColumn);
                        }
                        event.setMalfunctionDiagnosticCode(malfunctionDiagnosticCode);
                        String comment;
                        if (statement.isNull(commentColumn)) {
                           comment = null;
                        } else {
                           comment = statement.getText(commentColumn);
                        }
                        event.setComment(comment);
                        Long driverCertified;
                        if (statement.isNull(driverCertifiedColumn)) {
                           driverCertified = null;
                        } else {
                           driverCertified = statement.getLong(driverCertifiedColumn);
                        }
                        event.setDriverCertified(driverCertified);
                        String shippingJson;
                        if (statement.isNull(shippingJsonColumn)) {
                           shippingJson = null;
                        } else {
                           shippingJson = statement.getText(shippingJsonColumn);
                        }
                        event.setShippingJson(shippingJson);
                        Long orgId;
                        if (statement.isNull(orgIdColumn)) {
                           orgId = null;
                        } else {
                           orgId = statement.getLong(orgIdColumn);
                        }
                        event.setOrgId(orgId);
                        String certifiedDate;
                        if (statement.isNull(certifiedDateColumn)) {
                           certifiedDate = null;
                        } else {
                           certifiedDate = statement.getText(certifiedDateColumn);
                        }
                        event.setCertifiedDate(certifiedDate);
                        String trailerJson;
                        if (statement.isNull(trailerJsonColumn)) {
                           trailerJson = null;
                        } else {
                           trailerJson = statement.getText(trailerJsonColumn);
                        }
                        event.setTrailerJson(trailerJson);
                        String eldSerialNumber;
                        if (statement.isNull(eldSerialNumberColumn)) {
                           eldSerialNumber = null;
                        } else {
                           eldSerialNumber = statement.getText(eldSerialNumberColumn);
                        }
                        event.setEldSerialNumber(eldSerialNumber);
                        Long deleteTime;
                        if (statement.isNull(deleteTimeColumn)) {
                           deleteTime = null;
                        } else {
                           deleteTime = statement.getLong(deleteTimeColumn);
                        }
                        event.setDeleteTime(deleteTime);
                        String truckNumber;
                        if (statement.isNull(truckNumberColumn)) {
                           truckNumber = null;
                        } else {
                           truckNumber = statement.getText(truckNumberColumn);
                        }
                        event.setTruckNumber(truckNumber);
                        Long eldSequence;
                        if (statement.isNull(eldSequenceColumn)) {
                           eldSequence = null;
                        } else {
                           eldSequence = statement.getLong(eldSequenceColumn);
                        }
                        event.setEldSequence(eldSequence);
                        String rejectedDrivers;
                        if (statement.isNull(rejectedDriversColumn)) {
                           rejectedDrivers = null;
                        } else {
                           rejectedDrivers = statement.getText(rejectedDriversColumn);
                        }
                        event.setRejectedDrivers(rejectedDrivers);
                        Long parent;
                        if (statement.isNull(parentColumn)) {
                           parent = null;
                        } else {
                           parent = statement.getLong(parentColumn);
                        }
                        event.setParentEventSequence(parent);
                        String ecmVin;
                        if (statement.isNull(ecmVinColumn)) {
                           ecmVin = null;
                        } else {
                           ecmVin = statement.getText(ecmVinColumn);
                        }
                        event.setEcmVin(ecmVin);
                        Long workshiftBeginning;
                        if (statement.isNull(workshiftBeginningColumn)) {
                           workshiftBeginning = null;
                        } else {
                           workshiftBeginning = statement.getLong(workshiftBeginningColumn);
                        }
                        event.setWorkshiftBeginning(workshiftBeginning);
                        Long workshiftEnd;
                        if (statement.isNull(workshiftEndColumn)) {
                           workshiftEnd = null;
                        } else {
                           workshiftEnd = statement.getLong(workshiftEndColumn);
                        }
                        event.setWorkshiftEnd(workshiftEnd);
                        Long loggedInOffDutyMs;
                        if (statement.isNull(loggedInOffDutyMsColumn)) {
                           loggedInOffDutyMs = null;
                        } else {
                           loggedInOffDutyMs = statement.getLong(loggedInOffDutyMsColumn);
                        }
                        event.setLoggedInOffDutyMs(loggedInOffDutyMs);
                        Long loggedInOnDutyMs;
                        if (statement.isNull(loggedInOnDutyMsColumn)) {
                           loggedInOnDutyMs = null;
                        } else {
                           loggedInOnDutyMs = statement.getLong(loggedInOnDutyMsColumn);
                        }
                        event.setLoggedInOnDutyMs(loggedInOnDutyMs);
                        Long offDutyTimeDeferredMs;
                        if (statement.isNull(offDutyTimeDeferredMsColumn)) {
                           offDutyTimeDeferredMs = null;
                        } else {
                           offDutyTimeDeferredMs = statement.getLong(offDutyTimeDeferredMsColumn);
                        }
                        event.setOffDutyTimeDeferredMs(offDutyTimeDeferredMs);
                        Long duration;
                        if (statement.isNull(durationColumn)) {
                           duration = null;
                        } else {
                           duration = statement.getLong(durationColumn);
                        }
                        event.setDuration(duration);
                        Long editorUserId;
                        if (statement.isNull(editorUserIdColumn)) {
                           editorUserId = null;
                        } else {
                           editorUserId = statement.getLong(editorUserIdColumn);
                        }
                        event.setEditorUserId(editorUserId);
                        Double distance;
                        if (statement.isNull(distanceColumn)) {
                           distance = null;
                        } else {
                           distance = statement.getDouble(distanceColumn);
                        }
                        event.setDistance(distance);
                        if (!statement.isNull(headingColumn)) {
                           heading = statement.getText(headingColumn);
                        }
                        event.setHeading(heading);
                        // Each fully mapped event is appended before the next step.
                        list.add(event);
                     }
                  } finally {
                     // finally closes the statement whether the loop ends normally or a bind or
                     // read throws.
                     statement.close();
                  }
                  // An empty list, not null, is returned when neither half produced a type 1 or 3
                  // row.
                  return list;
               }
            // Each private reader prepares and closes its own statement. Its result is passed back
            // untouched as an EldEvent, null or an ArrayList.
            case 1:
               return this.findLatestCertificationEvent(connection);
            // Cases 1 and 2 run identical SQL; they differ only in how a null primaryId is
            // handled.
            case 2:
               return this.findLatestEventByDriver(connection);
            // Case 3 returns a list even when it is empty, while cases 1, 2, 5, 6 and 7 return
            // null when nothing matches.
            case 3:
               return this.listEventsSinceTimestamp(connection);
            case 4:
               return this.listCertificationEvents(connection);
            case 5:
               return this.findLatestStatusEvent(connection);
            case 6:
               return this.findLatestEventForTruck(connection);
            case 7:
               return this.listEventsBySequence(connection);
            // Task 8 sets record_status 2 and delete_time to primaryId on the eld_event row whose
            // id equals secondaryId. Every reader in this class requires record_status=1, so the
            // updated row disappears from all their results afterwards. An unknown id updates no
            // row and raises no error.
            case 8:
               {
                  Long primary = this.primaryId;
                  SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE eld_event set record_status=2, delete_time=? WHERE id=?");
                  Throwable e;
                  try {
                     // primaryId is unboxed for bindLong, so a null delete time throws
                     // NullPointerException. The catch closes the statement first.
                     statement.bindLong(1, primary);
                  } catch (Throwable e1) {
                     e = e1;
                     statement.close();
                     throw e;
                  }
                  Long secondary = this.secondaryId;
                  try {
                     // A null id binds SQL NULL, and id=NULL matches no row, so the update changes
                     // nothing and still returns normally.
                     if (secondary == null) {
                        statement.bindNull(2);
                     } else {
                        statement.bindLong(2, secondary);
                     }
                     // For an UPDATE, one step runs the whole statement. Its boolean result is not
                     // used because UPDATE yields no result rows.
                     statement.step();
                  } catch (Throwable e1) {
                     e = e1;
                     statement.close();
                     throw e;
                  }
                  statement.close();
                  // Returns null because writes produce no value. The number of changed rows is
                  // not reported, so callers cannot tell an update from a no-op.
                  return null;
               }
            // Every taskType other than 0 to 8 lands here. It writes primaryId into the
            // eld_sequence column of the truck row whose truck_id equals secondaryId. A null
            // primaryId throws while binding, and a null truck id changes no row.
            default:
               {
                  Long primary = this.primaryId;
                  SQLiteStatement statement = ((SQLiteConnection) connection).prepare("update truck SET eld_sequence=? WHERE truck_id=?");
                  Throwable e;
                  try {
                     // bindLong unboxes primaryId; the catch closes the statement before a
                     // NullPointerException leaves the method.
                     statement.bindLong(1, primary);
                  } catch (Throwable e1) {
                     e = e1;
                     statement.close();
                     throw e;
                  }
                  Long secondary = this.secondaryId;
                  try {
                     if (secondary == null) {
                        statement.bindNull(2);
                     } else {
                        statement.bindLong(2, secondary);
                     }
                     // One step executes the whole UPDATE on the truck table; no result row is
                     // read.
                     statement.step();
                  } catch (Throwable e1) {
                     e = e1;
                     statement.close();
                     throw e;
                  }
                  // The statement is closed on the normal path; both catch blocks above close it
                  // on failure, so close runs once per call.
                  statement.close();
                  return null;
               }
         }
      } catch (Throwable thrown) {
         // Every Throwable from any branch is rethrown unchanged, so invoke needs no throws clause
         // despite the checked exceptions its helpers declare.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it never fails at runtime, and the original
      // Throwable is thrown as is. T appears only in the throws clause, so Java infers it as
      // RuntimeException at each call site. This lets a checked exception pass without a
      // declaration. The method never returns; its return type only allows callers to write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}
