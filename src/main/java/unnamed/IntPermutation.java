/*
 * Stores a permutation of 0..n-1 and converts it to and from bytes: a four-byte count via
 * StringResolver, then each value in a fixed width, lowest byte first. Decoding rejects input
 * whose length disagrees with that layout or whose values are out of range or repeated. Equality
 * and hashing go by the array contents.
 */
package unnamed;

/**
 * A permutation of the integers 0..n-1.
 */
public final class IntPermutation {
    public final int[] values;

    /**
     * Decodes a permutation from its byte encoding.
     *
     * @throws IllegalArgumentException if the input is not a valid permutation
     */
    public IntPermutation(byte[] encoded) {
        // An input holding only the count has no values, so a count of zero cannot be decoded.
        if (encoded.length <= 4) {
            throw new IllegalArgumentException("invalid encoding");
        }

        // the first four bytes hold the element count; each value then takes as many bytes as size - 1 needs
        final int size = StringResolver.readInt(encoded, 0);
        final int knownFlags = size - 1;
        int constant = NumericConstants.DEFAULT;

        int numericHandles;
        // Width example: size 1 gives width 1. Size 300 gives 299, which reaches zero after two
        // 8-bit shifts, so the width is 2 and the total length is 604.
        if (knownFlags == 0) {
            numericHandles = 1;
        } else {
            int size2 = (knownFlags < 0) ? -knownFlags : knownFlags; // abs

            numericHandles = 0;
            for (; size2 > 0; size2 >>>= 8) {
                ++numericHandles;
            }
        }
        if (encoded.length != (size * numericHandles) + 4) {
            throw new IllegalArgumentException("invalid encoding");
        }

        this.values = new int[size];
        for (int i = 0; i < size; ++i) {
            final int valueOffset = 4 + (i * numericHandles);
            int value = 0;
            for (int numericHandlesIterator = numericHandles - 1; numericHandlesIterator >= 0; --numericHandlesIterator) {
                // Byte j is shifted by 8*j, so bytes 0x2B then 0x01 decode to 43 + 256 = 299.
                value |= (encoded[valueOffset + numericHandlesIterator] & 0xFF) << (numericHandlesIterator * 8);
            }
            this.values[i] = value;
        }

        final int[] values = this.values;
        final int valuesSize = values.length;
        final boolean[] valuesEntries = new boolean[valuesSize];

        // With exactly size values, each in range and none seen twice, every index from 0 to
        // size-1 appears once.
        for (int i = 0; i < valuesSize; i++) {
            final int value = values[i];

            final boolean isValidInput = (value >= 0) &&
                    (value < valuesSize) &&
                    !valuesEntries[value];

            if (!isValidInput) {
                throw new IllegalArgumentException("invalid encoding");
            }

            valuesEntries[value] = true;
        }
    }

    /**
     * Returns a byte array with the encoding of this permutation.
     */
    public final byte[] toBytes() {
        final int[] values = this.values;
        final int size = values.length;
        final int knownFlags = size - 1;
        int constant = NumericConstants.DEFAULT;

        int numericHandles;
        if (knownFlags == 0) {
            numericHandles = 1;
        } else {
            int flags = (knownFlags < 0) ? -knownFlags : knownFlags; // abs

            numericHandles = 0;
            for (; flags > 0; flags >>>= 8) {
                numericHandles++;
            }
        }

        // The width follows the constructor's rule, so decoding this output gives back an equal
        // permutation.
        final byte[] encoded = new byte[(size * numericHandles) + 4];
        StringResolver.writeInt(size, encoded, 0);

        for (int i = 0; i < size; i++) {
            final int value = values[i];
            final int x = i * numericHandles + 4;
            for (int j = numericHandles - 1; j >= 0; --j) {
                // The cast keeps the low 8 bits, writing the lowest byte first to mirror the
                // decode loop.
                encoded[x + j] = (byte) (value >>> (j * 8));
            }
        }
        return encoded;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntPermutation)) {
            return false;
        }
        final IntPermutation that = (IntPermutation) other;
        return KtHelpers.arraysEqual(values, that.values);
    }

    @Override
    public final int hashCode() {
        return BaseParcelable.hashArray(values);
    }

    @Override
    public final String toString() {
        final int[] values = this.values;
        // Produces text such as [2, 0, 1].
        String result = "[" + values[0];
        for (int i = 1; i < values.length; ++i) {
            result = StringBuilders.of(result, ", ").append(values[i]).toString();
        }
        return StringConcat.join(result, "]");
    }
}
