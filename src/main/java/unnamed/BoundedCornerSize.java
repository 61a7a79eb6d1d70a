/*
 * Gives a corner size for a rectangle: percent, bounded by CompositionKeyHelper.clamp between 0
 * and half the rectangle's shorter side, so a 40 by 100 rectangle caps it at 20. Equality and hash
 * use percent alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class BoundedCornerSize implements RectMeasurer {
    public final float percent;

    public BoundedCornerSize(float f) {
        this.percent = f;
    }

    @Override
    public final float measureRatio(RectF f) {
        return CompositionKeyHelper.clamp(this.percent, 0.0f, Math.min(f.width() / 2.0f, f.height() / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundedCornerSize)) {
            return false;
        }
        return this.percent == ((BoundedCornerSize) obj).percent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }
}
