/*
 * Integer range whose equality and hash follow the fields Q and R: every empty range (Q > R)
 * equals every other, and non-empty ranges match on Q and R alone, without comparing the step.
 */
package unnamed;

public final class EmptyIntRange extends tz4 {
    public static final EmptyIntRange EMPTY = new EmptyIntRange(1, 0, 1);

    public EmptyIntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EmptyIntRange) {
            if (isEmpty() && ((EmptyIntRange) obj).isEmpty()) {
                return true;
            }
            EmptyIntRange emptyIntRange = (EmptyIntRange) obj;
            if (Q == emptyIntRange.Q && R == emptyIntRange.R) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All empty ranges share hash -1, which keeps hashCode consistent with equals; otherwise
        // Q=2, R=5 hashes to 2*31+5 = 67.
        if (isEmpty()) {
            return -1;
        }
        return (Q * 31) + R;
    }

    @Override
    public final boolean isEmpty() {
        return Q > R;
    }

    @Override
    public final String toString() {
        return Q + ".." + R;
    }
}
