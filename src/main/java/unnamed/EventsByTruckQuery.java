/*
 * Runs one query on a SQLite connection and maps each row to an EldEvent. invoke prepares a
 * statement and binds the driver, the truck and an inclusive time window. It resolves every column
 * index once, then steps through the rows, copying each column into the entity and keeping nulls
 * as nulls. The statement is closed before the method returns, and the caller gets a list ordered
 * by timestamp.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Acts as the block handed a connection, so each call runs the query anew against whatever the
 * table holds at that moment.
 */
public final class EventsByTruckQuery implements Function1 {
    /**
     * Bound to the first placeholder; null binds SQL NULL.
     */
    public final Long driverId;
    /**
     * Bound to the second placeholder; null binds SQL NULL.
     */
    public final Long truckId;
    public final long startTime;
    public final long endTime;

    public EventsByTruckQuery(Long driverId, Long truckId, long startTime, long endTime) {
        this.driverId = driverId;
        this.truckId = truckId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        long start = this.startTime;
        long end = this.endTime;
        // Rows with a null driver_id match for every driver. Both timestamp bounds are inclusive,
        // so start 100 and end 200 keep rows stamped 100 and 200.
        String sql = "SELECT * FROM eld_event WHERE (driver_id IS NULL OR driver_id=?) AND truck_id=? AND record_status=1 AND  event_type in (1,3) AND (timestamp>=? AND timestamp<=?) ORDER by timestamp ASC";
        SQLiteConnection _connection = connection;
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            Long l2 = this.driverId;
            // Binding NULL makes driver_id=? never true under SQL comparison rules, so a null
            // driverId keeps only rows whose driver_id is null.
            if (l2 == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, l2.longValue());
            }
            Long l3 = this.truckId;
            // A null truckId binds NULL, and truck_id=? then matches no row, giving an empty list.
            if (l3 == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindLong(2, l3.longValue());
            }
            // Bound as given; if start exceeds end, the window is empty and no rows come back.
            _stmt.bindLong(3, start);
            _stmt.bindLong(4, end);
            // Every index is resolved once before stepping, so each row only reads by position. A
            // column missing from the result set throws here, before any row is read.
            int columnIndexOf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int columnIndexOf2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            int columnIndexOf3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
            int columnIndexOf4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
            int columnIndexOf5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            int columnIndexOf6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
            int columnIndexOf7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
            int columnIndexOf8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
            int columnIndexOf9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            int columnIndexOf10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            int columnIndexOf11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
            int columnIndexOf12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
            int columnIndexOf13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
            int columnIndexOf14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
            int columnIndexOf15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
            int columnIndexOf16 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int columnIndexOf17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
            int columnIndexOf18 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
            int columnIndexOf19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int columnIndexOf20 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int columnIndexOf21 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
            int columnIndexOf22 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
            int columnIndexOf23 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
            int columnIndexOf24 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
            int columnIndexOf25 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            int columnIndexOf26 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
            int columnIndexOf27 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
            int columnIndexOf28 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            int columnIndexOf29 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
            int columnIndexOf30 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
            int columnIndexOf31 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
            int columnIndexOf32 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
            int columnIndexOf33 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            int columnIndexOf34 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
            int columnIndexOf35 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
            int columnIndexOf36 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
            int columnIndexOf37 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
            int columnIndexOf38 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
            int columnIndexOf39 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
            int columnIndexOf40 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
            int columnIndexOf41 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
            int columnIndexOf42 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
            int columnIndexOf43 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int columnIndexOf44 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
            int columnIndexOf45 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            int columnIndexOf46 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
            // Gathers the entities in the order the rows arrive.
            ArrayList arrayList = new ArrayList();
            // step advances one row at a time and returns false after the last, so an empty result
            // skips the loop entirely.
            while (_stmt.step()) {
                EldEvent eldEvent = new EldEvent();
                // isNull is checked first because reading a NULL as a long would yield 0 instead
                // of null.
                eldEvent.setId(_stmt.isNull(columnIndexOf) ? null : Long.valueOf(_stmt.getLong(columnIndexOf)));
                eldEvent.setDriverId(_stmt.isNull(columnIndexOf2) ? null : Long.valueOf(_stmt.getLong(columnIndexOf2)));
                eldEvent.setEventId(_stmt.isNull(columnIndexOf3) ? null : Long.valueOf(_stmt.getLong(columnIndexOf3)));
                eldEvent.setCoDriverId(_stmt.isNull(columnIndexOf4) ? null : Long.valueOf(_stmt.getLong(columnIndexOf4)));
                eldEvent.setTruckId(_stmt.isNull(columnIndexOf5) ? null : Long.valueOf(_stmt.getLong(columnIndexOf5)));
                eldEvent.setTruckVin(_stmt.isNull(columnIndexOf6) ? null : _stmt.getText(columnIndexOf6));
                eldEvent.setEventSequence(_stmt.isNull(columnIndexOf7) ? null : Long.valueOf(_stmt.getLong(columnIndexOf7)));
                // The long is narrowed to int, so a stored 4294967297 would arrive as 1.
                eldEvent.setRecordStatus(_stmt.isNull(columnIndexOf8) ? null : Integer.valueOf((int) _stmt.getLong(columnIndexOf8)));
                eldEvent.setCity(_stmt.isNull(columnIndexOf9) ? null : _stmt.getText(columnIndexOf9));
                eldEvent.setCountry(_stmt.isNull(columnIndexOf10) ? null : _stmt.getText(columnIndexOf10));
                eldEvent.setProvState(_stmt.isNull(columnIndexOf11) ? null : _stmt.getText(columnIndexOf11));
                // Read with getText, so a numeric value in this column comes back in SQLite's text
                // form.
                eldEvent.setDistanceSinceLastValidCoords(_stmt.isNull(columnIndexOf12) ? null : _stmt.getText(columnIndexOf12));
                eldEvent.setRecordOrigin(_stmt.isNull(columnIndexOf13) ? null : Integer.valueOf((int) _stmt.getLong(columnIndexOf13)));
                eldEvent.setEventType(_stmt.isNull(columnIndexOf14) ? null : Integer.valueOf((int) _stmt.getLong(columnIndexOf14)));
                eldEvent.setEventCode(_stmt.isNull(columnIndexOf15) ? null : Integer.valueOf((int) _stmt.getLong(columnIndexOf15)));
                eldEvent.setTimestamp(_stmt.isNull(columnIndexOf16) ? null : Long.valueOf(_stmt.getLong(columnIndexOf16)));
                // These readings stay as text rather than numbers, so any arithmetic on them needs
                // parsing first.
                eldEvent.setTotalVehicleMiles(_stmt.isNull(columnIndexOf17) ? null : _stmt.getText(columnIndexOf17));
                eldEvent.setTotalEngineHours(_stmt.isNull(columnIndexOf18) ? null : _stmt.getText(columnIndexOf18));
                eldEvent.setLatitude(_stmt.isNull(columnIndexOf19) ? null : _stmt.getText(columnIndexOf19));
                eldEvent.setLongitude(_stmt.isNull(columnIndexOf20) ? null : _stmt.getText(columnIndexOf20));
                eldEvent.setLatitudePhone(_stmt.isNull(columnIndexOf21) ? null : _stmt.getText(columnIndexOf21));
                eldEvent.setLongitudePhone(_stmt.isNull(columnIndexOf22) ? null : _stmt.getText(columnIndexOf22));
                eldEvent.setLocationDescription(_stmt.isNull(columnIndexOf23) ? null : _stmt.getText(columnIndexOf23));
                eldEvent.setMalfunctionDiagnosticCode(_stmt.isNull(columnIndexOf24) ? null : _stmt.getText(columnIndexOf24));
                eldEvent.setComment(_stmt.isNull(columnIndexOf25) ? null : _stmt.getText(columnIndexOf25));
                eldEvent.setDriverCertified(_stmt.isNull(columnIndexOf26) ? null : Long.valueOf(_stmt.getLong(columnIndexOf26)));
                eldEvent.setShippingJson(_stmt.isNull(columnIndexOf27) ? null : _stmt.getText(columnIndexOf27));
                eldEvent.setOrgId(_stmt.isNull(columnIndexOf28) ? null : Long.valueOf(_stmt.getLong(columnIndexOf28)));
                eldEvent.setCertifiedDate(_stmt.isNull(columnIndexOf29) ? null : _stmt.getText(columnIndexOf29));
                eldEvent.setTrailerJson(_stmt.isNull(columnIndexOf30) ? null : _stmt.getText(columnIndexOf30));
                eldEvent.setEldSerialNumber(_stmt.isNull(columnIndexOf31) ? null : _stmt.getText(columnIndexOf31));
                eldEvent.setDeleteTime(_stmt.isNull(columnIndexOf32) ? null : Long.valueOf(_stmt.getLong(columnIndexOf32)));
                eldEvent.setTruckNumber(_stmt.isNull(columnIndexOf33) ? null : _stmt.getText(columnIndexOf33));
                eldEvent.setEldSequence(_stmt.isNull(columnIndexOf34) ? null : Long.valueOf(_stmt.getLong(columnIndexOf34)));
                eldEvent.setRejectedDrivers(_stmt.isNull(columnIndexOf35) ? null : _stmt.getText(columnIndexOf35));
                // The parent column fills the parent event sequence.
                eldEvent.setParentEventSequence(_stmt.isNull(columnIndexOf36) ? null : Long.valueOf(_stmt.getLong(columnIndexOf36)));
                eldEvent.setEcmVin(_stmt.isNull(columnIndexOf37) ? null : _stmt.getText(columnIndexOf37));
                eldEvent.setWorkshiftBeginning(_stmt.isNull(columnIndexOf38) ? null : Long.valueOf(_stmt.getLong(columnIndexOf38)));
                eldEvent.setWorkshiftEnd(_stmt.isNull(columnIndexOf39) ? null : Long.valueOf(_stmt.getLong(columnIndexOf39)));
                eldEvent.setLoggedInOffDutyMs(_stmt.isNull(columnIndexOf40) ? null : Long.valueOf(_stmt.getLong(columnIndexOf40)));
                eldEvent.setLoggedInOnDutyMs(_stmt.isNull(columnIndexOf41) ? null : Long.valueOf(_stmt.getLong(columnIndexOf41)));
                eldEvent.setOffDutyTimeDeferredMs(_stmt.isNull(columnIndexOf42) ? null : Long.valueOf(_stmt.getLong(columnIndexOf42)));
                eldEvent.setDuration(_stmt.isNull(columnIndexOf43) ? null : Long.valueOf(_stmt.getLong(columnIndexOf43)));
                eldEvent.setEditorUserId(_stmt.isNull(columnIndexOf44) ? null : Long.valueOf(_stmt.getLong(columnIndexOf44)));
                // distance is the only column read as a double.
                eldEvent.setDistance(_stmt.isNull(columnIndexOf45) ? null : Double.valueOf(_stmt.getDouble(columnIndexOf45)));
                eldEvent.setHeading(_stmt.isNull(columnIndexOf46) ? null : _stmt.getText(columnIndexOf46));
                // Appending keeps the ascending timestamp order the query requests.
                arrayList.add(eldEvent);
            }
            // With no matching rows this returns an empty list, not null.
            return arrayList;
        } finally {
            // Closes the statement even when a bind or a column lookup throws; the list is already
            // built, so returned rows don't depend on it.
            _stmt.close();
        }
    }
}
