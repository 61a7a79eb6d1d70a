// STAND-IN for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here): own code
// written from the app's calls. A chart view that draws its LineData in the plainest working form on
// a Canvas: border, x grid and labels, the left axis and its limit lines, each data set as a
// straight or stepped line (with its dashes, circles, values and icons), description and legend.
// With touch and scaling on, a pinch zooms along x; a single tap goes to the gesture listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.MPPointD;

/**
 * This extends View directly, whereas the library's LineChart builds on its bar-line chart base
 * with a viewport handler, renderers, highlighting and animation, none of which this stub has.
 */
public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mTapDetector;
    private OnChartGestureListener mGestureListener;
    private LineData mData;
    private boolean mTouchEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mDrawBorders = false;
    private int mBorderColor = Color.BLACK;
    private int mMaxVisibleValueCount = 100;
    private float mScaleX = 1f;
    private float mFocusX = 0f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinch zoom here is capped at 20 times and scales only x, whereas the library's
                // chart by default zooms both axes with no upper limit.
                mScaleX = Math.max(1f, Math.min(20f, mScaleX * detector.getScaleFactor()));
                mFocusX = detector.getFocusX();
                invalidate();
                return true;
            }
        });
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mGestureListener != null) {
                    mGestureListener.onChartSingleTapped(e);
                }
                return true;
            }
        });
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    /** The chart values under a touch point (the inverse of toPixelX and toPixelY). */
    public MPPointD getValuesByTouchPoint(float x, float y, YAxis.AxisDependency axis) {
        if (mData == null || mContent.width() <= 0f || mContent.height() <= 0f) {
            return new MPPointD(0d, 0d);
        }
        YAxis yAxis = axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
        float px = mFocusX + (x - mFocusX) / mScaleX;
        float valueX = xMin() + (px - mContent.left) / mContent.width() * (xMax() - xMin());
        float yMin = yAxis.getAxisMinimum(mData.getYMin());
        float yMax = Math.max(yAxis.getAxisMaximum(mData.getYMax()), yMin + 1f);
        float valueY = yMin + (mContent.bottom - y) / mContent.height() * (yMax - yMin);
        return new MPPointD(valueX, valueY);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setData(LineData data) {
        mData = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public LineData getLineData() {
        return mData;
    }

    /** Recomputes the bounds after data sets were added to or removed from the data. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    /** Drops the data; the chart then shows its no-data text. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    /** Values and icons are drawn only while the data holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleValueCount = count;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return false;
        }
        if (mScaleEnabled) {
            mScaleDetector.onTouchEvent(event);
        }
        mTapDetector.onTouchEvent(event);
        return true;
    }

    private float xMin() {
        return mXAxis.getAxisMinimum(mData.getXMin());
    }

    private float xMax() {
        float max = mXAxis.getAxisMaximum(mData.getXMax());
        return max > xMin() ? max : xMin() + 1f;
    }

    private float yMin() {
        return mAxisLeft.getAxisMinimum(mData.getYMin());
    }

    private float yMax() {
        float max = mAxisLeft.getAxisMaximum(mData.getYMax());
        return max > yMin() ? max : yMin() + 1f;
    }

    /** Pixel x of value x, zoomed around the last pinch focus. */
    public float toPixelX(float x) {
        float px = mContent.left + (x - xMin()) / (xMax() - xMin()) * mContent.width();
        return mFocusX + (px - mFocusX) * mScaleX;
    }

    /** Pixel y of value y on the left axis. */
    public float toPixelY(float y) {
        return mContent.bottom - (y - yMin()) / (yMax() - yMin()) * mContent.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setPathEffect(null);
        if (mData == null || mData.getDataSetCount() == 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(mXAxis.getTextSize());
            mPaint.setTextAlign(Paint.Align.CENTER);
            // This message is fixed here, whereas the library lets it be changed with
            // setNoDataText.
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float pad = mXAxis.getTextSize();
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean yLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        float top = pad + (xLabels && mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mXAxis.getTextSize() : 0f);
        float bottom = getHeight() - pad - (xLabels && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mXAxis.getTextSize() : 0f)
                - (mLegend.isEnabled() ? mLegend.getTextSize() * 1.5f : 0f);
        float left = pad + (yLabels ? mAxisLeft.getTextSize() * 3f : 0f);
        float right = getWidth() - pad - (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? mAxisRight.getTextSize() * 3f : 0f);
        mContent.set(left, top, right, bottom);

        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft, mContent.left, Paint.Align.RIGHT);
        // The right axis's labels and grid use the left axis's range, and every data set is
        // plotted against the left axis, whereas the library scales each axis from the data sets
        // that depend on it.
        drawYAxis(canvas, mAxisRight, mContent.right, Paint.Align.LEFT);
        canvas.save();
        canvas.clipRect(mContent.left - 1f, 0f, mContent.right + 1f, getHeight());
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, (LineDataSet) set);
        }
        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
        canvas.restore();

        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(1f);
            mPaint.setColor(mBorderColor);
            canvas.drawRect(mContent, mPaint);
        }
        drawDescriptionAndLegend(canvas);
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float step = mXAxis.getLabelStep(xMax() - xMin());
        mPaint.setTextSize(mXAxis.getTextSize());
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (float v = xMin(); v <= xMax() + step / 1000f; v += step) {
            float px = toPixelX(v);
            if (px < mContent.left - 1f || px > mContent.right + 1f) {
                continue;
            }
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mXAxis.getGridLineWidth());
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(px, mContent.top, px, mContent.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                float py = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                        ? mContent.top - mXAxis.getTextSize() / 3f
                        : mContent.bottom + mXAxis.getTextSize();
                canvas.drawText(mXAxis.getFormattedLabel(v), px, py, mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getGridColor());
            float py = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mContent.top : mContent.bottom;
            canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float axisX, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        float step = axis.getLabelStep(yMax() - yMin());
        mPaint.setTextSize(axis.getTextSize());
        mPaint.setTextAlign(align);
        for (float v = yMin(); v <= yMax() + step / 1000f; v += step) {
            float py = toPixelY(v);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(axis.getGridLineWidth());
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(axis.getTextColor());
                float gap = align == Paint.Align.RIGHT ? -axis.getTextSize() / 2f : axis.getTextSize() / 2f;
                canvas.drawText(axis.getFormattedLabel(v), axisX + gap, py + axis.getTextSize() / 3f, mPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.getGridColor());
            canvas.drawLine(axisX, mContent.top, axisX, mContent.bottom, mPaint);
        }
    }

    /**
     * Only the left axis's limit lines are drawn here, and without their labels, whereas the
     * library draws the limit lines of both axes and their label text.
     */
    private void drawLimitLines(Canvas canvas) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(line.getLineWidth());
            mPaint.setPathEffect(line.getDashPathEffect());
            float py = toPixelY(line.getLimit());
            canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
        }
        mPaint.setPathEffect(null);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        Path path = new Path();
        Entry first = set.getEntryForIndex(0);
        path.moveTo(toPixelX(first.getX()), toPixelY(first.getY()));
        for (int i = 1; i < count; i++) {
            Entry prev = set.getEntryForIndex(i - 1);
            Entry e = set.getEntryForIndex(i);
            // Every mode other than STEPPED, the cubic ones included, is drawn as straight
            // segments, and no filled area is drawn, whereas the library draws cubic curves and
            // fill when they are set.
            if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(toPixelX(e.getX()), toPixelY(prev.getY()));
            }
            path.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(set.getLineWidth());
        mPaint.setColor(set.getColor());
        mPaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(path, mPaint);
        mPaint.setPathEffect(null);

        // This limit ignores zoom, whereas the library allows values while the entry count is
        // below the limit times the current x zoom.
        boolean valuesAllowed = mData.getEntryCount() < mMaxVisibleValueCount;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toPixelX(e.getX());
            float py = toPixelY(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, set.getCircleRadius(), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(set.getCircleHoleColor());
                    // The hole is always half the circle radius here, whereas the library uses the
                    // data set's own circle hole radius.
                    canvas.drawCircle(px, py, set.getCircleRadius() / 2f, mPaint);
                }
            }
            if (valuesAllowed && set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(mXAxis.getTextSize());
                // Value text uses the x axis's text size and the left axis's label formatter here,
                // whereas the library uses the data set's value text size and value formatter.
                canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), px, py - set.getCircleRadius(), mPaint);
            }
            Drawable icon = e.getIcon();
            if (valuesAllowed && set.isDrawIconsEnabled() && icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) mXAxis.getTextSize();
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) mXAxis.getTextSize();
                icon.setBounds((int) px - w / 2, (int) py - h / 2, (int) px + w / 2, (int) py + h / 2);
                icon.draw(canvas);
            }
        }
    }

    private void drawDescriptionAndLegend(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mPaint.setTextSize(mDescription.getTextSize());
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), mContent.right, getHeight() - mDescription.getTextSize() / 2f, mPaint);
        }
        if (mLegend.isEnabled()) {
            float size = mLegend.getTextSize();
            float x = mContent.left;
            float y = getHeight() - size / 2f;
            mPaint.setTextSize(size);
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (ILineDataSet s : mData.getDataSets()) {
                LineDataSet set = (LineDataSet) s;
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, y - size, x + size, y, mPaint);
                x += size * 1.5f;
                mPaint.setColor(mLegend.getTextColor());
                String label = set.getLabel() != null ? set.getLabel() : "";
                canvas.drawText(label, x, y, mPaint);
                x += mPaint.measureText(label) + size;
            }
        }
    }
}
