package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.messenger.ui.ChatFragment;

/**
 * The kind value selects the target type; the target must be that type, or the cast throws.
 */
public final class MultiScrollListener extends RecyclerView.OnScrollListener {

    public final int kind;
    public final Object target;

    public MultiScrollListener(int kind, @NonNull Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Only kind 3 reacts to state changes.
        switch (kind) {
            case 3://AbstractDateTimeView
                AbstractDateTimeView parent = (AbstractDateTimeView) target;
                switch (newState) {
                    // Idle (0) locks the selection and dragging (1) unlocks it; settling leaves it
                    // unchanged.
                    case 0:
                        parent.setLockScrollingSelection(true);
                        break;
                    case 1:
                        parent.setLockScrollingSelection(false);
                        break;
                }
                break;
        }
    }


    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 0: //ChatFragment
                // A negative dy means scrolling toward the start, which shows the indicator.
                boolean shouldHide = dy < 0;
                ((ChatBinding) ((ChatFragment) target).getBinding()).scrollIndicator.setVisibility(shouldHide ? View.VISIBLE : View.INVISIBLE);
                break;
            case 1://ConnectTruckFragment
                ConnectTruckFragment frag = (ConnectTruckFragment) target;
                frag.updateStickyHeader(recyclerView, dy);
                break;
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
            default:
                // Every kind not listed lands here, including 3. It mirrors the scroll onto the
                // selection list unless scrolling is locked.
                AbstractDateTimeView dateTimeView = (AbstractDateTimeView) target;
                if (!dateTimeView.lockScrolling) {
                    dateTimeView.getRecyclerViewSelection().scrollBy(dx, dy);
                }
                break;
        }
    }
}
