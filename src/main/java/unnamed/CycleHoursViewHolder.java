/*
 * Keeps the five text views of one cycle-hours row, each found once by id when the holder is
 * built, so an adapter can set their texts on every bind without searching the row again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

/**
 * One row of the cycle-hours table: date, hours that day, cycle hours, hours available, total.
 */
public final class CycleHoursViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateText;
    public final TextView dayText;
    public final TextView cycleText;
    public final TextView availableText;
    public final TextView totalText;

    /**
     * A lookup whose id the row layout lacks gives null, and that field then stays null.
     */
    public CycleHoursViewHolder(View view) {
        super(view);
        dateText = view.findViewById(R.id.cycle_hours_date);
        dayText = view.findViewById(R.id.cycle_hours_day);
        cycleText = view.findViewById(R.id.cycle_hours_cycle);
        availableText = view.findViewById(R.id.cycle_hours_available);
        totalText = view.findViewById(R.id.cycle_hours_total);
    }
}
