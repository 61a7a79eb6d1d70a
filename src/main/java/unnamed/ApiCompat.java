/*
 * Static pass-throughs to platform APIs: copying a Font into a builder, reading the font of the
 * first shaped glyph, shaping a single space, building a scroll-capture target for a Compose view,
 * and marking a job as expedited.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class ApiCompat {
   public static Font.Builder newFontBuilder(Font font) {
      return new Font.Builder(font);
   }

   public static Font getFirstFont(PositionedGlyphs glyphs) {
      return glyphs.getFont(0);
   }

   public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
      // Shapes one space character with a context of that same single character, left-to-right, at
      // origin 0,0, using the given paint.
      return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0F, 0.0F, false, paint);
   }

   public static ScrollCaptureTarget createScrollCaptureTarget(AndroidComposeView view, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
      return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
   }

   public static void setExpeditedJob(JobInfo.Builder builder) {
      builder.setExpedited(true);
   }
}
