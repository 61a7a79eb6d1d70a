package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the truck-link groups after they change, by kind, through the jobs in
 * TruckLookupContinuation.kt: 0 and 4 the groups (flowB); 1 and 3 all three groups expanded, 2
 * only the nearby trucks expanded (flowC); 5 the preselected truck (flowJ).
 * completion is the launching coroutine's and is not kept.
 */
class GroupUpdateTask(
    private val presenter: TruckLinkPresenter,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0, 4 -> presenter.emitEventCache()
            1, 3 -> presenter.emitAllFlags()
            2 -> presenter.emitPartialFlags()
            5 -> presenter.lookupTruck()
            else -> throw IllegalArgumentException("No group update of kind $kind")
        }
    }
}
