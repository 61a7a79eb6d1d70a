/*
 * Layout cursor for a RecyclerView layout pass: next hands out the view at currentPosition and
 * moves the cursor. When scrapList is set, views come only from that list of view holders, and
 * updateCurrentPosition aims the cursor at the nearest remaining live one. Otherwise views come
 * from the recycler, and the cursor steps by itemDirection. Elements of scrapList must be
 * ViewHolders whose item views carry ItemLayoutParams.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ItemNavigator {
    public boolean recycle;
    public int offset;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int scrollingOffset;
    public int extraSpace;
    public int noRecycleSpace;
    public int lastScrollDelta;
    public List scrapList;
    public boolean infinite;

    // Moves the current position to the nearest scrap view ahead in the item direction, or to -1 if there is none
    public final void updateCurrentPosition(View view) {
        int size = this.scrapList.size();
        View closest = null;
        int i = Integer.MAX_VALUE;
        for (int i2 = 0; i2 < size; i2++) {
            View itemView = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) this.scrapList.get(i2)).itemView;
            ItemLayoutParams layoutParams = (ItemLayoutParams) itemView.getLayoutParams();
            if (itemView != view && !layoutParams.viewHolder.isRemoved()) {
                // Distance ahead in the layout direction. For example, currentPosition 5 with
                // itemDirection -1 and scrap positions 2, 4 and 7 gives 3, 1 and -2, so position 4
                // wins and 7, which lies behind the cursor, is skipped.
                int distance = (layoutParams.viewHolder.getLayoutPosition() - this.currentPosition) * this.itemDirection;
                if (distance >= 0 && distance < i) {
                    closest = itemView;
                    // An exact match cannot be beaten, so the scan stops early.
                    if (distance == 0) {
                        break;
                    }
                    i = distance;
                }
            }
        }
        if (closest == null) {
            this.currentPosition = -1;
            return;
        }
        this.currentPosition = ((ItemLayoutParams) closest.getLayoutParams()).viewHolder.getLayoutPosition();
    }

    public final View next(androidx.recyclerview.widget.f recycler) {
        List list = this.scrapList;
        // With a scrap list, the method returns null when no live holder sits at currentPosition,
        // rather than falling back to the recycler.
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                View itemView = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) this.scrapList.get(i)).itemView;
                ItemLayoutParams layoutParams = (ItemLayoutParams) itemView.getLayoutParams();
                if (!layoutParams.viewHolder.isRemoved() && this.currentPosition == layoutParams.viewHolder.getLayoutPosition()) {
                    updateCurrentPosition(itemView);
                    return itemView;
                }
            }
            return null;
        }
        View view = recycler.d(this.currentPosition);
        // The cursor moves after the fetch, so the returned view belongs to the old position.
        this.currentPosition += this.itemDirection;
        return view;
    }
}
