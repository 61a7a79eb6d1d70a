/*
 * A ScaleAnimation that records in the volatile running flag whether start or cancel ran last. The
 * flag is set before the superclass call so other threads see it. This class does not reset it
 * when the animation finishes on its own.
 */
package unnamed;

import android.view.animation.ScaleAnimation;

public final class PulseAnimation extends ScaleAnimation {

    public volatile boolean running = false;

    public PulseAnimation(float fromX, float toX, float fromY, float toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        super(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
    }

    @Override
    public void cancel() {
        running = false;
        super.cancel();
    }

    @Override
    public void start() {
        running = true;
        super.start();
    }
}
