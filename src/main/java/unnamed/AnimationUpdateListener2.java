/*
 * Animator update listener that does one of two jobs chosen by kind. Kind 0 copies the animated
 * float into an app bar's shape drawable and its background drawable. Any other kind redraws an
 * indicator drawable when its config allows. target and argument are cast for each kind, so a
 * listener built with the wrong pair fails with ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class AnimationUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AnimationUpdateListener2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                m36 shapeDrawable = (m36) this.argument;
                int i = AppBarLayout.u0;
                // The animator must produce Float values, because getAnimatedValue is cast without
                // a check.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                shapeDrawable.q(floatValue);
                Drawable drawable = appBarLayout.q0;
                // The background gets the same value only when it is of the same drawable type;
                // other backgrounds are left as they are.
                if (drawable instanceof m36) {
                    ((m36) drawable).q(floatValue);
                }
                Iterator iterator = appBarLayout.k0.iterator();
                if (iterator.hasNext()) {
                    throw HashUtils.unexpectedElement(iterator);
                }
                Iterator secondIterator = appBarLayout.l0.iterator();
                if (secondIterator.hasNext()) {
                    throw HashUtils.unexpectedElement(secondIterator);
                }
                return;
            default:
                AnimatedIndicatorDrawable indicatorDrawable = (AnimatedIndicatorDrawable) this.target;
                IndicatorConfig indicatorConfig = (IndicatorConfig) this.argument;
                indicatorDrawable.getClass();
                // A disabled config, mode 0 or a hidden drawable skips the redraw for this frame,
                // and it is not queued for later.
                if (indicatorConfig.isEnabled(true) && indicatorConfig.mode != 0 && indicatorDrawable.isVisible()) {
                    indicatorDrawable.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
