/*
 * Time mark that stores one fixed long timestamp, set at construction.
 */
package unnamed;

public final class DurationMark extends TimeMarkBase
{
    public final long timestamp;

    public DurationMark(final long timestamp) {
        this.timestamp = timestamp;
    }
}
