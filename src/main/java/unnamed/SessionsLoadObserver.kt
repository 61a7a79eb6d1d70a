/*
 * Observes session list loads for a fragment. Kind 0 treats the value as a ContactListState. It
 * shows the list on success, picks an empty state from the status and network transports when the
 * list is empty, and writes the newest server update time into the top bar. Any other kind treats
 * the value as a sync event and reloads the list. A non-empty load registers a kind-1 instance of
 * this class on the repository's search filter.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Session

public class SessionsLoadObserver(
    @JvmField public val fragment: SessionListFragment,
    @JvmField public val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> invoke(p1 as ContactListState?)
            else -> onSyncEvent(p1 as String)
        }
    }

    private fun invoke(state: ContactListState?) {
        var maxTimestamp: Long = 0

        // A null state leaves both the list view and the top bar untouched.
        if (state == null) return

        val sessions = state.data
        val status = state.status

        if (status == ResourceStatus.SUCCESS) {
            fragment.binding.dialogListSessions.visibility = View.VISIBLE
        }

        if (sessions != null) {
            if ((sessions as Collection<*>).isNotEmpty()) {
                // A non-empty list subscribes to sync events so that each event refreshes the
                // list.
                // Observers left by earlier loads on the same view lifecycle are removed before
                // the new one is added.
                fragment.mViewModel.repository.searchFilter.removeObservers(fragment.viewLifecycleOwner)
                fragment.mViewModel.repository.searchFilter.observe(
                    fragment.viewLifecycleOwner,
                    ObserverAdapter(20, SessionsLoadObserver(fragment, 1))
                )
                // Requires an ArrayList of Session; null dates count as 0, so dates null and 1000
                // give 1000.
                maxTimestamp = (sessions as ArrayList<*>).maxOf { (it as Session).updateFromServerDate ?: 0L }
            } else {
                // NO_CHATS is set first, then set again by the branches below when the status is
                // ERROR or LOADING.
                fragment.showEmptyState(ContactListUiState.NO_CHATS)
                if (status == ResourceStatus.ERROR) {
                    val context = fragment.requireContext()
                    val cManager =
                        (context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

                    // Counts as online only if the active network reports a cellular, Wi-Fi or
                    // Ethernet transport; no active network or no capabilities leaves it false.
                    var isReallyOnline = false
                    cManager.activeNetwork?.let { network ->
                        cManager.getNetworkCapabilities(network)?.let { capabilities ->
                            isReallyOnline = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        }
                    }

                    if (isReallyOnline) {
                        val errorContext = fragment.requireContext()
                        // state.number supplies the message resource, falling back to the generic
                        // error string when null.
                        DateTimeUtils.showToast(errorContext, state.number ?: R.string.an_error_occurred)
                        fragment.showEmptyState(ContactListUiState.NO_CHATS)
                    } else {
                        fragment.showEmptyState(ContactListUiState.NO_INTERNET)
                    }
                }
                if (status == ResourceStatus.LOADING) {
                    fragment.showEmptyState(ContactListUiState.LOADING)
                }
            }
        }

        // A null or empty list keeps maxTimestamp at 0, so the text without a time is shown.
        fragment.binding.tvTopBarNoInternet.text =
            if (maxTimestamp <= 0L) {
                fragment.getString(R.string.top_bar_no_internet_null)
            } else {
                fragment.getString(R.string.top_bar_no_internet, DateTimeUtils.formatTime(maxTimestamp))
            }
    }

    private fun onSyncEvent(event: String) = fragment.refreshList()
}
