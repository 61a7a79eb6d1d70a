package unnamed

import android.os.Bundle
import eld.jalvomex.database.entity.Truck
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The truck-link presenter's requests, by kind:
 * 0 pairs the ELD serial number (second) to the free truck (first) on the server, with the
 *   loading dialog up, then links the truck; a refused or failed request shows
 *   ERROR_CREATE_TRUCK_PAIR_EVENT;
 * 1 posts the dialog first (its key) with the bundle second on the dialog flow (statusFlow), as
 *   the screen's dialog collector reads it: a successful state holding the pair;
 * 2 looks the truck id first up in the truck availability list; the result, with the serial
 *   number second, arrives on the connection manager's session flow.
 * completion is the launching coroutine's and is not kept.
 */
class TruckRequestTask(
    private val presenter: TruckLinkPresenter,
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val truck = first as Truck
                val serial = second as String?
                presenter.showDialog("SHOW_LOAD", null)
                val paired = try {
                    presenter.repositories().pairSerial(truck, serial)
                } catch (e: Exception) {
                    false
                }
                presenter.showDialog("HIDE_LOAD", null)
                if (paired) {
                    presenter.linkTruck(truck, serial)
                } else {
                    presenter.showDialog("ERROR_CREATE_TRUCK_PAIR_EVENT", null)
                }
            }
            1 -> presenter.statusFlow.emit(UiState.successWith(Pair(first as String, second as Bundle?)))
            2 -> presenter.repositories().lookupTruck(first as Long?, second as String?)
            else -> throw IllegalArgumentException("No truck request of kind $kind")
        }
    }
}
