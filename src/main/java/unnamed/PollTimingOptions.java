/*
 * Immutable polling schedule of initial delay, retry count and retry interval, compared and hashed
 * by all three fields.
 */
package unnamed;

public final class PollTimingOptions {
    public final long initialDelayMs;
    public final int maxNumberOfRetries;
    public final long retryInterval;

    /**
     * Arguments arrive as retries, initial delay, interval, not in field order.
     */
    public PollTimingOptions(int i, long j, long j2) {
        this.initialDelayMs = j;
        this.maxNumberOfRetries = i;
        this.retryInterval = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof PollTimingOptions && this.initialDelayMs == ((PollTimingOptions) obj).initialDelayMs && this.maxNumberOfRetries == ((PollTimingOptions) obj).maxNumberOfRetries && this.retryInterval == ((PollTimingOptions) obj).retryInterval;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.initialDelayMs;
        // Each long is folded to an int by xoring its high and low 32 bits; the three fields are
        // combined with multiplier 31.
        int i = ((int) (j ^ (j >>> 32))) * 31;
        int i2 = this.maxNumberOfRetries;
        long j2 = this.retryInterval;
        return (i + i2) * 31 + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        return "PollTimingOptions(initialDelayMs=" + this.initialDelayMs + ", maxNumberOfRetries=" + this.maxNumberOfRetries + ", retryInterval=" + this.retryInterval + ")";
    }

    public PollTimingOptions(long j) {
        // Defaults to 180 retries and an interval of 0.25 s converted to milliseconds, which is
        // 250.
        this(180, j, DurationUtil.toMillis(CursorUtil.toDuration(0.25d, TimeScale.SECONDS)));
    }
}
