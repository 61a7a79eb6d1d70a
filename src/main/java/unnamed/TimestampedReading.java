/*
 * Immutable pair of a long timestamp and a Reading value.
 */
package unnamed;

public final class TimestampedReading {
    public final long timestamp;
    public final Reading value;

    public TimestampedReading(long timestamp, Reading value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
