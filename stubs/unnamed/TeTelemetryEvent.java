package unnamed;

/**
 * STAND-IN for the TE ELD device SDK's telemetry event: its type, its sequence number and UTC time
 * (ms), whether it comes from the box's store (not live), and the event text as the box sent it.
 */
public final class TeTelemetryEvent {
    public final TelemetryEventType type;
    public final int seq;
    public final long timestamp;
    public final boolean isStored;
    public final String payload;

    public TeTelemetryEvent(TelemetryEventType type, int seq, long timestamp, boolean isStored, String payload) {
        this.type = type;
        this.seq = seq;
        this.timestamp = timestamp;
        this.isStored = isStored;
        this.payload = payload;
    }
}
