/*
 * Animator and transition listener that moves a view to finalVisibility when an animation finishes
 * normally, and keeps the view's parent toggled through vra.a while the animation is active. The
 * constructor captures the parent and switches it on. canceled blocks the final visibility change.
 * The end callbacks and b switch the parent off, and f switches it back on and makes the view
 * visible. Reverse playback shows the view at start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionVisibilityListener extends AnimatorListenerAdapter implements gy9 {
    public final boolean canSuppressLayout;
    public final int finalVisibility;
    public final ViewGroup parent;
    public final View view;
    /**
     * suppressed mirrors the last flag passed to vra.a, so repeated calls with the same flag do
     * nothing.
     */
    public boolean suppressed = false;
    public boolean canceled = false;

    public TransitionVisibilityListener(View view, int finalVisibility) {
        this.view = view;
        this.finalVisibility = finalVisibility;
        // A parent that is not a ViewGroup throws ClassCastException. A null parent makes the
        // toggle and the invalidation no-ops.
        this.parent = (ViewGroup) view.getParent();
        this.canSuppressLayout = true;
        suppressLayout(true);
    }

    @Override // unnamed.gy9
    public final void d(hy9 transition) {
    }

    public final void suppressLayout(boolean suppress) {
        if (this.canSuppressLayout) {
            if (this.suppressed != suppress) {
                ViewGroup viewGroup = this.parent;
                if (viewGroup != null) {
                    this.suppressed = suppress;
                    vra.a(viewGroup, suppress);
                }
            }
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Cancel only records the flag; the end callback that follows still releases the parent
        // but leaves visibility alone.
        this.canceled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            vga.b(this.view, this.finalVisibility);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        suppressLayout(false);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // unnamed.gy9
    public final void b() {
        // Releases the parent before the visibility change, the reverse of the order in
        // onAnimationEnd.
        suppressLayout(false);
        if (!this.canceled) {
            vga.b(this.view, this.finalVisibility);
        }
    }

    @Override // unnamed.gy9
    public final void g(hy9 transition) {
    }

    @Override // unnamed.gy9
    public final void f() {
        suppressLayout(true);
        if (!this.canceled) {
            // 0 is View.VISIBLE, so resuming shows the view until an end callback applies
            // finalVisibility.
            vga.b(this.view, 0);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean z) {
        // Reverse playback starts from the visible state, so the view is shown up front.
        if (z) {
            vga.b(this.view, 0);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean z) {
        // Only a forward end applies finalVisibility and releases the parent; a reverse end leaves
        // both unchanged.
        if (!z) {
            if (!this.canceled) {
                vga.b(this.view, this.finalVisibility);
                ViewGroup viewGroup = this.parent;
                if (viewGroup != null) {
                    viewGroup.invalidate();
                }
            }
            suppressLayout(false);
        }
    }

    @Override // unnamed.gy9
    public final void c(hy9 transition) {
        throw null;
    }

    @Override // unnamed.gy9
    public final void a(hy9 transition) {
        // a and e both pass this listener to transition.D.
        transition.D(this);
    }

    @Override // unnamed.gy9
    public final void e(hy9 transition) {
        transition.D(this);
    }
}
