/*
 * Mutable boolean paired with a millisecond timestamp, starting at false and 0.
 */
package unnamed;

public final class TimedFlag {
    public boolean enabled;
    public long timestampMillis;
}
