package unnamed;

import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of many prepared database reads, chosen by selector. The single key is the only bound
 * parameter, and each query reads it as a driver id, truck id or row id. Results are returned as
 * Object, so callers must cast to whatever the chosen query yields.
 */
public final class EldEventQuery5 implements Function1 {
    /**
     * Picks the branch in h. Values 0 to 28 map to fixed queries, and every other value, negative
     * ones included, falls to the default truck query.
     */
    public final int selector;
    /**
     * The only value bound to the query's single placeholder. It may be null. In the branches that
     * bind null explicitly, "column = NULL" matches no row in SQL, so those lookups return null.
     */
    public final Long key;

    /**
     * Runs the queries which load ELD events for one driver, mapping each result row onto an EldEvent.
     */
    /**
     * Both values are fixed at construction. key may be null, in which case either query
     * returns an empty list.
     */
    public EldEventQuery5(int selector, Long key) {
        this.selector = selector;
        this.key = key;
    }

    private final Object loadMixedTypeEvents(Object connection) throws Exception {
        // Only rows with record_status 1 are returned. A row qualifies if it has event_type 1,
        // event_type 5, or the single pair event_type 9 with event_code 23. Adding another type
        // means extending this OR group inside its parentheses, because the driver_id and
        // record_status conditions must still apply to every branch.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE driver_id = ? AND ((event_type = 9 AND event_code = 23) OR event_type = 1 OR event_type = 5) AND record_status = 1 ORDER BY timestamp");
        try {
            Long l = this.key;
            // A null key is bound as SQL NULL. "driver_id = NULL" is never true, so a null
            // driver gives an empty list, not every driver's events.
            if (l == null) {
                statement.bindNull(1);
            } else {
                // Parameter 1 is the only placeholder in the query, so this one bind covers the
                // whole statement.
                statement.bindLong(1, l.longValue());
            }
            // The query uses SELECT *, so column positions follow the table layout. Each index is
            // looked up by name once, before stepping, so the row loop does not depend on column
            // order and does not repeat the lookup per row.
            int idCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int eventIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int coDriverIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
            int truckIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int truckVinCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
            int eventSequenceCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
            int recordStatusCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
            int cityCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int countryCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
            int provStateCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
            int distanceSinceLastValidCoordsCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
            int recordOriginCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
            int eventTypeCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventCodeCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
            int timestampCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int totalVehicleMilesCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
            int totalEngineHoursCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
            int latitudeCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int latitudePhoneCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
            int longitudePhoneCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
            int locationDescriptionCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int malfunctionDiagnosticCodeCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
            int commentCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            int driverCertifiedCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
            int shippingJsonCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
            int orgIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int certifiedDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
            int trailerJsonCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
            int eldSerialNumberCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
            int deleteTimeCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
            int truckNumberCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int eldSequenceCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
            int rejectedDriversCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
            int parentCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
            int ecmVinCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
            int workshiftBeginningCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
            int workshiftEndCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
            int loggedInOffDutyMsCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
            int durationCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int editorUserIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
            int distanceCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int headingCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
            // Stays empty when nothing matches. The caller gets an empty list, never null.
            ArrayList events = new ArrayList();
            // Each step() moves to the next row in timestamp order, so the list is chronological.
            // In SQL ascending order, rows with a NULL timestamp come first.
            while (statement.step()) {
                EldEvent eldEvent = new EldEvent();
                // Every field is tested with isNull before it is read. A missing value then stays
                // null on the entity instead of arriving as a zero or empty default from getLong
                // or getText.
                eldEvent.setId(statement.isNull(idCol) ? null : Long.valueOf(statement.getLong(idCol)));
                eldEvent.setDriverId(statement.isNull(driverIdCol) ? null : Long.valueOf(statement.getLong(driverIdCol)));
                eldEvent.setEventId(statement.isNull(eventIdCol) ? null : Long.valueOf(statement.getLong(eventIdCol)));
                eldEvent.setCoDriverId(statement.isNull(coDriverIdCol) ? null : Long.valueOf(statement.getLong(coDriverIdCol)));
                eldEvent.setTruckId(statement.isNull(truckIdCol) ? null : Long.valueOf(statement.getLong(truckIdCol)));
                eldEvent.setTruckVin(statement.isNull(truckVinCol) ? null : statement.getText(truckVinCol));
                eldEvent.setEventSequence(statement.isNull(eventSequenceCol) ? null : Long.valueOf(statement.getLong(eventSequenceCol)));
                // The stored integer is narrowed to int. Only the low 32 bits survive, so a stored
                // 4294967297 would read back as 1. The same narrowing applies to record_origin,
                // event_type and event_code below.
                eldEvent.setRecordStatus(statement.isNull(recordStatusCol) ? null : Integer.valueOf((int) statement.getLong(recordStatusCol)));
                eldEvent.setCity(statement.isNull(cityCol) ? null : statement.getText(cityCol));
                eldEvent.setCountry(statement.isNull(countryCol) ? null : statement.getText(countryCol));
                eldEvent.setProvState(statement.isNull(provStateCol) ? null : statement.getText(provStateCol));
                // This distance, the odometer and engine-hour totals, and the coordinates are read
                // as text and passed on unparsed. Any numeric conversion happens wherever the
                // entity is consumed.
                eldEvent.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsCol) ? null : statement.getText(distanceSinceLastValidCoordsCol));
                eldEvent.setRecordOrigin(statement.isNull(recordOriginCol) ? null : Integer.valueOf((int) statement.getLong(recordOriginCol)));
                eldEvent.setEventType(statement.isNull(eventTypeCol) ? null : Integer.valueOf((int) statement.getLong(eventTypeCol)));
                eldEvent.setEventCode(statement.isNull(eventCodeCol) ? null : Integer.valueOf((int) statement.getLong(eventCodeCol)));
                eldEvent.setTimestamp(statement.isNull(timestampCol) ? null : Long.valueOf(statement.getLong(timestampCol)));
                eldEvent.setTotalVehicleMiles(statement.isNull(totalVehicleMilesCol) ? null : statement.getText(totalVehicleMilesCol));
                eldEvent.setTotalEngineHours(statement.isNull(totalEngineHoursCol) ? null : statement.getText(totalEngineHoursCol));
                eldEvent.setLatitude(statement.isNull(latitudeCol) ? null : statement.getText(latitudeCol));
                eldEvent.setLongitude(statement.isNull(longitudeCol) ? null : statement.getText(longitudeCol));
                eldEvent.setLatitudePhone(statement.isNull(latitudePhoneCol) ? null : statement.getText(latitudePhoneCol));
                eldEvent.setLongitudePhone(statement.isNull(longitudePhoneCol) ? null : statement.getText(longitudePhoneCol));
                eldEvent.setLocationDescription(statement.isNull(locationDescriptionCol) ? null : statement.getText(locationDescriptionCol));
                eldEvent.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeCol) ? null : statement.getText(malfunctionDiagnosticCodeCol));
                eldEvent.setComment(statement.isNull(commentCol) ? null : statement.getText(commentCol));
                eldEvent.setDriverCertified(statement.isNull(driverCertifiedCol) ? null : Long.valueOf(statement.getLong(driverCertifiedCol)));
                eldEvent.setShippingJson(statement.isNull(shippingJsonCol) ? null : statement.getText(shippingJsonCol));
                eldEvent.setOrgId(statement.isNull(orgIdCol) ? null : Long.valueOf(statement.getLong(orgIdCol)));
                // certified_date is kept as text. driver_certified above is read as a long.
                eldEvent.setCertifiedDate(statement.isNull(certifiedDateCol) ? null : statement.getText(certifiedDateCol));
                eldEvent.setTrailerJson(statement.isNull(trailerJsonCol) ? null : statement.getText(trailerJsonCol));
                eldEvent.setEldSerialNumber(statement.isNull(eldSerialNumberCol) ? null : statement.getText(eldSerialNumberCol));
                eldEvent.setDeleteTime(statement.isNull(deleteTimeCol) ? null : Long.valueOf(statement.getLong(deleteTimeCol)));
                eldEvent.setTruckNumber(statement.isNull(truckNumberCol) ? null : statement.getText(truckNumberCol));
                eldEvent.setEldSequence(statement.isNull(eldSequenceCol) ? null : Long.valueOf(statement.getLong(eldSequenceCol)));
                eldEvent.setRejectedDrivers(statement.isNull(rejectedDriversCol) ? null : statement.getText(rejectedDriversCol));
                // The column is named "parent", but its value is stored as the parent event
                // sequence.
                eldEvent.setParentEventSequence(statement.isNull(parentCol) ? null : Long.valueOf(statement.getLong(parentCol)));
                eldEvent.setEcmVin(statement.isNull(ecmVinCol) ? null : statement.getText(ecmVinCol));
                eldEvent.setWorkshiftBeginning(statement.isNull(workshiftBeginningCol) ? null : Long.valueOf(statement.getLong(workshiftBeginningCol)));
                eldEvent.setWorkshiftEnd(statement.isNull(workshiftEndCol) ? null : Long.valueOf(statement.getLong(workshiftEndCol)));
                eldEvent.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsCol) ? null : Long.valueOf(statement.getLong(loggedInOffDutyMsCol)));
                eldEvent.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsCol) ? null : Long.valueOf(statement.getLong(loggedInOnDutyMsCol)));
                eldEvent.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsCol) ? null : Long.valueOf(statement.getLong(offDutyTimeDeferredMsCol)));
                eldEvent.setDuration(statement.isNull(durationCol) ? null : Long.valueOf(statement.getLong(durationCol)));
                eldEvent.setEditorUserId(statement.isNull(editorUserIdCol) ? null : Long.valueOf(statement.getLong(editorUserIdCol)));
                // distance is the only column read as a floating-point value.
                eldEvent.setDistance(statement.isNull(distanceCol) ? null : Double.valueOf(statement.getDouble(distanceCol)));
                eldEvent.setHeading(statement.isNull(headingCol) ? null : statement.getText(headingCol));
                // A new entity is created for every row, so no two list entries share state.
                events.add(eldEvent);
            }
            // The list is fully built before the finally block closes the statement, so the
            // returned events stay usable after close.
            return events;
        } finally {
            // The statement is closed on every path, including when binding or reading a row
            // throws. An exception then leaves no open statement behind, and no partial list is
            // returned.
            statement.close();
        }
    }

    /**
     * Loads only event_type 1 rows with record_status 1 for this driver, oldest first. The row
     * mapping is identical to loadMixedTypeEvents, so a column added to one must be added to both.
     */
    private final Object loadTypeOneEvents(Object connection) throws Exception {
        // This is a narrower form of the mixed query. It returns the same rows as that query's
        // event_type 1 branch and the same columns.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE driver_id=? AND event_type=1 AND record_status=1 ORDER BY timestamp asc");
        try {
            Long l = this.key;
            // As in the mixed query, a null key binds NULL, which matches no rows and yields
            // an empty list.
            if (l == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, l.longValue());
            }
            // Indexes are resolved by name once, before the loop, for the same reason as in the
            // mixed query.
            int idCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            int eventIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int coDriverIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
            int truckIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
            int truckVinCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
            int eventSequenceCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
            int recordStatusCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
            int cityCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int countryCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
            int provStateCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
            int distanceSinceLastValidCoordsCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
            int recordOriginCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
            int eventTypeCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventCodeCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
            int timestampCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int totalVehicleMilesCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
            int totalEngineHoursCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
            int latitudeCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int latitudePhoneCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
            int longitudePhoneCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
            int locationDescriptionCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
            int malfunctionDiagnosticCodeCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
            int commentCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            int driverCertifiedCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
            int shippingJsonCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
            int orgIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
            int certifiedDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
            int trailerJsonCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
            int eldSerialNumberCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
            int deleteTimeCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
            int truckNumberCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
            int eldSequenceCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
            int rejectedDriversCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
            int parentCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
            int ecmVinCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
            int workshiftBeginningCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
            int workshiftEndCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
            int loggedInOffDutyMsCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
            int durationCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int editorUserIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
            int distanceCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int headingCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
            // Stays empty when the driver has no matching events, and is returned empty, not null.
            ArrayList events = new ArrayList();
            // Rows arrive in ascending timestamp order, so the list is chronological.
            while (statement.step()) {
                EldEvent eldEvent = new EldEvent();
                eldEvent.setId(statement.isNull(idCol) ? null : Long.valueOf(statement.getLong(idCol)));
                eldEvent.setDriverId(statement.isNull(driverIdCol) ? null : Long.valueOf(statement.getLong(driverIdCol)));
                eldEvent.setEventId(statement.isNull(eventIdCol) ? null : Long.valueOf(statement.getLong(eventIdCol)));
                eldEvent.setCoDriverId(statement.isNull(coDriverIdCol) ? null : Long.valueOf(statement.getLong(coDriverIdCol)));
                eldEvent.setTruckId(statement.isNull(truckIdCol) ? null : Long.valueOf(statement.getLong(truckIdCol)));
                eldEvent.setTruckVin(statement.isNull(truckVinCol) ? null : statement.getText(truckVinCol));
                eldEvent.setEventSequence(statement.isNull(eventSequenceCol) ? null : Long.valueOf(statement.getLong(eventSequenceCol)));
                // The narrowing to int keeps only the low 32 bits of the stored value. This
                // applies here and to record_origin, event_type and event_code.
                eldEvent.setRecordStatus(statement.isNull(recordStatusCol) ? null : Integer.valueOf((int) statement.getLong(recordStatusCol)));
                eldEvent.setCity(statement.isNull(cityCol) ? null : statement.getText(cityCol));
                eldEvent.setCountry(statement.isNull(countryCol) ? null : statement.getText(countryCol));
                eldEvent.setProvState(statement.isNull(provStateCol) ? null : statement.getText(provStateCol));
                eldEvent.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsCol) ? null : statement.getText(distanceSinceLastValidCoordsCol));
                eldEvent.setRecordOrigin(statement.isNull(recordOriginCol) ? null : Integer.valueOf((int) statement.getLong(recordOriginCol)));
                eldEvent.setEventType(statement.isNull(eventTypeCol) ? null : Integer.valueOf((int) statement.getLong(eventTypeCol)));
                eldEvent.setEventCode(statement.isNull(eventCodeCol) ? null : Integer.valueOf((int) statement.getLong(eventCodeCol)));
                eldEvent.setTimestamp(statement.isNull(timestampCol) ? null : Long.valueOf(statement.getLong(timestampCol)));
                eldEvent.setTotalVehicleMiles(statement.isNull(totalVehicleMilesCol) ? null : statement.getText(totalVehicleMilesCol));
                eldEvent.setTotalEngineHours(statement.isNull(totalEngineHoursCol) ? null : statement.getText(totalEngineHoursCol));
                eldEvent.setLatitude(statement.isNull(latitudeCol) ? null : statement.getText(latitudeCol));
                eldEvent.setLongitude(statement.isNull(longitudeCol) ? null : statement.getText(longitudeCol));
                eldEvent.setLatitudePhone(statement.isNull(latitudePhoneCol) ? null : statement.getText(latitudePhoneCol));
                eldEvent.setLongitudePhone(statement.isNull(longitudePhoneCol) ? null : statement.getText(longitudePhoneCol));
                eldEvent.setLocationDescription(statement.isNull(locationDescriptionCol) ? null : statement.getText(locationDescriptionCol));
                eldEvent.setMalfunctionDiagnosticCode(statement.isNull(malfunctionDiagnosticCodeCol) ? null : statement.getText(malfunctionDiagnosticCodeCol));
                eldEvent.setComment(statement.isNull(commentCol) ? null : statement.getText(commentCol));
                eldEvent.setDriverCertified(statement.isNull(driverCertifiedCol) ? null : Long.valueOf(statement.getLong(driverCertifiedCol)));
                eldEvent.setShippingJson(statement.isNull(shippingJsonCol) ? null : statement.getText(shippingJsonCol));
                eldEvent.setOrgId(statement.isNull(orgIdCol) ? null : Long.valueOf(statement.getLong(orgIdCol)));
                eldEvent.setCertifiedDate(statement.isNull(certifiedDateCol) ? null : statement.getText(certifiedDateCol));
                eldEvent.setTrailerJson(statement.isNull(trailerJsonCol) ? null : statement.getText(trailerJsonCol));
                eldEvent.setEldSerialNumber(statement.isNull(eldSerialNumberCol) ? null : statement.getText(eldSerialNumberCol));
                eldEvent.setDeleteTime(statement.isNull(deleteTimeCol) ? null : Long.valueOf(statement.getLong(deleteTimeCol)));
                eldEvent.setTruckNumber(statement.isNull(truckNumberCol) ? null : statement.getText(truckNumberCol));
                eldEvent.setEldSequence(statement.isNull(eldSequenceCol) ? null : Long.valueOf(statement.getLong(eldSequenceCol)));
                eldEvent.setRejectedDrivers(statement.isNull(rejectedDriversCol) ? null : statement.getText(rejectedDriversCol));
                // The "parent" column fills the parent event sequence field.
                eldEvent.setParentEventSequence(statement.isNull(parentCol) ? null : Long.valueOf(statement.getLong(parentCol)));
                eldEvent.setEcmVin(statement.isNull(ecmVinCol) ? null : statement.getText(ecmVinCol));
                eldEvent.setWorkshiftBeginning(statement.isNull(workshiftBeginningCol) ? null : Long.valueOf(statement.getLong(workshiftBeginningCol)));
                eldEvent.setWorkshiftEnd(statement.isNull(workshiftEndCol) ? null : Long.valueOf(statement.getLong(workshiftEndCol)));
                eldEvent.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsCol) ? null : Long.valueOf(statement.getLong(loggedInOffDutyMsCol)));
                eldEvent.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsCol) ? null : Long.valueOf(statement.getLong(loggedInOnDutyMsCol)));
                eldEvent.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsCol) ? null : Long.valueOf(statement.getLong(offDutyTimeDeferredMsCol)));
                eldEvent.setDuration(statement.isNull(durationCol) ? null : Long.valueOf(statement.getLong(durationCol)));
                eldEvent.setEditorUserId(statement.isNull(editorUserIdCol) ? null : Long.valueOf(statement.getLong(editorUserIdCol)));
                eldEvent.setDistance(statement.isNull(distanceCol) ? null : Double.valueOf(statement.getDouble(distanceCol)));
                eldEvent.setHeading(statement.isNull(headingCol) ? null : statement.getText(headingCol));
                events.add(eldEvent);
            }
            // The list is complete before the statement is closed below.
            return events;
        } finally {
            // Runs whether the loop finishes or throws, so the statement is always released.
            statement.close();
        }
    }

    // Query methods that read ELD event rows from the database.
    // They find the latest truck event and the driver's events, mapping each row onto an EldEvent.
  /**
   * Returns the newest live row of event type 6 for the truck whose id is key, as an EldEvent
   * typed as Object, or null when no row matches. The caller must cast the result and must handle
   * null.
   */
  private final Object queryLastTruckEvent(final Object connection) throws Exception {
    // LIMIT 1 with a descending timestamp keeps only the latest matching row. Rows with equal
    // timestamps have no further sort key, so which one wins among them is left to the database.
    // The record_status=1 filter excludes rows with any other status, whichever row is newer.
    final String _sql = "SELECT * FROM eld_event WHERE truck_id=? AND event_type=6 AND record_status=1 ORDER BY timestamp desc LIMIT 1";
    final SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(_sql);
    try {
      // Statement parameters are numbered from 1, and this query has exactly one placeholder.
      int _argIndex = 1;
      // A null key binds SQL NULL, and in SQL "truck_id = NULL" is never true. So a null id
      // yields no row and a null result, not every truck's events. Keep this in mind before
      // passing an unset id.
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, key);
      }
      // Column positions are looked up by name once, before any row is read. Each name must match
      // the eld_event schema exactly, including the camelCase columns "eventId", "ecmVin" and
      // "editorUserId".
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      // The column is named "parent", but it fills parentEventSequence. Renaming either side means
      // changing this lookup and the setter together.
      final int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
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
   * Object. The list is never null: when no row matches, or when key is null, the caller gets
   * an empty list and must not treat emptiness as an error.
   */
  private final Object findDriverEvents(final Object connection) throws Exception {
    // Only rows with record_status 1 and an event_type from 1 to 7 are returned, ascending by
    // timestamp. Rows with equal timestamps keep no fixed order among themselves, so code that
    // walks the list must not rely on a tie order.
    final String _sql = "SELECT * FROM eld_event WHERE driver_id=? AND record_status=1 AND event_type in (1,2,3,4,5,6,7) ORDER BY timestamp ASC";
    final SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(_sql);
    try {
      // Statement parameters are numbered from 1, and this query has exactly one placeholder.
      int _argIndex = 1;
      // A null key binds SQL NULL, and "driver_id = NULL" never matches, so the list comes
      // back empty rather than holding every driver's events.
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, key);
      }
      // Column positions are resolved once, outside the row loop, and reused for every row. Each
      // name must match the eld_event schema exactly, including the camelCase columns "eventId",
      // "ecmVin" and "editorUserId".
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      // The "parent" column feeds parentEventSequence. Keep the column name and the setter paired
      // if either one changes.
      final int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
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

    /**
     * Holds two row-reading queries over eld_event that share one bound parameter, key. Each
     * query opens a statement on the db it is given, maps every column of a matching row into an
     * EldEvent, and closes the statement before returning.
     */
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
    final SQLiteStatement _stmt = ((SQLiteConnection) db).prepare(_sql);
    try {
      // SQL parameters are numbered from 1, and the query has exactly one placeholder. Adding a
      // second one needs a second bind at index 2.
      int _argIndex = 1;
      // A null key takes its own branch. In SQL, driver_id = NULL is never true, so the
      // subquery matches nothing and the method yields an empty list rather than events for
      // drivers with a null id.
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, key);
      }
      // Columns are looked up by name once, before the row loop, so the mapping does not depend on
      // column order in SELECT *. Each name here must match the table column exactly: some are
      // camelCase (eventId, ecmVin, editorUserId) and others are snake_case.
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      // The column is named parent but fills parentEventSequence. Renaming either side breaks this
      // mapping silently.
      final int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
      // The list is filled in cursor order, so it keeps the timestamp DESC order from the SQL.
      final List<EldEvent> _result = new ArrayList<EldEvent>();
      while (_stmt.step()) {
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
          _tmpTruckVin = _stmt.getText(_cursorIndexOfTruckVin);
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
          _tmpDriverCertified = (long) (_stmt.getLong(_cursorIndexOfDriverCertified));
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
          _tmpOrgId = (long) (_stmt.getLong(_cursorIndexOfOrgId));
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
          _tmpDeleteTime = (long) (_stmt.getLong(_cursorIndexOfDeleteTime));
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
          _tmpEldSequence = (long) (_stmt.getLong(_cursorIndexOfEldSequence));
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
          _tmpParentEventSequence = (long) (_stmt.getLong(_cursorIndexOfParentEventSequence));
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
          _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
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
    final SQLiteStatement _stmt = ((SQLiteConnection) db).prepare(_sql);
    try {
      int _argIndex = 1;
      // A null key goes through its own branch. truck_id = NULL never matches in SQL, so this
      // path returns null, the same as a truck with no events.
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, key);
      }
      // These are the same name-to-index lookups as in the list query. Both methods must be
      // updated together when a column is added or renamed on eld_event.
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      // parent feeds parentEventSequence here too. Keep this in step with the list query's
      // mapping.
      final int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
      final EldEvent _result;
      // Only the first row is read. Because of LIMIT 1 there is never a second one, and any
      // further cursor rows would be ignored anyway.
      if (_stmt.step()) {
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
          _tmpTruckVin = _stmt.getText(_cursorIndexOfTruckVin);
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
          _tmpTimestamp = (long) (_stmt.getLong(_cursorIndexOfTimestamp));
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
          _tmpDriverCertified = (long) (_stmt.getLong(_cursorIndexOfDriverCertified));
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
          _tmpOrgId = (long) (_stmt.getLong(_cursorIndexOfOrgId));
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
          _tmpDeleteTime = (long) (_stmt.getLong(_cursorIndexOfDeleteTime));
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
          _tmpEldSequence = (long) (_stmt.getLong(_cursorIndexOfEldSequence));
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
          _tmpParentEventSequence = (long) (_stmt.getLong(_cursorIndexOfParentEventSequence));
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
          _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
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

    /**
     * Holds the driver whose events both queries load. Every query in this class filters on this one
     * field, so it must be set before either load runs.
     */
  /**
   * Loads this driver's event rows with record_origin 4, event_type 1 and event_code 3, excluding
   * record_status 2 and rows with no eventId. It returns a new ArrayList of EldEvent, typed as
   * Object. The list is empty, not null, when no row matches.
   */
  private final Object loadUnidentifiedDrivingEvents(final Object connection) throws Exception {
    // The filter "record_status != 2" also drops rows whose record_status is NULL, because a
    // comparison with NULL is never true in SQL. "driver_id=?" likewise never matches a row whose
    // driver_id is NULL. The order is timestamp ascending, oldest first. truck_id DESC only breaks
    // ties between rows with the same timestamp.
    final String _sql1 = "SELECT * FROM eld_event WHERE driver_id=? AND record_origin = 4 AND record_status != 2 AND eventId IS NOT NULL AND event_type = 1 AND event_code = 3 ORDER BY timestamp, truck_id DESC;";
    // The statement is opened before the try block. If opening it fails, there is nothing to
    // close.
    final SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(_sql1);
    try {
      // The query has a single placeholder, so the only parameter index is 1. Adding another "?"
      // to the SQL means binding index 2 here as well.
      int _argIndex = 1;
      // The null case is bound separately because key is a boxed Long and cannot be unboxed
      // when null.
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, key);
      }
      // Column positions are looked up once by name, before any row is read. This keeps the
      // mapping correct whatever column order "SELECT *" returns, and it avoids repeating the
      // lookup for each row.
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      // The SQL column is named eventId in camel case, unlike most snake_case columns. The name
      // passed here must match the table exactly.
      final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      // The column is named "parent", but it fills parentEventSequence. Renaming either the column
      // or the setter means changing this string.
      final int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      // ecmVin and editorUserId are camel-case column names. They are looked up exactly as
      // spelled.
      final int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
      // Rows are appended in cursor order, so the list keeps the ORDER BY of the query.
      final ArrayList<EldEvent> _result = new ArrayList<EldEvent>();
      // The loop runs once per matching row. With no rows, the body never runs and the empty list
      // is returned.
      while (_stmt.step()) {
        final EldEvent _item;
        _item = new EldEvent();
        final Long _tmpId;
        // Each column is checked for NULL before it is read. This lets a NULL stay null in the
        // entity, rather than turning into 0 or an empty value.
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
        // The WHERE clause already excludes a NULL eventId, so in this query this branch never
        // yields null. The check stays harmless if the filter changes.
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
          // The stored value is read as a long and narrowed to int. Anything outside int range
          // wraps, so 4294967297 becomes 1. The value can only be 2 here if that filter is
          // removed.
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
          // The value is narrowed from long to int the same way as record_status. With the current
          // filter it is always 4.
          _tmpRecordOrigin = (int) (_stmt.getLong(_cursorIndexOfRecordOrigin));
        }
        _item.setRecordOrigin(_tmpRecordOrigin);
        final Integer _tmpEventType;
        if (_stmt.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          // event_type is narrowed to int. With the current filter every row read here has 1.
          _tmpEventType = (int) (_stmt.getLong(_cursorIndexOfEventType));
        }
        _item.setEventType(_tmpEventType);
        final Integer _tmpEventCode;
        if (_stmt.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          // event_code is narrowed to int. With the current filter every row read here has 3.
          _tmpEventCode = (int) (_stmt.getLong(_cursorIndexOfEventCode));
        }
        _item.setEventCode(_tmpEventCode);
        final Long _tmpTimestamp;
        if (_stmt.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          // timestamp is kept as a Long. It is the primary sort key for the list.
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpTotalVehicleMiles;
        if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
          _tmpTotalVehicleMiles = null;
        } else {
          // Mileage and engine hours are read as text, not numbers. Any parsing is left to whoever
          // uses the entity.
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
          // Coordinates are read as strings, exactly as stored. No numeric range check happens
          // here.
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
          // distance is the only column read as a floating-point value. Every other numeric column
          // uses getLong.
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
        // Each row produces a fresh EldEvent, so entries in the list never share an instance.
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Loads this driver's event rows with event_type 3, record_status 1 and event_code 0 or 1. It
   * returns a new ArrayList of EldEvent, typed as Object, and it is empty when nothing matches.
   */
  private final Object loadSpecialConditionEvents(final Object connection) throws Exception {
    // Unlike the first query, this one sorts newest first by timestamp and has no tie-breaker.
    // Rows with equal timestamps come back in no defined order. Rows with a NULL event_code fail
    // the IN test and are left out.
    final String _sql1 = "SELECT * FROM eld_event WHERE driver_id=? AND event_type=3 AND record_status=1 AND event_code in (0,1) ORDER BY timestamp DESC";
    final SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(_sql1);
    try {
      // There is only one placeholder, bound at index 1 with the same null handling as the first
      // query.
      int _argIndex = 1;
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, key);
      }
      // The columns are resolved by name once before the loop, so a change in the table's column
      // order does not shift the mapping.
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      // The "parent" column fills parentEventSequence here too.
      final int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
      // The list keeps the descending timestamp order of the query.
      final ArrayList<EldEvent> _result = new ArrayList<EldEvent>();
      // With no matching rows, the loop body never runs and an empty list is returned.
      while (_stmt.step()) {
        final EldEvent _item;
        _item = new EldEvent();
        final Long _tmpId;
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
        // This query has no eventId filter, so a NULL eventId can reach the entity as null.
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
          // record_status is narrowed from long to int. With the current filter it is always 1.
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
          // event_type is narrowed to int. With the current filter it is always 3.
          _tmpEventType = (int) (_stmt.getLong(_cursorIndexOfEventType));
        }
        _item.setEventType(_tmpEventType);
        final Integer _tmpEventCode;
        if (_stmt.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          // event_code is narrowed to int. With the current filter it is only ever 0 or 1.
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
          // distance is read as a double, the same as in the first query.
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
      return _result;
    } finally {
      _stmt.close();
    }
  }

    /**
     * Runs the driver-scoped lookups on eld_event and border_crossing_event for the single key
     * held here. Each method receives the connection as Object and casts it to SQLiteConnection, so passing
     * any other type throws ClassCastException before a statement is obtained.
     */
  // Most recent active event of type 5 for the driver, or null.
  private final Object findLatestLoginEvent(Object _connection) throws Exception {
    // The ORDER BY timestamp DESC together with LIMIT 1 makes the newest matching row the only
    // row, so a single step below is enough. When several rows share the newest timestamp, the
    // query does not fix which one comes back. The record_status=1 filter excludes rows with any
    // other status, and that includes rows whose status is NULL.
    final String _sql = "SELECT * FROM eld_event WHERE record_status=1 AND event_type=5 AND driver_id=? ORDER BY timestamp DESC LIMIT 1";
    // The statement is looked up by its exact SQL text, so any edit to the string above, even to
    // whitespace, makes it a different key for getEntry.
    final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
    try {
      // Placeholders are numbered from 1. This query has one placeholder, so only index 1 is
      // bound.
      int _argIndex = 1;
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, key);
      }
      // Column positions are resolved by name once, before any row is read. If a column is renamed
      // or dropped, getColumnIndexOrThrow fails here rather than partway through filling the
      // entity. The names must match the table exactly, including the mixed-case eventId, ecmVin
      // and editorUserId.
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      final int _cursorIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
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
        _result.setParentEventSequence(_tmpParent);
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
    final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
    try {
      // The outer driver_id placeholder comes first in the SQL text, so it takes index 1.
      int _argIndex = 1;
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, key);
      }
      // The subquery's driver_id placeholder is index 2. Both are bound to the same key so
      // that the truck and the events belong to the same driver. Binding only one would leave the
      // other unbound.
      _argIndex = 2;
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, key);
      }
      // The mapping below repeats findLatestLoginEvent column for column. A column added to
      // eld_event must be added in both places, or one method will silently leave that field
      // unset.
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      final int _cursorIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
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
        _result.setParentEventSequence(_tmpParent);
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
    final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
    try {
      int _argIndex = 1;
      // The bindLong argument takes key, a Long that is unboxed when passed.
      _stmt.bindLong(_argIndex, key);
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfEventOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_origin");
      final int _cursorIndexOfLatBeforeCross = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat_before_cross");
      final int _cursorIndexOfLngBeforeCross = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng_before_cross");
      final int _cursorIndexOfLatAfterCross = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat_after_cross");
      final int _cursorIndexOfLngAfterCross = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng_after_cross");
      final int _cursorIndexOfFromCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "from_country_code");
      final int _cursorIndexOfToCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "to_country_code");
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

    /**
     * Runs one of three read-only lookups against the eld_event table, each keyed by key. Each
     * lookup opens its own statement and closes it before returning, so no cursor outlives the call.
     */
    /**
     * Returns the truck's most recent event whose type is 1, 2, 3 or 5, mapped to an EldEvent, or
     * null when no such row exists. When two rows share the newest timestamp, LIMIT 1 keeps
     * whichever one the database returns first.
     */
    private final Object queryLatestTruckEvent(Object connection) throws Exception {
        SQLiteStatement entry = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE event_type IN (1,2,3,5) AND truck_id=? ORDER by timestamp DESC LIMIT 1");
        try {
            Long l = this.key;
            // A null id is bound as SQL NULL. Because truck_id=NULL is never true in SQL, a null
            // key matches no row and the method returns null instead of throwing.
            if (l == null) {
                entry.bindNull(1);
            } else {
                entry.bindLong(1, l.longValue());
            }
            // Column positions are looked up by name once, before the cursor moves. The query uses
            // SELECT *, so the mapping below does not depend on the table's column order. It does
            // depend on every listed column existing.
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "driver_id");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "eventId");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "co_driver_id");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "truck_id");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "truck_vin");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "event_sequence");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "record_status");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "city");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "country");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "prov_state");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "distance_since_last_valid_coords");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "record_origin");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "event_type");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "event_code");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "timestamp");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "total_vehicle_miles");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "total_engine_hours");
            int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "latitude");
            int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "longitude");
            int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "latitude_phone");
            int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "longitude_phone");
            int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "location_description");
            int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "malfunction_diagnostic_code");
            int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "comment");
            int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "driver_certified");
            int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "shipping_json");
            int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "org_id");
            int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "certified_date");
            int columnIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "trailer_json");
            int columnIndex31 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "eld_serial_number");
            int columnIndex32 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "delete_time");
            int columnIndex33 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "truck_number");
            int columnIndex34 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "eld_sequence");
            int columnIndex35 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "rejected_drivers");
            int columnIndex36 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "parent");
            int columnIndex37 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "ecmVin");
            int columnIndex38 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "workshift_beginning");
            int columnIndex39 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "workshift_end");
            int columnIndex40 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "logged_in_off_duty_ms");
            int columnIndex41 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "logged_in_on_duty_ms");
            int columnIndex42 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "off_duty_time_deferred_ms");
            int columnIndex43 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "duration");
            int columnIndex44 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "editorUserId");
            int columnIndex45 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "distance");
            int columnIndex46 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "heading");
            EldEvent eldEvent = null;
            // At most one row comes back because of LIMIT 1, so a single moveToNext is enough. If
            // it is false, the null initialised above is returned.
            if (entry.step()) {
                EldEvent eldEvent2 = new EldEvent();
                // Every column goes through isNull first, so a NULL cell becomes a null field
                // rather than the 0 or empty value the primitive getter would give.
                eldEvent2.setId(entry.isNull(columnIndex) ? null : Long.valueOf(entry.getLong(columnIndex)));
                eldEvent2.setDriverId(entry.isNull(columnIndex2) ? null : Long.valueOf(entry.getLong(columnIndex2)));
                eldEvent2.setEventId(entry.isNull(columnIndex3) ? null : Long.valueOf(entry.getLong(columnIndex3)));
                eldEvent2.setCoDriverId(entry.isNull(columnIndex4) ? null : Long.valueOf(entry.getLong(columnIndex4)));
                eldEvent2.setTruckId(entry.isNull(columnIndex5) ? null : Long.valueOf(entry.getLong(columnIndex5)));
                eldEvent2.setTruckVin(entry.isNull(columnIndex6) ? null : entry.getText(columnIndex6));
                eldEvent2.setEventSequence(entry.isNull(columnIndex7) ? null : Long.valueOf(entry.getLong(columnIndex7)));
                // Integer fields are read as long and narrowed with a cast. A stored value outside
                // the int range would wrap, not fail.
                eldEvent2.setRecordStatus(entry.isNull(columnIndex8) ? null : Integer.valueOf((int) entry.getLong(columnIndex8)));
                eldEvent2.setCity(entry.isNull(columnIndex9) ? null : entry.getText(columnIndex9));
                eldEvent2.setCountry(entry.isNull(columnIndex10) ? null : entry.getText(columnIndex10));
                eldEvent2.setProvState(entry.isNull(columnIndex11) ? null : entry.getText(columnIndex11));
                eldEvent2.setDistanceSinceLastValidCoords(entry.isNull(columnIndex12) ? null : entry.getText(columnIndex12));
                eldEvent2.setRecordOrigin(entry.isNull(columnIndex13) ? null : Integer.valueOf((int) entry.getLong(columnIndex13)));
                eldEvent2.setEventType(entry.isNull(columnIndex14) ? null : Integer.valueOf((int) entry.getLong(columnIndex14)));
                eldEvent2.setEventCode(entry.isNull(columnIndex15) ? null : Integer.valueOf((int) entry.getLong(columnIndex15)));
                eldEvent2.setTimestamp(entry.isNull(columnIndex16) ? null : Long.valueOf(entry.getLong(columnIndex16)));
                eldEvent2.setTotalVehicleMiles(entry.isNull(columnIndex17) ? null : entry.getText(columnIndex17));
                eldEvent2.setTotalEngineHours(entry.isNull(columnIndex18) ? null : entry.getText(columnIndex18));
                eldEvent2.setLatitude(entry.isNull(columnIndex19) ? null : entry.getText(columnIndex19));
                eldEvent2.setLongitude(entry.isNull(columnIndex20) ? null : entry.getText(columnIndex20));
                eldEvent2.setLatitudePhone(entry.isNull(columnIndex21) ? null : entry.getText(columnIndex21));
                eldEvent2.setLongitudePhone(entry.isNull(columnIndex22) ? null : entry.getText(columnIndex22));
                eldEvent2.setLocationDescription(entry.isNull(columnIndex23) ? null : entry.getText(columnIndex23));
                eldEvent2.setMalfunctionDiagnosticCode(entry.isNull(columnIndex24) ? null : entry.getText(columnIndex24));
                eldEvent2.setComment(entry.isNull(columnIndex25) ? null : entry.getText(columnIndex25));
                eldEvent2.setDriverCertified(entry.isNull(columnIndex26) ? null : Long.valueOf(entry.getLong(columnIndex26)));
                eldEvent2.setShippingJson(entry.isNull(columnIndex27) ? null : entry.getText(columnIndex27));
                eldEvent2.setOrgId(entry.isNull(columnIndex28) ? null : Long.valueOf(entry.getLong(columnIndex28)));
                eldEvent2.setCertifiedDate(entry.isNull(columnIndex29) ? null : entry.getText(columnIndex29));
                eldEvent2.setTrailerJson(entry.isNull(columnIndex30) ? null : entry.getText(columnIndex30));
                eldEvent2.setEldSerialNumber(entry.isNull(columnIndex31) ? null : entry.getText(columnIndex31));
                eldEvent2.setDeleteTime(entry.isNull(columnIndex32) ? null : Long.valueOf(entry.getLong(columnIndex32)));
                eldEvent2.setTruckNumber(entry.isNull(columnIndex33) ? null : entry.getText(columnIndex33));
                eldEvent2.setEldSequence(entry.isNull(columnIndex34) ? null : Long.valueOf(entry.getLong(columnIndex34)));
                eldEvent2.setRejectedDrivers(entry.isNull(columnIndex35) ? null : entry.getText(columnIndex35));
                eldEvent2.setParentEventSequence(entry.isNull(columnIndex36) ? null : Long.valueOf(entry.getLong(columnIndex36)));
                eldEvent2.setEcmVin(entry.isNull(columnIndex37) ? null : entry.getText(columnIndex37));
                eldEvent2.setWorkshiftBeginning(entry.isNull(columnIndex38) ? null : Long.valueOf(entry.getLong(columnIndex38)));
                eldEvent2.setWorkshiftEnd(entry.isNull(columnIndex39) ? null : Long.valueOf(entry.getLong(columnIndex39)));
                eldEvent2.setLoggedInOffDutyMs(entry.isNull(columnIndex40) ? null : Long.valueOf(entry.getLong(columnIndex40)));
                eldEvent2.setLoggedInOnDutyMs(entry.isNull(columnIndex41) ? null : Long.valueOf(entry.getLong(columnIndex41)));
                eldEvent2.setOffDutyTimeDeferredMs(entry.isNull(columnIndex42) ? null : Long.valueOf(entry.getLong(columnIndex42)));
                eldEvent2.setDuration(entry.isNull(columnIndex43) ? null : Long.valueOf(entry.getLong(columnIndex43)));
                eldEvent2.setEditorUserId(entry.isNull(columnIndex44) ? null : Long.valueOf(entry.getLong(columnIndex44)));
                // Distance is the only column read as a double. Coordinates, odometer and engine
                // hours stay as the stored strings.
                eldEvent2.setDistance(entry.isNull(columnIndex45) ? null : Double.valueOf(entry.getDouble(columnIndex45)));
                eldEvent2.setHeading(entry.isNull(columnIndex46) ? null : entry.getText(columnIndex46));
                eldEvent = eldEvent2;
            }
            return eldEvent;
        } finally {
            entry.close();
        }
    }

    /**
     * Returns the driver's most recent event of type 21, or null if there is none. Unlike the
     * other two queries, this one needs a non-null key.
     */
    private final Object queryLatestDriverEvent(Object connection) throws Exception {
        Long l = this.key;
        SQLiteStatement entry = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE driver_id=? AND event_type = 21 ORDER BY timestamp DESC LIMIT 1");
        try {
            // key is unboxed here without a null check. A null id throws a
            // NullPointerException at this point, and the finally block still closes the
            // statement.
            entry.bindLong(1, l.longValue());
            // This is the same name-based column mapping as the truck query. Both must change
            // together if eld_event gains or renames a column.
            int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "driver_id");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "eventId");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "co_driver_id");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "truck_id");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "truck_vin");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "event_sequence");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "record_status");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "city");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "country");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "prov_state");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "distance_since_last_valid_coords");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "record_origin");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "event_type");
            int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "event_code");
            int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "timestamp");
            int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "total_vehicle_miles");
            int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "total_engine_hours");
            int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "latitude");
            int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "longitude");
            int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "latitude_phone");
            int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "longitude_phone");
            int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "location_description");
            int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "malfunction_diagnostic_code");
            int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "comment");
            int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "driver_certified");
            int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "shipping_json");
            int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "org_id");
            int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "certified_date");
            int columnIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "trailer_json");
            int columnIndex31 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "eld_serial_number");
            int columnIndex32 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "delete_time");
            int columnIndex33 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "truck_number");
            int columnIndex34 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "eld_sequence");
            int columnIndex35 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "rejected_drivers");
            int columnIndex36 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "parent");
            int columnIndex37 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "ecmVin");
            int columnIndex38 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "workshift_beginning");
            int columnIndex39 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "workshift_end");
            int columnIndex40 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "logged_in_off_duty_ms");
            int columnIndex41 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "logged_in_on_duty_ms");
            int columnIndex42 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "off_duty_time_deferred_ms");
            int columnIndex43 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "duration");
            int columnIndex44 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "editorUserId");
            int columnIndex45 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "distance");
            int columnIndex46 = SQLiteStatementUtil.getColumnIndexOrThrow(entry, "heading");
            EldEvent eldEvent = null;
            // LIMIT 1 with ORDER BY timestamp DESC means only the newest row is mapped. Rows with
            // equal timestamps are not ordered further.
            if (entry.step()) {
                EldEvent eldEvent2 = new EldEvent();
                eldEvent2.setId(entry.isNull(columnIndex) ? null : Long.valueOf(entry.getLong(columnIndex)));
                eldEvent2.setDriverId(entry.isNull(columnIndex2) ? null : Long.valueOf(entry.getLong(columnIndex2)));
                eldEvent2.setEventId(entry.isNull(columnIndex3) ? null : Long.valueOf(entry.getLong(columnIndex3)));
                eldEvent2.setCoDriverId(entry.isNull(columnIndex4) ? null : Long.valueOf(entry.getLong(columnIndex4)));
                eldEvent2.setTruckId(entry.isNull(columnIndex5) ? null : Long.valueOf(entry.getLong(columnIndex5)));
                eldEvent2.setTruckVin(entry.isNull(columnIndex6) ? null : entry.getText(columnIndex6));
                eldEvent2.setEventSequence(entry.isNull(columnIndex7) ? null : Long.valueOf(entry.getLong(columnIndex7)));
                eldEvent2.setRecordStatus(entry.isNull(columnIndex8) ? null : Integer.valueOf((int) entry.getLong(columnIndex8)));
                eldEvent2.setCity(entry.isNull(columnIndex9) ? null : entry.getText(columnIndex9));
                eldEvent2.setCountry(entry.isNull(columnIndex10) ? null : entry.getText(columnIndex10));
                eldEvent2.setProvState(entry.isNull(columnIndex11) ? null : entry.getText(columnIndex11));
                eldEvent2.setDistanceSinceLastValidCoords(entry.isNull(columnIndex12) ? null : entry.getText(columnIndex12));
                eldEvent2.setRecordOrigin(entry.isNull(columnIndex13) ? null : Integer.valueOf((int) entry.getLong(columnIndex13)));
                eldEvent2.setEventType(entry.isNull(columnIndex14) ? null : Integer.valueOf((int) entry.getLong(columnIndex14)));
                eldEvent2.setEventCode(entry.isNull(columnIndex15) ? null : Integer.valueOf((int) entry.getLong(columnIndex15)));
                eldEvent2.setTimestamp(entry.isNull(columnIndex16) ? null : Long.valueOf(entry.getLong(columnIndex16)));
                eldEvent2.setTotalVehicleMiles(entry.isNull(columnIndex17) ? null : entry.getText(columnIndex17));
                eldEvent2.setTotalEngineHours(entry.isNull(columnIndex18) ? null : entry.getText(columnIndex18));
                eldEvent2.setLatitude(entry.isNull(columnIndex19) ? null : entry.getText(columnIndex19));
                eldEvent2.setLongitude(entry.isNull(columnIndex20) ? null : entry.getText(columnIndex20));
                eldEvent2.setLatitudePhone(entry.isNull(columnIndex21) ? null : entry.getText(columnIndex21));
                eldEvent2.setLongitudePhone(entry.isNull(columnIndex22) ? null : entry.getText(columnIndex22));
                eldEvent2.setLocationDescription(entry.isNull(columnIndex23) ? null : entry.getText(columnIndex23));
                eldEvent2.setMalfunctionDiagnosticCode(entry.isNull(columnIndex24) ? null : entry.getText(columnIndex24));
                eldEvent2.setComment(entry.isNull(columnIndex25) ? null : entry.getText(columnIndex25));
                eldEvent2.setDriverCertified(entry.isNull(columnIndex26) ? null : Long.valueOf(entry.getLong(columnIndex26)));
                eldEvent2.setShippingJson(entry.isNull(columnIndex27) ? null : entry.getText(columnIndex27));
                eldEvent2.setOrgId(entry.isNull(columnIndex28) ? null : Long.valueOf(entry.getLong(columnIndex28)));
                eldEvent2.setCertifiedDate(entry.isNull(columnIndex29) ? null : entry.getText(columnIndex29));
                eldEvent2.setTrailerJson(entry.isNull(columnIndex30) ? null : entry.getText(columnIndex30));
                eldEvent2.setEldSerialNumber(entry.isNull(columnIndex31) ? null : entry.getText(columnIndex31));
                eldEvent2.setDeleteTime(entry.isNull(columnIndex32) ? null : Long.valueOf(entry.getLong(columnIndex32)));
                eldEvent2.setTruckNumber(entry.isNull(columnIndex33) ? null : entry.getText(columnIndex33));
                eldEvent2.setEldSequence(entry.isNull(columnIndex34) ? null : Long.valueOf(entry.getLong(columnIndex34)));
                eldEvent2.setRejectedDrivers(entry.isNull(columnIndex35) ? null : entry.getText(columnIndex35));
                eldEvent2.setParentEventSequence(entry.isNull(columnIndex36) ? null : Long.valueOf(entry.getLong(columnIndex36)));
                eldEvent2.setEcmVin(entry.isNull(columnIndex37) ? null : entry.getText(columnIndex37));
                eldEvent2.setWorkshiftBeginning(entry.isNull(columnIndex38) ? null : Long.valueOf(entry.getLong(columnIndex38)));
                eldEvent2.setWorkshiftEnd(entry.isNull(columnIndex39) ? null : Long.valueOf(entry.getLong(columnIndex39)));
                eldEvent2.setLoggedInOffDutyMs(entry.isNull(columnIndex40) ? null : Long.valueOf(entry.getLong(columnIndex40)));
                eldEvent2.setLoggedInOnDutyMs(entry.isNull(columnIndex41) ? null : Long.valueOf(entry.getLong(columnIndex41)));
                eldEvent2.setOffDutyTimeDeferredMs(entry.isNull(columnIndex42) ? null : Long.valueOf(entry.getLong(columnIndex42)));
                eldEvent2.setDuration(entry.isNull(columnIndex43) ? null : Long.valueOf(entry.getLong(columnIndex43)));
                eldEvent2.setEditorUserId(entry.isNull(columnIndex44) ? null : Long.valueOf(entry.getLong(columnIndex44)));
                eldEvent2.setDistance(entry.isNull(columnIndex45) ? null : Double.valueOf(entry.getDouble(columnIndex45)));
                eldEvent2.setHeading(entry.isNull(columnIndex46) ? null : entry.getText(columnIndex46));
                eldEvent = eldEvent2;
            }
            return eldEvent;
        } finally {
            entry.close();
        }
    }

    // 1 if the driver's latest login/logout event is a login, else 0.
    private final Object queryLoginStatus(Object connection) throws Exception {
        // The outer SELECT has no FROM and no filter, so it always yields exactly one row. If the
        // inner query finds no event, its NULL compared with 1 is not true, and the CASE falls to
        // ELSE 0. For example, a driver with no type-5 events gets 0, not null. The IS NULL branch
        // means events with no driver are also considered, and a newer driverless login (code 1)
        // makes the result 1 even for a driver whose own latest event is not a login.
        SQLiteStatement entry = ((SQLiteConnection) connection).prepare("SELECT CASE WHEN(SELECT event_code FROM eld_event WHERE (driver_id IS NULL OR driver_id=?) AND event_type=5 ORDER BY timestamp DESC LIMIT 1)==1 THEN 1 ELSE 0 END AS login");
        try {
            Long l = this.key;
            // Binding NULL makes driver_id=? never true, so with a null id only events whose
            // driver_id is NULL decide the result.
            if (l == null) {
                entry.bindNull(1);
            } else {
                entry.bindLong(1, l.longValue());
            }
            // With the single-row CASE above, this normally returns Integer 1 or 0. The null
            // branch is reached only if no row comes back or the cell is NULL.
            return (!entry.step() || entry.isNull(0)) ? null : Integer.valueOf((int) entry.getLong(0));
        } finally {
            entry.close();
        }
    }

    /**
     * Holds two lookups of the single most recent eld_event row for key, limited to event_type 5
     * and record_status 1. Both return either one populated EldEvent or null, and both read every
     * column the same way.
     */
  /**
   * Picks the matching row with the highest id. This can differ from findLatestByTimestamp when
   * ids do not rise in the same order as timestamps. For example, a row inserted later with an
   * earlier timestamp wins here but loses there.
   */
  private final Object findLatestById(Object _connection) throws Exception {
    // The event_type and record_status filters are fixed in the SQL text. So any row returned here
    // always has eventType 5 and recordStatus 1, and only driver_id varies per call.
    String _sql = "SELECT * FROM eld_event WHERE event_type=5 AND record_status=1 AND driver_id=? ORDER BY id DESC LIMIT 1";
    // The connection must be a SQLiteConnection; any other object fails with a ClassCastException before
    // the try block. At that point no statement exists yet, so there is nothing to close.
    SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
    // Everything after the statement is obtained sits inside this try, so a failure while binding,
    // stepping or reading still reaches the close in finally.
    try {
      // The null branch is required because bind takes the boxed value. Both branches fill
      // parameter 1, the single ? in the SQL.
      if (key == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, key);
      }
      // Columns are looked up by name, not by position, so the order of columns in the table does
      // not matter. The names passed here must match the table's column names exactly.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      // This column name is camelCase, unlike most columns here. Renaming the field on the table
      // side needs the same change in this string.
      final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      // This value and several others that look numeric (miles, engine hours, coordinates) are
      // read as text below and stored as String. Changing one to a number means changing both its
      // getter here and the matching setter type.
      final int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      // The column is named "parent" but fills parentEventSequence. The name in this string and
      // the setter it feeds must stay paired.
      final int _columnIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      // A camelCase column name, like eventId and editorUserId; it must match the table exactly.
      final int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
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
          _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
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
          _tmpHeading = _stmt.getText(_columnIndexOfHeading);
        }
        _result.setHeading(_tmpHeading);
      } else {
        // Reached when no row matches, including every call where key is null.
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
    // The connection must be a SQLiteConnection, or the cast throws before any statement is opened.
    SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
    try {
      // A null key binds NULL, so driver_id = NULL matches nothing and the method returns
      // null.
      if (key == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, key);
      }
      // Column indexes are resolved by name, so names such as "parent", "eventId", "ecmVin" and
      // "editorUserId" must match the table exactly.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      final int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      final int _columnIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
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
          _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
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
          _tmpHeading = _stmt.getText(_columnIndexOfHeading);
        }
        _result.setHeading(_tmpHeading);
      } else {
        // No matching row, or a null key, gives null here.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

    /**
     * Holds the truck id that every query in this class filters on. It is fixed at construction, so
     * each instance always queries the same truck.
     */
    // The two latest type-6 events of the truck plus its latest type-7 event with diagnostic code "1", oldest first.
    private final Object loadTruckEventsWithMalfunction(Object p0) throws Exception {
        // Each branch is wrapped in its own sub-select so its ORDER BY and LIMIT pick that
        // branch's newest rows before the UNION ALL merges them. The outer ORDER BY then sorts the
        // merged rows by timestamp, oldest first. The result has at most three rows: zero to two
        // type-6 events with codes 1 to 4, plus zero or one type-7 event. For example, type-6
        // events at 100, 200 and 300 and type-7 events at 150 and 250 give 200, 250, 300. Rows
        // with equal timestamps come out in no fixed order.
        SQLiteStatement p0_compiled = ((SQLiteConnection) p0).prepare("SELECT * FROM (SELECT * FROM (SELECT * FROM eld_event WHERE truck_id=? AND event_type in (6) AND event_code in (1, 2, 3, 4) ORDER BY timestamp DESC LIMIT 2) UNION ALL SELECT * FROM (SELECT * FROM eld_event WHERE truck_id=? AND event_type=7 AND malfunction_diagnostic_code=? ORDER by timestamp DESC LIMIT 1) ORDER by timestamp)");
        // The field is read once into a local, and that copy is bound to both placeholders.
        Long l = this.key;
        try {
            // The same truck id fills both placeholders, one per union branch. Both must be bound,
            // or the second branch matches nothing. A null id binds SQL NULL, and truck_id=NULL is
            // never true, so a null key always yields an empty list.
            Long id = l;
            if (id == null) {
                p0_compiled.bindNull(1);
            } else {
                p0_compiled.bindLong(1, id.longValue());
            }
            Long key = l;
            if (key == null) {
                p0_compiled.bindNull(2);
            } else {
                p0_compiled.bindLong(2, key.longValue());
            }
            // The diagnostic code is bound as the text "1", not a number. The column is read back
            // as a string, so a numeric bind could fail to match the stored text.
            p0_compiled.bindText(3, "1");
            // Column positions are looked up by name rather than assumed from SELECT *, so a
            // change in the table's column order does not shift the mapping. Every name here must
            // exist in eld_event.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "id");
            int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "driver_id");
            int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "eventId");
            int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "co_driver_id");
            int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "truck_id");
            int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "truck_vin");
            int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "event_sequence");
            int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "record_status");
            int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "city");
            int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "country");
            int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "prov_state");
            int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "distance_since_last_valid_coords");
            int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "record_origin");
            int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "event_type");
            int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "event_code");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "timestamp");
            int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "total_vehicle_miles");
            int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "total_engine_hours");
            int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "latitude");
            int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "longitude");
            int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "latitude_phone");
            int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "longitude_phone");
            int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "location_description");
            int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "malfunction_diagnostic_code");
            int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "comment");
            int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "driver_certified");
            int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "shipping_json");
            int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "org_id");
            int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "certified_date");
            int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "trailer_json");
            int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "eld_serial_number");
            int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "delete_time");
            int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "truck_number");
            int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "eld_sequence");
            int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "rejected_drivers");
            // The column is named "parent" in the table but fills the parent event sequence field,
            // so a rename on either side must keep this pairing.
            int _columnIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "parent");
            int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "ecmVin");
            int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "workshift_beginning");
            int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "workshift_end");
            int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "logged_in_off_duty_ms");
            int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "logged_in_on_duty_ms");
            int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "off_duty_time_deferred_ms");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "duration");
            int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "editorUserId");
            int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "distance");
            int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "heading");
            // With no matching rows the loop exits at once, so the method returns an empty list,
            // never null.
            ArrayList arrayList = new ArrayList();
            while (true) {
                // Each g0() call moves to the next row. When it returns false the cursor is
                // exhausted and the collected list is returned from inside the try, so the finally
                // block still runs.
                if (p0_compiled.step()) {
                    EldEvent item = new EldEvent();
                    // Every column is checked with isNull first, so a SQL NULL becomes a null
                    // field rather than a zero from getLong.
                    item.setId(p0_compiled.isNull(_columnIndexOfId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfId)));
                    item.setDriverId(p0_compiled.isNull(_columnIndexOfDriverId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDriverId)));
                    item.setEventId(p0_compiled.isNull(_columnIndexOfEventId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEventId)));
                    item.setCoDriverId(p0_compiled.isNull(_columnIndexOfCoDriverId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfCoDriverId)));
                    item.setTruckId(p0_compiled.isNull(_columnIndexOfTruckId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfTruckId)));
                    item.setTruckVin(p0_compiled.isNull(_columnIndexOfTruckVin) ? null : p0_compiled.getText(_columnIndexOfTruckVin));
                    item.setEventSequence(p0_compiled.isNull(_columnIndexOfEventSequence) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEventSequence)));
                    // The stored integer is read as a long and narrowed to int. A value outside
                    // the int range would wrap silently. The same applies to record_origin,
                    // event_type and event_code.
                    item.setRecordStatus(p0_compiled.isNull(_columnIndexOfRecordStatus) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfRecordStatus)));
                    item.setCity(p0_compiled.isNull(_columnIndexOfCity) ? null : p0_compiled.getText(_columnIndexOfCity));
                    item.setCountry(p0_compiled.isNull(_columnIndexOfCountry) ? null : p0_compiled.getText(_columnIndexOfCountry));
                    item.setProvState(p0_compiled.isNull(_columnIndexOfProvState) ? null : p0_compiled.getText(_columnIndexOfProvState));
                    item.setDistanceSinceLastValidCoords(p0_compiled.isNull(_columnIndexOfDistanceSinceLastValidCoords) ? null : p0_compiled.getText(_columnIndexOfDistanceSinceLastValidCoords));
                    item.setRecordOrigin(p0_compiled.isNull(_columnIndexOfRecordOrigin) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfRecordOrigin)));
                    item.setEventType(p0_compiled.isNull(_columnIndexOfEventType) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfEventType)));
                    item.setEventCode(p0_compiled.isNull(_columnIndexOfEventCode) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfEventCode)));
                    // Timestamp is the column both queries sort on. A null here still sorts in
                    // SQL, ahead of every non-null value in ascending order, and maps to a null
                    // field.
                    item.setTimestamp(p0_compiled.isNull(_columnIndexOfTimestamp) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfTimestamp)));
                    item.setTotalVehicleMiles(p0_compiled.isNull(_columnIndexOfTotalVehicleMiles) ? null : p0_compiled.getText(_columnIndexOfTotalVehicleMiles));
                    item.setTotalEngineHours(p0_compiled.isNull(_columnIndexOfTotalEngineHours) ? null : p0_compiled.getText(_columnIndexOfTotalEngineHours));
                    item.setLatitude(p0_compiled.isNull(_columnIndexOfLatitude) ? null : p0_compiled.getText(_columnIndexOfLatitude));
                    item.setLongitude(p0_compiled.isNull(_columnIndexOfLongitude) ? null : p0_compiled.getText(_columnIndexOfLongitude));
                    item.setLatitudePhone(p0_compiled.isNull(_columnIndexOfLatitudePhone) ? null : p0_compiled.getText(_columnIndexOfLatitudePhone));
                    item.setLongitudePhone(p0_compiled.isNull(_columnIndexOfLongitudePhone) ? null : p0_compiled.getText(_columnIndexOfLongitudePhone));
                    item.setLocationDescription(p0_compiled.isNull(_columnIndexOfLocationDescription) ? null : p0_compiled.getText(_columnIndexOfLocationDescription));
                    // Read as text, matching the string bound for the type-7 filter.
                    item.setMalfunctionDiagnosticCode(p0_compiled.isNull(_columnIndexOfMalfunctionDiagnosticCode) ? null : p0_compiled.getText(_columnIndexOfMalfunctionDiagnosticCode));
                    item.setComment(p0_compiled.isNull(_columnIndexOfComment) ? null : p0_compiled.getText(_columnIndexOfComment));
                    item.setDriverCertified(p0_compiled.isNull(_columnIndexOfDriverCertified) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDriverCertified)));
                    item.setShippingJson(p0_compiled.isNull(_columnIndexOfShippingJson) ? null : p0_compiled.getText(_columnIndexOfShippingJson));
                    item.setOrgId(p0_compiled.isNull(_columnIndexOfOrgId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfOrgId)));
                    item.setCertifiedDate(p0_compiled.isNull(_columnIndexOfCertifiedDate) ? null : p0_compiled.getText(_columnIndexOfCertifiedDate));
                    item.setTrailerJson(p0_compiled.isNull(_columnIndexOfTrailerJson) ? null : p0_compiled.getText(_columnIndexOfTrailerJson));
                    item.setEldSerialNumber(p0_compiled.isNull(_columnIndexOfEldSerialNumber) ? null : p0_compiled.getText(_columnIndexOfEldSerialNumber));
                    item.setDeleteTime(p0_compiled.isNull(_columnIndexOfDeleteTime) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDeleteTime)));
                    item.setTruckNumber(p0_compiled.isNull(_columnIndexOfTruckNumber) ? null : p0_compiled.getText(_columnIndexOfTruckNumber));
                    item.setEldSequence(p0_compiled.isNull(_columnIndexOfEldSequence) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEldSequence)));
                    item.setRejectedDrivers(p0_compiled.isNull(_columnIndexOfRejectedDrivers) ? null : p0_compiled.getText(_columnIndexOfRejectedDrivers));
                    item.setParentEventSequence(p0_compiled.isNull(_columnIndexOfParentEventSequence) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfParentEventSequence)));
                    item.setEcmVin(p0_compiled.isNull(_columnIndexOfEcmVin) ? null : p0_compiled.getText(_columnIndexOfEcmVin));
                    item.setWorkshiftBeginning(p0_compiled.isNull(_columnIndexOfWorkshiftBeginning) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfWorkshiftBeginning)));
                    item.setWorkshiftEnd(p0_compiled.isNull(_columnIndexOfWorkshiftEnd) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfWorkshiftEnd)));
                    item.setLoggedInOffDutyMs(p0_compiled.isNull(_columnIndexOfLoggedInOffDutyMs) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfLoggedInOffDutyMs)));
                    item.setLoggedInOnDutyMs(p0_compiled.isNull(_columnIndexOfLoggedInOnDutyMs) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfLoggedInOnDutyMs)));
                    item.setOffDutyTimeDeferredMs(p0_compiled.isNull(_columnIndexOfOffDutyTimeDeferredMs) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfOffDutyTimeDeferredMs)));
                    item.setDuration(p0_compiled.isNull(_columnIndexOfDuration) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDuration)));
                    item.setEditorUserId(p0_compiled.isNull(_columnIndexOfEditorUserId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEditorUserId)));
                    // Distance is the only column read as a double. The other numeric-looking
                    // fields, such as miles, hours and coordinates, are kept as strings.
                    item.setDistance(p0_compiled.isNull(_columnIndexOfDistance) ? null : Double.valueOf(p0_compiled.getDouble(_columnIndexOfDistance)));
                    item.setHeading(p0_compiled.isNull(_columnIndexOfHeading) ? null : p0_compiled.getText(_columnIndexOfHeading));
                    arrayList.add(item);
                } else {
                    return arrayList;
                }
            }
        } finally {
            // Closes the statement on every path, including when binding or reading throws. The
            // exception is still passed on to the caller.
            p0_compiled.close();
        }
    }

    // The latest type-6 event of the truck, or null when there is none.
    private final Object loadLatestTruckEvent(Object p0) throws Exception {
        // Same filter as the first branch of the query above, with LIMIT 1, so the row returned is
        // the one with the greatest timestamp. Two rows with the same timestamp make the pick
        // unspecified.
        SQLiteStatement p0_compiled = ((SQLiteConnection) p0).prepare("SELECT * FROM eld_event WHERE truck_id=? AND event_type in (6) AND event_code in (1, 2, 3, 4) ORDER BY timestamp DESC LIMIT 1");
        // The field is read once and bound to the single placeholder. A null id matches no row, so
        // the method returns null.
        Long l = this.key;
        try {
            Long id = l;
            if (id == null) {
                p0_compiled.bindNull(1);
            } else {
                p0_compiled.bindLong(1, id.longValue());
            }
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "id");
            int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "driver_id");
            int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "eventId");
            int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "co_driver_id");
            int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "truck_id");
            int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "truck_vin");
            int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "event_sequence");
            int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "record_status");
            int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "city");
            int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "country");
            int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "prov_state");
            int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "distance_since_last_valid_coords");
            int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "record_origin");
            int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "event_type");
            int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "event_code");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "timestamp");
            int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "total_vehicle_miles");
            int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "total_engine_hours");
            int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "latitude");
            int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "longitude");
            int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "latitude_phone");
            int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "longitude_phone");
            int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "location_description");
            int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "malfunction_diagnostic_code");
            int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "comment");
            int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "driver_certified");
            int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "shipping_json");
            int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "org_id");
            int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "certified_date");
            int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "trailer_json");
            int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "eld_serial_number");
            int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "delete_time");
            int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "truck_number");
            int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "eld_sequence");
            int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "rejected_drivers");
            int _columnIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "parent");
            int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "ecmVin");
            int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "workshift_beginning");
            int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "workshift_end");
            int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "logged_in_off_duty_ms");
            int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "logged_in_on_duty_ms");
            int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "off_duty_time_deferred_ms");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "duration");
            int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "editorUserId");
            int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "distance");
            int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(p0_compiled, "heading");
            // Stays null when the cursor has no row; callers must handle a null result.
            EldEvent result = null;
            // Only the first row is read. The query's LIMIT 1 guarantees there is no second row.
            if (p0_compiled.step()) {
                result = new EldEvent();
                result.setId(p0_compiled.isNull(_columnIndexOfId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfId)));
                result.setDriverId(p0_compiled.isNull(_columnIndexOfDriverId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDriverId)));
                result.setEventId(p0_compiled.isNull(_columnIndexOfEventId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEventId)));
                result.setCoDriverId(p0_compiled.isNull(_columnIndexOfCoDriverId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfCoDriverId)));
                result.setTruckId(p0_compiled.isNull(_columnIndexOfTruckId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfTruckId)));
                result.setTruckVin(p0_compiled.isNull(_columnIndexOfTruckVin) ? null : p0_compiled.getText(_columnIndexOfTruckVin));
                result.setEventSequence(p0_compiled.isNull(_columnIndexOfEventSequence) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEventSequence)));
                result.setRecordStatus(p0_compiled.isNull(_columnIndexOfRecordStatus) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfRecordStatus)));
                result.setCity(p0_compiled.isNull(_columnIndexOfCity) ? null : p0_compiled.getText(_columnIndexOfCity));
                result.setCountry(p0_compiled.isNull(_columnIndexOfCountry) ? null : p0_compiled.getText(_columnIndexOfCountry));
                result.setProvState(p0_compiled.isNull(_columnIndexOfProvState) ? null : p0_compiled.getText(_columnIndexOfProvState));
                result.setDistanceSinceLastValidCoords(p0_compiled.isNull(_columnIndexOfDistanceSinceLastValidCoords) ? null : p0_compiled.getText(_columnIndexOfDistanceSinceLastValidCoords));
                result.setRecordOrigin(p0_compiled.isNull(_columnIndexOfRecordOrigin) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfRecordOrigin)));
                result.setEventType(p0_compiled.isNull(_columnIndexOfEventType) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfEventType)));
                result.setEventCode(p0_compiled.isNull(_columnIndexOfEventCode) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfEventCode)));
                result.setTimestamp(p0_compiled.isNull(_columnIndexOfTimestamp) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfTimestamp)));
                result.setTotalVehicleMiles(p0_compiled.isNull(_columnIndexOfTotalVehicleMiles) ? null : p0_compiled.getText(_columnIndexOfTotalVehicleMiles));
                result.setTotalEngineHours(p0_compiled.isNull(_columnIndexOfTotalEngineHours) ? null : p0_compiled.getText(_columnIndexOfTotalEngineHours));
                result.setLatitude(p0_compiled.isNull(_columnIndexOfLatitude) ? null : p0_compiled.getText(_columnIndexOfLatitude));
                result.setLongitude(p0_compiled.isNull(_columnIndexOfLongitude) ? null : p0_compiled.getText(_columnIndexOfLongitude));
                result.setLatitudePhone(p0_compiled.isNull(_columnIndexOfLatitudePhone) ? null : p0_compiled.getText(_columnIndexOfLatitudePhone));
                result.setLongitudePhone(p0_compiled.isNull(_columnIndexOfLongitudePhone) ? null : p0_compiled.getText(_columnIndexOfLongitudePhone));
                result.setLocationDescription(p0_compiled.isNull(_columnIndexOfLocationDescription) ? null : p0_compiled.getText(_columnIndexOfLocationDescription));
                result.setMalfunctionDiagnosticCode(p0_compiled.isNull(_columnIndexOfMalfunctionDiagnosticCode) ? null : p0_compiled.getText(_columnIndexOfMalfunctionDiagnosticCode));
                result.setComment(p0_compiled.isNull(_columnIndexOfComment) ? null : p0_compiled.getText(_columnIndexOfComment));
                result.setDriverCertified(p0_compiled.isNull(_columnIndexOfDriverCertified) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDriverCertified)));
                result.setShippingJson(p0_compiled.isNull(_columnIndexOfShippingJson) ? null : p0_compiled.getText(_columnIndexOfShippingJson));
                result.setOrgId(p0_compiled.isNull(_columnIndexOfOrgId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfOrgId)));
                result.setCertifiedDate(p0_compiled.isNull(_columnIndexOfCertifiedDate) ? null : p0_compiled.getText(_columnIndexOfCertifiedDate));
                result.setTrailerJson(p0_compiled.isNull(_columnIndexOfTrailerJson) ? null : p0_compiled.getText(_columnIndexOfTrailerJson));
                result.setEldSerialNumber(p0_compiled.isNull(_columnIndexOfEldSerialNumber) ? null : p0_compiled.getText(_columnIndexOfEldSerialNumber));
                result.setDeleteTime(p0_compiled.isNull(_columnIndexOfDeleteTime) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDeleteTime)));
                result.setTruckNumber(p0_compiled.isNull(_columnIndexOfTruckNumber) ? null : p0_compiled.getText(_columnIndexOfTruckNumber));
                result.setEldSequence(p0_compiled.isNull(_columnIndexOfEldSequence) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEldSequence)));
                result.setRejectedDrivers(p0_compiled.isNull(_columnIndexOfRejectedDrivers) ? null : p0_compiled.getText(_columnIndexOfRejectedDrivers));
                result.setParentEventSequence(p0_compiled.isNull(_columnIndexOfParentEventSequence) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfParentEventSequence)));
                result.setEcmVin(p0_compiled.isNull(_columnIndexOfEcmVin) ? null : p0_compiled.getText(_columnIndexOfEcmVin));
                result.setWorkshiftBeginning(p0_compiled.isNull(_columnIndexOfWorkshiftBeginning) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfWorkshiftBeginning)));
                result.setWorkshiftEnd(p0_compiled.isNull(_columnIndexOfWorkshiftEnd) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfWorkshiftEnd)));
                result.setLoggedInOffDutyMs(p0_compiled.isNull(_columnIndexOfLoggedInOffDutyMs) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfLoggedInOffDutyMs)));
                result.setLoggedInOnDutyMs(p0_compiled.isNull(_columnIndexOfLoggedInOnDutyMs) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfLoggedInOnDutyMs)));
                result.setOffDutyTimeDeferredMs(p0_compiled.isNull(_columnIndexOfOffDutyTimeDeferredMs) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfOffDutyTimeDeferredMs)));
                result.setDuration(p0_compiled.isNull(_columnIndexOfDuration) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDuration)));
                result.setEditorUserId(p0_compiled.isNull(_columnIndexOfEditorUserId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEditorUserId)));
                result.setDistance(p0_compiled.isNull(_columnIndexOfDistance) ? null : Double.valueOf(p0_compiled.getDouble(_columnIndexOfDistance)));
                result.setHeading(p0_compiled.isNull(_columnIndexOfHeading) ? null : p0_compiled.getText(_columnIndexOfHeading));
            }
            return result;
        } finally {
            // Closes the statement whether a row was found, none was found, or reading failed.
            p0_compiled.close();
        }
    }

    /**
     * This callback runs one of two fixed queries on the eld_event table for the driver held in
     * key. It maps every row to EldEvent field by field.
     */
    /**
     * The argument must be a SqlConnection, otherwise the cast throws ClassCastException. The
     * result is a List of EldEvent, typed as Object for the callback.
     */
    private final Object queryDriverEvents(Object query) throws Exception {
        // The cast is unchecked at compile time. A wrong argument type fails here, before any SQL
        // runs.
        SQLiteConnection connection = (SQLiteConnection) query;
        // Rows come back oldest first because of ORDER BY timestamp ASC, so callers can rely on
        // the list being in time order. Rows with equal timestamps have no defined order among
        // themselves. Only rows whose event_type is 1 or 3 are read.
        SQLiteStatement _stmt = connection.prepare("SELECT * FROM eld_event WHERE driver_id=? AND event_type in (1,3) ORDER by timestamp ASC");
        try {
            // When key is null the parameter is bound as SQL NULL. In SQL, driver_id = NULL
            // is never true, so the query then matches no rows and the method returns an empty
            // list, not an error.
            if (key == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, key);
            }
            // Column positions are looked up by name once, before the loop, so that SELECT * keeps
            // working if the table's column order changes. The names must match the table exactly,
            // including the mixed-case ones such as "eventId", "ecmVin" and "editorUserId".
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
            int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
            int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
            int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
            int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
            int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
            int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
            int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
            int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
            int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
            int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
            int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
            int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
            int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
            int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
            int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
            int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
            int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
            int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
            int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
            int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
            int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
            int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
            int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
            int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
            int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
            int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
            int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
            int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
            int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
            int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
            // The list is created before any row is read, so the no-rows case returns it empty.
            final java.util.List<EldEvent> _result = new ArrayList<EldEvent>();
            // Each step() moves to the next row and returns false after the last one. With no
            // matching rows the loop body never runs, and an empty list is returned, never null.
            while (_stmt.step()) {
                final EldEvent _item;
                _item = new EldEvent();
                final Long _tmpId;
                // Every column is read in the same pattern: check isNull first, then read the
                // typed value. A primitive getter such as getLong cannot represent NULL, so
                // without this check a missing value would come back as a number instead of null.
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
                    // The column is read as a long and narrowed to int. Stored values outside the
                    // int range keep only their low 32 bits, so they change value and may change
                    // sign. The same applies to record_origin, event_type and event_code.
                    _tmpRecordStatus = ((int) _stmt.getLong(_columnIndexOfRecordStatus));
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
                    // This value is stored and read as text, not as a number. Any arithmetic on it
                    // needs parsing by the caller, and it may be null.
                    _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
                }
                _item.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = ((int) _stmt.getLong(_columnIndexOfRecordOrigin));
                }
                _item.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_stmt.isNull(_columnIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = ((int) _stmt.getLong(_columnIndexOfEventType));
                }
                _item.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_stmt.isNull(_columnIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = ((int) _stmt.getLong(_columnIndexOfEventCode));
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
                    // Odometer and engine-hour totals are kept as text, exactly as stored. They
                    // are passed through without parsing, so their format is whatever was written.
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
                    // Latitude and longitude, both for the device and for the phone, are kept as
                    // text. They are not converted to numbers here.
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
                    // driver_certified is read as a long, while certified_date is read as text.
                    // The two are independent columns and neither is derived from the other here.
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
                    // delete_time is copied onto the object as is. Neither query filters on it, so
                    // rows with a delete time set are still returned.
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
                final Long _tmpParent;
                if (_stmt.isNull(_columnIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _stmt.getLong(_columnIndexOfParent);
                }
                _item.setParentEventSequence(_tmpParent);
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
                    // distance is the only column read with getDouble. Every other numeric column
                    // here is read with getLong, so a fractional value stored in those columns
                    // would not survive the read.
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
                // Each row becomes a new EldEvent, and rows are added in cursor order. That keeps
                // the ascending timestamp order set by the SQL.
                _result.add(_item);
            }
            // The list is returned as built and is not copied.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * The argument must be a SqlConnection. The result is one EldEvent, or null when nothing
     * matches.
     */
    private final Object queryLatestDutyEvent(Object query) throws Exception {
        // Picks the single newest row that is either type 9 with code 23, or any row of type 1 or
        // 5, and only where record_status is 1. The parentheses matter: without them the AND on
        // type 9 would bind differently and the record_status filter could stop covering every
        // branch.
        final String _sql = "SELECT * FROM eld_event WHERE driver_id = ? AND ((event_type = 9 AND event_code = 23) OR event_type = 1 OR event_type = 5) AND record_status = 1 ORDER BY timestamp DESC LIMIT 1";
        SQLiteConnection connection = (SQLiteConnection) query;
        // The statement is prepared before try, so if prepare itself throws there is nothing to
        // close.
        SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            // A null key binds SQL NULL. Since driver_id = NULL never matches, this method
            // then returns null, the same as when the driver simply has no matching row.
            if (key == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, key);
            }
            // Same name-based lookup as in queryDriverEvents. The two lists must stay in step with
            // each other and with the table whenever a column is added, renamed or removed.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
            int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
            int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
            int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
            int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
            int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
            int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
            int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
            int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
            int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
            int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
            int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
            int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
            int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
            int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
            int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
            int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
            int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
            int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
            int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
            int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
            int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
            int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
            int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
            int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
            int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
            int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
            int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
            int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
            int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
            int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
            // This is declared final and is assigned exactly once in each branch below.
            final EldEvent _result;
            // LIMIT 1 means at most one row, so a single step() is enough. If there is no row, the
            // else branch yields null rather than an empty EldEvent.
            if (_stmt.step()) {
                _result = new EldEvent();
                final Long _tmpId;
                // The same null-first read pattern as in the list query applies to every column
                // below.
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
                    // Narrowed from long to int in the same way as in the list query. Only values
                    // that fit in an int come through unchanged.
                    _tmpRecordStatus = ((int) _stmt.getLong(_columnIndexOfRecordStatus));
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
                    _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
                }
                _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = ((int) _stmt.getLong(_columnIndexOfRecordOrigin));
                }
                _result.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_stmt.isNull(_columnIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = ((int) _stmt.getLong(_columnIndexOfEventType));
                }
                _result.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_stmt.isNull(_columnIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = ((int) _stmt.getLong(_columnIndexOfEventCode));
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
                final Long _tmpParent;
                if (_stmt.isNull(_columnIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _stmt.getLong(_columnIndexOfParent);
                }
                _result.setParentEventSequence(_tmpParent);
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
                // No row means the driver has no event of the requested kinds with record_status
                // 1, or that key was null.
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Runs one of two fixed queries over eld_event, both keyed by key and both limited to
     * record_status=1 rows whose event_type is 1 or 3. A row is always mapped field by field, with
     * each nullable column becoming a null wrapper, never a primitive default.
     */
    /**
     * Returns the newest matching event for the truck in key, or null when no row matches. The
     * statement is always closed, even when binding or column lookup throws.
     */
    private final Object find(Object store) throws Exception {
        // ORDER BY timestamp DESC LIMIT 1 makes the single step() below land on the latest event.
        // Without the LIMIT, the extra rows would still be produced and then ignored.
        SQLiteStatement stmt = ((SQLiteConnection) store).prepare("SELECT * FROM eld_event WHERE event_type in (1, 3) AND record_status=1 AND truck_id=? ORDER BY timestamp DESC LIMIT 1");
        Object result;
        try {
            // A null key is bound as SQL NULL. Since "truck_id = NULL" is never true in SQL, a
            // null id yields no row and the method returns null rather than throwing.
            if (key == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindLong(1, key);
            }

            // This stays null unless step() finds a row, so null is the "no matching event"
            // result.
            EldEvent eldEvent = null;

            // Every index is resolved before stepping, and each lookup throws if the column is
            // absent. A schema change that drops or renames any of these columns therefore fails
            // the whole query, even when no row would match.
            int idCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int driverIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "driver_id");
            int eventIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eventId");
            int coDriverIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "co_driver_id");
            int truckIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_id");
            int truckVinCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_vin");
            int eventSequenceCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_sequence");
            int recordStatusCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "record_status");
            int cityCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "city");
            int countryCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "country");
            int provStateCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "prov_state");
            int distanceSinceLastValidCoordsCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distance_since_last_valid_coords");
            int recordOriginCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "record_origin");
            int eventTypeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_type");
            int eventCodeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_code");
            int timestampCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
            int totalVehicleMilesCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "total_vehicle_miles");
            int totalEngineHoursCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "total_engine_hours");
            int latitudeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude");
            int longitudeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude");
            int latitudePhoneCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude_phone");
            int longitudePhoneCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude_phone");
            int locationDescriptionCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "location_description");
            int malfunctionDiagnosticCodeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "malfunction_diagnostic_code");
            int commentCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "comment");
            int driverCertifiedCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "driver_certified");
            int shippingJsonCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "shipping_json");
            int orgIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "org_id");
            int certifiedDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "certified_date");
            int trailerJsonCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trailer_json");
            int eldSerialNumberCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eld_serial_number");
            int deleteTimeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "delete_time");
            int truckNumberCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_number");
            int eldSequenceCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eld_sequence");
            int rejectedDriversCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rejected_drivers");
            int parentCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent");
            int ecmVinCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ecmVin");
            int workshiftBeginningCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "workshift_beginning");
            int workshiftEndCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "workshift_end");
            int loggedInOffDutyMsCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "logged_in_off_duty_ms");
            int loggedInOnDutyMsCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "off_duty_time_deferred_ms");
            int durationCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
            int editorUserIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "editorUserId");
            int distanceCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distance");
            int headingCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "heading");
            // Only the first row is read here. The query's ordering decides which row that is.
            if (stmt.step()) {
                eldEvent = new EldEvent();

                // Each column is checked with isNull before it is read, because getLong and
                // getDouble would otherwise turn a NULL into 0 and lose the distinction.
                eldEvent.setId(stmt.isNull(idCol) ? null : Long.valueOf(stmt.getLong(idCol)));

                eldEvent.setDriverId(stmt.isNull(driverIdCol) ? null : Long.valueOf(stmt.getLong(driverIdCol)));

                eldEvent.setEventId(stmt.isNull(eventIdCol) ? null : Long.valueOf(stmt.getLong(eventIdCol)));

                eldEvent.setCoDriverId(stmt.isNull(coDriverIdCol) ? null : Long.valueOf(stmt.getLong(coDriverIdCol)));

                eldEvent.setTruckId(stmt.isNull(truckIdCol) ? null : Long.valueOf(stmt.getLong(truckIdCol)));

                eldEvent.setTruckVin(stmt.isNull(truckVinCol) ? null : stmt.getText(truckVinCol));

                eldEvent.setEventSequence(stmt.isNull(eventSequenceCol) ? null : Long.valueOf(stmt.getLong(eventSequenceCol)));

                // Stored as an integer column but read as long and narrowed with an int cast. A
                // value outside int range would wrap silently, for example 2147483648 becomes
                // -2147483648.
                eldEvent.setRecordStatus(stmt.isNull(recordStatusCol) ? null : Integer.valueOf((int)stmt.getLong(recordStatusCol)));

                eldEvent.setCity(stmt.isNull(cityCol) ? null : stmt.getText(cityCol));

                eldEvent.setCountry(stmt.isNull(countryCol) ? null : stmt.getText(countryCol));

                eldEvent.setProvState(stmt.isNull(provStateCol) ? null : stmt.getText(provStateCol));

                // This distance is read as text, unlike the "distance" column further down, which
                // is read as a double.
                eldEvent.setDistanceSinceLastValidCoords(stmt.isNull(distanceSinceLastValidCoordsCol) ? null : stmt.getText(distanceSinceLastValidCoordsCol));

                eldEvent.setRecordOrigin(stmt.isNull(recordOriginCol) ? null : Integer.valueOf((int)stmt.getLong(recordOriginCol)));

                eldEvent.setEventType(stmt.isNull(eventTypeCol) ? null : Integer.valueOf((int)stmt.getLong(eventTypeCol)));

                eldEvent.setEventCode(stmt.isNull(eventCodeCol) ? null : Integer.valueOf((int)stmt.getLong(eventCodeCol)));

                eldEvent.setTimestamp(stmt.isNull(timestampCol) ? null : Long.valueOf(stmt.getLong(timestampCol)));

                // Odometer, engine hours and coordinates are carried as text exactly as stored, so
                // no numeric parsing or rounding happens here.
                eldEvent.setTotalVehicleMiles(stmt.isNull(totalVehicleMilesCol) ? null : stmt.getText(totalVehicleMilesCol));

                eldEvent.setTotalEngineHours(stmt.isNull(totalEngineHoursCol) ? null : stmt.getText(totalEngineHoursCol));

                eldEvent.setLatitude(stmt.isNull(latitudeCol) ? null : stmt.getText(latitudeCol));

                eldEvent.setLongitude(stmt.isNull(longitudeCol) ? null : stmt.getText(longitudeCol));

                eldEvent.setLatitudePhone(stmt.isNull(latitudePhoneCol) ? null : stmt.getText(latitudePhoneCol));

                eldEvent.setLongitudePhone(stmt.isNull(longitudePhoneCol) ? null : stmt.getText(longitudePhoneCol));

                eldEvent.setLocationDescription(stmt.isNull(locationDescriptionCol) ? null : stmt.getText(locationDescriptionCol));

                eldEvent.setMalfunctionDiagnosticCode(stmt.isNull(malfunctionDiagnosticCodeCol) ? null : stmt.getText(malfunctionDiagnosticCodeCol));

                eldEvent.setComment(stmt.isNull(commentCol) ? null : stmt.getText(commentCol));

                eldEvent.setDriverCertified(stmt.isNull(driverCertifiedCol) ? null : Long.valueOf(stmt.getLong(driverCertifiedCol)));

                eldEvent.setShippingJson(stmt.isNull(shippingJsonCol) ? null : stmt.getText(shippingJsonCol));

                eldEvent.setOrgId(stmt.isNull(orgIdCol) ? null : Long.valueOf(stmt.getLong(orgIdCol)));

                eldEvent.setCertifiedDate(stmt.isNull(certifiedDateCol) ? null : stmt.getText(certifiedDateCol));

                eldEvent.setTrailerJson(stmt.isNull(trailerJsonCol) ? null : stmt.getText(trailerJsonCol));

                eldEvent.setEldSerialNumber(stmt.isNull(eldSerialNumberCol) ? null : stmt.getText(eldSerialNumberCol));

                eldEvent.setDeleteTime(stmt.isNull(deleteTimeCol) ? null : Long.valueOf(stmt.getLong(deleteTimeCol)));

                eldEvent.setTruckNumber(stmt.isNull(truckNumberCol) ? null : stmt.getText(truckNumberCol));

                eldEvent.setEldSequence(stmt.isNull(eldSequenceCol) ? null : Long.valueOf(stmt.getLong(eldSequenceCol)));

                eldEvent.setRejectedDrivers(stmt.isNull(rejectedDriversCol) ? null : stmt.getText(rejectedDriversCol));

                // The column is named "parent" but is stored on the entity as the parent event
                // sequence.
                eldEvent.setParentEventSequence(stmt.isNull(parentCol) ? null : Long.valueOf(stmt.getLong(parentCol)));

                eldEvent.setEcmVin(stmt.isNull(ecmVinCol) ? null : stmt.getText(ecmVinCol));

                eldEvent.setWorkshiftBeginning(stmt.isNull(workshiftBeginningCol) ? null : Long.valueOf(stmt.getLong(workshiftBeginningCol)));

                eldEvent.setWorkshiftEnd(stmt.isNull(workshiftEndCol) ? null : Long.valueOf(stmt.getLong(workshiftEndCol)));

                eldEvent.setLoggedInOffDutyMs(stmt.isNull(loggedInOffDutyMsCol) ? null : Long.valueOf(stmt.getLong(loggedInOffDutyMsCol)));

                eldEvent.setLoggedInOnDutyMs(stmt.isNull(loggedInOnDutyMsCol) ? null : Long.valueOf(stmt.getLong(loggedInOnDutyMsCol)));

                eldEvent.setOffDutyTimeDeferredMs(stmt.isNull(offDutyTimeDeferredMsCol) ? null : Long.valueOf(stmt.getLong(offDutyTimeDeferredMsCol)));

                eldEvent.setDuration(stmt.isNull(durationCol) ? null : Long.valueOf(stmt.getLong(durationCol)));

                eldEvent.setEditorUserId(stmt.isNull(editorUserIdCol) ? null : Long.valueOf(stmt.getLong(editorUserIdCol)));

                // This is the only column read as a floating-point value.
                eldEvent.setDistance(stmt.isNull(distanceCol) ? null : Double.valueOf(stmt.getDouble(distanceCol)));

                eldEvent.setHeading(stmt.isNull(headingCol) ? null : stmt.getText(headingCol));

            }
            result = eldEvent;
        } finally {
            // Closing in finally releases the statement on every path, including exceptions thrown
            // by the setters.
            stmt.close();
        }

        return result;
    }

    /**
     * Returns every matching event for the driver in key, oldest first. The result is an empty
     * list, never null, when nothing matches.
     */
    private final Object findAll(Object store) throws Exception {
        // Same event_type and record_status filter as the truck query, but here it is keyed on
        // driver_id and sorted ascending with no limit. Results therefore come out in
        // chronological order, and rows with equal timestamps have no guaranteed relative order.
        SQLiteStatement stmt = ((SQLiteConnection) store).prepare("SELECT * FROM eld_event WHERE driver_id=? AND (event_type=1 OR event_type=3) AND record_status=1 ORDER BY timestamp asc");
        List<EldEvent> result;
        try {
            // As in the truck query, a null driver id matches no rows, so the caller gets an empty
            // list.
            if (key == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindLong(1, key);
            }

            // These are the same column lookups as in the truck query. Both methods must be kept
            // in step when the eld_event columns or the EldEvent fields change.
            int idCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int driverIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "driver_id");
            int eventIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eventId");
            int coDriverIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "co_driver_id");
            int truckIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_id");
            int truckVinCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_vin");
            int eventSequenceCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_sequence");
            int recordStatusCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "record_status");
            int cityCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "city");
            int countryCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "country");
            int provStateCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "prov_state");
            int distanceSinceLastValidCoordsCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distance_since_last_valid_coords");
            int recordOriginCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "record_origin");
            int eventTypeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_type");
            int eventCodeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_code");
            int timestampCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
            int totalVehicleMilesCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "total_vehicle_miles");
            int totalEngineHoursCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "total_engine_hours");
            int latitudeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude");
            int longitudeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude");
            int latitudePhoneCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude_phone");
            int longitudePhoneCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude_phone");
            int locationDescriptionCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "location_description");
            int malfunctionDiagnosticCodeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "malfunction_diagnostic_code");
            int commentCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "comment");
            int driverCertifiedCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "driver_certified");
            int shippingJsonCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "shipping_json");
            int orgIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "org_id");
            int certifiedDateCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "certified_date");
            int trailerJsonCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trailer_json");
            int eldSerialNumberCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eld_serial_number");
            int deleteTimeCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "delete_time");
            int truckNumberCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_number");
            int eldSequenceCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eld_sequence");
            int rejectedDriversCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rejected_drivers");
            int parentCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent");
            int ecmVinCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ecmVin");
            int workshiftBeginningCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "workshift_beginning");
            int workshiftEndCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "workshift_end");
            int loggedInOffDutyMsCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "logged_in_off_duty_ms");
            int loggedInOnDutyMsCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "off_duty_time_deferred_ms");
            int durationCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
            int editorUserIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "editorUserId");
            int distanceCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distance");
            int headingCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "heading");

            // The list is created before stepping so that an empty result is still a list.
            List<EldEvent> _result = new ArrayList<EldEvent>();

            // Each step() advances one row in the query's timestamp order, and rows are appended
            // in that order.
            while (stmt.step()) {
                EldEvent item;
                // A fresh object per row is needed because the list keeps references. Reusing one
                // instance would leave every entry equal to the last row.
                item = new EldEvent();

                item.setId(stmt.isNull(idCol) ? null : Long.valueOf(stmt.getLong(idCol)));

                item.setDriverId(stmt.isNull(driverIdCol) ? null : Long.valueOf(stmt.getLong(driverIdCol)));

                item.setEventId(stmt.isNull(eventIdCol) ? null : Long.valueOf(stmt.getLong(eventIdCol)));

                item.setCoDriverId(stmt.isNull(coDriverIdCol) ? null : Long.valueOf(stmt.getLong(coDriverIdCol)));

                item.setTruckId(stmt.isNull(truckIdCol) ? null : Long.valueOf(stmt.getLong(truckIdCol)));

                item.setTruckVin(stmt.isNull(truckVinCol) ? null : stmt.getText(truckVinCol));

                item.setEventSequence(stmt.isNull(eventSequenceCol) ? null : Long.valueOf(stmt.getLong(eventSequenceCol)));

                // Same int narrowing as in the truck query: an out-of-range stored value wraps
                // instead of failing.
                item.setRecordStatus(stmt.isNull(recordStatusCol) ? null : Integer.valueOf((int)stmt.getLong(recordStatusCol)));

                item.setCity(stmt.isNull(cityCol) ? null : stmt.getText(cityCol));

                item.setCountry(stmt.isNull(countryCol) ? null : stmt.getText(countryCol));

                item.setProvState(stmt.isNull(provStateCol) ? null : stmt.getText(provStateCol));

                item.setDistanceSinceLastValidCoords(stmt.isNull(distanceSinceLastValidCoordsCol) ? null : stmt.getText(distanceSinceLastValidCoordsCol));

                item.setRecordOrigin(stmt.isNull(recordOriginCol) ? null : Integer.valueOf((int)stmt.getLong(recordOriginCol)));

                item.setEventType(stmt.isNull(eventTypeCol) ? null : Integer.valueOf((int)stmt.getLong(eventTypeCol)));

                item.setEventCode(stmt.isNull(eventCodeCol) ? null : Integer.valueOf((int)stmt.getLong(eventCodeCol)));

                item.setTimestamp(stmt.isNull(timestampCol) ? null : Long.valueOf(stmt.getLong(timestampCol)));

                item.setTotalVehicleMiles(stmt.isNull(totalVehicleMilesCol) ? null : stmt.getText(totalVehicleMilesCol));

                item.setTotalEngineHours(stmt.isNull(totalEngineHoursCol) ? null : stmt.getText(totalEngineHoursCol));

                item.setLatitude(stmt.isNull(latitudeCol) ? null : stmt.getText(latitudeCol));

                item.setLongitude(stmt.isNull(longitudeCol) ? null : stmt.getText(longitudeCol));

                item.setLatitudePhone(stmt.isNull(latitudePhoneCol) ? null : stmt.getText(latitudePhoneCol));

                item.setLongitudePhone(stmt.isNull(longitudePhoneCol) ? null : stmt.getText(longitudePhoneCol));

                item.setLocationDescription(stmt.isNull(locationDescriptionCol) ? null : stmt.getText(locationDescriptionCol));

                item.setMalfunctionDiagnosticCode(stmt.isNull(malfunctionDiagnosticCodeCol) ? null : stmt.getText(malfunctionDiagnosticCodeCol));

                item.setComment(stmt.isNull(commentCol) ? null : stmt.getText(commentCol));

                item.setDriverCertified(stmt.isNull(driverCertifiedCol) ? null : Long.valueOf(stmt.getLong(driverCertifiedCol)));

                item.setShippingJson(stmt.isNull(shippingJsonCol) ? null : stmt.getText(shippingJsonCol));

                item.setOrgId(stmt.isNull(orgIdCol) ? null : Long.valueOf(stmt.getLong(orgIdCol)));

                item.setCertifiedDate(stmt.isNull(certifiedDateCol) ? null : stmt.getText(certifiedDateCol));

                item.setTrailerJson(stmt.isNull(trailerJsonCol) ? null : stmt.getText(trailerJsonCol));

                item.setEldSerialNumber(stmt.isNull(eldSerialNumberCol) ? null : stmt.getText(eldSerialNumberCol));

                item.setDeleteTime(stmt.isNull(deleteTimeCol) ? null : Long.valueOf(stmt.getLong(deleteTimeCol)));

                item.setTruckNumber(stmt.isNull(truckNumberCol) ? null : stmt.getText(truckNumberCol));

                item.setEldSequence(stmt.isNull(eldSequenceCol) ? null : Long.valueOf(stmt.getLong(eldSequenceCol)));

                item.setRejectedDrivers(stmt.isNull(rejectedDriversCol) ? null : stmt.getText(rejectedDriversCol));

                item.setParentEventSequence(stmt.isNull(parentCol) ? null : Long.valueOf(stmt.getLong(parentCol)));

                item.setEcmVin(stmt.isNull(ecmVinCol) ? null : stmt.getText(ecmVinCol));

                item.setWorkshiftBeginning(stmt.isNull(workshiftBeginningCol) ? null : Long.valueOf(stmt.getLong(workshiftBeginningCol)));

                item.setWorkshiftEnd(stmt.isNull(workshiftEndCol) ? null : Long.valueOf(stmt.getLong(workshiftEndCol)));

                item.setLoggedInOffDutyMs(stmt.isNull(loggedInOffDutyMsCol) ? null : Long.valueOf(stmt.getLong(loggedInOffDutyMsCol)));

                item.setLoggedInOnDutyMs(stmt.isNull(loggedInOnDutyMsCol) ? null : Long.valueOf(stmt.getLong(loggedInOnDutyMsCol)));

                item.setOffDutyTimeDeferredMs(stmt.isNull(offDutyTimeDeferredMsCol) ? null : Long.valueOf(stmt.getLong(offDutyTimeDeferredMsCol)));

                item.setDuration(stmt.isNull(durationCol) ? null : Long.valueOf(stmt.getLong(durationCol)));

                item.setEditorUserId(stmt.isNull(editorUserIdCol) ? null : Long.valueOf(stmt.getLong(editorUserIdCol)));

                item.setDistance(stmt.isNull(distanceCol) ? null : Double.valueOf(stmt.getDouble(distanceCol)));

                item.setHeading(stmt.isNull(headingCol) ? null : stmt.getText(headingCol));

                // Order of insertion matches row order, which is ascending timestamp.
                _result.add(item);
             }
            result = _result;
        } finally {
            // The statement is closed even if mapping a later row throws. In that case the
            // partially built list is discarded and the exception propagates.
            stmt.close();
        }

        return result;
    }

    /**
     * Holds a driver id and runs read-only event lookups for that driver against the store passed as
     * the argument. Each lookup opens one statement and closes it before returning.
     */
    // Latest active event of the driver among the listed event types, or null when there is none.
    private final Object findLatestEvent2(Object it) throws Exception {
      // The inner ORDER BY does not decide the result; only the outer ORDER BY with LIMIT 1 picks
      // the row. When two matching events share the newest timestamp, the query does not fix which
      // one comes back. Adding an id tie-breaker to the outer ORDER BY would make the choice
      // stable.
      SQLiteStatement _stmt = ((SQLiteConnection) it).prepare("SELECT * FROM (SELECT * FROM eld_event WHERE driver_id=? AND record_status=1 AND event_type in (1,2,3,5,6,20,21,22,23) ORDER by timestamp DESC) ORDER by timestamp DESC LIMIT 1");
      try {
        // SQL equality with NULL is never true, so a null key makes the query match no rows
        // and the method returns null. It does not match events whose driver_id is NULL.
        if (this.key == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, this.key);
        }
        // Column positions are looked up by name once, before any row is read, so they stay valid
        // for every step. Each name here must match the eld_event column exactly, including the
        // camelCase ones like eventId, ecmVin and editorUserId.
        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
        int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
        int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
        int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
        int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
        int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
        int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
        int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
        int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
        int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
        int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
        int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
        int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
        int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
        int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
        int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
        int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
        int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
        int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
        int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
        int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
        int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
        int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
        int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
        int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
        int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
        int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
        // The column is named "parent" but fills parentEventSequence. Renaming either side alone
        // breaks the mapping.
        int _columnIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
        int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
        int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
        int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
        int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
        int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
        int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
        int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
        int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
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
          // null means no active event of the listed types exists for this driver, or key was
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
      SQLiteStatement _stmt = ((SQLiteConnection) it).prepare("SELECT * FROM eld_event WHERE driver_id=? AND (event_type=1 OR event_type=3) AND record_status=1 ORDER BY timestamp asc");
      try {
        // Binding NULL makes driver_id=? false for every row, so a null key yields an empty
        // list, never events with a NULL driver_id.
        if (this.key == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, this.key);
        }
        // Positions are resolved once and reused for every row the loop reads. A renamed column in
        // eld_event must be renamed here and in the single-row query above, since both map the
        // same set.
        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
        int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
        int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
        int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
        int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
        int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
        int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
        int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
        int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
        int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
        int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
        int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
        int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
        int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
        int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
        int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
        int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
        int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
        int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
        int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
        int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
        int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
        int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
        int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
        int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
        int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
        int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
        // "parent" feeds parentEventSequence, the same pairing as in the single-row query.
        int _columnIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
        int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
        int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
        int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
        int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
        int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
        int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
        int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
        int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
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

    /**
     * Runs two read queries against the eld_event table, both keyed by the single key field. The first
     * query treats key as a driver id and the second treats it as a truck id, so one instance binds the
     * same value to whichever query is called.
     */
  // Duty status events (type 1) of the driver given by key, oldest first
  private final Object findDriverDutyStatusEvents(Object _connection) throws Exception {
          // The record_status=1 filter means every returned row has record status 1, and
          // event_type=1 means every returned row has event type 1. Rows with equal timestamps
          // have no defined relative order, because the query sorts on timestamp alone.
          final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare("SELECT * FROM eld_event WHERE driver_id=? AND event_type=1 AND record_status=1 ORDER BY timestamp asc");
          try {
            int _argIndex = 0;
            // Pre-increment turns the index from 0 into 1, because statement parameters are
            // numbered from 1. Adding a second placeholder to the SQL means adding a second bind
            // with another ++_argIndex, in the same order as the placeholders.
            if (key == null) _stmt.bindNull(++_argIndex); else _stmt.bindLong(++_argIndex, key);
            // Columns are looked up by name, not by position, so the column order produced by
            // SELECT * does not matter. Each name here must match the table's column name exactly,
            // including the camelCase ones such as eventId, ecmVin and editorUserId.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
            final int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
            final int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            final int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
            final int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
            final int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
            final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            final int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
            final int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
            final int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
            final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
            final int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
            final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            final int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
            final int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
            final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            final int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
            final int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
            final int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
            final int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
            final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            final int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
            final int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
            final int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            final int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
            final int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
            final int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
            final int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
            final int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            final int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
            final int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
            // The column is named "parent", but its value goes into the parent event sequence
            // field. Renaming either side means changing this lookup as well.
            final int _columnIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
            final int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
            final int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
            final int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
            final int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
            final int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
            final int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
            final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            final int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
            final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            final int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
            // A query that matches nothing leaves this list empty, so callers get an empty list
            // rather than null.
            final List<EldEvent> _result = new ArrayList<>();
            // Each successful step moves to the next row. The loop ends when step returns false,
            // so rows are added in the query's ascending timestamp order.
            while (_stmt.step()) {
              final EldEvent _item = new EldEvent();
              final Long _tmpId;
              // Every column is checked for SQL NULL before it is read, so a missing value becomes
              // a Java null instead of a default such as 0 or 0.0. Every temporary is therefore a
              // boxed type.
              if (_stmt.isNull(_columnIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.getLong(_columnIndexOfId);
              }
              final Long _tmpDriverId;
              if (_stmt.isNull(_columnIndexOfDriverId)) {
                _tmpDriverId = null;
              } else {
                _tmpDriverId = _stmt.getLong(_columnIndexOfDriverId);
              }
              final Long _tmpEventId;
              if (_stmt.isNull(_columnIndexOfEventId)) {
                _tmpEventId = null;
              } else {
                _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
              }
              final Long _tmpCoDriverId;
              if (_stmt.isNull(_columnIndexOfCoDriverId)) {
                _tmpCoDriverId = null;
              } else {
                _tmpCoDriverId = _stmt.getLong(_columnIndexOfCoDriverId);
              }
              final Long _tmpTruckId;
              if (_stmt.isNull(_columnIndexOfTruckId)) {
                _tmpTruckId = null;
              } else {
                _tmpTruckId = _stmt.getLong(_columnIndexOfTruckId);
              }
              final String _tmpTruckVin;
              if (_stmt.isNull(_columnIndexOfTruckVin)) {
                _tmpTruckVin = null;
              } else {
                _tmpTruckVin = _stmt.getText(_columnIndexOfTruckVin);
              }
              final Long _tmpEventSequence;
              if (_stmt.isNull(_columnIndexOfEventSequence)) {
                _tmpEventSequence = null;
              } else {
                _tmpEventSequence = _stmt.getLong(_columnIndexOfEventSequence);
              }
              final Integer _tmpRecordStatus;
              if (_stmt.isNull(_columnIndexOfRecordStatus)) {
                _tmpRecordStatus = null;
              } else {
                // The stored long is narrowed to int. A value outside the int range wraps around,
                // for example 4294967297 becomes 1. Values that fit in an int pass through
                // unchanged. The same narrowing applies to record origin, event type and event
                // code.
                _tmpRecordStatus = (int) _stmt.getLong(_columnIndexOfRecordStatus);
              }
              final String _tmpCity;
              if (_stmt.isNull(_columnIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _stmt.getText(_columnIndexOfCity);
              }
              final String _tmpCountry;
              if (_stmt.isNull(_columnIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _stmt.getText(_columnIndexOfCountry);
              }
              final String _tmpProvState;
              if (_stmt.isNull(_columnIndexOfProvState)) {
                _tmpProvState = null;
              } else {
                _tmpProvState = _stmt.getText(_columnIndexOfProvState);
              }
              final String _tmpDistanceSinceLastValidCoords;
              if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
                _tmpDistanceSinceLastValidCoords = null;
              } else {
                _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
              }
              final Integer _tmpRecordOrigin;
              if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
                _tmpRecordOrigin = null;
              } else {
                _tmpRecordOrigin = (int) _stmt.getLong(_columnIndexOfRecordOrigin);
              }
              final Integer _tmpEventType;
              if (_stmt.isNull(_columnIndexOfEventType)) {
                _tmpEventType = null;
              } else {
                _tmpEventType = (int) _stmt.getLong(_columnIndexOfEventType);
              }
              final Integer _tmpEventCode;
              if (_stmt.isNull(_columnIndexOfEventCode)) {
                _tmpEventCode = null;
              } else {
                _tmpEventCode = (int) _stmt.getLong(_columnIndexOfEventCode);
              }
              final Long _tmpTimestamp;
              if (_stmt.isNull(_columnIndexOfTimestamp)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
              }
              // Odometer and engine-hour values are read as text and kept as String. No numeric
              // parsing happens here, so any formatting stored in the column reaches the entity
              // unchanged.
              final String _tmpTotalVehicleMiles;
              if (_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
                _tmpTotalVehicleMiles = null;
              } else {
                _tmpTotalVehicleMiles = _stmt.getText(_columnIndexOfTotalVehicleMiles);
              }
              final String _tmpTotalEngineHours;
              if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
                _tmpTotalEngineHours = null;
              } else {
                _tmpTotalEngineHours = _stmt.getText(_columnIndexOfTotalEngineHours);
              }
              // Coordinates, both the device pair and the phone pair, are also carried as text
              // rather than numbers.
              final String _tmpLatitude;
              if (_stmt.isNull(_columnIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
              }
              final String _tmpLongitude;
              if (_stmt.isNull(_columnIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
              }
              final String _tmpLatitudePhone;
              if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
                _tmpLatitudePhone = null;
              } else {
                _tmpLatitudePhone = _stmt.getText(_columnIndexOfLatitudePhone);
              }
              final String _tmpLongitudePhone;
              if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
                _tmpLongitudePhone = null;
              } else {
                _tmpLongitudePhone = _stmt.getText(_columnIndexOfLongitudePhone);
              }
              final String _tmpLocationDescription;
              if (_stmt.isNull(_columnIndexOfLocationDescription)) {
                _tmpLocationDescription = null;
              } else {
                _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription);
              }
              final String _tmpMalfunctionDiagnosticCode;
              if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
                _tmpMalfunctionDiagnosticCode = null;
              } else {
                _tmpMalfunctionDiagnosticCode = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
              }
              final String _tmpComment;
              if (_stmt.isNull(_columnIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _stmt.getText(_columnIndexOfComment);
              }
              // driver_certified is read as a long, while certified_date is read as text. The two
              // fields are independent columns and are copied without any cross-check.
              final Long _tmpDriverCertified;
              if (_stmt.isNull(_columnIndexOfDriverCertified)) {
                _tmpDriverCertified = null;
              } else {
                _tmpDriverCertified = _stmt.getLong(_columnIndexOfDriverCertified);
              }
              final String _tmpShippingJson;
              if (_stmt.isNull(_columnIndexOfShippingJson)) {
                _tmpShippingJson = null;
              } else {
                _tmpShippingJson = _stmt.getText(_columnIndexOfShippingJson);
              }
              final Long _tmpOrgId;
              if (_stmt.isNull(_columnIndexOfOrgId)) {
                _tmpOrgId = null;
              } else {
                _tmpOrgId = _stmt.getLong(_columnIndexOfOrgId);
              }
              final String _tmpCertifiedDate;
              if (_stmt.isNull(_columnIndexOfCertifiedDate)) {
                _tmpCertifiedDate = null;
              } else {
                _tmpCertifiedDate = _stmt.getText(_columnIndexOfCertifiedDate);
              }
              final String _tmpTrailerJson;
              if (_stmt.isNull(_columnIndexOfTrailerJson)) {
                _tmpTrailerJson = null;
              } else {
                _tmpTrailerJson = _stmt.getText(_columnIndexOfTrailerJson);
              }
              final String _tmpEldSerialNumber;
              if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
                _tmpEldSerialNumber = null;
              } else {
                _tmpEldSerialNumber = _stmt.getText(_columnIndexOfEldSerialNumber);
              }
              final Long _tmpDeleteTime;
              if (_stmt.isNull(_columnIndexOfDeleteTime)) {
                _tmpDeleteTime = null;
              } else {
                _tmpDeleteTime = _stmt.getLong(_columnIndexOfDeleteTime);
              }
              final String _tmpTruckNumber;
              if (_stmt.isNull(_columnIndexOfTruckNumber)) {
                _tmpTruckNumber = null;
              } else {
                _tmpTruckNumber = _stmt.getText(_columnIndexOfTruckNumber);
              }
              final Long _tmpEldSequence;
              if (_stmt.isNull(_columnIndexOfEldSequence)) {
                _tmpEldSequence = null;
              } else {
                _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence);
              }
              final String _tmpRejectedDrivers;
              if (_stmt.isNull(_columnIndexOfRejectedDrivers)) {
                _tmpRejectedDrivers = null;
              } else {
                _tmpRejectedDrivers = _stmt.getText(_columnIndexOfRejectedDrivers);
              }
              final Long _tmpParentEventSequence;
              if (_stmt.isNull(_columnIndexOfParentEventSequence)) {
                _tmpParentEventSequence = null;
              } else {
                _tmpParentEventSequence = _stmt.getLong(_columnIndexOfParentEventSequence);
              }
              final String _tmpEcmVin;
              if (_stmt.isNull(_columnIndexOfEcmVin)) {
                _tmpEcmVin = null;
              } else {
                _tmpEcmVin = _stmt.getText(_columnIndexOfEcmVin);
              }
              final Long _tmpWorkshiftBeginning;
              if (_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
                _tmpWorkshiftBeginning = null;
              } else {
                _tmpWorkshiftBeginning = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
              }
              final Long _tmpWorkshiftEnd;
              if (_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
                _tmpWorkshiftEnd = null;
              } else {
                _tmpWorkshiftEnd = _stmt.getLong(_columnIndexOfWorkshiftEnd);
              }
              final Long _tmpLoggedInOffDutyMs;
              if (_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
                _tmpLoggedInOffDutyMs = null;
              } else {
                _tmpLoggedInOffDutyMs = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
              }
              final Long _tmpLoggedInOnDutyMs;
              if (_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
                _tmpLoggedInOnDutyMs = null;
              } else {
                _tmpLoggedInOnDutyMs = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
              }
              final Long _tmpOffDutyTimeDeferredMs;
              if (_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
                _tmpOffDutyTimeDeferredMs = null;
              } else {
                _tmpOffDutyTimeDeferredMs = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
              }
              final Long _tmpDuration;
              if (_stmt.isNull(_columnIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
              }
              final Long _tmpEditorUserId;
              if (_stmt.isNull(_columnIndexOfEditorUserId)) {
                _tmpEditorUserId = null;
              } else {
                _tmpEditorUserId = _stmt.getLong(_columnIndexOfEditorUserId);
              }
              final Double _tmpDistance;
              if (_stmt.isNull(_columnIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                // distance is the only column read as a double. heading, just below it, is read as
                // text.
                _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
              }
              final String _tmpHeading;
              if (_stmt.isNull(_columnIndexOfHeading)) {
                _tmpHeading = null;
              } else {
                _tmpHeading = _stmt.getText(_columnIndexOfHeading);
              }
              // All columns of the row are read before any setter runs, so the entity is filled
              // only from the row the statement currently points at.
              _item.setId(_tmpId);
              _item.setDriverId(_tmpDriverId);
              _item.setEventId(_tmpEventId);
              _item.setCoDriverId(_tmpCoDriverId);
              _item.setTruckId(_tmpTruckId);
              _item.setTruckVin(_tmpTruckVin);
              _item.setEventSequence(_tmpEventSequence);
              _item.setRecordStatus(_tmpRecordStatus);
              _item.setCity(_tmpCity);
              _item.setCountry(_tmpCountry);
              _item.setProvState(_tmpProvState);
              _item.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
              _item.setRecordOrigin(_tmpRecordOrigin);
              _item.setEventType(_tmpEventType);
              _item.setEventCode(_tmpEventCode);
              _item.setTimestamp(_tmpTimestamp);
              _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
              _item.setTotalEngineHours(_tmpTotalEngineHours);
              _item.setLatitude(_tmpLatitude);
              _item.setLongitude(_tmpLongitude);
              _item.setLatitudePhone(_tmpLatitudePhone);
              _item.setLongitudePhone(_tmpLongitudePhone);
              _item.setLocationDescription(_tmpLocationDescription);
              _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
              _item.setComment(_tmpComment);
              _item.setDriverCertified(_tmpDriverCertified);
              _item.setShippingJson(_tmpShippingJson);
              _item.setOrgId(_tmpOrgId);
              _item.setCertifiedDate(_tmpCertifiedDate);
              _item.setTrailerJson(_tmpTrailerJson);
              _item.setEldSerialNumber(_tmpEldSerialNumber);
              _item.setDeleteTime(_tmpDeleteTime);
              _item.setTruckNumber(_tmpTruckNumber);
              _item.setEldSequence(_tmpEldSequence);
              _item.setRejectedDrivers(_tmpRejectedDrivers);
              _item.setParentEventSequence(_tmpParentEventSequence);
              _item.setEcmVin(_tmpEcmVin);
              _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
              _item.setWorkshiftEnd(_tmpWorkshiftEnd);
              _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
              _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
              _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
              _item.setDuration(_tmpDuration);
              _item.setEditorUserId(_tmpEditorUserId);
              _item.setDistance(_tmpDistance);
              _item.setHeading(_tmpHeading);
              // A fresh EldEvent is created for every row, so the list elements are distinct
              // objects.
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
  }

  // Latest active event with type 9 and code 41 or 42 for the truck given by key, or null
  private final Object findLatestTruckEvent(Object _connection) throws Exception {
    // ORDER BY timestamp DESC with LIMIT 1 keeps only the newest match. If two matching rows share
    // the newest timestamp, the query does not define which one is returned. The single
    // placeholder is the truck id.
    final String _sql = "SELECT * FROM eld_event WHERE event_type=9 AND event_code in (41,42) AND record_status=1 AND truck_id=? ORDER BY timestamp DESC LIMIT 1";
    final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
    try {
      // Parameters are numbered from 1, so the index starts at 1 directly here instead of using
      // the pre-increment form of the first method.
      int _argIndex = 1;
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, key);
      }
      // Same name-based lookup as in the list query. The two column lists must stay in step with
      // each other and with the table, or one query will map fields differently from the other.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      final int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      final int _columnIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
      // Declared final and assigned on exactly one branch below, so each branch must set it
      // exactly once.
      final EldEvent _result;
      // step is called only once. LIMIT 1 means at most one row exists, and a false result means
      // no match, which leads to the null branch.
      if (_stmt.step()) {
        _result = new EldEvent();
        final Long _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId);
        }
        final Long _tmpDriverId;
        if (_stmt.isNull(_columnIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _stmt.getLong(_columnIndexOfDriverId);
        }
        final Long _tmpEventId;
        if (_stmt.isNull(_columnIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
        }
        final Long _tmpCoDriverId;
        if (_stmt.isNull(_columnIndexOfCoDriverId)) {
          _tmpCoDriverId = null;
        } else {
          _tmpCoDriverId = _stmt.getLong(_columnIndexOfCoDriverId);
        }
        final Long _tmpTruckId;
        if (_stmt.isNull(_columnIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = _stmt.getLong(_columnIndexOfTruckId);
        }
        final String _tmpTruckVin;
        if (_stmt.isNull(_columnIndexOfTruckVin)) {
          _tmpTruckVin = null;
        } else {
          _tmpTruckVin = _stmt.getText(_columnIndexOfTruckVin);
        }
        final Long _tmpEventSequence;
        if (_stmt.isNull(_columnIndexOfEventSequence)) {
          _tmpEventSequence = null;
        } else {
          _tmpEventSequence = _stmt.getLong(_columnIndexOfEventSequence);
        }
        // Because of the record_status=1 filter, the record status read here is always 1 for a
        // returned row. Likewise, event type is always 9 and event code is always 41 or 42.
        final Integer _tmpRecordStatus;
        if (_stmt.isNull(_columnIndexOfRecordStatus)) {
          _tmpRecordStatus = null;
        } else {
          // The same int narrowing as in the list query: a long such as 4294967297 would become 1.
          _tmpRecordStatus = (int) _stmt.getLong(_columnIndexOfRecordStatus);
        }
        final String _tmpCity;
        if (_stmt.isNull(_columnIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _stmt.getText(_columnIndexOfCity);
        }
        final String _tmpCountry;
        if (_stmt.isNull(_columnIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _stmt.getText(_columnIndexOfCountry);
        }
        final String _tmpProvState;
        if (_stmt.isNull(_columnIndexOfProvState)) {
          _tmpProvState = null;
        } else {
          _tmpProvState = _stmt.getText(_columnIndexOfProvState);
        }
        final String _tmpDistanceSinceLastValidCoords;
        if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
          _tmpDistanceSinceLastValidCoords = null;
        } else {
          _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
        }
        final Integer _tmpRecordOrigin;
        if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
          _tmpRecordOrigin = null;
        } else {
          _tmpRecordOrigin = (int) _stmt.getLong(_columnIndexOfRecordOrigin);
        }
        final Integer _tmpEventType;
        if (_stmt.isNull(_columnIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = (int) _stmt.getLong(_columnIndexOfEventType);
        }
        final Integer _tmpEventCode;
        if (_stmt.isNull(_columnIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = (int) _stmt.getLong(_columnIndexOfEventCode);
        }
        final Long _tmpTimestamp;
        if (_stmt.isNull(_columnIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
        }
        final String _tmpTotalVehicleMiles;
        if (_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
          _tmpTotalVehicleMiles = null;
        } else {
          _tmpTotalVehicleMiles = _stmt.getText(_columnIndexOfTotalVehicleMiles);
        }
        final String _tmpTotalEngineHours;
        if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
          _tmpTotalEngineHours = null;
        } else {
          _tmpTotalEngineHours = _stmt.getText(_columnIndexOfTotalEngineHours);
        }
        final String _tmpLatitude;
        if (_stmt.isNull(_columnIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_stmt.isNull(_columnIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
        }
        final String _tmpLatitudePhone;
        if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
          _tmpLatitudePhone = null;
        } else {
          _tmpLatitudePhone = _stmt.getText(_columnIndexOfLatitudePhone);
        }
        final String _tmpLongitudePhone;
        if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
          _tmpLongitudePhone = null;
        } else {
          _tmpLongitudePhone = _stmt.getText(_columnIndexOfLongitudePhone);
        }
        final String _tmpLocationDescription;
        if (_stmt.isNull(_columnIndexOfLocationDescription)) {
          _tmpLocationDescription = null;
        } else {
          _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription);
        }
        final String _tmpMalfunctionDiagnosticCode;
        if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
          _tmpMalfunctionDiagnosticCode = null;
        } else {
          _tmpMalfunctionDiagnosticCode = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
        }
        final String _tmpComment;
        if (_stmt.isNull(_columnIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.getText(_columnIndexOfComment);
        }
        final Long _tmpDriverCertified;
        if (_stmt.isNull(_columnIndexOfDriverCertified)) {
          _tmpDriverCertified = null;
        } else {
          _tmpDriverCertified = _stmt.getLong(_columnIndexOfDriverCertified);
        }
        final String _tmpShippingJson;
        if (_stmt.isNull(_columnIndexOfShippingJson)) {
          _tmpShippingJson = null;
        } else {
          _tmpShippingJson = _stmt.getText(_columnIndexOfShippingJson);
        }
        final Long _tmpOrgId;
        if (_stmt.isNull(_columnIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _stmt.getLong(_columnIndexOfOrgId);
        }
        final String _tmpCertifiedDate;
        if (_stmt.isNull(_columnIndexOfCertifiedDate)) {
          _tmpCertifiedDate = null;
        } else {
          _tmpCertifiedDate = _stmt.getText(_columnIndexOfCertifiedDate);
        }
        final String _tmpTrailerJson;
        if (_stmt.isNull(_columnIndexOfTrailerJson)) {
          _tmpTrailerJson = null;
        } else {
          _tmpTrailerJson = _stmt.getText(_columnIndexOfTrailerJson);
        }
        final String _tmpEldSerialNumber;
        if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
          _tmpEldSerialNumber = null;
        } else {
          _tmpEldSerialNumber = _stmt.getText(_columnIndexOfEldSerialNumber);
        }
        final Long _tmpDeleteTime;
        if (_stmt.isNull(_columnIndexOfDeleteTime)) {
          _tmpDeleteTime = null;
        } else {
          _tmpDeleteTime = _stmt.getLong(_columnIndexOfDeleteTime);
        }
        final String _tmpTruckNumber;
        if (_stmt.isNull(_columnIndexOfTruckNumber)) {
          _tmpTruckNumber = null;
        } else {
          _tmpTruckNumber = _stmt.getText(_columnIndexOfTruckNumber);
        }
        final Long _tmpEldSequence;
        if (_stmt.isNull(_columnIndexOfEldSequence)) {
          _tmpEldSequence = null;
        } else {
          _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence);
        }
        final String _tmpRejectedDrivers;
        if (_stmt.isNull(_columnIndexOfRejectedDrivers)) {
          _tmpRejectedDrivers = null;
        } else {
          _tmpRejectedDrivers = _stmt.getText(_columnIndexOfRejectedDrivers);
        }
        final Long _tmpParentEventSequence;
        if (_stmt.isNull(_columnIndexOfParentEventSequence)) {
          _tmpParentEventSequence = null;
        } else {
          _tmpParentEventSequence = _stmt.getLong(_columnIndexOfParentEventSequence);
        }
        final String _tmpEcmVin;
        if (_stmt.isNull(_columnIndexOfEcmVin)) {
          _tmpEcmVin = null;
        } else {
          _tmpEcmVin = _stmt.getText(_columnIndexOfEcmVin);
        }
        final Long _tmpWorkshiftBeginning;
        if (_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
          _tmpWorkshiftBeginning = null;
        } else {
          _tmpWorkshiftBeginning = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
        }
        final Long _tmpWorkshiftEnd;
        if (_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
          _tmpWorkshiftEnd = null;
        } else {
          _tmpWorkshiftEnd = _stmt.getLong(_columnIndexOfWorkshiftEnd);
        }
        final Long _tmpLoggedInOffDutyMs;
        if (_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
          _tmpLoggedInOffDutyMs = null;
        } else {
          _tmpLoggedInOffDutyMs = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
        }
        final Long _tmpLoggedInOnDutyMs;
        if (_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
          _tmpLoggedInOnDutyMs = null;
        } else {
          _tmpLoggedInOnDutyMs = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
        }
        final Long _tmpOffDutyTimeDeferredMs;
        if (_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
          _tmpOffDutyTimeDeferredMs = null;
        } else {
          _tmpOffDutyTimeDeferredMs = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
        }
        final Long _tmpDuration;
        if (_stmt.isNull(_columnIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
        }
        final Long _tmpEditorUserId;
        if (_stmt.isNull(_columnIndexOfEditorUserId)) {
          _tmpEditorUserId = null;
        } else {
          _tmpEditorUserId = _stmt.getLong(_columnIndexOfEditorUserId);
        }
        final Double _tmpDistance;
        if (_stmt.isNull(_columnIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
        }
        final String _tmpHeading;
        if (_stmt.isNull(_columnIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _stmt.getText(_columnIndexOfHeading);
        }
        _result.setId(_tmpId);
        _result.setDriverId(_tmpDriverId);
        _result.setEventId(_tmpEventId);
        _result.setCoDriverId(_tmpCoDriverId);
        _result.setTruckId(_tmpTruckId);
        _result.setTruckVin(_tmpTruckVin);
        _result.setEventSequence(_tmpEventSequence);
        _result.setRecordStatus(_tmpRecordStatus);
        _result.setCity(_tmpCity);
        _result.setCountry(_tmpCountry);
        _result.setProvState(_tmpProvState);
        _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
        _result.setRecordOrigin(_tmpRecordOrigin);
        _result.setEventType(_tmpEventType);
        _result.setEventCode(_tmpEventCode);
        _result.setTimestamp(_tmpTimestamp);
        _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
        _result.setTotalEngineHours(_tmpTotalEngineHours);
        _result.setLatitude(_tmpLatitude);
        _result.setLongitude(_tmpLongitude);
        _result.setLatitudePhone(_tmpLatitudePhone);
        _result.setLongitudePhone(_tmpLongitudePhone);
        _result.setLocationDescription(_tmpLocationDescription);
        _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
        _result.setComment(_tmpComment);
        _result.setDriverCertified(_tmpDriverCertified);
        _result.setShippingJson(_tmpShippingJson);
        _result.setOrgId(_tmpOrgId);
        _result.setCertifiedDate(_tmpCertifiedDate);
        _result.setTrailerJson(_tmpTrailerJson);
        _result.setEldSerialNumber(_tmpEldSerialNumber);
        _result.setDeleteTime(_tmpDeleteTime);
        _result.setTruckNumber(_tmpTruckNumber);
        _result.setEldSequence(_tmpEldSequence);
        _result.setRejectedDrivers(_tmpRejectedDrivers);
        _result.setParentEventSequence(_tmpParentEventSequence);
        _result.setEcmVin(_tmpEcmVin);
        _result.setWorkshiftBeginning(_tmpWorkshiftBeginning);
        _result.setWorkshiftEnd(_tmpWorkshiftEnd);
        _result.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
        _result.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
        _result.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
        _result.setDuration(_tmpDuration);
        _result.setEditorUserId(_tmpEditorUserId);
        _result.setDistance(_tmpDistance);
        _result.setHeading(_tmpHeading);
      } else {
        // No matching row gives null, not an empty entity, so callers must null-check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closed even when reading the row fails, matching the list query.
      _stmt.close();
    }
  }

    /**
     * Returns the newest eld_event row of event_type 22 for the driver in key, or null when there
     * is none. If two rows share the newest timestamp, the query does not fix which one LIMIT 1
     * keeps.
     */
    private final Object findLatestDriverEvent(Object store) throws Exception {
        SQLiteStatement statement = ((SQLiteConnection) store).prepare("SELECT * FROM eld_event WHERE driver_id=? AND event_type= 22 ORDER BY timestamp desc LIMIT 1");
        Long l = key;
        Object result;
        try {
            // Binding SQL NULL keeps the call from failing on a null key. The WHERE clause then
            // matches nothing, and the method returns null.
            if (l == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, l);
            }
            // Indexes are looked up by column name once, before stepping. This keeps the mapping
            // correct even if the table's column order behind SELECT * changes.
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
            // Only the first row is read, which is enough because LIMIT 1 caps the result at one
            // row. A false here leaves result as null.
            boolean hasRow = statement.step();
            String heading = null;
            result = null;
            if (hasRow) {
                EldEvent event = new EldEvent();
                // Each column is tested for SQL NULL before it is read. The primitive getters
                // would otherwise turn NULL into 0 or 0.0 and hide the difference.
                event.setId(statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex)));
                event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
                event.setEventId(statement.isNull(eventIdIndex) ? null : Long.valueOf(statement.getLong(eventIdIndex)));
                event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : Long.valueOf(statement.getLong(coDriverIdIndex)));
                event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
                event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : Long.valueOf(statement.getLong(eventSequenceIndex)));
                // The (int) cast keeps only the low 32 bits of the stored value. For example,
                // 4294967297 would arrive as 1. The same applies to record_origin, event_type and
                // event_code.
                event.setRecordStatus(statement.isNull(recordStatusIndex) ? null : Integer.valueOf((int) statement.getLong(recordStatusIndex)));
                event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
                event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
                event.setEventCode(statement.isNull(eventCodeIndex) ? null : Integer.valueOf((int) statement.getLong(eventCodeIndex)));
                event.setTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                // Odometer, engine hours and coordinates are stored and read as text, so their
                // exact stored form is kept without any floating-point conversion.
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
                event.setParentEventSequence(statement.isNull(parentIndex) ? null : Long.valueOf(statement.getLong(parentIndex)));
                event.setEcmVin(statement.isNull(ecmVinIndex) ? null : statement.getText(ecmVinIndex));
                event.setWorkshiftBeginning(statement.isNull(workshiftBeginningIndex) ? null : Long.valueOf(statement.getLong(workshiftBeginningIndex)));
                event.setWorkshiftEnd(statement.isNull(workshiftEndIndex) ? null : Long.valueOf(statement.getLong(workshiftEndIndex)));
                event.setLoggedInOffDutyMs(statement.isNull(loggedInOffDutyMsIndex) ? null : Long.valueOf(statement.getLong(loggedInOffDutyMsIndex)));
                event.setLoggedInOnDutyMs(statement.isNull(loggedInOnDutyMsIndex) ? null : Long.valueOf(statement.getLong(loggedInOnDutyMsIndex)));
                event.setOffDutyTimeDeferredMs(statement.isNull(offDutyTimeDeferredMsIndex) ? null : Long.valueOf(statement.getLong(offDutyTimeDeferredMsIndex)));
                event.setDuration(statement.isNull(durationIndex) ? null : Long.valueOf(statement.getLong(durationIndex)));
                event.setEditorUserId(statement.isNull(editorUserIdIndex) ? null : Long.valueOf(statement.getLong(editorUserIdIndex)));
                // distance is the one column read as a floating-point number, unlike the
                // text-valued mileage and coordinate columns.
                event.setDistance(statement.isNull(distanceIndex) ? null : Double.valueOf(statement.getDouble(distanceIndex)));
                if (!statement.isNull(headingIndex)) {
                    heading = statement.getText(headingIndex);
                    result = heading;
                }
                event.setHeading(heading);
                // The caller receives the mapped EldEvent, or null when no row matched.
                result = event;
            }
        } finally {
            // The statement is closed in finally, so it is released even when binding or mapping
            // throws.
            statement.close();
        }
        return result;
    }

    // Runs the query picked by selector against the given connection.
    @Override
    public final Object invoke(Object store) {
        // Every branch returns from inside the switch, so nothing follows it. Any failure is
        // rethrown by the catch below.
        try {
            switch (selector) {
                case 0:
                    {
                        // Lists every border crossing for the driver in key, in whatever order the
                        // database returns them.
                        Long key = this.key;
                        SQLiteStatement statement = ((SQLiteConnection) store).prepare("SELECT * FROM border_crossing_event WHERE driver_id=?");
                        ArrayList list;
                        try {
                            // Unlike the other branches, this one binds key directly, with no
                            // separate null path.
                            statement.bindLong(1, key);
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
                            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                            int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
                            int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
                            int eventOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_origin");
                            int latBeforeCrossIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lat_before_cross");
                            int lngBeforeCrossIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lng_before_cross");
                            int latAfterCrossIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lat_after_cross");
                            int lngAfterCrossIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lng_after_cross");
                            int fromCountryCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_country_code");
                            int toCountryCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "to_country_code");
                            // The list is created before the loop, so a driver with no crossings
                            // gets an empty list rather than null.
                            list = new ArrayList<>();
                            while (statement.step()) {
                                BorderCrossingEvent event = new BorderCrossingEvent();
                                // The id is unboxed only when it is present, so a NULL id stays
                                // null on the event.
                                boolean idIsNull = statement.isNull(idIndex);
                                String toCountryCode = null;
                                Long idValue;
                                if (idIsNull) {
                                    idValue = null;
                                } else {
                                    idValue = statement.getLong(idIndex);
                                }
                                event.setId(idValue);
                                event.setOrgId(statement.isNull(orgIdIndex) ? null : Long.valueOf(statement.getLong(orgIdIndex)));
                                event.setTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                                event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
                                event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
                                event.setEventOrigin(statement.isNull(eventOriginIndex) ? null : statement.getText(eventOriginIndex));
                                event.setLatBeforeCross(statement.isNull(latBeforeCrossIndex) ? null : statement.getText(latBeforeCrossIndex));
                                event.setLngBeforeCross(statement.isNull(lngBeforeCrossIndex) ? null : statement.getText(lngBeforeCrossIndex));
                                event.setLatAfterCross(statement.isNull(latAfterCrossIndex) ? null : statement.getText(latAfterCrossIndex));
                                event.setLngAfterCross(statement.isNull(lngAfterCrossIndex) ? null : statement.getText(lngAfterCrossIndex));
                                event.setFromCountryCode(statement.isNull(fromCountryCodeIndex) ? null : statement.getText(fromCountryCodeIndex));
                                if (!statement.isNull(toCountryCodeIndex)) {
                                    toCountryCode = statement.getText(toCountryCodeIndex);
                                }
                                event.setToCountryCode(toCountryCode);
                                // One event is added per row. Duplicate rows in the table produce
                                // duplicate entries.
                                list.add(event);
                            }
                        } finally {
                            // Closing in finally releases the statement even if a row fails to map
                            // partway through the loop.
                            statement.close();
                        }
                        return list;
                    }
                case 1:
                    {
                        // Looks up a single border crossing by its id in key. Returns the event,
                        // or null when no row matches.
                        SQLiteStatement statement = ((SQLiteConnection) store).prepare("SELECT * FROM border_crossing_event WHERE id=?");
                        Long key = this.key;
                        Object result;
                        try {
                            if (key == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindLong(1, key);
                            }
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
                            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                            int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
                            int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
                            int eventOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_origin");
                            int latBeforeCrossIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lat_before_cross");
                            int lngBeforeCrossIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lng_before_cross");
                            int latAfterCrossIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lat_after_cross");
                            int lngAfterCrossIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lng_after_cross");
                            int fromCountryCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_country_code");
                            int toCountryCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "to_country_code");
                            // A lookup by id is expected to match at most one row, so only the
                            // first step is taken.
                            boolean hasRow = statement.step();
                            String toCountryCode = null;
                            result = null;
                            if (hasRow) {
                                BorderCrossingEvent event = new BorderCrossingEvent();
                                event.setId(statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex)));
                                event.setOrgId(statement.isNull(orgIdIndex) ? null : Long.valueOf(statement.getLong(orgIdIndex)));
                                event.setTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                                event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
                                event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
                                event.setEventOrigin(statement.isNull(eventOriginIndex) ? null : statement.getText(eventOriginIndex));
                                event.setLatBeforeCross(statement.isNull(latBeforeCrossIndex) ? null : statement.getText(latBeforeCrossIndex));
                                event.setLngBeforeCross(statement.isNull(lngBeforeCrossIndex) ? null : statement.getText(lngBeforeCrossIndex));
                                event.setLatAfterCross(statement.isNull(latAfterCrossIndex) ? null : statement.getText(latAfterCrossIndex));
                                event.setLngAfterCross(statement.isNull(lngAfterCrossIndex) ? null : statement.getText(lngAfterCrossIndex));
                                event.setFromCountryCode(statement.isNull(fromCountryCodeIndex) ? null : statement.getText(fromCountryCodeIndex));
                                if (!statement.isNull(toCountryCodeIndex)) {
                                    toCountryCode = statement.getText(toCountryCodeIndex);
                                    result = toCountryCode;
                                }
                                event.setToCountryCode(toCountryCode);
                                // The mapped event is what is returned. Without a matching row,
                                // result remains null.
                                result = event;
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 2:
                    // Each case from here on delegates to a helper method. The object each one
                    // returns, list or single event, is defined by that helper.
                    return findBorderCrossingEvents(store);
                case 3:
                    return queryLatestTruckEvent(store);
                case 4:
                    return queryLoginStatus(store);
                case 5:
                    return findLatestById(store);
                case 6:
                    return findLatestByTimestamp(store);
                case 7:
                    return findLatestLoginEvent(store);
                case 8:
                    return loadTruckEventsWithMalfunction(store);
                case 9:
                    return queryDriverEvents(store);
                case 10:
                    return find(store);
                case 11:
                    return queryLatestDutyEvent(store);
                case 12:
                    return findAll(store);
                case 13:
                    return loadTypeOneEvents(store);
                case 14:
                    return queryLastTruckEvent(store);
                case 15:
                    return queryLatestDriverEvent(store);
                case 16:
                    return findLatestEvent2(store);
                case 17:
                    return findStatusEvents2(store);
                case 18:
                    // This is the only case served by the private method defined above in this
                    // class.
                    return findLatestDriverEvent(store);
                case 19:
                    return findLatestEventOnCurrentTruck(store);
                case 20:
                    return findDriverDutyStatusEvents(store);
                case 21:
                    return findLatestTruckEvent(store);
                case 22:
                    return loadUnassignedEvents(store);
                case 23:
                    return findLatestTruckEvent2(store);
                case 24:
                    return loadUnidentifiedDrivingEvents(store);
                case 25:
                    return loadSpecialConditionEvents(store);
                case 26:
                    return findDriverEvents(store);
                case 27:
                    return loadMixedTypeEvents(store);
                case 28:
                    return loadLatestTruckEvent(store);
                default:
                    {
                        // Newest event for the truck in key with event_type 9 and event_code 38 or
                        // 39, or null when there is none. This query also serves every selector
                        // value not matched above.
                        SQLiteStatement statement = ((SQLiteConnection) store).prepare("SELECT * FROM eld_event WHERE truck_id=? AND event_type = 9 AND event_code in (38, 39) ORDER BY timestamp DESC LIMIT 1");
                        Long key = this.key;
                        Object result;
                        try {
                            // A null key is bound as SQL NULL, which matches no truck_id, so the
                            // branch returns null.
                            if (key == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindLong(1, key);
                            }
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
                            // At most one row can arrive because of LIMIT 1. An empty result
                            // leaves result as null.
                            boolean hasRow = statement.step();
                            String heading = null;
                            result = null;
                            if (hasRow) {
                                EldEvent event = new EldEvent();
                                // The columns map the same way as in findLatestDriverEvent,
                                // including the NULL checks and the (int) narrowing of the code
                                // columns.
                                event.setId(statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex)));
                                event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
                                event.setEventId(statement.isNull(eventIdIndex) ? null : Long.valueOf(statement.getLong(eventIdIndex)));
                                event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : Long.valueOf(statement.getLong(coDriverIdIndex)));
                                event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
                                event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                                event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : Long.valueOf(statement.getLong(eventSequenceIndex)));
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
                                    result = heading;
                                }
                                event.setHeading(heading);
                                result = event;
                            }
                        } finally {
                            // Closing in finally releases the statement on both success and
                            // failure.
                            statement.close();
                        }
                        return result;
                    }
            }
        } catch (Throwable e) {
            // Checked exceptions, such as those declared by findLatestDriverEvent, pass through
            // unchanged and unwrapped, even though h declares none.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates as it is. The RuntimeException return type exists only so callers
        // can write "throw sneakyThrow(e)"; the method itself never returns normally.
        throw (T) thrown;
    }
}
