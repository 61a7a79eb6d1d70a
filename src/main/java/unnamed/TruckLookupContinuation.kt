package unnamed

import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Truck

suspend fun ScanViewModel.emitAllFlags() {
    flagsFlow.emit(UiState.successWith(booleanArrayOf(true, true, true)))
}

suspend fun ScanViewModel.emitPartialFlags() {
    flagsFlow.emit(UiState.successWith(booleanArrayOf(true, false, false)))
}

suspend fun ScanViewModel.emitEventCache() {
    eventFlow.emit(UiState.successWith(draft.eventCache))
}

// While the result is loading, preselects a truck: the one matching the selected truck,
// else the one of the previous event, else the first pending one.
suspend fun ScanViewModel.lookupTruck() {
    // Runs only when the draft is synced and the result is still LOADING; otherwise the current
    // result is left as it is.
    if (!draft.isSynced || resultFlow.value.status != ResourceStatus.LOADING)
        return
    var s: Pair2<Truck, DeviceGroup>? = null
    if (CollectionUtils2.isTruckSelected(AppSettings.truck)) {
        // Takes the first pending event that is not excluded and whose truck identifier equals the
        // selected truck's.
        val t = draft.pendingEvents.firstOrNull { !CollectionUtils2.isExcluded(it) && it.truckIdentifier == AppSettings.truck.truckIdentifier }
        if (t != null) {
            s = Pair2(t, DeviceGroup.NEARBY_DEVICES)
            draft.truck = t
        }
    } else if (draft.previousEvent?.truckId != null) {
        // Looks for the previous event's truck among nearby trucks first, then in the OTHER group.
        val truckCached = (draft.eventCache[DeviceGroup.NEARBY_TRUCKS] as List<Truck>).find { it != null && it.truckIdentifier == draft.previousEvent!!.truckId }
        if (truckCached != null) {
            s = Pair2(truckCached, DeviceGroup.NEARBY_TRUCKS)
            draft.truck = truckCached
        } else {
            val truckPending = (draft.eventCache[DeviceGroup.OTHER] as List<Truck>).find { it != null && it.truckIdentifier == draft.previousEvent!!.truckId }
            if (truckPending != null) {
                s = Pair2(truckPending, DeviceGroup.OTHER)
                draft.truck = truckPending
            }
        }
    }
    // Runs when no earlier match was found, including when the selected-truck search found
    // nothing; the first pending event is used.
    if (s == null) {
        val pt = draft.pendingEvents.firstOrNull()
        if (pt != null) {
            s = Pair2(pt, DeviceGroup.OTHER)
            draft.truck = pt
        }
    }
    val eventData = EldEvent(draft.lastEvent)
    // Emits nothing when no truck was found, such as when the pending list is empty.
    if (s != null)
        resultFlow.emit(UiState.successWith(Pair2(eventData, s)))
}
