/*
 * Picks the contacts screen's empty state (no internet, loading, no contacts, no search results)
 * or fills its adapter, reacting to connectivity, list loads and search-query changes. All
 * branches read the fragment's view model repository, whose sessions holder keeps the last
 * ContactListState and whose searchFilter keeps the query. Connectivity is judged by whether the
 * active network has a cellular, Wi-Fi or Ethernet transport, not by the incoming value alone.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.jalvomex.messenger.database.entity.Contact

/**
 * One handler type for three observers chosen by index: 0 takes a connectivity Boolean, 1 a
 * ContactListState of contacts, any other value refilters contacts by the search query.
 */
class ContactListStateHandler(
    val fragment: MessengerContactsFragment,
    val index: Int
) : Function1<Any?, Unit> {
    /**
     * p1 is cast to the payload type its index expects, so a handler registered with the wrong
     * index throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val result = p1 as Boolean
                // Offline with no contact data held yet, an empty holder included, shows
                // NO_INTERNET; offline with data already held leaves the screen as it is.
                if (!result && ((fragment.mViewModel.repository.getSessionsHolder().value as ContactListState?)?.data as List<*>?) == null) {
                    fragment.showEmptyState(ContactListUiState.NO_INTERNET)
                } else if (result && !fragment.mViewModel.hasMessages()) {
                    // Online while hasMessages() is false: LOADING is shown only if the active
                    // network has one of the three transports; with no active network or other
                    // transports nothing changes.
                    val cm = fragment.requireContext().applicationContext.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    val network = cm.activeNetwork
                    if (network != null) {
                        val caps = cm.getNetworkCapabilities(network)
                        if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) {
                            fragment.showEmptyState(ContactListUiState.LOADING)
                        }
                    }
                }
            }
            1 -> {
                val resource = p1 as ContactListState
                val data = resource.data
                val status = resource.status
                // A null data list skips this block and falls through to the empty-list check
                // below, so LOADING or ERROR results without data still pick a state.
                if (data != null) {
                    if (fragment.mViewModel.hasMessages()) {
                        val searchQuery = fragment.mViewModel.repository.searchFilter
                        val owner = fragment.viewLifecycleOwner
                        val filterHandler = ContactListStateHandler(fragment, 2)
                        // Once ready, the search query observer drives filtering through a new
                        // handler with index 2.
                        // Observers left by earlier emissions on the same view lifecycle are
                        // removed before the new one is added.
                        searchQuery.removeObservers(owner)
                        searchQuery.observe(owner, ObserverAdapter(9, filterHandler))
                    } else {
                        val cm = fragment.requireContext().applicationContext.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager
                        val network = cm.activeNetwork
                        if (network != null) {
                            val caps = cm.getNetworkCapabilities(network)
                            // Because && binds tighter than ||, this reads as no capabilities, or
                            // none of the three transports; either way NO_INTERNET is shown.
                            if (caps == null || !caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                                !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                                !caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            ) {
                                fragment.showEmptyState(ContactListUiState.NO_INTERNET)
                            }
                        } else {
                            fragment.showEmptyState(ContactListUiState.NO_INTERNET)
                        }
                    }
                }
                // This check also runs after the block above, so one emission can call
                // showEmptyState twice; for example an empty list with hasMessages() false, no
                // active network and status ERROR calls it with NO_INTERNET at both places.
                val items = resource.data as Collection<*>?
                if (items == null || items.isEmpty()) {
                    // An ERROR with no items separates a failure on a network with a known
                    // transport (toast, then NO_CONTACTS) from having no usable network
                    // (NO_INTERNET).
                    if (status == ResourceStatus.ERROR) {
                        val cm = fragment.requireContext().applicationContext.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager
                        val network = cm.activeNetwork
                        if (network != null) {
                            val caps = cm.getNetworkCapabilities(network)
                            if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                            ) {
                                // On a real network the error message is toasted; the number extra must
                                // be set for ERROR results or this throws.
                                DateTimeUtils.showToast(fragment.requireContext(), resource.number!!)
                                fragment.showEmptyState(ContactListUiState.NO_CONTACTS)
                            } else {
                                fragment.showEmptyState(ContactListUiState.NO_INTERNET)
                            }
                        } else {
                            fragment.showEmptyState(ContactListUiState.NO_INTERNET)
                        }
                    }
                    if (status == ResourceStatus.LOADING) {
                        fragment.showEmptyState(ContactListUiState.LOADING)
                    }
                }
            }
            else -> {
                val repository = fragment.mViewModel.repository
                // The emitted value is ignored; contacts and query are both read from the
                // repository, so each query change refilters the last loaded list.
                val resource = repository.getSessionsHolder().value as ContactListState?
                val contacts = resource?.data as List<*>?
                val list = if (resource != null && contacts != null) {
                    val filtered = ArrayList<Contact>()
                    for (item in contacts) {
                        val contact = item as Contact
                        // Contacts without a userName never appear in a filtered list, even with
                        // an empty query.
                        if (contact.userName != null) {
                            val name = contact.userName!!
                            var query = repository.searchFilter.value as String?
                            if (query == null) {
                                // A null query becomes empty, which every name contains, so all
                                // named contacts pass.
                                query = ""
                            }
                            // Case-insensitive substring match: query "an" keeps "Anna" and "Dan"
                            // but drops "Bob".
                            if (name.contains(query, true)) {
                                filtered.add(contact)
                            }
                        }
                    }
                    filtered
                } else {
                    null
                }
                // With no loaded state or no data list, neither the adapter nor the visible views
                // are touched.
                if (list != null) {
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        adapter.items = list
                        adapter.contacts = list
                        adapter.notifyDataSetChanged()
                    }
                    if (list.isEmpty()) {
                        // A whitespace-only query counts as blank, so NO_CONTACTS is shown even
                        // though it filtered; for example query " " drops every name without a
                        // space, and if none remain NO_CONTACTS appears.
                        val query = fragment.mViewModel.repository.searchFilter.value as CharSequence?
                        if (query != null && !query.isBlank()) {
                            fragment.showEmptyState(ContactListUiState.NO_SEARCH_RESULTS)
                        } else {
                            fragment.showEmptyState(ContactListUiState.NO_CONTACTS)
                        }
                    } else {
                        (fragment.binding as ContactListBinding).stateContainer.visibility = View.INVISIBLE
                        (fragment.binding as ContactListBinding).recyclerView.visibility = View.VISIBLE
                        (fragment.binding as ContactListBinding).hintView.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
