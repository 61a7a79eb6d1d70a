/*
 * Mutable holder for four int edges (left, top, right and bottom), each starting at zero.
 */
package unnamed;

public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
