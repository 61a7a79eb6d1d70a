package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Asks the main window to open the prompt named by the dialog tag ("dialog-tag-inspection-required",
 * "dialog-tag-unidentified-records", ...): the tag goes out on the view model's prompt flow.
 */
class DriverActionCoroutine(
    private val viewModel: DriverLogViewModel2,
    private val tag: String,
    continuation: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.driverFlow.emit(UiState.successWith<Any>(Pair2<String, Any?>(tag, null)))
    }
}
