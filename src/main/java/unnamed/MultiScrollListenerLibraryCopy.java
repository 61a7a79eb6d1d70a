package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 2 of MultiScrollListener, moved out of the merged class with its lines unchanged: a copy of
 * RecyclerView's fast scroller's scroll listener (ValueAnimatorHolder is the copied FastScroller,
 * which is not public in the library). No code in the program constructs this kind (the app builds
 * kind 1, the connect-truck list). Kept as a repeat, out of the build.
 */
final class MultiScrollListenerLibraryCopy {
    public final int kind;
    public final Object target;

    MultiScrollListenerLibraryCopy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 2:
                ValueAnimatorHolder parent = (ValueAnimatorHolder) target;
                final int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                final int verticalOffset = recyclerView.computeVerticalScrollOffset();
                final int minimumTrackLength = parent.scrollbarMinimumRange;

                final int verticalRange = parent.recyclerView.computeVerticalScrollRange();
                final int viewHeight = parent.recyclerViewHeight;
                // A scrollbar is needed only when the content exceeds the view and the view is at
                // least the minimum track length.
                parent.needVerticalScrollbar = verticalRange - viewHeight > 0 && viewHeight >= minimumTrackLength;

                final int horizontalRange = parent.recyclerView.computeHorizontalScrollRange();
                final int viewWidth = parent.recyclerViewWidth;
                parent.needHorizontalScrollbar = horizontalRange - viewWidth > 0 && viewWidth >= minimumTrackLength;

                boolean isVerticalScrollBarHidden = !parent.needVerticalScrollbar;
                boolean isHorizontalScrollBarHidden = !parent.needHorizontalScrollbar;
                if (isVerticalScrollBarHidden && isHorizontalScrollBarHidden) {
                    if (parent.state != 0) {
                        parent.setState(0);
                    }
                } else {
                    if (parent.needVerticalScrollbar) {
                        final float handleLength = viewHeight;
                        // Calculate the position and size of the handle...
                        parent.verticalThumbCenterY =
                                (int) ((handleLength * (verticalOffset + handleLength / 2f)) / verticalRange);
                        parent.verticalThumbHeight = Math.min(viewHeight, (viewHeight * viewHeight) / verticalRange);
                    }
                    if (parent.needHorizontalScrollbar) {
                        final float handleLength = viewWidth;
                        // Calculate the position and size of the handle...
                        parent.horizontalThumbCenterX = (int)
                                ((handleLength * (horizontalOffset + handleLength / 2f)) / horizontalRange);
                        parent.horizontalThumbWidth = Math.min(viewWidth, (viewWidth * viewWidth) / horizontalRange);
                    }
                    final int animationState = parent.state;
                    // Only states 0 and 1 move to 1; other states are left as they are.
                    if (animationState == 0
                            || animationState == 1) {
                        final int newState = 1;
                        parent.setState(newState);
                    }
                }
                break;
        }
    }
}
