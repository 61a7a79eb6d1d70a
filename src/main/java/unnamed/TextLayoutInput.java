/*
 * Immutable value bundling everything a text layout depends on: the annotated text, style,
 * placeholders, line limit, soft-wrap flag, overflow mode, density, layout direction, font family
 * resolver and packed constraints. equals and hashCode cover all ten fields, so two inputs are
 * equal only when every one matches.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutInput {
    public final AnnotatedText text;
    public final DefaultProcessSettings style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    /**
     * Overflow mode as an int code. toString turns it into text through FlowKt2.toOverflowString.
     */
    public final int overflow;
    public final DensityScale density;
    public final LayoutDirection layoutDirection;
    public final TextStyleHolder fontFamilyResolver;
    /**
     * Constraints packed into one long. They are compared and printed through IntrinsicsUtil
     * helpers, not as a raw number.
     */
    public final long constraints;

    public TextLayoutInput(AnnotatedText annotatedText, DefaultProcessSettings defaultProcessSettings, List list, int i2, boolean z2, int i3, DensityScale densityScale, LayoutDirection layoutDirection, TextStyleHolder textStyleHolder, long j2) {
        this.text = annotatedText;
        this.style = defaultProcessSettings;
        this.placeholders = list;
        this.maxLines = i2;
        this.softWrap = z2;
        this.overflow = i3;
        this.density = densityScale;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = textStyleHolder;
        this.constraints = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextLayoutInput) {
                TextLayoutInput other = (TextLayoutInput) obj;
                // layoutDirection is compared by identity, the other objects with null-safe
                // equality, and the ints and the boolean directly.
                if (Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.style, other.style) && Intrinsics.areEqual(this.placeholders, other.placeholders) && this.maxLines == other.maxLines && this.softWrap == other.softWrap && this.overflow == other.overflow && Intrinsics.areEqual(this.density, other.density) && this.layoutDirection == other.layoutDirection && Intrinsics.areEqual(this.fontFamilyResolver, other.fontFamilyResolver) && IntrinsicsUtil.constraintsEqual(this.constraints, other.constraints)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // softWrap adds 1231 or 1237, the values Boolean.hashCode uses. Unlike equals, hashCode
        // calls hashCode on text, density, layoutDirection and fontFamilyResolver, so each of them
        // must be non-null here.
        int iC = (((HashHelper.addHash(ViewUtils2.hashWith(this.text.hashCode() * 31, 31, this.style), 31, this.placeholders) + this.maxLines) * 31 + (this.softWrap ? 1231 : 1237)) * 31 + this.overflow) * 31;
        int input = (this.density.hashCode() + iC) * 31;
        int iHashCode = (this.layoutDirection.hashCode() + input) * 31;
        int iHashCode2 = (this.fontFamilyResolver.hashCode() + iHashCode) * 31;
        long currentElapsed = this.constraints;
        // The long constraints fold their high and low 32 bits with XOR, as Long.hashCode does.
        return ((int) (currentElapsed ^ (currentElapsed >>> 32))) + iHashCode2;
    }

    @Override
    public final String toString() {
        return "TextLayoutInput(text=" + ((Object) this.text) + ", style=" + this.style + ", placeholders=" + this.placeholders + ", maxLines=" + this.maxLines + ", softWrap=" + this.softWrap + ", overflow=" + FlowKt2.toOverflowString(this.overflow) + ", density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + IntrinsicsUtil.constraintsToString(this.constraints) + ')';
    }
}
