package unnamed

import eld.jalvomex.utilities.settings.SettingsVal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The catalog screen's (CatalogProductsFragment) first load, run in its view model's scope on a fresh
 * start only: the catalog config for the active driver is loaded through the catalog repository
 * (loadCatalogConfig), as the catalog's sync does (RequestSyncCoroutine); the server is asked only
 * when the stored params ask for it. Without a non-empty active driver nothing is loaded.
 */
class InitialLoader(
    private val viewModel: FlowViewModel,
    completion: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val driver: SettingsVal.Driver? = AppSettings.driver
        val driverId = driver?.driverId
        if (driver == null || driver.isEmpty || driverId == null) {
            return
        }
        // The stored config is read and written off the main thread.
        withContext(Dispatchers.IO) { loadCatalogConfig(viewModel.lazyValue, driverId, false) }
    }
}
