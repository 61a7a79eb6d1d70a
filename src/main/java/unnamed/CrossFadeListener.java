/*
 * Animator listener that swaps two views' visibility around a fade, acting at start when
 * isFadingIn is true and at end when it is false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CrossFadeListener extends AnimatorListenerAdapter {
    public final View fadingInView;
    public final View fadingOutView;
    public final boolean isFadingIn;

    public CrossFadeListener(boolean isFadingIn, View fadingOutView, View fadingInView) {
        this.isFadingIn = isFadingIn;
        this.fadingOutView = fadingOutView;
        this.fadingInView = fadingInView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // When not fading in, the swap waits for the end. INVISIBLE keeps fadingOutView's layout
        // space, and alpha is reset to 1 so fadingInView shows fully opaque.
        if (!this.isFadingIn) {
            this.fadingOutView.setVisibility(View.INVISIBLE);
            View view = this.fadingInView;
            view.setAlpha(1.0f);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Before a fade-in runs, fadingInView is set to alpha 0 and hidden, so it starts from
        // transparent.
        if (this.isFadingIn) {
            this.fadingOutView.setVisibility(View.VISIBLE);
            View view = this.fadingInView;
            view.setAlpha(0.0f);
            view.setVisibility(View.INVISIBLE);
        }
    }
}
