package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a driver's duty table on the rules screen: the time still available and each
 * clock's remaining time. The US rows follow DriverRulesViewModel.buildRecapTimes (available,
 * driving, shift, break, cycle), the Canadian rows buildDriverTimes (available, driving, on duty,
 * window, cycle, off duty). Labels are read again from the resources on refresh, so they follow a
 * change of language.
 */
public final class ChartModel {
    private static final int[] US_LABELS = {R.string.rules_time_available, R.string.driving, R.string.rules_shift, R.string.rules_break, R.string.rules_cycle};
    private static final int[] CANADA_LABELS = {R.string.rules_time_available, R.string.driving, R.string.on_duty, R.string.rules_window, R.string.rules_cycle, R.string.off_duty};

    public Resources resources;
    public final ArrayList<StatItem> items = new ArrayList<>();

    public ChartModel(Context context) {
        this.resources = context.getResources();
    }

    /** Replaces the rows with the given values, labelled for US rules when usRules is set. */
    public final void setValues(List values, boolean usRules) {
        int[] labels = usRules ? US_LABELS : CANADA_LABELS;
        this.items.clear();
        for (int i = 0; i < labels.length && i < values.size(); i++) {
            StatItem item = new StatItem(labels[i], this.resources.getString(labels[i]));
            item.value = String.valueOf(values.get(i));
            this.items.add(item);
        }
    }

    public final void refresh() {
        for (StatItem item : this.items) {
            item.label = this.resources.getString(item.labelRes);
        }
    }
}
