/*
 * Paints a shadow band along the segment from a fixed start point to a PathPoint. The band is
 * first laid out as an axis-aligned rectangle, then placed by translating to the start point and
 * rotating by the segment's angle. Its fill is a vertical gradient whose three colors come from
 * the ShadowPainter and are written into static arrays shared through ShadowPainter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientArrowDrawable extends MatrixPainter {

    public final PathPoint point;

    public final float startX;

    public final float startY;

    public GradientArrowDrawable(PathPoint point, float startX, float startY) {
        this.point = point;
        this.startX = startX;
        this.startY = startY;
    }

    @Override // unnamed.MatrixPainter
    public final void draw(Matrix parentMatrix, ShadowPainter shadowPainter, int width, Canvas canvas) {
        PathPoint point = this.point;
        float pointY = point.y;
        float startY = this.startY;
        float pointX = point.x;
        float startX = this.startX;
        // The rectangle's width is the segment length, so start (0,0) and point (3,4) give 5.
        RectF rectF = new RectF(0.0f, 0.0f, (float) Math.hypot(pointY - startY, pointX - startX), 0.0f);
        Matrix matrix = this.matrix;
        matrix.set(parentMatrix);
        matrix.preTranslate(startX, startY);
        matrix.preRotate(computeAngleDegrees());
        rectF.bottom += width;
        // After these two steps the rectangle spans y from -width to 0, so the band sits on the
        // negative-y side of the segment.
        rectF.offset(0.0f, -width);
        int[] colors = ShadowPainter.edgeColors;
        colors[0] = shadowPainter.umbraAlpha;
        colors[1] = shadowPainter.penumbraAlpha;
        colors[2] = shadowPainter.shadowAlpha;
        Paint paint = shadowPainter.edgePaint;
        float left = rectF.left;
        float top = rectF.top;
        float bottom = rectF.bottom;
        float[] positions = ShadowPainter.edgePositions;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, tileMode));
        // save and restore keep the concatenated matrix from affecting later drawing on the
        // canvas.
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    public final float computeAngleDegrees() {
        PathPoint point = this.point;
        // Takes atan of the slope, so results lie between -90 and 90; start (0,0) and point (3,4)
        // give about 53.13 degrees.
        return (float) Math.toDegrees(Math.atan((point.y - this.startY) / (point.x - this.startX)));
    }
}
