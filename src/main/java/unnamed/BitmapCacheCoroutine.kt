/*
 * Caches page bitmaps for a CacheSession in memory and as files under a directory named by
 * pdfHashCode. prepareCacheDir must run first, since it is the only code here that assigns
 * cacheDir, which the lookups read.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun CacheSession.loadCachedBitmap(index: Int): Bitmap? {
    var existing = bitmapCache[index]
    if (existing != null) return existing
    // A memory hit is returned even when caching is disabled; only the disk lookup is skipped.
    if (cacheMode == CacheMode.DISABLE_CACHE) return null
    val file = File(cacheDir, index.toCacheFileName())
    existing = if (file.exists()) {
        BitmapFactory.decodeFile(file.absolutePath)
    } else {
        null
    }
    // Decoded files are put back into memory so later calls skip decoding.
    if (existing != null) bitmapCache.put(index, existing)
    return existing
}


suspend fun CacheSession.prepareCacheDir() {
    if (cacheMode == CacheMode.DISABLE_CACHE) return
    cacheDir = File(context.cacheDir, "___pdf___cache___/" + pdfHashCode)

    if (!cacheDir!!.exists()) cacheDir!!.mkdirs()

    val dir = cacheDir!!
    withContext(Dispatchers.IO) {
        saveCacheDir(cacheMode, dir, pdfHashCode)
    }
}


suspend fun CacheSession.hasCachedBitmap(index: Int): Boolean {
    if (cacheMode == CacheMode.DISABLE_CACHE) return false
    return File(cacheDir, index.toCacheFileName()).exists()
}
