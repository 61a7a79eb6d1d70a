package unnamed;

/**
 * Mutable holder whose fields start at an unknown event type, an empty payload and zero time and
 * flags.
 */
public final class CachedState {
    public TelemetryEventType eventType = TelemetryEventType.EV_UNKNOWN;
    public TrackerBoxInfo payload = new TrackerBoxInfo();
    public long timestamp = 0;
    public int flags = 0;
    /** The tracker's telemetry frame the state was read from (its event, odometer, engine hours, speed), if any. */
    public com.pt.sdk.TelemetryEvent telemetry;

    /**
     * The constructor only sets field defaults.
     */
    public CachedState() {
    }

    public final TelemetryEventType getEventType() {
        return this.eventType;
    }

    public final TrackerBoxInfo getPayload() {
        return this.payload;
    }
}
