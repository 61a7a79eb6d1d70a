package unnamed;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily log chart: a day's duty-status line built by LogUtils from the driver's events. */
@RunWith(RobolectricTestRunner.class)
public class LogUtilsChartTest {
    private static final long HOUR = 3600_000L;
    private static final long DAY = 1_700_006_400_000L; // 2023-11-15 00:00 UTC (driver zone UTC)

    private static EldEvent status(int code, long at) {
        EldEvent e = new EldEvent(code, at, 1);
        e.setRecordStatus(1);
        return e;
    }

    @Test
    public void buildsStepsAndTotalsForADay() {
        LogUtils logUtils = new LogUtils(RuntimeEnvironment.getApplication());
        LineChart chart = new LineChart(logUtils);
        logUtils.resetChart(chart);
        List<EldEvent> events = new ArrayList<>(Arrays.asList(
                status(1, DAY), status(3, DAY + 6 * HOUR), status(4, DAY + 10 * HOUR)));

        ArrayList<Long> totals = logUtils.drawEventBackground(chart, events, null, DAY + 14 * HOUR);

        // off 6 h, sleeper 0, driving 4 h, on duty 4 h, in seconds
        assertEquals(Arrays.asList(21600L, 0L, 14400L, 14400L), totals);
        // the frame set, then one set per status
        assertEquals(4, chart.getData().getDataSetCount());
        LineDataSet driving = (LineDataSet) chart.getData().getDataSets().get(2);
        assertEquals(LineDataSet.Mode.STEPPED, driving.getMode());
        assertEquals(logUtils.statusDColor, driving.getColor());
        // step down at 6:00 from the off lane (3.5) to the driving lane (1.5), held to 10:00
        float[][] expected = {{6f, 3.5f}, {6f, 1.5f}, {10f, 1.5f}};
        assertEquals(expected.length, driving.getEntryCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], driving.getEntryForIndex(i).getX(), 0.001f);
            assertEquals(expected[i][1], driving.getEntryForIndex(i).getY(), 0.001f);
        }
        LineDataSet onDuty = (LineDataSet) chart.getData().getDataSets().get(3);
        assertEquals(14f, onDuty.getEntryForIndex(onDuty.getEntryCount() - 1).getX(), 0.001f);
        assertEquals(0.5f, onDuty.getEntryForIndex(onDuty.getEntryCount() - 1).getY(), 0.001f);
    }
}
