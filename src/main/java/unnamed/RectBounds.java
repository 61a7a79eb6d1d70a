/*
 * Mutable integer edges; width is right minus left, so left 2 and right 10 give 8.
 */
package unnamed;

public final class RectBounds {
    public int left;

    public int right;

    public int top;

    public int bottom;

    public final int getWidth() {
        return right - left;
    }

    public final int getHeight() {
        return bottom - top;
    }
}
