package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The background step of the carrier-edits decision (DecisionRequestTask variant 21), run after
 * the server took the decision without an error: the decided requests (events holds their request
 * ids) leave the stored carrier edits, so the screen's reload no longer offers them; accepted edits
 * come back as events with the next sync (see CarrierEditsUpdateTask). The result is true once
 * they are removed. The decision itself (status) was already sent, so this step does not read it.
 */
class ApplyEventsLambda(
    private val status: String,
    private val viewModel: TransferEventsViewModel,
    private val events: ArrayList<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.store.database.getQueueDao().removeRequests(events as List<Long>)
        return true
    }
}
