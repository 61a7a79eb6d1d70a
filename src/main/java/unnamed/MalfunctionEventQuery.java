/*
 * Looks up at most one eld_event row for a truck and a diagnostic code and copies it into an
 * EldEvent, acting as a Function1 whose argument is an open SQLiteConnection. The constructor
 * fixes the truck id, the code and a mode number. invoke uses the mode to pick one of four SQL
 * variants, which all filter on event_type 7 and differ only in sort key or in an added event_code
 * set. Every variant runs the same steps: prepare, bind the truck id (or NULL) and the code,
 * resolve each column index by name, step once, copy each column through a null check, and close
 * the statement in a finally block. Any exception thrown along the way reaches the caller as the
 * same throwable object, sent through rethrowUnchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.database.entity.EldEvent;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Implements the raw Function1, so invoke takes and returns Object and callers must cast the
 * result to EldEvent themselves. The fields are final and set only in the constructor, so one
 * instance can be invoked many times. Each call prepares a fresh statement and closes it before
 * returning, while the connection passed in is never closed here.
 */
public final class MalfunctionEventQuery implements Function1 {

    // 0: latest by timestamp, 1: latest by id, 2: event codes 1/2, otherwise event codes 3/4
    public final int queryMode;
    /**
     * Bound to the first placeholder of every query. When null it is bound as SQL NULL, and
     * because truck_id=NULL is never true in SQL, every mode then matches no row and returns null.
     */
    public final Long truckId;
    /**
     * Bound as text to the second placeholder and compared with malfunction_diagnostic_code by
     * plain equality, so only rows whose stored code equals this string under the column's
     * collation can be returned.
     */
    public final String diagnosticCode;

    /**
     * The parameter order (truckId, diagnosticCode, queryMode) differs from the order of the field
     * declarations, so callers must pass the mode last. No argument is checked here: any int is
     * accepted as the mode, and values such as 3, 7 or -1 all end up at the inline query at the
     * end of invoke.
     */
    public MalfunctionEventQuery(Long truckId, String diagnosticCode, int queryMode) {
        this.queryMode = queryMode;
        this.truckId = truckId;
        this.diagnosticCode = diagnosticCode;
    }

    /**
     * Returns the matching row with the greatest timestamp, or null when none matches. SQLite
     * sorts NULLs lowest, so under DESC a row with a NULL timestamp is returned only if no
     * matching row has a timestamp. When several rows share the top timestamp, the query does not
     * fix which one comes back. The return type is Object so that invoke can pass the value
     * straight through.
     */
    private final Object findLatestByTimestamp(SQLiteConnection db) throws Exception {
        String diagnosticCode = this.diagnosticCode;
        // The two ? placeholders are numbered from 1, left to right: 1 is truck_id and 2 is
        // malfunction_diagnostic_code, which is why the bind calls below use those indexes. LIMIT
        // 1 means the single step call below reads the whole result.
        String queryString = "SELECT * FROM eld_event WHERE truck_id=? AND event_type=7 AND malfunction_diagnostic_code=? ORDER by timestamp DESC LIMIT 1";
        // prepare sits outside the try, so if it throws there is no statement to close. Once it
        // returns, the finally block owns closing the statement.
        SQLiteStatement cursor = db.prepare(queryString);
        Long param1 = this.truckId;
        try {
            // bindLong takes a primitive long, and unboxing a null Long would throw
            // NullPointerException, so the null case goes to bindNull instead.
            if (param1 == null) {
                cursor.bindNull(1);
            } else {
                cursor.bindLong(1, param1);
            }
            // Index 2 must stay paired with the malfunction_diagnostic_code placeholder.
            // Reordering the WHERE clause without also changing these indexes would compare the
            // code against truck_id.
            cursor.bindText(2, diagnosticCode);
            // Each index is looked up by column name rather than assumed from its position in
            // SELECT *, so a change in the table's column order does not shift the mapping. A
            // column missing from the result makes getColumnIndexOrThrow throw before any row is
            // read, and the finally block still closes the statement.
            int columnIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int columnDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "driver_id");
            int columnEventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eventId");
            int columnCoDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "co_driver_id");
            int columnTruckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_id");
            int columnTruckVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_vin");
            int columnEventSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_sequence");
            int columnRecordStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "record_status");
            int columnCityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "city");
            int columnCountryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "country");
            int columnProvStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "prov_state");
            int columnDistanceSinceLastValidCoordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "distance_since_last_valid_coords");
            int columnRecordOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "record_origin");
            int columnEventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_type");
            int columnEventCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_code");
            int columnTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int columnTotalVehicleMilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "total_vehicle_miles");
            int columnTotalEngineHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "total_engine_hours");
            int columnLatitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "latitude");
            int columnLongitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "longitude");
            int columnLatitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "latitude_phone");
            int columnLongitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "longitude_phone");
            int columnLocationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "location_description");
            int columnMalfunctionDiagnosticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "malfunction_diagnostic_code");
            int columnCommentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "comment");
            int columnDriverCertifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "driver_certified");
            int columnShippingJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "shipping_json");
            int columnOrgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "org_id");
            int columnCertifiedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "certified_date");
            int columnTrailerJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "trailer_json");
            int columnEldSerialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eld_serial_number");
            int columnDeleteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "delete_time");
            int columnTruckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_number");
            int columnEldSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eld_sequence");
            int columnRejectedDriversIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "rejected_drivers");
            int columnParentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "parent");
            int columnEcmVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "ecmVin");
            int columnWorkshiftBeginningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "workshift_beginning");
            int columnWorkshiftEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "workshift_end");
            int columnLoggedInOffDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "logged_in_off_duty_ms");
            int columnLoggedInOnDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "logged_in_on_duty_ms");
            int columnOffDutyTimeDeferredMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "off_duty_time_deferred_ms");
            int columnDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "duration");
            int columnEditorUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "editorUserId");
            int columnDistanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "distance");
            int columnHeadingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "heading");
            // Stays null when step finds no row, and that null is what the method returns for an
            // empty match.
            EldEvent __result = null;
            // step is called only once. With LIMIT 1 there is at most one row, and a true result
            // means that row's columns can now be read.
            if (cursor.step()) {
                EldEvent temp = new EldEvent();
                // isNull is checked first because getLong on a SQL NULL yields 0, which would make
                // a missing id look the same as an id of 0. Every column below uses the same
                // guard, so a NULL in any column reaches the entity as Java null.
                temp.setId(cursor.isNull(columnIdIndex) ? null : cursor.getLong(columnIdIndex));
                temp.setDriverId(cursor.isNull(columnDriverIdIndex) ? null : cursor.getLong(columnDriverIdIndex));
                temp.setEventId(cursor.isNull(columnEventIdIndex) ? null : cursor.getLong(columnEventIdIndex));
                temp.setCoDriverId(cursor.isNull(columnCoDriverIdIndex) ? null : cursor.getLong(columnCoDriverIdIndex));
                temp.setTruckId(cursor.isNull(columnTruckIdIndex) ? null : cursor.getLong(columnTruckIdIndex));
                temp.setTruckVin(cursor.isNull(columnTruckVinIndex) ? null : cursor.getText(columnTruckVinIndex));
                temp.setEventSequence(cursor.isNull(columnEventSequenceIndex) ? null : cursor.getLong(columnEventSequenceIndex));
                // The (int) cast keeps only the low 32 bits of the stored 64-bit value: 5 stays 5,
                // but 4294967301 (2^32 + 5) would also become 5. record_origin, event_type and
                // event_code are narrowed in the same way.
                temp.setRecordStatus(cursor.isNull(columnRecordStatusIndex) ? null : (int) cursor.getLong(columnRecordStatusIndex));
                temp.setCity(cursor.isNull(columnCityIndex) ? null : cursor.getText(columnCityIndex));
                temp.setCountry(cursor.isNull(columnCountryIndex) ? null : cursor.getText(columnCountryIndex));
                temp.setProvState(cursor.isNull(columnProvStateIndex) ? null : cursor.getText(columnProvStateIndex));
                // Read with getText, so the value reaches the entity as a string even when SQLite
                // stores it as a number. Odometer, engine-hour and coordinate columns below are
                // read the same way.
                temp.setDistanceSinceLastValidCoords(cursor.isNull(columnDistanceSinceLastValidCoordsIndex) ? null : cursor.getText(columnDistanceSinceLastValidCoordsIndex));
                temp.setRecordOrigin(cursor.isNull(columnRecordOriginIndex) ? null : (int) cursor.getLong(columnRecordOriginIndex));
                temp.setEventType(cursor.isNull(columnEventTypeIndex) ? null : (int) cursor.getLong(columnEventTypeIndex));
                temp.setEventCode(cursor.isNull(columnEventCodeIndex) ? null : (int) cursor.getLong(columnEventCodeIndex));
                temp.setTimestamp(cursor.isNull(columnTimestampIndex) ? null : cursor.getLong(columnTimestampIndex));
                temp.setTotalVehicleMiles(cursor.isNull(columnTotalVehicleMilesIndex) ? null : cursor.getText(columnTotalVehicleMilesIndex));
                temp.setTotalEngineHours(cursor.isNull(columnTotalEngineHoursIndex) ? null : cursor.getText(columnTotalEngineHoursIndex));
                temp.setLatitude(cursor.isNull(columnLatitudeIndex) ? null : cursor.getText(columnLatitudeIndex));
                temp.setLongitude(cursor.isNull(columnLongitudeIndex) ? null : cursor.getText(columnLongitudeIndex));
                temp.setLatitudePhone(cursor.isNull(columnLatitudePhoneIndex) ? null : cursor.getText(columnLatitudePhoneIndex));
                temp.setLongitudePhone(cursor.isNull(columnLongitudePhoneIndex) ? null : cursor.getText(columnLongitudePhoneIndex));
                temp.setLocationDescription(cursor.isNull(columnLocationDescriptionIndex) ? null : cursor.getText(columnLocationDescriptionIndex));
                temp.setMalfunctionDiagnosticCode(cursor.isNull(columnMalfunctionDiagnosticCodeIndex) ? null : cursor.getText(columnMalfunctionDiagnosticCodeIndex));
                temp.setComment(cursor.isNull(columnCommentIndex) ? null : cursor.getText(columnCommentIndex));
                temp.setDriverCertified(cursor.isNull(columnDriverCertifiedIndex) ? null : cursor.getLong(columnDriverCertifiedIndex));
                temp.setShippingJson(cursor.isNull(columnShippingJsonIndex) ? null : cursor.getText(columnShippingJsonIndex));
                temp.setOrgId(cursor.isNull(columnOrgIdIndex) ? null : cursor.getLong(columnOrgIdIndex));
                temp.setCertifiedDate(cursor.isNull(columnCertifiedDateIndex) ? null : cursor.getText(columnCertifiedDateIndex));
                temp.setTrailerJson(cursor.isNull(columnTrailerJsonIndex) ? null : cursor.getText(columnTrailerJsonIndex));
                temp.setEldSerialNumber(cursor.isNull(columnEldSerialNumberIndex) ? null : cursor.getText(columnEldSerialNumberIndex));
                temp.setDeleteTime(cursor.isNull(columnDeleteTimeIndex) ? null : cursor.getLong(columnDeleteTimeIndex));
                temp.setTruckNumber(cursor.isNull(columnTruckNumberIndex) ? null : cursor.getText(columnTruckNumberIndex));
                temp.setEldSequence(cursor.isNull(columnEldSequenceIndex) ? null : cursor.getLong(columnEldSequenceIndex));
                temp.setRejectedDrivers(cursor.isNull(columnRejectedDriversIndex) ? null : cursor.getText(columnRejectedDriversIndex));
                // The result column is named parent but fills the parentEventSequence property. A
                // rename on either side means updating both this lookup and the setter call.
                temp.setParentEventSequence(cursor.isNull(columnParentIndex) ? null : cursor.getLong(columnParentIndex));
                temp.setEcmVin(cursor.isNull(columnEcmVinIndex) ? null : cursor.getText(columnEcmVinIndex));
                temp.setWorkshiftBeginning(cursor.isNull(columnWorkshiftBeginningIndex) ? null : cursor.getLong(columnWorkshiftBeginningIndex));
                temp.setWorkshiftEnd(cursor.isNull(columnWorkshiftEndIndex) ? null : cursor.getLong(columnWorkshiftEndIndex));
                temp.setLoggedInOffDutyMs(cursor.isNull(columnLoggedInOffDutyMsIndex) ? null : cursor.getLong(columnLoggedInOffDutyMsIndex));
                temp.setLoggedInOnDutyMs(cursor.isNull(columnLoggedInOnDutyMsIndex) ? null : cursor.getLong(columnLoggedInOnDutyMsIndex));
                temp.setOffDutyTimeDeferredMs(cursor.isNull(columnOffDutyTimeDeferredMsIndex) ? null : cursor.getLong(columnOffDutyTimeDeferredMsIndex));
                temp.setDuration(cursor.isNull(columnDurationIndex) ? null : cursor.getLong(columnDurationIndex));
                temp.setEditorUserId(cursor.isNull(columnEditorUserIdIndex) ? null : cursor.getLong(columnEditorUserIdIndex));
                // distance is the only column read with getDouble. An integer stored there comes
                // back as its floating-point value, so 12 becomes 12.0.
                temp.setDistance(cursor.isNull(columnDistanceIndex) ? null : cursor.getDouble(columnDistanceIndex));
                temp.setHeading(cursor.isNull(columnHeadingIndex) ? null : cursor.getText(columnHeadingIndex));
                __result = temp;
            }
            // Returning from inside the try still runs the finally block, so the statement is
            // closed after the entity is built and before the caller receives it.
            return __result;
        } finally {
            // Runs on every path, whether a normal return or an exception from binding, index
            // lookup, step or a column read, so no statement prepared here outlives the call.
            cursor.close();
        }
    }

    /**
     * Same lookup as findLatestByTimestamp, except that the row kept is the one with the highest
     * id, so the timestamp column plays no part in the choice. With rows (id 5, timestamp 200) and
     * (id 9, timestamp 100), this mode returns id 9 while mode 0 returns id 5.
     */
    private final Object findLatestById(SQLiteConnection db) throws Exception {
        String diagnosticCode = this.diagnosticCode;
        // Only the ORDER BY column differs from mode 0's SQL. Placeholder order, and so the bind
        // indexes below, stay the same.
        String queryString = "SELECT * FROM eld_event WHERE truck_id=? AND event_type=7 AND malfunction_diagnostic_code=? ORDER by id DESC LIMIT 1";
        // Prepared before the try for the same reason as in mode 0: a failed prepare leaves
        // nothing to close.
        SQLiteStatement cursor = db.prepare(queryString);
        Long param1 = this.truckId;
        try {
            // A null truck id is bound as NULL, which makes the truck_id comparison false for
            // every row, so this mode then returns null.
            if (param1 == null) {
                cursor.bindNull(1);
            } else {
                cursor.bindLong(1, param1);
            }
            // Second placeholder, the diagnostic code. The bind indexes must follow the order of
            // the ? marks in the SQL string above.
            cursor.bindText(2, diagnosticCode);
            // The names are resolved before step. The same name-based lookup guards against column
            // reordering and throws, with the statement still closed, if a name is absent.
            int columnIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int columnDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "driver_id");
            int columnEventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eventId");
            int columnCoDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "co_driver_id");
            int columnTruckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_id");
            int columnTruckVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_vin");
            int columnEventSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_sequence");
            int columnRecordStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "record_status");
            int columnCityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "city");
            int columnCountryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "country");
            int columnProvStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "prov_state");
            int columnDistanceSinceLastValidCoordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "distance_since_last_valid_coords");
            int columnRecordOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "record_origin");
            int columnEventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_type");
            int columnEventCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_code");
            int columnTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int columnTotalVehicleMilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "total_vehicle_miles");
            int columnTotalEngineHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "total_engine_hours");
            int columnLatitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "latitude");
            int columnLongitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "longitude");
            int columnLatitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "latitude_phone");
            int columnLongitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "longitude_phone");
            int columnLocationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "location_description");
            int columnMalfunctionDiagnosticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "malfunction_diagnostic_code");
            int columnCommentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "comment");
            int columnDriverCertifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "driver_certified");
            int columnShippingJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "shipping_json");
            int columnOrgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "org_id");
            int columnCertifiedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "certified_date");
            int columnTrailerJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "trailer_json");
            int columnEldSerialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eld_serial_number");
            int columnDeleteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "delete_time");
            int columnTruckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_number");
            int columnEldSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eld_sequence");
            int columnRejectedDriversIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "rejected_drivers");
            int columnParentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "parent");
            int columnEcmVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "ecmVin");
            int columnWorkshiftBeginningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "workshift_beginning");
            int columnWorkshiftEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "workshift_end");
            int columnLoggedInOffDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "logged_in_off_duty_ms");
            int columnLoggedInOnDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "logged_in_on_duty_ms");
            int columnOffDutyTimeDeferredMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "off_duty_time_deferred_ms");
            int columnDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "duration");
            int columnEditorUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "editorUserId");
            int columnDistanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "distance");
            int columnHeadingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "heading");
            // Left null when no row satisfies the filter, giving the method's empty-result value.
            EldEvent __result = null;
            // A single step suffices because LIMIT 1 caps the result at one row, the one with the
            // highest id.
            if (cursor.step()) {
                EldEvent temp = new EldEvent();
                // Each column goes through the isNull guard so that a stored NULL is not turned
                // into 0 by getLong or 0.0 by getDouble.
                temp.setId(cursor.isNull(columnIdIndex) ? null : cursor.getLong(columnIdIndex));
                temp.setDriverId(cursor.isNull(columnDriverIdIndex) ? null : cursor.getLong(columnDriverIdIndex));
                temp.setEventId(cursor.isNull(columnEventIdIndex) ? null : cursor.getLong(columnEventIdIndex));
                temp.setCoDriverId(cursor.isNull(columnCoDriverIdIndex) ? null : cursor.getLong(columnCoDriverIdIndex));
                temp.setTruckId(cursor.isNull(columnTruckIdIndex) ? null : cursor.getLong(columnTruckIdIndex));
                temp.setTruckVin(cursor.isNull(columnTruckVinIndex) ? null : cursor.getText(columnTruckVinIndex));
                temp.setEventSequence(cursor.isNull(columnEventSequenceIndex) ? null : cursor.getLong(columnEventSequenceIndex));
                // The narrowing cast keeps the low 32 bits, so a stored 4294967297 would be read
                // as 1. This holds for each (int) cast in this method.
                temp.setRecordStatus(cursor.isNull(columnRecordStatusIndex) ? null : (int) cursor.getLong(columnRecordStatusIndex));
                temp.setCity(cursor.isNull(columnCityIndex) ? null : cursor.getText(columnCityIndex));
                temp.setCountry(cursor.isNull(columnCountryIndex) ? null : cursor.getText(columnCountryIndex));
                temp.setProvState(cursor.isNull(columnProvStateIndex) ? null : cursor.getText(columnProvStateIndex));
                temp.setDistanceSinceLastValidCoords(cursor.isNull(columnDistanceSinceLastValidCoordsIndex) ? null : cursor.getText(columnDistanceSinceLastValidCoordsIndex));
                temp.setRecordOrigin(cursor.isNull(columnRecordOriginIndex) ? null : (int) cursor.getLong(columnRecordOriginIndex));
                temp.setEventType(cursor.isNull(columnEventTypeIndex) ? null : (int) cursor.getLong(columnEventTypeIndex));
                temp.setEventCode(cursor.isNull(columnEventCodeIndex) ? null : (int) cursor.getLong(columnEventCodeIndex));
                temp.setTimestamp(cursor.isNull(columnTimestampIndex) ? null : cursor.getLong(columnTimestampIndex));
                temp.setTotalVehicleMiles(cursor.isNull(columnTotalVehicleMilesIndex) ? null : cursor.getText(columnTotalVehicleMilesIndex));
                temp.setTotalEngineHours(cursor.isNull(columnTotalEngineHoursIndex) ? null : cursor.getText(columnTotalEngineHoursIndex));
                temp.setLatitude(cursor.isNull(columnLatitudeIndex) ? null : cursor.getText(columnLatitudeIndex));
                temp.setLongitude(cursor.isNull(columnLongitudeIndex) ? null : cursor.getText(columnLongitudeIndex));
                temp.setLatitudePhone(cursor.isNull(columnLatitudePhoneIndex) ? null : cursor.getText(columnLatitudePhoneIndex));
                temp.setLongitudePhone(cursor.isNull(columnLongitudePhoneIndex) ? null : cursor.getText(columnLongitudePhoneIndex));
                temp.setLocationDescription(cursor.isNull(columnLocationDescriptionIndex) ? null : cursor.getText(columnLocationDescriptionIndex));
                temp.setMalfunctionDiagnosticCode(cursor.isNull(columnMalfunctionDiagnosticCodeIndex) ? null : cursor.getText(columnMalfunctionDiagnosticCodeIndex));
                temp.setComment(cursor.isNull(columnCommentIndex) ? null : cursor.getText(columnCommentIndex));
                temp.setDriverCertified(cursor.isNull(columnDriverCertifiedIndex) ? null : cursor.getLong(columnDriverCertifiedIndex));
                temp.setShippingJson(cursor.isNull(columnShippingJsonIndex) ? null : cursor.getText(columnShippingJsonIndex));
                temp.setOrgId(cursor.isNull(columnOrgIdIndex) ? null : cursor.getLong(columnOrgIdIndex));
                temp.setCertifiedDate(cursor.isNull(columnCertifiedDateIndex) ? null : cursor.getText(columnCertifiedDateIndex));
                temp.setTrailerJson(cursor.isNull(columnTrailerJsonIndex) ? null : cursor.getText(columnTrailerJsonIndex));
                temp.setEldSerialNumber(cursor.isNull(columnEldSerialNumberIndex) ? null : cursor.getText(columnEldSerialNumberIndex));
                temp.setDeleteTime(cursor.isNull(columnDeleteTimeIndex) ? null : cursor.getLong(columnDeleteTimeIndex));
                temp.setTruckNumber(cursor.isNull(columnTruckNumberIndex) ? null : cursor.getText(columnTruckNumberIndex));
                temp.setEldSequence(cursor.isNull(columnEldSequenceIndex) ? null : cursor.getLong(columnEldSequenceIndex));
                temp.setRejectedDrivers(cursor.isNull(columnRejectedDriversIndex) ? null : cursor.getText(columnRejectedDriversIndex));
                // The parent column maps to parentEventSequence, the same pairing as in the other
                // modes, so a schema rename touches all four copies.
                temp.setParentEventSequence(cursor.isNull(columnParentIndex) ? null : cursor.getLong(columnParentIndex));
                temp.setEcmVin(cursor.isNull(columnEcmVinIndex) ? null : cursor.getText(columnEcmVinIndex));
                temp.setWorkshiftBeginning(cursor.isNull(columnWorkshiftBeginningIndex) ? null : cursor.getLong(columnWorkshiftBeginningIndex));
                temp.setWorkshiftEnd(cursor.isNull(columnWorkshiftEndIndex) ? null : cursor.getLong(columnWorkshiftEndIndex));
                temp.setLoggedInOffDutyMs(cursor.isNull(columnLoggedInOffDutyMsIndex) ? null : cursor.getLong(columnLoggedInOffDutyMsIndex));
                temp.setLoggedInOnDutyMs(cursor.isNull(columnLoggedInOnDutyMsIndex) ? null : cursor.getLong(columnLoggedInOnDutyMsIndex));
                temp.setOffDutyTimeDeferredMs(cursor.isNull(columnOffDutyTimeDeferredMsIndex) ? null : cursor.getLong(columnOffDutyTimeDeferredMsIndex));
                temp.setDuration(cursor.isNull(columnDurationIndex) ? null : cursor.getLong(columnDurationIndex));
                temp.setEditorUserId(cursor.isNull(columnEditorUserIdIndex) ? null : cursor.getLong(columnEditorUserIdIndex));
                // distance is read as a double, with a stored integer widened, for example 3
                // becoming 3.0.
                temp.setDistance(cursor.isNull(columnDistanceIndex) ? null : cursor.getDouble(columnDistanceIndex));
                temp.setHeading(cursor.isNull(columnHeadingIndex) ? null : cursor.getText(columnHeadingIndex));
                __result = temp;
            }
            // The finally block closes the statement after this value is chosen and before control
            // leaves the method.
            return __result;
        } finally {
            // Closes the statement on success and on any exception, matching the other three
            // modes.
            cursor.close();
        }
    }

    /**
     * Adds event_code in (1,2) to mode 0's filter, so only rows coded 1 or 2 are considered,
     * newest timestamp first. A row whose event_code is NULL never satisfies IN and is skipped. If
     * the newest matching rows are coded 3 (timestamp 300) and 1 (timestamp 250), the code-1 row
     * is returned.
     */
    private final Object findLatestByEventCode12(SQLiteConnection db) throws Exception {
        String diagnosticCode = this.diagnosticCode;
        // The event codes are literals in the SQL, not placeholders, so the binds below still
        // cover only truck_id (1) and the diagnostic code (2).
        String queryString = "SELECT * FROM eld_event WHERE truck_id=? AND event_type=7 AND event_code in (1,2) AND malfunction_diagnostic_code=? ORDER by timestamp DESC LIMIT 1";
        // As in the other modes, prepare comes before the try so that only a prepared statement
        // reaches the close in finally.
        SQLiteStatement cursor = db.prepare(queryString);
        Long param1 = this.truckId;
        try {
            // A null truck id is bound as NULL, and no row can then pass truck_id=?, so the result
            // is null.
            if (param1 == null) {
                cursor.bindNull(1);
            } else {
                cursor.bindLong(1, param1);
            }
            // The diagnostic code is the second and last placeholder, following the IN list in the
            // string.
            cursor.bindText(2, diagnosticCode);
            // Name-based lookup makes the mapping below independent of the table's column order,
            // and throws before any read if a name is missing.
            int columnIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int columnDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "driver_id");
            int columnEventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eventId");
            int columnCoDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "co_driver_id");
            int columnTruckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_id");
            int columnTruckVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_vin");
            int columnEventSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_sequence");
            int columnRecordStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "record_status");
            int columnCityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "city");
            int columnCountryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "country");
            int columnProvStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "prov_state");
            int columnDistanceSinceLastValidCoordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "distance_since_last_valid_coords");
            int columnRecordOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "record_origin");
            int columnEventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_type");
            int columnEventCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_code");
            int columnTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int columnTotalVehicleMilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "total_vehicle_miles");
            int columnTotalEngineHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "total_engine_hours");
            int columnLatitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "latitude");
            int columnLongitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "longitude");
            int columnLatitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "latitude_phone");
            int columnLongitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "longitude_phone");
            int columnLocationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "location_description");
            int columnMalfunctionDiagnosticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "malfunction_diagnostic_code");
            int columnCommentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "comment");
            int columnDriverCertifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "driver_certified");
            int columnShippingJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "shipping_json");
            int columnOrgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "org_id");
            int columnCertifiedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "certified_date");
            int columnTrailerJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "trailer_json");
            int columnEldSerialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eld_serial_number");
            int columnDeleteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "delete_time");
            int columnTruckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_number");
            int columnEldSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eld_sequence");
            int columnRejectedDriversIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "rejected_drivers");
            int columnParentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "parent");
            int columnEcmVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "ecmVin");
            int columnWorkshiftBeginningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "workshift_beginning");
            int columnWorkshiftEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "workshift_end");
            int columnLoggedInOffDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "logged_in_off_duty_ms");
            int columnLoggedInOnDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "logged_in_on_duty_ms");
            int columnOffDutyTimeDeferredMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "off_duty_time_deferred_ms");
            int columnDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "duration");
            int columnEditorUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "editorUserId");
            int columnDistanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "distance");
            int columnHeadingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "heading");
            // Null here becomes the method's result when no row is coded 1 or 2 for this truck and
            // code.
            EldEvent __result = null;
            // With LIMIT 1, this one step reads the only candidate row, if there is one.
            if (cursor.step()) {
                EldEvent temp = new EldEvent();
                // The isNull guard keeps a stored NULL id as Java null rather than 0, and the same
                // guard repeats for each column.
                temp.setId(cursor.isNull(columnIdIndex) ? null : cursor.getLong(columnIdIndex));
                temp.setDriverId(cursor.isNull(columnDriverIdIndex) ? null : cursor.getLong(columnDriverIdIndex));
                temp.setEventId(cursor.isNull(columnEventIdIndex) ? null : cursor.getLong(columnEventIdIndex));
                temp.setCoDriverId(cursor.isNull(columnCoDriverIdIndex) ? null : cursor.getLong(columnCoDriverIdIndex));
                temp.setTruckId(cursor.isNull(columnTruckIdIndex) ? null : cursor.getLong(columnTruckIdIndex));
                temp.setTruckVin(cursor.isNull(columnTruckVinIndex) ? null : cursor.getText(columnTruckVinIndex));
                temp.setEventSequence(cursor.isNull(columnEventSequenceIndex) ? null : cursor.getLong(columnEventSequenceIndex));
                temp.setRecordStatus(cursor.isNull(columnRecordStatusIndex) ? null : (int) cursor.getLong(columnRecordStatusIndex));
                temp.setCity(cursor.isNull(columnCityIndex) ? null : cursor.getText(columnCityIndex));
                temp.setCountry(cursor.isNull(columnCountryIndex) ? null : cursor.getText(columnCountryIndex));
                temp.setProvState(cursor.isNull(columnProvStateIndex) ? null : cursor.getText(columnProvStateIndex));
                temp.setDistanceSinceLastValidCoords(cursor.isNull(columnDistanceSinceLastValidCoordsIndex) ? null : cursor.getText(columnDistanceSinceLastValidCoordsIndex));
                temp.setRecordOrigin(cursor.isNull(columnRecordOriginIndex) ? null : (int) cursor.getLong(columnRecordOriginIndex));
                temp.setEventType(cursor.isNull(columnEventTypeIndex) ? null : (int) cursor.getLong(columnEventTypeIndex));
                // Because of the IN filter, a non-null value read here can only be 1 or 2, so the
                // (int) narrowing cannot change it.
                temp.setEventCode(cursor.isNull(columnEventCodeIndex) ? null : (int) cursor.getLong(columnEventCodeIndex));
                temp.setTimestamp(cursor.isNull(columnTimestampIndex) ? null : cursor.getLong(columnTimestampIndex));
                temp.setTotalVehicleMiles(cursor.isNull(columnTotalVehicleMilesIndex) ? null : cursor.getText(columnTotalVehicleMilesIndex));
                temp.setTotalEngineHours(cursor.isNull(columnTotalEngineHoursIndex) ? null : cursor.getText(columnTotalEngineHoursIndex));
                temp.setLatitude(cursor.isNull(columnLatitudeIndex) ? null : cursor.getText(columnLatitudeIndex));
                temp.setLongitude(cursor.isNull(columnLongitudeIndex) ? null : cursor.getText(columnLongitudeIndex));
                temp.setLatitudePhone(cursor.isNull(columnLatitudePhoneIndex) ? null : cursor.getText(columnLatitudePhoneIndex));
                temp.setLongitudePhone(cursor.isNull(columnLongitudePhoneIndex) ? null : cursor.getText(columnLongitudePhoneIndex));
                temp.setLocationDescription(cursor.isNull(columnLocationDescriptionIndex) ? null : cursor.getText(columnLocationDescriptionIndex));
                temp.setMalfunctionDiagnosticCode(cursor.isNull(columnMalfunctionDiagnosticCodeIndex) ? null : cursor.getText(columnMalfunctionDiagnosticCodeIndex));
                temp.setComment(cursor.isNull(columnCommentIndex) ? null : cursor.getText(columnCommentIndex));
                temp.setDriverCertified(cursor.isNull(columnDriverCertifiedIndex) ? null : cursor.getLong(columnDriverCertifiedIndex));
                temp.setShippingJson(cursor.isNull(columnShippingJsonIndex) ? null : cursor.getText(columnShippingJsonIndex));
                temp.setOrgId(cursor.isNull(columnOrgIdIndex) ? null : cursor.getLong(columnOrgIdIndex));
                temp.setCertifiedDate(cursor.isNull(columnCertifiedDateIndex) ? null : cursor.getText(columnCertifiedDateIndex));
                temp.setTrailerJson(cursor.isNull(columnTrailerJsonIndex) ? null : cursor.getText(columnTrailerJsonIndex));
                temp.setEldSerialNumber(cursor.isNull(columnEldSerialNumberIndex) ? null : cursor.getText(columnEldSerialNumberIndex));
                temp.setDeleteTime(cursor.isNull(columnDeleteTimeIndex) ? null : cursor.getLong(columnDeleteTimeIndex));
                temp.setTruckNumber(cursor.isNull(columnTruckNumberIndex) ? null : cursor.getText(columnTruckNumberIndex));
                temp.setEldSequence(cursor.isNull(columnEldSequenceIndex) ? null : cursor.getLong(columnEldSequenceIndex));
                temp.setRejectedDrivers(cursor.isNull(columnRejectedDriversIndex) ? null : cursor.getText(columnRejectedDriversIndex));
                // parent feeds parentEventSequence here too, keeping all modes in step.
                temp.setParentEventSequence(cursor.isNull(columnParentIndex) ? null : cursor.getLong(columnParentIndex));
                temp.setEcmVin(cursor.isNull(columnEcmVinIndex) ? null : cursor.getText(columnEcmVinIndex));
                temp.setWorkshiftBeginning(cursor.isNull(columnWorkshiftBeginningIndex) ? null : cursor.getLong(columnWorkshiftBeginningIndex));
                temp.setWorkshiftEnd(cursor.isNull(columnWorkshiftEndIndex) ? null : cursor.getLong(columnWorkshiftEndIndex));
                temp.setLoggedInOffDutyMs(cursor.isNull(columnLoggedInOffDutyMsIndex) ? null : cursor.getLong(columnLoggedInOffDutyMsIndex));
                temp.setLoggedInOnDutyMs(cursor.isNull(columnLoggedInOnDutyMsIndex) ? null : cursor.getLong(columnLoggedInOnDutyMsIndex));
                temp.setOffDutyTimeDeferredMs(cursor.isNull(columnOffDutyTimeDeferredMsIndex) ? null : cursor.getLong(columnOffDutyTimeDeferredMsIndex));
                temp.setDuration(cursor.isNull(columnDurationIndex) ? null : cursor.getLong(columnDurationIndex));
                temp.setEditorUserId(cursor.isNull(columnEditorUserIdIndex) ? null : cursor.getLong(columnEditorUserIdIndex));
                // Read as a double, and null only when the stored value is NULL.
                temp.setDistance(cursor.isNull(columnDistanceIndex) ? null : cursor.getDouble(columnDistanceIndex));
                temp.setHeading(cursor.isNull(columnHeadingIndex) ? null : cursor.getText(columnHeadingIndex));
                __result = temp;
            }
            // The return value is fixed before finally runs, and finally then closes the
            // statement.
            return __result;
        } finally {
            // Closing here covers exceptions from binding, index lookup, step or any getter.
            cursor.close();
        }
    }

    /**
     * Runs one of four single-row lookups on the store passed as p1, which must be a SQLiteConnection or
     * the cast throws ClassCastException. It returns the matching EldEvent, or null when no row
     * matches.
     */
    @Override
    public final Object invoke(Object p1) {
        // Every mode, including each cast of p1, runs inside this try, so any exception, checked
        // or not, reaches the catch below.
        try {
            // The switch has no default branch, so modes without a case fall out of it to the
            // inline query that follows.
            switch (this.queryMode) {
                case 0:
                    // The cast happens at the call, so an argument that is not a SQLiteConnection
                    // throws ClassCastException here, and the outer catch rethrows it unchanged.
                    return findLatestByTimestamp((SQLiteConnection) p1);
                case 1:
                    return findLatestById((SQLiteConnection) p1);
                case 2:
                    return findLatestByEventCode12((SQLiteConnection) p1);
            }
            // Reached only for modes other than 0, 1 and 2, for example 3 or -1. The cast here is
            // separate from the casts in the cases above because each branch casts p1 on its own.
            SQLiteConnection p1_casted = (SQLiteConnection) p1;
            String diagnosticCode = this.diagnosticCode;
            // Like mode 2 but with event_code in (3,4): only rows coded 3 or 4 qualify, newest
            // timestamp first, and a row with a NULL event_code is skipped.
            String queryString = "SELECT * FROM eld_event WHERE truck_id=? AND event_type=7 AND event_code in (3,4) AND malfunction_diagnostic_code=? ORDER by timestamp DESC LIMIT 1";
            // Prepared before the inner try, so a failure here goes straight to the outer catch
            // with no statement to close.
            SQLiteStatement cursor = p1_casted.prepare(queryString);
            Long param1 = this.truckId;
            try {
                // A null truck id is bound as NULL, which no truck_id value equals, so this path
                // then returns null.
                if (param1 == null) {
                    cursor.bindNull(1);
                } else {
                    cursor.bindLong(1, param1);
                }
                // The diagnostic code goes to placeholder 2, after the literal IN list.
                cursor.bindText(2, diagnosticCode);
                // The same name-based index lookup as the private methods, which throws before any
                // read if a column name is absent.
                int columnIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                int columnDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "driver_id");
                int columnEventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eventId");
                int columnCoDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "co_driver_id");
                int columnTruckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_id");
                int columnTruckVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_vin");
                int columnEventSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_sequence");
                int columnRecordStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "record_status");
                int columnCityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "city");
                int columnCountryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "country");
                int columnProvStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "prov_state");
                int columnDistanceSinceLastValidCoordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "distance_since_last_valid_coords");
                int columnRecordOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "record_origin");
                int columnEventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_type");
                int columnEventCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "event_code");
                int columnTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "timestamp");
                int columnTotalVehicleMilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "total_vehicle_miles");
                int columnTotalEngineHoursIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "total_engine_hours");
                int columnLatitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "latitude");
                int columnLongitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "longitude");
                int columnLatitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "latitude_phone");
                int columnLongitudePhoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "longitude_phone");
                int columnLocationDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "location_description");
                int columnMalfunctionDiagnosticCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "malfunction_diagnostic_code");
                int columnCommentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "comment");
                int columnDriverCertifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "driver_certified");
                int columnShippingJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "shipping_json");
                int columnOrgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "org_id");
                int columnCertifiedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "certified_date");
                int columnTrailerJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "trailer_json");
                int columnEldSerialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eld_serial_number");
                int columnDeleteTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "delete_time");
                int columnTruckNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_number");
                int columnEldSequenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eld_sequence");
                int columnRejectedDriversIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "rejected_drivers");
                int columnParentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "parent");
                int columnEcmVinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "ecmVin");
                int columnWorkshiftBeginningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "workshift_beginning");
                int columnWorkshiftEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "workshift_end");
                int columnLoggedInOffDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "logged_in_off_duty_ms");
                int columnLoggedInOnDutyMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "logged_in_on_duty_ms");
                int columnOffDutyTimeDeferredMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "off_duty_time_deferred_ms");
                int columnDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "duration");
                int columnEditorUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "editorUserId");
                int columnDistanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "distance");
                int columnHeadingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "heading");
                // Remains null when no row is coded 3 or 4 for this truck and code, and that null
                // is returned.
                EldEvent eldEventRecord = null;
                // Stepping once is enough because LIMIT 1 allows at most one row.
                if (cursor.step()) {
                    EldEvent temp = new EldEvent();
                    // The isNull guard comes first because getLong maps a stored NULL to 0. Every
                    // column read below relies on it.
                    temp.setId(cursor.isNull(columnIdIndex) ? null : cursor.getLong(columnIdIndex));
                    temp.setDriverId(cursor.isNull(columnDriverIdIndex) ? null : cursor.getLong(columnDriverIdIndex));
                    temp.setEventId(cursor.isNull(columnEventIdIndex) ? null : cursor.getLong(columnEventIdIndex));
                    temp.setCoDriverId(cursor.isNull(columnCoDriverIdIndex) ? null : cursor.getLong(columnCoDriverIdIndex));
                    temp.setTruckId(cursor.isNull(columnTruckIdIndex) ? null : cursor.getLong(columnTruckIdIndex));
                    temp.setTruckVin(cursor.isNull(columnTruckVinIndex) ? null : cursor.getText(columnTruckVinIndex));
                    temp.setEventSequence(cursor.isNull(columnEventSequenceIndex) ? null : cursor.getLong(columnEventSequenceIndex));
                    temp.setRecordStatus(cursor.isNull(columnRecordStatusIndex) ? null : (int) cursor.getLong(columnRecordStatusIndex));
                    temp.setCity(cursor.isNull(columnCityIndex) ? null : cursor.getText(columnCityIndex));
                    temp.setCountry(cursor.isNull(columnCountryIndex) ? null : cursor.getText(columnCountryIndex));
                    temp.setProvState(cursor.isNull(columnProvStateIndex) ? null : cursor.getText(columnProvStateIndex));
                    temp.setDistanceSinceLastValidCoords(cursor.isNull(columnDistanceSinceLastValidCoordsIndex) ? null : cursor.getText(columnDistanceSinceLastValidCoordsIndex));
                    temp.setRecordOrigin(cursor.isNull(columnRecordOriginIndex) ? null : (int) cursor.getLong(columnRecordOriginIndex));
                    temp.setEventType(cursor.isNull(columnEventTypeIndex) ? null : (int) cursor.getLong(columnEventTypeIndex));
                    // Given the IN filter, a non-null value read here can only be 3 or 4, so the
                    // narrowing cast leaves it intact.
                    temp.setEventCode(cursor.isNull(columnEventCodeIndex) ? null : (int) cursor.getLong(columnEventCodeIndex));
                    temp.setTimestamp(cursor.isNull(columnTimestampIndex) ? null : cursor.getLong(columnTimestampIndex));
                    temp.setTotalVehicleMiles(cursor.isNull(columnTotalVehicleMilesIndex) ? null : cursor.getText(columnTotalVehicleMilesIndex));
                    temp.setTotalEngineHours(cursor.isNull(columnTotalEngineHoursIndex) ? null : cursor.getText(columnTotalEngineHoursIndex));
                    temp.setLatitude(cursor.isNull(columnLatitudeIndex) ? null : cursor.getText(columnLatitudeIndex));
                    temp.setLongitude(cursor.isNull(columnLongitudeIndex) ? null : cursor.getText(columnLongitudeIndex));
                    temp.setLatitudePhone(cursor.isNull(columnLatitudePhoneIndex) ? null : cursor.getText(columnLatitudePhoneIndex));
                    temp.setLongitudePhone(cursor.isNull(columnLongitudePhoneIndex) ? null : cursor.getText(columnLongitudePhoneIndex));
                    temp.setLocationDescription(cursor.isNull(columnLocationDescriptionIndex) ? null : cursor.getText(columnLocationDescriptionIndex));
                    temp.setMalfunctionDiagnosticCode(cursor.isNull(columnMalfunctionDiagnosticCodeIndex) ? null : cursor.getText(columnMalfunctionDiagnosticCodeIndex));
                    temp.setComment(cursor.isNull(columnCommentIndex) ? null : cursor.getText(columnCommentIndex));
                    temp.setDriverCertified(cursor.isNull(columnDriverCertifiedIndex) ? null : cursor.getLong(columnDriverCertifiedIndex));
                    temp.setShippingJson(cursor.isNull(columnShippingJsonIndex) ? null : cursor.getText(columnShippingJsonIndex));
                    temp.setOrgId(cursor.isNull(columnOrgIdIndex) ? null : cursor.getLong(columnOrgIdIndex));
                    temp.setCertifiedDate(cursor.isNull(columnCertifiedDateIndex) ? null : cursor.getText(columnCertifiedDateIndex));
                    temp.setTrailerJson(cursor.isNull(columnTrailerJsonIndex) ? null : cursor.getText(columnTrailerJsonIndex));
                    temp.setEldSerialNumber(cursor.isNull(columnEldSerialNumberIndex) ? null : cursor.getText(columnEldSerialNumberIndex));
                    temp.setDeleteTime(cursor.isNull(columnDeleteTimeIndex) ? null : cursor.getLong(columnDeleteTimeIndex));
                    temp.setTruckNumber(cursor.isNull(columnTruckNumberIndex) ? null : cursor.getText(columnTruckNumberIndex));
                    temp.setEldSequence(cursor.isNull(columnEldSequenceIndex) ? null : cursor.getLong(columnEldSequenceIndex));
                    temp.setRejectedDrivers(cursor.isNull(columnRejectedDriversIndex) ? null : cursor.getText(columnRejectedDriversIndex));
                    // The parent column fills parentEventSequence, as in the other three modes.
                    temp.setParentEventSequence(cursor.isNull(columnParentIndex) ? null : cursor.getLong(columnParentIndex));
                    temp.setEcmVin(cursor.isNull(columnEcmVinIndex) ? null : cursor.getText(columnEcmVinIndex));
                    temp.setWorkshiftBeginning(cursor.isNull(columnWorkshiftBeginningIndex) ? null : cursor.getLong(columnWorkshiftBeginningIndex));
                    temp.setWorkshiftEnd(cursor.isNull(columnWorkshiftEndIndex) ? null : cursor.getLong(columnWorkshiftEndIndex));
                    temp.setLoggedInOffDutyMs(cursor.isNull(columnLoggedInOffDutyMsIndex) ? null : cursor.getLong(columnLoggedInOffDutyMsIndex));
                    temp.setLoggedInOnDutyMs(cursor.isNull(columnLoggedInOnDutyMsIndex) ? null : cursor.getLong(columnLoggedInOnDutyMsIndex));
                    temp.setOffDutyTimeDeferredMs(cursor.isNull(columnOffDutyTimeDeferredMsIndex) ? null : cursor.getLong(columnOffDutyTimeDeferredMsIndex));
                    temp.setDuration(cursor.isNull(columnDurationIndex) ? null : cursor.getLong(columnDurationIndex));
                    temp.setEditorUserId(cursor.isNull(columnEditorUserIdIndex) ? null : cursor.getLong(columnEditorUserIdIndex));
                    // The only floating-point read: a stored 7 is returned as 7.0, and a stored
                    // NULL as Java null.
                    temp.setDistance(cursor.isNull(columnDistanceIndex) ? null : cursor.getDouble(columnDistanceIndex));
                    temp.setHeading(cursor.isNull(columnHeadingIndex) ? null : cursor.getText(columnHeadingIndex));
                    eldEventRecord = temp;
                }
                // Returning inside the try still triggers the inner finally, so the statement is
                // closed before invoke returns.
                return eldEventRecord;
            } finally {
                // This inner finally closes the statement before the outer catch sees any
                // exception, so the catch only rethrows and does no cleanup.
                cursor.close();
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler this path
            // ends. T is inferred as RuntimeException at this call, so checked exceptions from
            // prepare, step or the getters pass through without invoke declaring them, and the
            // caught object is rethrown as is, not wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so no type check happens and the throwable leaves
        // exactly as caught. A checked exception escapes here only because of that erasure.
        throw (T) th;
    }
}
