package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvomex.eld.R;

/**
 * The trucks screen's options menu (add and search) and its swipe refresh.
 */
public final class TrucksCallback implements MenuStateListener, MenuCreator, SwipeRefreshLayout.OnRefreshListener {
    public final TrucksFragment fragment;

    public TrucksCallback(TrucksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void populateMenu(Menu menu) {
        // Expands search again on menu creation when a filter survived, for example after rotation.
        if (fragment.adapter != null && !fragment.adapter.filterText.isEmpty()) {
            menu.performIdentifierAction(R.id.menu_search, 0);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            // Any request code other than the edit code opens the form to add a truck.
            fragment.activityLauncher.launch(fragment.createTruckIntent(null, 0));
            return true;
        }
        if (item.getItemId() == R.id.menu_search) {
            SearchView searchView = (SearchView) item.getActionView();
            String filter = fragment.adapter.filterText;
            if (!filter.isEmpty()) {
                searchView.onActionViewExpanded();
                searchView.setQuery(filter, false);
            }
            searchView.setOnQueryTextListener(fragment);
            // Returns false so that default handling still expands the action view.
            return false;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        fragment.viewModel.refreshData();
    }
}
