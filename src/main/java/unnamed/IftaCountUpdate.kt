package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The log editor's fuel count, launched on Main by HosSyncCoroutine after each rebuild of the
 * day's list: the number of the day's IFTA records (IntRef prints only the number) becomes the
 * status model's message, which the logs tab shows in its message row.
 */
class IftaCountUpdate(
    val viewModel: LogEditorViewModel,
    val iftaCount: IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateStatus(viewModel.statusModel.copy(message = iftaCount.toString()))
    }
}
