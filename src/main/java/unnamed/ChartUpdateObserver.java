/*
 * Redraws the inspection screen each time a DotInspectModelList is emitted. It refreshes the
 * adapter's rows, trims and redraws the line chart's background, fills the four duration totals
 * and draws the timeline markers. Each emission reads the fragment's adapter, binding and view
 * model again, so the fragment's views must exist whenever a value arrives. The view model's sync
 * state supplies the current time and whether the shown day is today. Its event list decides
 * whether the cycle, deferral and additional-hours markers are drawn.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kind 0 redraws the list, chart and totals from a DotInspectModelList (ResumableStepCoroutine kind
 * 23 collects the inspection view model's eventsStore with it). kind 1, which nothing constructs,
 * is kept in ChartUpdateObserverUnreached.java.
 */
public final class ChartUpdateObserver implements FlowCollector {
    public final int kind;
    public final DotInspectFragment fragment;

    /**
     * The scope argument is not stored, and kind is fixed at 0, so emit always takes the redraw
     * branch.
     */
    public ChartUpdateObserver(CoroutineScope coroutineScope, DotInspectFragment dotInspectFragment) {
        this.kind = 0;
        this.fragment = dotInspectFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int mode = this.kind;
        Unit unit = Unit.INSTANCE;
        DotInspectFragment dotInspectFragment = this.fragment;
        switch (mode) {
            case 0:
                DotInspectModelList state = (DotInspectModelList) obj;
                DotInspectAdapter adapter = (DotInspectAdapter) dotInspectFragment.adapterLazy.getValue();
                List items = state.eventInfoList;
                Intrinsics.checkNotNullParameter(items, "items");
                // Rows are replaced as a whole rather than diffed, which is why the full data set
                // is announced as changed below.
                adapter.rows = ListUtils.toArrayList(items);
                RecyclerView recyclerView = adapter.recyclerView;
                // Notifying while RecyclerView computes layout throws, so then the refresh is
                // posted to run after the layout pass; otherwise it runs at once.
                if (recyclerView != null && recyclerView.isComputingLayout()) {
                    recyclerView.post(adapter::notifyDataSetChanged);
                } else {
                    adapter.notifyDataSetChanged();
                }
                LineChart chart = (LineChart) dotInspectFragment.getBinding().chartLayout.lineChart;
                InspectionViewModel inspectionViewModel = dotInspectFragment.getController();

                EldSyncState state2 = inspectionViewModel.state;


                // The trim runs first, and then the background and the timeline are drawn onto the
                // same chart in that order.
                inspectionViewModel.logUtils.trimDataSets(chart);
                LogUtils eldEvent = inspectionViewModel.logUtils;
                // A day other than today is closed at its end. The returned list holds the
                // per-status duration totals in seconds; the formatter takes milliseconds.
                ArrayList time_stamp = eldEvent.drawEventBackground(chart, state.eldEventsForChart, null, state2.isToday ? state2.curTime : eldEvent.endOfDayExact(state2.curTime));

                LogChartBinding contactSelectBinding = dotInspectFragment.getBinding().chartLayout;

                ((TextView) contactSelectBinding.firstTotal).setText(eldEvent.formatDuration((time_stamp.isEmpty() == true ? 0L : ((Number) time_stamp.get(0)).longValue() * 1000)));
                ((TextView) contactSelectBinding.secondTotal).setText(eldEvent.formatDuration((time_stamp.isEmpty() == true ? 0L : ((Number) time_stamp.get(1)).longValue() * 1000)));
                ((TextView) contactSelectBinding.thirdTotal).setText(eldEvent.formatDuration((time_stamp.isEmpty() == true ? 0L : ((Number) time_stamp.get(2)).longValue() * 1000)));
                ((TextView) contactSelectBinding.fourthTotal).setText(eldEvent.formatDuration((time_stamp.isEmpty() == true ? 0L : ((Number) time_stamp.get(3)).longValue() * 1000)));

                // The cycle-change, off-duty deferral and additional-hours lists default to empty.
                // They are taken from the emitted state only when the view model has events and
                // the code of its last event is not 3.
                List arrayList = new ArrayList();
                List arrayList2 = new ArrayList();
                List arrayList3 = new ArrayList();
                if (state2.events.isEmpty() == false) {
                    EldEvent lastEvent = (EldEvent) ListUtils.last(state2.events);
                    if (!Intrinsics.areEqual(lastEvent.getEventCode(), 3)) {
                        arrayList = state.cycleChangeEventsCurrent;
                        arrayList2 = state.offDutyDeferralEventsCurrent;
                        arrayList3 = state.additionalHoursEventsCurrent;
                    }
                }
                // The fourth and eighth timeline arguments are always fresh empty lists here,
                // whatever the state holds.
                eldEvent.drawTimeline(chart, state.inspectionReportsCurrent, state.borderCrossingEventsCurrent, new ArrayList(), arrayList, arrayList2, arrayList3, new ArrayList(), state.iftaListCurrent);
                return unit;
        }
        // Reached only for a kind other than 0, which the constructor never sets.
        return unit;
    }
}
