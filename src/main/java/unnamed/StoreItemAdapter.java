/*
 * setItems turns a mixed list into name, count and price rows, keeping only selected entries with
 * a positive count. It then sums count times price into total and redraws the list.
 * onBindViewHolder reads the same rows back into a two-line system layout. Rows hold boxed values
 * read by fixed index, so position 0, 1 and 2 must stay name, count and price.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment page's list of what is ordered (devices or subscriptions), each with its count and
 * price, and their total in cents. Items not chosen, or chosen none of, are left out.
 */
public final class StoreItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Each row is name, count as an Integer and price as a Double; the casts in the sum and in
     * onBindViewHolder read them back as those types.
     */
    public final ArrayList<Object[]> rows = new ArrayList<>();
    public double total;

    public StoreItemAdapter(Context context) {
        this.context = context;
    }

    /** Takes DeviceItem or SubscriptionItem rows. */
    public final void setItems(List<?> items) {
        rows.clear();
        // Resetting here keeps a second call from adding onto the previous sum.
        total = 0;
        for (Object item : items) {
            if (item instanceof DeviceItem && ((DeviceItem) item).selected && ((DeviceItem) item).count > 0) {
                DeviceItem device = (DeviceItem) item;
                rows.add(new Object[]{device.deviceName, device.count, device.price});
            } else if (item instanceof SubscriptionItem && ((SubscriptionItem) item).selected && ((SubscriptionItem) item).quantity > 0) {
                SubscriptionItem subscription = (SubscriptionItem) item;
                rows.add(new Object[]{subscription.title, subscription.quantity, subscription.price});
            }
        }
        for (Object[] row : rows) {
            // For example, 2 devices at 4999 cents plus 1 plan at 1500 cents gives a total of
            // 11498 cents.
            total += (int) row[1] * (double) row[2];
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The price is kept in cents and divided by 100 for the format, so 4999 is passed as
        // 49.99.
        Object[] row = rows.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText((String) row[0]);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(context.getString(
                com.jalvomex.eld.R.string.store_row_count_price, (int) row[1], (double) row[2] / 100.0));
    }
}
