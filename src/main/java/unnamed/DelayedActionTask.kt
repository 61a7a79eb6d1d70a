package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs a truck-link step later, by kind: 4 waits delayMillis and then posts action as the
 * successful value of the presenter's step sequence (state.sequence), which the screen and the
 * presenter's step observer act on. completion is the launching coroutine's and is not kept.
 */
class DelayedActionTask(
    private val delayMillis: Int,
    private val presenter: TruckLinkPresenter,
    private val action: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> {
                delay(delayMillis.toLong())
                presenter.state.sequence.post(UiState.successWith(action))
            }
            else -> throw IllegalArgumentException("No delayed job of kind $kind")
        }
    }
}
