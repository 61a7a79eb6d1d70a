package unnamed;

/**
 * Kind of a push message, as PushNotification.getNotificationType reads it from the "type" value.
 * GcmInstanceMessageService switches on the ordinal, so the order stays as it is.
 */
public enum NotificationType {
    NONE,
    NEW_MESSAGE,
    NEW_IN_SESSION,
    NEW_SESSION,
    NEW_MESSAGE_IN_ADVISER_SESSION,
    REQUEST_LOGS,
    REQUEST_SCREENSHOT,
    DELETE_MESSAGE,
    UPDATE_DRIVER_PROFILE,
    DEACTIVATE_DRIVER
}
