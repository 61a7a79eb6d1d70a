/*
 * Finishes a fragment view animation. On end it calls endViewTransition on the container for the
 * animated view. It applies the operation's final state through ViewUtils2 when popping or when
 * operation.a is 3, and then passes transitionInfo to info.c.a.c.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTransitionEndListener extends AnimatorListenerAdapter {

    public final ViewGroup container;
    public final View viewToAnimate;
    public final boolean isPop;
    public final androidx.fragment.app.a0 operation;
    public final androidx.fragment.app.e transitionInfo;

    public FragmentTransitionEndListener(ViewGroup container, View viewToAnimate, boolean isPop, androidx.fragment.app.a0 operation, androidx.fragment.app.e transitionInfo) {
        super();
        this.container = container;
        this.viewToAnimate = viewToAnimate;
        this.isPop = isPop;
        this.operation = operation;
        this.transitionInfo = transitionInfo;
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator anim) {
        // A null animator makes this throw before any view state changes.
        Intrinsics.checkNotNullParameter(anim, "anim");
        ViewGroup viewGroup = this.container;
        View view = this.viewToAnimate;
        viewGroup.endViewTransition(view);
        boolean pop = this.isPop;
        androidx.fragment.app.a0 operation = this.operation;
        // When isPop is false and operation.a is anything other than 3, the view's visibility is
        // left as it is.
        if (pop || operation.a == 3) {
            int finalState = operation.a;
            Intrinsics.checkNotNullExpressionValue(view, "viewToAnimate");
            ViewUtils2.applyVisibility(finalState, view, viewGroup);
        }
        androidx.fragment.app.e info = this.transitionInfo;
        // Runs after the visibility step, whether or not that step applied.
        info.c.a.c(info);
        if (androidx.fragment.app.t.O(2)) {
            Objects.toString(operation);
        }
    }
}
