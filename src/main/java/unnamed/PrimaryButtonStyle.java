/*
 * Holds a primary button's light and dark colors, shape and typography as a value object.
 * Equality, hashing and the text form each cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButtonStyle {
    public final PrimaryButtonColors colorsLight;
    public final PrimaryButtonColors colorsDark;
    public final PrimaryButtonShape shape;
    public final PrimaryButtonTypography typography;

    public PrimaryButtonStyle(PrimaryButtonColors colorsLight, PrimaryButtonColors colorsDark, PrimaryButtonShape shape, PrimaryButtonTypography typography) {
        this.colorsLight = colorsLight;
        this.colorsDark = colorsDark;
        this.shape = shape;
        this.typography = typography;
    }

    /**
     * Equal only when all four fields match under areEqual. Because the class is final, the
     * instanceof check keeps equality symmetric.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButtonStyle)) {
            return false;
        }
        PrimaryButtonStyle primaryButtonStyle = (PrimaryButtonStyle) obj;
        if (!Intrinsics.areEqual(this.colorsLight, primaryButtonStyle.colorsLight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorsDark, primaryButtonStyle.colorsDark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shape, primaryButtonStyle.shape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typography, primaryButtonStyle.typography)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in field order: ((light*31 + dark)*31 + shape)*31 + typography. For
        // example, field hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810. Every field is
        // dereferenced, so all four must be non-null when hashing.
        return this.typography.hashCode() + ((this.shape.hashCode() + ((this.colorsDark.hashCode() + (this.colorsLight.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PrimaryButtonStyle(colorsLight=" + this.colorsLight + ", colorsDark=" + this.colorsDark + ", shape="
                + this.shape + ", typography=" + this.typography + ")";
    }
}
