package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main window's country switch: the rule country picked on the toolbar flag ("USA" or "CAN")
 * goes into the view model's country state, which the event forms read when they save.
 */
class RequestLocationTask(
    private val viewModel: DriverLogViewModel2,
    private val country: String,
    continuation: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.countryFlow.emit(country)
    }
}
