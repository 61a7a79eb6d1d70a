/*
 * Binds an outgoing text message. When the item is a Message with text, each range found by
 * DateTimeUtils.findLinks becomes a LinkClickableSpan. It then sets the text color, removes the
 * bubble padding and writes the sent time.
 */
package com.jalvomex.messenger.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Message

import tz.co.hosannahighertech.messagekit.messages.MessageHolders.OutcomingTextMessageViewHolder

import unnamed.DateTimeUtils
import unnamed.LinkClickableSpan
import unnamed.OutgoingFileItem
import unnamed.TelemetryExtension
import tz.co.hosannahighertech.messagekit.utils.DateFormatter.format as formatDate

class CustomOutgoingMessageViewHolder(view: View, payload: Any?) : OutcomingTextMessageViewHolder<TelemetryExtension>(view, payload) {

    override fun onBind(chatItem: TelemetryExtension) {
        super.onBind(chatItem)
        setIsRecyclable(false)
        (chatItem as? Message)?.let {
            it.message?.let { text1 ->
                val spannableString = SpannableString(text1)
                // Each entry maps a start index to an inclusive last index, so the span ends at
                // value + 1 because setSpan's end is exclusive; for example, entry 4→10 covers
                // characters 4 through 10.
                for (entry in DateTimeUtils.findLinks(text1).entries) {
                    spannableString.setSpan(
                        LinkClickableSpan(this, text1, entry, 1),
                        entry.key, entry.value + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                text.setText(spannableString)
                // Without LinkMovementMethod, taps on LinkClickableSpan are never delivered.
                text.setMovementMethod(LinkMovementMethod.getInstance())
            }
        }

        text.setTextColor(itemView.context.getColor(R.color.messenger_text_color))
        bubble.setPadding(0, 0, 0, 0)
        val msgTime = itemView.findViewById<TextView?>(R.id.msgTime)
        // These casts throw if the payload is not an OutgoingFileItem or chatItem is not a
        // Message. The value "12" gives "hh:mm a", and anything else gives "HH:mm".
        if ((payload as OutgoingFileItem).currentTimeFormat == "12") {
            msgTime?.text = formatDate("hh:mm a", (chatItem as Message).createDateAsDate)
        } else {
            msgTime?.text = formatDate("HH:mm", (chatItem as Message).createDateAsDate)
        }
    }
}
