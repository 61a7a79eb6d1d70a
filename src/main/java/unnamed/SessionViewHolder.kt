/*
 * Binds a Session to one chat-list row. It chooses an avatar icon from the participant count and
 * the other participant's type. It wires favorite, archive and open taps through
 * SessionClickListener with action codes 0 to 3, or collapses the swipe menu when the adapter
 * hides it. Then it fills the title, unread badge, star, last-message preview and date label. It
 * reads the adapter's repository, hideSwipeMenu and timeFormat, and it marks itself not
 * recyclable.
 */
package unnamed

import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Contact
import com.jalvomex.messenger.database.entity.Session
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SessionViewHolder(
    val adapter: SessionAdapter,
    view: View,
) : MessengerViewHolder(view) {
    /**
     * Only root may be absent; the other views are declared non-null, so a layout that lacks one
     * of their ids throws when the holder is built.
     */
    val root: View? = view.findViewById(R.id.root)
    val title: TextView = view.findViewById(com.pt.sdk.R.id.title)
    val unreadCount: TextView = view.findViewById(R.id.unread_count)
    val date: TextView = view.findViewById(R.id.date)
    val lastMessage: TextView = view.findViewById(R.id.lastMessageText)
    val swipeLayout: SwipeRevealLayout = view.findViewById(R.id.swipeRevealLayout)
    val swipeMenu: LinearLayout = view.findViewById(R.id.swipeMenu)
    val favoritesButton: LinearLayout = view.findViewById(R.id.favoritesButton)
    val favoritesText: TextView = view.findViewById(R.id.favoritesText)
    val favoritesIcon: ImageView = view.findViewById(R.id.favoritesIcon)
    val archiveButton: LinearLayout = view.findViewById(R.id.archiveButton)
    val icon: ImageView = view.findViewById(com.pt.sdk.R.id.icon)

    /**
     * Any item that is not a Session throws ClassCastException here.
     */
    override fun onBind(item: Any) { bindSession(item as Session) }

    fun bindSession(session: Session) {
        // With no participants the icon is never set and keeps whatever it showed before.
        if (session?.participants != null && (((session as Session)?.participants?.size)!! > 0)) {
            when {
                ((session as Session)?.participants?.size)!! > 2 -> icon.setImageResource(R.drawable.ic_group)
                (((session as Session)?.participants?.size) == 2 || ((session as Session)?.participants?.size) == 1)-> {
                    // With two participants, pick the one whose id differs from the repository's id
                    var contact = when {
                        (session as Session)?.participants?.size == 1 -> (session as Session)?.participants?.get(0)
                        (session as Session)?.participants?.size!! > 1 -> {
                            // Ids are compared as strings; a null repository gives "null". For
                            // example, with participants 5 and 8 and sessionId 5, participant 8's
                            // type picks the icon.
                            if ((session as Session)?.participants?.get(0)?.userId.toString() == (adapter.repository as SessionRepository?)?.sessionId.toString()) {
                                (session as Session)?.participants?.get(1)
                            } else {
                                (session as Session)?.participants?.get(0)
                            }
                        }
                        else -> {
                            Contact()
                        }
                    }

                    // Types match exactly and case-sensitively; "dispatcher TL" shares the
                    // dispatcher icon, and a null or unknown type gets the neutral icon.
                    when (contact?.type) {
                        "manager" -> {
                            icon.setImageResource(R.drawable.ic_manager)
                        }
                        "driver" -> {
                            icon.setImageResource(R.drawable.ic_driver)
                        }
                        "dispatcher", "dispatcher TL" -> {
                            icon.setImageResource(R.drawable.ic_dispatcher)
                        }
                        "garage-worker" -> {
                            icon.setImageResource(R.drawable.ic_garage_worker)
                        }
                        else -> {
                            icon.setImageResource(R.drawable.ic_neutral)
                        }
                    }
                }
            }
        }

        // Keeps RecyclerView from putting this holder in its pool for another row, so the tint,
        // star drawable, listeners and collapsed menu set here stay with this row.
        setIsRecyclable(false)
        if (!adapter.hideSwipeMenu) {
            // Only the exact value "Y" counts as favorite; a null DTO or any other value takes the
            // add path.
            val isFavorite = session?.currentUserMessageSessionActionDTO?.isImportant == "Y"
            if (isFavorite) {
                favoritesButton.background.mutate().setTint(itemView.context?.getColor(R.color.messenger_color_delete)!!)
                favoritesText.text = itemView.context?.getString(R.string.remove)
                favoritesIcon.setImageResource(R.drawable.ic_remove_from_favorites)
                // The last listener argument selects the action: 0 on this path, 1 on the other, 2
                // for archive and 3 for a row tap.
                favoritesButton.setOnClickListener(
                    SessionClickListener(
                        adapter,
                        session,
                        0
                    )
                )
            } else {
                // Text and icon are not set on this path and keep their layout values. The tint is
                // the button's own (mutate): the white it shares with the row would turn orange.
                favoritesButton.background.mutate().setTint(itemView.context?.getColor(R.color.messenger_color_favorites)!!)
                favoritesButton.setOnClickListener(
                    SessionClickListener(
                        adapter,
                        session,
                        1
                    )
                )
            }
            archiveButton.setOnClickListener(
                SessionClickListener(
                    adapter,
                    session,
                    2
                )
            )
        } else {
            // Collapse the swipe menu so it cannot be revealed
            val layoutParams = swipeMenu.layoutParams
            layoutParams.width = 0
            layoutParams.height = 0
            // Assigning layoutParams back requests a new layout; changing the fields alone would
            // not.
            swipeMenu.layoutParams = layoutParams
        }
        root?.setOnClickListener(
            SessionClickListener(
                adapter,
                session,
                3
            )
        )
        title.text = session.getTitle()
        unreadCount.text = session.getUnreadMessageCount().toString()
        // The count text is set even when zero, and the badge is then hidden.
        if (session.getUnreadMessageCount() == 0) {
            unreadCount.visibility = View.GONE
        } else {
            unreadCount.visibility = View.VISIBLE
        }
        // The star shows only for favorite sessions that are not archived; this code sets the
        // drawable and never removes it.
        if (session?.currentUserMessageSessionActionDTO?.isImportant == "Y" && session.isArchive != "Y")
            title.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_orange_star_small,0,0,0)

        if (session.lastSessionMessage != null) {
            var str = session.lastSessionMessage
            // Attachment messages are shown as a generic label
            if (str == "myAttachmentFlagTEDriver" || str?.startsWith("{\"src\":") == true) {
                str = itemView.context.getString(R.string.attachment)
            }
            lastMessage.text = str
        }
        // Falls back to createDate when there is no last-message date; if both are null, the date
        // text is left as it was.
        val dateE = session.lastSessionMessageDate ?: session.createDate
        if (dateE != null) {
            val time = dateE.toLong()
            if (DateUtils.isToday(time)) {
                // A timeFormat of "12" gives times such as "02:05 PM"; any other value gives the
                // 24-hour "14:05".
                if (adapter.timeFormat == "12") {
                    date.text = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(time))
                } else {
                    date.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))
                }
            } else {
                date.text = DateTimeUtils.getLocalizedText(itemView.context) {
                    // Older dates show a relative span at day granularity, such as "Yesterday" or
                    // "3 days ago".
                    DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS)
                }
            }
        }
        this.date.setTextColor(itemView.context.getColor(R.color.md_grey_500))
    }
}
