package unnamed;

import androidx.lifecycle.ViewModelKt;
import com.github.mikephil.charting.charts.LineChart;
import com.jalvomex.eld.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 1 of ChartUpdateObserver, moved out with its lines unchanged: nothing constructs it (the
 * DOT inspect screen's reload signal is collected by CoroutineBlock kind 12), and it reads an
 * odometer panel, a settings holder on the inspection state and odometer unit strings that exist
 * nowhere in the program. Kept as a repeat, out of the build.
 */
final class ChartUpdateObserverUnreached implements FlowCollector {
    public final int kind;
    public final DotInspectFragment fragment;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        DotInspectFragment dotInspectFragment = this.fragment;
        switch (this.kind) {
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
    ChartUpdateObserverUnreached(DotInspectFragment dotInspectFragment) {
        this.kind = 1;
        this.fragment = dotInspectFragment;
    }
}
