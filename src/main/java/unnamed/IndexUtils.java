package unnamed;

/**
 * Position helpers. Values numbered from 1 (as the compiler stores enum constants and numbered
 * kinds) are turned into list positions, numbered from 0.
 */
public final class IndexUtils {

    private IndexUtils() {
    }

    /** The 0-based position of a value numbered from 1: 1 gives 0, 2 gives 1. */
    public static int toIndex(int value) {
        return value - 1;
    }
}
