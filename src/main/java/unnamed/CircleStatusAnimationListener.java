/*
 * Runs when a circle status animation ends and decides whether to chain a second animation. If the
 * view's mode and flags allow it, a 500 ms overshoot animation moves the view's value from its
 * current value to the target, with text hidden while it runs. Otherwise the text is shown again,
 * the value snaps to the target and the optional callback fires.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.OvershootInterpolator;

import eld.jalvomex.dutystatusview.circle.CircleStatusView;

public final class CircleStatusAnimationListener extends AnimatorListenerAdapter {
    public final CompletionCallback endCallback;
    public final float targetValue;
    public final CircleStatusView view;

    public CircleStatusAnimationListener(CircleStatusView circleStatusView, float targetValue, CompletionCallback endCallback) {
        this.view = circleStatusView;
        this.targetValue = targetValue;
        this.endCallback = endCallback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Mode 2 needs only allowYardMove, while mode 3 also needs the value to differ from the
        // target. For example, mode 3 with the value already at the target falls through to the
        // finish branch, but mode 2 animates anyway.
        if ((this.view.pcStatusMode == 2 && this.view.allowYardMove) || (this.view.pcStatusMode == 3 && this.view.allowPcStatus && this.view.encrypter != this.targetValue)) {
            this.view.hideText = true;
            ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(this.view.encrypter, this.targetValue);
            valueAnimatorOfFloat.setDuration(500L);
            valueAnimatorOfFloat.setInterpolator(new OvershootInterpolator());
            valueAnimatorOfFloat.addUpdateListener(new CircleValueUpdateListener(0, this));
            // The chained listener is given this listener, so it can reach the same view, target
            // and callback.
            valueAnimatorOfFloat.addListener(new IndexedAnimatorListener(3, this));
            valueAnimatorOfFloat.start();
            return;
        }
        this.view.hideText = false;
        this.view.encrypter = this.targetValue;
        CompletionCallback callback = this.endCallback;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
