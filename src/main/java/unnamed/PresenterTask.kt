package unnamed

import android.os.Bundle
import androidx.lifecycle.asFlow
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckStatus
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Truck
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * The truck-link presenter's jobs, by kind. The presenter's flows: statusFlow the dialogs, flowA
 * the messages, flowB the groups, flowC which groups are expanded, flowG the close result, flowJ
 * the preselected truck.
 * 0 expands the nearby trucks while a scan starts;
 * 1 marks a connection to the selected truck as started and posts the truck's box on flowE
 *   (its address and, as the device name, its ELD serial number, as the core service connects a saved
 *   truck), which the screen hands to the core service (TruckLinkCoroutine's device connected);
 * 2, 5, 7, 8, 9, 10, 12, 13 and 14 are the observers startObservers runs:
 *   2 the truck list: loaded trucks go to OTHER, a failed load shows its message;
 *   5 the truck lookup: the loading dialog while it runs, then the found status goes to
 *     handleTruckStatus with its serial number, or a failed lookup shows that no truck was found;
 *   7 the step sequence: the presenter's own AWAIT_ steps (a nearby truck selected once
 *     Bluetooth is on, connecting the selected truck, during a sign-in after the driver's login event,
 *     the device list's time-out, a reload);
 *   8 and 9 the driver's and the co-driver's last duty event, as their truck events;
 *   10 the day's events: the last duty-status event, and the last one carrying trailers or
 *      shipping;
 *   12 the Bluetooth state: each change refreshes the devices (forced);
 *   13 the event updates: a saved connect event connects, a saved finish event finishes, a
 *      failed save shows ERROR_CONNECTING;
 *   14 the Bluetooth adapter watcher, fed into the connection manager's state;
 * 15 reloads: a forced refresh of trucks and devices;
 * 16 the search (TruckLinkState.search): publishes the groups holding only the trucks whose
 *    number, and the devices whose name, contain state.searchText (all of them when it is empty);
 * 17 and 18 publish the groups around linking a truck;
 * 20 stops the scan (cancelScan);
 * 21 the shown groups are consumed: the group flow goes back to empty, so a screen made again
 *    does not show them again (the connection preview launches it, beside 25, when it is left);
 * 19, 22 and 29: the connect request (flowF), the selection (flowH) and the groups selected
 *    (flowI) are consumed: the flow goes back to empty;
 * 25 the shown message is consumed: the message flow goes back to empty, so it is not shown
 *    again (the screen's message collector launches it after showing one).
 * Kinds 23, 24 and 27 (refreshEvents, startLoadJob, clearSelection) are not written: nothing
 * calls those methods, so nothing shows what they do.
 * completion is the launching coroutine's and is not kept.
 */
class PresenterTask(
    private val presenter: TruckLinkPresenter,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = presenter.state
        when (kind) {
            0 -> presenter.emitPartialFlags()
            1 -> {
                state.isConnecting = true
                val device = Bundle()
                device.putString("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_ADDRESS", state.selectedTruck.deviceAddress)
                device.putString("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_NAME", state.selectedTruck.eldSerialNumber)
                presenter.flowE.value = UiState.successWith(device)
            }
            2 -> presenter.trackerState.collect { value ->
                val result = value as UiState<*>
                if (result.status == ResourceStatus.SUCCESS) {
                    state.trucks = ArrayList((result.data as List<*>?).orEmpty().map { it as Truck })
                    state.trucksLoaded = true
                    presenter.mergeDeviceLists(state.devices, DeviceGroup.OTHER)
                } else if (result.status == ResourceStatus.ERROR) {
                    state.trucksLoaded = true
                    val bundle = Bundle()
                    bundle.putString("DIALOG_BUNDLE_1", result.message)
                    presenter.showDialog("MESSAGE_DIALOG", bundle)
                }
            }
            5 -> presenter.sessionFlow.collect { value ->
                val result = value as UiState<*>
                if (result.status == ResourceStatus.LOADING) {
                    presenter.showDialog("SHOW_LOAD", null)
                } else if (result.status == ResourceStatus.SUCCESS) {
                    presenter.showDialog("HIDE_LOAD", null)
                    val found = result.data as Pair<*, *>
                    presenter.handleTruckStatus(found.first as TruckStatus, found.second as String?)
                } else if (result.status == ResourceStatus.ERROR) {
                    presenter.showDialog("HIDE_LOAD", null)
                    presenter.showDialog("NO_TRUCKS_FOR_LINKED_TRUCK", null)
                }
            }
            7 -> state.sequence.asFlow().collect { value ->
                val step = value as UiState<*>
                if (step.status == ResourceStatus.SUCCESS) {
                    when (step.data) {
                        // A device list that has not come in by now is taken as empty.
                        "AWAIT_LOAD_DEVICE_LIST" -> if (!state.devicesLoaded) presenter.onDevicesFound(ArrayList())
                        // Bluetooth was turned on from the choose-truck dialog: the selection runs again.
                        "AWAIT_NEARBY_TRUCK_SELECTED" -> presenter.selectTruck(state.selectedTruck)
                        // During a sign-in the driver's login event on the truck is stored first; its saved connect step (13) connects.
                        "AWAIT_CONNECT_SELECTED_TRUCK" -> presenter.connectSelectedTruck()
                        "AWAIT_START_LOAD_DATA" -> presenter.updateDeviceList(false)
                    }
                }
            }
            8 -> presenter.operatorStatus.asFlow().collect { state.driverTruckEvent = it }
            9 -> presenter.coDriverStatus.asFlow().collect { state.coDriverTruckEvent = it }
            10 -> presenter.eventsForDay.asFlow().collect { value ->
                val events = (value as List<*>?).orEmpty().map { it as EldEvent }
                val dutyEvents = EldEvent.filterDutyEvents(events)
                val lastDuty = dutyEvents.lastOrNull() as EldEvent?
                state.dutyStatusEvent = lastDuty
                state.currentStatusEvent = lastDuty
                state.shippingEvent = events.lastOrNull { it.hasTrailers() || it.hasShippingEntries() }
            }
            12 -> presenter.bluetoothState.drop(1).collect { presenter.refreshDevices(true) }
            13 -> presenter.updates.asFlow().collect { value ->
                val result = value as UiState<*>
                if (result.status == ResourceStatus.SUCCESS) {
                    when ((result.data as SyncStep?)?.phase) {
                        SyncPhase.CONNECT -> TruckLinkPresenter.connectToTruck(presenter)
                        SyncPhase.FINISH -> presenter.finishWithResult()
                        else -> {}
                    }
                } else if (result.status == ResourceStatus.ERROR) {
                    val bundle = Bundle()
                    bundle.putString("DIALOG_BUNDLE_1", result.message)
                    presenter.showDialog("ERROR_CONNECTING", bundle)
                }
            }
            14 -> presenter.bluetoothHelper.state.collect { presenter.repositories().bluetoothStateFlow.value = it }
            15 -> presenter.refreshDevices(true)
            16 -> {
                val text = state.searchText
                if (text.isNullOrEmpty()) {
                    presenter.emitEventCache()
                } else {
                    val found = LinkedHashMap<DeviceGroup, List<*>?>()
                    for ((group, items) in state.groups) {
                        found[group] = items?.filter { item ->
                            when (item) {
                                is Truck -> item.truckNumber?.contains(text, ignoreCase = true) == true
                                is CustomBluetoothDevice -> item.name?.contains(text, ignoreCase = true) == true
                                else -> false
                            }
                        }
                    }
                    presenter.flowB.emit(UiState.successWith(found))
                }
            }
            17, 18 -> presenter.emitEventCache()
            20 -> {
                val holder = presenter.scannerHolder.value as BleTruckManagerHolder
                val manager = holder.manager
                // Unregistering stops the scan; the presenter hears onScanStopped and drops it.
                if (manager != null) {
                    manager.store.unregister(manager)
                }
            }
            19 -> presenter.flowF.value = UiState.empty()
            21 -> presenter.flowB.value = UiState.empty()
            22 -> presenter.flowH.value = UiState.empty()
            29 -> presenter.flowI.value = UiState.empty()
            25 -> presenter.flowA.value = UiState.empty()
            else -> throw IllegalArgumentException("No presenter job of kind $kind")
        }
    }
}
