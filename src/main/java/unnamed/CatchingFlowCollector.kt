package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/**
 * Flow that collects [upstream] and then runs [action]: with the failure cause when the
 * upstream failed, or with null when it completed normally.
 */
class CatchingFlowCollector<T>(
    val upstream: Flow<T>,
    val action: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // On failure, action gets the cause through a ThrowingFlowCollector, and the original
            // exception is rethrown so downstream still sees it.
            AuthTokenHelper.handleError(ThrowingFlowCollector(e), action, e)
            throw e
        }
        // After normal completion action may emit, and release runs even if action throws.
        val safeCollector = SafeFlowCollector(collector, coroutineContext)
        try {
            safeCollector.action(null)
        } finally {
            safeCollector.release()
        }
    }
}
