/*
 * Keeps its own list of label-and-time rows, which setRows swaps out in one step before the
 * RecyclerView redraws them. Each row holder looks up its two text views once, and binding writes
 * the item at the given position into them.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a table on the rules screen, one label and one time each: the duty table shows a
 * ChartModel's rows, the recap table (RecapTableAdapter) a TimeListModel's.
 */
public class DutyTableAdapter extends RecyclerView.Adapter<DutyTableAdapter.RowHolder> {
    public final LayoutInflater inflater;
    public final ArrayList<StatItem> rows = new ArrayList<>();

    public DutyTableAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The items are copied into this adapter's own list, so a later change to the caller's list
     * shows only after setRows is called again; notifyDataSetChanged then rebinds every visible
     * row.
     */
    public final void setRows(List<StatItem> items) {
        this.rows.clear();
        this.rows.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(this.inflater.inflate(R.layout.item_view_recap_day, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // The position is always below rows.size(), because getItemCount reports that size.
        StatItem item = this.rows.get(position);
        holder.label.setText(item.label);
        holder.value.setText(item.value);
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final TextView value;

        /**
         * Both fields come from the recap-day row layout.
         */
        public RowHolder(View view) {
            super(view);
            this.label = view.findViewById(R.id.recap_day);
            this.value = view.findViewById(R.id.recap_day_hours);
        }
    }
}
