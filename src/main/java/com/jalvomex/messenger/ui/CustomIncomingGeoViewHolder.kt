/*
 * Binds an incoming location message. It sets the time in 12- or 24-hour form from the payload's
 * setting. When the attachment has a latitude, it shows the coordinates as text, and tapping the
 * row opens a geo: URI through an app chooser. The text width and size are set on every bind, with
 * or without coordinates.
 */
package com.jalvomex.messenger.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Message
import unnamed.OutgoingFileItem
import tz.co.hosannahighertech.messagekit.messages.MessageHolders.IncomingTextMessageViewHolder
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType as OutgoingFileCallback
import unnamed.StringUtils
import tz.co.hosannahighertech.messagekit.utils.DateFormatter.format as formatDate

class CustomIncomingGeoViewHolder(view: View, o: Any?) :
    IncomingTextMessageViewHolder<OutgoingFileCallback>(view, o) {


    override fun onBind(message: OutgoingFileCallback) {
        super.onBind(message)
        setIsRecyclable(false)

        val time = itemView.findViewById<TextView>(R.id.msgTime)

        bubble?.setPadding(0,0,0,0)
        val message1 = message as Message
        //process timer
        val adapter = payload as OutgoingFileItem

        if (adapter.currentTimeFormat == "12") {
            time?.text = formatDate("hh:mm a", message1.createDateAsDate)
        } else {
            time?.text = formatDate("HH:mm", message1.createDateAsDate)
        }

        val attachment = message1.messageAttachment

        // The location text and click handler are set only when an attachment with a latitude
        // exists; otherwise the text stays as super.onBind left it.
        if(attachment != null && attachment.latitude != null){
            val locationText = StringUtils.concat(message1.messageAttachment?.latitude, ", ", message1.messageAttachment?.longitude)

            this.text?.text = locationText
            itemView.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                // The URI is built from whatever the text view shows when tapped, used both as the
                // geo position and as the query.
                intent.data = Uri.parse("geo:${text?.text}?q=${text?.text}")
                // The chooser is shown on every tap, titled "launch maps", instead of going
                // straight to a default app.
                itemView.context.startActivity(Intent.createChooser(intent, "launch maps"))
            }

        }
        // maxWidth is in pixels; setTextSize with a bare float uses scaled pixels (sp).
        text?.maxWidth = 500
        text?.textSize = 12f


    }
}
