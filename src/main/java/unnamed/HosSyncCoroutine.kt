/*
 * Rebuilds the log editor's day view from the view model's state when the variant is 0. It copies
 * the current list model at the state's time and fills in cycle resets from the HOS calculator
 * results. It filters each event kind to that day, pairs fuel comments with IFTA entries, builds
 * display items and picks violations for the matching driver. It then posts the IFTA count on the
 * main dispatcher, and publishes a copy of the model plus a follow-up sync only when the model's
 * string form changed. Any other variant only launches LogEditorLoadCoroutine on the IO
 * dispatcher.
 */
package unnamed

import android.os.Handler
import androidx.lifecycle.viewModelScope
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Ifta
import eld.jalvomex.database.entity.BorderCrossingEvent
import eld.jalvomex.database.entity.InspectionReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Used as a suspend block for launch; variant only separates 0 from every other value.
 */
class HosSyncCoroutine(
    val syncState: LogEditorViewModel,
    val notifyOnFinish: Boolean,
    val variant: Int
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val viewModel: LogEditorViewModel = syncState
                val notify: Boolean = notifyOnFinish
                val refreshTask: Runnable = viewModel.refreshTask
                val handler: Handler = viewModel.uiHandler
                val logUtils: LogUtils = viewModel.logUtils
                val previousModel: LogsModelList = viewModel.eventListModel
                val state: LogsDataModel = viewModel.state
                // The copy is edited in place below while viewModel.eventListModel stays as it
                // was, so the comparison near the end can tell whether anything changed.
                var model: LogsModelList = previousModel.copy(curTime = state.curTime)
                // Cast to a mutable list so it can be cleared once a driver's result is chosen
                // further down.
                val chartViolations = model.chartViolations as MutableList<Any?>
                val curTime: Long = model.curTime
                // A holder rather than a local Int, so the count can be handed to IftaCountUpdate
                // on the main dispatcher.
                val iftaCount: IntRef = IntRef()
                val results = state.iHosCalculatorResults
                val isPrimary: Boolean = state.isDriver
                // US results sit at index 0 for the primary driver and at index 2 otherwise;
                // Canadian results sit at 1 or 3. For example, a co-driver in the US with four
                // results reads index 2.
                if (results != null && !results.isEmpty()) {
                    if (!state.country.isCanada()) {
                        if (    isPrimary && state.iHosCalculatorResults.get(0) != null
                                ||
                                (!isPrimary && state.iHosCalculatorResults.size > 3 && state.iHosCalculatorResults.get(2) != null) ) {
                            var index: Int = if (isPrimary) 0 else 2
                            val usResult: EventLogBuilderResult = state.iHosCalculatorResults.get(index) as EventLogBuilderResult
                            model.cycleResetList = logUtils.filterTimestamps(usResult.cycleResets as List<Long>, null, state.curTime)
                        }
                    } else if (
                            (isPrimary && state.iHosCalculatorResults.get(1) != null)
                                ||
                                (!isPrimary && state.iHosCalculatorResults.size > 3 && state.iHosCalculatorResults.get(3) != null)
                    ) {
                        val index = if (isPrimary) 1 else 3
                        // Cycle 1 resets are kept when all cycles are shown or the Canadian duty
                        // cycle is 7, and cycle 2 resets when all are shown or it is 14. With
                        // canDutyCycle 14 and showAllCycles false, cycle1Resets is null and only
                        // cycle 2 resets are passed.
                        val cycle1Resets = if (state.showAllCycles) {
                            val canResult: EventLogResult = state.iHosCalculatorResults.get(index) as EventLogResult
                            canResult.cycle1Resets
                        } else if (state.canDutyCycle == 7) {
                            val canResult: EventLogResult = state.iHosCalculatorResults.get(index) as EventLogResult
                            canResult.cycle1Resets
                        } else {
                            null
                        }
                        val cycle2Resets = if (state.showAllCycles) {
                            val canResult: EventLogResult = state.iHosCalculatorResults.get(index) as EventLogResult
                            canResult.cycle2Resets
                        } else if (state.canDutyCycle == 14) {
                            val canResult: EventLogResult = state.iHosCalculatorResults.get(index) as EventLogResult
                            canResult.cycle2Resets
                        } else {
                            null
                        }
                        // Either list may be null here; filterTimestamps receives both along with
                        // the current time.
                        model.cycleResetList = logUtils.filterTimestamps(cycle1Resets as List<Long>?, cycle2Resets as ArrayList<Long>?, state.curTime)
                    }
                }
                // The chart list and the day lists come from different LogUtils filters applied to
                // the same state lists and curTime.
                model.eldEventsForChart = logUtils.getEventsAroundDay(state.eldEvents,curTime)
                model.eldEventsCurrent = logUtils.filterEventsOnDay(state.eldEvents, curTime)
                model.borderCrossingEventsCurrent = logUtils.filterBorderCrossings(state.borderCrossingEvents,curTime)
                model.inspectionReportsCurrent = logUtils.filterInspections(state.inspectionReports,curTime)
                model.iftaListCurrent = logUtils.filterFuelPurchases(state.iftaList,curTime)
                model.operationZoneEventsCurrent = logUtils.filterEventsOnDay(state.operationZoneEvents, curTime)
                model.cycleChangeEventsCurrent = logUtils.filterEventsOnDay(state.cycleChangeEvents, curTime)
                model.offDutyDeferralEventsCurrent = logUtils.filterEventsOnDay(state.offDutyDeferralEvents, curTime)
                model.additionalHoursEventsCurrent = logUtils.filterEventsOnDay(state.additionalHoursEvents, curTime)
                // The count is taken from the filtered IFTA list before the pairing loop replaces
                // it, so the UI gets the pre-pairing size.
                iftaCount.value = model.iftaListCurrent.size
                // Pair each fuel event with the IFTA entry of the same minute, or with a new entry
                val iftas = ArrayList<Ifta>()
                // Only driving code-4 events whose comment contains a fuel word take part. Each
                // one scans the day's IFTA entries in order and keeps the first with the same
                // purchase minute, or creates a new Ifta stamped with the event time. IFTA entries
                // that no such event matches are left out of the new list.
                for (event in model.eldEventsCurrent as List<EldEvent>) {
                    if (event.isDrivingCode4() && LogUtils.containsFuelWord(event.getComment())) {
                        val size = model.iftaListCurrent.size
                        var position: Int = 0
                        while (true) {
                            if (position >= size) {
                                val ifta = Ifta()
                                ifta.setPurchaseDate(event.getTimestamp())
                                iftas.add(ifta)
                                break
                            }
                            val ifta = model.iftaListCurrent.get(position) as Ifta
                            val purchaseDate = ifta.getPurchaseDate()
                            val minuteMs = 60000L
                            // Integer division truncates to whole minutes. For example, 120030 ms
                            // and 179999 ms both give 2 and match, while 180000 gives 3.
                            if (purchaseDate / minuteMs == event.getTimestamp() / minuteMs) {
                                iftas.add(ifta)
                                break
                            }
                            position++
                        }
                    }
                }
                // The copied list replaces iftaListCurrent and is also the list passed to
                // updateEventViews.
                val iftaList = ListUtils.copyList(iftas)
                model.iftaListCurrent = iftaList
                val eldEvents = model.eldEventsCurrent as List<EldEvent>
                val borderCrossings = model.borderCrossingEventsCurrent as List<BorderCrossingEvent>
                val inspectionReports = model.inspectionReportsCurrent as List<InspectionReport>
                val operationZones = model.operationZoneEventsCurrent as List<EldEvent>
                val cycleChanges = model.cycleChangeEventsCurrent as List<EldEvent>
                val deferrals = model.offDutyDeferralEventsCurrent as List<EldEvent>
                val additionalHours = model.additionalHoursEventsCurrent as List<EldEvent>
                var logs: ArrayList<*>
                // If building or updating the views throws, the error is logged and an empty list
                // is used, so logsList is still assigned.
                try {
                    logs = state.buildDisplayItems(
                            eldEvents,
                            borderCrossings,
                            inspectionReports,
                            operationZones,
                            cycleChanges,
                            deferrals,
                            additionalHours
                        )
                    state.updateEventViews(
                        logs,
                        iftaList,
                        deferrals,
                        logUtils
                    )
                } catch (error: java.lang.Exception) {
                    AppLogger.log(error)
                    logs = ArrayList<Any?>()
                }
                model.logsList = logs
                // Entry needs a non-null US result at index 0; the Canadian branch below needs
                // more than one result and a non-null entry at index 1.
                if (!state.country.isCanada()) {
                    val currentResults = state.iHosCalculatorResults
                    if (currentResults != null && !currentResults.isEmpty() && state.iHosCalculatorResults.get(0) != null) {
                        val iterator = state.iHosCalculatorResults.iterator()
                        var usResult: EventLogBuilderResult? = null
                        // A non-driver matches a result whose driverId equals getDriverTimeMs(),
                        // and the driver matches getOtherDriverTimeMs(). The first match wins;
                        // results of another type are skipped. With no match, hosViolations keeps
                        // the value copied from the previous model.
                        while (iterator.hasNext()) {
                            val result = iterator.next()
                            if (result !is EventLogBuilderResult) {
                                continue
                            }
                            if (LogsDataModel.getDriverTimeMs() != null && !state.isDriver) {
                                val key = LogsDataModel.getDriverTimeMs()
                                if (key != null && result.driverId == key) {
                                    usResult = result
                                    break
                                }
                            }
                            if (LogsDataModel.getOtherDriverTimeMs() == null || !state.isDriver) {
                                continue
                            }
                            val key = LogsDataModel.getOtherDriverTimeMs()
                            if (key == null || result.driverId != key) {
                                continue
                            }
                            usResult = result
                            break
                        }
                        // The chart violations are cleared only when a result was found; a null
                        // violations field yields an empty list rather than a filtered one.
                        if (usResult != null) {
                            chartViolations.clear()
                            val violations = usResult.violations
                            if (violations == null) {
                                model.hosViolations = ArrayList()
                            } else {
                                model.hosViolations = logUtils.filterViolations(state.curTime, violations as List<ViolationRecord>, state.showAllCycles)
                            }
                        }
                    }
                } else if (state.iHosCalculatorResults != null && state.iHosCalculatorResults.size > 1 && state.iHosCalculatorResults.get(1) != null) {
                    // Same selection rule as the US branch, but only EventLogResult entries are
                    // considered.
                    val iterator = state.iHosCalculatorResults.iterator()
                    var canResult: EventLogResult? = null
                    while (iterator.hasNext()) {
                        val result = iterator.next()
                        if (result !is EventLogResult) {
                            continue
                        }
                        if (LogsDataModel.getDriverTimeMs() != null && !state.isDriver) {
                            val key = LogsDataModel.getDriverTimeMs()
                            if (key != null && result.driverId == key) {
                                canResult = result
                                break
                            }
                        }
                        if (LogsDataModel.getOtherDriverTimeMs() == null || !state.isDriver) {
                            continue
                        }
                        val key = LogsDataModel.getOtherDriverTimeMs()
                        if (key == null || result.driverId != key) {
                            continue
                        }
                        canResult = result
                        break
                    }
                    if (canResult != null) {
                        chartViolations.clear()
                        val violations = canResult.violations
                        if (violations == null) {
                            model.hosViolations = ArrayList()
                        } else {
                            model.hosViolations = logUtils.filterViolations(state.curTime, violations as List<ViolationRecord>, state.showAllCycles)
                        }
                    }
                }
                // The count update runs on Main every time, whether or not the model changed.
                val launchScope: CoroutineScope = viewModel.viewModelScope
                launchScope.launch(Dispatchers.Main, block = IftaCountUpdate(viewModel, iftaCount))
                // Change is judged by toString, so only differences that show in the string form
                // count. A copy is stored so later edits to model don't reach the view model; the
                // follow-up sync runs on the scope's own dispatcher.
                if (viewModel.eventListModel.toString() != model.toString()) {
                    viewModel.eventListModel = model.copy()
                    viewModel.viewModelScope.launch(block = SyncViewModelCoroutine(viewModel, 7))
                }
                // Any pending refreshTask is removed before posting, so this path leaves at most
                // one queued run of it.
                if (notify) {
                    handler.removeCallbacks(refreshTask)
                    handler.post(refreshTask)
                }
            }
            else -> {
                // An exception thrown while launching is logged instead of escaping this
                // coroutine.
                try {
                    val launchScope = syncState.viewModelScope
                    launchScope.launch(Dispatchers.IO, block = LogEditorLoadCoroutine(syncState, notifyOnFinish, 1))
                } catch (e: java.lang.Exception) {
                    AppLogger.log(e)
                }
            }
        }
    }
}
