/*
 * Span that draws its covered text followed by one space, reporting a width that includes that
 * space so layout reserves room for it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class TrailingSpaceSpan extends ReplacementSpan {
    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
            int y, int bottom, Paint paint) {
        canvas.drawText(text.subSequence(start, end) + " ", x, y, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fontMetricsInt) {
        float spaceWidth = paint.measureText(" ", 0, 1);
        // Fractional widths are truncated, e.g. 40.6 text plus 4.5 space gives 45.
        return (int) (paint.measureText(text, start, end) + spaceWidth);
    }
}
