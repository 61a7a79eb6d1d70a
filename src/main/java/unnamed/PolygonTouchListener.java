/*
 * Drags a polygon corner view around inside its PolygonView. A press records the finger position
 * and the view's position, and each move shifts the view by the finger's offset from the press. A
 * release recolours the polygon paint. The inner drawing view is invalidated after every event,
 * and each event is consumed.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.scanlibrary.PolygonView;
import com.jalvomex.eld.R;

public final class PolygonTouchListener implements View.OnTouchListener {
    public final PolygonView polygonView;
    public final PointF downPoint;
    public PointF lastPoint;

    public PolygonTouchListener(PolygonView polygonView) {
        this.polygonView = polygonView;
        this.downPoint = new PointF();
        this.lastPoint = new PointF();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        PointF downPoint = this.downPoint;
        PolygonView polygonView = this.polygonView;
        if (action == 0) {
            downPoint.x = motionEvent.getX();
            downPoint.y = motionEvent.getY();
            this.lastPoint = new PointF(view.getX(), view.getY());
        } else if (action == 1) {
            // On release, the paint is blue when the polygon has exactly four points and orange
            // otherwise.
            int color = polygonView.getPoints().size() == 4 ? polygonView.getResources().getColor(R.color.blue) : polygonView.getResources().getColor(R.color.orange);
            polygonView.paint.setColor(color);
        } else if (action == 2) {
            // The finger offset is measured from the press point. For example, a press at x=10
            // followed by a move to x=15 gives a delta of 5, which is added to the last accepted
            // view position.
            PointF delta = new PointF(motionEvent.getX() - downPoint.x, motionEvent.getY() - downPoint.y);
            // keep the dragged point within the bounds of the drawing view
            if (this.lastPoint.x + delta.x + view.getWidth() < polygonView.polygonView.getWidth()
                    && this.lastPoint.y + delta.y + view.getHeight() < polygonView.polygonView.getHeight()) {
                PointF last = this.lastPoint;
                float newX = last.x + delta.x;
                // Both new coordinates must be strictly positive. If either bound check fails, the
                // whole move is dropped and lastPoint stays unchanged.
                if (newX > 0.0F && last.y + delta.y > 0.0F) {
                    view.setX((int) newX);
                    view.setY((int) (this.lastPoint.y + delta.y));
                    this.lastPoint = new PointF(view.getX(), view.getY());
                }
            }
        }
        polygonView.polygonView.invalidate();
        return true;
    }
}
