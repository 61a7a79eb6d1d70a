/*
 * Binds one entity object to the parameters of a single SQLite INSERT for a Room database. The
 * tables it covers include the upload queue, ELD events, carrier edits, fuel purchases,
 * inspections, trucks, signal history and several chat tables. The final statementType, set at
 * construction, picks both the SQL text that createQuery returns and the binding routine that bind
 * runs, so the two switches must map each number to the same table and column order. Room prepares
 * the statement from createQuery and then calls bind for each entity. bind casts the entity and
 * walks its getters in column order, binding NULL for absent values and text, long or double
 * otherwise. Several numbers share one table, and any number outside 0 to 28 falls back to the
 * queue insert in both switches.
 */
package unnamed;

import com.google.gson.Gson;
import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.ParticipantsSession;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.database.entity.UnsentMessageModel;
import com.jalvomex.messenger.network.models.MessageAttachment;
import com.jalvomex.messenger.network.models.User;

import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.database.entity.CoDriver;
import eld.jalvomex.database.entity.DaySummary;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.EldEventFull;
import eld.jalvomex.database.entity.EventSequence;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.LoadBoard;
import eld.jalvomex.database.entity.Queue;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.SignalHistory;
import eld.jalvomex.database.entity.StateFlag;
import eld.jalvomex.database.entity.Truck;

import java.util.List;
import androidx.sqlite.SQLiteStatement;

/**
 * Insert adapter shared by several tables; the statement type selects both the SQL and how the entity is bound.
 */
public final class EldEventInsertAdapter extends androidx.room.EntityInsertAdapter {
   /**
    * Chosen once and read by both createQuery and bind. Values 0 to 28 name specific statements,
    * and every other value means the queue insert. Because the field is final, it cannot change
    * between preparing the statement and binding rows, so the SQL and the bound columns stay in
    * step.
    */
   public final int statementType;

   /**
    * Builds an adapter for any statement type. The entities later passed to bind must be of the
    * class that number expects, because bind casts them; for example, type 21 expects DaySummary
    * objects and type 18 expects Message objects.
    */
   public EldEventInsertAdapter(int statementType) {
      this.statementType = statementType;
   }

   // Carrier edits adapter
   public EldEventInsertAdapter(AppDatabase database) {
      // Pins the adapter to type 2, so createQuery yields the carrier_edits INSERT OR REPLACE and
      // bind routes every entity to bindCarrierEdits.
      this.statementType = 2;
   }

   /**
    * Returns the INSERT text for statementType. The order of each column list fixes the
    * placeholder index that the matching bind helper uses, so adding, removing or moving a column
    * here needs the same change in that helper. The conflict clause decides what SQLite does when
    * a row clashes on a primary or unique key. OR IGNORE skips the row silently, OR ABORT fails
    * the statement with an error and undoes its changes, and OR REPLACE deletes the clashing row
    * and inserts the new one.
    */
   @Override
    public String createQuery() {
      // Several numbers return identical text: 0 and 23, 4 and 20, 7 and 27, 9 and 25, 11 and 24,
      // 22 and 28, and 1, 5, 10, 12, 26 with the default.
      switch (this.statementType) {
         // Border crossings use OR IGNORE, so a row whose key already exists is dropped without an
         // error and the stored row stays as it was.
         case 0:
            return "INSERT OR IGNORE INTO `border_crossing_event` (`id`,`org_id`,`timestamp`,`driver_id`,`truck_id`,`event_origin`,`lat_before_cross`,`lng_before_cross`,`lat_after_cross`,`lng_after_cross`,`from_country_code`,`to_country_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         // Queue rows use OR ABORT, so a key clash raises an error instead of overwriting. Types
         // 5, 10, 12, 26 and the default return this same text, and all of them bind through
         // bindQueue.
         case 1:
            return "INSERT OR ABORT INTO `queue` (`id`,`create_date`,`eld_sequence`,`action_type`,`json`,`event_sequence`,`parent`) VALUES (?,?,?,?,?,?,?)";
         // nullif(?, 0) turns a bound id of 0 into NULL, so a carrier edit whose id is still 0 is
         // stored with a NULL id; for an integer primary key, that lets SQLite choose a new row
         // id. A nonzero id is kept and, with OR REPLACE, overwrites the row that already has that
         // id.
         case 2:
            return "INSERT OR REPLACE INTO `carrier_edits` (`id`,`request_id`,`to_driver_id`,`target`,`value`,`eventId`,`eld_event`,`auto_reject`,`original`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
         // Co-driver rows use OR REPLACE, so inserting a driver whose key already exists replaces
         // the stored names instead of failing.
         case 3:
            return "INSERT OR REPLACE INTO `codriver` (`driverId`,`firstName`,`lastName`) VALUES (?,?,?)";
         // 46 columns and 46 placeholders. bindEldEvent fills indexes 1 to 46 in exactly this
         // order, and type 20 returns the same text.
         case 4:
            return "INSERT OR ABORT INTO `eld_event` (`id`,`driver_id`,`eventId`,`co_driver_id`,`truck_id`,`truck_vin`,`event_sequence`,`record_status`,`city`,`country`,`prov_state`,`distance_since_last_valid_coords`,`record_origin`,`event_type`,`event_code`,`timestamp`,`total_vehicle_miles`,`total_engine_hours`,`latitude`,`longitude`,`latitude_phone`,`longitude_phone`,`location_description`,`malfunction_diagnostic_code`,`comment`,`driver_certified`,`shipping_json`,`org_id`,`certified_date`,`trailer_json`,`eld_serial_number`,`delete_time`,`truck_number`,`eld_sequence`,`rejected_drivers`,`parent`,`ecmVin`,`workshift_beginning`,`workshift_end`,`logged_in_off_duty_ms`,`logged_in_on_duty_ms`,`off_duty_time_deferred_ms`,`duration`,`editorUserId`,`distance`,`heading`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 5:
            return "INSERT OR ABORT INTO `queue` (`id`,`create_date`,`eld_sequence`,`action_type`,`json`,`event_sequence`,`parent`) VALUES (?,?,?,?,?,?,?)";
         // Flag and value pairs with OR REPLACE. When the flag is the clashing key, writing it
         // again replaces its value rather than failing.
         case 6:
            return "INSERT OR REPLACE INTO `state` (`flag`,`value`) VALUES (?,?)";
         // Field and value are both bound as text by the inline settings branch in bind; type 27
         // returns the same statement.
         case 7:
            return "INSERT OR REPLACE INTO `settings` (`field`,`value`) VALUES (?,?)";
         // Three columns with OR ABORT, bound inline in bind as three longs, each NULL when its
         // getter returns null.
         case 8:
            return "INSERT OR ABORT INTO `event_sequence` (`id`,`driver_id`,`sequence`) VALUES (?,?,?)";
         // 24 columns, filled by bindIfta; type 25 returns the same statement.
         case 9:
            return "INSERT OR ABORT INTO `ifta` (`id`,`purchase_id`,`driver_id`,`truck_id`,`org_id`,`create_date`,`purchase_date`,`odometer`,`distance_unit`,`country_code`,`prov_state_code`,`latitude`,`longitude`,`vendor_name`,`fuel_type`,`volume`,`volume_unit`,`price`,`currency`,`price_per_unit`,`receipt_image`,`purchase_date_utc`,`truck_number`,`is_valid_receipt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 10:
            return "INSERT OR ABORT INTO `queue` (`id`,`create_date`,`eld_sequence`,`action_type`,`json`,`event_sequence`,`parent`) VALUES (?,?,?,?,?,?,?)";
         // 15 columns, filled by bindInspectionReport; type 24 returns the same statement. The
         // last column, image_ids, receives JSON produced during binding.
         case 11:
            return "INSERT OR ABORT INTO `inspection_report` (`id`,`org_id`,`report_id`,`driver_id`,`timestamp`,`truck_id`,`odometer`,`odometer_unit`,`trailer_number`,`location_description`,`comment`,`vehicle_id_safe_to_drive`,`defects_json`,`trailer_license`,`image_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 12:
            return "INSERT OR ABORT INTO `queue` (`id`,`create_date`,`eld_sequence`,`action_type`,`json`,`event_sequence`,`parent`) VALUES (?,?,?,?,?,?,?)";
         // 19 columns with OR REPLACE, bound inline in bind. A load whose key already exists is
         // replaced as a whole.
         case 13:
            return "INSERT OR REPLACE INTO `load_board` (`loadId`,`updateDate`,`createDate`,`comments`,`deadHeadOrigin`,`length`,`temperatureIn`,`weight`,`initialDistance`,`fp`,`loadStopDTOList`,`offerDTOList`,`initRate`,`phone`,`covered`,`vehicleType`,`contacts`,`email`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         // Four columns with OR REPLACE, filled by bindUnsentMessage. Two of them, sessionId and
         // createDate, never receive NULL from the binder.
         case 14:
            return "INSERT OR REPLACE INTO `unsentMessages` (`sessionId`,`messageText`,`fileListJson`,`createDate`) VALUES (?,?,?,?)";
         // 27 columns. The first goes through nullif so an entity_id of 0 becomes NULL. Columns 22
         // to 27 come from the nested current-user object that bindSession flattens.
         case 15:
            return "INSERT OR REPLACE INTO `sessions` (`entity_id`,`session_id`,`session_name`,`org_id`,`user_id`,`department_id`,`create_date`,`last_session_message`,`last_session_message_date`,`owner`,`unread_messages`,`ref_session_id`,`last_message_te_id`,`client_update_date`,`update_date`,`is_te_adviser_session`,`is_archive`,`owner_full_name`,`is_driver_is_session_initiator`,`is_forum`,`update_from_server_date`,`current_user_session_id`,`current_user_user_id`,`current_user_org_id`,`current_user_last_read_message_id`,`current_user_is_important`,`current_user_email_message_transfer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         // Contacts combine nullif on entity_id with OR REPLACE: an id of 0 is written as NULL,
         // while a known id replaces the stored row.
         case 16:
            return "INSERT OR REPLACE INTO `contacts` (`entity_id`,`user_id`,`session_id`,`org_id`,`username`,`type`,`active_flag`,`last_read_message_id`,`is_current_user`,`email_message_transfer`,`truckNumberList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
         // Participants combine nullif with OR IGNORE, so a participant whose key already exists
         // is kept unchanged rather than updated.
         case 17:
            return "INSERT OR IGNORE INTO `participants` (`entity_id`,`session_id`,`user_id`,`org_id`,`username`,`type`,`active_flag`,`last_read_message_id`,`is_current_user`,`email_message_transfer`,`truckNumberList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
         // 41 columns. Indexes 24 to 32 are the flattened sender user and 33 to 41 the flattened
         // attachment; bindMessage fills both groups even when the nested object is missing.
         case 18:
            return "INSERT OR REPLACE INTO `messages` (`entity_id`,`message_id`,`message`,`message_type`,`user_id`,`session_id`,`org_id`,`messaging_provider_id`,`ref_id`,`instruction_category`,`instruction_type`,`instruction_performed`,`create_date`,`performed_date`,`truck_number`,`lat`,`lng`,`parent_message_id`,`instruction_sync`,`message_session_dto`,`user_name`,`organization_dto`,`document_type`,`message_user_userId`,`message_user_firstName`,`message_user_lastName`,`message_user_fullName`,`message_user_loginName`,`message_user_activeInd`,`message_user_organizationId`,`message_user_userType`,`message_user_masterDBRefId`,`message_attachment_src`,`message_attachment_thumbnail_src`,`message_attachment_original_file_name`,`message_attachment_uploaded_file_name`,`message_attachment_thumbnail_file_name`,`message_attachment_latitude`,`message_attachment_longitude`,`message_attachment_trip_id`,`message_attachment_trip_document_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         // 31 columns with OR REPLACE, filled by bindTruck.
         case 19:
            return "INSERT OR REPLACE INTO `truck` (`truck_id`,`truck_number`,`org_id`,`vin`,`license_plate`,`make`,`model`,`model_year`,`tare`,`fifth_wheel`,`eld_serial_number`,`fuel_type`,`status`,`license_state_province`,`odometer_offset`,`eld_sequence`,`min_stop_delta_distance_meters`,`min_stop_delta_distance_meters_can`,`max_speed_for_stop`,`max_speed_for_stop_can`,`pt30SerialNumber`,`yardMoveAllow`,`yardMoveLimit`,`yardMoveLimitCan`,`personalUseLimit`,`personalUseLimitCan`,`personalUseAllow`,`deviceAddress`,`pt30SerialVersion`,`drivingAcceleration`,`drivingBraking`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 20:
            return "INSERT OR ABORT INTO `eld_event` (`id`,`driver_id`,`eventId`,`co_driver_id`,`truck_id`,`truck_vin`,`event_sequence`,`record_status`,`city`,`country`,`prov_state`,`distance_since_last_valid_coords`,`record_origin`,`event_type`,`event_code`,`timestamp`,`total_vehicle_miles`,`total_engine_hours`,`latitude`,`longitude`,`latitude_phone`,`longitude_phone`,`location_description`,`malfunction_diagnostic_code`,`comment`,`driver_certified`,`shipping_json`,`org_id`,`certified_date`,`trailer_json`,`eld_serial_number`,`delete_time`,`truck_number`,`eld_sequence`,`rejected_drivers`,`parent`,`ecmVin`,`workshift_beginning`,`workshift_end`,`logged_in_off_duty_ms`,`logged_in_on_duty_ms`,`off_duty_time_deferred_ms`,`duration`,`editorUserId`,`distance`,`heading`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         // Day summaries use OR IGNORE, so a summary whose key is already stored is skipped and
         // the existing row is kept.
         case 21:
            return "INSERT OR IGNORE INTO `day_summary` (`id`,`org_id`,`timestamp`,`driver_id`,`odometer_readings_json`,`distance_driven`,`distance_unit`,`log_certified`) VALUES (?,?,?,?,?,?,?,?)";
         // 22 columns with OR ABORT. Type 22 binds through bindSignalHistory and type 28 through
         // bindSignalHistoryCopy, which writes the same values.
         case 22:
            return "INSERT OR ABORT INTO `signal_history` (`id`,`org_id`,`driver_id_1`,`driver_id_2`,`latitude`,`longitude`,`latitude_phone`,`longitude_phone`,`timestamp`,`vin`,`state_code`,`truck_id`,`location_description`,`odometer`,`speed`,`total_engine_hours`,`fuelConsumption`,`fuelLevel`,`fuelLevel2`,`engineCoolantTemperature`,`oilTemperature`,`dieselExhaustFluid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 23:
            return "INSERT OR IGNORE INTO `border_crossing_event` (`id`,`org_id`,`timestamp`,`driver_id`,`truck_id`,`event_origin`,`lat_before_cross`,`lng_before_cross`,`lat_after_cross`,`lng_after_cross`,`from_country_code`,`to_country_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         case 24:
            return "INSERT OR ABORT INTO `inspection_report` (`id`,`org_id`,`report_id`,`driver_id`,`timestamp`,`truck_id`,`odometer`,`odometer_unit`,`trailer_number`,`location_description`,`comment`,`vehicle_id_safe_to_drive`,`defects_json`,`trailer_license`,`image_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 25:
            return "INSERT OR ABORT INTO `ifta` (`id`,`purchase_id`,`driver_id`,`truck_id`,`org_id`,`create_date`,`purchase_date`,`odometer`,`distance_unit`,`country_code`,`prov_state_code`,`latitude`,`longitude`,`vendor_name`,`fuel_type`,`volume`,`volume_unit`,`price`,`currency`,`price_per_unit`,`receipt_image`,`purchase_date_utc`,`truck_number`,`is_valid_receipt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 26:
            return "INSERT OR ABORT INTO `queue` (`id`,`create_date`,`eld_sequence`,`action_type`,`json`,`event_sequence`,`parent`) VALUES (?,?,?,?,?,?,?)";
         case 27:
            return "INSERT OR REPLACE INTO `settings` (`field`,`value`) VALUES (?,?)";
         case 28:
            return "INSERT OR ABORT INTO `signal_history` (`id`,`org_id`,`driver_id_1`,`driver_id_2`,`latitude`,`longitude`,`latitude_phone`,`longitude_phone`,`timestamp`,`vin`,`state_code`,`truck_id`,`location_description`,`odometer`,`speed`,`total_engine_hours`,`fuelConsumption`,`fuelLevel`,`fuelLevel2`,`engineCoolantTemperature`,`oilTemperature`,`dieselExhaustFluid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         // Any number not listed, such as 29 or -1, gets the queue insert, matching the default
         // branch in bind.
         default:
            return "INSERT OR ABORT INTO `queue` (`id`,`create_date`,`eld_sequence`,`action_type`,`json`,`event_sequence`,`parent`) VALUES (?,?,?,?,?,?,?)";
      }
   }

   /**
    * Fills the 12 border_crossing_event placeholders for types 0 and 23. Ids and the timestamp go
    * in as longs, while the origin, the four coordinates and both country codes go in as text;
    * each becomes NULL when its getter returns null.
    */
   private void bindBorderCrossingEvent(SQLiteStatement statement, BorderCrossingEvent event) {
      if (event.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, event.getId());
      }

      if (event.getOrgId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, event.getOrgId());
      }

      if (event.getTimestamp() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, event.getTimestamp());
      }

      if (event.getDriverId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, event.getDriverId());
      }

      if (event.getTruckId() == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, event.getTruckId());
      }

      if (event.getEventOrigin() == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, event.getEventOrigin());
      }

      // Coordinates are bound as text, not doubles, so the entity's string is stored unchanged,
      // including any trailing zeros or sign it carries.
      if (event.getLatBeforeCross() == null) {
         statement.bindNull(7);
      } else {
         statement.bindText(7, event.getLatBeforeCross());
      }

      if (event.getLngBeforeCross() == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, event.getLngBeforeCross());
      }

      if (event.getLatAfterCross() == null) {
         statement.bindNull(9);
      } else {
         statement.bindText(9, event.getLatAfterCross());
      }

      if (event.getLngAfterCross() == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, event.getLngAfterCross());
      }

      if (event.getFromCountryCode() == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, event.getFromCountryCode());
      }

      if (event.getToCountryCode() == null) {
         statement.bindNull(12);
      } else {
         statement.bindText(12, event.getToCountryCode());
      }

   }

   /**
    * Fills the nine carrier_edits columns for type 2. The nested event and the nested original
    * edit are stored as Gson JSON strings in single text columns rather than spread over columns
    * of their own.
    */
   private void bindCarrierEdits(SQLiteStatement statement, CarrierEdits edits) {
      // No NULL branch: the id is always bound as a number, and 0 is the value the query's nullif
      // turns into NULL so SQLite can assign a key.
      statement.bindLong(1, edits.getId());
      if (edits.getRequestId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, edits.getRequestId());
      }

      if (edits.getToDriverId() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, edits.getToDriverId());
      }

      if (edits.getTarget() == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, edits.getTarget());
      }

      if (edits.getValue() == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, edits.getValue());
      }

      if (edits.getEventId() == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, edits.getEventId());
      }

      // Nested objects are stored as JSON; serialization failures fall back to an empty string
      EldEventFull eldEvent = edits.getEldEvent();
      // Starts as an empty string, so a null original and a failed serialization both leave column
      // 9 as "" rather than NULL.
      String originalJson = "";
      String eldEventJson;
      // A null event also yields "", so column 7 is never NULL; a missing event and one that could
      // not be serialized look the same in the table.
      if (eldEvent != null) {
         try {
            eldEventJson = new Gson().toJson(eldEvent);
         } catch (Exception e) {
            eldEventJson = "";
         }
      } else {
         eldEventJson = "";
      }

      statement.bindText(7, eldEventJson);
      // The auto-reject flag is stored as 1 for true and 0 for false, never NULL.
      statement.bindLong(8, (long) (edits.isAutoReject() ? 1 : 0));
      CarrierEdits original = edits.getOriginal();
      if (original != null) {
         try {
            // A new Gson instance per call. If toJson throws, the empty catch leaves originalJson
            // at its "" default and binding goes on with the remaining column.
            originalJson = new Gson().toJson(original);
         } catch (Exception e) {
         }
      }

      statement.bindText(9, originalJson);
   }

   /**
    * Fills the three codriver columns for type 3: the driver id as a long and both names as text,
    * each NULL when absent.
    */
   private void bindCoDriver(SQLiteStatement statement, CoDriver driver) {
      if (driver.getDriverId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, driver.getDriverId());
      }

      if (driver.getFirstName() == null) {
         statement.bindNull(2);
      } else {
         statement.bindText(2, driver.getFirstName());
      }

      if (driver.getLastName() == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, driver.getLastName());
      }

   }

   /**
    * Fills the 11 contacts columns for type 16. entity_id is bound without a null test because the
    * query wraps it in nullif, so an id of 0 reaches the table as NULL.
    */
   private void bindContact(SQLiteStatement statement, Contact contact) {
      statement.bindLong(1, contact.getEntityId());
      if (contact.getUserId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, contact.getUserId());
      }

      if (contact.getSessionId() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, contact.getSessionId());
      }

      if (contact.getOrgId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, contact.getOrgId());
      }

      if (contact.getUserName() == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, contact.getUserName());
      }

      if (contact.getType() == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, contact.getType());
      }

      if (contact.getActiveFlag() == null) {
         statement.bindNull(7);
      } else {
         statement.bindText(7, contact.getActiveFlag());
      }

      if (contact.getLastReadMessageId() == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, contact.getLastReadMessageId());
      }

      // The current-user flag stays three-valued: null binds NULL, true binds 1 and false binds 0,
      // so the column can tell an unknown flag from false.
      Integer currentUserFlag;
      if (contact.isCurrentUser() == null) {
         currentUserFlag = null;
      } else {
         currentUserFlag = contact.isCurrentUser() ? 1 : 0;
      }

      if (currentUserFlag == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, currentUserFlag);
      }

      if (contact.getEmailMessageTransfer() == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, contact.getEmailMessageTransfer());
      }

      if (contact.getTruckNumberList() == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, contact.getTruckNumberList());
      }

   }

   /**
    * Fills the eight day_summary columns for types 21. Ids, timestamp and the certified flag go in
    * as longs, while the readings JSON, distance driven and its unit go in as text.
    */
   private void bindDaySummary(SQLiteStatement statement, DaySummary summary) {
      if (summary.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, summary.getId());
      }

      if (summary.getOrgId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, summary.getOrgId());
      }

      if (summary.getTimestamp() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, summary.getTimestamp());
      }

      if (summary.getDriverId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, summary.getDriverId());
      }

      // The odometer readings are already JSON text on the entity and are stored as given; no
      // serialization happens in this binder.
      if (summary.getOdometerReadingsJson() == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, summary.getOdometerReadingsJson());
      }

      if (summary.getDistanceDriven() == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, summary.getDistanceDriven());
      }

      if (summary.getDistanceUnit() == null) {
         statement.bindNull(7);
      } else {
         statement.bindText(7, summary.getDistanceUnit());
      }

      if (summary.getLogCertified() == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, summary.getLogCertified());
      }

   }

   /**
    * Fills all 46 eld_event placeholders in column order for types 4 and 20. Ids, sequences,
    * codes, timestamps and the millisecond durations go in as longs. Location names, odometer,
    * engine hours, coordinates and heading go in as text, and distance alone as a double. Every
    * index is bound on each call, so no column can keep a value from a row bound earlier on the
    * same statement.
    */
   private void bindEldEvent(SQLiteStatement statement, EldEvent event) {
      if (event.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, event.getId());
      }

      if (event.getDriverId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, event.getDriverId());
      }

      if (event.getEventId() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, event.getEventId());
      }

      if (event.getCoDriverId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, event.getCoDriverId());
      }

      // The truck_id column is filled from getTruckId.
      if (event.getTruckId() == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, event.getTruckId());
      }

      if (event.getTruckVin() == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, event.getTruckVin());
      }

      // event_sequence at index 7 and eld_sequence at index 34 are separate long columns; swapping
      // their getters would compile and silently store each value in the other column.
      if (event.getEventSequence() == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, event.getEventSequence());
      }

      if (event.getRecordStatus() == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, event.getRecordStatus());
      }

      if (event.getCity() == null) {
         statement.bindNull(9);
      } else {
         statement.bindText(9, event.getCity());
      }

      if (event.getCountry() == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, event.getCountry());
      }

      if (event.getProvState() == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, event.getProvState());
      }

      if (event.getDistanceSinceLastValidCoords() == null) {
         statement.bindNull(12);
      } else {
         statement.bindText(12, event.getDistanceSinceLastValidCoords());
      }

      if (event.getRecordOrigin() == null) {
         statement.bindNull(13);
      } else {
         statement.bindLong(13, event.getRecordOrigin());
      }

      if (event.getEventType() == null) {
         statement.bindNull(14);
      } else {
         statement.bindLong(14, event.getEventType());
      }

      if (event.getEventCode() == null) {
         statement.bindNull(15);
      } else {
         statement.bindLong(15, event.getEventCode());
      }

      if (event.getTimestamp() == null) {
         statement.bindNull(16);
      } else {
         statement.bindLong(16, event.getTimestamp());
      }

      // Total miles and engine hours are bound as text, so their exact string form is stored.
      // Numeric comparison of them in SQL then depends on the column affinity SQLite applies.
      if (event.getTotalVehicleMiles() == null) {
         statement.bindNull(17);
      } else {
         statement.bindText(17, event.getTotalVehicleMiles());
      }

      if (event.getTotalEngineHours() == null) {
         statement.bindNull(18);
      } else {
         statement.bindText(18, event.getTotalEngineHours());
      }

      if (event.getLatitude() == null) {
         statement.bindNull(19);
      } else {
         statement.bindText(19, event.getLatitude());
      }

      if (event.getLongitude() == null) {
         statement.bindNull(20);
      } else {
         statement.bindText(20, event.getLongitude());
      }

      if (event.getLatitudePhone() == null) {
         statement.bindNull(21);
      } else {
         statement.bindText(21, event.getLatitudePhone());
      }

      if (event.getLongitudePhone() == null) {
         statement.bindNull(22);
      } else {
         statement.bindText(22, event.getLongitudePhone());
      }

      if (event.getLocationDescription() == null) {
         statement.bindNull(23);
      } else {
         statement.bindText(23, event.getLocationDescription());
      }

      if (event.getMalfunctionDiagnosticCode() == null) {
         statement.bindNull(24);
      } else {
         statement.bindText(24, event.getMalfunctionDiagnosticCode());
      }

      if (event.getComment() == null) {
         statement.bindNull(25);
      } else {
         statement.bindText(25, event.getComment());
      }

      if (event.getDriverCertified() == null) {
         statement.bindNull(26);
      } else {
         statement.bindLong(26, event.getDriverCertified());
      }

      // shipping_json here and trailer_json at index 30 already hold JSON strings on the entity
      // and are stored without conversion.
      if (event.getShippingJson() == null) {
         statement.bindNull(27);
      } else {
         statement.bindText(27, event.getShippingJson());
      }

      if (event.getOrgId() == null) {
         statement.bindNull(28);
      } else {
         statement.bindLong(28, event.getOrgId());
      }

      if (event.getCertifiedDate() == null) {
         statement.bindNull(29);
      } else {
         statement.bindText(29, event.getCertifiedDate());
      }

      if (event.getTrailerJson() == null) {
         statement.bindNull(30);
      } else {
         statement.bindText(30, event.getTrailerJson());
      }

      if (event.getEldSerialNumber() == null) {
         statement.bindNull(31);
      } else {
         statement.bindText(31, event.getEldSerialNumber());
      }

      if (event.getDeleteTime() == null) {
         statement.bindNull(32);
      } else {
         statement.bindLong(32, event.getDeleteTime());
      }

      if (event.getTruckNumber() == null) {
         statement.bindNull(33);
      } else {
         statement.bindText(33, event.getTruckNumber());
      }

      if (event.getEldSequence() == null) {
         statement.bindNull(34);
      } else {
         statement.bindLong(34, event.getEldSequence());
      }

      if (event.getRejectedDrivers() == null) {
         statement.bindNull(35);
      } else {
         statement.bindText(35, event.getRejectedDrivers());
      }

      // The parent column is filled from getParentEventSequence, a long that ties this event to
      // the sequence of its parent event.
      if (event.getParentEventSequence() == null) {
         statement.bindNull(36);
      } else {
         statement.bindLong(36, event.getParentEventSequence());
      }

      if (event.getEcmVin() == null) {
         statement.bindNull(37);
      } else {
         statement.bindText(37, event.getEcmVin());
      }

      if (event.getWorkshiftBeginning() == null) {
         statement.bindNull(38);
      } else {
         statement.bindLong(38, event.getWorkshiftBeginning());
      }

      if (event.getWorkshiftEnd() == null) {
         statement.bindNull(39);
      } else {
         statement.bindLong(39, event.getWorkshiftEnd());
      }

      if (event.getLoggedInOffDutyMs() == null) {
         statement.bindNull(40);
      } else {
         statement.bindLong(40, event.getLoggedInOffDutyMs());
      }

      if (event.getLoggedInOnDutyMs() == null) {
         statement.bindNull(41);
      } else {
         statement.bindLong(41, event.getLoggedInOnDutyMs());
      }

      if (event.getOffDutyTimeDeferredMs() == null) {
         statement.bindNull(42);
      } else {
         statement.bindLong(42, event.getOffDutyTimeDeferredMs());
      }

      if (event.getDuration() == null) {
         statement.bindNull(43);
      } else {
         statement.bindLong(43, event.getDuration());
      }

      if (event.getEditorUserId() == null) {
         statement.bindNull(44);
      } else {
         statement.bindLong(44, event.getEditorUserId());
      }

      // distance is the only floating-point column in this table; bindDouble keeps a fractional
      // value such as 12.5 exactly as the double holds it.
      if (event.getDistance() == null) {
         statement.bindNull(45);
      } else {
         statement.bindDouble(45, event.getDistance());
      }

      if (event.getHeading() == null) {
         statement.bindNull(46);
      } else {
         statement.bindText(46, event.getHeading());
      }

   }

   /**
    * Fills the 24 ifta columns for types 9 and 25. Ids, dates and the odometer go in as longs,
    * while volume, price and price per unit go in as doubles. Units, codes, coordinates, vendor,
    * fuel type, receipt image, truck number and the receipt-valid flag go in as text.
    */
   private void bindIfta(SQLiteStatement statement, Ifta ifta) {
      if (ifta.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, ifta.getId());
      }

      if (ifta.getPurchaseId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, ifta.getPurchaseId());
      }

      if (ifta.getDriverId() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, ifta.getDriverId());
      }

      if (ifta.getTruckId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, ifta.getTruckId());
      }

      if (ifta.getOrgId() == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, ifta.getOrgId());
      }

      if (ifta.getCreateDate() == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, ifta.getCreateDate());
      }

      if (ifta.getPurchaseDate() == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, ifta.getPurchaseDate());
      }

      if (ifta.getOdometer() == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, ifta.getOdometer());
      }

      if (ifta.getDistanceUnit() == null) {
         statement.bindNull(9);
      } else {
         statement.bindText(9, ifta.getDistanceUnit());
      }

      if (ifta.getCountryCode() == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, ifta.getCountryCode());
      }

      if (ifta.getProvStateCode() == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, ifta.getProvStateCode());
      }

      if (ifta.getLatitude() == null) {
         statement.bindNull(12);
      } else {
         statement.bindText(12, ifta.getLatitude());
      }

      if (ifta.getLongitude() == null) {
         statement.bindNull(13);
      } else {
         statement.bindText(13, ifta.getLongitude());
      }

      if (ifta.getVendorName() == null) {
         statement.bindNull(14);
      } else {
         statement.bindText(14, ifta.getVendorName());
      }

      if (ifta.getFuelType() == null) {
         statement.bindNull(15);
      } else {
         statement.bindText(15, ifta.getFuelType());
      }

      if (ifta.getVolume() == null) {
         statement.bindNull(16);
      } else {
         statement.bindDouble(16, ifta.getVolume());
      }

      if (ifta.getVolumeUnit() == null) {
         statement.bindNull(17);
      } else {
         statement.bindText(17, ifta.getVolumeUnit());
      }

      if (ifta.getPrice() == null) {
         statement.bindNull(18);
      } else {
         statement.bindDouble(18, ifta.getPrice());
      }

      if (ifta.getCurrency() == null) {
         statement.bindNull(19);
      } else {
         statement.bindText(19, ifta.getCurrency());
      }

      // price_per_unit is stored as the entity provides it and is not derived from price and
      // volume here. A purchase of 100.0 units for 350.0 keeps whatever per-unit value the object
      // carried, even if it differs from 3.5.
      if (ifta.getPricePerUnit() == null) {
         statement.bindNull(20);
      } else {
         statement.bindDouble(20, ifta.getPricePerUnit());
      }

      if (ifta.getReceiptImage() == null) {
         statement.bindNull(21);
      } else {
         statement.bindText(21, ifta.getReceiptImage());
      }

      if (ifta.getPurchaseDateUtc() == null) {
         statement.bindNull(22);
      } else {
         statement.bindLong(22, ifta.getPurchaseDateUtc());
      }

      if (ifta.getTruckNumber() == null) {
         statement.bindNull(23);
      } else {
         statement.bindText(23, ifta.getTruckNumber());
      }

      // is_valid_receipt is bound as text, so the stored value is whatever string the entity holds
      // rather than a 0 or 1.
      if (ifta.getValidReceipt() == null) {
         statement.bindNull(24);
      } else {
         statement.bindText(24, ifta.getValidReceipt());
      }

   }

   /**
    * Fills the 15 inspection_report columns for types 11 and 24. Ids and the timestamp go in as
    * longs, and the odometer, unit, trailer, location, comment, defects JSON and trailer license
    * go in as text. The safe-to-drive character is bound as its numeric code, and the image id
    * list is serialized to JSON.
    */
   private void bindInspectionReport(SQLiteStatement statement, InspectionReport report) {
      if (report.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, report.getId());
      }

      if (report.getOrgId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, report.getOrgId());
      }

      if (report.getReportId() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, report.getReportId());
      }

      if (report.getDriverId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, report.getDriverId());
      }

      if (report.getTimestamp() == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, report.getTimestamp());
      }

      // The truck_id column is filled from getTruckId.
      if (report.getTruckId() == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, report.getTruckId());
      }

      if (report.getOdometer() == null) {
         statement.bindNull(7);
      } else {
         statement.bindText(7, report.getOdometer());
      }

      if (report.getOdometerUnit() == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, report.getOdometerUnit());
      }

      if (report.getTrailerNumber() == null) {
         statement.bindNull(9);
      } else {
         statement.bindText(9, report.getTrailerNumber());
      }

      if (report.getLocationDescription() == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, report.getLocationDescription());
      }

      if (report.getComment() == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, report.getComment());
      }

      // The safe-to-drive value is a Character stored as its numeric code: a character such as 'A'
      // is bound as 65, so reading it back needs the reverse conversion.
      if (report.getVehicleIsSafeToDrive() == null) {
         statement.bindNull(12);
      } else {
         statement.bindLong(12, report.getVehicleIsSafeToDrive().charValue());
      }

      if (report.getDefectsJson() == null) {
         statement.bindNull(13);
      } else {
         statement.bindText(13, report.getDefectsJson());
      }

      if (report.getTrailerLicense() == null) {
         statement.bindNull(14);
      } else {
         statement.bindText(14, report.getTrailerLicense());
      }

      // A null image list becomes the literal "[]", so the column holds an empty JSON array rather
      // than NULL. A non-null list is serialized by Gson; a list of two numeric ids, for example,
      // becomes text like [3,7].
      List imageIds = report.getImageIds();
      String imageIdsJson;
      if (imageIds != null) {
         imageIdsJson = new Gson().toJson(imageIds);
      } else {
         imageIdsJson = "[]";
      }

      if (imageIdsJson == null) {
         statement.bindNull(15);
      } else {
         statement.bindText(15, imageIdsJson);
      }

   }

   /**
    * Fills the 41 messages columns for type 18. The message's own fields take indexes 1 to 23. The
    * nested sender user is flattened into 24 to 32 and the nested attachment into 33 to 41,
    * matching the message_user_ and message_attachment_ column prefixes in the query.
    */
   private void bindMessage(SQLiteStatement statement, Message message) {
      // entity_id is bound unconditionally because the query wraps it in nullif; a message that
      // still has id 0 is inserted with a NULL id.
      statement.bindLong(1, message.getEntityId());
      if (message.getMessageId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, message.getMessageId());
      }

      if (message.getMessage() == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, message.getMessage());
      }

      if (message.getMessageType() == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, message.getMessageType());
      }

      if (message.getUserId() == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, message.getUserId());
      }

      if (message.getSessionId() == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, message.getSessionId());
      }

      if (message.getOrgId() == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, message.getOrgId());
      }

      if (message.getMessagingProviderId() == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, message.getMessagingProviderId());
      }

      if (message.getRefId() == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, message.getRefId());
      }

      if (message.getInstructionCategory() == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, message.getInstructionCategory());
      }

      if (message.getInstructionType() == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, message.getInstructionType());
      }

      if (message.getInstructionPerformed() == null) {
         statement.bindNull(12);
      } else {
         statement.bindText(12, message.getInstructionPerformed());
      }

      if (message.getCreateDate() == null) {
         statement.bindNull(13);
      } else {
         statement.bindLong(13, message.getCreateDate());
      }

      if (message.getPerformedDate() == null) {
         statement.bindNull(14);
      } else {
         statement.bindLong(14, message.getPerformedDate());
      }

      if (message.getTruckNumber() == null) {
         statement.bindNull(15);
      } else {
         statement.bindText(15, message.getTruckNumber());
      }

      if (message.getLat() == null) {
         statement.bindNull(16);
      } else {
         statement.bindText(16, message.getLat());
      }

      if (message.getLng() == null) {
         statement.bindNull(17);
      } else {
         statement.bindText(17, message.getLng());
      }

      if (message.getParentMessageId() == null) {
         statement.bindNull(18);
      } else {
         statement.bindText(18, message.getParentMessageId());
      }

      if (message.getInstructionSync() == null) {
         statement.bindNull(19);
      } else {
         statement.bindLong(19, message.getInstructionSync());
      }

      // The session and organization DTO columns take text straight from the getters, so they hold
      // whatever serialized form the Message already carries.
      if (message.getMessageSessionDTO() == null) {
         statement.bindNull(20);
      } else {
         statement.bindText(20, message.getMessageSessionDTO());
      }

      if (message.getUserName() == null) {
         statement.bindNull(21);
      } else {
         statement.bindText(21, message.getUserName());
      }

      if (message.getOrganizationDTO() == null) {
         statement.bindNull(22);
      } else {
         statement.bindText(22, message.getOrganizationDTO());
      }

      if (message.getDocumentType() == null) {
         statement.bindNull(23);
      } else {
         statement.bindText(23, message.getDocumentType());
      }

      // When the user object is present, each of its nine fields is bound on its own, with null
      // fields as NULL. When it is missing, the else branch NULLs all nine indexes.
      User user = message.getUserDTO();
      if (user != null) {
         if (user.getUserId() == null) {
            statement.bindNull(24);
         } else {
            // The id is converted with intValue and then widened to long, so the stored number is
            // its int value. The organization id and master reference id below follow the same
            // path.
            statement.bindLong(24, (long)user.getUserId().intValue());
         }

         if (user.getFirstName() == null) {
            statement.bindNull(25);
         } else {
            statement.bindText(25, user.getFirstName());
         }

         if (user.getLastName() == null) {
            statement.bindNull(26);
         } else {
            statement.bindText(26, user.getLastName());
         }

         if (user.getFullName() == null) {
            statement.bindNull(27);
         } else {
            statement.bindText(27, user.getFullName());
         }

         if (user.getLoginName() == null) {
            statement.bindNull(28);
         } else {
            statement.bindText(28, user.getLoginName());
         }

         if (user.getActiveInd() == null) {
            statement.bindNull(29);
         } else {
            statement.bindText(29, user.getActiveInd());
         }

         if (user.getOrganizationId() == null) {
            statement.bindNull(30);
         } else {
            statement.bindLong(30, (long)user.getOrganizationId().intValue());
         }

         if (user.getUserType() == null) {
            statement.bindNull(31);
         } else {
            statement.bindText(31, user.getUserType());
         }

         if (user.getMasterDBRefId() == null) {
            statement.bindNull(32);
         } else {
            statement.bindLong(32, (long)user.getMasterDBRefId().intValue());
         }
      } else {
         // Every placeholder in the user block gets an explicit NULL, so a statement reused for
         // several messages cannot keep sender values bound for an earlier message.
         statement.bindNull(24);
         statement.bindNull(25);
         statement.bindNull(26);
         statement.bindNull(27);
         statement.bindNull(28);
         statement.bindNull(29);
         statement.bindNull(30);
         statement.bindNull(31);
         statement.bindNull(32);
      }

      // Attachment fields, including its latitude and longitude as text, fill indexes 33 to 41
      // under the same present-or-NULL rule as the user block.
      MessageAttachment attachment = message.getMessageAttachment();
      if (attachment != null) {
         if (attachment.getSrc() == null) {
            statement.bindNull(33);
         } else {
            statement.bindText(33, attachment.getSrc());
         }

         if (attachment.getThumbnailSrc() == null) {
            statement.bindNull(34);
         } else {
            statement.bindText(34, attachment.getThumbnailSrc());
         }

         if (attachment.getOriginalFileName() == null) {
            statement.bindNull(35);
         } else {
            statement.bindText(35, attachment.getOriginalFileName());
         }

         if (attachment.getUploadedFileName() == null) {
            statement.bindNull(36);
         } else {
            statement.bindText(36, attachment.getUploadedFileName());
         }

         if (attachment.getThumbnailFileName() == null) {
            statement.bindNull(37);
         } else {
            statement.bindText(37, attachment.getThumbnailFileName());
         }

         if (attachment.getLatitude() == null) {
            statement.bindNull(38);
         } else {
            statement.bindText(38, attachment.getLatitude());
         }

         if (attachment.getLongitude() == null) {
            statement.bindNull(39);
         } else {
            statement.bindText(39, attachment.getLongitude());
         }

         if (attachment.getTripId() == null) {
            statement.bindNull(40);
         } else {
            statement.bindText(40, attachment.getTripId());
         }

         if (attachment.getTripDocumentId() == null) {
            statement.bindNull(41);
         } else {
            statement.bindText(41, attachment.getTripDocumentId());
         }
      } else {
         // Nine NULLs for the nine attachment columns; this count has to change together with the
         // attachment columns listed in the query.
         statement.bindNull(33);
         statement.bindNull(34);
         statement.bindNull(35);
         statement.bindNull(36);
         statement.bindNull(37);
         statement.bindNull(38);
         statement.bindNull(39);
         statement.bindNull(40);
         statement.bindNull(41);
      }

   }

   /**
    * Fills the 11 participants columns for type 17. entity_id, session_id and user_id are bound
    * directly as longs with no NULL path; entity_id still passes through nullif in the SQL, so 0
    * becomes NULL there.
    */
   private void bindParticipantsSession(SQLiteStatement statement, ParticipantsSession participant) {
      statement.bindLong(1, participant.getEntityId());
      statement.bindLong(2, participant.getSessionId());
      statement.bindLong(3, participant.getUserId());
      if (participant.getOrgId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, participant.getOrgId());
      }

      if (participant.getUserName() == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, participant.getUserName());
      }

      if (participant.getType() == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, participant.getType());
      }

      if (participant.getActiveFlag() == null) {
         statement.bindNull(7);
      } else {
         statement.bindText(7, participant.getActiveFlag());
      }

      if (participant.getLastReadMessageId() == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, participant.getLastReadMessageId());
      }

      // Same three-valued conversion as for contacts: a null flag binds NULL, true binds 1 and
      // false binds 0.
      Boolean isCurrentUser = participant.getIsCurrentUser();
      Integer currentUserFlag;
      if (isCurrentUser != null) {
         if (isCurrentUser) {
            currentUserFlag = 1;
         } else {
            currentUserFlag = 0;
         }
      } else {
         currentUserFlag = null;
      }

      if (currentUserFlag == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, currentUserFlag);
      }

      if (participant.getEmailMessageTransfer() == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, participant.getEmailMessageTransfer());
      }

      if (participant.getTruckNumberList() == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, participant.getTruckNumberList());
      }

   }

   /**
    * Fills the seven queue columns for types 1, 5, 10, 12, 26 and every unlisted type. Ids, dates
    * and sequences go in as longs, and the action type and JSON payload as text, each NULL when
    * absent.
    */
   private void bindQueue(SQLiteStatement statement, Queue queue) {
      if (queue.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, queue.getId().longValue());
      }

      if (queue.getCreateDate() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, queue.getCreateDate());
      }

      if (queue.getEldSequence() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, queue.getEldSequence());
      }

      if (queue.getActionType() == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, queue.getActionType());
      }

      // The JSON payload is stored exactly as the Queue object holds it; this binder does no
      // serialization.
      if (queue.getJson() == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, queue.getJson());
      }

      if (queue.getEventSequence() == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, queue.getEventSequence());
      }

      // The parent column is filled from getParentSequence, bound as a long or NULL when there is
      // none.
      if (queue.getParentSequence() == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, queue.getParentSequence());
      }

   }

   /**
    * Fills the 27 sessions columns for type 15. Indexes 1 to 21 come from the session itself, and
    * 22 to 27 from its nested current-user object or from NULLs when that object is missing.
    * entity_id is bound unconditionally because the query maps 0 to NULL.
    */
   private void bindSession(SQLiteStatement statement, Session session) {
      statement.bindLong(1, session.getEntityId());
      if (session.getSessionId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, session.getSessionId());
      }

      if (session.getSessionName() == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, session.getSessionName());
      }

      if (session.getOrgId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, session.getOrgId());
      }

      if (session.getUserId() == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, session.getUserId());
      }

      if (session.getDepartmentId() == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, session.getDepartmentId());
      }

      if (session.getCreateDate() == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, session.getCreateDate());
      }

      if (session.getLastSessionMessage() == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, session.getLastSessionMessage());
      }

      if (session.getLastSessionMessageDate() == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, session.getLastSessionMessageDate());
      }

      if (session.getOwner() == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, session.getOwner());
      }

      if (session.getUnreadMessages() == null) {
         statement.bindNull(11);
      } else {
         statement.bindLong(11, session.getUnreadMessages());
      }

      if (session.getRefSessionId() == null) {
         statement.bindNull(12);
      } else {
         statement.bindText(12, session.getRefSessionId());
      }

      if (session.getLastMessageTEId() == null) {
         statement.bindNull(13);
      } else {
         statement.bindText(13, session.getLastMessageTEId());
      }

      if (session.getClientUpdateDate() == null) {
         statement.bindNull(14);
      } else {
         statement.bindLong(14, session.getClientUpdateDate());
      }

      if (session.getUpdateDate() == null) {
         statement.bindNull(15);
      } else {
         statement.bindLong(15, session.getUpdateDate());
      }

      // The adviser and archive flags are bound as text. The initiator flag below is converted to
      // 1 or 0, and the forum flag is bound as a number, so the four flag columns do not share one
      // encoding.
      if (session.isTEAdviserSession() == null) {
         statement.bindNull(16);
      } else {
         statement.bindText(16, session.isTEAdviserSession());
      }

      if (session.isArchive() == null) {
         statement.bindNull(17);
      } else {
         statement.bindText(17, session.isArchive());
      }

      if (session.getOwnerFullName() == null) {
         statement.bindNull(18);
      } else {
         statement.bindText(18, session.getOwnerFullName());
      }

      // Three-valued initiator flag: null binds NULL, true binds 1 and false binds 0.
      Integer initiatorFlag;
      if (session.isDriverIsSessionInitiator() == null) {
         initiatorFlag = null;
      } else {
         initiatorFlag = session.isDriverIsSessionInitiator() ? 1 : 0;
      }

      if (initiatorFlag == null) {
         statement.bindNull(19);
      } else {
         statement.bindLong(19, initiatorFlag);
      }

      if (session.isForum() == null) {
         statement.bindNull(20);
      } else {
         statement.bindLong(20, session.isForum());
      }

      if (session.getUpdateFromServerDate() == null) {
         statement.bindNull(21);
      } else {
         statement.bindLong(21, session.getUpdateFromServerDate());
      }

      // The current-user fields are read directly from the object. The four ids share the idValue
      // variable and the two text fields share textValue, bound in order to indexes 22 to 27.
      SessionCurrentUser currentUser = session.getCurrentUserMessageSessionActionDTO();
      if (currentUser != null) {
         Long idValue = currentUser.sessionId;
         if (idValue == null) {
            statement.bindNull(22);
         } else {
            statement.bindLong(22, idValue);
         }

         idValue = currentUser.userId;
         if (idValue == null) {
            statement.bindNull(23);
         } else {
            statement.bindLong(23, idValue);
         }

         idValue = currentUser.orgId;
         if (idValue == null) {
            statement.bindNull(24);
         } else {
            statement.bindLong(24, idValue);
         }

         idValue = currentUser.lastReadMessageId;
         if (idValue == null) {
            statement.bindNull(25);
         } else {
            statement.bindLong(25, idValue);
         }

         String textValue = currentUser.isImportant;
         if (textValue == null) {
            statement.bindNull(26);
         } else {
            statement.bindText(26, textValue);
         }

         textValue = currentUser.emailMessageTransfer;
         if (textValue == null) {
            statement.bindNull(27);
         } else {
            statement.bindText(27, textValue);
         }

      } else {
         // Six NULLs cover indexes 22 to 27 when there is no current-user object, keeping the
         // placeholder count at 27 on every call.
         statement.bindNull(22);
         statement.bindNull(23);
         statement.bindNull(24);
         statement.bindNull(25);
         statement.bindNull(26);
         statement.bindNull(27);
      }

   }

   /**
    * Room calls this for each entity after preparing the statement from createQuery. It casts the
    * entity to the class its statementType expects and fills every placeholder, so an object of
    * another class makes the cast throw ClassCastException before anything is bound. Most types
    * delegate to a private helper; state flags, settings, event sequences and load board rows are
    * bound inline here.
    */
   @Override
   public void bind(SQLiteStatement statement, Object entity) {
      switch (this.statementType) {
         case 0:
            bindBorderCrossingEvent(statement, (BorderCrossingEvent)entity);
            return;
         case 1:
            bindQueue(statement, (Queue)entity);
            return;
         case 2:
            bindCarrierEdits(statement, (CarrierEdits)entity);
            return;
         case 3:
            bindCoDriver(statement, (CoDriver)entity);
            return;
         case 4:
            bindEldEvent(statement, (EldEvent)entity);
            return;
         case 5:
            bindQueue(statement, (Queue)entity);
            return;
         case 6:
            // The flag name is bound as text and the value through intValue widened to long, so
            // the column holds the flag's int value or NULL.
            StateFlag stateFlag = (StateFlag)entity;
            if (stateFlag.getFlag() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, stateFlag.getFlag());
            }

            if (stateFlag.getValue() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, stateFlag.getValue().intValue());
            }

            return;
         case 7:
            // Both the field name and its value are bound as text, each NULL when absent; type 27
            // repeats this branch.
            Settings settings = (Settings)entity;
            if (settings.getField() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, settings.getField());
            }

            if (settings.getValue() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, settings.getValue());
            }

            return;
         case 8:
            // Id, driver id and sequence are all bound as longs, each NULL when absent, matching
            // the three event_sequence columns.
            EventSequence sequence = (EventSequence)entity;
            if (sequence.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, sequence.getId());
            }

            if (sequence.getDriverId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, sequence.getDriverId());
            }

            if (sequence.getSequence() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, sequence.getSequence());
            }

            return;
         case 9:
            bindIfta(statement, (Ifta)entity);
            return;
         case 10:
            bindQueue(statement, (Queue)entity);
            return;
         case 11:
            bindInspectionReport(statement, (InspectionReport)entity);
            return;
         case 12:
            bindQueue(statement, (Queue)entity);
            return;
         case 13:
            // Binds the 19 load_board columns in query order. Ids, dates, length, weight, initial
            // distance and initial rate go in as longs, and the remaining fields as text, apart
            // from the dead-head origin at index 5.
            LoadBoard board = (LoadBoard)entity;
            if (board.getLoadId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, board.getLoadId());
            }

            if (board.getUpdateDate() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, board.getUpdateDate());
            }

            if (board.getCreateDate() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, board.getCreateDate());
            }

            if (board.getComments() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, board.getComments());
            }

            // Bound without a null check, as a double.
            statement.bindDouble(5, board.getDeadHeadOrigin());
            if (board.getLength() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, board.getLength());
            }

            if (board.getTemperatureIn() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, board.getTemperatureIn());
            }

            if (board.getWeight() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, board.getWeight());
            }

            if (board.getInitialDistance() == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, board.getInitialDistance());
            }

            if (board.getFp() == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, board.getFp());
            }

            // The stop and offer lists are stored as text the entity already holds; no JSON
            // conversion happens here.
            if (board.getLoadStopDTOList() == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, board.getLoadStopDTOList());
            }

            if (board.getOfferDTOList() == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, board.getOfferDTOList());
            }

            if (board.getInitRate() == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, board.getInitRate());
            }

            if (board.getPhone() == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, board.getPhone());
            }

            // covered, vehicle type, contacts, email and status at indexes 15 to 19 are all text,
            // each NULL when absent.
            if (board.getCovered() == null) {
               statement.bindNull(15);
            } else {
               statement.bindText(15, board.getCovered());
            }

            if (board.getVehicleType() == null) {
               statement.bindNull(16);
            } else {
               statement.bindText(16, board.getVehicleType());
            }

            if (board.getContacts() == null) {
               statement.bindNull(17);
            } else {
               statement.bindText(17, board.getContacts());
            }

            if (board.getEmail() == null) {
               statement.bindNull(18);
            } else {
               statement.bindText(18, board.getEmail());
            }

            if (board.getStatus() == null) {
               statement.bindNull(19);
            } else {
               statement.bindText(19, board.getStatus());
            }

            return;
         case 14:
            bindUnsentMessage(statement, (UnsentMessageModel)entity);
            return;
         case 15:
            bindSession(statement, (Session)entity);
            return;
         case 16:
            bindContact(statement, (Contact)entity);
            return;
         case 17:
            bindParticipantsSession(statement, (ParticipantsSession)entity);
            return;
         case 18:
            bindMessage(statement, (Message)entity);
            return;
         case 19:
            bindTruck(statement, (Truck)entity);
            return;
         case 20:
            bindEldEvent(statement, (EldEvent)entity);
            return;
         case 21:
            bindDaySummary(statement, (DaySummary)entity);
            return;
         case 22:
            bindSignalHistory(statement, (SignalHistory)entity);
            return;
         case 23:
            bindBorderCrossingEvent(statement, (BorderCrossingEvent)entity);
            return;
         case 24:
            bindInspectionReport(statement, (InspectionReport)entity);
            return;
         case 25:
            bindIfta(statement, (Ifta)entity);
            return;
         case 26:
            bindQueue(statement, (Queue)entity);
            return;
         case 27:
            // Same binding as type 7: field and value as text, NULL when absent.
            Settings setting = (Settings)entity;
            if (setting.getField() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, setting.getField());
            }

            if (setting.getValue() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, setting.getValue());
            }

            return;
         case 28:
            // Type 28 goes through bindSignalHistoryCopy, which writes the same 22 values in the
            // same order as bindSignalHistory.
            bindSignalHistoryCopy(statement, (SignalHistory)entity);
            return;
         // Any other number, such as 29 or -1, is treated as a queue insert, matching the default
         // branch of createQuery.
         default:
            bindQueue(statement, (Queue)entity);
      }
   }

   /**
    * Fills the 22 signal_history columns for type 22. Ids, driver ids, timestamp and truck id go
    * in as longs. Coordinates, VIN, state code, location, odometer, speed and engine hours go in
    * as text, and the fuel, temperature and exhaust fluid readings go in as doubles.
    */
   private void bindSignalHistory(SQLiteStatement statement, SignalHistory history) {
      if (history.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, history.getId());
      }

      if (history.getOrgId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, history.getOrgId());
      }

      // The two driver ids go to separate columns: the first to index 3 and the second to index 4,
      // each NULL when absent.
      if (history.getDriverId1() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, history.getDriverId1());
      }

      if (history.getDriverId2() == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, history.getDriverId2());
      }

      if (history.getLatitude() == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, history.getLatitude());
      }

      if (history.getLongitude() == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, history.getLongitude());
      }

      if (history.getLatitudePhone() == null) {
         statement.bindNull(7);
      } else {
         statement.bindText(7, history.getLatitudePhone());
      }

      if (history.getLongitudePhone() == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, history.getLongitudePhone());
      }

      if (history.getTimestamp() == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, history.getTimestamp());
      }

      if (history.getVin() == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, history.getVin());
      }

      if (history.getStateCode() == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, history.getStateCode());
      }

      if (history.getTruckId() == null) {
         statement.bindNull(12);
      } else {
         statement.bindLong(12, history.getTruckId());
      }

      if (history.getLocationDescription() == null) {
         statement.bindNull(13);
      } else {
         statement.bindText(13, history.getLocationDescription());
      }

      if (history.getOdometer() == null) {
         statement.bindNull(14);
      } else {
         statement.bindText(14, history.getOdometer());
      }

      if (history.getSpeed() == null) {
         statement.bindNull(15);
      } else {
         statement.bindText(15, history.getSpeed());
      }

      if (history.getTotalEngineHours() == null) {
         statement.bindNull(16);
      } else {
         statement.bindText(16, history.getTotalEngineHours());
      }

      // The six sensor readings from index 17 on are doubles, so fractional values such as 42.75
      // are kept rather than rounded.
      if (history.getFuelConsumption() == null) {
         statement.bindNull(17);
      } else {
         statement.bindDouble(17, history.getFuelConsumption());
      }

      if (history.getFuelLevelTank1() == null) {
         statement.bindNull(18);
      } else {
         statement.bindDouble(18, history.getFuelLevelTank1());
      }

      if (history.getFuelLevelTank2() == null) {
         statement.bindNull(19);
      } else {
         statement.bindDouble(19, history.getFuelLevelTank2());
      }

      if (history.getEngineCoolantTemperature() == null) {
         statement.bindNull(20);
      } else {
         statement.bindDouble(20, history.getEngineCoolantTemperature());
      }

      if (history.getOilTemperature() == null) {
         statement.bindNull(21);
      } else {
         statement.bindDouble(21, history.getOilTemperature());
      }

      if (history.getDieselExhaustFluid() == null) {
         statement.bindNull(22);
      } else {
         statement.bindDouble(22, history.getDieselExhaustFluid());
      }

   }

   /**
    * Binds the same 22 signal_history columns as bindSignalHistory, field for field, and is used
    * for type 28. Any change to that table's columns has to be made in both helpers.
    */
   private void bindSignalHistoryCopy(SQLiteStatement statement, SignalHistory history) {
      if (history.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, history.getId());
      }

      if (history.getOrgId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, history.getOrgId());
      }

      if (history.getDriverId1() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, history.getDriverId1());
      }

      if (history.getDriverId2() == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, history.getDriverId2());
      }

      if (history.getLatitude() == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, history.getLatitude());
      }

      if (history.getLongitude() == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, history.getLongitude());
      }

      if (history.getLatitudePhone() == null) {
         statement.bindNull(7);
      } else {
         statement.bindText(7, history.getLatitudePhone());
      }

      if (history.getLongitudePhone() == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, history.getLongitudePhone());
      }

      if (history.getTimestamp() == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, history.getTimestamp());
      }

      if (history.getVin() == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, history.getVin());
      }

      if (history.getStateCode() == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, history.getStateCode());
      }

      if (history.getTruckId() == null) {
         statement.bindNull(12);
      } else {
         statement.bindLong(12, history.getTruckId());
      }

      if (history.getLocationDescription() == null) {
         statement.bindNull(13);
      } else {
         statement.bindText(13, history.getLocationDescription());
      }

      if (history.getOdometer() == null) {
         statement.bindNull(14);
      } else {
         statement.bindText(14, history.getOdometer());
      }

      if (history.getSpeed() == null) {
         statement.bindNull(15);
      } else {
         statement.bindText(15, history.getSpeed());
      }

      if (history.getTotalEngineHours() == null) {
         statement.bindNull(16);
      } else {
         statement.bindText(16, history.getTotalEngineHours());
      }

      if (history.getFuelConsumption() == null) {
         statement.bindNull(17);
      } else {
         statement.bindDouble(17, history.getFuelConsumption());
      }

      if (history.getFuelLevelTank1() == null) {
         statement.bindNull(18);
      } else {
         statement.bindDouble(18, history.getFuelLevelTank1());
      }

      if (history.getFuelLevelTank2() == null) {
         statement.bindNull(19);
      } else {
         statement.bindDouble(19, history.getFuelLevelTank2());
      }

      if (history.getEngineCoolantTemperature() == null) {
         statement.bindNull(20);
      } else {
         statement.bindDouble(20, history.getEngineCoolantTemperature());
      }

      if (history.getOilTemperature() == null) {
         statement.bindNull(21);
      } else {
         statement.bindDouble(21, history.getOilTemperature());
      }

      if (history.getDieselExhaustFluid() == null) {
         statement.bindNull(22);
      } else {
         statement.bindDouble(22, history.getDieselExhaustFluid());
      }

   }

   /**
    * Fills the 31 truck columns for type 19, with truck_id taken from getTruckIdentifier. Text
    * covers number, VIN, plate, make, model, year, tare, serial numbers, fuel type, status,
    * province, the allow flags and device address. The remaining numeric settings go in as longs,
    * and the fifth-wheel character as its numeric code.
    */
   private void bindTruck(SQLiteStatement statement, Truck truck) {
      if (truck.getTruckIdentifier() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, truck.getTruckIdentifier());
      }

      if (truck.getTruckNumber() == null) {
         statement.bindNull(2);
      } else {
         statement.bindText(2, truck.getTruckNumber());
      }

      if (truck.getOrgId() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, truck.getOrgId());
      }

      if (truck.getVin() == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, truck.getVin());
      }

      if (truck.getLicensePlate() == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, truck.getLicensePlate());
      }

      if (truck.getMake() == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, truck.getMake());
      }

      if (truck.getModel() == null) {
         statement.bindNull(7);
      } else {
         statement.bindText(7, truck.getModel());
      }

      if (truck.getModelYear() == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, truck.getModelYear());
      }

      if (truck.getTare() == null) {
         statement.bindNull(9);
      } else {
         statement.bindText(9, truck.getTare());
      }

      // The fifth-wheel value is a Character bound as its numeric code, so a character such as 'A'
      // is stored as 65.
      if (truck.getFifthWheel() == null) {
         statement.bindNull(10);
      } else {
         statement.bindLong(10, (long)truck.getFifthWheel().charValue());
      }

      if (truck.getEldSerialNumber() == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, truck.getEldSerialNumber());
      }

      if (truck.getFuelType() == null) {
         statement.bindNull(12);
      } else {
         statement.bindText(12, truck.getFuelType());
      }

      if (truck.getStatus() == null) {
         statement.bindNull(13);
      } else {
         statement.bindText(13, truck.getStatus());
      }

      if (truck.getLicenseStateProvince() == null) {
         statement.bindNull(14);
      } else {
         statement.bindText(14, truck.getLicenseStateProvince());
      }

      // The odometer offset and the stop distance and speed settings go through intValue before
      // widening, so each stored number is the int value of its getter's result.
      if (truck.getOdometerOffset() == null) {
         statement.bindNull(15);
      } else {
         statement.bindLong(15, (long)truck.getOdometerOffset().intValue());
      }

      if (truck.getEldSequence() == null) {
         statement.bindNull(16);
      } else {
         statement.bindLong(16, truck.getEldSequence());
      }

      if (truck.getMinStopDeltaDistanceMeters() == null) {
         statement.bindNull(17);
      } else {
         statement.bindLong(17, (long)truck.getMinStopDeltaDistanceMeters().intValue());
      }

      if (truck.getMinStopDeltaDistanceMetersCan() == null) {
         statement.bindNull(18);
      } else {
         statement.bindLong(18, (long)truck.getMinStopDeltaDistanceMetersCan().intValue());
      }

      if (truck.getMaxSpeedForStop() == null) {
         statement.bindNull(19);
      } else {
         statement.bindLong(19, (long)truck.getMaxSpeedForStop().intValue());
      }

      if (truck.getMinSpeedForStartCan() == null) {
         statement.bindNull(20);
      } else {
         statement.bindLong(20, (long)truck.getMinSpeedForStartCan().intValue());
      }

      if (truck.getPt30SerialNumber() == null) {
         statement.bindNull(21);
      } else {
         statement.bindText(21, truck.getPt30SerialNumber());
      }

      // The yard move and personal use allow flags are text, while their limits at indexes 23 to
      // 26 are longs.
      if (truck.getYardMoveAllow() == null) {
         statement.bindNull(22);
      } else {
         statement.bindText(22, truck.getYardMoveAllow());
      }

      if (truck.getYardMoveLimit() == null) {
         statement.bindNull(23);
      } else {
         statement.bindLong(23, truck.getYardMoveLimit());
      }

      if (truck.getYardMoveLimitCan() == null) {
         statement.bindNull(24);
      } else {
         statement.bindLong(24, truck.getYardMoveLimitCan());
      }

      if (truck.getPersonalUseLimit() == null) {
         statement.bindNull(25);
      } else {
         statement.bindLong(25, truck.getPersonalUseLimit());
      }

      if (truck.getPersonalUseLimitCan() == null) {
         statement.bindNull(26);
      } else {
         statement.bindLong(26, truck.getPersonalUseLimitCan());
      }

      if (truck.getPersonalUseAllow() == null) {
         statement.bindNull(27);
      } else {
         statement.bindText(27, truck.getPersonalUseAllow());
      }

      if (truck.getDeviceAddress() == null) {
         statement.bindNull(28);
      } else {
         statement.bindText(28, truck.getDeviceAddress());
      }

      if (truck.getPt30SerialVersion() == null) {
         statement.bindNull(29);
      } else {
         statement.bindText(29, truck.getPt30SerialVersion());
      }

      // Acceleration and braking thresholds are bound as longs, each NULL when absent.
      if (truck.getDrivingAcceleration() == null) {
         statement.bindNull(30);
      } else {
         statement.bindLong(30, truck.getDrivingAcceleration());
      }

      if (truck.getDrivingBraking() == null) {
         statement.bindNull(31);
      } else {
         statement.bindLong(31, truck.getDrivingBraking());
      }

   }

   /**
    * Fills the four unsentMessages columns for type 14. Session id and creation date are bound
    * directly as longs with no NULL path, while the text and file list JSON are NULL when absent.
    * With OR REPLACE, a second draft that clashes on the table's key replaces the stored one.
    */
   private void bindUnsentMessage(SQLiteStatement statement, UnsentMessageModel model) {
      statement.bindLong(1, model.getSessionId());
      if (model.getMessageText() == null) {
         statement.bindNull(2);
      } else {
         statement.bindText(2, model.getMessageText());
      }

      if (model.getFileListJson() == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, model.getFileListJson());
      }

      statement.bindLong(4, model.getCreateDate());
   }
}
