/*
 * Packages one deferred database step as a Kotlin Function1, with the operation picked by kind and
 * its inputs held in first, second and value. The caller builds the task, then hands invoke the
 * single argument it needs. For kind 0 that argument is an open SQLiteConnection, against which
 * invoke runs a filtered eld_event query and returns the mapped EldEvent rows as an ArrayList,
 * newest first. Any other kind ignores the argument, writes value as text under a SettingKey
 * through an AppDatabase, and returns Unit. Every failure inside invoke leaves through rethrow, so
 * checked exceptions escape without being declared or wrapped.
 */
package unnamed;

import kotlin.Unit;

import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function1;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.EldEvent;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Implements the raw Function1, so invoke takes and returns Object and each branch casts the
 * argument and fields itself; all fields are final, so calling invoke again repeats the same
 * operation with the same inputs.
 */
public final class DatabaseTask implements Function1 {

    // Selects which operation invoke performs.
    public final int kind;
    /**
     * Holds the driver id as a Long for kind 0, or the AppDatabase that receives the write for any
     * other kind.
     */
    public final Object first;
    /**
     * Holds the truck id as a Long that may be null for kind 0, or the SettingKey for any other
     * kind; the constructor's cast means it must be Serializable or null.
     */
    public final Serializable second;
    /**
     * Holds the inclusive timestamp upper bound for kind 0, or the number stored as a string for
     * any other kind.
     */
    public final long value;

    /**
     * Argument order differs from field order: the long comes second here but is stored in the
     * last field, and an obj2 that fails the Serializable cast throws ClassCastException at
     * construction, before any task exists.
     */
    public DatabaseTask(int i, long j, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = (Serializable) obj2;
        this.value = j;
    }


    @Override
    public final Object invoke(Object obj) {
        // Catching Throwable sends cast failures, SQL errors and checked exceptions alike through
        // rethrow.
        try {
            switch (kind) {
                case 0:
                    // bindLong unboxes this Long, so a null driver id throws NullPointerException
                    // before any row is read.
                    final Long l = (Long) this.first;
                    final Long l2 = (Long) this.second;
                    final long j = this.value;

                    // Matches only rows with record_status 1 and event type 1, 2, 3, 5 or 6 at or
                    // before the bound. With value 1000, an event at 1000 is returned and one at
                    // 1001 is not. Rows come newest first, so index 0 of the result is the latest
                    // match.
                    final String sql = "SELECT * FROM eld_event WHERE driver_id=? AND truck_id IS ? AND record_status=1 AND event_type in (1,2,3,5,6) AND timestamp<=? ORDER by timestamp DESC";

                    // prepare compiles the SQL on the connection passed to invoke; the statement
                    // must be closed afterwards, which the finally block below guarantees.
                    final SQLiteStatement statement = ((SQLiteConnection) obj).prepare(sql);
                    final ArrayList list;
                    try {
                        // Placeholders are 1-based and bound in the order they appear in the SQL:
                        // driver, then truck, then timestamp.
                        statement.bindLong(1, l);
                        // A null truck id is bound as SQL NULL, and "truck_id IS NULL" matches
                        // events that have no truck id.
                        if (l2 == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindLong(2, l2);
                        }
                        statement.bindLong(3, j);
                        // Columns are located by name once, before stepping, because SELECT *
                        // fixes no positions; a missing column throws here, so no partial list is
                        // returned.
                        final int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        final int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
                        final int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
                        final int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "co_driver_id");
                        final int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
                        final int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_vin");
                        final int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_sequence");
                        final int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_status");
                        final int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
                        final int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
                        final int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prov_state");
                        final int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_since_last_valid_coords");
                        final int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_origin");
                        final int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
                        final int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_code");
                        final int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        final int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_vehicle_miles");
                        final int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_engine_hours");
                        final int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
                        final int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
                        final int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude_phone");
                        final int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude_phone");
                        final int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location_description");
                        final int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "malfunction_diagnostic_code");
                        final int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
                        final int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_certified");
                        final int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shipping_json");
                        final int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
                        final int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "certified_date");
                        final int columnIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trailer_json");
                        final int columnIndex31 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_serial_number");
                        final int columnIndex32 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delete_time");
                        final int columnIndex33 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_number");
                        final int columnIndex34 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_sequence");
                        final int columnIndex35 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rejected_drivers");
                        final int columnIndex36 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent");
                        final int columnIndex37 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ecmVin");
                        final int columnIndex38 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_beginning");
                        final int columnIndex39 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workshift_end");
                        final int columnIndex40 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_off_duty_ms");
                        final int columnIndex41 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logged_in_on_duty_ms");
                        final int columnIndex42 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off_duty_time_deferred_ms");
                        final int columnIndex43 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                        final int columnIndex44 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "editorUserId");
                        final int columnIndex45 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
                        final int columnIndex46 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heading");
                        // The list is created after the lookups succeed, so a query that matches
                        // nothing yields an empty list, never null.
                        list = new ArrayList();
                        // step advances one row and returns false after the last row, which ends
                        // the loop.
                        while (statement.step()) {
                            final EldEvent eldEvent = new EldEvent();
                            // Each column is checked with isNull first, so SQL NULL becomes a null
                            // field instead of the zero or empty value the getter would return.
                            eldEvent.setId(statement.isNull(columnIndex) ? null : statement.getLong(columnIndex));
                            eldEvent.setDriverId(statement.isNull(columnIndex2) ? null : statement.getLong(columnIndex2));
                            eldEvent.setEventId(statement.isNull(columnIndex3) ? null : statement.getLong(columnIndex3));
                            eldEvent.setCoDriverId(statement.isNull(columnIndex4) ? null : statement.getLong(columnIndex4));
                            eldEvent.setTruckId(statement.isNull(columnIndex5) ? null : statement.getLong(columnIndex5));
                            eldEvent.setTruckVin(statement.isNull(columnIndex6) ? null : statement.getText(columnIndex6));
                            eldEvent.setEventSequence(statement.isNull(columnIndex7) ? null : statement.getLong(columnIndex7));
                            // Integer-typed fields are read with getLong and narrowed with an int
                            // cast, so a record_status of 1 becomes Integer 1.
                            eldEvent.setRecordStatus(statement.isNull(columnIndex8) ? null : ((int) statement.getLong(columnIndex8)));
                            eldEvent.setCity(statement.isNull(columnIndex9) ? null : statement.getText(columnIndex9));
                            eldEvent.setCountry(statement.isNull(columnIndex10) ? null : statement.getText(columnIndex10));
                            eldEvent.setProvState(statement.isNull(columnIndex11) ? null : statement.getText(columnIndex11));
                            // This column, like the odometer, engine hours and coordinate columns,
                            // is read as text rather than as a number.
                            eldEvent.setDistanceSinceLastValidCoords(statement.isNull(columnIndex12) ? null : statement.getText(columnIndex12));
                            eldEvent.setRecordOrigin(statement.isNull(columnIndex13) ? null : ((int) statement.getLong(columnIndex13)));
                            eldEvent.setEventType(statement.isNull(columnIndex14) ? null : ((int) statement.getLong(columnIndex14)));
                            eldEvent.setEventCode(statement.isNull(columnIndex15) ? null : ((int) statement.getLong(columnIndex15)));
                            eldEvent.setTimestamp(statement.isNull(columnIndex16) ? null : statement.getLong(columnIndex16));
                            eldEvent.setTotalVehicleMiles(statement.isNull(columnIndex17) ? null : statement.getText(columnIndex17));
                            eldEvent.setTotalEngineHours(statement.isNull(columnIndex18) ? null : statement.getText(columnIndex18));
                            eldEvent.setLatitude(statement.isNull(columnIndex19) ? null : statement.getText(columnIndex19));
                            eldEvent.setLongitude(statement.isNull(columnIndex20) ? null : statement.getText(columnIndex20));
                            eldEvent.setLatitudePhone(statement.isNull(columnIndex21) ? null : statement.getText(columnIndex21));
                            eldEvent.setLongitudePhone(statement.isNull(columnIndex22) ? null : statement.getText(columnIndex22));
                            eldEvent.setLocationDescription(statement.isNull(columnIndex23) ? null : statement.getText(columnIndex23));
                            eldEvent.setMalfunctionDiagnosticCode(statement.isNull(columnIndex24) ? null : statement.getText(columnIndex24));
                            eldEvent.setComment(statement.isNull(columnIndex25) ? null : statement.getText(columnIndex25));
                            eldEvent.setDriverCertified(statement.isNull(columnIndex26) ? null : statement.getLong(columnIndex26));
                            eldEvent.setShippingJson(statement.isNull(columnIndex27) ? null : statement.getText(columnIndex27));
                            eldEvent.setOrgId(statement.isNull(columnIndex28) ? null : statement.getLong(columnIndex28));
                            eldEvent.setCertifiedDate(statement.isNull(columnIndex29) ? null : statement.getText(columnIndex29));
                            eldEvent.setTrailerJson(statement.isNull(columnIndex30) ? null : statement.getText(columnIndex30));
                            eldEvent.setEldSerialNumber(statement.isNull(columnIndex31) ? null : statement.getText(columnIndex31));
                            eldEvent.setDeleteTime(statement.isNull(columnIndex32) ? null : statement.getLong(columnIndex32));
                            eldEvent.setTruckNumber(statement.isNull(columnIndex33) ? null : statement.getText(columnIndex33));
                            eldEvent.setEldSequence(statement.isNull(columnIndex34) ? null : statement.getLong(columnIndex34));
                            eldEvent.setRejectedDrivers(statement.isNull(columnIndex35) ? null : statement.getText(columnIndex35));
                            eldEvent.setParentEventSequence(statement.isNull(columnIndex36) ? null : statement.getLong(columnIndex36));
                            eldEvent.setEcmVin(statement.isNull(columnIndex37) ? null : statement.getText(columnIndex37));
                            eldEvent.setWorkshiftBeginning(statement.isNull(columnIndex38) ? null : statement.getLong(columnIndex38));
                            eldEvent.setWorkshiftEnd(statement.isNull(columnIndex39) ? null : statement.getLong(columnIndex39));
                            eldEvent.setLoggedInOffDutyMs(statement.isNull(columnIndex40) ? null : statement.getLong(columnIndex40));
                            eldEvent.setLoggedInOnDutyMs(statement.isNull(columnIndex41) ? null : statement.getLong(columnIndex41));
                            eldEvent.setOffDutyTimeDeferredMs(statement.isNull(columnIndex42) ? null : statement.getLong(columnIndex42));
                            eldEvent.setDuration(statement.isNull(columnIndex43) ? null : statement.getLong(columnIndex43));
                            eldEvent.setEditorUserId(statement.isNull(columnIndex44) ? null : statement.getLong(columnIndex44));
                            // distance is the only column read with getDouble.
                            eldEvent.setDistance(statement.isNull(columnIndex45) ? null : statement.getDouble(columnIndex45));
                            eldEvent.setHeading(statement.isNull(columnIndex46) ? null : statement.getText(columnIndex46));
                            list.add(eldEvent);
                        }
                    } finally {
                        // Runs whether binding, lookup and mapping succeeded or threw, so the
                        // statement is released before the list is returned or the error
                        // propagates.
                        statement.close();
                    }
                    return list;
                // Every kind other than 0 reaches this branch, and the argument passed to invoke
                // is not used.
                default:
                    final AppDatabase appDatabase2 = (AppDatabase) this.first;
                    final SettingKey settingKey = (SettingKey) this.second;
                    final long insertTime2 = this.value;

                    // The long is stored as its decimal text; for example, 12345 is written as
                    // "12345".
                    appDatabase2.putString(settingKey, String.valueOf(insertTime2));
                    // Unit.INSTANCE fills the Function1 return value, since the write produces no
                    // result.
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is reached only as far as the compiler's
            // return-path check is concerned.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates unchanged;
        // at the call site T is inferred as RuntimeException, so invoke needs no throws clause.
        throw (T) thrown;
    }
}
