/*
 * Holds one shared zero-length long array for callers that need an empty one.
 */
package unnamed;

public abstract class LongArrayConstants {
    public static final long[] EMPTY_LONGS;

    static {
        new LongValueSet(0);
        EMPTY_LONGS = new long[0];
    }
}
