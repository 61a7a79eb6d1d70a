/*
 * Applies a pixel letter spacing by converting it to ems against text size times horizontal scale,
 * for both drawing and measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float spacingPx;

    public LetterSpacingSpan(float f) {
        this.spacingPx = f;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        float scaledSize = tp.getTextScaleX() * tp.getTextSize();
        if (scaledSize == 0.0F) {
            return;
        }
        // Example: 2 px at size 20 and scale 1 gives 0.1 em; a zero size is skipped to avoid
        // dividing by zero.
        tp.setLetterSpacing(this.spacingPx / scaledSize);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        float scaledSize = tp.getTextScaleX() * tp.getTextSize();
        if (scaledSize == 0.0F) {
            return;
        }
        tp.setLetterSpacing(this.spacingPx / scaledSize);
    }
}
