/*
 * Feeds a RecyclerView through Refreshable's count and bind hooks. The count is the size of the
 * row list. Each bind casts the holder to CycleHoursViewHolder and the row to DayRow, then copies
 * the row's five strings into the matching text views. Context, driver and country are only stored
 * here.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;

/**
 * Rows of the cycle-hours table for one driver under one country rule, built by
 * ResultCallback9.buildDayRows.
 */
public final class DayRowProvider extends Refreshable {
    public final Context context;
    public final SettingsVal.Driver driver;
    public final String country;
    /**
     * The list is kept as passed in, not copied, so caller changes show on the next bind. Its
     * elements must be DayRow or bindItem throws ClassCastException.
     */
    public final List rows;

    public DayRowProvider(Context context, SettingsVal.Driver driver, String country, List rows) {
        this.context = context;
        this.driver = driver;
        this.country = country;
        this.rows = rows;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        CycleHoursViewHolder row = (CycleHoursViewHolder) holder;
        DayRow dayRow = (DayRow) rows.get(position);
        row.dateText.setText(dayRow.label);
        row.dayText.setText(dayRow.dayTime);
        row.cycleText.setText(dayRow.cycleTime);
        row.availableText.setText(dayRow.availableTime);
        row.totalText.setText(dayRow.totalTime);
    }
}
