/*
 * Wraps a byte array as a hash map key, so two keys match when their contents are equal rather
 * than when they are the same array object.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {

    public final int hash;
    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        // The hash is taken once here, so the array must not change while the key is stored in a
        // map, or lookups will miss it.
        this.hash = Arrays.hashCode(bytes);
        this.bytes = bytes;
    }

    public final boolean equals(Object object) {
        if (object instanceof ByteArrayKey) {
            byte[] otherBytes = ((ByteArrayKey)object).bytes;
            return Arrays.equals(this.bytes, otherBytes);
        }
        return false;
    }

    public final int hashCode() {
        return this.hash;
    }
}
