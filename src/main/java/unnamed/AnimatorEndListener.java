package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Runs the next step of an animation once the animation has ended. Kind 0: the action is a
 * Runnable run after the owner view's animation; it is not run when the animation was cancelled.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;
    public final Object action;
    public boolean cancelled;

    public AnimatorEndListener(int kind, Object owner, Object action) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.cancelled) {
            return;
        }
        if (this.action instanceof Runnable) {
            ((Runnable) this.action).run();
        }
        if (this.owner instanceof View) {
            ((View) this.owner).invalidate();
        }
    }
}
