package eld.jalvomex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.NestedScrollPreDrawListener;

/**
 * Keeps vertical drags for its first child while that child can still scroll in the drag
 * direction, and hands horizontal drags back to the parent.
 */
public class NestedScrollableHost extends FrameLayout {

    public ViewPager2 viewPager;
    public int touchSlop = 0;
    public float downX = 0;
    public float downY = 0;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        getViewTreeObserver().addOnPreDrawListener(new NestedScrollPreDrawListener(this, 1));
    }

    /**
     * Requires a first child. The sign is flipped: a downward drag (positive delta) needs content
     * above, which is canScrollVertically with a negative direction.
     */
    public final boolean canScrollVerticallyBy(float delta) {
        return getChildAt(0).canScrollVertically((int) -delta);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Until viewPager is set, or when the child cannot scroll either way, touches are handled
        // as by a plain FrameLayout.
        if (viewPager == null || (!canScrollVerticallyBy(-1f) && !canScrollVerticallyBy(1f))) {
            return super.onInterceptTouchEvent(ev);
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // Claims the gesture at once so the parent cannot take it before the drag direction is
            // known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float deltaX = ev.getX() - downX;
            float deltaY = ev.getY() - downY;
            float absDeltaX = Math.abs(deltaX) * 1f;
            // Vertical movement counts half, so it wins only when it is more than twice the
            // horizontal. For example, 30px down and 10px across gives 15 against 10.
            float absDeltaY = Math.abs(deltaY) * 0.5f;

            // Only react once the gesture goes beyond the touch slop
            if (absDeltaX > touchSlop || absDeltaY > touchSlop) {
                if (absDeltaY > absDeltaX) {
                        // touch can scroll vertically, do not give control to parent
                    if (canScrollVerticallyBy(deltaY)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    // Horizontal scroll
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
