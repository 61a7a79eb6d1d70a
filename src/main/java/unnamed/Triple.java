/*
 * Immutable holder of three nullable values, with equality, hashing and text form built from all
 * three.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Triple<A, B, C> implements Serializable {
    public final A first;

    public final B second;

    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true; if (!(other instanceof Triple)) return false; Triple that = (Triple) other; if (!Intrinsics.areEqual(this.first, that.first)) return false; if (!Intrinsics.areEqual(this.second, that.second)) return false; if (!Intrinsics.areEqual(this.third, that.third)) return false; return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0; first 1, second null and third 2 give (1*31+0)*31+2 = 963.
        Object value = this.first; int result = (value != null) ? value.hashCode() : 0; value = this.second; result = result * 31 + ((value != null) ? value.hashCode() : 0); value = this.third; result = result * 31 + ((value != null) ? value.hashCode() : 0); return result;
    }

    @Override
    public final String toString() {
        // Gives text such as "(1, a, null)".
        StringBuilder builder = new StringBuilder();
        builder.append('(');
        builder.append(this.first);
        builder.append(", ");
        builder.append(this.second);
        builder.append(", ");
        builder.append(this.third);
        builder.append(')');
        return builder.toString();
    }


}
