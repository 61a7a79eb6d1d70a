package unnamed;

import java.util.Arrays;

/**
 * A fixed-size, array-based bit set.
 */
public final class BitSet2 implements Cloneable {

    public int numBits;
    public int[] words;

    /**
     * Creates an empty BitSet2.
     *
     * @param n the size of the bit set
     */
    public BitSet2(int n) {
        numBits = n;
        // Rounds up to whole 32-bit words; 33 bits need 2 words.
        words = new int[(n + 31) / 32];
    }

    public BitSet2() {
    }

    /**
     * Returns whether the bit is set in the BitSet2.
     *
     * @param bit the bit to check
     * @return whether this bit is set
     */
    public final boolean get(int bit) {
        // No range check against numBits; bits past the size that fit in the last word are still
        // read and set.
        if ((words[bit / 32] & (1 << (bit & 0x1F))) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Sets the bit in the BitSet2.
     *
     * @param bit the bit to set
     */
    public final void set(int bit) {
        words[bit / 32] |= (1 << (bit & 0x1F));
    }

    /**
     * Returns the next set bit at or after the specified bit.  If there are no
     * more bits, the BitSet2's size is returned.
     * @param bit the position to begin checking at
     * @return the index of the next set bit
     */
    public final int nextSetBit(int bit) {
        if (bit >= numBits) {
            return numBits;
        }
        int wordIndex = bit / 32;
        // Adding one to the complement gives the negation of the bit, which masks off all bits
        // below it in the word.
        int firstWord = (~(1 << (bit & 0x1F)) + 1) & words[wordIndex];
        while (firstWord == 0) {
            wordIndex++;
            if (wordIndex == words.length) {
                return numBits;
            }
            firstWord = words[wordIndex];
        }
        int bits = (wordIndex * 32) + Integer.numberOfTrailingZeros(firstWord);
        // Capped at numBits because unused bits in the last word can be set or clear.
        return Math.min(bits, numBits);
    }

    /**
     * Returns the next clear bit at or after the specified bit.  If there are no
     * more bits, the BitSet2's size is returned.
     * @param bit the position to begin checking at
     * @return the index of the next clear bit
     */
    public final int nextClearBit(int bit) {
        if (bit >= numBits) {
            return numBits;
        }
        int wordIndex = bit / 32;
        int firstWord = (~(1 << (bit & 0x1F)) + 1) & ~words[wordIndex];
        while (firstWord == 0) {
            wordIndex++;
            if (wordIndex == words.length) {
                return numBits;
            }
            firstWord = ~words[wordIndex];
        }
        int bits = (wordIndex * 32) + Integer.numberOfTrailingZeros(firstWord);
        return Math.min(bits, numBits);
    }

    /**
     * @return a copy of this BitSet2
     */
    @Override
    public final Object clone() {
        int[] wordsCopy = (int[]) words.clone();
        int size = numBits;
        BitSet2 copy = new BitSet2();
        copy.words = wordsCopy;
        copy.numBits = size;
        return copy;
    }

    /** Returns true if all bits from startIndex to endIndex are clear. */
    public final boolean isRangeClear(int startIndex, int endIndex) {
        if (endIndex < startIndex || startIndex < 0 || endIndex > numBits) {
            throw new IllegalArgumentException();
        }
        if (endIndex == startIndex) {
            return true;
        }
        // The caller's endIndex is exclusive; after the decrement it is the last bit checked.
        endIndex--;  // endIndex is inclusive
        int firstWord = startIndex / 32;
        int lastWord = endIndex / 32;
        for (int i = firstWord; i <= lastWord; i++) {
            int startBit = (i > firstWord) ? 0 : (startIndex & 0x1F);
            int endBit = (i < lastWord) ? 31 : (endIndex & 0x1F);
            // For bits 3 to 5 this gives 64 - 8 = 56, binary 111000; with endBit 31 the shift
            // wraps round and still yields the right mask.
            int mask = (2 << endBit) - (1 << startBit);
            if ((words[i] & mask) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object bs) {
        if (!(bs instanceof BitSet2)) {
            return false;
        }
        BitSet2 other = (BitSet2) bs;
        return numBits == other.numBits && Arrays.equals(words, other.words);
    }

    public final void reverse() {
        int[] newWords = new int[words.length];
        // reverse all int's first
        int len = (numBits - 1) / 32;
        int oldLen = len + 1;
        for (int i = 0; i < oldLen; i++) {
            newWords[len - i] = Integer.reverse(words[i]);
        }
        // now correct the int's if the bit size isn't a multiple of 32
        if (numBits != oldLen * 32) {
            int leftOffset = oldLen * 32 - numBits;
            int currentInt = newWords[0] >>> leftOffset;
            for (int i = 1; i < oldLen; i++) {
                int nextInt = newWords[i];
                newWords[i - 1] = currentInt | (nextInt << (32 - leftOffset));
                currentInt = nextInt >>> leftOffset;
            }
            newWords[len] = currentInt;
        }
        words = newWords;
    }

    @Override
    public final int hashCode() {
        return 31 * numBits + Arrays.hashCode(words);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(numBits + (numBits / 8) + 1);
        for (int i = 0; i < numBits; i++) {
            // Puts a space before each group of 8 bits.
            if ((i & 0x07) == 0) {
                sb.append(' ');
            }
            sb.append(get(i) ? 'X' : '.');
        }
        return sb.toString();
    }
}
