/*
 * Records a finger signature. onTouchEvent adds each down, move and up point both to one Path and
 * to the public touchEvents list. onDraw strokes that Path with a fixed black round-ended Paint.
 * resetDrawing empties the Path and the list together. toMonochromeBitmap draws the same Path with
 * the same Paint, so the saved image matches what is on screen.
 */
package eld.jalvomex.activityforms.driversignature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The pad the driver signs on: each touch point is kept and the strokes are drawn as lines.
 */
public class DrawingView extends View {

    /** Every point touched since the last reset, in order. */
    public final List<PointF> touchEvents = new ArrayList<>();

    /**
     * One Path holds every stroke. Each ACTION_DOWN starts a new subpath with moveTo, so separate
     * strokes are not joined by a line.
     */
    private final Path path = new Path();
    private final Paint paint = new Paint();

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The width is 4 dp in pixels: at density 2.0 the line is 8 px wide, both on screen and in
        // the bitmap.
        paint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                break;
            // Other masked actions, such as ACTION_CANCEL or a second pointer going down, return
            // false without adding a point.
            default:
                return false;
        }
        touchEvents.add(new PointF(x, y));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /** Clears the strokes and the recorded points. */
    public void resetDrawing() {
        path.reset();
        touchEvents.clear();
        invalidate();
    }

    /** The signature as black strokes on a white bitmap of the view's size. */
    public Bitmap toMonochromeBitmap() {
        // Bitmap.createBitmap rejects a zero size, so a view not yet laid out still yields a 1 by
        // 1 white bitmap.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling white first makes untouched pixels white rather than transparent.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
