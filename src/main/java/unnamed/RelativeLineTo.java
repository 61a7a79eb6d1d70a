/*
 * A path operation of kind 3 that holds an offset dx, dy and compares by value.
 */
package unnamed;

public final class RelativeLineTo extends PathOperation {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RelativeLineTo)) {
            return false;
        }

        RelativeLineTo pathOperation = (RelativeLineTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches the
        // floatToIntBits values used in hashCode.
        if (Float.compare(this.dx, pathOperation.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, pathOperation.dy) == 0;
    }

    public final int hashCode() {
        // For example, dx 0.0f and dy 0.0f hash to 0.
        return (Float.floatToIntBits(this.dx) * 31) + Float.floatToIntBits(this.dy);
    }

    public final String toString() {
        return "RelativeLineTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
