/*
 * Loads a bitmap of the requested size from a repository and publishes the outcome into a shared
 * Compose state: a painter on success, an error marker on failure.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

class BitmapLoader(
    private val repository: BitmapRepository,
    private val path: String,
    private val width: Int,
    private val height: Int,
    private val result: MutableState<BitmapLoadResult>
) {

    suspend fun load() {
        val bitmapResult = repository.loadBitmap(path, width, height)

        bitmapResult
            .onSuccess { bitmap ->
                // A null bitmap leaves the current state unchanged
                if (bitmap != null) {
                    result.value = BitmapLoadResult.Loaded(
                        BitmapPainter(bitmap.asImageBitmap())
                    )
                }
            }
            .onFailure {
                // Any failure replaces whatever the state held before, including a painter loaded
                // earlier.
                result.value = BitmapLoadResult.LoadError
            }
    }
}
