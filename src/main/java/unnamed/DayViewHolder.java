package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A day row of the cycle recap: the day's label and the hours worked on it.
 */
public final class DayViewHolder extends RecapRowHolder {
    public final TextView dayView;
    public final TextView hoursView;

    public DayViewHolder(View view) {
        super(view);
        this.dayView = (TextView) view.findViewById(com.jalvomex.eld.R.id.recap_day);
        this.hoursView = (TextView) view.findViewById(com.jalvomex.eld.R.id.recap_day_hours);
    }

    @Override
    public final void writeUnit(ChartRow entry) {
        dayView.setText(entry.label);
        hoursView.setText(entry.value);
    }
}
