/*
 * Handles results returned to a chat options screen. The action is chosen by the adapter position
 * fixed at construction, and the request key is ignored. Position 0 removes the view model's
 * selected contact. Position 1 adds returned participants, but only while a cellular, Wi-Fi or
 * Ethernet network is active. Position 2 renames the session both on screen and in the view model.
 * Any other position closes the session when the archive flag is set. Branch 1 calls
 * requireContext, which throws if the page is no longer attached when the result arrives.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.jalvomex.messenger.database.entity.Contact
import com.jalvomex.messenger.ui.ChatOptionsFragment

class ChatOptionsResultListener(
    private val page: ChatOptionsFragment,
    private val adapterPosition: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (adapterPosition) {
            0 -> {
                // Nothing happens unless the flag is present and true, and nothing happens when no
                // contact is selected.
                if (bundle.containsKey("remove person from chat") && bundle.getBoolean("remove person from chat")) {
                    val contact = page.mViewModel.selectedContact
                    if (contact != null) {
                        page.mViewModel.removeContactFromTemporaryChat(contact)
                    }
                }
            }
            1 -> {
                val mContext = page.requireContext()
                val connectivityManager = mContext.applicationContext.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                var connected = false
                val nw = connectivityManager.activeNetwork
                if (nw != null) {
                    val actNw = connectivityManager.getNetworkCapabilities(nw)
                    if (actNw != null) {
                        // Only these three transports count as online. An active network with any
                        // other transport, or one with no capabilities, leaves connected false.
                        connected = when {
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                            else -> false
                        }
                    }
                }
                // Connectivity is checked before the bundle is read, so the dialog appears even
                // when no participants were returned.
                if (connected) {
                    if (bundle.containsKey("returnCheckedItemsIntoViewTag")) {
                        val participants = bundle.get("returnCheckedItemsIntoViewTag")
                        // Only the list type is checked here, not its elements, which reach the
                        // view model as nullable contacts.
                        if (participants is ArrayList<*>) {
                            page.mViewModel.addParticipantsToTemporaryChat(participants as ArrayList<Contact?>)
                        }
                    }
                } else {
                    page.showNoInternetDialog()
                }
            }
            2 -> {
                if (!bundle.isEmpty) {
                    if (bundle.containsKey("sessionId") && bundle.containsKey("sessionName")) {
                        (page.binding as ChatOptionsBinding).sessionName.text = bundle.getString("sessionName")
                        // getLong falls back to 0 if the value under sessionId is not a long.
                        page.mViewModel.updateSessionName(
                            bundle.getLong("sessionId", 0),
                            bundle.getString("sessionName")
                        )
                    }
                }
            }
            else -> {
                if (bundle.containsKey("addToArchive") && bundle.getBoolean("addToArchive")) {
                    page.mViewModel.closeSession()
                }
            }
        }
    }
}
