/*
 * Binds an incoming chat text message. It makes links in the text clickable and shows the send
 * time in the 12- or 24-hour form that the payload reports. It tints the bubble, picks the avatar
 * and colors the sender name by the sender's user type. The payload is cast to OutgoingFileItem
 * and the item to Message, so binding throws if either cast fails. It also asks the payload for
 * the item at the next adapter position; when both items come from the same user, it hides that
 * user's name and avatar and may hide the time.
 */
package com.jalvomex.messenger.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Message
import tz.co.hosannahighertech.messagekit.messages.MessageHolders
import unnamed.DateTimeUtils
import unnamed.LinkClickableSpan
import tz.co.hosannahighertech.messagekit.utils.DateFormatter.format as formatDate
import unnamed.OutgoingFileItem
import unnamed.TelemetryExtension
import java.util.Date

class CustomIncomingMessageViewHolder(itemView: View?, payload: Any?) :
    MessageHolders.IncomingTextMessageViewHolder<TelemetryExtension>(itemView, payload) {


    override fun onBind(chatItem: TelemetryExtension) {
        super.onBind(chatItem)
        // The holder is kept out of reuse, so the visibility changes made below stay with this one
        // message.
        setIsRecyclable(false)
        val time = itemView.findViewById<TextView>(R.id.msgTime)
        val userName = itemView.findViewById<TextView>(R.id.username)
        val callback = payload as OutgoingFileItem
        val message = chatItem as Message


        val msg = message.message
        if (msg != null) {
            // Make every link range found in the message text clickable
            val text = SpannableString(msg).apply {
                // The end of each found range is treated as inclusive, hence the +1 against an
                // exclusive span end: a link with key 6 and value 10 covers characters 6 through
                // 10.
                DateTimeUtils.findLinks(msg)
                    .forEach { entry ->
                        setSpan(
                            LinkClickableSpan(this@CustomIncomingMessageViewHolder, msg, entry, 0),
                            entry.key,
                            entry.value + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            }
            this.text.text = text
            // Without LinkMovementMethod the spans are drawn, but taps on them are not delivered
            // to the clickable spans.
            this.text.movementMethod = LinkMovementMethod.getInstance()
        }

        itemView.setPadding(0, 0, 0, 0)
        bubble?.setPadding(0, 0, 0, 0)

        // Only the exact string "12" selects the 12-hour form; anything else falls back to
        // 24-hour, so a 14:05 send time shows as 02:05 PM or 14:05.
        if (callback.getCurrentTimeFormat() == "12") {
            time?.text = formatDate("hh:mm a", message.createDateAsDate)
        } else {
            time?.text = formatDate("HH:mm", message.createDateAsDate)
        }
        userAvatar.visibility = View.VISIBLE

        userName?.text = message.userName
        if (bubble!=null)
        // The same user-type keys drive the bubble tint, the avatar and the name color below.
        // "dispatcher TL" and "dispatcher" share resources, and any other type, or a null one,
        // gets the neutral choice.
        bubble?.background?.setTint(
            itemView.context.getColor(
                when (message.userDTO?.userType) {
                    "driver" -> R.color.messenger_incoming_driver_color
                    "dispatcher TL" -> R.color.messenger_incoming_dispatcher_color
                    "dispatcher" -> R.color.messenger_incoming_dispatcher_color
                    "manager" -> R.color.messenger_incoming_manager_color
                    "garage-worker" -> R.color.messenger_incoming_garage_worker
                    else -> R.color.md_grey_500
                }
            )

        )
        userAvatar?.setImageResource(
            when (message.userDTO?.userType) {
                "driver" -> R.drawable.ic_driver
                "dispatcher TL" -> R.drawable.ic_dispatcher
                "dispatcher" -> R.drawable.ic_dispatcher
                "manager" -> R.drawable.ic_manager
                "garage-worker" -> R.drawable.ic_garage_worker
                else -> R.drawable.ic_neutral
            }
        )
        userName?.setTextColor(
            itemView.context.getColor(
                when (message.userDTO?.userType) {
                    "driver" -> R.color.messenger_driver_name_color
                    "dispatcher TL" -> R.color.messenger_dispatcher_name_color
                    "dispatcher" -> R.color.messenger_dispatcher_name_color
                    "manager" -> R.color.messenger_manager_name_color
                    "garage-worker" -> R.color.messenger_garage_worker_name
                    else -> R.color.messenger_neutral_name_color
                }
            )
        )


        // Messages in a row from the same user show name and avatar only once
        val previousMessage = callback.getMessageFromAdapter(layoutPosition+1)
        // With no item at that position, previousMessage is null, so the match holds only if this
        // message's userId is null as well.
        if (message.userId == previousMessage?.userId) {
            userName?.visibility = View.GONE
            userAvatar?.visibility = View.GONE
            // Time is hidden only when both minutes match in 24-hour form, including the date; if
            // either date is null, the time keeps its earlier visibility.
            if (message.createDate != null && previousMessage?.createDate != null) {
                val thisHour = formatDate("yyyy-MM-dd HH:mm", Date(message.createDate!!))
                val previousHour =
                    formatDate("yyyy-MM-dd HH:mm", Date(previousMessage.createDate!!))
                if (thisHour == previousHour) {
                    time.visibility = View.GONE
                } else {
                    time.visibility = View.VISIBLE
                }
            }
        } else {
            // Both are set visible explicitly, so this branch never depends on the state left by
            // the layout or by an earlier bind.
            userName.visibility = View.VISIBLE
            userAvatar.visibility = View.VISIBLE

        }

    }

}
