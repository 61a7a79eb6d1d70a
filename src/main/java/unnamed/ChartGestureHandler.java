package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * The logs tab chart's gesture listener (kind 28, target the LogsTabFragment). The chart's touch
 * listener hands a single tap here; the tap's body came from ChartTouchListener.onSingleTapUp, where
 * R8 had inlined it.
 */
public final class ChartGestureHandler implements OnChartGestureListener {
    public final int kind;
    public final Object target;

    public ChartGestureHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChartSingleTapped(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "me");
        LogsTabFragment fragment = (LogsTabFragment) this.target;
        LogEditorViewModel viewModel = fragment.getController();
        LogsModelList chartState = viewModel.modelFlow.getValue();
        MPPointD point = ((LineChart) fragment.getBinding().chartLayout.lineChart).getValuesByTouchPoint(motionEvent.getX(), motionEvent.getY(), YAxis.AxisDependency.LEFT);
        Collection entries = chartState.chartViolations;
        if (entries != null && !entries.isEmpty()) {
            ArrayList list = new ArrayList();
            // Truncation to int groups taps by row. Example: pointY 2.7 matches entries whose
            // y truncates to 2, and pointX 5.3 matches x strictly between 4.8 and 5.8.
            int row = (int) point.y;
            Iterator iterator = CollectionsKt.getIndices(chartState.chartViolations).iterator();
            // collect the violations of every entry in the tapped row near the tapped x
            while (iterator.hasNext()) {
                int index = ((IntIterator) iterator).nextInt();
                Entry entry = (Entry) chartState.chartViolations.get(index);
                if (((int) entry.getY()) == row && Math.abs(((float) point.x) - entry.getX()) < 0.5f) {
                    // violations is read with entry indices, so it must be at least as long as
                    // entries.
                    list.add(chartState.hosViolations.get(index));
                }
            }
            if (!list.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("time-of-violation", JsonUtils.toJson(list));
                viewModel.launchEvent("activity-form-violations", bundle, null);
            }
        }
    }
}
