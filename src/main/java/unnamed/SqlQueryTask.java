/*
 * Runs one fixed database operation on a SQLite connection supplied by the caller, choosing the
 * operation from $id and using the single long $key as its only parameter. invoke casts its
 * argument to SQLiteConnection and dispatches to a static helper. Each helper prepares its SQL,
 * binds $key to parameter 1, steps the statement and closes it in a finally block. The read
 * helpers map rows column by column into EldEvent, Message, Contact, Session, LoadBoard or
 * UnsentMessageModel objects, turning SQL NULL into Java null. Two delete helpers return a
 * changed-row count and the others return null. Any throwable from a helper leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;

import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.database.entity.UnsentMessageModel;
import com.jalvomex.messenger.network.models.MessageAttachment;
import com.jalvomex.messenger.network.models.User;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.LoadBoard;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Implements Kotlin's Function1, so an instance can be passed to any code that expects a
 * one-argument function. That code supplies the connection and gets the query result back as a raw
 * Object, which the caller must cast to the type the chosen helper builds. Both fields are final
 * and set once, so an instance can be invoked again and will repeat the same operation with the
 * same key against whatever connection it is given.
 */
public final class SqlQueryTask implements Function1 {
   /**
    * Read only by the switch in invoke, where it picks the helper to run. Each value that has its
    * own case maps to one named helper. Any value without a case, negative values included, falls
    * to the default branch and deletes a queue row, so an unexpected id runs a delete instead of
    * failing.
    */
   public final int $id;
   /**
    * The one long bound to parameter 1 of whichever statement runs. Its meaning follows the
    * operation: a driver_id for the eld_event reads and delete, a session id for the messages,
    * participants, sessions and unsentMessages statements, a loadId for load_board, and a row id
    * for queue. Case 4 returns it directly and never puts it into SQL.
    */
   public final long $key;

   /**
    * Takes the key first and the operation id second, the reverse of the field order. Because an
    * int widens to long, a call with two int arguments compiles in either order, so swapping them
    * silently selects another operation and binds the wrong value.
    */
   public SqlQueryTask(long key, int id) {
      this.$id = id;
      this.$key = key;
   }

   /**
    * Called with the connection as a plain Object. The argument is cast to SQLiteConnection inside
    * each case, so a wrong argument type shows up as a ClassCastException at that cast, and the
    * catch below rethrows it unchanged. Only case 4 never casts or uses the argument.
    */
   @Override
   public final Object invoke(Object input) {
      // Every helper declares throws Exception, but Function1.invoke declares nothing. The whole
      // dispatch therefore sits in a try that catches every Throwable and hands it to sneakyThrow,
      // which rethrows it as it is instead of wrapping it in another exception.
      try {
         // Selects the query or update to run by $id.
         switch(this.$id) {
            case 0:
               // Reads the driver's eld_event rows with record_status 1, event_type 9 and
               // event_code 10, in timestamp order. Case 3 runs the same SQL through a helper
               // whose parameters come in the opposite order, so for the same key and data both
               // cases return lists of equal contents.
               return SqlQueryTask.loadTypeNineEvents(this.$key, (SQLiteConnection)input);
            case 1:
               // Reads the driver's rows with record_status 1 and one of the listed event_type
               // values, oldest first. Case 2 calls a helper with the same SQL and the same column
               // mapping, so cases 1 and 2 yield equal results for the same key and database
               // state.
               return SqlQueryTask.loadDutyStatusEvents((SQLiteConnection)input, this.$key);
            case 2:
               return SqlQueryTask.loadDutyStatusEventsAgain((SQLiteConnection)input, this.$key);
            case 3:
               // Here the connection comes first in the argument list, while in case 0 it comes
               // second; the bound value is the same driver id in both.
               return SqlQueryTask.loadEventsOfTypeNine((SQLiteConnection)input, this.$key);
            case 4:
               // Returns $key autoboxed to a Long without casting or touching the input, so this
               // case succeeds whatever object is passed, null included, and never opens a
               // statement.
               return this.$key;
            case 6:
               // Produces a LoadBoard, or null when no row has that loadId; a missing row is
               // reported as null, not as an exception.
               return SqlQueryTask.loadLoadBoard(this.$key, (SQLiteConnection)input);
            case 7:
               // The delete helpers in cases 7, 9, 11, 14 and 16 all return null, so invoke's
               // result for them says nothing about how many rows were removed; success is only
               // the absence of an exception.
               return SqlQueryTask.deleteLoadBoard(this.$key, (SQLiteConnection)input);
            case 8:
               // Produces the first unsentMessages row for the session as an UnsentMessageModel,
               // or null when the session has no such row.
               return SqlQueryTask.loadUnsentMessage(this.$key, (SQLiteConnection)input);
            case 9:
               return SqlQueryTask.deleteMessages(this.$key, (SQLiteConnection)input);
            case 10:
               // This case and the default branch are the only two whose result is an Integer
               // count rather than null.
               return SqlQueryTask.deleteUnsentMessages(this.$key, (SQLiteConnection)input);
            case 11:
               // Removes only the sessions row; the session's messages, participants and unsent
               // draft need cases 9, 14 and 10.
               return SqlQueryTask.deleteSession(this.$key, (SQLiteConnection)input);
            case 12:
               // Produces every participants row for the session as Contact objects, an empty list
               // when there are none and never null on success.
               return SqlQueryTask.loadParticipants(this.$key, (SQLiteConnection)input);
            case 13:
               // Matches on the session_id column, not on entity_id, and yields the first matching
               // Session or null.
               return SqlQueryTask.loadSession(this.$key, (SQLiteConnection)input);
            case 14:
               // Deletes the session's participants and yields null, leaving the sessions row
               // itself in place.
               return SqlQueryTask.deleteParticipants(this.$key, (SQLiteConnection)input);
            case 15:
               // Produces the session's messages, each with a sender and an attachment rebuilt
               // from prefixed columns of the same row.
               return SqlQueryTask.loadSessionMessages(this.$key, (SQLiteConnection)input);
            case 16:
               // Deletes every eld_event row for the driver, whatever its status or type, and
               // yields null.
               return SqlQueryTask.deleteEldEvents(this.$key, (SQLiteConnection)input);
            default:
               // Any $id without its own case lands here. The default branch deletes from queue by
               // id and, like case 10, returns the number of changed rows rather than null.
               return SqlQueryTask.deleteQueueEntry(this.$key, (SQLiteConnection)input);
         }
      } catch (Throwable error) {
         // sneakyThrow never returns normally. Writing throw in front of the call tells the
         // compiler this branch ends here, and the original throwable, such as a
         // ClassCastException from a wrong input type or a SQLite error from prepare or step,
         // reaches the caller unwrapped and with its own stack trace.
         throw sneakyThrow(error);
      }
   }

   /**
    * Reads the driver's eld_event rows with record_status 1, event_type 9 and event_code 10,
    * sorted by timestamp ascending, each mapped to a new EldEvent. Takes the key first and the
    * connection second; loadEventsOfTypeNine holds the same SQL and mapping with its parameters
    * swapped. An empty ArrayList comes back when nothing matches, and any SQLite or lookup failure
    * propagates after the statement is closed.
    */
   private static final ArrayList loadTypeNineEvents(long driverId, SQLiteConnection connection) throws Exception {
      // Every filter except driver_id is a literal in the SQL text, so only one parameter is
      // bound. ORDER BY timestamp ASC puts the earliest event at index 0; SQLite orders NULL
      // lowest, so rows with a NULL timestamp come first.
      String sql = "SELECT * FROM eld_event WHERE driver_id=? AND event_type=9 AND record_status=1 AND event_code=10 ORDER BY timestamp ASC";
      // prepare runs outside the try, so if preparing fails there is no statement yet and nothing
      // to close. Once it succeeds, the finally below is what releases it.
      SQLiteStatement statement = connection.prepare(sql);

      // Declared outside the try so the value built inside can be returned after the finally has
      // closed the statement.
      ArrayList result;
      try {
         // Binding must happen before the first step(). Index 1 is the first ? because SQLite
         // parameter indexes start at 1, not 0.
         statement.bindLong(1, driverId);
         // Each column position is resolved once by name before any row is read, so the per-row
         // code below uses plain integer indexes. getColumnIndexOrThrow throws when the name is
         // absent from the result, so a table lacking any of these 46 columns fails here, before
         // the list is even created.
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
         // Created only after every column lookup has succeeded. On a lookup failure the finally
         // still closes the statement, and the method throws instead of returning a partial list.
         ArrayList events = new ArrayList();

         // step() moves to the next row and returns false once the rows run out. With no matching
         // rows the body never runs and the empty list is returned.
         while(statement.step()) {
            // A new EldEvent is built for every row, so objects in the returned list never share
            // state. Its fields are filled through setters in the same order as the column lookups
            // above.
            EldEvent event = new EldEvent();
            // The holders longValue, text, intValue and doubleValue are reused for many columns.
            // Each is assigned on both branches right before its setter runs, so no value carries
            // over from one column to the next.
            Long longValue;
            // isNull is checked before each read because getLong on a SQL NULL returns 0. Without
            // the check a missing id would become the real value 0; with it, NULL stays a Java
            // null.
            if (statement.isNull(idIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(idIndex);
            }

            // id is stored as a nullable Long, so an event whose id column is NULL comes back with
            // a null id rather than 0.
            event.setId(longValue);
            if (statement.isNull(driverIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(driverIdIndex);
            }

            event.setDriverId(longValue);
            if (statement.isNull(eventIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(eventIdIndex);
            }

            event.setEventId(longValue);
            if (statement.isNull(coDriverIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(coDriverIdIndex);
            }

            event.setCoDriverId(longValue);
            if (statement.isNull(truckIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(truckIdIndex);
            }

            event.setTruckId(longValue);
            String text;
            if (statement.isNull(truckVinIndex)) {
               text = null;
            } else {
               // getText returns the column as a string; SQLite converts other storage classes, so
               // an integer 42 stored here would come back as "42".
               text = statement.getText(truckVinIndex);
            }

            event.setTruckVin(text);
            if (statement.isNull(eventSequenceIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(eventSequenceIndex);
            }

            event.setEventSequence(longValue);
            Integer intValue;
            if (statement.isNull(recordStatusIndex)) {
               intValue = null;
            } else {
               // The column is read as a 64-bit long and narrowed to int. Values beyond the int
               // range wrap, for example 4294967297 becomes 1, so only values that fit in 32 bits
               // survive the round trip.
               intValue = (int)statement.getLong(recordStatusIndex);
            }

            event.setRecordStatus(intValue);
            if (statement.isNull(cityIndex)) {
               text = null;
            } else {
               text = statement.getText(cityIndex);
            }

            event.setCity(text);
            if (statement.isNull(countryIndex)) {
               text = null;
            } else {
               text = statement.getText(countryIndex);
            }

            event.setCountry(text);
            if (statement.isNull(provStateIndex)) {
               text = null;
            } else {
               text = statement.getText(provStateIndex);
            }

            event.setProvState(text);
            if (statement.isNull(distanceSinceLastValidCoordsIndex)) {
               text = null;
            } else {
               // distance_since_last_valid_coords is kept as a string, not a number, so it reaches
               // the event exactly as stored and any arithmetic on it needs parsing first.
               text = statement.getText(distanceSinceLastValidCoordsIndex);
            }

            event.setDistanceSinceLastValidCoords(text);
            if (statement.isNull(recordOriginIndex)) {
               intValue = null;
            } else {
               intValue = (int)statement.getLong(recordOriginIndex);
            }

            event.setRecordOrigin(intValue);
            if (statement.isNull(eventTypeIndex)) {
               intValue = null;
            } else {
               intValue = (int)statement.getLong(eventTypeIndex);
            }

            event.setEventType(intValue);
            if (statement.isNull(eventCodeIndex)) {
               intValue = null;
            } else {
               intValue = (int)statement.getLong(eventCodeIndex);
            }

            event.setEventCode(intValue);
            if (statement.isNull(timestampIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(timestampIndex);
            }

            event.setTimestamp(longValue);
            if (statement.isNull(totalVehicleMilesIndex)) {
               text = null;
            } else {
               // Mileage and engine-hour totals are both read and set as text, so the event keeps
               // whatever string form is stored rather than a parsed number.
               text = statement.getText(totalVehicleMilesIndex);
            }

            event.setTotalVehicleMiles(text);
            if (statement.isNull(totalEngineHoursIndex)) {
               text = null;
            } else {
               text = statement.getText(totalEngineHoursIndex);
            }

            event.setTotalEngineHours(text);
            if (statement.isNull(latitudeIndex)) {
               text = null;
            } else {
               text = statement.getText(latitudeIndex);
            }

            // Two separate coordinate pairs are read: latitude/longitude and
            // latitude_phone/longitude_phone, all as text. Each is set independently, so one pair
            // can be null while the other holds values.
            event.setLatitude(text);
            if (statement.isNull(longitudeIndex)) {
               text = null;
            } else {
               text = statement.getText(longitudeIndex);
            }

            event.setLongitude(text);
            if (statement.isNull(latitudePhoneIndex)) {
               text = null;
            } else {
               text = statement.getText(latitudePhoneIndex);
            }

            event.setLatitudePhone(text);
            if (statement.isNull(longitudePhoneIndex)) {
               text = null;
            } else {
               text = statement.getText(longitudePhoneIndex);
            }

            event.setLongitudePhone(text);
            if (statement.isNull(locationDescriptionIndex)) {
               text = null;
            } else {
               text = statement.getText(locationDescriptionIndex);
            }

            event.setLocationDescription(text);
            if (statement.isNull(malfunctionDiagnosticCodeIndex)) {
               text = null;
            } else {
               text = statement.getText(malfunctionDiagnosticCodeIndex);
            }

            event.setMalfunctionDiagnosticCode(text);
            if (statement.isNull(commentIndex)) {
               text = null;
            } else {
               text = statement.getText(commentIndex);
            }

            event.setComment(text);
            // driver_certified is read as a nullable Long, not a Boolean, so callers see the raw
            // stored number.
            if (statement.isNull(driverCertifiedIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(driverCertifiedIndex);
            }

            event.setDriverCertified(longValue);
            if (statement.isNull(shippingJsonIndex)) {
               text = null;
            } else {
               text = statement.getText(shippingJsonIndex);
            }

            event.setShippingJson(text);
            if (statement.isNull(orgIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(orgIdIndex);
            }

            event.setOrgId(longValue);
            if (statement.isNull(certifiedDateIndex)) {
               text = null;
            } else {
               text = statement.getText(certifiedDateIndex);
            }

            event.setCertifiedDate(text);
            if (statement.isNull(trailerJsonIndex)) {
               text = null;
            } else {
               text = statement.getText(trailerJsonIndex);
            }

            event.setTrailerJson(text);
            if (statement.isNull(eldSerialNumberIndex)) {
               text = null;
            } else {
               text = statement.getText(eldSerialNumberIndex);
            }

            event.setEldSerialNumber(text);
            if (statement.isNull(deleteTimeIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(deleteTimeIndex);
            }

            // delete_time is read as a nullable Long; NULL leaves the event's delete time null.
            event.setDeleteTime(longValue);
            if (statement.isNull(truckNumberIndex)) {
               text = null;
            } else {
               text = statement.getText(truckNumberIndex);
            }

            event.setTruckNumber(text);
            if (statement.isNull(eldSequenceIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(eldSequenceIndex);
            }

            event.setEldSequence(longValue);
            if (statement.isNull(rejectedDriversIndex)) {
               text = null;
            } else {
               text = statement.getText(rejectedDriversIndex);
            }

            event.setRejectedDrivers(text);
            if (statement.isNull(parentIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(parentIndex);
            }

            // The column is named parent but fills the parentEventSequence property. Renaming the
            // column breaks the lookup above, which then throws before any row is read.
            event.setParentEventSequence(longValue);
            if (statement.isNull(ecmVinIndex)) {
               text = null;
            } else {
               text = statement.getText(ecmVinIndex);
            }

            event.setEcmVin(text);
            if (statement.isNull(workshiftBeginningIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(workshiftBeginningIndex);
            }

            // Workshift beginning and end are both nullable Longs read independently; one can be
            // set while the other stays null.
            event.setWorkshiftBeginning(longValue);
            if (statement.isNull(workshiftEndIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(workshiftEndIndex);
            }

            event.setWorkshiftEnd(longValue);
            if (statement.isNull(loggedInOffDutyMsIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(loggedInOffDutyMsIndex);
            }

            // The three *_ms columns are read as nullable Longs and copied unchanged; no unit
            // conversion happens here.
            event.setLoggedInOffDutyMs(longValue);
            if (statement.isNull(loggedInOnDutyMsIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(loggedInOnDutyMsIndex);
            }

            event.setLoggedInOnDutyMs(longValue);
            if (statement.isNull(offDutyTimeDeferredMsIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(offDutyTimeDeferredMsIndex);
            }

            event.setOffDutyTimeDeferredMs(longValue);
            if (statement.isNull(durationIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(durationIndex);
            }

            event.setDuration(longValue);
            if (statement.isNull(editorUserIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(editorUserIdIndex);
            }

            event.setEditorUserId(longValue);
            Double doubleValue;
            if (statement.isNull(distanceIndex)) {
               doubleValue = null;
            } else {
               // distance is the only column here read with getDouble, so a fractional value such
               // as 12.5 is kept intact instead of being truncated to 12 as getLong would do.
               doubleValue = statement.getDouble(distanceIndex);
            }

            event.setDistance(doubleValue);
            if (statement.isNull(headingIndex)) {
               text = null;
            } else {
               // heading is read as text, not as a number, so it is set exactly as stored.
               text = statement.getText(headingIndex);
            }

            event.setHeading(text);
            // Rows are appended in step order, so the list keeps the SQL ordering by timestamp.
            events.add(event);
         }

         result = events;
      } finally {
         // Runs whether the loop ends normally or a getter throws, releasing the prepared
         // statement. The list is returned only after the close has happened.
         statement.close();
      }

      return result;
   }

   /**
    * Reads the driver's eld_event rows with record_status 1 and event_type 1, 2, 3, 5 or 6,
    * earliest timestamp first, each mapped into a new EldEvent. The declared return type is
    * Object, but a successful call yields an ArrayList, empty when nothing matches.
    * loadDutyStatusEventsAgain holds the same SQL and column mapping and is reached through case
    * 2.
    */
   private static final Object loadDutyStatusEvents(SQLiteConnection connection, long driverId) throws Exception {
      // The event_type set is fixed in the SQL text, so adding a type means editing this string;
      // only driver_id is a parameter. Rows with any other type, such as 4, or any record_status
      // other than 1 are left out. Equal timestamps keep no guaranteed relative order.
      String sql = "SELECT * FROM eld_event WHERE record_status=1 AND driver_id=? AND event_type in (1,2,3,5,6) ORDER BY timestamp ASC";
      SQLiteStatement statement = connection.prepare(sql);

      ArrayList result;
      try {
         // The key is this helper's second parameter, but it is bound to the first ? as in every
         // other helper here.
         statement.bindLong(1, driverId);
         // These 46 name lookups mirror those of loadTypeNineEvents one for one. A column added to
         // eld_event reaches the objects only after a lookup and a setter call are added in each
         // EldEvent reader.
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
         ArrayList events = new ArrayList();

         // Each successful step yields one row; when the driver has no matching row the loop is
         // skipped and an empty list results.
         while(statement.step()) {
            EldEvent event = new EldEvent();
            Long longValue;
            if (statement.isNull(idIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(idIndex);
            }

            event.setId(longValue);
            if (statement.isNull(driverIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(driverIdIndex);
            }

            event.setDriverId(longValue);
            if (statement.isNull(eventIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(eventIdIndex);
            }

            event.setEventId(longValue);
            if (statement.isNull(coDriverIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(coDriverIdIndex);
            }

            event.setCoDriverId(longValue);
            if (statement.isNull(truckIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(truckIdIndex);
            }

            event.setTruckId(longValue);
            String text;
            if (statement.isNull(truckVinIndex)) {
               text = null;
            } else {
               text = statement.getText(truckVinIndex);
            }

            event.setTruckVin(text);
            if (statement.isNull(eventSequenceIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(eventSequenceIndex);
            }

            event.setEventSequence(longValue);
            Integer intValue;
            if (statement.isNull(recordStatusIndex)) {
               intValue = null;
            } else {
               // record_status is narrowed from long to int. The WHERE clause already limits it to
               // 1, so every returned event carries 1 here.
               intValue = (int)statement.getLong(recordStatusIndex);
            }

            event.setRecordStatus(intValue);
            if (statement.isNull(cityIndex)) {
               text = null;
            } else {
               text = statement.getText(cityIndex);
            }

            event.setCity(text);
            if (statement.isNull(countryIndex)) {
               text = null;
            } else {
               text = statement.getText(countryIndex);
            }

            event.setCountry(text);
            if (statement.isNull(provStateIndex)) {
               text = null;
            } else {
               text = statement.getText(provStateIndex);
            }

            event.setProvState(text);
            if (statement.isNull(distanceSinceLastValidCoordsIndex)) {
               text = null;
            } else {
               text = statement.getText(distanceSinceLastValidCoordsIndex);
            }

            event.setDistanceSinceLastValidCoords(text);
            if (statement.isNull(recordOriginIndex)) {
               intValue = null;
            } else {
               intValue = (int)statement.getLong(recordOriginIndex);
            }

            event.setRecordOrigin(intValue);
            if (statement.isNull(eventTypeIndex)) {
               intValue = null;
            } else {
               // event_type is narrowed to int; given the WHERE clause, every returned event has
               // one of the five listed types.
               intValue = (int)statement.getLong(eventTypeIndex);
            }

            event.setEventType(intValue);
            if (statement.isNull(eventCodeIndex)) {
               intValue = null;
            } else {
               intValue = (int)statement.getLong(eventCodeIndex);
            }

            event.setEventCode(intValue);
            if (statement.isNull(timestampIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(timestampIndex);
            }

            event.setTimestamp(longValue);
            if (statement.isNull(totalVehicleMilesIndex)) {
               text = null;
            } else {
               // The vehicle-miles total is kept as a string, exactly as stored.
               text = statement.getText(totalVehicleMilesIndex);
            }

            event.setTotalVehicleMiles(text);
            if (statement.isNull(totalEngineHoursIndex)) {
               text = null;
            } else {
               text = statement.getText(totalEngineHoursIndex);
            }

            event.setTotalEngineHours(text);
            if (statement.isNull(latitudeIndex)) {
               text = null;
            } else {
               text = statement.getText(latitudeIndex);
            }

            event.setLatitude(text);
            if (statement.isNull(longitudeIndex)) {
               text = null;
            } else {
               text = statement.getText(longitudeIndex);
            }

            event.setLongitude(text);
            if (statement.isNull(latitudePhoneIndex)) {
               text = null;
            } else {
               text = statement.getText(latitudePhoneIndex);
            }

            event.setLatitudePhone(text);
            if (statement.isNull(longitudePhoneIndex)) {
               text = null;
            } else {
               text = statement.getText(longitudePhoneIndex);
            }

            event.setLongitudePhone(text);
            if (statement.isNull(locationDescriptionIndex)) {
               text = null;
            } else {
               text = statement.getText(locationDescriptionIndex);
            }

            event.setLocationDescription(text);
            if (statement.isNull(malfunctionDiagnosticCodeIndex)) {
               text = null;
            } else {
               text = statement.getText(malfunctionDiagnosticCodeIndex);
            }

            event.setMalfunctionDiagnosticCode(text);
            if (statement.isNull(commentIndex)) {
               text = null;
            } else {
               text = statement.getText(commentIndex);
            }

            event.setComment(text);
            if (statement.isNull(driverCertifiedIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(driverCertifiedIndex);
            }

            event.setDriverCertified(longValue);
            if (statement.isNull(shippingJsonIndex)) {
               text = null;
            } else {
               text = statement.getText(shippingJsonIndex);
            }

            event.setShippingJson(text);
            if (statement.isNull(orgIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(orgIdIndex);
            }

            event.setOrgId(longValue);
            if (statement.isNull(certifiedDateIndex)) {
               text = null;
            } else {
               text = statement.getText(certifiedDateIndex);
            }

            event.setCertifiedDate(text);
            if (statement.isNull(trailerJsonIndex)) {
               text = null;
            } else {
               text = statement.getText(trailerJsonIndex);
            }

            event.setTrailerJson(text);
            if (statement.isNull(eldSerialNumberIndex)) {
               text = null;
            } else {
               text = statement.getText(eldSerialNumberIndex);
            }

            event.setEldSerialNumber(text);
            if (statement.isNull(deleteTimeIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(deleteTimeIndex);
            }

            event.setDeleteTime(longValue);
            if (statement.isNull(truckNumberIndex)) {
               text = null;
            } else {
               text = statement.getText(truckNumberIndex);
            }

            event.setTruckNumber(text);
            if (statement.isNull(eldSequenceIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(eldSequenceIndex);
            }

            event.setEldSequence(longValue);
            if (statement.isNull(rejectedDriversIndex)) {
               text = null;
            } else {
               text = statement.getText(rejectedDriversIndex);
            }

            event.setRejectedDrivers(text);
            if (statement.isNull(parentIndex)) {
               longValue = null;
            } else {
               // parent is read as a nullable Long and goes to setParentEventSequence, not to a
               // setter named after the column.
               longValue = statement.getLong(parentIndex);
            }

            event.setParentEventSequence(longValue);
            if (statement.isNull(ecmVinIndex)) {
               text = null;
            } else {
               text = statement.getText(ecmVinIndex);
            }

            event.setEcmVin(text);
            if (statement.isNull(workshiftBeginningIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(workshiftBeginningIndex);
            }

            event.setWorkshiftBeginning(longValue);
            if (statement.isNull(workshiftEndIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(workshiftEndIndex);
            }

            event.setWorkshiftEnd(longValue);
            if (statement.isNull(loggedInOffDutyMsIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(loggedInOffDutyMsIndex);
            }

            event.setLoggedInOffDutyMs(longValue);
            if (statement.isNull(loggedInOnDutyMsIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(loggedInOnDutyMsIndex);
            }

            event.setLoggedInOnDutyMs(longValue);
            if (statement.isNull(offDutyTimeDeferredMsIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(offDutyTimeDeferredMsIndex);
            }

            event.setOffDutyTimeDeferredMs(longValue);
            if (statement.isNull(durationIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(durationIndex);
            }

            event.setDuration(longValue);
            if (statement.isNull(editorUserIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(editorUserIdIndex);
            }

            event.setEditorUserId(longValue);
            Double doubleValue;
            if (statement.isNull(distanceIndex)) {
               doubleValue = null;
            } else {
               // distance may hold a fraction, so it is read with getDouble and boxed; NULL stays
               // null instead of becoming 0.0.
               doubleValue = statement.getDouble(distanceIndex);
            }

            event.setDistance(doubleValue);
            if (statement.isNull(headingIndex)) {
               text = null;
            } else {
               text = statement.getText(headingIndex);
            }

            event.setHeading(text);
            // Appending in step order keeps the ascending timestamp order of the query.
            events.add(event);
         }

         result = events;
      } finally {
         // Closing in finally releases the statement on both the normal and the exceptional path.
         statement.close();
      }

      return result;
   }

   /**
    * Same SQL, same parameter and same column mapping as loadDutyStatusEvents, reached through
    * case 2 instead of case 1. For a given driver and database state both return equal lists made
    * of distinct EldEvent objects.
    */
   private static final Object loadDutyStatusEventsAgain(SQLiteConnection connection, long driverId) throws Exception {
      // Filters on record_status 1, the bound driver_id and the five listed event_type values, and
      // orders by timestamp ascending.
      String sql = "SELECT * FROM eld_event WHERE record_status=1 AND driver_id=? AND event_type in (1,2,3,5,6) ORDER BY timestamp ASC";
      SQLiteStatement statement = connection.prepare(sql);

      ArrayList result;
      try {
         // driverId fills the lone placeholder; nothing else in the query is parameterised.
         statement.bindLong(1, driverId);
         // Column positions are fixed for a prepared statement, so resolving them once here is
         // enough for every row read below; a missing name throws before stepping.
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
         ArrayList events = new ArrayList();

         // Loops until step() reports no more rows; a driver with no matching events yields an
         // empty list, not null.
         while(statement.step()) {
            EldEvent event = new EldEvent();
            Long longValue;
            if (statement.isNull(idIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(idIndex);
            }

            event.setId(longValue);
            if (statement.isNull(driverIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(driverIdIndex);
            }

            event.setDriverId(longValue);
            if (statement.isNull(eventIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(eventIdIndex);
            }

            event.setEventId(longValue);
            if (statement.isNull(coDriverIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(coDriverIdIndex);
            }

            event.setCoDriverId(longValue);
            if (statement.isNull(truckIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(truckIdIndex);
            }

            event.setTruckId(longValue);
            String text;
            if (statement.isNull(truckVinIndex)) {
               text = null;
            } else {
               text = statement.getText(truckVinIndex);
            }

            event.setTruckVin(text);
            if (statement.isNull(eventSequenceIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(eventSequenceIndex);
            }

            event.setEventSequence(longValue);
            Integer intValue;
            if (statement.isNull(recordStatusIndex)) {
               intValue = null;
            } else {
               // Narrowed to int; the filter guarantees the stored value is 1 for every row
               // reaching this point.
               intValue = (int)statement.getLong(recordStatusIndex);
            }

            event.setRecordStatus(intValue);
            if (statement.isNull(cityIndex)) {
               text = null;
            } else {
               text = statement.getText(cityIndex);
            }

            event.setCity(text);
            if (statement.isNull(countryIndex)) {
               text = null;
            } else {
               text = statement.getText(countryIndex);
            }

            event.setCountry(text);
            if (statement.isNull(provStateIndex)) {
               text = null;
            } else {
               text = statement.getText(provStateIndex);
            }

            event.setProvState(text);
            if (statement.isNull(distanceSinceLastValidCoordsIndex)) {
               text = null;
            } else {
               text = statement.getText(distanceSinceLastValidCoordsIndex);
            }

            event.setDistanceSinceLastValidCoords(text);
            if (statement.isNull(recordOriginIndex)) {
               intValue = null;
            } else {
               intValue = (int)statement.getLong(recordOriginIndex);
            }

            event.setRecordOrigin(intValue);
            if (statement.isNull(eventTypeIndex)) {
               intValue = null;
            } else {
               intValue = (int)statement.getLong(eventTypeIndex);
            }

            event.setEventType(intValue);
            if (statement.isNull(eventCodeIndex)) {
               intValue = null;
            } else {
               intValue = (int)statement.getLong(eventCodeIndex);
            }

            event.setEventCode(intValue);
            if (statement.isNull(timestampIndex)) {
               longValue = null;
            } else {
               // timestamp is a nullable Long; a NULL here leaves the event's timestamp null
               // rather than 0.
               longValue = statement.getLong(timestampIndex);
            }

            event.setTimestamp(longValue);
            if (statement.isNull(totalVehicleMilesIndex)) {
               text = null;
            } else {
               text = statement.getText(totalVehicleMilesIndex);
            }

            event.setTotalVehicleMiles(text);
            if (statement.isNull(totalEngineHoursIndex)) {
               text = null;
            } else {
               text = statement.getText(totalEngineHoursIndex);
            }

            event.setTotalEngineHours(text);
            if (statement.isNull(latitudeIndex)) {
               text = null;
            } else {
               text = statement.getText(latitudeIndex);
            }

            event.setLatitude(text);
            if (statement.isNull(longitudeIndex)) {
               text = null;
            } else {
               text = statement.getText(longitudeIndex);
            }

            event.setLongitude(text);
            if (statement.isNull(latitudePhoneIndex)) {
               text = null;
            } else {
               text = statement.getText(latitudePhoneIndex);
            }

            event.setLatitudePhone(text);
            if (statement.isNull(longitudePhoneIndex)) {
               text = null;
            } else {
               text = statement.getText(longitudePhoneIndex);
            }

            event.setLongitudePhone(text);
            if (statement.isNull(locationDescriptionIndex)) {
               text = null;
            } else {
               text = statement.getText(locationDescriptionIndex);
            }

            event.setLocationDescription(text);
            if (statement.isNull(malfunctionDiagnosticCodeIndex)) {
               text = null;
            } else {
               text = statement.getText(malfunctionDiagnosticCodeIndex);
            }

            event.setMalfunctionDiagnosticCode(text);
            if (statement.isNull(commentIndex)) {
               text = null;
            } else {
               text = statement.getText(commentIndex);
            }

            event.setComment(text);
            if (statement.isNull(driverCertifiedIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(driverCertifiedIndex);
            }

            event.setDriverCertified(longValue);
            if (statement.isNull(shippingJsonIndex)) {
               text = null;
            } else {
               text = statement.getText(shippingJsonIndex);
            }

            event.setShippingJson(text);
            if (statement.isNull(orgIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(orgIdIndex);
            }

            event.setOrgId(longValue);
            if (statement.isNull(certifiedDateIndex)) {
               text = null;
            } else {
               text = statement.getText(certifiedDateIndex);
            }

            event.setCertifiedDate(text);
            if (statement.isNull(trailerJsonIndex)) {
               text = null;
            } else {
               text = statement.getText(trailerJsonIndex);
            }

            event.setTrailerJson(text);
            if (statement.isNull(eldSerialNumberIndex)) {
               text = null;
            } else {
               text = statement.getText(eldSerialNumberIndex);
            }

            event.setEldSerialNumber(text);
            if (statement.isNull(deleteTimeIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(deleteTimeIndex);
            }

            event.setDeleteTime(longValue);
            if (statement.isNull(truckNumberIndex)) {
               text = null;
            } else {
               text = statement.getText(truckNumberIndex);
            }

            event.setTruckNumber(text);
            if (statement.isNull(eldSequenceIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(eldSequenceIndex);
            }

            event.setEldSequence(longValue);
            if (statement.isNull(rejectedDriversIndex)) {
               text = null;
            } else {
               text = statement.getText(rejectedDriversIndex);
            }

            event.setRejectedDrivers(text);
            if (statement.isNull(parentIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(parentIndex);
            }

            // The column named parent fills the parent event sequence.
            event.setParentEventSequence(longValue);
            if (statement.isNull(ecmVinIndex)) {
               text = null;
            } else {
               text = statement.getText(ecmVinIndex);
            }

            event.setEcmVin(text);
            if (statement.isNull(workshiftBeginningIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(workshiftBeginningIndex);
            }

            event.setWorkshiftBeginning(longValue);
            if (statement.isNull(workshiftEndIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(workshiftEndIndex);
            }

            event.setWorkshiftEnd(longValue);
            if (statement.isNull(loggedInOffDutyMsIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(loggedInOffDutyMsIndex);
            }

            event.setLoggedInOffDutyMs(longValue);
            if (statement.isNull(loggedInOnDutyMsIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(loggedInOnDutyMsIndex);
            }

            event.setLoggedInOnDutyMs(longValue);
            if (statement.isNull(offDutyTimeDeferredMsIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(offDutyTimeDeferredMsIndex);
            }

            event.setOffDutyTimeDeferredMs(longValue);
            if (statement.isNull(durationIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(durationIndex);
            }

            event.setDuration(longValue);
            if (statement.isNull(editorUserIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(editorUserIdIndex);
            }

            event.setEditorUserId(longValue);
            Double doubleValue;
            if (statement.isNull(distanceIndex)) {
               doubleValue = null;
            } else {
               // getDouble keeps the fractional part that getLong would drop.
               doubleValue = statement.getDouble(distanceIndex);
            }

            event.setDistance(doubleValue);
            if (statement.isNull(headingIndex)) {
               text = null;
            } else {
               text = statement.getText(headingIndex);
            }

            event.setHeading(text);
            events.add(event);
         }

         result = events;
      } finally {
         // Released before returning, including when a row read throws partway through the list.
         statement.close();
      }

      return result;
   }

   /**
    * Same query and mapping as loadTypeNineEvents, but the connection comes first and the key
    * second; case 3 calls this one and case 0 the other. Returns an ArrayList of EldEvent in
    * ascending timestamp order, empty when the driver has no matching row.
    */
   private static final ArrayList loadEventsOfTypeNine(SQLiteConnection connection, long driverId) throws Exception {
      // event_type 9, event_code 10 and record_status 1 are literals, so the driver id is the only
      // bound value.
      String sql = "SELECT * FROM eld_event WHERE driver_id=? AND event_type=9 AND record_status=1 AND event_code=10 ORDER BY timestamp ASC";
      SQLiteStatement statement = connection.prepare(sql);

      ArrayList result;
      try {
         // Must run before step(). An unbound parameter is NULL in SQLite, and driver_id = NULL
         // matches no row, so skipping this would always give an empty list.
         statement.bindLong(1, driverId);
         // Lookups happen before stepping; any missing column name throws and the finally still
         // closes the statement.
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
         ArrayList events = new ArrayList();

         // step() returns true for each available row, and the body builds one EldEvent per row.
         while(statement.step()) {
            EldEvent event = new EldEvent();
            Long longValue;
            if (statement.isNull(idIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(idIndex);
            }

            event.setId(longValue);
            if (statement.isNull(driverIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(driverIdIndex);
            }

            event.setDriverId(longValue);
            if (statement.isNull(eventIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(eventIdIndex);
            }

            event.setEventId(longValue);
            if (statement.isNull(coDriverIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(coDriverIdIndex);
            }

            event.setCoDriverId(longValue);
            if (statement.isNull(truckIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(truckIdIndex);
            }

            event.setTruckId(longValue);
            String text;
            if (statement.isNull(truckVinIndex)) {
               text = null;
            } else {
               text = statement.getText(truckVinIndex);
            }

            event.setTruckVin(text);
            if (statement.isNull(eventSequenceIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(eventSequenceIndex);
            }

            event.setEventSequence(longValue);
            Integer intValue;
            if (statement.isNull(recordStatusIndex)) {
               intValue = null;
            } else {
               intValue = (int)statement.getLong(recordStatusIndex);
            }

            event.setRecordStatus(intValue);
            if (statement.isNull(cityIndex)) {
               text = null;
            } else {
               text = statement.getText(cityIndex);
            }

            event.setCity(text);
            if (statement.isNull(countryIndex)) {
               text = null;
            } else {
               text = statement.getText(countryIndex);
            }

            event.setCountry(text);
            if (statement.isNull(provStateIndex)) {
               text = null;
            } else {
               text = statement.getText(provStateIndex);
            }

            event.setProvState(text);
            if (statement.isNull(distanceSinceLastValidCoordsIndex)) {
               text = null;
            } else {
               text = statement.getText(distanceSinceLastValidCoordsIndex);
            }

            event.setDistanceSinceLastValidCoords(text);
            if (statement.isNull(recordOriginIndex)) {
               intValue = null;
            } else {
               intValue = (int)statement.getLong(recordOriginIndex);
            }

            event.setRecordOrigin(intValue);
            if (statement.isNull(eventTypeIndex)) {
               intValue = null;
            } else {
               intValue = (int)statement.getLong(eventTypeIndex);
            }

            event.setEventType(intValue);
            if (statement.isNull(eventCodeIndex)) {
               intValue = null;
            } else {
               // event_code is narrowed to int; by the WHERE clause every returned event has code
               // 10.
               intValue = (int)statement.getLong(eventCodeIndex);
            }

            event.setEventCode(intValue);
            if (statement.isNull(timestampIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(timestampIndex);
            }

            event.setTimestamp(longValue);
            if (statement.isNull(totalVehicleMilesIndex)) {
               text = null;
            } else {
               text = statement.getText(totalVehicleMilesIndex);
            }

            event.setTotalVehicleMiles(text);
            if (statement.isNull(totalEngineHoursIndex)) {
               text = null;
            } else {
               text = statement.getText(totalEngineHoursIndex);
            }

            event.setTotalEngineHours(text);
            if (statement.isNull(latitudeIndex)) {
               text = null;
            } else {
               text = statement.getText(latitudeIndex);
            }

            event.setLatitude(text);
            if (statement.isNull(longitudeIndex)) {
               text = null;
            } else {
               text = statement.getText(longitudeIndex);
            }

            event.setLongitude(text);
            if (statement.isNull(latitudePhoneIndex)) {
               text = null;
            } else {
               text = statement.getText(latitudePhoneIndex);
            }

            event.setLatitudePhone(text);
            if (statement.isNull(longitudePhoneIndex)) {
               text = null;
            } else {
               text = statement.getText(longitudePhoneIndex);
            }

            event.setLongitudePhone(text);
            if (statement.isNull(locationDescriptionIndex)) {
               text = null;
            } else {
               text = statement.getText(locationDescriptionIndex);
            }

            event.setLocationDescription(text);
            if (statement.isNull(malfunctionDiagnosticCodeIndex)) {
               text = null;
            } else {
               text = statement.getText(malfunctionDiagnosticCodeIndex);
            }

            event.setMalfunctionDiagnosticCode(text);
            if (statement.isNull(commentIndex)) {
               text = null;
            } else {
               text = statement.getText(commentIndex);
            }

            event.setComment(text);
            if (statement.isNull(driverCertifiedIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(driverCertifiedIndex);
            }

            event.setDriverCertified(longValue);
            if (statement.isNull(shippingJsonIndex)) {
               text = null;
            } else {
               text = statement.getText(shippingJsonIndex);
            }

            event.setShippingJson(text);
            if (statement.isNull(orgIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(orgIdIndex);
            }

            event.setOrgId(longValue);
            if (statement.isNull(certifiedDateIndex)) {
               text = null;
            } else {
               text = statement.getText(certifiedDateIndex);
            }

            event.setCertifiedDate(text);
            if (statement.isNull(trailerJsonIndex)) {
               text = null;
            } else {
               text = statement.getText(trailerJsonIndex);
            }

            event.setTrailerJson(text);
            if (statement.isNull(eldSerialNumberIndex)) {
               text = null;
            } else {
               text = statement.getText(eldSerialNumberIndex);
            }

            event.setEldSerialNumber(text);
            if (statement.isNull(deleteTimeIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(deleteTimeIndex);
            }

            event.setDeleteTime(longValue);
            if (statement.isNull(truckNumberIndex)) {
               text = null;
            } else {
               text = statement.getText(truckNumberIndex);
            }

            event.setTruckNumber(text);
            if (statement.isNull(eldSequenceIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(eldSequenceIndex);
            }

            event.setEldSequence(longValue);
            if (statement.isNull(rejectedDriversIndex)) {
               text = null;
            } else {
               text = statement.getText(rejectedDriversIndex);
            }

            event.setRejectedDrivers(text);
            if (statement.isNull(parentIndex)) {
               longValue = null;
            } else {
               // parent is stored as a long and becomes the event's parent event sequence.
               longValue = statement.getLong(parentIndex);
            }

            event.setParentEventSequence(longValue);
            if (statement.isNull(ecmVinIndex)) {
               text = null;
            } else {
               text = statement.getText(ecmVinIndex);
            }

            event.setEcmVin(text);
            if (statement.isNull(workshiftBeginningIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(workshiftBeginningIndex);
            }

            event.setWorkshiftBeginning(longValue);
            if (statement.isNull(workshiftEndIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(workshiftEndIndex);
            }

            event.setWorkshiftEnd(longValue);
            if (statement.isNull(loggedInOffDutyMsIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(loggedInOffDutyMsIndex);
            }

            event.setLoggedInOffDutyMs(longValue);
            if (statement.isNull(loggedInOnDutyMsIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(loggedInOnDutyMsIndex);
            }

            event.setLoggedInOnDutyMs(longValue);
            if (statement.isNull(offDutyTimeDeferredMsIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(offDutyTimeDeferredMsIndex);
            }

            event.setOffDutyTimeDeferredMs(longValue);
            if (statement.isNull(durationIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(durationIndex);
            }

            event.setDuration(longValue);
            if (statement.isNull(editorUserIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(editorUserIdIndex);
            }

            event.setEditorUserId(longValue);
            Double doubleValue;
            if (statement.isNull(distanceIndex)) {
               doubleValue = null;
            } else {
               doubleValue = statement.getDouble(distanceIndex);
            }

            event.setDistance(doubleValue);
            if (statement.isNull(headingIndex)) {
               text = null;
            } else {
               text = statement.getText(headingIndex);
            }

            event.setHeading(text);
            // Appending in step order preserves the ascending timestamp order from the SQL.
            events.add(event);
         }

         result = events;
      } finally {
         // Closes the statement even on failure; the list is complete by the time result is
         // assigned.
         statement.close();
      }

      return result;
   }

   /**
    * Reads every messages row for the session into a Message. Each row also carries a sender and
    * an attachment flattened into prefixed columns. These are rebuilt into a User and a
    * MessageAttachment, or left null when all their columns are NULL, and attached to the Message
    * before it is added. Returns an empty list when the session has no messages.
    */
   private static final ArrayList loadSessionMessages(long sessionId, SQLiteConnection connection) throws Exception {
      // There is no ORDER BY, so the list order is whatever SQLite returns; code that needs
      // chronological order has to sort the result itself, for example by create date.
      String sql = "SELECT * FROM messages WHERE messages.session_id = ?";
      SQLiteStatement statement = connection.prepare(sql);

      ArrayList result;
      try {
         // The key is the session id compared with messages.session_id.
         statement.bindLong(1, sessionId);
         // entity_id is looked up like the others, but its value is later read with no null check.
         int entityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "entity_id");
         int messageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_id");
         int messageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
         int messageTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_type");
         int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
         int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_id");
         int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
         int messagingProviderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messaging_provider_id");
         int refIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ref_id");
         int instructionCategoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instruction_category");
         int instructionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instruction_type");
         int instructionPerformedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instruction_performed");
         int createDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_date");
         int performedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "performed_date");
         int truckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
         int latIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lat");
         int lngIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lng");
         int parentMessageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent_message_id");
         int instructionSyncIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instruction_sync");
         int messageSessionDtoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_session_dto");
         int userNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_name");
         int organizationDtoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "organization_dto");
         int documentTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "document_type");
         // Nine columns prefixed message_user_ hold the sender's fields flattened into the message
         // row; they are read back together into one User object.
         int userUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_user_userId");
         int userFirstNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_user_firstName");
         int userLastNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_user_lastName");
         int userFullNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_user_fullName");
         int userLoginNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_user_loginName");
         int userActiveIndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_user_activeInd");
         int userOrganizationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_user_organizationId");
         int userUserTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_user_userType");
         int userMasterDbRefIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_user_masterDBRefId");
         // Nine columns prefixed message_attachment_ hold the attachment's fields; they are read
         // back together into one MessageAttachment object.
         int attachmentSrcIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_attachment_src");
         int attachmentThumbnailSrcIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_attachment_thumbnail_src");
         int attachmentOriginalFileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_attachment_original_file_name");
         int attachmentUploadedFileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_attachment_uploaded_file_name");
         int attachmentThumbnailFileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_attachment_thumbnail_file_name");
         int attachmentLatitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_attachment_latitude");
         int attachmentLongitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_attachment_longitude");
         int attachmentTripIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_attachment_trip_id");
         int attachmentTripDocumentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_attachment_trip_document_id");
         // Built after all 41 lookups succeed, so a missing column never yields a partial list.
         ArrayList messages = new ArrayList();

         // One Message per row; with no rows the loop is skipped and the empty list is returned.
         while(statement.step()) {
            User user;
            // The sender is null only when all nine user columns are NULL. If even one has a
            // value, say only firstName, a User is still built with the other eight fields null.
            if (statement.isNull(userUserIdIndex)
               && statement.isNull(userFirstNameIndex)
               && statement.isNull(userLastNameIndex)
               && statement.isNull(userFullNameIndex)
               && statement.isNull(userLoginNameIndex)
               && statement.isNull(userActiveIndIndex)
               && statement.isNull(userOrganizationIdIndex)
               && statement.isNull(userUserTypeIndex)
               && statement.isNull(userMasterDbRefIdIndex)) {
               user = null;
            } else {
               Integer userId;
               if (statement.isNull(userUserIdIndex)) {
                  userId = null;
               } else {
                  // The user id column is narrowed from long to int, so a value past the int range
                  // wraps; for example 2147483648 becomes -2147483648.
                  userId = (int)statement.getLong(userUserIdIndex);
               }

               String firstName;
               if (statement.isNull(userFirstNameIndex)) {
                  firstName = null;
               } else {
                  firstName = statement.getText(userFirstNameIndex);
               }

               String lastName;
               if (statement.isNull(userLastNameIndex)) {
                  lastName = null;
               } else {
                  lastName = statement.getText(userLastNameIndex);
               }

               String fullName;
               if (statement.isNull(userFullNameIndex)) {
                  fullName = null;
               } else {
                  fullName = statement.getText(userFullNameIndex);
               }

               String loginName;
               if (statement.isNull(userLoginNameIndex)) {
                  loginName = null;
               } else {
                  loginName = statement.getText(userLoginNameIndex);
               }

               String activeInd;
               if (statement.isNull(userActiveIndIndex)) {
                  activeInd = null;
               } else {
                  // activeInd is read as text, not as a number or a Boolean.
                  activeInd = statement.getText(userActiveIndIndex);
               }

               Integer organizationId;
               if (statement.isNull(userOrganizationIdIndex)) {
                  organizationId = null;
               } else {
                  // The organization id is narrowed to int the same way, so it must fit in 32 bits
                  // to survive.
                  organizationId = (int)statement.getLong(userOrganizationIdIndex);
               }

               String userType;
               if (statement.isNull(userUserTypeIndex)) {
                  userType = null;
               } else {
                  userType = statement.getText(userUserTypeIndex);
               }

               Integer masterDbRefId;
               if (statement.isNull(userMasterDbRefIdIndex)) {
                  masterDbRefId = null;
               } else {
                  masterDbRefId = (int)statement.getLong(userMasterDbRefIdIndex);
               }

               // The nine values go to the constructor by position, in the same order as the
               // column lookups. Several neighbouring parameters share a type, such as firstName
               // and lastName, so reordering these arguments would compile and silently swap
               // fields.
               user = new User(userId, firstName, lastName, fullName, loginName, activeInd, organizationId, userType, masterDbRefId);
            }

            MessageAttachment attachment;
            // Same rule as for the sender: all nine attachment columns NULL gives a null
            // attachment, while any one non-NULL column gives a MessageAttachment with the rest
            // null.
            if (statement.isNull(attachmentSrcIndex)
               && statement.isNull(attachmentThumbnailSrcIndex)
               && statement.isNull(attachmentOriginalFileNameIndex)
               && statement.isNull(attachmentUploadedFileNameIndex)
               && statement.isNull(attachmentThumbnailFileNameIndex)
               && statement.isNull(attachmentLatitudeIndex)
               && statement.isNull(attachmentLongitudeIndex)
               && statement.isNull(attachmentTripIdIndex)
               && statement.isNull(attachmentTripDocumentIdIndex)) {
               attachment = null;
            } else {
               String src;
               if (statement.isNull(attachmentSrcIndex)) {
                  src = null;
               } else {
                  src = statement.getText(attachmentSrcIndex);
               }

               String thumbnailSrc;
               if (statement.isNull(attachmentThumbnailSrcIndex)) {
                  thumbnailSrc = null;
               } else {
                  thumbnailSrc = statement.getText(attachmentThumbnailSrcIndex);
               }

               String originalFileName;
               if (statement.isNull(attachmentOriginalFileNameIndex)) {
                  originalFileName = null;
               } else {
                  originalFileName = statement.getText(attachmentOriginalFileNameIndex);
               }

               String uploadedFileName;
               if (statement.isNull(attachmentUploadedFileNameIndex)) {
                  uploadedFileName = null;
               } else {
                  uploadedFileName = statement.getText(attachmentUploadedFileNameIndex);
               }

               String thumbnailFileName;
               if (statement.isNull(attachmentThumbnailFileNameIndex)) {
                  thumbnailFileName = null;
               } else {
                  thumbnailFileName = statement.getText(attachmentThumbnailFileNameIndex);
               }

               String latitude;
               if (statement.isNull(attachmentLatitudeIndex)) {
                  latitude = null;
               } else {
                  // The attachment's coordinates, trip id and trip document id are all carried as
                  // strings.
                  latitude = statement.getText(attachmentLatitudeIndex);
               }

               String longitude;
               if (statement.isNull(attachmentLongitudeIndex)) {
                  longitude = null;
               } else {
                  longitude = statement.getText(attachmentLongitudeIndex);
               }

               String tripId;
               if (statement.isNull(attachmentTripIdIndex)) {
                  tripId = null;
               } else {
                  tripId = statement.getText(attachmentTripIdIndex);
               }

               String tripDocumentId;
               if (statement.isNull(attachmentTripDocumentIdIndex)) {
                  tripDocumentId = null;
               } else {
                  tripDocumentId = statement.getText(attachmentTripDocumentIdIndex);
               }

               // All nine arguments are String and positional, so their order must match the
               // constructor's parameters; the compiler would not catch a swap.
               attachment = new MessageAttachment(src, thumbnailSrc, originalFileName, uploadedFileName, thumbnailFileName, latitude, longitude, tripId, tripDocumentId);
            }

            // Created after its embedded parts are built, so both can be attached once the scalar
            // fields are set.
            Message message = new Message();
            // entity_id is read straight into a primitive long with no isNull check, so the column
            // is treated as always present; a NULL there would come back as 0.
            message.setEntityId(statement.getLong(entityIdIndex));
            Long longValue;
            if (statement.isNull(messageIdIndex)) {
               longValue = null;
            } else {
               // message_id is a nullable Long, unlike entity_id above.
               longValue = statement.getLong(messageIdIndex);
            }

            message.setMessageId(longValue);
            String text;
            if (statement.isNull(messageIndex)) {
               text = null;
            } else {
               text = statement.getText(messageIndex);
            }

            message.setMessage(text);
            if (statement.isNull(messageTypeIndex)) {
               text = null;
            } else {
               text = statement.getText(messageTypeIndex);
            }

            message.setMessageType(text);
            if (statement.isNull(userIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(userIdIndex);
            }

            message.setUserId(longValue);
            if (statement.isNull(sessionIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(sessionIdIndex);
            }

            message.setSessionId(longValue);
            if (statement.isNull(orgIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(orgIdIndex);
            }

            message.setOrgId(longValue);
            if (statement.isNull(messagingProviderIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(messagingProviderIdIndex);
            }

            message.setMessagingProviderId(longValue);
            if (statement.isNull(refIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(refIdIndex);
            }

            message.setRefId(longValue);
            if (statement.isNull(instructionCategoryIndex)) {
               text = null;
            } else {
               text = statement.getText(instructionCategoryIndex);
            }

            message.setInstructionCategory(text);
            if (statement.isNull(instructionTypeIndex)) {
               text = null;
            } else {
               text = statement.getText(instructionTypeIndex);
            }

            message.setInstructionType(text);
            if (statement.isNull(instructionPerformedIndex)) {
               text = null;
            } else {
               text = statement.getText(instructionPerformedIndex);
            }

            message.setInstructionPerformed(text);
            if (statement.isNull(createDateIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(createDateIndex);
            }

            message.setCreateDate(longValue);
            if (statement.isNull(performedDateIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(performedDateIndex);
            }

            message.setPerformedDate(longValue);
            if (statement.isNull(truckNumberIndex)) {
               text = null;
            } else {
               text = statement.getText(truckNumberIndex);
            }

            message.setTruckNumber(text);
            if (statement.isNull(latIndex)) {
               text = null;
            } else {
               text = statement.getText(latIndex);
            }

            message.setLat(text);
            if (statement.isNull(lngIndex)) {
               text = null;
            } else {
               text = statement.getText(lngIndex);
            }

            message.setLng(text);
            if (statement.isNull(parentMessageIdIndex)) {
               text = null;
            } else {
               // parent_message_id is read as text, even though message_id itself is read as a
               // number.
               text = statement.getText(parentMessageIdIndex);
            }

            message.setParentMessageId(text);
            if (statement.isNull(instructionSyncIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(instructionSyncIndex);
            }

            // instruction_sync is kept as a nullable Long rather than converted to a Boolean.
            message.setInstructionSync(longValue);
            if (statement.isNull(messageSessionDtoIndex)) {
               text = null;
            } else {
               text = statement.getText(messageSessionDtoIndex);
            }

            message.setMessageSessionDTO(text);
            if (statement.isNull(userNameIndex)) {
               text = null;
            } else {
               text = statement.getText(userNameIndex);
            }

            message.setUserName(text);
            if (statement.isNull(organizationDtoIndex)) {
               text = null;
            } else {
               text = statement.getText(organizationDtoIndex);
            }

            message.setOrganizationDTO(text);
            if (statement.isNull(documentTypeIndex)) {
               text = null;
            } else {
               text = statement.getText(documentTypeIndex);
            }

            message.setDocumentType(text);
            // The sender and attachment built at the top of the loop are attached last; either may
            // be null by the all-NULL checks above.
            message.setUserDTO(user);
            message.setMessageAttachment(attachment);
            // One Message per row, appended in step order.
            messages.add(message);
         }

         result = messages;
      } finally {
         // The statement is closed on every exit path; an exception skips the assignment to
         // result, so no partial list escapes.
         statement.close();
      }

      return result;
   }

   /**
    * Deletes every participants row with the given session_id and returns null. Other tables that
    * refer to the session are left alone; messages and the sessions row have their own delete
    * helpers.
    */
   private static final Object deleteParticipants(long sessionId, SQLiteConnection connection) throws Exception {
      // Only session_id is matched, so all participants of that session go at once; a session with
      // no participants deletes nothing and still completes normally.
      String sql = "DELETE FROM participants Where session_id = ?";
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindLong(1, sessionId);
         // The DELETE executes during this single step(); its boolean result is ignored because a
         // DELETE produces no rows.
         statement.step();
      } finally {
         statement.close();
      }

      // No count is reported; callers learn only that no exception was thrown.
      return null;
   }

   /**
    * Reads every participants row for the session into a Contact, in the order SQLite returns
    * them, and returns an empty list when the session has none.
    */
   private static final ArrayList loadParticipants(long sessionId, SQLiteConnection connection) throws Exception {
      // participants.* selects this table's columns by their own names, which the lookups below
      // depend on.
      String sql = "SELECT participants.* FROM participants WHERE participants.session_id = ?";
      SQLiteStatement statement = connection.prepare(sql);

      ArrayList contacts;
      try {
         statement.bindLong(1, sessionId);
         // Eleven column positions are resolved first; a missing name throws before the list
         // exists.
         int entityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "entity_id");
         int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_id");
         int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
         int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
         int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
         int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
         int activeFlagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "active_flag");
         int lastReadMessageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_read_message_id");
         int isCurrentUserIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_current_user");
         int emailMessageTransferIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email_message_transfer");
         int truckNumberListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truckNumberList");
         // Assigned inside the try, and returned after the finally has closed the statement.
         contacts = new ArrayList();

         // One Contact per row; no rows leaves the list empty.
         while(statement.step()) {
            Contact contact = new Contact();
            // entity_id goes in as a primitive long without a null check, so a NULL would arrive
            // as 0.
            contact.setEntityId(statement.getLong(entityIdIndex));
            Long longValue;
            if (statement.isNull(sessionIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(sessionIdIndex);
            }

            contact.setSessionId(longValue);
            if (statement.isNull(userIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(userIdIndex);
            }

            contact.setUserId(longValue);
            if (statement.isNull(orgIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(orgIdIndex);
            }

            contact.setOrgId(longValue);
            String text;
            if (statement.isNull(usernameIndex)) {
               text = null;
            } else {
               text = statement.getText(usernameIndex);
            }

            contact.setUserName(text);
            if (statement.isNull(typeIndex)) {
               text = null;
            } else {
               text = statement.getText(typeIndex);
            }

            contact.setType(text);
            if (statement.isNull(activeFlagIndex)) {
               text = null;
            } else {
               // active_flag stays a string; it is not turned into a Boolean the way
               // is_current_user is below.
               text = statement.getText(activeFlagIndex);
            }

            contact.setActiveFlag(text);
            if (statement.isNull(lastReadMessageIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(lastReadMessageIdIndex);
            }

            contact.setLastReadMessageId(longValue);
            Integer intValue;
            if (statement.isNull(isCurrentUserIndex)) {
               intValue = null;
            } else {
               // is_current_user is first read as a narrowed int so that NULL can be told apart
               // from 0.
               intValue = (int)statement.getLong(isCurrentUserIndex);
            }

            Boolean isCurrentUser;
            // Maps the stored number to a three-state Boolean: NULL gives null, 0 gives false and
            // any other value gives true, so both 1 and 2 give true.
            if (intValue == null) {
               isCurrentUser = null;
            } else if (intValue != 0) {
               isCurrentUser = true;
            } else {
               isCurrentUser = false;
            }

            contact.setCurrentUser(isCurrentUser);
            if (statement.isNull(emailMessageTransferIndex)) {
               text = null;
            } else {
               text = statement.getText(emailMessageTransferIndex);
            }

            contact.setEmailMessageTransfer(text);
            if (statement.isNull(truckNumberListIndex)) {
               text = null;
            } else {
               text = statement.getText(truckNumberListIndex);
            }

            contact.setTruckNumberList(text);
            // Each row becomes its own Contact in the result list.
            contacts.add(contact);
         }
      } finally {
         statement.close();
      }

      return contacts;
   }

   /**
    * Builds the session's embedded current-user record from six columns of the row the statement
    * is positioned on. The caller must already have stepped onto a row and passes the indexes it
    * resolved earlier; this method neither steps nor closes the statement. Each NULL column
    * becomes a null field.
    */
   private static final SessionCurrentUser readCurrentUser(SQLiteStatement statement, int sessionIdIndex, int userIdIndex, int orgIdIndex, int lastReadMessageIdIndex, int isImportantIndex, int emailMessageTransferIndex) {
      Long sessionId;
      if (statement.isNull(sessionIdIndex)) {
         sessionId = null;
      } else {
         // The session, user, org and last-read ids are kept as Long, with no narrowing to int.
         sessionId = statement.getLong(sessionIdIndex);
      }

      Long userId;
      if (statement.isNull(userIdIndex)) {
         userId = null;
      } else {
         userId = statement.getLong(userIdIndex);
      }

      Long orgId;
      if (statement.isNull(orgIdIndex)) {
         orgId = null;
      } else {
         orgId = statement.getLong(orgIdIndex);
      }

      Long lastReadMessageId;
      if (statement.isNull(lastReadMessageIdIndex)) {
         lastReadMessageId = null;
      } else {
         lastReadMessageId = statement.getLong(lastReadMessageIdIndex);
      }

      String isImportant;
      if (statement.isNull(isImportantIndex)) {
         isImportant = null;
      } else {
         // is_important is read as text, so its values stay strings rather than Booleans.
         isImportant = statement.getText(isImportantIndex);
      }

      String emailMessageTransfer;
      if (statement.isNull(emailMessageTransferIndex)) {
         emailMessageTransfer = null;
      } else {
         emailMessageTransfer = statement.getText(emailMessageTransferIndex);
      }

      // Arguments are positional: session id, user id, org id, last-read message id, then the two
      // strings. The two String fields could be swapped without a compile error.
      return new SessionCurrentUser(sessionId, userId, orgId, lastReadMessageId, isImportant, emailMessageTransfer);
   }

   /**
    * Looks up the sessions row whose session_id equals the key and returns it as a Session, or
    * null when there is no such row. Only the first row produced is read, so any further rows
    * sharing that session_id are ignored. The embedded current-user record comes from the
    * current_user_ prefixed columns through readCurrentUser.
    */
   private static final Session loadSession(long sessionId, SQLiteConnection connection) throws Exception {
      // Matches sessions.session_id, not entity_id, so the key must be a session id.
      String sql = "SELECT * FROM sessions WHERE sessions.session_id = ?";
      SQLiteStatement statement = connection.prepare(sql);

      Session result;
      try {
         statement.bindLong(1, sessionId);
         // Twenty-seven column positions are resolved before stepping; a missing one throws and
         // the finally still closes the statement.
         int entityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "entity_id");
         int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_id");
         int sessionNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_name");
         int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
         int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
         int departmentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "department_id");
         int createDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_date");
         int lastSessionMessageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_session_message");
         int lastSessionMessageDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_session_message_date");
         int ownerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner");
         int unreadMessagesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread_messages");
         int refSessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ref_session_id");
         int lastMessageTeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_message_te_id");
         int clientUpdateDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "client_update_date");
         int updateDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_date");
         int isTeAdviserSessionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_te_adviser_session");
         int isArchiveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_archive");
         int ownerFullNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner_full_name");
         int isDriverIsSessionInitiatorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_driver_is_session_initiator");
         int isForumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_forum");
         int updateFromServerDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_from_server_date");
         // These six current_user_ columns hold the session's current-user record flattened into
         // the sessions row.
         int currentUserSessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_user_session_id");
         int currentUserUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_user_user_id");
         int currentUserOrgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_user_org_id");
         int currentUserLastReadMessageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_user_last_read_message_id");
         int currentUserIsImportantIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_user_is_important");
         int currentUserEmailMessageTransferIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_user_email_message_transfer");
         // step() is called once. True means a row is available and a Session is built from it;
         // false means no match, and the method returns null.
         if (statement.step()) {
            SessionCurrentUser currentUser;
            // The current-user record is null only when all six of its columns are NULL. Any
            // non-NULL column makes readCurrentUser build it, with the remaining fields null.
            if (statement.isNull(currentUserSessionIdIndex)
               && statement.isNull(currentUserUserIdIndex)
               && statement.isNull(currentUserOrgIdIndex)
               && statement.isNull(currentUserLastReadMessageIdIndex)
               && statement.isNull(currentUserIsImportantIndex)
               && statement.isNull(currentUserEmailMessageTransferIndex)) {
               currentUser = null;
            } else {
               currentUser = readCurrentUser(statement, currentUserSessionIdIndex, currentUserUserIdIndex, currentUserOrgIdIndex, currentUserLastReadMessageIdIndex, currentUserIsImportantIndex, currentUserEmailMessageTransferIndex);
            }

            // Built only when a row exists, so a missing session never yields an empty Session
            // object.
            Session session = new Session();
            // entity_id is read as a primitive long without a null check, as in the other entity
            // readers.
            session.setEntityId(statement.getLong(entityIdIndex));
            Long longValue;
            if (statement.isNull(sessionIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(sessionIdIndex);
            }

            session.setSessionId(longValue);
            String text;
            if (statement.isNull(sessionNameIndex)) {
               text = null;
            } else {
               text = statement.getText(sessionNameIndex);
            }

            session.setSessionName(text);
            if (statement.isNull(orgIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(orgIdIndex);
            }

            session.setOrgId(longValue);
            if (statement.isNull(userIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(userIdIndex);
            }

            session.setUserId(longValue);
            if (statement.isNull(departmentIdIndex)) {
               text = null;
            } else {
               // department_id is read as text, not as a number.
               text = statement.getText(departmentIdIndex);
            }

            session.setDepartmentId(text);
            if (statement.isNull(createDateIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(createDateIndex);
            }

            session.setCreateDate(longValue);
            if (statement.isNull(lastSessionMessageIndex)) {
               text = null;
            } else {
               text = statement.getText(lastSessionMessageIndex);
            }

            session.setLastSessionMessage(text);
            if (statement.isNull(lastSessionMessageDateIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(lastSessionMessageDateIndex);
            }

            session.setLastSessionMessageDate(longValue);
            if (statement.isNull(ownerIndex)) {
               text = null;
            } else {
               text = statement.getText(ownerIndex);
            }

            session.setOwner(text);
            Integer intValue;
            if (statement.isNull(unreadMessagesIndex)) {
               intValue = null;
            } else {
               // unread_messages is narrowed to int; a stored 7 gives 7, while a value past the
               // int range would wrap.
               intValue = (int)statement.getLong(unreadMessagesIndex);
            }

            session.setUnreadMessages(intValue);
            if (statement.isNull(refSessionIdIndex)) {
               text = null;
            } else {
               text = statement.getText(refSessionIdIndex);
            }

            session.setRefSessionId(text);
            if (statement.isNull(lastMessageTeIdIndex)) {
               text = null;
            } else {
               text = statement.getText(lastMessageTeIdIndex);
            }

            session.setLastMessageTEId(text);
            if (statement.isNull(clientUpdateDateIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(clientUpdateDateIndex);
            }

            session.setClientUpdateDate(longValue);
            if (statement.isNull(updateDateIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(updateDateIndex);
            }

            session.setUpdateDate(longValue);
            if (statement.isNull(isTeAdviserSessionIndex)) {
               text = null;
            } else {
               // is_te_adviser_session and is_archive are both kept as strings, not turned into
               // Booleans.
               text = statement.getText(isTeAdviserSessionIndex);
            }

            session.setIsTEAdviserSession(text);
            if (statement.isNull(isArchiveIndex)) {
               text = null;
            } else {
               text = statement.getText(isArchiveIndex);
            }

            session.setIsArchive(text);
            if (statement.isNull(ownerFullNameIndex)) {
               text = null;
            } else {
               text = statement.getText(ownerFullNameIndex);
            }

            session.setOwnerFullName(text);
            if (statement.isNull(isDriverIsSessionInitiatorIndex)) {
               intValue = null;
            } else {
               intValue = (int)statement.getLong(isDriverIsSessionInitiatorIndex);
            }

            Boolean isDriverIsSessionInitiator;
            // is_driver_is_session_initiator becomes a three-state Boolean: NULL gives null, 0
            // gives false and any other number gives true.
            if (intValue == null) {
               isDriverIsSessionInitiator = null;
            } else if (intValue != 0) {
               isDriverIsSessionInitiator = true;
            } else {
               isDriverIsSessionInitiator = false;
            }

            session.setDriverIsSessionInitiator(isDriverIsSessionInitiator);
            if (statement.isNull(isForumIndex)) {
               intValue = null;
            } else {
               // is_forum is narrowed to int and passed on as an Integer, without the Boolean
               // conversion used just above.
               intValue = (int)statement.getLong(isForumIndex);
            }

            session.setForum(intValue);
            if (statement.isNull(updateFromServerDateIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(updateFromServerDateIndex);
            }

            session.setUpdateFromServerDate(longValue);
            // The current-user record, possibly null, is attached after the scalar fields.
            session.setCurrentUserMessageSessionActionDTO(currentUser);
            result = session;
         } else {
            // No matching row: the method returns null rather than throwing.
            result = null;
         }
      } finally {
         // Closes the statement whether a Session was built, none was found, or a read failed.
         statement.close();
      }

      return result;
   }

   /**
    * Looks up the load_board row with the given loadId and returns it as a LoadBoard, or null when
    * there is none; only the first row produced is read. The stop list, the offer list and the
    * contacts come back as raw text with no parsing here.
    */
   private static final LoadBoard loadLoadBoard(long loadId, SQLiteConnection connection) throws Exception {
      String sql = "SELECT * FROM load_board where loadId=?";
      SQLiteStatement statement = connection.prepare(sql);

      LoadBoard result;
      try {
         statement.bindLong(1, loadId);
         // Nineteen column positions are resolved before stepping; a missing name throws.
         int loadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "loadId");
         int updateDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateDate");
         int createDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createDate");
         int commentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comments");
         int deadHeadOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deadHeadOrigin");
         int lengthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "length");
         int temperatureInIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temperatureIn");
         int weightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
         int initialDistanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initialDistance");
         int fpIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fp");
         int loadStopDtoListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "loadStopDTOList");
         int offerDtoListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "offerDTOList");
         int initRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initRate");
         int phoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone");
         int coveredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "covered");
         int vehicleTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vehicleType");
         int contactsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contacts");
         int emailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
         int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
         // result starts as null, so an empty result set returns null without an else branch.
         result = null;
         // Reads at most one row; a second row with the same loadId would not be looked at.
         if (statement.step()) {
            // Built only when a row exists, so the null result always means no matching row.
            LoadBoard board = new LoadBoard();
            Long longValue;
            if (statement.isNull(loadIdIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(loadIdIndex);
            }

            board.setLoadId(longValue);
            if (statement.isNull(updateDateIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(updateDateIndex);
            }

            board.setUpdateDate(longValue);
            if (statement.isNull(createDateIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(createDateIndex);
            }

            board.setCreateDate(longValue);
            String text;
            if (statement.isNull(commentsIndex)) {
               text = null;
            } else {
               text = statement.getText(commentsIndex);
            }

            board.setComments(text);
            Double doubleValue;
            if (statement.isNull(deadHeadOriginIndex)) {
               doubleValue = null;
            } else {
               // deadHeadOrigin is the only load field read as a double, so a value like 35.7
               // keeps its fraction.
               doubleValue = statement.getDouble(deadHeadOriginIndex);
            }

            board.setDeadHeadOrigin(doubleValue);
            if (statement.isNull(lengthIndex)) {
               longValue = null;
            } else {
               // length, weight, initialDistance and initRate are read as Long. getLong truncates
               // a stored real value, so 12.9 would come back as 12.
               longValue = statement.getLong(lengthIndex);
            }

            board.setLength(longValue);
            if (statement.isNull(temperatureInIndex)) {
               text = null;
            } else {
               text = statement.getText(temperatureInIndex);
            }

            board.setTemperatureIn(text);
            if (statement.isNull(weightIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(weightIndex);
            }

            board.setWeight(longValue);
            if (statement.isNull(initialDistanceIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(initialDistanceIndex);
            }

            board.setInitialDistance(longValue);
            if (statement.isNull(fpIndex)) {
               text = null;
            } else {
               text = statement.getText(fpIndex);
            }

            board.setFp(text);
            if (statement.isNull(loadStopDtoListIndex)) {
               text = null;
            } else {
               // loadStopDTOList and offerDTOList are copied as raw text with no parsing.
               text = statement.getText(loadStopDtoListIndex);
            }

            board.setLoadStopDTOList(text);
            if (statement.isNull(offerDtoListIndex)) {
               text = null;
            } else {
               text = statement.getText(offerDtoListIndex);
            }

            board.setOfferDTOList(text);
            if (statement.isNull(initRateIndex)) {
               longValue = null;
            } else {
               longValue = statement.getLong(initRateIndex);
            }

            board.setInitRate(longValue);
            if (statement.isNull(phoneIndex)) {
               text = null;
            } else {
               text = statement.getText(phoneIndex);
            }

            board.setPhone(text);
            if (statement.isNull(coveredIndex)) {
               text = null;
            } else {
               // covered is read as text rather than as a Boolean.
               text = statement.getText(coveredIndex);
            }

            board.setCovered(text);
            if (statement.isNull(vehicleTypeIndex)) {
               text = null;
            } else {
               text = statement.getText(vehicleTypeIndex);
            }

            board.setVehicleType(text);
            if (statement.isNull(contactsIndex)) {
               text = null;
            } else {
               text = statement.getText(contactsIndex);
            }

            board.setContacts(text);
            if (statement.isNull(emailIndex)) {
               text = null;
            } else {
               text = statement.getText(emailIndex);
            }

            board.setEmail(text);
            if (statement.isNull(statusIndex)) {
               text = null;
            } else {
               text = statement.getText(statusIndex);
            }

            board.setStatus(text);
            result = board;
         }
      } finally {
         // Closed on every path, including when the result is null.
         statement.close();
      }

      return result;
   }

   /**
    * Deletes the load_board row or rows with the given loadId and returns null. A loadId with no
    * row changes nothing and raises no error.
    */
   private static final Object deleteLoadBoard(long loadId, SQLiteConnection connection) throws Exception {
      String sql = "DELETE FROM load_board WHERE loadId=?";
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindLong(1, loadId);
         // The single step() executes the DELETE; its return value is not used.
         statement.step();
      } finally {
         statement.close();
      }

      return null;
   }

   /**
    * Reads the first unsentMessages row for the session into an UnsentMessageModel, or returns
    * null when the session has no row. Four columns are mapped: messageText and fileListJson may
    * be null, but sessionId and createDate are read as primitives.
    */
   private static final UnsentMessageModel loadUnsentMessage(long sessionId, SQLiteConnection connection) throws Exception {
      UnsentMessageModel result;
      // The SQL is written inline, and prepare still runs before the try, so a failure there
      // leaves nothing to close.
      SQLiteStatement statement = connection.prepare("SELECT * FROM unsentMessages WHERE sessionId = ?");

      try {
         statement.bindLong(1, sessionId);
         // Four column positions are resolved first; the lookups throw on a missing name.
         int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId");
         int messageTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageText");
         int fileListJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileListJson");
         int createDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createDate");
         // null stays the result unless step() finds a row below.
         result = null;
         // Only the first row is read; any further rows for the same session are ignored.
         if (statement.step()) {
            // sessionId is read without a null check and narrowed to int; a stored 42 gives 42,
            // but a value beyond the int range wraps.
            int messageSessionId = (int)statement.getLong(sessionIdIndex);
            String messageText;
            if (statement.isNull(messageTextIndex)) {
               messageText = null;
            } else {
               messageText = statement.getText(messageTextIndex);
            }

            String fileListJson;
            if (statement.isNull(fileListJsonIndex)) {
               fileListJson = null;
            } else {
               fileListJson = statement.getText(fileListJsonIndex);
            }

            // createDate is read as a primitive long with no null check, so a NULL there would
            // become 0.
            long createDate = statement.getLong(createDateIndex);
            // Fields are passed by position: session id, text, file list JSON, create date.
            result = new UnsentMessageModel(messageSessionId, messageText, fileListJson, createDate);
         }
      } finally {
         statement.close();
      }

      return result;
   }

   /**
    * Deletes every eld_event row for the driver, whatever its record_status, event_type or
    * event_code, and returns null.
    */
   private static final Object deleteEldEvents(long driverId, SQLiteConnection connection) throws Exception {
      // Unlike the readers, this filter has no status or type condition, so rows of every status
      // and type are removed.
      String sql = "DELETE FROM eld_event WHERE driver_id = ?";
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindLong(1, driverId);
         // The delete runs in this step(); the boolean result is ignored.
         statement.step();
      } finally {
         statement.close();
      }

      return null;
   }

   /**
    * Deletes all messages rows for the session and returns null; participants, drafts and the
    * sessions row are handled by their own delete helpers.
    */
   private static final Object deleteMessages(long sessionId, SQLiteConnection connection) throws Exception {
      String sql = "DELETE FROM messages WHERE session_id = ?";
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindLong(1, sessionId);
         // step() executes the DELETE; the number of removed rows is not reported.
         statement.step();
      } finally {
         statement.close();
      }

      return null;
   }

   /**
    * Removes the session's unsent draft. Unlike the other deletes, it returns the number of rows it
    * changed.
    */
   private static final Object deleteUnsentMessages(long sessionId, SQLiteConnection connection) throws Exception {
      // Matches the sessionId column of unsentMessages, spelled differently from the session_id
      // used by messages, participants and sessions.
      String sql = "DELETE FROM unsentMessages WHERE sessionId = ?";
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindLong(1, sessionId);
         // The delete must complete in step() before the count is read, since the count reflects
         // the most recent change on this connection.
         statement.step();
         // The count is read before the finally closes the statement and is boxed as the result;
         // it is 1 when the session had one draft row and 0 when it had none.
         return SQLiteConnectionUtil.getTotalChangedRows(connection);
      } finally {
         statement.close();
      }
   }

   /**
    * Removes one queue row by id and returns the number of rows it changed. It is
    * reached through the default case of h.
    */
   private static final Object deleteQueueEntry(long id, SQLiteConnection connection) throws Exception {
      // The key is bound as the row id; no other queue column takes part in the match.
      String sql = "DELETE FROM queue WHERE id = ?";
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindLong(1, id);
         statement.step();
         // Read on the same connection right after step(), so the count reflects this delete; it
         // is 0 when no queue row has that id.
         return SQLiteConnectionUtil.getTotalChangedRows(connection);
      } finally {
         statement.close();
      }
   }

   /**
    * Deletes the sessions row or rows with the given session_id and returns null. It touches only
    * the sessions table; the session's messages, participants and unsent draft are removed by
    * cases 9, 14 and 10.
    */
   private static final Object deleteSession(long sessionId, SQLiteConnection connection) throws Exception {
      String sql = "DELETE FROM sessions WHERE session_id=?";
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindLong(1, sessionId);
         // The single step() performs the delete; no count is taken.
         statement.step();
      } finally {
         statement.close();
      }

      return null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so it never fails, and the original
      // throwable, checked or not, is thrown as is. At the call in invoke the compiler infers T as
      // RuntimeException, which is why invoke needs no throws clause.
      throw (T) thrown;
   }
}
