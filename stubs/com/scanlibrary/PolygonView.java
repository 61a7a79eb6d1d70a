/*
 * Stand-in for the document scanner library "com.scanlibrary" (no registry serves it). Four
 * draggable corner handles over the picture, joined by lines; getPoints gives the corners in this
 * view's coordinates.
 */
package com.scanlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class PolygonView extends FrameLayout {
    public static final int VALID_COLOR = Color.rgb(33, 150, 243);
    public static final int INVALID_COLOR = Color.rgb(255, 152, 0);

    /** The paint of the lines between the handles. */
    public final Paint paint;
    /** The view the polygon is drawn on (this view); handles stay inside it. */
    public final PolygonView polygonView;
    public final View[] pointers = new View[4];
    public final int handleSize;

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        polygonView = this;
        setWillNotDraw(false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(VALID_COLOR);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        handleSize = (int) (24 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 4; i++) {
            View handle = new View(context);
            handle.setBackgroundColor(VALID_COLOR);
            handle.setOnTouchListener(new HandleTouchListener());
            addView(handle, new LayoutParams(handleSize, handleSize));
            pointers[i] = handle;
        }
    }

    /** Puts the handles on the four corners of the given size, inset by half a handle. */
    public void setFullImage(int width, int height) {
        float half = handleSize / 2f;
        float[][] corners = {{0, 0}, {width, 0}, {0, height}, {width, height}};
        for (int i = 0; i < 4; i++) {
            pointers[i].setX(Math.max(0, Math.min(width - handleSize, corners[i][0] - half)));
            pointers[i].setY(Math.max(0, Math.min(height - handleSize, corners[i][1] - half)));
        }
        invalidate();
    }

    /**
     * The corners keyed 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, ordered by
     * position so a crossed polygon is read the same way.
     */
    public Map<Integer, PointF> getPoints() {
        PointF[] centers = new PointF[4];
        float cx = 0;
        float cy = 0;
        for (int i = 0; i < 4; i++) {
            centers[i] = new PointF(pointers[i].getX() + handleSize / 2f, pointers[i].getY() + handleSize / 2f);
            cx += centers[i].x / 4;
            cy += centers[i].y / 4;
        }
        Map<Integer, PointF> points = new HashMap<>();
        for (PointF p : centers) {
            int key = (p.y < cy ? 0 : 2) + (p.x < cx ? 0 : 1);
            if (!points.containsKey(key)) {
                points.put(key, p);
            }
        }
        return points;
    }

    public boolean isValidShape(Map<Integer, PointF> points) {
        return points.size() == 4;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Map<Integer, PointF> points = getPoints();
        PointF tl = points.get(0);
        PointF tr = points.get(1);
        PointF bl = points.get(2);
        PointF br = points.get(3);
        if (tl != null && tr != null) canvas.drawLine(tl.x, tl.y, tr.x, tr.y, paint);
        if (tr != null && br != null) canvas.drawLine(tr.x, tr.y, br.x, br.y, paint);
        if (br != null && bl != null) canvas.drawLine(br.x, br.y, bl.x, bl.y, paint);
        if (bl != null && tl != null) canvas.drawLine(bl.x, bl.y, tl.x, tl.y, paint);
    }

    /** Drags a handle inside the view; on release the lines turn orange unless the shape is valid. */
    public final class HandleTouchListener implements OnTouchListener {
        final PointF down = new PointF();
        PointF start = new PointF();

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    down.set(event.getX(), event.getY());
                    start = new PointF(v.getX(), v.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    float nx = start.x + event.getX() - down.x;
                    float ny = start.y + event.getY() - down.y;
                    if (nx > 0 && ny > 0 && nx + v.getWidth() < getWidth() && ny + v.getHeight() < getHeight()) {
                        v.setX(nx);
                        v.setY(ny);
                        start = new PointF(v.getX(), v.getY());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    paint.setColor(isValidShape(getPoints()) ? VALID_COLOR : INVALID_COLOR);
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }
    }
}
