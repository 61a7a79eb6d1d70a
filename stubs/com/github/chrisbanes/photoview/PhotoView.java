/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview, not served by the registry): an image
 * view that zooms with a pinch (1x to 4x) and pans with a drag; a double tap resets it.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    /**
     * The library's default maximum scale is 3, while this stub allows 4 and has no medium scale.
     */
    public static final float MAX_SCALE = 4f;

    public final Matrix zoomMatrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Panning has no bound here, so the image can be dragged past its edges, whereas
                // the library keeps it within them.
                if (scale > 1f) {
                    zoomMatrix.postTranslate(-dx, -dy);
                    setImageMatrix(zoomMatrix);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                fitToView();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToView();
    }

    /** Centres the whole image in the view, scale 1. */
    public void fitToView() {
        Drawable drawable = getDrawable();
        scale = 1f;
        zoomMatrix.reset();
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float fit = Math.min((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
            zoomMatrix.postScale(fit, fit);
            zoomMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * fit) / 2f,
                    (getHeight() - drawable.getIntrinsicHeight() * fit) / 2f);
        }
        setImageMatrix(zoomMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
