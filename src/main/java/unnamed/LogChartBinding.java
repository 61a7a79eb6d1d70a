package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding of the log chart: the day's duty-status line chart, which is its own root. The logs
 * tab's and the DOT inspection's bindings build it from the chart view they look up, with the four
 * day totals under the chart (off duty, sleeper, driving, on duty); the other screens show no totals.
 */
public final class LogChartBinding implements ViewBinding {
    public final LineChart lineChart;
    public final TextView firstTotal;
    public final TextView secondTotal;
    public final TextView thirdTotal;
    public final TextView fourthTotal;

    public LogChartBinding(LineChart lineChart) {
        this(lineChart, null, null, null, null);
    }

    public LogChartBinding(LineChart lineChart, TextView firstTotal, TextView secondTotal, TextView thirdTotal, TextView fourthTotal) {
        this.lineChart = lineChart;
        this.firstTotal = firstTotal;
        this.secondTotal = secondTotal;
        this.thirdTotal = thirdTotal;
        this.fourthTotal = fourthTotal;
    }

    @Override
    public View getRoot() {
        return this.lineChart;
    }
}
