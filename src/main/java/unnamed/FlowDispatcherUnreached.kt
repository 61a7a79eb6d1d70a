/*
 * Dispatches each value a flow emits to a reaction chosen by kind, casting owner and value to the
 * types that kind expects. Most kinds write into view model state flows or views. Others launch
 * coroutines in the owner's viewModelScope, diff a list on a background executor, or render a
 * co-driver login screen from one state object. Kinds 10, 12 and 27 share scheduleDeferral, which
 * branches on kind again, and kinds 7 and 28 go through handleAction and trySend. The login branch
 * writes a cleared copy of its state back after showing a dialog or navigating, so the next
 * emission does not repeat that step.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import com.jalvomex.eld.R

import eld.jalvomex.activityforms.ActivityForm
import eld.jalvomex.activityforms.codriverlogin.CoDriverLoginActivityNew
import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData
import eld.jalvomex.activityforms.reminder.ServiceReminder
import eld.jalvomex.activityforms.teamswitch.TeamSwitchActivityNew
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import eld.jalvomex.backendapi.apiinterfaces.msgapiinterface.MessageAdviser
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.LoadBoard
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import eld.jalvomex.utilities.settings.SettingsVal.Shipping
import eld.jalvomex.utilities.settings.SettingsVal.Trailer
import eld.jalvomex.view.DetachSpinner

import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
// Moved out of FlowDispatcher with their lines unchanged: every kind of emit but 5 and 22 (0, 4, 6, 7, 9-15,
// 17, 20, 21, 23-28 and else), their helpers, scheduleDeferral, handleAction, trySend and the two
// secondary constructors. No app code constructs these kinds except 12 and 20: kind 12's only
// caller (PollSuspendLambda) passes a LogEditorTimeViewModel, whose part of the branch (the
// selected time) FlowDispatcher kind 12 holds, and kind 20's only caller
// (FlowCollectLambda.runVariantTwo) is never called; both
// branches, like the rest, use owner and value classes (DurationViewModel, DutyStatusSelection,
// DurationTask, DstInfo, ValueForwarder, ...) that no file here holds. Kept as a repeat, out of
// the build.
class FlowDispatcherUnreached(val kind: Int, val owner: Any?) : FlowCollector<Any?> {

    /**
     * Shows a successful dialog event's message as an error snackbar on the fragment's view, then
     * launches ErrorStateTask in the view model's scope. A non-success resource or null data shows
     * nothing and launches nothing.
     */
    private fun showSnackbarError(value: Any?) {
        val state = value as Resource
        val fragment = owner as MessageFragment

        if (state.status == ResourceStatus.SUCCESS) {
            val data = state.data
            if (data != null) {
                val bundle = (data as DialogEvent).arguments
                val mes: String? = try {
                    // the entry holds either a string resource id or the text itself
                    val errorResId = bundle.getInt("DIALOG_BUNDLE_1")
                    // A positive int is taken as a resource id. A value of 0 falls back to the
                    // text; getInt returns 0 for a missing key or for an entry that holds a
                    // string.
                    if (errorResId > 0) {
                        fragment.getString(errorResId)
                    } else {
                        bundle.getString("DIALOG_BUNDLE_1")
                    }
                } catch (ex: Exception) {
                    // Reached when the id names no string resource, because getString throws
                    // Resources.NotFoundException. The entry is then read as text.
                    bundle.getString("DIALOG_BUNDLE_1")
                }

                SnackbarUtils.showSnackbar(
                    fragment.requireView(),
                    mes,
                    1,
                    R.color.snackbar_utils_error_background_color
                )

                val viewModel = fragment.viewModel()
                viewModel.viewModelScope.launch(block = ErrorStateTask(viewModel, null, 3))
            }
        }
    }

    /**
     * Replaces only the result field of the owner's state and keeps the other fields. update
     * retries the copy if another writer changes the state at the same time.
     */
    private fun updateStateFlow(value: Any?) {
        val data = value as ResultData
        val l = (owner as ResultViewModel).state

        l.update {
            it.copy(result = data)
        }
    }

    /**
     * Merges the incoming snapshot with the stored one and emits the merged snapshot. Example:
     * stored primaryText "A" with payload P1, and incoming primaryText "B" with payload P2, gives
     * "A" and P2. With nothing stored, every field comes from the incoming snapshot. With a null
     * incoming value, the stored fields are kept.
     */
    private suspend fun mergeSavedState(value: Any?) {
        val incoming = value as FormSnapshot?
        val e = (owner as SnapshotHolder).snapshot
        val previousState = e.value as FormSnapshot?
        // text fields and the flag prefer the stored values, the payload prefers the incoming one
        val primaryText = previousState?.primaryText ?: incoming?.primaryText
        val payload = incoming?.payload ?: previousState?.payload
        val secondaryText = previousState?.secondaryText ?: incoming?.secondaryText
        val isChecked = previousState?.isChecked ?: incoming?.isChecked
        e.emit(
            FormSnapshot(
                primaryText, payload, secondaryText,
                isChecked
            )
        )
    }

    /**
     * Applies one tracking event to the dashboard. Connection codes 1, 2 and 3 map to ON, OFF and
     * UNAVAILABLE, and any other code maps to UNKNOWN. Point events edit the route's sorted point
     * map and then call refresh. A message event plays the notifier only for message type 4 and
     * always publishes the message with its load board.
     */
    private fun handleDriverEvent(value: Any?) {
        val fp = value as TrackingEvent
        val sy = owner as DashboardViewModel
        val pu = sy.routePoints

        when (fp) {
            is ConnectionStateChanged -> {
                sy.connectionState.l(
                    when (fp.state) {
                        1 -> LocationServiceState.ON
                        2 -> LocationServiceState.OFF
                        3 -> LocationServiceState.UNAVAILABLE
                        else -> LocationServiceState.UNKNOWN
                    }
                )
            }
            is CurrentPointAdded -> {
                (pu.points as TreeMap<Long, MapPoint>)[-1L] = fp.point
                // The current position is kept under key -1, so each new current point replaces
                // the previous one. As a TreeMap key it sorts before any non-negative id.
                pu.refresh()
            }
            is PointRemoved -> {
                (pu.points as TreeMap<Long, MapPoint>).remove(fp.pointId)
                pu.refresh()
            }
            is PointUpdated -> {
                (pu.points as TreeMap<Long, MapPoint>)[fp.pointId] = fp.point
                pu.refresh()
            }
            is MessageReceived -> {
                val a1: MessageAdviser? = fp.message
                if (a1 != null && a1.type == 4) {
                    sy.notifier.value.play()
                }
                val b1: LoadBoard? = fp.loadBoard

                sy.messages.l(MessageWithLoad(a1, b1))
            }
            else -> { }
        }
    }

    /**
     * Replaces the adapter's markers with the emitted map and redraws every row, because
     * notifyDataSetChanged gives no finer change set.
     */
    private fun updateMapAdapter(value: Any?) {
        val p = value as HashMap<*, *>?
        val adapter = (owner as MapScreen).markersAdapter.value as MarkersAdapter
        adapter.markers = p!!
        adapter.notifyDataSetChanged()
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Only a successful resource whose form result the fragment accepts, judged by its
            // code and data, launches ActivityFormTask in the host ActivityForm's view model
            // scope. requireActivity throws if the fragment is not attached.
            0 -> {
                val x = owner as FormFragment
                val state = value as Resource
                if (ResourceStatus.SUCCESS == state.status) {
                    val data = state.data
                    if (data != null) {
                        val p = data as FormResult
                        if (x.isResultAccepted(p.code, p.data)) {
                            val sbActivity =
                                x.requireActivity() as ActivityForm
                            val w = sbActivity.formViewModel
                            w.viewModelScope.launch(block = ActivityFormTask(w, null, 0))
                        }
                    }
                }
                return
            }
            4 -> {
                val ec = value as ReceivedEvent
                (owner as EventReceiver).receive(ec)
                return
            }
            6 -> {
                // The value may be any Number; toInt truncates it, so 2.7 selects position 2.
                val selected = (value as Number).toInt()
                val b = (owner as SpinnerHost).binding
                (b!!.content as DetachSpinner).setSelection(selected)
                return
            }

            7 -> return handleAction(value as ActionEvent)

            9 -> {
                (owner as ValueChannel).send(value)
                return
            }

            10 -> return scheduleDeferral(value as DutyStatusSelection)

            // Stores the chosen condition and then launches up to three ConditionCheckTask jobs.
            // Job 1 runs when auto check is enabled. Job 2 runs when no special event is active
            // and auto check is not disabled. Job 3 comes from the check block below.
            11 -> {
                val qf = value as DutyStatusSelection
                val lf = owner as ConditionsViewModel
                lf.condition = qf.condition
                if (lf.logbook.settings().isAutoCheckEnabled()) {
                    lf.viewModelScope.launch(block = ConditionCheckTask(lf, null, 1))
                }
                if (lf.logbook.currentSpecialEvent() == null && !lf.logbook.settings().isAutoCheckDisabled()) {
                    lf.viewModelScope.launch(block = ConditionCheckTask(lf, null, 2))
                }

                // The labelled run lets the day test leave only this block through return@check.
                // The visibility update below still runs in every case.
                run check@{
                    // Job 3 is considered only when the rules allow deferral or split, the duty
                    // status code is 1, no special event is active, no event is being edited, and
                    // the model's duty status is 1.
                    if ((HosRules.current.allowsDeferral() || HosRules.current.allowsSplit())
                        && lf.logbook.dutyStatusCode() == 1
                        && lf.logbook.currentSpecialEvent() == null
                    ) {
                        val model = lf.logbook.mCurrentModel
                        if (model.editedEvent == null) {
                            if (model.dutyStatus == 1) {
                                val events = model.events
                                // With no events, job 3 is launched at once. Otherwise only a last
                                // event with code 20 can skip it.
                                if (events != null && !events.isEmpty()) {
                                    val lastEvent = events.last() as EldEvent

                                    val millisInDay = TimeUnit.DAYS.toMillis(1L)
                                    if (lastEvent.eventCode == 20) {
                                        // Days are counted in whole 86,400,000 ms periods by
                                        // integer division. Example: an event at 90,000,000 ms and
                                        // a current time of 100,000,000 ms both fall in period 1,
                                        // so the check is skipped. The second test also skips when
                                        // the event's period is at most one behind and its origin
                                        // is 1 or 2, such as period 5 against current period 6.
                                        val lastDayLastEvent =
                                            lastEvent.eventTime / millisInDay
                                        val currentDay =
                                            model.currentTime / millisInDay
                                        // skip the check when the last event is from today or yesterday
                                        if (lastDayLastEvent == currentDay ||
                                            currentDay - lastEvent.eventTime / millisInDay <= 1L && lastEvent.eventCode == 20 && (lastEvent.origin == 1 || lastEvent.origin == 2)
                                        ) {
                                            return@check
                                        }
                                    }
                                }
                                lf.viewModelScope.launch(block = ConditionCheckTask(lf, null, 3))
                            }
                        }
                    }
                }

                val lf2 = owner as ConditionsViewModel
                val deferralType = lf2.condition

                // Seven flags, index-matched to sections: 0 filtered incorrect events, 1 sleeper
                // berth jump, 2 driver instructions, 3 pre-trip, 4 post-trip, 5 the 15-hour shift,
                // and 6 the additional section.
                val visibilityArray = arrayOf(false, false, false, false, false, false, false)
                val sections = arrayOf(
                    lf2.showEldEventsFilteredIncorrect,
                    lf2.showSleeperBerthJump,
                    lf2.showDriverInstructions,
                    lf2.showBulkPreTripInspection,
                    lf2.showBulkPostTripInspection,
                    lf2.showShift15Hours,
                    lf2.showAdditionalSection
                )

                // Each condition ordinal shows its own sections. Ordinal 0 shows index 1, ordinal
                // 1 shows index 0, ordinal 5 shows both 4 and 1, and ordinals 7 and 8 share index
                // 5. An ordinal above 8 throws. With no condition, every section is shown.
                if (deferralType != null) {
                    when (deferralType.ordinal) {
                        0 -> visibilityArray[1] = true
                        1 -> visibilityArray[0] = true
                        2 -> visibilityArray[2] = true
                        3 -> visibilityArray[3] = true
                        4 -> visibilityArray[4] = true
                        5 -> {
                            visibilityArray[4] = true
                            visibilityArray[1] = true
                        }
                        6 -> visibilityArray[6] = true
                        7 -> visibilityArray[5] = true
                        8 -> visibilityArray[5] = true
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    for (index in 0 until 7) {
                        visibilityArray[index] = true
                    }
                }
                lf2.viewModelScope.launch(block = VisibilityTask(sections, visibilityArray, null))
                return
            }

            12 -> return scheduleDeferral(value as DutyStatusSelection)

            13 -> {
                // Rebuilds the shipping screen from the selection: the truck number, the trailer
                // and shipping summaries, and whether shipping can be edited.
                val qf = value as DutyStatusSelection
                val model = owner as ShippingViewModel
                model.shippingData = qf.shippingData
                val c1: Application = model.application
                model.logbook.mCurrentModel
                // Any earlier truck error is cleared before the new data is shown.
                model.truckError.value = null

                val truckData: TruckTrailerShippingData? = model.shippingData
                if (truckData != null) {
                    model.truckNumber.value = truckData.truck.number
                }

                // Each trailer goes through gson's n and is added to trailers. The formatter then
                // turns that collection into one summary string.
                val trailers = JsonItems()
                val trailerItems = trailers.items
                val gson = com.google.gson.a()
                val trailerData: TruckTrailerShippingData? = model.shippingData
                if (trailerData != null) {
                    val trailerList = trailerData.trailers
                    if (trailerList != null && !trailerList.isEmpty()) {
                        for (trailer in trailerList as List<Trailer>) {
                            trailers.add(gson.n(trailer))
                        }
                    }
                }
                // one line for a single entry or when the device settings ask for it
                val billNumber: String? = if (trailerItems.isEmpty()) {
                    null
                } else if (trailerItems.size != 1 && !DeviceInfo.isTablet(c1) && !DeviceInfo.isLargeScreen(c1)) {
                    SummaryFormatter.trailersMultiline(trailers, false)
                } else {
                    SummaryFormatter.trailersSingleLine(trailers, false)
                }
                model.trailerNumbers.value = billNumber

                val shipping = JsonItems()
                val shippingItems = shipping.items
                val gson1 = com.google.gson.a()
                val shippingData: TruckTrailerShippingData? = model.shippingData
                if (shippingData != null) {
                    val shippingList = shippingData.shippings
                    if (shippingList != null && !shippingList.isEmpty()) {
                        for (item in shippingList as List<Shipping>) {
                            shipping.add(gson1.n(item))
                        }
                    }
                }
                // Shipping documents follow the same rule as trailers: null for none, multiline
                // for several on a small screen, and one line otherwise.
                val shippingNumber: String? = if (shippingItems.isEmpty()) {
                    null
                } else if (shippingItems.size != 1 && !DeviceInfo.isTablet(c1) && !DeviceInfo.isLargeScreen(c1)) {
                    SummaryFormatter.shippingsMultiline(shipping, false)
                } else {
                    SummaryFormatter.shippingsSingleLine(shipping, false)
                }
                model.shippingNumbers.value = shippingNumber

                val condition = qf.condition
                val editable = model.shippingEditable
                // Shipping stays read-only under BORDER_CROSS or OFF_DEFERRAL_ONE. It is editable
                // for any other condition or for no condition.
                if (condition != null && (condition == SpecialCondition.BORDER_CROSS || condition == SpecialCondition.OFF_DEFERRAL_ONE)) {
                    editable.value = false
                } else {
                    editable.value = true
                }

                return
            }

            14 -> {
                // Submits the list to the adapter's differ. An empty list becomes one placeholder
                // entry, so the list never shows blank. The same list instance causes no change.
                // The first list is inserted at once, and later lists are diffed on the background
                // executor.
                var items = value as List<*>
                val adapter = (owner as ItemListFragment).adapter
                if (items.isEmpty()) {
                    items = listOf(ListEntry("", -1L, false))
                }
                val differ = adapter.differ as ListDiffer
                val callback = differ.updateCallback
                // The generation is raised on every call, even for the same list instance, and the
                // new value is handed to the background diff.
                val generation = ++differ.generation
                val previousList = differ.list
                if (items !== previousList) {
                    if (previousList == null) {
                        differ.list = items
                        // readOnlyList is an unmodifiable view of the same list, so readers cannot
                        // change the differ's list through it.
                        differ.readOnlyList = Collections.unmodifiableList(items)
                        callback.onInserted(0, items.size)
                        differ.onListChanged()
                    } else {
                        (differ.config.backgroundExecutor as Executor).execute(
                            DiffTask(
                                differ,
                                previousList,
                                items,
                                generation
                            )
                        )
                    }
                }
                return
            }

            15 -> {
                // Renders the whole co-driver login state on each emission: toolbar, error text,
                // button, device id, and then at most one navigation step. Each dialog, and each
                // navigation except the finish after login, writes its flag back as false through
                // setState, so a later emission does not repeat it.
                val wi = value as CoDriverLoginModel

                val cdlan = owner as CoDriverLoginActivityNew
                cdlan.setSupportActionBar(cdlan.binding().toolbarLayout.toolbar as Toolbar)
                val ml = cdlan.supportActionBar
                ml?.setTitle(R.string.team_driving_caps)
                val ml1 = cdlan.supportActionBar
                ml1?.setDisplayHomeAsUpEnabled(true)

                val deviceId = wi.deviceId

                // Set error message
                val errMsgResId = wi.errorMessageRes
                // A resource id takes precedence over the plain message text. An empty or missing
                // message hides the error layout and clears the input errors.
                val msg = if (errMsgResId != null) cdlan.getString(errMsgResId) else wi.errorMessage
                if (msg != null && msg.length != 0) {
                    cdlan.binding().errorText.setText(msg)
                    cdlan.binding().errorLayout.setVisibility(View.VISIBLE)
                    cdlan.binding().loginFrame.setColorFrame(R.color.eld_input_line_error)
                    cdlan.binding().passwordFrame.setColorFrame(R.color.eld_input_line_error)
                } else {
                    cdlan.binding().errorText.setText("")
                    cdlan.binding().errorLayout.setVisibility(View.GONE)
                    cdlan.clearInputErrors()
                }

                // The login button stays disabled while a login is loading.
                cdlan.binding().loginButton.setEnabled(!wi.isLoading)

                // Set the driver device id #
                if (deviceId.length > 0) {
                    // The watcher is removed around setText, so filling the field from state does
                    // not fire it as if the user had typed.
                    cdlan.binding().deviceIdInput.removeTextChangedListener(cdlan.deviceIdWatcher)
                    cdlan.binding().deviceIdInput.setText(deviceId)
                    cdlan.binding().deviceIdInput.addTextChangedListener(cdlan.deviceIdWatcher)
                }

                if (wi.showPrivacyPolicyDialog) {
                    PrivacyPolicyDialog.newInstance().show(cdlan.supportFragmentManager, "PrivacyPolicy")
                    val gj = cdlan.obtainViewModel()
                    gj.setState(gj.state.copy(showPrivacyPolicyDialog = false))
                }

                if (wi.showResetPasswordDialog) {
                    val passwordText = wi.login
                    val args = Bundle()
                    args.putString("password", passwordText)
                    val dialog = ResetPasswordDialog()
                    dialog.setArguments(args)
                    dialog.show(cdlan.supportFragmentManager, "DialogResetPassword")
                    val gj = cdlan.obtainViewModel()
                    gj.setState(gj.state.copy(showResetPasswordDialog = false))
                }

                // A login request is checked in order: time compliance, then a blank login, a
                // blank password, and the network. Only when all checks pass does it call login
                // and set loading. Only the blank-login case also clears loginRequested.
                if (wi.loginRequested) {
                    if (TimeSettings.isTimeCompliant(cdlan.getApplicationContext())) {
                        val gj = cdlan.obtainViewModel()
                        if (TextUtil.isBlank(gj.state.login)) { //not valid login
                            gj.setState(
                                gj.state.copy(
                                    errorMessageRes = R.string.enter_login,
                                    loginRequested = false
                                )
                            )
                        } else if (TextUtil.isBlank(gj.state.password)) { //not valid password
                            gj.setState(gj.state.copy(errorMessageRes = R.string.enter_password))
                        } else if (!NetworkState.isConnected(eld.jalvomex.Application.appContext)) {
                            gj.setState(gj.state.copy(errorMessageRes = R.string.check_internet_connection))
                        } else {
                            val current = gj.state
                            val login = current.login
                            val password = current.password
                            gj.loginManager.login(login, password, true)
                            gj.setState(gj.state.copy(isLoading = true))
                        }
                    } else {
                        // Without time compliance, an agreement dialog is shown in place of the
                        // login attempt.
                        cdlan.showAgreementDialog(
                            true, true,
                            cdlan.supportFragmentManager, "warning_timing_compl",
                            cdlan.getString(R.string.warning),
                            cdlan.getString(R.string.warning_timing_compliance),
                            cdlan.getString(R.string.disagree),
                            cdlan.getString(R.string.agree), "No", "Yes"
                        )
                    }
                    // The timing check flag is cleared after any login request, whether or not the
                    // login went ahead.
                    cdlan.obtainViewModel().setTimingCheckRequired(false)
                }

                // requestCode is passed only to the two change-status forms; the subscriptions
                // form gets null.
                val requestCode = 9301
                val a1: Driver = wi.coDriver
                // Only the first true flag in this chain acts on one emission. Reminders come
                // before forms, then the finish after login, and date settings come last.
                if (wi.showRejectReminder) {
                    cdlan.prepareNavigation()
                    val blankIntent = Intent(cdlan, ServiceReminder::class.java)
                    blankIntent.putExtra("TYPE", "REJECT")
                    cdlan.startActivity(blankIntent)
                    val gj = cdlan.obtainViewModel()
                    gj.setState(gj.state.copy(showRejectReminder = false))
                } else if (wi.showExpiredReminder) {
                    cdlan.prepareNavigation()
                    val blankIntent = Intent(cdlan, ServiceReminder::class.java)
                    blankIntent.putExtra("DRIVER_TO_LOGOUT", "co-driver")
                    blankIntent.putExtra("TYPE", "EXPIRED")
                    cdlan.startActivity(blankIntent)
                    val gj = cdlan.obtainViewModel()
                    gj.setState(gj.state.copy(showExpiredReminder = false))
                } else if (wi.openLoginStatusChange) { // send event(change duty status) with codriverlogin
                    cdlan.prepareNavigation()
                    cdlan.openForm(
                        "activity-form-change-status",
                        bundleOf(
                            "scenario-change-status" to ChangeStatusScenario.LOGIN_CO_DRIVER,
                            "coDriverEvent" to wi.coDriverEvent,
                            "coDriverId" to a1.id,
                            "prefDistanceUnit" to a1.prefDistanceUnit
                        ), requestCode
                    )
                    val gj = cdlan.obtainViewModel()
                    gj.setState(gj.state.copy(openLoginStatusChange = false))
                } else if (wi.openDefaultStatusChange) {
                    cdlan.prepareNavigation()
                    cdlan.openForm(
                        "activity-form-change-status",
                        bundleOf(
                            "scenario-change-status" to ChangeStatusScenario.CODRIVER_DEFAULT_EVENT,
                            "additional-events" to wi.additionalEvents,
                            "coDriverId" to a1.id
                        ), requestCode
                    )
                    val gj = cdlan.obtainViewModel()
                    gj.setState(gj.state.copy(openDefaultStatusChange = false))
                } else if (wi.openSubscriptions) {
                    cdlan.prepareNavigation()
                    cdlan.openForm(
                        "activity-driver-subscriptions",
                        bundleOf("type-subscription" to 2),
                        null
                    )
                    val gj = cdlan.obtainViewModel()
                    gj.setState(gj.state.copy(openSubscriptions = false))
                } else if (wi.isLoggedIn && !wi.keepOpen) {
                    cdlan.prepareNavigation()
                    cdlan.setResult(919)
                    cdlan.finish()
                } else if (wi.openDateSettings) {
                    // The system date settings screen opens only if some activity resolves the
                    // intent, so a device without one does not throw ActivityNotFoundException.
                    val intent = Intent("android.settings.DATE_SETTINGS")
                    val list =
                        cdlan.packageManager.queryIntentActivities(
                            intent,
                            0
                        )

                    if (!list.isEmpty()) cdlan.startActivity(intent)

                    val gj = cdlan.obtainViewModel()
                    gj.setState(gj.state.copy(openDateSettings = false))
                }
                return
            }

            17 -> {
                // Starts the broadcast controller whenever its connection is in any state other
                // than DisconnectedState.
                val nh = owner as BroadcastController
                if (nh.connection.currentState() !is DisconnectedState) {
                    BroadcastController.start(nh, true)
                }
                return
            }
            20 -> {
                (owner as ValueForwarder).forward(value)
                return
            }

            21 -> return showSnackbarError(value)

            23 -> return updateStateFlow(value)

            24 -> return mergeSavedState(value)

            25 -> return handleDriverEvent(value)

            26 -> return updateMapAdapter(value)

            27 -> return scheduleDeferral(value as DutyStatusSelection)

            28 -> return trySend(value as ConnectionUpdate)
            else -> {
                (owner as TickListener).onTick(value as Unit)
                return
            }
        }
    }

    /**
     * The scope argument is accepted but not stored; only owner and kind are kept.
     */
    constructor(scope: CollectorScope?, owner: Any?, kind: Int) : this(kind, owner)

    /**
     * A channel alone always builds kind 9, which passes every value into that channel.
     */
    constructor(channel: ValueChannel) : this(9, channel)

    /**
     * Shared by kinds 10, 12 and 27, and branches on kind again. Kind 10 emits the selection's
     * location and text, kind 12 recalculates durations for a new selected time, and any other
     * kind sets the deferral time, minutes and labels.
     */
    suspend fun scheduleDeferral(selection: DutyStatusSelection) {
        when (kind) {
            10 -> {
                val viewModel = owner as LocationViewModel
                val response: LocationDescriptionResponse? = selection.location
                viewModel.location.emit(response)
                viewModel.locationText.emit(selection.locationText)
            }
            12 -> {
                val viewModel = owner as DurationViewModel
                // An unchanged selected time returns at once, so repeated emissions of the same
                // time launch no tasks.
                if (viewModel.selectedTime == selection.selectedTime) {
                    return
                }
                val repository = viewModel.repository
                // Cycle and shift start are loaded only while still 0, each followed by its own
                // DurationTask. Later times reuse the loaded values.
                if (viewModel.cycleStart == 0L) {
                    viewModel.cycleStart = repository.cycleStartTime()
                    viewModel.viewModelScope.launch(block = DurationTask(viewModel, null, 1))
                }
                if (viewModel.shiftStart == 0L) {
                    viewModel.shiftStart = repository.shiftStartTime()
                    viewModel.viewModelScope.launch(block = DurationTask(viewModel, null, 2))
                }
                // length of the day in minutes
                viewModel.minutesInDay = if (DstInfo.transition == null) 1440 else if (2 == DstInfo.transitionType) 1500 else 1380
                // DurationTask 3 starts after minutesInDay is set: 1440 normally, 1500 (25 hours)
                // for transition type 2, and 1380 (23 hours) for any other transition.
                viewModel.viewModelScope.launch(block = DurationTask(viewModel, null, 3))
                // The new time is stored before it is emitted and before remainingMinutes is read.
                viewModel.selectedTime = selection.selectedTime
                viewModel.selectedTimeFlow.emit(viewModel.selectedTime)
                viewModel.remainingFlow.emit(viewModel.remainingMinutes())
            }
            else -> {
                val viewModel = owner as DeferralViewModel
                val dayLabel = viewModel.dayLabel
                val hint = viewModel.hint
                viewModel.eventTime = selection.eventTime!!
                val time = selection.eventTime
                if (time != null) {
                    viewModel.eventTimeFlow.emit(time.toLong())
                }
                // Minutes are taken only when present. A null keeps the previous value and emits
                // nothing.
                val minutes = selection.deferralMinutes
                if (minutes != null) {
                    viewModel.deferralMinutes = minutes.toInt()
                    viewModel.deferralMinutesFlow.emit(viewModel.deferralMinutes)
                }
                // Only the two deferral conditions change the hint and day label. Any other
                // condition leaves the last labels in place.
                when (selection.condition) {
                    SpecialCondition.OFF_DEFERRAL_ONE -> {
                        hint.emit(R.string.msg_hint_duration_off_duty_time_deferral)
                        dayLabel.emit(R.string.day_1_of_deferral)
                    }
                    SpecialCondition.OFF_DEFERRAL_TWO -> {
                        hint.emit(R.string.msg_yesterday_you_deferred)
                        dayLabel.emit(R.string.day_2_of_deferral)
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * Each action goes to the sink first and then to the processor, in that order.
     */
    suspend fun handleAction(event: ActionEvent) {
        (((owner as ActionRelay).sink) as ActionSink).send(event)
        (((owner as ActionRelay).processor) as ActionProcessor).process(event)
    }

    suspend fun trySend(update: ConnectionUpdate) {
        // Only ClosedException is caught; any other failure from deliver reaches the collector.
        try {
            (owner as UpdateRelay).target.deliver(update)
        } catch (e: ClosedException) {
            // a closed target drops the update
        }
    }
}
