/*
 * Animator listener that, when its animation ends, starts a 1500 ms rotation animation from 0 to 0
 * on the same view. It passes the callback on to a RotationEndListener attached to that new
 * animation. The start, cancel and repeat events only null-check the animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class RotationAnimatorListener implements Animator.AnimatorListener {
    public final LongBitSet owner;
    public final View view;
    public final DispatchTask callback;

    public RotationAnimatorListener(LongBitSet owner, View view, DispatchTask callback) {
        this.owner = owner;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // A null owner fails here with a NullPointerException; owner is not otherwise used.
        owner.getClass();
        // Both keyframes are 0, so the view holds rotation 0 for the whole 1500 ms before the
        // attached listener is notified at the end.
        ObjectAnimator returnAnim = ObjectAnimator.ofFloat(view, "rotation", new float[]{0.0f, 0.0f});
        returnAnim.setDuration(1500L);
        returnAnim.addListener(new RotationEndListener(callback));
        returnAnim.start();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
