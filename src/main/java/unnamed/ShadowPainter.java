/*
 * Holds the paints, path and gradient tables used to draw shadows: a solid shadow paint, a
 * transparent clear paint, and penumbra and umbra fill paints. setShadowColor derives three colors
 * from one base color with alphas 68, 20 and 0. It applies the first of these to the shadow paint.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    public static final float[] POSITIONS3 = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] COLORS3 = new int[3];
    public static final int[] COLORS4 = new int[4];
    public static final float[] POSITIONS4 = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public int penumbraAlpha;

    public int shadowAlpha;
    public int umbraAlpha;
    public final Paint clearPaint;
    public final Paint penumbraPaint;
    public final Paint shadowPaint;
    public final Path path = new Path();
    public final Paint umbraPaint;

    public ShadowPainter() {
        Paint shadowPaint = new Paint();
        this.shadowPaint = shadowPaint;
        // This call runs before clearPaint exists, which works because setShadowColor only touches
        // shadowPaint and the alpha fields.
        setShadowColor(Color.BLACK);
        Paint clearPaint = new Paint();
        this.clearPaint = clearPaint;
        clearPaint.setColor(Color.TRANSPARENT);
        // Flag 4 is Paint.DITHER_FLAG; the umbra paint is a copy of this paint's settings.
        Paint penumbraPaint = new Paint(4);
        penumbraPaint.setStyle(Paint.Style.FILL);
        this.penumbraPaint = penumbraPaint;
        this.umbraPaint = new Paint(penumbraPaint);
    }

    public final void setShadowColor(int color) {
        this.shadowAlpha = ColorMath.withAlpha(color, 68);
        this.penumbraAlpha = ColorMath.withAlpha(color, 20);
        this.umbraAlpha = ColorMath.withAlpha(color, 0);
        this.shadowPaint.setColor(this.shadowAlpha);
    }
}
