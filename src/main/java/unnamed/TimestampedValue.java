/*
 * ValueBase extended with one mutable long timestamp field, which starts at 0.
 */
package unnamed;

public final class TimestampedValue extends ValueBase {
    public long timestamp;
}
