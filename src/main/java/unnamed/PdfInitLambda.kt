package unnamed

import androidx.lifecycle.asFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written from its one caller, PdfExportViewModel's constructor (kind 12): while the view model
 * lives, every state of the PDF report download (loading, the downloaded file, or the error) that
 * the report repository posts becomes the view model's PDF state.
 */
class PdfInitLambda(
    private val viewModel: PdfExportViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        viewModel.reportRepository.statusLiveData.asFlow().collect { state ->
            viewModel.pdfStateFlow.value = state
        }
    }
}
