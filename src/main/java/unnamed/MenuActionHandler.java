package unnamed;

import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Handles the options-menu items of a screen; the kind names the screen. Kind 19: the documents
 * screen (up goes back, refresh reloads the list).
 */
public final class MenuActionHandler implements MenuStateListener {
    public final int kind;
    public final Object target;

    public MenuActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        if (this.kind == 19) {
            DocsFragment fragment = (DocsFragment) this.target;
            int itemId = item.getItemId();
            if (itemId == android.R.id.home) {
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return true;
            }
            if (itemId == com.jalvomex.eld.R.id.item_refresh) {
                // The spinner shows until the list state arrives and DialogResultHandler2 stops it.
                if (fragment.binding != null) {
                    ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setRefreshing(true);
                }
                fragment.getViewModel().loadDocs();
                return true;
            }
        }
        return false;
    }
}
