/*
 * Draws a vertical value axis onto an Android Canvas: entry labels, the axis line at the left or
 * right content edge, horizontal grid lines, and horizontal limit lines with optional text. Axis
 * values become pixel y-positions through the inherited transformer, which receives float arrays
 * laid out as (x, y) pairs with only the y slots filled from data. Paths, clip rectangles and
 * point buffers are fields reused across calls and reset after each use. The grid and limit-line
 * methods save the canvas before clipping and restore to that count, so their clip does not carry
 * over into later drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

public final class AxisRenderer extends ChartRenderer {

    /**
     * Axis configuration that every draw method reads: enabled flags, entry values, colors, sizes,
     * offsets and the side and position codes.
     */
    public final LabelAxisRenderer axis;
    public final Path linePath = new Path();
    public final RectF clipRect = new RectF();
    public final Path limitLinePath;
    /**
     * Interleaved pair buffer filled by computeTickPositions; it is replaced only when its length
     * no longer equals twice the entry count.
     */
    public float[] tickPositions = new float[2];
    public final RectF limitClipBounds;
    /**
     * Two-slot (x, y) buffer that carries one limit value at a time through the transformer.
     */
    public final float[] limitLinePoints;

    /**
     * Writes entry k into slot 2k+1, runs the array through valuesToPixels and returns that same
     * array. For entries {0, 50, 100} the six-slot array holds 0, 50 and 100 in slots 1, 3 and 5
     * before conversion. The array is shared, so the next call overwrites what an earlier caller
     * received.
     */
    public final float[] computeTickPositions() {
        int length = this.tickPositions.length;
        AxisSettings axisSettings = this.axis;
        int count = axisSettings.entryCount;
        if (length != count * 2) {
            this.tickPositions = new float[count * 2];
        }
        float[] arr = this.tickPositions;
        for (int i2 = 0; i2 < arr.length; i2 += 2) {
            // i2 / 2 turns the pair index back into the entry index: slot 5 takes entries[2].
            arr[i2 + 1] = axisSettings.entries[i2 / 2];
        }
        this.transformer.valuesToPixels(arr);
        return arr;
    }

    /**
     * Draws one formatted label per tick at that tick's pixel y. The x position comes from the
     * content rectangle edge chosen by the side and position codes. Nothing is drawn when the axis
     * or its labels are disabled.
     */
    public final void drawLabels(Canvas chart) {
        ViewPortHandler viewPort = (ViewPortHandler) this.viewPortHandler;
        LabelAxisRenderer axisConfig = this.axis;
        if (!axisConfig.enabled || !axisConfig.labelsEnabled) {
            return;
        }
        final float[] positions = computeTickPositions();
        final Paint labelPaint = this.paintLabels;
        labelPaint.setTypeface(null);
        labelPaint.setTextSize(axisConfig.textSize);
        labelPaint.setColor(axisConfig.textColor);
        float xOffset = axisConfig.xOffset;
        // Labels are centred vertically on the tick
        final float yOffset = DensityUtil.textHeight(labelPaint, "A") / 2.5f + axisConfig.yOffset;
        final int side = axisConfig.axisSide;
        final int position = axisConfig.labelPosition;
        float x;
        // Side 1 anchors labels to the left content edge and any other side to the right edge.
        // Position 1 puts them outside the content rectangle and any other position puts them
        // inside. Example: left edge 40, xOffset 5, side 1, position 1 gives right-aligned text
        // ending at x = 35.
        if (side == 1) {
            if (position == 1) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                x = viewPort.contentRect.left - xOffset;
            } else {
                labelPaint.setTextAlign(Paint.Align.LEFT);
                x = viewPort.contentRect.left + xOffset;
            }
        } else if (position == 1) {
            labelPaint.setTextAlign(Paint.Align.LEFT);
            x = viewPort.contentRect.right + xOffset;
        } else {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            x = viewPort.contentRect.right - xOffset;
        }
        // The first and last labels can be skipped. With 5 entries and both flags false, indices 1
        // to 3 are drawn. An index outside entries draws an empty string, and its y comes from
        // slot i*2+1 of the tick buffer.
        int i = axisConfig.drawFirstLabel ? 0 : 1;
        int end = axisConfig.drawLastLabel ? axisConfig.entryCount : axisConfig.entryCount - 1;
        while (i < end) {
            chart.drawText((i >= 0 && i < axisConfig.entries.length) ? axisConfig.valueFormatter().format(axisConfig.entries[i]) : "", x, positions[(i * 2) + 1] + yOffset, labelPaint);
            i++;
        }
    }

    /**
     * Draws one vertical line from the top to the bottom of the content rectangle. It goes at the
     * left edge when axisSide is 1 and at the right edge otherwise.
     */
    public final void drawAxisLine(Canvas chart) {
        ViewPortHandler viewPort = (ViewPortHandler) this.viewPortHandler;
        LabelAxisRenderer axisConfig = this.axis;
        if (!axisConfig.enabled || !axisConfig.axisLineEnabled) {
            return;
        }
        axisLinePaint.setColor(axisConfig.axisLineColor);
        axisLinePaint.setStrokeWidth(axisConfig.axisLineWidth);
        if (axisConfig.axisSide == 1) {
            RectF content = viewPort.contentRect;
            float left = content.left;
            chart.drawLine(left, content.top, left, content.bottom, axisLinePaint);
            return;
        }
        RectF content = viewPort.contentRect;
        float right = content.right;
        chart.drawLine(right, content.top, right, content.bottom, axisLinePaint);
    }

    public final void drawGridLines(Canvas chart) {
        ViewPortHandler viewPort = (ViewPortHandler) this.viewPortHandler;
        LabelAxisRenderer axisConfig = this.axis;
        if (!axisConfig.enabled || !axisConfig.gridLinesEnabled) {
            return;
        }
        int save = chart.save();
        RectF content = viewPort.contentRect;
        RectF lineBounds = viewPort.contentRect;
        final RectF mGridClippingRect = this.clipRect;
        mGridClippingRect.set(content);
        // A negative inset grows the rectangle. With top 10, bottom 200 and a line width of 2, the
        // clip spans 8 to 202, so lines on the top and bottom edges keep their full stroke. The
        // width is read from the inherited baseAxis, not from axisConfig.
        mGridClippingRect.inset(0.0f, -baseAxis.gridLineWidth);
        chart.clipRect(mGridClippingRect);
        float[] positions = computeTickPositions();
        gridPaint.setColor(axisConfig.gridColor);
        gridPaint.setStrokeWidth(axisConfig.gridLineWidth);
        gridPaint.setPathEffect(null);
        final Path path = this.linePath;
        path.reset();
        // Each tick gets its own horizontal path across the content width, which is drawn and
        // reset at once, so the shared linePath is empty after the loop.
        for (int i = 0; i < positions.length; i += 2) {
            path.moveTo(lineBounds.left, positions[i + 1]);
            path.lineTo(lineBounds.right, positions[i + 1]);
            chart.drawPath(path, gridPaint);
            path.reset();
        }
        chart.restoreToCount(save);
    }

    /**
     * Returns early on a null or empty list and does not check the axis enabled flag. Each enabled
     * limit line gets its own save, clip and restore, is converted to pixel y through the two-slot
     * buffer, is drawn across the content width, and may then get a text label.
     */
    public final void drawLimitLines(Canvas chart) {
        ViewPortHandler viewPort = (ViewPortHandler) this.viewPortHandler;
        ArrayList limitLines = this.axis.limitLines;
        if (limitLines == null) {
            return;
        }
        if (limitLines.size() <= 0) {
            return;
        }
        final float[] mRenderLimitLinesBuffer = this.limitLinePoints;
        // Only the y slot is read back after conversion. The x slot is zeroed once here and never
        // read.
        mRenderLimitLinesBuffer[0] = 0.0f;
        mRenderLimitLinesBuffer[1] = 0.0f;
        final Path mRenderLimitLines = this.limitLinePath;
        mRenderLimitLines.reset();
        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine limitLine = (LimitLine) limitLines.get(i);
            if (limitLine.enabled) {
                int save = chart.save();
                RectF content = viewPort.contentRect;
                RectF lineBounds = viewPort.contentRect;
                final RectF mLimitLineClipRect = this.limitClipBounds;
                mLimitLineClipRect.set(content);
                mLimitLineClipRect.inset(0.0f, -limitLine.lineWidth);
                chart.clipRect(mLimitLineClipRect);
                // One paint is used first as a stroke and then for text, so its style, color,
                // width and path effect are set again at the start of every iteration.
                final Paint paint = this.limitLinePaint;
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(limitLine.lineColor);
                paint.setStrokeWidth(limitLine.lineWidth);
                paint.setPathEffect(null);
                mRenderLimitLinesBuffer[1] = limitLine.limit;
                this.transformer.valuesToPixels(mRenderLimitLinesBuffer);
                mRenderLimitLines.moveTo(lineBounds.left, mRenderLimitLinesBuffer[1]);
                mRenderLimitLines.lineTo(lineBounds.right, mRenderLimitLinesBuffer[1]);
                chart.drawPath(mRenderLimitLines, paint);
                mRenderLimitLines.reset();
                String mLabel = limitLine.label;
                // A null or empty label skips the text step, but the line itself is still drawn.
                if (mLabel != null && !mLabel.equals("")) {
                    paint.setStyle(limitLine.textStyle);
                    paint.setPathEffect(null);
                    paint.setColor(limitLine.textColor);
                    paint.setTypeface(null);
                    paint.setStrokeWidth(0.5f);
                    paint.setTextSize(limitLine.textSize);
                    float mTextHeight = DensityUtil.textHeight(paint, mLabel);
                    // Despite its name, mTextSpaceAbove is the horizontal inset from the edge: 4dp
                    // plus the line's xOffset. mTextOffset is the vertical gap: line width, plus
                    // text height, plus yOffset.
                    float mTextSpaceAbove = DensityUtil.dpToPx(4.0f) + limitLine.xOffset;
                    float mTextOffset = limitLine.lineWidth + mTextHeight + limitLine.yOffset;
                    int labelPosition = limitLine.labelPosition;
                    // Code 3 places text at the right edge above the line, 4 at the right edge
                    // below it, 1 at the left edge above it, and any other code at the left edge
                    // below it. For a line at y=100 with width 1, text height 10 and yOffset 2,
                    // the baseline above is 100-13+10 = 97 and the baseline below is 100+13 = 113.
                    if (labelPosition == 3) {
                        paint.setTextAlign(Paint.Align.RIGHT);
                        chart.drawText(mLabel, lineBounds.right - mTextSpaceAbove, mRenderLimitLinesBuffer[1] - mTextOffset + mTextHeight, paint);
                    } else {
                        if (labelPosition == 4) {
                            paint.setTextAlign(Paint.Align.RIGHT);
                            chart.drawText(mLabel, lineBounds.right - mTextSpaceAbove, mRenderLimitLinesBuffer[1] + mTextOffset, paint);
                        } else {
                            if (labelPosition == 1) {
                                paint.setTextAlign(Paint.Align.LEFT);
                                chart.drawText(mLabel, lineBounds.left + mTextSpaceAbove, mRenderLimitLinesBuffer[1] - mTextOffset + mTextHeight, paint);
                            } else {
                                paint.setTextAlign(Paint.Align.LEFT);
                                chart.drawText(mLabel, lineBounds.left + mTextSpaceAbove, mRenderLimitLinesBuffer[1] + mTextOffset, paint);
                            }
                        }
                    }
                }
                chart.restoreToCount(save);
            }
        }
    }

    /**
     * Allocates the limit-line path, point buffer and clip rectangle before storing the axis. With
     * a non-null viewport handler, the inherited label paint defaults to black text at 10dp.
     */
    public AxisRenderer(ViewPortHandler parent, LabelAxisRenderer axis, Transformer trans) {
        super(parent, trans, axis);
        new Path();
        new RectF();
        Path path2 = new Path();
        this.limitLinePath = path2;
        this.limitLinePoints = new float[2];
        this.limitClipBounds = new RectF();
        this.axis = axis;
        if (parent != null) {
            paintLabels
                    .setColor(Color.BLACK);
            paintLabels.setTextSize(
                    DensityUtil.dpToPx(10.0f));
            Paint linePaint = new Paint(1);
            linePaint.setColor(
                    Color.GRAY);
            linePaint.setStrokeWidth(1f);
            linePaint.setStyle(Paint.Style.STROKE);
        }
    }
}
