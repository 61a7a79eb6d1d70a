/*
 * Defines the SQLite schema of a Room database with twenty-one tables, along with the hooks Room
 * calls while it opens the file. For a new file, createAllTables runs every CREATE statement and
 * writes the identity hash into room_master_table. When Room checks an existing file,
 * onValidateSchema builds the expected TableInfo for each table in turn and compares it with what
 * TableInfo.read finds, stopping at the first difference. dropAllTables removes the same
 * twenty-one tables, and onOpen passes the connection to the database object held in the database
 * field. The CREATE statements, the expectations in onValidateSchema and the hash given to the
 * superclass describe one schema, so they must change together.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.database.EldRoomDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;

/**
 * RoomOpenDelegate subclass for one database. The suppressions cover the raw HashSet used for
 * every foreign-key set in onValidateSchema, which would otherwise raise unchecked and rawtypes
 * warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes", "cast", "RedundantSuppression"})
public final class EldDatabaseOpenDelegate extends RoomOpenDelegate {
  // The database object this delegate reports back to. Only onOpen uses it, so every schema method
  // works only on the connection passed in as db.
  public final EldRoomDatabase_Impl database;

  // Passes schema version 39 and two hash strings to RoomOpenDelegate. The first hash is the same
  // text that createAllTables writes into room_master_table, and Room compares the stored hash
  // with the expected one when it opens the file. Changing any table or index therefore means
  // changing the version, the hashes, the DDL in createAllTables and the matching block in
  // onValidateSchema together. If only some of these change, Room treats the file as a different
  // schema from the one this code describes.
  public EldDatabaseOpenDelegate(EldRoomDatabase_Impl database) {
    // schema version, identity hash, legacy identity hash
    super(39, "f6cbe0893b9c34c9941904e0e84999b6", "4f17a49590a5311cee696d1ed1b2864b");
    // Stored without a null check. A null value would only show up as a NullPointerException
    // inside onOpen, because no other method here reads the field.
    this.database = database;
  }

  // Creates every table and index in one pass over the given connection. Each statement uses IF
  // NOT EXISTS, so on a file that already holds a table of the same name that statement does
  // nothing and the old columns stay as they are. Only onValidateSchema would then notice the
  // difference. Statement order matters only in one way: each CREATE INDEX must come after its
  // table. No table declares a foreign key, so no table depends on another one existing first.
  @Override
  public void createAllTables(SQLiteConnection db) {
    // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite issues rising ids and never reuses the id
    // of a deleted row. The four coordinate columns are nullable TEXT. org_id, timestamp,
    // driver_id, truck_id, event_origin and both country codes are NOT NULL, so an insert without
    // any of them fails with a constraint error.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `border_crossing_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `org_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `driver_id` INTEGER NOT NULL, `truck_id` INTEGER NOT NULL, `event_origin` TEXT NOT NULL, `lat_before_cross` TEXT, `lng_before_cross` TEXT, `lat_after_cross` TEXT, `lng_after_cross` TEXT, `from_country_code` TEXT NOT NULL, `to_country_code` TEXT NOT NULL)");
    // distance_unit is NOT NULL, while log_certified and the two text measurements may be null.
    // distance_driven is TEXT, so SQL comparisons on it compare strings: '9' sorts after '10'.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `day_summary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `org_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `driver_id` INTEGER NOT NULL, `odometer_readings_json` TEXT, `distance_driven` TEXT, `distance_unit` TEXT NOT NULL, `log_certified` INTEGER)");
    // The widest table, with 46 columns. Apart from id, only timestamp and org_id are NOT NULL, so
    // every other field may be absent in a row. total_vehicle_miles, total_engine_hours and the
    // coordinates are TEXT, so ordering or range filters on them compare text rather than numbers.
    // timestamp, duration and the workshift and *_ms columns are INTEGER, and distance is the only
    // REAL column.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `eld_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `driver_id` INTEGER, `eventId` INTEGER, `co_driver_id` INTEGER, `truck_id` INTEGER, `truck_vin` TEXT, `event_sequence` INTEGER, `record_status` INTEGER, `city` TEXT, `country` TEXT, `prov_state` TEXT, `distance_since_last_valid_coords` TEXT, `record_origin` INTEGER, `event_type` INTEGER, `event_code` INTEGER, `timestamp` INTEGER NOT NULL, `total_vehicle_miles` TEXT, `total_engine_hours` TEXT, `latitude` TEXT, `longitude` TEXT, `latitude_phone` TEXT, `longitude_phone` TEXT, `location_description` TEXT, `malfunction_diagnostic_code` TEXT, `comment` TEXT, `driver_certified` INTEGER, `shipping_json` TEXT, `org_id` INTEGER NOT NULL, `certified_date` TEXT, `trailer_json` TEXT, `eld_serial_number` TEXT, `delete_time` INTEGER, `truck_number` TEXT, `eld_sequence` INTEGER, `rejected_drivers` TEXT, `parent` INTEGER, `ecmVin` TEXT, `workshift_beginning` INTEGER, `workshift_end` INTEGER, `logged_in_off_duty_ms` INTEGER, `logged_in_on_duty_ms` INTEGER, `off_duty_time_deferred_ms` INTEGER, `duration` INTEGER, `editorUserId` INTEGER, `distance` REAL, `heading` TEXT)");
    // odometer is NOT NULL TEXT, while latitude, longitude, speed and total_engine_hours are
    // nullable TEXT. The six readings at the end are nullable REAL. No index is declared on
    // timestamp, so a query that filters only by time scans the whole table.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `signal_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `org_id` INTEGER NOT NULL, `driver_id_1` INTEGER, `driver_id_2` INTEGER, `latitude` TEXT, `longitude` TEXT, `latitude_phone` TEXT, `longitude_phone` TEXT, `timestamp` INTEGER NOT NULL, `vin` TEXT, `state_code` TEXT, `truck_id` INTEGER, `location_description` TEXT, `odometer` TEXT NOT NULL, `speed` TEXT, `total_engine_hours` TEXT, `fuelConsumption` REAL, `fuelLevel` REAL, `fuelLevel2` REAL, `engineCoolantTemperature` REAL, `oilTemperature` REAL, `dieselExhaustFluid` REAL)");
    // report_id and vehicle_id_safe_to_drive are NOT NULL INTEGER, along with org_id, driver_id
    // and timestamp. report_id has no unique constraint, so several rows may carry the same
    // report_id. defects_json and image_ids are nullable TEXT.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `inspection_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `org_id` INTEGER NOT NULL, `report_id` INTEGER NOT NULL, `driver_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `truck_id` INTEGER, `odometer` TEXT, `odometer_unit` TEXT, `trailer_number` TEXT, `location_description` TEXT, `comment` TEXT, `vehicle_id_safe_to_drive` INTEGER NOT NULL, `defects_json` TEXT, `trailer_license` TEXT, `image_ids` TEXT)");
    // truck_id is the primary key, declared as a table constraint and without AUTOINCREMENT. The
    // writer therefore supplies the id, and a plain second insert with an existing truck_id fails
    // on the key instead of adding a row. Besides the key, only truck_number and org_id are NOT
    // NULL.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `truck` (`truck_id` INTEGER NOT NULL, `truck_number` TEXT NOT NULL, `org_id` INTEGER NOT NULL, `vin` TEXT, `license_plate` TEXT, `make` TEXT, `model` TEXT, `model_year` TEXT, `tare` TEXT, `fifth_wheel` INTEGER, `eld_serial_number` TEXT, `fuel_type` TEXT, `status` TEXT, `license_state_province` TEXT, `odometer_offset` INTEGER, `eld_sequence` INTEGER, `min_stop_delta_distance_meters` INTEGER, `min_stop_delta_distance_meters_can` INTEGER, `max_speed_for_stop` INTEGER, `max_speed_for_stop_can` INTEGER, `pt30SerialNumber` TEXT, `yardMoveAllow` TEXT, `yardMoveLimit` INTEGER, `yardMoveLimitCan` INTEGER, `personalUseLimit` INTEGER, `personalUseLimitCan` INTEGER, `personalUseAllow` TEXT, `deviceAddress` TEXT, `pt30SerialVersion` TEXT, `drivingAcceleration` INTEGER, `drivingBraking` INTEGER, PRIMARY KEY(`truck_id`))");
    // Every column except id is nullable, including action_type and json, so the schema allows a
    // row with no payload. Because of AUTOINCREMENT, ids rise with each insert, so ordering by id
    // gives insertion order.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_date` INTEGER, `eld_sequence` INTEGER, `action_type` TEXT, `json` TEXT, `event_sequence` INTEGER, `parent` INTEGER)");
    // Nine columns besides id are NOT NULL: purchase_id, driver_id, truck_id, org_id, create_date,
    // purchase_date, volume, receipt_image and truck_number. volume is REAL NOT NULL, while price
    // and price_per_unit are nullable REAL, so a row can have a volume and no price.
    // is_valid_receipt is TEXT, not INTEGER.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ifta` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `purchase_id` INTEGER NOT NULL, `driver_id` INTEGER NOT NULL, `truck_id` INTEGER NOT NULL, `org_id` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `purchase_date` INTEGER NOT NULL, `odometer` INTEGER, `distance_unit` TEXT, `country_code` TEXT, `prov_state_code` TEXT, `latitude` TEXT, `longitude` TEXT, `vendor_name` TEXT, `fuel_type` TEXT, `volume` REAL NOT NULL, `volume_unit` TEXT, `price` REAL, `currency` TEXT, `price_per_unit` REAL, `receipt_image` TEXT NOT NULL, `purchase_date_utc` INTEGER, `truck_number` TEXT NOT NULL, `is_valid_receipt` TEXT)");
    // Only three columns. driver_id and sequence are both nullable and driver_id has no unique
    // constraint, so the schema allows more than one row for the same driver_id.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `event_sequence` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `driver_id` INTEGER, `sequence` INTEGER)");
    // truck_id has DEFAULT -1, so an INSERT that leaves the column out stores -1 instead of
    // breaking the NOT NULL rule. For example, inserting only timestamp, raw and vin gives a row
    // with truck_id = -1. The validation entry for box_raw lists the same default as the text -1.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `box_raw` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `raw` TEXT NOT NULL, `vin` TEXT NOT NULL, `truck_id` INTEGER NOT NULL DEFAULT -1)");
    // Key-value table keyed by the text column flag, so each flag name appears at most once; value
    // is a nullable INTEGER. A TEXT primary key is not a rowid alias, so SQLite keeps a separate
    // implicit unique index to enforce it.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `state` (`flag` TEXT NOT NULL, `value` INTEGER, PRIMARY KEY(`flag`))");
    // Same key-value shape as state, but value is TEXT. A plain insert of a field name that
    // already exists conflicts on the primary key.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `settings` (`field` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`field`))");
    // loadId is the primary key and has no AUTOINCREMENT, so the inserted row carries its own id.
    // loadStopDTOList, offerDTOList and contacts are each stored as a single TEXT value, and
    // deadHeadOrigin is the only REAL column.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `load_board` (`loadId` INTEGER NOT NULL, `updateDate` INTEGER, `createDate` INTEGER, `comments` TEXT, `deadHeadOrigin` REAL, `length` INTEGER, `temperatureIn` TEXT, `weight` INTEGER, `initialDistance` INTEGER, `fp` TEXT, `loadStopDTOList` TEXT, `offerDTOList` TEXT, `initRate` INTEGER, `phone` TEXT, `covered` TEXT, `vehicleType` TEXT, `contacts` TEXT, `email` TEXT, `status` TEXT, PRIMARY KEY(`loadId`))");
    // Adds a named unique index on loadId on top of the primary key. onValidateSchema expects
    // index_load_board_loadId by name, so if this statement is removed the load_board check fails,
    // even though the key alone already keeps loadId unique.
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_load_board_loadId` ON `load_board` (`loadId`)");
    // driverId is the key and firstName is NOT NULL while lastName may be null, so a row needs at
    // least an id and a first name.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `codriver` (`driverId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, PRIMARY KEY(`driverId`))");
    // userId comes near the end of the column list and becomes the key through the table
    // constraint. Column order does not matter to validation, which matches columns by name.
    // startOfDayHour and the four TEXT flags isEldExempt, eldExemptOnLoadFlag,
    // isPersonalUseAllowed and isYardMoveAllowed are NOT NULL.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `company_drivers` (`firstName` TEXT, `lastName` TEXT, `loginName` TEXT, `imgAvatar` INTEGER, `eldExemptComment` TEXT, `startOfDayHour` INTEGER NOT NULL, `homeTerminalTimezone` TEXT, `isEldExempt` TEXT NOT NULL, `eldExemptOnLoadFlag` TEXT NOT NULL, `licenseNumber` TEXT, `licenseState` TEXT, `eldAppMode` TEXT, `multidayBasisUsed` INTEGER, `multidayBasisUsedCan` INTEGER, `isPersonalUseAllowed` TEXT NOT NULL, `isYardMoveAllowed` TEXT NOT NULL, `status` TEXT, `createDate` INTEGER, `userId` INTEGER NOT NULL, `orgId` INTEGER, PRIMARY KEY(`userId`))");
    // auto_reject is the only NOT NULL column besides id. eld_event here is a TEXT column and not
    // a link to the eld_event table: no foreign key ties the two tables together.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `carrier_edits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request_id` INTEGER, `to_driver_id` INTEGER, `target` TEXT, `value` INTEGER, `eventId` INTEGER, `eld_event` TEXT, `auto_reject` INTEGER NOT NULL, `original` TEXT)");
    // Keyed by sessionId, so there is at most one row per session. A plain insert for a sessionId
    // that is already present conflicts on the key, and createDate is NOT NULL.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `unsentMessages` (`sessionId` INTEGER NOT NULL, `messageText` TEXT, `fileListJson` TEXT, `createDate` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))");
    // entity_id is the local AUTOINCREMENT key, and session_id is a separate nullable column. The
    // current_user_ prefixed columns are stored in the same row rather than in another table, so
    // one row holds all of them.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `sessions` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER, `session_name` TEXT, `org_id` INTEGER, `user_id` INTEGER, `department_id` TEXT, `create_date` INTEGER, `last_session_message` TEXT, `last_session_message_date` INTEGER, `owner` TEXT, `unread_messages` INTEGER, `ref_session_id` TEXT, `last_message_te_id` TEXT, `client_update_date` INTEGER, `update_date` INTEGER, `is_te_adviser_session` TEXT, `is_archive` TEXT, `owner_full_name` TEXT, `is_driver_is_session_initiator` INTEGER, `is_forum` INTEGER, `update_from_server_date` INTEGER, `current_user_session_id` INTEGER, `current_user_user_id` INTEGER, `current_user_org_id` INTEGER, `current_user_last_read_message_id` INTEGER, `current_user_is_important` TEXT, `current_user_email_message_transfer` TEXT)");
    // Unique index on the nullable session_id. SQLite treats NULLs as distinct here, so many rows
    // may leave session_id NULL, but once one row holds session_id 7, a second row with 7 fails.
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_sessions_session_id` ON `sessions` (`session_id`)");
    // Same columns as participants, but user_id and session_id are nullable here and the key is
    // the local AUTOINCREMENT entity_id.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `contacts` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER, `session_id` INTEGER, `org_id` INTEGER, `username` TEXT, `type` TEXT, `active_flag` TEXT, `last_read_message_id` INTEGER, `is_current_user` INTEGER, `email_message_transfer` TEXT, `truckNumberList` TEXT)");
    // Unique on user_id alone, so a user appears in contacts at most once whatever its session_id.
    // Rows with a NULL user_id are not limited by this index.
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_user_id` ON `contacts` (`user_id`)");
    // 41 columns, all nullable except entity_id. The message_user_ and message_attachment_
    // prefixed values are stored in the same row. lat, lng and the attachment coordinates are
    // TEXT.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `messages` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` INTEGER, `message` TEXT, `message_type` TEXT, `user_id` INTEGER, `session_id` INTEGER, `org_id` INTEGER, `messaging_provider_id` INTEGER, `ref_id` INTEGER, `instruction_category` TEXT, `instruction_type` TEXT, `instruction_performed` TEXT, `create_date` INTEGER, `performed_date` INTEGER, `truck_number` TEXT, `lat` TEXT, `lng` TEXT, `parent_message_id` TEXT, `instruction_sync` INTEGER, `message_session_dto` TEXT, `user_name` TEXT, `organization_dto` TEXT, `document_type` TEXT, `message_user_userId` INTEGER, `message_user_firstName` TEXT, `message_user_lastName` TEXT, `message_user_fullName` TEXT, `message_user_loginName` TEXT, `message_user_activeInd` TEXT, `message_user_organizationId` INTEGER, `message_user_userType` TEXT, `message_user_masterDBRefId` INTEGER, `message_attachment_src` TEXT, `message_attachment_thumbnail_src` TEXT, `message_attachment_original_file_name` TEXT, `message_attachment_uploaded_file_name` TEXT, `message_attachment_thumbnail_file_name` TEXT, `message_attachment_latitude` TEXT, `message_attachment_longitude` TEXT, `message_attachment_trip_id` TEXT, `message_attachment_trip_document_id` TEXT)");
    // message_id is unique when it is present: storing the same message_id twice conflicts, but
    // any number of rows may leave it NULL.
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_message_id` ON `messages` (`message_id`)");
    // Unlike contacts, session_id and user_id are NOT NULL, and no unique index covers them. The
    // same session and user pair can therefore be inserted more than once.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `participants` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `org_id` INTEGER, `username` TEXT, `type` TEXT, `active_flag` TEXT, `last_read_message_id` INTEGER, `is_current_user` INTEGER, `email_message_transfer` TEXT, `truckNumberList` TEXT)");
    // Room's bookkeeping table, created together with the entity tables. dropAllTables does not
    // list it, so it survives a drop of the entity tables.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, overwriting the stored hash
    // instead of adding a second one. The hash text must equal the first hash passed to the
    // superclass constructor.
    SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6cbe0893b9c34c9941904e0e84999b6')");
  }

  // Drops the same twenty-one tables that createAllTables creates, in the same order. IF EXISTS
  // lets it run on a file where some of the tables no longer exist without raising an error.
  // SQLite drops a table's indices together with the table, so the four named unique indices need
  // no separate statements. room_master_table is left in place.
  @Override
  public void dropAllTables(SQLiteConnection db) {
    // Order here does not matter, because no table references another through a foreign key.
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `border_crossing_event`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `day_summary`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `eld_event`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `signal_history`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `inspection_report`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `truck`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `queue`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `ifta`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `event_sequence`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `box_raw`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `state`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `settings`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `load_board`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `codriver`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `company_drivers`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `carrier_edits`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `unsentMessages`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `sessions`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `contacts`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `messages`");
    // A table added to createAllTables also needs a DROP statement in this list, or it would
    // outlive a call to dropAllTables.
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `participants`");
  }

  // Empty: all creation work happens in createAllTables, so nothing more runs once a new file's
  // tables exist.
  @Override
  public void onCreate(SQLiteConnection db) {
  }

  // Called when the file is opened. The only work is to pass the connection to the database
  // object, so the delegate itself keeps no per-connection state.
  @Override
  public void onOpen(SQLiteConnection db) {
    // Hands the live connection to the database object, so that object's own open handling runs
    // against this same connection.
    database.internalOnOpen(db);
  }

  // Empty, so migrations start with no preparation step from this delegate.
  @Override
  public void onPreMigrate(SQLiteConnection db) {
  }

  // Called once migrations have been applied to the file.
  @Override
  public void onPostMigrate(SQLiteConnection db) {
    // Removes any FTS content-sync triggers present in the file. None of the twenty-one tables
    // declared here is an FTS table.
    DBUtil.dropFtsSyncTriggers(db);
  }

  // Compares every expected table layout with the one found in the database.
  @Override
  public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
    // Every table is checked in the same way. A HashMap of expected columns keyed by name is
    // filled, empty or one-element sets describe the foreign keys and indices, and the resulting
    // TableInfo is compared with TableInfo.read on the live file. The first table that differs
    // returns a failed result, and the tables after it are not checked. The HashMap capacity is
    // only a sizing hint and has no effect on the comparison.
    final HashMap<String, TableInfo.Column> _columnsBorderCrossingEvent = new HashMap<String, TableInfo.Column>(12);
    // The Column arguments are the name, the declared type, the NOT NULL flag, the position in the
    // primary key (1 for the only key column, 0 otherwise), the default value, and a final 1 that
    // every column here shares. id is NOT NULL at key position 1, matching INTEGER PRIMARY KEY
    // AUTOINCREMENT NOT NULL in the DDL.
    _columnsBorderCrossingEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsBorderCrossingEvent.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 0, null, 1));
    _columnsBorderCrossingEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
    _columnsBorderCrossingEvent.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", true, 0, null, 1));
    _columnsBorderCrossingEvent.put("truck_id", new TableInfo.Column("truck_id", "INTEGER", true, 0, null, 1));
    _columnsBorderCrossingEvent.put("event_origin", new TableInfo.Column("event_origin", "TEXT", true, 0, null, 1));
    // The four coordinate entries pass false for NOT NULL, in step with the DDL, which gives these
    // columns no NOT NULL. If either side changes alone, validation of this table fails.
    _columnsBorderCrossingEvent.put("lat_before_cross", new TableInfo.Column("lat_before_cross", "TEXT", false, 0, null, 1));
    _columnsBorderCrossingEvent.put("lng_before_cross", new TableInfo.Column("lng_before_cross", "TEXT", false, 0, null, 1));
    _columnsBorderCrossingEvent.put("lat_after_cross", new TableInfo.Column("lat_after_cross", "TEXT", false, 0, null, 1));
    _columnsBorderCrossingEvent.put("lng_after_cross", new TableInfo.Column("lng_after_cross", "TEXT", false, 0, null, 1));
    _columnsBorderCrossingEvent.put("from_country_code", new TableInfo.Column("from_country_code", "TEXT", true, 0, null, 1));
    _columnsBorderCrossingEvent.put("to_country_code", new TableInfo.Column("to_country_code", "TEXT", true, 0, null, 1));
    // Empty raw set: border_crossing_event declares no foreign keys, so the comparison expects the
    // file to report none.
    final HashSet _foreignKeysBorderCrossingEvent = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesBorderCrossingEvent = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBorderCrossingEvent = new TableInfo("border_crossing_event", _columnsBorderCrossingEvent, _foreignKeysBorderCrossingEvent, _indicesBorderCrossingEvent);
    // Reads the table's current columns, foreign keys and indices from the open connection. For a
    // table absent from the file it returns a description with no columns, which then fails the
    // equality test.
    final TableInfo _existingBorderCrossingEvent = TableInfo.read(db, "border_crossing_event");
    // A difference in any column's type affinity, nullability, key position or default, or in the
    // index set, makes this test fail and returns right away.
    if (!_infoBorderCrossingEvent.equals(_existingBorderCrossingEvent)) {
      // The message gives the table name, the entity class name in parentheses, and the expected
      // and found descriptions one after the other, so the two layouts can be compared directly.
      return new RoomOpenDelegate.ValidationResult(false, "border_crossing_event(eld.jalvomex.database.entity.BorderCrossingEvent).\n"
              + " Expected:\n" + _infoBorderCrossingEvent + "\n"
              + " Found:\n" + _existingBorderCrossingEvent);
    }
    // Eight expected columns, one for each column in the day_summary DDL.
    final HashMap<String, TableInfo.Column> _columnsDaySummary = new HashMap<String, TableInfo.Column>(8);
    _columnsDaySummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsDaySummary.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 0, null, 1));
    _columnsDaySummary.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
    _columnsDaySummary.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", true, 0, null, 1));
    _columnsDaySummary.put("odometer_readings_json", new TableInfo.Column("odometer_readings_json", "TEXT", false, 0, null, 1));
    _columnsDaySummary.put("distance_driven", new TableInfo.Column("distance_driven", "TEXT", false, 0, null, 1));
    // distance_unit is the only NOT NULL text column in day_summary, so true here matches its NOT
    // NULL in the DDL.
    _columnsDaySummary.put("distance_unit", new TableInfo.Column("distance_unit", "TEXT", true, 0, null, 1));
    _columnsDaySummary.put("log_certified", new TableInfo.Column("log_certified", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysDaySummary = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesDaySummary = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDaySummary = new TableInfo("day_summary", _columnsDaySummary, _foreignKeysDaySummary, _indicesDaySummary);
    final TableInfo _existingDaySummary = TableInfo.read(db, "day_summary");
    if (!_infoDaySummary.equals(_existingDaySummary)) {
      return new RoomOpenDelegate.ValidationResult(false, "day_summary(eld.jalvomex.database.entity.DaySummary).\n"
              + " Expected:\n" + _infoDaySummary + "\n"
              + " Found:\n" + _existingDaySummary);
    }
    // Capacity 46 matches the 46 entries that follow. With the default load factor of 0.75,
    // HashMap sizes its table at 64 with a threshold of 48, so filling it causes no resize.
    final HashMap<String, TableInfo.Column> _columnsEldEvent = new HashMap<String, TableInfo.Column>(46);
    _columnsEldEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsEldEvent.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("co_driver_id", new TableInfo.Column("co_driver_id", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("truck_id", new TableInfo.Column("truck_id", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("truck_vin", new TableInfo.Column("truck_vin", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("event_sequence", new TableInfo.Column("event_sequence", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("record_status", new TableInfo.Column("record_status", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("prov_state", new TableInfo.Column("prov_state", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("distance_since_last_valid_coords", new TableInfo.Column("distance_since_last_valid_coords", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("record_origin", new TableInfo.Column("record_origin", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("event_type", new TableInfo.Column("event_type", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("event_code", new TableInfo.Column("event_code", "INTEGER", false, 0, null, 1));
    // timestamp is NOT NULL, although almost every other eld_event column is nullable. Changing
    // its nullability requires the same change in both the DDL and this entry.
    _columnsEldEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
    _columnsEldEvent.put("total_vehicle_miles", new TableInfo.Column("total_vehicle_miles", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("total_engine_hours", new TableInfo.Column("total_engine_hours", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("latitude_phone", new TableInfo.Column("latitude_phone", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("longitude_phone", new TableInfo.Column("longitude_phone", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("location_description", new TableInfo.Column("location_description", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("malfunction_diagnostic_code", new TableInfo.Column("malfunction_diagnostic_code", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("driver_certified", new TableInfo.Column("driver_certified", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("shipping_json", new TableInfo.Column("shipping_json", "TEXT", false, 0, null, 1));
    // org_id is the third NOT NULL column of eld_event. Its place in the middle of the list has no
    // effect, because the map is keyed by column name.
    _columnsEldEvent.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 0, null, 1));
    _columnsEldEvent.put("certified_date", new TableInfo.Column("certified_date", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("trailer_json", new TableInfo.Column("trailer_json", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("eld_serial_number", new TableInfo.Column("eld_serial_number", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("delete_time", new TableInfo.Column("delete_time", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("truck_number", new TableInfo.Column("truck_number", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("eld_sequence", new TableInfo.Column("eld_sequence", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("rejected_drivers", new TableInfo.Column("rejected_drivers", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("ecmVin", new TableInfo.Column("ecmVin", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("workshift_beginning", new TableInfo.Column("workshift_beginning", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("workshift_end", new TableInfo.Column("workshift_end", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("logged_in_off_duty_ms", new TableInfo.Column("logged_in_off_duty_ms", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("logged_in_on_duty_ms", new TableInfo.Column("logged_in_on_duty_ms", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("off_duty_time_deferred_ms", new TableInfo.Column("off_duty_time_deferred_ms", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("editorUserId", new TableInfo.Column("editorUserId", "INTEGER", false, 0, null, 1));
    // distance is declared REAL. Room compares declared types by affinity, so the column in the
    // file must also have REAL affinity for the check to pass.
    _columnsEldEvent.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
    _columnsEldEvent.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysEldEvent = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesEldEvent = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoEldEvent = new TableInfo("eld_event", _columnsEldEvent, _foreignKeysEldEvent, _indicesEldEvent);
    final TableInfo _existingEldEvent = TableInfo.read(db, "eld_event");
    if (!_infoEldEvent.equals(_existingEldEvent)) {
      return new RoomOpenDelegate.ValidationResult(false, "eld_event(eld.jalvomex.database.entity.EldEvent).\n"
              + " Expected:\n" + _infoEldEvent + "\n"
              + " Found:\n" + _existingEldEvent);
    }
    // Twenty-two expected columns, matching the twenty-two in the signal_history CREATE statement.
    final HashMap<String, TableInfo.Column> _columnsSignalHistory = new HashMap<String, TableInfo.Column>(22);
    _columnsSignalHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsSignalHistory.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 0, null, 1));
    _columnsSignalHistory.put("driver_id_1", new TableInfo.Column("driver_id_1", "INTEGER", false, 0, null, 1));
    _columnsSignalHistory.put("driver_id_2", new TableInfo.Column("driver_id_2", "INTEGER", false, 0, null, 1));
    _columnsSignalHistory.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("latitude_phone", new TableInfo.Column("latitude_phone", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("longitude_phone", new TableInfo.Column("longitude_phone", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
    _columnsSignalHistory.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("state_code", new TableInfo.Column("state_code", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("truck_id", new TableInfo.Column("truck_id", "INTEGER", false, 0, null, 1));
    _columnsSignalHistory.put("location_description", new TableInfo.Column("location_description", "TEXT", false, 0, null, 1));
    // odometer is the only TEXT column of signal_history marked NOT NULL, so true here must match
    // the NOT NULL in the DDL.
    _columnsSignalHistory.put("odometer", new TableInfo.Column("odometer", "TEXT", true, 0, null, 1));
    _columnsSignalHistory.put("speed", new TableInfo.Column("speed", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("total_engine_hours", new TableInfo.Column("total_engine_hours", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("fuelConsumption", new TableInfo.Column("fuelConsumption", "REAL", false, 0, null, 1));
    _columnsSignalHistory.put("fuelLevel", new TableInfo.Column("fuelLevel", "REAL", false, 0, null, 1));
    _columnsSignalHistory.put("fuelLevel2", new TableInfo.Column("fuelLevel2", "REAL", false, 0, null, 1));
    _columnsSignalHistory.put("engineCoolantTemperature", new TableInfo.Column("engineCoolantTemperature", "REAL", false, 0, null, 1));
    _columnsSignalHistory.put("oilTemperature", new TableInfo.Column("oilTemperature", "REAL", false, 0, null, 1));
    _columnsSignalHistory.put("dieselExhaustFluid", new TableInfo.Column("dieselExhaustFluid", "REAL", false, 0, null, 1));
    final HashSet _foreignKeysSignalHistory = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesSignalHistory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSignalHistory = new TableInfo("signal_history", _columnsSignalHistory, _foreignKeysSignalHistory, _indicesSignalHistory);
    final TableInfo _existingSignalHistory = TableInfo.read(db, "signal_history");
    if (!_infoSignalHistory.equals(_existingSignalHistory)) {
      return new RoomOpenDelegate.ValidationResult(false, "signal_history(eld.jalvomex.database.entity.SignalHistory).\n"
              + " Expected:\n" + _infoSignalHistory + "\n"
              + " Found:\n" + _existingSignalHistory);
    }
    // Fifteen expected columns. report_id, vehicle_id_safe_to_drive, org_id, driver_id and
    // timestamp carry true for NOT NULL.
    final HashMap<String, TableInfo.Column> _columnsInspectionReport = new HashMap<String, TableInfo.Column>(15);
    _columnsInspectionReport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsInspectionReport.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 0, null, 1));
    _columnsInspectionReport.put("report_id", new TableInfo.Column("report_id", "INTEGER", true, 0, null, 1));
    _columnsInspectionReport.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", true, 0, null, 1));
    _columnsInspectionReport.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
    _columnsInspectionReport.put("truck_id", new TableInfo.Column("truck_id", "INTEGER", false, 0, null, 1));
    _columnsInspectionReport.put("odometer", new TableInfo.Column("odometer", "TEXT", false, 0, null, 1));
    _columnsInspectionReport.put("odometer_unit", new TableInfo.Column("odometer_unit", "TEXT", false, 0, null, 1));
    _columnsInspectionReport.put("trailer_number", new TableInfo.Column("trailer_number", "TEXT", false, 0, null, 1));
    _columnsInspectionReport.put("location_description", new TableInfo.Column("location_description", "TEXT", false, 0, null, 1));
    _columnsInspectionReport.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
    // vehicle_id_safe_to_drive is an INTEGER NOT NULL column. Its declared type and flag must both
    // match the CREATE statement.
    _columnsInspectionReport.put("vehicle_id_safe_to_drive", new TableInfo.Column("vehicle_id_safe_to_drive", "INTEGER", true, 0, null, 1));
    _columnsInspectionReport.put("defects_json", new TableInfo.Column("defects_json", "TEXT", false, 0, null, 1));
    _columnsInspectionReport.put("trailer_license", new TableInfo.Column("trailer_license", "TEXT", false, 0, null, 1));
    _columnsInspectionReport.put("image_ids", new TableInfo.Column("image_ids", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysInspectionReport = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesInspectionReport = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoInspectionReport = new TableInfo("inspection_report", _columnsInspectionReport, _foreignKeysInspectionReport, _indicesInspectionReport);
    final TableInfo _existingInspectionReport = TableInfo.read(db, "inspection_report");
    if (!_infoInspectionReport.equals(_existingInspectionReport)) {
      return new RoomOpenDelegate.ValidationResult(false, "inspection_report(eld.jalvomex.database.entity.InspectionReport).\n"
              + " Expected:\n" + _infoInspectionReport + "\n"
              + " Found:\n" + _existingInspectionReport);
    }
    // Thirty-one entries. HashMap starts with a 32-slot table and a resize threshold of 24, so it
    // grows once while filling. This has no effect on the comparison.
    final HashMap<String, TableInfo.Column> _columnsTruck = new HashMap<String, TableInfo.Column>(31);
    // truck_id is NOT NULL at key position 1. The DDL declares it with PRIMARY KEY(truck_id) and
    // no AUTOINCREMENT, and the file must report the same key for a match.
    _columnsTruck.put("truck_id", new TableInfo.Column("truck_id", "INTEGER", true, 1, null, 1));
    _columnsTruck.put("truck_number", new TableInfo.Column("truck_number", "TEXT", true, 0, null, 1));
    _columnsTruck.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 0, null, 1));
    _columnsTruck.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, 1));
    _columnsTruck.put("license_plate", new TableInfo.Column("license_plate", "TEXT", false, 0, null, 1));
    _columnsTruck.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, 1));
    _columnsTruck.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
    _columnsTruck.put("model_year", new TableInfo.Column("model_year", "TEXT", false, 0, null, 1));
    _columnsTruck.put("tare", new TableInfo.Column("tare", "TEXT", false, 0, null, 1));
    _columnsTruck.put("fifth_wheel", new TableInfo.Column("fifth_wheel", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("eld_serial_number", new TableInfo.Column("eld_serial_number", "TEXT", false, 0, null, 1));
    _columnsTruck.put("fuel_type", new TableInfo.Column("fuel_type", "TEXT", false, 0, null, 1));
    _columnsTruck.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
    _columnsTruck.put("license_state_province", new TableInfo.Column("license_state_province", "TEXT", false, 0, null, 1));
    _columnsTruck.put("odometer_offset", new TableInfo.Column("odometer_offset", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("eld_sequence", new TableInfo.Column("eld_sequence", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("min_stop_delta_distance_meters", new TableInfo.Column("min_stop_delta_distance_meters", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("min_stop_delta_distance_meters_can", new TableInfo.Column("min_stop_delta_distance_meters_can", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("max_speed_for_stop", new TableInfo.Column("max_speed_for_stop", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("max_speed_for_stop_can", new TableInfo.Column("max_speed_for_stop_can", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("pt30SerialNumber", new TableInfo.Column("pt30SerialNumber", "TEXT", false, 0, null, 1));
    _columnsTruck.put("yardMoveAllow", new TableInfo.Column("yardMoveAllow", "TEXT", false, 0, null, 1));
    _columnsTruck.put("yardMoveLimit", new TableInfo.Column("yardMoveLimit", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("yardMoveLimitCan", new TableInfo.Column("yardMoveLimitCan", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("personalUseLimit", new TableInfo.Column("personalUseLimit", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("personalUseLimitCan", new TableInfo.Column("personalUseLimitCan", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("personalUseAllow", new TableInfo.Column("personalUseAllow", "TEXT", false, 0, null, 1));
    _columnsTruck.put("deviceAddress", new TableInfo.Column("deviceAddress", "TEXT", false, 0, null, 1));
    _columnsTruck.put("pt30SerialVersion", new TableInfo.Column("pt30SerialVersion", "TEXT", false, 0, null, 1));
    _columnsTruck.put("drivingAcceleration", new TableInfo.Column("drivingAcceleration", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("drivingBraking", new TableInfo.Column("drivingBraking", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysTruck = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesTruck = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTruck = new TableInfo("truck", _columnsTruck, _foreignKeysTruck, _indicesTruck);
    final TableInfo _existingTruck = TableInfo.read(db, "truck");
    if (!_infoTruck.equals(_existingTruck)) {
      return new RoomOpenDelegate.ValidationResult(false, "truck(eld.jalvomex.database.entity.Truck).\n"
              + " Expected:\n" + _infoTruck + "\n"
              + " Found:\n" + _existingTruck);
    }
    // Seven columns, all nullable except id, and no indices, matching the queue DDL.
    final HashMap<String, TableInfo.Column> _columnsQueue = new HashMap<String, TableInfo.Column>(7);
    _columnsQueue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsQueue.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, 1));
    _columnsQueue.put("eld_sequence", new TableInfo.Column("eld_sequence", "INTEGER", false, 0, null, 1));
    _columnsQueue.put("action_type", new TableInfo.Column("action_type", "TEXT", false, 0, null, 1));
    _columnsQueue.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, 1));
    _columnsQueue.put("event_sequence", new TableInfo.Column("event_sequence", "INTEGER", false, 0, null, 1));
    _columnsQueue.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysQueue = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesQueue = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoQueue = new TableInfo("queue", _columnsQueue, _foreignKeysQueue, _indicesQueue);
    final TableInfo _existingQueue = TableInfo.read(db, "queue");
    if (!_infoQueue.equals(_existingQueue)) {
      return new RoomOpenDelegate.ValidationResult(false, "queue(eld.jalvomex.database.entity.Queue).\n"
              + " Expected:\n" + _infoQueue + "\n"
              + " Found:\n" + _existingQueue);
    }
    // Twenty-four columns. Nine of them besides id pass true for NOT NULL, so changing the
    // nullability of any of them needs the same change in the CREATE statement.
    final HashMap<String, TableInfo.Column> _columnsIfta = new HashMap<String, TableInfo.Column>(24);
    _columnsIfta.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsIfta.put("purchase_id", new TableInfo.Column("purchase_id", "INTEGER", true, 0, null, 1));
    _columnsIfta.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", true, 0, null, 1));
    _columnsIfta.put("truck_id", new TableInfo.Column("truck_id", "INTEGER", true, 0, null, 1));
    _columnsIfta.put("org_id", new TableInfo.Column("org_id", "INTEGER", true, 0, null, 1));
    _columnsIfta.put("create_date", new TableInfo.Column("create_date", "INTEGER", true, 0, null, 1));
    _columnsIfta.put("purchase_date", new TableInfo.Column("purchase_date", "INTEGER", true, 0, null, 1));
    _columnsIfta.put("odometer", new TableInfo.Column("odometer", "INTEGER", false, 0, null, 1));
    _columnsIfta.put("distance_unit", new TableInfo.Column("distance_unit", "TEXT", false, 0, null, 1));
    _columnsIfta.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
    _columnsIfta.put("prov_state_code", new TableInfo.Column("prov_state_code", "TEXT", false, 0, null, 1));
    _columnsIfta.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
    _columnsIfta.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
    _columnsIfta.put("vendor_name", new TableInfo.Column("vendor_name", "TEXT", false, 0, null, 1));
    _columnsIfta.put("fuel_type", new TableInfo.Column("fuel_type", "TEXT", false, 0, null, 1));
    // volume is REAL with true for NOT NULL, while price and price_per_unit below it pass false.
    _columnsIfta.put("volume", new TableInfo.Column("volume", "REAL", true, 0, null, 1));
    _columnsIfta.put("volume_unit", new TableInfo.Column("volume_unit", "TEXT", false, 0, null, 1));
    _columnsIfta.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
    _columnsIfta.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
    _columnsIfta.put("price_per_unit", new TableInfo.Column("price_per_unit", "REAL", false, 0, null, 1));
    // receipt_image and truck_number are the two NOT NULL TEXT columns of ifta.
    _columnsIfta.put("receipt_image", new TableInfo.Column("receipt_image", "TEXT", true, 0, null, 1));
    _columnsIfta.put("purchase_date_utc", new TableInfo.Column("purchase_date_utc", "INTEGER", false, 0, null, 1));
    _columnsIfta.put("truck_number", new TableInfo.Column("truck_number", "TEXT", true, 0, null, 1));
    _columnsIfta.put("is_valid_receipt", new TableInfo.Column("is_valid_receipt", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysIfta = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesIfta = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoIfta = new TableInfo("ifta", _columnsIfta, _foreignKeysIfta, _indicesIfta);
    final TableInfo _existingIfta = TableInfo.read(db, "ifta");
    if (!_infoIfta.equals(_existingIfta)) {
      return new RoomOpenDelegate.ValidationResult(false, "ifta(eld.jalvomex.database.entity.Ifta).\n"
              + " Expected:\n" + _infoIfta + "\n"
              + " Found:\n" + _existingIfta);
    }
    // Three columns with only id marked NOT NULL and no index, matching the event_sequence DDL.
    final HashMap<String, TableInfo.Column> _columnsEventSequence = new HashMap<String, TableInfo.Column>(3);
    _columnsEventSequence.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsEventSequence.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", false, 0, null, 1));
    _columnsEventSequence.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysEventSequence = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesEventSequence = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoEventSequence = new TableInfo("event_sequence", _columnsEventSequence, _foreignKeysEventSequence, _indicesEventSequence);
    final TableInfo _existingEventSequence = TableInfo.read(db, "event_sequence");
    if (!_infoEventSequence.equals(_existingEventSequence)) {
      return new RoomOpenDelegate.ValidationResult(false, "event_sequence(eld.jalvomex.database.entity.EventSequence).\n"
              + " Expected:\n" + _infoEventSequence + "\n"
              + " Found:\n" + _existingEventSequence);
    }
    // Five columns, all NOT NULL. truck_id is the only one with a default.
    final HashMap<String, TableInfo.Column> _columnsBoxRaw = new HashMap<String, TableInfo.Column>(5);
    _columnsBoxRaw.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsBoxRaw.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
    _columnsBoxRaw.put("raw", new TableInfo.Column("raw", "TEXT", true, 0, null, 1));
    _columnsBoxRaw.put("vin", new TableInfo.Column("vin", "TEXT", true, 0, null, 1));
    // The fifth argument, the text -1, is the expected default and must match DEFAULT -1 in the
    // DDL. A different default in the file makes this check fail.
    _columnsBoxRaw.put("truck_id", new TableInfo.Column("truck_id", "INTEGER", true, 0, "-1", 1));
    final HashSet _foreignKeysBoxRaw = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesBoxRaw = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBoxRaw = new TableInfo("box_raw", _columnsBoxRaw, _foreignKeysBoxRaw, _indicesBoxRaw);
    final TableInfo _existingBoxRaw = TableInfo.read(db, "box_raw");
    if (!_infoBoxRaw.equals(_existingBoxRaw)) {
      return new RoomOpenDelegate.ValidationResult(false, "box_raw(eld.jalvomex.database.entity.BoxRaw).\n"
              + " Expected:\n" + _infoBoxRaw + "\n"
              + " Found:\n" + _existingBoxRaw);
    }
    // Two columns, keyed by the TEXT column flag at position 1. A primary key does not count as a
    // named index, so the index set stays empty.
    final HashMap<String, TableInfo.Column> _columnsState = new HashMap<String, TableInfo.Column>(2);
    _columnsState.put("flag", new TableInfo.Column("flag", "TEXT", true, 1, null, 1));
    _columnsState.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysState = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesState = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoState = new TableInfo("state", _columnsState, _foreignKeysState, _indicesState);
    final TableInfo _existingState = TableInfo.read(db, "state");
    if (!_infoState.equals(_existingState)) {
      return new RoomOpenDelegate.ValidationResult(false, "state(eld.jalvomex.database.entity.StateFlag).\n"
              + " Expected:\n" + _infoState + "\n"
              + " Found:\n" + _existingState);
    }
    // Same shape as state, with value as nullable TEXT and field as the key.
    final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(2);
    _columnsSettings.put("field", new TableInfo.Column("field", "TEXT", true, 1, null, 1));
    _columnsSettings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysSettings = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
    final TableInfo _existingSettings = TableInfo.read(db, "settings");
    if (!_infoSettings.equals(_existingSettings)) {
      return new RoomOpenDelegate.ValidationResult(false, "settings(eld.jalvomex.database.entity.Settings).\n"
              + " Expected:\n" + _infoSettings + "\n"
              + " Found:\n" + _existingSettings);
    }
    // Nineteen columns, with loadId NOT NULL at key position 1.
    final HashMap<String, TableInfo.Column> _columnsLoadBoard = new HashMap<String, TableInfo.Column>(19);
    _columnsLoadBoard.put("loadId", new TableInfo.Column("loadId", "INTEGER", true, 1, null, 1));
    _columnsLoadBoard.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, 1));
    _columnsLoadBoard.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, 1));
    _columnsLoadBoard.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("deadHeadOrigin", new TableInfo.Column("deadHeadOrigin", "REAL", false, 0, null, 1));
    _columnsLoadBoard.put("length", new TableInfo.Column("length", "INTEGER", false, 0, null, 1));
    _columnsLoadBoard.put("temperatureIn", new TableInfo.Column("temperatureIn", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, 1));
    _columnsLoadBoard.put("initialDistance", new TableInfo.Column("initialDistance", "INTEGER", false, 0, null, 1));
    _columnsLoadBoard.put("fp", new TableInfo.Column("fp", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("loadStopDTOList", new TableInfo.Column("loadStopDTOList", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("offerDTOList", new TableInfo.Column("offerDTOList", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("initRate", new TableInfo.Column("initRate", "INTEGER", false, 0, null, 1));
    _columnsLoadBoard.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("covered", new TableInfo.Column("covered", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("contacts", new TableInfo.Column("contacts", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysLoadBoard = new HashSet(0);
    // Capacity 1 for the single named index that the load_board DDL creates.
    final HashSet<TableInfo.Index> _indicesLoadBoard = new HashSet<TableInfo.Index>(1);
    // The arguments are the index name, unique set to true, the one column loadId, and ascending
    // order. The name must match the CREATE UNIQUE INDEX statement exactly for the comparison to
    // succeed.
    _indicesLoadBoard.add(new TableInfo.Index("index_load_board_loadId", true, Arrays.asList("loadId"), Arrays.asList("ASC")));
    final TableInfo _infoLoadBoard = new TableInfo("load_board", _columnsLoadBoard, _foreignKeysLoadBoard, _indicesLoadBoard);
    final TableInfo _existingLoadBoard = TableInfo.read(db, "load_board");
    if (!_infoLoadBoard.equals(_existingLoadBoard)) {
      return new RoomOpenDelegate.ValidationResult(false, "load_board(eld.jalvomex.database.entity.LoadBoard).\n"
              + " Expected:\n" + _infoLoadBoard + "\n"
              + " Found:\n" + _existingLoadBoard);
    }
    // Three columns. driverId is the key and firstName is NOT NULL, as in the DDL.
    final HashMap<String, TableInfo.Column> _columnsCodriver = new HashMap<String, TableInfo.Column>(3);
    _columnsCodriver.put("driverId", new TableInfo.Column("driverId", "INTEGER", true, 1, null, 1));
    _columnsCodriver.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
    _columnsCodriver.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysCodriver = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesCodriver = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCodriver = new TableInfo("codriver", _columnsCodriver, _foreignKeysCodriver, _indicesCodriver);
    final TableInfo _existingCodriver = TableInfo.read(db, "codriver");
    if (!_infoCodriver.equals(_existingCodriver)) {
      return new RoomOpenDelegate.ValidationResult(false, "codriver(eld.jalvomex.database.entity.CoDriver).\n"
              + " Expected:\n" + _infoCodriver + "\n"
              + " Found:\n" + _existingCodriver);
    }
    // The entries follow the DDL order, so userId comes near the end.
    final HashMap<String, TableInfo.Column> _columnsCompanyDrivers = new HashMap<String, TableInfo.Column>(20);
    _columnsCompanyDrivers.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("loginName", new TableInfo.Column("loginName", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("imgAvatar", new TableInfo.Column("imgAvatar", "INTEGER", false, 0, null, 1));
    _columnsCompanyDrivers.put("eldExemptComment", new TableInfo.Column("eldExemptComment", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("startOfDayHour", new TableInfo.Column("startOfDayHour", "INTEGER", true, 0, null, 1));
    _columnsCompanyDrivers.put("homeTerminalTimezone", new TableInfo.Column("homeTerminalTimezone", "TEXT", false, 0, null, 1));
    // isEldExempt, eldExemptOnLoadFlag, isPersonalUseAllowed and isYardMoveAllowed all pass true,
    // matching their NOT NULL in the DDL.
    _columnsCompanyDrivers.put("isEldExempt", new TableInfo.Column("isEldExempt", "TEXT", true, 0, null, 1));
    _columnsCompanyDrivers.put("eldExemptOnLoadFlag", new TableInfo.Column("eldExemptOnLoadFlag", "TEXT", true, 0, null, 1));
    _columnsCompanyDrivers.put("licenseNumber", new TableInfo.Column("licenseNumber", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("licenseState", new TableInfo.Column("licenseState", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("eldAppMode", new TableInfo.Column("eldAppMode", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("multidayBasisUsed", new TableInfo.Column("multidayBasisUsed", "INTEGER", false, 0, null, 1));
    _columnsCompanyDrivers.put("multidayBasisUsedCan", new TableInfo.Column("multidayBasisUsedCan", "INTEGER", false, 0, null, 1));
    _columnsCompanyDrivers.put("isPersonalUseAllowed", new TableInfo.Column("isPersonalUseAllowed", "TEXT", true, 0, null, 1));
    _columnsCompanyDrivers.put("isYardMoveAllowed", new TableInfo.Column("isYardMoveAllowed", "TEXT", true, 0, null, 1));
    _columnsCompanyDrivers.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, 1));
    // userId has key position 1 because it is the only primary-key column, even though it is
    // declared almost last.
    _columnsCompanyDrivers.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
    _columnsCompanyDrivers.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysCompanyDrivers = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesCompanyDrivers = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCompanyDrivers = new TableInfo("company_drivers", _columnsCompanyDrivers, _foreignKeysCompanyDrivers, _indicesCompanyDrivers);
    final TableInfo _existingCompanyDrivers = TableInfo.read(db, "company_drivers");
    if (!_infoCompanyDrivers.equals(_existingCompanyDrivers)) {
      return new RoomOpenDelegate.ValidationResult(false, "company_drivers(eld.jalvomex.database.entity.User.CompanyDriver).\n"
              + " Expected:\n" + _infoCompanyDrivers + "\n"
              + " Found:\n" + _existingCompanyDrivers);
    }
    // Nine columns. Among the non-key columns, only auto_reject passes true for NOT NULL.
    final HashMap<String, TableInfo.Column> _columnsCarrierEdits = new HashMap<String, TableInfo.Column>(9);
    _columnsCarrierEdits.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsCarrierEdits.put("request_id", new TableInfo.Column("request_id", "INTEGER", false, 0, null, 1));
    _columnsCarrierEdits.put("to_driver_id", new TableInfo.Column("to_driver_id", "INTEGER", false, 0, null, 1));
    _columnsCarrierEdits.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, 1));
    _columnsCarrierEdits.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, 1));
    _columnsCarrierEdits.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
    _columnsCarrierEdits.put("eld_event", new TableInfo.Column("eld_event", "TEXT", false, 0, null, 1));
    // auto_reject is INTEGER NOT NULL, matching the CREATE statement for carrier_edits.
    _columnsCarrierEdits.put("auto_reject", new TableInfo.Column("auto_reject", "INTEGER", true, 0, null, 1));
    _columnsCarrierEdits.put("original", new TableInfo.Column("original", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysCarrierEdits = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesCarrierEdits = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCarrierEdits = new TableInfo("carrier_edits", _columnsCarrierEdits, _foreignKeysCarrierEdits, _indicesCarrierEdits);
    final TableInfo _existingCarrierEdits = TableInfo.read(db, "carrier_edits");
    if (!_infoCarrierEdits.equals(_existingCarrierEdits)) {
      return new RoomOpenDelegate.ValidationResult(false, "carrier_edits(eld.jalvomex.database.entity.CarrierEdits).\n"
              + " Expected:\n" + _infoCarrierEdits + "\n"
              + " Found:\n" + _existingCarrierEdits);
    }
    // sessionId is the key here, at position 1, instead of an entity_id column as in the other
    // messaging tables.
    final HashMap<String, TableInfo.Column> _columnsUnsentMessages = new HashMap<String, TableInfo.Column>(4);
    _columnsUnsentMessages.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 1, null, 1));
    _columnsUnsentMessages.put("messageText", new TableInfo.Column("messageText", "TEXT", false, 0, null, 1));
    _columnsUnsentMessages.put("fileListJson", new TableInfo.Column("fileListJson", "TEXT", false, 0, null, 1));
    _columnsUnsentMessages.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysUnsentMessages = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesUnsentMessages = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoUnsentMessages = new TableInfo("unsentMessages", _columnsUnsentMessages, _foreignKeysUnsentMessages, _indicesUnsentMessages);
    final TableInfo _existingUnsentMessages = TableInfo.read(db, "unsentMessages");
    if (!_infoUnsentMessages.equals(_existingUnsentMessages)) {
      return new RoomOpenDelegate.ValidationResult(false, "unsentMessages(com.jalvomex.messenger.database.entity.UnsentMessageModel).\n"
              + " Expected:\n" + _infoUnsentMessages + "\n"
              + " Found:\n" + _existingUnsentMessages);
    }
    // Twenty-seven columns. Only entity_id is NOT NULL.
    final HashMap<String, TableInfo.Column> _columnsSessions = new HashMap<String, TableInfo.Column>(27);
    _columnsSessions.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1));
    _columnsSessions.put("session_id", new TableInfo.Column("session_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("session_name", new TableInfo.Column("session_name", "TEXT", false, 0, null, 1));
    _columnsSessions.put("org_id", new TableInfo.Column("org_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("department_id", new TableInfo.Column("department_id", "TEXT", false, 0, null, 1));
    _columnsSessions.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("last_session_message", new TableInfo.Column("last_session_message", "TEXT", false, 0, null, 1));
    _columnsSessions.put("last_session_message_date", new TableInfo.Column("last_session_message_date", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, 1));
    _columnsSessions.put("unread_messages", new TableInfo.Column("unread_messages", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("ref_session_id", new TableInfo.Column("ref_session_id", "TEXT", false, 0, null, 1));
    _columnsSessions.put("last_message_te_id", new TableInfo.Column("last_message_te_id", "TEXT", false, 0, null, 1));
    _columnsSessions.put("client_update_date", new TableInfo.Column("client_update_date", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("update_date", new TableInfo.Column("update_date", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("is_te_adviser_session", new TableInfo.Column("is_te_adviser_session", "TEXT", false, 0, null, 1));
    _columnsSessions.put("is_archive", new TableInfo.Column("is_archive", "TEXT", false, 0, null, 1));
    _columnsSessions.put("owner_full_name", new TableInfo.Column("owner_full_name", "TEXT", false, 0, null, 1));
    _columnsSessions.put("is_driver_is_session_initiator", new TableInfo.Column("is_driver_is_session_initiator", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("is_forum", new TableInfo.Column("is_forum", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("update_from_server_date", new TableInfo.Column("update_from_server_date", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("current_user_session_id", new TableInfo.Column("current_user_session_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("current_user_user_id", new TableInfo.Column("current_user_user_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("current_user_org_id", new TableInfo.Column("current_user_org_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("current_user_last_read_message_id", new TableInfo.Column("current_user_last_read_message_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("current_user_is_important", new TableInfo.Column("current_user_is_important", "TEXT", false, 0, null, 1));
    _columnsSessions.put("current_user_email_message_transfer", new TableInfo.Column("current_user_email_message_transfer", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysSessions = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesSessions = new HashSet<TableInfo.Index>(1);
    // Unique ascending index on session_id. Removing the CREATE UNIQUE INDEX for sessions while
    // keeping this entry makes the sessions check fail.
    _indicesSessions.add(new TableInfo.Index("index_sessions_session_id", true, Arrays.asList("session_id"), Arrays.asList("ASC")));
    final TableInfo _infoSessions = new TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
    final TableInfo _existingSessions = TableInfo.read(db, "sessions");
    if (!_infoSessions.equals(_existingSessions)) {
      return new RoomOpenDelegate.ValidationResult(false, "sessions(com.jalvomex.messenger.database.entity.Session).\n"
              + " Expected:\n" + _infoSessions + "\n"
              + " Found:\n" + _existingSessions);
    }
    // Eleven columns with entity_id as the key. Every other column is nullable.
    final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(11);
    _columnsContacts.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1));
    _columnsContacts.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
    _columnsContacts.put("session_id", new TableInfo.Column("session_id", "INTEGER", false, 0, null, 1));
    _columnsContacts.put("org_id", new TableInfo.Column("org_id", "INTEGER", false, 0, null, 1));
    _columnsContacts.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
    _columnsContacts.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
    _columnsContacts.put("active_flag", new TableInfo.Column("active_flag", "TEXT", false, 0, null, 1));
    _columnsContacts.put("last_read_message_id", new TableInfo.Column("last_read_message_id", "INTEGER", false, 0, null, 1));
    _columnsContacts.put("is_current_user", new TableInfo.Column("is_current_user", "INTEGER", false, 0, null, 1));
    _columnsContacts.put("email_message_transfer", new TableInfo.Column("email_message_transfer", "TEXT", false, 0, null, 1));
    _columnsContacts.put("truckNumberList", new TableInfo.Column("truckNumberList", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysContacts = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(1);
    // Unique index on user_id, matching index_contacts_user_id in createAllTables by name, column
    // and order.
    _indicesContacts.add(new TableInfo.Index("index_contacts_user_id", true, Arrays.asList("user_id"), Arrays.asList("ASC")));
    final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
    final TableInfo _existingContacts = TableInfo.read(db, "contacts");
    if (!_infoContacts.equals(_existingContacts)) {
      return new RoomOpenDelegate.ValidationResult(false, "contacts(com.jalvomex.messenger.database.entity.Contact).\n"
              + " Expected:\n" + _infoContacts + "\n"
              + " Found:\n" + _existingContacts);
    }
    // Forty-one columns. Capacity 41 rounds up to a 64-slot table with a threshold of 48, so
    // filling it causes no resize.
    final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(41);
    _columnsMessages.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1));
    _columnsMessages.put("message_id", new TableInfo.Column("message_id", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0, null, 1));
    _columnsMessages.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("session_id", new TableInfo.Column("session_id", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("org_id", new TableInfo.Column("org_id", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("messaging_provider_id", new TableInfo.Column("messaging_provider_id", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("instruction_category", new TableInfo.Column("instruction_category", "TEXT", false, 0, null, 1));
    _columnsMessages.put("instruction_type", new TableInfo.Column("instruction_type", "TEXT", false, 0, null, 1));
    _columnsMessages.put("instruction_performed", new TableInfo.Column("instruction_performed", "TEXT", false, 0, null, 1));
    _columnsMessages.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("performed_date", new TableInfo.Column("performed_date", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("truck_number", new TableInfo.Column("truck_number", "TEXT", false, 0, null, 1));
    _columnsMessages.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
    _columnsMessages.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, 1));
    _columnsMessages.put("parent_message_id", new TableInfo.Column("parent_message_id", "TEXT", false, 0, null, 1));
    _columnsMessages.put("instruction_sync", new TableInfo.Column("instruction_sync", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("message_session_dto", new TableInfo.Column("message_session_dto", "TEXT", false, 0, null, 1));
    _columnsMessages.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, 1));
    _columnsMessages.put("organization_dto", new TableInfo.Column("organization_dto", "TEXT", false, 0, null, 1));
    _columnsMessages.put("document_type", new TableInfo.Column("document_type", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_userId", new TableInfo.Column("message_user_userId", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("message_user_firstName", new TableInfo.Column("message_user_firstName", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_lastName", new TableInfo.Column("message_user_lastName", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_fullName", new TableInfo.Column("message_user_fullName", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_loginName", new TableInfo.Column("message_user_loginName", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_activeInd", new TableInfo.Column("message_user_activeInd", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_organizationId", new TableInfo.Column("message_user_organizationId", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("message_user_userType", new TableInfo.Column("message_user_userType", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_masterDBRefId", new TableInfo.Column("message_user_masterDBRefId", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("message_attachment_src", new TableInfo.Column("message_attachment_src", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_thumbnail_src", new TableInfo.Column("message_attachment_thumbnail_src", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_original_file_name", new TableInfo.Column("message_attachment_original_file_name", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_uploaded_file_name", new TableInfo.Column("message_attachment_uploaded_file_name", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_thumbnail_file_name", new TableInfo.Column("message_attachment_thumbnail_file_name", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_latitude", new TableInfo.Column("message_attachment_latitude", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_longitude", new TableInfo.Column("message_attachment_longitude", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_trip_id", new TableInfo.Column("message_attachment_trip_id", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_trip_document_id", new TableInfo.Column("message_attachment_trip_document_id", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysMessages = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(1);
    // Unique index on message_id, the third of the four named indices that createAllTables builds.
    _indicesMessages.add(new TableInfo.Index("index_messages_message_id", true, Arrays.asList("message_id"), Arrays.asList("ASC")));
    final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
    final TableInfo _existingMessages = TableInfo.read(db, "messages");
    if (!_infoMessages.equals(_existingMessages)) {
      return new RoomOpenDelegate.ValidationResult(false, "messages(com.jalvomex.messenger.database.entity.Message).\n"
              + " Expected:\n" + _infoMessages + "\n"
              + " Found:\n" + _existingMessages);
    }
    // entity_id is the key, and session_id and user_id are NOT NULL, unlike the same columns in
    // contacts.
    final HashMap<String, TableInfo.Column> _columnsParticipants = new HashMap<String, TableInfo.Column>(11);
    _columnsParticipants.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1));
    _columnsParticipants.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, 1));
    _columnsParticipants.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
    _columnsParticipants.put("org_id", new TableInfo.Column("org_id", "INTEGER", false, 0, null, 1));
    _columnsParticipants.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
    _columnsParticipants.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
    _columnsParticipants.put("active_flag", new TableInfo.Column("active_flag", "TEXT", false, 0, null, 1));
    _columnsParticipants.put("last_read_message_id", new TableInfo.Column("last_read_message_id", "INTEGER", false, 0, null, 1));
    _columnsParticipants.put("is_current_user", new TableInfo.Column("is_current_user", "INTEGER", false, 0, null, 1));
    _columnsParticipants.put("email_message_transfer", new TableInfo.Column("email_message_transfer", "TEXT", false, 0, null, 1));
    _columnsParticipants.put("truckNumberList", new TableInfo.Column("truckNumberList", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysParticipants = new HashSet(0);
    // Empty index set: participants has no unique index, so the comparison expects none in the
    // file.
    final HashSet<TableInfo.Index> _indicesParticipants = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoParticipants = new TableInfo("participants", _columnsParticipants, _foreignKeysParticipants, _indicesParticipants);
    final TableInfo _existingParticipants = TableInfo.read(db, "participants");
    if (!_infoParticipants.equals(_existingParticipants)) {
      return new RoomOpenDelegate.ValidationResult(false, "participants(com.jalvomex.messenger.database.entity.ParticipantsSession).\n"
              + " Expected:\n" + _infoParticipants + "\n"
              + " Found:\n" + _existingParticipants);
    }
    // Reached only when all twenty-one tables matched. No message is needed, so null is passed.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
