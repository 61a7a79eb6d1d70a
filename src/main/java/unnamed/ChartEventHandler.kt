/*
 * Collects values from a flow and applies them to a LogsTabFragment, with the mode fixed at
 * construction deciding how each value is read. Mode 3 shows a snackbar from a successful UiState
 * and then clears the request. Mode 2 rebuilds the list, chart, totals and header from a
 * LogsModelList. Modes 1 and 0 replace one adapter row, and any other mode resets the chart and
 * starts HosSyncCoroutine on success. Every branch writes to the fragment's adapter, binding and
 * controller, and a value of the wrong type for the mode fails its cast.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import android.widget.TextView

import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.appbar.AppBarLayout

import eld.jalvomex.database.entity.EldEvent

import java.util.LinkedList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * mode is a val, so every value this collector receives is read the same way, and it must match
 * what the collected flow emits because each branch casts without checking.
 */
class ChartEventHandler(val fragment: LogsTabFragment, val mode: Int) : FlowCollector<Any?> {

    constructor(scope: CoroutineScope, fragment: LogsTabFragment, mode: Int) : this(fragment, mode)

    override suspend fun emit(value: Any?) {
        when (mode) {
            3 -> {
                // Any status other than SUCCESS, and a success whose data is null, leave the
                // screen unchanged.
                val resource = value as UiState<*>
                if (resource.status == ResourceStatus.SUCCESS) {
                    when (val data = resource.data) {
                        null -> {
                            Unit
                        }

                        else -> {
                            val args = (data as SnackBarData).bundle
                            SnackbarUtils.showMessage(
                                data.view!!,
                                try {
                                    var res = args.getInt("DIALOG_BUNDLE_1")
                                    if (res > 0) {
                                        val shared = args.getInt("DIALOG_BUNDLE_2")
                                        if (shared > 0) {
                                            fragment.getString(res, fragment.getString(shared))
                                        } else {
                                            fragment.getString(res)
                                        }
                                    } else {
                                        args.getString("DIALOG_BUNDLE_1")
                                    }
                                } catch (exces: Exception) {
                                    args.getString("DIALOG_BUNDLE_1")
                                }
                            )

                            // launch returns at once, so emit does not wait for dialogShown to
                            // finish.
                            with(fragment.controller) {
                                // The shown request is cleared, so it is not shown again.
                                this.viewModelScope.launch { dialogShown() }
                            }
                        }
                    }

                }
            }

            2 -> {
                // The adapter gets its own copy of logsList and redraws every row. The chart is
                // then rebuilt in a fixed order: reset, violation lines, event background,
                // timeline, and last the header layout.
                val state = (value as LogsModelList)
                fragment.adapter.apply {
                    items = ArrayList(state.logsList)
                    notifyDataSetChanged()
                }
                val chartController = fragment.controller
                with(chartController.logUtils) {
                    resetChart(fragment.binding.chartLayout.lineChart as LineChart)
                    // chartViolations is cleared in place, so the list held by state ends up with
                    // only this pass's entries and not the previous ones as well.
                    with(state.chartViolations as MutableList<Any?>) {
                        if (isNotEmpty()) {
                            clear()
                        }
                    }
                    // A null result from addViolationLines adds nothing and leaves chartViolations
                    // empty.
                    @Suppress("UNCHECKED_CAST")
                    addViolationLines(
                        fragment.binding.chartLayout.lineChart as LineChart, state.hosViolations as List<ViolationRecord>,
                        state.eldEventsForChart as List<EldEvent>, state.curTime
                    )?.forEach {
                        if (it.icon != null) {
                            // Entries are inserted at index 0, so the final list runs in reverse
                            // of the order they were built; entries without an alert are skipped.
                            (state.chartViolations as MutableList<Any?>).add(0, it)
                        }
                    }
                    // The returned list feeds the four totals below, and drawEventBackground gets
                    // its own LinkedList copy of the chart's events.
                    @Suppress("UNCHECKED_CAST")
                    val seventyHourList = drawEventBackground(
                        fragment.binding.chartLayout.lineChart as LineChart, buildDisplayEvents(state.eldEventsForChart as List<EldEvent>, state.curTime),
                        LinkedList(state.eldEventsForChart as List<EldEvent>),
                        // The day from the status in force at midnight; the open stretch ends now on
                        // today's log, at the day's end on an earlier one.
                        if (chartController.state.isCurTime) System.currentTimeMillis() else endOfDayExact(state.curTime)
                    )
                    // An empty result shows 0 in every total; a non-empty one is read at indexes 0
                    // to 3, so it must hold at least four numbers.
                    with(fragment.binding.chartLayout) {
                        // The totals come in seconds, in the order off duty, sleeper, driving, on duty.
                        (firstTotal as TextView).text = LogUtils.formatTime(if (seventyHourList.isEmpty()) 0L else (seventyHourList[0] as Number).toLong())
                        (secondTotal as TextView).text = LogUtils.formatTime(if (seventyHourList.isEmpty()) 0L else (seventyHourList[1] as Number).toLong())
                        (thirdTotal as TextView).text = LogUtils.formatTime(if (seventyHourList.isEmpty()) 0L else (seventyHourList[2] as Number).toLong())
                        (fourthTotal as TextView).text = LogUtils.formatTime(if (seventyHourList.isEmpty()) 0L else (seventyHourList[3] as Number).toLong())
                    }
                    @Suppress("UNCHECKED_CAST")
                    drawTimeline(
                        fragment.binding.chartLayout.lineChart as LineChart,
                        state.inspectionReportsCurrent as List<eld.jalvomex.database.entity.InspectionReport>,
                        state.borderCrossingEventsCurrent as List<eld.jalvomex.database.entity.BorderCrossingEvent>,
                        state.cycleResetList as List<Long>, state.cycleChangeEventsCurrent as List<EldEvent>,
                        state.offDutyDeferralEventsCurrent as List<EldEvent>, state.additionalHoursEventsCurrent as List<EldEvent>,
                        state.operationZoneEventsCurrent as List<EldEvent>, state.iftaListCurrent
                    )
                    fragment.binding.apply {
                        state.logsList.isEmpty()
                        // The runnable is posted to the app bar's first child and runs after this
                        // update. A missing child or params that are not AppBarLayout.LayoutParams
                        // throw here and are only logged, and the list and chart stay as drawn.
                        try {
                            appBar.getChildAt(0).apply {
                                val params = layoutParams as AppBarLayout.LayoutParams
                                post(
                                    HeaderLayoutRunnable(
                                        fragment,
                                        fragment.binding,
                                        params,
                                        2
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            AppLogger.error(e)
                        }
                    }
                }
            }

            1 -> {
                // (position, row, time): the time makes a repeated update of one row a new value.
                val update = value as Triple<*, *, *>?
                update?.let { pair ->
                    fragment.adapter.apply {
                        // Only the first two parts are read: the position may be any Number, and
                        // the row must be a DisplayItem.
                        val k = (pair.first as Number).toInt()
                        val v = pair.second as DisplayItem

                        // Out-of-range positions are ignored. With 5 items, k = 5 or k = -1
                        // changes nothing, while k = 2 replaces that row and redraws only it.
                        if (k >= 0 && k < items.size) {
                            items[k] = v
                            notifyItemChanged(k)
                        }
                    }
                }
            }

            // Same row update as mode 1, but from a Pair; a null value is skipped.
            0 -> {
                (value as Pair<*, *>?)?.let { pair ->
                    fragment.adapter.apply {
                        val k = (pair.first as Number).toInt()
                        val v = pair.second as DisplayItem
                        if (k >= 0 && k < items.size) {
                            items[k] = v
                            notifyItemChanged(k)
                        }
                    }
                }
            }

            else -> {
                // On SUCCESS the chart is reset and HosSyncCoroutine is launched as the block in
                // the controller's viewModelScope, so emit does not wait for the sync.
                if ((value as UiState<*>).status == ResourceStatus.SUCCESS) {
                    fragment.controller.apply {
                        logUtils.resetChart(fragment.binding.chartLayout.lineChart as LineChart)
                        with(this.viewModelScope) {
                            launch(block = HosSyncCoroutine(this@apply, false, 1))
                        }
                    }

                }
            }
        }
    }
}
