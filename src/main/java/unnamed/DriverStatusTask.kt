package unnamed

import androidx.room.util.performBlocking
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The driver's cycle check for the main window (kind 2, extended mode): whether the driver already
 * has a cycle record (an event of type 21) is posted to driverStatus; with none, the window's
 * observer (MainActivityObserver kind 21) records the driver's Canadian cycle.
 */
class DriverStatusTask(
    private val viewModel: DriverLogViewModel2,
    private val driverId: Long,
    continuation: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cycleEvent = performBlocking(viewModel.getDatabase(), true, false, EldEventQuery5(15, driverId))
        viewModel.driverStatus.postValue(UiState.success<Any>(cycleEvent != null))
    }
}
