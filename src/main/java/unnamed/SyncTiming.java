/*
 * Immutable pair of long timing values plus an enabled flag, all set once in the constructor.
 */
package unnamed;

public final class SyncTiming {

    public final long delayMillis;

    public final long intervalMillis;

    public final boolean enabled;

    public SyncTiming(long delayMillis, long intervalMillis, boolean enabled) {
        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
        this.enabled = enabled;
    }
}
