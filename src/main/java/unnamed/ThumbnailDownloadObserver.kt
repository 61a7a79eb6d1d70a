package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalvomex.messenger.network.models.MessageAttachment
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves a downloaded image thumbnail where ChatSessionManager.downloadAttachments looks for it
 * (the cache directory joined with the attachment's thumbnail path, under the thumbnail's file
 * name) and reports the saved file through the manager's attachmentsLiveData, keyed by file name.
 * ChatSessionManager passes its cacheDir and attachmentsLiveData.
 */
class ThumbnailDownloadObserver(
    @JvmField val attachment: MessageAttachment,
    @JvmField val cacheDir: File?,
    @JvmField val savedFiles: MutableLiveData<Map<String, File?>?>,
) : Observer<ResultState> {

    override fun onChanged(value: ResultState) {
        val body = (value as? ResultState.Success<*>)?.data as? ResponseBody ?: return
        val fileName = attachment.thumbnailFileName ?: return
        val dir = File("$cacheDir" + "" + attachment.thumbnailSrc)
        val file = File(dir, fileName)
        // A thumbnail that cannot be written is left out; the next load asks for it again.
        try {
            if (!file.canonicalPath.startsWith(File("$cacheDir").canonicalPath + File.separator)) {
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
        val saved = HashMap<String, File?>(savedFiles.value ?: emptyMap())
        saved[fileName] = file
        savedFiles.value = saved
    }
}
