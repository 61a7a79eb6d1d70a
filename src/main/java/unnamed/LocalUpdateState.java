package unnamed;

/**
 * Stage of a locally downloaded app update, sent by name in the "local_update_state" extra of the
 * broadcasts ReminderReceiver handles.
 */
public enum LocalUpdateState {
    NEW_VERSION_AVAILABLE,
    NEW_VERSION_NOT_AVAILABLE,
    NEW_VERSION_GETTING
}
