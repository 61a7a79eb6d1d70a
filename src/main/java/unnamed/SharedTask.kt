package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Truck-link jobs that carry one value, by kind:
 * 19 posts the close result, done (9494) with the result intent (value), on the presenter's close
 *    flow (flowG) for the screen to finish with (TruckLinkCoroutine's handleCloseResult);
 * 20 marks the groups in value as loading (a null entry with isLoading set is the loading marker)
 *    and publishes the groups (flowB).
 * Kind 6 (built as SharedTask(2, null, 6) by finishWithResult, where 2 is the lambda's arity, not
 * a target: it captures nothing) stops the scans still under way, so the screen's scan does not
 * outlive it (the main window holds its reminders back while a scan runs). completion is the
 * launching coroutine's and is not kept.
 */
class SharedTask(
    private val target: Any,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(target: Any, completion: Continuation<*>?, kind: Int) : this(target, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> BleScanStore.INSTANCE.unregisterAll()
            19 -> (target as TruckLinkPresenter).flowG.emit(UiState.successWith(Pair2<Int?, Intent?>(9494, value as Intent)))
            20 -> {
                val presenter = target as TruckLinkPresenter
                for (group in value as List<*>) {
                    val truckGroup = group as DeviceGroup
                    truckGroup.isLoading = true
                    presenter.state.groups[truckGroup] = null
                }
                presenter.flowB.emit(UiState.successWith(LinkedHashMap(presenter.state.groups)))
            }
            else -> throw IllegalArgumentException("No shared job of kind $kind")
        }
    }
}
