package unnamed;

/**
 * Why a running tracker firmware update is stopped; SYSTEM when the app stops it itself, as on a
 * disconnect. The observer passes it on to whoever shows the update's end.
 */
public enum StopReason {
    SYSTEM
}
