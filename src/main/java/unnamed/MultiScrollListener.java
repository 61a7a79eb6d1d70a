/*
 * One scroll listener serving three kinds of target, chosen by kind. Kind 0 toggles the chat
 * fragment's scroll-down button, and kind 1 forwards scrolls to ConnectTruckFragment's sticky
 * header. Every other kind mirrors the scroll onto an AbstractDateTimeView's selection list.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.messenger.ui.ChatFragment;

/**
 * The kind value selects the target type; the target must be that type, or the cast throws.
 * Kind 2 is in MultiScrollListenerLibraryCopy.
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
        switch (kind) {
            case 3://AbstractDateTimeView
                AbstractDateTimeView parent = (AbstractDateTimeView) target;
                // Idle (state 0) locks the mirroring and dragging (state 1) unlocks it; settling
                // (state 2) keeps whatever was set.
                switch (newState) {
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
                // The button shows while scrolling up and hides on downward or zero vertical
                // movement.
                boolean shouldHide = dy < 0;
                ((ChatBinding) ((ChatFragment) target).getBinding()).fabScrollDown.setVisibility(shouldHide ? View.VISIBLE : View.INVISIBLE);
                break;
            case 1://ConnectTruckFragment
                ConnectTruckFragment frag = (ConnectTruckFragment) target;
                frag.updateStickyHeader(recyclerView, dy);
                break;
            default:
                AbstractDateTimeView dateTimeView = (AbstractDateTimeView) target;
                // Only kind 3 updates this lock in onScrollStateChanged. For that kind, the
                // selection list follows a drag and the fling after it, but not a scroll that
                // settles without starting from a drag.
                if (!dateTimeView.lockScrolling) {
                    dateTimeView.getRecyclerViewSelection().scrollBy(dx, dy);
                }
                break;
        }
    }
}
