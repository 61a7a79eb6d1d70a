package unnamed

import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Truck

suspend fun TruckLinkPresenter.emitAllFlags() {
    flowC.emit(UiState.successWith(booleanArrayOf(true, true, true)))
}

suspend fun TruckLinkPresenter.emitPartialFlags() {
    flowC.emit(UiState.successWith(booleanArrayOf(true, false, false)))
}

suspend fun TruckLinkPresenter.emitEventCache() {
    flowB.emit(UiState.successWith(state.groups))
}

// While the result is loading, preselects a truck: the one matching the selected truck,
// else the one of the previous event, else the first pending one.
suspend fun TruckLinkPresenter.lookupTruck() {
    // Runs only when the draft is synced (the truck list and the scan have both loaded once,
    // which mergeDeviceLists marks as initialLoadHandled) and the result is still LOADING;
    // otherwise the current result is left as it is.
    if (!state.initialLoadHandled || flowJ.value.status != ResourceStatus.LOADING)
        return
    var s: Pair2<Truck, DeviceGroup>? = null
    if (!TruckUtils.isEmpty(AppSettings.truck)) {
        // Takes the first pending event that is not excluded and whose truck identifier equals the
        // selected truck's.
        val t = state.trucks.firstOrNull { !TruckUtils.isEmpty(it) && it.truckIdentifier == AppSettings.truck.truckId }
        if (t != null) {
            s = Pair2(t, DeviceGroup.NEARBY_DEVICES)
            state.truck = t
        }
    } else if (state.driverTruckEvent?.truckId != null) {
        // Looks for the previous event's truck (the driver's last duty-status event) among nearby
        // trucks first, then in the OTHER group.
        val truckCached = (state.groups[DeviceGroup.NEARBY_TRUCKS] as List<Truck>).find { it != null && it.truckIdentifier == state.driverTruckEvent!!.truckId }
        if (truckCached != null) {
            s = Pair2(truckCached, DeviceGroup.NEARBY_TRUCKS)
            state.truck = truckCached
        } else {
            val truckPending = (state.groups[DeviceGroup.OTHER] as List<Truck>).find { it != null && it.truckIdentifier == state.driverTruckEvent!!.truckId }
            if (truckPending != null) {
                s = Pair2(truckPending, DeviceGroup.OTHER)
                state.truck = truckPending
            }
        }
    }
    // Runs when no earlier match was found, including when the selected-truck search found
    // nothing; the first pending event is used.
    if (s == null) {
        val pt = state.trucks.firstOrNull()
        if (pt != null) {
            s = Pair2(pt, DeviceGroup.OTHER)
            state.truck = pt
        }
    }
    // The last event carrying trailers or shipping: the screen takes them over for this truck.
    val eventData = state.shippingEvent ?: EldEvent()
    // Emits nothing when no truck was found, such as when the pending list is empty.
    if (s != null)
        flowJ.emit(UiState.successWith(Pair2(eventData, s)))
}
