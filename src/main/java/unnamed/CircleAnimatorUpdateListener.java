package unnamed;

import android.animation.ValueAnimator;

import eld.jalvomex.dutystatusview.circle.CircleStatusView;

/**
 * Feeds an animated value into the duty-status wheel: kind 0 is the busy spin (the pointer angle),
 * kind 1 the resize of the inner quadrants.
 */
public final class CircleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleStatusView view;
    public final int kind;

    public CircleAnimatorUpdateListener(CircleStatusView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        if (this.kind == 0) {
            this.view.pointerAngle = value;
        } else {
            this.view.innerScale = value;
        }
        this.view.invalidate();
    }
}
