/*
 * Gathers ViewAnimatorWrapper items. On start it applies the set's duration, interpolator and end
 * listener, where set, to each item before starting its view's animator. started keeps start and
 * cancel from repeating.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * Batches view animations and applies duration, interpolator and listener uniformly.
 */
public final class ViewAnimationSet {

    public boolean started;

    /**
     * -1 means no duration; start applies only values of zero or more.
     */
    public long duration = -1L;

    public Interpolator interpolator;

    public ResponseParser updateListener;

    public final AnimationEndListener endAction = new AnimationEndListener(this);

    public final ArrayList animators = new ArrayList<>();

    public final void cancel() {
        // Cancelling a set that never started does nothing; clearing started afterwards lets start
        // run again.
        if (!started) {
            return;
        }

        ArrayList animators = this.animators;
        int size = animators.size();
        int i = 0;
        while (i < size) {
            Object animator = animators.get(i);
            i++;
            ((ViewAnimatorWrapper) animator).cancelAnimation();
        }

        started = false;
    }

    public final void start() {
        if (started) {
            return;
        }

        ArrayList animators = this.animators;
        int size = animators.size();
        int i = 0;
        while (i < size) {
            Object item = animators.get(i);
            i++;
            ViewAnimatorWrapper animator = (ViewAnimatorWrapper) item;
            long duration = this.duration;
            if (duration >= 0L) {
                animator.setAnimationDuration(duration);
            }

            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // A view that is no longer available is skipped for both the interpolator and the
                // start call.
                View view = (View) animator.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }

            // updateListener only gates the attachment; each animator receives endAction, which
            // holds a reference to this set.
            if (updateListener != null) {
                animator.setAnimationListener(endAction);
            }

            View view = (View) animator.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }

        started = true;
    }
}
