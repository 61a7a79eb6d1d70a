/*
 * Immutable pair of long start and end values, stored as given.
 */
package unnamed;

public final class LongSpan {
    public final long start;
    public final long end;

    public LongSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
