package eld.jalvomex.dutycyclessview.circle;

import android.animation.ValueAnimator;

/**
 * Feeds the animated scale of the cycles view's warning animations into its rings. Kind 0 is the
 * drive ring's scale animation; kind 1 is the pulse, which scales every other ring whose time has
 * run out.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleCyclesView view;
    public final int kind;

    public AnimationUpdateListener(CircleCyclesView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float scale = (Float) animator.getAnimatedValue();
        CircleCyclesView cycles = this.view;
        if (this.kind == 0) {
            cycles.driveScale = scale;
        } else {
            if (cycles.onDutyExpired) {
                cycles.onDutyScale = scale;
            }
            if (cycles.shiftExpired) {
                cycles.shiftScale = scale;
            }
            if (cycles.cycleExpired) {
                cycles.cycleScale = scale;
            }
        }
        cycles.invalidate();
    }
}
