package unnamed;

/**
 * State of the upload queue's device session, set by the core service: NONE before a (re)connect,
 * FAILED when the user expects the connection to be lost, FINISHED when the session is closed.
 */
public enum QueueStatus {
    NONE,
    FAILED,
    FINISHED
}
