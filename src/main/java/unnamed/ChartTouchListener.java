/*
 * Turns touch events on a LineChart into highlight, drag and zoom changes, with onTouch as the
 * entry point running a state machine on the action code. It feeds gestureDetector only while
 * touchMode is 0, so tap-style gestures are seen only outside a drag or zoom. A first ACTION_DOWN
 * or a second pointer's ACTION_POINTER_DOWN must pass through saveTouchStart before any
 * ACTION_MOVE. This matters because moves translate or scale relative to startPoint and
 * savedMatrix. touchMode, dragState, the matrices and the pooled points carry state from one event
 * to the next.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Touch handler for a LineChart. Drags and zooms edit drawMatrix starting from the savedMatrix
 * snapshot, and every event ends by handing drawMatrix to the view port. lastTouchX records the
 * last gesture code: 7 single tap, 8 double tap, 9 long press, 10 fling, 2 drag, 3 x zoom, 4 y
 * zoom, 5 pinch.
 * A copy of the chart library's touch listener with no app case left (the app's tap handler is
 * ChartGestureHandler); the build uses the chart stand-in in stubs/, so this copy stays out of it.
 */
public final class ChartTouchListener extends BaseChartTouchListener {
    /**
     * Midpoint of the first two pointers, set when a second pointer goes down and used as the zoom
     * pivot on each move.
     */
    public PooledPoint endPoint;
    /**
     * Finger spacing a move must exceed before any zoom scale is applied.
     */
    public float minPinchDistance;
    /**
     * Copy of drawMatrix taken in saveTouchStart. Each drag or zoom move restarts from it, so
     * changes stay relative to the gesture start.
     */
    public Matrix savedMatrix;
    /**
     * Obtained lazily on the first event, and recycled on cancel and on the last pointer up.
     */
    public VelocityTracker velocityTracker;
    /**
     * Data set under the touch start point, or null when nothing was hit. It picks which axis
     * updateHighlightAxis looks at.
     */
    public ChartLineDataSet highlight;
    /**
     * Working transform handed to the view port at the end of onTouch.
     */
    public Matrix drawMatrix;
    /**
     * Together with lastTouchPoint and decelerationVelocity, written only when a drag ends fast
     * enough. This field is the start time in animation milliseconds.
     */
    public long decelerationStartTime;
    public PooledPoint lastTouchPoint;
    /**
     * Zeroed on each down, and holds the fling velocity in pixels per second after a qualifying
     * lift.
     */
    public PooledPoint decelerationVelocity;
    /**
     * Distance in pixels from startPoint that a single pointer must travel before a move counts as
     * a drag.
     */
    public float dragThreshold;
    /**
     * Finger spacing at the second pointer down. Pinch scale is the current spacing divided by
     * this.
     */
    public float startDistance;
    /**
     * With spanY, the absolute x and y gaps between the first two pointers at their down. They
     * pick the zoom axis and are the divisors for single-axis zoom.
     */
    public float spanX;
    public float spanY;
    /**
     * Position of the last down that went through saveTouchStart.
     */
    public PooledPoint startPoint;

    /**
     * Converts a touch to x minus b.left, and y as -((height - y) - (d - b.bottom)). Example:
     * height 1000, y 400, d 1000 and b.bottom 900 give y = -(600 - 100) = -500. Callers return the
     * point to PooledPoint.pool after use.
     */
    public final PooledPoint getValuesByTouchPoint(float x, float y) {
        LineChart lineChart = this.chart;
        ViewPortHandler viewPortHandler = lineChart.getViewPortHandler();
        float f3 = x - viewPortHandler.b.left;
        updateHighlightAxis();
        float measuredHeight = -((lineChart.getMeasuredHeight() - y) - (viewPortHandler.d - viewPortHandler.b.bottom));
        return PooledPoint.getInstance(f3, measuredHeight);
    }

    /**
     * Chooses the left axis when the highlighted data set's axis field is 1 and the right axis
     * otherwise; with no highlight, both axes are touched. Only getClass is called, so a null axis
     * throws NullPointerException.
     */
    public final void updateHighlightAxis() {
        ChartBase chartBase = this.chart;
        if (this.highlight == null) {
            chartBase.leftAxis.getClass();
            chartBase.rightAxis.getClass();
        }
        ChartLineDataSet chartLineDataSet = this.highlight;
        if (chartLineDataSet != null) {
            (chartLineDataSet.axis == 1 ? chartBase.leftAxis : chartBase.rightAxis).getClass();
        }
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        this.lastTouchX = 8;
        LineChart lineChart = this.chart;
        if (lineChart.getOnChartGestureListener() != null) {
            Intrinsics.checkNotNullParameter(motionEvent, "p0");
        }
        // Double-tap zoom runs only when z0 is set and the data has at least one entry.
        if (lineChart.z0 && ((LineDataModel) lineChart.getData()).getEntryCount() > 0) {
            PooledPoint valuesByTouchPoint = getValuesByTouchPoint(motionEvent.getX(), motionEvent.getY());
            // Each enabled axis scales by 1.4 around the tap. With D0 on and E0 off the factors
            // are 1.4 and 1.0, so only x zooms.
            float scaleX = lineChart.D0 ? 1.4f : 1.0f;
            float scaleY = lineChart.E0 ? 1.4f : 1.0f;
            float pivotX = valuesByTouchPoint.x;
            float pivotY = valuesByTouchPoint.y;
            ViewPortHandler viewPortHandler = lineChart.l0;
            Matrix matrix = lineChart.U0;
            viewPortHandler.getClass();
            matrix.reset();
            // Starts from viewPortHandler.a rather than drawMatrix, so the zoom builds on the view
            // port's current transform.
            matrix.set(viewPortHandler.a);
            // The pivot y goes back with its sign flipped, undoing the negation in
            // getValuesByTouchPoint; the -500 from that example becomes 500 here.
            matrix.postScale(scaleX, scaleY, pivotX, -pivotY);
            viewPortHandler.refresh(matrix, lineChart, false);
            lineChart.calculateOffsets();
            lineChart.postInvalidate();
            boolean flag = lineChart.Q;
            // The point came from the pool, so it is returned before leaving.
            PooledPoint.pool.recycle(valuesByTouchPoint);
        }
        return super.onDoubleTap(motionEvent);
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        this.lastTouchX = 10;
        OnChartGestureListener onChartGestureListener = this.chart.getOnChartGestureListener();
        if (onChartGestureListener != null) {
            Intrinsics.checkNotNullParameter(motionEvent, "p0");
            Intrinsics.checkNotNullParameter(motionEvent2, "p1");
        }
        return super.onFling(motionEvent, motionEvent2, f, f2);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        this.lastTouchX = 9;
        OnChartGestureListener onChartGestureListener = this.chart.getOnChartGestureListener();
        if (onChartGestureListener != null) {
            Intrinsics.checkNotNullParameter(motionEvent, "p0");
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        this.lastTouchX = 7;
        AbstractChart chartView = this.chart;
        OnChartGestureListener onChartGestureListener = chartView.getOnChartGestureListener();
        if (onChartGestureListener != null) {
            // The app's tap handler (find the violations at the tap, open
            // activity-form-violations) moved to ChartGestureHandler.onChartSingleTapped.
            onChartGestureListener.onChartSingleTapped(motionEvent);
        }
        // With highlighting off, returns false without calling super.
        if (!chartView.highlightEnabled) {
            return false;
        }
        // Tapping the same highlight as last time (equal e and a) clears it, any other hit selects
        // it, and a miss clears it. dragState is shared with the drag-highlight path in onTouch.
        Highlight touched = chartView.b(motionEvent.getX(), motionEvent.getY());
        if (touched != null) {
            Highlight last = this.dragState;
            if (last == null || touched.e != last.e || touched.a != last.a) {
                chartView.c(touched);
                this.dragState = touched;
            } else {
                chartView.c(null);
                this.dragState = null;
            }
        } else {
            chartView.c(null);
            this.dragState = null;
        }
        return super.onSingleTapUp(motionEvent);
    }

    /**
     * Moves relative to the gesture start: drawMatrix is reset to savedMatrix and then translated
     * by the full offset. Example: start x 100 and current x 130 give f = 30 on each move at that
     * spot, not 30 more per event.
     */
    public final void performTranslate(MotionEvent motionEvent, float f, float f2) {
        this.lastTouchX = 2;
        this.drawMatrix.set(this.savedMatrix);
        OnChartGestureListener onChartGestureListener = this.chart.getOnChartGestureListener();
        updateHighlightAxis();
        this.drawMatrix.postTranslate(f, f2);
        if (onChartGestureListener != null) {
            Intrinsics.checkNotNullParameter(motionEvent, "p0");
        }
    }

    /**
     * Snapshot taken on the first down and on a second pointer down, so later moves measure from
     * here. The touched data set is looked up by the highlight's e index.
     */
    public final void saveTouchStart(MotionEvent motionEvent) {
        this.savedMatrix.set(this.drawMatrix);
        PooledPoint pooledPoint = this.startPoint;
        pooledPoint.x = motionEvent.getX();
        pooledPoint.y = motionEvent.getY();
        AbstractChart chartView = this.chart;
        Highlight touched = chartView.b(motionEvent.getX(), motionEvent.getY());
        this.highlight = touched != null ? (ChartLineDataSet) ((LineDataModel) chartView.data).getDataSetByIndex(touched.e) : null;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PooledPoint velocity = this.decelerationVelocity;
        PooledPoint currentPoint = this.lastTouchPoint;
        PooledPoint midPoint = this.endPoint;
        PooledPoint touchStart = this.startPoint;
        LineChart lineChart = this.chart;
        // The tracker is created lazily and sees every event, including the one that leads to its
        // recycling.
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        // Masked action 3 is ACTION_CANCEL. The tracker is released here, and the cancel branch
        // below only resets the mode.
        if (actionMasked == 3) {
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }
        // Gestures reach gestureDetector only while no drag or zoom mode is active.
        if (this.touchMode == 0) {
            this.gestureDetector.onTouchEvent(motionEvent);
        }
        // B0 and C0 gate x and y translation below, and D0 and E0 gate x and y scaling. With all
        // four off, nothing is dragged or zoomed and the view port is not refreshed.
        if (!lineChart.B0 && !lineChart.C0 && !lineChart.D0 && !lineChart.E0) {
            return true;
        }
        int action = motionEvent.getAction() & 255;
        // touch modes: 0 none, 1 drag, 2 zoom x, 3 zoom y, 4 pinch zoom, 5 after zoom
        if (action == 0) {
            if (lineChart.getOnChartGestureListener() != null) {
                Intrinsics.checkNotNullParameter(this.lastTouchX, "p1");
            }
            // ACTION_DOWN clears the stored fling velocity and records the start snapshot.
            velocity.x = 0.0f;
            velocity.y = 0.0f;
            saveTouchStart(motionEvent);
        } else if (action == 1) {
            VelocityTracker velocityTracker = this.velocityTracker;
            int pointerId = motionEvent.getPointerId(0);
            // ACTION_UP computes velocity in pixels per second, capped at
            // DensityUtil.maxFlingVelocity.
            velocityTracker.computeCurrentVelocity(1000, DensityUtil.maxFlingVelocity);
            float yVelocity = velocityTracker.getYVelocity(pointerId);
            float xVelocity = velocityTracker.getXVelocity(pointerId);
            // A fling is stored only for a drag (mode 1) when T is set and either axis beats
            // DensityUtil.minFlingVelocity. The redraw is requested for the next animation frame.
            if ((Math.abs(xVelocity) > DensityUtil.minFlingVelocity || Math.abs(yVelocity) > DensityUtil.minFlingVelocity) && this.touchMode == 1 && lineChart.T) {
                velocity.x = 0.0f;
                velocity.y = 0.0f;
                this.decelerationStartTime = AnimationUtils.currentAnimationTimeMillis();
                currentPoint.x = motionEvent.getX();
                currentPoint.y = motionEvent.getY();
                velocity.x = xVelocity;
                velocity.y = yVelocity;
                lineChart.postInvalidateOnAnimation();
            }
            int mode = this.touchMode;
            // Any zoom mode, including 5 after one finger lifts, recalculates offsets once the
            // gesture ends.
            if (mode == 2 || mode == 3 || mode == 4 || mode == 5) {
                lineChart.calculateOffsets();
                lineChart.postInvalidate();
            }
            // Resets the mode, lets the parent intercept touches again, and releases the tracker.
            this.touchMode = 0;
            ViewParent parent = lineChart.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                this.velocityTracker = null;
            }
            if (lineChart.getOnChartGestureListener() != null) {
                Intrinsics.checkNotNullParameter(this.lastTouchX, "p1");
            }
        } else if (action == 2) {
            int mode = this.touchMode;
            // ACTION_MOVE in drag mode keeps the parent from intercepting. Each axis moves only
            // when its flag allows; a disabled axis gets offset 0.
            if (mode == 1) {
                ViewParent parent = lineChart.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                performTranslate(motionEvent, lineChart.B0 ? motionEvent.getX() - touchStart.x : 0.0f, lineChart.C0 ? motionEvent.getY() - touchStart.y : 0.0f);
            } else if (mode == 2 || mode == 3 || mode == 4) {
                ViewParent parent = lineChart.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // Zoom modes apply only with at least two pointers spaced beyond minPinchDistance.
                // The pivot is the midpoint saved at the second pointer down.
                if (lineChart.D0 || lineChart.E0) {
                    Matrix matrix = this.savedMatrix;
                    if (motionEvent.getPointerCount() >= 2) {
                        lineChart.getOnChartGestureListener();
                        float spacing = spacing(motionEvent);
                        if (spacing > this.minPinchDistance) {
                            PooledPoint pivot = getValuesByTouchPoint(midPoint.x, midPoint.y);
                            ViewPortHandler viewPortHandler = lineChart.getViewPortHandler();
                            int zoomMode = this.touchMode;
                            if (zoomMode == 4) {
                                this.lastTouchX = 5;
                                // Pinch scale is relative to the down spacing: 200 at the start
                                // and 300 now give 1.5. Zooming in needs i below h or j below f,
                                // zooming out needs i above g or j above e. Failing both leaves
                                // drawMatrix untouched.
                                float scale = spacing / this.startDistance;
                                boolean zoomingOut = scale < 1.0f;
                                boolean canZoomX = zoomingOut ? viewPortHandler.i > viewPortHandler.g : viewPortHandler.i < viewPortHandler.h;
                                boolean canZoomY = zoomingOut ? viewPortHandler.j > viewPortHandler.e : viewPortHandler.j < viewPortHandler.f;
                                // An axis whose scaling flag is off keeps factor 1.0.
                                float scaleX = lineChart.D0 ? scale : 1.0f;
                                float scaleY = lineChart.E0 ? scale : 1.0f;
                                if (canZoomY || canZoomX) {
                                    // Reset to savedMatrix before scaling, so each move replaces
                                    // the previous scale rather than compounding it.
                                    this.drawMatrix.set(matrix);
                                    this.drawMatrix.postScale(scaleX, scaleY, pivot.x, pivot.y);
                                }
                            } else if (zoomMode == 2 && lineChart.D0) {
                                this.lastTouchX = 3;
                                // X-only zoom uses the current x gap over spanX, limited like the
                                // pinch by i against g and h.
                                float scale = Math.abs(motionEvent.getX(0) - motionEvent.getX(1)) / this.spanX;
                                if (scale < 1.0f ? viewPortHandler.i > viewPortHandler.g : viewPortHandler.i < viewPortHandler.h) {
                                    this.drawMatrix.set(matrix);
                                    this.drawMatrix.postScale(scale, 1.0f, pivot.x, pivot.y);
                                }
                            } else if (zoomMode == 3 && lineChart.E0) {
                                this.lastTouchX = 4;
                                // Y-only zoom uses the current y gap over spanY, limited by j
                                // against e and f.
                                float scale = Math.abs(motionEvent.getY(0) - motionEvent.getY(1)) / this.spanY;
                                if (scale < 1.0f ? viewPortHandler.j > viewPortHandler.e : viewPortHandler.j < viewPortHandler.f) {
                                    this.drawMatrix.set(matrix);
                                    this.drawMatrix.postScale(1.0f, scale, pivot.x, pivot.y);
                                }
                            }
                            // The pivot is pooled, so it is returned on every zoom path.
                            PooledPoint.pool.recycle(pivot);
                        }
                    }
                }
            } else if (mode == 0) {
                float x = motionEvent.getX();
                float startX = touchStart.x;
                float y = motionEvent.getY();
                float startY = touchStart.y;
                float dx = x - startX;
                float dy = y - startY;
                // With no mode yet, a single pointer becomes a drag only after moving more than
                // dragThreshold, and only if translation is enabled on some axis.
                if (Math.abs((float) Math.sqrt((dy * dy) + (dx * dx))) > this.dragThreshold && (lineChart.B0 || lineChart.C0)) {
                    ViewPortHandler viewPortHandler = lineChart.l0;
                    if (!(viewPortHandler.i > viewPortHandler.g) && !(viewPortHandler.g > 1.0f)
                            && !(viewPortHandler.j > viewPortHandler.e) && !(viewPortHandler.e > 1.0f)
                            && viewPortHandler.l <= 0.0f && viewPortHandler.m <= 0.0f) {
                        // fully zoomed out without drag offset: dragging moves the highlight
                        boolean highlightPerDrag = lineChart.A0;
                        if (highlightPerDrag) {
                            this.lastTouchX = 2;
                            if (highlightPerDrag) {
                                Highlight touched = lineChart.b(motionEvent.getX(), motionEvent.getY());
                                if (touched != null) {
                                    Highlight last = this.dragState;
                                    // Unlike a tap, dragging onto the current highlight keeps it.
                                    // Only a different hit replaces it, and a miss changes
                                    // nothing.
                                    if (last == null || touched.e != last.e || touched.a != last.a) {
                                        this.dragState = touched;
                                        lineChart.c(touched);
                                    }
                                }
                            }
                        }
                    } else {
                        float absX = Math.abs(motionEvent.getX() - touchStart.x);
                        float absY = Math.abs(motionEvent.getY() - touchStart.y);
                        // Direction check: with x translation off the move must be at least as
                        // vertical as horizontal, and with y off at least as horizontal. Example:
                        // B0 off, C0 on, dx 5 and dy 20 enters drag mode.
                        if ((lineChart.B0 || absY >= absX) && (lineChart.C0 || absY <= absX)) {
                            this.lastTouchX = 2;
                            this.touchMode = 1;
                        }
                    }
                }
            }
        } else if (action == 3) {
            // ACTION_CANCEL drops any mode and leaves drawMatrix as it was.
            this.touchMode = 0;
            if (lineChart.getOnChartGestureListener() != null) {
                Intrinsics.checkNotNullParameter(this.lastTouchX, "p1");
            }
        } else if (action == 5) {
            // ACTION_POINTER_DOWN with two pointers takes a fresh snapshot, so a zoom starts from
            // wherever a drag had got to.
            if (motionEvent.getPointerCount() >= 2) {
                ViewParent parent = lineChart.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                saveTouchStart(motionEvent);
                this.spanX = Math.abs(motionEvent.getX(0) - motionEvent.getX(1));
                this.spanY = Math.abs(motionEvent.getY(0) - motionEvent.getY(1));
                float spacing = spacing(motionEvent);
                this.startDistance = spacing;
                // A mode is chosen only when the fingers are more than 10 pixels apart; otherwise
                // touchMode keeps its value.
                if (spacing > 10.0f) {
                    // y0 selects pinch. Otherwise a single enabled scale axis wins, and with both
                    // or neither enabled the wider span does: spanX 300 against spanY 100 gives x
                    // zoom (mode 2).
                    if (lineChart.y0) {
                        this.touchMode = 4;
                    } else {
                        boolean scaleX = lineChart.D0;
                        if (scaleX != lineChart.E0) {
                            this.touchMode = scaleX ? 2 : 3;
                        } else {
                            this.touchMode = this.spanX > this.spanY ? 2 : 3;
                        }
                    }
                }
                float x = motionEvent.getX(0);
                float sumX = motionEvent.getX(1) + x;
                float y = motionEvent.getY(0);
                float sumY = motionEvent.getY(1) + y;
                // Uses pointers 0 and 1 only, even with more fingers down.
                midPoint.x = sumX / 2.0f;
                midPoint.y = sumY / 2.0f;
            }
        } else if (action == 6) {
            // ACTION_POINTER_UP checks the lifted pointer's velocity against each remaining
            // pointer's.
            VelocityTracker tracker = this.velocityTracker;
            tracker.computeCurrentVelocity(1000, DensityUtil.maxFlingVelocity);
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            float xVelocity = tracker.getXVelocity(pointerId);
            float yVelocity = tracker.getYVelocity(pointerId);
            int pointerCount = motionEvent.getPointerCount();
            // drop the tracked velocity when another pointer moves against the lifted one
            for (int pointerIndex = 0; pointerIndex < pointerCount; pointerIndex++) {
                if (pointerIndex != actionIndex) {
                    int otherId = motionEvent.getPointerId(pointerIndex);
                    float dotX = tracker.getXVelocity(otherId) * xVelocity;
                    // Worked case: lifted (100, 0) and other (-50, 10) give -5000 + 0 = -5000,
                    // which is below zero, so the tracker is cleared.
                    if (tracker.getYVelocity(otherId) * yVelocity + dotX < 0.0f) {
                        tracker.clear();
                        break;
                    }
                }
            }
            // Mode 5 is not handled on moves, so the remaining finger does nothing until the last
            // pointer lifts.
            this.touchMode = 5;
        }
        // Every event past the early return pushes drawMatrix to the view port, passing true where
        // onDoubleTap passes false.
        ViewPortHandler viewPortHandler = lineChart.getViewPortHandler();
        Matrix matrix = this.drawMatrix;
        viewPortHandler.refresh(matrix, lineChart, true);
        this.drawMatrix = matrix;
        return true;
    }

    /**
     * Euclidean distance between pointers 0 and 1, and callers check for two pointers first.
     * Points (0, 0) and (30, 40) give 50.
     */
    public static float spacing(MotionEvent motionEvent) {
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt(y * y + x * x);
    }
}
