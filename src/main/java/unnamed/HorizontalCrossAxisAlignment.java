/*
 * A cross-axis alignment that positions content by a horizontal bias and leaves the arithmetic to
 * HorizontalBias.align.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment extends RequestIds {
    public final HorizontalBias horizontal;

    public HorizontalCrossAxisAlignment(HorizontalBias horizontal) {
        this.horizontal = horizontal;
    }

    @Override // unnamed.RequestIds
    public final int calculateAlignment(int size, LayoutDirection layoutDirection) {
        // Passes 0, the available size and the layout direction; HorizontalBias works out the
        // offset.
        return this.horizontal.align(0, size, layoutDirection);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalCrossAxisAlignment)) return false;
        return Intrinsics.areEqual(this.horizontal, ((HorizontalCrossAxisAlignment) other).horizontal);
    }

    public final int hashCode() {
        // Hashes the raw float bits of the bias, so two alignments with equal bias give equal
        // hashes.
        return Float.floatToIntBits(this.horizontal.bias);
    }

    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ')';
    }
}
