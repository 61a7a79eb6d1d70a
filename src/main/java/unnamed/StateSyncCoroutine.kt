package unnamed

import eld.jalvomex.utilities.settings.SettingsVal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The main window's sync after the driver's country changed (DriverLogViewModel2.createDriverEvent,
 * after the country event was saved): the driver's events are loaded again so the new event and
 * country show, and for a non-empty driver entering Canada the driver's Canadian cycle is recorded
 * with the location, as the main window does for a driver without a cycle record
 * (MainActivityObserver kind 21).
 */
class StateSyncCoroutine(
    private val driver: SettingsVal.Driver?,
    private val country: Country,
    private val viewModel: DriverLogViewModel2,
    activity: BaseNavActivity,
    continuation: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            viewModel.getEldViewModel().syncEvents()
            if (driver != null && !driver.isEmpty && country.isCanada()) {
                viewModel.fetchLocationAndRecord(driver, driver.canDutyCycleValue, false)
            }
        }
    }
}
