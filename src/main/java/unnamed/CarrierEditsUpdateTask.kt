package unnamed

import eld.jalvomex.database.entity.CarrierEdits
import kotlinx.coroutines.CoroutineScope

/**
 * The background step of DateTimeUtils.updateSettingsData: the carrier's edit requests from a
 * login replace the stored requests of the drivers they are addressed to.
 */
class CarrierEditsUpdateTask(
    private val requests: List<CarrierEdits>?,
    private val carrierEditsDao: CarrierEditsDao,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty list leaves the stored requests as they are.
        if (requests.isNullOrEmpty()) {
            return
        }
        // Distinct driver ids in list order; their stored requests are removed first.
        val driverIds = mutableListOf<Long>()
        for (request in requests) {
            if (!driverIds.contains(request.toDriverId)) {
                driverIds.add(request.toDriverId)
            }
        }
        carrierEditsDao.markSynced(driverIds)
        carrierEditsDao.updateRequests(requests, emptyList())
    }
}
