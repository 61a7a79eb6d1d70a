package unnamed

import androidx.lifecycle.viewModelScope

import android.widget.TextView

import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.appbar.AppBarLayout

import kotlinx.coroutines.CoroutineScope

/**
 * A single collector serves several flows, and mode decides which cast and handling apply to each
 * emitted value.
 */
class ChartEventHandler(val fragment: LogsTabFragment, val mode: Int) : MutableFlow<Any?> {

    constructor(scope: CoroutineScope, fragment: LogsTabFragment, mode: Int) : this(fragment, mode)

    /**
     * A wrong value type for the current mode throws ClassCastException, because the casts are
     * unchecked.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            3 -> {
                val resource = value as Resource
                if (resource.status == ResourceStatus.SUCCESS) {
                    when (val data = resource.data) {
                        null -> {
                            Unit
                        }

                        else -> {
                            // When DIALOG_BUNDLE_1 holds a positive resource id the text comes
                            // from resources, with DIALOG_BUNDLE_2 as an optional format argument;
                            // otherwise the raw string is used.
                            val args = (data as DialogRequest).args
                            DialogHelper.show(
                                data.owner,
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

                            with(fragment.controller) {
                                CoroutineLauncher.launch(this.viewModelScope, null, null, ViewModelTask(this, null, 3), 3)
                            }
                        }
                    }

                }
            }

            2 -> {
                val state = (value as LogsUiState)
                fragment.adapter.setItems(state.logsList)
                val chartController = fragment.controller
                val settings = chartController.chartSettings
                with(chartController.chartHelper) {
                    resetChart(fragment.binding.chartLayout.lineChart as LineChart)
                    with(state.entriesViolations) {
                        if (isNotEmpty()) {
                            // Stale violation entries are cleared before new ones are added, so
                            // repeated emissions do not pile up duplicates.
                            clear()
                        }
                    }
                    buildViolations(
                        fragment.binding.chartLayout.lineChart as LineChart, state.hosViolations,
                        state.logDate, settings.period
                    )?.forEach {
                        if ((it as ViolationEntry).detail != null) {
                            // Entries are inserted at index 0, so the final list runs in reverse
                            // of the order they were built; entries without a detail are skipped.
                            state.entriesViolations.add(0, it)
                        }
                    }
                    val seventyHourList = computeTotals(
                        fragment.binding.chartLayout.lineChart as LineChart, state.logDate,
                        adjustPeriod(settings.offset, settings.period),
                        if (settings.fixedPeriod) settings.period else normalizePeriod(settings.period)
                    )
                    with(fragment.binding.chartLayout) {
                        (firstTotal as TextView).text = formatDuration(if (seventyHourList.isEmpty()) 0L else (seventyHourList[0] as Number).toLong())
                        (secondTotal as TextView).text = formatDuration(if (seventyHourList.isEmpty()) 0L else (seventyHourList[1] as Number).toLong())
                        (thirdTotal as TextView).text = formatDuration(if (seventyHourList.isEmpty()) 0L else (seventyHourList[2] as Number).toLong())
                        (fourthTotal as TextView).text = formatDuration(if (seventyHourList.isEmpty()) 0L else (seventyHourList[3] as Number).toLong())
                    }
                    drawLogs(
                        fragment.binding.chartLayout.lineChart as LineChart,
                        state.segments,
                        state.statuses,
                        state.markers, state.startTime,
                        state.endTime, state.timeZone,
                        state.limitLines, state.highlights
                    )
                    fragment.binding.apply {
                        state.logsList.isEmpty()
                        try {
                            // The header layout change is posted so it runs after layout; failures
                            // are logged instead of crashing the screen.
                            headerView.apply {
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
                            CrashLog.INSTANCE.error(e)
                        }
                    }
                }
            }

            1 -> {
                val update = value as ItemUpdate?
                update?.let { pair ->
                    fragment.adapter.apply {
                        val k = (pair.position as Number).toInt()
                        val v = pair.item as LogEntry

                        // Positions outside the current list are ignored, which avoids index
                        // errors when an update arrives after the list has shrunk.
                        if (k >= 0 && k < items.size) {
                            items[k] = v
                            notifyItemChanged(k)
                        }
                    }
                }
            }

            0 -> {
                (value as ItemPair?)?.let { pair ->
                    fragment.adapter.apply {
                        val k = (pair.first as Number).toInt()
                        val v = pair.second as LogEntry
                        if (k >= 0 && k < items.size) {
                            items[k] = v
                            notifyItemChanged(k)
                        }
                    }
                }
            }

            else -> {
                // On success the chart is cleared first and then the logs are reloaded, so old
                // data is not shown during the reload.
                if ((value as Resource).status == ResourceStatus.SUCCESS) {
                    fragment.controller.apply {
                        chartHelper.clearChart(fragment.binding.chartLayout.lineChart as LineChart)
                        with(this.viewModelScope) {
                            CoroutineLauncher.launch(this, null, null, LogsReloadTask(this@apply, null, 1), 3)
                        }
                    }

                }
            }
        }
    }
}
