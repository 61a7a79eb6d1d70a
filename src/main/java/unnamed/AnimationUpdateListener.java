/*
 * Single animator update listener that routes each frame to one of several targets, chosen by an
 * integer type: bottom-sheet shape interpolation, toolbar scrim alpha, a pair of alpha values, a
 * stored fraction, view or overlay invalidation, tab scrolling, or text-field label expansion. The
 * target object's runtime class must match the type, otherwise the cast in onAnimationUpdate
 * throws ClassCastException. The animator's value must likewise be the Float or Integer that each
 * case expects.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int type;
   public final Object target;

   public AnimationUpdateListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   public AnimationUpdateListener(AnimatedView view) {
      this.type = 4;
      // Held weakly so a running animation does not keep the view alive; case 4 then skips
      // invalidation once the view has been collected.
      this.target = new WeakReference<>(view);
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      switch (this.type) {
         case 0:
            Float fraction = (Float)animator.getAnimatedValue();
            BottomSheetBehavior behavior = (BottomSheetBehavior)this.target;
            SheetShapeDrawable shape = behavior.materialShapeDrawable;
            if (shape != null) {
               shape.setInterpolation(fraction);
            }
            break;
         case 1:
            Integer scrimAlpha = (Integer)animator.getAnimatedValue();
            ((CollapsingToolbarLayout)this.target).setScrimAlpha(scrimAlpha);
            break;
         case 2:
            // Scales a 0..1 fraction to 0..255 with truncation, so 0.5 gives 127.
            int alpha = (int)((Float)animator.getAnimatedValue() * 255.0F);
            ValueAnimatorHolder holder = (ValueAnimatorHolder)this.target;
            holder.first.setAlpha(alpha);
            holder.second.setAlpha(alpha);
            holder.host.invalidate();
            break;
         case 3:
            ((FractionTarget)this.target).fraction = animator.getAnimatedFraction();
            break;
         case 4:
            View view = (AnimatedView)((WeakReference)this.target).get();
            if (view != null) {
               view.invalidate();
            }
            break;
         case 5:
            AnimatedOverlayView overlayView = (AnimatedOverlayView)this.target;
            overlayView.invalidate();
            break;
         case 6:
            Integer scrollX = (Integer)animator.getAnimatedValue();
            ((TabLayout)this.target).scrollTo(scrollX, 0);
            break;
         // Reached for type 7 and for any other value outside 0 to 6.
         default:
            ((TextInputLayout)this.target).collapsingTextHelper.setExpansionFraction((Float)animator.getAnimatedValue());
      }

   }
}
