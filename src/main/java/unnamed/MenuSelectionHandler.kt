package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import com.jalvomex.eld.R

/**
 * The connect-truck screen's options-menu handler (kind 29, the screen's MenuProviderConfig
 * callback):
 * sync reloads the trucks and devices, search searches the truck numbers (AutoSizeHelper takes the
 * typed text), and up goes back (the host's back) unless a search is active or the draft is locked.
 */
class MenuSelectionHandler(@JvmField val kind: Int, @JvmField val value: ConnectTruckFragment) : MenuStateListener {

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        val lFragment = value
        return when (item.itemId) {
            R.id.menu_sync -> {
                lFragment.getViewModel().reloadData()
                true
            }

            R.id.menu_search -> {
                val searchView = item.actionView as SearchView

                searchView.queryHint = lFragment.getString(R.string.search_truck_number)

                if (lFragment.getViewModel().isSearchActive()) {
                    searchView.onActionViewExpanded()
                    searchView.setQuery(lFragment.getViewModel().state.searchText, false)
                }

                val queryHandler = AutoSizeHelper(kind, lFragment)
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean = queryHandler.onTruckNumberSubmitted(query)
                    override fun onQueryTextChange(newText: String): Boolean = queryHandler.onTruckNumberChanged(newText)
                })

                lFragment.optionsMenu?.findItem(R.id.menu_sync)?.isVisible = false

                true
            }

            android.R.id.home -> {
                // Up navigation is blocked while search is active or the view is locked. Up goes
                // back through the host's own back (HostActivity holds the screen without a nav graph).
                !(lFragment.getViewModel().isSearchActive() || lFragment.getViewModel().state.isLocked) &&
                    run { lFragment.requireActivity().onBackPressedDispatcher.onBackPressed(); true }
            }

            else -> {
                // Handle other events if any
                false
            }
        }
    }
}
