/*
 * Slide behaviour for one of three sides of a view: side 0 moves it down along Y, side 1 to the
 * left along X, and any other value to the right along X, with getOuterSize giving the view's
 * measured extent plus the margin on that side.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class SlideStrategy extends CalendarUtils {
    public final int side;

    public SlideStrategy(int side) {
        super();
        this.side = side;
    }

    @Override
    public final int getOuterSize(View v, ViewGroup.MarginLayoutParams lp) {
        switch(this.side) {
            case 0: {
                return v.getMeasuredHeight() + lp.bottomMargin;
            }
            case 1: {
                return v.getMeasuredWidth() + lp.leftMargin;
            }
            default: {
                return v.getMeasuredWidth() + lp.rightMargin;
            }
        }
    }

    @Override
    public final int getDirection() {
        switch(this.side) {
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public final ViewPropertyAnimator animateSlide(View v, int outerSize) {
        switch(this.side) {
            case 0: {
                return v.animate().translationY(outerSize);
            }
            case 1: {
                // Side 1 negates the distance; with width 200 and left margin 16, the view moves
                // to translationX -216.
                return v.animate().translationX(-outerSize);
            }
            default: {
                return v.animate().translationX(outerSize);
            }
        }
    }
}
