package unnamed;

import no.nordicsemi.android.ble.BleManager;

/**
 * The firmware transfer to a TE device box, FirmwareUpdater's listener: the upload's status,
 * whether one is running or was cancelled and how often the current file was retried. It sends
 * the upload messages and the file's chunks through the box's BLE manager and passes progress,
 * errors and "no update" on to the tracker observer.
 */
public final class TransferState {
    /** Bytes per chunk written to the box. */
    public static final int CHUNK_SIZE = 512;
    /** Sends of one file tried before the transfer fails. */
    public static final int MAX_RETRIES = 3;

    public final TrackerObserver observer;
    public final FirmwareUpdater updater;
    public TransferStatus status = TransferStatus.IDLE;
    public boolean active;
    public boolean cancelled;
    public int retryCount;

    public TransferState(TrackerObserver observer) {
        this.observer = observer;
        this.updater = new FirmwareUpdater(observer, this);
    }

    /** No firmware to download: the observer is told the box is up to date. */
    public final void report(FirmwareState state) {
        if (!state.isValid()) {
            observer.handleUpToDate();
        }
    }

    /** Writes one message to the box; false while no TE box is connected. */
    public final boolean sendMessage(byte[] message) {
        BleManager manager = observer.bleManager;
        return manager instanceof TeEldManager && ((TeEldManager) manager).send(message);
    }

    /**
     * Sends one file's bytes in chunks, reporting the progress in percent. remaining counts the
     * files still to go with this one, so the last file (remaining 1) ends in FINISH and the others
     * in SENT. A send that fails leaves the status IDLE, so the caller sends the file again, until
     * MAX_RETRIES sends have failed.
     */
    public final void uploadChunk(int total, int remaining, String name, byte[] bytes) {
        status = TransferStatus.SENDING;
        for (int offset = 0; offset < bytes.length; offset += CHUNK_SIZE) {
            if (cancelled) {
                status = TransferStatus.CANCELLED;
                return;
            }
            int end = Math.min(bytes.length, offset + CHUNK_SIZE);
            byte[] chunk = java.util.Arrays.copyOfRange(bytes, offset, end);
            if (!sendMessage(chunk)) {
                retryCount++;
                status = retryCount < MAX_RETRIES ? TransferStatus.IDLE : TransferStatus.FAILED;
                return;
            }
            observer.reportUploadProgress((int) (end * 100L / bytes.length));
        }
        retryCount = 0;
        status = remaining <= 1 ? TransferStatus.FINISH : TransferStatus.SENT;
    }

    /** An upload error ends the transfer and goes to the observer. */
    public final void reportError(Exception e) {
        status = TransferStatus.FAILED;
        observer.reportError(e);
    }
}
