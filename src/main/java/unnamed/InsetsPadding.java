/*
 * Adapts an Insets object to FloatMeasure. Each getter asks the insets for a value, passing the
 * density and, for start and end, the direction, then converts the result with density.toPx.
 * equals and hashCode use both fields, so instances with equal insets and density match as map
 * keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsPadding implements FloatMeasure {
    public final Insets insets;
    public final DensityProvider density;

    public InsetsPadding(Insets insets, ScreenDensity density) {
        this.insets = insets;
        this.density = density;
    }

    @Override // unnamed.FloatMeasure
    public final float getStartOffset(yb5 direction) {
        return this.density.toPx(this.insets.getStartOffset(this.density, direction));
    }

    @Override // unnamed.FloatMeasure
    public final float getEndOffset(yb5 direction) {
        return this.density.toPx(this.insets.getEndOffset(this.density, direction));
    }

    @Override // unnamed.FloatMeasure
    public final float getMinimum() {
        return this.density.toPx(this.insets.getMinimum(this.density));
    }

    @Override // unnamed.FloatMeasure
    public final float getMaximum() {
        return this.density.toPx(this.insets.getMaximum(this.density));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsPadding)) {
            return false;
        }
        InsetsPadding insetsPadding = (InsetsPadding) other;
        return Intrinsics.areEqual(this.insets, insetsPadding.insets) && Intrinsics.areEqual(this.density, insetsPadding.density);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with the usual multiplier 31, consistent with equals.
        return (this.insets.hashCode() * 31) + this.density.hashCode();
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
