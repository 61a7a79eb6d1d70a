package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.jalvomex.eld.R;

import java.util.ArrayList;

/**
 * The figures of the cycle recap in their order: cycle time left, cycle time used, time worked
 * today, and the time that comes back tomorrow. Labels are read again from the resources on
 * refresh, so they follow a change of language.
 */
public final class TimeListModel {
    public Resources resources;
    public final ArrayList<StatItem> items = new ArrayList<>(4);

    public TimeListModel(Context context) {
        this.resources = context.getResources();
        int[] labels = {R.string.recap_cycle_left, R.string.recap_cycle_used, R.string.recap_worked_today, R.string.recap_available_tomorrow};
        for (int labelRes : labels) {
            this.items.add(new StatItem(labelRes, this.resources.getString(labelRes)));
        }
    }

    public final StatItem itemAt(int index) {
        return this.items.get(index);
    }

    public final void refresh() {
        for (StatItem item : this.items) {
            item.label = this.resources.getString(item.labelRes);
        }
    }
}
