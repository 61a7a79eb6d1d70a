/*
 * Flips the view's controller animating flag from animator callbacks, with mode choosing which
 * edge acts: mode 0 sets it true when an animation starts and mode 1 sets it false when one ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorVisibilityListener extends AnimatorListenerAdapter {
    public final int mode;
    public final PdfView view;

    public AnimatorVisibilityListener(PdfView view, int mode) {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only mode 1 reacts to the end; every other mode defers to the adapter's default.
        switch(this.mode) {
            case 1: {
                this.view.controller.setAnimating(false);
                return;
            }
            default: {
                super.onAnimationEnd(animation);
                return;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch(this.mode) {
            case 0: {
                this.view.controller.setAnimating(true);
                return;
            }
            default: {
                super.onAnimationStart(animation);
                return;
            }
        }
    }
}
