/*
 * Wraps a long that packs two floats. The static helpers work on the raw long, and equals and
 * hashCode compare only the packed bits.
 */
package unnamed;

public final class TransformOrigin {
    public static final int Unspecified;
    public static final long Center;
    public final long packedValue;

    static {
        Unspecified = 0;
        // Packs 0.5 for both x and y.
        Center = GeometryUtils.packFloats(0.5F, 0.5F);
    }

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Compares raw bits, so origins whose floats differ only as 0.0 and -0.0 are unequal.
     */
    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    // The upper 32 bits hold the x value
    public static final float getX(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    // The lower 32 bits hold the y value
    public static final float getY(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }

    public static String toString(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Null and any other type give false.
        if (other instanceof TransformOrigin) {
            long otherValue = ((TransformOrigin) other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.packedValue;
        // XORs the high and low 32 bits, as Long.hashCode does.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        return toString(packedValue);
    }
}
