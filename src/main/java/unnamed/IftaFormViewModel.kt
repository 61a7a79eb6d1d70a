/*
 * Holds the state of the IFTA fuel-purchase form and hands it to the screen through state flows.
 * The init block fills an IftaModel from the launching intent, sets the earliest selectable date
 * and starts background jobs. There are two launch paths: a form for a new or edited purchase, or
 * a screen opened from a fragment for the driver or co-driver. formState is the working copy, and
 * updateState stores it and launches a main-thread job to publish it. loadTrucks orders the trucks
 * the purchase may belong to and selects one, while dialogs, errors and closing are requested
 * through separate UiState holders.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalvomex.eld.R
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Ifta
import eld.jalvomex.database.entity.Truck
import eld.jalvomex.utilities.settings.SettingsVal
import java.util.Calendar
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The default model supplies an empty Ifta plus the country, state, province, vendor, fuel, volume
 * and duty-cycle lists from CountryCodes and Constants. Database, log utilities, repository and
 * cache path default from the application, so only application, intent and locale must be passed.
 */
class IftaFormViewModel(
    application: Application,
    model: IftaModel = IftaModel(
        Ifta(),
        null,
        SettingsVal.Driver(),
        0,
        Calendar.getInstance(),
        Calendar.getInstance(),
        emptyList(),
        emptyList<Any?>(),
        emptyList<Any?>(),
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        CountryCodes.COUNTRIES.toMutableList(),
        CountryCodes.countryCodes.toMutableList(),
        emptyList(),
        CountryCodes.STATES.toMutableList(),
        CountryCodes.stateCodes.toMutableList(),
        CountryCodes.PROVINCES.toMutableList(),
        CountryCodes.provinceCodes.toMutableList(),
        Constants.VENDOR.toMutableList(),
        Constants.FUEL.toMutableList(),
        Constants.VOLUME_UNITS.toMutableList(),
        ArrayList(),
        CountryCodes.usDutyCycles[0].toInt(),
        CountryCodes.canDutyCycles[1].toInt(),
        true,
        0,
        0,
        null,
        ArrayList()
    ),
    intent: Intent,
    currentLocale: Locale,
    mDatabase: EldRoomDatabase = EldRoomDatabase.getInstance(),
    mLogUtils: LogUtils = LogUtils(application),
    mRepository: IftaRepository = IftaRepository(mDatabase),
    mCashDirPath: String = application.cacheDir.absolutePath
) : AndroidViewModel(application) {

    /** The form as the IFTA screen's factory (ViewModelFactory2 kind 3) builds it: every other argument takes its default. */
    constructor(application: Application, intent: Intent, currentLocale: Locale) :
        this(application, intent = intent, currentLocale = currentLocale, mDatabase = EldRoomDatabase.getInstance())

    val locale = currentLocale
    val logUtils: LogUtils = mLogUtils
    val repository: IftaRepository = mRepository
    val cacheDirPath = mCashDirPath
    /**
     * The working state is a copy of the constructor model with a list built from the app's
     * currencies string-array resource. The init block fills it in; stateHolder still starts from
     * the untouched model.
     */
    @JvmField
    var formState = IftaModel.`copy$default`(
        model, 0, 0, 0, 0, 0, null, ArrayList(application.resources.getStringArray(R.array.currencies).toList()), 512 or 1024 or 2048 or 8192 or 32768 or 262144
    )
    /**
     * These two flows are the repository's own flows, exposed without change.
     */
    val trucksSource = repository.iftaFlow
    val eventsSource = repository.uploadStatus
    val stateHolder = MutableStateFlow(model)
    @JvmField
    val stateFlow = stateHolder.asStateFlow()
    /**
     * Each holder is paired with a read-only StateFlow view for the screen; the UiState holders
     * all start inactive.
     */
    val resultHolder = MutableStateFlow(UiState.inactive<Any?>())
    val trucksFlow = resultHolder.asStateFlow()
    val eventsHolder = MutableStateFlow(UiState.inactive<Any?>())
    val eventsFlow = eventsHolder.asStateFlow()
    val textHolder = MutableStateFlow("")
    val textFlow = textHolder.asStateFlow()
    val listHolder = MutableStateFlow(UiState.inactive<Any?>())
    val listFlow = listHolder.asStateFlow()
    val modeHolder = MutableStateFlow(emptyList<String>())
    val modeFlow = modeHolder.asStateFlow()

    // state flow that is never exposed; SyncStatusCoroutine job 9 resets it after each handled
    // dialog event
    val dialogStateHolder = MutableStateFlow(UiState.inactive<Any?>())

    val truckListHolder = MutableStateFlow(UiState.inactive<Any?>())
    @JvmField
    val truckListFlow = truckListHolder.asStateFlow()
    val flagHolder = MutableStateFlow(true)
    @JvmField
    val flagFlow = flagHolder.asStateFlow()

    /**
     * KEY_FROM_FRAGMENT picks the path. When it is absent, the screen is a form for one purchase;
     * otherwise only the driver, day offset and calendar are set.
     */
    init {
        val state = formState
        if (!intent.getBooleanExtra("KEY_FROM_FRAGMENT", false)) {
            // opened as a form: 2 means the purchase is added for the co-driver
            state.codeOperation = intent.getIntExtra("activity-form-key-request-code", 1)
            // The !! throws if the chosen driver setting is null; request code 2 picks the
            // co-driver, and any other value picks the driver.
            state.driver =
                (if (state.codeOperation == 2) AppSettings.coDriver else AppSettings.driver)!!
            // stepBack is a day count given to getMillisDaysAgo: retryCount for the co-driver,
            // pendingCount for the driver, the same pairing as the fragment path.
            state.stepBack =
                if (state.codeOperation == 2) AppSettings.retryCount else AppSettings.pendingCount
            state.calendar = Calendar.getInstance(state.driver.timeZone)
            val bundle = intent.getBundleExtra("activity-form-key-data")
            val ifta = if (bundle != null) {
                // The edited record arrives as JSON under key-ifta-edit inside the data bundle;
                // with no bundle the form treats the purchase as new.
                JsonUtils.fromJson(bundle.getString("key-ifta-edit"), Ifta::class.java)
            } else {
                null
            }
            if (ifta != null) {
                // editing an existing record: keep the original and work on a detached copy
                state.iftaCurrent = ifta
                // If cloning throws, iftaOrig is left null and editing carries on.
                state.iftaOrig = try {
                    ifta.clone() as Ifta
                } catch (e: Exception) {
                    null
                }
                // The ids are cleared on iftaCurrent only after cloning, so iftaOrig still carries
                // them.
                state.iftaCurrent.clearId()
                state.iftaCurrent.purchaseId = -1L
                // restore the selected list positions from the record's values
                ifta.countryCode?.let { code ->
                    var index = -1
                    // The match ignores case, so a record code "ca" finds "CA"; with no match the
                    // index stays -1.
                    for (i in 0 until state.countryCodes.size) {
                        if (code.lowercase() == state.countryCodes[i].lowercase()) {
                            index = i
                            break
                        }
                    }
                    state.selectedCountry = index
                }
                ifta.provStateCode?.let { code ->
                    val regions = if (state.selectedCountry == 0) state.stateCodesUS else state.provinceCodesCAN
                    var index = -1
                    for (i in 0 until regions.size) {
                        if (code.lowercase() == regions[i].lowercase()) {
                            index = i
                            break
                        }
                    }
                    state.selectedRegion = index
                }
                // Vendor, fuel type, volume unit and currency use the same case-insensitive
                // search; a null field keeps the model's index, and an unmatched one becomes -1.
                ifta.vendorName?.let { name ->
                    var index = -1
                    for (i in 0 until state.vendors.size) {
                        if (name.lowercase() == state.vendors[i].lowercase()) {
                            index = i
                            break
                        }
                    }
                    state.selectedVendor = index
                }
                ifta.fuelType?.let { type ->
                    var index = -1
                    for (i in 0 until state.fuels.size) {
                        if (type.lowercase() == state.fuels[i].lowercase()) {
                            index = i
                            break
                        }
                    }
                    state.selectedFuelType = index
                }
                ifta.volumeUnit?.let { unit ->
                    var index = -1
                    for (i in 0 until state.volumes.size) {
                        if (unit.lowercase() == state.volumes[i].lowercase()) {
                            index = i
                            break
                        }
                    }
                    state.selectedVolume = index
                }
                ifta.currency?.let { code ->
                    var index = -1
                    for (i in 0 until state.currencies.size) {
                        if (code.lowercase() == state.currencies[i].lowercase()) {
                            index = i
                            break
                        }
                    }
                    state.selectedCurrency = index
                }
                // Only an edited record starts ImageLookupCoroutine, on the IO dispatcher.
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = ImageLookupCoroutine(this@IftaFormViewModel, false, null)
                )
            } else {
                // new record: fill in the currently selected values
                state.iftaCurrent.countryCode = state.countryCodes[state.selectedCountry]
                state.iftaCurrent.provStateCode =
                    (if (state.selectedCountry == 0) state.stateCodesUS else state.provinceCodesCAN)[state.selectedRegion]
                state.iftaCurrent.vendorName = state.vendors[state.selectedVendor]
                state.iftaCurrent.fuelType = state.fuels[state.selectedFuelType]
                state.iftaCurrent.volumeUnit = state.volumes[state.selectedVolume]
                state.iftaCurrent.currency = state.currencies[state.selectedCurrency]
                // The purchase date defaults to stepBack days before now, e.g. 3 gives three days
                // ago.
                state.iftaCurrent.purchaseDate = logUtils.getMillisDaysAgo(state.stepBack)
            }
            // An edited record without a purchase date falls back to the same stepBack offset.
            state.calendar.timeInMillis =
                state.iftaCurrent.purchaseDate ?: logUtils.getMillisDaysAgo(state.stepBack)
            // This job runs only on the form path and on the IO dispatcher; the jobs below run on
            // viewModelScope's main dispatcher.
            viewModelScope.launch(
                Dispatchers.IO,
                block = SyncStatusCoroutine(this@IftaFormViewModel, null, 15)
            )
        } else {
            // isDriver is set only here; on the form path it keeps the model's value, which
            // controls the job launched below.
            state.isDriver = intent.getBooleanExtra("KEY_IS_DRIVER", false)
            state.stepBack =
                if (state.isDriver) AppSettings.pendingCount else AppSettings.retryCount
            state.driver = (if (state.isDriver) AppSettings.driver else AppSettings.coDriver)!!
            state.calendar = Calendar.getInstance(state.driver.timeZone)
            // The fragment path never touches iftaCurrent, so the calendar comes only from the day
            // offset.
            state.calendar.timeInMillis = logUtils.getMillisDaysAgo(state.stepBack)
        }
        // earliest selectable date: midnight, one duty cycle back
        state.minCalendar = Calendar.getInstance(state.calendar.timeZone)
        // Hour, minute, second and millisecond are cleared on the current time. For a duty cycle
        // value of 8, this gives 00:00 eight days before today.
        state.minCalendar.set(Calendar.MILLISECOND, 0)
        state.minCalendar.set(Calendar.SECOND, 0)
        state.minCalendar.set(Calendar.MINUTE, 0)
        state.minCalendar.set(Calendar.HOUR_OF_DAY, 0)
        // Adding on DAY_OF_YEAR rolls over month and year ends, e.g. 3 January minus 8 days gives
        // 26 December.
        state.minCalendar.add(
            Calendar.DAY_OF_YEAR,
            -state.driver.getDutyCycleValue(AppSettings.countryRule)
        )
        viewModelScope.launch(block = SyncStatusCoroutine(this@IftaFormViewModel, null, 2))
        viewModelScope.launch(block = SyncStatusCoroutine(this@IftaFormViewModel, null, 4))
        viewModelScope.launch(block = SyncStatusCoroutine(this@IftaFormViewModel, null, 5))
        if (state.isDriver) {
            viewModelScope.launch(block = SyncStatusCoroutine(this@IftaFormViewModel, null, 0))
        }
        // All init changes were made on formState in place; this publishes them once.
        updateState(state)
    }

    /**
     * formState changes at once, so code after this call reads the new state, while the screen
     * sees it only after the launched job runs on the main thread.
     */
    fun updateState(state: IftaModel) {
        formState = state
        viewModelScope.launch(Dispatchers.Main, block = SyncStatusCoroutine(this, null, 16))
    }

    /**
     * Asks the screen for the dialog of the given tag, with its arguments (IftaActivityCallback mode
     * 0 shows it; SyncStatusCoroutine job 9 then resets the request). An empty tag asks nothing.
     */
    fun showDialog(tag: String, params: Bundle?) {
        if (tag.length == 0) return
        dialogStateHolder.value = UiState.success<Any?>(android.util.Pair(tag, params))
    }

    /** Asks the screen for an error snackbar with the string resource, or with the text when no resource is given. */
    fun showError(message: String?, messageRes: Int?) {
        eventsHolder.value = UiState<Any?>(ResourceStatus.SUCCESS, "SNACKBAR_TAG_ERROR", message, messageRes)
    }

    /** Asks the screen to close with the result code and data (IftaActivityCallback mode 2). */
    @JvmOverloads
    fun finishScreen(resultCode: Int = android.app.Activity.RESULT_OK, data: Intent = Intent()) {
        // The pair of result code and data is posted on listHolder; @JvmOverloads lets Java
        // callers omit either default.
        listHolder.value = UiState.success<Any?>(android.util.Pair<Number, Intent>(resultCode, data))
    }

    fun refresh() {
        viewModelScope.launch(block = SyncStatusCoroutine(this, null, 10))

    }

    /** Drops the record's receipt image: it goes back to the empty path a new record starts with. */
    fun clearImage() {
        // This changes formState in place without publishing; the screen sees it only at the next
        // updateState.
        formState.iftaCurrent.receiptImage = ""
    }

    /**
     * The fuel type is read back from the copied state's selectedFuelType and stored in lower
     * case, e.g. "Diesel" becomes "diesel", unlike the init path, which stores the list entry as
     * is.
     */
    fun updateSelection(fuelIndex: Int, shouldUpdate: Boolean) {
        formState = IftaModel.`copy$default`(formState, 0, 0, 0, fuelIndex, 0, null, null, 512 or 1024 or 2048 or 32768 or 262144 or 67108864)
        formState.iftaCurrent.fuelType =
            formState.fuels[formState.selectedFuelType].lowercase()
        // Passing false lets the caller make further changes and publish them once.
        if (shouldUpdate) updateState(formState)
    }


    /**get active and co-active trucks that can be associated with the fuel purchase*/
    fun loadTrucks() {
        // Trucks are placed in priority order. First come the settings truck, the driver's truck
        // and the co-driver's truck, then trucks from the driver's events on the selected day.
        // Last come the trucks of the latest type 5 event and the latest driving event in the 24
        // hours before that day.
        val state = formState
        val startTime =
            logUtils.startOfDay(state.calendar.timeInMillis)
        val endTime = logUtils.endOfDay(
            state.calendar.timeInMillis
        )
        // remainingTrucks holds every truck not yet shown, and mapData indexes trucks with an
        // identity by truckIdentifier. Each shown truck is removed from both, so no truck is added
        // twice.
        val remainingTrucks: MutableSet<Truck> = java.util.HashSet(state.trucksOrig as List<Truck>)
        val shownTrucksUpdate = LinkedList<Truck>()
        val mapData = HashMap<Long?, Truck>().apply {
            for (truck in state.trucksOrig as List<Truck>) {
                if (truck.hasTruckIdentity()) {
                    this[truck.truckIdentifier] = truck
                }
            }
        }
        val currentTruck = AppSettings.truck
        // The settings truck goes first but does not set truckAdded; only a driver or co-driver
        // truck does.
        if (!currentTruck.isEmpty() && mapData.containsKey(currentTruck.truckId)) {
            shownTrucksUpdate.add(mapData[currentTruck.truckId]!!)
            remainingTrucks.remove(mapData[currentTruck.truckId]!!)
            mapData.remove(currentTruck.truckId)
        }
        val activeTruck = AppSettings.driver
        val driverId = activeTruck.driverId
        var tid = activeTruck.truckId
        var truckAdded = false

        if (tid != null) {
            if (mapData.containsKey(tid)) {
                shownTrucksUpdate.add(mapData[tid]!!)
                remainingTrucks.remove(mapData[tid]!!)
                mapData.remove(tid)
                truckAdded = true
            }
            // A driver truck equal to the settings truck already placed counts as added, even
            // though mapData no longer holds it.
            if (!truckAdded && !currentTruck.isEmpty() && (tid == currentTruck.truckId)) {
                truckAdded = true
            }
        }
        val coDriver = AppSettings.coDriver
        if (coDriver != null && !coDriver.isEmpty()) {
            tid = coDriver.truckId
            if (tid != null) {
                if (mapData.containsKey(tid)) {
                    shownTrucksUpdate.add(mapData[tid]!!)
                    remainingTrucks.remove(mapData[tid]!!)
                    mapData.remove(tid)
                    truckAdded = true
                }
                if (!truckAdded && !currentTruck.isEmpty() && (tid == currentTruck.truckId)) {
                    truckAdded = true
                }
            }
        }
        val events = state.eldEvents
        if (events != null && events.isNotEmpty()) {
            EldEvent.sortByTimestamp(events, false)
            // latest events of the previous 24 hours before the selected day
            var latestStatusEvent: EldEvent? = null
            var latestDrivingEvent: EldEvent? = null
            for (currTruck in events) {
                // Only events matching the active driver's id are considered, for both the day
                // window and the earlier window.
                if (!currTruck.matchesDriverId(driverId)) {
                    continue
                }
                // trucks used during the selected day
                if (currTruck.timestamp >= startTime && currTruck.timestamp <= endTime && currTruck.truckId != null && mapData.containsKey(
                        currTruck.truckId
                    )
                ) {
                    shownTrucksUpdate.add(mapData[currTruck.truckId]!!)
                    remainingTrucks.remove(mapData[currTruck.truckId]!!)
                    mapData.remove(currTruck.truckId)
                }
                // The earlier window runs from startTime minus one day up to startTime, e.g. day
                // start 00:00 on the 10th admits 00:00 on the 9th through 00:00 on the 10th. Only
                // a strictly later timestamp replaces the current pick, so ties keep the first
                // event met in the sorted order.
                if ((currTruck.isDrivingEvent() || currTruck.isDutyStatusCode12())
                    && currTruck.timestamp <= startTime
                    && currTruck.timestamp >= startTime - TimeUnit.DAYS.toMillis(1L)
                    && (latestDrivingEvent == null || currTruck.timestamp > latestDrivingEvent.timestamp)
                ) {
                    latestDrivingEvent = currTruck
                }
                if (currTruck.eventType.equals(5) && currTruck.timestamp <= startTime && currTruck.timestamp >= startTime - TimeUnit.DAYS.toMillis(
                        1L
                    ) && (latestStatusEvent == null
                            || currTruck.timestamp > latestStatusEvent.timestamp)
                ) {
                    latestStatusEvent = currTruck
                }
            }
            // The status event's truck is placed before the driving event's truck.
            if (latestStatusEvent != null && latestStatusEvent.truckId != null && mapData.containsKey(
                    latestStatusEvent.truckId
                )
            ) {
                shownTrucksUpdate.add(mapData[latestStatusEvent.truckId]!!)
                remainingTrucks.remove(mapData[latestStatusEvent.truckId]!!)
                mapData.remove(
                    latestStatusEvent.truckId
                )
            }
            if (latestDrivingEvent != null && latestDrivingEvent.truckId != null && mapData.containsKey(
                    latestDrivingEvent.truckId
                )
            ) {
                shownTrucksUpdate.add(mapData[latestDrivingEvent.truckId]!!)
                remainingTrucks.remove(mapData[latestDrivingEvent.truckId]!!)
                mapData.remove(
                    latestDrivingEvent.truckId
                )
            }
        }
        // The rest of the trucks, sorted by EventComparator(29), are appended when no driver or
        // co-driver truck was found or nothing was placed. For example, a found driver truck hides
        // all other unused trucks.
        if (!truckAdded || shownTrucksUpdate.isEmpty()) {
            val other: List<Truck> = LinkedList(remainingTrucks)
            Collections.sort(other, EventComparator(29))
            shownTrucksUpdate.addAll(other)
        }
        state.shownTrucks = shownTrucksUpdate
        // keep the truck already stored in the record selected
        val truckId = state.iftaCurrent.truckId
        // The record's stored truck is looked up in the new order, and when it is absent the first
        // position is used.
        var ptr: Int = -1
        var i = 0
        for (obj in state.shownTrucks as List<Truck>) {
            if (truckId == obj.truckIdentifier) {
                ptr = i
                break
            }
            i++
        }
        ptr = if (ptr == -1) 0 else ptr
        formState = state
        // The job receives the truck numbers in display order.
        viewModelScope.launch(
            block = SaveTruckListJob(this, shownTrucksUpdate.map { it.truckNumber }, null, 16)
        )
        val updated = IftaModel.`copy$default`(formState, ptr, 0, 0, 0, 0, null, null, 1024 or 2048 or 8192 or 32768 or 262144 or 67108864)
        // With an empty list the index lookup throws; selected is then null and the record keeps
        // its truck.
        val selected = try {
            updated.shownTrucks[ptr] as Truck
        } catch (e: Exception) {
            null
        }
        // The record takes the selected truck's identifier and number, so an unmatched record now
        // points at the first truck shown.
        selected?.let {
            updated.iftaCurrent.truckId = it.truckIdentifier
            updated.iftaCurrent.truckNumber = it.truckNumber
        }
        updateState(updated)

    }

}
