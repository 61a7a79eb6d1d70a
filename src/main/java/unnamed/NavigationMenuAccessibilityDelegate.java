/*
 * Gives the navigation menu's RecyclerView accessibility node a collection size that counts only
 * some menu items. After the default node setup, it walks the presenter's adapter items. It then
 * reports a single-column, non-hierarchical collection with one row per item of view type 0 or 1.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

public final class NavigationMenuAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    public final NavigationMenuPresenter presenter;

    public NavigationMenuAccessibilityDelegate(NavigationMenuPresenter presenter, NavigationMenuView navigationMenuView) {
        super(navigationMenuView);
        this.presenter = presenter;
    }

    @Override // unnamed.RecyclerViewAccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        boolean z;
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        NavigationMenuPresenter menuPresenter = this.presenter.adapter.presenter;
        int i = 0;
        // Example: view types 0, 2, 1 and 3 give 2 rows, so items of other types are left out of
        // the announced count.
        for (int i2 = 0; i2 < menuPresenter.adapter.items.size(); i2++) {
            int itemViewType = menuPresenter.adapter.getItemViewType(i2);
            if (itemViewType == 0 || itemViewType == 1) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                i++;
            }
        }
        AccessibilityNodeInfo.CollectionInfo collectionInfoObtain = AccessibilityNodeInfo.CollectionInfo.obtain(i, 1, false);
        accessibilityNodeInfoCompat.mInfo.setCollectionInfo(collectionInfoObtain);
    }
}
