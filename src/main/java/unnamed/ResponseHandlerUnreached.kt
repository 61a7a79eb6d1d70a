/*
 * Answers search, session, error, progress and fragment-result callbacks, refreshes login state
 * and builds an inspection event, each method casting the untyped wrapped object to the holder it
 * needs. buildEldEvent is the main path. It reads the inspection form view model's state, fills a
 * new event's truck, trailer, shipping, odometer and co-driver fields, then wraps the event with
 * its meta in a record and hands it to the view model's eventLiveData. The other callbacks push
 * query text, save results, a picked time or file progress into their view models, or launch
 * coroutines in those view models' scopes. An instance only works through the methods whose cast
 * matches what it wraps.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.widget.LinearLayout
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.jalvomex.messenger.ui.MessagesFragment
import eld.jalvomex.MainActivity
import eld.jalvomex.activityforms.authorization.LoginActivityNew
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationByValueAndProvStateResponse
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.GeoPlace
import eld.jalvomex.database.entity.Truck
import eld.jalvomex.utilities.settings.SettingsVal
import java.lang.annotation.Annotation
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.LinkedList
import java.util.TimeZone
import java.util.concurrent.Executor
import retrofit2.Call

// Moved out of ResponseHandler with their lines unchanged: refreshState, buildEldEvent (an
// inspection form's event; nothing calls it), the search-query
// callbacks (onQueryTextSubmit, onQueryTextChange), the session, error, progress and
// fragment-result callbacks (onSuccess, onDismiss, onFailureMessage, onFragmentResult, onError,
// onCancel, onProgress) and the interfaces they served (SearchView.OnQueryTextListener,
// ResultCallback, SessionCallback, ErrorListener, ProgressListener). No caller in the program
// constructs a ResponseHandler around what they read (the callers pass kinds 0, 3, 7, 8, 11 and
// the view form; none passes a LoginActivityNew, MessagesFragment or the classes below), and
// they use classes and members no file here holds (CarrierEditStore, OffDefLengthFragment,
// FileViewerFragment, DriverEditTask, ProgressUpdateTask, EventConstants, EventMeta, the messages
// view model's searchState, the inspection form view model's eventLiveData and state).
// Kept as a repeat, out of the build.
internal class ResponseHandlerUnreached(val kind: Int, val wrapped: Any) : androidx.appcompat.widget.SearchView.OnQueryTextListener, ResultCallback, SessionCallback, ErrorListener, ProgressListener {

    /**
     * Builds the event in a fixed order: identity and truck, then VIN and serial, then fixed
     * codes, trailers, shipping, engine hours and odometer, then co-driver, and finally the
     * record. Later steps read fields set by earlier ones, such as truckId.
     */
    fun buildEldEvent(eventsList: EldEventsRepositoryModel) {
        val viewModel = (wrapped as InspectionFormViewModel)
        val eventLiveData = viewModel.eventLiveData
        val state = viewModel.state
        val inspectionEvent = EldEvent()
        val currentEvent = state.selectedEvent
        inspectionEvent.orgId = (currentEvent ?: EldEvent()).orgId
        inspectionEvent.driverId = state.activeDriver.userId()
        // Both coordinates start as "M" and are replaced only in the settings-truck branch below.
        inspectionEvent.longitude = "M"
        inspectionEvent.latitude = "M"
        val reportState = state.reportState
        // Truck priority is the report's own truck first. Next comes the settings truck, used only
        // when the report's day start equals startCalendar's time. Last is the first driver's
        // truck id looked up in state.trucks, and if that id is null or unmatched the report's
        // truck is used.
        if (reportState.hasTruck) {
            inspectionEvent.truckId = reportState.truckId()
            inspectionEvent.truckNumber = state.reportState.truckNumber
        } else if (AppSettings.truck != null && !AppSettings.truck.isEmpty() && state.reportState.dayStart() == state.startCalendar.timeInMillis) {
            inspectionEvent.truckId = AppSettings.truck.truckKey
            inspectionEvent.truckNumber = AppSettings.truck.truckNumber
            inspectionEvent.eldSerialNumber = AppSettings.truck.eldSerialNumber
            inspectionEvent.truckVin = AppSettings.truck.vin
            val coordinates = TruckLocationProvider().getSnapshot(2, true)
            inspectionEvent.latitude = coordinates.latitude
            inspectionEvent.longitude = coordinates.longitude
        } else {
            // state.drivers must hold at least one entry on this path.
            val longList = state.drivers[0].truckId()
            if (longList != null) {
                var driverTruck: Truck? = null
                val trucks = state.trucks
                if (trucks != null && !trucks.isEmpty()) {
                    for (truck in trucks) {
                        val truckId = (truck as Truck).truckIdentifier
                        if (truckId != null && truckId == longList) {
                            driverTruck = truck
                            break
                        }
                    }
                }
                if (driverTruck != null) {
                    inspectionEvent.truckId = driverTruck.truckIdentifier
                    inspectionEvent.truckNumber = driverTruck.truckNumber
                } else {
                    inspectionEvent.truckId = state.reportState.truckId()
                    inspectionEvent.truckNumber = state.reportState.truckNumber
                }
            } else {
                inspectionEvent.truckId = state.reportState.truckId()
                inspectionEvent.truckNumber = state.reportState.truckNumber
            }
        }
        val truckIdentifier = inspectionEvent.truckId
        // When an id is known but no number is, VIN and serial come from the first truck with that
        // identifier. At least one such truck must exist.
        if (truckIdentifier != null && inspectionEvent.truckNumber == null) {
            val trucks = state.trucks
            val truckArray = ArrayList<Truck>()
            for (ele in trucks) {
                val truck = ele as Truck
                if (truck.truckIdentifier == inspectionEvent.truckId) {
                    truckArray.add(ele)
                }
            }
            val otherTruck = truckArray.toTypedArray()[0] as Truck
            inspectionEvent.truckVin = otherTruck.vin
            inspectionEvent.eldSerialNumber = otherTruck.eldSerialNumber
        }
        inspectionEvent.eventCode = 4
        inspectionEvent.eventType = 1
        // The timestamp is the report's day start, not the moment the event is built.
        inspectionEvent.timestamp = state.reportState.dayStart()
        inspectionEvent.recordStatus = 1
        inspectionEvent.recordOrigin = 2
        // Without own trailers, trailers are taken from the inspection found at dayCalendar only
        // when its id matches the report's truck. Otherwise trailerList keeps its default.
        if (state.reportState.useOwnTrailers) {
            inspectionEvent.trailerList = state.trailers
        } else {
            val inspectionEvents = EldModelUtils.filterAndCastEvents(state.eventEntries)
            val lastEvent =
                EldModelUtils.findInspectionAt(state.dayCalendar, inspectionEvents) as EldEvent?
            if (lastEvent != null && EldModelUtils.hasSameId(
                    lastEvent,
                    state.reportState.truckId()
                )
            ) {
                inspectionEvent.trailerList =
                    EventFormatter.formatTrailers(lastEvent.trailerNumber, lastEvent.trailerId)
            }
        }
        val inspectionEvents = EldModelUtils.filterAndCastEvents(state.eventEntries)
        val lastEvent =
            EldModelUtils.findInspectionAt(state.dayCalendar, inspectionEvents) as EldEvent?

        if (lastEvent != null && (!state.reportState.isManual() || state.reportState.containsTruck(
                lastEvent.truckId
            ))
        ) {
            inspectionEvent.shippingJson = lastEvent.shippingJson
        }
        inspectionEvent.distanceSinceLastValidCoords = "0.0"
        inspectionEvent.driverCertified = null
        inspectionEvent.comment = "PTI"
        inspectionEvent.applyLocationResponse(state.reportState.location, true)
        inspectionEvent.coDriverId = state.findCurrentEvent().coDriverId
        // Uses the same day-start condition as the truck branch. Engine hours and odometer are
        // copied only when the settings truck holds them.
        if (AppSettings.truck != null && !AppSettings.truck.isEmpty() && state.reportState.dayStart() == state.startCalendar.timeInMillis) {
            val truck: SettingsVal.Truck = AppSettings.truck
            if (AppSettings.hasTruck()) {
                if (truck.hasLatestEngineHours()) {
                    inspectionEvent.totalEngineHours = truck.latestEngineHours
                }
                if (truck.hasLatestOdometer()) {
                    inspectionEvent.totalVehicleMiles = truck.latestOdometer
                    inspectionEvent.updateEcmVinFromValue(truck.latestOdometer)
                }
            }
        }
        val events = eventsList.eldEventList
        val day = state.dayCalendar.timeInMillis
        val nextEvent =
            if (state.nextEvent == null || state.nextEvent.isEmpty()) null else state.nextEvent
        val unusedCode = EventConstants.BASE_CODE
        val driverId = AppSettings.driver.userId()
        var coDriverId: Long? = AppSettings.coDriver.userId()
        // Events before the day update the running co-driver, and the first event at or after the
        // day decides the co-driver and stops the scan. If nothing matched, nextEvent's co-driver
        // is used. Example: driver 5 with [13 by 7, 12 by 7], both before the day, gives 7 and
        // then null, and because matched is true, nextEvent is not consulted.
        if (events != null && !events.isEmpty()) {
            var i = 0
            var matched = false
            while (i < events.size) {
                val event = events[i] as EldEvent
                if (event.timestamp < day) {
                    // 13 opens a co-driver session, 12 closes it
                    if (13 == event.eventCode) {
                        if (driverId != event.driverId) {
                            if (coDriverId == null) {
                                coDriverId = event.driverId
                                matched = true
                            } else if (coDriverId != event.driverId) {
                                coDriverId = event.driverId
                                matched = true
                            }
                        } else {
                            coDriverId = event.coDriverId
                            matched = true
                        }
                    } else if (12 == event.eventCode && coDriverId != null && coDriverId == event.driverId) {
                        matched = true
                        coDriverId = null
                    }
                    i++
                    continue
                }
                // At or after the day: a 13 from another driver gives null and a 13 from this
                // driver gives its coDriverId. Any other code from another driver makes that
                // driver the co-driver, and one from this driver gives its coDriverId.
                if (13 == event.eventCode) {
                    coDriverId = if (driverId != event.driverId) null else event.coDriverId
                } else if (driverId != event.driverId) {
                    coDriverId = event.driverId
                } else {
                    coDriverId = event.coDriverId
                }
                matched = true
                break
            }
            if (!matched && nextEvent != null) {
                coDriverId = nextEvent.coDriverId
            }
        } else if (nextEvent != null) {
            coDriverId = nextEvent.coDriverId
        } else if (AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty()) {
            coDriverId = AppSettings.coDriver.userId()
        } else coDriverId = null
        state.truckId = coDriverId
        inspectionEvent.coDriverId = coDriverId
        val meta = EventMeta()
        meta.event = inspectionEvent
        // previousEvent is the selected event, or an empty event, only while nextEvent is
        // non-empty. Otherwise it is null.
        val savedEvent = if (!(state.nextEvent ?: EldEvent()).isEmpty()) (state.selectedEvent ?: EldEvent()) else null
        meta.previousEvent = savedEvent
        meta.driverProfile = state.activeDriver.profile()
        meta.isNewEvent = true
        meta.isEditing = false
        val repositoryList = EventRecord()
        repositoryList.event = inspectionEvent
        repositoryList.meta = meta
        eventLiveData.i(repositoryList)
    }

    /**
     * Acts only when the settings driver is valid and the token state has no value yet or has
     * finished. In every other case the state is left untouched.
     */
    fun refreshState() {
        val fragment = (wrapped as LoginActivityNew)
        val state = fragment.getState()
        if (DriverUtils.isValid(AppSettings.driver)) {
            val uiData = state.authRepository.tokenState.d() as UiState<*>?
            if (uiData == null || uiData.isFinished()) {
                state.updateState(LoginUiState.copyDefault(
                    state.model, null, null, null, null, false, null, null, null, null, false, true, 16383
                ))
            }
        }
    }

    /**
     * Submitting stores the query just as typing does. Returning false lets the SearchView carry
     * out its default submit action.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        val fragment = (wrapped as MessagesFragment)
        fragment.getMViewModel().searchState.searchQuery.l(query)
        return false
    }

    /**
     * Every keystroke overwrites the stored query. Returning false leaves the SearchView's default
     * change handling in place.
     */
    override fun onQueryTextChange(query: String): Boolean {
        val fragment = (wrapped as MessagesFragment)
        fragment.getMViewModel().searchState.searchQuery.l(query)
        return false
    }


    /**
     * The payload is ignored, and a success with null data is posted.
     */
    override fun onSuccess(obj: Any?) {
        val voidArg = obj as Void?
        val viewState2 = wrapped as CarrierEditStore
        viewState2.saveResult.i(UiState.success(null))
    }

    override fun onDismiss(message: String?) {
        // intentionally empty
    }

    /**
     * Posts an error carrying the message, which may be null.
     */
    override fun onFailureMessage(str: String?) {
        val viewState2 = wrapped as CarrierEditStore
        viewState2.saveResult.i(UiState.error(null, str))
    }

    /**
     * The request key is not checked. Only a bundle carrying "DialogTimePick" is acted on. Its
     * time is written to the current entry before the edit task is launched, so the task sees the
     * new value.
     */
    override fun onFragmentResult(s: String, bundle: Bundle) {
        with ((wrapped as OffDefLengthFragment).getViewModel()) {
            if (bundle.containsKey("DialogTimePick")) {
                val time = bundle.getLong("DialogTimePick")
                editor.mCurrentModel.entry.timestamp = time
                CoroutineLauncher.launchDefault(editor.viewModelScope, null, null, DriverEditTask(editor, null, 21), 3)
            }
        }
    }

    /**
     * Shows the file-opening message and does not log the throwable.
     */
    override fun onError(error: Throwable) {
        (wrapped as FileViewerFragment).showMessage(com.jalvomex.eld.R.string.file_opening_error)
    }

    override fun onCancel() {
        // intentionally empty
    }

    /**
     * Each progress callback launches its own coroutine with the current and total counts.
     */
    override fun onProgress(current: Int, total: Int) {
        val fragment = (wrapped as FileViewerFragment).fileViewModel
        CoroutineLauncher.launchDefault(fragment.viewModelScope, null, null, ProgressUpdateTask(fragment, current, total, null), 3)
    }
}
