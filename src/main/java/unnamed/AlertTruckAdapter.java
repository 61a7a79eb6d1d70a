/*
 * Shows a list of strings in a RecyclerView, one row each, with a number label and a drop or
 * remove button. setItems copies the incoming list, sorts the copy with the comparator given at
 * construction, records whether the rows are trailers, and refreshes. onBindViewHolder then reads
 * that shared state: the button reads drop for trailers and remove otherwise, the row at
 * selectedPosition is highlighted, and itemMenuEnabled enables or disables both views. The
 * listener is read when a row is bound, so changing it only affects rows bound afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AlertTruckAdapter extends RecyclerView.Adapter {
    public TrailerShippingDialog listener;
    public boolean isTrailers;
    public final LayoutInflater layoutInflater;
    /**
     * Reset to true by every setItems call and applied to both views of each row when it is bound.
     */
    public boolean itemMenuEnabled = true;
    public ArrayList items = new ArrayList<>();
    /**
     * -1 matches no adapter position, so no row is highlighted until this is changed.
     */
    public int selectedPosition = -1;
    public final EventComparator sortRules;

    public AlertTruckAdapter(Context context, EventComparator paramEventComparator) {
        this.layoutInflater = LayoutInflater.from(context);
        this.sortRules = paramEventComparator;
    }

    public void setItems(ArrayList paramArrayList, boolean paramBoolean) {
        // Stores a copy, then sorts the copy, so the caller's list keeps the order it arrived in.
        this.items = new ArrayList<>(paramArrayList);
        this.isTrailers = paramBoolean;
        this.itemMenuEnabled = true;
        Collections.sort(this.items, this.sortRules);
        // Redraws every row, since the contents and the per-row label and enabled state may all
        // have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items is a public field and can be set to null from outside, which this treats as an
        // empty list.
        List localList = this.items;
        if (localList != null)
            return localList.size();
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int type) {
        View itemView = this.layoutInflater
                .inflate(com.jalvomex.eld.R.layout.item_row_alert_dialog_truck, paramViewGroup, false);
        TruckViewHolder holder = new TruckViewHolder(itemView);
        holder.numberView = ((TextView) itemView.findViewById(com.jalvomex.eld.R.id.textView_item_row_alert_dialog_truck_number));
        holder.dropButton = itemView.findViewById(com.jalvomex.eld.R.id.button_item_row_alert_dialog_truck_drop);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramGV, int paramInt) {
        TruckViewHolder localA = (TruckViewHolder) paramGV;
        if (getItemCount() <= 0)
            return;

        String str = null;
        if (getItemCount() > 0)
            str = (String) this.items.get(paramInt);

        boolean bool = this.isTrailers;
        TrailerShippingDialog paramOnClickListener = this.listener;
        View dropView = localA.dropButton;
        TextView paramTextView1 = localA.numberView;
        paramTextView1.setText(str);
        // Both click listeners carry the bound position and differ only in their last argument: 0
        // for the label, 1 for the button.
        paramTextView1.setOnClickListener(new ItemActionListener(paramOnClickListener, paramInt, 0));

        int textRes = com.jalvomex.eld.R.string.drop;
        if (!bool)
            textRes = com.jalvomex.eld.R.string.remove;
        // The label is set only when the button view is a TextView; the click listener is attached
        // either way.
        if ((dropView instanceof TextView))
            ((TextView) dropView).setText(textRes);
        dropView.setOnClickListener(new ItemActionListener(paramOnClickListener, paramInt, 1));

        // Cleared first because a recycled holder may still show the selection from the position
        // it was bound to before.
        paramTextView1.setSelected(false);
        if (paramInt == this.selectedPosition)
            paramTextView1.setSelected(true);

        localA.dropButton.setEnabled(this.itemMenuEnabled);
        paramTextView1.setEnabled(this.itemMenuEnabled);
    }
}
