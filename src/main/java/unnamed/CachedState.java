package unnamed;

/**
 * Mutable holder whose fields start at an unknown event type, an empty payload, a 17-sized buffer
 * and zero time and flags.
 */
public final class CachedState {
    public EventType eventType = EventType.EV_UNKNOWN;
    public Buffer buffer = new Buffer(17);
    public TrackerBoxInfo payload = new TrackerBoxInfo();
    public long timestamp = 0;
    public int flags = 0;

    /**
     * The constructor only sets field defaults.
     */
    public CachedState() {
        // The status value is read but not stored.
        Status displayStatus = Status.UNKNOWN;
    }

    public final EventType getEventType() {
        return this.eventType;
    }

    public final Buffer getBuffer() {
        return this.buffer;
    }

    public final TrackerBoxInfo getPayload() {
        return this.payload;
    }
}
