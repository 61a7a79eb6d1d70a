package unnamed;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

/**
 * Holds the truck id that every query in this class filters on. It is fixed at construction, so
 * each instance always queries the same truck.
 */
public final class EldEventQuery5 implements r74 {
    public final Long truckId;

    // The two latest type-6 events of the truck plus its latest type-7 event with diagnostic code "1", oldest first.
    private final Object loadTruckEventsWithMalfunction(Object p0) throws Exception {
        // Each branch is wrapped in its own sub-select so its ORDER BY and LIMIT pick that
        // branch's newest rows before the UNION ALL merges them. The outer ORDER BY then sorts the
        // merged rows by timestamp, oldest first. The result has at most three rows: zero to two
        // type-6 events with codes 1 to 4, plus zero or one type-7 event. For example, type-6
        // events at 100, 200 and 300 and type-7 events at 150 and 250 give 200, 250, 300. Rows
        // with equal timestamps come out in no fixed order.
        wd8 p0_compiled = ((rd8) p0).o0("SELECT * FROM (SELECT * FROM (SELECT * FROM eld_event WHERE truck_id=? AND event_type in (6) AND event_code in (1, 2, 3, 4) ORDER BY timestamp DESC LIMIT 2) UNION ALL SELECT * FROM (SELECT * FROM eld_event WHERE truck_id=? AND event_type=7 AND malfunction_diagnostic_code=? ORDER by timestamp DESC LIMIT 1) ORDER by timestamp)");
        // The field is read once into a local, and that copy is bound to both placeholders.
        Long l = this.truckId;
        try {
            // The same truck id fills both placeholders, one per union branch. Both must be bound,
            // or the second branch matches nothing. A null id binds SQL NULL, and truck_id=NULL is
            // never true, so a null truckId always yields an empty list.
            Long id = l;
            if (id == null) {
                p0_compiled.g(1);
            } else {
                p0_compiled.d(1, id.longValue());
            }
            Long truckId = l;
            if (truckId == null) {
                p0_compiled.g(2);
            } else {
                p0_compiled.d(2, truckId.longValue());
            }
            // The diagnostic code is bound as the text "1", not a number. The column is read back
            // as a string, so a numeric bind could fail to match the stored text.
            p0_compiled.D(3, "1");
            // Column positions are looked up by name rather than assumed from SELECT *, so a
            // change in the table's column order does not shift the mapping. Every name here must
            // exist in eld_event.
            int _columnIndexOfId = ja8.u(p0_compiled, "id");
            int _columnIndexOfDriverId = ja8.u(p0_compiled, "driver_id");
            int _columnIndexOfEventId = ja8.u(p0_compiled, "eventId");
            int _columnIndexOfCoDriverId = ja8.u(p0_compiled, "co_driver_id");
            int _columnIndexOfTruckId = ja8.u(p0_compiled, "truck_id");
            int _columnIndexOfTruckVin = ja8.u(p0_compiled, "truck_vin");
            int _columnIndexOfEventSequence = ja8.u(p0_compiled, "event_sequence");
            int _columnIndexOfRecordStatus = ja8.u(p0_compiled, "record_status");
            int _columnIndexOfCity = ja8.u(p0_compiled, "city");
            int _columnIndexOfCountry = ja8.u(p0_compiled, "country");
            int _columnIndexOfProvState = ja8.u(p0_compiled, "prov_state");
            int _columnIndexOfDistanceSinceLastValidCoords = ja8.u(p0_compiled, "distance_since_last_valid_coords");
            int _columnIndexOfRecordOrigin = ja8.u(p0_compiled, "record_origin");
            int _columnIndexOfEventType = ja8.u(p0_compiled, "event_type");
            int _columnIndexOfEventCode = ja8.u(p0_compiled, "event_code");
            int _columnIndexOfTimestamp = ja8.u(p0_compiled, "timestamp");
            int _columnIndexOfTotalVehicleMiles = ja8.u(p0_compiled, "total_vehicle_miles");
            int _columnIndexOfTotalEngineHours = ja8.u(p0_compiled, "total_engine_hours");
            int _columnIndexOfLatitude = ja8.u(p0_compiled, "latitude");
            int _columnIndexOfLongitude = ja8.u(p0_compiled, "longitude");
            int _columnIndexOfLatitudePhone = ja8.u(p0_compiled, "latitude_phone");
            int _columnIndexOfLongitudePhone = ja8.u(p0_compiled, "longitude_phone");
            int _columnIndexOfLocationDescription = ja8.u(p0_compiled, "location_description");
            int _columnIndexOfMalfunctionDiagnosticCode = ja8.u(p0_compiled, "malfunction_diagnostic_code");
            int _columnIndexOfComment = ja8.u(p0_compiled, "comment");
            int _columnIndexOfDriverCertified = ja8.u(p0_compiled, "driver_certified");
            int _columnIndexOfShippingJson = ja8.u(p0_compiled, "shipping_json");
            int _columnIndexOfOrgId = ja8.u(p0_compiled, "org_id");
            int _columnIndexOfCertifiedDate = ja8.u(p0_compiled, "certified_date");
            int _columnIndexOfTrailerJson = ja8.u(p0_compiled, "trailer_json");
            int _columnIndexOfEldSerialNumber = ja8.u(p0_compiled, "eld_serial_number");
            int _columnIndexOfDeleteTime = ja8.u(p0_compiled, "delete_time");
            int _columnIndexOfTruckNumber = ja8.u(p0_compiled, "truck_number");
            int _columnIndexOfEldSequence = ja8.u(p0_compiled, "eld_sequence");
            int _columnIndexOfRejectedDrivers = ja8.u(p0_compiled, "rejected_drivers");
            // The column is named "parent" in the table but fills the parent event sequence field,
            // so a rename on either side must keep this pairing.
            int _columnIndexOfParentEventSequence = ja8.u(p0_compiled, "parent");
            int _columnIndexOfEcmVin = ja8.u(p0_compiled, "ecmVin");
            int _columnIndexOfWorkshiftBeginning = ja8.u(p0_compiled, "workshift_beginning");
            int _columnIndexOfWorkshiftEnd = ja8.u(p0_compiled, "workshift_end");
            int _columnIndexOfLoggedInOffDutyMs = ja8.u(p0_compiled, "logged_in_off_duty_ms");
            int _columnIndexOfLoggedInOnDutyMs = ja8.u(p0_compiled, "logged_in_on_duty_ms");
            int _columnIndexOfOffDutyTimeDeferredMs = ja8.u(p0_compiled, "off_duty_time_deferred_ms");
            int _columnIndexOfDuration = ja8.u(p0_compiled, "duration");
            int _columnIndexOfEditorUserId = ja8.u(p0_compiled, "editorUserId");
            int _columnIndexOfDistance = ja8.u(p0_compiled, "distance");
            int _columnIndexOfHeading = ja8.u(p0_compiled, "heading");
            // With no matching rows the loop exits at once, so the method returns an empty list,
            // never null.
            ArrayList arrayList = new ArrayList();
            while (true) {
                // Each g0() call moves to the next row. When it returns false the cursor is
                // exhausted and the collected list is returned from inside the try, so the finally
                // block still runs.
                if (p0_compiled.g0()) {
                    EldEvent item = new EldEvent();
                    // Every column is checked with isNull first, so a SQL NULL becomes a null
                    // field rather than a zero from getLong.
                    item.setId(p0_compiled.isNull(_columnIndexOfId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfId)));
                    item.setDriverId(p0_compiled.isNull(_columnIndexOfDriverId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDriverId)));
                    item.setEventId(p0_compiled.isNull(_columnIndexOfEventId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEventId)));
                    item.setCoDriverId(p0_compiled.isNull(_columnIndexOfCoDriverId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfCoDriverId)));
                    item.setTruckId(p0_compiled.isNull(_columnIndexOfTruckId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfTruckId)));
                    item.setTruckVin(p0_compiled.isNull(_columnIndexOfTruckVin) ? null : p0_compiled.W(_columnIndexOfTruckVin));
                    item.setEventSequence(p0_compiled.isNull(_columnIndexOfEventSequence) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEventSequence)));
                    // The stored integer is read as a long and narrowed to int. A value outside
                    // the int range would wrap silently. The same applies to record_origin,
                    // event_type and event_code.
                    item.setRecordStatus(p0_compiled.isNull(_columnIndexOfRecordStatus) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfRecordStatus)));
                    item.setCity(p0_compiled.isNull(_columnIndexOfCity) ? null : p0_compiled.W(_columnIndexOfCity));
                    item.setCountry(p0_compiled.isNull(_columnIndexOfCountry) ? null : p0_compiled.W(_columnIndexOfCountry));
                    item.setProvState(p0_compiled.isNull(_columnIndexOfProvState) ? null : p0_compiled.W(_columnIndexOfProvState));
                    item.setDistanceSinceLastValidCoords(p0_compiled.isNull(_columnIndexOfDistanceSinceLastValidCoords) ? null : p0_compiled.W(_columnIndexOfDistanceSinceLastValidCoords));
                    item.setRecordOrigin(p0_compiled.isNull(_columnIndexOfRecordOrigin) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfRecordOrigin)));
                    item.setEventType(p0_compiled.isNull(_columnIndexOfEventType) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfEventType)));
                    item.setEventCode(p0_compiled.isNull(_columnIndexOfEventCode) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfEventCode)));
                    // Timestamp is the column both queries sort on. A null here still sorts in
                    // SQL, ahead of every non-null value in ascending order, and maps to a null
                    // field.
                    item.setTimestamp(p0_compiled.isNull(_columnIndexOfTimestamp) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfTimestamp)));
                    item.setTotalVehicleMiles(p0_compiled.isNull(_columnIndexOfTotalVehicleMiles) ? null : p0_compiled.W(_columnIndexOfTotalVehicleMiles));
                    item.setTotalEngineHours(p0_compiled.isNull(_columnIndexOfTotalEngineHours) ? null : p0_compiled.W(_columnIndexOfTotalEngineHours));
                    item.setLatitude(p0_compiled.isNull(_columnIndexOfLatitude) ? null : p0_compiled.W(_columnIndexOfLatitude));
                    item.setLongitude(p0_compiled.isNull(_columnIndexOfLongitude) ? null : p0_compiled.W(_columnIndexOfLongitude));
                    item.setLatitudePhone(p0_compiled.isNull(_columnIndexOfLatitudePhone) ? null : p0_compiled.W(_columnIndexOfLatitudePhone));
                    item.setLongitudePhone(p0_compiled.isNull(_columnIndexOfLongitudePhone) ? null : p0_compiled.W(_columnIndexOfLongitudePhone));
                    item.setLocationDescription(p0_compiled.isNull(_columnIndexOfLocationDescription) ? null : p0_compiled.W(_columnIndexOfLocationDescription));
                    // Read as text, matching the string bound for the type-7 filter.
                    item.setMalfunctionDiagnosticCode(p0_compiled.isNull(_columnIndexOfMalfunctionDiagnosticCode) ? null : p0_compiled.W(_columnIndexOfMalfunctionDiagnosticCode));
                    item.setComment(p0_compiled.isNull(_columnIndexOfComment) ? null : p0_compiled.W(_columnIndexOfComment));
                    item.setDriverCertified(p0_compiled.isNull(_columnIndexOfDriverCertified) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDriverCertified)));
                    item.setShippingJson(p0_compiled.isNull(_columnIndexOfShippingJson) ? null : p0_compiled.W(_columnIndexOfShippingJson));
                    item.setOrgId(p0_compiled.isNull(_columnIndexOfOrgId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfOrgId)));
                    item.setCertifiedDate(p0_compiled.isNull(_columnIndexOfCertifiedDate) ? null : p0_compiled.W(_columnIndexOfCertifiedDate));
                    item.setTrailerJson(p0_compiled.isNull(_columnIndexOfTrailerJson) ? null : p0_compiled.W(_columnIndexOfTrailerJson));
                    item.setEldSerialNumber(p0_compiled.isNull(_columnIndexOfEldSerialNumber) ? null : p0_compiled.W(_columnIndexOfEldSerialNumber));
                    item.setDeleteTime(p0_compiled.isNull(_columnIndexOfDeleteTime) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDeleteTime)));
                    item.setTruckNumber(p0_compiled.isNull(_columnIndexOfTruckNumber) ? null : p0_compiled.W(_columnIndexOfTruckNumber));
                    item.setEldSequence(p0_compiled.isNull(_columnIndexOfEldSequence) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEldSequence)));
                    item.setRejectedDrivers(p0_compiled.isNull(_columnIndexOfRejectedDrivers) ? null : p0_compiled.W(_columnIndexOfRejectedDrivers));
                    item.setParentEventSequence(p0_compiled.isNull(_columnIndexOfParentEventSequence) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfParentEventSequence)));
                    item.setEcmVin(p0_compiled.isNull(_columnIndexOfEcmVin) ? null : p0_compiled.W(_columnIndexOfEcmVin));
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
                    item.setHeading(p0_compiled.isNull(_columnIndexOfHeading) ? null : p0_compiled.W(_columnIndexOfHeading));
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
        wd8 p0_compiled = ((rd8) p0).o0("SELECT * FROM eld_event WHERE truck_id=? AND event_type in (6) AND event_code in (1, 2, 3, 4) ORDER BY timestamp DESC LIMIT 1");
        // The field is read once and bound to the single placeholder. A null id matches no row, so
        // the method returns null.
        Long l = this.truckId;
        try {
            Long id = l;
            if (id == null) {
                p0_compiled.g(1);
            } else {
                p0_compiled.d(1, id.longValue());
            }
            int _columnIndexOfId = ja8.u(p0_compiled, "id");
            int _columnIndexOfDriverId = ja8.u(p0_compiled, "driver_id");
            int _columnIndexOfEventId = ja8.u(p0_compiled, "eventId");
            int _columnIndexOfCoDriverId = ja8.u(p0_compiled, "co_driver_id");
            int _columnIndexOfTruckId = ja8.u(p0_compiled, "truck_id");
            int _columnIndexOfTruckVin = ja8.u(p0_compiled, "truck_vin");
            int _columnIndexOfEventSequence = ja8.u(p0_compiled, "event_sequence");
            int _columnIndexOfRecordStatus = ja8.u(p0_compiled, "record_status");
            int _columnIndexOfCity = ja8.u(p0_compiled, "city");
            int _columnIndexOfCountry = ja8.u(p0_compiled, "country");
            int _columnIndexOfProvState = ja8.u(p0_compiled, "prov_state");
            int _columnIndexOfDistanceSinceLastValidCoords = ja8.u(p0_compiled, "distance_since_last_valid_coords");
            int _columnIndexOfRecordOrigin = ja8.u(p0_compiled, "record_origin");
            int _columnIndexOfEventType = ja8.u(p0_compiled, "event_type");
            int _columnIndexOfEventCode = ja8.u(p0_compiled, "event_code");
            int _columnIndexOfTimestamp = ja8.u(p0_compiled, "timestamp");
            int _columnIndexOfTotalVehicleMiles = ja8.u(p0_compiled, "total_vehicle_miles");
            int _columnIndexOfTotalEngineHours = ja8.u(p0_compiled, "total_engine_hours");
            int _columnIndexOfLatitude = ja8.u(p0_compiled, "latitude");
            int _columnIndexOfLongitude = ja8.u(p0_compiled, "longitude");
            int _columnIndexOfLatitudePhone = ja8.u(p0_compiled, "latitude_phone");
            int _columnIndexOfLongitudePhone = ja8.u(p0_compiled, "longitude_phone");
            int _columnIndexOfLocationDescription = ja8.u(p0_compiled, "location_description");
            int _columnIndexOfMalfunctionDiagnosticCode = ja8.u(p0_compiled, "malfunction_diagnostic_code");
            int _columnIndexOfComment = ja8.u(p0_compiled, "comment");
            int _columnIndexOfDriverCertified = ja8.u(p0_compiled, "driver_certified");
            int _columnIndexOfShippingJson = ja8.u(p0_compiled, "shipping_json");
            int _columnIndexOfOrgId = ja8.u(p0_compiled, "org_id");
            int _columnIndexOfCertifiedDate = ja8.u(p0_compiled, "certified_date");
            int _columnIndexOfTrailerJson = ja8.u(p0_compiled, "trailer_json");
            int _columnIndexOfEldSerialNumber = ja8.u(p0_compiled, "eld_serial_number");
            int _columnIndexOfDeleteTime = ja8.u(p0_compiled, "delete_time");
            int _columnIndexOfTruckNumber = ja8.u(p0_compiled, "truck_number");
            int _columnIndexOfEldSequence = ja8.u(p0_compiled, "eld_sequence");
            int _columnIndexOfRejectedDrivers = ja8.u(p0_compiled, "rejected_drivers");
            int _columnIndexOfParentEventSequence = ja8.u(p0_compiled, "parent");
            int _columnIndexOfEcmVin = ja8.u(p0_compiled, "ecmVin");
            int _columnIndexOfWorkshiftBeginning = ja8.u(p0_compiled, "workshift_beginning");
            int _columnIndexOfWorkshiftEnd = ja8.u(p0_compiled, "workshift_end");
            int _columnIndexOfLoggedInOffDutyMs = ja8.u(p0_compiled, "logged_in_off_duty_ms");
            int _columnIndexOfLoggedInOnDutyMs = ja8.u(p0_compiled, "logged_in_on_duty_ms");
            int _columnIndexOfOffDutyTimeDeferredMs = ja8.u(p0_compiled, "off_duty_time_deferred_ms");
            int _columnIndexOfDuration = ja8.u(p0_compiled, "duration");
            int _columnIndexOfEditorUserId = ja8.u(p0_compiled, "editorUserId");
            int _columnIndexOfDistance = ja8.u(p0_compiled, "distance");
            int _columnIndexOfHeading = ja8.u(p0_compiled, "heading");
            // Stays null when the cursor has no row; callers must handle a null result.
            EldEvent result = null;
            // Only the first row is read. The query's LIMIT 1 guarantees there is no second row.
            if (p0_compiled.g0()) {
                result = new EldEvent();
                result.setId(p0_compiled.isNull(_columnIndexOfId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfId)));
                result.setDriverId(p0_compiled.isNull(_columnIndexOfDriverId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDriverId)));
                result.setEventId(p0_compiled.isNull(_columnIndexOfEventId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEventId)));
                result.setCoDriverId(p0_compiled.isNull(_columnIndexOfCoDriverId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfCoDriverId)));
                result.setTruckId(p0_compiled.isNull(_columnIndexOfTruckId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfTruckId)));
                result.setTruckVin(p0_compiled.isNull(_columnIndexOfTruckVin) ? null : p0_compiled.W(_columnIndexOfTruckVin));
                result.setEventSequence(p0_compiled.isNull(_columnIndexOfEventSequence) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEventSequence)));
                result.setRecordStatus(p0_compiled.isNull(_columnIndexOfRecordStatus) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfRecordStatus)));
                result.setCity(p0_compiled.isNull(_columnIndexOfCity) ? null : p0_compiled.W(_columnIndexOfCity));
                result.setCountry(p0_compiled.isNull(_columnIndexOfCountry) ? null : p0_compiled.W(_columnIndexOfCountry));
                result.setProvState(p0_compiled.isNull(_columnIndexOfProvState) ? null : p0_compiled.W(_columnIndexOfProvState));
                result.setDistanceSinceLastValidCoords(p0_compiled.isNull(_columnIndexOfDistanceSinceLastValidCoords) ? null : p0_compiled.W(_columnIndexOfDistanceSinceLastValidCoords));
                result.setRecordOrigin(p0_compiled.isNull(_columnIndexOfRecordOrigin) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfRecordOrigin)));
                result.setEventType(p0_compiled.isNull(_columnIndexOfEventType) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfEventType)));
                result.setEventCode(p0_compiled.isNull(_columnIndexOfEventCode) ? null : Integer.valueOf((int) p0_compiled.getLong(_columnIndexOfEventCode)));
                result.setTimestamp(p0_compiled.isNull(_columnIndexOfTimestamp) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfTimestamp)));
                result.setTotalVehicleMiles(p0_compiled.isNull(_columnIndexOfTotalVehicleMiles) ? null : p0_compiled.W(_columnIndexOfTotalVehicleMiles));
                result.setTotalEngineHours(p0_compiled.isNull(_columnIndexOfTotalEngineHours) ? null : p0_compiled.W(_columnIndexOfTotalEngineHours));
                result.setLatitude(p0_compiled.isNull(_columnIndexOfLatitude) ? null : p0_compiled.W(_columnIndexOfLatitude));
                result.setLongitude(p0_compiled.isNull(_columnIndexOfLongitude) ? null : p0_compiled.W(_columnIndexOfLongitude));
                result.setLatitudePhone(p0_compiled.isNull(_columnIndexOfLatitudePhone) ? null : p0_compiled.W(_columnIndexOfLatitudePhone));
                result.setLongitudePhone(p0_compiled.isNull(_columnIndexOfLongitudePhone) ? null : p0_compiled.W(_columnIndexOfLongitudePhone));
                result.setLocationDescription(p0_compiled.isNull(_columnIndexOfLocationDescription) ? null : p0_compiled.W(_columnIndexOfLocationDescription));
                result.setMalfunctionDiagnosticCode(p0_compiled.isNull(_columnIndexOfMalfunctionDiagnosticCode) ? null : p0_compiled.W(_columnIndexOfMalfunctionDiagnosticCode));
                result.setComment(p0_compiled.isNull(_columnIndexOfComment) ? null : p0_compiled.W(_columnIndexOfComment));
                result.setDriverCertified(p0_compiled.isNull(_columnIndexOfDriverCertified) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDriverCertified)));
                result.setShippingJson(p0_compiled.isNull(_columnIndexOfShippingJson) ? null : p0_compiled.W(_columnIndexOfShippingJson));
                result.setOrgId(p0_compiled.isNull(_columnIndexOfOrgId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfOrgId)));
                result.setCertifiedDate(p0_compiled.isNull(_columnIndexOfCertifiedDate) ? null : p0_compiled.W(_columnIndexOfCertifiedDate));
                result.setTrailerJson(p0_compiled.isNull(_columnIndexOfTrailerJson) ? null : p0_compiled.W(_columnIndexOfTrailerJson));
                result.setEldSerialNumber(p0_compiled.isNull(_columnIndexOfEldSerialNumber) ? null : p0_compiled.W(_columnIndexOfEldSerialNumber));
                result.setDeleteTime(p0_compiled.isNull(_columnIndexOfDeleteTime) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDeleteTime)));
                result.setTruckNumber(p0_compiled.isNull(_columnIndexOfTruckNumber) ? null : p0_compiled.W(_columnIndexOfTruckNumber));
                result.setEldSequence(p0_compiled.isNull(_columnIndexOfEldSequence) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEldSequence)));
                result.setRejectedDrivers(p0_compiled.isNull(_columnIndexOfRejectedDrivers) ? null : p0_compiled.W(_columnIndexOfRejectedDrivers));
                result.setParentEventSequence(p0_compiled.isNull(_columnIndexOfParentEventSequence) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfParentEventSequence)));
                result.setEcmVin(p0_compiled.isNull(_columnIndexOfEcmVin) ? null : p0_compiled.W(_columnIndexOfEcmVin));
                result.setWorkshiftBeginning(p0_compiled.isNull(_columnIndexOfWorkshiftBeginning) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfWorkshiftBeginning)));
                result.setWorkshiftEnd(p0_compiled.isNull(_columnIndexOfWorkshiftEnd) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfWorkshiftEnd)));
                result.setLoggedInOffDutyMs(p0_compiled.isNull(_columnIndexOfLoggedInOffDutyMs) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfLoggedInOffDutyMs)));
                result.setLoggedInOnDutyMs(p0_compiled.isNull(_columnIndexOfLoggedInOnDutyMs) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfLoggedInOnDutyMs)));
                result.setOffDutyTimeDeferredMs(p0_compiled.isNull(_columnIndexOfOffDutyTimeDeferredMs) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfOffDutyTimeDeferredMs)));
                result.setDuration(p0_compiled.isNull(_columnIndexOfDuration) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfDuration)));
                result.setEditorUserId(p0_compiled.isNull(_columnIndexOfEditorUserId) ? null : Long.valueOf(p0_compiled.getLong(_columnIndexOfEditorUserId)));
                result.setDistance(p0_compiled.isNull(_columnIndexOfDistance) ? null : Double.valueOf(p0_compiled.getDouble(_columnIndexOfDistance)));
                result.setHeading(p0_compiled.isNull(_columnIndexOfHeading) ? null : p0_compiled.W(_columnIndexOfHeading));
            }
            return result;
        } finally {
            // Closes the statement whether a row was found, none was found, or reading failed.
            p0_compiled.close();
        }
    }
}
