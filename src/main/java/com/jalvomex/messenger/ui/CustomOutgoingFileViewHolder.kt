/*
 * Binds an outgoing message that carries a file attachment, and the bubble text shows the original
 * file name. The file counts as downloaded only when the cache directory joined with the
 * attachment's src is a directory that lists a file with the uploaded name. If no such file is
 * found, the download button is shown; a tap on the row or on the button swaps it for a progress
 * bar and passes the message to the payload's downloadFile, and binding stops there. Otherwise the
 * holder shows the size and extension, sets an icon by extension, and makes a row tap open the
 * file in another app through a FileProvider URI.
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
import tz.co.hosannahighertech.messagekit.messages.MessageHolders
import unnamed.AppLogger
import unnamed.ChatSessionManager
import unnamed.DateTimeUtils
import tz.co.hosannahighertech.messagekit.utils.DateFormatter.format as formatDate
import tz.co.hosannahighertech.messagekit.commons.models.MessageContentType as OutgoingFileCallback
import unnamed.OutgoingFileItem
import java.io.File

class CustomOutgoingFileViewHolder(itemView: View?, payload: Any?) :
    MessageHolders.OutcomingTextMessageViewHolder<OutgoingFileCallback>(itemView, payload) {

    override fun onBind(message: OutgoingFileCallback) {
        super.onBind(message)
        // The holder is kept out of reuse, so the click listeners and visibilities set here belong
        // to this message only.
        setIsRecyclable(false)

        val timeText = itemView.findViewById<TextView>(R.id.msgTime)
        val downloadButton = itemView.findViewById<ImageButton>(R.id.downloadFileButton)
        bubble?.setPadding(0, 0, 0, 0)

        val callback = payload as OutgoingFileItem

        // Only the exact string "12" selects the 12-hour form. The cast to Message throws if the
        // item is another MessageContentType.
        if (callback.getCurrentTimeFormat() == "12") {
            timeText?.text = formatDate("hh:mm a", (message as Message).createDateAsDate)
        } else {
            timeText?.text = formatDate("HH:mm", (message as Message).createDateAsDate)
        }
        val downloadProgressBar = itemView.findViewById<ProgressBar>(R.id.fileProgressBar)
        val extensionIcon = itemView.findViewById<ImageView>(R.id.extensionIcon)
        val sizeAndExtension = itemView.findViewById<TextView>(R.id.sizeAndFormat)
        (message as? Message)?.let {
            it.messageAttachment?.let { fileData ->
                text?.text = fileData.originalFileName
                val fileName =
                    "${ChatSessionManager.cacheDir}${fileData.getSrc()}"

                // listFiles returns null when the path is missing or is not a directory, and the
                // null-or-empty check below treats that the same as no match.
                val file = File(fileName).listFiles()
                    ?.filter { f -> f.name == fileData.getUploadedFileName() }

                // File not downloaded yet: offer the download
                if (file.isNullOrEmpty()) {
                    downloadButton.visibility = View.VISIBLE
                    downloadProgressBar.visibility = View.GONE
                    sizeAndExtension.visibility = View.GONE
                    extensionIcon.visibility = View.GONE
                    itemView.setOnClickListener { view ->
                        startDownloadOnRootClick(downloadButton, downloadProgressBar, callback, message, view)
                    }

                    downloadButton.setOnClickListener { view ->
                        startDownloadOnButtonClick(downloadButton, downloadProgressBar, callback, message, view)
                    }
                    // Leaves onBind, so none of the display or open handling below is set for an
                    // item with no local copy.
                    return
                }

                // Text after the last dot; a name with no dot yields the whole name, and the match
                // ignores case.
                val extension =
                    fileData.originalFileName?.split(".")?.last()?.lowercase()

                // file has at least one entry here because the empty case returned above. Only the
                // first match is measured, and it is the one opened later.
                val fileSizeString = DateTimeUtils.formatFileSize(
                    DateTimeUtils.getContentLength(
                        itemView.context,
                        Uri.fromFile(file[0])
                    )
                )

                // Only these six extensions switch the row to the downloaded look. Any other
                // extension leaves the progress bar, button and labels as the layout or an earlier
                // bind set them.
                when (extension) {
                    "doc", "docx", "txt", "pdf", "xls", "xlsx" -> {
                        downloadProgressBar.visibility = View.GONE
                        downloadButton.visibility = View.GONE
                        extensionIcon.visibility = View.VISIBLE
                        sizeAndExtension.text = "$fileSizeString \u2022 $extension"
                        sizeAndExtension.visibility = View.VISIBLE
                    }

                }

                // The icon is set for every downloaded file; unknown extensions and a null name
                // get the generic document icon.
                extensionIcon.setImageResource(
                    when (extension) {
                        "doc" -> R.drawable.ic_file_doc
                        "docx" -> R.drawable.ic_file_docx
                        "pdf" -> R.drawable.ic_file_pdf
                        "xlsx" -> R.drawable.ic_file_xlsx
                        "xls" -> R.drawable.ic_file_xls
                        "txt" -> R.drawable.ic_file_txt
                        else -> R.drawable.ic_doc
                    }
                )

                itemView.setOnClickListener {
                    intent(file, extension, it)
                }


            }

        }


    }

    private fun intent(files: List<File>, ext: String?, view: View) {
        val myIntent = Intent(Intent.ACTION_VIEW)
        // getUriForFile needs the authority to match a FileProvider declared for this package and
        // the file to lie in one of that provider's configured paths; otherwise it throws.
        val uri = FileProvider.getUriForFile(
            itemView.context,
            itemView.context.applicationContext.packageName + ".provider",
            files[0]
        )
        var mimeType: String
        // "txt" shares text/plain with every unlisted or null extension.
        when (ext) {
            "doc" -> mimeType = "application/msword"
            "docx" -> mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "pdf" -> mimeType = "application/pdf"
            "xlsx" -> mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            "xls" -> mimeType = "application/vnd.ms-excel"
            else -> mimeType = "text/plain"
        }

        myIntent.setDataAndType(uri, mimeType)
        // Grants the receiving app read access to the content URI, which it could not open without
        // it.
        myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // When no installed app handles the intent, the error is logged and a toast is shown, so
        // the tap does not crash.
        try {
            itemView.context.startActivity(myIntent, null)
        } catch (e: ActivityNotFoundException) {
            AppLogger.logError(e)
            DateTimeUtils.showToast(itemView.context, R.string.application_not_found)
        }
    }


    companion object {
        /**
         * Both click handlers do the same three steps: hide the button, show the progress bar,
         * then ask the payload to download the message.
         */
        private fun startDownloadOnButtonClick(
            downloadButton: ImageButton,
            downloadProgressBar: ProgressBar,
            callback: OutgoingFileItem,
            message: OutgoingFileCallback,
            view: View,
        ) {
            downloadButton.visibility = View.GONE
            downloadProgressBar.visibility = View.VISIBLE
            callback.downloadFile(message as Message)
        }

        private fun startDownloadOnRootClick(
            downloadButton: ImageButton,
            downloadProgressBar: ProgressBar,
            callback: OutgoingFileItem,
            message: OutgoingFileCallback,
            view: View,
        ) {
            downloadButton.visibility = View.GONE
            downloadProgressBar.visibility = View.VISIBLE
            callback.downloadFile(message as Message)
        }
    }

}
