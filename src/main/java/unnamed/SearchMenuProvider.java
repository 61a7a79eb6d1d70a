/*
 * Menu handler for the driver list. The add item clears the search and launches the result
 * launcher. The search item sets up a SearchView that restores the fragment's saved search text.
 * Both methods read and change state held on DriverListFragment.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.jalvomex.eld.R;

public final class SearchMenuProvider implements MenuStateListener, MenuCreator {
    public final DriverListFragment actFragment;

    public SearchMenuProvider(DriverListFragment fragment) {
        super();
        this.actFragment = fragment;
    }

    @Override
    public void populateMenu(Menu menu) {
        DriverListFragment fragment = this.actFragment;
        if(!fragment.searchText.isEmpty()) {
            // Triggers the search item whenever a search text has been saved.
            menu.performIdentifierAction(R.id.menu_search, 0);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        boolean isSearchEmpty = false;
        DriverListFragment fragment = this.actFragment;
        if(item.getItemId() == R.id.menu_add) {
            fragment.invalidateMenu();
            fragment.searchText = "";
            fragment.resultLauncher.launch(new Pair2(null, 889), null);
            // Returning true marks the add item as handled.
            return true;
        }

        if(item.getItemId() == R.id.menu_search) {
            fragment.searchMenuItem = item;
            SearchView searchView = (SearchView)item.getActionView();
            searchView.setQueryHint(fragment.getString(R.string.search_driver));
            if(fragment.searchText.isEmpty()) {
                isSearchEmpty = true;
            }

            if(!isSearchEmpty) {
                // A saved query expands the view, fills it in without submitting, and is passed to
                // the view model.
                searchView.onActionViewExpanded();
                searchView.setQuery(fragment.searchText, false);
                fragment.viewModel.setQuery(fragment.searchText);
            }

            searchView.setOnQueryTextListener(new SearchQueryListener(fragment));
            // Returns false, so the item is reported as not consumed.
            return false;
        }

        return false;
    }
}
