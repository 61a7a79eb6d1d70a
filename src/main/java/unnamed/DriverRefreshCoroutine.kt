package unnamed

import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The main window's refreshes of the active driver (DriverLogViewModel2). Kind 0
 * (refreshDriverList): whether the active driver is among the drivers with pending records, and
 * how many of the pending events are the active driver's, posted to syncStatusLiveData as
 * success with Pair(pending, count). Kind 2 (refreshEldStatus): the driver's events are loaded
 * again into the event repository's data status (EldDataTask), which the view model collects into
 * its events model (TaskRunner kind 9).
 */
class DriverRefreshCoroutine(
    private val viewModel: DriverLogViewModel2,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val active = viewModel.activeDriverLiveData.value as SettingsVal.Driver?
                if (active == null || active.isEmpty) {
                    viewModel.syncStatusLiveData.postValue(UiState.successWith(android.util.Pair(false, 0)))
                    return
                }
                val driverId = active.driverId
                val pending = viewModel.pendingDriverIds.any { it is Number && driverId != null && it.toLong() == driverId }
                val count = EldEvent.filterByDriver(ArrayList<Any?>(viewModel.pendingEvents), driverId).size
                viewModel.syncStatusLiveData.postValue(UiState.successWith(android.util.Pair(pending, count)))
            }
            else -> {
                // EldDataTask posts its loading state from the calling thread, so it starts on Main.
                withContext(Dispatchers.Main) {
                    viewModel.getEldViewModel().syncEvents()
                }
            }
        }
    }
}
