package unnamed

import android.view.MenuItem
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalvomex.eld.R

// Moved out of TaskHandler.kt with their lines unchanged: onViewClicked, onMenuItemSelected and
// onRefresh. Nothing in the program constructs a TaskHandler for them (DocsFragment's menu goes
// through MenuActionHandler(19, ...), and no screen passes a TaskHandler as a click, menu or
// swipe-refresh listener), and they use classes that exist nowhere (SelectableScreen, MapsScreen).
// Kept as a repeat, out of the build.
class TaskHandlerUnreached(
    val kind: Int,
    var target: Any?
) {

    fun onViewClicked(view: View) {
        val screen = (target as SelectableScreen)
        screen.viewModel().select(
            view.id
        )
    }

    fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val fragment = this.target as DocsFragment
        @Suppress("DEPRECATION")
        return when (menuItem.itemId) {
            android.R.id.home -> {
                fragment.requireActivity().onBackPressed()
                return true
            }

            R.id.item_refresh -> {
                (fragment._binding.swipeRefresh as SwipeRefreshLayout).setRefreshing(true)
                fragment.viewModel().refresh()
                return true
            }

            else -> false
        }
    }

    /**
     * The spinner is cleared right after loadData is started, so it does not track the load
     * itself.
     */
    fun onRefresh() {
        val mapsActivity = target as MapsScreen
        mapsActivity.loadData(
            mapsActivity.currentDate,
            false
        )
        mapsActivity.swipeRefreshLayout.isRefreshing = false
    }
}
