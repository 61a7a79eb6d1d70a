/*
 * Binds an outgoing message that carries images: it first clears and hides all four image slots,
 * then writes the sent time and builds one list of FileItem entries. That list holds the message's
 * own attachment first, then each child message's attachment in list order. Slot image1 shows the
 * parent's cached thumbnail, and image2..image4 show the first three children's thumbnails.
 * Children past those get no slot and are counted into a "+N" label. Each tapped slot calls
 * navigateToPreview on the payload with the shared list and that slot's index into it.
 */
package com.jalvomex.messenger.ui

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Message

import java.io.File

import tz.co.hosannahighertech.messagekit.messages.MessageHolders.OutcomingTextMessageViewHolder

import unnamed.ChatSessionManager
import unnamed.FileItem
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType as OutgoingFileCallback
import unnamed.HourBackCallback
import unnamed.OutgoingFileItem
import tz.co.hosannahighertech.messagekit.utils.DateFormatter.format as formatDate

class CustomOutgoingImageViewHolder(view: View, payload: Any?) :
    OutcomingTextMessageViewHolder<OutgoingFileCallback>(view, payload) {

    override fun onBind(message: OutgoingFileCallback) {
        super.onBind(message)
        // Marking the holder non-recyclable keeps RecyclerView from reusing it for another item
        // while it shows this message's images.
        setIsRecyclable(false)

        // Clear all image views
        val allImageViewIds = arrayOf(
            R.id.image1,
            R.id.image2,
            R.id.image3,
            R.id.image4
        )

        // Each slot starts empty and hidden and only becomes visible below when a matching
        // thumbnail file is found, so no image from an earlier bind can remain.
        allImageViewIds.forEach { id ->
            itemView.findViewById<ImageView>(id).apply {
                setImageDrawable(null) // Clear the ImageView
                visibility = View.GONE // Hidden until an image is loaded
            }
        }

        // The message must be a Message; any other type throws ClassCastException here.
        val chatMessage = message as Message
        val otherAssets = chatMessage.childMessageDTOList

        val msgTime = itemView.findViewById<TextView?>(R.id.msgTime)
        val callback = payload as OutgoingFileItem
        // The payload must be an OutgoingFileItem; "12" selects the "hh:mm a" pattern, and any
        // other value selects 24-hour "HH:mm".
        if (callback.currentTimeFormat == "12") {
            msgTime?.text = formatDate("hh:mm a", chatMessage.createDateAsDate)
        } else {
            msgTime?.text = formatDate("HH:mm", chatMessage.createDateAsDate)
        }

        val imageView = itemView.findViewById<ImageView>(R.id.image1)
        val progress = itemView.findViewById<ProgressBar>(R.id.imageProgressBar)
        val sentImageList = arrayListOf<FileItem>()
        // Each path is cacheDir + src folder + "/" + file name; the first Uri points to the full
        // file and the second to its thumbnail.
        chatMessage.messageAttachment?.let {
            sentImageList.add(
                FileItem(
                    Uri.parse(
                        "${ChatSessionManager.cacheDir}" + it.src + "/" + it.uploadedFileName
                    ),
                    Uri.parse(
                        "${ChatSessionManager.cacheDir}" + it.thumbnailSrc + "/" + it.thumbnailFileName
                    ), chatMessage.messageId, "image", null
                )
            )
        }
        otherAssets?.let { list ->
            if (list.isNotEmpty()) {
                // Children without an attachment add nothing, so only children that have one get
                // an entry in the list.
                list.forEach { obj ->
                    obj as Message
                    obj.messageAttachment?.let {
                        sentImageList.add(
                            FileItem(
                                Uri.parse(
                                    "${ChatSessionManager.cacheDir}" + it.src + "/" + it.uploadedFileName
                                ),
                                Uri.parse(
                                    "${ChatSessionManager.cacheDir}" + it.thumbnailSrc + "/" + it.thumbnailFileName
                                ), obj.messageId, "image", null
                            )
                        )
                    }
                }
            }
        }

        chatMessage.messageAttachment?.let {
            // listFiles returns null when the folder is missing or is not a directory, which
            // leaves files null so the slot stays hidden with the progress bar showing.
            val files = File("${ChatSessionManager.cacheDir}" + it.thumbnailSrc).listFiles()?.filter { file ->
                file.name.equals(it.thumbnailFileName)
            }
            if (!files.isNullOrEmpty()) {
                Glide.with(imageView).load(files[0]).into(imageView)
                imageView.visibility = View.VISIBLE
                progress?.visibility = View.GONE
            }
            // The parent image is entry 0 of sentImageList, so tapping image1 opens the preview at
            // 0.
            imageView.setOnClickListener {
                callback.navigateToPreview(sentImageList, 0, HourBackCallback(callback))
            }
        }

        // The ll2 row is shown only when there are at least two child messages.
        otherAssets?.let { list ->
            itemView.findViewById<LinearLayout>(R.id.ll2).visibility =
                if (list!!.size > 1) View.VISIBLE else View.GONE
            if (list.isNotEmpty()) {
                var additionalText = 0
                for (x in 0..list!!.size - 1) {
                    // Only image2..image4 have views; further images are counted
                    val imgView = when (x + 2) {
                        2 -> itemView.findViewById<ImageView>(R.id.image2)
                        3 -> itemView.findViewById<ImageView>(R.id.image3)
                        4 -> itemView.findViewById<ImageView>(R.id.image4)
                        else -> null
                    }
                    val attachment = (list!![x] as Message).messageAttachment
                    attachment?.let {
                        if (imgView != null) {
                            val files = File("${ChatSessionManager.cacheDir}" + it.thumbnailSrc).listFiles()?.filter { file ->
                                file.name.equals(it.thumbnailFileName)
                            }
                            files?.let {
                                if (it.isNotEmpty()) {
                                    // In this branch only x+2 == 4 reaches here, so img4Cont is
                                    // revealed only when image4 gets a thumbnail.
                                    if ((x + 2) >= 4)
                                        itemView.findViewById<ConstraintLayout>(R.id.img4Cont).visibility = View.VISIBLE
                                    Glide.with(imgView).load(it[0]).into(imgView)
                                    imgView.visibility = View.VISIBLE
                                    progress?.visibility = View.GONE
                                }
                            }
                            // Index x+1 skips the parent's entry at 0, so child x opens at its own
                            // position in the list.
                            imgView.setOnClickListener { v ->
                                callback.navigateToPreview(
                                    sentImageList,
                                    x + 1, HourBackCallback(callback))
                            }
                        } else {
                            // For example, with five children, x=3 and x=4 have no slot, so the
                            // counter shows "+1" and then "+2". It is visible because x > 2.
                            additionalText++
                            itemView.findViewById<TextView>(R.id.moreCounter).apply {
                                visibility = if (x > 2) View.VISIBLE else View.GONE
                                this.text = "+$additionalText"
                            }
                        }
                    }
                }
            }
        }
    }
}
