/*
 * When a view animation ends, slides the view horizontally with an ObjectAnimator. The slide is
 * timed by config.duration and handed to a SlideAnimatorListener along with the callback.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

public final class SlideAnimationListener implements Animation.AnimationListener {
    public final LongBitSet config;
    public final DispatchTask callback;
    public final View view;
    public final int offset;

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = this.view;
        view.setVisibility(0);
        this.config.getClass();
        float left = view.getLeft();
        // The target translation moves the view's center to x = offset / 2: left 100, right 300
        // and offset 80 give a center of 200 and a target of -160.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", new float[]{0.0f, - ((((view.getRight() - view.getLeft()) / 2.0f) + left) - (this.offset / 2.0f))});
        objectAnimator.setDuration(this.config.duration);
        objectAnimator.addListener(new SlideAnimatorListener(this.config, view, this.callback));
        objectAnimator.start();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // 0 is View.VISIBLE, so the view is shown as soon as the animation starts.
        this.view.setVisibility(0);
    }

    public SlideAnimationListener(View view, LongBitSet config, int offset, DispatchTask callback) {
        this.view = view;
        this.config = config;
        this.offset = offset;
        this.callback = callback;
    }
}
