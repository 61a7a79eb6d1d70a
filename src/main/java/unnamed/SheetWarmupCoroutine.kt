/*
 * Runs one collection on the owning fragment's view model, chosen by caseId. Cases 0, 1 and 4 to
 * 7, and any other value, collect a state flow with collectLatest through a FragmentStateHandler,
 * which cancels work on a value once a newer one arrives. Cases 2 and 3 collect the events and
 * messages flows with collect through a FragmentEventCollector, which handles each value in turn.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SheetWarmupCoroutine(
    private val owner: ConnectTruckFragment,
    private val caseId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> this.owner.getViewModel().state.collectLatest(FragmentStateHandler(owner, 0))
            1 -> this.owner.getViewModel().sheetState.collectLatest(FragmentStateHandler(owner, 1))
            2 -> this.owner.getViewModel().events.collect(FragmentEventCollector(owner, 0))
            3 -> this.owner.getViewModel().messages.collect(FragmentEventCollector(owner, 1))
            4 -> this.owner.getViewModel().loadingState.collectLatest(FragmentStateHandler(owner, 2))
            5 -> this.owner.getViewModel().errorState.collectLatest(FragmentStateHandler(owner, 3))
            6 -> this.owner.getViewModel().dialogState.collectLatest(FragmentStateHandler(owner, 4))
            7 -> this.owner.getViewModel().progressState.collectLatest(FragmentStateHandler(owner, 5))
            else -> this.owner.getViewModel().resultState.collectLatest(FragmentStateHandler(owner, 6))
        }
    }
}
