/*
 * Positions a tab indicator drawable while the selection moves from the current tab toward the
 * next one, driven by an offset where 0 is the current tab and 1 is the next. Kind 0 stretches the
 * indicator by moving its two edges along different eased curves, while any other kind snaps the
 * indicator to one tab and changes its alpha. Both styles keep the drawable's existing top and
 * bottom bounds.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorOffsetHandler extends TabIndicatorAnimator {
    public final int kind;

    public TabIndicatorOffsetHandler(int kind) {
        super(9);
        this.kind = kind;
    }

    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View currentView, View nextView, float offset, Drawable indicator) {
        switch (this.kind) {
            case 0:
                // Stretch the indicator: the edge in the direction of travel moves ahead of the other one.
                RectF rect1 = getTabRect(tabLayout, currentView);
                RectF rect2 = getTabRect(tabLayout, nextView);
                float leftFraction;
                float rightFraction;
                if (rect1.left < rect2.left) {
                    // Example: at offset 0.5 the angle is pi/4, so sin is about 0.707 and 1 - cos
                    // is about 0.293. The leading edge gets the larger fraction, so mid-move the
                    // indicator spans more than either tab alone, and at offset 1 both fractions
                    // reach 1.
                    double angle = offset * 3.141592653589793 / 2.0;
                    leftFraction = (float) (1.0 - Math.cos(angle));
                    rightFraction = (float) Math.sin(angle);
                } else {
                    double angle = offset * 3.141592653589793 / 2.0;
                    leftFraction = (float) Math.sin(angle);
                    rightFraction = (float) (1.0 - Math.cos(angle));
                }
                indicator.setBounds(Interpolators.interpolateInt((int) rect1.left, leftFraction, (int) rect2.left), indicator.getBounds().top, Interpolators.interpolateInt((int) rect1.right, rightFraction, (int) rect2.right), indicator.getBounds().bottom);
                return;
            default:
                // Fade the indicator out on the current tab and in on the next one.
                RectF tabRect = getTabRect(tabLayout, offset < 0.5f ? currentView : nextView);
                float alpha = offset < 0.5f ? Interpolators.mapRange(1.0f, 0.0f, 0.0f, 0.5f, offset) : Interpolators.mapRange(0.0f, 1.0f, 0.5f, 1.0f, offset);
                indicator.setBounds((int) tabRect.left, indicator.getBounds().top, (int) tabRect.right, indicator.getBounds().bottom);
                // Alpha is scaled to the drawable range 0 to 255; a value of 1.0 gives 255.
                indicator.setAlpha((int) (alpha * 255.0f));
                return;
        }
    }
}
