package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a message on the truck-link screen, by kind: 0 publishes the string resource messageRes
 * as a successful state on the presenter's message flow (flowA), which the screen shows as a
 * message. completion is the launching coroutine's and is not kept.
 */
class MessageDialogTask(
    private val presenter: TruckLinkPresenter,
    private val messageRes: Int,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> presenter.flowA.emit(UiState<Any?>(ResourceStatus.SUCCESS, null, messageRes))
            else -> throw IllegalArgumentException("No message job of kind $kind")
        }
    }
}
