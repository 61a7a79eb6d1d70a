/*
 * Draws its text span followed by " / " and reports a width that includes the suffix, so layout
 * reserves room for it. Both methods must agree: draw appends a space, a slash and a space, and
 * getSize adds two space widths and one slash width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class SlashSuffixSpan extends ReplacementSpan {

   public SlashSuffixSpan() {
   }

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      StringBuilder builder = new StringBuilder();
      String segment = text.subSequence(start, end).toString();
      builder.append(segment);
      builder.append(" / ");
      canvas.drawText(builder.toString(), x, (float) y, paint);
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      float spaceWidth = paint.measureText(" ", 0, 1);
      float slashWidth = paint.measureText("/", 0, 1);
      float textWidth = paint.measureText(text, start, end);
      // For example, text 40 px wide with a 5 px space and a 6 px slash gives 56. The float sum is
      // truncated, not rounded.
      return (int) (spaceWidth * 2.0F + slashWidth + textWidth);
   }

}
