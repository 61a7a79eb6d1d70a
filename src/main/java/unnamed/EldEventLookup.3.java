package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

/**
 * Both queries bind the one targetId field to their only placeholder. The field is final, so each
 * key needs its own instance.
 */
public final class EldEventLookup implements StatementQuery {
    public final Long targetId;

    // All active events of type 4 for the driver, oldest first.
    private final Object selectDriverEvents(Object connection) throws Exception {
        // The single bound parameter is this.targetId, matched against driver_id here. If it is
        // null, SQL compares driver_id = NULL, which is never true, so the method returns an empty
        // list rather than failing.
        SqlStatement prepareStatement2 = ((KeyedStore) connection).prepareStatement("SELECT * FROM eld_event WHERE driver_id=? AND event_type=4 AND record_status=1 ORDER BY timestamp asc");
        try {
            Long l2 = this.targetId;
            // bindNull is used instead of unboxing, which would throw a NullPointerException on a
            // null Long before the query ran.
            if (l2 == null) {
                prepareStatement2.bindNull(1);
            } else {
                prepareStatement2.bindLong(1, l2.longValue());
            }
            // Column positions are resolved by name once, before stepping, and reused for every
            // row. SELECT * therefore depends on these names existing in eld_event, not on their
            // order in the table.
            int m48 = StatementColumns.columnIndex(prepareStatement2, "id");
            int m49 = StatementColumns.columnIndex(prepareStatement2, "driver_id");
            int m50 = StatementColumns.columnIndex(prepareStatement2, "eventId");
            int m51 = StatementColumns.columnIndex(prepareStatement2, "co_driver_id");
            int m52 = StatementColumns.columnIndex(prepareStatement2, "truck_id");
            int m53 = StatementColumns.columnIndex(prepareStatement2, "truck_vin");
            int m54 = StatementColumns.columnIndex(prepareStatement2, "event_sequence");
            int m55 = StatementColumns.columnIndex(prepareStatement2, "record_status");
            int m56 = StatementColumns.columnIndex(prepareStatement2, "city");
            int m57 = StatementColumns.columnIndex(prepareStatement2, "country");
            int m58 = StatementColumns.columnIndex(prepareStatement2, "prov_state");
            int m59 = StatementColumns.columnIndex(prepareStatement2, "distance_since_last_valid_coords");
            int m60 = StatementColumns.columnIndex(prepareStatement2, "record_origin");
            int m61 = StatementColumns.columnIndex(prepareStatement2, "event_type");
            int m62 = StatementColumns.columnIndex(prepareStatement2, "event_code");
            int m63 = StatementColumns.columnIndex(prepareStatement2, "timestamp");
            int m64 = StatementColumns.columnIndex(prepareStatement2, "total_vehicle_miles");
            int m65 = StatementColumns.columnIndex(prepareStatement2, "total_engine_hours");
            int m66 = StatementColumns.columnIndex(prepareStatement2, "latitude");
            int m67 = StatementColumns.columnIndex(prepareStatement2, "longitude");
            int m68 = StatementColumns.columnIndex(prepareStatement2, "latitude_phone");
            int m69 = StatementColumns.columnIndex(prepareStatement2, "longitude_phone");
            int m70 = StatementColumns.columnIndex(prepareStatement2, "location_description");
            int m71 = StatementColumns.columnIndex(prepareStatement2, "malfunction_diagnostic_code");
            int m72 = StatementColumns.columnIndex(prepareStatement2, "comment");
            int m73 = StatementColumns.columnIndex(prepareStatement2, "driver_certified");
            int m74 = StatementColumns.columnIndex(prepareStatement2, "shipping_json");
            int m75 = StatementColumns.columnIndex(prepareStatement2, "org_id");
            int m76 = StatementColumns.columnIndex(prepareStatement2, "certified_date");
            int m77 = StatementColumns.columnIndex(prepareStatement2, "trailer_json");
            int m78 = StatementColumns.columnIndex(prepareStatement2, "eld_serial_number");
            int m79 = StatementColumns.columnIndex(prepareStatement2, "delete_time");
            int m80 = StatementColumns.columnIndex(prepareStatement2, "truck_number");
            int m81 = StatementColumns.columnIndex(prepareStatement2, "eld_sequence");
            int m82 = StatementColumns.columnIndex(prepareStatement2, "rejected_drivers");
            int m83 = StatementColumns.columnIndex(prepareStatement2, "parent");
            int m84 = StatementColumns.columnIndex(prepareStatement2, "ecmVin");
            int m85 = StatementColumns.columnIndex(prepareStatement2, "workshift_beginning");
            int m86 = StatementColumns.columnIndex(prepareStatement2, "workshift_end");
            int m87 = StatementColumns.columnIndex(prepareStatement2, "logged_in_off_duty_ms");
            int m88 = StatementColumns.columnIndex(prepareStatement2, "logged_in_on_duty_ms");
            int m89 = StatementColumns.columnIndex(prepareStatement2, "off_duty_time_deferred_ms");
            int m90 = StatementColumns.columnIndex(prepareStatement2, "duration");
            int m91 = StatementColumns.columnIndex(prepareStatement2, "editorUserId");
            int m92 = StatementColumns.columnIndex(prepareStatement2, "distance");
            int m93 = StatementColumns.columnIndex(prepareStatement2, "heading");
            ArrayList arrayList = new ArrayList();
            // Rows arrive in ascending timestamp order, and the list keeps that order because each
            // row is appended as read. Rows with equal timestamps have no defined relative order.
            while (prepareStatement2.step()) {
                EldEvent eldEvent2 = new EldEvent();
                // Every column is checked with isNull first, so a NULL in the table becomes a null
                // field on the entity instead of a primitive read value.
                eldEvent2.setId(prepareStatement2.isNull(m48) ? null : Long.valueOf(prepareStatement2.getLong(m48)));
                eldEvent2.setDriverId(prepareStatement2.isNull(m49) ? null : Long.valueOf(prepareStatement2.getLong(m49)));
                eldEvent2.setEventId(prepareStatement2.isNull(m50) ? null : Long.valueOf(prepareStatement2.getLong(m50)));
                eldEvent2.setCoDriverId(prepareStatement2.isNull(m51) ? null : Long.valueOf(prepareStatement2.getLong(m51)));
                eldEvent2.setTruckId(prepareStatement2.isNull(m52) ? null : Long.valueOf(prepareStatement2.getLong(m52)));
                eldEvent2.setTruckVin(prepareStatement2.isNull(m53) ? null : prepareStatement2.getText(m53));
                eldEvent2.setEventSequence(prepareStatement2.isNull(m54) ? null : Long.valueOf(prepareStatement2.getLong(m54)));
                // record_status is read as a long and narrowed to int. A stored value outside the
                // int range would keep only its low 32 bits.
                eldEvent2.setRecordStatus(prepareStatement2.isNull(m55) ? null : Integer.valueOf((int) prepareStatement2.getLong(m55)));
                eldEvent2.setCity(prepareStatement2.isNull(m56) ? null : prepareStatement2.getText(m56));
                eldEvent2.setCountry(prepareStatement2.isNull(m57) ? null : prepareStatement2.getText(m57));
                eldEvent2.setProvState(prepareStatement2.isNull(m58) ? null : prepareStatement2.getText(m58));
                eldEvent2.setDistanceSinceLastValidCoords(prepareStatement2.isNull(m59) ? null : prepareStatement2.getText(m59));
                // record_origin, event_type and event_code below are narrowed from long to int the
                // same way.
                eldEvent2.setRecordOrigin(prepareStatement2.isNull(m60) ? null : Integer.valueOf((int) prepareStatement2.getLong(m60)));
                eldEvent2.setEventType(prepareStatement2.isNull(m61) ? null : Integer.valueOf((int) prepareStatement2.getLong(m61)));
                eldEvent2.setEventCode(prepareStatement2.isNull(m62) ? null : Integer.valueOf((int) prepareStatement2.getLong(m62)));
                eldEvent2.setTimestamp(prepareStatement2.isNull(m63) ? null : Long.valueOf(prepareStatement2.getLong(m63)));
                // Miles, engine hours and coordinates are stored and returned as text, so no
                // numeric parsing or rounding happens in this method.
                eldEvent2.setTotalVehicleMiles(prepareStatement2.isNull(m64) ? null : prepareStatement2.getText(m64));
                eldEvent2.setTotalEngineHours(prepareStatement2.isNull(m65) ? null : prepareStatement2.getText(m65));
                eldEvent2.setLatitude(prepareStatement2.isNull(m66) ? null : prepareStatement2.getText(m66));
                eldEvent2.setLongitude(prepareStatement2.isNull(m67) ? null : prepareStatement2.getText(m67));
                eldEvent2.setLatitudePhone(prepareStatement2.isNull(m68) ? null : prepareStatement2.getText(m68));
                eldEvent2.setLongitudePhone(prepareStatement2.isNull(m69) ? null : prepareStatement2.getText(m69));
                eldEvent2.setLocationDescription(prepareStatement2.isNull(m70) ? null : prepareStatement2.getText(m70));
                eldEvent2.setMalfunctionDiagnosticCode(prepareStatement2.isNull(m71) ? null : prepareStatement2.getText(m71));
                eldEvent2.setComment(prepareStatement2.isNull(m72) ? null : prepareStatement2.getText(m72));
                eldEvent2.setDriverCertified(prepareStatement2.isNull(m73) ? null : Long.valueOf(prepareStatement2.getLong(m73)));
                eldEvent2.setShippingJson(prepareStatement2.isNull(m74) ? null : prepareStatement2.getText(m74));
                eldEvent2.setOrgId(prepareStatement2.isNull(m75) ? null : Long.valueOf(prepareStatement2.getLong(m75)));
                eldEvent2.setCertifiedDate(prepareStatement2.isNull(m76) ? null : prepareStatement2.getText(m76));
                eldEvent2.setTrailerJson(prepareStatement2.isNull(m77) ? null : prepareStatement2.getText(m77));
                eldEvent2.setEldSerialNumber(prepareStatement2.isNull(m78) ? null : prepareStatement2.getText(m78));
                eldEvent2.setDeleteTime(prepareStatement2.isNull(m79) ? null : Long.valueOf(prepareStatement2.getLong(m79)));
                eldEvent2.setTruckNumber(prepareStatement2.isNull(m80) ? null : prepareStatement2.getText(m80));
                eldEvent2.setEldSequence(prepareStatement2.isNull(m81) ? null : Long.valueOf(prepareStatement2.getLong(m81)));
                eldEvent2.setRejectedDrivers(prepareStatement2.isNull(m82) ? null : prepareStatement2.getText(m82));
                eldEvent2.setParent(prepareStatement2.isNull(m83) ? null : Long.valueOf(prepareStatement2.getLong(m83)));
                eldEvent2.setEcmVin(prepareStatement2.isNull(m84) ? null : prepareStatement2.getText(m84));
                eldEvent2.setWorkshiftBeginning(prepareStatement2.isNull(m85) ? null : Long.valueOf(prepareStatement2.getLong(m85)));
                eldEvent2.setWorkshiftEnd(prepareStatement2.isNull(m86) ? null : Long.valueOf(prepareStatement2.getLong(m86)));
                eldEvent2.setLoggedInOffDutyMs(prepareStatement2.isNull(m87) ? null : Long.valueOf(prepareStatement2.getLong(m87)));
                eldEvent2.setLoggedInOnDutyMs(prepareStatement2.isNull(m88) ? null : Long.valueOf(prepareStatement2.getLong(m88)));
                eldEvent2.setOffDutyTimeDeferredMs(prepareStatement2.isNull(m89) ? null : Long.valueOf(prepareStatement2.getLong(m89)));
                eldEvent2.setDuration(prepareStatement2.isNull(m90) ? null : Long.valueOf(prepareStatement2.getLong(m90)));
                eldEvent2.setEditorUserId(prepareStatement2.isNull(m91) ? null : Long.valueOf(prepareStatement2.getLong(m91)));
                // distance is the only column read as a floating-point double. Every other numeric
                // column is read as a long.
                eldEvent2.setDistance(prepareStatement2.isNull(m92) ? null : Double.valueOf(prepareStatement2.getDouble(m92)));
                eldEvent2.setHeading(prepareStatement2.isNull(m93) ? null : prepareStatement2.getText(m93));
                // A new EldEvent is created for each row, so list entries never share an instance.
                arrayList.add(eldEvent2);
            }
            // Returning inside try still runs the finally block, so the statement is closed before
            // the caller gets the list.
            return arrayList;
        } finally {
            // Closing in finally releases the statement on every path, including when a bind, step
            // or column lookup throws.
            prepareStatement2.close();
        }
    }

    // Most recent event of type 6 or 9 with one of the listed codes for the truck, or null.
    private final Object selectLatestTruckEvent(Object connection) throws Exception {
        // The same targetId is bound here but matched against truck_id, so one instance serves
        // both lookups with one key. If it is null, no row matches and the method returns null.
        SqlStatement prepareStatement = ((KeyedStore) connection).prepareStatement("SELECT * FROM eld_event WHERE truck_id=? AND event_type in (6,9) AND event_code in (1, 2, 3, 4, 36, 37) ORDER BY timestamp DESC LIMIT 1");
        try {
            Long l = this.targetId;
            // Same null guard as the driver query: the statement still runs and simply matches
            // nothing.
            if (l == null) {
                prepareStatement.bindNull(1);
            } else {
                prepareStatement.bindLong(1, l.longValue());
            }
            // Positions are looked up by name, so a column added to or reordered in eld_event does
            // not shift these reads.
            int m2 = StatementColumns.columnIndex(prepareStatement, "id");
            int m3 = StatementColumns.columnIndex(prepareStatement, "driver_id");
            int m4 = StatementColumns.columnIndex(prepareStatement, "eventId");
            int m5 = StatementColumns.columnIndex(prepareStatement, "co_driver_id");
            int m6 = StatementColumns.columnIndex(prepareStatement, "truck_id");
            int m7 = StatementColumns.columnIndex(prepareStatement, "truck_vin");
            int m8 = StatementColumns.columnIndex(prepareStatement, "event_sequence");
            int m9 = StatementColumns.columnIndex(prepareStatement, "record_status");
            int m10 = StatementColumns.columnIndex(prepareStatement, "city");
            int m11 = StatementColumns.columnIndex(prepareStatement, "country");
            int m12 = StatementColumns.columnIndex(prepareStatement, "prov_state");
            int m13 = StatementColumns.columnIndex(prepareStatement, "distance_since_last_valid_coords");
            int m14 = StatementColumns.columnIndex(prepareStatement, "record_origin");
            int m15 = StatementColumns.columnIndex(prepareStatement, "event_type");
            int m16 = StatementColumns.columnIndex(prepareStatement, "event_code");
            int m17 = StatementColumns.columnIndex(prepareStatement, "timestamp");
            int m18 = StatementColumns.columnIndex(prepareStatement, "total_vehicle_miles");
            int m19 = StatementColumns.columnIndex(prepareStatement, "total_engine_hours");
            int m20 = StatementColumns.columnIndex(prepareStatement, "latitude");
            int m21 = StatementColumns.columnIndex(prepareStatement, "longitude");
            int m22 = StatementColumns.columnIndex(prepareStatement, "latitude_phone");
            int m23 = StatementColumns.columnIndex(prepareStatement, "longitude_phone");
            int m24 = StatementColumns.columnIndex(prepareStatement, "location_description");
            int m25 = StatementColumns.columnIndex(prepareStatement, "malfunction_diagnostic_code");
            int m26 = StatementColumns.columnIndex(prepareStatement, "comment");
            int m27 = StatementColumns.columnIndex(prepareStatement, "driver_certified");
            int m28 = StatementColumns.columnIndex(prepareStatement, "shipping_json");
            int m29 = StatementColumns.columnIndex(prepareStatement, "org_id");
            int m30 = StatementColumns.columnIndex(prepareStatement, "certified_date");
            int m31 = StatementColumns.columnIndex(prepareStatement, "trailer_json");
            int m32 = StatementColumns.columnIndex(prepareStatement, "eld_serial_number");
            int m33 = StatementColumns.columnIndex(prepareStatement, "delete_time");
            int m34 = StatementColumns.columnIndex(prepareStatement, "truck_number");
            int m35 = StatementColumns.columnIndex(prepareStatement, "eld_sequence");
            int m36 = StatementColumns.columnIndex(prepareStatement, "rejected_drivers");
            int m37 = StatementColumns.columnIndex(prepareStatement, "parent");
            int m38 = StatementColumns.columnIndex(prepareStatement, "ecmVin");
            int m39 = StatementColumns.columnIndex(prepareStatement, "workshift_beginning");
            int m40 = StatementColumns.columnIndex(prepareStatement, "workshift_end");
            int m41 = StatementColumns.columnIndex(prepareStatement, "logged_in_off_duty_ms");
            int m42 = StatementColumns.columnIndex(prepareStatement, "logged_in_on_duty_ms");
            int m43 = StatementColumns.columnIndex(prepareStatement, "off_duty_time_deferred_ms");
            int m44 = StatementColumns.columnIndex(prepareStatement, "duration");
            int m45 = StatementColumns.columnIndex(prepareStatement, "editorUserId");
            int m46 = StatementColumns.columnIndex(prepareStatement, "distance");
            int m47 = StatementColumns.columnIndex(prepareStatement, "heading");
            // An if is enough here because LIMIT 1 allows at most one row. With DESC ordering that
            // row has the largest timestamp, and ties between equal timestamps are settled by the
            // database.
            if (prepareStatement.step()) {
                EldEvent eldEvent = new EldEvent();
                eldEvent.setId(prepareStatement.isNull(m2) ? null : Long.valueOf(prepareStatement.getLong(m2)));
                eldEvent.setDriverId(prepareStatement.isNull(m3) ? null : Long.valueOf(prepareStatement.getLong(m3)));
                eldEvent.setEventId(prepareStatement.isNull(m4) ? null : Long.valueOf(prepareStatement.getLong(m4)));
                eldEvent.setCoDriverId(prepareStatement.isNull(m5) ? null : Long.valueOf(prepareStatement.getLong(m5)));
                eldEvent.setTruckId(prepareStatement.isNull(m6) ? null : Long.valueOf(prepareStatement.getLong(m6)));
                eldEvent.setTruckVin(prepareStatement.isNull(m7) ? null : prepareStatement.getText(m7));
                eldEvent.setEventSequence(prepareStatement.isNull(m8) ? null : Long.valueOf(prepareStatement.getLong(m8)));
                // Narrowing from long to int applies here too, and to record_origin, event_type
                // and event_code below.
                eldEvent.setRecordStatus(prepareStatement.isNull(m9) ? null : Integer.valueOf((int) prepareStatement.getLong(m9)));
                eldEvent.setCity(prepareStatement.isNull(m10) ? null : prepareStatement.getText(m10));
                eldEvent.setCountry(prepareStatement.isNull(m11) ? null : prepareStatement.getText(m11));
                eldEvent.setProvState(prepareStatement.isNull(m12) ? null : prepareStatement.getText(m12));
                eldEvent.setDistanceSinceLastValidCoords(prepareStatement.isNull(m13) ? null : prepareStatement.getText(m13));
                eldEvent.setRecordOrigin(prepareStatement.isNull(m14) ? null : Integer.valueOf((int) prepareStatement.getLong(m14)));
                eldEvent.setEventType(prepareStatement.isNull(m15) ? null : Integer.valueOf((int) prepareStatement.getLong(m15)));
                eldEvent.setEventCode(prepareStatement.isNull(m16) ? null : Integer.valueOf((int) prepareStatement.getLong(m16)));
                eldEvent.setTimestamp(prepareStatement.isNull(m17) ? null : Long.valueOf(prepareStatement.getLong(m17)));
                eldEvent.setTotalVehicleMiles(prepareStatement.isNull(m18) ? null : prepareStatement.getText(m18));
                eldEvent.setTotalEngineHours(prepareStatement.isNull(m19) ? null : prepareStatement.getText(m19));
                eldEvent.setLatitude(prepareStatement.isNull(m20) ? null : prepareStatement.getText(m20));
                eldEvent.setLongitude(prepareStatement.isNull(m21) ? null : prepareStatement.getText(m21));
                eldEvent.setLatitudePhone(prepareStatement.isNull(m22) ? null : prepareStatement.getText(m22));
                eldEvent.setLongitudePhone(prepareStatement.isNull(m23) ? null : prepareStatement.getText(m23));
                eldEvent.setLocationDescription(prepareStatement.isNull(m24) ? null : prepareStatement.getText(m24));
                eldEvent.setMalfunctionDiagnosticCode(prepareStatement.isNull(m25) ? null : prepareStatement.getText(m25));
                eldEvent.setComment(prepareStatement.isNull(m26) ? null : prepareStatement.getText(m26));
                eldEvent.setDriverCertified(prepareStatement.isNull(m27) ? null : Long.valueOf(prepareStatement.getLong(m27)));
                eldEvent.setShippingJson(prepareStatement.isNull(m28) ? null : prepareStatement.getText(m28));
                eldEvent.setOrgId(prepareStatement.isNull(m29) ? null : Long.valueOf(prepareStatement.getLong(m29)));
                eldEvent.setCertifiedDate(prepareStatement.isNull(m30) ? null : prepareStatement.getText(m30));
                eldEvent.setTrailerJson(prepareStatement.isNull(m31) ? null : prepareStatement.getText(m31));
                eldEvent.setEldSerialNumber(prepareStatement.isNull(m32) ? null : prepareStatement.getText(m32));
                eldEvent.setDeleteTime(prepareStatement.isNull(m33) ? null : Long.valueOf(prepareStatement.getLong(m33)));
                eldEvent.setTruckNumber(prepareStatement.isNull(m34) ? null : prepareStatement.getText(m34));
                eldEvent.setEldSequence(prepareStatement.isNull(m35) ? null : Long.valueOf(prepareStatement.getLong(m35)));
                eldEvent.setRejectedDrivers(prepareStatement.isNull(m36) ? null : prepareStatement.getText(m36));
                eldEvent.setParent(prepareStatement.isNull(m37) ? null : Long.valueOf(prepareStatement.getLong(m37)));
                eldEvent.setEcmVin(prepareStatement.isNull(m38) ? null : prepareStatement.getText(m38));
                eldEvent.setWorkshiftBeginning(prepareStatement.isNull(m39) ? null : Long.valueOf(prepareStatement.getLong(m39)));
                eldEvent.setWorkshiftEnd(prepareStatement.isNull(m40) ? null : Long.valueOf(prepareStatement.getLong(m40)));
                eldEvent.setLoggedInOffDutyMs(prepareStatement.isNull(m41) ? null : Long.valueOf(prepareStatement.getLong(m41)));
                eldEvent.setLoggedInOnDutyMs(prepareStatement.isNull(m42) ? null : Long.valueOf(prepareStatement.getLong(m42)));
                eldEvent.setOffDutyTimeDeferredMs(prepareStatement.isNull(m43) ? null : Long.valueOf(prepareStatement.getLong(m43)));
                eldEvent.setDuration(prepareStatement.isNull(m44) ? null : Long.valueOf(prepareStatement.getLong(m44)));
                eldEvent.setEditorUserId(prepareStatement.isNull(m45) ? null : Long.valueOf(prepareStatement.getLong(m45)));
                // As in the driver query, distance alone is read with getDouble.
                eldEvent.setDistance(prepareStatement.isNull(m46) ? null : Double.valueOf(prepareStatement.getDouble(m46)));
                eldEvent.setHeading(prepareStatement.isNull(m47) ? null : prepareStatement.getText(m47));
                // This early return also passes through finally, so the statement is closed before
                // the event is handed back.
                return eldEvent;
            }
            return null;
        } finally {
            // This close runs on the found, not-found and exception paths alike.
            prepareStatement.close();
        }
    }
}
