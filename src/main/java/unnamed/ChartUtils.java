package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** Writes the remaining times of one driver into the duty-table model a LiveData holds. */
public final class ChartUtils {
    private ChartUtils() {
    }

    /**
     * Sets the model's rows from the formatted times (US rows when usRules is set) and posts the
     * model again, so observers redraw; a LiveData without a model is left unchanged.
     */
    public static void updateChart(MutableLiveData chartData, List values, boolean usRules) {
        ChartModel model = (ChartModel) chartData.getValue();
        if (model == null) {
            return;
        }
        model.setValues(values, usRules);
        chartData.postValue(model);
    }
}
