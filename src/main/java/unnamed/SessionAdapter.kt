package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Session

/**
 * Rows of the chat session lists (my chats and the archive), one SessionViewHolder per session.
 * entries are the rows shown; sourceEntries the list they were last taken from. Row actions
 * (favourite, archive) go to repository; a tap on a row goes to listener. hideSwipeMenu drops the
 * swipe menu (the archive is read-only); timeFormat is the clock format ("12" or "24") of the
 * times shown.
 */
class SessionAdapter(
    @JvmField val timeFormat: String?,
    sessions: ArrayList<Session>,
    @JvmField val hideSwipeMenu: Boolean,
    @JvmField val repository: SessionRepository,
) : RecyclerView.Adapter<SessionViewHolder>() {
    @JvmField var sourceEntries: List<Session?> = sessions
    @JvmField var entries: List<Session?> = sessions
    @JvmField var listener: Function1<Session, Unit>? = null

    /** Keeps each row's swipe menu open or closed across rebinding and recreation. */
    @JvmField val swipeStateHelper = ViewBinderHelper()

    override fun getItemCount(): Int = entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder =
        SessionViewHolder(this, LayoutInflater.from(parent.context).inflate(R.layout.item_session, parent, false))

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        val session = entries[position] ?: return
        swipeStateHelper.bind(holder.swipeLayout, session.entityId.toString())
        holder.onBind(session)
    }

    /** Redraws the row of the session with this entity id, when it is listed. */
    fun updateItem(entityId: String?) {
        val index = entries.indexOfFirst { it?.entityId?.toString() == entityId }
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }
}
