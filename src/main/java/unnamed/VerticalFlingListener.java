/*
 * Gesture listener that claims only flings moving further vertically than horizontally; the other
 * callbacks return false or do nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class VerticalFlingListener implements GestureDetector.OnGestureListener {
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(
        MotionEvent e1, MotionEvent e2, float velocityX, float velocityY
    ) {
        try {
            float diffY = e1.getY() - e2.getY();
            float diffX = e1.getX() - e2.getX();
            // Compares distance magnitudes and ignores velocity: a fling from (10, 200) to (30,
            // 50) gives 150 against 20, so true, while equal magnitudes give false. Any exception,
            // such as one from a null first event, also yields false.
            if (Math.abs(diffY) > Math.abs(diffX)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
