/*
 * Corner size given as a fraction of the shorter side of the bounds rectangle.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSizing {
    public final float percent;

    public PercentCornerSize(float f) {
        this.percent = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // For a 200 x 100 rect and percent 0.25, this gives 100 * 0.25 = 25.
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PercentCornerSize) && this.percent == ((PercentCornerSize) obj).percent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override
    public final String toString() {
        // Truncates to a whole percent: 0.255 becomes 25 before the % suffix.
        return StringUtils2.appendIntSuffix(new StringBuilder(), (int) (this.percent * 100.0f), "%");
    }
}
