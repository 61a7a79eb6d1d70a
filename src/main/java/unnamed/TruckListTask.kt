package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the truck list for the truck-link presenter, by kind: 9 starts the connection manager's
 * truck-list load on its own Default scope, so leaving the screen does not cancel it; the result
 * arrives on trackerStateFlow. (ChangeStatusCoroutineUnreached's case 9 is the Java form of the
 * same job.) completion is the launching coroutine's and is not kept.
 */
class TruckListTask(
    private val presenter: TruckLinkPresenter,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                val connectionManager = presenter.repositories()
                CoroutineScope(Dispatchers.Default).launch { connectionManager.loadTrucks() }
            }
            else -> throw IllegalArgumentException("No truck-list job of kind $kind")
        }
    }
}
