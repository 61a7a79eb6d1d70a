/*
 * Places a child of a given size inside a given space and returns the child's offset. The free
 * space on each axis is halved and scaled by one plus a bias. The horizontal bias comes from the
 * constructor, and the vertical bias is fixed at -1, so the child always sits at the top edge.
 * Sizes, space and the result all keep x or width in the high 32 bits and y or height in the low
 * 32 bits.
 */
package unnamed;

public final class AbsoluteBiasAlignment implements AlignmentRule {

    public final float bias;

    public AbsoluteBiasAlignment(final float bias) {

        this.bias = bias;
    }

    @Override
    public boolean equals(final Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof AbsoluteBiasAlignment)) {
            return false;
        }

        final AbsoluteBiasAlignment that = (AbsoluteBiasAlignment) other;

        return Float.compare(this.bias, that.bias) == 0 &&
                Float.compare(-1.0f, -1.0f) == 0;
    }

    @Override
    public int hashCode() {

        int result = Float.floatToIntBits(bias);

        result = 31 * result + Float.floatToIntBits(-1.0f);

        return result;
    }

    @Override
    public String toString() {

        return "BiasAbsoluteAlignment(horizontalBias=" +
                bias +
                ", verticalBias=" +
                -1.0f +
                ')';
    }

    @Override
    public long align(final long size,
            final long space,
            final Density2 density) {

        // packed (width << 32 | height) difference between space and size
        final long diff = ((long) ((int) (space >> 32) - (int) (size >> 32)) << 32)
                | (((int) (space & 0xffffffffL) - (int) (size & 0xffffffffL)) & 0xffffffffL);

        int x = (int) (diff >> 32);
        int y = (int) (diff & 0xffffffffL);

        final float sx = x / 2.0f;
        final float sy = y / 2.0f;

        // Example: a width of 100 in a space of 300 with bias 0.5 gives diff 200, half 100 and x =
        // round(1.5 × 100) = 150. Bias -1 gives 0, and bias 1 gives 200.
        x = Math.round((1 + bias) * sx);
        // This always yields 0, because the vertical factor 1 + -1 is zero.
        y = Math.round((1 + -1.0f) * sy);

        // The low half is masked so that a negative y cannot spread sign bits into the high 32
        // bits.
        return (((long) x) << 32) | (((long) y) & 0xffffffffL);
    }
}
