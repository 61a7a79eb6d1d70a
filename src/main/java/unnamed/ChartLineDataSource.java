/*
 * Extends ChartDataBase with one accessor for the line-chart data.
 */
package unnamed;

public interface ChartLineDataSource extends ChartDataBase {
    ChartLineData getLineData();
}
