package unnamed;

import android.view.View;

/**
 * A list prefetch task as SortComparator key 2 orders it: tasks that have a view first, then
 * immediate ones, then by view velocity (descending) and distance to the item (ascending).
 */
public final class PrefetchTask {
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public View view;

    public PrefetchTask(View view, boolean immediate, int viewVelocity, int distanceToItem) {
        this.view = view;
        this.immediate = immediate;
        this.viewVelocity = viewVelocity;
        this.distanceToItem = distanceToItem;
    }
}
