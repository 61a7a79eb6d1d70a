/*
 * Binds an incoming image message that can have child messages. Up to four thumbnails are shown:
 * image1 for the parent and image2–image4 for the first three children, plus a "+N" counter for
 * later children. One FileItem list is built, with the parent first and then each child that has
 * an attachment, and every thumbnail passes it to the payload's navigateToPreview with its start
 * index. The bubble tint, avatar and name colour follow the sender's userType. The name and avatar
 * are hidden when the next adapter position has the same sender, and the time is hidden when that
 * message also falls in the same minute. Thumbnails load with Glide from cached files.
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
import unnamed.OutgoingFileItem
import tz.co.hosannahighertech.messagekit.messages.MessageHolders.IncomingTextMessageViewHolder
import unnamed.ChatSessionManager
import unnamed.FileItem
import unnamed.HourBackCallback
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType as OutgoingFileCallback
import unnamed.TaskHandler
import tz.co.hosannahighertech.messagekit.utils.DateFormatter.format as formatDate
import java.io.File
import java.util.Date

class CustomIncomingImageViewHolder(view: View, o: Any?) :
    IncomingTextMessageViewHolder<OutgoingFileCallback>(view, o) {

    override fun onBind(message: OutgoingFileCallback) {
        super.onBind(message)
        setIsRecyclable(false)

        // Clears and hides all four image views first, so each one becomes visible again only if
        // this bind finds its thumbnail.
        listOf(R.id.image1, R.id.image2, R.id.image3, R.id.image4).forEach { it ->
            val img = itemView.findViewById<ImageView>(it)
            img.setImageDrawable(null)
            img.visibility = View.GONE
        }
        val message2 = message as Message
        val childMessageList = message2.childMessageDTOList
        var time = itemView.findViewById<TextView>(R.id.msgTime)
        val adapter = payload as OutgoingFileItem
        if (adapter.currentTimeFormat == "12") {
            time?.text = formatDate("hh:mm a", message2.createDateAsDate)
        } else {
            time?.text = formatDate("HH:mm", message2.createDateAsDate)
        }
        var imgView1 = itemView.findViewById<ImageView>(R.id.image1)
        var progressBar = itemView.findViewById<ProgressBar>(R.id.imageProgressBar)
        var username = itemView.findViewById<TextView>(R.id.username)
        username?.text = message2.userName
        var references = mutableListOf<FileItem>()

        // Records both the full image and thumbnail paths for the preview; when the parent has an
        // attachment its entry sits at index 0.
        message2.messageAttachment?.let { attachment ->
            var imgUri = Uri.parse(
                "${ChatSessionManager.cacheDir}${attachment.src}" +
                        "/" + attachment.uploadedFileName
            )

            var thumbnailUri = Uri.parse(
                "${ChatSessionManager.cacheDir}${attachment.thumbnailSrc}" +
                        "/" + attachment.thumbnailFileName
            )
            references.add(FileItem(imgUri, thumbnailUri, message2.messageId, "image", null))
        }

        // Only children with an attachment add entries, and they are appended in list order after
        // the parent.
        if (childMessageList != null && childMessageList.isNotEmpty()) {
            childMessageList.forEach { child ->
                val childMessage = child as Message
                childMessage.messageAttachment?.let {
                    var imgUri = Uri.parse(
                        "${ChatSessionManager.cacheDir}${it.src}" +
                                "/" + it.uploadedFileName
                    )

                    var thumbnailUri = Uri.parse(
                        "${ChatSessionManager.cacheDir}${it.thumbnailSrc}" +
                                "/" + it.thumbnailFileName
                    )
                    references.add(FileItem(imgUri, thumbnailUri, childMessage.messageId, "image", null))
                }
            }

        }

        var bg = itemView.findViewById<LinearLayout>(R.id.llMultiple)
        // "dispatcher TL" and "dispatcher" share a colour; a null or unrecognised userType falls
        // back to grey. The avatar and name colour below use the same mapping.
        bg.background.setTint(
            itemView.context.getColor(
                when (message2.userDTO?.userType) {
                    "driver" -> R.color.messenger_incoming_driver_color
                    "dispatcher TL" -> R.color.messenger_incoming_dispatcher_color
                    "dispatcher" -> R.color.messenger_incoming_dispatcher_color
                    "manager" -> R.color.messenger_incoming_manager_color
                    "garage-worker" -> R.color.messenger_incoming_garage_worker
                    else -> R.color.md_grey_500
                }
            )
        )

        userAvatar?.run {
            setImageResource(
                when (message2.userDTO?.userType) {
                    "driver" -> R.drawable.ic_driver
                    "dispatcher TL" -> R.drawable.ic_dispatcher
                    "dispatcher" -> R.drawable.ic_dispatcher
                    "manager" -> R.drawable.ic_manager
                    "garage-worker" -> R.drawable.ic_garage_worker
                    else -> R.drawable.ic_neutral
                }
            )
        }


        username?.setTextColor(
            itemView.context.getColor(
                when (message2.userDTO?.userType) {
                    "driver" -> R.color.messenger_driver_name_color
                    "dispatcher TL" -> R.color.messenger_dispatcher_name_color
                    "dispatcher" -> R.color.messenger_dispatcher_name_color
                    "manager" -> R.color.messenger_manager_name_color
                    "garage-worker" -> R.color.messenger_garage_worker_name
                    else -> R.color.messenger_neutral_name_color
                }
            )
        )

        //check if the next message belongs to the same user and time
        val peekMsg = adapter.getMessageFromAdapter(layoutPosition + 1)

        // Same sender at the next position: name and avatar are hidden, and the time is compared.
        if (message2.userId == peekMsg?.userId) {
            //hide sender name
            username?.visibility = View.GONE
            userAvatar?.visibility = View.GONE
            // check if next message still belongs to the same time
            if (message2.createDate != null && peekMsg?.createDate != null) {
                // Times are compared at minute precision in 24-hour form, including the date.
                var timeA = formatDate("yyyy-MM-dd HH:mm", Date(message2.createDate!!))
                var timeB = formatDate("yyyy-MM-dd HH:mm", Date(peekMsg.createDate!!))

                if (timeA == timeB) {
                    time.visibility = View.GONE
                } else {
                    time.visibility = View.VISIBLE
                }
            }
        } else {
            // A different sender at the next position restores the name and avatar; the time view
            // is left as it was.
            username.visibility = View.VISIBLE
            userAvatar.visibility = View.VISIBLE
        }

        message2.messageAttachment?.let { attachment ->
            var imageReference = File(
                "${ChatSessionManager.cacheDir}${attachment.thumbnailSrc}"
            ).listFiles()?.filter { it.name == attachment.thumbnailFileName }

            // The thumbnail directory comes from thumbnailSrc. The image and the hidden progress
            // bar change only when a file named thumbnailFileName is found there.
            if (imageReference != null && imageReference.isNotEmpty()) { //file available

                Glide.with(imgView1)
                    .load(imageReference[0])
                    .into(imgView1)

                imgView1.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
            }

            // Opens the preview at index 0, the parent's entry, with an HourBackCallback built on
            // the payload.
            imgView1.setOnClickListener {
                adapter.navigateToPreview(references, 0, HourBackCallback(adapter))
            }
        }


        if (childMessageList != null) {
            // The ll2 row is shown only when there are at least two children; with one child it
            // stays hidden.
            itemView.findViewById<LinearLayout>(R.id.ll2).visibility =
                if (childMessageList.size > 1) View.VISIBLE else View.GONE

            if (childMessageList.isNotEmpty()) {
                var mvCounter = itemView.findViewById<TextView>(R.id.moreCounter)
                var j = 0
                for (i in 0 until childMessageList.size) {
                    // only display 3 image thumbnails
                    var imgId = when(i + 2) {
                        2 -> R.id.image2
                        3 -> R.id.image3
                        4 -> R.id.image4
                        else -> null
                    }

                    var childMsg = childMessageList[i] as Message
                    childMsg.messageAttachment?.let { attachment ->
                        var img = if(imgId != null) itemView.findViewById<ImageView>(imgId) else {
                            j ++
                            mvCounter.visibility = if(i > 2) View.VISIBLE else View.GONE
                            mvCounter.text = "+$j"
                            return@let
                        }

                        var reference = File(
                            "${ChatSessionManager.cacheDir}${attachment.thumbnailSrc}"
                        ).listFiles()?.filter { it.name == attachment.thumbnailFileName }

                        if (reference != null && reference.isNotEmpty()) { //file available
                            //display file
                            if(i + 2 >= 4) {
                                itemView.findViewById<ConstraintLayout>(R.id.img4Cont).visibility =
                                    View.VISIBLE
                            }

                            Glide.with(img)
                                .load(reference[0])
                                .into(img)

                            img.visibility = View.VISIBLE
                            progressBar?.visibility = View.GONE
                        }

                        img.setOnClickListener {
                            // Child i opens the preview at i + 1, the position after the parent,
                            // with TaskHandler(3, adapter) as callback.
                            adapter.navigateToPreview(references, i+ 1, TaskHandler(3, adapter))
                        }
                    }
                }
            }
        }
    }


}
