/*
 * Abstract base for touch handling on a LineChart that is both a gesture listener and a
 * View.OnTouchListener; subclasses supply onTouch and share these fields.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

public abstract class BaseChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public LineChart chart;
    public GestureDetector gestureDetector;
    public int lastTouchX;
    public int lastTouchY;
    public DragState dragState;
}
