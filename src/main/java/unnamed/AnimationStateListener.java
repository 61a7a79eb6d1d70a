/*
 * Sets one of four animation flags on the owning StatusFragment when an animation starts, choosing
 * the flag by the event code given at construction. Ending and repeating only null-check the
 * animation, and nothing here ever clears a flag.
 */
package unnamed;

import android.view.animation.Animation;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationStateListener implements Animation.AnimationListener {
    /**
     * Selects which flag onAnimationStart sets: 0 left, 1 center, 2 right, and any other value the
     * main flag.
     */
    public final int event;
    public final StatusFragment owner;

    public AnimationStateListener(StatusFragment statusFragment, int i) {
        this.event = i;
        this.owner = statusFragment;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // End events ignore the event code, and only the null check runs.
        switch (this.event) {
            default:
                Intrinsics.checkNotNull(animation, "animation");
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        switch (this.event) {
            default:
                Intrinsics.checkNotNull(animation, "animation");
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.event) {
            case 0:
                Intrinsics.checkNotNull(animation, "animation");
                this.owner.isAnimatingLeft = true;
                return;
            case 1:
                Intrinsics.checkNotNull(animation, "animation");
                this.owner.isAnimatingCenter = true;
                return;
            case 2:
                Intrinsics.checkNotNull(animation, "animation");
                this.owner.isAnimatingRight = true;
                return;
            // Any code other than 0, 1 or 2, for example 3 or -1, lands here and sets
            // isAnimatingMain.
            default:
                Intrinsics.checkNotNull(animation, "animation");
                this.owner.isAnimatingMain = true;
                return;
        }
    }
}
