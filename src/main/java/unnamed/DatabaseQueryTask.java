/*
 * Runs one of seven query branches against a SQLite connection, chosen by an integer kind and
 * parameterised by a single nullable Long. A caller builds the task with both values, then calls
 * invoke with a connection. invoke dispatches to a message query keyed by session_id, one of three
 * deletes keyed by driver_id, a truck list keyed by org_id, or a single-truck lookup keyed by
 * truck_id. Each branch prepares its own statement, binds the filter as parameter 1, maps result
 * rows column by column into entity objects, and closes the statement before it returns or throws.
 * Any failure leaves invoke unchecked and unwrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.network.models.MessageAttachment;
import com.jalvomex.messenger.network.models.User;

import eld.jalvomex.database.entity.Truck;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * A Kotlin Function1 whose argument must be a SQLiteConnection; invoke casts it without a check,
 * so any other type fails with a ClassCastException. The object is immutable after construction,
 * so one instance can be invoked repeatedly and each call prepares fresh statements. The return
 * type depends on the kind: a list of Message, a list of Truck, a single Truck or null, or null
 * after a delete.
 */
public final class DatabaseQueryTask implements Function1 {
    // Selects which query invoke() runs.
    public final int queryKind;
    // Bound as the single "?" argument of every query.
    public final Long filterId;

    /**
     * Stores both arguments as given, with no range check on the kind and no null check on the
     * filter. An unexpected kind is not rejected here; it only shows up later as the truck_id
     * lookup branch in invoke.
     */
    public DatabaseQueryTask(int i, Long l) {
        this.queryKind = i;
        this.filterId = l;
    }

    /**
     * Returns an ArrayList of Message for the session whose id is filterId, newest first. Column
     * positions are resolved once by name, then each row is stepped through. For each row the
     * embedded user and attachment are built first, followed by the Message, which receives them.
     * The statement is closed on both the normal and the failing path. The checked-exception
     * signature is why invoke routes failures through sneakyThrow.
     */
    private final Object loadMessages(Object connection) throws Exception {
        // In SQLite a NULL sorts below every other value, so under DESC any message whose
        // create_date is NULL comes after all dated messages. Messages with equal create_date have
        // no defined relative order, since there is no second sort key.
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) connection).prepare("SELECT * FROM messages WHERE messages.session_id = ? ORDER BY messages.create_date DESC");
        ArrayList arrayList;
        // The list is declared outside the try so it can be returned after the statement is closed
        // on the success path.
        try {
            Long l = this.filterId;
            // Parameter index 1 is the only placeholder in this query; a null filter binds NULL,
            // which matches no session_id.
            if (l == null) {
                sqlStatementPrepare.bindNull(1);
            } else {
                sqlStatementPrepare.bindLong(1, l.longValue());
            }
            // Every column index is looked up once before the loop and reused for every row, so
            // names are not resolved per row. If any named column is missing from the result, the
            // lookup throws before a single row is read. The catch block then closes the statement
            // and the exception propagates.
            int _cursorIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "entity_id");
            int _cursorIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_id");
            int _cursorIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message");
            int _cursorIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_type");
            int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "user_id");
            int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "session_id");
            int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "org_id");
            int _cursorIndexOfMessagingProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "messaging_provider_id");
            int _cursorIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "ref_id");
            int _cursorIndexOfInstructionCategory = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "instruction_category");
            int _cursorIndexOfInstructionType = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "instruction_type");
            int _cursorIndexOfInstructionPerformed = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "instruction_performed");
            int _cursorIndexOfCreateDate = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "create_date");
            int _cursorIndexOfPerformedDate = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "performed_date");
            int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "truck_number");
            int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "lat");
            int _cursorIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "lng");
            int _cursorIndexOfParentMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "parent_message_id");
            int _cursorIndexOfInstructionSync = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "instruction_sync");
            int _cursorIndexOfMessageSessionDto = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_session_dto");
            int _cursorIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "user_name");
            int _cursorIndexOfOrganizationDto = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "organization_dto");
            int _cursorIndexOfDocumentType = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "document_type");
            // The columns prefixed message_user_ hold the flattened fields of the embedded User,
            // kept apart from the message's own user_id and user_name columns.
            int _cursorIndexOfUserUserId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_user_userId");
            int _cursorIndexOfUserFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_user_firstName");
            int _cursorIndexOfUserLastName = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_user_lastName");
            int _cursorIndexOfUserFullName = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_user_fullName");
            int _cursorIndexOfUserLoginName = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_user_loginName");
            int _cursorIndexOfUserActiveInd = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_user_activeInd");
            int _cursorIndexOfUserOrganizationId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_user_organizationId");
            int _cursorIndexOfUserUserType = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_user_userType");
            int _cursorIndexOfUserMasterDbRefId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_user_masterDBRefId");
            // The columns prefixed message_attachment_ hold the flattened fields of the embedded
            // MessageAttachment, in the same order as that class's constructor arguments below.
            int _cursorIndexOfAttachmentSrc = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_attachment_src");
            int _cursorIndexOfAttachmentThumbnailSrc = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_attachment_thumbnail_src");
            int _cursorIndexOfAttachmentOriginalFileName = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_attachment_original_file_name");
            int _cursorIndexOfAttachmentUploadedFileName = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_attachment_uploaded_file_name");
            int _cursorIndexOfAttachmentThumbnailFileName = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_attachment_thumbnail_file_name");
            int _cursorIndexOfAttachmentLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_attachment_latitude");
            int _cursorIndexOfAttachmentLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_attachment_longitude");
            int _cursorIndexOfAttachmentTripId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_attachment_trip_id");
            int _cursorIndexOfAttachmentTripDocumentId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "message_attachment_trip_document_id");
            // Created only after every column lookup has succeeded. A session with no messages
            // yields an empty list, never null.
            arrayList = new ArrayList();
            // step advances to the next result row and returns false once rows run out. Each
            // iteration reads only the current row.
            while (sqlStatementPrepare.step()) {
                // The embedded user is only built when at least one of its columns is set.
                User user;
                // The user is null only when all nine columns are NULL. A row with only
                // message_user_firstName set still produces a User, with that name and the other
                // eight fields null.
                if (sqlStatementPrepare.isNull(_cursorIndexOfUserUserId) && sqlStatementPrepare.isNull(_cursorIndexOfUserFirstName) && sqlStatementPrepare.isNull(_cursorIndexOfUserLastName) && sqlStatementPrepare.isNull(_cursorIndexOfUserFullName) && sqlStatementPrepare.isNull(_cursorIndexOfUserLoginName) && sqlStatementPrepare.isNull(_cursorIndexOfUserActiveInd) && sqlStatementPrepare.isNull(_cursorIndexOfUserOrganizationId) && sqlStatementPrepare.isNull(_cursorIndexOfUserUserType) && sqlStatementPrepare.isNull(_cursorIndexOfUserMasterDbRefId)) {
                    user = null;
                } else {
                    // The 64-bit value is narrowed to int, keeping only the low 32 bits. A stored
                    // 4294967297 (2^32 + 1) becomes 1, and 2147483648 becomes -2147483648. The
                    // organization and master reference ids below are narrowed the same way.
                    Integer numValueOf = sqlStatementPrepare.isNull(_cursorIndexOfUserUserId) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(_cursorIndexOfUserUserId));
                    String str = sqlStatementPrepare.isNull(_cursorIndexOfUserFirstName) ? null : sqlStatementPrepare.getText(_cursorIndexOfUserFirstName);
                    String str2 = sqlStatementPrepare.isNull(_cursorIndexOfUserLastName) ? null : sqlStatementPrepare.getText(_cursorIndexOfUserLastName);
                    String str3 = sqlStatementPrepare.isNull(_cursorIndexOfUserFullName) ? null : sqlStatementPrepare.getText(_cursorIndexOfUserFullName);
                    String str4 = sqlStatementPrepare.isNull(_cursorIndexOfUserLoginName) ? null : sqlStatementPrepare.getText(_cursorIndexOfUserLoginName);
                    String str5 = sqlStatementPrepare.isNull(_cursorIndexOfUserActiveInd) ? null : sqlStatementPrepare.getText(_cursorIndexOfUserActiveInd);
                    Integer numValueOf2 = sqlStatementPrepare.isNull(_cursorIndexOfUserOrganizationId) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(_cursorIndexOfUserOrganizationId));
                    String str6 = sqlStatementPrepare.isNull(_cursorIndexOfUserUserType) ? null : sqlStatementPrepare.getText(_cursorIndexOfUserUserType);
                    Integer numValueOf3 = sqlStatementPrepare.isNull(_cursorIndexOfUserMasterDbRefId) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(_cursorIndexOfUserMasterDbRefId));
                    // The arguments are passed by position, so their order must match the User
                    // constructor: user id, first, last, full and login names, active flag,
                    // organization id, user type, master reference id.
                    user = new User(numValueOf, str, str2, str3, str4, str5, numValueOf2, str6, numValueOf3);
                }
                // Likewise for the embedded attachment.
                MessageAttachment messageAttachment;
                // The attachment is null only when all nine attachment columns are NULL. Any
                // single non-null column, for example only a thumbnail source, yields an
                // attachment with the other fields null.
                if (sqlStatementPrepare.isNull(_cursorIndexOfAttachmentSrc) && sqlStatementPrepare.isNull(_cursorIndexOfAttachmentThumbnailSrc) && sqlStatementPrepare.isNull(_cursorIndexOfAttachmentOriginalFileName) && sqlStatementPrepare.isNull(_cursorIndexOfAttachmentUploadedFileName) && sqlStatementPrepare.isNull(_cursorIndexOfAttachmentThumbnailFileName) && sqlStatementPrepare.isNull(_cursorIndexOfAttachmentLatitude) && sqlStatementPrepare.isNull(_cursorIndexOfAttachmentLongitude) && sqlStatementPrepare.isNull(_cursorIndexOfAttachmentTripId) && sqlStatementPrepare.isNull(_cursorIndexOfAttachmentTripDocumentId)) {
                    messageAttachment = null;
                } else {
                    // All nine attachment fields are read as text, including latitude, longitude,
                    // trip id and trip document id, so numeric values reach the object as strings,
                    // and NULL columns become null.
                    messageAttachment = new MessageAttachment(sqlStatementPrepare.isNull(_cursorIndexOfAttachmentSrc) ? null : sqlStatementPrepare.getText(_cursorIndexOfAttachmentSrc), sqlStatementPrepare.isNull(_cursorIndexOfAttachmentThumbnailSrc) ? null : sqlStatementPrepare.getText(_cursorIndexOfAttachmentThumbnailSrc), sqlStatementPrepare.isNull(_cursorIndexOfAttachmentOriginalFileName) ? null : sqlStatementPrepare.getText(_cursorIndexOfAttachmentOriginalFileName), sqlStatementPrepare.isNull(_cursorIndexOfAttachmentUploadedFileName) ? null : sqlStatementPrepare.getText(_cursorIndexOfAttachmentUploadedFileName), sqlStatementPrepare.isNull(_cursorIndexOfAttachmentThumbnailFileName) ? null : sqlStatementPrepare.getText(_cursorIndexOfAttachmentThumbnailFileName), sqlStatementPrepare.isNull(_cursorIndexOfAttachmentLatitude) ? null : sqlStatementPrepare.getText(_cursorIndexOfAttachmentLatitude), sqlStatementPrepare.isNull(_cursorIndexOfAttachmentLongitude) ? null : sqlStatementPrepare.getText(_cursorIndexOfAttachmentLongitude), sqlStatementPrepare.isNull(_cursorIndexOfAttachmentTripId) ? null : sqlStatementPrepare.getText(_cursorIndexOfAttachmentTripId), sqlStatementPrepare.isNull(_cursorIndexOfAttachmentTripDocumentId) ? null : sqlStatementPrepare.getText(_cursorIndexOfAttachmentTripDocumentId));
                }
                // A new Message is created for every row, so no state carries from one row to the
                // next. Fields are assigned through setters after construction.
                Message message = new Message();
                // entity_id is the only column read without an isNull check. It is passed straight
                // to the setter as a primitive long.
                message.setEntityId(sqlStatementPrepare.getLong(_cursorIndexOfEntityId));
                // Nullable integer columns are boxed into Long only when present, so a NULL column
                // stays null and is not turned into 0. The other Long setters below follow the
                // same pattern.
                message.setMessageId(sqlStatementPrepare.isNull(_cursorIndexOfMessageId) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfMessageId)));
                message.setMessage(sqlStatementPrepare.isNull(_cursorIndexOfMessage) ? null : sqlStatementPrepare.getText(_cursorIndexOfMessage));
                message.setMessageType(sqlStatementPrepare.isNull(_cursorIndexOfMessageType) ? null : sqlStatementPrepare.getText(_cursorIndexOfMessageType));
                message.setUserId(sqlStatementPrepare.isNull(_cursorIndexOfUserId) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfUserId)));
                message.setSessionId(sqlStatementPrepare.isNull(_cursorIndexOfSessionId) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfSessionId)));
                message.setOrgId(sqlStatementPrepare.isNull(_cursorIndexOfOrgId) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfOrgId)));
                message.setMessagingProviderId(sqlStatementPrepare.isNull(_cursorIndexOfMessagingProviderId) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfMessagingProviderId)));
                message.setRefId(sqlStatementPrepare.isNull(_cursorIndexOfRefId) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfRefId)));
                message.setInstructionCategory(sqlStatementPrepare.isNull(_cursorIndexOfInstructionCategory) ? null : sqlStatementPrepare.getText(_cursorIndexOfInstructionCategory));
                message.setInstructionType(sqlStatementPrepare.isNull(_cursorIndexOfInstructionType) ? null : sqlStatementPrepare.getText(_cursorIndexOfInstructionType));
                // instruction_performed is read as text, not as a number or boolean, so callers
                // compare its string value.
                message.setInstructionPerformed(sqlStatementPrepare.isNull(_cursorIndexOfInstructionPerformed) ? null : sqlStatementPrepare.getText(_cursorIndexOfInstructionPerformed));
                // create_date is kept as a Long; it is the same column the query sorts on, so the
                // list order follows these values in descending order.
                message.setCreateDate(sqlStatementPrepare.isNull(_cursorIndexOfCreateDate) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfCreateDate)));
                message.setPerformedDate(sqlStatementPrepare.isNull(_cursorIndexOfPerformedDate) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfPerformedDate)));
                message.setTruckNumber(sqlStatementPrepare.isNull(_cursorIndexOfTruckNumber) ? null : sqlStatementPrepare.getText(_cursorIndexOfTruckNumber));
                // lat and lng on the message itself are text columns, just like the attachment's
                // latitude and longitude.
                message.setLat(sqlStatementPrepare.isNull(_cursorIndexOfLat) ? null : sqlStatementPrepare.getText(_cursorIndexOfLat));
                message.setLng(sqlStatementPrepare.isNull(_cursorIndexOfLng) ? null : sqlStatementPrepare.getText(_cursorIndexOfLng));
                // parent_message_id is read as text even though message_id is read as a Long, so
                // comparing the two requires a conversion by the caller.
                message.setParentMessageId(sqlStatementPrepare.isNull(_cursorIndexOfParentMessageId) ? null : sqlStatementPrepare.getText(_cursorIndexOfParentMessageId));
                message.setInstructionSync(sqlStatementPrepare.isNull(_cursorIndexOfInstructionSync) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfInstructionSync)));
                // The session and organization DTO columns are read as raw strings; nothing here
                // parses them into objects.
                message.setMessageSessionDTO(sqlStatementPrepare.isNull(_cursorIndexOfMessageSessionDto) ? null : sqlStatementPrepare.getText(_cursorIndexOfMessageSessionDto));
                message.setUserName(sqlStatementPrepare.isNull(_cursorIndexOfUserName) ? null : sqlStatementPrepare.getText(_cursorIndexOfUserName));
                message.setOrganizationDTO(sqlStatementPrepare.isNull(_cursorIndexOfOrganizationDto) ? null : sqlStatementPrepare.getText(_cursorIndexOfOrganizationDto));
                message.setDocumentType(sqlStatementPrepare.isNull(_cursorIndexOfDocumentType) ? null : sqlStatementPrepare.getText(_cursorIndexOfDocumentType));
                // The user and attachment built above are attached last; either may be null,
                // according to the all-columns-NULL checks.
                message.setUserDTO(user);
                message.setMessageAttachment(messageAttachment);
                // Messages are appended in cursor order, so the list keeps the descending
                // create_date order of the query.
                arrayList.add(message);
            }
        } catch (Throwable th) {
            // The statement is closed on any failure, whether a missing column or a read or
            // constructor error, before the same throwable is rethrown unchanged.
            sqlStatementPrepare.close();
            throw th;
        }
        // On success the statement is closed only after the last row has been read, because
        // closing it first would make the cursor unusable.
        sqlStatementPrepare.close();
        return arrayList;
    }

    /**
     * Returns an ArrayList of Truck for the organization whose id is filterId, mapping each row
     * the same way as the kind 4 branch of invoke. The try/finally closes the statement whether
     * the return happens or an exception escapes.
     */
    private final Object loadTrucks(Object connection) throws Exception {
        // There is no ORDER BY, so the order of trucks in the list is whatever order SQLite yields
        // and should not be relied on.
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) connection).prepare("SELECT * FROM truck WHERE org_id=?");
        try {
            Long l = this.filterId;
            // A null filter binds NULL, so org_id = NULL matches nothing and an empty list comes
            // back.
            if (l == null) {
                sqlStatementPrepare.bindNull(1);
            } else {
                sqlStatementPrepare.bindLong(1, l.longValue());
            }
            // Columns are resolved by name once; a missing column throws here, before the list
            // exists, and the finally block still closes the statement.
            int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "truck_id");
            int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "truck_number");
            int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "org_id");
            int _cursorIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "vin");
            int _cursorIndexOfLicensePlate = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "license_plate");
            int _cursorIndexOfMake = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "make");
            int _cursorIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "model");
            int _cursorIndexOfModelYear = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "model_year");
            int _cursorIndexOfTare = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "tare");
            int _cursorIndexOfFifthWheel = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "fifth_wheel");
            int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "eld_serial_number");
            int _cursorIndexOfFuelType = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "fuel_type");
            int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "status");
            int _cursorIndexOfLicenseStateProvince = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "license_state_province");
            int _cursorIndexOfOdometerOffset = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "odometer_offset");
            int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "eld_sequence");
            int _cursorIndexOfMinStopDeltaDistanceMeters = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "min_stop_delta_distance_meters");
            int _cursorIndexOfMinStopDeltaDistanceMetersCan = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "min_stop_delta_distance_meters_can");
            int _cursorIndexOfMaxSpeedForStop = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "max_speed_for_stop");
            int _cursorIndexOfMaxSpeedForStopCan = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "max_speed_for_stop_can");
            int _cursorIndexOfPt30SerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "pt30SerialNumber");
            int _cursorIndexOfYardMoveAllow = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "yardMoveAllow");
            int _cursorIndexOfYardMoveLimit = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "yardMoveLimit");
            int _cursorIndexOfYardMoveLimitCan = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "yardMoveLimitCan");
            int _cursorIndexOfPersonalUseLimit = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "personalUseLimit");
            int _cursorIndexOfPersonalUseLimitCan = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "personalUseLimitCan");
            int _cursorIndexOfPersonalUseAllow = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "personalUseAllow");
            int _cursorIndexOfDeviceAddress = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "deviceAddress");
            int _cursorIndexOfPt30SerialVersion = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "pt30SerialVersion");
            int _cursorIndexOfDrivingAcceleration = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "drivingAcceleration");
            int _cursorIndexOfDrivingBraking = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "drivingBraking");
            // An organization with no trucks yields an empty list, not null.
            ArrayList arrayList = new ArrayList();
            while (sqlStatementPrepare.step()) {
                // Unlike entity_id in the message mapping, every truck column is null-checked
                // here, including truck_id, so a Truck can carry a null id.
                Truck truck = new Truck();
                truck.setTruckId(sqlStatementPrepare.isNull(_cursorIndexOfTruckId) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfTruckId)));
                truck.setTruckNumber(sqlStatementPrepare.isNull(_cursorIndexOfTruckNumber) ? null : sqlStatementPrepare.getText(_cursorIndexOfTruckNumber));
                truck.setOrgId(sqlStatementPrepare.isNull(_cursorIndexOfOrgId) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfOrgId)));
                truck.setVin(sqlStatementPrepare.isNull(_cursorIndexOfVin) ? null : sqlStatementPrepare.getText(_cursorIndexOfVin));
                truck.setLicensePlate(sqlStatementPrepare.isNull(_cursorIndexOfLicensePlate) ? null : sqlStatementPrepare.getText(_cursorIndexOfLicensePlate));
                truck.setMake(sqlStatementPrepare.isNull(_cursorIndexOfMake) ? null : sqlStatementPrepare.getText(_cursorIndexOfMake));
                truck.setModel(sqlStatementPrepare.isNull(_cursorIndexOfModel) ? null : sqlStatementPrepare.getText(_cursorIndexOfModel));
                // model_year and tare are read as text, so any numeric content reaches the Truck
                // as a string.
                truck.setModelYear(sqlStatementPrepare.isNull(_cursorIndexOfModelYear) ? null : sqlStatementPrepare.getText(_cursorIndexOfModelYear));
                truck.setTare(sqlStatementPrepare.isNull(_cursorIndexOfTare) ? null : sqlStatementPrepare.getText(_cursorIndexOfTare));
                // The integer is narrowed to int and then to a 16-bit char. A stored 65 becomes
                // 'A', and 65601 also becomes 'A', because 65601 minus 65536 is 65.
                truck.setFifthWheel(sqlStatementPrepare.isNull(_cursorIndexOfFifthWheel) ? null : Character.valueOf((char) (int) sqlStatementPrepare.getLong(_cursorIndexOfFifthWheel)));
                truck.setEldSerialNumber(sqlStatementPrepare.isNull(_cursorIndexOfEldSerialNumber) ? null : sqlStatementPrepare.getText(_cursorIndexOfEldSerialNumber));
                truck.setFuelType(sqlStatementPrepare.isNull(_cursorIndexOfFuelType) ? null : sqlStatementPrepare.getText(_cursorIndexOfFuelType));
                truck.setStatus(sqlStatementPrepare.isNull(_cursorIndexOfStatus) ? null : sqlStatementPrepare.getText(_cursorIndexOfStatus));
                truck.setLicenseStateProvince(sqlStatementPrepare.isNull(_cursorIndexOfLicenseStateProvince) ? null : sqlStatementPrepare.getText(_cursorIndexOfLicenseStateProvince));
                // odometer_offset and the stop distance and speed columns that follow are narrowed
                // to int; values outside the int range wrap, so 2147483648 becomes -2147483648.
                truck.setOdometerOffset(sqlStatementPrepare.isNull(_cursorIndexOfOdometerOffset) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(_cursorIndexOfOdometerOffset)));
                // eld_sequence keeps its full 64-bit value as a Long, with no narrowing.
                truck.setEldSequence(sqlStatementPrepare.isNull(_cursorIndexOfEldSequence) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfEldSequence)));
                truck.setMinStopDeltaDistanceMeters(sqlStatementPrepare.isNull(_cursorIndexOfMinStopDeltaDistanceMeters) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(_cursorIndexOfMinStopDeltaDistanceMeters)));
                truck.setMinStopDeltaDistanceMetersCan(sqlStatementPrepare.isNull(_cursorIndexOfMinStopDeltaDistanceMetersCan) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(_cursorIndexOfMinStopDeltaDistanceMetersCan)));
                truck.setMaxSpeedForStop(sqlStatementPrepare.isNull(_cursorIndexOfMaxSpeedForStop) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(_cursorIndexOfMaxSpeedForStop)));
                truck.setMinSpeedForStartCan(sqlStatementPrepare.isNull(_cursorIndexOfMaxSpeedForStopCan) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(_cursorIndexOfMaxSpeedForStopCan)));
                truck.setPt30SerialNumber(sqlStatementPrepare.isNull(_cursorIndexOfPt30SerialNumber) ? null : sqlStatementPrepare.getText(_cursorIndexOfPt30SerialNumber));
                // yardMoveAllow and personalUseAllow are text columns, so any flag stored in them
                // is a string to be interpreted by the caller.
                truck.setYardMoveAllow(sqlStatementPrepare.isNull(_cursorIndexOfYardMoveAllow) ? null : sqlStatementPrepare.getText(_cursorIndexOfYardMoveAllow));
                // The yard-move and personal-use limits, and the driving acceleration and braking
                // values further on, are kept as Long with no narrowing.
                truck.setYardMoveLimit(sqlStatementPrepare.isNull(_cursorIndexOfYardMoveLimit) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfYardMoveLimit)));
                truck.setYardMoveLimitCan(sqlStatementPrepare.isNull(_cursorIndexOfYardMoveLimitCan) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfYardMoveLimitCan)));
                truck.setPersonalUseLimit(sqlStatementPrepare.isNull(_cursorIndexOfPersonalUseLimit) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfPersonalUseLimit)));
                truck.setPersonalUseLimitCan(sqlStatementPrepare.isNull(_cursorIndexOfPersonalUseLimitCan) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfPersonalUseLimitCan)));
                truck.setPersonalUseAllow(sqlStatementPrepare.isNull(_cursorIndexOfPersonalUseAllow) ? null : sqlStatementPrepare.getText(_cursorIndexOfPersonalUseAllow));
                truck.setDeviceAddress(sqlStatementPrepare.isNull(_cursorIndexOfDeviceAddress) ? null : sqlStatementPrepare.getText(_cursorIndexOfDeviceAddress));
                truck.setPt30SerialVersion(sqlStatementPrepare.isNull(_cursorIndexOfPt30SerialVersion) ? null : sqlStatementPrepare.getText(_cursorIndexOfPt30SerialVersion));
                truck.setDrivingAcceleration(sqlStatementPrepare.isNull(_cursorIndexOfDrivingAcceleration) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfDrivingAcceleration)));
                truck.setDrivingBraking(sqlStatementPrepare.isNull(_cursorIndexOfDrivingBraking) ? null : Long.valueOf(sqlStatementPrepare.getLong(_cursorIndexOfDrivingBraking)));
                arrayList.add(truck);
            }
            // The list is returned from inside the try; the finally block closes the statement
            // after the list has been fully built.
            return arrayList;
        } finally {
            // Runs on every exit, both after a normal return and when a column lookup or a setter
            // throws.
            sqlStatementPrepare.close();
        }
    }

    /**
     * Dispatches on queryKind: kinds 0 and 5 delegate to the private loaders, kinds 1 to 4 and the
     * default case are handled inline. Every path prepares, binds, steps and closes its own
     * statement. Function1.invoke cannot declare checked exceptions, so the outer catch rethrows
     * every throwable through sneakyThrow, which leaves its type and stack trace unchanged.
     */
    @Override
    public final Object invoke(Object connection) {
        // This try covers every branch, including the private loaders that declare throws
        // Exception, so their checked exceptions surface here.
        try {
            int i = this.queryKind;
            // Returns the list of Message for the session id in filterId.
            if (i == 0) {
                return loadMessages(connection);
            }
            // Deletes every border_crossing_event row whose driver_id equals filterId and returns
            // null; the number of deleted rows is not reported.
            if (i == 1) {
                String sql1 = "DELETE FROM border_crossing_event WHERE driver_id = ?";
                final SQLiteConnection _connection = (SQLiteConnection) connection;
                String sql = sql1;
                // The cast fails with a ClassCastException if the argument is not a
                // SQLiteConnection, before any statement exists, so nothing has to be closed.
                SQLiteStatement _stmt = _connection.prepare(sql);
                try {
                    int _argIndex = 1;
                    // Only one placeholder is bound. A null filter binds NULL, and because
                    // driver_id = NULL is never true, no rows are deleted.
                    Long filter = this.filterId;
                    if (filter == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, filter.longValue());
                    }
                    // A single step runs the DELETE to completion. Its boolean result is ignored
                    // because a DELETE returns no rows, and null is returned to the caller.
                    _stmt.step();
                    return null;
                } finally {
                    // Closing in finally means a failing delete still releases the statement
                    // before the exception reaches the outer catch.
                    _stmt.close();
                }
            }
            // Same shape as the kind 1 branch, but against the ifta table: it deletes rows
            // matching driver_id and returns null.
            if (i == 2) {
                String sql12 = "DELETE FROM ifta WHERE driver_id = ?";
                final SQLiteConnection _connection2 = (SQLiteConnection) connection;
                String sql2 = sql12;
                SQLiteStatement _stmt2 = _connection2.prepare(sql2);
                try {
                    int _argIndex2 = 1;
                    Long filter2 = this.filterId;
                    if (filter2 == null) {
                        _stmt2.bindNull(_argIndex2);
                    } else {
                        _stmt2.bindLong(_argIndex2, filter2.longValue());
                    }
                    _stmt2.step();
                    return null;
                } finally {
                    _stmt2.close();
                }
            }
            // Same shape again, against inspection_report: it deletes rows matching driver_id and
            // returns null.
            if (i == 3) {
                String sql13 = "DELETE FROM inspection_report WHERE driver_id = ?";
                final SQLiteConnection _connection3 = (SQLiteConnection) connection;
                String sql3 = sql13;
                SQLiteStatement _stmt3 = _connection3.prepare(sql3);
                try {
                    int _argIndex3 = 1;
                    Long filter3 = this.filterId;
                    if (filter3 == null) {
                        _stmt3.bindNull(_argIndex3);
                    } else {
                        _stmt3.bindLong(_argIndex3, filter3.longValue());
                    }
                    _stmt3.step();
                    return null;
                } finally {
                    _stmt3.close();
                }
            }
            // Runs the same org_id query and the same column-to-Truck mapping as loadTrucks, but
            // inline, and returns an ArrayList of Truck. A change to the truck columns or setters
            // must be made here, in loadTrucks, and in the default branch, or the kinds will
            // return differently filled objects.
            if (i == 4) {
                String sql14 = "SELECT * FROM truck WHERE org_id=?";
                final SQLiteConnection _connection4 = (SQLiteConnection) connection;
                String sql4 = sql14;
                SQLiteStatement _stmt4 = _connection4.prepare(sql4);
                try {
                    int _argIndex4 = 1;
                    Long filter4 = this.filterId;
                    if (filter4 == null) {
                        _stmt4.bindNull(_argIndex4);
                    } else {
                        _stmt4.bindLong(_argIndex4, filter4.longValue());
                    }
                    // Column indexes are resolved once before the loop. A missing column throws
                    // here, and the finally block closes the statement.
                    int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "truck_id");
                    int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "truck_number");
                    int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "org_id");
                    int _cursorIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "vin");
                    int _cursorIndexOfLicensePlate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "license_plate");
                    int _cursorIndexOfMake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "make");
                    int _cursorIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "model");
                    int _cursorIndexOfModelYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "model_year");
                    int _cursorIndexOfTare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "tare");
                    int _cursorIndexOfFifthWheel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "fifth_wheel");
                    int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "eld_serial_number");
                    int _cursorIndexOfFuelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "fuel_type");
                    int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "status");
                    int _cursorIndexOfLicenseStateProvince = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "license_state_province");
                    int _cursorIndexOfOdometerOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "odometer_offset");
                    int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "eld_sequence");
                    int _cursorIndexOfMinStopDeltaDistanceMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "min_stop_delta_distance_meters");
                    int _cursorIndexOfMinStopDeltaDistanceMetersCan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "min_stop_delta_distance_meters_can");
                    int _cursorIndexOfMaxSpeedForStop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "max_speed_for_stop");
                    int _cursorIndexOfMaxSpeedForStopCan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "max_speed_for_stop_can");
                    int _cursorIndexOfPt30SerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "pt30SerialNumber");
                    int _cursorIndexOfYardMoveAllow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "yardMoveAllow");
                    int _cursorIndexOfYardMoveLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "yardMoveLimit");
                    int _cursorIndexOfYardMoveLimitCan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "yardMoveLimitCan");
                    int _cursorIndexOfPersonalUseLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "personalUseLimit");
                    int _cursorIndexOfPersonalUseLimitCan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "personalUseLimitCan");
                    int _cursorIndexOfPersonalUseAllow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "personalUseAllow");
                    int _cursorIndexOfDeviceAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "deviceAddress");
                    int _cursorIndexOfPt30SerialVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "pt30SerialVersion");
                    int _cursorIndexOfDrivingAcceleration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "drivingAcceleration");
                    int _cursorIndexOfDrivingBraking = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "drivingBraking");
                    // Starts empty, so no matching trucks, or a null filter, yields an empty list.
                    ArrayList _collection = new ArrayList();
                    // One Truck is created per row, in cursor order; with no ORDER BY that order
                    // is not defined by SQL.
                    while (_stmt4.step()) {
                        Truck _item2 = new Truck();
                        _item2.setTruckId(_stmt4.isNull(_cursorIndexOfTruckId) ? null : Long.valueOf(_stmt4.getLong(_cursorIndexOfTruckId)));
                        _item2.setTruckNumber(_stmt4.isNull(_cursorIndexOfTruckNumber) ? null : _stmt4.getText(_cursorIndexOfTruckNumber));
                        _item2.setOrgId(_stmt4.isNull(_cursorIndexOfOrgId) ? null : Long.valueOf(_stmt4.getLong(_cursorIndexOfOrgId)));
                        _item2.setVin(_stmt4.isNull(_cursorIndexOfVin) ? null : _stmt4.getText(_cursorIndexOfVin));
                        _item2.setLicensePlate(_stmt4.isNull(_cursorIndexOfLicensePlate) ? null : _stmt4.getText(_cursorIndexOfLicensePlate));
                        _item2.setMake(_stmt4.isNull(_cursorIndexOfMake) ? null : _stmt4.getText(_cursorIndexOfMake));
                        _item2.setModel(_stmt4.isNull(_cursorIndexOfModel) ? null : _stmt4.getText(_cursorIndexOfModel));
                        _item2.setModelYear(_stmt4.isNull(_cursorIndexOfModelYear) ? null : _stmt4.getText(_cursorIndexOfModelYear));
                        _item2.setTare(_stmt4.isNull(_cursorIndexOfTare) ? null : _stmt4.getText(_cursorIndexOfTare));
                        // The same char narrowing as in loadTrucks: the low 16 bits of the stored
                        // integer become the character, so 66 becomes 'B'.
                        _item2.setFifthWheel(_stmt4.isNull(_cursorIndexOfFifthWheel) ? null : Character.valueOf((char) (int) _stmt4.getLong(_cursorIndexOfFifthWheel)));
                        _item2.setEldSerialNumber(_stmt4.isNull(_cursorIndexOfEldSerialNumber) ? null : _stmt4.getText(_cursorIndexOfEldSerialNumber));
                        _item2.setFuelType(_stmt4.isNull(_cursorIndexOfFuelType) ? null : _stmt4.getText(_cursorIndexOfFuelType));
                        _item2.setStatus(_stmt4.isNull(_cursorIndexOfStatus) ? null : _stmt4.getText(_cursorIndexOfStatus));
                        _item2.setLicenseStateProvince(_stmt4.isNull(_cursorIndexOfLicenseStateProvince) ? null : _stmt4.getText(_cursorIndexOfLicenseStateProvince));
                        // The int narrowing here keeps only the low 32 bits, matching the
                        // loadTrucks mapping of the same column.
                        _item2.setOdometerOffset(_stmt4.isNull(_cursorIndexOfOdometerOffset) ? null : Integer.valueOf((int) _stmt4.getLong(_cursorIndexOfOdometerOffset)));
                        _item2.setEldSequence(_stmt4.isNull(_cursorIndexOfEldSequence) ? null : Long.valueOf(_stmt4.getLong(_cursorIndexOfEldSequence)));
                        _item2.setMinStopDeltaDistanceMeters(_stmt4.isNull(_cursorIndexOfMinStopDeltaDistanceMeters) ? null : Integer.valueOf((int) _stmt4.getLong(_cursorIndexOfMinStopDeltaDistanceMeters)));
                        _item2.setMinStopDeltaDistanceMetersCan(_stmt4.isNull(_cursorIndexOfMinStopDeltaDistanceMetersCan) ? null : Integer.valueOf((int) _stmt4.getLong(_cursorIndexOfMinStopDeltaDistanceMetersCan)));
                        _item2.setMaxSpeedForStop(_stmt4.isNull(_cursorIndexOfMaxSpeedForStop) ? null : Integer.valueOf((int) _stmt4.getLong(_cursorIndexOfMaxSpeedForStop)));
                        _item2.setMinSpeedForStartCan(_stmt4.isNull(_cursorIndexOfMaxSpeedForStopCan) ? null : Integer.valueOf((int) _stmt4.getLong(_cursorIndexOfMaxSpeedForStopCan)));
                        _item2.setPt30SerialNumber(_stmt4.isNull(_cursorIndexOfPt30SerialNumber) ? null : _stmt4.getText(_cursorIndexOfPt30SerialNumber));
                        _item2.setYardMoveAllow(_stmt4.isNull(_cursorIndexOfYardMoveAllow) ? null : _stmt4.getText(_cursorIndexOfYardMoveAllow));
                        _item2.setYardMoveLimit(_stmt4.isNull(_cursorIndexOfYardMoveLimit) ? null : Long.valueOf(_stmt4.getLong(_cursorIndexOfYardMoveLimit)));
                        _item2.setYardMoveLimitCan(_stmt4.isNull(_cursorIndexOfYardMoveLimitCan) ? null : Long.valueOf(_stmt4.getLong(_cursorIndexOfYardMoveLimitCan)));
                        _item2.setPersonalUseLimit(_stmt4.isNull(_cursorIndexOfPersonalUseLimit) ? null : Long.valueOf(_stmt4.getLong(_cursorIndexOfPersonalUseLimit)));
                        _item2.setPersonalUseLimitCan(_stmt4.isNull(_cursorIndexOfPersonalUseLimitCan) ? null : Long.valueOf(_stmt4.getLong(_cursorIndexOfPersonalUseLimitCan)));
                        _item2.setPersonalUseAllow(_stmt4.isNull(_cursorIndexOfPersonalUseAllow) ? null : _stmt4.getText(_cursorIndexOfPersonalUseAllow));
                        _item2.setDeviceAddress(_stmt4.isNull(_cursorIndexOfDeviceAddress) ? null : _stmt4.getText(_cursorIndexOfDeviceAddress));
                        _item2.setPt30SerialVersion(_stmt4.isNull(_cursorIndexOfPt30SerialVersion) ? null : _stmt4.getText(_cursorIndexOfPt30SerialVersion));
                        _item2.setDrivingAcceleration(_stmt4.isNull(_cursorIndexOfDrivingAcceleration) ? null : Long.valueOf(_stmt4.getLong(_cursorIndexOfDrivingAcceleration)));
                        _item2.setDrivingBraking(_stmt4.isNull(_cursorIndexOfDrivingBraking) ? null : Long.valueOf(_stmt4.getLong(_cursorIndexOfDrivingBraking)));
                        _collection.add(_item2);
                    }
                    // Returned from inside the try; the finally block below closes the statement
                    // after the list is complete.
                    return _collection;
                } finally {
                    _stmt4.close();
                }
            }
            // Kind 5 produces the same result as kind 4 through the private method.
            if (i == 5) {
                return loadTrucks(connection);
            }
            // Reached for every kind other than 0 to 5. It looks up one truck by truck_id and
            // returns that Truck, or null when nothing matches.
            String sql15 = "SELECT * FROM truck WHERE truck_id=?";
            final SQLiteConnection _connection5 = (SQLiteConnection) connection;
            String sql5 = sql15;
            SQLiteStatement _stmt7 = _connection5.prepare(sql5);
            try {
                int _argIndex6 = 1;
                Long filter5 = this.filterId;
                // A null filter binds NULL, so truck_id = NULL matches nothing and the branch
                // returns null.
                if (filter5 == null) {
                    _stmt7.bindNull(_argIndex6);
                } else {
                    _stmt7.bindLong(_argIndex6, filter5.longValue());
                }
                // The column lookups are the same as in the list branches; the suffix 2 only keeps
                // the local names apart.
                int _cursorIndexOfTruckId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "truck_id");
                int _cursorIndexOfTruckNumber2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "truck_number");
                int _cursorIndexOfOrgId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "org_id");
                int _cursorIndexOfVin2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "vin");
                int _cursorIndexOfLicensePlate2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "license_plate");
                int _cursorIndexOfMake2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "make");
                int _cursorIndexOfModel2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "model");
                int _cursorIndexOfModelYear2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "model_year");
                int _cursorIndexOfTare2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "tare");
                int _cursorIndexOfFifthWheel2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "fifth_wheel");
                int _cursorIndexOfEldSerialNumber2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "eld_serial_number");
                int _cursorIndexOfFuelType2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "fuel_type");
                int _cursorIndexOfStatus2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "status");
                int _cursorIndexOfLicenseStateProvince2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "license_state_province");
                int _cursorIndexOfOdometerOffset2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "odometer_offset");
                int _cursorIndexOfEldSequence2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "eld_sequence");
                int _cursorIndexOfMinStopDeltaDistanceMeters2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "min_stop_delta_distance_meters");
                int _cursorIndexOfMinStopDeltaDistanceMetersCan2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "min_stop_delta_distance_meters_can");
                int _cursorIndexOfMaxSpeedForStop2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "max_speed_for_stop");
                int _cursorIndexOfMaxSpeedForStopCan2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "max_speed_for_stop_can");
                int _cursorIndexOfPt30SerialNumber2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "pt30SerialNumber");
                int _cursorIndexOfYardMoveAllow2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "yardMoveAllow");
                int _cursorIndexOfYardMoveLimit2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "yardMoveLimit");
                int _cursorIndexOfYardMoveLimitCan2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "yardMoveLimitCan");
                int _cursorIndexOfPersonalUseLimit2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "personalUseLimit");
                int _cursorIndexOfPersonalUseLimitCan2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "personalUseLimitCan");
                int _cursorIndexOfPersonalUseAllow2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "personalUseAllow");
                int _cursorIndexOfDeviceAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "deviceAddress");
                int _cursorIndexOfPt30SerialVersion2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "pt30SerialVersion");
                int _cursorIndexOfDrivingAcceleration2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "drivingAcceleration");
                int _cursorIndexOfDrivingBraking2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt7, "drivingBraking");
                // Stays null unless a row is found, so a missing truck comes back as null rather
                // than as an exception.
                Object _result = null;
                // step is called once, so only the first result row is mapped; any further rows
                // with the same truck_id are never read.
                if (_stmt7.step()) {
                    Truck _result3 = new Truck();
                    _result3.setTruckId(_stmt7.isNull(_cursorIndexOfTruckId2) ? null : Long.valueOf(_stmt7.getLong(_cursorIndexOfTruckId2)));
                    _result3.setTruckNumber(_stmt7.isNull(_cursorIndexOfTruckNumber2) ? null : _stmt7.getText(_cursorIndexOfTruckNumber2));
                    _result3.setOrgId(_stmt7.isNull(_cursorIndexOfOrgId2) ? null : Long.valueOf(_stmt7.getLong(_cursorIndexOfOrgId2)));
                    _result3.setVin(_stmt7.isNull(_cursorIndexOfVin2) ? null : _stmt7.getText(_cursorIndexOfVin2));
                    _result3.setLicensePlate(_stmt7.isNull(_cursorIndexOfLicensePlate2) ? null : _stmt7.getText(_cursorIndexOfLicensePlate2));
                    _result3.setMake(_stmt7.isNull(_cursorIndexOfMake2) ? null : _stmt7.getText(_cursorIndexOfMake2));
                    _result3.setModel(_stmt7.isNull(_cursorIndexOfModel2) ? null : _stmt7.getText(_cursorIndexOfModel2));
                    _result3.setModelYear(_stmt7.isNull(_cursorIndexOfModelYear2) ? null : _stmt7.getText(_cursorIndexOfModelYear2));
                    _result3.setTare(_stmt7.isNull(_cursorIndexOfTare2) ? null : _stmt7.getText(_cursorIndexOfTare2));
                    // The same char narrowing as in the list branches: the low 16 bits of the
                    // stored integer become the character.
                    _result3.setFifthWheel(_stmt7.isNull(_cursorIndexOfFifthWheel2) ? null : Character.valueOf((char) (int) _stmt7.getLong(_cursorIndexOfFifthWheel2)));
                    _result3.setEldSerialNumber(_stmt7.isNull(_cursorIndexOfEldSerialNumber2) ? null : _stmt7.getText(_cursorIndexOfEldSerialNumber2));
                    _result3.setFuelType(_stmt7.isNull(_cursorIndexOfFuelType2) ? null : _stmt7.getText(_cursorIndexOfFuelType2));
                    _result3.setStatus(_stmt7.isNull(_cursorIndexOfStatus2) ? null : _stmt7.getText(_cursorIndexOfStatus2));
                    _result3.setLicenseStateProvince(_stmt7.isNull(_cursorIndexOfLicenseStateProvince2) ? null : _stmt7.getText(_cursorIndexOfLicenseStateProvince2));
                    // The same int narrowing as in the list branches; a stored 4294967296 becomes
                    // 0.
                    _result3.setOdometerOffset(_stmt7.isNull(_cursorIndexOfOdometerOffset2) ? null : Integer.valueOf((int) _stmt7.getLong(_cursorIndexOfOdometerOffset2)));
                    _result3.setEldSequence(_stmt7.isNull(_cursorIndexOfEldSequence2) ? null : Long.valueOf(_stmt7.getLong(_cursorIndexOfEldSequence2)));
                    _result3.setMinStopDeltaDistanceMeters(_stmt7.isNull(_cursorIndexOfMinStopDeltaDistanceMeters2) ? null : Integer.valueOf((int) _stmt7.getLong(_cursorIndexOfMinStopDeltaDistanceMeters2)));
                    _result3.setMinStopDeltaDistanceMetersCan(_stmt7.isNull(_cursorIndexOfMinStopDeltaDistanceMetersCan2) ? null : Integer.valueOf((int) _stmt7.getLong(_cursorIndexOfMinStopDeltaDistanceMetersCan2)));
                    _result3.setMaxSpeedForStop(_stmt7.isNull(_cursorIndexOfMaxSpeedForStop2) ? null : Integer.valueOf((int) _stmt7.getLong(_cursorIndexOfMaxSpeedForStop2)));
                    _result3.setMinSpeedForStartCan(_stmt7.isNull(_cursorIndexOfMaxSpeedForStopCan2) ? null : Integer.valueOf((int) _stmt7.getLong(_cursorIndexOfMaxSpeedForStopCan2)));
                    _result3.setPt30SerialNumber(_stmt7.isNull(_cursorIndexOfPt30SerialNumber2) ? null : _stmt7.getText(_cursorIndexOfPt30SerialNumber2));
                    _result3.setYardMoveAllow(_stmt7.isNull(_cursorIndexOfYardMoveAllow2) ? null : _stmt7.getText(_cursorIndexOfYardMoveAllow2));
                    _result3.setYardMoveLimit(_stmt7.isNull(_cursorIndexOfYardMoveLimit2) ? null : Long.valueOf(_stmt7.getLong(_cursorIndexOfYardMoveLimit2)));
                    _result3.setYardMoveLimitCan(_stmt7.isNull(_cursorIndexOfYardMoveLimitCan2) ? null : Long.valueOf(_stmt7.getLong(_cursorIndexOfYardMoveLimitCan2)));
                    _result3.setPersonalUseLimit(_stmt7.isNull(_cursorIndexOfPersonalUseLimit2) ? null : Long.valueOf(_stmt7.getLong(_cursorIndexOfPersonalUseLimit2)));
                    _result3.setPersonalUseLimitCan(_stmt7.isNull(_cursorIndexOfPersonalUseLimitCan2) ? null : Long.valueOf(_stmt7.getLong(_cursorIndexOfPersonalUseLimitCan2)));
                    _result3.setPersonalUseAllow(_stmt7.isNull(_cursorIndexOfPersonalUseAllow2) ? null : _stmt7.getText(_cursorIndexOfPersonalUseAllow2));
                    _result3.setDeviceAddress(_stmt7.isNull(_cursorIndexOfDeviceAddress2) ? null : _stmt7.getText(_cursorIndexOfDeviceAddress2));
                    _result3.setPt30SerialVersion(_stmt7.isNull(_cursorIndexOfPt30SerialVersion2) ? null : _stmt7.getText(_cursorIndexOfPt30SerialVersion2));
                    _result3.setDrivingAcceleration(_stmt7.isNull(_cursorIndexOfDrivingAcceleration2) ? null : Long.valueOf(_stmt7.getLong(_cursorIndexOfDrivingAcceleration2)));
                    _result3.setDrivingBraking(_stmt7.isNull(_cursorIndexOfDrivingBraking2) ? null : Long.valueOf(_stmt7.getLong(_cursorIndexOfDrivingBraking2)));
                    // Assigned only after every setter has run, so a failing read leaves _result
                    // null and the exception propagates instead of returning a partly filled
                    // truck.
                    _result = _result3;
                }
                // Returns a Truck when the first step found a row, otherwise null. The finally
                // block closes the statement in both cases.
                return _result;
            } finally {
                // Runs after the return value has been computed, and also when a column lookup or
                // read throws.
                _stmt7.close();
            }
        } catch (Throwable th) {
            // The call never returns normally. Writing "throw" in front of it lets the compiler
            // treat the catch block as ending here, so no return value is needed. The original
            // throwable, checked or unchecked, reaches the caller with its type and stack trace
            // intact.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at run time, so the throwable is
        // thrown as it is, and the compiler requires no declaration for checked types. The
        // RuntimeException return type is never produced; it exists only so callers can write
        // "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
