package unnamed

import com.jalvomex.eld.R
import eld.jalvomex.database.entity.Ifta
import java.io.File

class ImageLookupCoroutine(private val owner: IftaImageViewModel) {
    suspend fun lookupImage(useLocalCopy: Boolean) {
        val ifta: Ifta = owner.formState.iftaCurrent
        // Loading is emitted before any lookup, so observers always see it first.
        owner.resultHolder.emit(Resource.loading())
        // When no local copy is wanted, a non-empty image path is resolved straight to a URL, and
        // the cache is not checked.
        if (!useLocalCopy) {
            val path = ifta.getImagePath()
            if (path != null && path.length != 0) {
                owner.resultHolder.emit(Resource.success(IftaFormState.resolveImageUrl(null, ifta.getImagePath())))
                return
            }
        }
        val file = File(owner.cacheDirPath)
        val names = file.list()
        // This is an exact-name match against the cache directory. It only succeeds when the
        // stored path is a plain file name.
        if (file.isDirectory && names != null && names.contains(ifta.getImagePath()) && file.listFiles() != null) {
            val directory = file.listFiles()
            for (file2 in directory) {
                if (file2.name == ifta.getImagePath()) {
                    owner.resultHolder.emit(Resource.success(file2.absolutePath))
                    return
                }
            }
        } else if (!useLocalCopy) {
            val url = IftaFormState.resolveImageUrl(ifta.getServerId(), ifta.getImagePath())
            if (url != null) {
                owner.resultHolder.emit(Resource.success(url))
                return
            }
        }
        // fall back to a cached copy with the same file name
        val imageFile = File(ifta.getImagePath())
        val cacheDir = File(owner.cacheDirPath)
        // Only the last path component is compared, so a stored full path can still match a cached
        // file.
        val name = imageFile.name
        if (cacheDir.isDirectory) {
            val files = cacheDir.listFiles()
            if (files != null) {
                val match = files.firstOrNull { it.name == name }
                if (match != null) {
                    owner.resultHolder.emit(Resource.success(match.absolutePath))
                    return
                }
            }
        }
        // Reached only when no URL and no cached file were found.
        owner.resultHolder.emit(
            Resource.errorRes(R.string.msg_error_image_was_not_loaded, null)
        )
    }
}
