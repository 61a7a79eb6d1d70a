/*
 * Turns UiState results from the presenter's loaders into changes to presenter.draftState and into
 * UI events posted through presenter.postEvent. Each handler branches on the result's status.
 * Success writes trucks, events or truck groups into the shared draft, while error and loading
 * mostly post dialog or load-indicator events or launch presenter.trackerTask in viewModelScope.
 * Because the draft is shared mutable state, flags such as noTrucksAlertShown, deviceListLoaded
 * and the pending conflict decide what a later call does. handleAwaitState maps named await steps
 * back onto presenter actions.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckStatus
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Truck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModelFlowCollector(private val presenter: TruckLinkPresenter) {

    fun selectCurrentEvents(events: List<EldEvent>) {
        if (events.isEmpty()) return
        val draft = presenter.draftState

        // Each slot is filled only while it still holds an empty event, so an earlier pick is
        // kept. findLast takes the last match in list order, or null when nothing matches.
        if (EventUtils.isEmptyEvent(draft.lastDrivingEvent)) {
            draft.lastDrivingEvent = events.findLast { it.eventType == 5 || it.isDrivingEvent }
        }
        if (EventUtils.isEmptyEvent(draft.lastNonEmptyEvent)) {
            draft.lastNonEmptyEvent = events.findLast { !EventUtils.isEmptyEvent(it) }
        }
    }

    fun handleTrucksLoaded(result: UiState<List<Truck>>) {
        val draft = presenter.draftState
        when (result.status) {
            ResourceStatus.SUCCESS -> {
                // Trucks are reset before filtering. Null data falls through to an empty list,
                // which can then trigger the one-time alert below.
                draft.trucks = emptyList()
                val trucks = result.data?.let { trucks ->
                    EventLookup.filterTrucks(trucks.toList(), null, null).toList()
                } ?: emptyList()
                draft.trucks = trucks.sortedWith(UsageKey(14))

                // noTrucksAlertShown limits the alert to one post per draft, however many empty
                // loads arrive.
                if (draft.trucks.isEmpty() && !draft.noTrucksAlertShown) {
                    presenter.postEvent("NO_TRUCKS_ALERT", null)
                    draft.noTrucksAlertShown = true
                }
                presenter.updateTruckList()
                draft.trucksLoaded = true
                presenter.showTrucks(draft.truckFilter, TruckGroup.OTHER)
            }
            ResourceStatus.ERROR -> {
                // trucksLoaded is set on error as well as on success, so it marks a finished
                // attempt, not a non-empty list.
                draft.trucksLoaded = true
                presenter.postEvent("MESSAGE_DIALOG", Bundle().apply {
                    putString("DIALOG_BUNDLE_1", result.message)
                })
                presenter.viewModelScope.launch {
                    presenter.trackerTask(3)
                }
            }
            ResourceStatus.LOADING -> {
                presenter.viewModelScope.launch {
                    presenter.trackerTask(4)
                }
            }
        }
    }

    fun handleNearbySelected(result: UiState<EldEvent>?) {
        val draft = presenter.draftState
        // With the safe call, a null result lands in else, as ERROR does; neither branch touches
        // the draft.
        when (result?.status) {
            ResourceStatus.SUCCESS -> {
                draft.nearbyTruckEvent = result.data
                presenter.showTrucks(draft.truckFilter, TruckGroup.NEARBY_TRUCKS)
            }
            ResourceStatus.LOADING -> {
                presenter.viewModelScope.launch {
                    presenter.trackerTask(6)
                }
            }
            else -> {}
        }
    }

    fun handleEventLoad(result: UiState<Collection<EldEvent>>) {
        val draft = presenter.draftState
        if (result.status != ResourceStatus.SUCCESS) return
        // Null data or an empty collection returns early and leaves selectedEvent unchanged. An
        // empty list after duty filtering instead sets it to null.
        val events = result.data?.toList()?.takeIf { it.isNotEmpty() } ?: return

        draft.selectedEvent = EldEvent.filterDutyEvents(events).let { filtered ->
            if (filtered.isEmpty()) null else {
                val selected = EventUtils.findEventAtTime(filtered, draft.selectedTime, 2)

                // When nothing matches selectedTime, an empty EldEvent() is stored rather than
                // null. A null selectedEvent therefore means only that no duty events passed the
                // filter.
                if (selected != null) {
                    if (!EventUtils.isEmptyEvent(selected) && selected.hasTrailers()) {
                        selected.trailerList = EventUtils.cleanTrailers(selected.trailerList)
                    }
                    if (!EventUtils.isEmptyEvent(selected) && selected.hasShippingEntries()) {
                        selected.shippingList = EventUtils.cleanShippingEntries(selected.shippingList)
                    }
                    selected
                } else {
                    EldEvent()
                }
            }
        }
    }

    fun setLastEvent(events: List<EldEvent>) {
        if (events.isEmpty()) return
        val last = events.last()
        // The last event is stored only when isNotSpecialEvent rejects it. Otherwise
        // lastLoggedEvent keeps its previous value.
        if (!EventCodeText.isNotSpecialEvent(last)) {
            presenter.draftState.lastLoggedEvent = last
        }
    }

    fun handleAwaitState(result: UiState<String>) {
        if (result.status != ResourceStatus.SUCCESS) return
        val draft = presenter.draftState

        // Null data or an unknown step matches no branch and does nothing. The device list is
        // requested only while deviceListLoaded is false.
        when (result.data) {
            "AWAIT_LOAD_DEVICE_LIST" -> {
                if (!draft.deviceListLoaded) {
                    presenter.loadDeviceList(emptyList())
                }
            }
            "AWAIT_NEARBY_TRUCK_SELECTED" -> presenter.onNearbyTruckSelected()
            "AWAIT_CONNECT_SELECTED_TRUCK" -> presenter.connectSelectedTruck()
            "AWAIT_START_LOAD_DATA" -> presenter.startLoadData(false)
        }
    }

    fun linkDeviceTrucks(result: UiState<Collection<TruckStatus>>) {
        val draft = presenter.draftState
        when (result.status) {
            ResourceStatus.SUCCESS -> {
                val statuses = result.data
                if (statuses.isNullOrEmpty()) {
                    presenter.postEvent("HIDE_LOAD", null)
                    presenter.postEvent("NO_TRUCKS_FOR_LINKED_TRUCK", null)
                    return
                }

                // A pending conflict is used once. It is cleared before handling, so the next
                // successful result takes the grouping branch instead.
                val conflict = draft.conflict
                if (conflict != null) {
                    val (truck, serial) = conflict
                    draft.conflict = null
                    val status = truck?.let { t ->
                        statuses.toList().firstOrNull { it.truckId == t.truckId.toLong() }
                    }
                    presenter.postEvent("HIDE_LOAD", null)
                    if (status == null) {
                        // With no status found, a truck that is empty or already has an ELD serial
                        // is reported as unmatched. Any other truck is linked to the conflict's
                        // serial.
                        if (TruckUtils.isEmpty(truck) || !truck?.eldSerialNumber.isNullOrEmpty()) {
                            presenter.postEvent("NO_TRUCKS_FOR_LINKED_TRUCK", null)
                        } else {
                            presenter.linkTruck(truck!!, serial)
                        }
                    } else {
                        // The matched status's code, names and location are copied onto a new
                        // TruckStatus built from the conflict truck, which is then created with
                        // the serial.
                        val truckStatus = truck?.let { t ->
                            TruckStatus(t).also {
                                it.setStatusCode(status.statusCode)
                                it.setFirstName(status.firstName)
                                it.setLastName(status.lastName)
                                it.setLocationDescription(status.locationDescription)
                            }
                        }
                        presenter.createTruck(truckStatus!!, serial)
                    }
                } else {
                    // Pair each device truck with its status by truck id
                    val group = TruckGroup.LINK_DEVICE_TRUCKS.also {
                        // The LINK_DEVICE_TRUCKS value itself is changed, so its count and
                        // collapsed state are seen wherever that value is used.
                        it.itemCount = draft.trucks.size
                        it.isExpanded = false
                    }
                    // Every existing group is dropped, so afterwards only the link-device group is
                    // present.
                    draft.truckGroups.clear()

                    val deviceTrucks = draft.trucks.map { it as Truck }
                    // A truck with no status of the same id still gets a TruckStatus, just without
                    // status fields copied. For example, trucks 1 and 2 with only a status for 2
                    // give two entries, and only the second has a status code. No trucks gives an
                    // empty mutable list.
                    val matched = deviceTrucks.toMutableList().takeIf { it.isNotEmpty() }?.map { truck ->
                        val status = statuses.firstOrNull { it.truckId == truck.truckId }
                        TruckStatus(truck).also {
                            if (status != null) {
                                it.setStatusCode(status.statusCode)
                                it.setFirstName(status.firstName)
                                it.setLastName(status.lastName)
                                it.setLocationDescription(status.locationDescription)
                            }
                        }
                    }?.toMutableList() ?: ArrayList<TruckStatus>()

                    draft.truckGroups[group] = matched
                    presenter.postEvent("HIDE_LOAD", null)
                    presenter.viewModelScope.launch(Dispatchers.Main) {
                        presenter.trackerTask(11)
                    }
                }
            }
            ResourceStatus.ERROR -> {
                presenter.postEvent("HIDE_LOAD", null)
                presenter.postEvent("NO_TRUCKS_FOR_LINKED_TRUCK", null)
            }
            ResourceStatus.LOADING -> presenter.postEvent("SHOW_LOAD", null)
        }
    }

    fun createTruckPairEvent(result: UiState<Pair2<Truck, String>>) {
        when (result.status) {
            ResourceStatus.SUCCESS -> {
                presenter.postEvent("HIDE_LOAD", null)
                // On success, data is asserted non-null. HIDE_LOAD closes the indicator opened by
                // the SHOW_LOAD posted during LOADING.
                val (truck, serial) = result.data!!
                presenter.createTruckPairEvent(truck, serial)
            }
            ResourceStatus.ERROR -> {
                presenter.postEvent("HIDE_LOAD", null)
                presenter.postEvent("ERROR_CREATE_TRUCK_PAIR_EVENT", null)
            }
            ResourceStatus.LOADING -> presenter.postEvent("SHOW_LOAD", null)
        }
    }

    fun setDraftEvent(event: EldEvent) {
        // latestEvent is overwritten with no empty-event check, unlike the slots in
        // selectCurrentEvents.
        presenter.draftState.latestEvent = event
    }
}
