package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import eld.jalvomex.dutystatusview.circle.CircleStatusView;

/**
 * The second step of a figure change on the duty-status wheel: the active quadrant turns from its
 * old angle to the new one while the outer ring takes its new size; then the callback is told.
 */
public final class FigureTransition implements Runnable {
    public final CircleStatusView view;
    public final float fromAngle;
    public final float toAngle;
    public final float outerScale;
    public final FigureCallback callback;

    public FigureTransition(CircleStatusView view, float fromAngle, float toAngle, float outerScale, FigureCallback callback) {
        this.view = view;
        this.fromAngle = fromAngle;
        this.toAngle = toAngle;
        this.outerScale = outerScale;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final CircleStatusView wheel = this.view;
        // A figure asked since this one was aimed elsewhere; the newest figure is the one drawn.
        if (wheel.targetAngle != this.toAngle) return;
        final float startScale = wheel.outerScale;
        // Turn the short way round: 315 to 45 goes through 360, not back through 180.
        float sweep = this.toAngle - this.fromAngle;
        if (sweep > 180f) {
            sweep -= 360f;
        } else if (sweep < -180f) {
            sweep += 360f;
        }
        final float totalSweep = sweep;
        ValueAnimator rotation = ValueAnimator.ofFloat(0f, 1f);
        rotation.setDuration(300);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.addUpdateListener(animator -> {
            float fraction = animator.getAnimatedFraction();
            wheel.startAngle = (this.fromAngle + totalSweep * fraction + 360f) % 360f;
            wheel.outerScale = startScale + (this.outerScale - startScale) * fraction;
            wheel.invalidate();
        });
        rotation.addListener(new AnimatorEndListener(0, wheel, (Runnable) () -> {
            wheel.startAngle = this.toAngle;
            wheel.outerScale = this.outerScale;
            if (this.callback != null) {
                this.callback.onFigureSet(wheel.currentFigure);
            }
        }));
        rotation.start();
    }
}
