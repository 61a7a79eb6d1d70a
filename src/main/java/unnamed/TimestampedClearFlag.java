/*
 * Holds a timestamp together with a clear flag that starts true. toString prints both values.
 */
package unnamed;

public final class TimestampedClearFlag {
    public boolean clear;
    public final long timestamp;

    public TimestampedClearFlag(long timestamp) {
        super();
        this.timestamp = timestamp;
        this.clear = true;
    }

    @Override
    public final String toString() {
        return "{mClear=" + this.clear + ", mTimestamp=" + this.timestamp + "}";
    }
}
