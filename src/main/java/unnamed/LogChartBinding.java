package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding of the log chart: the day's duty-status line chart, which is its own root. The logs
 * tab's binding (LogsTabBinding) builds it from the chart view it looks up.
 */
public final class LogChartBinding implements ViewBinding {
    public final LineChart lineChart;

    public LogChartBinding(LineChart lineChart) {
        this.lineChart = lineChart;
    }

    @Override
    public View getRoot() {
        return this.lineChart;
    }
}
