/*
 * Chart axis that fits its range around the data with 10 percent padding above and below. It also
 * measures the pixel width of its formatted label, capped by an optional maximum width.
 */
package unnamed;

import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class LabelAxisRenderer extends ChartAxis {
    public final int labelCount;
    public final boolean showLines = true;
    public final boolean showLabels = true;

    public final float topSpacePercent = 10.0f;
    public final float bottomSpacePercent = 10.0f;

    public final int labelCountDefault = 1;
    public final float maxLabelWidth = Float.POSITIVE_INFINITY;

    public LabelAxisRenderer(int labelCount) {
        this.labelCount = labelCount;
        this.yOffset = 0f;
    }

    public final float measureLabelWidth(Paint p) {
        p.setTextSize(this.textSize);
        String strBuildText_bADvMPc = getFormattedLabel();
        DisplayMetrics metrics = DensityUtil.metrics;
        // The measured width is cut to whole pixels before the horizontal offset is added on both
        // sides.
        float textWidth = (int) p.measureText(strBuildText_bADvMPc);
        float width = this.xOffset * 2.0f + textWidth;
        float maxWidth = this.maxLabelWidth;
        // Only a positive, finite maximum is converted to pixels. With the default infinite value,
        // the min below keeps the measured width.
        if (maxWidth > 0.0f && maxWidth != Float.POSITIVE_INFINITY) {
            maxWidth = DensityUtil.toPixels(maxWidth);
        }
        return Math.max(0.0f, Math.min(width, !(maxWidth > 0.0) ? width : maxWidth));
    }

    @Override
    public void computeAxis(float dataMin, float dataMax) {
        float f2;
        float f3;
        // A flat data range is widened by 1 on each side so the padding is not zero; min and max
        // of 5 become 4 to 6.
        if (Math.abs(dataMax - dataMin) == 0.0f) {
            dataMax += 1.0f;
            dataMin -= 1.0f;
        }
        float fAbs = Math.abs(dataMax - dataMin);
        boolean zIsAxisMinCustom = this.customMin;
        float f4 = this.axisMinimum;
        if (zIsAxisMinCustom) {
            f2 = f4;
        } else {
            // Example: data 0 to 100 gives fAbs 100, so the axis runs from -10 to 110 unless a
            // custom bound is set.
            f2 = dataMin - ((fAbs / 100.0f) * this.bottomSpacePercent);
        }
        this.axisMinimum = f2;
        if (this.customMax) {
            f3 = this.axisMaximum;
        } else {
            f3 = ((fAbs / 100.0f) * this.topSpacePercent) + dataMax;
        }
        this.axisMaximum = f3;
        this.axisRange = Math.abs(f2 - f3);
    }
}
