/*
 * Runs the log page for one seat of a driver team. It holds a LogsDataModel with the day's events,
 * inspection reports, border crossings and fuel purchases. From it, it derives a HosStatusModel
 * that sets the editing mode and field visibility, and it publishes the list, load state and
 * snackbar requests through StateFlows. New data arrive through onModelUpdated and onModelChanged,
 * which rebuild the status and start a HosSyncCoroutine on the IO dispatcher to rebuild the list.
 * Dialog answers return through onMessage, which deletes reports, crossings or events, or opens
 * the editor for the pending edit target.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.jalvomex.eld.R
import eld.jalvomex.backendapi.apiinterfaces.checkapiinterface.CheckAllowToEditResponse
import eld.jalvomex.database.entity.BorderCrossingEvent
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.InspectionReport
import eld.jalvomex.utilities.settings.SettingsVal
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * isLastLogEditor picks the seat: true reads AppSettings.driver and marks the state as the
 * driver's, false reads AppSettings.coDriver. The default status and list models are empty
 * placeholders. The fields take copy() results of the given models, not the arguments themselves.
 */
class LogEditorViewModel @JvmOverloads constructor(
    application: Application,
    isLastLogEditor: Boolean,
    sharedViewModel: DriverLogViewModel2,
    context: Context?,
    statusModel: HosStatusModel = HosStatusModel(-1, -1, 0L, 0L, 0L, 8, 8, 8, false, ""),
    eventListModel: LogsModelList = LogsModelList(
        0L,
        ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(),
        ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList()
    )
) : BaseViewModel(application, sharedViewModel, LogUtils(context)) {
    /**
     * The one mutable model every method reads and writes. It holds the seat's driver settings,
     * the country rule, the lists and the pending edit targets eldEventEdit,
     * borderCrossingEventEdit and inspectionReportEdit.
     */
    @JvmField
    val state: LogsDataModel
    /**
     * The last status kept by updateStatus or onModelChanged. buildStatusModel starts from it with
     * copy(), so fields it does not set, such as the day range from onModelChanged, carry over.
     */
    @JvmField
    var statusModel: HosStatusModel
    /**
     * openEditDialog searches this model's iftaListCurrent for a fuel match, and logListFlow
     * starts from a copy of it.
     */
    @JvmField
    var eventListModel: LogsModelList
    /**
     * onEditEventRequested submits a co-driver's driving event through this before that event's
     * dialog opens.
     */
    private val eventRepository: DataTransferRepository
    /**
     * Started from onMessage when the driver confirms connecting to the truck or removing ELD
     * events.
     */
    val jobRunner: LoadingFlow
    @JvmField
    val uiHandler: Handler
    /**
     * Posted to uiHandler in onStart and removed in onStop.
     */
    @JvmField
    val refreshTask: TaskRunnable2
    /**
     * The app-wide preferences file that prefsListener watches while the page is started.
     */
    private val sharedPreferences: SharedPreferences
    private val prefsListener: DriverSettingsListener
    /**
     * The driver and country flows start as null and are exposed read-only through driverState and
     * countryState.
     */
    private val mutableDriver: MutableStateFlow<SettingsVal.Driver?>
    val driverState: StateFlow<SettingsVal.Driver?>
    private val mutableCountry: MutableStateFlow<Country?>
    val countryState: StateFlow<Country?>
    // Fed by SyncViewModelCoroutine: the day's list model and the load state.
    @JvmField
    val logListFlow: MutableStateFlow<LogsModelList>
    /**
     * Read-only view of logListFlow.
     */
    @JvmField
    val modelFlow: StateFlow<LogsModelList>
    /**
     * Starts idle; messageFlow is its read-only view.
     */
    @JvmField
    val statusFlow: MutableStateFlow<UiState<*>>
    @JvmField
    val messageFlow: StateFlow<UiState<*>>
    // The snackbar requests the logs tab shows (a SnackBarData in a successful UiState).
    private val mutableDialog: MutableStateFlow<UiState<*>>
    // Single-row updates of the logs tab's list, collected by LogsTabCoroutine: a (position, row)
    // pair, and a (position, row, time) triple from the periodic refresh of the day's last row.
    @JvmField
    val rowFlow: MutableStateFlow<Pair<Int, DisplayItem>?> = MutableStateFlow(null)
    @JvmField
    val selection: MutableStateFlow<Triple<Int, DisplayItem?, Long>?> = MutableStateFlow(null)
    /**
     * Read-only view of mutableDialog: emitViewEvent sets it to success, and dialogShown sets it
     * back to idle.
     */
    @JvmField
    val dialogFlow: StateFlow<UiState<*>>

    /**
     * Every field is assigned before startCollectors, the launched collectors and refreshTimeZone
     * run, since each of them is handed this view model.
     */
    init {
        // Example: with isLastLogEditor false, AppSettings.coDriver is read and state.isDriver
        // stays false, so buildStatusModel later takes its co-driver branch.
        val i = if (isLastLogEditor) {
            AppSettings.driver
        } else {
            AppSettings.coDriver
        }
        val selectedDriver = SettingsVal.Driver(i)
        val currentCountry = AppSettings.countryRule
        this.state = LogsDataModel(selectedDriver, currentCountry)
        state.isDriver = isLastLogEditor
        // The lists start empty, so saveFuelReceipt and the remove cases of onMessage can scan
        // them before the first load.
        state.eldEvents = mutableListOf()
        state.inspectionReports = mutableListOf()
        state.borderCrossingEvents = mutableListOf()
        state.iftaList = mutableListOf()

        this.statusModel = statusModel.copy()

        this.eventListModel = eventListModel.copy()

        this.eventRepository = DataTransferRepository(database)
        this.jobRunner = LoadingFlow(viewModelScope)

        // Looper.myLooper() is null on a thread without a looper, and the !! makes construction on
        // such a thread throw.
        val looper = Looper.myLooper()
        this.uiHandler = Handler(looper!!)
        this.refreshTask = TaskRunnable2(24, this)

        // MODE_PRIVATE keeps this preferences file to the app; prefsListener is attached to it in
        // onStart.
        this.sharedPreferences = application.getSharedPreferences("jalvomex-eld-android-global-shared-pref", Context.MODE_PRIVATE)
        this.prefsListener = DriverSettingsListener(this)

        this.mutableDriver = MutableStateFlow(null)
        this.driverState = mutableDriver.asStateFlow()
        this.mutableCountry = MutableStateFlow(null)
        this.countryState = mutableCountry.asStateFlow()
        this.logListFlow = MutableStateFlow(this.eventListModel.copy())
        this.modelFlow = logListFlow.asStateFlow()
        this.statusFlow = MutableStateFlow<UiState<*>>(UiState.idle<Any?>())
        this.messageFlow = statusFlow.asStateFlow()
        this.mutableDialog = MutableStateFlow<UiState<*>>(UiState.idle<Any?>())
        this.dialogFlow = mutableDialog.asStateFlow()

        // The base collectors and settings sync start before the collectors below are launched. Emissions
        // that happen in between reach collectors only as the latest StateFlow value.
        startCollectors()
        super.syncSettings()

        // The session and carrier-edit collectors start only when a logView exists at construction
        // time.
        this.logView?.let {
            viewModelScope.launch { it.collectSessionUpdates(this@LogEditorViewModel) }
            viewModelScope.launch { it.collectCarrierEdits(this@LogEditorViewModel) }
        }

        // Each collector runs in its own viewModelScope coroutine and ends when the view model is
        // cleared.
        viewModelScope.launch { collectDriverChanges(this@LogEditorViewModel) }
        viewModelScope.launch { collectCountryChanges(this@LogEditorViewModel) }
        viewModelScope.launch { collectListModel(this@LogEditorViewModel) }
        viewModelScope.launch { collectLoadState(this@LogEditorViewModel) }
        viewModelScope.launch { collectSettingsChanges(this@LogEditorViewModel) }

        // Called last, so the duty cycles and editor state load after the flows and collectors
        // exist.
        refreshTimeZone()
    }

    /**
     * Gives the base class this page's LogsDataModel as the settings state it syncs.
     */
    override fun getSettingsState(): BaseLogsModel = state

    // The edit targets the log page holds; leaving the page drops the pending edit permission.
    val editorState: LogsDataModel
        get() = state

    // After a team change the tab takes the driver now in its seat, as the status tab does.
    override fun refreshSettings() {
        // The seat's new driver is set and applied before super.refreshSettings, so the base
        // refresh works on that driver.
        state.setDriverPov(SettingsVal.Driver(if (state.isDriver) AppSettings.driver else AppSettings.coDriver))
        state.updateDriver(state.driverPov)
        super.refreshSettings()
    }

    /**
     * When settings changed since the last load, the listed dialog keys go through sendEvents and
     * the settings are refreshed first, so the new data load into the current driver's state. Then
     * the model is loaded with logUtils, and refreshState rebuilds the status and the list.
     */
    override fun onModelUpdated(t: HosDataSourceModel) {
        if (state.hasSettingsChanged()) {
            sendEvents(
                listOf(
                    "ALL_DIALOGS",
                    "IMAGE_PICKER",
                    "TRAILER_SHIPPING_EDITOR",
                    "DIALOG_OPTION"
                )
            )
            refreshSettings()
        }
        state.loadModel(t, logUtils)
        refreshState()
    }

    // A new load of the driver's data: the status follows the last event (driving and PC/YM lock
    // editing) and the day's list is rebuilt from the new lists.
    fun refreshState() {
        // The status is sent at once, while the list rebuild runs on the IO dispatcher. The load
        // paths pass true here; the removal and permission paths pass false.
        updateStatus(buildStatusModel())
        viewModelScope.launch(Dispatchers.IO) {
            HosSyncCoroutine(this@LogEditorViewModel, true, 0)(this)
        }
    }

    override fun onModelChanged(t: DayRangeState) {
        // The day start comes from maxDay through logUtils. isCurTime is true only when maxDay is
        // 0, that is, when the page shows the current day.
        val dayStart = logUtils.startOfDay(logUtils.getMillisDaysAgo(t.maxDay))
        state.curTime = dayStart
        state.isCurTime = t.maxDay == 0
        // The day range goes into statusModel first, and buildStatusModel copies from that, so the
        // range survives into the rebuilt status. Both assignments skip updateStatus, so nothing
        // is sent from here.
        statusModel = statusModel.copy(
            viewMode = t.minDay,
            contentMode = t.maxDay,
            visibleDuration = t.fromMillis,
            stickyDuration = t.toMillis,
            maxDuration = t.nowMillis
        )
        statusModel = buildStatusModel()

        viewModelScope.launch(Dispatchers.IO) {
            HosSyncCoroutine(this@LogEditorViewModel, true, 0)(this)
        }
    }

    /**
     * Visibility is recomputed when there is no truck, the vehicle is not marked dirty, or the
     * page is the co-driver's. Example: on the driver's page with a truck set and isDirty true,
     * the status keeps its visibility.
     */
    override fun setCountry(country: Country) {
        super.setCountry(country)
        val truckAddr = AppSettings.truck
        if (!(truckAddr != null && !truckAddr.isEmpty()) ||
            !AppSettings.isDirty ||
            !state.isDriver
        ) {
            // Example: Canada on a filtered state gives (8, 0); every other country or state gives
            // (0, 8).
            val visibilityPair = computeVisibility(country, validateFields = true)
            updateStatus(
                statusModel.copy(
                    displayMode = visibilityPair.first,
                    moveVisibility = visibilityPair.second
                )
            )
        }
    }

    /**
     * loadEditorState runs in a coroutine after this method returns, while the duty cycles are set
     * right away. A null cycle on the driver falls back to the first entry of CountryCodes' list.
     */
    override fun refreshTimeZone() {
        super.refreshTimeZone()
        viewModelScope.launch {
            loadEditorState(this@LogEditorViewModel)
        }
        val d1 = state.driverPov.usDutyCycle?.toInt()
            ?: CountryCodes.usDutyCycles[0]
        state.usDutyCycle = d1

        val d2 = state.driverPov.canDutyCycle?.toInt()
            ?: CountryCodes.canDutyCycles[0]
        state.canDutyCycle = d2
        updateStatus(buildStatusModel())
    }

    /**
     * Handles dialog answers by messageKey, where messageValue "Yes" means confirmed; a null or
     * unknown key does nothing. editType defaults to 2, the ELD event edit, and only
     * CHECK_ALLOW_TO_EDIT changes it.
     */
    override fun onMessage(messageKey: String?, messageValue: String?, args: Bundle?) {
        if (messageKey == null) return
        var editType = 2
        val repo = jobRunner
        val viewModel = logView
        val dataModel = state

        when (messageKey) {
            "REMOVE_INSPECTION_REPORT" -> {
                if (messageValue != "Yes") return
                val payload = if (args != null && args.containsKey("REMOVE_INSPECTION_REPORT")) {
                    // API 33 added the typed getParcelable. Older versions read the value untyped
                    // and keep it only if it is an InspectionReport.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API 33
                        args.getParcelable("REMOVE_INSPECTION_REPORT", InspectionReport::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        val p = args.getParcelable<Parcelable?>("REMOVE_INSPECTION_REPORT")
                        if (p is InspectionReport) p else null
                    }
                } else null

                payload?.let {
                    viewModel?.let { vm ->
                        val reports = listOf(payload)
                        // The deletion is handed to a new single-thread executor, so the local
                        // list update below does not wait for it.
                        val repository = vm.inspectionLoaderLazy.value as InspectionLoader
                        Executors.newSingleThreadExecutor().submit { repository.deleteReports(reports) }
                    }

                    // Every report with the payload's id is dropped from a copy, and the copy
                    // replaces the state's list before the rebuild.
                    val currentReports = dataModel.inspectionReports.toMutableList()
                    val iterator = currentReports.iterator()
                    while (iterator.hasNext()) {
                        val report = iterator.next()
                        if (payload.id != report.id) continue
                        iterator.remove()
                    }
                    dataModel.inspectionReports = currentReports.toMutableList()

                    viewModelScope.launch(Dispatchers.IO) {
                        HosSyncCoroutine(this@LogEditorViewModel, false, 0)(this)
                    }
                }
            }

            "CHECK_ALLOW_TO_EDIT" -> {
                // The pending target picks the editor. An inspection report gives 5; otherwise a
                // border crossing gives 3; otherwise no ELD event gives 1, a new event. A pending
                // ELD event keeps 2.
                if (dataModel.inspectionReportEdit != null) {
                    editType = 5
                } else if (dataModel.borderCrossingEventEdit != null) {
                    editType = 3
                } else if (dataModel.eldEventEdit == null) {
                    editType = 1
                }

                if (messageValue == "Yes") {
                    // Accepting stores the self-support flag, then opens the editor with the
                    // response held in the state. Declining clears all three edit targets, so no
                    // stale target is reused.
                    GlobalPreferences.getInstance().putBoolean(SettingKey.BOOLEAN_DRIVER_ACCEPT_SELF_SUPPORT, true)
                    openEditDialog(editType, dataModel.checkAllowToEditResponse)
                } else {
                    dataModel.inspectionReportEdit = null
                    dataModel.borderCrossingEventEdit = null
                    dataModel.eldEventEdit = null
                }
            }

            "REQUIRED_CONNECT_TO_TRUCK" -> {
                if (messageValue == "Yes") {
                    repo.start()
                }
            }

            "REMOVE_ELD_EVENT " -> {
                if (messageValue == "Yes") {
                    // The key includes a trailing space and must match byte for byte the key that
                    // onDeleteRequested writes. API 34 added the typed array getter used here.
                    val events = if (args != null && args.containsKey("REMOVE_ELD_EVENT ")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // API 34
                            args.getParcelableArrayList("REMOVE_ELD_EVENT ", EldEvent::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            args.getParcelableArrayList<EldEvent>("REMOVE_ELD_EVENT ")
                        }
                    } else null

                    // The events are stored in the state before jobRunner starts; a refusal sets
                    // them to null.
                    dataModel.removeEldEvents = events
                    repo.start()
                } else {
                    dataModel.removeEldEvents = null
                }
            }

            "REMOVE_BORDER_CROSSING" -> {
                if (messageValue != "Yes") return
                val payload = if (args != null && args.containsKey("REMOVE_BORDER_CROSSING")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API 33
                        args.getParcelable("REMOVE_BORDER_CROSSING", BorderCrossingEvent::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        val p = args.getParcelable<Parcelable?>("REMOVE_BORDER_CROSSING")
                        if (p is BorderCrossingEvent) p else null
                    }
                } else null

                payload?.let {
                    viewModel?.let { vm ->
                        val crossings = listOf(payload)
                        vm.getDatabase().getEldEventDao()
                        // The crossing is removed through EldDataTask, which is given the one-item
                        // list and no further arguments.
                        EldDataTask(crossings).execute(*arrayOfNulls<Void>(0))
                    }

                    // Every crossing with the payload's id is dropped from a copy, and the copy
                    // replaces the state's list before the rebuild.
                    val currentList = dataModel.borderCrossingEvents.toMutableList()
                    val iterator = currentList.iterator()
                    while (iterator.hasNext()) {
                        val iter = iterator.next()
                        if (payload.id == iter.id) {
                            iterator.remove()
                        }
                    }
                    dataModel.borderCrossingEvents = currentList

                    viewModelScope.launch(Dispatchers.IO) {
                        HosSyncCoroutine(this@LogEditorViewModel, false, 0)(this)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener and refresh task are active only while started; onStop undoes both.
        sharedPreferences.registerOnSharedPreferenceChangeListener(prefsListener)
        uiHandler.post(refreshTask)
    }

    override fun onStop() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(prefsListener)
        val r = refreshTask
        uiHandler.removeCallbacks(r)
        // removeCallbacksAndMessages(null) clears everything queued on uiHandler, not only
        // refreshTask.
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onDialogEvent(eventType: Int, h: ActivityResult?) {
        super.onDialogEvent(eventType, h)
        // Only event type 1004 adds anything here: it dispatches the truck-moving warning after
        // the base handling.
        if (eventType != 1004) return
        dispatchEvent("TRUCK_IS_MOVING_WARNING", null)
    }

    /**
     * Derives the editing mode, the visibility pair and coDriverVisible from the seat, permissions
     * and vehicle state, without sending anything. An engine-off state always yields editingMode
     * 4. Example: a non-exempt driver who may insert events, with the vehicle not dirty, not
     * driving, engine on and a US rule, gets visibility (0, 8), mode 0 and coDriverVisible false.
     */
    fun buildStatusModel(): HosStatusModel {
        val engineOff = state.isEngineOff
        var editingMode: Int
        var editLocked = engineOff || state.isDriving
        var visibility: Pair<Int, Int>
        if (state.isDriver) {
            // A non-exempt driver who is allowed to insert events becomes locked while the vehicle
            // moves, the engine is off, or the driver is driving.
            if (!state.driverPov.isEldExempt() && state.driverPov.allowInsertEvents) {
                editLocked = AppSettings.isDirty || state.isEngineOff || state.isDriving
                if (editLocked) {
                    visibility = computeVisibility(country = null, validateFields = false)
                    editingMode = 4
                } else {
                    visibility = computeVisibility(country = AppSettings.countryRule, validateFields = true)
                    editingMode = 0
                }
                return statusModel.copy(
                    displayMode = visibility.first,
                    moveVisibility = visibility.second,
                    editingMode = if (state.isEngineOff) 4 else editingMode,
                    coDriverVisible = editLocked
                )
            }
            // Exempt drivers, or drivers without insert permission, get mode 8. Their visibility
            // depends only on isDirty, and coDriverVisible keeps the engine-off-or-driving value.
            visibility = if (AppSettings.isDirty) {
                computeVisibility(country = null, validateFields = false)
            } else {
                computeVisibility(country = AppSettings.countryRule, validateFields = true)
            }
            editingMode = 8
        } else {
            // On the co-driver page coDriverVisible is always false. A filtered state uses the
            // country rule; otherwise the mode is 0 or 4 depending on the insert permission.
            if (state.isFiltered) {
                visibility = computeVisibility(country = AppSettings.countryRule, validateFields = true)
                editingMode = 0
            } else {
                editingMode = if (state.driverPov.allowInsertEvents) 0 else 4
                visibility = computeVisibility(country = null, validateFields = false)
            }
            editLocked = false
        }
        return statusModel.copy(
            displayMode = visibility.first,
            moveVisibility = visibility.second,
            editingMode = if (state.isEngineOff) 4 else editingMode,
            coDriverVisible = editLocked
        )
    }

    /**
     * Checks run in order: driving, the transfer lock, then pending carrier edits; each may
     * dispatch a message and stop. Duty code 12 or driver-recorded events open the dialog
     * directly. Active driving code 3 recorded by the co-driver is submitted first, with the
     * dialog as its callback. Every other event goes to startEditFlow(2).
     */
    fun onEditEventRequested(event: EldEvent) {
        val dataModel = this.state
        if (dataModel.isDriving) {
            dispatchEvent("NEED_CHANGE_DRIVING_TO_USE", null)
            return
        }

        if (isEventLockedForTransfer(event)) return
        if (showPendingCarrierEdits()) return

        // Setting the target before showEventDialog lets that method recognise the call as coming
        // from here.
        dataModel.eldEventEdit = event

        if (event.isDutyStatusCode12 || event.isRecordedByDriver) {
            showEventDialog(event)
        } else {
            if (event.isActiveDrivingCode3) {
                if (event.isRecordedByCoDriver) {
                    val eventId = event.id
                    eventRepository.submitEvent(eventId) { showEventDialog(event) }
                } else {
                    showEventDialog(event)
                }
            } else {
                startEditFlow(2)
            }
        }
    }

    /**
     * Repeats the lock and carrier-edit checks, since viewEvent calls it directly.
     */
    fun showEventDialog(event: EldEvent) {
        if (isEventLockedForTransfer(event)) return
        if (showPendingCarrierEdits()) return

        val dataModel = this.state
        // An edited event in this mode goes back through onEditEventRequested, unless it comes from
        // there (which set it as eldEventEdit), so the two methods do not call each other again.
        if ((dataModel.isFiltered || AppSettings.options.isCanadaNewLogic()) && event.isEdited && dataModel.eldEventEdit !== event) {
            onEditEventRequested(event)
            return
        }
        dataModel.eldEventEdit = event
        // Automatically recorded driving (record origin 1) opens the editor only when the carrier's
        // RO1 option allows editing it (the rule LogsDataModel applies to the rows' edit control).
        if (!event.isDriverRecordedDuty || SettingsVal.Options(AppSettings.options).isMobileRO1DrivingEditDisabled) {
            // The event travels under DIALOG_BUNDLE_1 to the TRAILER_SHIPPING_EDITOR handler.
            val bundle = Bundle().apply {
                putParcelable("DIALOG_BUNDLE_1", event)
            }
            dispatchEvent("TRAILER_SHIPPING_EDITOR", bundle)
        }
    }

    /**
     * Empty events are never locked. Others are locked when their id is in
     * lockedForTransferEventsId, and a null set counts as none. A locked event dispatches the
     * message and returns true, so callers stop.
     */
    fun isEventLockedForTransfer(event: EldEvent): Boolean {
        if (!EventCodeText.isEmptyEvent(event) && state.lockedForTransferEventsId?.contains(event.id) == true) {
            dispatchEvent("LOCK_EDIT_EVENT_FOR_TRANSFER", null)
            return true
        }
        return false
    }

    /**
     * actionRes 0 means no action, and DIALOG_BUNDLE_2 is then left out. The emit runs on Main in
     * viewModelScope.
     */
    fun showSnackbar(view: View, messageRes: Int, actionRes: Int) {
        val bundle = Bundle()
        bundle.putInt("DIALOG_BUNDLE_1", messageRes)
        if (actionRes != 0) {
            bundle.putInt("DIALOG_BUNDLE_2", actionRes)
        }
        val viewEvent = SnackBarData(view, 1, bundle)
        viewModelScope.launch(Dispatchers.Main) {
            emitViewEvent(viewEvent)
        }
    }

    /** Hands a snackbar request to the logs tab, which shows it and then calls dialogShown. */
    suspend fun emitViewEvent(event: SnackBarData) {
        // A StateFlow keeps one value, so a second request made before dialogShown replaces the
        // first.
        mutableDialog.emit(UiState.success(event))
    }

    /** The shown snackbar request is cleared, so a recreated view does not show it again. */
    fun dialogShown() {
        mutableDialog.value = UiState.idle<Any?>()
    }

    /**
     * On the driver's page, a dirty or driving vehicle only gets the snackbar. Deletion is offered
     * only to the driver, outside the filtered state and the Canada new logic, and only when no
     * carrier edits are pending; showPendingCarrierEdits dispatches its own message when it
     * returns true.
     */
    fun onDeleteRequested(v: View, events: ArrayList<EldEvent>?) {
        if (state.isDriver && (AppSettings.isDirty || state.isDriving)) {
            showSnackbar(v, R.string.truck_is_moving_warning, 0)
            return
        }
        if (state.isDriver && !state.isFiltered && !AppSettings.options.isCanadaNewLogic() && !showPendingCarrierEdits()) {
            if (state.isDriver && !isEditAllowed()) {
                // isEditAllowed has already dispatched the message that fits.
            } else if (state.isDriving) {
                dispatchEvent("NEED_CHANGE_DRIVING_TO_USE", null)
            } else if (state.isEngineOff) {
                dispatchEvent("NEED_CHANGE_PCYM_TO_USE", null)
            } else {
                // The events go under the key with its trailing space, which the matching case in
                // onMessage reads back.
                val dataBundle = Bundle().apply { putParcelableArrayList("REMOVE_ELD_EVENT ", events) }
                dispatchEvent("REMOVE_ELD_EVENT ", dataBundle)
            }
        }
    }

    /**
     * With a country and validation, the result depends on Canada and the filtered state: filtered
     * Canada gives (8, 0), and every other case gives (0, 8). Without either, validateFields alone
     * decides: true gives (8, 0), false gives (0, 8).
     */
    fun computeVisibility(country: Country?, validateFields: Boolean): Pair<Int, Int> {
        if (country != null && validateFields) {
            val isCanada = country.isCanada()
            val dataModel = this.state
            val first = if (isCanada && dataModel.isFiltered) 8 else 0
            val second = if (!country.isCanada() || !dataModel.isFiltered) 8 else 0
            return Pair(first, second)
        }
        val first = if (validateFields) 8 else 0
        val second = if (!validateFields) 8 else 0
        return Pair(first, second)
    }

    /**
     * Type 5 opens the inspection form with the outer and inner ids; with no pending report it
     * falls through. Every other type needs trucks; without them all dialogs are sent and the
     * no-truck error is dispatched. With trucks, type 1 opens a new entry with request code 0,
     * type 2 passes a non-empty pending event, and type 3 passes the pending crossing. Types 2 and
     * 3 clear their target after launching.
     */
    fun openEditDialog(eventType: Int, callback: CheckAllowToEditResponse?) {
        val requestCode = 1
        val dataBundle = Bundle()
        if (callback != null) {
            // The session start from the permission response rides along in every form launched
            // below.
            dataBundle.putLong("key-session-started-at", callback.sessionStartedAt)
        }
        val dataModel = this.state

        if (eventType == 5) { // Inspection report
            val report = dataModel.inspectionReportEdit
            if (report != null) {
                dataBundle.putLong("key-outer-edit-inspection-report-id", report.reportId)
                dataBundle.putLong("key-inner-edit-inspection-report-id", dataModel.inspectionReportEdit!!.id)
                dataModel.inspectionReportEdit = null
                launchEvent("activity-form-insert-inspection-report", dataBundle, requestCode)
                return
            }
        }

        val trucks = dataModel.trucks
        if (trucks != null && !trucks.isEmpty()) {
            dataBundle.putString("key-pov-driver", if (dataModel.isDriver) "driver" else "co-driver")
            var containsIfta = false
            if (eventType == 1) {
                launchEvent("activity-form-log-editor", dataBundle, 0)
                return
            }
            if (eventType == 2 && !EventCodeText.isEmptyEvent(dataModel.eldEventEdit)) { // Driver event
                dataBundle.putParcelable("key-edit-eld-event", dataModel.eldEventEdit)
                val event = dataModel.eldEventEdit
                if (event != null && event.isFuelingEvent) {
                    // Matches an IFTA record of the same second and truck
                    val match = eventListModel.iftaListCurrent.firstOrNull { ifta ->
                        ifta.purchaseDate / 1000 == dataModel.eldEventEdit!!.timestamp / 1000 &&
                            dataModel.eldEventEdit!!.truckId == ifta.truckId
                    }
                    containsIfta = match != null
                }
                dataBundle.putBoolean("key-contains-ifta", containsIfta)
                launchEvent("activity-form-log-editor", dataBundle, requestCode)
                dataModel.eldEventEdit = null
                return
            }
            if (eventType == 3) { // Border crossing
                val crossing = dataModel.borderCrossingEventEdit
                if (crossing != null) {
                    dataBundle.putParcelable("key-edit-bc-event", crossing)
                    launchEvent("activity-form-log-editor", dataBundle, requestCode)
                    dataModel.borderCrossingEventEdit = null
                }
            }
            // A type 2 without a usable event, a type 3 without a crossing, and any other type
            // with trucks end here without launching.
            return
        }

        sendEvents(listOf("ALL_DIALOGS"))
        dispatchEvent("ERROR_START_INSERT_EVENT_WITHOUT_TRUCK", null)
    }

    /**
     * Opens the editor with no permission response, so no session start is added to the bundle.
     */
    fun startEditFlow(editType: Int) {
        if (DeviceUtils.isNetworkAvailable(getApplication<Application>())) {
            openEditDialog(editType, null)
            return
        }
        openEditDialog(editType, null)
    }

    /**
     * Dispatches the first message that applies. With a truck set, a connected driver and a dirty
     * or driving vehicle, it dispatches TRUCK_IS_MOVING; then driving alone; then engine off. A
     * true result means none applied.
     */
    fun isEditAllowed(): Boolean {
        if (AppSettings.hasTruck() && ConnectionStatusHolder.INSTANCE.isConnected("driver") &&
            (AppSettings.isDirty || state.isDriving)
        ) {
            dispatchEvent("TRUCK_IS_MOVING", null)
            return false
        }
        if (state.isDriving) {
            dispatchEvent("NEED_CHANGE_DRIVING_TO_USE", null)
            return false
        }
        if (state.isEngineOff) {
            dispatchEvent("NEED_CHANGE_PCYM_TO_USE", null)
            return false
        }
        return true
    }

    /**
     * A successful sync status whose data is an android.util.Pair with first true means carrier
     * edits are waiting. In that case it dispatches PROCESS_ALL_CARRIER_EDITS and returns true. No
     * logView, no value, another status or a false flag give false. The data must be that Pair
     * with a Boolean first for the casts to hold.
     */
    fun showPendingCarrierEdits(): Boolean {
        val viewModel = logView
        if (viewModel != null) {
            val result = viewModel.syncStatusLiveData.value as UiState<*>?
            if (result != null && result.status == ResourceStatus.SUCCESS) {
                val data = result.data
                if (data != null && (data as android.util.Pair<*, *>).first as Boolean) {
                    dispatchEvent("PROCESS_ALL_CARRIER_EDITS", null)
                    return true
                }
            }
        }
        return false
    }

    fun updateStatus(model: HosStatusModel) {
        // The model is sent and kept as statusModel only when its text differs from the current
        // driver settings state's text.
        if ((driverSettingsState.value as DayRangeState).toString() != model.toString()) {
            statusModel = model.copy()
            sendModel(model)
        }
    }

    /**
     * ELD events without a truck id are ignored. In the filtered state or the Canada new logic, an
     * ELD event goes to showEventDialog. Otherwise a border crossing or an ELD event opens
     * EVENT_VIEW, so items reaching the cast below must be one of those two types.
     */
    fun viewEvent(event: LogItem) {
        val isEldEvent = event is EldEvent
        if (!isEldEvent || (event as EldEvent).truckId != null) {
            if (isEldEvent && (state.isFiltered || AppSettings.options.isCanadaNewLogic())) {
                showEventDialog(event as EldEvent)
                return
            }

            val dataBundle = Bundle()
            if (event is BorderCrossingEvent) {
                dataBundle.putParcelable("DIALOG_BUNDLE_1", event)
            } else {
                dataBundle.putParcelable("DIALOG_BUNDLE_1", event as EldEvent)
            }
            dispatchEvent("EVENT_VIEW", dataBundle)
        }
    }

    // The picked receipt photo becomes a fuel purchase at the fuel row's time (timestampFuel), built as the
    // status form's onIftaDataEntered builds one from its event; its upload's outcome reaches
    // FuelReceiptCallback's case 2, which adds it to the day's list (the row then hides).
    fun saveFuelReceipt(path: String) {
        // The last event in list order whose timestamp equals timestampFuel is used; with none,
        // nothing is saved.
        val event = state.eldEvents.lastOrNull { it.timestamp == state.timestampFuel } ?: return
        val ifta = BundleUtils.createIfta(event, path)
        // Kept in savingIfta while submitIfta runs on the IO dispatcher.
        state.savingIfta = ifta
        viewModelScope.launch(Dispatchers.IO) { settingsRepository.submitIfta(ifta) }
    }

    /**
     * Changes apply only to the driver this page shows; another driver id is ignored. A changed
     * insert permission rebuilds the status, since buildStatusModel reads it. Edit or delete
     * changes rebuild the list once, even when both changed.
     */
    fun applyDriverSettings(driver: SettingsVal.Driver) {
        val dataModel = state

        if (dataModel.driverPov.driverId == driver.driverId) {

            if (dataModel.driverPov.allowInsertEvents != driver.allowInsertEvents) {
                dataModel.driverPov.allowInsertEvents = driver.allowInsertEvents
                updateStatus(buildStatusModel())
            }

            var shouldUpdateBinding = false

            if (dataModel.driverPov.allowEditEvents != driver.allowEditEvents) {
                dataModel.driverPov.allowEditEvents = driver.allowEditEvents
                shouldUpdateBinding = true
            }

            if (dataModel.driverPov.allowDeleteEvents != driver.allowDeleteEvents) {
                dataModel.driverPov.allowDeleteEvents = driver.allowDeleteEvents
                shouldUpdateBinding = true
            }

            if (shouldUpdateBinding) {
                viewModelScope.launch(Dispatchers.IO) {
                    HosSyncCoroutine(this@LogEditorViewModel, false, 0)(this)
                }
            }
        }
    }
}
