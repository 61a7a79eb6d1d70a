package unnamed;

import eld.jalvomex.database.EldRoomDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "rawtypes", "cast", "RedundantSuppression"})
public final class EldDatabaseOpenDelegate extends OpenHelperDelegate {
  public final EldRoomDatabase_Impl database;

  // Both hashes and the version are passed up together, and the first hash must stay identical to
  // the literal written into room_master_table in createAllTables. If a column, index or table
  // changes, both literals and the version number have to change in step, or an opened database
  // will be judged out of date or mismatched.
  public EldDatabaseOpenDelegate(EldRoomDatabase_Impl database) {
    // identity hash, schema version, legacy identity hash
    super("f6cbe0893b9c34c9941904e0e84999b6", 39, "4f339ff950627b5eec07640031476e05");
    this.database = database;
  }

  @Override
  public void createAllTables(KeyedStore db) {
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `border_crossing_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `org_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `driver_id` INTEGER NOT NULL, `truck_id` INTEGER NOT NULL, `event_origin` TEXT NOT NULL, `lat_before_cross` TEXT, `lng_before_cross` TEXT, `lat_after_cross` TEXT, `lng_after_cross` TEXT, `from_country_code` TEXT NOT NULL, `to_country_code` TEXT NOT NULL)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `day_summary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `org_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `driver_id` INTEGER NOT NULL, `odometer_readings_json` TEXT, `distance_driven` TEXT, `distance_unit` TEXT NOT NULL, `log_certified` INTEGER)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `eld_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `driver_id` INTEGER, `eventId` INTEGER, `co_driver_id` INTEGER, `truck_id` INTEGER, `truck_vin` TEXT, `event_sequence` INTEGER, `record_status` INTEGER, `city` TEXT, `country` TEXT, `prov_state` TEXT, `distance_since_last_valid_coords` TEXT, `record_origin` INTEGER, `event_type` INTEGER, `event_code` INTEGER, `timestamp` INTEGER NOT NULL, `total_vehicle_miles` TEXT, `total_engine_hours` TEXT, `latitude` TEXT, `longitude` TEXT, `latitude_phone` TEXT, `longitude_phone` TEXT, `location_description` TEXT, `malfunction_diagnostic_code` TEXT, `comment` TEXT, `driver_certified` INTEGER, `shipping_json` TEXT, `org_id` INTEGER NOT NULL, `certified_date` TEXT, `trailer_json` TEXT, `eld_serial_number` TEXT, `delete_time` INTEGER, `truck_number` TEXT, `eld_sequence` INTEGER, `rejected_drivers` TEXT, `parent` INTEGER, `ecmVin` TEXT, `workshift_beginning` INTEGER, `workshift_end` INTEGER, `logged_in_off_duty_ms` INTEGER, `logged_in_on_duty_ms` INTEGER, `off_duty_time_deferred_ms` INTEGER, `duration` INTEGER, `editorUserId` INTEGER, `distance` REAL, `heading` TEXT)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `signal_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `org_id` INTEGER NOT NULL, `driver_id_1` INTEGER, `driver_id_2` INTEGER, `latitude` TEXT, `longitude` TEXT, `latitude_phone` TEXT, `longitude_phone` TEXT, `timestamp` INTEGER NOT NULL, `vin` TEXT, `state_code` TEXT, `truck_id` INTEGER, `location_description` TEXT, `odometer` TEXT NOT NULL, `speed` TEXT, `total_engine_hours` TEXT, `fuelConsumption` REAL, `fuelLevel` REAL, `fuelLevel2` REAL, `engineCoolantTemperature` REAL, `oilTemperature` REAL, `dieselExhaustFluid` REAL)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `inspection_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `org_id` INTEGER NOT NULL, `report_id` INTEGER NOT NULL, `driver_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `truck_id` INTEGER, `odometer` TEXT, `odometer_unit` TEXT, `trailer_number` TEXT, `location_description` TEXT, `comment` TEXT, `vehicle_id_safe_to_drive` INTEGER NOT NULL, `defects_json` TEXT, `trailer_license` TEXT, `image_ids` TEXT)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `truck` (`truck_id` INTEGER NOT NULL, `truck_number` TEXT NOT NULL, `org_id` INTEGER NOT NULL, `vin` TEXT, `license_plate` TEXT, `make` TEXT, `model` TEXT, `model_year` TEXT, `tare` TEXT, `fifth_wheel` INTEGER, `eld_serial_number` TEXT, `fuel_type` TEXT, `status` TEXT, `license_state_province` TEXT, `odometer_offset` INTEGER, `eld_sequence` INTEGER, `min_stop_delta_distance_meters` INTEGER, `min_stop_delta_distance_meters_can` INTEGER, `max_speed_for_stop` INTEGER, `max_speed_for_stop_can` INTEGER, `pt30SerialNumber` TEXT, `yardMoveAllow` TEXT, `yardMoveLimit` INTEGER, `yardMoveLimitCan` INTEGER, `personalUseLimit` INTEGER, `personalUseLimitCan` INTEGER, `personalUseAllow` TEXT, `deviceAddress` TEXT, `pt30SerialVersion` TEXT, `drivingAcceleration` INTEGER, `drivingBraking` INTEGER, PRIMARY KEY(`truck_id`))");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_date` INTEGER, `eld_sequence` INTEGER, `action_type` TEXT, `json` TEXT, `event_sequence` INTEGER, `parent` INTEGER)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `ifta` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `purchase_id` INTEGER NOT NULL, `driver_id` INTEGER NOT NULL, `truck_id` INTEGER NOT NULL, `org_id` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `purchase_date` INTEGER NOT NULL, `odometer` INTEGER, `distance_unit` TEXT, `country_code` TEXT, `prov_state_code` TEXT, `latitude` TEXT, `longitude` TEXT, `vendor_name` TEXT, `fuel_type` TEXT, `volume` REAL NOT NULL, `volume_unit` TEXT, `price` REAL, `currency` TEXT, `price_per_unit` REAL, `receipt_image` TEXT NOT NULL, `purchase_date_utc` INTEGER, `truck_number` TEXT NOT NULL, `is_valid_receipt` TEXT)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `event_sequence` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `driver_id` INTEGER, `sequence` INTEGER)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `box_raw` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `raw` TEXT NOT NULL, `vin` TEXT NOT NULL, `truck_id` INTEGER NOT NULL DEFAULT -1)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `state` (`flag` TEXT NOT NULL, `value` INTEGER, PRIMARY KEY(`flag`))");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `settings` (`field` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`field`))");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `load_board` (`loadId` INTEGER NOT NULL, `updateDate` INTEGER, `createDate` INTEGER, `comments` TEXT, `deadHeadOrigin` REAL, `length` INTEGER, `temperatureIn` TEXT, `weight` INTEGER, `initialDistance` INTEGER, `fp` TEXT, `loadStopDTOList` TEXT, `offerDTOList` TEXT, `initRate` INTEGER, `phone` TEXT, `covered` TEXT, `vehicleType` TEXT, `contacts` TEXT, `email` TEXT, `status` TEXT, PRIMARY KEY(`loadId`))");
    DriverUtils.execute(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_load_board_loadId` ON `load_board` (`loadId`)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `codriver` (`driverId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT, PRIMARY KEY(`driverId`))");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `company_drivers` (`firstName` TEXT, `lastName` TEXT, `loginName` TEXT, `imgAvatar` INTEGER, `eldExemptComment` TEXT, `startOfDayHour` INTEGER NOT NULL, `homeTerminalTimezone` TEXT, `isEldExempt` TEXT NOT NULL, `eldExemptOnLoadFlag` TEXT NOT NULL, `licenseNumber` TEXT, `licenseState` TEXT, `eldAppMode` TEXT, `multidayBasisUsed` INTEGER, `multidayBasisUsedCan` INTEGER, `isPersonalUseAllowed` TEXT NOT NULL, `isYardMoveAllowed` TEXT NOT NULL, `status` TEXT, `createDate` INTEGER, `userId` INTEGER NOT NULL, `orgId` INTEGER, PRIMARY KEY(`userId`))");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `carrier_edits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request_id` INTEGER, `to_driver_id` INTEGER, `target` TEXT, `value` INTEGER, `eventId` INTEGER, `eld_event` TEXT, `auto_reject` INTEGER NOT NULL, `original` TEXT)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `unsentMessages` (`sessionId` INTEGER NOT NULL, `messageText` TEXT, `fileListJson` TEXT, `createDate` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `sessions` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER, `session_name` TEXT, `org_id` INTEGER, `user_id` INTEGER, `department_id` TEXT, `create_date` INTEGER, `last_session_message` TEXT, `last_session_message_date` INTEGER, `owner` TEXT, `unread_messages` INTEGER, `ref_session_id` TEXT, `last_message_te_id` TEXT, `client_update_date` INTEGER, `update_date` INTEGER, `is_te_adviser_session` TEXT, `is_archive` TEXT, `owner_full_name` TEXT, `is_driver_is_session_initiator` INTEGER, `is_forum` INTEGER, `update_from_server_date` INTEGER, `current_user_session_id` INTEGER, `current_user_user_id` INTEGER, `current_user_org_id` INTEGER, `current_user_last_read_message_id` INTEGER, `current_user_is_important` TEXT, `current_user_email_message_transfer` TEXT)");
    DriverUtils.execute(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_sessions_session_id` ON `sessions` (`session_id`)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `contacts` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER, `session_id` INTEGER, `org_id` INTEGER, `username` TEXT, `type` TEXT, `active_flag` TEXT, `last_read_message_id` INTEGER, `is_current_user` INTEGER, `email_message_transfer` TEXT, `truckNumberList` TEXT)");
    DriverUtils.execute(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_user_id` ON `contacts` (`user_id`)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `messages` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` INTEGER, `message` TEXT, `message_type` TEXT, `user_id` INTEGER, `session_id` INTEGER, `org_id` INTEGER, `messaging_provider_id` INTEGER, `ref_id` INTEGER, `instruction_category` TEXT, `instruction_type` TEXT, `instruction_performed` TEXT, `create_date` INTEGER, `performed_date` INTEGER, `truck_number` TEXT, `lat` TEXT, `lng` TEXT, `parent_message_id` TEXT, `instruction_sync` INTEGER, `message_session_dto` TEXT, `user_name` TEXT, `organization_dto` TEXT, `document_type` TEXT, `message_user_userId` INTEGER, `message_user_firstName` TEXT, `message_user_lastName` TEXT, `message_user_fullName` TEXT, `message_user_loginName` TEXT, `message_user_activeInd` TEXT, `message_user_organizationId` INTEGER, `message_user_userType` TEXT, `message_user_masterDBRefId` INTEGER, `message_attachment_src` TEXT, `message_attachment_thumbnail_src` TEXT, `message_attachment_original_file_name` TEXT, `message_attachment_uploaded_file_name` TEXT, `message_attachment_thumbnail_file_name` TEXT, `message_attachment_latitude` TEXT, `message_attachment_longitude` TEXT, `message_attachment_trip_id` TEXT, `message_attachment_trip_document_id` TEXT)");
    DriverUtils.execute(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_message_id` ON `messages` (`message_id`)");
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS `participants` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `org_id` INTEGER, `username` TEXT, `type` TEXT, `active_flag` TEXT, `last_read_message_id` INTEGER, `is_current_user` INTEGER, `email_message_transfer` TEXT, `truckNumberList` TEXT)");
    // The identity table is created last, after all entity tables. This means a run that stops
    // partway through never records a hash for a half-built schema.
    DriverUtils.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The fixed row id 42 together with INSERT OR REPLACE keeps a single identity row, so running
    // this again overwrites the stored hash instead of adding a second row. The hash text must
    // equal the first string given to the constructor.
    DriverUtils.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6cbe0893b9c34c9941904e0e84999b6')");
  }

  @Override
  public void dropAllTables(KeyedStore db) {
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `border_crossing_event`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `day_summary`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `eld_event`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `signal_history`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `inspection_report`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `truck`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `queue`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `ifta`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `event_sequence`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `box_raw`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `state`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `settings`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `load_board`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `codriver`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `company_drivers`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `carrier_edits`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `unsentMessages`");
    // Dropping a table also removes the unique indices built on it, so index_sessions_session_id,
    // index_contacts_user_id, index_messages_message_id and index_load_board_loadId need no DROP
    // INDEX of their own.
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `sessions`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `contacts`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `messages`");
    DriverUtils.execute(db, "DROP TABLE IF EXISTS `participants`");
  }

  @Override
  public void onCreate(KeyedStore db) {
  }

  @Override
  public void onOpen(KeyedStore db) {
    database.internalOnOpen(db);
  }

  @Override
  public void onPreMigrate(KeyedStore db) {
  }

  @Override
  public void onPostMigrate(KeyedStore db) {
    FlowKt.setupFlow(db);
  }

  // Compares every expected table layout with the one found in the database.
  @Override
  public ValidationResult onValidateSchema(KeyedStore db) {
    // The map's initial size is the table's column count (12 here). This is only a sizing hint,
    // but keeping it equal to the number of put calls makes a missing or extra column easy to
    // spot.
    final HashMap<String, ColumnInfo> _columnsBorderCrossingEvent = new HashMap<String, ColumnInfo>(12);
    // A primary key position of 1 marks the first, and here only, key column; every non-key column
    // uses 0. The third argument is the NOT NULL flag and must agree with the CREATE TABLE text
    // above, or the comparison fails on an otherwise unchanged database.
    _columnsBorderCrossingEvent.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsBorderCrossingEvent.put("org_id", new ColumnInfo("org_id", "INTEGER", true, 0, null, 1));
    _columnsBorderCrossingEvent.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
    _columnsBorderCrossingEvent.put("driver_id", new ColumnInfo("driver_id", "INTEGER", true, 0, null, 1));
    _columnsBorderCrossingEvent.put("truck_id", new ColumnInfo("truck_id", "INTEGER", true, 0, null, 1));
    _columnsBorderCrossingEvent.put("event_origin", new ColumnInfo("event_origin", "TEXT", true, 0, null, 1));
    _columnsBorderCrossingEvent.put("lat_before_cross", new ColumnInfo("lat_before_cross", "TEXT", false, 0, null, 1));
    _columnsBorderCrossingEvent.put("lng_before_cross", new ColumnInfo("lng_before_cross", "TEXT", false, 0, null, 1));
    _columnsBorderCrossingEvent.put("lat_after_cross", new ColumnInfo("lat_after_cross", "TEXT", false, 0, null, 1));
    _columnsBorderCrossingEvent.put("lng_after_cross", new ColumnInfo("lng_after_cross", "TEXT", false, 0, null, 1));
    _columnsBorderCrossingEvent.put("from_country_code", new ColumnInfo("from_country_code", "TEXT", true, 0, null, 1));
    _columnsBorderCrossingEvent.put("to_country_code", new ColumnInfo("to_country_code", "TEXT", true, 0, null, 1));
    // No table declares foreign keys, so every foreign key set is empty. Adding a REFERENCES
    // clause to a CREATE TABLE would also need an entry here.
    final HashSet _foreignKeysBorderCrossingEvent = new HashSet(0);
    // Tables without a CREATE INDEX statement expect an empty index set. Any index that exists in
    // the database but is not listed here makes the table fail validation.
    final HashSet<Index> _indicesBorderCrossingEvent = new HashSet<Index>(0);
    final TableInfo _infoBorderCrossingEvent = new TableInfo("border_crossing_event", _columnsBorderCrossingEvent, _foreignKeysBorderCrossingEvent, _indicesBorderCrossingEvent);
    // The layout is read back from the live database. A table that is missing therefore reads as a
    // layout with no columns, and that fails the comparison.
    final TableInfo _existingBorderCrossingEvent = TableInfo.read(db, "border_crossing_event");
    if (!_infoBorderCrossingEvent.equals(_existingBorderCrossingEvent)) {
      // The message pairs the table name with the entity class it maps to, then prints the
      // expected and found layouts one after the other so that a mismatch can be traced column by
      // column.
      return new ValidationResult(false, "border_crossing_event(eld.jalvomex.database.entity.BorderCrossingEvent).\n"
              + " Expected:\n" + _infoBorderCrossingEvent + "\n"
              + " Found:\n" + _existingBorderCrossingEvent);
    }
    // day_summary: eight columns, with id as the only key column.
    final HashMap<String, ColumnInfo> _columnsDaySummary = new HashMap<String, ColumnInfo>(8);
    _columnsDaySummary.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsDaySummary.put("org_id", new ColumnInfo("org_id", "INTEGER", true, 0, null, 1));
    _columnsDaySummary.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
    _columnsDaySummary.put("driver_id", new ColumnInfo("driver_id", "INTEGER", true, 0, null, 1));
    _columnsDaySummary.put("odometer_readings_json", new ColumnInfo("odometer_readings_json", "TEXT", false, 0, null, 1));
    _columnsDaySummary.put("distance_driven", new ColumnInfo("distance_driven", "TEXT", false, 0, null, 1));
    _columnsDaySummary.put("distance_unit", new ColumnInfo("distance_unit", "TEXT", true, 0, null, 1));
    _columnsDaySummary.put("log_certified", new ColumnInfo("log_certified", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysDaySummary = new HashSet(0);
    final HashSet<Index> _indicesDaySummary = new HashSet<Index>(0);
    final TableInfo _infoDaySummary = new TableInfo("day_summary", _columnsDaySummary, _foreignKeysDaySummary, _indicesDaySummary);
    final TableInfo _existingDaySummary = TableInfo.read(db, "day_summary");
    if (!_infoDaySummary.equals(_existingDaySummary)) {
      return new ValidationResult(false, "day_summary(eld.jalvomex.database.entity.DaySummary).\n"
              + " Expected:\n" + _infoDaySummary + "\n"
              + " Found:\n" + _existingDaySummary);
    }
    // eld_event is the widest entity table, with 46 columns. Only id, timestamp and org_id are NOT
    // NULL; every other column must stay nullable here to match the CREATE TABLE statement.
    final HashMap<String, ColumnInfo> _columnsEldEvent = new HashMap<String, ColumnInfo>(46);
    _columnsEldEvent.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsEldEvent.put("driver_id", new ColumnInfo("driver_id", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("eventId", new ColumnInfo("eventId", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("co_driver_id", new ColumnInfo("co_driver_id", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("truck_id", new ColumnInfo("truck_id", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("truck_vin", new ColumnInfo("truck_vin", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("event_sequence", new ColumnInfo("event_sequence", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("record_status", new ColumnInfo("record_status", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("city", new ColumnInfo("city", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("country", new ColumnInfo("country", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("prov_state", new ColumnInfo("prov_state", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("distance_since_last_valid_coords", new ColumnInfo("distance_since_last_valid_coords", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("record_origin", new ColumnInfo("record_origin", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("event_type", new ColumnInfo("event_type", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("event_code", new ColumnInfo("event_code", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
    _columnsEldEvent.put("total_vehicle_miles", new ColumnInfo("total_vehicle_miles", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("total_engine_hours", new ColumnInfo("total_engine_hours", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("latitude", new ColumnInfo("latitude", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("longitude", new ColumnInfo("longitude", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("latitude_phone", new ColumnInfo("latitude_phone", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("longitude_phone", new ColumnInfo("longitude_phone", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("location_description", new ColumnInfo("location_description", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("malfunction_diagnostic_code", new ColumnInfo("malfunction_diagnostic_code", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("comment", new ColumnInfo("comment", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("driver_certified", new ColumnInfo("driver_certified", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("shipping_json", new ColumnInfo("shipping_json", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("org_id", new ColumnInfo("org_id", "INTEGER", true, 0, null, 1));
    _columnsEldEvent.put("certified_date", new ColumnInfo("certified_date", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("trailer_json", new ColumnInfo("trailer_json", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("eld_serial_number", new ColumnInfo("eld_serial_number", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("delete_time", new ColumnInfo("delete_time", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("truck_number", new ColumnInfo("truck_number", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("eld_sequence", new ColumnInfo("eld_sequence", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("rejected_drivers", new ColumnInfo("rejected_drivers", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("parent", new ColumnInfo("parent", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("ecmVin", new ColumnInfo("ecmVin", "TEXT", false, 0, null, 1));
    _columnsEldEvent.put("workshift_beginning", new ColumnInfo("workshift_beginning", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("workshift_end", new ColumnInfo("workshift_end", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("logged_in_off_duty_ms", new ColumnInfo("logged_in_off_duty_ms", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("logged_in_on_duty_ms", new ColumnInfo("logged_in_on_duty_ms", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("off_duty_time_deferred_ms", new ColumnInfo("off_duty_time_deferred_ms", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("duration", new ColumnInfo("duration", "INTEGER", false, 0, null, 1));
    _columnsEldEvent.put("editorUserId", new ColumnInfo("editorUserId", "INTEGER", false, 0, null, 1));
    // distance is the only REAL column in eld_event. The other numeric-looking values, such as
    // total_vehicle_miles, are declared TEXT, and each type string has to match the declared type
    // exactly.
    _columnsEldEvent.put("distance", new ColumnInfo("distance", "REAL", false, 0, null, 1));
    _columnsEldEvent.put("heading", new ColumnInfo("heading", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysEldEvent = new HashSet(0);
    final HashSet<Index> _indicesEldEvent = new HashSet<Index>(0);
    final TableInfo _infoEldEvent = new TableInfo("eld_event", _columnsEldEvent, _foreignKeysEldEvent, _indicesEldEvent);
    final TableInfo _existingEldEvent = TableInfo.read(db, "eld_event");
    if (!_infoEldEvent.equals(_existingEldEvent)) {
      return new ValidationResult(false, "eld_event(eld.jalvomex.database.entity.EldEvent).\n"
              + " Expected:\n" + _infoEldEvent + "\n"
              + " Found:\n" + _existingEldEvent);
    }
    // signal_history: 22 columns. odometer is TEXT and NOT NULL, while the fuel and temperature
    // readings are nullable REAL columns.
    final HashMap<String, ColumnInfo> _columnsSignalHistory = new HashMap<String, ColumnInfo>(22);
    _columnsSignalHistory.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsSignalHistory.put("org_id", new ColumnInfo("org_id", "INTEGER", true, 0, null, 1));
    _columnsSignalHistory.put("driver_id_1", new ColumnInfo("driver_id_1", "INTEGER", false, 0, null, 1));
    _columnsSignalHistory.put("driver_id_2", new ColumnInfo("driver_id_2", "INTEGER", false, 0, null, 1));
    _columnsSignalHistory.put("latitude", new ColumnInfo("latitude", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("longitude", new ColumnInfo("longitude", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("latitude_phone", new ColumnInfo("latitude_phone", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("longitude_phone", new ColumnInfo("longitude_phone", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
    _columnsSignalHistory.put("vin", new ColumnInfo("vin", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("state_code", new ColumnInfo("state_code", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("truck_id", new ColumnInfo("truck_id", "INTEGER", false, 0, null, 1));
    _columnsSignalHistory.put("location_description", new ColumnInfo("location_description", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("odometer", new ColumnInfo("odometer", "TEXT", true, 0, null, 1));
    _columnsSignalHistory.put("speed", new ColumnInfo("speed", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("total_engine_hours", new ColumnInfo("total_engine_hours", "TEXT", false, 0, null, 1));
    _columnsSignalHistory.put("fuelConsumption", new ColumnInfo("fuelConsumption", "REAL", false, 0, null, 1));
    _columnsSignalHistory.put("fuelLevel", new ColumnInfo("fuelLevel", "REAL", false, 0, null, 1));
    _columnsSignalHistory.put("fuelLevel2", new ColumnInfo("fuelLevel2", "REAL", false, 0, null, 1));
    _columnsSignalHistory.put("engineCoolantTemperature", new ColumnInfo("engineCoolantTemperature", "REAL", false, 0, null, 1));
    _columnsSignalHistory.put("oilTemperature", new ColumnInfo("oilTemperature", "REAL", false, 0, null, 1));
    _columnsSignalHistory.put("dieselExhaustFluid", new ColumnInfo("dieselExhaustFluid", "REAL", false, 0, null, 1));
    final HashSet _foreignKeysSignalHistory = new HashSet(0);
    final HashSet<Index> _indicesSignalHistory = new HashSet<Index>(0);
    final TableInfo _infoSignalHistory = new TableInfo("signal_history", _columnsSignalHistory, _foreignKeysSignalHistory, _indicesSignalHistory);
    final TableInfo _existingSignalHistory = TableInfo.read(db, "signal_history");
    if (!_infoSignalHistory.equals(_existingSignalHistory)) {
      return new ValidationResult(false, "signal_history(eld.jalvomex.database.entity.SignalHistory).\n"
              + " Expected:\n" + _infoSignalHistory + "\n"
              + " Found:\n" + _existingSignalHistory);
    }
    // inspection_report: vehicle_id_safe_to_drive is NOT NULL INTEGER, so every stored row carries
    // that value.
    final HashMap<String, ColumnInfo> _columnsInspectionReport = new HashMap<String, ColumnInfo>(15);
    _columnsInspectionReport.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsInspectionReport.put("org_id", new ColumnInfo("org_id", "INTEGER", true, 0, null, 1));
    _columnsInspectionReport.put("report_id", new ColumnInfo("report_id", "INTEGER", true, 0, null, 1));
    _columnsInspectionReport.put("driver_id", new ColumnInfo("driver_id", "INTEGER", true, 0, null, 1));
    _columnsInspectionReport.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
    _columnsInspectionReport.put("truck_id", new ColumnInfo("truck_id", "INTEGER", false, 0, null, 1));
    _columnsInspectionReport.put("odometer", new ColumnInfo("odometer", "TEXT", false, 0, null, 1));
    _columnsInspectionReport.put("odometer_unit", new ColumnInfo("odometer_unit", "TEXT", false, 0, null, 1));
    _columnsInspectionReport.put("trailer_number", new ColumnInfo("trailer_number", "TEXT", false, 0, null, 1));
    _columnsInspectionReport.put("location_description", new ColumnInfo("location_description", "TEXT", false, 0, null, 1));
    _columnsInspectionReport.put("comment", new ColumnInfo("comment", "TEXT", false, 0, null, 1));
    _columnsInspectionReport.put("vehicle_id_safe_to_drive", new ColumnInfo("vehicle_id_safe_to_drive", "INTEGER", true, 0, null, 1));
    _columnsInspectionReport.put("defects_json", new ColumnInfo("defects_json", "TEXT", false, 0, null, 1));
    _columnsInspectionReport.put("trailer_license", new ColumnInfo("trailer_license", "TEXT", false, 0, null, 1));
    _columnsInspectionReport.put("image_ids", new ColumnInfo("image_ids", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysInspectionReport = new HashSet(0);
    final HashSet<Index> _indicesInspectionReport = new HashSet<Index>(0);
    final TableInfo _infoInspectionReport = new TableInfo("inspection_report", _columnsInspectionReport, _foreignKeysInspectionReport, _indicesInspectionReport);
    final TableInfo _existingInspectionReport = TableInfo.read(db, "inspection_report");
    if (!_infoInspectionReport.equals(_existingInspectionReport)) {
      return new ValidationResult(false, "inspection_report(eld.jalvomex.database.entity.InspectionReport).\n"
              + " Expected:\n" + _infoInspectionReport + "\n"
              + " Found:\n" + _existingInspectionReport);
    }
    // truck is keyed on truck_id without AUTOINCREMENT, so ids come from whoever inserts the row.
    // Inserting a row with an id that is already present conflicts with the primary key.
    final HashMap<String, ColumnInfo> _columnsTruck = new HashMap<String, ColumnInfo>(31);
    // truck_id is both the key column, at position 1, and NOT NULL, matching PRIMARY
    // KEY(`truck_id`) in the CREATE TABLE statement.
    _columnsTruck.put("truck_id", new ColumnInfo("truck_id", "INTEGER", true, 1, null, 1));
    _columnsTruck.put("truck_number", new ColumnInfo("truck_number", "TEXT", true, 0, null, 1));
    _columnsTruck.put("org_id", new ColumnInfo("org_id", "INTEGER", true, 0, null, 1));
    _columnsTruck.put("vin", new ColumnInfo("vin", "TEXT", false, 0, null, 1));
    _columnsTruck.put("license_plate", new ColumnInfo("license_plate", "TEXT", false, 0, null, 1));
    _columnsTruck.put("make", new ColumnInfo("make", "TEXT", false, 0, null, 1));
    _columnsTruck.put("model", new ColumnInfo("model", "TEXT", false, 0, null, 1));
    _columnsTruck.put("model_year", new ColumnInfo("model_year", "TEXT", false, 0, null, 1));
    _columnsTruck.put("tare", new ColumnInfo("tare", "TEXT", false, 0, null, 1));
    _columnsTruck.put("fifth_wheel", new ColumnInfo("fifth_wheel", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("eld_serial_number", new ColumnInfo("eld_serial_number", "TEXT", false, 0, null, 1));
    _columnsTruck.put("fuel_type", new ColumnInfo("fuel_type", "TEXT", false, 0, null, 1));
    _columnsTruck.put("status", new ColumnInfo("status", "TEXT", false, 0, null, 1));
    _columnsTruck.put("license_state_province", new ColumnInfo("license_state_province", "TEXT", false, 0, null, 1));
    _columnsTruck.put("odometer_offset", new ColumnInfo("odometer_offset", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("eld_sequence", new ColumnInfo("eld_sequence", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("min_stop_delta_distance_meters", new ColumnInfo("min_stop_delta_distance_meters", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("min_stop_delta_distance_meters_can", new ColumnInfo("min_stop_delta_distance_meters_can", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("max_speed_for_stop", new ColumnInfo("max_speed_for_stop", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("max_speed_for_stop_can", new ColumnInfo("max_speed_for_stop_can", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("pt30SerialNumber", new ColumnInfo("pt30SerialNumber", "TEXT", false, 0, null, 1));
    _columnsTruck.put("yardMoveAllow", new ColumnInfo("yardMoveAllow", "TEXT", false, 0, null, 1));
    _columnsTruck.put("yardMoveLimit", new ColumnInfo("yardMoveLimit", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("yardMoveLimitCan", new ColumnInfo("yardMoveLimitCan", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("personalUseLimit", new ColumnInfo("personalUseLimit", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("personalUseLimitCan", new ColumnInfo("personalUseLimitCan", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("personalUseAllow", new ColumnInfo("personalUseAllow", "TEXT", false, 0, null, 1));
    _columnsTruck.put("deviceAddress", new ColumnInfo("deviceAddress", "TEXT", false, 0, null, 1));
    _columnsTruck.put("pt30SerialVersion", new ColumnInfo("pt30SerialVersion", "TEXT", false, 0, null, 1));
    _columnsTruck.put("drivingAcceleration", new ColumnInfo("drivingAcceleration", "INTEGER", false, 0, null, 1));
    _columnsTruck.put("drivingBraking", new ColumnInfo("drivingBraking", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysTruck = new HashSet(0);
    final HashSet<Index> _indicesTruck = new HashSet<Index>(0);
    final TableInfo _infoTruck = new TableInfo("truck", _columnsTruck, _foreignKeysTruck, _indicesTruck);
    final TableInfo _existingTruck = TableInfo.read(db, "truck");
    if (!_infoTruck.equals(_existingTruck)) {
      return new ValidationResult(false, "truck(eld.jalvomex.database.entity.Truck).\n"
              + " Expected:\n" + _infoTruck + "\n"
              + " Found:\n" + _existingTruck);
    }
    // queue: every column except id is nullable, so a row may hold only an id.
    final HashMap<String, ColumnInfo> _columnsQueue = new HashMap<String, ColumnInfo>(7);
    _columnsQueue.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsQueue.put("create_date", new ColumnInfo("create_date", "INTEGER", false, 0, null, 1));
    _columnsQueue.put("eld_sequence", new ColumnInfo("eld_sequence", "INTEGER", false, 0, null, 1));
    _columnsQueue.put("action_type", new ColumnInfo("action_type", "TEXT", false, 0, null, 1));
    _columnsQueue.put("json", new ColumnInfo("json", "TEXT", false, 0, null, 1));
    _columnsQueue.put("event_sequence", new ColumnInfo("event_sequence", "INTEGER", false, 0, null, 1));
    _columnsQueue.put("parent", new ColumnInfo("parent", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysQueue = new HashSet(0);
    final HashSet<Index> _indicesQueue = new HashSet<Index>(0);
    final TableInfo _infoQueue = new TableInfo("queue", _columnsQueue, _foreignKeysQueue, _indicesQueue);
    final TableInfo _existingQueue = TableInfo.read(db, "queue");
    if (!_infoQueue.equals(_existingQueue)) {
      return new ValidationResult(false, "queue(eld.jalvomex.database.entity.Queue).\n"
              + " Expected:\n" + _infoQueue + "\n"
              + " Found:\n" + _existingQueue);
    }
    // ifta: the NOT NULL set here (purchase_id, driver_id, truck_id, org_id, create_date,
    // purchase_date, volume, receipt_image, truck_number) must match the CREATE TABLE statement
    // column for column.
    final HashMap<String, ColumnInfo> _columnsIfta = new HashMap<String, ColumnInfo>(24);
    _columnsIfta.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsIfta.put("purchase_id", new ColumnInfo("purchase_id", "INTEGER", true, 0, null, 1));
    _columnsIfta.put("driver_id", new ColumnInfo("driver_id", "INTEGER", true, 0, null, 1));
    _columnsIfta.put("truck_id", new ColumnInfo("truck_id", "INTEGER", true, 0, null, 1));
    _columnsIfta.put("org_id", new ColumnInfo("org_id", "INTEGER", true, 0, null, 1));
    _columnsIfta.put("create_date", new ColumnInfo("create_date", "INTEGER", true, 0, null, 1));
    _columnsIfta.put("purchase_date", new ColumnInfo("purchase_date", "INTEGER", true, 0, null, 1));
    _columnsIfta.put("odometer", new ColumnInfo("odometer", "INTEGER", false, 0, null, 1));
    _columnsIfta.put("distance_unit", new ColumnInfo("distance_unit", "TEXT", false, 0, null, 1));
    _columnsIfta.put("country_code", new ColumnInfo("country_code", "TEXT", false, 0, null, 1));
    _columnsIfta.put("prov_state_code", new ColumnInfo("prov_state_code", "TEXT", false, 0, null, 1));
    _columnsIfta.put("latitude", new ColumnInfo("latitude", "TEXT", false, 0, null, 1));
    _columnsIfta.put("longitude", new ColumnInfo("longitude", "TEXT", false, 0, null, 1));
    _columnsIfta.put("vendor_name", new ColumnInfo("vendor_name", "TEXT", false, 0, null, 1));
    _columnsIfta.put("fuel_type", new ColumnInfo("fuel_type", "TEXT", false, 0, null, 1));
    _columnsIfta.put("volume", new ColumnInfo("volume", "REAL", true, 0, null, 1));
    _columnsIfta.put("volume_unit", new ColumnInfo("volume_unit", "TEXT", false, 0, null, 1));
    _columnsIfta.put("price", new ColumnInfo("price", "REAL", false, 0, null, 1));
    _columnsIfta.put("currency", new ColumnInfo("currency", "TEXT", false, 0, null, 1));
    _columnsIfta.put("price_per_unit", new ColumnInfo("price_per_unit", "REAL", false, 0, null, 1));
    _columnsIfta.put("receipt_image", new ColumnInfo("receipt_image", "TEXT", true, 0, null, 1));
    _columnsIfta.put("purchase_date_utc", new ColumnInfo("purchase_date_utc", "INTEGER", false, 0, null, 1));
    _columnsIfta.put("truck_number", new ColumnInfo("truck_number", "TEXT", true, 0, null, 1));
    _columnsIfta.put("is_valid_receipt", new ColumnInfo("is_valid_receipt", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysIfta = new HashSet(0);
    final HashSet<Index> _indicesIfta = new HashSet<Index>(0);
    final TableInfo _infoIfta = new TableInfo("ifta", _columnsIfta, _foreignKeysIfta, _indicesIfta);
    final TableInfo _existingIfta = TableInfo.read(db, "ifta");
    if (!_infoIfta.equals(_existingIfta)) {
      return new ValidationResult(false, "ifta(eld.jalvomex.database.entity.Ifta).\n"
              + " Expected:\n" + _infoIfta + "\n"
              + " Found:\n" + _existingIfta);
    }
    // event_sequence: three columns, with driver_id and sequence both nullable.
    final HashMap<String, ColumnInfo> _columnsEventSequence = new HashMap<String, ColumnInfo>(3);
    _columnsEventSequence.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsEventSequence.put("driver_id", new ColumnInfo("driver_id", "INTEGER", false, 0, null, 1));
    _columnsEventSequence.put("sequence", new ColumnInfo("sequence", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysEventSequence = new HashSet(0);
    final HashSet<Index> _indicesEventSequence = new HashSet<Index>(0);
    final TableInfo _infoEventSequence = new TableInfo("event_sequence", _columnsEventSequence, _foreignKeysEventSequence, _indicesEventSequence);
    final TableInfo _existingEventSequence = TableInfo.read(db, "event_sequence");
    if (!_infoEventSequence.equals(_existingEventSequence)) {
      return new ValidationResult(false, "event_sequence(eld.jalvomex.database.entity.EventSequence).\n"
              + " Expected:\n" + _infoEventSequence + "\n"
              + " Found:\n" + _existingEventSequence);
    }
    // box_raw is the only table whose columns carry a default value.
    final HashMap<String, ColumnInfo> _columnsBoxRaw = new HashMap<String, ColumnInfo>(5);
    _columnsBoxRaw.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsBoxRaw.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
    _columnsBoxRaw.put("raw", new ColumnInfo("raw", "TEXT", true, 0, null, 1));
    _columnsBoxRaw.put("vin", new ColumnInfo("vin", "TEXT", true, 0, null, 1));
    // The default is compared as the text "-1", the same text that follows DEFAULT in the CREATE
    // TABLE statement. Changing either one without the other fails validation even if the numbers
    // mean the same.
    _columnsBoxRaw.put("truck_id", new ColumnInfo("truck_id", "INTEGER", true, 0, "-1", 1));
    final HashSet _foreignKeysBoxRaw = new HashSet(0);
    final HashSet<Index> _indicesBoxRaw = new HashSet<Index>(0);
    final TableInfo _infoBoxRaw = new TableInfo("box_raw", _columnsBoxRaw, _foreignKeysBoxRaw, _indicesBoxRaw);
    final TableInfo _existingBoxRaw = TableInfo.read(db, "box_raw");
    if (!_infoBoxRaw.equals(_existingBoxRaw)) {
      return new ValidationResult(false, "box_raw(eld.jalvomex.database.entity.BoxRaw).\n"
              + " Expected:\n" + _infoBoxRaw + "\n"
              + " Found:\n" + _existingBoxRaw);
    }
    // state is keyed on the TEXT column flag, so each flag holds at most one row. Its value column
    // is nullable INTEGER.
    final HashMap<String, ColumnInfo> _columnsState = new HashMap<String, ColumnInfo>(2);
    _columnsState.put("flag", new ColumnInfo("flag", "TEXT", true, 1, null, 1));
    _columnsState.put("value", new ColumnInfo("value", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysState = new HashSet(0);
    final HashSet<Index> _indicesState = new HashSet<Index>(0);
    final TableInfo _infoState = new TableInfo("state", _columnsState, _foreignKeysState, _indicesState);
    final TableInfo _existingState = TableInfo.read(db, "state");
    if (!_infoState.equals(_existingState)) {
      return new ValidationResult(false, "state(eld.jalvomex.database.entity.StateFlag).\n"
              + " Expected:\n" + _infoState + "\n"
              + " Found:\n" + _existingState);
    }
    // settings is keyed on the TEXT column field, so each field holds at most one value. Its value
    // column is nullable TEXT.
    final HashMap<String, ColumnInfo> _columnsSettings = new HashMap<String, ColumnInfo>(2);
    _columnsSettings.put("field", new ColumnInfo("field", "TEXT", true, 1, null, 1));
    _columnsSettings.put("value", new ColumnInfo("value", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysSettings = new HashSet(0);
    final HashSet<Index> _indicesSettings = new HashSet<Index>(0);
    final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
    final TableInfo _existingSettings = TableInfo.read(db, "settings");
    if (!_infoSettings.equals(_existingSettings)) {
      return new ValidationResult(false, "settings(eld.jalvomex.database.entity.Settings).\n"
              + " Expected:\n" + _infoSettings + "\n"
              + " Found:\n" + _existingSettings);
    }
    // load_board is keyed on loadId and also carries a unique index on that same column. Both have
    // to be present for the table to match.
    final HashMap<String, ColumnInfo> _columnsLoadBoard = new HashMap<String, ColumnInfo>(19);
    _columnsLoadBoard.put("loadId", new ColumnInfo("loadId", "INTEGER", true, 1, null, 1));
    _columnsLoadBoard.put("updateDate", new ColumnInfo("updateDate", "INTEGER", false, 0, null, 1));
    _columnsLoadBoard.put("createDate", new ColumnInfo("createDate", "INTEGER", false, 0, null, 1));
    _columnsLoadBoard.put("comments", new ColumnInfo("comments", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("deadHeadOrigin", new ColumnInfo("deadHeadOrigin", "REAL", false, 0, null, 1));
    _columnsLoadBoard.put("length", new ColumnInfo("length", "INTEGER", false, 0, null, 1));
    _columnsLoadBoard.put("temperatureIn", new ColumnInfo("temperatureIn", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("weight", new ColumnInfo("weight", "INTEGER", false, 0, null, 1));
    _columnsLoadBoard.put("initialDistance", new ColumnInfo("initialDistance", "INTEGER", false, 0, null, 1));
    _columnsLoadBoard.put("fp", new ColumnInfo("fp", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("loadStopDTOList", new ColumnInfo("loadStopDTOList", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("offerDTOList", new ColumnInfo("offerDTOList", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("initRate", new ColumnInfo("initRate", "INTEGER", false, 0, null, 1));
    _columnsLoadBoard.put("phone", new ColumnInfo("phone", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("covered", new ColumnInfo("covered", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("vehicleType", new ColumnInfo("vehicleType", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("contacts", new ColumnInfo("contacts", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("email", new ColumnInfo("email", "TEXT", false, 0, null, 1));
    _columnsLoadBoard.put("status", new ColumnInfo("status", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysLoadBoard = new HashSet(0);
    final HashSet<Index> _indicesLoadBoard = new HashSet<Index>(1);
    // The index name, its unique flag, its column list and its ASC order must match the CREATE
    // UNIQUE INDEX statement exactly, otherwise the index sets differ.
    _indicesLoadBoard.add(new Index("index_load_board_loadId", true, Arrays.asList("loadId"), Arrays.asList("ASC")));
    final TableInfo _infoLoadBoard = new TableInfo("load_board", _columnsLoadBoard, _foreignKeysLoadBoard, _indicesLoadBoard);
    final TableInfo _existingLoadBoard = TableInfo.read(db, "load_board");
    if (!_infoLoadBoard.equals(_existingLoadBoard)) {
      return new ValidationResult(false, "load_board(eld.jalvomex.database.entity.LoadBoard).\n"
              + " Expected:\n" + _infoLoadBoard + "\n"
              + " Found:\n" + _existingLoadBoard);
    }
    // codriver is keyed on driverId. firstName is NOT NULL and lastName may be null.
    final HashMap<String, ColumnInfo> _columnsCodriver = new HashMap<String, ColumnInfo>(3);
    _columnsCodriver.put("driverId", new ColumnInfo("driverId", "INTEGER", true, 1, null, 1));
    _columnsCodriver.put("firstName", new ColumnInfo("firstName", "TEXT", true, 0, null, 1));
    _columnsCodriver.put("lastName", new ColumnInfo("lastName", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysCodriver = new HashSet(0);
    final HashSet<Index> _indicesCodriver = new HashSet<Index>(0);
    final TableInfo _infoCodriver = new TableInfo("codriver", _columnsCodriver, _foreignKeysCodriver, _indicesCodriver);
    final TableInfo _existingCodriver = TableInfo.read(db, "codriver");
    if (!_infoCodriver.equals(_existingCodriver)) {
      return new ValidationResult(false, "codriver(eld.jalvomex.database.entity.CoDriver).\n"
              + " Expected:\n" + _infoCodriver + "\n"
              + " Found:\n" + _existingCodriver);
    }
    // In company_drivers the key column userId comes late in the column list, but it is still key
    // position 1 because it is the only column in PRIMARY KEY(`userId`). Map order does not matter
    // to the lookup by name.
    final HashMap<String, ColumnInfo> _columnsCompanyDrivers = new HashMap<String, ColumnInfo>(20);
    _columnsCompanyDrivers.put("firstName", new ColumnInfo("firstName", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("lastName", new ColumnInfo("lastName", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("loginName", new ColumnInfo("loginName", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("imgAvatar", new ColumnInfo("imgAvatar", "INTEGER", false, 0, null, 1));
    _columnsCompanyDrivers.put("eldExemptComment", new ColumnInfo("eldExemptComment", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("startOfDayHour", new ColumnInfo("startOfDayHour", "INTEGER", true, 0, null, 1));
    _columnsCompanyDrivers.put("homeTerminalTimezone", new ColumnInfo("homeTerminalTimezone", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("isEldExempt", new ColumnInfo("isEldExempt", "TEXT", true, 0, null, 1));
    _columnsCompanyDrivers.put("eldExemptOnLoadFlag", new ColumnInfo("eldExemptOnLoadFlag", "TEXT", true, 0, null, 1));
    _columnsCompanyDrivers.put("licenseNumber", new ColumnInfo("licenseNumber", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("licenseState", new ColumnInfo("licenseState", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("eldAppMode", new ColumnInfo("eldAppMode", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("multidayBasisUsed", new ColumnInfo("multidayBasisUsed", "INTEGER", false, 0, null, 1));
    _columnsCompanyDrivers.put("multidayBasisUsedCan", new ColumnInfo("multidayBasisUsedCan", "INTEGER", false, 0, null, 1));
    _columnsCompanyDrivers.put("isPersonalUseAllowed", new ColumnInfo("isPersonalUseAllowed", "TEXT", true, 0, null, 1));
    _columnsCompanyDrivers.put("isYardMoveAllowed", new ColumnInfo("isYardMoveAllowed", "TEXT", true, 0, null, 1));
    _columnsCompanyDrivers.put("status", new ColumnInfo("status", "TEXT", false, 0, null, 1));
    _columnsCompanyDrivers.put("createDate", new ColumnInfo("createDate", "INTEGER", false, 0, null, 1));
    // userId is both the key and NOT NULL. Rows are replaced or rejected by user id, not by row
    // number.
    _columnsCompanyDrivers.put("userId", new ColumnInfo("userId", "INTEGER", true, 1, null, 1));
    _columnsCompanyDrivers.put("orgId", new ColumnInfo("orgId", "INTEGER", false, 0, null, 1));
    final HashSet _foreignKeysCompanyDrivers = new HashSet(0);
    final HashSet<Index> _indicesCompanyDrivers = new HashSet<Index>(0);
    final TableInfo _infoCompanyDrivers = new TableInfo("company_drivers", _columnsCompanyDrivers, _foreignKeysCompanyDrivers, _indicesCompanyDrivers);
    final TableInfo _existingCompanyDrivers = TableInfo.read(db, "company_drivers");
    if (!_infoCompanyDrivers.equals(_existingCompanyDrivers)) {
      return new ValidationResult(false, "company_drivers(eld.jalvomex.database.entity.User.CompanyDriver).\n"
              + " Expected:\n" + _infoCompanyDrivers + "\n"
              + " Found:\n" + _existingCompanyDrivers);
    }
    // carrier_edits: auto_reject is the only NOT NULL column apart from id.
    final HashMap<String, ColumnInfo> _columnsCarrierEdits = new HashMap<String, ColumnInfo>(9);
    _columnsCarrierEdits.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
    _columnsCarrierEdits.put("request_id", new ColumnInfo("request_id", "INTEGER", false, 0, null, 1));
    _columnsCarrierEdits.put("to_driver_id", new ColumnInfo("to_driver_id", "INTEGER", false, 0, null, 1));
    _columnsCarrierEdits.put("target", new ColumnInfo("target", "TEXT", false, 0, null, 1));
    _columnsCarrierEdits.put("value", new ColumnInfo("value", "INTEGER", false, 0, null, 1));
    _columnsCarrierEdits.put("eventId", new ColumnInfo("eventId", "INTEGER", false, 0, null, 1));
    _columnsCarrierEdits.put("eld_event", new ColumnInfo("eld_event", "TEXT", false, 0, null, 1));
    _columnsCarrierEdits.put("auto_reject", new ColumnInfo("auto_reject", "INTEGER", true, 0, null, 1));
    _columnsCarrierEdits.put("original", new ColumnInfo("original", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysCarrierEdits = new HashSet(0);
    final HashSet<Index> _indicesCarrierEdits = new HashSet<Index>(0);
    final TableInfo _infoCarrierEdits = new TableInfo("carrier_edits", _columnsCarrierEdits, _foreignKeysCarrierEdits, _indicesCarrierEdits);
    final TableInfo _existingCarrierEdits = TableInfo.read(db, "carrier_edits");
    if (!_infoCarrierEdits.equals(_existingCarrierEdits)) {
      return new ValidationResult(false, "carrier_edits(eld.jalvomex.database.entity.CarrierEdits).\n"
              + " Expected:\n" + _infoCarrierEdits + "\n"
              + " Found:\n" + _existingCarrierEdits);
    }
    // unsentMessages is keyed on sessionId, so each session keeps at most one unsent draft row. A
    // second insert for the same session conflicts with the key.
    final HashMap<String, ColumnInfo> _columnsUnsentMessages = new HashMap<String, ColumnInfo>(4);
    _columnsUnsentMessages.put("sessionId", new ColumnInfo("sessionId", "INTEGER", true, 1, null, 1));
    _columnsUnsentMessages.put("messageText", new ColumnInfo("messageText", "TEXT", false, 0, null, 1));
    _columnsUnsentMessages.put("fileListJson", new ColumnInfo("fileListJson", "TEXT", false, 0, null, 1));
    _columnsUnsentMessages.put("createDate", new ColumnInfo("createDate", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysUnsentMessages = new HashSet(0);
    final HashSet<Index> _indicesUnsentMessages = new HashSet<Index>(0);
    final TableInfo _infoUnsentMessages = new TableInfo("unsentMessages", _columnsUnsentMessages, _foreignKeysUnsentMessages, _indicesUnsentMessages);
    final TableInfo _existingUnsentMessages = TableInfo.read(db, "unsentMessages");
    if (!_infoUnsentMessages.equals(_existingUnsentMessages)) {
      return new ValidationResult(false, "unsentMessages(com.jalvomex.messenger.database.entity.UnsentMessageModel).\n"
              + " Expected:\n" + _infoUnsentMessages + "\n"
              + " Found:\n" + _existingUnsentMessages);
    }
    // sessions has an autoincrement entity_id key and a separate unique index on session_id.
    // session_id is nullable, and multiple rows with a null session_id are not blocked by the
    // unique index.
    final HashMap<String, ColumnInfo> _columnsSessions = new HashMap<String, ColumnInfo>(27);
    _columnsSessions.put("entity_id", new ColumnInfo("entity_id", "INTEGER", true, 1, null, 1));
    _columnsSessions.put("session_id", new ColumnInfo("session_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("session_name", new ColumnInfo("session_name", "TEXT", false, 0, null, 1));
    _columnsSessions.put("org_id", new ColumnInfo("org_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("user_id", new ColumnInfo("user_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("department_id", new ColumnInfo("department_id", "TEXT", false, 0, null, 1));
    _columnsSessions.put("create_date", new ColumnInfo("create_date", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("last_session_message", new ColumnInfo("last_session_message", "TEXT", false, 0, null, 1));
    _columnsSessions.put("last_session_message_date", new ColumnInfo("last_session_message_date", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("owner", new ColumnInfo("owner", "TEXT", false, 0, null, 1));
    _columnsSessions.put("unread_messages", new ColumnInfo("unread_messages", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("ref_session_id", new ColumnInfo("ref_session_id", "TEXT", false, 0, null, 1));
    _columnsSessions.put("last_message_te_id", new ColumnInfo("last_message_te_id", "TEXT", false, 0, null, 1));
    _columnsSessions.put("client_update_date", new ColumnInfo("client_update_date", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("update_date", new ColumnInfo("update_date", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("is_te_adviser_session", new ColumnInfo("is_te_adviser_session", "TEXT", false, 0, null, 1));
    _columnsSessions.put("is_archive", new ColumnInfo("is_archive", "TEXT", false, 0, null, 1));
    _columnsSessions.put("owner_full_name", new ColumnInfo("owner_full_name", "TEXT", false, 0, null, 1));
    _columnsSessions.put("is_driver_is_session_initiator", new ColumnInfo("is_driver_is_session_initiator", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("is_forum", new ColumnInfo("is_forum", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("update_from_server_date", new ColumnInfo("update_from_server_date", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("current_user_session_id", new ColumnInfo("current_user_session_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("current_user_user_id", new ColumnInfo("current_user_user_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("current_user_org_id", new ColumnInfo("current_user_org_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("current_user_last_read_message_id", new ColumnInfo("current_user_last_read_message_id", "INTEGER", false, 0, null, 1));
    _columnsSessions.put("current_user_is_important", new ColumnInfo("current_user_is_important", "TEXT", false, 0, null, 1));
    _columnsSessions.put("current_user_email_message_transfer", new ColumnInfo("current_user_email_message_transfer", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysSessions = new HashSet(0);
    final HashSet<Index> _indicesSessions = new HashSet<Index>(1);
    // Must match the CREATE UNIQUE INDEX for index_sessions_session_id in name, uniqueness, column
    // and ASC order.
    _indicesSessions.add(new Index("index_sessions_session_id", true, Arrays.asList("session_id"), Arrays.asList("ASC")));
    final TableInfo _infoSessions = new TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
    final TableInfo _existingSessions = TableInfo.read(db, "sessions");
    if (!_infoSessions.equals(_existingSessions)) {
      return new ValidationResult(false, "sessions(com.jalvomex.messenger.database.entity.Session).\n"
              + " Expected:\n" + _infoSessions + "\n"
              + " Found:\n" + _existingSessions);
    }
    // contacts allows only one row per user_id through its unique index, even though each row also
    // stores a session_id.
    final HashMap<String, ColumnInfo> _columnsContacts = new HashMap<String, ColumnInfo>(11);
    _columnsContacts.put("entity_id", new ColumnInfo("entity_id", "INTEGER", true, 1, null, 1));
    _columnsContacts.put("user_id", new ColumnInfo("user_id", "INTEGER", false, 0, null, 1));
    _columnsContacts.put("session_id", new ColumnInfo("session_id", "INTEGER", false, 0, null, 1));
    _columnsContacts.put("org_id", new ColumnInfo("org_id", "INTEGER", false, 0, null, 1));
    _columnsContacts.put("username", new ColumnInfo("username", "TEXT", false, 0, null, 1));
    _columnsContacts.put("type", new ColumnInfo("type", "TEXT", false, 0, null, 1));
    _columnsContacts.put("active_flag", new ColumnInfo("active_flag", "TEXT", false, 0, null, 1));
    _columnsContacts.put("last_read_message_id", new ColumnInfo("last_read_message_id", "INTEGER", false, 0, null, 1));
    _columnsContacts.put("is_current_user", new ColumnInfo("is_current_user", "INTEGER", false, 0, null, 1));
    _columnsContacts.put("email_message_transfer", new ColumnInfo("email_message_transfer", "TEXT", false, 0, null, 1));
    _columnsContacts.put("truckNumberList", new ColumnInfo("truckNumberList", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysContacts = new HashSet(0);
    final HashSet<Index> _indicesContacts = new HashSet<Index>(1);
    // Must match index_contacts_user_id in createAllTables.
    _indicesContacts.add(new Index("index_contacts_user_id", true, Arrays.asList("user_id"), Arrays.asList("ASC")));
    final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
    final TableInfo _existingContacts = TableInfo.read(db, "contacts");
    if (!_infoContacts.equals(_existingContacts)) {
      return new ValidationResult(false, "contacts(com.jalvomex.messenger.database.entity.Contact).\n"
              + " Expected:\n" + _infoContacts + "\n"
              + " Found:\n" + _existingContacts);
    }
    // messages: 41 columns, all nullable apart from the entity_id key. A unique index on
    // message_id prevents the same message_id from being stored twice.
    final HashMap<String, ColumnInfo> _columnsMessages = new HashMap<String, ColumnInfo>(41);
    _columnsMessages.put("entity_id", new ColumnInfo("entity_id", "INTEGER", true, 1, null, 1));
    _columnsMessages.put("message_id", new ColumnInfo("message_id", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("message", new ColumnInfo("message", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_type", new ColumnInfo("message_type", "TEXT", false, 0, null, 1));
    _columnsMessages.put("user_id", new ColumnInfo("user_id", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("session_id", new ColumnInfo("session_id", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("org_id", new ColumnInfo("org_id", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("messaging_provider_id", new ColumnInfo("messaging_provider_id", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("ref_id", new ColumnInfo("ref_id", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("instruction_category", new ColumnInfo("instruction_category", "TEXT", false, 0, null, 1));
    _columnsMessages.put("instruction_type", new ColumnInfo("instruction_type", "TEXT", false, 0, null, 1));
    _columnsMessages.put("instruction_performed", new ColumnInfo("instruction_performed", "TEXT", false, 0, null, 1));
    _columnsMessages.put("create_date", new ColumnInfo("create_date", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("performed_date", new ColumnInfo("performed_date", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("truck_number", new ColumnInfo("truck_number", "TEXT", false, 0, null, 1));
    _columnsMessages.put("lat", new ColumnInfo("lat", "TEXT", false, 0, null, 1));
    _columnsMessages.put("lng", new ColumnInfo("lng", "TEXT", false, 0, null, 1));
    _columnsMessages.put("parent_message_id", new ColumnInfo("parent_message_id", "TEXT", false, 0, null, 1));
    _columnsMessages.put("instruction_sync", new ColumnInfo("instruction_sync", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("message_session_dto", new ColumnInfo("message_session_dto", "TEXT", false, 0, null, 1));
    _columnsMessages.put("user_name", new ColumnInfo("user_name", "TEXT", false, 0, null, 1));
    _columnsMessages.put("organization_dto", new ColumnInfo("organization_dto", "TEXT", false, 0, null, 1));
    _columnsMessages.put("document_type", new ColumnInfo("document_type", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_userId", new ColumnInfo("message_user_userId", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("message_user_firstName", new ColumnInfo("message_user_firstName", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_lastName", new ColumnInfo("message_user_lastName", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_fullName", new ColumnInfo("message_user_fullName", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_loginName", new ColumnInfo("message_user_loginName", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_activeInd", new ColumnInfo("message_user_activeInd", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_organizationId", new ColumnInfo("message_user_organizationId", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("message_user_userType", new ColumnInfo("message_user_userType", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_user_masterDBRefId", new ColumnInfo("message_user_masterDBRefId", "INTEGER", false, 0, null, 1));
    _columnsMessages.put("message_attachment_src", new ColumnInfo("message_attachment_src", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_thumbnail_src", new ColumnInfo("message_attachment_thumbnail_src", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_original_file_name", new ColumnInfo("message_attachment_original_file_name", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_uploaded_file_name", new ColumnInfo("message_attachment_uploaded_file_name", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_thumbnail_file_name", new ColumnInfo("message_attachment_thumbnail_file_name", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_latitude", new ColumnInfo("message_attachment_latitude", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_longitude", new ColumnInfo("message_attachment_longitude", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_trip_id", new ColumnInfo("message_attachment_trip_id", "TEXT", false, 0, null, 1));
    _columnsMessages.put("message_attachment_trip_document_id", new ColumnInfo("message_attachment_trip_document_id", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysMessages = new HashSet(0);
    final HashSet<Index> _indicesMessages = new HashSet<Index>(1);
    // Must match index_messages_message_id in createAllTables.
    _indicesMessages.add(new Index("index_messages_message_id", true, Arrays.asList("message_id"), Arrays.asList("ASC")));
    final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
    final TableInfo _existingMessages = TableInfo.read(db, "messages");
    if (!_infoMessages.equals(_existingMessages)) {
      return new ValidationResult(false, "messages(com.jalvomex.messenger.database.entity.Message).\n"
              + " Expected:\n" + _infoMessages + "\n"
              + " Found:\n" + _existingMessages);
    }
    // participants repeats the contact columns, but session_id and user_id are NOT NULL here.
    // Unlike contacts it has no unique index, so one user may appear in many sessions.
    final HashMap<String, ColumnInfo> _columnsParticipants = new HashMap<String, ColumnInfo>(11);
    _columnsParticipants.put("entity_id", new ColumnInfo("entity_id", "INTEGER", true, 1, null, 1));
    _columnsParticipants.put("session_id", new ColumnInfo("session_id", "INTEGER", true, 0, null, 1));
    _columnsParticipants.put("user_id", new ColumnInfo("user_id", "INTEGER", true, 0, null, 1));
    _columnsParticipants.put("org_id", new ColumnInfo("org_id", "INTEGER", false, 0, null, 1));
    _columnsParticipants.put("username", new ColumnInfo("username", "TEXT", false, 0, null, 1));
    _columnsParticipants.put("type", new ColumnInfo("type", "TEXT", false, 0, null, 1));
    _columnsParticipants.put("active_flag", new ColumnInfo("active_flag", "TEXT", false, 0, null, 1));
    _columnsParticipants.put("last_read_message_id", new ColumnInfo("last_read_message_id", "INTEGER", false, 0, null, 1));
    _columnsParticipants.put("is_current_user", new ColumnInfo("is_current_user", "INTEGER", false, 0, null, 1));
    _columnsParticipants.put("email_message_transfer", new ColumnInfo("email_message_transfer", "TEXT", false, 0, null, 1));
    _columnsParticipants.put("truckNumberList", new ColumnInfo("truckNumberList", "TEXT", false, 0, null, 1));
    final HashSet _foreignKeysParticipants = new HashSet(0);
    final HashSet<Index> _indicesParticipants = new HashSet<Index>(0);
    final TableInfo _infoParticipants = new TableInfo("participants", _columnsParticipants, _foreignKeysParticipants, _indicesParticipants);
    final TableInfo _existingParticipants = TableInfo.read(db, "participants");
    if (!_infoParticipants.equals(_existingParticipants)) {
      return new ValidationResult(false, "participants(com.jalvomex.messenger.database.entity.ParticipantsSession).\n"
              + " Expected:\n" + _infoParticipants + "\n"
              + " Found:\n" + _existingParticipants);
    }
    // Reached only when every table matched its expected layout, so no message is needed.
    return new ValidationResult(true, null);
  }
}
