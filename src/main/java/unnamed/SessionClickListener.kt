package unnamed

import android.view.View
import com.jalvomex.messenger.database.entity.Session

/**
 * Click on a session row or one of its swipe buttons; code tells which: 0 the favourite button of
 * a favourite (asks to remove it from favourites), 1 the favourite button of any other session
 * (asks to add it), 2 the archive button, 3 the row itself (opens the chat).
 */
class SessionClickListener(
    private val adapter: SessionAdapter,
    private val session: Session,
    private val code: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            0 -> adapter.repository.deleteSession(session)
            1 -> adapter.repository.insertSession(session)
            2 -> adapter.repository.updateSession(session)
            else -> adapter.listener?.invoke(session)
        }
    }
}
