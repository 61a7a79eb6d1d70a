package unnamed;

/**
 * Where the upload of one firmware file to the device box stands (TransferState.status): not
 * started, sending, this file sent with more to follow, the last file sent (FINISH), or ended
 * without finishing (failed after its retries, or cancelled).
 */
public enum TransferStatus {
    IDLE,
    SENDING,
    SENT,
    FINISH,
    FAILED,
    CANCELLED;

    /** An upload is running. */
    public final boolean isBusy() {
        return this == SENDING;
    }

    /** The transfer ended without finishing. */
    public final boolean isDone() {
        return this == FAILED || this == CANCELLED;
    }
}
