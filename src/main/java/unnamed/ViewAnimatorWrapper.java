/*
 * Drives a view's ViewPropertyAnimator through a weak reference, so this wrapper does not keep the
 * view alive. Each method does nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void animateAlpha(float value) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // The property animator starts on its own, so setting a target is enough to animate
            // toward it.
            view.animate().alpha(value);
        }
    }

    public final void animateTranslationY(float value) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setAnimationDuration(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setAnimationListener(ThreeStepCallback threeStepCallback) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // A null callback clears the animator's listener. Otherwise the callback is wrapped in
            // an animator listener tied to this view.
            if (threeStepCallback != null) {
                view.animate().setListener(new CallbackAnimatorListener(threeStepCallback, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }
}
