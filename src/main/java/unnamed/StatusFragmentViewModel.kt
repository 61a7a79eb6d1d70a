/*
 * Backs the duty-status screen for one seat of the truck, either the driver or the co-driver.
 * statusState holds that seat's settings and log data, statusModel drives the status controls, and
 * motionModel carries the in-motion clocks and range; each of the screen's MutableStateFlows is
 * paired with a read-only view. Construction syncs settings, raises exemption and
 * configuration-change events, then starts the base collectors and nine collectors on the shared
 * log view model. A status request from changeStatus or onMessage passes the canChangeStatus gate
 * before a coroutine or applyStatusChange records it. New data arrives in onModelUpdated, which
 * updates statusState, reloads it and recomputes the clocks in updateHosLimits.
 */
package unnamed

import androidx.activity.result.ActivityResult

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import android.app.Application
import android.os.Bundle

import com.jalvomex.eld.R

import eld.jalvomex.backendapi.apiinterfaces.statusapiinterface.RemoveEldConfigurationChangeFlagRequest
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import eld.jalvomex.utilities.settings.SettingsVal.Truck

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections
import java.util.concurrent.TimeUnit

class StatusFragmentViewModel @JvmOverloads constructor(
    application: Application,
    personalConveyanceEnabled: Boolean,
    sharedViewModel: DriverLogViewModel2,
    model: StatusModel = StatusModel(-1, -1, -1, -1, -1, -1, "", false, false, true, WorkHoursConfig(), null, null, 0, 0, false),
    motionModel: MotionModel = MotionModel(
        false, "", 8, 0.0, 0, 0.0, 0.0, 0, 0.0, 0.0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0L, 0L, "", 0L, 0L,
        "", 0L, 0L, "", 0L, 0L, "", 0L, 0L, "", 0, 0, 0, "", "", -1, -1
    )
) : BaseViewModel(application, sharedViewModel, LogUtils(application)) {

    /**
     * personalConveyanceEnabled also picks the seat: true takes AppSettings.driver and false takes
     * AppSettings.coDriver. The !! throws a NullPointerException during construction when that
     * slot is null, so the view model cannot be built for an empty seat.
     */
    @JvmField
    val statusState = StatusDataModel(
        personalConveyanceEnabled,
        (if (personalConveyanceEnabled) AppSettings.driver else AppSettings.coDriver)!!,
        AppSettings.countryRule
    )

    /**
     * Copied because updateHosLimits assigns fields of this object directly. Without the copy,
     * those writes would change the constructor argument.
     */
    var motionModel = motionModel.copy()

    /**
     * Starts from the passed model but takes yard-move and personal-use permission from the seat's
     * driver. refreshSettings later overwrites the same two flags from the current driver.
     */
    @JvmField
    var statusModel = StatusModel.copy(
        model, 0, 0, 0, 0, null,
        statusState.driver.isYardMoveAllowed,
        statusState.driver.isPersonalUseAllowed,
        false, null, null, null, false, 0x7F3FF
    )

    /**
     * The flow starts with its own copy, so the direct field writes in updateHosLimits do not
     * change the value the flow already holds.
     */
    @JvmField
    val motionFlow = MutableStateFlow(this.motionModel.copy())
    val motionState = motionFlow.asStateFlow()

    @JvmField
    val messageFlow = MutableStateFlow(UiState.inactive<Any?>())
    val messageState = messageFlow.asStateFlow()

    @JvmField
    val dialogFlow = MutableStateFlow(UiState.inactive<Any?>())
    val dialogState = dialogFlow.asStateFlow()

    @JvmField
    val progressFlow = MutableStateFlow(UiState.inactive<Any?>())
    val progressState = progressFlow.asStateFlow()

    @JvmField
    val eventFlow = MutableStateFlow(UiState.inactive<Any?>())
    val eventState = eventFlow.asStateFlow()

    @JvmField
    val errorFlow = MutableStateFlow(UiState.inactive<Any?>())
    val errorState = errorFlow.asStateFlow()

    @JvmField
    val loadingFlow = MutableStateFlow(UiState.inactive<Any?>())
    val loadingState = loadingFlow.asStateFlow()

    /**
     * The order matters. syncSettings runs first so the driver checks below see current settings.
     * statusModel's duty cycles are set before any collector starts. The shared collectors are
     * launched last.
     */
    init {
        syncSettings()

        val driver = statusState.driver
        // Empty drivers skip the dialogs, the flag request and the preference write, and so do
        // fleet managers; both still reach updateDutyCycles below.
        if (!DriverUtils.isEmpty(driver)) {
            driver!!.isFleetManager()
            if (!driver.isFleetManager()) {
                // An exempt driver raises ELD_EXEMPTION_FOR_DRIVER carrying first name, last name
                // and exemption comment under bundle keys 1 to 3.
                if (driver.isEldExempt()) {
                    val bundle = Bundle()
                    bundle.putString("DIALOG_BUNDLE_1", driver.getFirstName())
                    bundle.putString("DIALOG_BUNDLE_2", driver.getLastName())
                    bundle.putString("DIALOG_BUNDLE_3", driver.getEldExemptComment())
                    dispatchEvent("ELD_EXEMPTION_FOR_DRIVER", bundle)
                }
                // The literal "Y" marks changed configuration. The event carries an enabled or
                // disabled string resource for yard move, personal use and exemption, in that
                // order, under keys 1 to 3.
                if (driver.getEldConfigurationChanged() != null && "Y" == driver.getEldConfigurationChanged()) {
                    val bundle = Bundle()
                    bundle.putInt(
                        "DIALOG_BUNDLE_1",
                        if (driver.isYardMoveAllowed) R.string.enabled else R.string.disabled
                    )
                    bundle.putInt(
                        "DIALOG_BUNDLE_2",
                        if (driver.isPersonalUseAllowed) R.string.enabled else R.string.disabled
                    )
                    bundle.putInt(
                        "DIALOG_BUNDLE_3",
                        if (driver.isEldExempt()) R.string.enabled else R.string.disabled
                    )
                    dispatchEvent("CONFIGURATION_CHANGED", bundle)
                    // The server request is sent only when the shared view model exists and its
                    // defaultState already holds a value. In every other case the local flag is
                    // still cleared at the end of this block.
                    val shared = logView
                    if (shared != null) {
                        val changeId = driver.getDriverId()
                        if (shared.driverState.defaultState.value != null) {
                            // skip the request while another one is still loading
                            if (ResourceStatus.LOADING != (shared.driverState.defaultState.value as UiState<*>).status) {
                                val repository = shared.driverState
                                // Setting loading before enqueueing is what the status check above
                                // reads on a later construction. The call's response goes to the
                                // AutoSizeHelper callback built with this repository.
                                repository.defaultState.setValue(UiState.loading(null, "Remove Config Flag."))
                                val request = RemoveEldConfigurationChangeFlagRequest(changeId)
                                AppContainer.createApi(false, true).create(StatusApi::class.java)
                                    .removeEldConfigurationChangeFlag(request)
                                    .enqueue(AutoSizeHelper(12, repository) as retrofit2.Callback<okhttp3.ResponseBody>)
                            }
                        }
                    }
                    // The flag is cleared locally whether or not the request was sent or
                    // succeeded.
                    driver.clearConfigurationChanged()
                }
                driver.markCheckedEldExempt()
                // The driver is written back as JSON under SettingKey.JSON_DRIVER, so the cleared
                // flag and the exemption check are stored beyond this view model.
                GlobalPreferences.getInstance().putString(SettingKey.JSON_DRIVER, driver.toJson())
            }
        }

        // This runs for empty and view-only drivers too, so statusModel always reflects the current
        // driver.
        statusModel.updateDutyCycles(statusState.driver)
        // The base collectors start only after statusModel holds the driver's duty cycles.
        super.startCollectors()

        val shared = logView
        if (shared != null) {
            // Nine SharedStateCollector coroutines are launched, indexed 0 to 8, each bound to the
            // shared view model. They run in viewModelScope, so they are cancelled when this view
            // model is cleared.
            this.viewModelScope.launch(block = SharedStateCollector(shared, this, null, 0) as suspend CoroutineScope.() -> Unit)
            this.viewModelScope.launch(block = SharedStateCollector(shared, this, null, 1) as suspend CoroutineScope.() -> Unit)
            this.viewModelScope.launch(block = SharedStateCollector(shared, this, null, 2) as suspend CoroutineScope.() -> Unit)
            this.viewModelScope.launch(block = SharedStateCollector(shared, this, null, 3) as suspend CoroutineScope.() -> Unit)
            this.viewModelScope.launch(block = SharedStateCollector(shared, this, null, 4) as suspend CoroutineScope.() -> Unit)
            this.viewModelScope.launch(block = SharedStateCollector(shared, this, null, 5) as suspend CoroutineScope.() -> Unit)
            this.viewModelScope.launch(block = SharedStateCollector(shared, this, null, 6) as suspend CoroutineScope.() -> Unit)
            this.viewModelScope.launch(block = SharedStateCollector(shared, this, null, 7) as suspend CoroutineScope.() -> Unit)
            this.viewModelScope.launch(block = SharedStateCollector(shared, this, null, 8) as suspend CoroutineScope.() -> Unit)
        }
    }


    /**
     * The first launch runs for every call, allowed or not. canChangeStatus runs with d = 16,
     * which keeps inst and turns on the previous-truck check. A passing request continues in
     * PageRenderCoroutine with duty, prev and inst; a refused one launches lambda 2 instead.
     */
    fun changeStatus(duty: Int, prev: Int, inst: Int?, auto: Boolean) {
        this.viewModelScope.launch { FlowCollectorSuspendLambda(1, this@StatusFragmentViewModel)(this) }
        if (canChangeStatus(this, duty, prev, inst, auto, 16)) {
            this.viewModelScope.launch(block = PageRenderCoroutine(this, duty, prev, inst, null) as suspend CoroutineScope.() -> Unit)
        } else
          this.viewModelScope.launch { FlowCollectorSuspendLambda(2, this@StatusFragmentViewModel)(this) }
    }

    /**
     * Records a status request and builds its additional info. duty becomes the event type and
     * prev the event code. For example, a Yes to PERSONAL_CONVEYANCE_QUESTION calls (3, 1, false),
     * the type 3 code 1 pair that the label loop below shows as personal use. Nothing here checks
     * canChangeStatus, so callers gate it themselves.
     */
    fun applyStatusChange(duty: Int, prev: Int, auto: Boolean) {
        statusState.callNewEventType = duty
        statusState.callNewEventCode = prev
        // The interim model carries the requested type and code in its first two slots and the
        // rest of the current statusModel, with false in the tenth slot.
        setUiState(StatusModel(duty, prev, statusModel.eventType, statusModel.eventCode, statusModel.lastDutyEventType,
            statusModel.lastDutyEventCode, statusModel.statusViewTime, statusModel.isYardMoveAllowed, statusModel.isPersonalUseAllowed,
            false, statusModel.workHoursConfig, statusModel.connectionType, statusModel.connectionState, statusModel.usDutyCycle,
            statusModel.canDutyCycle, statusModel.adsBannerVisibility))
        try {
            // The odometer is required only while a truck is set.
            val selfReport = !AppSettings.truck.isEmpty()
            // A type 3 request such as (3, 1) sets manual false and driving true. The builder then
            // requires a truck but not a location.
            val manual = duty != 3
            val driving = duty == 3

            // Trailers and shipping carry over from the newest event in eldEventsForNewEvent. A
            // missing event or an empty string becomes the JSON empty array "[]", so the builder
            // never gets null or an empty value.
            val lastEvt = statusState.eldEventsForNewEvent.lastOrNull()
            val prevTee = lastEvt?.getTrailerJson()?.takeIf { it.isNotEmpty() } ?: "[]"
            val prevPal = lastEvt?.getShippingJson()?.takeIf { it.isNotEmpty() } ?: "[]"

            val locationProvider = AppSettings.logSession
            // With no log session or no snapshot, latitude and longitude are both passed as null.
            val location = locationProvider?.getSnapshot(2, false)
            val lat = location?.getLatitude()
            val lng = location?.getLongitude()

            val builder = AdditionalInfoBuilder()
            builder.setEventType(duty)
            builder.setEventCode(prev)
            builder.trailersJson = prevTee
            builder.shippingJson = prevPal
            builder.isAskComment = auto
            builder.isAskTrailerShipping = true
            builder.isRequireLocation = manual
            builder.isRequireOdometer = selfReport
            builder.isRequireTruck = driving
            builder.isClearOnPreviousTruck = false
            builder.eldEventLast = statusState.eldEvents.lastOrNull()
            builder.latitude = lat
            builder.longitude = lng
            builder.preferredDistanceUnit = AppSettings.driver.getPreferredDistanceUnit()
            builder.timeStart = System.currentTimeMillis()
            val curTee = builder.build()

            // Submits the built info in a coroutine with request code 1511. An exception thrown
            // while building skips this launch.
            this.viewModelScope.launch(block = RequestLaunchBlock(this, 1511, curTee, null, 12) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            // Exceptions are logged and not rethrown, so a failed build leaves no request pending.
            FanOutLogTree.tree.error(e, "StatusFragment.changeCurrentStatus(), error = ")
        } finally {
            // This runs whether building succeeded or failed. The interim model above is always
            // followed by one copied from the current statusModel.
            setUiState(StatusModel.copy(statusModel, 0, 0, 0, 0, null, false, false, true, null, null, null, false, 0x7EFFF))
        }
    }

    /**
     * Only launches lambda 6; it does not touch statusState or the models directly.
     */
    fun refreshStatus() {
        this.viewModelScope.launch { FlowCollectorSuspendLambda(6, this@StatusFragmentViewModel)(this) }
    }

    /**
     * Runs RecordsSyncCoroutine on Dispatchers.Default, off the main thread. Callers return before
     * the reload finishes.
     */
    fun reloadState() {
        this.viewModelScope.launch(Dispatchers.Default, block = RecordsSyncCoroutine(this, null, 3) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * statusModel takes a copy, while sendModel receives the caller's object itself. Every model
     * change in this class goes through here, so stored and sent state stay in step.
     */
    fun setUiState(state: StatusModel) {
        // A copy is stored so that later changes to the caller's object do not change the stored
        // statusModel.
        statusModel = StatusModel.copy(state, 0, 0, 0, 0, null, false, false, false, null, null, null, false, 0x7FFFF)
        sendModel(state)
    }

    /** Each clock of the rules in force (US or Canada): its limit in hours, its label and the seconds left. */
    private fun workHours(): WorkHoursConfig? = when (val result = statusState.iHosCalculatorResults.getOrNull(statusState.country.ordinal)) {
        is EventLogBuilderResult -> WorkHoursConfig(11, 0, result.drivingLeft / 1000, 8, 0, result.breakLeft / 1000, 14, result.shiftLeft / 1000,
            11, result.cycleLeft / 1000, if (result.isSplitSleeper) result.splitDrivingLeft / 1000 else 0L, if (result.isSplitSleeper) result.splitShiftLeft / 1000 else 0L)
        is EventLogResult -> {
            // Canada: north of 60 the limits are 15, 18 and 20 hours, otherwise 13, 14 and 16.
            // South of 60 the daily driving clock replaces the driving clock when it is smaller.
            // For example, drivingLeft 18,000,000 ms with dailyDrivingLeft 7,200,000 ms gives the
            // daily_driving_13_hours label and 7200 seconds.
            val north = result.isNorthOf60
            val dailyDriving = !north && result.dailyDrivingLeft < result.drivingLeft
            // The daily on-duty clock is swapped in only when there is no deferral and it is below
            // onDutyLeft.
            val dailyDuty = !north && !result.hasDeferral && result.dailyOnDutyLeft < result.onDutyLeft
            WorkHoursConfig(if (north) 15 else 13, if (dailyDriving) R.string.daily_driving_13_hours else 0, (if (dailyDriving) result.dailyDrivingLeft else result.drivingLeft) / 1000,
                if (north) 18 else 14, if (dailyDuty) R.string.on_duty_14_hours_short else 0, (if (dailyDuty) result.dailyOnDutyLeft else result.onDutyLeft) / 1000,
                if (north) 20 else 16, result.shiftLeft / 1000, if (north) 15 else 13, result.cycleLeft / 1000,
                if (result.isSplitSleeper) result.splitDrivingLeft / 1000 else 0L, if (result.isSplitSleeper) result.splitShiftLeft / 1000 else 0L)
        }
        else -> null
    }

    /**
     * With no events or no calculator results, this returns before the final launch, so nothing is
     * published. state is the speed text, and null is shown as "0".
     */
    fun updateHosLimits(state: String?) {
        if (statusState.eldEvents.isNullOrEmpty() || statusState.iHosCalculatorResults.isNullOrEmpty())
            return
        // The status tab's clocks show the time left on the driver's rules.
        workHours()?.let { logView?.workHoursFlow?.value = it }
        // Motion mode needs AppSettings.isDirty and either no custom app options or the option
        // checked by isSmvEnabled.
        motionModel = motionModel.copy(
            isMotionMode = AppSettings.isDirty && (statusState.driver.isMobileAppOptionsEmpty() ||
                statusState.driver.getCustomAppOptions().isSmvEnabled()),
            speed = state ?: "0"
        )
        // In motion mode the image-picker and personal-conveyance tags are passed to sendEvents
        // before the clocks are filled.
        if (motionModel.isMotionMode) {
            sendEvents(
                listOf(
                    "DialogImagePicker",
                    "PERSONAL_CONVEYANCE_QUESTION"
                )
            )
            // Index 0 of the calculator results is read for ordinal 0 and index 1 for ordinal 1.
            // If the result there has the wrong type, the clock fields keep their previous values.
            when (statusState.country.ordinal) {
                0 -> if (statusState.iHosCalculatorResults[0] is EventLogBuilderResult) {
                    val motion = motionModel
                    val result = statusState.iHosCalculatorResults[0] as EventLogBuilderResult
                    val driver = statusState.driver
                    // The US cycle is 70 hours (4200 minutes), or 60 hours (3600 minutes) when the
                    // duty cycle string is "7".
                    var cycleMax = TimeUnit.HOURS.toMinutes(70L)
                    if ("7" == driver.getUsDutyCycle()) {
                        cycleMax = TimeUnit.HOURS.toMinutes(60L)
                    }
                    motion.cycleLabelRes = R.string.hour_cycle_with_args
                    motion.cycleHours = if ("7" == driver.getUsDutyCycle()) 60 else 70
                    motion.drivingLabelRes = R.string.hour_driving_with_args
                    motion.drivingHours = 11
                    motion.shiftLabelRes = R.string.hour_shift_with_args
                    motion.shiftHours = 14
                    // The fourth clock is the break clock: its label takes 30 as the break length,
                    // its maximum is 8 hours (480 minutes), and its time left comes from
                    // breakLeft.
                    motion.dutyLabelRes = R.string.min_break_with_args
                    motion.dutyHours = 30
                    motion.dutyLeft = TimeUnit.MILLISECONDS.toMinutes(result.breakLeft)
                    motion.dutyMax = TimeUnit.HOURS.toMinutes(8L)
                    motion.dutyLeftText = TimeFormatter.formatMinutes(motion.dutyLeft)
                    motion.drivingLeft = TimeUnit.MILLISECONDS.toMinutes(result.drivingLeft)
                    motion.drivingMax = TimeUnit.HOURS.toMinutes(11L)
                    motion.drivingLeftText = TimeFormatter.formatMinutes(motion.drivingLeft)
                    motion.shiftLeft = TimeUnit.MILLISECONDS.toMinutes(result.shiftLeft)
                    motion.shiftMax = TimeUnit.HOURS.toMinutes(14L)
                    motion.shiftLeftText = TimeFormatter.formatMinutes(motion.shiftLeft)
                    motion.cycleLeft = TimeUnit.MILLISECONDS.toMinutes(result.cycleLeft)
                    motion.cycleMax = cycleMax
                    motion.cycleLeftText = TimeFormatter.formatMinutes(motion.cycleLeft)
                    // nearestLeft is the smallest of the four clocks. For example, break 120,
                    // driving 300, shift 450 and cycle 2000 minutes give 120, shown against a
                    // fixed maximum of 480 minutes.
                    motion.nearestLeft = Collections.min(
                        listOf(motion.dutyLeft, motion.drivingLeft, motion.shiftLeft, motion.cycleLeft)
                    )
                    motion.nearestMax = TimeUnit.HOURS.toMinutes(8L)
                    motion.nearestLeftText = TimeFormatter.formatMinutes(motion.nearestLeft)
                    // The split-sleeper text is filled only when the flag is set and time remains;
                    // otherwise it is the empty string.
                    motion.splitDrivingLeftText =
                        if (result.isSplitSleeper && result.splitDrivingLeft > 0L)
                            TimeFormatter.formatMinutes(TimeUnit.MILLISECONDS.toMinutes(result.splitDrivingLeft))
                        else ""
                    motion.splitShiftLeftText =
                        if (result.isSplitSleeper && result.splitShiftLeft > 0L)
                            TimeFormatter.formatMinutes(TimeUnit.MILLISECONDS.toMinutes(result.splitShiftLeft))
                        else ""
                }
                1 -> if (statusState.iHosCalculatorResults[1] is EventLogResult) {
                    val motion = motionModel
                    val result = statusState.iHosCalculatorResults[1] as EventLogResult
                    val driver = statusState.driver
                    // The Canadian cycle is 70 hours, 80 north of 60, and 120 hours (7200 minutes)
                    // whenever the duty cycle string is "14", which wins over the north-of-60
                    // value.
                    var cycleHours = 70
                    if (result.isNorthOf60) {
                        cycleHours = 80
                    }
                    var cycleMax = TimeUnit.HOURS.toMinutes(cycleHours.toLong())
                    driver.getCanDutyCycle()
                    if ("14" == driver.getCanDutyCycle()) {
                        cycleMax = TimeUnit.HOURS.toMinutes(120L)
                    }
                    val northOf60 = result.isNorthOf60
                    val drivingHours = if (northOf60) 15 else 13
                    val dutyHours = if (northOf60) 18 else 14
                    val shiftHours = if (northOf60) 20 else 16
                    // South of 60, each clock takes the smaller of its daily and regular values,
                    // compared in whole minutes. For example, drivingLeft 400 minutes with daily
                    // 250 shows 250; the on-duty swap also needs no deferral.
                    var drivingLeft = TimeUnit.MILLISECONDS.toMinutes(result.drivingLeft)
                    var dutyLeft = TimeUnit.MILLISECONDS.toMinutes(result.onDutyLeft)
                    if (!result.isNorthOf60) {
                        drivingLeft =
                            if (TimeUnit.MILLISECONDS.toMinutes(result.dailyDrivingLeft) < TimeUnit.MILLISECONDS.toMinutes(result.drivingLeft))
                                TimeUnit.MILLISECONDS.toMinutes(result.dailyDrivingLeft)
                            else drivingLeft
                        if (!result.hasDeferral &&
                            TimeUnit.MILLISECONDS.toMinutes(result.dailyOnDutyLeft) < TimeUnit.MILLISECONDS.toMinutes(result.onDutyLeft)
                        ) {
                            dutyLeft = TimeUnit.MILLISECONDS.toMinutes(result.dailyOnDutyLeft)
                        }
                    }
                    motion.cycleLabelRes = R.string.hour_cycle_with_args
                    motion.cycleHours = if ("14" == driver.getCanDutyCycle()) 120 else cycleHours
                    // This repeats the test used for drivingLeft, so the daily label always goes
                    // with the daily value. Its hours argument is 0 where the regular label gets
                    // 13 or 15.
                    if (!result.isNorthOf60 &&
                        TimeUnit.MILLISECONDS.toMinutes(result.dailyDrivingLeft) < TimeUnit.MILLISECONDS.toMinutes(result.drivingLeft)
                    ) {
                        motion.drivingLabelRes = R.string.daily_driving_13_hours
                        motion.drivingHours = 0
                    } else {
                        motion.drivingLabelRes = R.string.hour_driving_with_args
                        motion.drivingHours = drivingHours
                    }
                    motion.shiftLabelRes = R.string.hour_shift_with_args
                    motion.shiftHours = shiftHours
                    // The label uses the same three conditions as the dutyLeft swap above, so the
                    // on-duty label and value match.
                    if (!result.isNorthOf60 &&
                        TimeUnit.MILLISECONDS.toMinutes(result.dailyOnDutyLeft) < TimeUnit.MILLISECONDS.toMinutes(result.onDutyLeft) &&
                        !result.hasDeferral
                    ) {
                        motion.dutyLabelRes = R.string.on_duty_14_hours_short
                        motion.dutyHours = 0
                    } else {
                        motion.dutyLabelRes = R.string.hour_on_duty_with_args
                        motion.dutyHours = dutyHours
                    }
                    motion.dutyLeft = dutyLeft
                    motion.dutyMax = TimeUnit.HOURS.toMinutes(dutyHours.toLong())
                    motion.dutyLeftText = TimeFormatter.formatMinutes(motion.dutyLeft)
                    motion.drivingLeft = drivingLeft
                    motion.drivingMax = TimeUnit.HOURS.toMinutes(drivingHours.toLong())
                    motion.drivingLeftText = TimeFormatter.formatMinutes(motion.drivingLeft)
                    motion.shiftLeft = TimeUnit.MILLISECONDS.toMinutes(result.shiftLeft)
                    motion.shiftMax = TimeUnit.HOURS.toMinutes(shiftHours.toLong())
                    motion.shiftLeftText = TimeFormatter.formatMinutes(motion.shiftLeft)
                    motion.cycleLeft = TimeUnit.MILLISECONDS.toMinutes(result.cycleLeft)
                    motion.cycleMax = cycleMax
                    motion.cycleLeftText = TimeFormatter.formatMinutes(motion.cycleLeft)
                    motion.nearestLeft = Collections.min(
                        listOf(motion.shiftLeft, motion.drivingLeft, motion.dutyLeft, motion.cycleLeft)
                    )
                    // Unlike the US branch, the nearest clock's maximum follows the driving limit:
                    // 780 minutes, or 900 north of 60.
                    motion.nearestMax = TimeUnit.HOURS.toMinutes(drivingHours.toLong())
                    motion.nearestLeftText = TimeFormatter.formatMinutes(motion.nearestLeft)
                    motion.splitDrivingLeftText =
                        if (result.isSplitSleeper && result.splitDrivingLeft > 0L)
                            TimeFormatter.formatMinutes(TimeUnit.MILLISECONDS.toMinutes(result.splitDrivingLeft))
                        else ""
                    motion.splitShiftLeftText =
                        if (result.isSplitSleeper && result.splitShiftLeft > 0L)
                            TimeFormatter.formatMinutes(TimeUnit.MILLISECONDS.toMinutes(result.splitShiftLeft))
                        else ""
                }
                else -> FanOutLogTree.tree.warn(StatusFragmentViewModel::class.java.simpleName + " country is neither USA nor Canada")
            }

            // The range display runs in both countries, even when the country branch left the
            // clocks unchanged.
            val motion = motionModel
            val driver = statusState.driver
            val eldEvents = statusState.eldEvents
            // The range shows only while isDirty and the newest event is driving. Every other path
            // sets 8, the View.GONE value, while 0 is View.VISIBLE.
            if (AppSettings.isDirty) {
                val event = eldEvents.lastOrNull()
                if (!(event == null || event.isEmpty())) {
                    if (event!!.isDriving()) {
                        // A personal-use limit of zero or less hides the range.
                        motion.rangeLimit = Truck(AppSettings.truck).getPersonalUseLimit(AppSettings.countryRule).toDouble()
                        if (motion.rangeLimit > 0.0) {
                            motion.rangeVisibility = 0
                            // rangeLimit keeps the truck's raw limit, while rangeLimitInUnits is
                            // for display. For example, with miles preferred a limit of 75 becomes
                            // 75 × 0.6213711922 ≈ 46.6.
                            val isKilometers = "kilometers" == driver.getPreferredDistanceUnit()
                            motion.rangeLimitInUnits = motion.rangeLimit
                            // kilometers to miles
                            val factor = if (isKilometers) 1.0 else 0.6213711922
                            motion.rangeLimitInUnits = motion.rangeLimitInUnits * factor
                            motion.distanceUnitsRes =
                                if (isKilometers) R.string.kilometers_ru_case else R.string.miles_ru_case
                            // With no truck the odometer passed to the distance calculation is
                            // zero.
                            val odometer =
                                if (AppSettings.truck != null) BigDecimal.valueOf(AppSettings.truck.getLatestOdometerValue(false))
                                else BigDecimal.ZERO
                            // Only driving and on-duty events from the last 86,400,000 ms (24
                            // hours) are kept and sorted. The first of them is the reference
                            // event, or the newest event when none fall in the window.
                            val lastDayEvents = ArrayList<EldEvent>()
                            val since = System.currentTimeMillis() - 86400000
                            lastDayEvents.addAll(
                                eldEvents.filter { it.getTimestamp() >= since && (it.isDriving() || it.isOnDuty()) }
                            )
                            EldEvent.sortByTimestamp(lastDayEvents, false)
                            // The window is taken again from fresh clock reads, so its start can
                            // differ by a few milliseconds from since above.
                            val driven = EventUtils.calculateDistance(
                                System.currentTimeMillis() - TimeUnit.HOURS.toMillis(24L),
                                System.currentTimeMillis(),
                                lastDayEvents,
                                odometer,
                                lastDayEvents.firstOrNull() ?: event
                            )
                            // Driven distance and limit are both in display units before dividing.
                            // For example, 30 over 46.6 is 0.6438 at scale 4, times 100 is 64.38,
                            // which rounds to 64, leaving 36 as remainingPercent. The guard above
                            // keeps the divisor above zero.
                            motion.drivenLast24h = driven.toDouble() * factor
                            motion.drivenPercent = BigDecimal(motion.drivenLast24h)
                                .divide(BigDecimal(motion.rangeLimitInUnits), 4, RoundingMode.HALF_UP)
                                .multiply(BigDecimal(100))
                                .setScale(0, BigDecimal.ROUND_HALF_UP)
                                .toInt()
                            motion.remainingPercent = 100 - motion.drivenPercent
                            // These use the unconverted limit and distance. For example, limit 75
                            // and driven 50 leave 25, and a distance above the limit gives 0. The
                            // reserve is 10 percent of the limit, here 7.5.
                            motion.remainingRange =
                                if (motion.rangeLimit >= driven.toDouble()) motion.rangeLimit - driven.toDouble() else 0.0
                            motion.rangeReserve = motion.rangeLimit * 0.1
                        } else {
                            motion.rangeVisibility = 8
                        }
                    } else {
                        motion.rangeVisibility = 8
                    }
                } else {
                    motion.rangeVisibility = 8
                }
            } else {
                motion.rangeVisibility = 8
            }

            // Walks the events from newest to oldest; listIterator(size) starts past the end. A
            // type 1 event sets the label from its code and stops the walk: 1 off duty, 2 sleeper
            // berth, 4 on duty and 3 driving. Driving uses a progress colour instead of a status
            // colour.
            statusState.eldEvents.run {
                val iterator = listIterator(size)
                var isOnePersonalToc = false
                loop@ while (iterator.hasPrevious()) {
                    val event = iterator.previous()
                    val type = event.getEventType()
                    if (type == 1) {
                        val prevTee = event.getEventCode()
                        if (prevTee == 1) {
                            motionModel.statusLabelRes = R.string.off_duty
                            motionModel.statusColorRes = R.color.status_off
                            motionModel.progressColorRes = 0
                        } else if (prevTee == 2) {
                            motionModel.statusLabelRes = R.string.sleeper_berth
                            motionModel.statusColorRes = R.color.status_sb
                            motionModel.progressColorRes = 0
                        } else if (prevTee == 4) {
                            motionModel.statusLabelRes = R.string.on_duty
                            motionModel.statusColorRes = R.color.status_on
                            motionModel.progressColorRes = 0
                        } else if (prevTee == 3) {
                            motionModel.statusLabelRes = R.string.driving
                            motionModel.statusColorRes = 0
                            motionModel.progressColorRes = R.color.motion_layout_progressbar_green
                        }
                        break@loop
                    } else if (type == 3) {
                        // Personal use (type 3 code 1) and yard move (code 2) set the label and
                        // stop only while no later clear has been seen. Once a clear is found,
                        // older personal-use and yard-move events are skipped.
                        if (1 == event.getEventCode() && !isOnePersonalToc) {
                            motionModel.statusLabelRes = R.string.personal_use
                            motionModel.statusColorRes = R.color.status_off
                            motionModel.progressColorRes = 0
                            break@loop
                        } else if (2 == event.getEventCode() && !isOnePersonalToc) {
                            motionModel.statusLabelRes = R.string.yard_move
                            motionModel.statusColorRes = R.color.status_on
                            motionModel.progressColorRes = 0
                            break@loop
                        } else if (0 == event.getEventCode()) {
                            if (isNotEmpty()) {
                                val lastEvent = EldEvent.filterDutyEvents(this).lastOrNull() as EldEvent? ?: break@loop
                                val prevTee = lastEvent.getEventCode()
                                if (prevTee == 4) {
                                    motionModel.statusLabelRes = R.string.on_duty
                                    motionModel.statusColorRes = R.color.status_on
                                    motionModel.progressColorRes = 0
                                } else if (prevTee == 1) {
                                    motionModel.statusLabelRes = R.string.off_duty
                                    motionModel.statusColorRes = R.color.status_off
                                    motionModel.progressColorRes = 0
                                }
                            }
                            isOnePersonalToc = true
                        }
                    }
                }
            }
            // Runs only in motion mode, copying statusModel's stepCount and stepBack.
            motionModel.selectedStatus = statusModel.stepCount
            motionModel.selectedSubStatus = statusModel.stepBack
        }
        // Launched after every update that got past the early return, in motion mode or not.
        this.viewModelScope.launch { FlowCollectorSuspendLambda(8, this@StatusFragmentViewModel)(this) }
    }


    /**
     * Gives the base class this screen's statusState as its settings state.
     */
    override fun getSettingsState(): BaseLogsModel = statusState

    /**
     * Base handling runs first. Only request code 1831 also launches SuspendTask3.
     */
    override fun onDialogEvent(requestCode: Int, result: ActivityResult?) {
        super.onDialogEvent(requestCode, result)
        if (requestCode == 1831) {
            this.viewModelScope.launch(block = SuspendTask3(this, true, null, 5) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * When shouldAskPersonalConveyance returns false for the current period, the question's tag
     * goes to sendEvents before the base time-zone update.
     */
    override fun updateTimeZone() {
        if (!DriverUtils.shouldAskPersonalConveyance(statusState.driver, statusState.currentPeriod())) {
            sendEvents(listOf("PERSONAL_CONVEYANCE_QUESTION"))
        }
        super.updateTimeZone()
    }

    /**
     * Runs only while a truck is set, and other Bluetooth states leave the model unchanged. When
     * Bluetooth is on, two models are sent in a row, and the box state replaces the Bluetooth one.
     * The box shows OFF when pendingLogout is false and ON when it is true.
     */
    override fun onStart() {
        super.onStart()
        if (!AppSettings.truck.isEmpty()) {
            if (BluetoothUtils.getBluetoothState() == LocationServiceState.OFF) {
                setUiState(StatusModel.copy(statusModel, 0, 0, 0, 0, null, false, false, false, null, ConnectionType.BLUETOOTH, LocationServiceState.OFF, false, 0x73FFF))
            } else if (BluetoothUtils.getBluetoothState() == LocationServiceState.ON) {
                setUiState(StatusModel.copy(statusModel, 0, 0, 0, 0, null, false, false, false, null, ConnectionType.BLUETOOTH, LocationServiceState.ON, false, 0x73FFF))
                if (!ConnectionStatusHolder.INSTANCE.pendingLogout) {
                    setUiState(StatusModel.copy(statusModel, 0, 0, 0, 0, null, false, false, false, null, ConnectionType.BOX, LocationServiceState.OFF, false, 0x73FFF))
                } else {
                    setUiState(StatusModel.copy(statusModel, 0, 0, 0, 0, null, false, false, false, null, ConnectionType.BOX, LocationServiceState.ON, false, 0x73FFF))
                }
            }
        }
    }

    /**
     * Answers are compared to "Yes" ignoring case, and a null tag or an unknown tag is ignored.
     */
    override fun onMessage(tag: String?, result: String?, args: Bundle?) {
        if (tag == null) return
        when (tag) {
            "PERSONAL_CONVEYANCE_QUESTION" -> {
                if ("Yes".equals(result, ignoreCase = true)) {
                    // A Yes starts personal use (type 3 code 1) without calling canChangeStatus.
                    applyStatusChange(3, 1, false)
                }
            }
            "CLEAR_WITH_PREVIOUS_TRUCK" -> {
                if ("Yes".equals(result, ignoreCase = true)) {
                    // This re-checks the clear with d = 4, which drops inst and leaves bit 16
                    // clear, so the previous-truck question is not raised again. A refusal reloads
                    // state instead.
                    if (canChangeStatus(
                            this,
                            3,
                            0,
                            null,
                            true,
                            4
                        )
                    )
                        applyStatusChange(3, 0, true)
                    else
                        reloadState()
                }
            }
            "REQUIRED_CONNECT_TO_TRUCK" -> {
                // The result has the form "duty/prev/inst" built in canChangeStatus, so "3/0/null"
                // becomes (3, 0, null) because toIntOrNull returns null. Fewer than three parts
                // are ignored, and a bad number in the first two parts is caught and logged.
                if (!result.isNullOrEmpty()) {
                    try {
                        val res = result.split("/")
                        if (res.size > 2) {
                            changeStatus(
                                res[0].toInt(),
                                res[1].toInt(),
                                res[2].toIntOrNull(),
                                true
                            )
                        }
                    } catch (e: Exception) {
                        FanOutLogTree.tree.error(e, "StatusFragment.changeCurrentStatus(), error = ")
                    }
                }
            }
        }
    }

    /**
     * Nothing happens for the country already set. Otherwise the country is stored before
     * reloading, so the reload reads the new rules, and lambda 0 is then launched.
     */
    override fun changeCountry(newCountry: Country) {
        if (statusState.country != newCountry) {
            statusState.country = newCountry
            reloadState()
            this.viewModelScope.launch { FlowCollectorSuspendLambda(0, this@StatusFragmentViewModel)(this) }
        }
    }

    /**
     * The base class is updated first; changeCountry then skips its work when the country is
     * unchanged.
     */
    override fun setCountry(newCountry: Country) {
        super.setCountry(newCountry)
        changeCountry(newCountry)
    }

    override fun refreshSettings() {
        // After a team change the tab takes the driver now in its seat; syncSettings reloads his logs.
        statusState.setDriverPov((if (statusState.isDriver()) AppSettings.driver else AppSettings.coDriver)!!)
        statusState.updateDriver(statusState.getDriverPov())
        syncSettings()
        // The two flags are written onto statusModel without sending it. Observers only get a new
        // model when updateDutyCycles reports a change and the shared view model exists, carrying
        // the shared work hours. The reload runs in every case.
        statusModel.isPersonalUseAllowed = statusState.driver.isPersonalUseAllowed
        statusModel.isYardMoveAllowed = statusState.driver.isYardMoveAllowed
        if (statusModel.updateDutyCycles(statusState.driver)) {
            logView?.let { setUiState(StatusModel.copy(statusModel, 0, 0, 0, 0, null, false, false, false, it.workHoursFlow.value as WorkHoursConfig, null, null, false, 0x7DFFF)) }
        }
        reloadState()
    }

    override fun onModelUpdated(model: HosDataSourceModel) {
        // When settings changed, the dialog tags are passed to sendEvents before updateTimeZone
        // runs.
        if (statusState.hasSettingsChanged()) {
            sendEvents(
                listOf(
                    "ALL_DIALOGS",
                    "DialogProgress",
                    "DialogImagePicker"
                )
            )
            updateTimeZone()
        }
        val driver = statusState.driver
        // For an empty driver the new model is ignored entirely.
        if (!DriverUtils.isEmpty(driver)) {
            driver!!
            val oldLatest = statusState.eldEvents.lastOrNull()
            // The old newest event must be read before statusState.update replaces the list. If it
            // differs from the model's newest event, or either is missing, the pending type and
            // code reset to -1.
            if ((oldLatest as EldEvent?)?.isSameEvent(
                    model.eldEventList.lastOrNull() as EldEvent?
                ) != true
            ) {
                statusState.callNewEventType = -1; statusState.callNewEventCode = -1
            }
            statusState.update(model, logUtils)
            reloadState()
            // The speed text comes from the shared view model; without it, null is passed and
            // shown as "0".
            val prevTime = logView?.speedText?.value as String?
            updateHosLimits(prevTime)
        }
    }

    /**
     * canChangeStatus is the gate used by changeStatus and onMessage. It returns true only when
     * every check passes. Each refusal returns false, and most refusals dispatch an event naming
     * the reason, but empty events, a locked last event and exceptions return false silently. The
     * checks run in order: motion, first frame, locked or driver-recorded duty, truck connection,
     * then the clear request.
     */
    companion object {
        // bit 4 of d drops inst, bit 16 enables the previous truck check
        @JvmStatic
        fun canChangeStatus(
            q: StatusFragmentViewModel,
            duty: Int,
            prev: Int,
            inst: Int?,
            auto: Boolean,
            d: Int
        ): Boolean {
            try {
                // For example, d = 16 keeps inst and sets isPcYmAllow false, while d = 4 drops
                // inst and sets isPcYmAllow true.
                val myInst = if (d and 4 != 0) null else inst
                val isPcYmAllow = d and 0x10 == 0
                val events = q.statusState.eldEvents
                if (events.isNullOrEmpty())
                    return false
                val prevDriver = Truck(AppSettings.truck)
                val manager = ConnectionStatusHolder.INSTANCE
                val donglePeripheralIImp = manager.stale
                // This is true only with a truck set, pendingLogout true and the holder not stale.
                val isTruckJustConnected =
                    !prevDriver.isEmpty && manager.pendingLogout && !donglePeripheralIImp

                // Motion is checked first, so a moving truck refuses every request with the motion
                // event.
                if (AppSettings.isDirty) {
                    q.dispatchEvent("CANNOT_CHANGE_STATUS_IN_MOTION", null)
                    return false
                } else if (!prevDriver.isEmpty && manager.pendingLogout && !q.statusState.isHaveFirstFrame) {
                    q.dispatchEvent("CANNOT_CHANGE_STATUS_WITHOUT_FIRST_FRAME", null)
                    return false
                }
                val last = EldEvent.filterDutyEvents(q.statusState.eldEvents).lastOrNull() as EldEvent?
                if (EventUtils.isLocked(last)) {
                    return false
                } else if (last != null && last.isDriverRecordedDuty() && !isTruckJustConnected) {
                    q.dispatchEvent("CONNECT_TRUCK_TO_FINISH_AUTO_DRIVING", null)
                    return false
                }
                val yM = Driver(AppSettings.driver)
                // Without a connection, a type 1 request is refused when the driver's block flag
                // is set. After this chain, every path without a connection has returned false, so
                // past it isTruckJustConnected is true.
                if (!isTruckJustConnected && (duty == 1 && !yM.isEmpty && yM.isBlockChangeELDStatus()))
                {
                    q.dispatchEvent("PLEASE_CONNECT_TRUCK", null)
                    return false
                } else if (!isTruckJustConnected && (duty == 1 && prev == 3 || duty == 3 && prev != 0)) {
                    q.dispatchEvent("NO_TRUCK_CONNECTED_TO_CHANGE_STATUS_OPTION", null)
                    return false
                } else if (
                    !isTruckJustConnected && (duty == 1 && prev == 2 || prev == 1 || prev == 4)
                ) {
                    q.dispatchEvent("NO_TRUCK_CONNECTED_TO_CHANGE_STATUS", null)
                    return false
                } else if (!isTruckJustConnected) {
                    // Manual requests get a dialog carrying "duty/prev/inst", which onMessage
                    // parses back. A null inst is written as the text "null". Automatic requests
                    // get only the notice.
                    if (!auto) {
                        val bundle = Bundle()
                        bundle.putString(
                            "DIALOG_BUNDLE_1",
                            duty.toString() + "/" + prev + "/" + myInst
                        )
                        q.dispatchEvent("REQUIRED_CONNECT_TO_TRUCK", bundle)
                    } else
                        q.dispatchEvent("NO_TRUCK_CONNECTED_TO_CHANGE_STATUS", null)
                    return false
                } else if (3 == duty && prev == 0) {
                    val clearAccompanyingEvent: EldEvent? = events.lastOrNull()
                    val messageRes = when (clearAccompanyingEvent?.getEventCode()) {
                        1 -> R.string.personal_use
                        else -> R.string.yard_move
                    }
                    val bundle = Bundle()
                    bundle.putInt(
                        "DIALOG_BUNDLE_1",
                        messageRes
                    )
                    if (!isTruckJustConnected) {
                        q.dispatchEvent("CONNECT_TRUCK_TO_CLEAR", bundle)
                        return false
                    } else if (prevDriver.getTruckId() != clearAccompanyingEvent?.getTruckId() && !isPcYmAllow) {
                        bundle.putString("DIALOG_BUNDLE_2", prevDriver.getTruckNumber())
                        bundle.putString("DIALOG_BUNDLE_3", clearAccompanyingEvent?.getTruckNumber())
                        q.dispatchEvent("CLEAR_WITH_PREVIOUS_TRUCK", bundle)
                        return false
                    }
                }
                return true
            } catch (e: Exception) {
                // Any exception is logged and refuses the change.
                FanOutLogTree.tree.error(e, "StatusFragment.isAllowChangeStatus(), error = ")
                return false
            }
        }
    }
}
