package unnamed;

/**
 * What the Bluetooth-status screen (BluetoothStatusFragment) shows, as BluetoothStatusViewModel
 * holds it: the truck's connection status (1 connected, 2 moving, anything else disconnected),
 * whether the upload queue is empty, and which link (phone Bluetooth or the tracker box) was last
 * reported, with that link's power state.
 */
public final class BluetoothStatusState {
    public final int connectionStatus;
    public final boolean isQueueUploaded;
    public final ConnectionType issue;
    public final LocationServiceState powerState;

    public BluetoothStatusState(int connectionStatus, boolean isQueueUploaded, ConnectionType issue, LocationServiceState powerState) {
        this.connectionStatus = connectionStatus;
        this.isQueueUploaded = isQueueUploaded;
        this.issue = issue;
        this.powerState = powerState;
    }

    /**
     * A copy of state with the given values; each bit of mask keeps the old value instead: 1 the
     * connection status, 2 the queue flag (always kept, it has no argument), 4 the link, 8 its power
     * state.
     */
    public static BluetoothStatusState copy(BluetoothStatusState state, int connectionStatus, ConnectionType issue, LocationServiceState powerState, int mask) {
        return new BluetoothStatusState(
                (mask & 1) != 0 ? state.connectionStatus : connectionStatus,
                state.isQueueUploaded,
                (mask & 4) != 0 ? state.issue : issue,
                (mask & 8) != 0 ? state.powerState : powerState);
    }

    /** A copy with the queue flag set to queueUploaded and everything else kept. */
    public final BluetoothStatusState withQueueUploaded(boolean queueUploaded) {
        return new BluetoothStatusState(connectionStatus, queueUploaded, issue, powerState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BluetoothStatusState)) return false;
        BluetoothStatusState state = (BluetoothStatusState) other;
        return connectionStatus == state.connectionStatus && isQueueUploaded == state.isQueueUploaded
                && issue == state.issue && powerState == state.powerState;
    }

    @Override
    public int hashCode() {
        int result = connectionStatus;
        result = result * 31 + (isQueueUploaded ? 1 : 0);
        result = result * 31 + (issue == null ? 0 : issue.hashCode());
        return result * 31 + (powerState == null ? 0 : powerState.hashCode());
    }

    @Override
    public String toString() {
        return "BluetoothStatusState(connectionStatus=" + connectionStatus + ", isQueueUploaded=" + isQueueUploaded
                + ", issue=" + issue + ", powerState=" + powerState + ")";
    }
}
