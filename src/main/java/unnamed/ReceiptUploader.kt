/*
 * Applies a server response for one fuel receipt to local storage. uploadResponse turns the
 * response into a UI state on the repository's uploadStatus and, on success, moves the cached
 * receipt image to the server's file name and syncs the updated receipt. saveReceiptLocally does
 * the same file and field update without posting any state, and on failure only adjusts the
 * purchase id before syncing.
 */
package unnamed

import com.jalvomex.eld.R
import eld.jalvomex.backendapi.apiinterfaces.fuelpurchasereceiptapiinterface.IftaResponse
import eld.jalvomex.database.entity.Ifta
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ReceiptUploader(private val response: retrofit2.Response<*>, private val receipt: Ifta, private val viewModel: IftaRepository) {

    suspend fun uploadResponse() {
        val uploadStatus = viewModel.uploadStatus

        // An error body yields its JSON message text; a blank message or an unparsable body falls
        // back to the unknown-server-error string resource.
        val errorBody = response.errorBody()
        var errorString: String? = null
        var errorRes: Int?
        if (errorBody != null) {
            try {
                errorString = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message")
                errorRes = if (errorString.isNullOrEmpty()) R.string.unknown_server_error else null
            } catch (e: Exception) {
                errorRes = R.string.unknown_server_error
            }
        } else {
            val body = response.body() as IftaResponse?
            if (body != null && response.raw().isSuccessful) {
                // A copy taken before the fields change is passed to sync as the previous state; a
                // receipt with no purchaseId passes an empty list.
                val previousReceipts = ArrayList<Ifta>()
                if (receipt.purchaseId != null) {
                    try {
                        previousReceipts.add(receipt.clone() as Ifta)
                    } catch (e: CloneNotSupportedException) {
                        // without a copy only the new state is written
                    }
                }
                val oldReceiptFileName = receipt.receiptImage
                // Only the file name of the stored image path is kept and resolved under cacheDir,
                // so a stored images/r1.jpg maps to cacheDir/r1.jpg.
                val oldReceiptFile = File(viewModel.cacheDir, File(oldReceiptFileName).name)
                val newReceiptFile = File(viewModel.cacheDir, body.receiptImage)
                if (oldReceiptFile.canRead()) {
                    oldReceiptFile.renameTo(newReceiptFile)
                } else {
                    try {
                        oldReceiptFile.inputStream().use { input ->
                            FileOutputStream(newReceiptFile).use { output ->
                                val buffer = ByteArray(1024)
                                var read: Int
                                while (input.read(buffer).also { read = it } > 0) {
                                    output.write(buffer, 0, read)
                                }
                            }
                        }
                    } catch (e: IOException) {
                        AppLogger.forest.debug(e)
                    }
                }
                receipt.purchaseId = body.purchaseId
                receipt.receiptImage = body.receiptImage
                viewModel.iftaDao.sync(listOf(receipt), null, previousReceipts)
                uploadStatus.postValue(UiState.success<Any?>(receipt))
                errorRes = null
            } else {
                errorRes = R.string.no_response_from_server
            }
        }
        // A server message takes precedence over a resource id; with neither, or with id 0,
        // nothing is posted besides any earlier success.
        if (!errorString.isNullOrEmpty()) {
            uploadStatus.postValue(UiState.error<Any?>(null, errorString))
        } else if (errorRes != null && errorRes != 0) {
            uploadStatus.postValue(UiState.errorRes<Any?>(errorRes, null))
        }
    }

    suspend fun saveReceiptLocally() {
        val body = response.body() as IftaResponse?
        if (!response.raw().isSuccessful || body == null) {
            // On failure only a purchaseId of -2 is changed, to -1; other ids stay as they are,
            // and the receipt is synced either way.
            if (receipt.purchaseId == -2L) {
                receipt.purchaseId = -1L
            }
        } else {
            val oldName = receipt.receiptImage
            // Unlike uploadResponse, the stored name is resolved under cacheDir as is, and a
            // missing old file simply skips the rename.
            val oldFile = File(viewModel.cacheDir, oldName)
            val newFile = File(viewModel.cacheDir, body.receiptImage)
            if (oldFile.exists()) {
                oldFile.renameTo(newFile)
            }
            receipt.purchaseId = body.purchaseId
            receipt.receiptImage = body.receiptImage
        }
        viewModel.iftaDao.sync(null, listOf(receipt), null)
    }
}
