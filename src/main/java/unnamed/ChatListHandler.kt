/*
 * Drives the archived chat list of ArchiveChatFragment from two kinds of input. Kind 0 reacts to
 * each ContactListState of the session load: LOADING shows the loading state, SUCCESS either adds
 * a kind-1 handler as observer of the repository's searchFilter or picks an empty state, and ERROR
 * picks an empty state from a network check. Kind 1 runs on each filter change, filters the
 * repository's latest session list with "archive", sorts it into the fragment's adapter and
 * switches between the list and the empty view. Both kinds return Unit.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.View
import androidx.lifecycle.LiveData
import com.jalvomex.messenger.database.entity.Session

class ChatListHandler(
    val fragment: ArchiveChatFragment,
    val kind: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val state: ContactListState = p1 as ContactListState
                val loadState: ResourceStatus? = state.type
                // The three status checks are separate ifs on one value, so at most one of them
                // runs; any other status, or a null type, changes nothing.
                if (loadState == ResourceStatus.LOADING) {
                    fragment.showEmptyState(ContactListUiState.LOADING)
                }
                if (loadState == ResourceStatus.SUCCESS) {
                    // Once the sessions are loaded from the server, the list is not shown directly;
                    // a filter observer is added, and it redraws whenever the filter changes.
                    if (fragment.mViewModel.repository.loaded) {
                        val value: Any? = state.value
                        if (value != null) {
                            // The loaded value must be an ArrayList; anything else throws
                            // ClassCastException here.
                            value as ArrayList<*>
                            if (value.isNotEmpty()) {
                                val liveData: LiveData<String?> =
                                    fragment.mViewModel.repository.searchFilter
                                // Observers left by earlier loads on the same view lifecycle are
                                // removed before the new one is added.
                                liveData.removeObservers(fragment.viewLifecycleOwner)
                                // LiveData calls this observer with the current filter once the
                                // view lifecycle is at least started, if a filter has been set, so
                                // the list can be drawn before the user types; each later filter
                                // change redraws it.
                                liveData.observe(
                                    fragment.viewLifecycleOwner,
                                    ObserverAdapter(2, ChatListHandler(
                                        fragment,
                                        1
                                    ))
                                )
                            } else {
                                // An empty loaded result shows NO_CHATS, and a null value
                                // shows nothing.
                                fragment.showEmptyState(ContactListUiState.NO_CHATS)
                            }
                        }
                    } else {
                        // When not loaded, only the missing-connection case updates the UI; a
                        // usable connection leaves the view as it is.
                        val systemService: Any = fragment.requireContext()
                            .applicationContext
                            .getSystemService("connectivity")
                        val connectivityManager: ConnectivityManager =
                            systemService as ConnectivityManager
                        val activeNetwork: Network? =
                            connectivityManager.activeNetwork
                        // A null activeNetwork means there is no default network, which also shows
                        // NO_INTERNET.
                        if (activeNetwork != null) {
                            val networkCapabilities: NetworkCapabilities? =
                                connectivityManager.getNetworkCapabilities(
                                    activeNetwork
                                )
                            // Only cellular, Wi-Fi and Ethernet count as a usable connection.
                            if (networkCapabilities == null || (!networkCapabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_CELLULAR
                                ) && !networkCapabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_WIFI
                                ) && !networkCapabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_ETHERNET
                                ))
                            ) {
                                fragment.showEmptyState(ContactListUiState.NO_INTERNET)
                            }
                        } else {
                            fragment.showEmptyState(ContactListUiState.NO_INTERNET)
                        }
                    }
                }
                // ERROR runs the same transport test as the unloaded SUCCESS case, but with a
                // usable connection it shows a toast from state.number, when present, then
                // NO_CHATS. For example, ERROR with Wi-Fi active and number set gives the toast
                // and NO_CHATS, while ERROR with no active network gives NO_INTERNET and no toast.
                if (loadState == ResourceStatus.ERROR) {
                    val systemService2: Any = fragment.requireContext()
                        .applicationContext
                        .getSystemService("connectivity")
                    val connectivityManager2: ConnectivityManager =
                        systemService2 as ConnectivityManager
                    val activeNetwork2: Network? =
                        connectivityManager2.activeNetwork
                    if (activeNetwork2 != null) {
                        val networkCapabilities2: NetworkCapabilities? =
                            connectivityManager2.getNetworkCapabilities(
                                activeNetwork2
                            )
                        if (networkCapabilities2 == null || (!networkCapabilities2.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            ) && !networkCapabilities2.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI
                            ) && !networkCapabilities2.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET
                            ))
                        ) {
                            fragment.showEmptyState(ContactListUiState.NO_INTERNET)
                        } else {
                            val number: Int? = state.number
                            if (number != null) {
                                DateTimeUtils.showToast(
                                    fragment.requireContext(),
                                    number.toInt()
                                )
                            }
                            fragment.showEmptyState(ContactListUiState.NO_CHATS)
                        }
                    } else {
                        fragment.showEmptyState(ContactListUiState.NO_INTERNET)
                    }
                }
            }

            else -> {
                // Kind 1 runs as the searchFilter observer and works from the repository's current
                // session list; with no state or no value there, sessionsList is null and neither
                // the adapter nor the empty view changes.
                val filter: String = p1 as String
                val sessionManager: ChatSessionManager = fragment.mViewModel.repository
                val value: Any? = sessionManager.sessionListLiveData.value
                val state: ContactListState? =
                    value as ContactListState?
                val sessionsList: List<Session?>? = if (state == null) {
                    null
                } else {
                    val value2: Any? = state.value
                    if (value2 == null) {
                        null
                    } else {
                        // The ArrayList cast must hold; toList hands filterSessions a new list
                        // rather than the stored ArrayList.
                        sessionManager.filterSessions(
                            "archive",
                            (value2 as ArrayList<Session>).toList()
                        )
                    }
                }
                val archivedChatContactList: List<Session?>? = sessionsList

                if (archivedChatContactList != null) {
                    val adapter: SessionAdapter? = fragment.adapter
                    if (adapter != null) {
                        // sortedWith returns a new sorted list, and that one list becomes both
                        // sourceEntries and entries before the full redraw. A null adapter skips
                        // this step, but the empty state below still updates.
                        val list: List<Session?> = archivedChatContactList.sortedWith(
                            SortComparator(17)
                        )
                        adapter.sourceEntries = list
                        adapter.entries = list
                        adapter.notifyDataSetChanged()
                    }
                    // Empty output is told apart by the search filter: null or blank, such as "
                    // ", gives NO_CHATS, while a non-blank filter such as "ab" gives
                    // NO_SEARCH_RESULTS.
                    if (archivedChatContactList.isEmpty()) {
                        val value3: Any? = fragment.mViewModel.repository.searchFilter.value
                        if (value3 == null || (value3 as CharSequence).isBlank()) {
                            fragment.showEmptyState(ContactListUiState.NO_CHATS)
                        } else {
                            fragment.showEmptyState(
                                ContactListUiState.NO_SEARCH_RESULTS
                            )
                        }
                    } else {
                        // Any match hides the empty view as INVISIBLE, so it keeps its layout
                        // space, and shows the list; the fragment's binding must be an
                        // ArchiveChatBinding or the cast throws.
                        val binding: ArchiveChatBinding =
                            fragment.binding as ArchiveChatBinding
                        binding.emptyView.visibility = View.INVISIBLE
                        binding.sessionList.visibility = View.VISIBLE
                    }
                }
            }
        }

        return Unit
    }
}
