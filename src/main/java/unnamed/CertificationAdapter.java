/*
 * Shows one check-box row per entry of dateKeys and tracks which rows are checked.
 * onCreateViewHolder builds each CheckBox in code and sends its clicks to setChecked.
 * onBindViewHolder sets the text from dateKeys and the check from checkedPositions, both by
 * position. setChecked keeps checkedPositions and the certificate view model's checkedEvents map
 * in step, copying that day's events from eventsByDate.
 */
package unnamed;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.database.entity.EldEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The certification page's list: one row a past day ("dd-MMM-yy" in the driver's zone) with a
 * check box; a checked day is one the driver certifies.
 */
public final class CertificationAdapter extends RecyclerView.Adapter<CertificationAdapter.DayHolder> {
    public final CertificationFragment fragment;
    public final List<View> clickableViews = new ArrayList<>();
    public final HashMap<String, List<EldEvent>> eventsByDate = new HashMap<>();
    /**
     * Fixed to English so month abbreviations match the "dd-MMM-yy" keys whatever the device
     * locale; its zone is set in the constructor.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH);
    public final String todayDate;
    public List<String> dateKeys = new ArrayList<>();
    public SparseBooleanArray checkedPositions = new SparseBooleanArray();
    public boolean hasTrucks;

    public CertificationAdapter(CertificationFragment fragment) {
        this.fragment = fragment;
        dateFormat.setTimeZone(TimeZone.getTimeZone(fragment.getViewModel().state.mDriver.getTimezone()));
        // Computed once, in the driver's zone, when the adapter is built; it does not move on if
        // the adapter lives past midnight.
        todayDate = dateFormat.format(new Date());
    }

    @Override
    public int getItemCount() {
        return dateKeys.size();
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox day = new CheckBox(parent.getContext());
        day.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        DayHolder holder = new DayHolder(day);
        day.setOnClickListener(v -> {
            // Read at click time rather than captured at creation, since a holder is reused for
            // other positions; it is NO_POSITION while the row has no current binding.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // The CheckBox has already toggled itself before onClick runs, so isChecked gives
                // the new state.
                setChecked(position, day.isChecked());
            }
        });
        // Every view built here is added and kept in this list for the adapter's lifetime.
        clickableViews.add(day);
        return holder;
    }

    @Override
    public void onBindViewHolder(DayHolder holder, int position) {
        holder.day.setText(dateKeys.get(position));
        // Unset positions read false, so a recycled view drops the previous row's check.
        holder.day.setChecked(checkedPositions.get(position));
    }

    /** Marks the day at this position checked or not, in the list and in the page's model. */
    public void setChecked(int position, boolean checked) {
        // Checks are keyed by position, not by date, so they follow the row index if dateKeys is
        // replaced.
        checkedPositions.put(position, checked);
        String date = dateKeys.get(position);
        // The map inside the flow's current value is changed in place, and this method emits no
        // new state.
        Map checkedEvents = fragment.getCertificateViewModel().stateFlow.getValue().checkedEvents;
        if (checked) {
            checkedEvents.put(date, eventsByDate.get(date));
        } else {
            checkedEvents.remove(date);
        }
    }

    public static final class DayHolder extends RecyclerView.ViewHolder {
        public final CheckBox day;

        public DayHolder(CheckBox day) {
            super(day);
            this.day = day;
        }
    }
}
