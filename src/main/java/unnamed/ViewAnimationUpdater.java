/*
 * Animator listener that copies each animated value onto one view property, chosen by mode.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final int mode;
   public final AnimationTarget holder;

   public ViewAnimationUpdater(AnimationTarget target, int mode) {
      this.mode = mode;
      this.holder = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
       // Modes 0 and 1 expect a Float, used as alpha and as equal X and Y scale; mode 2 and every
       // other mode expect an Integer used as Y translation. A mismatched animator type throws
       // ClassCastException.
       switch (mode) {
           case 0:
               this.holder.targetView.setAlpha((Float) valueAnimator.getAnimatedValue());
               return;
           case 1: {
               float scale = (Float) valueAnimator.getAnimatedValue();
               AnimationTarget holder = this.holder;
               holder.targetView.setScaleX(scale);
               holder.targetView.setScaleY(scale);
               return;
           }
           case 2: {
               // The int is widened to float, so 12 becomes 12.0 pixels of translation.
               int offset = (Integer) valueAnimator.getAnimatedValue();
               this.holder.targetView.setTranslationY(offset);
               return;
           }
           default: {
               int offset = (Integer) valueAnimator.getAnimatedValue();
               this.holder.targetView.setTranslationY(offset);
               return;
           }
       }
   }
}
