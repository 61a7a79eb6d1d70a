package unnamed;

/**
 * Kinds of update that CoreService keeps for an activity until it binds again; the activity
 * dispatches them by ordinal (1: a driver logout, 3: the send queue size, 4: the tracker box
 * updating status).
 */
public enum LogoutKey {
    STATUS,
    LOGOUT,
    TIMER,
    SEND_QUEUE_SIZE,
    BOX_UPDATING_STATUS
}
