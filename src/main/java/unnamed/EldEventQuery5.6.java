package unnamed;
import eld.jalvomex.database.entity.EldEvent;

/**
 * Runs one of three read-only lookups against the eld_event table, each keyed by subjectId. Each
 * lookup opens its own statement and closes it before returning, so no cursor outlives the call.
 */
public final class EldEventQuery5 implements QueryFunction {
    // Truck id for the truck query, driver id for the driver and login queries.
    public final Long subjectId;

    /**
     * Returns the truck's most recent event whose type is 1, 2, 3 or 5, mapped to an EldEvent, or
     * null when no such row exists. When two rows share the newest timestamp, LIMIT 1 keeps
     * whichever one the database returns first.
     */
    private final Object queryLatestTruckEvent(Object connection) throws Exception {
        DbStatement entry = ((DbConnection) connection).getEntry("SELECT * FROM eld_event WHERE event_type IN (1,2,3,5) AND truck_id=? ORDER by timestamp DESC LIMIT 1");
        try {
            Long l = this.subjectId;
            // A null id is bound as SQL NULL. Because truck_id=NULL is never true in SQL, a null
            // subjectId matches no row and the method returns null instead of throwing.
            if (l == null) {
                entry.bindNull(1);
            } else {
                entry.bindLong(1, l.longValue());
            }
            // Column positions are looked up by name once, before the cursor moves. The query uses
            // SELECT *, so the mapping below does not depend on the table's column order. It does
            // depend on every listed column existing.
            int columnIndex = DbColumns.columnIndex(entry, "id");
            int columnIndex2 = DbColumns.columnIndex(entry, "driver_id");
            int columnIndex3 = DbColumns.columnIndex(entry, "eventId");
            int columnIndex4 = DbColumns.columnIndex(entry, "co_driver_id");
            int columnIndex5 = DbColumns.columnIndex(entry, "truck_id");
            int columnIndex6 = DbColumns.columnIndex(entry, "truck_vin");
            int columnIndex7 = DbColumns.columnIndex(entry, "event_sequence");
            int columnIndex8 = DbColumns.columnIndex(entry, "record_status");
            int columnIndex9 = DbColumns.columnIndex(entry, "city");
            int columnIndex10 = DbColumns.columnIndex(entry, "country");
            int columnIndex11 = DbColumns.columnIndex(entry, "prov_state");
            int columnIndex12 = DbColumns.columnIndex(entry, "distance_since_last_valid_coords");
            int columnIndex13 = DbColumns.columnIndex(entry, "record_origin");
            int columnIndex14 = DbColumns.columnIndex(entry, "event_type");
            int columnIndex15 = DbColumns.columnIndex(entry, "event_code");
            int columnIndex16 = DbColumns.columnIndex(entry, "timestamp");
            int columnIndex17 = DbColumns.columnIndex(entry, "total_vehicle_miles");
            int columnIndex18 = DbColumns.columnIndex(entry, "total_engine_hours");
            int columnIndex19 = DbColumns.columnIndex(entry, "latitude");
            int columnIndex20 = DbColumns.columnIndex(entry, "longitude");
            int columnIndex21 = DbColumns.columnIndex(entry, "latitude_phone");
            int columnIndex22 = DbColumns.columnIndex(entry, "longitude_phone");
            int columnIndex23 = DbColumns.columnIndex(entry, "location_description");
            int columnIndex24 = DbColumns.columnIndex(entry, "malfunction_diagnostic_code");
            int columnIndex25 = DbColumns.columnIndex(entry, "comment");
            int columnIndex26 = DbColumns.columnIndex(entry, "driver_certified");
            int columnIndex27 = DbColumns.columnIndex(entry, "shipping_json");
            int columnIndex28 = DbColumns.columnIndex(entry, "org_id");
            int columnIndex29 = DbColumns.columnIndex(entry, "certified_date");
            int columnIndex30 = DbColumns.columnIndex(entry, "trailer_json");
            int columnIndex31 = DbColumns.columnIndex(entry, "eld_serial_number");
            int columnIndex32 = DbColumns.columnIndex(entry, "delete_time");
            int columnIndex33 = DbColumns.columnIndex(entry, "truck_number");
            int columnIndex34 = DbColumns.columnIndex(entry, "eld_sequence");
            int columnIndex35 = DbColumns.columnIndex(entry, "rejected_drivers");
            int columnIndex36 = DbColumns.columnIndex(entry, "parent");
            int columnIndex37 = DbColumns.columnIndex(entry, "ecmVin");
            int columnIndex38 = DbColumns.columnIndex(entry, "workshift_beginning");
            int columnIndex39 = DbColumns.columnIndex(entry, "workshift_end");
            int columnIndex40 = DbColumns.columnIndex(entry, "logged_in_off_duty_ms");
            int columnIndex41 = DbColumns.columnIndex(entry, "logged_in_on_duty_ms");
            int columnIndex42 = DbColumns.columnIndex(entry, "off_duty_time_deferred_ms");
            int columnIndex43 = DbColumns.columnIndex(entry, "duration");
            int columnIndex44 = DbColumns.columnIndex(entry, "editorUserId");
            int columnIndex45 = DbColumns.columnIndex(entry, "distance");
            int columnIndex46 = DbColumns.columnIndex(entry, "heading");
            EldEvent eldEvent = null;
            // At most one row comes back because of LIMIT 1, so a single moveToNext is enough. If
            // it is false, the null initialised above is returned.
            if (entry.moveToNext()) {
                EldEvent eldEvent2 = new EldEvent();
                // Every column goes through isNull first, so a NULL cell becomes a null field
                // rather than the 0 or empty value the primitive getter would give.
                eldEvent2.setId(entry.isNull(columnIndex) ? null : Long.valueOf(entry.getLong(columnIndex)));
                eldEvent2.setDriverId(entry.isNull(columnIndex2) ? null : Long.valueOf(entry.getLong(columnIndex2)));
                eldEvent2.setEventId(entry.isNull(columnIndex3) ? null : Long.valueOf(entry.getLong(columnIndex3)));
                eldEvent2.setCoDriverId(entry.isNull(columnIndex4) ? null : Long.valueOf(entry.getLong(columnIndex4)));
                eldEvent2.setTruckId(entry.isNull(columnIndex5) ? null : Long.valueOf(entry.getLong(columnIndex5)));
                eldEvent2.setTruckVin(entry.isNull(columnIndex6) ? null : entry.getString(columnIndex6));
                eldEvent2.setEventSequence(entry.isNull(columnIndex7) ? null : Long.valueOf(entry.getLong(columnIndex7)));
                // Integer fields are read as long and narrowed with a cast. A stored value outside
                // the int range would wrap, not fail.
                eldEvent2.setRecordStatus(entry.isNull(columnIndex8) ? null : Integer.valueOf((int) entry.getLong(columnIndex8)));
                eldEvent2.setCity(entry.isNull(columnIndex9) ? null : entry.getString(columnIndex9));
                eldEvent2.setCountry(entry.isNull(columnIndex10) ? null : entry.getString(columnIndex10));
                eldEvent2.setProvState(entry.isNull(columnIndex11) ? null : entry.getString(columnIndex11));
                eldEvent2.setDistanceSinceLastValidCoords(entry.isNull(columnIndex12) ? null : entry.getString(columnIndex12));
                eldEvent2.setRecordOrigin(entry.isNull(columnIndex13) ? null : Integer.valueOf((int) entry.getLong(columnIndex13)));
                eldEvent2.setEventType(entry.isNull(columnIndex14) ? null : Integer.valueOf((int) entry.getLong(columnIndex14)));
                eldEvent2.setEventCode(entry.isNull(columnIndex15) ? null : Integer.valueOf((int) entry.getLong(columnIndex15)));
                eldEvent2.setTimestamp(entry.isNull(columnIndex16) ? null : Long.valueOf(entry.getLong(columnIndex16)));
                eldEvent2.setTotalVehicleMiles(entry.isNull(columnIndex17) ? null : entry.getString(columnIndex17));
                eldEvent2.setTotalEngineHours(entry.isNull(columnIndex18) ? null : entry.getString(columnIndex18));
                eldEvent2.setLatitude(entry.isNull(columnIndex19) ? null : entry.getString(columnIndex19));
                eldEvent2.setLongitude(entry.isNull(columnIndex20) ? null : entry.getString(columnIndex20));
                eldEvent2.setLatitudePhone(entry.isNull(columnIndex21) ? null : entry.getString(columnIndex21));
                eldEvent2.setLongitudePhone(entry.isNull(columnIndex22) ? null : entry.getString(columnIndex22));
                eldEvent2.setLocationDescription(entry.isNull(columnIndex23) ? null : entry.getString(columnIndex23));
                eldEvent2.setMalfunctionDiagnosticCode(entry.isNull(columnIndex24) ? null : entry.getString(columnIndex24));
                eldEvent2.setComment(entry.isNull(columnIndex25) ? null : entry.getString(columnIndex25));
                eldEvent2.setDriverCertified(entry.isNull(columnIndex26) ? null : Long.valueOf(entry.getLong(columnIndex26)));
                eldEvent2.setShippingJson(entry.isNull(columnIndex27) ? null : entry.getString(columnIndex27));
                eldEvent2.setOrgId(entry.isNull(columnIndex28) ? null : Long.valueOf(entry.getLong(columnIndex28)));
                eldEvent2.setCertifiedDate(entry.isNull(columnIndex29) ? null : entry.getString(columnIndex29));
                eldEvent2.setTrailerJson(entry.isNull(columnIndex30) ? null : entry.getString(columnIndex30));
                eldEvent2.setEldSerialNumber(entry.isNull(columnIndex31) ? null : entry.getString(columnIndex31));
                eldEvent2.setDeleteTime(entry.isNull(columnIndex32) ? null : Long.valueOf(entry.getLong(columnIndex32)));
                eldEvent2.setTruckNumber(entry.isNull(columnIndex33) ? null : entry.getString(columnIndex33));
                eldEvent2.setEldSequence(entry.isNull(columnIndex34) ? null : Long.valueOf(entry.getLong(columnIndex34)));
                eldEvent2.setRejectedDrivers(entry.isNull(columnIndex35) ? null : entry.getString(columnIndex35));
                eldEvent2.setParentEventSequence(entry.isNull(columnIndex36) ? null : Long.valueOf(entry.getLong(columnIndex36)));
                eldEvent2.setEcmVin(entry.isNull(columnIndex37) ? null : entry.getString(columnIndex37));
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
                eldEvent2.setHeading(entry.isNull(columnIndex46) ? null : entry.getString(columnIndex46));
                eldEvent = eldEvent2;
            }
            return eldEvent;
        } finally {
            entry.close();
        }
    }

    /**
     * Returns the driver's most recent event of type 21, or null if there is none. Unlike the
     * other two queries, this one needs a non-null subjectId.
     */
    private final Object queryLatestDriverEvent(Object connection) throws Exception {
        Long l = this.subjectId;
        DbStatement entry = ((DbConnection) connection).getEntry("SELECT * FROM eld_event WHERE driver_id=? AND event_type = 21 ORDER BY timestamp DESC LIMIT 1");
        try {
            // subjectId is unboxed here without a null check. A null id throws a
            // NullPointerException at this point, and the finally block still closes the
            // statement.
            entry.bindLong(1, l.longValue());
            // This is the same name-based column mapping as the truck query. Both must change
            // together if eld_event gains or renames a column.
            int columnIndex = DbColumns.columnIndex(entry, "id");
            int columnIndex2 = DbColumns.columnIndex(entry, "driver_id");
            int columnIndex3 = DbColumns.columnIndex(entry, "eventId");
            int columnIndex4 = DbColumns.columnIndex(entry, "co_driver_id");
            int columnIndex5 = DbColumns.columnIndex(entry, "truck_id");
            int columnIndex6 = DbColumns.columnIndex(entry, "truck_vin");
            int columnIndex7 = DbColumns.columnIndex(entry, "event_sequence");
            int columnIndex8 = DbColumns.columnIndex(entry, "record_status");
            int columnIndex9 = DbColumns.columnIndex(entry, "city");
            int columnIndex10 = DbColumns.columnIndex(entry, "country");
            int columnIndex11 = DbColumns.columnIndex(entry, "prov_state");
            int columnIndex12 = DbColumns.columnIndex(entry, "distance_since_last_valid_coords");
            int columnIndex13 = DbColumns.columnIndex(entry, "record_origin");
            int columnIndex14 = DbColumns.columnIndex(entry, "event_type");
            int columnIndex15 = DbColumns.columnIndex(entry, "event_code");
            int columnIndex16 = DbColumns.columnIndex(entry, "timestamp");
            int columnIndex17 = DbColumns.columnIndex(entry, "total_vehicle_miles");
            int columnIndex18 = DbColumns.columnIndex(entry, "total_engine_hours");
            int columnIndex19 = DbColumns.columnIndex(entry, "latitude");
            int columnIndex20 = DbColumns.columnIndex(entry, "longitude");
            int columnIndex21 = DbColumns.columnIndex(entry, "latitude_phone");
            int columnIndex22 = DbColumns.columnIndex(entry, "longitude_phone");
            int columnIndex23 = DbColumns.columnIndex(entry, "location_description");
            int columnIndex24 = DbColumns.columnIndex(entry, "malfunction_diagnostic_code");
            int columnIndex25 = DbColumns.columnIndex(entry, "comment");
            int columnIndex26 = DbColumns.columnIndex(entry, "driver_certified");
            int columnIndex27 = DbColumns.columnIndex(entry, "shipping_json");
            int columnIndex28 = DbColumns.columnIndex(entry, "org_id");
            int columnIndex29 = DbColumns.columnIndex(entry, "certified_date");
            int columnIndex30 = DbColumns.columnIndex(entry, "trailer_json");
            int columnIndex31 = DbColumns.columnIndex(entry, "eld_serial_number");
            int columnIndex32 = DbColumns.columnIndex(entry, "delete_time");
            int columnIndex33 = DbColumns.columnIndex(entry, "truck_number");
            int columnIndex34 = DbColumns.columnIndex(entry, "eld_sequence");
            int columnIndex35 = DbColumns.columnIndex(entry, "rejected_drivers");
            int columnIndex36 = DbColumns.columnIndex(entry, "parent");
            int columnIndex37 = DbColumns.columnIndex(entry, "ecmVin");
            int columnIndex38 = DbColumns.columnIndex(entry, "workshift_beginning");
            int columnIndex39 = DbColumns.columnIndex(entry, "workshift_end");
            int columnIndex40 = DbColumns.columnIndex(entry, "logged_in_off_duty_ms");
            int columnIndex41 = DbColumns.columnIndex(entry, "logged_in_on_duty_ms");
            int columnIndex42 = DbColumns.columnIndex(entry, "off_duty_time_deferred_ms");
            int columnIndex43 = DbColumns.columnIndex(entry, "duration");
            int columnIndex44 = DbColumns.columnIndex(entry, "editorUserId");
            int columnIndex45 = DbColumns.columnIndex(entry, "distance");
            int columnIndex46 = DbColumns.columnIndex(entry, "heading");
            EldEvent eldEvent = null;
            // LIMIT 1 with ORDER BY timestamp DESC means only the newest row is mapped. Rows with
            // equal timestamps are not ordered further.
            if (entry.moveToNext()) {
                EldEvent eldEvent2 = new EldEvent();
                eldEvent2.setId(entry.isNull(columnIndex) ? null : Long.valueOf(entry.getLong(columnIndex)));
                eldEvent2.setDriverId(entry.isNull(columnIndex2) ? null : Long.valueOf(entry.getLong(columnIndex2)));
                eldEvent2.setEventId(entry.isNull(columnIndex3) ? null : Long.valueOf(entry.getLong(columnIndex3)));
                eldEvent2.setCoDriverId(entry.isNull(columnIndex4) ? null : Long.valueOf(entry.getLong(columnIndex4)));
                eldEvent2.setTruckId(entry.isNull(columnIndex5) ? null : Long.valueOf(entry.getLong(columnIndex5)));
                eldEvent2.setTruckVin(entry.isNull(columnIndex6) ? null : entry.getString(columnIndex6));
                eldEvent2.setEventSequence(entry.isNull(columnIndex7) ? null : Long.valueOf(entry.getLong(columnIndex7)));
                eldEvent2.setRecordStatus(entry.isNull(columnIndex8) ? null : Integer.valueOf((int) entry.getLong(columnIndex8)));
                eldEvent2.setCity(entry.isNull(columnIndex9) ? null : entry.getString(columnIndex9));
                eldEvent2.setCountry(entry.isNull(columnIndex10) ? null : entry.getString(columnIndex10));
                eldEvent2.setProvState(entry.isNull(columnIndex11) ? null : entry.getString(columnIndex11));
                eldEvent2.setDistanceSinceLastValidCoords(entry.isNull(columnIndex12) ? null : entry.getString(columnIndex12));
                eldEvent2.setRecordOrigin(entry.isNull(columnIndex13) ? null : Integer.valueOf((int) entry.getLong(columnIndex13)));
                eldEvent2.setEventType(entry.isNull(columnIndex14) ? null : Integer.valueOf((int) entry.getLong(columnIndex14)));
                eldEvent2.setEventCode(entry.isNull(columnIndex15) ? null : Integer.valueOf((int) entry.getLong(columnIndex15)));
                eldEvent2.setTimestamp(entry.isNull(columnIndex16) ? null : Long.valueOf(entry.getLong(columnIndex16)));
                eldEvent2.setTotalVehicleMiles(entry.isNull(columnIndex17) ? null : entry.getString(columnIndex17));
                eldEvent2.setTotalEngineHours(entry.isNull(columnIndex18) ? null : entry.getString(columnIndex18));
                eldEvent2.setLatitude(entry.isNull(columnIndex19) ? null : entry.getString(columnIndex19));
                eldEvent2.setLongitude(entry.isNull(columnIndex20) ? null : entry.getString(columnIndex20));
                eldEvent2.setLatitudePhone(entry.isNull(columnIndex21) ? null : entry.getString(columnIndex21));
                eldEvent2.setLongitudePhone(entry.isNull(columnIndex22) ? null : entry.getString(columnIndex22));
                eldEvent2.setLocationDescription(entry.isNull(columnIndex23) ? null : entry.getString(columnIndex23));
                eldEvent2.setMalfunctionDiagnosticCode(entry.isNull(columnIndex24) ? null : entry.getString(columnIndex24));
                eldEvent2.setComment(entry.isNull(columnIndex25) ? null : entry.getString(columnIndex25));
                eldEvent2.setDriverCertified(entry.isNull(columnIndex26) ? null : Long.valueOf(entry.getLong(columnIndex26)));
                eldEvent2.setShippingJson(entry.isNull(columnIndex27) ? null : entry.getString(columnIndex27));
                eldEvent2.setOrgId(entry.isNull(columnIndex28) ? null : Long.valueOf(entry.getLong(columnIndex28)));
                eldEvent2.setCertifiedDate(entry.isNull(columnIndex29) ? null : entry.getString(columnIndex29));
                eldEvent2.setTrailerJson(entry.isNull(columnIndex30) ? null : entry.getString(columnIndex30));
                eldEvent2.setEldSerialNumber(entry.isNull(columnIndex31) ? null : entry.getString(columnIndex31));
                eldEvent2.setDeleteTime(entry.isNull(columnIndex32) ? null : Long.valueOf(entry.getLong(columnIndex32)));
                eldEvent2.setTruckNumber(entry.isNull(columnIndex33) ? null : entry.getString(columnIndex33));
                eldEvent2.setEldSequence(entry.isNull(columnIndex34) ? null : Long.valueOf(entry.getLong(columnIndex34)));
                eldEvent2.setRejectedDrivers(entry.isNull(columnIndex35) ? null : entry.getString(columnIndex35));
                eldEvent2.setParentEventSequence(entry.isNull(columnIndex36) ? null : Long.valueOf(entry.getLong(columnIndex36)));
                eldEvent2.setEcmVin(entry.isNull(columnIndex37) ? null : entry.getString(columnIndex37));
                eldEvent2.setWorkshiftBeginning(entry.isNull(columnIndex38) ? null : Long.valueOf(entry.getLong(columnIndex38)));
                eldEvent2.setWorkshiftEnd(entry.isNull(columnIndex39) ? null : Long.valueOf(entry.getLong(columnIndex39)));
                eldEvent2.setLoggedInOffDutyMs(entry.isNull(columnIndex40) ? null : Long.valueOf(entry.getLong(columnIndex40)));
                eldEvent2.setLoggedInOnDutyMs(entry.isNull(columnIndex41) ? null : Long.valueOf(entry.getLong(columnIndex41)));
                eldEvent2.setOffDutyTimeDeferredMs(entry.isNull(columnIndex42) ? null : Long.valueOf(entry.getLong(columnIndex42)));
                eldEvent2.setDuration(entry.isNull(columnIndex43) ? null : Long.valueOf(entry.getLong(columnIndex43)));
                eldEvent2.setEditorUserId(entry.isNull(columnIndex44) ? null : Long.valueOf(entry.getLong(columnIndex44)));
                eldEvent2.setDistance(entry.isNull(columnIndex45) ? null : Double.valueOf(entry.getDouble(columnIndex45)));
                eldEvent2.setHeading(entry.isNull(columnIndex46) ? null : entry.getString(columnIndex46));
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
        DbStatement entry = ((DbConnection) connection).getEntry("SELECT CASE WHEN(SELECT event_code FROM eld_event WHERE (driver_id IS NULL OR driver_id=?) AND event_type=5 ORDER BY timestamp DESC LIMIT 1)==1 THEN 1 ELSE 0 END AS login");
        try {
            Long l = this.subjectId;
            // Binding NULL makes driver_id=? never true, so with a null id only events whose
            // driver_id is NULL decide the result.
            if (l == null) {
                entry.bindNull(1);
            } else {
                entry.bindLong(1, l.longValue());
            }
            // With the single-row CASE above, this normally returns Integer 1 or 0. The null
            // branch is reached only if no row comes back or the cell is NULL.
            return (!entry.moveToNext() || entry.isNull(0)) ? null : Integer.valueOf((int) entry.getLong(0));
        } finally {
            entry.close();
        }
    }
}
