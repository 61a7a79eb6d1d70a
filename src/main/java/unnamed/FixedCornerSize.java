/*
 * Immutable corner size holding one constant: valueAt ignores its time and density arguments and
 * returns that size, and equality and hashing follow the float's bits.
 */
package unnamed;

public final class FixedCornerSize implements FloatTimeFunction {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FixedCornerSize) {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with the bit-based hashCode.
            return Float.compare(this.size, ((FixedCornerSize) obj).size) == 0;
        }
        return false;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.size);
    }

    @Override // unnamed.FloatTimeFunction
    public final float valueAt(long j, DensityScale density) {
        return this.size;
    }

    public final String toString() {
        return "CornerSize(size = " + this.size + ".px)";
    }
}
