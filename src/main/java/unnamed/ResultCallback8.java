/*
 * Callback base in which only result delivery is required; the item and position hooks do nothing
 * by default.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ResultCallback8 {
    public abstract void onResultsReceived(ArrayList arrayList);

    public void onItemChanged(int i, CacheEntry cacheEntry) {
    }

    public void onPositionChanged(int i) {
    }
}
