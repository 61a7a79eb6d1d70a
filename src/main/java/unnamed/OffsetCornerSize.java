/*
 * Measures a rectangle by adding a fixed offset to another measurer's result, and never returns
 * less than zero. Nested instances are collapsed when built, so equals and hashCode compare the
 * innermost measurer and the summed offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements RectMeasurer {
    public final RectMeasurer base;
    public final float offset;

    public OffsetCornerSize(float f, RectMeasurer rectMeasurer) {
        // Flatten nested offsets into a single one over the innermost measurer.
        while (rectMeasurer instanceof OffsetCornerSize) {
            // For example, new OffsetCornerSize(2, new OffsetCornerSize(3, m)) stores base m with
            // an offset of 5.
            f += ((OffsetCornerSize) rectMeasurer).offset;
            rectMeasurer = ((OffsetCornerSize) rectMeasurer).base;
        }
        this.base = rectMeasurer;
        this.offset = f;
    }

    @Override // unnamed.RectMeasurer
    public final float measure(RectF rectF) {
        // Clamped at zero: a base result of 3 with an offset of -5 yields 0, not -2.
        return Math.max(0.0f, this.base.measure(rectF) + this.offset);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        return this.base.equals(offsetCornerSize.base) && this.offset == offsetCornerSize.offset;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.base, Float.valueOf(this.offset)});
    }
}
