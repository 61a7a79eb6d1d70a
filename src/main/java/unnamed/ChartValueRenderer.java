/*
 * Draws the value labels and optional icons above the points of a LineChart's data sets, skipping
 * all of it when the data exceeds the visible-count limit for the current zoom. For each visible
 * set with values or icons enabled, it fills the transformer's shared pointBuffer with x/y pairs
 * for the entry range held in bounds, maps them to screen pixels through a chain of three
 * matrices, and then walks them left to right. Labels come from the set's formatter or a default
 * one, and icons are centred on the point plus a pooled, dp-converted offset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class ChartValueRenderer extends ValueRendererBase {
    public HashMap cache;
    public LineChart chart;
    public WeakReference bitmapRef;
    public Canvas canvas;
    public Bitmap.Config bitmapConfig;

    public Path linePath;
    public float[] pointBuffer;
    public float[] valueBuffer;
    public yb0 bounds;
    public Path clipPath;

    public Paint paint;

    public ChartValueRenderer(Object lineDataProvider) {
        super(lineDataProvider);
    }

    @Override
    public final void drawValues(Canvas canvas) {
        Paint paint1 = valuePaint;
        yb0 bounds1 = bounds;
        LineChart chart1 = chart;
        float c = chart1.getData().f();

        ChartViewport viewport = (ChartViewport) viewPort;
        // Values are drawn only while chart data's f() stays below getMaxVisibleCount() times the
        // viewport's scaleX, so zooming in raises the limit.
        if (c < chart1.getMaxVisibleCount() * viewport.scaleX) {
            ArrayList sets = chart1.getLineData().i;
            for (int i = 0; i < sets.size(); i++) {
                StatusLineSet statusLineSet = (StatusLineSet) sets.get(i);
                boolean visible = statusLineSet.visible;
                boolean iconsEnabled = statusLineSet.iconsEnabled;
                boolean valuesEnabled = statusLineSet.valuesEnabled;

                if (visible && (valuesEnabled || iconsEnabled)) {
                    // Sets with no entries are skipped before any paint or buffer work.
                    if (statusLineSet.entries.size() < 1) continue;
                    paint1.setTypeface(null);
                    paint1.setTextSize(statusLineSet.valueTextSize);
                    PointTransformer transformer = chart1.f(statusLineSet.axisDependency);
                    // Vertical label gap in pixels, e.g. markerRadius 4 gives (int)7.0 = 7, and
                    // with markers off 7 / 2 = 3 by integer division; the label baseline sits that
                    // far above the point.
                    int lh = (int) (statusLineSet.markerRadius * 1.75F);
                    if (!statusLineSet.drawMarkers) {
                        lh /= 2;
                    }

                    // b and c are read only after E runs; they are then used as the first and last
                    // entry index, inclusive, e.g. b=10 and c=14 give j=5 entries and e=10 floats.
                    bounds1.E(chart1, statusLineSet);
                    int b = bounds1.b;
                    int j = (int) ((bounds1.c - b) * 1.0F) + 1;
                    int e = j * 2;
                    float[] buffer = (float[]) transformer.pointBuffer;
                    // The buffer belongs to the transformer and is reused between draws; it is
                    // reallocated only when the needed pair count changes.
                    if (buffer.length != e) {
                        transformer.pointBuffer = new float[e];
                    }
                    float[] points = (float[]) transformer.pointBuffer;
                    for (int k = 0; k < e; k += 2) {
                        int entryIndex = (k / 2) + b;
                        ChartEntry chartEntry = statusLineSet.getEntry(entryIndex);
                        // A missing entry still fills its slot with (0,0), so pair k/2 always
                        // lines up with entry b + k/2.
                        if (chartEntry != null) {
                            points[k] = chartEntry.x;
                            points[k + 1] = chartEntry.y * 1.0F;
                        } else {
                            points[k] = 0.0F;
                            points[k + 1] = 0.0F;
                        }
                    }

                    Matrix matrix = (Matrix) transformer.workMatrix;
                    // postConcat applies each matrix after the previous one, so points go through
                    // valueMatrix, then the viewport matrix, then offsetMatrix; changing this
                    // order changes the mapped pixels.
                    matrix.set((Matrix) transformer.valueMatrix);
                    matrix.postConcat(((ChartViewport) transformer.viewPort).matrix);
                    matrix.postConcat((Matrix) transformer.offsetMatrix);
                    matrix.mapPoints(points);

                    ValueLabelFormatter valueFormatter = statusLineSet.valueFormatter;
                    if (valueFormatter == null) {
                        valueFormatter = DensityUtil.defaultFormatter;
                    }

                    PointOffset iconsOffset = statusLineSet.iconsOffset;
                    // A pooled copy is used so that converting dp to pixels does not alter the
                    // set's own iconsOffset; it is handed back to the pool once the set is done.
                    PointOffset offset = (PointOffset) PointOffset.pool.get();
                    offset.x = iconsOffset.x;
                    offset.y = iconsOffset.y;

                    offset.x = DensityUtil.dpToPx(offset.x);
                    offset.y = DensityUtil.dpToPx(offset.y);

                    // Scanning stops at the first point that fails isInBoundsRight; a point
                    // failing isInBoundsLeft or the vertical check is only skipped.
                    for (int k = 0; k < points.length && viewport.isInBoundsRight(points[k]); k += 2) {
                        float f = points[k];
                        float f2 = points[k + 1];
                        if (viewport.isInBoundsLeft(f)) {
                            RectF rectF = viewport.contentRect;
                            // The bottom test uses y cut to two decimals, e.g. 250.678 becomes
                            // (int)25067.8 / 100 = 250.67.
                            if (rectF.top > f2 || rectF.bottom < ((int) (f2 * 100.0F)) / 100.0F) {
                                continue;
                            }

                            int index = k / 2;
                            ChartEntry chartEntry2 = statusLineSet.getEntry(bounds1.b + index);

                            if (valuesEnabled) {
                                String label = valueFormatter.format(chartEntry2.y);
                                // The colour is picked by the point's position within the drawn
                                // range, not by its entry index.
                                paint1.setColor(statusLineSet.getValueTextColor(index));
                                canvas.drawText(label, f, f2 - lh, paint1);
                            }

                            Drawable drawable = chartEntry2.icon;
                            if (drawable != null && iconsEnabled) {
                                int iconX = (int) (f + offset.x);
                                int iconY = (int) (f2 + offset.y);
                                int intrinsicWidth = drawable.getIntrinsicWidth();
                                int intrinsicHeight = drawable.getIntrinsicHeight();
                                PointOffset iconPosition = (PointOffset) PointOffset.pool.get();
                                // The icon is centred on the point, e.g. a point at (100,50) with
                                // zero offset and a 24x24 icon gives a top-left of (88,38).
                                iconPosition.x = iconX - (intrinsicWidth / 2);
                                iconPosition.y = iconY - (intrinsicHeight / 2);
                                Rect rect = DensityUtil.boundsCache;
                                drawable.copyBounds(rect);
                                // Bounds keep the previous left/top but take the intrinsic size;
                                // the translate below places the icon.
                                drawable.setBounds(
                                        rect.left,
                                        rect.top,
                                        rect.left + intrinsicWidth,
                                        rect.top + intrinsicHeight
                                );
                                // Saving and restoring keeps the translation from shifting later
                                // labels and icons.
                                int saveCount = canvas.save();
                                canvas.translate(iconPosition.x, iconPosition.y);
                                drawable.draw(canvas);
                                canvas.restoreToCount(saveCount);
                            }
                        }
                    }

                    PointOffset.pool.recycle(offset);
                }
            }
        }
    }
}
