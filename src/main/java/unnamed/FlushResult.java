package unnamed;

/**
 * What one flush of the upload queue did: how many queue rows are still waiting after it, whether
 * the queue held nothing to send, and the server's answer on the new hours-of-service
 * rules (null when it gave none).
 */
public final class FlushResult {
    public final int queueSize;
    public final Boolean updateToNewHos;
    private final boolean synced;

    public FlushResult(int queueSize, boolean synced, Boolean updateToNewHos) {
        this.queueSize = queueSize;
        this.synced = synced;
        this.updateToNewHos = updateToNewHos;
    }

    /** True when the queue held nothing to send: the server already had every local change. */
    public boolean isSynced() {
        return synced;
    }
}
