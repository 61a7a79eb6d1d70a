/*
 * Runs one of two suspend bodies chosen by caseId. Case 0 waits on frames from the current
 * context's frame clock until the scope stops being active. Every other case emits one value to a
 * Boolean flow collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class RepeatWhileActiveCoroutine(
    private val caseId: Int
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any) {
        if (caseId == 0) {
            val scope = receiver as CoroutineScope
            while (scope.isActive) {
                // Each pass suspends until the next frame, so isActive is checked once per frame.
                frameClockOf(coroutineContext).awaitFrame { }
            }
        } else {
            val collector = receiver as FlowCollector<Boolean>
            // No action is resolved here, so this always emits false
            val action: InitialRefreshAction? = null
            collector.emit(action == InitialRefreshAction.LAUNCH_INITIAL_REFRESH)
        }
    }
}
