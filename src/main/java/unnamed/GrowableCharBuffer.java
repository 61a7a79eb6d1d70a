/*
 * Appendable char buffer in which chars holds the capacity and size counts the used prefix. Only
 * characters below size affect equality, hashing and toString. append grows the array to twice the
 * needed length when it would overflow, and clone gives the copy its own array.
 */
package unnamed;

public final class GrowableCharBuffer implements Cloneable {
    /**
     * Must be non-null before the first append, which reads its length.
     */
    public char[] chars;
    public int size;

    public final void append(String str) {
        // Null and empty strings return early and leave size unchanged.
        if (str == null) {
            return;
        }
        int length = str.length();
        if (length <= 0) {
            return;
        }
        int i = this.size;
        int i2 = i + length;
        char[] cArr = this.chars;
        if (i2 > cArr.length) {
            // The new capacity is twice the required length; for example, size 10 plus 6 new chars
            // in 12 slots allocates 32.
            char[] cArr2 = new char[i2 * 2];
            System.arraycopy(cArr, 0, cArr2, 0, i);
            this.chars = cArr2;
        }
        // Copies into the tail after any growth, so this.chars is read again rather than the old
        // cArr.
        str.getChars(0, length, this.chars, this.size);
        this.size += length;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        GrowableCharBuffer growableCharBuffer = (GrowableCharBuffer) super.clone();
        // The clone gets a fresh array of the same capacity, so later appends to either buffer do
        // not affect the other.
        char[] cArr = new char[this.chars.length];
        growableCharBuffer.chars = cArr;
        char[] cArr2 = this.chars;
        System.arraycopy(cArr2, 0, cArr, 0, cArr2.length);
        return growableCharBuffer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GrowableCharBuffer)) {
            return false;
        }
        GrowableCharBuffer growableCharBuffer = (GrowableCharBuffer) obj;
        if (this == growableCharBuffer) {
            return true;
        }
        int i = this.size;
        if (i != growableCharBuffer.size) {
            return false;
        }
        char[] cArr = this.chars;
        char[] cArr2 = growableCharBuffer.chars;
        // Compares from the end backwards and ignores slots beyond size, so buffers with different
        // capacities can still be equal.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (cArr[i2] != cArr2[i2]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        char[] cArr = this.chars;
        for (int i2 = this.size - 1; i2 >= 0; i2--) {
            // Walks the indices downwards, so "ab" hashes as 'b'*31+'a', which differs from
            // String.hashCode for the same text.
            i = (i * 31) + cArr[i2];
        }
        return i;
    }

    @Override
    public final String toString() {
        return new String(this.chars, 0, this.size);
    }
}
