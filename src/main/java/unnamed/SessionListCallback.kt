package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import com.jalvomex.messenger.database.entity.Contact
import com.jalvomex.messenger.database.entity.Session
import eld.jalvomex.activityforms.host.HostActivity

/**
 * Results and row taps of the session list (SessionListFragment). The row action first made the
 * chosen session the current one, so the dialog answers act on it:
 * 0 "addToFavorites" and 1 "removeFromFavorites": yes toggles the session's important flag;
 * 2 "addToArchive": yes archives the session;
 * 3 "CheckListDialog": the checked contacts become the participants of the chat that the next
 * sent message starts, and the chat opens;
 * 4 a tap on a row (the adapter's listener): that session becomes the current one and its chat
 * opens.
 * A "no" to 0-2 redraws the list, so the swiped row shows its normal state again.
 */
class SessionListCallback(private val fragment: SessionListFragment, private val kind: Int) :
    FragmentResultListener, (Session) -> Unit {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val viewModel = fragment.mViewModel
        when (kind) {
            0, 1 -> {
                if (result.getBoolean(requestKey)) {
                    viewModel.updateSessionStatus((fragment.msgrCallback as HostActivity).getCurrentUserId())
                } else {
                    fragment.refreshList()
                }
            }
            2 -> {
                if (result.getBoolean(requestKey)) {
                    viewModel.closeSession()
                } else {
                    fragment.refreshList()
                }
            }
            else -> {
                val checked = result.get("returnCheckedItemsIntoViewTag")
                if (checked is ArrayList<*>) {
                    viewModel.repository.participants = ArrayList(checked.filterIsInstance<Contact>())
                    viewModel.repository.loading = true
                    fragment.navigateToChat(null)
                }
            }
        }
    }

    override fun invoke(session: Session) {
        fragment.mViewModel.openSession(session)
        fragment.navigateToChat(bundleOf(Pair("sessionId", session.sessionId)))
    }
}
