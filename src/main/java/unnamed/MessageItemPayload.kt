package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalvomex.messenger.database.entity.Message
import com.jalvomex.messenger.ui.ChatFragment
import com.jalvomex.messenger.ui.dialogs.MessageDialog
import tz.co.hosannahighertech.messagekit.messages.MessagesListAdapter
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The payload MessageDialog and ChatFragment hand their message view holders: the neighbouring
 * message, the driver's clock format, attachment downloads into the chat cache (where the holders
 * look for them: cacheDir + attachment path + "/" + file name) and the file preview.
 */
class MessageItemPayload(
    private val viewModel: () -> ChatViewModel,
    private val adapter: () -> MessagesListAdapter<Message>?,
    private val preview: (ArrayList<FileItem>, Int, FilesCallback) -> Unit,
) : OutgoingFileItem {

    constructor(dialog: MessageDialog) : this({ dialog.mViewModel }, { dialog.adapter }, dialog::navigateToFilesPreview)

    constructor(chat: ChatFragment) : this({ chat.mViewModel }, { chat.adapter }, chat::navigateToFilesPreview)

    private val manager: ChatSessionManager
        get() = viewModel().repository

    /** The message id of each attachment saved, as the file preview reads it to redraw that file's page. */
    private val downloaded = MutableLiveData<String>()

    override fun getLiveData(): MutableLiveData<*> = downloaded

    /** The message at this list position; null past the end or on a date header. */
    override fun getMessageFromAdapter(position: Int): Message? = adapter()?.getItem(position) as? Message

    override fun downloadFile(message: Message) {
        val attachment = message.messageAttachment ?: return
        val fileName = attachment.uploadedFileName ?: return
        val path = attachment.src
        val source = manager.messageApi.fetchMessage(message.messageId)
        source.observeForever(object : Observer<Any?> {
            override fun onChanged(state: Any?) {
                val body = (state as? ResultState.Success<*>)?.data as? ResponseBody ?: return
                source.removeObserver(this)
                val dir = File("${ChatSessionManager.cacheDir}$path")
                val file = File(dir, fileName)
                // A file that cannot be written is left out; the next tap asks for it again.
                try {
                    val cacheRoot = File("${ChatSessionManager.cacheDir}").canonicalPath + File.separator
                    if (!file.canonicalPath.startsWith(cacheRoot)) {
                        return
                    }
                    if (!dir.isDirectory && !dir.mkdirs()) {
                        return
                    }
                    body.byteStream().use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
                } catch (e: IOException) {
                    file.delete()
                    return
                }
                val saved = HashMap<String, File?>(manager.attachmentsLiveData.value ?: emptyMap())
                saved[fileName] = file
                manager.attachmentsLiveData.value = saved
                downloaded.postValue(message.messageId.toString())
            }
        })
    }

    override fun navigateToPreview(currentImagesList: List<FileItem>, position: Int, callback: FilesCallback) {
        preview(ArrayList(currentImagesList), position, callback)
    }

    /** Downloads the attachment of a loaded message (or of one of its child messages) by its id. */
    override fun downloadImageByMessageId(messageId: Long?) {
        val messages = manager.getContactsHolder().value ?: return
        val found = messages.firstOrNull { it.messageId == messageId }
            ?: messages.flatMap { it.childMessageDTOList ?: emptyList() }.firstOrNull { it.messageId == messageId }
        if (found != null) {
            downloadFile(found)
        }
    }

    /** "24" when the driver chose the 24-hour clock, otherwise "12". */
    override fun getCurrentTimeFormat(): String =
        if (AppSettings.driver.isGraphClockDisplay("24-hour")) "24" else "12"
}
