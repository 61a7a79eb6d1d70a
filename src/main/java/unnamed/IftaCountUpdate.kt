package unnamed

import android.app.Application
import com.jalvomex.eld.R
import kotlinx.coroutines.CoroutineScope

/**
 * The log editor's fuel count, launched on Main by HosSyncCoroutine after each rebuild of the
 * day's list: a sentence with the number of the day's IFTA records becomes the status model's
 * message, which the logs tab shows in its message row.
 */
class IftaCountUpdate(
    val viewModel: LogEditorViewModel,
    val iftaCount: IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateStatus(viewModel.statusModel.copy(message = viewModel.getApplication<Application>().getString(R.string.logs_tab_fuel_count, iftaCount.value)))
    }
}
