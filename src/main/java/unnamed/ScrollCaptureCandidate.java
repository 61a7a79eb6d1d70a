/*
 * Immutable value grouping a um8 node with its depth, viewport bounds in window and coordinates.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final int depth;
    public final rn6 coordinates;
    public final um8 node;
    public final wz4 viewportBoundsInWindow;

    public ScrollCaptureCandidate(um8 node, int depth, wz4 viewportBoundsInWindow, rn6 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        // Each field prints through string concatenation, so a null field shows as null.
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
