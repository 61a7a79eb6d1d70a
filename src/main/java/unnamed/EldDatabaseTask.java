/*
 * Runs one of a fixed set of small callbacks, chosen by an integer given at construction. Most of
 * them execute a single SQL statement on an androidx SQLiteConnection and then either delete rows
 * or map the result rows into EldEvent, User.CompanyDriver, BorderCrossingEvent, BoxRaw, CoDriver
 * or StateFlag objects. invoke switches on dispatchIndex, casts its untyped input to what the
 * chosen branch needs, and either runs an inline block or hands off to a private helper. Every
 * database branch follows one order: prepare the statement, resolve column positions by name, step
 * through the rows, and close the statement in a finally block. The only state is the final index,
 * so each call on an instance takes the same branch, and any throwable leaves invoke as the same
 * object.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import android.content.Context;
import android.content.ContextWrapper;

import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.BoxRaw;
import eld.jalvomex.database.entity.CoDriver;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.StateFlag;
import eld.jalvomex.database.entity.User;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Implements the raw Function1 type, so invoke takes and returns Object and the compiler checks
 * nothing about the argument; each branch casts input itself. Handing, for example, a Context to a
 * branch that expects a SQLiteConnection fails with a ClassCastException at that cast, and the
 * exception then leaves invoke unchanged. Callers must pair each dispatchIndex with the input its
 * branch reads: a Context for 0, a JsonBuilder for 6, a Byte for 11, anything for 1, and a
 * SQLiteConnection for every other value.
 */
public final class EldDatabaseTask implements Function1 {
    /**
     * Selects the branch that invoke runs. It is final and set only by the constructor, so the
     * choice cannot change after creation. The values with a case of their own are 0, 1, 6, 8 to
     * 16 and 18 to 28. Every other int, including negatives and 2 to 5, 7 and 17, falls through to
     * the default query of active events of type 1 or 3.
     */
    public final int dispatchIndex;

    /**
     * Stores the index without any range check. An index that matches no case is not rejected
     * here; it simply selects the default branch when invoke runs.
     */
    public EldDatabaseTask(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * Empties company_drivers and returns null rather than a list or Unit, so a caller reading the
     * result of branch 15 gets null on success. A failure to prepare or run the statement is
     * thrown instead and passes out through invoke.
     */
    private final Object deleteCompanyDrivers(Object database) throws Exception {
        // With no WHERE clause every row goes, including rows stored by earlier loads; nothing is
        // filtered by organisation, status or driver.
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("DELETE FROM company_drivers");
        try {
            // A DELETE produces no result rows, so a single step executes it completely and its
            // boolean result is not needed.
            statement.step();
        } finally {
            // Closing in finally releases the prepared statement even when step throws, so the
            // connection is not left holding an open statement.
            statement.close();
        }
        return null;
    }

    /**
     * Reads every row of company_drivers into a new ArrayList of User.CompanyDriver, one object
     * per row, in the order the SQL sorts them; an empty table gives an empty list, never null.
     * Each nullable column is checked with isNull first, so a NULL cell arrives as a null field
     * rather than as zero or an empty string.
     */
    private final Object loadCompanyDrivers(Object database) throws Exception {
        // Sorting is on the two names joined with no separator: firstName "Ann" and lastName "Lee"
        // sort as "AnnLee". In SQLite a NULL joined to anything is NULL, and NULLs come first in
        // ascending order, so a driver with either name missing is listed ahead of every fully
        // named driver.
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("SELECT * FROM company_drivers ORDER BY firstName || lastName ASC");
        ArrayList list;
        try {
            // Column positions are looked up once by name before the loop and reused for every
            // row. Because the query is SELECT *, the positions follow the table's column order,
            // and a column that is renamed or dropped in the schema makes this lookup throw before
            // any row is read.
            int firstNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstName");
            int lastNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastName");
            int loginNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "loginName");
            int imgAvatarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imgAvatar");
            int eldExemptCommentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eldExemptComment");
            int startOfDayHourIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startOfDayHour");
            int homeTerminalTimezoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "homeTerminalTimezone");
            int isEldExemptIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isEldExempt");
            int eldExemptOnLoadFlagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eldExemptOnLoadFlag");
            int licenseNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licenseNumber");
            int licenseStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licenseState");
            int eldAppModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eldAppMode");
            int multidayBasisUsedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "multidayBasisUsed");
            int multidayBasisUsedCanIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "multidayBasisUsedCan");
            int isPersonalUseAllowedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPersonalUseAllowed");
            int isYardMoveAllowedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isYardMoveAllowed");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int createDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createDate");
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orgId");
            // The list is created only after all twenty column lookups have succeeded; if a lookup
            // throws, nothing is returned and the finally block still closes the statement.
            list = new ArrayList<>();
            // step returns true while a row is available and false once the result is used up, so
            // the body runs exactly once per row and not at all for an empty table.
            while (statement.step()) {
                User.CompanyDriver companyDriver = new User.CompanyDriver();
                boolean firstNameIsNull = statement.isNull(firstNameIndex);
                // Declared fresh on each pass with null as its default, so a NULL orgId in one row
                // cannot inherit the value read from the row before it.
                Long orgId = null;
                String firstName;
                if (firstNameIsNull) {
                    firstName = null;
                } else {
                    firstName = statement.getText(firstNameIndex);
                }
                companyDriver.setFirstName(firstName);
                companyDriver.setLastName(statement.isNull(lastNameIndex) ? null : statement.getText(lastNameIndex));
                companyDriver.setLoginName(statement.isNull(loginNameIndex) ? null : statement.getText(loginNameIndex));
                Integer imgAvatar;
                if (statement.isNull(imgAvatarIndex)) {
                    imgAvatar = null;
                } else {
                    // The cast keeps only the low 32 bits of the stored 64-bit value: 5 stays 5,
                    // but 4294967297 would become 1. The same narrowing applies to every int
                    // column read through getLong in this class.
                    imgAvatar = (int) statement.getLong(imgAvatarIndex);
                }
                companyDriver.setImgAvatar(imgAvatar);
                companyDriver.setEldExemptComment(statement.isNull(eldExemptCommentIndex) ? null : statement.getText(eldExemptCommentIndex));
                // Unlike its neighbours this column is read with no isNull check, so it is assumed
                // to hold a value and the setter receives a plain int rather than a nullable
                // Integer.
                companyDriver.setStartOfDayHour((int) statement.getLong(startOfDayHourIndex));
                companyDriver.setHomeTerminalTimezone(statement.isNull(homeTerminalTimezoneIndex) ? null : statement.getText(homeTerminalTimezoneIndex));
                // Stored and passed on as text rather than as a boolean or number, so whatever
                // string the table holds reaches the setter unchanged; eldExemptOnLoadFlag,
                // isPersonalUseAllowed and isYardMoveAllowed are handled the same way.
                companyDriver.setIsEldExempt(statement.isNull(isEldExemptIndex) ? null : statement.getText(isEldExemptIndex));
                companyDriver.setEldExemptOnLoadFlag(statement.isNull(eldExemptOnLoadFlagIndex) ? null : statement.getText(eldExemptOnLoadFlagIndex));
                companyDriver.setLicenseNumber(statement.isNull(licenseNumberIndex) ? null : statement.getText(licenseNumberIndex));
                companyDriver.setLicenseState(statement.isNull(licenseStateIndex) ? null : statement.getText(licenseStateIndex));
                companyDriver.setEldAppMode(statement.isNull(eldAppModeIndex) ? null : statement.getText(eldAppModeIndex));
                // Boxed with Integer.valueOf only when the cell is not NULL, so the setter can
                // tell an absent value, given as null, from a stored 0.
                companyDriver.setMultidayBasisUsed(statement.isNull(multidayBasisUsedIndex) ? null : Integer.valueOf((int) statement.getLong(multidayBasisUsedIndex)));
                companyDriver.setMultidayBasisUsedCan(statement.isNull(multidayBasisUsedCanIndex) ? null : Integer.valueOf((int) statement.getLong(multidayBasisUsedCanIndex)));
                companyDriver.setIsPersonalUseAllowed(statement.isNull(isPersonalUseAllowedIndex) ? null : statement.getText(isPersonalUseAllowedIndex));
                String isYardMoveAllowed;
                if (statement.isNull(isYardMoveAllowedIndex)) {
                    isYardMoveAllowed = null;
                } else {
                    isYardMoveAllowed = statement.getText(isYardMoveAllowedIndex);
                }
                companyDriver.setIsYardMoveAllowed(isYardMoveAllowed);
                String status;
                if (statement.isNull(statusIndex)) {
                    status = null;
                } else {
                    status = statement.getText(statusIndex);
                }
                companyDriver.setStatus(status);
                Long createDate;
                if (statement.isNull(createDateIndex)) {
                    createDate = null;
                } else {
                    // Read as a full 64-bit long with no narrowing, unlike the int columns above,
                    // so large values are kept exactly.
                    createDate = statement.getLong(createDateIndex);
                }
                companyDriver.setCreateDate(createDate);
                Long userId;
                if (statement.isNull(userIdIndex)) {
                    userId = null;
                } else {
                    userId = statement.getLong(userIdIndex);
                }
                companyDriver.setUserId(userId);
                // Only a non-NULL cell replaces the null default set at the top of this pass.
                if (!statement.isNull(orgIdIndex)) {
                    orgId = statement.getLong(orgIdIndex);
                }
                companyDriver.setOrgId(orgId);
                // Objects are appended in step order, so the list keeps the ORDER BY of the query.
                list.add(companyDriver);
            }
        } finally {
            // Runs whether the loop finished or a getter threw partway; when something throws, the
            // partly filled list is dropped and the exception leaves the method.
            statement.close();
        }
        return list;
    }

    /**
     * Deletes eld_event rows of event_type 7 whose event_code is 1, 2, 3 or 4, and returns null.
     * Rows of type 7 with any other code, and rows of every other type, are kept.
     */
    private final Object deleteEventType7(Object database) throws Exception {
        // The delete ignores record_status and driver_id: a type 7 row with code 2 is removed
        // whatever its status or driver, while a type 7 row with code 5 stays.
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("DELETE FROM eld_event WHERE event_type=7 AND event_code in (1,2,3,4);");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return null;
    }

    /**
     * Returns the few newest active eld_event rows of three kinds, mapped to EldEvent objects in a
     * new list that is empty when nothing matches. No ORDER BY is applied to the combined result,
     * so the list's order is not fixed by the SQL, and callers must look at each event's type,
     * code or timestamp to tell them apart.
     */
    private final Object loadRecentLogEvents(Object database) throws Exception {
        // Three separate selections, each limited to record_status 1 and cut to its newest rows by
        // timestamp: up to two rows of type 9 with code 12 or 13, up to one row of type 5 with any
        // code, and up to one row of type 9 with code 14, so at most four rows come back. UNION
        // removes duplicate rows, though the three filters cannot match the same row. If the table
        // holds one active type 5 row and no type 9 rows, the list has that single event.
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("SELECT * FROM (SELECT * FROM eld_event WHERE event_type=9 AND event_code in (12, 13) AND record_status=1 ORDER BY timestamp DESC LIMIT 2) UNION SELECT * FROM (SELECT * FROM eld_event WHERE event_type=5 AND record_status=1 ORDER BY timestamp DESC LIMIT 1) UNION SELECT * FROM (SELECT * FROM eld_event WHERE event_type=9 AND event_code=14 AND record_status=1 ORDER BY timestamp DESC LIMIT 1)");
        ArrayList list;
        try {
            // Column names of a UNION come from its first SELECT; since all three parts are SELECT
            // * on eld_event, each name below resolves just as it would for a plain query on that
            // table.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driver_id");
            // eventId, ecmVin and editorUserId are looked up in camel case while the other columns
            // use snake case; each string must match the table's column name exactly or the lookup
            // throws.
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
            // All forty-six columns are resolved before any row is read, and the list is created
            // only once every one of them exists in the result.
            list = new ArrayList<>();
            while (statement.step()) {
                EldEvent event = new EldEvent();
                boolean idIsNull = statement.isNull(idIndex);
                // heading is reset to null at the start of each row and replaced only when the
                // cell holds text, so a NULL heading never carries over from the previous event.
                String heading = null;
                Long id;
                if (idIsNull) {
                    id = null;
                } else {
                    id = statement.getLong(idIndex);
                }
                event.setId(id);
                event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
                event.setEventId(statement.isNull(eventIdIndex) ? null : Long.valueOf(statement.getLong(eventIdIndex)));
                event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : Long.valueOf(statement.getLong(coDriverIdIndex)));
                event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
                event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : Long.valueOf(statement.getLong(eventSequenceIndex)));
                Integer recordStatus;
                if (statement.isNull(recordStatusIndex)) {
                    recordStatus = null;
                } else {
                    // The stored status is narrowed to int; since every part of the query requires
                    // record_status 1, this is 1 for each row returned here.
                    recordStatus = (int) statement.getLong(recordStatusIndex);
                }
                event.setRecordStatus(recordStatus);
                event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                // This distance is read as text, not as a number, so the event holds the stored
                // string exactly as it is.
                event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
                // Narrowed to int; in this query it is always 5 or 9.
                event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
                Integer eventCode;
                if (statement.isNull(eventCodeIndex)) {
                    eventCode = null;
                } else {
                    eventCode = (int) statement.getLong(eventCodeIndex);
                }
                event.setEventCode(eventCode);
                // The same timestamp the subqueries sort on, boxed to Long, or null when the cell
                // is NULL.
                event.setTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                String totalVehicleMiles;
                if (statement.isNull(totalVehicleMilesIndex)) {
                    totalVehicleMiles = null;
                } else {
                    // Odometer and engine-hour readings are kept as text, so any formatting in the
                    // stored string, such as trailing zeros, reaches the event unchanged and no
                    // parsing happens here.
                    totalVehicleMiles = statement.getText(totalVehicleMilesIndex);
                }
                event.setTotalVehicleMiles(totalVehicleMiles);
                String totalEngineHours;
                if (statement.isNull(totalEngineHoursIndex)) {
                    totalEngineHours = null;
                } else {
                    totalEngineHours = statement.getText(totalEngineHoursIndex);
                }
                event.setTotalEngineHours(totalEngineHours);
                String latitude;
                if (statement.isNull(latitudeIndex)) {
                    latitude = null;
                } else {
                    // Coordinates arrive as strings; latitude and longitude, and the separate
                    // latitude_phone and longitude_phone pair, are copied independently, so either
                    // pair may be null while the other is set.
                    latitude = statement.getText(latitudeIndex);
                }
                event.setLatitude(latitude);
                String longitude;
                if (statement.isNull(longitudeIndex)) {
                    longitude = null;
                } else {
                    longitude = statement.getText(longitudeIndex);
                }
                event.setLongitude(longitude);
                String latitudePhone;
                if (statement.isNull(latitudePhoneIndex)) {
                    latitudePhone = null;
                } else {
                    latitudePhone = statement.getText(latitudePhoneIndex);
                }
                event.setLatitudePhone(latitudePhone);
                String longitudePhone;
                if (statement.isNull(longitudePhoneIndex)) {
                    longitudePhone = null;
                } else {
                    longitudePhone = statement.getText(longitudePhoneIndex);
                }
                event.setLongitudePhone(longitudePhone);
                String locationDescription;
                if (statement.isNull(locationDescriptionIndex)) {
                    locationDescription = null;
                } else {
                    locationDescription = statement.getText(locationDescriptionIndex);
                }
                event.setLocationDescription(locationDescription);
                String malfunctionDiagnosticCode;
                if (statement.isNull(malfunctionDiagnosticCodeIndex)) {
                    malfunctionDiagnosticCode = null;
                } else {
                    malfunctionDiagnosticCode = statement.getText(malfunctionDiagnosticCodeIndex);
                }
                event.setMalfunctionDiagnosticCode(malfunctionDiagnosticCode);
                String comment;
                if (statement.isNull(commentIndex)) {
                    comment = null;
                } else {
                    comment = statement.getText(commentIndex);
                }
                event.setComment(comment);
                Long driverCertified;
                if (statement.isNull(driverCertifiedIndex)) {
                    driverCertified = null;
                } else {
                    // driver_certified is read as a 64-bit integer, while certified_date below is
                    // read as text; they are separate columns and neither is derived from the
                    // other.
                    driverCertified = statement.getLong(driverCertifiedIndex);
                }
                event.setDriverCertified(driverCertified);
                String shippingJson;
                if (statement.isNull(shippingJsonIndex)) {
                    shippingJson = null;
                } else {
                    shippingJson = statement.getText(shippingJsonIndex);
                }
                event.setShippingJson(shippingJson);
                Long orgId;
                if (statement.isNull(orgIdIndex)) {
                    orgId = null;
                } else {
                    // org_id in this table is snake case, unlike orgId in company_drivers, yet
                    // both go to a setter named setOrgId; a NULL cell gives null.
                    orgId = statement.getLong(orgIdIndex);
                }
                event.setOrgId(orgId);
                String certifiedDate;
                if (statement.isNull(certifiedDateIndex)) {
                    certifiedDate = null;
                } else {
                    certifiedDate = statement.getText(certifiedDateIndex);
                }
                event.setCertifiedDate(certifiedDate);
                String trailerJson;
                if (statement.isNull(trailerJsonIndex)) {
                    trailerJson = null;
                } else {
                    trailerJson = statement.getText(trailerJsonIndex);
                }
                event.setTrailerJson(trailerJson);
                String eldSerialNumber;
                if (statement.isNull(eldSerialNumberIndex)) {
                    eldSerialNumber = null;
                } else {
                    eldSerialNumber = statement.getText(eldSerialNumberIndex);
                }
                event.setEldSerialNumber(eldSerialNumber);
                Long deleteTime;
                if (statement.isNull(deleteTimeIndex)) {
                    deleteTime = null;
                } else {
                    deleteTime = statement.getLong(deleteTimeIndex);
                }
                event.setDeleteTime(deleteTime);
                String truckNumber;
                if (statement.isNull(truckNumberIndex)) {
                    truckNumber = null;
                } else {
                    truckNumber = statement.getText(truckNumberIndex);
                }
                event.setTruckNumber(truckNumber);
                Long eldSequence;
                if (statement.isNull(eldSequenceIndex)) {
                    eldSequence = null;
                } else {
                    eldSequence = statement.getLong(eldSequenceIndex);
                }
                event.setEldSequence(eldSequence);
                String rejectedDrivers;
                if (statement.isNull(rejectedDriversIndex)) {
                    rejectedDrivers = null;
                } else {
                    rejectedDrivers = statement.getText(rejectedDriversIndex);
                }
                event.setRejectedDrivers(rejectedDrivers);
                Long parent;
                if (statement.isNull(parentIndex)) {
                    parent = null;
                } else {
                    // The column is named parent but is stored through setParentEventSequence; the
                    // value is copied as a long, and no lookup of another row happens here.
                    parent = statement.getLong(parentIndex);
                }
                event.setParentEventSequence(parent);
                String ecmVin;
                if (statement.isNull(ecmVinIndex)) {
                    ecmVin = null;
                } else {
                    ecmVin = statement.getText(ecmVinIndex);
                }
                event.setEcmVin(ecmVin);
                Long workshiftBeginning;
                if (statement.isNull(workshiftBeginningIndex)) {
                    workshiftBeginning = null;
                } else {
                    // The work-shift bounds and the three millisecond counters that follow are all
                    // read as 64-bit longs with no narrowing, each null when its cell is NULL.
                    workshiftBeginning = statement.getLong(workshiftBeginningIndex);
                }
                event.setWorkshiftBeginning(workshiftBeginning);
                Long workshiftEnd;
                if (statement.isNull(workshiftEndIndex)) {
                    workshiftEnd = null;
                } else {
                    workshiftEnd = statement.getLong(workshiftEndIndex);
                }
                event.setWorkshiftEnd(workshiftEnd);
                Long loggedInOffDutyMs;
                if (statement.isNull(loggedInOffDutyMsIndex)) {
                    loggedInOffDutyMs = null;
                } else {
                    loggedInOffDutyMs = statement.getLong(loggedInOffDutyMsIndex);
                }
                event.setLoggedInOffDutyMs(loggedInOffDutyMs);
                Long loggedInOnDutyMs;
                if (statement.isNull(loggedInOnDutyMsIndex)) {
                    loggedInOnDutyMs = null;
                } else {
                    loggedInOnDutyMs = statement.getLong(loggedInOnDutyMsIndex);
                }
                event.setLoggedInOnDutyMs(loggedInOnDutyMs);
                Long offDutyTimeDeferredMs;
                if (statement.isNull(offDutyTimeDeferredMsIndex)) {
                    offDutyTimeDeferredMs = null;
                } else {
                    offDutyTimeDeferredMs = statement.getLong(offDutyTimeDeferredMsIndex);
                }
                event.setOffDutyTimeDeferredMs(offDutyTimeDeferredMs);
                Long duration;
                if (statement.isNull(durationIndex)) {
                    duration = null;
                } else {
                    duration = statement.getLong(durationIndex);
                }
                event.setDuration(duration);
                Long editorUserId;
                if (statement.isNull(editorUserIdIndex)) {
                    editorUserId = null;
                } else {
                    editorUserId = statement.getLong(editorUserIdIndex);
                }
                event.setEditorUserId(editorUserId);
                Double distance;
                if (statement.isNull(distanceIndex)) {
                    distance = null;
                } else {
                    // distance is the only column in this mapping read with getDouble, so
                    // fractional values survive; the text columns above are never parsed into
                    // numbers.
                    distance = statement.getDouble(distanceIndex);
                }
                event.setDistance(distance);
                if (!statement.isNull(headingIndex)) {
                    heading = statement.getText(headingIndex);
                }
                // Set on every row, either to the text or to the null default from the top of the
                // pass.
                event.setHeading(heading);
                list.add(event);
            }
        } finally {
            // Closes the UNION statement whether the loop completed or a getter threw.
            statement.close();
        }
        return list;
    }

    /**
     * Finds the newest active event of type 1, 2, 3, 5 or 6 that carries a mileage reading, and
     * returns it as a single EldEvent. When nothing matches it returns null, not an empty list, so
     * callers must check for null before use.
     */
    private final Object loadLatestOdometerEvent(Object database) throws Exception {
        // Rows whose total_vehicle_miles is NULL or equal to '0', '0.0' or '0.00' are left out.
        // Among the rest, ORDER BY timestamp DESC LIMIT 1 keeps the newest: with matching rows
        // stamped 100 and 200, the row at 200 is chosen.
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("SELECT * FROM eld_event WHERE record_status = 1 AND event_type IN (1,2,3,5,6) AND (total_vehicle_miles IS NOT NULL AND total_vehicle_miles != '0' AND total_vehicle_miles != '0.0' AND total_vehicle_miles != '0.00') ORDER by timestamp DESC LIMIT 1");
        Object result;
        try {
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
            // Only one step is taken, since the query returns at most one row; the flag says
            // whether that row exists.
            boolean hasRow = statement.step();
            String heading = null;
            // Stays null when no row matched, which is exactly what the caller receives in that
            // case.
            result = null;
            if (hasRow) {
                EldEvent event = new EldEvent();
                // The same field mapping as the list queries, written here as conditional
                // expressions; each NULL cell becomes a null field on the event.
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
                // Whatever the heading branch did, result ends up as this event, so the method
                // yields the EldEvent whenever a row matched.
                result = event;
            }
        } finally {
            // Closes the statement before the result is returned, including when a getter throws
            // partway through the row.
            statement.close();
        }
        return result;
    }

    /**
     * Removes every row of eld_event, whatever its type, code, status or driver, and returns null.
     * The other deletes on this table remove only chosen types and codes, so this one also wipes
     * what they leave behind.
     */
    private final Object deleteAllEldEvents(Object database) throws Exception {
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("DELETE FROM eld_event");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return null;
    }

    /**
     * Lists active events that have a driver and an event_type from 1 to 7, oldest first, as new
     * EldEvent objects; when nothing matches the list is empty.
     */
    private final Object loadDriverEldEvents(Object database) throws Exception {
        // driver_id IS NOT NULL leaves out events with no driver. The same status and type filter
        // with driver_id IS NULL is what deleteUnassignedEvents removes, so the two split active
        // type 1 to 7 rows by whether a driver is set: a type 2 row with driver_id 42 is listed
        // here, while one with a NULL driver_id is not.
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("SELECT * FROM eld_event WHERE driver_id IS NOT NULL AND record_status=1 AND event_type in (1,2,3,4,5,6,7) ORDER BY timestamp ASC");
        ArrayList list;
        try {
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
            list = new ArrayList<>();
            // Each row becomes one new EldEvent, appended in ascending timestamp order.
            while (statement.step()) {
                EldEvent event = new EldEvent();
                boolean idIsNull = statement.isNull(idIndex);
                String heading = null;
                Long id;
                if (idIsNull) {
                    id = null;
                } else {
                    id = statement.getLong(idIndex);
                }
                event.setId(id);
                // The WHERE clause excludes NULL driver_id, so in this query the setter always
                // receives a Long.
                event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
                event.setEventId(statement.isNull(eventIdIndex) ? null : Long.valueOf(statement.getLong(eventIdIndex)));
                event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : Long.valueOf(statement.getLong(coDriverIdIndex)));
                event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
                event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : Long.valueOf(statement.getLong(eventSequenceIndex)));
                Integer recordStatus;
                if (statement.isNull(recordStatusIndex)) {
                    recordStatus = null;
                } else {
                    recordStatus = (int) statement.getLong(recordStatusIndex);
                }
                // Always 1 in this query, because the WHERE clause requires record_status 1.
                event.setRecordStatus(recordStatus);
                event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
                // One of 1 to 7 in this query, matching the IN list of the WHERE clause.
                event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
                Integer eventCode;
                if (statement.isNull(eventCodeIndex)) {
                    eventCode = null;
                } else {
                    eventCode = (int) statement.getLong(eventCodeIndex);
                }
                event.setEventCode(eventCode);
                // Rows come out sorted by this value ascending; in SQLite, NULL timestamps, if any
                // exist, come first in ascending order.
                event.setTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                String totalVehicleMiles;
                if (statement.isNull(totalVehicleMilesIndex)) {
                    totalVehicleMiles = null;
                } else {
                    totalVehicleMiles = statement.getText(totalVehicleMilesIndex);
                }
                event.setTotalVehicleMiles(totalVehicleMiles);
                String totalEngineHours;
                if (statement.isNull(totalEngineHoursIndex)) {
                    totalEngineHours = null;
                } else {
                    totalEngineHours = statement.getText(totalEngineHoursIndex);
                }
                event.setTotalEngineHours(totalEngineHours);
                String latitude;
                if (statement.isNull(latitudeIndex)) {
                    latitude = null;
                } else {
                    latitude = statement.getText(latitudeIndex);
                }
                event.setLatitude(latitude);
                String longitude;
                if (statement.isNull(longitudeIndex)) {
                    longitude = null;
                } else {
                    longitude = statement.getText(longitudeIndex);
                }
                event.setLongitude(longitude);
                String latitudePhone;
                if (statement.isNull(latitudePhoneIndex)) {
                    latitudePhone = null;
                } else {
                    latitudePhone = statement.getText(latitudePhoneIndex);
                }
                event.setLatitudePhone(latitudePhone);
                String longitudePhone;
                if (statement.isNull(longitudePhoneIndex)) {
                    longitudePhone = null;
                } else {
                    longitudePhone = statement.getText(longitudePhoneIndex);
                }
                event.setLongitudePhone(longitudePhone);
                String locationDescription;
                if (statement.isNull(locationDescriptionIndex)) {
                    locationDescription = null;
                } else {
                    locationDescription = statement.getText(locationDescriptionIndex);
                }
                event.setLocationDescription(locationDescription);
                String malfunctionDiagnosticCode;
                if (statement.isNull(malfunctionDiagnosticCodeIndex)) {
                    malfunctionDiagnosticCode = null;
                } else {
                    malfunctionDiagnosticCode = statement.getText(malfunctionDiagnosticCodeIndex);
                }
                event.setMalfunctionDiagnosticCode(malfunctionDiagnosticCode);
                String comment;
                if (statement.isNull(commentIndex)) {
                    comment = null;
                } else {
                    comment = statement.getText(commentIndex);
                }
                event.setComment(comment);
                Long driverCertified;
                if (statement.isNull(driverCertifiedIndex)) {
                    driverCertified = null;
                } else {
                    driverCertified = statement.getLong(driverCertifiedIndex);
                }
                event.setDriverCertified(driverCertified);
                String shippingJson;
                if (statement.isNull(shippingJsonIndex)) {
                    shippingJson = null;
                } else {
                    shippingJson = statement.getText(shippingJsonIndex);
                }
                event.setShippingJson(shippingJson);
                Long orgId;
                if (statement.isNull(orgIdIndex)) {
                    orgId = null;
                } else {
                    orgId = statement.getLong(orgIdIndex);
                }
                event.setOrgId(orgId);
                String certifiedDate;
                if (statement.isNull(certifiedDateIndex)) {
                    certifiedDate = null;
                } else {
                    certifiedDate = statement.getText(certifiedDateIndex);
                }
                event.setCertifiedDate(certifiedDate);
                String trailerJson;
                if (statement.isNull(trailerJsonIndex)) {
                    trailerJson = null;
                } else {
                    trailerJson = statement.getText(trailerJsonIndex);
                }
                event.setTrailerJson(trailerJson);
                String eldSerialNumber;
                if (statement.isNull(eldSerialNumberIndex)) {
                    eldSerialNumber = null;
                } else {
                    eldSerialNumber = statement.getText(eldSerialNumberIndex);
                }
                event.setEldSerialNumber(eldSerialNumber);
                Long deleteTime;
                if (statement.isNull(deleteTimeIndex)) {
                    deleteTime = null;
                } else {
                    deleteTime = statement.getLong(deleteTimeIndex);
                }
                event.setDeleteTime(deleteTime);
                String truckNumber;
                if (statement.isNull(truckNumberIndex)) {
                    truckNumber = null;
                } else {
                    truckNumber = statement.getText(truckNumberIndex);
                }
                event.setTruckNumber(truckNumber);
                Long eldSequence;
                if (statement.isNull(eldSequenceIndex)) {
                    eldSequence = null;
                } else {
                    eldSequence = statement.getLong(eldSequenceIndex);
                }
                event.setEldSequence(eldSequence);
                String rejectedDrivers;
                if (statement.isNull(rejectedDriversIndex)) {
                    rejectedDrivers = null;
                } else {
                    rejectedDrivers = statement.getText(rejectedDriversIndex);
                }
                event.setRejectedDrivers(rejectedDrivers);
                Long parent;
                if (statement.isNull(parentIndex)) {
                    parent = null;
                } else {
                    parent = statement.getLong(parentIndex);
                }
                event.setParentEventSequence(parent);
                String ecmVin;
                if (statement.isNull(ecmVinIndex)) {
                    ecmVin = null;
                } else {
                    ecmVin = statement.getText(ecmVinIndex);
                }
                event.setEcmVin(ecmVin);
                Long workshiftBeginning;
                if (statement.isNull(workshiftBeginningIndex)) {
                    workshiftBeginning = null;
                } else {
                    workshiftBeginning = statement.getLong(workshiftBeginningIndex);
                }
                event.setWorkshiftBeginning(workshiftBeginning);
                Long workshiftEnd;
                if (statement.isNull(workshiftEndIndex)) {
                    workshiftEnd = null;
                } else {
                    workshiftEnd = statement.getLong(workshiftEndIndex);
                }
                event.setWorkshiftEnd(workshiftEnd);
                Long loggedInOffDutyMs;
                if (statement.isNull(loggedInOffDutyMsIndex)) {
                    loggedInOffDutyMs = null;
                } else {
                    loggedInOffDutyMs = statement.getLong(loggedInOffDutyMsIndex);
                }
                event.setLoggedInOffDutyMs(loggedInOffDutyMs);
                Long loggedInOnDutyMs;
                if (statement.isNull(loggedInOnDutyMsIndex)) {
                    loggedInOnDutyMs = null;
                } else {
                    loggedInOnDutyMs = statement.getLong(loggedInOnDutyMsIndex);
                }
                event.setLoggedInOnDutyMs(loggedInOnDutyMs);
                Long offDutyTimeDeferredMs;
                if (statement.isNull(offDutyTimeDeferredMsIndex)) {
                    offDutyTimeDeferredMs = null;
                } else {
                    offDutyTimeDeferredMs = statement.getLong(offDutyTimeDeferredMsIndex);
                }
                event.setOffDutyTimeDeferredMs(offDutyTimeDeferredMs);
                Long duration;
                if (statement.isNull(durationIndex)) {
                    duration = null;
                } else {
                    duration = statement.getLong(durationIndex);
                }
                event.setDuration(duration);
                Long editorUserId;
                if (statement.isNull(editorUserIdIndex)) {
                    editorUserId = null;
                } else {
                    editorUserId = statement.getLong(editorUserIdIndex);
                }
                event.setEditorUserId(editorUserId);
                Double distance;
                if (statement.isNull(distanceIndex)) {
                    distance = null;
                } else {
                    distance = statement.getDouble(distanceIndex);
                }
                event.setDistance(distance);
                if (!statement.isNull(headingIndex)) {
                    heading = statement.getText(headingIndex);
                }
                event.setHeading(heading);
                list.add(event);
            }
        } finally {
            // Runs after the last row or after a failure, releasing the statement in both cases.
            statement.close();
        }
        return list;
    }

    /**
     * Deletes eld_event rows of event_type 6 whose event_code is 1, 2, 3 or 4, and returns null.
     * It is the type 6 counterpart of deleteEventType7, and all other codes and types stay.
     */
    private final Object deleteEventType6(Object database) throws Exception {
        // Neither record_status nor driver_id is checked: a type 6 row with code 3 is removed
        // whether it is active or not, and a type 6 row with code 7 is kept.
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("DELETE FROM eld_event WHERE event_type=6 AND event_code in (1,2,3,4);");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return null;
    }

    /**
     * Lists active events that have a driver and an event_type of 1, 3, 5 or 6, oldest first. It
     * is a narrower set than loadDriverEldEvents, which also takes types 2, 4 and 7.
     */
    private final Object loadDriverEventsByType(Object database) throws Exception {
        // A type 4 event with a driver is left out here but included by loadDriverEldEvents; a
        // type 5 event with a NULL driver_id is left out by both.
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("SELECT * FROM eld_event WHERE record_status=1 AND driver_id IS NOT NULL AND event_type in (1,3,5,6) ORDER BY timestamp ASC");
        ArrayList list;
        try {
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
            list = new ArrayList<>();
            while (statement.step()) {
                EldEvent event = new EldEvent();
                boolean idIsNull = statement.isNull(idIndex);
                String heading = null;
                Long id;
                if (idIsNull) {
                    id = null;
                } else {
                    id = statement.getLong(idIndex);
                }
                event.setId(id);
                // The WHERE clause excludes NULL driver_id, so every event in this list has a
                // driver.
                event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
                event.setEventId(statement.isNull(eventIdIndex) ? null : Long.valueOf(statement.getLong(eventIdIndex)));
                event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : Long.valueOf(statement.getLong(coDriverIdIndex)));
                event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
                event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : Long.valueOf(statement.getLong(eventSequenceIndex)));
                Integer recordStatus;
                if (statement.isNull(recordStatusIndex)) {
                    recordStatus = null;
                } else {
                    recordStatus = (int) statement.getLong(recordStatusIndex);
                }
                event.setRecordStatus(recordStatus);
                event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
                // In this query the value is always 1, 3, 5 or 6.
                event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
                Integer eventCode;
                if (statement.isNull(eventCodeIndex)) {
                    eventCode = null;
                } else {
                    eventCode = (int) statement.getLong(eventCodeIndex);
                }
                event.setEventCode(eventCode);
                event.setTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                String totalVehicleMiles;
                if (statement.isNull(totalVehicleMilesIndex)) {
                    totalVehicleMiles = null;
                } else {
                    totalVehicleMiles = statement.getText(totalVehicleMilesIndex);
                }
                event.setTotalVehicleMiles(totalVehicleMiles);
                String totalEngineHours;
                if (statement.isNull(totalEngineHoursIndex)) {
                    totalEngineHours = null;
                } else {
                    totalEngineHours = statement.getText(totalEngineHoursIndex);
                }
                event.setTotalEngineHours(totalEngineHours);
                String latitude;
                if (statement.isNull(latitudeIndex)) {
                    latitude = null;
                } else {
                    latitude = statement.getText(latitudeIndex);
                }
                event.setLatitude(latitude);
                String longitude;
                if (statement.isNull(longitudeIndex)) {
                    longitude = null;
                } else {
                    longitude = statement.getText(longitudeIndex);
                }
                event.setLongitude(longitude);
                String latitudePhone;
                if (statement.isNull(latitudePhoneIndex)) {
                    latitudePhone = null;
                } else {
                    latitudePhone = statement.getText(latitudePhoneIndex);
                }
                event.setLatitudePhone(latitudePhone);
                String longitudePhone;
                if (statement.isNull(longitudePhoneIndex)) {
                    longitudePhone = null;
                } else {
                    longitudePhone = statement.getText(longitudePhoneIndex);
                }
                event.setLongitudePhone(longitudePhone);
                String locationDescription;
                if (statement.isNull(locationDescriptionIndex)) {
                    locationDescription = null;
                } else {
                    locationDescription = statement.getText(locationDescriptionIndex);
                }
                event.setLocationDescription(locationDescription);
                String malfunctionDiagnosticCode;
                if (statement.isNull(malfunctionDiagnosticCodeIndex)) {
                    malfunctionDiagnosticCode = null;
                } else {
                    malfunctionDiagnosticCode = statement.getText(malfunctionDiagnosticCodeIndex);
                }
                event.setMalfunctionDiagnosticCode(malfunctionDiagnosticCode);
                String comment;
                if (statement.isNull(commentIndex)) {
                    comment = null;
                } else {
                    comment = statement.getText(commentIndex);
                }
                event.setComment(comment);
                Long driverCertified;
                if (statement.isNull(driverCertifiedIndex)) {
                    driverCertified = null;
                } else {
                    driverCertified = statement.getLong(driverCertifiedIndex);
                }
                event.setDriverCertified(driverCertified);
                String shippingJson;
                if (statement.isNull(shippingJsonIndex)) {
                    shippingJson = null;
                } else {
                    shippingJson = statement.getText(shippingJsonIndex);
                }
                event.setShippingJson(shippingJson);
                Long orgId;
                if (statement.isNull(orgIdIndex)) {
                    orgId = null;
                } else {
                    orgId = statement.getLong(orgIdIndex);
                }
                event.setOrgId(orgId);
                String certifiedDate;
                if (statement.isNull(certifiedDateIndex)) {
                    certifiedDate = null;
                } else {
                    certifiedDate = statement.getText(certifiedDateIndex);
                }
                event.setCertifiedDate(certifiedDate);
                String trailerJson;
                if (statement.isNull(trailerJsonIndex)) {
                    trailerJson = null;
                } else {
                    trailerJson = statement.getText(trailerJsonIndex);
                }
                event.setTrailerJson(trailerJson);
                String eldSerialNumber;
                if (statement.isNull(eldSerialNumberIndex)) {
                    eldSerialNumber = null;
                } else {
                    eldSerialNumber = statement.getText(eldSerialNumberIndex);
                }
                event.setEldSerialNumber(eldSerialNumber);
                Long deleteTime;
                if (statement.isNull(deleteTimeIndex)) {
                    deleteTime = null;
                } else {
                    deleteTime = statement.getLong(deleteTimeIndex);
                }
                event.setDeleteTime(deleteTime);
                String truckNumber;
                if (statement.isNull(truckNumberIndex)) {
                    truckNumber = null;
                } else {
                    truckNumber = statement.getText(truckNumberIndex);
                }
                event.setTruckNumber(truckNumber);
                Long eldSequence;
                if (statement.isNull(eldSequenceIndex)) {
                    eldSequence = null;
                } else {
                    eldSequence = statement.getLong(eldSequenceIndex);
                }
                event.setEldSequence(eldSequence);
                String rejectedDrivers;
                if (statement.isNull(rejectedDriversIndex)) {
                    rejectedDrivers = null;
                } else {
                    rejectedDrivers = statement.getText(rejectedDriversIndex);
                }
                event.setRejectedDrivers(rejectedDrivers);
                Long parent;
                if (statement.isNull(parentIndex)) {
                    parent = null;
                } else {
                    parent = statement.getLong(parentIndex);
                }
                event.setParentEventSequence(parent);
                String ecmVin;
                if (statement.isNull(ecmVinIndex)) {
                    ecmVin = null;
                } else {
                    ecmVin = statement.getText(ecmVinIndex);
                }
                event.setEcmVin(ecmVin);
                Long workshiftBeginning;
                if (statement.isNull(workshiftBeginningIndex)) {
                    workshiftBeginning = null;
                } else {
                    workshiftBeginning = statement.getLong(workshiftBeginningIndex);
                }
                event.setWorkshiftBeginning(workshiftBeginning);
                Long workshiftEnd;
                if (statement.isNull(workshiftEndIndex)) {
                    workshiftEnd = null;
                } else {
                    workshiftEnd = statement.getLong(workshiftEndIndex);
                }
                event.setWorkshiftEnd(workshiftEnd);
                Long loggedInOffDutyMs;
                if (statement.isNull(loggedInOffDutyMsIndex)) {
                    loggedInOffDutyMs = null;
                } else {
                    loggedInOffDutyMs = statement.getLong(loggedInOffDutyMsIndex);
                }
                event.setLoggedInOffDutyMs(loggedInOffDutyMs);
                Long loggedInOnDutyMs;
                if (statement.isNull(loggedInOnDutyMsIndex)) {
                    loggedInOnDutyMs = null;
                } else {
                    loggedInOnDutyMs = statement.getLong(loggedInOnDutyMsIndex);
                }
                event.setLoggedInOnDutyMs(loggedInOnDutyMs);
                Long offDutyTimeDeferredMs;
                if (statement.isNull(offDutyTimeDeferredMsIndex)) {
                    offDutyTimeDeferredMs = null;
                } else {
                    offDutyTimeDeferredMs = statement.getLong(offDutyTimeDeferredMsIndex);
                }
                event.setOffDutyTimeDeferredMs(offDutyTimeDeferredMs);
                Long duration;
                if (statement.isNull(durationIndex)) {
                    duration = null;
                } else {
                    duration = statement.getLong(durationIndex);
                }
                event.setDuration(duration);
                Long editorUserId;
                if (statement.isNull(editorUserIdIndex)) {
                    editorUserId = null;
                } else {
                    editorUserId = statement.getLong(editorUserIdIndex);
                }
                event.setEditorUserId(editorUserId);
                Double distance;
                if (statement.isNull(distanceIndex)) {
                    distance = null;
                } else {
                    distance = statement.getDouble(distanceIndex);
                }
                event.setDistance(distance);
                if (!statement.isNull(headingIndex)) {
                    heading = statement.getText(headingIndex);
                }
                event.setHeading(heading);
                // Appended in ascending timestamp order, so the list follows the SQL sort.
                list.add(event);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Lists every event of type 22 with code 1, 2 or 3 as EldEvent objects. It is the only list
     * query here on eld_event without a record_status filter, so rows of any status come back, and
     * it has no driver filter either.
     */
    private final Object loadEventType22(Object database) throws Exception {
        // ORDER BY with no direction sorts ascending, so the oldest event comes first. A type 22
        // row with code 4 is excluded, while a code 2 row whose record_status is 2 is included.
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("SELECT * FROM eld_event WHERE event_type IN (22) AND event_code IN(1,2,3) ORDER BY timestamp");
        ArrayList list;
        try {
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
            list = new ArrayList<>();
            while (statement.step()) {
                EldEvent event = new EldEvent();
                boolean idIsNull = statement.isNull(idIndex);
                String heading = null;
                Long id;
                if (idIsNull) {
                    id = null;
                } else {
                    id = statement.getLong(idIndex);
                }
                event.setId(id);
                event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
                event.setEventId(statement.isNull(eventIdIndex) ? null : Long.valueOf(statement.getLong(eventIdIndex)));
                event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : Long.valueOf(statement.getLong(coDriverIdIndex)));
                event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
                event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : Long.valueOf(statement.getLong(eventSequenceIndex)));
                Integer recordStatus;
                if (statement.isNull(recordStatusIndex)) {
                    recordStatus = null;
                } else {
                    recordStatus = (int) statement.getLong(recordStatusIndex);
                }
                // May hold any status here, or null for a NULL cell, since the query does not
                // filter on it; callers must check it themselves if only active rows matter.
                event.setRecordStatus(recordStatus);
                event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
                // Always 22 in this query.
                event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
                Integer eventCode;
                if (statement.isNull(eventCodeIndex)) {
                    eventCode = null;
                } else {
                    eventCode = (int) statement.getLong(eventCodeIndex);
                }
                // Always 1, 2 or 3 in this query, matching the IN list of the WHERE clause.
                event.setEventCode(eventCode);
                event.setTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                String totalVehicleMiles;
                if (statement.isNull(totalVehicleMilesIndex)) {
                    totalVehicleMiles = null;
                } else {
                    totalVehicleMiles = statement.getText(totalVehicleMilesIndex);
                }
                event.setTotalVehicleMiles(totalVehicleMiles);
                String totalEngineHours;
                if (statement.isNull(totalEngineHoursIndex)) {
                    totalEngineHours = null;
                } else {
                    totalEngineHours = statement.getText(totalEngineHoursIndex);
                }
                event.setTotalEngineHours(totalEngineHours);
                String latitude;
                if (statement.isNull(latitudeIndex)) {
                    latitude = null;
                } else {
                    latitude = statement.getText(latitudeIndex);
                }
                event.setLatitude(latitude);
                String longitude;
                if (statement.isNull(longitudeIndex)) {
                    longitude = null;
                } else {
                    longitude = statement.getText(longitudeIndex);
                }
                event.setLongitude(longitude);
                String latitudePhone;
                if (statement.isNull(latitudePhoneIndex)) {
                    latitudePhone = null;
                } else {
                    latitudePhone = statement.getText(latitudePhoneIndex);
                }
                event.setLatitudePhone(latitudePhone);
                String longitudePhone;
                if (statement.isNull(longitudePhoneIndex)) {
                    longitudePhone = null;
                } else {
                    longitudePhone = statement.getText(longitudePhoneIndex);
                }
                event.setLongitudePhone(longitudePhone);
                String locationDescription;
                if (statement.isNull(locationDescriptionIndex)) {
                    locationDescription = null;
                } else {
                    locationDescription = statement.getText(locationDescriptionIndex);
                }
                event.setLocationDescription(locationDescription);
                String malfunctionDiagnosticCode;
                if (statement.isNull(malfunctionDiagnosticCodeIndex)) {
                    malfunctionDiagnosticCode = null;
                } else {
                    malfunctionDiagnosticCode = statement.getText(malfunctionDiagnosticCodeIndex);
                }
                event.setMalfunctionDiagnosticCode(malfunctionDiagnosticCode);
                String comment;
                if (statement.isNull(commentIndex)) {
                    comment = null;
                } else {
                    comment = statement.getText(commentIndex);
                }
                event.setComment(comment);
                Long driverCertified;
                if (statement.isNull(driverCertifiedIndex)) {
                    driverCertified = null;
                } else {
                    driverCertified = statement.getLong(driverCertifiedIndex);
                }
                event.setDriverCertified(driverCertified);
                String shippingJson;
                if (statement.isNull(shippingJsonIndex)) {
                    shippingJson = null;
                } else {
                    shippingJson = statement.getText(shippingJsonIndex);
                }
                event.setShippingJson(shippingJson);
                Long orgId;
                if (statement.isNull(orgIdIndex)) {
                    orgId = null;
                } else {
                    orgId = statement.getLong(orgIdIndex);
                }
                event.setOrgId(orgId);
                String certifiedDate;
                if (statement.isNull(certifiedDateIndex)) {
                    certifiedDate = null;
                } else {
                    certifiedDate = statement.getText(certifiedDateIndex);
                }
                event.setCertifiedDate(certifiedDate);
                String trailerJson;
                if (statement.isNull(trailerJsonIndex)) {
                    trailerJson = null;
                } else {
                    trailerJson = statement.getText(trailerJsonIndex);
                }
                event.setTrailerJson(trailerJson);
                String eldSerialNumber;
                if (statement.isNull(eldSerialNumberIndex)) {
                    eldSerialNumber = null;
                } else {
                    eldSerialNumber = statement.getText(eldSerialNumberIndex);
                }
                event.setEldSerialNumber(eldSerialNumber);
                Long deleteTime;
                if (statement.isNull(deleteTimeIndex)) {
                    deleteTime = null;
                } else {
                    deleteTime = statement.getLong(deleteTimeIndex);
                }
                event.setDeleteTime(deleteTime);
                String truckNumber;
                if (statement.isNull(truckNumberIndex)) {
                    truckNumber = null;
                } else {
                    truckNumber = statement.getText(truckNumberIndex);
                }
                event.setTruckNumber(truckNumber);
                Long eldSequence;
                if (statement.isNull(eldSequenceIndex)) {
                    eldSequence = null;
                } else {
                    eldSequence = statement.getLong(eldSequenceIndex);
                }
                event.setEldSequence(eldSequence);
                String rejectedDrivers;
                if (statement.isNull(rejectedDriversIndex)) {
                    rejectedDrivers = null;
                } else {
                    rejectedDrivers = statement.getText(rejectedDriversIndex);
                }
                event.setRejectedDrivers(rejectedDrivers);
                Long parent;
                if (statement.isNull(parentIndex)) {
                    parent = null;
                } else {
                    parent = statement.getLong(parentIndex);
                }
                event.setParentEventSequence(parent);
                String ecmVin;
                if (statement.isNull(ecmVinIndex)) {
                    ecmVin = null;
                } else {
                    ecmVin = statement.getText(ecmVinIndex);
                }
                event.setEcmVin(ecmVin);
                Long workshiftBeginning;
                if (statement.isNull(workshiftBeginningIndex)) {
                    workshiftBeginning = null;
                } else {
                    workshiftBeginning = statement.getLong(workshiftBeginningIndex);
                }
                event.setWorkshiftBeginning(workshiftBeginning);
                Long workshiftEnd;
                if (statement.isNull(workshiftEndIndex)) {
                    workshiftEnd = null;
                } else {
                    workshiftEnd = statement.getLong(workshiftEndIndex);
                }
                event.setWorkshiftEnd(workshiftEnd);
                Long loggedInOffDutyMs;
                if (statement.isNull(loggedInOffDutyMsIndex)) {
                    loggedInOffDutyMs = null;
                } else {
                    loggedInOffDutyMs = statement.getLong(loggedInOffDutyMsIndex);
                }
                event.setLoggedInOffDutyMs(loggedInOffDutyMs);
                Long loggedInOnDutyMs;
                if (statement.isNull(loggedInOnDutyMsIndex)) {
                    loggedInOnDutyMs = null;
                } else {
                    loggedInOnDutyMs = statement.getLong(loggedInOnDutyMsIndex);
                }
                event.setLoggedInOnDutyMs(loggedInOnDutyMs);
                Long offDutyTimeDeferredMs;
                if (statement.isNull(offDutyTimeDeferredMsIndex)) {
                    offDutyTimeDeferredMs = null;
                } else {
                    offDutyTimeDeferredMs = statement.getLong(offDutyTimeDeferredMsIndex);
                }
                event.setOffDutyTimeDeferredMs(offDutyTimeDeferredMs);
                Long duration;
                if (statement.isNull(durationIndex)) {
                    duration = null;
                } else {
                    duration = statement.getLong(durationIndex);
                }
                event.setDuration(duration);
                Long editorUserId;
                if (statement.isNull(editorUserIdIndex)) {
                    editorUserId = null;
                } else {
                    editorUserId = statement.getLong(editorUserIdIndex);
                }
                event.setEditorUserId(editorUserId);
                Double distance;
                if (statement.isNull(distanceIndex)) {
                    distance = null;
                } else {
                    distance = statement.getDouble(distanceIndex);
                }
                event.setDistance(distance);
                if (!statement.isNull(headingIndex)) {
                    heading = statement.getText(headingIndex);
                }
                event.setHeading(heading);
                list.add(event);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Lists active events of type 1, 3, 20, 21, 22 or 23 as EldEvent objects, oldest first,
     * whether or not a driver is set; when nothing matches the list is empty.
     */
    private final Object loadEventsByTypes(Object database) throws Exception {
        // Unlike loadEventType22, this keeps only record_status 1 but accepts any code for type
        // 22; unlike loadDriverEventsByType it also keeps rows with a NULL driver_id. An active
        // type 21 row with no driver is returned here.
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("SELECT * FROM eld_event WHERE record_status=1 AND event_type in (1,3,20,21,22,23) ORDER BY timestamp ASC");
        ArrayList list;
        try {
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
            list = new ArrayList<>();
            while (statement.step()) {
                EldEvent event = new EldEvent();
                boolean idIsNull = statement.isNull(idIndex);
                String heading = null;
                Long id;
                if (idIsNull) {
                    id = null;
                } else {
                    id = statement.getLong(idIndex);
                }
                event.setId(id);
                // Can be null in this list, because the query does not require a driver.
                event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
                event.setEventId(statement.isNull(eventIdIndex) ? null : Long.valueOf(statement.getLong(eventIdIndex)));
                event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : Long.valueOf(statement.getLong(coDriverIdIndex)));
                event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
                event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : Long.valueOf(statement.getLong(eventSequenceIndex)));
                Integer recordStatus;
                if (statement.isNull(recordStatusIndex)) {
                    recordStatus = null;
                } else {
                    recordStatus = (int) statement.getLong(recordStatusIndex);
                }
                event.setRecordStatus(recordStatus);
                event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                event.setRecordOrigin(statement.isNull(recordOriginIndex) ? null : Integer.valueOf((int) statement.getLong(recordOriginIndex)));
                // One of 1, 3, 20, 21, 22 or 23 in this query.
                event.setEventType(statement.isNull(eventTypeIndex) ? null : Integer.valueOf((int) statement.getLong(eventTypeIndex)));
                Integer eventCode;
                if (statement.isNull(eventCodeIndex)) {
                    eventCode = null;
                } else {
                    eventCode = (int) statement.getLong(eventCodeIndex);
                }
                event.setEventCode(eventCode);
                event.setTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                String totalVehicleMiles;
                if (statement.isNull(totalVehicleMilesIndex)) {
                    totalVehicleMiles = null;
                } else {
                    totalVehicleMiles = statement.getText(totalVehicleMilesIndex);
                }
                event.setTotalVehicleMiles(totalVehicleMiles);
                String totalEngineHours;
                if (statement.isNull(totalEngineHoursIndex)) {
                    totalEngineHours = null;
                } else {
                    totalEngineHours = statement.getText(totalEngineHoursIndex);
                }
                event.setTotalEngineHours(totalEngineHours);
                String latitude;
                if (statement.isNull(latitudeIndex)) {
                    latitude = null;
                } else {
                    latitude = statement.getText(latitudeIndex);
                }
                event.setLatitude(latitude);
                String longitude;
                if (statement.isNull(longitudeIndex)) {
                    longitude = null;
                } else {
                    longitude = statement.getText(longitudeIndex);
                }
                event.setLongitude(longitude);
                String latitudePhone;
                if (statement.isNull(latitudePhoneIndex)) {
                    latitudePhone = null;
                } else {
                    latitudePhone = statement.getText(latitudePhoneIndex);
                }
                event.setLatitudePhone(latitudePhone);
                String longitudePhone;
                if (statement.isNull(longitudePhoneIndex)) {
                    longitudePhone = null;
                } else {
                    longitudePhone = statement.getText(longitudePhoneIndex);
                }
                event.setLongitudePhone(longitudePhone);
                String locationDescription;
                if (statement.isNull(locationDescriptionIndex)) {
                    locationDescription = null;
                } else {
                    locationDescription = statement.getText(locationDescriptionIndex);
                }
                event.setLocationDescription(locationDescription);
                String malfunctionDiagnosticCode;
                if (statement.isNull(malfunctionDiagnosticCodeIndex)) {
                    malfunctionDiagnosticCode = null;
                } else {
                    malfunctionDiagnosticCode = statement.getText(malfunctionDiagnosticCodeIndex);
                }
                event.setMalfunctionDiagnosticCode(malfunctionDiagnosticCode);
                String comment;
                if (statement.isNull(commentIndex)) {
                    comment = null;
                } else {
                    comment = statement.getText(commentIndex);
                }
                event.setComment(comment);
                Long driverCertified;
                if (statement.isNull(driverCertifiedIndex)) {
                    driverCertified = null;
                } else {
                    driverCertified = statement.getLong(driverCertifiedIndex);
                }
                event.setDriverCertified(driverCertified);
                String shippingJson;
                if (statement.isNull(shippingJsonIndex)) {
                    shippingJson = null;
                } else {
                    shippingJson = statement.getText(shippingJsonIndex);
                }
                event.setShippingJson(shippingJson);
                Long orgId;
                if (statement.isNull(orgIdIndex)) {
                    orgId = null;
                } else {
                    orgId = statement.getLong(orgIdIndex);
                }
                event.setOrgId(orgId);
                String certifiedDate;
                if (statement.isNull(certifiedDateIndex)) {
                    certifiedDate = null;
                } else {
                    certifiedDate = statement.getText(certifiedDateIndex);
                }
                event.setCertifiedDate(certifiedDate);
                String trailerJson;
                if (statement.isNull(trailerJsonIndex)) {
                    trailerJson = null;
                } else {
                    trailerJson = statement.getText(trailerJsonIndex);
                }
                event.setTrailerJson(trailerJson);
                String eldSerialNumber;
                if (statement.isNull(eldSerialNumberIndex)) {
                    eldSerialNumber = null;
                } else {
                    eldSerialNumber = statement.getText(eldSerialNumberIndex);
                }
                event.setEldSerialNumber(eldSerialNumber);
                Long deleteTime;
                if (statement.isNull(deleteTimeIndex)) {
                    deleteTime = null;
                } else {
                    deleteTime = statement.getLong(deleteTimeIndex);
                }
                event.setDeleteTime(deleteTime);
                String truckNumber;
                if (statement.isNull(truckNumberIndex)) {
                    truckNumber = null;
                } else {
                    truckNumber = statement.getText(truckNumberIndex);
                }
                event.setTruckNumber(truckNumber);
                Long eldSequence;
                if (statement.isNull(eldSequenceIndex)) {
                    eldSequence = null;
                } else {
                    eldSequence = statement.getLong(eldSequenceIndex);
                }
                event.setEldSequence(eldSequence);
                String rejectedDrivers;
                if (statement.isNull(rejectedDriversIndex)) {
                    rejectedDrivers = null;
                } else {
                    rejectedDrivers = statement.getText(rejectedDriversIndex);
                }
                event.setRejectedDrivers(rejectedDrivers);
                Long parent;
                if (statement.isNull(parentIndex)) {
                    parent = null;
                } else {
                    parent = statement.getLong(parentIndex);
                }
                event.setParentEventSequence(parent);
                String ecmVin;
                if (statement.isNull(ecmVinIndex)) {
                    ecmVin = null;
                } else {
                    ecmVin = statement.getText(ecmVinIndex);
                }
                event.setEcmVin(ecmVin);
                Long workshiftBeginning;
                if (statement.isNull(workshiftBeginningIndex)) {
                    workshiftBeginning = null;
                } else {
                    workshiftBeginning = statement.getLong(workshiftBeginningIndex);
                }
                event.setWorkshiftBeginning(workshiftBeginning);
                Long workshiftEnd;
                if (statement.isNull(workshiftEndIndex)) {
                    workshiftEnd = null;
                } else {
                    workshiftEnd = statement.getLong(workshiftEndIndex);
                }
                event.setWorkshiftEnd(workshiftEnd);
                Long loggedInOffDutyMs;
                if (statement.isNull(loggedInOffDutyMsIndex)) {
                    loggedInOffDutyMs = null;
                } else {
                    loggedInOffDutyMs = statement.getLong(loggedInOffDutyMsIndex);
                }
                event.setLoggedInOffDutyMs(loggedInOffDutyMs);
                Long loggedInOnDutyMs;
                if (statement.isNull(loggedInOnDutyMsIndex)) {
                    loggedInOnDutyMs = null;
                } else {
                    loggedInOnDutyMs = statement.getLong(loggedInOnDutyMsIndex);
                }
                event.setLoggedInOnDutyMs(loggedInOnDutyMs);
                Long offDutyTimeDeferredMs;
                if (statement.isNull(offDutyTimeDeferredMsIndex)) {
                    offDutyTimeDeferredMs = null;
                } else {
                    offDutyTimeDeferredMs = statement.getLong(offDutyTimeDeferredMsIndex);
                }
                event.setOffDutyTimeDeferredMs(offDutyTimeDeferredMs);
                Long duration;
                if (statement.isNull(durationIndex)) {
                    duration = null;
                } else {
                    duration = statement.getLong(durationIndex);
                }
                event.setDuration(duration);
                Long editorUserId;
                if (statement.isNull(editorUserIdIndex)) {
                    editorUserId = null;
                } else {
                    editorUserId = statement.getLong(editorUserIdIndex);
                }
                event.setEditorUserId(editorUserId);
                Double distance;
                if (statement.isNull(distanceIndex)) {
                    distance = null;
                } else {
                    distance = statement.getDouble(distanceIndex);
                }
                event.setDistance(distance);
                if (!statement.isNull(headingIndex)) {
                    heading = statement.getText(headingIndex);
                }
                event.setHeading(heading);
                list.add(event);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Deletes active events of type 1 to 7 that have no driver, and returns null. Rows with a
     * driver, inactive rows and rows of other types stay, so loadDriverEldEvents lists the same
     * set of rows as before this runs.
     */
    private final Object deleteUnassignedEvents(Object database) throws Exception {
        // An active type 3 row with a NULL driver_id is removed; the same row with driver_id 7 is
        // kept, as is a NULL-driver row whose record_status is 2.
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("DELETE FROM eld_event WHERE driver_id IS NULL AND record_status=1 AND event_type in (1,2,3,4,5,6,7);");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return null;
    }

    /**
     * Reads the state row whose flag is "SYNCING" and returns it as a StateFlag, or null when no
     * such row exists.
     */
    private final Object loadSyncingStateFlag(Object database) throws Exception {
        // The ? placeholder is filled by bindText below, so the flag name is passed as a bound
        // value and not built into the SQL text.
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("SELECT * FROM state where flag=?");
        Object result;
        try {
            // Parameter positions start at 1; the value must be bound before the first step, and
            // the column lookups that follow do not depend on it.
            statement.bindText(1, "SYNCING");
            int flagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flag");
            int valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "value");
            // Only the first matching row is read; if several rows shared this flag, the rest
            // would be ignored.
            boolean hasRow = statement.step();
            // Stays null when the value cell is NULL, so the flag object can carry "no value"
            // apart from a stored 0.
            Integer value = null;
            result = null;
            if (hasRow) {
                StateFlag flag = new StateFlag();
                flag.setFlag(statement.isNull(flagIndex) ? null : statement.getText(flagIndex));
                if (!statement.isNull(valueIndex)) {
                    // Narrowed from the stored 64-bit integer to int, keeping only the low 32
                    // bits.
                    value = (int) statement.getLong(valueIndex);
                    result = value;
                }
                flag.setValue(value);
                // Whatever the value branch did, result ends up as this flag, so a matching row
                // always yields a StateFlag.
                result = flag;
            }
        } finally {
            statement.close();
        }
        // Either the StateFlag built above or null for no matching row; the statement is already
        // closed by this point.
        return result;
    }

    // Each instance runs one of these bodies, chosen by dispatchIndex.
    @Override
    public final Object invoke(Object input) {
        // The try covers the whole switch, so a failure in any branch, inline or delegated, passes
        // through rethrowUnchecked as the same throwable.
        try {
            int index = dispatchIndex;
            // The shared Unit value returned by branches 1 and 6 to mean "done, no result"; the
            // database delete branches return null instead.
            Unit unit = Unit.INSTANCE;
            // Only the listed indices have their own branch; any other value takes the default
            // branch at the end.
            switch (index) {
                case 0:
                    {
                        // Branch 0 expects a Context and returns the one it wraps.
                        Context context = (Context) input;
                        // Activity, Service and Application are ContextWrappers, so for them this
                        // returns the wrapped base context. A Context that is not a wrapper gives
                        // null, and so does a null input, because instanceof is false for null.
                        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                    }
                case 1:
                    // Branch 1 ignores its input and returns Unit, acting as a callback that does
                    // nothing.
                    return unit;
                case 6:
                    {
                        // Branch 6 expects the builder passed to a kotlinx.serialization Json
                        // configuration block.
                        JsonBuilder builder = (JsonBuilder) input;
                        // With this set, decoding skips JSON properties that have no matching
                        // field in the target class, instead of failing on them.
                        builder.setIgnoreUnknownKeys(true);
                        return unit;
                    }
                case 8:
                    {
                        // Branch 8 empties border_crossing_event with no filter and returns null;
                        // the statement is closed even if the delete fails.
                        SQLiteStatement statement = ((SQLiteConnection) input).prepare("DELETE FROM border_crossing_event");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 9:
                    {
                        // Branch 9 reads every border crossing with no ORDER BY, so the SQL fixes
                        // no order for the returned list.
                        SQLiteStatement statement = ((SQLiteConnection) input).prepare("SELECT * FROM border_crossing_event");
                        ArrayList list;
                        try {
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
                            list = new ArrayList<>();
                            // One BorderCrossingEvent per row; every field is null-checked, so a
                            // NULL cell becomes a null field.
                            while (statement.step()) {
                                BorderCrossingEvent event = new BorderCrossingEvent();
                                event.setId(statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex)));
                                event.setOrgId(statement.isNull(orgIdIndex) ? null : Long.valueOf(statement.getLong(orgIdIndex)));
                                event.setTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                                event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
                                event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
                                event.setEventOrigin(statement.isNull(eventOriginIndex) ? null : statement.getText(eventOriginIndex));
                                // The crossing coordinates and the country codes are copied as
                                // text; nothing is parsed or checked here.
                                event.setLatBeforeCross(statement.isNull(latBeforeCrossIndex) ? null : statement.getText(latBeforeCrossIndex));
                                event.setLngBeforeCross(statement.isNull(lngBeforeCrossIndex) ? null : statement.getText(lngBeforeCrossIndex));
                                event.setLatAfterCross(statement.isNull(latAfterCrossIndex) ? null : statement.getText(latAfterCrossIndex));
                                event.setLngAfterCross(statement.isNull(lngAfterCrossIndex) ? null : statement.getText(lngAfterCrossIndex));
                                event.setFromCountryCode(statement.isNull(fromCountryCodeIndex) ? null : statement.getText(fromCountryCodeIndex));
                                event.setToCountryCode(statement.isNull(toCountryCodeIndex) ? null : statement.getText(toCountryCodeIndex));
                                list.add(event);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 10:
                    {
                        // Branch 10 keeps box_raw rows from the last six hours. timestamp is in
                        // milliseconds, so it is divided by 1000 before 'unixepoch' reads it as
                        // seconds, and both sides are UTC date-time strings that compare in time
                        // order. A row stamped five hours ago is returned; one stamped seven hours
                        // ago is not.
                        SQLiteStatement statement = ((SQLiteConnection) input).prepare("SELECT * FROM box_raw where datetime(timestamp/1000,'unixepoch') >= datetime('now', '-6 Hour');");
                        ArrayList list;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                            int rawIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "raw");
                            int vinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vin");
                            int truckIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truck_id");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                BoxRaw boxRaw = new BoxRaw();
                                // id and timestamp are read with no isNull check, so both columns
                                // are assumed to hold values; the remaining three are nullable.
                                boxRaw.setId(statement.getLong(idIndex));
                                boxRaw.setTimestamp(statement.getLong(timestampIndex));
                                // raw and vin are copied as text and truck_id as a Long, each null
                                // when its cell is NULL.
                                boxRaw.setRaw(statement.isNull(rawIndex) ? null : statement.getText(rawIndex));
                                boxRaw.setVin(statement.isNull(vinIndex) ? null : statement.getText(vinIndex));
                                boxRaw.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
                                list.add(boxRaw);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 11:
                    {
                        // Branch 11 expects a Byte and returns it as a two-character hex string.
                        Byte value = (Byte) input;
                        // %02x gives two lowercase hex digits with a leading zero: 10 becomes "0a"
                        // and 127 becomes "7f". For a negative Byte the formatter adds 256 first,
                        // so -1 becomes "ff". The one-element array is passed as the format
                        // arguments.
                        return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                    }
                case 12:
                    {
                        // Branch 12 empties carrier_edits with no filter and returns null.
                        SQLiteStatement statement = ((SQLiteConnection) input).prepare("DELETE FROM carrier_edits");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 13:
                    {
                        // Branch 13 reads every co-driver row, in no order fixed by the SQL, into
                        // a list of CoDriver objects.
                        SQLiteStatement statement = ((SQLiteConnection) input).prepare("SELECT * FROM codriver");
                        ArrayList list;
                        try {
                            int driverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driverId");
                            int firstNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstName");
                            int lastNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastName");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                CoDriver coDriver = new CoDriver();
                                // The id is read as a Long and the two names as text; each is null
                                // when its cell is NULL.
                                coDriver.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
                                coDriver.setFirstName(statement.isNull(firstNameIndex) ? null : statement.getText(firstNameIndex));
                                coDriver.setLastName(statement.isNull(lastNameIndex) ? null : statement.getText(lastNameIndex));
                                list.add(coDriver);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 14:
                    {
                        // Branch 14 empties codriver with no filter and returns null; the
                        // statement is closed in finally.
                        SQLiteStatement statement = ((SQLiteConnection) input).prepare("DELETE FROM codriver");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 15:
                    // Indices 15 and 16 and 18 to 28 hand the input, unchanged, to the private
                    // helpers above; the helper casts it to SQLiteConnection itself.
                    return deleteCompanyDrivers(input);
                case 16:
                    return loadCompanyDrivers(input);
                case 18:
                    return loadRecentLogEvents(input);
                case 19:
                    return deleteEventType7(input);
                case 20:
                    return loadLatestOdometerEvent(input);
                case 21:
                    return deleteAllEldEvents(input);
                case 22:
                    return loadDriverEldEvents(input);
                case 23:
                    return deleteEventType6(input);
                case 24:
                    return loadDriverEventsByType(input);
                case 25:
                    return loadEventType22(input);
                case 26:
                    return loadEventsByTypes(input);
                case 27:
                    return deleteUnassignedEvents(input);
                case 28:
                    return loadSyncingStateFlag(input);
                // Reached by every index without a case of its own, so an unexpected index still
                // runs this query and returns a list rather than failing.
                default:
                    {
                        // Lists active events of type 1 or 3, oldest first, whether or not a
                        // driver is set. An active type 1 row with a NULL driver_id is included; a
                        // type 3 row whose record_status is 2 is not.
                        SQLiteStatement statement = ((SQLiteConnection) input).prepare("SELECT * FROM eld_event WHERE (event_type=1 OR event_type=3) AND record_status=1 ORDER BY timestamp asc");
                        ArrayList list;
                        try {
                            // The same forty-six column names as the other eld_event queries; each
                            // must be present in the result or the lookup throws before any row is
                            // read.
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
                            list = new ArrayList<>();
                            // One new EldEvent per row, appended in ascending timestamp order.
                            while (statement.step()) {
                                EldEvent event = new EldEvent();
                                Long id;
                                if (statement.isNull(idIndex)) {
                                    id = null;
                                } else {
                                    id = statement.getLong(idIndex);
                                }
                                event.setId(id);
                                event.setDriverId(statement.isNull(driverIdIndex) ? null : Long.valueOf(statement.getLong(driverIdIndex)));
                                event.setEventId(statement.isNull(eventIdIndex) ? null : Long.valueOf(statement.getLong(eventIdIndex)));
                                event.setCoDriverId(statement.isNull(coDriverIdIndex) ? null : Long.valueOf(statement.getLong(coDriverIdIndex)));
                                event.setTruckId(statement.isNull(truckIdIndex) ? null : Long.valueOf(statement.getLong(truckIdIndex)));
                                event.setTruckVin(statement.isNull(truckVinIndex) ? null : statement.getText(truckVinIndex));
                                event.setEventSequence(statement.isNull(eventSequenceIndex) ? null : Long.valueOf(statement.getLong(eventSequenceIndex)));
                                Integer recordStatus;
                                if (statement.isNull(recordStatusIndex)) {
                                    recordStatus = null;
                                } else {
                                    recordStatus = (int) statement.getLong(recordStatusIndex);
                                }
                                event.setRecordStatus(recordStatus);
                                event.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                                event.setCountry(statement.isNull(countryIndex) ? null : statement.getText(countryIndex));
                                event.setProvState(statement.isNull(provStateIndex) ? null : statement.getText(provStateIndex));
                                event.setDistanceSinceLastValidCoords(statement.isNull(distanceSinceLastValidCoordsIndex) ? null : statement.getText(distanceSinceLastValidCoordsIndex));
                                // Narrowed from a 64-bit value to int, and null when the cell is
                                // NULL.
                                Integer recordOrigin;
                                if (statement.isNull(recordOriginIndex)) {
                                    recordOrigin = null;
                                } else {
                                    recordOrigin = (int) statement.getLong(recordOriginIndex);
                                }
                                event.setRecordOrigin(recordOrigin);
                                Integer eventType;
                                if (statement.isNull(eventTypeIndex)) {
                                    eventType = null;
                                } else {
                                    eventType = (int) statement.getLong(eventTypeIndex);
                                }
                                // Always 1 or 3 in this query.
                                event.setEventType(eventType);
                                event.setEventCode(statement.isNull(eventCodeIndex) ? null : Integer.valueOf((int) statement.getLong(eventCodeIndex)));
                                // The sort key of the query, boxed to Long; a NULL cell gives
                                // null.
                                event.setTimestamp(statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex)));
                                String totalVehicleMiles;
                                if (statement.isNull(totalVehicleMilesIndex)) {
                                    totalVehicleMiles = null;
                                } else {
                                    totalVehicleMiles = statement.getText(totalVehicleMilesIndex);
                                }
                                event.setTotalVehicleMiles(totalVehicleMiles);
                                String totalEngineHours;
                                if (statement.isNull(totalEngineHoursIndex)) {
                                    totalEngineHours = null;
                                } else {
                                    totalEngineHours = statement.getText(totalEngineHoursIndex);
                                }
                                event.setTotalEngineHours(totalEngineHours);
                                String latitude;
                                if (statement.isNull(latitudeIndex)) {
                                    latitude = null;
                                } else {
                                    latitude = statement.getText(latitudeIndex);
                                }
                                event.setLatitude(latitude);
                                String longitude;
                                if (statement.isNull(longitudeIndex)) {
                                    longitude = null;
                                } else {
                                    longitude = statement.getText(longitudeIndex);
                                }
                                event.setLongitude(longitude);
                                String latitudePhone;
                                if (statement.isNull(latitudePhoneIndex)) {
                                    latitudePhone = null;
                                } else {
                                    latitudePhone = statement.getText(latitudePhoneIndex);
                                }
                                event.setLatitudePhone(latitudePhone);
                                String longitudePhone;
                                if (statement.isNull(longitudePhoneIndex)) {
                                    longitudePhone = null;
                                } else {
                                    longitudePhone = statement.getText(longitudePhoneIndex);
                                }
                                event.setLongitudePhone(longitudePhone);
                                String locationDescription;
                                if (statement.isNull(locationDescriptionIndex)) {
                                    locationDescription = null;
                                } else {
                                    locationDescription = statement.getText(locationDescriptionIndex);
                                }
                                event.setLocationDescription(locationDescription);
                                String malfunctionDiagnosticCode;
                                if (statement.isNull(malfunctionDiagnosticCodeIndex)) {
                                    malfunctionDiagnosticCode = null;
                                } else {
                                    malfunctionDiagnosticCode = statement.getText(malfunctionDiagnosticCodeIndex);
                                }
                                event.setMalfunctionDiagnosticCode(malfunctionDiagnosticCode);
                                String comment;
                                if (statement.isNull(commentIndex)) {
                                    comment = null;
                                } else {
                                    comment = statement.getText(commentIndex);
                                }
                                event.setComment(comment);
                                Long driverCertified;
                                if (statement.isNull(driverCertifiedIndex)) {
                                    driverCertified = null;
                                } else {
                                    driverCertified = statement.getLong(driverCertifiedIndex);
                                }
                                event.setDriverCertified(driverCertified);
                                event.setShippingJson(statement.isNull(shippingJsonIndex) ? null : statement.getText(shippingJsonIndex));
                                Long orgId;
                                if (statement.isNull(orgIdIndex)) {
                                    orgId = null;
                                } else {
                                    orgId = statement.getLong(orgIdIndex);
                                }
                                event.setOrgId(orgId);
                                String certifiedDate;
                                if (statement.isNull(certifiedDateIndex)) {
                                    certifiedDate = null;
                                } else {
                                    certifiedDate = statement.getText(certifiedDateIndex);
                                }
                                event.setCertifiedDate(certifiedDate);
                                String trailerJson;
                                if (statement.isNull(trailerJsonIndex)) {
                                    trailerJson = null;
                                } else {
                                    trailerJson = statement.getText(trailerJsonIndex);
                                }
                                event.setTrailerJson(trailerJson);
                                String eldSerialNumber;
                                if (statement.isNull(eldSerialNumberIndex)) {
                                    eldSerialNumber = null;
                                } else {
                                    eldSerialNumber = statement.getText(eldSerialNumberIndex);
                                }
                                event.setEldSerialNumber(eldSerialNumber);
                                Long deleteTime;
                                if (statement.isNull(deleteTimeIndex)) {
                                    deleteTime = null;
                                } else {
                                    deleteTime = statement.getLong(deleteTimeIndex);
                                }
                                event.setDeleteTime(deleteTime);
                                String truckNumber;
                                if (statement.isNull(truckNumberIndex)) {
                                    truckNumber = null;
                                } else {
                                    truckNumber = statement.getText(truckNumberIndex);
                                }
                                event.setTruckNumber(truckNumber);
                                Long eldSequence;
                                if (statement.isNull(eldSequenceIndex)) {
                                    eldSequence = null;
                                } else {
                                    eldSequence = statement.getLong(eldSequenceIndex);
                                }
                                event.setEldSequence(eldSequence);
                                String rejectedDrivers;
                                if (statement.isNull(rejectedDriversIndex)) {
                                    rejectedDrivers = null;
                                } else {
                                    rejectedDrivers = statement.getText(rejectedDriversIndex);
                                }
                                event.setRejectedDrivers(rejectedDrivers);
                                Long parent;
                                if (statement.isNull(parentIndex)) {
                                    parent = null;
                                } else {
                                    parent = statement.getLong(parentIndex);
                                }
                                event.setParentEventSequence(parent);
                                String ecmVin;
                                if (statement.isNull(ecmVinIndex)) {
                                    ecmVin = null;
                                } else {
                                    ecmVin = statement.getText(ecmVinIndex);
                                }
                                event.setEcmVin(ecmVin);
                                Long workshiftBeginning;
                                if (statement.isNull(workshiftBeginningIndex)) {
                                    workshiftBeginning = null;
                                } else {
                                    workshiftBeginning = statement.getLong(workshiftBeginningIndex);
                                }
                                event.setWorkshiftBeginning(workshiftBeginning);
                                Long workshiftEnd;
                                if (statement.isNull(workshiftEndIndex)) {
                                    workshiftEnd = null;
                                } else {
                                    workshiftEnd = statement.getLong(workshiftEndIndex);
                                }
                                event.setWorkshiftEnd(workshiftEnd);
                                Long loggedInOffDutyMs;
                                if (statement.isNull(loggedInOffDutyMsIndex)) {
                                    loggedInOffDutyMs = null;
                                } else {
                                    loggedInOffDutyMs = statement.getLong(loggedInOffDutyMsIndex);
                                }
                                event.setLoggedInOffDutyMs(loggedInOffDutyMs);
                                Long loggedInOnDutyMs;
                                if (statement.isNull(loggedInOnDutyMsIndex)) {
                                    loggedInOnDutyMs = null;
                                } else {
                                    loggedInOnDutyMs = statement.getLong(loggedInOnDutyMsIndex);
                                }
                                event.setLoggedInOnDutyMs(loggedInOnDutyMs);
                                Long offDutyTimeDeferredMs;
                                if (statement.isNull(offDutyTimeDeferredMsIndex)) {
                                    offDutyTimeDeferredMs = null;
                                } else {
                                    offDutyTimeDeferredMs = statement.getLong(offDutyTimeDeferredMsIndex);
                                }
                                event.setOffDutyTimeDeferredMs(offDutyTimeDeferredMs);
                                Long duration;
                                if (statement.isNull(durationIndex)) {
                                    duration = null;
                                } else {
                                    duration = statement.getLong(durationIndex);
                                }
                                event.setDuration(duration);
                                Long editorUserId;
                                if (statement.isNull(editorUserIdIndex)) {
                                    editorUserId = null;
                                } else {
                                    editorUserId = statement.getLong(editorUserIdIndex);
                                }
                                event.setEditorUserId(editorUserId);
                                Double distance;
                                if (statement.isNull(distanceIndex)) {
                                    distance = null;
                                } else {
                                    distance = statement.getDouble(distanceIndex);
                                }
                                event.setDistance(distance);
                                // Declared per row, so a NULL heading gives null rather than the
                                // previous row's text.
                                String heading;
                                if (statement.isNull(headingIndex)) {
                                    heading = null;
                                } else {
                                    heading = statement.getText(headingIndex);
                                }
                                event.setHeading(heading);
                                list.add(event);
                            }
                        } finally {
                            statement.close();
                        }
                        // The list is returned only after the finally block has closed the
                        // statement; an empty result gives an empty list.
                        return list;
                    }
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as the same object, so a checked exception or an
            // Error from any branch reaches the caller without being wrapped. The throw keyword
            // here is never reached, since the call itself throws; it only shows the compiler that
            // this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time and does no check, so the original throwable is
        // thrown as it is. Because T is inferred as an unchecked type at the call site, invoke
        // need not declare checked exceptions.
        throw (T) thrown;
    }
}
