/*
 * Keeps a view in the scene root's overlay while a transition animates it and removes the view
 * when the run ends. The host view's save_overlay_view tag points to the overlay view while it is
 * added. Pause and resume take the view out of the overlay and put it back. Resume cancels the
 * transition if the view has since gained another parent.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jalvomex.eld.R;

public final class OverlayTransitionListener extends AnimatorListenerAdapter implements TransitionCallback {
    public final ViewGroup sceneRoot;
    public final CancelableTransition transition;
    public final View overlayView;
    public final View hostView;
    /**
     * Starts true, so the first remove2 removes the overlay.
     */
    public boolean overlayAdded = true;

    public OverlayTransitionListener(CancelableTransition transition, ViewGroup sceneRoot, View overlayView, View hostView) {
        super();
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.overlayView = overlayView;
        this.hostView = hostView;
    }

    @Override
    public final void register(SceneTransition bulkTransition) {
        // Detaches this listener from the transition; onUpdate does the same.
        bulkTransition.removeCallback(this);
    }

    @Override
    public final void unregisterAll() {
    }

    @Override
    public final void onDetach(SceneTransition bulkTransition) {
    }

    @Override
    public final void onUpdate(SceneTransition bulkTransition) {
        bulkTransition.removeCallback(this);
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void remove2(SceneTransition bulkTransition) {
        // Guards against removing the overlay twice after an animation end has already removed it.
        if (overlayAdded) {
            removeOverlay();
        }
    }

    /**
     * Clears the host tag, drops the view from the overlay and records that it is gone.
     */
    public final void removeOverlay() {
        this.hostView.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        this.overlayAdded = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        removeOverlay();
    }

    @Override
    public final void onAnimationPause(Animator animation) {
        // Only the overlay entry is removed; the tag and overlayAdded stay as they are, so resume
        // can restore the view.
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animation) {
        View view = this.overlayView;
        // A view that gained another parent while paused cannot go back into the overlay, so the
        // transition is cancelled instead.
        if (view.getParent() == null) {
            this.sceneRoot.getOverlay().add(view);
        } else {
            this.transition.cancel();
        }
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean reverse) {
        // Only a reverse start puts the overlay back; forward starts leave it as it is.
        if (reverse) {
            View view = this.hostView;
            View view2 = this.overlayView;
            view.setTag(R.id.save_overlay_view, view2);
            this.sceneRoot.getOverlay().add(view2);
            this.overlayAdded = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean reverse) {
        // Only a forward end removes the overlay; a reverse end leaves it in place.
        if (!reverse) {
            removeOverlay();
        }
    }

    @Override
    public final void onTransition(SceneTransition bulkTransition) {
        throw null;
    }
}
