/*
 * Stores a width and a height as float bits packed into one long: width in the upper 32 bits,
 * height in the lower 32. Equality and hashing use only that long.
 */
package unnamed;

public final class PackedSize {

    public final long packedValue;

    public PackedSize(long j) {
        this.packedValue = j;
    }

    public static final float unpackHeight(long j) {
        float max;
        // The mask keeps the low 32 bits, and those bits are read back as a float.
        max = Float.intBitsToFloat((int) (4294967295L & j));

        return max;
    }

    public static final float unpackWidth(long j) {
        float max;
        max = Float.intBitsToFloat((int) (j >> 32));

        return max;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packedValue == ((PackedSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        // Folds the high half into the low half, as Long.hashCode does.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // One specific packed value prints as the unspecified label instead of two formatted
        // numbers.
        if (j == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        return DpValue.format(unpackWidth(j)) + " x " + DpValue.format(unpackHeight(j));
    }
}
