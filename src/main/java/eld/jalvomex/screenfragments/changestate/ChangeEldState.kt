/*
 * Shows a screen where the driver picks a new ELD duty status, with the choices depending on the
 * scenario held in the shared view model's contentHolder. refreshStatusViews sets the title and
 * the cancel and driving buttons for each scenario, and updateButtonVisibility switches between
 * the three status buttons and the clear button, using the relevant event. A tap copies the truck
 * and flags into an AdditionalInfoBuilder and then either launches a form or reports a result code
 * through ActivityCallbacks. onViewCreated connects the view model's LiveData and state flow to
 * these methods, starts a background load of stored events, and may request a location
 * description. The view model's isClickEnabled and isBusy flags are shared with the rest of the
 * activity.
 */
package eld.jalvomex.screenfragments.changestate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvomex.eld.R
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Settings
import eld.jalvomex.database.entity.Truck
import kotlinx.coroutines.launch
import unnamed.ActivityCallbacks
import unnamed.BaseNavActivity
import unnamed.AdditionalInfoBuilder
import unnamed.AppLogger
import unnamed.AppSettings
import unnamed.BaseViewModelFragment
import unnamed.ChangeEldStateCallback
import androidx.core.os.bundleOf
import unnamed.AccountListController
import unnamed.LoadEventsTask
import unnamed.ResourceStatus
import unnamed.UiState
import unnamed.ScenarioChangeStatus
import unnamed.launchActivityForm
import unnamed.toTruck
import java.util.concurrent.Executors

class ChangeEldState : BaseViewModelFragment(), View.OnClickListener {
    /**
     * Gets contentHolder.elapsedDutyStatusTime from the delayed post in refreshStatusViews, for
     * scenarios that are not login, swap or terminal.
     */
    lateinit var countTime: TextView
    lateinit var title: TextView
    lateinit var offDuty: View
    lateinit var sleep: View
    lateinit var driving: View
    lateinit var onDuty: View
    lateinit var clear: View
    lateinit var cancel: View
    /**
     * Assigned in onAttach from the host context, so it is ready before any view or click code
     * uses it.
     */
    lateinit var controlCallback: ActivityCallbacks
    /**
     * Because it is activity-scoped, this fragment shares one AccountListController instance with
     * its host activity, which is how scenario and click state reach it from outside.
     */
    val viewModel: AccountListController by activityViewModels()

    /**
     * Back is blocked in the login, swap, clear and expired scenarios and allowed in all others.
     * In the swap, clear and expired group, back reports result 0 through the callback, the same
     * code the cancel button sends.
     */
    override fun allowsBack(): Boolean {
        val scenario = viewModel.contentHolder.scenarios
        when (scenario) {
            ScenarioChangeStatus.LOGIN_CO_DRIVER -> {
                // The title's subject word is driving only when the co-driver's latest event is
                // non-empty and isDrivingCode3; otherwise it is pc_or_ym. This matches the title
                // built in refreshStatusViews.
                showMessage(
                    getString(R.string.warning),
                    getString(
                        R.string.change_status, getString(
                            if (viewModel.contentHolder.mostRecentCoDriverDutyAndPCYMEvent.isEmpty || !viewModel.contentHolder.mostRecentCoDriverDutyAndPCYMEvent.isDrivingCode3) R.string.pc_or_ym else R.string.driving
                        ), getString(R.string.log_in_verb)
                    ),
                    true
                )
                return false
            }

            ScenarioChangeStatus.CAN_SWAP_DRIVERS, ScenarioChangeStatus.ASK_CLEAR_PC_YM, ScenarioChangeStatus.ASK_CLEAR_ACTIVE_DRIVER, ScenarioChangeStatus.EXPIRED_CO_DRIVER -> {
                controlCallback.onStatusChanged(0)
                return false
            }

            else -> {
                showMessage(getString(R.string.warning), getString(R.string.please_select_new_status), false)
                return true
            }
        }
    }

    override val screenName: String
        get() = "ChangeEldState"

    fun updateButtonVisibility(event: EldEvent?, requiresNoEvent: Boolean) {
        // The two ifs run one after the other, so an event that is not null can override what this
        // first block set. A null event with requiresNoEvent true shows off duty, sleeper and on
        // duty, and hides clear.
        if ((event == null || event.isEmpty) && requiresNoEvent) {
            offDuty.visibility = View.VISIBLE
            sleep.visibility = View.VISIBLE
            onDuty.visibility = View.VISIBLE
            clear.visibility = View.GONE
        }

        if (event != null) {
            // isDrivingCode3 is tested first, so an event that is also isDutyStatusNonZero still
            // shows the three status buttons instead of clear. The driving button is never changed
            // here; only refreshStatusViews shows it.
            if (event.isDrivingCode3) {
                offDuty.visibility = View.VISIBLE
                sleep.visibility = View.VISIBLE
                onDuty.visibility = View.VISIBLE
                clear.visibility = View.GONE
            } else if (event.isDutyStatusNonZero) {
                offDuty.visibility = View.GONE
                sleep.visibility = View.GONE
                onDuty.visibility = View.GONE
                clear.visibility = View.VISIBLE
            } else if (!event.isEmpty) {
                val eventCode = event.eventCode
                if (eventCode == null || eventCode != 0) {
                    if (event.isDrivingEvent || event.isDutyStatusEvent) {
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The Kotlin `as` cast throws ClassCastException if the host does not implement
        // ActivityCallbacks.
        this.controlCallback = context as ActivityCallbacks
    }

    override fun onClick(v: View?) {
        val scenario = viewModel.contentHolder.scenarios

        // The scenario is read before this gate but nothing acts on it until the gate passes. A
        // null view or disabled clicks make the tap do nothing.
        if (!viewModel.isClickEnabled || v == null) return

        //Disable clicking
        viewModel.isClickEnabled = false
        viewModel.isBusy = true

        val oc = AdditionalInfoBuilder()
        oc.isEngineOff = (scenario == ScenarioChangeStatus.ENGINE_OFF)

        oc.isPrimary = true

        // Starts as an empty Truck. Each scenario branch below either fills its fields or replaces
        // it.
        var truck = Truck()
        when (scenario) {
            ScenarioChangeStatus.CAN_SWAP_DRIVERS -> oc.isAskingStatus = true
            ScenarioChangeStatus.LOGIN_CO_DRIVER -> {
                oc.isDrivingOrLogin = true

                //Pre-populate truck from the co-driver's most recent event
                val primaryEvent = viewModel.contentHolder.mostRecentCoDriverDutyAndPCYMEvent
                truck.truckId = primaryEvent.truckId
                truck.truckNumber = primaryEvent.truckNumber
                truck.orgId = primaryEvent.orgId
                truck.vin = primaryEvent.truckVin
            }

            ScenarioChangeStatus.EXPIRED_CO_DRIVER -> {
                // The truck is read from createdAdditionalEvents only after the clear call has
                // run. If that list is empty, an empty Truck is used.
                viewModel.clearCoDriverDutyAndPCYM()
                val createdAdditionalEvent =
                    viewModel.createdAdditionalEvents.firstOrNull()
                truck = createdAdditionalEvent?.toTruck() ?: Truck()
            }

            ScenarioChangeStatus.ASK_CLEAR_ACTIVE_DRIVER -> {
                viewModel.clearActiveDutyStatus()
                val createdAdditionalEvent =
                    viewModel.createdAdditionalEvents.firstOrNull()
                truck = createdAdditionalEvent?.toTruck() ?: Truck()
            }

            else -> {
                val event = viewModel.contentHolder.currentDutyStatusEvent

                //Load truck into builder
                truck.truckId = event.truckId
                truck.truckNumber = event.truckNumber
                truck.orgId = event.orgId
                truck.vin = event.truckVin
            }
        }

        //Set engine values from the truck settings
        viewModel.contentHolder.setEngineValuesFromTruck(AppSettings.truck)
        viewModel.saveContentHolder()

        //Event the new status is based on
        val eventToProcess = viewModel.activeEvent

        oc.truck = truck
        oc.setShowCurrentDuty(scenario != ScenarioChangeStatus.LOGIN_CO_DRIVER)
        oc.setFromChangeState(true)
        // Login of a co-driver takes the unit stored in the content holder. Every other scenario
        // takes the signed-in driver's preference.
        oc.preferredDistanceUnit = if (scenario != ScenarioChangeStatus.LOGIN_CO_DRIVER) AppSettings.driver.preferredDistanceUnit else viewModel.contentHolder.distanceUnit
        oc.isStatusEnabled = scenario.isTerminal

        when (v.id) {
            R.id.off_duty -> {
                // The status buttons differ only in the first argument passed to
                // launchActivityForm; each one passes oc and eventToProcess unchanged.
                launchActivityForm(1, -1, eventToProcess, requireActivity() as BaseNavActivity, AccountListController.FORM_REQUEST_CODE, oc, true)
            }

            R.id.sleeper -> {
                launchActivityForm(2, -1, eventToProcess, requireActivity() as BaseNavActivity, AccountListController.FORM_REQUEST_CODE, oc, true)
            }

            R.id.driving -> {
                // Applies only when the current duty event is non-empty and isActiveDrivingCode3,
                // and the scenario is not FIVE_MIN_STOP. Otherwise the code falls through to
                // cancel and result -1.
                if (!viewModel.contentHolder.currentDutyStatusEvent.isEmpty && viewModel.contentHolder.currentDutyStatusEvent.isActiveDrivingCode3 && scenario != ScenarioChangeStatus.FIVE_MIN_STOP) {
                    //Show additional info screen with defaults
                    val builder = AdditionalInfoBuilder()
                    builder.setEventType(1)
                    builder.setEventCode(3)
                    // A null trailer or shipping JSON on the last event is replaced by "[]", an
                    // empty JSON array, so the form always gets a parseable list.
                    builder.trailersJson = viewModel.contentHolder.lastEldEvent.trailerJson ?: "[]"
                    builder.shippingJson = viewModel.contentHolder.lastEldEvent.shippingJson ?: "[]"
                    builder.isAskTrailerShipping = false
                    builder.isRequireLocation = true
                    builder.isRequireComment = true
                    builder.isRequireOdometer = false
                    builder.isRequireTruck = false
                    builder.eldEventLast = viewModel.contentHolder.lastEldEvent
                    builder.preferredDistanceUnit = AppSettings.driver.preferredDistanceUnit
                    builder.setShowCurrentDuty(scenario != ScenarioChangeStatus.LOGIN_CO_DRIVER)
                    builder.isStatusEnabled = scenario.isTerminal

                    builder.latitude = viewModel.contentHolder.locationDescription.latitude.toString()
                    builder.longitude = viewModel.contentHolder.locationDescription.longitude.toString()
                    val additionalInfo = builder.build()
                    formActivity?.navigateTo(
                        "activity-form-additional-info", bundleOf(
                            Pair(
                                "intent-extra-additional-info-input-args",
                                additionalInfo
                            )
                        ), AccountListController.DRIVING_FORM_REQUEST_CODE
                    )
                    // The early return skips onCancel and the -1 result below, so the driving
                    // form's outcome arrives later, under DRIVING_FORM_REQUEST_CODE.
                    return
                }

                controlCallback.onCancel()
                dismissDialogByTag("DialogProgress")
                controlCallback.onStatusChanged(-1)
            }

            R.id.on_duty -> {
                launchActivityForm(4, -1, eventToProcess, requireActivity() as BaseNavActivity, AccountListController.FORM_REQUEST_CODE, oc, true)
            }

            R.id.clear_pcym -> {
                // This is the only button that passes a second argument other than -1.
                launchActivityForm(0, 3, eventToProcess, requireActivity() as BaseNavActivity, AccountListController.FORM_REQUEST_CODE, oc, true)
            }

            R.id.cancel -> {
                // In this scenario the button is labelled proceed (see refreshStatusViews), and
                // tapping it stores the setting CONFIRM_PCYM_CONTINUE with the value "true".
                if (scenario == ScenarioChangeStatus.ASK_CLEAR_PC_YM) {
                    val settingsRepository = viewModel.settingsRepository
                    val settings = Settings(
                        "CONFIRM_PCYM_CONTINUE",
                        true.toString()
                    )
                    // The save runs on a single-use thread, so the repository write stays off the
                    // main thread. shutdown lets the submitted task finish and then lets the
                    // thread end.
                    val saveExecutor = Executors.newSingleThreadExecutor()
                    saveExecutor.submit(Runnable {
                        settingsRepository.save(settings)
                    })
                    saveExecutor.shutdown()
                }


                // Result 0 is sent right away in every scenario, without waiting for the
                // background save to finish.
                controlCallback.onStatusChanged(0)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_screen_change_eld_state, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offDuty = view.findViewById(R.id.off_duty)
        offDuty.setOnClickListener(this)
        sleep = view.findViewById(R.id.sleeper)
        sleep.setOnClickListener(this)
        driving = view.findViewById(R.id.driving)
        driving.setOnClickListener(this)
        onDuty = view.findViewById(R.id.on_duty)
        onDuty.setOnClickListener(this)
        clear = view.findViewById(R.id.clear_pcym)
        clear.setOnClickListener(this)
        cancel = view.findViewById(R.id.cancel)
        cancel.setOnClickListener(this)
        title = view.findViewById(R.id.title)
        countTime = view.findViewById(R.id.countTime)

        viewLifecycleOwner.lifecycleScope.launch {
            // refreshStatusViews runs on every emission of stateFlow while the fragment's view is
            // at least CREATED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateFlow.collect {
                    refreshStatusViews()
                }
            }
        }

        // Both observers pass isTerminal as requiresNoEvent, so a null or empty event shows the
        // three status buttons only in terminal scenarios.
        viewModel.activeDriverLiveData.observe(viewLifecycleOwner, Observer { event: EldEvent? ->
            updateButtonVisibility(
                event,
                viewModel.contentHolder.scenarios.isTerminal
            )
        })
        viewModel.coDriverLiveData.observe(viewLifecycleOwner, Observer { event: EldEvent? ->
            updateButtonVisibility(
                event,
                viewModel.contentHolder.scenarios.isTerminal
            )
        })
        // ChangeEldStateCallback's modes hold the observers' bodies: the count text (0), the
        // prompt's event (1), the location lookup (2), the swap's save (3), the driving form's
        // save (4) and the status form's save (5).
        viewModel.eventRepository.getmLocationDescriptionStatus().observe(viewLifecycleOwner, Observer { ChangeEldStateCallback(this, 2).apply(it) })
        viewModel.countTimeLiveData.observe(viewLifecycleOwner, Observer { ChangeEldStateCallback(this, 0).apply(it) })
        viewModel.eventLiveData.observe(viewLifecycleOwner, Observer { ChangeEldStateCallback(this, 1).apply(it) })
        viewModel.saveEventStatus.observe(viewLifecycleOwner, Observer<Any?> { ChangeEldStateCallback(this, 5).apply(it) })
        viewModel.primaryActionStatus.observe(viewLifecycleOwner, Observer<Any?> { ChangeEldStateCallback(this, 3).apply(it) })
        viewModel.secondaryActionStatus.observe(viewLifecycleOwner, Observer<Any?> { ChangeEldStateCallback(this, 4).apply(it) })

        // Initialize from the activity's extras on first creation
        if (savedInstanceState == null) {
            try {
                val intent = requireActivity().intent
                //If intent is not null
                if (intent != null) {
                    //Initialize model from extras
                    viewModel.handleIntentExtras(intent.extras)
                }
            } catch (e: Exception) {
                AppLogger.rootTree.logError(e, "Error getting eventInfo in ChangeEldState. Exception: ")
                // If reading the extras fails, the error is logged and result -1 is reported; the
                // setup below still runs.
                controlCallback.onStatusChanged(-1)
            }
        }

        //Load stored events
        val notifyModel = viewModel
        val repository = notifyModel.localBroadcasts

        val driverId = notifyModel.contentHolder.activeDriverId

        val liveData = repository.resultLiveData
        // The live data is set to loading, with an empty EldEvent and an empty message, before the
        // task starts, so the first value observers see is loading and never a result left over
        // from earlier. Registering the observer after submit misses no result, because LiveData
        // gives a new observer its latest value.
        liveData.value = UiState.loadingWithMessage(EldEvent(), "")

        val loadExecutor = Executors.newSingleThreadExecutor()
        // The load runs on its own single-use thread, and shutdown ends that thread after the task
        // completes.
        loadExecutor.submit(LoadEventsTask(repository, driverId))
        loadExecutor.shutdown()

        liveData.observe(viewLifecycleOwner, Observer { ChangeEldStateCallback(this, 6).apply(it) })

        //If current event has valid location description
        val contentHolder = notifyModel.contentHolder

        // A location description is fetched only for a non-empty event whose stored description is
        // incomplete.
        if (!contentHolder.eldEvent.isEmpty && contentHolder.locationDescription.isLocationIncomplete) {
            val eventRepository = notifyModel.eventRepository
            val eventData = eventRepository.getmLocationDescriptionStatus().value
            var descValid = false

            if (eventData != null) {
                // descValid stays false when there is no status yet or when one is LOADING. In
                // either case no new request is sent, so a missing status also blocks the request.
                descValid = (eventData.status != ResourceStatus.LOADING)
            }

            val event = contentHolder.eldEvent
            if (event.hasValidCoordinatesPair()) {
                if (descValid && event.hasValidCoordinatesPair()) {
                    //Request the location description unless one is already loading
                    eventRepository.requestLocationDescription(
                        event.longitude.toDouble(),
                        event.latitude.toDouble()
                    )
                }

                //Otherwise use the last known location if it is recent
            } else {
                val lastLocation = AppSettings.lastLocation
                // This is 30 × 60 × 1000 = 1,800,000 ms. For example, a fix taken 20 minutes ago
                // is newer than the cutoff and is used, while a fix from 40 minutes ago is skipped
                // and no request is made.
                val thirtyMinutesMs = 1800000L
                if (lastLocation.time > System.currentTimeMillis() - thirtyMinutesMs) {
                    val longitude = lastLocation.longitude
                    val latitude = lastLocation.latitude

                    if (descValid) {
                        //Request the location description unless one is already loading
                        eventRepository.requestLocationDescription(longitude, latitude)
                    }
                }
            }
        }

        // Renders once right away, so the views are set up even before the first stateFlow
        // emission.
        refreshStatusViews()
    }

    /** Called by ChangeEldStateCallback once the event is saved: the save status is reset and the progress closed. */
    fun onSaveCompleted() {
        viewModel.saveEventStatus.value = UiState.inactive<Any>()
        dismissDialogByTag("DialogProgress")
    }

    fun refreshStatusViews() {
        // Driving and clear are hidden on every refresh. After this, only TRUCK_STOPPED shows
        // driving, and only updateButtonVisibility shows clear. The three status buttons are not
        // reset here and keep their last visibility.
        driving.visibility = View.GONE
        clear.visibility = View.GONE

        val contentHolder = viewModel.contentHolder
        if (contentHolder.scenarios != ScenarioChangeStatus.LOGIN_CO_DRIVER && contentHolder.scenarios != ScenarioChangeStatus.SWAP && !contentHolder.scenarios.isTerminal) {
            // Show the elapsed duty status time shortly after the views are set up
            countTime.postDelayed({
                countTime.text = viewModel.contentHolder.elapsedDutyStatusTime
            }, 500)
        }

        when (contentHolder.scenarios) {
            ScenarioChangeStatus.ASK_CLEAR_ACTIVE_DRIVER -> {
                cancel.visibility = View.VISIBLE
                title.setText(R.string.no_any_current_active_duty_status)
                updateButtonVisibility(
                    contentHolder.mostRecentCoDriverDutyAndPCYMEvent,
                    contentHolder.scenarios.isTerminal
                )
            }

            ScenarioChangeStatus.ASK_CLEAR_PC_YM -> {
                cancel.visibility = View.VISIBLE
                (cancel as Button).setText(R.string.proceed)
                // If the current event is empty, the title and status buttons keep their earlier
                // state. Otherwise the title names personal use when isDutyStatusCode1 is true and
                // yard move when it is false.
                if (!contentHolder.currentDutyStatusEvent.isEmpty) {
                    title.text = getString(
                        R.string.msg_pcm_clear,
                        getString(if (contentHolder.currentDutyStatusEvent.isDutyStatusCode1) R.string.personal_use else R.string.yard_move)
                    )
                    updateButtonVisibility(
                        contentHolder.currentDutyStatusEvent,
                        contentHolder.scenarios.isTerminal
                    )
                }
            }

            ScenarioChangeStatus.LOGIN_CO_DRIVER -> {
                cancel.visibility = View.GONE
                title.text = getString(
                    R.string.change_status,
                    getString(if (contentHolder.mostRecentCoDriverDutyAndPCYMEvent.isEmpty || !contentHolder.mostRecentCoDriverDutyAndPCYMEvent.isDrivingCode3) R.string.pc_or_ym else R.string.driving),
                    getString(R.string.log_in_verb)
                )
                updateButtonVisibility(
                    contentHolder.mostRecentCoDriverDutyAndPCYMEvent,
                    contentHolder.scenarios.isTerminal
                )
            }

            ScenarioChangeStatus.CAN_SWAP_DRIVERS -> {
                cancel.visibility = View.VISIBLE
                val message = getString(R.string.swap_drivers_verb)
                // As in the login case, the title's subject word is driving only for a non-empty
                // isDrivingCode3 event. Otherwise it is pc_or_ym, joined with the swap verb.
                title.text = getString(
                    R.string.change_status,
                    getString(if (contentHolder.currentDutyStatusEvent.isEmpty || !contentHolder.currentDutyStatusEvent.isDrivingCode3) R.string.pc_or_ym else R.string.driving),
                    message
                )
                updateButtonVisibility(
                    contentHolder.currentDutyStatusEvent,
                    contentHolder.scenarios.isTerminal
                )
            }

            ScenarioChangeStatus.EXPIRED_CO_DRIVER -> {
                cancel.visibility = View.GONE
                title.setText(R.string.no_any_current_active_duty_status)
                updateButtonVisibility(
                    contentHolder.mostRecentCoDriverDutyAndPCYMEvent,
                    contentHolder.scenarios.isTerminal
                )
            }

            ScenarioChangeStatus.TRUCK_STOPPED -> {
                cancel.visibility = View.GONE
                title.setText(R.string.notify_truck_stopped_string)
                // This is the only scenario that shows the driving button. Its tap then depends on
                // the current event in onClick.
                driving.visibility = View.VISIBLE
                updateButtonVisibility(
                    contentHolder.currentDutyStatusEvent,
                    contentHolder.scenarios.isTerminal
                )
            }

            ScenarioChangeStatus.DRIVER_DEFAULT_EVENT -> {
                cancel.visibility = View.GONE
                title.setText(R.string.notify_engine_off_string)
                updateButtonVisibility(
                    contentHolder.currentDutyStatusEvent,
                    contentHolder.scenarios.isTerminal
                )
            }

            else -> {}
        }
    }
}
