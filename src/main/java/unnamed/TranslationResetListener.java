/*
 * Animator listener that, when an animation ends, snaps the target's view back to zero horizontal
 * translation. It then calls applyOffset(0, animate, duration) with the flag and duration captured
 * at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final SlideController target;
    public final boolean animate;
    public final int duration;

    public TranslationResetListener(SlideController slideController, boolean z, int i) {
        this.target = slideController;
        this.animate = z;
        this.duration = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // This also runs when the animation is cancelled, since cancel ends with onAnimationEnd.
        // The view's translation is reset before applyOffset runs.
        this.target.view.setTranslationX(0.0f);
        this.target.applyOffset(0.0f, this.animate, this.duration);
    }
}
