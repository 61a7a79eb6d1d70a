/*
 * Invokes upstream once, passing an EventSource made from the handler and the scope's coroutine
 * context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedFlowCollector(
    private val upstream: suspend (EventSource) -> Unit,
    private val handler: WebViewState
) {
    suspend fun collect(scope: CoroutineScope) {
        upstream.invoke(EventSource(handler, scope.coroutineContext))
    }
}
