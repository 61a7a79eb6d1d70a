package unnamed;

import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

/**
 * Runs one of many prepared database reads, chosen by selector. The single key is the only bound
 * parameter, and each query reads it as a driver id, truck id or row id. Results are returned as
 * Object, so callers must cast to whatever the chosen query yields.
 */
public final class EldEventQuery5 implements r74 {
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
     * Returns the newest eld_event row of event_type 22 for the driver in key, or null when there
     * is none. If two rows share the newest timestamp, the query does not fix which one LIMIT 1
     * keeps.
     */
    private final Object findLatestDriverEvent(Object store) throws Exception {
        SqlStatement statement = ((KeyedStore) store)
                .getEntry("SELECT * FROM eld_event WHERE driver_id=? AND event_type= 22 ORDER BY timestamp desc LIMIT 1");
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
            int idIndex = CursorUtil.getColumnIndex(statement, "id");
            int driverIdIndex = CursorUtil.getColumnIndex(statement, "driver_id");
            int eventIdIndex = CursorUtil.getColumnIndex(statement, "eventId");
            int coDriverIdIndex = CursorUtil.getColumnIndex(statement, "co_driver_id");
            int truckIdIndex = CursorUtil.getColumnIndex(statement, "truck_id");
            int truckVinIndex = CursorUtil.getColumnIndex(statement, "truck_vin");
            int eventSequenceIndex = CursorUtil.getColumnIndex(statement, "event_sequence");
            int recordStatusIndex = CursorUtil.getColumnIndex(statement, "record_status");
            int cityIndex = CursorUtil.getColumnIndex(statement, "city");
            int countryIndex = CursorUtil.getColumnIndex(statement, "country");
            int provStateIndex = CursorUtil.getColumnIndex(statement, "prov_state");
            int distanceSinceLastValidCoordsIndex = CursorUtil.getColumnIndex(statement, "distance_since_last_valid_coords");
            int recordOriginIndex = CursorUtil.getColumnIndex(statement, "record_origin");
            int eventTypeIndex = CursorUtil.getColumnIndex(statement, "event_type");
            int eventCodeIndex = CursorUtil.getColumnIndex(statement, "event_code");
            int timestampIndex = CursorUtil.getColumnIndex(statement, "timestamp");
            int totalVehicleMilesIndex = CursorUtil.getColumnIndex(statement, "total_vehicle_miles");
            int totalEngineHoursIndex = CursorUtil.getColumnIndex(statement, "total_engine_hours");
            int latitudeIndex = CursorUtil.getColumnIndex(statement, "latitude");
            int longitudeIndex = CursorUtil.getColumnIndex(statement, "longitude");
            int latitudePhoneIndex = CursorUtil.getColumnIndex(statement, "latitude_phone");
            int longitudePhoneIndex = CursorUtil.getColumnIndex(statement, "longitude_phone");
            int locationDescriptionIndex = CursorUtil.getColumnIndex(statement, "location_description");
            int malfunctionDiagnosticCodeIndex = CursorUtil.getColumnIndex(statement, "malfunction_diagnostic_code");
            int commentIndex = CursorUtil.getColumnIndex(statement, "comment");
            int driverCertifiedIndex = CursorUtil.getColumnIndex(statement, "driver_certified");
            int shippingJsonIndex = CursorUtil.getColumnIndex(statement, "shipping_json");
            int orgIdIndex = CursorUtil.getColumnIndex(statement, "org_id");
            int certifiedDateIndex = CursorUtil.getColumnIndex(statement, "certified_date");
            int trailerJsonIndex = CursorUtil.getColumnIndex(statement, "trailer_json");
            int eldSerialNumberIndex = CursorUtil.getColumnIndex(statement, "eld_serial_number");
            int deleteTimeIndex = CursorUtil.getColumnIndex(statement, "delete_time");
            int truckNumberIndex = CursorUtil.getColumnIndex(statement, "truck_number");
            int eldSequenceIndex = CursorUtil.getColumnIndex(statement, "eld_sequence");
            int rejectedDriversIndex = CursorUtil.getColumnIndex(statement, "rejected_drivers");
            int parentIndex = CursorUtil.getColumnIndex(statement, "parent");
            int ecmVinIndex = CursorUtil.getColumnIndex(statement, "ecmVin");
            int workshiftBeginningIndex = CursorUtil.getColumnIndex(statement, "workshift_beginning");
            int workshiftEndIndex = CursorUtil.getColumnIndex(statement, "workshift_end");
            int loggedInOffDutyMsIndex = CursorUtil.getColumnIndex(statement, "logged_in_off_duty_ms");
            int loggedInOnDutyMsIndex = CursorUtil.getColumnIndex(statement, "logged_in_on_duty_ms");
            int offDutyTimeDeferredMsIndex = CursorUtil.getColumnIndex(statement, "off_duty_time_deferred_ms");
            int durationIndex = CursorUtil.getColumnIndex(statement, "duration");
            int editorUserIdIndex = CursorUtil.getColumnIndex(statement, "editorUserId");
            int distanceIndex = CursorUtil.getColumnIndex(statement, "distance");
            int headingIndex = CursorUtil.getColumnIndex(statement, "heading");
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
    public final Object h(Object store) {
        // Every branch returns from inside the switch, so nothing follows it. Any failure is
        // rethrown by the catch below.
        try {
            switch (selector) {
                case 0:
                    {
                        // Lists every border crossing for the driver in key, in whatever order the
                        // database returns them.
                        Long key = this.key;
                        SqlStatement statement = ((KeyedStore) store).getEntry("SELECT * FROM border_crossing_event WHERE driver_id=?");
                        ArrayList list;
                        try {
                            // Unlike the other branches, this one binds key directly, with no
                            // separate null path.
                            statement.bindLong(1, key);
                            int idIndex = CursorUtil.getColumnIndex(statement, "id");
                            int orgIdIndex = CursorUtil.getColumnIndex(statement, "org_id");
                            int timestampIndex = CursorUtil.getColumnIndex(statement, "timestamp");
                            int driverIdIndex = CursorUtil.getColumnIndex(statement, "driver_id");
                            int truckIdIndex = CursorUtil.getColumnIndex(statement, "truck_id");
                            int eventOriginIndex = CursorUtil.getColumnIndex(statement, "event_origin");
                            int latBeforeCrossIndex = CursorUtil.getColumnIndex(statement, "lat_before_cross");
                            int lngBeforeCrossIndex = CursorUtil.getColumnIndex(statement, "lng_before_cross");
                            int latAfterCrossIndex = CursorUtil.getColumnIndex(statement, "lat_after_cross");
                            int lngAfterCrossIndex = CursorUtil.getColumnIndex(statement, "lng_after_cross");
                            int fromCountryCodeIndex = CursorUtil.getColumnIndex(statement, "from_country_code");
                            int toCountryCodeIndex = CursorUtil.getColumnIndex(statement, "to_country_code");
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
                        SqlStatement statement = ((KeyedStore) store).getEntry("SELECT * FROM border_crossing_event WHERE id=?");
                        Long key = this.key;
                        Object result;
                        try {
                            if (key == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindLong(1, key);
                            }
                            int idIndex = CursorUtil.getColumnIndex(statement, "id");
                            int orgIdIndex = CursorUtil.getColumnIndex(statement, "org_id");
                            int timestampIndex = CursorUtil.getColumnIndex(statement, "timestamp");
                            int driverIdIndex = CursorUtil.getColumnIndex(statement, "driver_id");
                            int truckIdIndex = CursorUtil.getColumnIndex(statement, "truck_id");
                            int eventOriginIndex = CursorUtil.getColumnIndex(statement, "event_origin");
                            int latBeforeCrossIndex = CursorUtil.getColumnIndex(statement, "lat_before_cross");
                            int lngBeforeCrossIndex = CursorUtil.getColumnIndex(statement, "lng_before_cross");
                            int latAfterCrossIndex = CursorUtil.getColumnIndex(statement, "lat_after_cross");
                            int lngAfterCrossIndex = CursorUtil.getColumnIndex(statement, "lng_after_cross");
                            int fromCountryCodeIndex = CursorUtil.getColumnIndex(statement, "from_country_code");
                            int toCountryCodeIndex = CursorUtil.getColumnIndex(statement, "to_country_code");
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
                    return loadBorderCrossings(store);
                case 3:
                    return queryLatestTruckEvent(store);
                case 4:
                    return queryLoginStatus(store);
                case 5:
                    return findLatestById(store);
                case 6:
                    return findLatestByTimestamp(store);
                case 7:
                    return findLatestEvent(store);
                case 8:
                    return findRecentEvents(store);
                case 9:
                    return queryDriverEvents(store);
                case 10:
                    return findLatestTruckEvent3(store);
                case 11:
                    return queryLatestDutyEvent(store);
                case 12:
                    return findDriverEvents2(store);
                case 13:
                    return loadDriverEvents(store);
                case 14:
                    return findLatestTruckEvent4(store);
                case 15:
                    return queryLatestDriverEvent(store);
                case 16:
                    return findLatestEvent2(store);
                case 17:
                    return findStatusEvents(store);
                case 18:
                    // This is the only case served by the private method defined above in this
                    // class.
                    return findLatestDriverEvent(store);
                case 19:
                    return loadRelevantEvents(store);
                case 20:
                    return loadDrivingEvents(store);
                case 21:
                    return findLatestTruckEvent(store);
                case 22:
                    return loadUnassignedEvents(store);
                case 23:
                    return findLatestTruckEvent2(store);
                case 24:
                    return loadOrigin4DrivingEvents(store);
                case 25:
                    return loadType3StatusEvents(store);
                case 26:
                    return findDriverEvents(store);
                case 27:
                    return loadLatestEvent(store);
                case 28:
                    return loadLatestTruckEvent(store);
                default:
                    {
                        // Newest event for the truck in key with event_type 9 and event_code 38 or
                        // 39, or null when there is none. This query also serves every selector
                        // value not matched above.
                        SqlStatement statement = ((KeyedStore) store)
                                .getEntry("SELECT * FROM eld_event WHERE truck_id=? AND event_type = 9 AND event_code in (38, 39) ORDER BY timestamp DESC LIMIT 1");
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
                            int idIndex = CursorUtil.getColumnIndex(statement, "id");
                            int driverIdIndex = CursorUtil.getColumnIndex(statement, "driver_id");
                            int eventIdIndex = CursorUtil.getColumnIndex(statement, "eventId");
                            int coDriverIdIndex = CursorUtil.getColumnIndex(statement, "co_driver_id");
                            int truckIdIndex = CursorUtil.getColumnIndex(statement, "truck_id");
                            int truckVinIndex = CursorUtil.getColumnIndex(statement, "truck_vin");
                            int eventSequenceIndex = CursorUtil.getColumnIndex(statement, "event_sequence");
                            int recordStatusIndex = CursorUtil.getColumnIndex(statement, "record_status");
                            int cityIndex = CursorUtil.getColumnIndex(statement, "city");
                            int countryIndex = CursorUtil.getColumnIndex(statement, "country");
                            int provStateIndex = CursorUtil.getColumnIndex(statement, "prov_state");
                            int distanceSinceLastValidCoordsIndex = CursorUtil.getColumnIndex(statement, "distance_since_last_valid_coords");
                            int recordOriginIndex = CursorUtil.getColumnIndex(statement, "record_origin");
                            int eventTypeIndex = CursorUtil.getColumnIndex(statement, "event_type");
                            int eventCodeIndex = CursorUtil.getColumnIndex(statement, "event_code");
                            int timestampIndex = CursorUtil.getColumnIndex(statement, "timestamp");
                            int totalVehicleMilesIndex = CursorUtil.getColumnIndex(statement, "total_vehicle_miles");
                            int totalEngineHoursIndex = CursorUtil.getColumnIndex(statement, "total_engine_hours");
                            int latitudeIndex = CursorUtil.getColumnIndex(statement, "latitude");
                            int longitudeIndex = CursorUtil.getColumnIndex(statement, "longitude");
                            int latitudePhoneIndex = CursorUtil.getColumnIndex(statement, "latitude_phone");
                            int longitudePhoneIndex = CursorUtil.getColumnIndex(statement, "longitude_phone");
                            int locationDescriptionIndex = CursorUtil.getColumnIndex(statement, "location_description");
                            int malfunctionDiagnosticCodeIndex = CursorUtil.getColumnIndex(statement, "malfunction_diagnostic_code");
                            int commentIndex = CursorUtil.getColumnIndex(statement, "comment");
                            int driverCertifiedIndex = CursorUtil.getColumnIndex(statement, "driver_certified");
                            int shippingJsonIndex = CursorUtil.getColumnIndex(statement, "shipping_json");
                            int orgIdIndex = CursorUtil.getColumnIndex(statement, "org_id");
                            int certifiedDateIndex = CursorUtil.getColumnIndex(statement, "certified_date");
                            int trailerJsonIndex = CursorUtil.getColumnIndex(statement, "trailer_json");
                            int eldSerialNumberIndex = CursorUtil.getColumnIndex(statement, "eld_serial_number");
                            int deleteTimeIndex = CursorUtil.getColumnIndex(statement, "delete_time");
                            int truckNumberIndex = CursorUtil.getColumnIndex(statement, "truck_number");
                            int eldSequenceIndex = CursorUtil.getColumnIndex(statement, "eld_sequence");
                            int rejectedDriversIndex = CursorUtil.getColumnIndex(statement, "rejected_drivers");
                            int parentIndex = CursorUtil.getColumnIndex(statement, "parent");
                            int ecmVinIndex = CursorUtil.getColumnIndex(statement, "ecmVin");
                            int workshiftBeginningIndex = CursorUtil.getColumnIndex(statement, "workshift_beginning");
                            int workshiftEndIndex = CursorUtil.getColumnIndex(statement, "workshift_end");
                            int loggedInOffDutyMsIndex = CursorUtil.getColumnIndex(statement, "logged_in_off_duty_ms");
                            int loggedInOnDutyMsIndex = CursorUtil.getColumnIndex(statement, "logged_in_on_duty_ms");
                            int offDutyTimeDeferredMsIndex = CursorUtil.getColumnIndex(statement, "off_duty_time_deferred_ms");
                            int durationIndex = CursorUtil.getColumnIndex(statement, "duration");
                            int editorUserIdIndex = CursorUtil.getColumnIndex(statement, "editorUserId");
                            int distanceIndex = CursorUtil.getColumnIndex(statement, "distance");
                            int headingIndex = CursorUtil.getColumnIndex(statement, "heading");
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
