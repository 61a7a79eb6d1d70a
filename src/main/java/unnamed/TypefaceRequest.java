/*
 * Immutable value key for a typeface lookup, made of family, weight, style, synthesis and a
 * resource-loader cache key. equals and hashCode cover all five fields, and toString prints the
 * style and synthesis codes as names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes a typeface to be resolved.
 */
public final class TypefaceRequest {

    public TypefaceRequest(
            final FontFamilies fontFamily,
            final FontWeight fontWeight,
            final int fontStyle,
            final int fontSynthesis,
            final Object resourceLoaderCacheKey
    ) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    public final FontFamilies fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TypefaceRequest)) return false;

        final TypefaceRequest that = (TypefaceRequest) other;

        // areEqual treats two nulls as equal, so a null family, weight or cache key matches only
        // another null.
        if (!Intrinsics.areEqual(this.fontFamily, that.fontFamily)) return false;
        if (!Intrinsics.areEqual(this.fontWeight, that.fontWeight)) return false;
        if (this.fontStyle != that.fontStyle) return false;
        if (this.fontSynthesis != that.fontSynthesis) return false;
        if (!Intrinsics.areEqual(this.resourceLoaderCacheKey, that.resourceLoaderCacheKey)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A fold with multiplier 31 in which the weight adds its int. For example, a null family,
        // weight 400, style 0, synthesis 0 and a null key give 400 × 31³ = 11,916,400.
        int result = fontFamily == null ? 0 : fontFamily.hashCode();
        result = 31 * result + fontWeight.weight;
        result = 31 * result + fontStyle;
        result = 31 * result + fontSynthesis;
        result = 31 * result + (resourceLoaderCacheKey == null ? 0 : resourceLoaderCacheKey.hashCode());
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TypefaceRequest(");
        sb.append("fontFamily=").append(fontFamily).append(", ");
        sb.append("fontWeight=").append(fontWeight).append(", ");
        // Style code 0 prints Normal, 1 prints Italic, and anything else prints Invalid.
        sb.append("fontStyle=").append(
                String.valueOf(fontStyle == 0 ? "Normal" : fontStyle == 1 ? "Italic" : "Invalid")
        ).append(", ");
        // Only synthesis codes 0, 1, 2 and 65535 print as names; 3, for example, prints Invalid.
        sb.append("fontSynthesis=").append(
                String.valueOf(fontSynthesis == 0 ? "None" : fontSynthesis == 1 ? "Weight" : fontSynthesis == 2 ? "Style" : fontSynthesis == 65535 ? "All" : "Invalid")
        ).append(", ");
        sb.append("resourceLoaderCacheKey=").append(resourceLoaderCacheKey).append(')');
        return sb.toString();
    }
}
