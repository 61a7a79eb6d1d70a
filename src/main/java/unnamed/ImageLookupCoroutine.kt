/*
 * Finds the current IFTA receipt image for the form view model and emits a loading state, then one
 * success or error state, into its result holder. A non-empty remote path is used first unless the
 * local copy is requested. Otherwise the cache directory is searched by exact entry name, then a
 * purchase-specific URL is tried, then the cache is searched again by the path's last segment. The
 * suspend-lambda shape lets it be launched in a coroutine scope.
 */
package unnamed

import com.jalvomex.eld.R
import eld.jalvomex.database.entity.Ifta
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ImageLookupCoroutine(private val owner: IftaFormViewModel, private val useLocalCopy: Boolean) : suspend (CoroutineScope) -> Unit {

    /** Callers pass a completion between the two, as to a suspend lambda; it is not kept. */
    constructor(owner: IftaFormViewModel, useLocalCopy: Boolean, completion: Continuation<*>?) : this(owner, useLocalCopy)

    override suspend fun invoke(scope: CoroutineScope) {
        lookupImage(useLocalCopy)
    }

    suspend fun lookupImage(useLocalCopy: Boolean) {
        val ifta: Ifta = owner.formState.iftaCurrent
        owner.resultHolder.emit(UiState.loading<Any?>())
        if (!useLocalCopy) {
            val path = ifta.getReceiptImage()
            if (path != null && path.length != 0) {
                owner.resultHolder.emit(UiState.success<Any?>(IftaModel.getFuelPurchaseReceiptUrl(null, ifta.getReceiptImage())))
                return
            }
        }
        val file = File(owner.cacheDirPath)
        val names = file.list()
        // The full receipt path is compared with bare entry names, so a path such as
        // receipts/a.jpg misses here and is only found by the name-only search below.
        if (file.isDirectory && names != null && names.contains(ifta.getReceiptImage()) && file.listFiles() != null) {
            val directory = file.listFiles()
            for (file2 in directory) {
                if (file2.name == ifta.getReceiptImage()) {
                    owner.resultHolder.emit(UiState.success<Any?>(file2.absolutePath))
                    return
                }
            }
        } else if (!useLocalCopy) {
            val url = IftaModel.getFuelPurchaseReceiptUrl(ifta.getPurchaseId(), ifta.getReceiptImage())
            if (url != null) {
                owner.resultHolder.emit(UiState.success<Any?>(url))
                return
            }
        }
        // fall back to a cached copy with the same file name
        val imageFile = File(ifta.getReceiptImage() ?: "")
        val cacheDir = File(owner.cacheDirPath)
        val name = imageFile.name
        if (cacheDir.isDirectory) {
            val files = cacheDir.listFiles()
            if (files != null) {
                val match = files.firstOrNull { it.name == name }
                if (match != null) {
                    owner.resultHolder.emit(UiState.success<Any?>(match.absolutePath))
                    return
                }
            }
        }
        owner.resultHolder.emit(
            UiState.errorRes<Any?>(R.string.msg_error_image_was_not_loaded, null)
        )
    }
}
