/*
 * Draws one legend marker whose left edge is at x = f, vertically centred on y = f2. Some color
 * values skip drawing entirely. Shape type 3 and a NaN size fall back to the ChartConfig defaults,
 * and the size is converted to pixels. EventTypeUtils.ordinalOf of the shape then selects a filled
 * circle, a filled square or a horizontal stroke.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

public final class LegendMarkerRenderer extends ChartElement {
    public Paint fillPaint;
    public Paint paint;
    public ChartConfig markerConfig;
    public ArrayList entries;
    public Paint.FontMetrics fontMetrics;
    public Path path;

    public LegendMarkerRenderer(Object obj) {
        super(obj);
    }

    public final void drawMarker(Canvas canvas, float f, float f2, MarkerData markerData, ChartConfig chartConfig) {
        Path path = this.path;
        // This shared Paint is changed in place (color, style, stroke width, path effect).
        // canvas.restoreToCount does not undo those changes, so they remain for later users of the
        // same Paint.
        Paint paint = this.paint;
        int color = markerData.color;
        float strokeWidth = markerData.strokeWidth;
        float size = markerData.size;
        // placeholder and transparent colors draw nothing
        if (color != 1122868 && color != 1122867 && color != 0) {
            // The saved count is restored after the switch, so the canvas state is the same after
            // every branch.
            int save = canvas.save();
            int i = markerData.shapeType;
            // Shape type 3 means the marker takes the chart's default shape.
            if (i == 3) {
                i = chartConfig.defaultShapeType;
            }
            paint.setColor(color);
            if (Float.isNaN(size)) {
                size = chartConfig.defaultSize;
            }
            // c is the marker width in pixels and f3 is half of it. If toPixels returns 16, f3 is
            // 8 and a circle centred at f + 8 with radius 8 spans x = f to f + 16, the same box as
            // the square case.
            float c = DensityUtil.toPixels(size);
            float f3 = c / 2.0f;
            switch (EventTypeUtils.ordinalOf(i)) {
                // Ordinals 2 and 4 draw the same filled circle.
                case 2:
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(f + f3, f2, f3, paint);
                    break;
                case 3:
                    paint.setStyle(Paint.Style.FILL);
                    // A c-by-c square from x = f, centred vertically on f2.
                    canvas.drawRect(f, f2 - f3, f + c, f2 + f3, paint);
                    break;
                case 4:
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(f + f3, f2, f3, paint);
                    break;
                case 5:
                    // The stroke width falls back to the chart default when NaN. The path effect
                    // is cleared so the line is solid.
                    float c2 = DensityUtil.toPixels(Float.isNaN(strokeWidth) ? chartConfig.defaultStrokeWidth : strokeWidth);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(c2);
                    paint.setPathEffect(null);
                    path.reset();
                    path.moveTo(f, f2);
                    path.lineTo(f + c, f2);
                    canvas.drawPath(path, paint);
                    break;
                // Other ordinals draw nothing, but the canvas is still restored below.
                default:
                    break;
            }
            canvas.restoreToCount(save);
        }
    }
}
