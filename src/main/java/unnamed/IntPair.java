/*
 * Immutable int pair; the constructor takes start before end.
 */
package unnamed;

public final class IntPair {
    public final int end;
    public final int start;

    public IntPair(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
