/*
 * Value type pairing a font family with a weight, with FontWeight.Normal as the default weight,
 * and equality, hashing and text form built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontFamilyWithWeight {
    public final FontFamilies fontFamily;

    public final FontWeight weight;

    public FontFamilyWithWeight(FontFamilies fontFamily) {
        this(fontFamily, FontWeight.Normal);
    }

    public FontFamilyWithWeight(FontFamilies fontFamily, FontWeight weight) {
        // A null weight throws here; fontFamily is stored without a check.
        Intrinsics.checkNotNullParameter(weight, "weight");
        this.fontFamily = fontFamily;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (this == other) return true; if (!(other instanceof FontFamilyWithWeight)) return false; FontFamilyWithWeight that = (FontFamilyWithWeight) other; if (!Intrinsics.areEqual(this.fontFamily, that.fontFamily)) return false; if (!Intrinsics.areEqual(this.weight, that.weight)) return false; return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the weight through its int weight field rather than its hashCode, combined as
        // family hash * 31 + weight.
        int result = this.fontFamily.hashCode(); result = result * 31 + this.weight.weight; return result;
    }

    @Override
    public final String toString() {
        // Gives text such as "FontFamilyWithWeight(fontFamily=F, weight=W)", using each field's
        // own toString.
        StringBuilder builder = new StringBuilder();
        builder.append("FontFamilyWithWeight");
        builder.append("(fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", weight=");
        builder.append(this.weight);
        builder.append(')');
        return builder.toString();
    }


}
