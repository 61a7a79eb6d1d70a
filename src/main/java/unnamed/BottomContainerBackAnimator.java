package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.jalvomex.eld.R;

/**
 * Back animation that scales the given bottom container view down towards its bottom edge.
 */
public final class BottomContainerBackAnimator extends BackAnimationHelper {

  /**
   * Values are in pixels, read once at construction, so later configuration changes are not
   * reflected.
   */
  public final float maxScaleXDistance;
  public final float maxScaleYDistance;

  public BottomContainerBackAnimator(View view) {
    super(view);
    Resources res = view.getResources();
    this.maxScaleXDistance =
        res.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
    this.maxScaleYDistance =
        res.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
  }

  public final AnimatorSet createAnimation() {
    AnimatorSet animatorSet = new AnimatorSet();
    // Each animator has only an end value of 1, so it starts from the scale the view has at that
    // moment.
    ObjectAnimator animatorX =
        ObjectAnimator.ofFloat(this.view, View.SCALE_X, new float[] {1f});
    ObjectAnimator animatorY =
        ObjectAnimator.ofFloat(this.view, View.SCALE_Y, new float[] {1f});
    animatorSet.playTogether(animatorX, animatorY);

    // Also animating all children views Y scale
    if (this.view instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) this.view;
      for (int i = 0; i < vg.getChildCount(); i++) {
        View child = vg.getChildAt(i);
        // Only the Y scale is being recovered, since the X scale of the children is not changed.
        ObjectAnimator childAnimatorY =
            ObjectAnimator.ofFloat(child, View.SCALE_Y, new float[] {1f});
        // Children are added to the same set, so they run in parallel with the container.
        animatorSet.playTogether(childAnimatorY);
      }
    }
    animatorSet.setInterpolator(
        new ModeInterpolator(1));
    return animatorSet;
  }

  public final void updateProgress(float progress) {
    float easedProgress = this.interpolator.getInterpolation(progress);

    float width = this.view.getWidth();
    float height = this.view.getHeight();
    // Returns early when the view is not laid out yet; otherwise the division below would produce
    // Infinity or NaN.
    if (width <= 0f || height <= 0f) {
      return;
    }

    // The maximum scale distances are converted into ratios of the current size.
    float scaleXRatio = maxScaleXDistance / width;
    // Example: maxScaleYDistance 48 px and height 960 px give 0.05, so the container shrinks to
    // 0.95 at full progress.
    float scaleYRatio = maxScaleYDistance / height;

    float scaleX = Interpolators.lerp(0, scaleXRatio, easedProgress);
    float scaleY = Interpolators.lerp(0, scaleYRatio, easedProgress);

    float currentScaleX = 1 - scaleX;
    float currentScaleY = 1 - scaleY;

    // A NaN can still come from the eased progress or the dimensions, and it must never reach the
    // view.
    if (Float.isNaN(currentScaleX) || Float.isNaN(currentScaleY)) {
      return;
    }

    view.setScaleX(currentScaleX);

    // Setting pivots to achieve a scale down animation towards the bottom edge of the screen.
    view.setPivotY(height);

    // Scaling down the Y of the container
    view.setScaleY(currentScaleY);

    // Also scaling the Y of all children views.
    if (view instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) view;
      for (int i = 0; i < vg.getChildCount(); i++) {
        View child = vg.getChildAt(i);
        // Pivot at the container's top, so children scale towards it.
        child.setPivotY(-1f * child.getTop());

        // Children get X/Y so that, combined with the parent's Y scale, their content keeps the
        // parent's X scale. For example, 0.9/0.95 is about 0.947. A Y scale of 0 falls back to 1
        // so there is no division by zero.
        float scaleRatio = currentScaleY == 0f ? 1f : currentScaleX / currentScaleY;
        child.setScaleY(scaleRatio);
      }
    }
  }
}
