/*
 * Creates a bitmap of the given width whose height follows the cached image's aspect ratio, or
 * uses the given height when no size is cached, and stores it in the cache at the position.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Size
import kotlin.math.max

internal class BitmapScaleCoroutine(private val cache: ThumbnailCache, private val position: Int, private val width: Int, private val height: Int) {
    suspend fun run() {
        val originalSize = cache.loadSize(position, SuspendTask(2)) ?: Size(width, height)
        // Equals width * h / w, so a cached 400x200 at width 100 gives 50; max(1, ...) on the next
        // line keeps a very wide image from giving height 0.
        val scaledHeight = (width / (originalSize.width.toFloat() / originalSize.height)).toInt()
        val bitmap: Bitmap = BitmapUtils.createBitmap(width, max(1, scaledHeight))
        cache.putBitmap(position, bitmap, BitmapCallback(2, bitmap))
    }
}
