package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * Started beside a new check of a LoadingFlow (DriverLogViewModel2.getPdfReportStatus, kind 1):
 * the outcome of the previous check is cleared to inactive, so the live data made for the new
 * check does not replay it. An outcome the new check already set (loading, or its answer) is left
 * as it is: the flow is changed only while it still holds the old outcome.
 */
class LoadingCoroutine(
    private val loadingFlow: LoadingFlow,
    continuation: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val flow = loadingFlow.resultFlow as MutableStateFlow<Any?>
        val previous = flow.value as UiState<*>?
        if (previous != null && !previous.isLoading()) {
            flow.compareAndSet(previous, UiState.inactive<Any?>())
        }
    }
}
