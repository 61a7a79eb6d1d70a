/*
 * Reads a file's body through the repository on the zy2.a context and reports the outcome to the
 * repository's result LiveData as a UiState. Failures map to loading, error or inactive and are
 * also logged.
 */
package unnamed

import kotlinx.coroutines.withContext
import java.io.File
import androidx.lifecycle.MutableLiveData

class FileBodyLoader(
    private val client: FileRepository,
    private val callback: c88?,
    private val path: String
) {

    suspend fun load() {
        withContext(zy2.a) {
            val file = File(path)
            val res = client.loadBody(callback, file)
            if (res.isSuccess) {
                // postValue is used because, unlike setValue, it may be called from any thread.
                if (callback != null) (client.result as MutableLiveData<Any?>).postValue(UiState.successWith(callback))
                else AppLogger.instance.warn("Data is not an instance of ResponseBody")
            } else {
                // Loading is checked before error, so a result flagged as both is reported as
                // loading.
                val status = when {
                    res.isLoading -> UiState.loading()
                    res.isError -> UiState.error(callback, res.message)
                    else -> UiState.inactive()
                }
                (client.result as MutableLiveData<Any?>).postValue(status)
                AppLogger.instance.warn(res.message)
            }
        }
    }
}
