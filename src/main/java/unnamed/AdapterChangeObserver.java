/*
 * Forwards data-set change callbacks to one of four targets, chosen by an integer kind fixed at
 * construction. The target is stored as a plain Object and cast inside each callback according to
 * kind, so the pair given to the constructor must match or a ClassCastException follows. onChanged
 * and onInvalidated share one switch layout: the tab layout and view pager branches run the same
 * call in both, and only the feed and dialog branches differ.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class AdapterChangeObserver extends DataSetObserver {
    /**
     * Branch selector: 0 for a FeedAdapter, 1 for a PopupDialog, 2 for a TabLayout, and any other
     * value for a ViewPager.
     */
    public final int kind;
    public final Object target;

    public AdapterChangeObserver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                FeedAdapter feedAdapter = (FeedAdapter) this.target;
                // The flag is set before notifying, so listeners reacting to notifyDataSetChanged
                // already see the data marked valid.
                feedAdapter.isDataValid = true;
                feedAdapter.notifyDataSetChanged();
                return;
            case 1:
                PopupDialog popupDialog = (PopupDialog) this.target;
                // A hidden dialog ignores the change; only one that is showing is refreshed.
                if (popupDialog.dialog.isShowing()) {
                    popupDialog.refresh();
                    return;
                }
                return;
            case 2:
                TabLayout tabLayout = (TabLayout) this.target;
                tabLayout.j();
                return;
            default:
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.e();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                FeedAdapter feedAdapter = (FeedAdapter) this.target;
                // Cleared before notifying, mirroring onChanged, so observers of the invalidation
                // read the flag as false.
                feedAdapter.isDataValid = false;
                feedAdapter.notifyDataSetInvalidated();
                return;
            case 1:
                ((PopupDialog) this.target).dismiss();
                return;
            case 2:
                TabLayout tabLayout = (TabLayout) this.target;
                tabLayout.j();
                return;
            default:
                ((ViewPager) this.target).e();
                return;
        }
    }
}
