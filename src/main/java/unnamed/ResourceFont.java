/*
 * Value object for a font loaded from a resource id. Weight, style and option entries are compared
 * in equals and combined in hashCode. toString names the style and always reports a Blocking
 * loading strategy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceFont {
    public final int resId;
    public final FontWeight weight;
    public final int style;
    public final UniqueEntryList options;

    public ResourceFont(int resId, FontWeight weight, int style, UniqueEntryList options) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceFont)) {
            return false;
        }
        ResourceFont font = (ResourceFont) obj;
        // equals tolerates a null weight through areEqual. hashCode reads weight.weight directly,
        // so instances need a non-null weight to be hashed.
        return this.resId == font.resId && Intrinsics.areEqual(this.weight, font.weight) && this.style == font.style && this.options.equals(font.options);
    }

    @Override
    public final int hashCode() {
        // 961 = 31 * 31: the loading strategy contributes nothing to the hash
        return this.options.entries.hashCode() + (((this.resId * 31 + this.weight.weight) * 31 + this.style) * 961);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResourceFont(resId=");
        sb.append(this.resId);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", style=");
        int i = this.style;
        // Style 0 prints as Normal, 1 as Italic, and any other value as Invalid.
        sb.append(i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid");
        sb.append(", loadingStrategy=Blocking)");
        return sb.toString();
    }
}
