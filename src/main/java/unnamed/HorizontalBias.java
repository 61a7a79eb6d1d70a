/*
 * Value type for a horizontal bias that turns free space into an offset and mirrors it for layouts
 * that are not Ltr.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    /**
     * Offset = round((space - size) / 2 * (1 + bias)), with bias negated unless layoutDirection is
     * Ltr. For space 100 and size 40, bias -1, 0 and 1 give 0, 30 and 60.
     */
    public final int resolve(int size, int space, Density2 layoutDirection) {
        float bias = layoutDirection == Density2.Ltr ? this.bias : -1 * this.bias;
        return Math.round((space - size) / 2f * (1 + bias));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalBias)) {
            return false;
        } else if (Float.compare(this.bias, ((HorizontalBias)other).bias) != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public final String toString() {
        return StringUtils2.p(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
