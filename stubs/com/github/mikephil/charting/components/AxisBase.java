// STAND-IN for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here): own code
// written from the app's calls. An axis: its range, labels, grid lines and limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = dp(1f);
    private int mLabelCount = 6;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled = false;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private boolean mDrawLimitLinesBehindData = false;
    private final List<LimitLine> mLimitLines = new ArrayList<>();
    private boolean mCustomAxisMin = false;
    private boolean mCustomAxisMax = false;
    private float mAxisMinimum = 0f;
    private float mAxisMaximum = 0f;

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /** The label of one axis value: the formatter's, or the value itself without one. */
    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter == null) {
            return new DecimalFormat("0.##").format(value);
        }
        return mAxisValueFormatter.getAxisLabel(value, this);
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** Width in dp. */
    public void setGridLineWidth(float width) {
        mGridLineWidth = dp(width);
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    /** Wished number of labels, kept between 2 and 25. */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    /**
     * The step between labels over a range: range / label count, raised to the granularity when
     * that is on.
     */
    public float getLabelStep(float range) {
        float step = range / mLabelCount;
        if (mGranularityEnabled && step < mGranularity) {
            step = mGranularity;
        }
        return step;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        mDrawLimitLinesBehindData = enabled;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return mDrawLimitLinesBehindData;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /** The set minimum, or dataMin when none was set. */
    public float getAxisMinimum(float dataMin) {
        return mCustomAxisMin ? mAxisMinimum : dataMin;
    }

    /** The set maximum, or dataMax when none was set. */
    public float getAxisMaximum(float dataMax) {
        return mCustomAxisMax ? mAxisMaximum : dataMax;
    }
}
