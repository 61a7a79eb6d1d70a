/*
 * Value object holding one integer weight adjustment, with equality and hash based only on that
 * integer and a string form labelled AndroidFontResolveInterceptor.
 */
package unnamed;

public final class FontWeightAdjustment {
    public final int adjustment;

    public FontWeightAdjustment(int i) {
        this.adjustment = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightAdjustment)) {
            return false;
        }
        return this.adjustment == ((FontWeightAdjustment) obj).adjustment;
    }

    public final int hashCode() {
        // The integer is its own hash, so equal adjustments hash equally.
        return this.adjustment;
    }

    public final String toString() {
        return StringUtils.appendWithSuffix(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.adjustment, ')');
    }
}
