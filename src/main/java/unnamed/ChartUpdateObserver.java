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

/**
 * kind 0 redraws the list, chart and totals from a DotInspectModelList. kind 1 reacts to a UiState
 * load result.
 */
public final class ChartUpdateObserver implements FlowValueCollector {
    public final int kind;
    public final DotInspectFragment fragment;

    /**
     * Builds the kind 0 observer.
     */
    public ChartUpdateObserver(CollectorScope coroutineScope, DotInspectFragment dotInspectFragment) {
        this.kind = 0;
        this.fragment = dotInspectFragment;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        int mode = this.kind;
        UnitValue unit = Unit.INSTANCE;
        DotInspectFragment dotInspectFragment = this.fragment;
        switch (mode) {
            case 0:
                DotInspectModelList state = (DotInspectModelList) obj;
                DotInspectAdapter adapter = (DotInspectAdapter) dotInspectFragment.adapterLazy.getValue();
                List items = state.eventInfoList;
                Intrinsics.checkNotNullParameter(items, "items");
                adapter.items = ListUtils.copyOf(items);
                RecyclerView recyclerView = adapter.recyclerView;
                // Notifying while RecyclerView computes layout throws, and notifying mid-scroll
                // disturbs it. So refresh only when the view is attached, not in layout and idle
                // (scroll state 0). Otherwise the items are swapped without a refresh.
                if (recyclerView != null && !recyclerView.isComputingLayout() && recyclerView.getScrollState() == 0) {
                    adapter.notifyDataSetChanged();
                }
                LineChart chart = (LineChart) dotInspectFragment.getBinding().chartPanel.chart;
                InspectionViewModel inspectionViewModel = dotInspectFragment.getController();

                EldSyncState state2 = inspectionViewModel.state;


                inspectionViewModel.logUtils.trimDataSets(chart);
                LogUtils eldEvent = inspectionViewModel.logUtils;
                // The day start is normalized here only if the state has not already done so. The
                // returned list holds the per-status duration totals.
                ArrayList time_stamp = eldEvent.drawEventBackground(chart, state.eldEventsForChart, null, state2.isDayStartNormalized ? state2.dayStart : eldEvent.startOfDayExact(state2.dayStart));

                ContactSelectBinding contactSelectBinding = dotInspectFragment.getBinding().chartPanel;

                ((TextView) contactSelectBinding.first).setText(eldEvent.formatDuration((time_stamp.isEmpty() == true ? 0L : ((Number) time_stamp.get(0)).longValue())));
                ((TextView) contactSelectBinding.second).setText(eldEvent.formatDuration((time_stamp.isEmpty() == true ? 0L : ((Number) time_stamp.get(1)).longValue())));
                ((TextView) contactSelectBinding.third).setText(eldEvent.formatDuration((time_stamp.isEmpty() == true ? 0L : ((Number) time_stamp.get(2)).longValue())));
                ((TextView) contactSelectBinding.fourth).setText(eldEvent.formatDuration((time_stamp.isEmpty() == true ? 0L : ((Number) time_stamp.get(3)).longValue())));

                // Overlays start empty, which clears them from the chart. They are filled only
                // when events exist and the last event's code is not 3.
                List arrayList = new ArrayList();
                List arrayList2 = new ArrayList();
                List arrayList3 = new ArrayList();
                if (state2.events.isEmpty() == false) {
                    EldEvent lastEvent = (EldEvent) ListUtils.last(state2.events);
                    if (!Intrinsics.areEqual(lastEvent.getEventCode(), 3)) {
                        arrayList = state.overlayEventsCurrent;
                        arrayList2 = state.overlayMarkersCurrent;
                        arrayList3 = state.overlayRangesCurrent;
                    }
                }
                eldEvent.drawTimeline(chart, state.inspectionReportsCurrent, state.borderCrossingEventsCurrent, new ArrayList(), arrayList, arrayList2, arrayList3, new ArrayList(), state.iftaListCurrent);
                return unit;
            default:
                // Only a SUCCESS result resets the chart, updates the odometer unit and reloads
                // events. Other statuses change nothing.
                if (((UiState) obj).status == ResourceStatus.SUCCESS) {
                    InspectionViewModel controller = dotInspectFragment.getController();
                    controller.logUtils.resetChart((LineChart) dotInspectFragment.getBinding().chartPanel.chart);
                    Object distanceUnit = controller.state.settings.getDistanceUnit();

                    // Any unit other than exactly "kilometers", including null, shows miles.
                    dotInspectFragment.getBinding().odometerPanel.unitLabel.setText(("kilometers".equals(distanceUnit) == true) ? R.string.odometer_km_en  : R.string.odometer_miles_en );
                    InspectionViewModel controller1 = dotInspectFragment.getController();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(controller1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventRefreshCoroutine(controller1, null, 1));
                }
                return unit;
        }
    }

    /**
     * Builds the kind 1 observer.
     */
    public ChartUpdateObserver(DotInspectFragment dotInspectFragment) {
        this.kind = 1;
        this.fragment = dotInspectFragment;
    }
}
