package eld.jalvomex.dutycyclessview.circle;

import android.animation.Animator;

/**
 * Puts the rings of the cycles view back to their normal size when one of its warning animations
 * is cancelled or ends. Kind 0 is the drive ring's animation; kind 1 is the pulse of the others.
 */
public final class AnimationStateListener implements Animator.AnimatorListener {
    public final CircleCyclesView view;
    public final int kind;

    public AnimationStateListener(CircleCyclesView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public final void resetScale() {
        CircleCyclesView cycles = this.view;
        if (this.kind == 0) {
            cycles.driveScale = 1.0F;
        } else {
            cycles.onDutyScale = 1.0F;
            cycles.shiftScale = 1.0F;
            cycles.cycleScale = 1.0F;
        }
        cycles.invalidate();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.view.invalidate();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.resetScale();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.resetScale();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        this.view.invalidate();
    }
}
