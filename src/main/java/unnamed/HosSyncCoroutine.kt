package unnamed

import android.os.Handler
import androidx.lifecycle.viewModelScope
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Ifta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Suspend block whose behaviour is chosen by variant. 0 rebuilds the day's event list model from
 * the editor state, and any other value starts a load on the IO dispatcher.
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
                val previousModel: EventListModel = viewModel.eventListModel
                val state: LogEditorState = viewModel.state
                // Works on a copy pinned to the selected time, so the view model's current model
                // is not touched until the comparison further down.
                var model: EventListModel = previousModel.copy(curTime = state.selectedTime)
                val chartViolations = model.chartViolations
                val curTime: Long = model.curTime
                val iftaCount: IntRef = IntRef()
                val results = state.calculatorResults
                val isPrimary: Boolean = state.isPrimary
                // Calculator results use fixed slots. US is 0 for primary and 2 for secondary, and
                // Canadian is 1 for primary and 3 for secondary.
                if (results != null && !results.isEmpty()) {
                    if (!state.ruleset.isCanadian()) {
                        // The secondary slot is read only when the list has more than three
                        // entries, so a short list never reaches index 2.
                        if (    isPrimary && state.calculatorResults.get(0) != null
                                ||
                                (state.calculatorResults.size > 3 && state.calculatorResults.get(2) != null) ) {
                            var index: Int = if (isPrimary) 0 else 2
                            val usResult: EventLogBuilderResult = state.calculatorResults.get(index) as EventLogBuilderResult
                            model.cycleResetList = logUtils.buildCycleResets(usResult.cycleResets, null, state.selectedTime)
                        }
                    } else if (
                            (isPrimary && state.calculatorResults.get(1) != null)
                                ||
                                (state.calculatorResults.size > 3 && state.calculatorResults.get(3) != null)
                    ) {
                        val index = if (isPrimary) 1 else 3
                        // With all cycles shown, both Canadian cycle reset lists are kept.
                        // Otherwise only the list matching the cycle length is kept: 7 days gives
                        // cycle 1 and 14 days gives cycle 2, and the other list is null.
                        val cycle1Resets = if (state.showAllCycles) {
                            val canResult: EventLogResult = state.calculatorResults.get(index) as EventLogResult
                            canResult.cycle1Resets
                        } else if (state.cycleDays == 7) {
                            val canResult: EventLogResult = state.calculatorResults.get(index) as EventLogResult
                            canResult.cycle1Resets
                        } else {
                            null
                        }
                        val cycle2Resets = if (state.showAllCycles) {
                            val canResult: EventLogResult = state.calculatorResults.get(index) as EventLogResult
                            canResult.cycle2Resets
                        } else if (state.cycleDays == 14) {
                            val canResult: EventLogResult = state.calculatorResults.get(index) as EventLogResult
                            canResult.cycle2Resets
                        } else {
                            null
                        }
                        model.cycleResetList = logUtils.buildCycleResets(cycle1Resets, cycle2Resets, state.selectedTime)
                    }
                }
                model.eldEventsForChart = logUtils.eventsForChart(state.eldEvents,curTime)
                model.eldEventsCurrent = filterForDay(state.eldEvents,curTime,state.driver.getDriverCertified())
                model.borderCrossingEventsCurrent = logUtils.borderCrossingsForDay(state.borderCrossingEvents,curTime)
                model.inspectionReportsCurrent = logUtils.inspectionReportsForDay(state.inspectionReports,curTime)
                model.iftaListCurrent = logUtils.iftaForDay(state.iftaList,curTime)
                model.operationZoneEventsCurrent = filterForDay(state.operationZoneEvents,curTime,state.driver.getDriverCertified())
                model.cycleChangeEventsCurrent = filterForDay(state.cycleChangeEvents,curTime,state.driver.getDriverCertified())
                model.offDutyDeferralEventsCurrent = filterForDay(state.offDutyDeferralEvents, curTime, state.driver.getDriverCertified())
                model.additionalHoursEventsCurrent = filterForDay(state.additionalHoursEvents, curTime, state.driver.getDriverCertified())
                // Records the day's IFTA count before the list is replaced by the paired list
                // below. The main-thread launch reports this count.
                iftaCount.kind = model.iftaListCurrent.size
                // Pair each fuel event with the IFTA entry of the same minute, or with a new entry
                val iftas = ArrayList<Ifta>()
                // Builds one IFTA entry per fuel event, in event order. Day entries that match no
                // fuel event are dropped.
                for (event in model.eldEventsCurrent as List<EldEvent>) {
                    if (event.isDrivingCode4() && LogUtils.isIftaComment(event.getComment())) {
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
                            // Matches on whole minutes, so timestamps 120000 and 179999 both fall
                            // in minute 2 and pair up. The first match in list order wins.
                            if (purchaseDate / minuteMs == event.getTimestamp() / minuteMs) {
                                iftas.add(ifta)
                                break
                            }
                            position++
                        }
                    }
                }
                val iftaList = toArrayList(iftas)
                model.iftaListCurrent = iftaList
                val eldEvents: List<*> = model.eldEventsCurrent
                val borderCrossings: List<*> = model.borderCrossingEventsCurrent
                val inspectionReports: List<*> = model.inspectionReportsCurrent
                val operationZones: List<*> = model.operationZoneEventsCurrent
                val cycleChanges: List<*> = model.cycleChangeEventsCurrent
                val deferrals: List<*> = model.offDutyDeferralEventsCurrent
                val additionalHours: List<*> = model.additionalHoursEventsCurrent
                var logs: ArrayList<*>
                // If merging or enriching throws, the failure is logged and the day shows an empty
                // log list instead of crashing the sync.
                try {
                    logs = state.buildLogs( state.mergeEvents(
                            eldEvents,
                            borderCrossings,
                            inspectionReports,
                            operationZones,
                            cycleChanges,
                            deferrals,
                            additionalHours
                        ) )
                    state.enrichLogs(
                        logs,
                        iftaList,
                        deferrals,
                        logUtils
                    )
                } catch (error: java.lang.Exception) {
                    AppLogger.d(error)
                    logs = ArrayList<Any?>()
                }
                model.logsList = logs
                if (!state.ruleset.isCanadian()) {
                    val currentResults = state.calculatorResults
                    // Violations are applied only when slot 0 is present. If no result carries the
                    // wanted key, the earlier violations and chart violations stay unchanged.
                    if (currentResults != null && !currentResults.isEmpty() && state.calculatorResults.get(0) != null) {
                        val iterator = state.calculatorResults.iterator()
                        var usResult: EventLogBuilderResult? = null
                        while (iterator.hasNext()) {
                            val result = iterator.next()
                            if (result !is EventLogBuilderResult) {
                                continue
                            }
                            // A secondary view matches on the secondary key and a primary view on
                            // the primary key. Results of the other jurisdiction's type are
                            // skipped.
                            if (LogEditorState.secondaryKey() != null && !state.isPrimary) {
                                val key = LogEditorState.secondaryKey()
                                if (key != null && result.key == key) {
                                    usResult = result
                                    break
                                }
                            }
                            if (LogEditorState.primaryKey() == null || !state.isPrimary) {
                                continue
                            }
                            val key = LogEditorState.primaryKey()
                            if (key == null || result.key != key) {
                                continue
                            }
                            usResult = result
                            break
                        }
                        if (usResult != null) {
                            // Chart violations are cleared only once a matching result is found. A
                            // null violations list becomes an empty list, not null.
                            chartViolations.clear()
                            val violations = usResult.violations
                            if (violations == null) {
                                model.hosViolations = ArrayList()
                            } else {
                                model.hosViolations = logUtils.buildViolations(state.selectedTime, violations, state.showAllCycles)
                            }
                        }
                    }
                } else if (state.calculatorResults.size > 1 && state.calculatorResults.get(1) != null) {
                    val iterator = state.calculatorResults.iterator()
                    var canResult: EventLogResult? = null
                    while (iterator.hasNext()) {
                        val result = iterator.next()
                        if (result !is EventLogResult) {
                            continue
                        }
                        if (LogEditorState.secondaryKey() != null && !state.isPrimary) {
                            val key = LogEditorState.secondaryKey()
                            if (key != null && result.key == key) {
                                canResult = result
                                break
                            }
                        }
                        if (LogEditorState.primaryKey() == null || !state.isPrimary) {
                            continue
                        }
                        val key = LogEditorState.primaryKey()
                        if (key == null || result.key != key) {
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
                            model.hosViolations = logUtils.buildViolations(state.selectedTime, violations, state.showAllCycles)
                        }
                    }
                }
                // The count update is launched on Main whether or not the model changed.
                val launchScope: CoroutineScope = viewModel.viewModelScope
                launchScope.launch(Dispatchers.Main, block = BranchingSuspendLambda(viewModel, iftaCount, 7))
                // Changes are detected by comparing toString output. A model whose text is
                // unchanged is not stored or synced again.
                if (viewModel.eventListModel.toString() != model.toString()) {
                    viewModel.eventListModel = model.copy()
                    viewModel.viewModelScope.launch(block = SyncViewModelCoroutine(viewModel, 7))
                }
                // Removing before posting keeps at most one pending refresh, even after repeated
                // syncs.
                if (notify) {
                    handler.removeCallbacks(refreshTask)
                    handler.post(refreshTask)
                }
            }
            else -> {
                // Only the launch itself is guarded. Failures inside the started load are not
                // caught here.
                try {
                    val launchScope = syncState.viewModelScope
                    launchScope.launch(Dispatchers.IO, block = LogEditorLoadCoroutine(syncState, notifyOnFinish, 1))
                } catch (e: java.lang.Exception) {
                    AppLogger.d(e)
                }
            }
        }
    }
}
