/*
 * Handles taps on the chat options screen, choosing its behaviour from the action code it was
 * built with. Code 0 opens a dialog with the session's id, name and avatar. Code 1 offers the
 * contacts who are not yet in the session, code 2 navigates up, code 3 toggles the favourite
 * state, and any other code asks to archive the session. The dialogs take their data from static
 * fields on their classes, so those fields are set before a new instance is shown. The favourite
 * and archive actions first check for a cellular, Wi-Fi or Ethernet network, and otherwise show
 * the fragment's no-internet dialog.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Contact
import com.jalvomex.messenger.ui.ChatOptionsFragment
import eld.jalvomex.activityforms.host.HostActivity
import unnamed.DateTimeUtils.showToast

/**
 * Every branch reads the fragment's view model, binding, navigation or child fragment manager, and
 * action is fixed when the listener is created.
 */
class ChatOptionsClickListener(
    @JvmField val fragment: ChatOptionsFragment,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The static flag is set to true just below, so while it stays true, further taps
                // on this action do nothing.
                if (!ChangeSessionNameDialog.isDialogShown) {
                    // With no current session, both values are null and are still handed to the
                    // dialog.
                    val sessionId = fragment.mViewModel.currentSession?.sessionId
                    val sessionName = fragment.mViewModel.currentSession?.sessionName

                    // Get image
                    val image = fragment.binding.chatAvatar.drawable

                    // These are companion fields, not instance fields, so they must be assigned
                    // before show() and are shared by any instance that reads them.
                    ChangeSessionNameDialog.apply {
                        isDialogShown = true
                        this.sessionId = sessionId
                        this.sessionName = sessionName
                        this.icon = image
                    }
                    ChangeSessionNameDialog().show(fragment.childFragmentManager, "ChangeSessionNameDialog")
                }
            }
            1 -> {
                if (!ContactSelectDialog.isDialogShown) {
                    // This is an unchecked cast of the holder's data to a contact list, and if no
                    // data is loaded yet the tap does nothing.
                    val items = fragment.mViewModel.repository.getSessionsHolder().value?.data as List<Contact>?
                    if (items != null) {
                        // The contacts are copied so that removing members leaves the repository's
                        // list unchanged.
                        val contacts = ArrayList<Contact>(items)

                        // Only add users not a member of session
                        fragment.mViewModel.currentSession?.participants?.let { participants ->
                            for (sessionParticipant in participants) {
                                // This removes the first contact with a matching entityId, and
                                // when none matches, remove(null) changes nothing. Example:
                                // contacts A, B and C with participants B and D leave A and C.
                                contacts.remove(contacts.find {
                                    it.entityId == sessionParticipant.entityId
                                })
                            }
                        }

                        // An empty list means every contact is already a participant, so a toast
                        // is shown instead of the dialog.
                        if (contacts.isNotEmpty()) {
                            ContactSelectDialog.newInstance(contacts).show(
                                fragment.childFragmentManager,
                                "CheckListDialog"
                            )
                        } else {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.no_more_users), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            2 -> {
                fragment.findNavController().navigateUp()
            }
            3 -> {
                // A network counts only if it reports one of three transports, and with no active
                // network the capabilities are null, which leads to the no-internet dialog.
                val cm =
                    fragment.requireContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val net = cm.activeNetwork?.let { an -> cm.getNetworkCapabilities(an) }
                if (net != null && (net.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        net.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        net.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    // This reads the flag before the update: "Y" shows the removal toast and empty
                    // star, and any other value, null included, shows adding. The icon changes
                    // before updateSessionStatus runs, without waiting for it.
                    when (fragment.mViewModel.currentSession?.currentUserMessageSessionActionDTO?.isImportant) {
                        "Y" -> {
                            showToast(
                                fragment.requireContext(),
                                R.string.removed_from_favorites
                            )
                            fragment.binding.favoritesButton.setImageResource(R.drawable.ic_star_border)
                        }
                        else -> {
                            showToast(
                                fragment.requireContext(),
                                R.string.added_to_favorites
                            )
                            fragment.binding.favoritesButton.setImageResource(R.drawable.ic_orange_star)
                        }
                    }
                    // The current user id comes from the host callback, cast to HostActivity.
                    fragment.mViewModel.updateSessionStatus((fragment.msgrCallback as HostActivity).getCurrentUserId())
                } else {
                    fragment.showNoInternetDialog()
                }
            }

            // Archive session
            else -> {
                // This is the same transport check as the favourites branch.
                val cm =
                    fragment.requireContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val net = cm.activeNetwork?.let { an -> cm.getNetworkCapabilities(an) }
                if (net != null && (net.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        net.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        net.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    // A null text becomes "". The loop strips trailing dots and spaces, and trim
                    // also removes leading spaces. Example: "Team chat. . " becomes "Team chat.
                    // .", then "Team chat.", then "Team chat".
                    var formattedTitle = (fragment.binding.sessionName.text ?: "").toString()
                    while (formattedTitle.endsWith(".") || formattedTitle.endsWith(" ")) {
                        formattedTitle = if (formattedTitle.endsWith(".")) {
                            formattedTitle.dropLast(1).trim()
                        } else {
                            formattedTitle.dropLast(0).trim()
                        }
                    }

                    val childFragmentManager = fragment.childFragmentManager
                    val title = fragment.getString(R.string.add_to_archive_title)
                    // The cleaned title fills the placeholder of the add_to_archive string.
                    val message = fragment.getString(
                        R.string.add_to_archive,
                        formattedTitle.trim()
                    )
                    val positiveText = fragment.getString(R.string.okay)
                    val negativeText = fragment.getString(R.string.cancel)

                    // Replace a dialog that is still showing
                    (childFragmentManager.findFragmentByTag("addToArchive") as DialogFragment?)?.dismiss()

                    // TwoOptionDialogFragment reads its texts and tag from static fields, so all
                    // of them are set before the new instance is shown.
                    TwoOptionDialogFragment.title = title
                    TwoOptionDialogFragment.message = message
                    TwoOptionDialogFragment.positiveText = positiveText
                    TwoOptionDialogFragment.negativeText = negativeText
                    TwoOptionDialogFragment.tag = "addToArchive"
                    // The tag matches the lookup above, so a later tap finds and dismisses this
                    // dialog before showing a new one.
                    TwoOptionDialogFragment().show(childFragmentManager, "addToArchive")
                } else {
                    fragment.showNoInternetDialog()
                }
            }
        }
    }
}
