/*
 * Runs one of three animator behaviours chosen by the constructor used. Mode 0 shows a View at
 * start or hides it at end. Mode 1 settles a ValueAnimatorHolder's state when its animation ends.
 * Mode 2 keeps a VisibilityAnimationController's animState and currentAnimator in step with the
 * animation. In modes 1 and 2, reversing is set on cancel so the end callback that follows skips
 * its normal work.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ModeAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    /**
     * In mode 0 this is the constructor flag choosing show-on-start over hide-on-end; in modes 1
     * and 2 it marks a cancel.
     */
    public boolean reversing;
    public final int mode;

    public ModeAnimatorListener(ValueAnimatorHolder valueAnimatorHolder) {
        super();
        this.mode = 1;
        this.target = valueAnimatorHolder;
        this.reversing = false;
    }

    public ModeAnimatorListener(VisibilityAnimationController controller) {
        super();
        this.mode = 2;
        this.target = controller;
    }

    public ModeAnimatorListener(View view, boolean b) {
        super();
        this.mode = 0;
        this.reversing = b;
        this.target = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        int i = this.mode;
        // Mode 0 falls through to the base class, which does nothing on cancel.
        if (i != 1) {
            if (i == 2) {
                this.reversing = true;
            } else {
                super.onAnimationCancel(animation);
            }
        } else {
            this.reversing = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int i = this.mode;
        boolean z = this.reversing;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (z) {
                    return;
                }
                ((View) obj).setVisibility(4);
                return;
            case 1:
                ValueAnimatorHolder valueAnimatorHolder = (ValueAnimatorHolder) obj;
                if (z) {
                    // The flag is cleared so that a later run of the same listener ends normally.
                    this.reversing = false;
                    return;
                } else if (((Float) valueAnimatorHolder.animator.getAnimatedValue()).floatValue() == 0.0f) {
                    valueAnimatorHolder.state = 0;
                    valueAnimatorHolder.setState(0);
                    return;
                } else {
                    valueAnimatorHolder.state = 2;
                    valueAnimatorHolder.view.invalidate();
                    return;
                }
            default:
                VisibilityAnimationController controller = (VisibilityAnimationController) obj;
                // The controller is cleared even after a cancel; only hiding the view depends on
                // the flag.
                controller.animState = 0;
                controller.currentAnimator = null;
                if (z) {
                    return;
                }
                controller.view.applyVisibility(4, false);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (!this.reversing) {
                    return;
                }
                ((View) obj).setVisibility(0);
                return;
            case 2:
                VisibilityAnimationController controller = (VisibilityAnimationController) obj;
                // 0 is View.VISIBLE; the view is shown before the animation runs.
                controller.view.applyVisibility(0, false);
                controller.animState = 1;
                controller.currentAnimator = animation;
                // Clears any cancel left from an earlier run.
                this.reversing = false;
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
