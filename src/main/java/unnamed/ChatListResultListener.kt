/*
 * Reacts to row taps through invoke and to fragment results through onFragmentResult. The
 * constructor's mode picks which result is handled: favorites added, favorites removed, archiving,
 * or otherwise a list of checked contacts, which first requires a usable network. Each path acts
 * through the fragment's view model.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentResultListener
import com.jalvomex.messenger.database.entity.Contact
import com.jalvomex.messenger.database.entity.Session
import eld.jalvomex.activityforms.host.HostActivity

class ChatListResultListener(
    private val fragment: SessionListFragment,
    private val mode: Int
) : (Session) -> Unit, FragmentResultListener {

    /** A tap on a row of the session list (the adapter's listener): its chat opens. */
    override fun invoke(entity: Session) {
        // If the session or its id is null, nothing is selected, yet the chat screen is still
        // opened below.
        val session = entity as Session?
        session?.sessionId?.let { id ->
            fragment.mViewModel.selectSessionById(id)
        }
        fragment.navigateToChat(null)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Any mode other than 0, 1 or 2, including negatives, falls to the contact-selection
        // branch.
        when (mode) {
            0 -> {
                if (bundle.containsKey("addToFavorites") && bundle.getBoolean("addToFavorites")) {
                    // This runs only when a session is current, and the same status update with
                    // the current user's id is made for adding and for removing.
                    if (fragment.mViewModel.getCurrentSession() != null)
                        fragment.mViewModel.updateSessionStatus(
                            (fragment.msgrCallback as HostActivity).getCurrentUserId()
                        )
                }
                // With no current session, the safe call gives null and toString turns it into the
                // text "null", which updateItem then receives; the refresh runs whether or not the
                // flag was set.
                fragment.adapter?.updateItem(fragment.mViewModel.getCurrentSession()?.entityId.toString())
                fragment.refreshList()
            }
            1 -> {
                if (bundle.containsKey("removeFromFavorites") && bundle.getBoolean(
                        "removeFromFavorites"
                    )
                ) {
                    if (fragment.mViewModel.getCurrentSession() != null)
                        fragment.mViewModel.updateSessionStatus(
                            (fragment.msgrCallback as HostActivity).getCurrentUserId()
                        )
                }
                fragment.adapter?.updateItem(fragment.mViewModel.getCurrentSession()?.entityId.toString())
                fragment.refreshList()
            }
            2 -> {
                if (bundle.containsKey("addToArchive") && bundle.getBoolean(
                        "addToArchive"
                    )
                ) {
                    fragment.mViewModel.closeSession()
                }
                fragment.adapter?.updateItem(fragment.mViewModel.getCurrentSession()?.entityId.toString())
                fragment.refreshList()

            }
            else -> {
                // Only an active network with cellular, Wi-Fi or Ethernet transport lets the
                // selection proceed; with no active network or none of those transports, the
                // no-internet dialog is shown instead.
                val cm = fragment.requireContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager

                val caps = cm.activeNetwork?.let { net -> cm.getNetworkCapabilities(net) }
                if (caps != null && (caps.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || caps.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) ||
                            caps.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET
                            ))
                ) {
                    if (bundle.containsKey("returnCheckedItemsIntoViewTag")) {
                        val selected = bundle.get("returnCheckedItemsIntoViewTag")
                        // A missing key or a value that is not an ArrayList does nothing, and no
                        // dialog is shown.
                        val profiles = selected as? ArrayList<*>
                        profiles?.let { list ->
                            val lrf =
                                fragment.childFragmentManager.findFragmentByTag("LoadingDialog") as DialogFragment?
                            lrf?.dismiss()
                            // Any loading dialog already under this tag was dismissed first, so
                            // only one is on screen.
                            val dialog = LoadingDialogFragment()
                            dialog.show(
                                fragment.childFragmentManager, "LoadingDialog"
                            )
                            fragment.mViewModel.chatState.selectedContacts = list as ArrayList<Contact>
                            // An empty list also takes the group branch; the single-contact path
                            // neither sets the group flags nor navigates here.
                            if (list.size == 1) {
                                // A single contact opens the existing chat with that contact
                                (list[0] as Contact).userId?.let { userId ->
                                    fragment.mViewModel.findSessionForContact(
                                        userId, (fragment.msgrCallback as HostActivity).buildSupportContact()
                                    )
                                }
                            } else {
                                fragment.mViewModel.chatState.isGroupChat = true
                                fragment.mViewModel.openSession(Session())
                                // The session name is set on the session that is current after
                                // openSession, so this line must follow that call.
                                fragment.mViewModel.getCurrentSession()?.sessionName = (
                                    fragment.mViewModel.buildContactNames(
                                        (fragment.msgrCallback as HostActivity).buildSupportContact()
                                    )
                                )
                                // Both isGroupChat and isNewChat are set before navigateToChat is
                                // called.
                                fragment.mViewModel.chatState.isNewChat = true
                                fragment.navigateToChat(null)
                            }
                        }
                    }
                } else {
                    fragment.showNoInternetDialog()
                }
            }
        }
    }
}
