/*
 * Immutable serializable pair of two nullable values, with equality, hashing and a "(first,
 * second)" text form all based on both values.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair2(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) other;
        if (!Intrinsics.areEqual(this.first, pair2.first)) {
            return false;
        }
        if (Intrinsics.areEqual(this.second, pair2.second)) {
            return true;
        }
        return false;
    }

    /**
     * Hash is 31 × hash(first) + hash(second) with null as 0; e.g. a null first and a second
     * hashing to 5 give 5.
     */
    public final int hashCode() {
        int hashCode;
        A a = this.first;
        int i = 0;
        if (a == null) {
            hashCode = 0;
        } else {
            hashCode = a.hashCode();
        }
        int i2 = hashCode * 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return i2 + i;
    }

    public final String toString() {
        // e.g. a pair of 1 and null prints as (1, null).
        return "(" + this.first + ", " + this.second + ')';
    }
}
