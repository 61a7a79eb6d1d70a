/*
 * Drives a truck-picking screen. It keeps one mutable EventDraftState and merges the server's
 * truck list with Bluetooth scan results into three groups: nearby trucks, nearby devices and
 * other trucks. It then takes the driver's pick through checks to a connection. Scans start in
 * updateDeviceList or refreshDevices, and results come back through onDevicesFound into
 * mergeDeviceLists. A pick goes from selectTruck to checkConnectionPrompts and then scheduleRetry,
 * and connectSelectedTruck or connectToTruck starts the link. Most asynchronous work runs as
 * numbered task objects launched in viewModelScope, and every dialog request goes through
 * showDialog. The group constants carry count and isLoading fields that are changed in place, so
 * the order of writes to those fields and to state.groups decides what the screen sees.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.jalvomex.eld.R
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckStatus
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Truck
import eld.jalvomex.utilities.settings.SettingsVal
import java.util.Collections
import unnamed.DeviceGroup as TruckGroup
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * The presenter is also the BluetoothScanCallback, so the scanner's onDevicesFound and
 * onScanStopped calls arrive here and act on the same state as the screen's calls.
 */
open class TruckLinkPresenter(application: Application) : androidx.lifecycle.AndroidViewModel(application), BluetoothScanCallback {
    /**
     * updateDeviceList sets this to true when it starts a scan, and onScanStopped tears the
     * scanner down only while it is true.
     */
    var isScanActive = false
    /**
     * onCleared closes this helper before the view model is cleared.
     */
    val bluetoothHelper = BluetoothConnectionHelper(application.applicationContext, 0)

    val serviceLazy = lazy(DefaultProvider(13))

    val repositoriesLazy = lazy(DefaultProvider(14))

    /**
     * This lazy is forced while the presenter is being built, because eventsForDay and
     * statusLiveData read it as a DataTransferRepository.
     */
    val eventsRepositoryLazy = lazy(PresenterLazyFactory(this, 0))

    val helperLazy = lazy(DefaultProvider(15))

    val presenterHelperLazy = lazy(PresenterLazyFactory(this, 1))

    val statusSourceLazy = lazy(DefaultProvider(16))

    /**
     * Property initializers run in declaration order during construction, so this call forces
     * repositoriesLazy before the init block starts any observer.
     */
    val bluetoothState: StateFlow<*> = repositories().bluetoothStateFlow
    /**
     * updates from the EventUpdater is exposed here and again as liveData further down, so both
     * names refer to the same LiveData.
     */
    val updates: androidx.lifecycle.MutableLiveData<*> = (statusSourceLazy.value as EventUpdater).updates
    val trackerState: StateFlow<*> = repositories().trackerStateFlow
    val sessionFlow: StateFlow<*> = repositories().sessionStateFlow
    val eventsForDay: androidx.lifecycle.LiveData<*> =
        (eventsRepositoryLazy.value as DataTransferRepository).eventsForDayObservable
    /**
     * One SettingsLiveData is built for the driver setting and one for the co-driver setting, both
     * from the same ConnectionManager.
     */
    val operatorStatus: SettingsLiveData = repositories().statusFor(AppSettings.driver)
    val coDriverStatus: SettingsLiveData = repositories().statusFor(AppSettings.coDriver)

    /**
     * statusFlow carries dialog events, and clearDialogEvent sets it back to empty. Each mutable
     * flow below is paired with a read-only view made by asStateFlow.
     */
    val statusFlow = MutableStateFlow(UiState.empty<Any?>())
    val statusAdapter = statusFlow.asStateFlow()
    val flowA = MutableStateFlow(UiState.empty<Any?>())
    val adapterA = flowA.asStateFlow()
    val flowB = MutableStateFlow(UiState.empty<Any?>())
    val adapterB = flowB.asStateFlow()
    val flowC = MutableStateFlow(UiState.empty<Any?>())
    val adapterC = flowC.asStateFlow()
    val flowD = MutableStateFlow(UiState.empty<Any?>())
    val adapterD = flowD.asStateFlow()
    val flowE = MutableStateFlow(UiState.empty<Any?>())
    val adapterE = flowE.asStateFlow()
    val flowF = MutableStateFlow(UiState.empty<Any?>())
    val adapterF = flowF.asStateFlow()
    val flowG = MutableStateFlow(UiState.empty<Any?>())
    val adapterG = flowG.asStateFlow()
    val flowH = MutableStateFlow(UiState.empty<Any?>())
    val adapterH = flowH.asStateFlow()
    val flowI = MutableStateFlow(UiState.empty<Any?>())
    val adapterI = flowI.asStateFlow()
    /**
     * Unlike the flows above, this one starts as loading, so collectors of stateFlow see a loading
     * value until a preselected truck is set.
     */
    val flowJ = MutableStateFlow(UiState.loading<Any?>())
    /** The preselected truck, which the screen collects (ResumableStepCoroutine kind 19). */
    @JvmField val stateFlow = flowJ.asStateFlow()

    /**
     * Every user reads the value as a BleTruckManagerHolder: updateDeviceList, onDevicesFound and
     * onScanStopped.
     */
    val scannerHolder = lazy(PresenterLazyFactory(this, 2))
    /** The events repository's load state: the screen submits the day's event only while no load runs. */
    @JvmField val statusLiveData: androidx.lifecycle.MutableLiveData<*> =
        (eventsRepositoryLazy.value as DataTransferRepository).loadingData
    /** The connect step's outcome for the host screen: the finished sync step, or the error. */
    @JvmField val liveData: androidx.lifecycle.MutableLiveData<*> = (statusSourceLazy.value as EventUpdater).updates
    /**
     * This is the single mutable state object. The methods below and the tasks they launch with
     * this presenter read and change it directly.
     */
    @JvmField val state = EventDraftState()

    /** The sync action shows while no search is active; collapsing the search shows it again. */
    val syncEnabled: Boolean
        get() = !isSearchActive()

    /** A search is active while the screen's state holds search text. */
    fun isSearchActive(): Boolean = !state.searchText.isNullOrEmpty()

    /**
     * Kotlin runs init blocks and property initializers in textual order. So the observers start
     * after every field above is set and before sendingState further down is initialized.
     */
    init {
        startObservers()
    }

    companion object {
        @JvmStatic
        fun connectToTruck(presenter: TruckLinkPresenter) {
            // The stored truck setting decides the path. A connection is made only while
            // AppSettings.truck is null or empty.
            val truckSetting = AppSettings.truck
            val connectionStatusHolder = ConnectionStatusHolder.getInstance()
            val mu = presenter.state
            try {
                // When a logout is pending, or a truck is already stored, the method does nothing
                // and no dialog is shown.
                if (!connectionStatusHolder.pendingLogout && TruckUtils.isNullOrEmpty(truckSetting)) {
                    val devState = BluetoothUtils.getBluetoothState()
                    // With Bluetooth off, the user is asked to turn it on and the method returns
                    // before any connection state changes.
                    if (devState == LocationServiceState.OFF && devState != LocationServiceState.UNAVAILABLE) {
                        presenter.viewModelScope.launch(
                            Dispatchers.Main,
                            block = MessageDialogTask(presenter, R.string.turn_on_bluetooth_long_dialog, null, 0)
                        )
                        return
                    }
                    // The task is only launched here, and the code below keeps running in this
                    // call, so the connected-truck JSON is saved no matter what the task does.
                    presenter.viewModelScope.launch(block = PresenterTask(presenter, null, 1))
                    // The connected truck is saved as JSON from a copy of the selected truck,
                    // before any server lookup.
                    val truck = SettingsVal.Truck(mu.selectedTruck)
                    GlobalPreferences.getInstance().putString(
                        SettingKey.JSON_CONNECTED_TRUCK, truck.toJson()
                    )
                    // A lookup starts only when the selected truck's id is in linkedTruckIds. For
                    // example, with linkedTruckIds [7, 12] and selected id 12, the first entry is
                    // skipped and the second calls lookupTruck(12, serial) once. A null selected
                    // id skips every entry.
                    val linkedIds = mu.linkedTruckIds
                    if (linkedIds != null) {
                        for (id in linkedIds) {
                            val selectedId = mu.selectedTruck.truckId
                            if (selectedId == null || id.toLong() != selectedId.toLong()) {
                                continue
                            }
                            presenter.lookupTruck(truck.truckId, mu.selectedTruck.eldSerialNumber)
                            return
                        }
                    }
                }
            } catch (e: IllegalStateException) {
                Timber.e(e, "Exception in connectToTruck()")
                val bundle = Bundle()
                bundle.putString("DIALOG_BUNDLE_1", e.toString())
                presenter.showDialog("ERROR_CONNECTING", bundle)
            } catch (e2: IllegalArgumentException) {
                Timber.e(e2, "Exception in connectToTruck()")
                val bundle = Bundle()
                bundle.putString("DIALOG_BUNDLE_1", e2.toString())
                presenter.showDialog("ERROR_CONNECTING", bundle)
            } catch (e3: Exception) {
                Timber.e(e3, "Exception in connectToTruck()")
            }
        }
    }

    /**
     * Finds the first truck whose number equals the driver's truck-event number and swaps it into
     * index 0. This is a swap, not a rotation: with [A, B, C] and a match at 2, the list becomes
     * [C, B, A]. A match at 0, or no match (-1), leaves the list unchanged.
     */
    fun moveSelectedTruckToFront() {
        val mu = state
        val driverEvent = mu.driverTruckEvent
        if (driverEvent != null && !driverEvent.isEmpty()) {
            var indexOf = -1
            for (i in mu.trucks.indices) {
                if (mu.trucks[i].truckNumber == mu.driverTruckEvent!!.truckNumber) {
                    indexOf = i
                    break
                }
            }
            if (1 <= indexOf && indexOf < mu.trucks.size) {
                Collections.swap(mu.trucks, indexOf, 0)
            }
        }
    }

    fun updateDeviceList(z: Boolean) {
        val truckLinkState = state
        // Both Bluetooth on and GPS enabled are required to scan. Otherwise the code after this
        // block shows a dialog and resets the groups.
        if (BluetoothUtils.getBluetoothState() == LocationServiceState.ON && LocationTracker.isGpsEnabled(getApplication())) {
            // mergePending makes the next mergeDeviceLists start from the groups as they are now.
            // The two loaded flags are cleared so group counts are not finalized until fresh
            // results arrive.
            truckLinkState.mergePending = true
            truckLinkState.trucksLoaded = false
            truckLinkState.devicesLoaded = false
            val groups = ArrayList<TruckGroup>()
            groups.add(TruckGroup.NEARBY_TRUCKS)
            groups.add(TruckGroup.NEARBY_DEVICES)
            viewModelScope.launch(block = SharedTask(this, groups, null, 20))
            viewModelScope.launch(block = PresenterTask(this, null, 0))
            // The truck list is reloaded from the server when the call is forced or no trucks are
            // held yet.
            if (z || truckLinkState.trucks.isEmpty()) {
                refreshTruckList()
            }
            // An unforced call within 20 s of the last scan returns here, after the two tasks
            // above were already launched. For example, a last scan 15 s ago returns here, while
            // one 25 s ago scans again.
            if (!z && TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - truckLinkState.lastScanTime) < 20L) {
                return
            }
            isScanActive = true
            // When onScanStopped has emptied the holder, manager is null and no scan starts, but
            // the timestamp and the retry below still run.
            val holder = scannerHolder.value as BleTruckManagerHolder
            val bleScanManager = holder.manager
            if (bleScanManager != null) {
                // The current manager is taken out of its store before it starts a new scan with
                // the default filter.
                bleScanManager.store.unregister(bleScanManager)
                holder.manager!!.startScan(XTrackerScanFilter.DEFAULT)
            }
            // lastScanTime is written only when the throttle above lets the scan through, so
            // throttled calls do not extend the 20 s window.
            truckLinkState.lastScanTime = System.currentTimeMillis()
            scheduleRetry(30000, "AWAIT_LOAD_DEVICE_LIST")
            return
        }
        // This is the path for Bluetooth or location being off. The pending truck is cleared, and
        // scanDisabled makes onDevicesFound drop later results and unregister the scanner.
        showDialog("BLUETOOTH_LOCATION_ON_UPDATE_LIST", null)
        truckLinkState.pendingTruck = Truck()
        truckLinkState.scanDisabled = true
        truckLinkState.devices = emptyList()
        val groupMap = truckLinkState.groups
        groupMap.clear()
        val nearbyTrucks = TruckGroup.NEARBY_TRUCKS
        nearbyTrucks.count = 0
        nearbyTrucks.isLoading = false
        // A single null entry stands for an empty group, the same convention mergeDeviceLists uses
        // when it rebuilds groups.
        groupMap[nearbyTrucks] = listOf(null)
        val nearbyDevices = TruckGroup.NEARBY_DEVICES
        nearbyDevices.count = 0
        nearbyDevices.isLoading = false
        groupMap[nearbyDevices] = listOf(null)
        val other = TruckGroup.OTHER
        // OTHER gets every known truck, with its count set to the list size, because nothing can
        // be matched as nearby while scanning is off.
        other.count = truckLinkState.trucks.size
        other.isLoading = false
        val trucks = truckLinkState.trucks
        groupMap[other] = if (trucks.isEmpty()) listOf(null) else trucks
        viewModelScope.launch(block = GroupUpdateTask(this, null, 0))
        viewModelScope.launch(block = GroupUpdateTask(this, null, 1))
    }

    /**
     * Rebuilds all three groups. Trucks whose eldSerialNumber equals a device name are marked as
     * nearby, and the truck matching driverTruckEvent is put at the head. Devices are
     * de-duplicated by address, with the newest RSSI kept. Trucks that were not matched go to
     * OTHER.
     */
    fun mergeDeviceLists(devices: List<CustomBluetoothDevice?>?, group: TruckGroup?) {
        val mu = state
        var nearbyTrucks: MutableList<Truck> = ArrayList()
        var nearbyDevices: MutableList<CustomBluetoothDevice> = ArrayList()
        var otherTrucks: MutableList<Truck?> = ArrayList()
        // The current group contents are taken as starting lists only when updateDeviceList set
        // mergePending, and only for groups with a count above 0. That way a placeholder list with
        // a null entry and count 0 is never cast into a truck list. The flag is cleared, so later
        // calls start from empty lists.
        if (mu.mergePending) {
            mu.mergePending = false
            val groups = mu.groups
            if (groups != null && groups.size > 0) {
                if (mu.groups[TruckGroup.NEARBY_TRUCKS] != null && TruckGroup.NEARBY_TRUCKS.count > 0) {
                    nearbyTrucks = (mu.groups[TruckGroup.NEARBY_TRUCKS] as List<Truck>).toMutableList()
                }
                if (mu.groups[TruckGroup.NEARBY_DEVICES] != null && TruckGroup.NEARBY_DEVICES.count > 0) {
                    nearbyDevices = (mu.groups[TruckGroup.NEARBY_DEVICES] as List<CustomBluetoothDevice>).toMutableList()
                }
                if (mu.groups[TruckGroup.OTHER] != null && TruckGroup.OTHER.count > 0) {
                    otherTrucks = (mu.groups[TruckGroup.OTHER] as List<Truck?>).toMutableList()
                }
            }
        }
        // matchedIds collects every truck matched to a device in this call. At the end it keeps
        // those trucks out of OTHER.
        val matchedIds = ArrayList<Long>()
        if (devices != null && !devices.isEmpty()) {
            // knownTrucks holds the earlier nearby trucks plus every newly matched truck.
            // nearbyTrucks is rebuilt from scratch, with preferred trucks first.
            val knownTrucks = nearbyTrucks.toMutableList()
            nearbyTrucks = ArrayList()
            val preferredIds = ArrayList<Long>()
            for (device in devices) {
                // Devices with an empty address or an empty name are skipped. A device can match
                // several trucks that share the same serial number.
                if (device != null && device.address.length != 0 && device.name.length > 0) {
                    val deviceSerialNumber = device.name
                    val matchingDeviceAddress = device.address
                    for (truck in mu.trucks) {
                        // A device matches a truck when the device name equals the truck's ELD
                        // serial number. The device address is then written onto the truck.
                        if (deviceSerialNumber.length != 0 && deviceSerialNumber == truck.eldSerialNumber) {
                            truck.deviceAddress = matchingDeviceAddress
                            // A truck keeps its first device object. Later matches only copy the
                            // signal strength onto it.
                            if (truck.bluetoothDevice == null) {
                                truck.bluetoothDevice = device
                            }
                            if (truck.bluetoothDevice != null) {
                                truck.bluetoothDevice!!.rssi = device.rssi
                            }
                            // pendingTruck is replaced by a copy of the matched truck, so it
                            // carries the device address just written.
                            if (mu.pendingTruck.hasTruckIdentity() && mu.pendingTruck.matchesTruck(truck)) {
                                mu.pendingTruck = Truck(truck)
                            }
                            matchedIds.add(truck.truckId)
                            val preferredEvent = mu.driverTruckEvent
                            // The driver's own truck is put at the head of the list. preferredIds
                            // keeps it out of the sorted rest added below, so it is not listed
                            // twice.
                            if (preferredEvent != null && truck.matchesEvent(preferredEvent)) {
                                val reordered = ArrayList<Truck>()
                                reordered.add(truck)
                                reordered.addAll(nearbyTrucks)
                                preferredIds.add(truck.truckId)
                                nearbyTrucks = reordered
                                continue
                            }
                            var alreadyKnown = false
                            for (known in knownTrucks) {
                                if (truck.truckId == known.truckId) {
                                    alreadyKnown = true
                                    break
                                }
                            }
                            if (!alreadyKnown) {
                                knownTrucks.add(truck)
                            }
                        }
                    }
                }
            }
            // The rest of the nearby trucks are sorted by signal, strongest first (an out-of-range
            // -1000 last), then placed after any preferred trucks at the front.
            val sortedWith = knownTrucks.sortedWith(compareByDescending<Truck> { it.bluetoothDevice?.rssi ?: -1000 }).toMutableList()
            for (truck in sortedWith) {
                if (!preferredIds.contains(truck.truckId)) {
                    nearbyTrucks.add(truck)
                }
            }
            // Devices keep their first-seen order. A device already listed takes only the new
            // signal value, and a new address is added at the end.
            for (liveDevice in devices) {
                if (liveDevice != null && liveDevice.address.length != 0 && liveDevice.name.length > 0) {
                    var isNew = true
                    for (existing in nearbyDevices) {
                        if (liveDevice.address == existing.address) {
                            existing.rssi = liveDevice.rssi
                            isNew = false
                            break
                        }
                    }
                    if (isNew) {
                        nearbyDevices.add(liveDevice)
                    }
                }
            }
        }
        // A nearby truck whose device address is not among foundDevices is marked out of range
        // (-1000). The one exception: a truck is stored, a logout is pending, and this truck has
        // the stored truck's address. That truck keeps its last signal.
        for (truck3 in nearbyTrucks) {
            var match: CustomBluetoothDevice? = null
            for (found in mu.foundDevices) {
                if (found.address == truck3.deviceAddress) {
                    match = found
                    break
                }
            }
            if (match == null && (TruckUtils.isNullOrEmpty(AppSettings.truck) ||
                        !ConnectionStatusHolder.getInstance().pendingLogout ||
                        truck3.deviceAddress != AppSettings.truck.deviceAddress)
            ) {
                val bluetoothDevice2 = truck3.bluetoothDevice
                if (bluetoothDevice2 != null) {
                    bluetoothDevice2.rssi = -1000
                }
            }
        }
        // Every truck not matched in this call is marked out of range and added to OTHER, after
        // any entries carried over while mergePending was set.
        for (truck4 in mu.trucks) {
            if (!matchedIds.contains(truck4.truckId)) {
                val bluetoothDevice3 = truck4.bluetoothDevice
                if (bluetoothDevice3 != null) {
                    bluetoothDevice3.rssi = -1000
                }
                otherTrucks.add(truck4)
            }
        }
        mu.groups.clear()
        val nearbyTrucksGroup = TruckGroup.NEARBY_TRUCKS
        // The nearby-trucks count and loading flag are finalized only after both the truck list
        // and the device scan have loaded. Before that they keep their old values, and the list
        // goes in without a placeholder.
        if (mu.trucksLoaded && mu.devicesLoaded) {
            nearbyTrucksGroup.count = nearbyTrucks.size
            nearbyTrucksGroup.isLoading = false
            mu.groups[nearbyTrucksGroup] = if (nearbyTrucks.size <= 0) listOf(null) else nearbyTrucks
        } else {
            mu.groups[nearbyTrucksGroup] = nearbyTrucks
        }
        val nearbyDevicesGroup = TruckGroup.NEARBY_DEVICES
        // The device group's count is finalized only when the caller passes NEARBY_DEVICES, as
        // onDevicesFound does.
        if (group == nearbyDevicesGroup) {
            nearbyDevicesGroup.count = nearbyDevices.size
            nearbyDevicesGroup.isLoading = false
            mu.groups[nearbyDevicesGroup] = if (nearbyDevices.size <= 0) listOf(null) else nearbyDevices
        } else {
            mu.groups[nearbyDevicesGroup] = nearbyDevices
        }
        val otherGroup = TruckGroup.OTHER
        // OTHER's count changes only when the caller passes OTHER, but its list is replaced on
        // every call.
        if (group == otherGroup) {
            otherGroup.count = otherTrucks.size
            otherGroup.isLoading = false
        }
        mu.groups[otherGroup] = if (otherTrucks.size <= 0) listOf(null) else otherTrucks
        val state2 = state
        // The first time both loads are done, one of two tasks runs, chosen by whether nearby
        // trucks holds a real truck rather than the null placeholder. initialLoadHandled keeps
        // this to one run until clearState resets it.
        if (state2.trucksLoaded && state2.devicesLoaded && !state2.initialLoadHandled) {
            state2.initialLoadHandled = true
            val list = state2.groups[nearbyTrucksGroup] as List<*>?
            if (list != null && list.any { it != null }) {
                viewModelScope.launch(block = GroupUpdateTask(this, null, 2))
            } else {
                viewModelScope.launch(block = GroupUpdateTask(this, null, 3))
            }
        }
        // These two tasks run after every merge, the second on the IO dispatcher.
        viewModelScope.launch(block = GroupUpdateTask(this, null, 4))
        viewModelScope.launch(Dispatchers.IO, block = GroupUpdateTask(this, null, 5))
    }

    /**
     * Does nothing while sessionFlow is null or LOADING, so no second request starts while one is
     * still loading.
     */
    fun lookupTruck(j: Long?, str: String?) {
        if (sessionFlow.value != null) {
            val status = (sessionFlow.value as UiState<*>).status
            if (ResourceStatus.LOADING != status) {
                viewModelScope.launch(block = TruckRequestTask(this, j, str, null, 2))
            }
        }
    }

    /**
     * Results are ignored while the groups hold the device-linking entry. Otherwise foundDevices
     * always takes the raw scan list, even when scanning is disabled.
     */
    override fun onDevicesFound(d: MutableList<CustomBluetoothDevice>) {
        val mu = state
        if (mu.groups.containsKey(TruckGroup.LINK_DEVICE_TRUCKS)) {
            return
        }
        mu.foundDevices = d
        mu.devicesLoaded = true
        // When scanning is disabled, the shown devices are emptied and the manager is taken out of
        // its store. The merge below still runs with the empty list.
        if (mu.scanDisabled) {
            mu.devices = emptyList()
            val manager = (scannerHolder.value as BleTruckManagerHolder).manager
            if (manager != null) {
                manager.store.unregister(manager)
            }
        } else {
            var list1: MutableList<CustomBluetoothDevice> = d
            // replaceDevices, set by refreshDevices, lets one fresh scan replace the list
            // outright, and is then cleared.
            if (mu.replaceDevices) {
                mu.replaceDevices = false
            } else {
                // Earlier devices missing from the fresh scan are kept. The list is then
                // de-duplicated by address, keeping the first entry. For example, earlier [A, B]
                // and fresh [B', C] give [B', C, A] before sorting.
                val list = list1.toMutableList()
                for (known in mu.devices) {
                    var found = false
                    for (fresh in list1) {
                        if (known.address == fresh.address) {
                            found = true
                        }
                    }
                    if (!found) {
                        list.add(known)
                    }
                }
                val seenAddresses = HashSet<String>()
                val arrayList = ArrayList<CustomBluetoothDevice>()
                for (device in list) {
                    if (seenAddresses.add(device.address)) {
                        arrayList.add(device)
                    }
                }
                list1 = arrayList
            }
            // Devices are listed by signal, strongest first.
            mu.devices = list1.sortedWith(compareByDescending<CustomBluetoothDevice> { it.rssi }).toMutableList()
        }
        mergeDeviceLists(mu.devices, TruckGroup.NEARBY_DEVICES)
    }

    override fun onScanStopped() {
        // Teardown runs only for a scan this presenter started. Afterwards the holder has no
        // manager or callback, so updateDeviceList starts no scan until a manager is set again.
        if (isScanActive) {
            val holder = scannerHolder.value as BleTruckManagerHolder
            val bleScanManager = holder.manager
            if (bleScanManager != null) {
                bleScanManager.store.unregister(bleScanManager)
                val current = holder.manager!!
                current.listener = null
                current.store.unregister(current)
                holder.manager = null
            }
            holder.callback = null
        }
    }

    /**
     * Builds an ELD event from the ChangeStatusInfo extra with the tree's event builder, using "M"
     * when a coordinate is blank and the start time (else the info's timestamp) as its time, and
     * returns null if the extra is missing. With z true the timestamp is replaced by
     * state.eventTime.
     */
    fun eventFromIntent(intent: Intent, z: Boolean): EldEvent? {
        val bundleExtra =
            intent.getParcelableExtra<Parcelable>("intent-extra-additional-info-model")
        // The extra is cast to ChangeStatusInfo, so a Parcelable of any other type under this key
        // throws ClassCastException.
        if (bundleExtra != null) {
            val info = bundleExtra as ChangeStatusInfo
            val event = EventCodeText.createEventWithDetails(
                info.truck,
                info.comment,
                info.trailersJson.toString(),
                if (info.latitude.isNullOrBlank()) "M" else info.latitude,
                if (info.longitude.isNullOrBlank()) "M" else info.longitude,
                info.shippingJson.toString(),
                // With no truck connected the form gives no odometer or engine hours ("").
                info.odometer.toBigDecimalOrNull(),
                info.engineHours.toBigDecimalOrNull(),
                info.locationDescription,
                info.country,
                info.provState,
                info.city,
                info.eventType,
                info.eventCode
            )
            event.timestamp = if (info.timeStart == 0L) info.timestamp else info.timeStart
            event.heading = info.heading
            event.distance = info.distance
            if (z) {
                event.timestamp = state.eventTime
                return event
            }
            return event
        }
        return null
    }

    fun scheduleRetry(i: Int, str: String) {
        // sequence is set to loading before the task is launched. The number and key go to
        // DelayedActionTask, which runs on the IO dispatcher.
        state.sequence.update(UiState.loading<Any?>())
        viewModelScope.launch(Dispatchers.IO, block = DelayedActionTask(i, this, str, null, 4))
    }

    /**
     * An unforced call works only after both the truck list and the device scan have loaded.
     * Scanning is re-enabled, and the next scan result replaces the device list.
     */
    fun refreshDevices(z: Boolean = false) {
        if (z || (state.trucksLoaded && state.devicesLoaded)) {
            state.scanDisabled = false
            state.replaceDevices = true
            updateDeviceList(z)
        }
    }

    fun connectNewTruck(truck: Truck, str: String?) {
        viewModelScope.launch(block = TruckRequestTask(this, truck, str, null, 0))
    }

    fun finishWithResult() {
        val intent = Intent()
        // The driver's truck-selection event is added only when the driver's event has a truck id
        // different from the selected truck. The driver is passed first and the co-driver second.
        if (!AppContainer.isEventEmpty(state.driverTruckEvent)) {
            if (state.driverTruckEvent!!.truckId != null) {
                if (state.driverTruckEvent!!.truckId != state.selectedTruck.truckId) {
                    val driverEvent = state.driverTruckEvent
                    if (driverEvent != null && !driverEvent.isEmpty()) {
                        val createCustomEvent = EventCodeText.createTruckSelectionEvent(
                            AppSettings.driver, AppSettings.coDriver,
                            state.selectedTruck,
                            driverEvent.truckId,
                            driverEvent.truckNumber
                        )
                        if (!AppContainer.isEventEmpty(createCustomEvent)) {
                            intent.putExtra("result-events-custom-driver", createCustomEvent)
                        }
                    }
                }
            }
        }
                    // The co-driver event is built only when a co-driver is set, with the two
                    // driver arguments swapped.
                    if (AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty()) {
                        val coDriverEvent = state.coDriverTruckEvent
                        if (coDriverEvent != null && coDriverEvent.truckId != null) {
                            if (state.coDriverTruckEvent!!.truckId != state.selectedTruck.truckId) {
                                val coDriverEvent2 = state.coDriverTruckEvent
                                if (coDriverEvent2 != null && !coDriverEvent2.isEmpty()) {
                                    val createCustomEvent2 = EventCodeText.createTruckSelectionEvent(
                                        AppSettings.coDriver, AppSettings.driver,
                                        state.selectedTruck,
                                        coDriverEvent2.truckId,
                                        coDriverEvent2.truckNumber
                                    )
                                    if (!AppContainer.isEventEmpty(createCustomEvent2)) {
                                        intent.putExtra("result-events-custom-co-driver", createCustomEvent2)
                                    }
                                }
                            }
                        }
                    }
        // This launch uses its own scope on the Default dispatcher, so it is not cancelled when
        // viewModelScope is. The intent, with any events added above, goes to the task launched
        // next.
        CoroutineScope(Dispatchers.Default).launch(block = SharedTask(2, null, 6))
        viewModelScope.launch(block = SharedTask(this, intent, null, 19))
    }

    fun repositories(): ConnectionManager {
        // Every call casts the lazy value again, and the first call creates it.
        return repositoriesLazy.value as ConnectionManager
    }

    fun refreshTruckList() {
        // Does nothing while trackerState is null or LOADING, so no second list load starts while
        // one is running.
        if (trackerState.value != null) {
            val status = (trackerState.value as UiState<*>).status
            if (ResourceStatus.LOADING != status) {
                viewModelScope.launch(block = TruckListTask(this, null, 9))
            }
        }
    }

    /**
     * Called from the init block, so an override runs before the subclass's own property
     * initializers.
     */
    open fun startObservers() {
        viewModelScope.launch(block = PresenterTask(this, null, 2))
        viewModelScope.launch(block = PresenterTask(this, null, 5))
        viewModelScope.launch(block = PresenterTask(this, null, 7))
        viewModelScope.launch(block = PresenterTask(this, null, 8))
        viewModelScope.launch(block = PresenterTask(this, null, 9))
        viewModelScope.launch(block = PresenterTask(this, null, 10))
        viewModelScope.launch(block = PresenterTask(this, null, 12))
        viewModelScope.launch(block = PresenterTask(this, null, 13))
        viewModelScope.launch(block = PresenterTask(this, null, 14))
    }

    fun reloadData() {
        viewModelScope.launch(block = PresenterTask(this, null, 15))
    }

    fun startSearchJob(): Job {
        return viewModelScope.launch(block = PresenterTask(this, null, 16))
    }

    fun linkTruck(truck: Truck, str: String?) {
        // The sequence is set to empty and nearby trucks shows as loading with a null list until
        // the merge below rebuilds the groups.
        val mu = state
        mu.sequence.update(UiState.empty<Any?>())
        val nearbyTrucks = TruckGroup.NEARBY_TRUCKS
        nearbyTrucks.isLoading = true
        mu.groups.clear()
        mu.groups[nearbyTrucks] = null
        viewModelScope.launch(Dispatchers.Main, block = PresenterTask(this, null, 17))
        val longValue = truck.truckId.toLong()
        // The new link is recorded so connectToTruck finds this id in linkedTruckIds.
        mu.linkedTruckIds.add(longValue)
        for (truck2 in mu.trucks) {
            val truckId = truck2.truckId
            if (truckId != null && truckId.toLong() == longValue) {
                // The serial number is written onto the matching truck in the list, so the merge
                // below can match it to a scanned device whose name is that serial.
                truck2.eldSerialNumber = str
                break
            }
        }
        // pendingTruck and selectedTruck get separate copies, so later changes to one do not show
        // in the other.
        mu.pendingTruck = Truck(truck)
        mu.selectedTruck = Truck(truck)
        mergeDeviceLists(mu.devices, TruckGroup.NEARBY_TRUCKS)
        viewModelScope.launch(Dispatchers.Main, block = PresenterTask(this, null, 18))
    }

    fun handleTruckStatus(truckStatus: TruckStatus, str: String?) {
        // The status matches when its serial equals str, or when both are null. For example,
        // serial "X" with str "X" links the truck, while serial null with str "X" moves on to the
        // checks below.
        val truckMatchesSerial =
            if (truckStatus.eldSerialNumber != null) truckStatus.eldSerialNumber == str else str == null
        if (truckMatchesSerial) {
            linkTruck(truckStatus, str)
        } else if (truckStatus.statusCode > 0) {
            showDialog("LINKED_TRUCK_IS_PARED_AND_CONECTED_TO_ANOTHED", null)
        } else if ((truckStatus.eldSerialNumber == null || truckStatus.eldSerialNumber!!.isEmpty()) && (truckStatus.firstName == null || truckStatus.firstName!!.isEmpty()) && (truckStatus.lastName == null || truckStatus.lastName!!.isEmpty()) && (truckStatus.locationDescription == null || truckStatus.locationDescription!!.isEmpty())
        ) {
            connectNewTruck(truckStatus, str)
        } else {
            val bundle = Bundle()
            bundle.putParcelable("DIALOG_BUNDLE_1", truckStatus)
            bundle.putString("DIALOG_BUNDLE_2", str)
            // The driver name and location are added to the dialog only when both the first name
            // and the location description are set.
            if (truckStatus.firstName != null && !truckStatus.firstName!!.isEmpty() &&
                truckStatus.locationDescription != null && !truckStatus.locationDescription!!.isEmpty()
            ) {
                bundle.putString(
                    "DIALOG_BUNDLE_3", truckStatus.firstName + " " + truckStatus.lastName
                )
                bundle.putString("DIALOG_BUNDLE_4", truckStatus.locationDescription)
            }
            showDialog("LINKED_TRUCK_IS_PARED_TO_ANOTHED", bundle)
        }
    }

    /**
     * Called on the preview screen's exit with the scan and connection stops. The presenter starts
     * no location updates of its own (the scan and the truck status come over Bluetooth), so there
     * is nothing to stop here.
     */
    fun stopLocationUpdates() {
    }

    fun cancelScan() {
        viewModelScope.launch(block = PresenterTask(this, null, 20))
    }

    fun selectTruck(k: Truck) {
        // The selected truck is stored even when Bluetooth is off and the method returns early.
        val mu = state
        mu.sequence.update(UiState.empty<Any?>())
        mu.selectedTruck = k
        if (BluetoothUtils.getBluetoothState() != LocationServiceState.ON) {
            showDialog("BLUETOOTH_LOCATION_ON_CHOOSE_TRUCK", null)
            return
        }
        // The device check runs only when devices were found and the truck has an address. If that
        // address is not among the found devices, a failure dialog shows and an unforced refresh
        // follows, which does nothing until both loads are done.
        if (!mu.foundDevices.isNullOrEmpty() && !k.deviceAddress.isNullOrEmpty()) {
            val matches: List<CustomBluetoothDevice> = mu.foundDevices.filter { k.deviceAddress == it.address }
            if (matches.isEmpty()) {
                showDialog("FAILED_TO_CONNECT_TO_TRUCK", null)
                refreshDevices(false)
                return
            }
        }
        checkConnectionPrompts()
    }

    /**
     * Every path ends either in scheduleRetry(1000, "AWAIT_CONNECT_SELECTED_TRUCK") or in one of
     * two dialogs. When neither the duty status event nor the shipping event has a truck, the
     * connection goes ahead at once.
     */
    fun checkConnectionPrompts() {
        val mu = state
        if (AppContainer.isEventEmpty(mu.dutyStatusEvent) || !mu.dutyStatusEvent!!.hasTruckNumber()) {
            if (AppContainer.isEventEmpty(mu.shippingEvent) || !mu.shippingEvent!!.hasTruckNumber()) {
                scheduleRetry(1000, "AWAIT_CONNECT_SELECTED_TRUCK")
                return
            }
        }
        // This point is reached only when the duty status event or the shipping event has a truck
        // assigned. If only the shipping event does, a null dutyStatusEvent skips this check.
        if (mu.dutyStatusEvent?.hasTruckNumber() == true &&
            mu.dutyStatusEvent!!.truckId == mu.selectedTruck.truckId &&
            mu.dutyStatusEvent!!.truckNumber.equals(mu.selectedTruck.truckNumber, ignoreCase = true)
        ) {
            scheduleRetry(1000, "AWAIT_CONNECT_SELECTED_TRUCK")
            return
        }
        val shippingEvent = mu.shippingEvent
        // A shipping event on the selected truck that has trailers or shipping entries lets the
        // connection go ahead without prompts.
        if (shippingEvent != null && shippingEvent.matchesTruckId(mu.selectedTruck.truckId)) {
            if (!mu.shippingEvent!!.trailerList.isEmpty()) {
                scheduleRetry(1000, "AWAIT_CONNECT_SELECTED_TRUCK")
                return
            }
            if (!mu.shippingEvent!!.shippingList.isEmpty()) {
                scheduleRetry(1000, "AWAIT_CONNECT_SELECTED_TRUCK")
                return
            }
        }
        // A duty status event with code 12 asks the TYPE_PERSONAL_OR_YARD_TAG question until
        // promptsConfirmed is set.
        if (mu.dutyStatusEvent?.isDutyStatusCode12() == true && !mu.promptsConfirmed) {
            val bundle = Bundle()
            bundle.putParcelable("DIALOG_BUNDLE_1", mu.dutyStatusEvent)
            bundle.putString("DIALOG_BUNDLE_2", mu.selectedTruck.truckNumber)
            showDialog("TYPE_PERSONAL_OR_YARD_TAG", bundle)
            return
        }
        val statusEvent = mu.currentStatusEvent
        if (statusEvent != null) {
            // A current status event with neither trailers nor shipping entries goes ahead. With
            // either one, the EVENT_TYPE_DUTY_STATUS_TAG dialog shows until promptsConfirmed is
            // set.
            if (!statusEvent.hasTrailers() && !mu.currentStatusEvent!!.hasShippingEntries()) {
                scheduleRetry(1000, "AWAIT_CONNECT_SELECTED_TRUCK")
                return
            }
            if (!mu.promptsConfirmed) {
                val bundle = Bundle()
                bundle.putString("DIALOG_BUNDLE_1", mu.currentStatusEvent!!.truckNumber)
                bundle.putString("DIALOG_BUNDLE_2", mu.selectedTruck.truckNumber)
                showDialog("EVENT_TYPE_DUTY_STATUS_TAG", bundle)
                return
            }
        }
        scheduleRetry(1000, "AWAIT_CONNECT_SELECTED_TRUCK")
    }

    /**
     * The selected truck is taken (AWAIT_CONNECT_SELECTED_TRUCK). During a sign-in (the login's
     * ELD login waits on this screen: WAITING_DRIVER_ELDLOGIN, which the login's result clears) the
     * driver's ELD login event on the truck (type 5, code 1, as the connection preview's
     * confirmLogin builds it) goes to the event updater, which stores it; its saved connect step
     * connects the truck (startObservers' kind 13). Otherwise the truck is connected at once.
     */
    fun connectSelectedTruck() {
        // The flag is read off the main thread (Room), the step waits for it as connectToTruck's caller did.
        val signingIn = runBlocking(Dispatchers.IO) {
            EldRoomDatabase.getInstance().getPreferenceDao().isFlagSet(SettingKey.WAITING_DRIVER_ELDLOGIN)
        }
        val driver = SettingsVal.Driver(AppSettings.driver)
        // When no sign-in is waiting, or no driver is stored, the truck is connected at once
        // through the static connectToTruck.
        if (!signingIn || driver.isEmpty) {
            connectToTruck(this)
            return
        }
        // The login event uses the driver's id and full name, the current time and a copy of the
        // selected truck.
        val loginEvent = EventCodeText.buildEvent(driver.driverId, null, System.currentTimeMillis(),
            SettingsVal.Truck(state.selectedTruck), driver.fullName, 1, null)
        (statusSourceLazy.value as EventUpdater).updateEventConnect(loginEvent, null, null, null, null, false, false)
    }

    fun refreshEvents() {
        viewModelScope.launch(block = PresenterTask(this, null, 23))
    }

    fun startLoadJob(): Job {
        return viewModelScope.launch(block = PresenterTask(this, null, 24))
    }

    fun clearSelection() {
        viewModelScope.launch(block = PresenterTask(this, null, 27))
    }

    /** Marks whether a connection to the selected truck is under way (kind 1 sets it when one starts). */
    fun setConnecting(connecting: Boolean) {
        state.isConnecting = connecting
    }

    /** The truck's box is connected (the screen calls this only then): the screen closes with the picked truck. */
    fun retryConnection() {
        finishWithResult()
    }

    /** Loads the nearby trucks: a scan, unless one ran in the last 20 s. */
    fun loadNearbyTrucks() {
        updateDeviceList(false)
    }

    /** The connection under way is dropped: the screen is left before it ends. */
    fun cancelConnection() {
        state.isConnecting = false
        // Clears the loading value that scheduleRetry put in sequence.
        state.sequence.update(UiState.empty<Any?>())
    }

    /**
     * The truck state is reset when the screen is left: no groups, devices or selected truck, and
     * the next load starts over.
     */
    fun clearState() {
        val mu = state
        // lastScanTime and linkedTruckIds are kept, so the 20 s scan throttle in updateDeviceList
        // still applies after a reset.
        mu.groups.clear()
        mu.devices = ArrayList()
        mu.foundDevices = ArrayList()
        mu.selectedTruck = Truck()
        mu.pendingTruck = Truck()
        mu.trucksLoaded = false
        mu.devicesLoaded = false
        mu.initialLoadHandled = false
        mu.promptsConfirmed = false
    }

    /** Shows or hides the screen's loading dialog (the SHOW_LOAD and HIDE_LOAD dialog events). */
    fun setLoading(loading: Boolean) {
        showDialog(if (loading) "SHOW_LOAD" else "HIDE_LOAD", null)
    }

    /** Whether a request to link a device is being sent; a connect request ends it. */
    val sendingState = MutableStateFlow(false)

    /** The device to connect has gone to the core service: the device flow goes back to empty, so it is not sent again. */
    fun onConnectFinished() {
        flowE.value = UiState.empty()
    }

    /** The close result is consumed: the close flow goes back to empty. */
    fun markComplete() {
        flowG.value = UiState.empty()
    }

    /** Runs the presenter's job of the kind (PresenterTask) in its scope, as the screen's collectors ask after a value. */
    suspend fun safeAttachLifecycle(kind: Int) {
        // invoke runs the task's block inside the caller's coroutine rather than in a new launch,
        // so this call suspends until the block returns.
        PresenterTask(this, null, kind).invoke(viewModelScope)
    }

    /** The shown dialog event is consumed: the dialog flow goes back to empty, so it is not shown again. */
    fun clearDialogEvent() {
        statusFlow.value = UiState.empty()
    }

    fun showDialog(type: String, bundle: Bundle?) {
        // An empty type is ignored. Any other type is sent on the main dispatcher, with bundle
        // allowed to be null.
        if (type.length == 0) {
            return
        }
        viewModelScope.launch(Dispatchers.Main, block = TruckRequestTask(this, type, bundle, null, 1))
    }

    /** The Bluetooth watcher's receiver is unregistered with the screen's view model. */
    override fun onCleared() {
        // The helper is closed before super.onCleared(), which cancels viewModelScope and any
        // tasks still running in it.
        bluetoothHelper.close()
        super.onCleared()
    }
}
