/*
 * Binds an outgoing location message. When the attachment has a latitude, the bubble text becomes
 * "latitude, longitude", and a tap on the row offers a chooser of apps that handle geo URIs. The
 * time follows the payload's 12- or 24-hour setting, and every item gets narrower, smaller text.
 */
package com.jalvomex.messenger.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Message
import tz.co.hosannahighertech.messagekit.messages.MessageHolders
import tz.co.hosannahighertech.messagekit.utils.DateFormatter.format as formatDate
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType as OutgoingFileCallback
import unnamed.OutgoingFileItem

class CustomOutgoingGeoViewHolder(itemView: View?, payload: Any?) :
    MessageHolders.OutcomingTextMessageViewHolder<OutgoingFileCallback>(itemView, payload) {

    override fun onBind(message: OutgoingFileCallback) {
        super.onBind(message)
        setIsRecyclable(false)
        val timeText = itemView.findViewById<TextView>(R.id.msgTime)
        bubble?.setPadding(0,0,0,0)
        val callback = payload as OutgoingFileItem
        if (callback.getCurrentTimeFormat()=="12")
        timeText?.text = formatDate("hh:mm a",(message as Message).createDateAsDate)
        else timeText?.text = formatDate("HH:mm",(message as Message).createDateAsDate)
        // With no latitude, the text keeps whatever the base bind put there, and no click listener
        // is added.
        if (message is Message && message.messageAttachment?.latitude!=null){
            val latLong = "${message.messageAttachment?.latitude}, ${message.messageAttachment?.longitude}"
            text?.text =latLong
            itemView.setOnClickListener {
                launchMapChooser(this)
            }
        }

        // This is applied after the branch, so every location item gets the same width limit in
        // pixels and 12sp text.
        text?.maxWidth = 500
        text?.textSize = 12f
    }

    companion object {
        private fun launchMapChooser(view: CustomOutgoingGeoViewHolder) {
            val geo = Intent(Intent.ACTION_VIEW)
            val geoHead = view.text?.text
            val latlong = view.text?.text
            // Both parts read the same bubble text, so "12.5, 3.4" yields geo:12.5, 3.4?q=12.5,
            // 3.4.
            val geoTail = "$geoHead?q=$latlong"
            geo.setData(Uri.parse("geo:$geoTail"))
            view.itemView.context.startActivity(Intent.createChooser(geo, "launch maps"))
        }
    }
}
