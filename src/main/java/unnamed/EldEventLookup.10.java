package unnamed;

import com.jalvomex.messenger.database.entity.Session;
import eld.jalvomex.database.entity.Truck;

/**
 * Runs one of a fixed set of statements chosen by action, all taking targetId as their only
 * parameter. Any action outside 0 to 28, negative values included, falls to the session lookup in
 * the default branch.
 */
final public class EldEventLookup implements ConnectionCallback {

   public final int action;
   public final Long   targetId;

   // Runs the statement selected by action, with targetId bound as the single parameter
   @Override
   public final Object execute(Object stores) {
         try {
            switch (action) {
               case 0:
                  return findDriverEvents2(stores);
               case 1:
                  return findDriverEvents(stores);
               case 2:
                  return findLatestTruckEvent(stores);
               case 3:
                  return findLatestEvent2(stores);
               case 4:
                  return findAllEvents(stores);
               case 5:
                  return findLatestDutyStatusEvent(stores);
               case 6:
                  return findLatestEventOfType3(stores);
               case 7:
                  return findLatestDutyOrType3Event(stores);
               case 8:
                  return loadDriverEvents(stores);
               case 9: {
                  SqlStatement cursor = ((KeyedStore) stores).getEntry("DELETE FROM event_sequence WHERE id=?");
                  try {
                     // A null targetId is bound as SQL NULL. Because "id = NULL" is never true in
                     // SQL, this delete then matches no rows and does nothing.
                     if (targetId == null) {
                        cursor.bindNull(1);
                     } else {
                        cursor.bindLong(1, targetId);
                     }
                     // A single step executes the delete. The statement returns no rows, so the
                     // step's result is ignored.
                     cursor.step();
                  } finally {
                     // The statement is closed even when binding or stepping throws, so every exit
                     // releases it.
                     cursor.close();
                  }
                  return null;
               }
               case 10:
                  return findLatestEvent3(stores);
               case 11:
                  return findInactiveEventsBySequence(stores);
               case 12:
                  return loadLastDrivingEvent(stores);
               case 13:
                  return loadLatestEvent(stores);
               case 14:
                  return loadLatestRecordedEvent(stores);
               case 15: {
                  // Only the first matching row is read. Null is returned when no truck has this
                  // id, or when targetId is null.
                  SqlStatement cursor = ((KeyedStore) stores).getEntry("SELECT * FROM truck WHERE truck_id=?");
                  try {
                     if (targetId == null) {
                        cursor.bindNull(1);
                     } else {
                        cursor.bindLong(1, targetId);
                     }
                     // Column positions are looked up by name once, before stepping. The row is
                     // then read by index, so renaming a column here must match the table's column
                     // name exactly.
                     int truckIdIdx = CursorUtil.getColumnIndex(cursor, "truck_id");
                     int truckNumberIdx = CursorUtil.getColumnIndex(cursor, "truck_number");
                     int orgIdIdx = CursorUtil.getColumnIndex(cursor, "org_id");
                     int vinIdx = CursorUtil.getColumnIndex(cursor, "vin");
                     int licensePlateIdx = CursorUtil.getColumnIndex(cursor, "license_plate");
                     int makeIdx = CursorUtil.getColumnIndex(cursor, "make");
                     int modelIdx = CursorUtil.getColumnIndex(cursor, "model");
                     int modelYearIdx = CursorUtil.getColumnIndex(cursor, "model_year");
                     int tareIdx = CursorUtil.getColumnIndex(cursor, "tare");
                     int fifthWheelIdx = CursorUtil.getColumnIndex(cursor, "fifth_wheel");
                     int eldSerialNumberIdx = CursorUtil.getColumnIndex(cursor, "eld_serial_number");
                     int fuelTypeIdx = CursorUtil.getColumnIndex(cursor, "fuel_type");
                     int statusIdx = CursorUtil.getColumnIndex(cursor, "status");
                     int licenseStateProvinceIdx = CursorUtil.getColumnIndex(cursor, "license_state_province");
                     int odometerOffsetIdx = CursorUtil.getColumnIndex(cursor, "odometer_offset");
                     int eldSequenceIdx = CursorUtil.getColumnIndex(cursor, "eld_sequence");
                     int minStopDeltaDistanceMetersIdx = CursorUtil.getColumnIndex(cursor, "min_stop_delta_distance_meters");
                     int minStopDeltaDistanceMetersCanIdx = CursorUtil.getColumnIndex(cursor, "min_stop_delta_distance_meters_can");
                     int maxSpeedForStopIdx = CursorUtil.getColumnIndex(cursor, "max_speed_for_stop");
                     int maxSpeedForStopCanIdx = CursorUtil.getColumnIndex(cursor, "max_speed_for_stop_can");
                     int pt30SerialNumberIdx = CursorUtil.getColumnIndex(cursor, "pt30SerialNumber");
                     int yardMoveAllowIdx = CursorUtil.getColumnIndex(cursor, "yardMoveAllow");
                     int yardMoveLimitIdx = CursorUtil.getColumnIndex(cursor, "yardMoveLimit");
                     int yardMoveLimitCanIdx = CursorUtil.getColumnIndex(cursor, "yardMoveLimitCan");
                     int personalUseLimitIdx = CursorUtil.getColumnIndex(cursor, "personalUseLimit");
                     int personalUseLimitCanIdx = CursorUtil.getColumnIndex(cursor, "personalUseLimitCan");
                     int personalUseAllowIdx = CursorUtil.getColumnIndex(cursor, "personalUseAllow");
                     int deviceAddressIdx = CursorUtil.getColumnIndex(cursor, "deviceAddress");
                     int pt30SerialVersionIdx = CursorUtil.getColumnIndex(cursor, "pt30SerialVersion");
                     int drivingAccelerationIdx = CursorUtil.getColumnIndex(cursor, "drivingAcceleration");
                     int drivingBrakingIdx = CursorUtil.getColumnIndex(cursor, "drivingBraking");
                     if (cursor.step()) {
                        Truck truck = new Truck();
                        truck.setTruckId(cursor.isNull(truckIdIdx) ? null : Long.valueOf(cursor.getLong(truckIdIdx)));
                        truck.setTruckNumber(cursor.isNull(truckNumberIdx) ? null : cursor.getText(truckNumberIdx));
                        truck.setOrgId(cursor.isNull(orgIdIdx) ? null : Long.valueOf(cursor.getLong(orgIdIdx)));
                        truck.setVin(cursor.isNull(vinIdx) ? null : cursor.getText(vinIdx));
                        truck.setLicensePlate(cursor.isNull(licensePlateIdx) ? null : cursor.getText(licensePlateIdx));
                        truck.setMake(cursor.isNull(makeIdx) ? null : cursor.getText(makeIdx));
                        truck.setModel(cursor.isNull(modelIdx) ? null : cursor.getText(modelIdx));
                        truck.setModelYear(cursor.isNull(modelYearIdx) ? null : cursor.getText(modelYearIdx));
                        truck.setTare(cursor.isNull(tareIdx) ? null : cursor.getText(tareIdx));
                        // fifth_wheel is stored as an integer and turned into a char from its low
                        // 16 bits. For example, a stored 89 becomes 'Y'.
                        truck.setFifthWheel(cursor.isNull(fifthWheelIdx) ? null : Character.valueOf((char) ((int) cursor.getLong(fifthWheelIdx))));
                        truck.setEldSerialNumber(cursor.isNull(eldSerialNumberIdx) ? null : cursor.getText(eldSerialNumberIdx));
                        truck.setFuelType(cursor.isNull(fuelTypeIdx) ? null : cursor.getText(fuelTypeIdx));
                        truck.setStatus(cursor.isNull(statusIdx) ? null : cursor.getText(statusIdx));
                        truck.setLicenseStateProvince(cursor.isNull(licenseStateProvinceIdx) ? null : cursor.getText(licenseStateProvinceIdx));
                        // Integer-typed fields are read as long and narrowed with an int cast. A
                        // stored value outside the int range wraps rather than failing; for
                        // example, 4294967297 becomes 1.
                        truck.setOdometerOffset(cursor.isNull(odometerOffsetIdx) ? null : Integer.valueOf((int) cursor.getLong(odometerOffsetIdx)));
                        truck.setEldSequence(cursor.isNull(eldSequenceIdx) ? null : Long.valueOf(cursor.getLong(eldSequenceIdx)));
                        truck.setMinStopDeltaDistanceMeters(cursor.isNull(minStopDeltaDistanceMetersIdx) ? null : Integer.valueOf((int) cursor.getLong(minStopDeltaDistanceMetersIdx)));
                        truck.setMinStopDeltaDistanceMetersCan(cursor.isNull(minStopDeltaDistanceMetersCanIdx) ? null : Integer.valueOf((int) cursor.getLong(minStopDeltaDistanceMetersCanIdx)));
                        truck.setMaxSpeedForStop(cursor.isNull(maxSpeedForStopIdx) ? null : Integer.valueOf((int) cursor.getLong(maxSpeedForStopIdx)));
                        truck.setMaxSpeedForStopCan(cursor.isNull(maxSpeedForStopCanIdx) ? null : Integer.valueOf((int) cursor.getLong(maxSpeedForStopCanIdx)));
                        truck.setPt30SerialNumber(cursor.isNull(pt30SerialNumberIdx) ? null : cursor.getText(pt30SerialNumberIdx));
                        truck.setYardMoveAllow(cursor.isNull(yardMoveAllowIdx) ? null : cursor.getText(yardMoveAllowIdx));
                        truck.setYardMoveLimit(cursor.isNull(yardMoveLimitIdx) ? null : Long.valueOf(cursor.getLong(yardMoveLimitIdx)));
                        truck.setYardMoveLimitCan(cursor.isNull(yardMoveLimitCanIdx) ? null : Long.valueOf(cursor.getLong(yardMoveLimitCanIdx)));
                        truck.setPersonalUseLimit(cursor.isNull(personalUseLimitIdx) ? null : Long.valueOf(cursor.getLong(personalUseLimitIdx)));
                        truck.setPersonalUseLimitCan(cursor.isNull(personalUseLimitCanIdx) ? null : Long.valueOf(cursor.getLong(personalUseLimitCanIdx)));
                        truck.setPersonalUseAllow(cursor.isNull(personalUseAllowIdx) ? null : cursor.getText(personalUseAllowIdx));
                        truck.setDeviceAddress(cursor.isNull(deviceAddressIdx) ? null : cursor.getText(deviceAddressIdx));
                        truck.setPt30SerialVersion(cursor.isNull(pt30SerialVersionIdx) ? null : cursor.getText(pt30SerialVersionIdx));
                        truck.setDrivingAcceleration(cursor.isNull(drivingAccelerationIdx) ? null : Long.valueOf(cursor.getLong(drivingAccelerationIdx)));
                        truck.setDrivingBraking(cursor.isNull(drivingBrakingIdx) ? null : Long.valueOf(cursor.getLong(drivingBrakingIdx)));
                        return truck;
                     } else {
                        return null;
                     }
                  } finally {
                     cursor.close();
                  }
               }
               case 16:
                  return findEventsById(stores);
               case 17:
                  return queryLatestMalfunctionEvents(stores);
               case 18: {
                  // Marks the event with record_status 2 instead of deleting it. An id that
                  // matches nothing, or a null targetId, leaves the table unchanged.
                  SqlStatement cursor = ((KeyedStore) stores).getEntry("UPDATE eld_event SET record_status=2 WHERE id=?");
                  try {
                     if (targetId == null) {
                        cursor.bindNull(1);
                     } else {
                        cursor.bindLong(1, targetId);
                     }
                     // One step runs the update. No row count is checked, so a missing event
                     // passes silently.
                     cursor.step();
                  } finally {
                     cursor.close();
                  }
                  return null;
               }
               case 19:
                  return findLatestEvent(stores);
               case 20:
                  return loadLatestEvent2(stores);
               case 21: {
                  // This is the same delete as action 9, so both actions remove the same
                  // event_sequence row.
                  SqlStatement cursor = ((KeyedStore) stores).getEntry("DELETE FROM event_sequence WHERE id=?");
                  try {
                     if (targetId == null) {
                        cursor.bindNull(1);
                     } else {
                        cursor.bindLong(1, targetId);
                     }
                     cursor.step();
                  } finally {
                     cursor.close();
                  }
                  return null;
               }
               case 22:
                  return listIftaByDriverId(stores);
               case 23:
                  return findIftaById(stores);
               case 24:
                  return listIftaRecordsByDriver(stores);
               case 25:
                  return findReportsByDriver(stores);
               case 26:
                  return findReportsByDriverOrdered(stores);
               case 27:
                  return findReportById(stores);
               case 28:
                  return findReportByReportId(stores);
               default: {
                  // The session id is bound inside the JOIN condition. A session with no
                  // participants rows therefore yields no row, and the method returns null.
                  SqlStatement cursor = ((KeyedStore) stores).getEntry(
                          "SELECT * FROM sessions JOIN participants ON sessions.session_id = participants.session_id AND sessions.session_id = ?");
                  try {
                     if (targetId == null) {
                        cursor.bindNull(1);
                     } else {
                        cursor.bindLong(1, targetId);
                     }
                     int entityIdIdx = CursorUtil.getColumnIndex(cursor, "entity_id");
                     int sessionIdIdx = CursorUtil.getColumnIndex(cursor, "session_id");
                     int sessionNameIdx = CursorUtil.getColumnIndex(cursor, "session_name");
                     int orgIdIdx = CursorUtil.getColumnIndex(cursor, "org_id");
                     int userIdIdx = CursorUtil.getColumnIndex(cursor, "user_id");
                     int departmentIdIdx = CursorUtil.getColumnIndex(cursor, "department_id");
                     int createDateIdx = CursorUtil.getColumnIndex(cursor, "create_date");
                     int lastSessionMessageIdx = CursorUtil.getColumnIndex(cursor, "last_session_message");
                     int lastSessionMessageDateIdx = CursorUtil.getColumnIndex(cursor, "last_session_message_date");
                     int ownerIdx = CursorUtil.getColumnIndex(cursor, "owner");
                     int unreadMessagesIdx = CursorUtil.getColumnIndex(cursor, "unread_messages");
                     int refSessionIdIdx = CursorUtil.getColumnIndex(cursor, "ref_session_id");
                     int lastMessageTeIdIdx = CursorUtil.getColumnIndex(cursor, "last_message_te_id");
                     int clientUpdateDateIdx = CursorUtil.getColumnIndex(cursor, "client_update_date");
                     int updateDateIdx = CursorUtil.getColumnIndex(cursor, "update_date");
                     int teAdviserSessionIdx = CursorUtil.getColumnIndex(cursor, "is_te_adviser_session");
                     int isArchiveIdx = CursorUtil.getColumnIndex(cursor, "is_archive");
                     int ownerFullNameIdx = CursorUtil.getColumnIndex(cursor, "owner_full_name");
                     int isDriverSessionInitiatorIdx = CursorUtil.getColumnIndex(cursor, "is_driver_is_session_initiator");
                     int isForumIdx = CursorUtil.getColumnIndex(cursor, "is_forum");
                     int updateFromServerDateIdx = CursorUtil.getColumnIndex(cursor, "update_from_server_date");
                     int currentUserSessionIdIdx = CursorUtil.getColumnIndex(cursor, "current_user_session_id");
                     int currentUserUserIdIdx = CursorUtil.getColumnIndex(cursor, "current_user_user_id");
                     int currentUserOrgIdIdx = CursorUtil.getColumnIndex(cursor, "current_user_org_id");
                     int currentUserLastReadMessageIdIdx = CursorUtil.getColumnIndex(cursor, "current_user_last_read_message_id");
                     int currentUserIsImportantIdx = CursorUtil.getColumnIndex(cursor, "current_user_is_important");
                     int currentUserEmailMessageTransferIdx = CursorUtil.getColumnIndex(cursor, "current_user_email_message_transfer");
                     // Only the first joined row is used. If a session has several participants
                     // rows, the rest are ignored.
                     if (cursor.step()) {
                        CurrentUserInfo currentUser;
                        // The current-user object is built only when at least one of the six
                        // current_user_* columns is non-null. When all six are null, no
                        // CurrentUserInfo is created and the session carries null for it.
                        if (cursor.isNull(currentUserSessionIdIdx) && cursor.isNull(currentUserUserIdIdx) && cursor.isNull(currentUserOrgIdIdx) && cursor.isNull(currentUserLastReadMessageIdIdx) && cursor.isNull(currentUserIsImportantIdx) && cursor.isNull(currentUserEmailMessageTransferIdx)) {
                           currentUser = null;
                        } else {
                           Long currentSessionId = cursor.isNull(currentUserSessionIdIdx) ? null : Long.valueOf(cursor.getLong(currentUserSessionIdIdx));
                           Long currentUserId = cursor.isNull(currentUserUserIdIdx) ? null : Long.valueOf(cursor.getLong(currentUserUserIdIdx));
                           Long currentOrgId = cursor.isNull(currentUserOrgIdIdx) ? null : Long.valueOf(cursor.getLong(currentUserOrgIdIdx));
                           Long currentLastReadMessageId = cursor.isNull(currentUserLastReadMessageIdIdx) ? null : Long.valueOf(cursor.getLong(currentUserLastReadMessageIdIdx));
                           String currentIsImportant = cursor.isNull(currentUserIsImportantIdx) ? null : cursor.getText(currentUserIsImportantIdx);
                           String currentEmailMessageTransfer = cursor.isNull(currentUserEmailMessageTransferIdx) ? null : cursor.getText(currentUserEmailMessageTransferIdx);
                           currentUser = new CurrentUserInfo(currentSessionId, currentUserId, currentOrgId, currentLastReadMessageId, currentIsImportant, currentEmailMessageTransfer);
                        }
                        Session session = new Session();
                        // entity_id is the only column read without a null check.
                        session.setEntityId(cursor.getLong(entityIdIdx));
                        session.setSessionId(cursor.isNull(sessionIdIdx) ? null : Long.valueOf(cursor.getLong(sessionIdIdx)));
                        session.setSessionName(cursor.isNull(sessionNameIdx) ? null : cursor.getText(sessionNameIdx));
                        session.setOrgId(cursor.isNull(orgIdIdx) ? null : Long.valueOf(cursor.getLong(orgIdIdx)));
                        session.setUserId(cursor.isNull(userIdIdx) ? null : Long.valueOf(cursor.getLong(userIdIdx)));
                        session.setDepartmentId(cursor.isNull(departmentIdIdx) ? null : cursor.getText(departmentIdIdx));
                        session.setCreateDate(cursor.isNull(createDateIdx) ? null : Long.valueOf(cursor.getLong(createDateIdx)));
                        session.setLastSessionMessage(cursor.isNull(lastSessionMessageIdx) ? null : cursor.getText(lastSessionMessageIdx));
                        session.setLastSessionMessageDate(cursor.isNull(lastSessionMessageDateIdx) ? null : Long.valueOf(cursor.getLong(lastSessionMessageDateIdx)));
                        session.setOwner(cursor.isNull(ownerIdx) ? null : cursor.getText(ownerIdx));
                        session.setUnreadMessages(cursor.isNull(unreadMessagesIdx) ? null : Integer.valueOf((int) cursor.getLong(unreadMessagesIdx)));
                        session.setRefSessionId(cursor.isNull(refSessionIdIdx) ? null : cursor.getText(refSessionIdIdx));
                        session.setLastMessageTEId(cursor.isNull(lastMessageTeIdIdx) ? null : cursor.getText(lastMessageTeIdIdx));
                        session.setClientUpdateDate(cursor.isNull(clientUpdateDateIdx) ? null : Long.valueOf(cursor.getLong(clientUpdateDateIdx)));
                        session.setUpdateDate(cursor.isNull(updateDateIdx) ? null : Long.valueOf(cursor.getLong(updateDateIdx)));
                        session.setTeAdviserSessionFlag(cursor.isNull(teAdviserSessionIdx) ? null : cursor.getText(teAdviserSessionIdx));
                        session.setArchiveFlag(cursor.isNull(isArchiveIdx) ? null : cursor.getText(isArchiveIdx));
                        session.setOwnerFullName(cursor.isNull(ownerFullNameIdx) ? null : cursor.getText(ownerFullNameIdx));
                        Integer driverInitiator;
                        if (cursor.isNull(isDriverSessionInitiatorIdx)) {
                           driverInitiator = null;
                        } else {
                           // The integer flag is narrowed to int before it is tested. Any nonzero
                           // value, such as 2, maps to true, and 0 maps to false.
                           driverInitiator = (int) cursor.getLong(isDriverSessionInitiatorIdx);
                        }
                        session.setIsDriverIsSessionInitiator(driverInitiator == null ? null : Boolean.valueOf(driverInitiator != 0));
                        session.setIsForum(cursor.isNull(isForumIdx) ? null : Integer.valueOf((int) cursor.getLong(isForumIdx)));
                        session.setUpdateFromServerDate(cursor.isNull(updateFromServerDateIdx) ? null : Long.valueOf(cursor.getLong(updateFromServerDateIdx)));
                        // The current-user object is attached last. It may be null, as decided
                        // above.
                        session.setCurrentUserMessageSessionActionDTO(currentUser);
                        return session;
                     } else {
                        return null;
                     }
                  } finally {
                     cursor.close();
                  }
               }
            }
         } catch (Throwable errorState) {
            // Every throwable, checked ones included, leaves this method unchanged and unwrapped.
            // Callers therefore see the original exception type, even though execute declares
            // none.
            throw sneakyThrow(errorState);
         }
      }

   // Rethrows any throwable, checked or not, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
