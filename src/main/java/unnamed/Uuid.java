/*
 * Immutable 128-bit identifier stored as two longs. It provides value equality, a hash that folds
 * both halves into an int, the dashed hex string, and unsigned ordering by the high half first and
 * then the low half.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0, 0);
    public final long leastSignificantBits;
    public final long mostSignificantBits;

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        return this.mostSignificantBits == uuid.mostSignificantBits && this.leastSignificantBits == uuid.leastSignificantBits;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XORs the halves, then folds the 64 bits into 32 bits the way Long.hashCode does; halves
        // 1 and 3 give 2.
        long j = this.mostSignificantBits ^ this.leastSignificantBits;
        return (int) (j ^ (j >>> 32));
    }

    @Override // java.lang.Object
    public final String toString() {
        // 8-4-4-4-12 hex groups separated by '-' (45)
        byte[] bArr = new byte[36];
        HexFormatter.writeHex(this.mostSignificantBits, bArr, 0, 0, 4);
        bArr[8] = 45;
        HexFormatter.writeHex(this.mostSignificantBits, bArr, 9, 4, 6);
        bArr[13] = 45;
        HexFormatter.writeHex(this.mostSignificantBits, bArr, 14, 6, 8);
        bArr[18] = 45;
        HexFormatter.writeHex(this.leastSignificantBits, bArr, 19, 0, 2);
        bArr[23] = 45;
        HexFormatter.writeHex(this.leastSignificantBits, bArr, 24, 2, 8);
        return new String(bArr, zc1.a);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Uuid uuid = (Uuid) obj;
        // The cast runs before the check, so a non-Uuid argument throws ClassCastException, and
        // only null reaches the named check.
        Intrinsics.checkNotNullParameter(uuid, "other");
        // Halves are compared as unsigned values
        long j = this.mostSignificantBits;
        long j2 = uuid.mostSignificantBits;
        if (j != j2) {
            // XOR with Long.MIN_VALUE flips the sign bit, so a signed compare yields unsigned
            // order; a high half of -1 (all bits set) therefore sorts after 1.
            return Long.compare(j ^ Long.MIN_VALUE, j2 ^ Long.MIN_VALUE);
        }
        long j3 = this.leastSignificantBits;
        long j4 = uuid.leastSignificantBits;
        return Long.compare(j3 ^ Long.MIN_VALUE, j4 ^ Long.MIN_VALUE);
    }
}
