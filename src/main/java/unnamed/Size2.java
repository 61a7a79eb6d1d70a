/*
 * Reads a width and height stored as two float bit patterns in one long, with width in the high 32
 * bits and height in the low 32 bits. Size2 also wraps such a value and bases equality, hashing
 * and formatting on it. A reserved packed value formats as Size.Unspecified.
 */
package unnamed;

public final class Size2 {
    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final float getMinDimension(long packed) {
        // Masking each half with 0x7FFFFFFF clears its sign bit, so the result is the smaller of
        // the absolute width and height.
        return Math.min(Float.intBitsToFloat((int) ((packed >> 32) & 2147483647L)), Float.intBitsToFloat((int) (packed & 2147483647L)));
    }

    public static final float getWidth(long packed) {
        return Float.intBitsToFloat((int) ((packed >> 32) & 4294967295L));
    }

    public static final boolean isEmpty(long packed) {
        // A size is empty when it is the reserved value or when either side is zero or negative. A
        // NaN side fails the <= 0 test, so it does not count as empty.
        return 9205357640488583168L == packed || Float.intBitsToFloat((int) ((packed >> 32) & 4294967295L)) <= 0.0f || Float.intBitsToFloat((int) (packed & 4294967295L)) <= 0.0f;
    }

    public static String format(long packed) {
        if (9205357640488583168L == packed) {
            return "Size.Unspecified";
        }
        return "Size(" + AppContainer.formatDecimal(getWidth(packed)) + ", " + AppContainer.formatDecimal(getHeight(packed)) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Size2) {
            return this.packedValue == ((Size2) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long packed = this.packedValue;
        // XORs the two 32-bit halves, the same mix as Long.hashCode.
        return (int) ((packed & 4294967295L) ^ (packed >>> 32));
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }

    public final long packedValue;

    public Size2(long packedValue) {
        this.packedValue = packedValue;
    }
}
