package unnamed

import eld.jalvomex.utilities.settings.SettingsVal
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The catalog's sync for the active driver (DriverLogViewModel2.requestSync): the catalog config
 * is loaded through the catalog repository (loadCatalogConfig), which asks the server for the
 * driver's new products; a user-started sync (userInit) always asks, any other only when the
 * stored params ask for it (doRequest). Without a non-empty active driver nothing is asked.
 */
class RequestSyncCoroutine(
    private val viewModel: DriverLogViewModel2,
    private val userInit: Boolean,
    continuation: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val driver = viewModel.activeDriverLiveData.value as SettingsVal.Driver?
        val driverId = driver?.driverId
        if (driver == null || driver.isEmpty || driverId == null) {
            return
        }
        loadCatalogConfig(viewModel.stateLazy.value as DependencyHolder, driverId, userInit)
    }
}
