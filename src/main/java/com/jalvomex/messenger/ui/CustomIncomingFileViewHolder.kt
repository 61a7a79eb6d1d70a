/*
 * Binds an incoming chat message that carries a file attachment. It sets the send time in 12- or
 * 24-hour form from the payload's currentTimeFormat and shows the original file name. It then
 * looks in the cache directory, built from ChatSessionManager.cacheDir plus the attachment's src,
 * for a file named uploadedFileName. If the file is found, the row shows a type icon with size and
 * extension, and tapping it opens the file through a FileProvider URI with a MIME type taken from
 * the extension. If not, tapping the row or the download button shows the progress bar and asks
 * the payload to download the message.
 */
package com.jalvomex.messenger.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Message
import unnamed.OutgoingFileItem
import tz.co.hosannahighertech.messagekit.messages.MessageHolders.IncomingTextMessageViewHolder
import unnamed.AppLogger
import unnamed.ChatSessionManager
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType as OutgoingFileCallback
import tz.co.hosannahighertech.messagekit.utils.DateFormatter.format as formatDate
import unnamed.DateTimeUtils.formatFileSize
import unnamed.DateTimeUtils.getContentLength as getFileSize
import unnamed.DateTimeUtils.showToast
import java.io.File

class CustomIncomingFileViewHolder(view: View, o: Any?) :
    IncomingTextMessageViewHolder<OutgoingFileCallback>(view, o) {

    override fun onBind(message: OutgoingFileCallback) {
        super.onBind(message)
        // Keeps RecyclerView from reusing this holder for another position, so the click listeners
        // and visibility set below stay tied to this message.
        setIsRecyclable(false)
        bubble?.setPadding(0, 0, 0, 0)
        val time = itemView.findViewById<TextView>(R.id.msgTime)
        // The payload passed to the constructor is cast here, so any payload that is not an
        // OutgoingFileItem throws ClassCastException on the first bind.
        val adapter = payload as OutgoingFileItem
        val message1 = message as Message
        // Only the exact string "12" selects the hh:mm a pattern, so 14:05 shows as "02:05 PM";
        // any other value, including null, shows "14:05".
        if (adapter.currentTimeFormat == "12") {
            time?.text = formatDate("hh:mm a", message1.createDateAsDate)
        } else {
            time?.text = formatDate("HH:mm", message1.createDateAsDate)
        }
        val downloadBtn = itemView.findViewById<ImageButton>(R.id.downloadFileButton)
        val progressBar = itemView.findViewById<ProgressBar>(R.id.fileProgressBar)
        val fileExtension = itemView.findViewById<ImageView>(R.id.extensionIcon)
        val sizeAndFormat = itemView.findViewById<TextView>(R.id.sizeAndFormat)
        val attachment = message1.messageAttachment

        if (attachment != null) {
            text?.text = attachment.originalFileName

            // The path is plain string concatenation with no separator added, so the join between
            // cacheDir and src must already be correct in those values.
            val cacheDir = "${ChatSessionManager.cacheDir}${attachment.src}"
            val attachmentFile =
                File(cacheDir).listFiles()?.filter { it.name == attachment.uploadedFileName }

            if (attachmentFile != null && attachmentFile.isNotEmpty()) { //file available
                // Takes the text after the last dot in lower case, so "report.final.PDF" gives
                // "pdf"; a name without a dot yields the whole name.
                val fileFormat = attachment.originalFileName?.split(".")?.last()?.lowercase()
                val fileSize =
                    formatFileSize(getFileSize(itemView.context, Uri.fromFile(attachmentFile[0])))
                //display file

                if (fileFormat in listOf<String>("doc", "pdf", "txt", "xls", "docx", "xlsx")) {
                    downloadBtn.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    fileExtension.visibility = View.VISIBLE
                    sizeAndFormat.visibility = View.VISIBLE
                    sizeAndFormat.text = "$fileSize • $fileFormat"
                }

                var siteReference =  when(fileFormat){
                    "pdf" -> R.drawable.ic_file_pdf
                    "docx" -> R.drawable.ic_file_docx
                    "xls" -> R.drawable.ic_file_xls
                    "xlsx" -> R.drawable.ic_file_xlsx
                    "doc" -> R.drawable.ic_file_doc
                    "txt" -> R.drawable.ic_file_txt
                    else -> R.drawable.ic_doc
                }

                fileExtension.setImageResource(siteReference)
                itemView.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The authority is the package name plus ".provider" and must match a
                    // FileProvider declared for the app; the content URI lets another app read the
                    // file without a raw file path.
                    var uri = FileProvider.getUriForFile(it.context, "${it.context.applicationContext.packageName}.provider",  attachmentFile[0])
                    // Unknown extensions are sent as text/plain.
                    val type = when(fileFormat){
                        "pdf" -> "application/pdf"
                        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        "txt" -> "text/plain"
                        "doc" -> "application/msword"
                        "xls" -> "application/vnd.ms-excel"
                        else -> "text/plain"
                    }

                    intent.setDataAndType(uri, type)
                    // Grants the receiving viewer temporary read access to the content URI;
                    // without it the viewer cannot open the file.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // If no installed app handles the MIME type, startActivity throws
                    // ActivityNotFoundException; it is logged and a toast is shown instead of
                    // crashing.
                    try {
                        itemView.context.startActivity(intent, null)
                    } catch (e:ActivityNotFoundException) {
                        AppLogger.logError(e)
                        showToast(itemView.context, R.string.application_not_found)
                    }
                }
            } else {
                // No cached copy exists, so the download button is offered and the type icon is
                // hidden.
                downloadBtn.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                fileExtension.visibility = View.GONE

                // The row and the button do the same three steps: hide the button, show the
                // spinner and hand the message to downloadFile.
                itemView.setOnClickListener {
                    downloadBtn.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                    adapter.downloadFile(message1)
                }

                downloadBtn.setOnClickListener {
                    downloadBtn.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                    adapter.downloadFile(message1)
                }
            }
        }

    }
}
