/*
 * Shows a truck's unidentified ELD events for review in one of two modes chosen by viewType: 1 is
 * the unassign view with a single save button, and any other value is the events view with accept,
 * reject and pull-to-refresh. onCreate reads the pov driver, view type and trucks from the saved
 * state or the intent bundle, configures the views, then observes the view model.
 * loadUnidentifiedEvents asks the repository for the truck's events, and the results come back
 * through eventsState and acceptState into handleUnidentifiedEventsResult. Records reach
 * showRecords, which builds rows through buildEventItems and groupEventsByDate and hands them to
 * the adapter. The isCallLoadUnidentifiedList flag lets only one load pass until something clears
 * it, and LoadRetryTimer retries a load that found the screen busy.
 */
package eld.jalvomex.activityforms.unidentifiedrecords

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.jalvomex.eld.R

import eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface.UnidentifiedRecords.GetEventsRequest
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Truck
import eld.jalvomex.services.CoreService
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import eld.jalvomex.utilities.settings.SettingsVal.Truck as SettingsTruck
import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppLogger
import unnamed.AppSettings
import unnamed.BaseNavActivity
import unnamed.Country
import unnamed.DialogResultListener
import unnamed.DriverHeaderItem
import unnamed.GetEventsCallback
import unnamed.Item
import unnamed.ListRow
import unnamed.LogUtils
import unnamed.LogoutCallback
import unnamed.DeviceUtils
import unnamed.UiState
import unnamed.ResourceStatus
import unnamed.StateLiveData
import unnamed.TickerTimer
import unnamed.TrackEvent
import unnamed.UnidentifiedDialogBinding
import unnamed.UnidentifiedListState
import unnamed.UnidentifiedRecordsAdapter
import unnamed.UnidentifiedRecordsDialog
import unnamed.ActivityHost
import unnamed.UnidentifiedViewModel
import unnamed.toRtlIfNeeded

/**
 * Serves as the listener for its dialogs, driver logout and the core service, and is passed to the
 * adapter twice when the adapter is built.
 */
class UnidentifiedRecordsActivity : BaseNavActivity(), LogoutCallback, DialogResultListener, ActivityHost {
    /**
     * Assigned in onCreate before any list building; buildEventItems would throw
     * UninitializedPropertyAccessException if it ran earlier.
     */
    private lateinit var mLogUtils: LogUtils
    /**
     * A value of 1 selects the unassign view, and any other value selects the events view. It
     * comes from the intent bundle or the saved state and defaults to 0.
     */
    private var viewType = 0
    /**
     * Only the value "co-driver" makes onCreate take the co-driver settings; every other value,
     * null included, takes the driver.
     */
    private var currentPovDriver: String? = null
    /**
     * Mirrors viewModel.syncStatus. While it is true, updateCheckBox disables the action buttons
     * and unchecks the select-all box.
     */
    private var syncState = false
    /**
     * Holds at most one retry timer. It is created in the busy branch of loadUnidentifiedEvents
     * and closed when a load goes ahead or the activity is destroyed.
     */
    private var timeoutTimer: TickerTimer? = null
    /**
     * Lets a load go ahead only once until it is cleared. It is cleared by an accept result, by
     * the reject button, by a pull, by a comment result and by the busy branch, and it is kept
     * across recreation.
     */
    @JvmField var isCallLoadUnidentifiedList = false
    private var lockCheckError = false
    private var lockCheckUploaded = false
    /**
     * While any of these four flags is true, loadUnidentifiedEvents shows progress and arms the
     * retry timer instead of fetching.
     */
    private var isFetching = false
    private var isUploading = false
    private var isLockCheckPending = false
    private var isDialogPending = false
    /**
     * A positive value is the adapter position to select when the confirm dialog answers
     * "confirm", and -1 means select all. 0 means nothing is pending.
     */
    var needSelectPosition = 0

    /**
     * ViewModelProvider(this) returns the same instance across configuration changes, so the
     * repository states outlive a rotation.
     */
    val viewModel by lazy { ViewModelProvider(this)[UnidentifiedViewModel::class.java] }
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        UnidentifiedDialogBinding.inflate(layoutInflater)
    }
    val adapter by lazy {
        UnidentifiedRecordsAdapter(this, this)
    }

    /**
     * Holds the default until onCreate replaces it with the driver or co-driver settings. Its
     * isEmpty gates the records filter, the time zones and the comment send.
     */
    private var mPovDriver = AppSettings.defaultDriver()
    /**
     * Stays true (kilometers) when the pov driver is empty; otherwise it is true only when
     * preferredDistanceUnit equals "kilometers".
     */
    private var isKM = true
    /**
     * Appended to on every successful result that carries data, and never cleared here.
     */
    private val allEvents = ArrayList<EldEvent>()
    /**
     * Trucks passed in by the intent or the saved state; buildEventItems looks up each event's
     * odometer offset among them.
     */
    private val trucks = ArrayList<Truck>()
    /**
     * Replaced as a whole on each dataSuccess emission. It is the source of the earlier-event
     * lookups in getCodriverConflictMessage and updateLockedEvents.
     */
    private val events = ArrayList<EldEvent>()

    override fun onEldEventChanged(eld: EldEvent, isSelected: Boolean) {

    }

    override fun onEventProcessed(actionType: Int, eldEvent: EldEvent, isSelected: Boolean, isLongPress: Boolean) {

    }

    /**
     * Returns a warning for the event row at position, based on the latest event in events whose
     * timestamp is strictly before the row's. It returns "" for a non-event row, for an empty
     * events list or when no earlier event exists. Example: the earlier event has coDriverId 5 and
     * truckId 10 and the row's event has truckId 12, so the combined co-driver-or-other-truck text
     * is returned.
     */
    fun getCodriverConflictMessage(position: Int): String {
        if (events.isNotEmpty()) {
            val item = adapter.getItem(position)
            // Kind 2 marks an event row, as showRecords builds them; kind 0 is a header and kind 3
            // the empty text.
            if (item != null && item.kind == 2) {
                val cur = item.data as TrackEvent
                val curEvent = cur.event
                if (curEvent != null) {
                    var prevEvent: EldEvent? = null
                    try {
                        // Sorting newest first makes the first element the nearest earlier event.
                        // An event with an equal timestamp is left out, and any exception leaves
                        // prevEvent null, so "" is returned.
                        val sortedPrevAll = events.filter { e -> e.timestamp < cur.timestamp }
                                .sortedWith(compareByDescending<EldEvent> { it.timestamp })
                        if (sortedPrevAll.isNotEmpty()) {
                            prevEvent = sortedPrevAll.first()
                        }
                    } catch (e: Exception) {
                    }
                    if (prevEvent != null) {
                        // The combined check must come first; otherwise the co-driver-only message
                        // would hide the truck change.
                        if (prevEvent.coDriverId != null && prevEvent.truckId != null && prevEvent.truckId != curEvent.truckId) {
                            return getString(R.string.prev_event_have_codriver_or_another_truck)
                        }
                        if (prevEvent.coDriverId != null) {
                            return getString(R.string.prev_event_have_codriver)
                        }
                        if (prevEvent.truckId != null && prevEvent.truckId != curEvent.truckId) {
                            return getString(R.string.prev_event_have_another_truck)
                        }
                    }
                }
            }
        }
        return ""
    }

    override fun onEldEvent(event: EldEvent) {

    }

    /**
     * Recomputes the action buttons and the tri-state select-all box from the adapter's selection
     * count. Example: 5 events with 2 selected gives indeterminate, 5 selected gives checked, and
     * 0 selected gives unchecked. The buttons need at least one selection and no sync running.
     */
    fun updateCheckBox() {
        val selectedCount = adapter.countSelected()
        val isEnabledButton = selectedCount > 0 && !syncState
        val checkBox: IndeterminateCheckBox
        // The unassign view has only recordBtnSave and writerCheckbox; the events view has save
        // and delete plus eventsCheckbox.
        if (viewType == 1) {
            binding.recordBtnSave.isEnabled = isEnabledButton
            checkBox = binding.writerCheckbox
        } else {
            (binding.buttonsContainer.saveBtn as Button).isEnabled = isEnabledButton
            (binding.buttonsContainer.deleteBtn as Button).isEnabled = isEnabledButton
            checkBox = binding.eventsCheckbox
        }
        // An empty list or a running sync always shows unchecked, whatever is selected.
        if (adapter.countEvents() <= 0 || syncState) {
            checkBox.isChecked = false
        } else if (selectedCount == adapter.countEvents()) {
            checkBox.isChecked = true
        } else if (selectedCount > 0) {
            checkBox.setIndeterminate(true)
        } else {
            checkBox.isChecked = false
        }
        // The box stays enabled during a sync as long as rows exist; only the buttons depend on
        // syncState.
        checkBox.isEnabled = adapter.countEvents() > 0
    }

    /**
     * Closes the screen when a message was dismissed with no action and the pov setting is
     * "driver"; any other case leaves it open.
     */
    override fun onMessageReceived(dialogName: String?, result: String?, noAction: Boolean) {
        if (noAction && "driver" == AppSettings.pov) {
            finish()
        }
    }

    /**
     * After the "events later" warning is answered, the screen closes only if no event rows
     * remain.
     */
    override fun onDialogResult(dialogName: String, options: Bundle) {
        if (!TextUtils.isEmpty(dialogName)) {
            if (dialogName.equals("dialog-tag-warning-events-later", ignoreCase = true)) {
                if (adapter.countEvents() <= 0) {
                    finish()
                }
            }
        }
    }

    /**
     * When the screen is busy, it shows a cancellable progress dialog and arms the retry timer.
     * When idle, it takes the once-only guard and fetches. force lets the progress dialog show
     * even while the list dialog is present. In the unassign view the idle branch only sets the
     * guard and closes the dialogs, with no fetch.
     */
    fun loadUnidentifiedEvents(force: Boolean) {
        if (isUploading || isFetching || isLockCheckPending || isDialogPending) {
            // No second progress dialog is shown while the upload progress or the "events later"
            // warning is already on screen.
            if (supportFragmentManager.findFragmentByTag("dialog-tag-events-upload") == null
                    && supportFragmentManager.findFragmentByTag("dialog-tag-warning-events-later") == null) {
                val unidentifiedDialog = supportFragmentManager.findFragmentByTag("DialogUnidentifiedList")
                if (unidentifiedDialog == null || force) {
                    // Cancelling this dialog ends up in onDialogCancel, which finishes the
                    // activity.
                    showProgressWithCancel(supportFragmentManager, "dialog-tag-events-upload",
                            getString(R.string.loading))
                    // Cleared so that a later retry, once the flags are false, can pass the guard
                    // below.
                    isCallLoadUnidentifiedList = false
                    // Only one timer is created; repeated busy calls reuse the one already
                    // running.
                    if (timeoutTimer == null) {
                        val timer = LoadRetryTimer(this)
                        timer.start(FETCH_TIMEOUT, FETCH_TIMEOUT)
                        timeoutTimer = timer
                    }
                }
            }
        } else {
            if (isCallLoadUnidentifiedList) return
            // A load that goes ahead no longer needs retries, so the timer is closed before the
            // fetch.
            if (timeoutTimer != null) {
                timeoutTimer!!.close()
                timeoutTimer = null
            }
            // Set before the truck check, so an empty truck also blocks later calls until
            // something clears the flag.
            isCallLoadUnidentifiedList = true
            dismissDialogByTag("dialog-tag-events-upload")
            dismissDialogByTag("dialog-tag-warning-events-later")
            if (viewType != 1) {
                val truck = SettingsTruck(AppSettings.truck)
                if (truck.isEmpty) return
                val driver = mPovDriver
                val eventsState = viewModel.eventsState
                val state = eventsState.value
                // A null state value or a load already in progress skips the request, so two
                // requests are not sent at once.
                if (state != null && ResourceStatus.LOADING != state.status) {
                    val repository = viewModel.repository
                    // The repository state is set to loading before the request is sent.
                    // GetEventsCallback gets the repository and the same truck id the request
                    // used.
                    repository.eventsState.update(UiState.loading(null, null))
                    repository.unidentifiedRecordsApi.getUnidentifiedEventsByTruckId(GetEventsRequest(driver.orgId.toLong(), truck.truckId.toLong(), true))
                            .enqueue(GetEventsCallback(repository, truck.truckId.toLong()))
                }
            }
        }
    }

    /**
     * Handles the comment dialog opened by the save buttons; option is the typed comment and is
     * sent with the accept. An empty comment, an empty driver, no selection or no network stops
     * it, the last with a warning message.
     */
    override fun onBundleResult(dialogName: String?, option: String?, options: Bundle?) {
        if (!dialogName.isNullOrEmpty() && !option.isNullOrEmpty()) {
            if (dialogName.equals("dialog-tag-input-comment-before-accept-events", ignoreCase = true)) {
                val selectedItems = adapter.getSelectedEvents()
                val driver = mPovDriver
                if (driver == null || driver.isEmpty || selectedItems.isEmpty()) return
                if (!DeviceUtils.isNetworkAvailable(this)) {
                    showMessageRes(R.string.warning, R.string.no_internet_connection, false)
                    return
                }
                val acceptState = viewModel.acceptState
                val state = acceptState.value
                if (state != null && ResourceStatus.LOADING != state.status) {
                    val repository = viewModel.repository
                    if (selectedItems.isNotEmpty()) {
                        repository.acceptState.update(UiState.loading(null, null))
                        // The accept call runs off the main thread; its result comes back through
                        // acceptState to handleUnidentifiedEventsResult.
                        CoroutineScope(Dispatchers.IO).launch {
                            repository.acceptEvents(selectedItems, option)
                        }
                    }
                }
                // Cleared even when the accept was skipped because a request was already loading.
                isCallLoadUnidentifiedList = false
            }
        }
    }

    /**
     * Shared by the eventsState and acceptState observers. The state argument tells which result
     * this is and is reset to idle after a success or an error, so the next load or accept is not
     * blocked by a stale LOADING. An error, or selected events missing from a successful result,
     * goes to the list dialog only if that dialog is open.
     */
    fun handleUnidentifiedEventsResult(result: UiState<*>, title: String, state: StateLiveData<UiState<*>>) {
        val data = result.data
        // ordinal 0 carries the returned events, 1 an error, 2 the loading state
        when (result.status.ordinal) {
            0 -> {
                var closeDialog = true
                if (data != null) {
                    val collection = data as Collection<EldEvent>
                    if (!collection.isEmpty()) {
                        allEvents.addAll(ArrayList(collection))
                        // Keeps the selected events whose ids are absent from the returned data.
                        // Example: selected ids 1, 2 and 3 with returned id 2 give 1 and 3.
                        val newEvents = excludeEvents(ArrayList(adapter.getSelectedEvents()), ArrayList(collection))
                        if (newEvents.isNotEmpty()) {
                            // showUnidentifiedDialog returns true only when the list dialog
                            // exists, so the list dialog is kept open exactly when it took the
                            // events.
                            closeDialog = !showUnidentifiedDialog(title.uppercase(Locale.getDefault()), result.getMessage(this), newEvents)
                            dismissDialogByTag("DialogProgress")
                        }
                    }
                }
                state.update(UiState.idle<Any?>())
                // Dismissed here as well, which covers the paths where no events reached the
                // dialog.
                dismissDialogByTag("DialogProgress")
                if (closeDialog) {
                    dismissDialogByTag("DialogUnidentifiedList")
                    // Only an accept's success re-arms the load, and the events view (viewType 0)
                    // reloads then; the events result only says the load has stored the truck's
                    // events, so the list stays loaded for this open (a settings write does not
                    // fetch again). The force flag lets the loading dialog show even while the
                    // list dialog tag is still registered.
                    if (state === viewModel.repository.acceptState) {
                        isCallLoadUnidentifiedList = false
                        if (viewType == 0) {
                            loadUnidentifiedEvents(true)
                        }
                    }
                }
            }
            1 -> {
                dismissDialogByTag("DialogProgress")
                state.update(UiState.idle<Any?>())
                // With no list dialog open, the call returns false and the error is not shown
                // anywhere.
                showUnidentifiedDialog(title.uppercase(Locale.getDefault()), result.getMessage(this), null)
            }
            2 -> {
                // While the list dialog is open it shows its own loading state instead of a
                // separate progress dialog.
                val dialog = supportFragmentManager.findFragmentByTag("DialogUnidentifiedList") as UnidentifiedRecordsDialog?
                if (dialog != null) {
                    dialog.updateLoadingState(true)
                    return
                }
                showProgress(getString(R.string.loading), false, false)
            }
        }
    }

    /**
     * Locks every event row whose nearest earlier driving event in events has isDriverRecordedDuty
     * set. Each lock is keyed by the row's createdAt and carries the lock text. Example: driving
     * events at 10:00 (driver-recorded) and 12:00 (not) lock a row at 11:00, but not rows at 13:00
     * or 9:00. An empty events list stores no locks, which clears any earlier ones.
     */
    fun updateLockedEvents() {
        val lockedEvents = LinkedHashSet<Pair<Long, String>>()
        if (this.events.isNotEmpty()) {
            val drivingEvents = ArrayList<EldEvent>()
            for (e in this.events) {
                if (e.isDrivingEvent) {
                    drivingEvents.add(e)
                }
            }
            if (drivingEvents.isNotEmpty()) {
                // Sorted newest first, so the first driving event found with a timestamp strictly
                // before the row's is the nearest one.
                val drivingEventsSorted = drivingEvents.sortedWith(compareByDescending<EldEvent> { it.timestamp })
                val items = adapter.items
                if (items != null) {
                    for (item in items) {
                        if (item.kind == 2) {
                            val event = item.data as TrackEvent?
                            if (event != null) {
                                var prev: EldEvent? = null
                                for (e in drivingEventsSorted) {
                                    if (e.timestamp < event.timestamp) {
                                        prev = e
                                        break
                                    }
                                }
                                if (prev != null && prev.isDriverRecordedDuty) {
                                    lockedEvents.add(Pair(event.createdAt, getString(R.string.lock_unnasign)))
                                }
                            }
                        }
                    }
                }
            }
        }
        // The whole set is replaced. LinkedHashSet drops duplicate pairs and keeps the rows'
        // order.
        adapter.lockedEldIds = lockedEvents
    }

    /**
     * Cancelling the loading progress closes the screen rather than leaving an empty list.
     */
    override fun onDialogCancel(dialogName: String) {
        if ("dialog-tag-events-upload" == dialogName) {
            finish()
        }
    }

    /**
     * In the unassign view, the info text is visible only while a sync runs. The events view
     * always shows it and switches between the sync text and the explanation.
     */
    fun updateSyncText() {
        if (syncState) {
            if (viewType == 1) {
                binding.infoTV.visibility = View.VISIBLE
                binding.infoTV.text = getString(R.string.unassign_event_synchronization).toRtlIfNeeded()
            } else {
                binding.infoTV.text = getString(R.string.unidentified_records_synchronization).toRtlIfNeeded()
            }
        } else {
            if (viewType == 1) {
                binding.infoTV.visibility = View.GONE
            } else {
                binding.infoTV.text = getString(R.string.unidentified_records_explanation).toRtlIfNeeded()
            }
        }
    }

    /**
     * When a driver is set, a logout of any other driver id is ignored. On a matching logout, or
     * with no driver set, the screen closes with result -4 only when there is no co-driver.
     */
    override fun onDriverLogout(success: Boolean, driverId: Long) {
        val driver = AppSettings.driver
        if (driver != null && !driver.isEmpty) {
            val povDriverId = driver.driverId
            if (povDriverId == null || povDriverId != driverId) {
                return
            }
        }
        val coDriver = AppSettings.coDriver
        if (coDriver == null || coDriver.isEmpty) {
            setResult(-4)
            finish()
            return
        }
    }

    /**
     * Registers this activity for service events and Bluetooth callbacks once the service is
     * bound, then refreshes the timer and syncs the service state.
     */
    override fun onServiceConnected(service: CoreService?, bound: Boolean) {
        if (service != null && bound) {
            service.setListener(this)
            service.setBluetoothCallback(this)
            service.refreshTimer()
            syncServiceState(service, false)
        }
    }

    /**
     * Groups the rows by calendar day in the pov driver's time zone, or the default zone when the
     * driver is empty. Keys in yyyy-MM-dd form compare as strings in calendar order, so the
     * reverse-order map yields the newest day first. Rows keep their input order within a day. On
     * an exception the error is logged and whatever was grouped so far is returned.
     */
    fun groupEventsByDate(sortedEvents: ArrayList<TrackEvent>): TreeMap<String, MutableList<TrackEvent>> {
        val grouped = TreeMap<String, MutableList<TrackEvent>>(Collections.reverseOrder())
        try {
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val driver = mPovDriver
            if (driver != null && !driver.isEmpty) {
                sdf.timeZone = mPovDriver.timeZone
            }
            for (item in sortedEvents) {
                val date = sdf.format(Date(item.timestamp))
                var subList: MutableList<TrackEvent>? = grouped[date]
                if (subList == null) {
                    subList = ArrayList()
                    grouped[date] = subList
                }
                subList.add(item)

            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        return grouped
    }

    /**
     * Turns events into display rows and skips null, empty or timestamp-less events. Shipping and
     * trailer numbers are sorted and joined after a short label. Example: numbers 7 and 3 give the
     * label, then " 3", ",", " 7". The odometer uses the matching truck's offset, or 0 when no
     * offset is found.
     */
    fun buildEventItems(events: List<EldEvent?>): ArrayList<TrackEvent> {
        val records = ArrayList<TrackEvent>()
        for (item in events) {
            if (item != null && !item.isEmpty && item.timestamp != null) {
                val shippingInfo: String
                if (!item.shippingList.isEmpty()) {
                    val shippingList = item.shippingList.sortedWith(compareBy { it.number })
                    val builder = StringBuilder()
                    builder.append(getString(R.string.shipping_short))
                    for (i in shippingList.indices) {
                        builder.append(" " + shippingList[i].number)
                        if (i != shippingList.size - 1) {
                            builder.append(",")
                        }
                    }
                    shippingInfo = builder.toString()
                } else {
                    shippingInfo = ""
                }
                val trailerInfo: String
                if (!item.trailerList.isEmpty()) {
                    val trailerList = item.trailerList.sortedWith(compareBy { it.number })
                    val builder = StringBuilder()
                    builder.append(getString(R.string.trailer_short))
                    for (i in trailerList.indices) {
                        builder.append(" " + trailerList[i].number)
                        if (i != trailerList.size - 1) {
                            builder.append(",")
                        }
                    }
                    trailerInfo = builder.toString()
                } else {
                    trailerInfo = ""
                }
                var odometerOffsetServerValue = 0
                if (item.truckId != null) {
                    // Only an event with a truck id, a non-empty truck list and a match in that
                    // list gets a non-zero offset.
                    val vehicle = if (!trucks.isEmpty()) {
                        Truck.findByTruckId(ArrayList(trucks), item.truckId)
                    } else {
                        null
                    }
                    if (vehicle != null && vehicle.odometerOffset != null) {
                        odometerOffsetServerValue = vehicle.odometerOffset.toInt()
                    }
                }

                // A missing mileage, or the literal text "null", shows as blank; otherwise the
                // non-negative total is shown in km or miles according to isKM.
                var vehicleInfo = if (item.totalVehicleMiles == null || item.totalVehicleMiles == "null") "" else item.getTotalMilesNonNegative(odometerOffsetServerValue, isKM)

                var engineInfo = item.totalEngineHours
                // The unassign view adds units to each value; the events view shows the unit once
                // in the odometer header set in onCreate.
                if (viewType == 1) {
                    vehicleInfo = vehicleInfo + " " + getString(if (isKM) R.string.km_en else R.string.mi_en)
                    engineInfo = engineInfo + " " + getString(R.string.hrs_en)
                }
                // The location falls back from the driver-specific text, to "latitude, longitude"
                // when the pair is valid, to "N/A".
                var locationStr: String? = item.getLocationTextForDriver(mPovDriver)
                if (locationStr.isNullOrEmpty()) {
                        if (item.hasValidCoordinatesPair()) {
                            locationStr = listOf(item.formattedLatitude, item.formattedLongitude).joinToString(", ")
                        } else {
                            locationStr = "N/A"
                        }
                }
                val duration: String
                if (item.duration != null) {
                    duration = mLogUtils.formatDuration(item.duration.toLong())
                } else {
                    // A missing duration reads "N/A" in the unassign view and blank in the events
                    // view.
                    duration = if (viewType == 1) "N/A" else ""
                }
                val timestamp = item.timestamp.toLong()

                val elapsedTime = mLogUtils.formatClockTime(null, item.timestamp.toLong())
                records.add(
                        TrackEvent(
                                timestamp,
                                item.eventId.toLong(),
                                item.eventSequence.toLong(),
                                item.eventType.toInt(),
                                item.eventCode.toInt(),
                                null,null,null,
                                item.truckNumber,
                                duration,
                                vehicleInfo,
                                locationStr,
                                item.latitude,
                                item.longitude,
                                engineInfo,
                                trailerInfo,
                                shippingInfo,
                                item.comment,
                                null,
                                item,
                                elapsedTime
                        ))
            }
        }
        return records

    }

    /**
     * Makes the stored events the list's rows: the unassign view (viewType 1) takes them as given,
     * the events view only those the pov driver may still review from the cutoff on (today's
     * midnight less 7 days, 14 under the Canadian rule), both less the events an assume already
     * took (allEvents). Each day (newest first) gets a header whenever the truck changes, the day's
     * time on its first header only; a day's rows are shaded by turns. With no events the view's
     * empty text is shown. Rows selected before stay selected.
     */
    fun showRecords(list: List<EldEvent>?) {
        if (list == null || mPovDriver.isEmpty) return
        // Example: at 15:30 in the driver's zone, the cutoff is today's 00:00 less 7 days, or less
        // 14 under the Canadian rule.
        val cutoff = Calendar.getInstance(mPovDriver.timeZone)
        cutoff.set(cutoff.get(Calendar.YEAR), cutoff.get(Calendar.MONTH), cutoff.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        cutoff.add(Calendar.DAY_OF_MONTH, if (AppSettings.countryRule == Country.CAN) -14 else -7)
        val shown = if (viewType == 1) ArrayList(list) else list.filterTo(ArrayList()) { EldEvent.isVisibleToDriver(mPovDriver.driverId, cutoff.timeInMillis, it) }
        val items = buildEventItems(excludeEvents(shown, allEvents))
        val rows = ArrayList<ListRow?>()
        for (group in groupEventsByDate(items).values) {
            var truck: String? = null
            var first = true
            for (item in group) {
                // A null or empty truck id never matches, so each such row gets its own header.
                if (truck.isNullOrEmpty() || truck != item.vehicleId) {
                    // Only the day's first header carries a timestamp; later headers for a truck
                    // change pass null.
                    rows.add(ListRow(0, DriverHeaderItem(if (first) item.timestamp else null, item.vehicleId ?: "")))
                    first = false
                }
                item.isSelected = group.indexOf(item) % 2 == 0
                rows.add(ListRow(2, item))
                truck = item.vehicleId
            }
        }
        if (items.isEmpty()) {
            rows.add(ListRow(3, getString(if (viewType == 1) R.string.no_events_to_unassign else R.string.no_unidentified_records_detected)))
        }
        // Selections are carried over from the current rows before the new rows replace them.
        adapter.markEventsSelected(rows, adapter.getSelectedEvents())
        adapter.items = rows.filterNotNull()
        adapter.notifyDataSetChanged()
        updateCheckBox()
        // Locks apply only in the unassign view; the events view keeps whatever lockedEldIds it
        // had.
        if (viewType == 1) updateLockedEvents()
    }

    /**
     * Acts only when the list dialog is open and returns whether it was. The title is written to
     * slot 1 and the message to slot 3 of the dialog's list as well as into its views. The message
     * is colored red_inactive, and the dialog's loading state is turned off only when a message
     * arrives. Given events become the dialog's rows and are removed from this screen's rows.
     */
    fun showUnidentifiedDialog(title: String?, message: String?, list: ArrayList<EldEvent>?): Boolean {
        val dialog = supportFragmentManager.findFragmentByTag("DialogUnidentifiedList") as UnidentifiedRecordsDialog?
        if (dialog != null) {
            if (!TextUtils.isEmpty(title)) {
                dialog.list[1] = title
                dialog.mBinding.titleText.text = title
            }
            if (!TextUtils.isEmpty(message)) {
                dialog.list[3] = message ?: ""
                val messageTv: TextView = dialog.mBinding.messageText
                val coloredString = dialog.getString(R.string.colored_string)
                val color = dialog.resources.getColor(R.color.red_inactive)
                messageTv.text = String.format(coloredString, color, dialog.list[3]).toRtlIfNeeded()
                dialog.updateLoadingState(false)
            }
            if (list != null) {
                dialog.setRecords(buildEventItems(list))
                val items = adapter.items
                if (items != null) {
                    adapter.removeEvents(items, list)
                    adapter.notifyDataSetChanged()
                }
            }
            return true
        }
        return false
    }

    /**
     * Closes the screen with result -4.
     */
    override fun saveState(state: Bundle) {
        setResult(-4)
        finish()
    }

    /**
     * setContentView inflates the binding first, and LogUtils exists before any rows are built.
     * Observers are attached last; LiveData delivers current values once the activity starts, so
     * every callback sees a configured screen and a chosen pov driver.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        mLogUtils = LogUtils(this)

        // The restored keys must match those written in onSaveInstanceState; a missing key reads
        // as false, 0 or null.
        if (savedInstanceState != null) {
            val listState = savedInstanceState.getParcelable<Parcelable>("UNIDENTIFIED_LIST")
            if (listState is UnidentifiedListState) {
                val items = listState.items
                if (items != null) {
                    adapter.items = items.toMutableList()
                }
                val lockedEldIds = listState.lockedEldIds
                if (lockedEldIds != null) {
                    adapter.lockedEldIds = lockedEldIds.toMutableSet()
                }
                adapter.notifyDataSetChanged()
            }

            syncState = savedInstanceState.getBoolean("SYNC_STATE")
            isCallLoadUnidentifiedList = savedInstanceState.getBoolean("IS_CALL_LOAD_UNIDENTIFIED_LIST")
            lockCheckUploaded = savedInstanceState.getBoolean("KEY_LOCK_CHECK_UPLOADED_UNIDENTIFIED_EVENTS")
            lockCheckError = savedInstanceState.getBoolean("LOCK_CHECK_ERROR_UPLOAD_EVENTS")
            currentPovDriver = savedInstanceState.getString("KEY_CURRENT_POV_DRIVER")
            viewType = savedInstanceState.getInt("KEY_TYPE_VIEW")
            val tRucks = savedInstanceState.getParcelableArrayList<Truck>("KEY_TRUCKS")
            tRucks?.let { trucks.addAll(it) }
            needSelectPosition = savedInstanceState.getInt("NEED_SELECT_POSITION")
        } else {
            // Only a first start reads the intent bundle. A missing bundle or missing key leaves
            // the events view for the driver, with no trucks.
            val extra: Bundle? = intent.getBundleExtra("activity-form-key-data")
            extra?.let { bundle ->
                val tRucks = bundle.getParcelableArrayList<Truck>("bundle-key-trucks")
                tRucks?.let { trucks.addAll(it) }
                if (bundle.containsKey("bundle-key-driver-pov")) {
                    currentPovDriver = bundle.getString("bundle-key-driver-pov")
                }
                if (bundle.containsKey("bundle-key-type-view")) {
                    viewType = bundle.getInt("bundle-key-type-view")
                }
            }

        }
        val driver = if (currentPovDriver == "co-driver") AppSettings.coDriver else AppSettings.driver
        mPovDriver = driver
        // An empty pov driver keeps kilometers as the default.
        isKM = if (!driver.isEmpty) "kilometers" == mPovDriver.preferredDistanceUnit else true

        if (viewType == 1) {
            (binding.titleToolbar.toolbar as Toolbar).setTitle(R.string.unassign_event_caps)
            binding.layoutRecordSection.visibility = View.VISIBLE
            binding.layoutParent.visibility = View.GONE
            binding.recordBtnSave.visibility = View.VISIBLE
            (binding.buttonsContainer.buttonsLl as LinearLayout).visibility = View.GONE
            binding.writerCheckbox.setOnClickListener {
                adapter.selectAll()
                updateCheckBox()
            }
            // The answer to this comment dialog comes back in onBundleResult under the same tag.
            binding.recordBtnSave.setOnClickListener { showInputDialog(supportFragmentManager, "dialog-tag-input-comment-before-accept-events", getString(R.string.unidentified_records_alert_title), getString(R.string.fill_comment_below), getString(R.string.send_verb)) }
            // The unassign view has no pull-to-refresh.
            binding.infoSwipe.isEnabled = false
        } else {
            (binding.titleToolbar.toolbar as Toolbar).setTitle(R.string.caps_unidentified_records)
            binding.layoutEvents.visibility = View.VISIBLE
            binding.eventsInfoLl.visibility = View.VISIBLE
            binding.dialogContainerRl.visibility = View.VISIBLE
            binding.odometerTv.setText(if (isKM) R.string.odometer_km_short_en else R.string.odometer_miles_short_en)
            binding.layoutRecordSection.visibility = View.GONE
            binding.layoutParent.visibility = View.VISIBLE
            binding.recordBtnSave.visibility = View.GONE
            (binding.buttonsContainer.buttonsLl as LinearLayout).visibility = View.VISIBLE
            binding.eventsCheckbox.setOnClickListener {
                adapter.selectAll()
                updateCheckBox()
            }
            (binding.buttonsContainer.saveBtn as Button).setOnClickListener { showInputDialog(supportFragmentManager, "dialog-tag-input-comment-before-accept-events", getString(R.string.unidentified_records_alert_title), getString(R.string.fill_comment_below), getString(R.string.send_verb)) }
            // A reject re-arms the load, as an accept's send does: the reject's settings write
            // (UNIDENTIFIED_EVENTS_AWAIT_SYNC_WITH_SERVER) fetches the list again.
            (binding.buttonsContainer.deleteBtn as Button).setOnClickListener {
                isCallLoadUnidentifiedList = false
                viewModel.deleteEvents(adapter.getSelectedEvents())
            }
            // A pull stops the spinner at once and loads the list again.
            binding.infoSwipe.setOnRefreshListener {
                binding.infoSwipe.isRefreshing = false
                isCallLoadUnidentifiedList = false
                loadUnidentifiedEvents(false)
            }
        }

        updateSyncText()

        binding.unidentifiedLv.adapter = adapter
        updateCheckBox()
        setSupportActionBar(binding.titleToolbar.toolbar as Toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowTitleEnabled(false)
            ab.setHomeButtonEnabled(true)
        }

        adapter.driverSettings = mPovDriver
        if (!mPovDriver.isEmpty) {
            // Adapter dates use the pov driver's zone when a driver is set, to match
            // groupEventsByDate.
            adapter.dateFormat.timeZone = adapter.driverSettings!!.timeZone
        }
        adapter.mode = viewType
        adapter.notifyDataSetChanged()

        // Tells the repository whose records to serve and in which mode.
        viewModel.repository.povState.update(Pair(mPovDriver.driverId, viewType))

        // Pending events force a load, so the progress dialog can show even while the list dialog
        // is open.
        viewModel.pendingEvents.observe(this) {
            loadUnidentifiedEvents(true)
        }
        // New events replace the lookup list, and the locks and buttons are recomputed from it.
        viewModel.dataSuccess.observe(this) { data ->
            events.clear()
            events.addAll(data)
            updateLockedEvents()
            updateCheckBox()
        }
        viewModel.eventsState.observe(this) { result ->
            handleUnidentifiedEventsResult(result, getString(R.string.caps_unidentified_records), viewModel.repository.eventsState)
        }
        viewModel.records.observe(this) { showRecords(it) }
        // A change in sync status refreshes both the info text and the buttons.
        viewModel.syncStatus.observe(this) { isSyncing ->
            syncState = isSyncing
            updateSyncText()
            updateCheckBox()
        }
        viewModel.updateCheckboxCheck.observe(this) {
            updateCheckBox()
        }
        // An error message reaches the user only through the list dialog, when it is open.
        viewModel.error.observe(this) { errorMessage ->
            showUnidentifiedDialog(null, errorMessage, null)
        }
        viewModel.lockCheck.observe(this) {
            updateLockedEvents()
        }
        viewModel.postData.observe(this) {
            updateSyncText()
        }
        viewModel.acceptState.observe(this) { result ->
            handleUnidentifiedEventsResult(result, getString(R.string.unassign_event_caps), viewModel.repository.acceptState)
        }
    }

    override fun onDestroy() {
        // Closing the timer stops further retries from calling loadUnidentifiedEvents after the
        // activity is gone.
        timeoutTimer?.close()
        timeoutTimer = null
        setResult(3333)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onTruckChanged(truck: SettingsTruck) {

    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard when the screen leaves the foreground.
        androidx.core.view.WindowCompat.getInsetsController(window, window.decorView).hide(androidx.core.view.WindowInsetsCompat.Type.ime())
    }

    /**
     * Each key written here is read back in onCreate; renaming one side loses that value on
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("UNIDENTIFIED_LIST",
                UnidentifiedListState(ArrayList(adapter.items), ArrayList(adapter.lockedEldIds)))
        outState.putBoolean("SYNC_STATE", syncState)
        outState.putBoolean("IS_CALL_LOAD_UNIDENTIFIED_LIST", isCallLoadUnidentifiedList)
        outState.putBoolean("LOCK_CHECK_ERROR_UPLOAD_EVENTS", lockCheckError)
        outState.putBoolean("KEY_LOCK_CHECK_UPLOADED_UNIDENTIFIED_EVENTS", lockCheckUploaded)
        outState.putString("KEY_CURRENT_POV_DRIVER", currentPovDriver)
        outState.putInt("KEY_TYPE_VIEW", viewType)
        outState.putParcelableArrayList("KEY_TRUCKS", ArrayList(trucks))
        outState.putInt("NEED_SELECT_POSITION", needSelectPosition)
    }

    /**
     * Answers the select-event confirm dialog. Only "confirm" selects the pending position, or
     * every row for -1, and any answer resets the pending value to 0.
     */
    override fun onDialogOptionClick(dialogName: String?, option: String?, options: Bundle?) {
        super.onDialogOptionClick(dialogName, option, options)
        if ("dialog-tag-select-event-confirm" == dialogName) {
            if ("confirm" == option) {
                if (needSelectPosition > 0) {
                    adapter.selectItem(needSelectPosition)
                } else if (needSelectPosition == -1) {
                    adapter.selectAll()
                }
            }
            needSelectPosition = 0
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * 3 × 60 × 1000 = 180000 ms, used for both timer arguments.
         */
        private const val FETCH_TIMEOUT = 3 * 60 * 1000.toLong()

        // Returns the events of targetList whose event id is not found in sourceList
        @JvmStatic
        fun excludeEvents(targetList: ArrayList<EldEvent>, sourceList: ArrayList<EldEvent>): ArrayList<EldEvent> {
            // Compares every target event with every source event by eventId. Example: target ids
            // 1, 2 and 3 with source id 2 give 1 and 3. Any exception returns an unfiltered copy
            // of the target list.
            return try {
                val excluded = ArrayList<EldEvent>()
                for (targetEvent in targetList) {
                    var inList = false
                    for (record in sourceList) {
                        if (record.eventId == targetEvent.eventId) {
                            inList = true
                            break
                        }
                    }
                    if (!inList) {
                        excluded.add(targetEvent)
                    }
                }
                excluded
            } catch (e: Exception) {
                ArrayList(targetList)
            }
        }
    }
}

/**
 * The fetch timeout timer of UnidentifiedRecordsActivity: each time it fires (on its own thread)
 * the load is tried again on the main thread; a load that finds the screen idle closes it.
 */
class LoadRetryTimer(private val activity: UnidentifiedRecordsActivity) : TickerTimer() {
    /**
     * Each tick retries on the main thread; the timer is created only when none exists, so ticks
     * never stack.
     */
    override fun onTick(millisUntilFinished: Long) {
        activity.runOnUiThread { activity.loadUnidentifiedEvents(false) }
    }

    /**
     * The final firing retries the same way as a tick.
     */
    override fun onFinish() {
        activity.runOnUiThread { activity.loadUnidentifiedEvents(false) }
    }
}
