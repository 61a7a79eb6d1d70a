package unnamed;

import android.view.View;

/**
 * One row of a RecapDaysView: the row's view and how a recap entry is written into it (a day
 * with its hours, or the restart marker).
 */
public abstract class RecapRowHolder {
    public final View itemView;

    public RecapRowHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void writeUnit(ChartRow entry);
}
