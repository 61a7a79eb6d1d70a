/*
 * Forwards each animation frame to a drawable: the progress updates the shared state and the
 * drawable, then the drawable is invalidated so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   public final AnimatedDrawable drawable;
   public final AnimationState state;

   public DrawableAnimationListener(AnimatedDrawable drawable, AnimationState state) {
      this.drawable = drawable;
      this.state = state;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      // The animator must produce Float values, or this cast fails.
      float fraction = (Float) animator.getAnimatedValue();
      AnimatedDrawable.updateForProgress(fraction, this.state);
      this.drawable.applyProgress(fraction, this.state, false);
      this.drawable.invalidateSelf();
   }
}
