package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each IftaItem of IftaFragment's list as one row: truck, vendor, location, fuel and price
 * texts, and the item's pending, saved and failed badges with the visibility it gives. A click opens
 * the purchase in the form (edit), a long click asks to delete it.
 */
public final class IftaAdapter extends RecyclerView.Adapter {
    /** getItemCount reads this list directly, so a change must be followed by a notify call. */
    public List items = new ArrayList();
    /** The list screen (IftaFragment) the rows' click (edit) and long click (delete) act on. */
    public final MenuActionCallback callback;

    public IftaAdapter(MenuActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolder row = (RowHolder) holder;
        IftaItem item = (IftaItem) this.items.get(position);
        row.itemView.setOnClickListener(new ClickActionListener(13, this.callback, item));
        row.itemView.setOnLongClickListener(new LongClickDeleteListener(0, this.callback, item));
        row.truckNumber.setText(item.truckNumber);
        row.vendor.setText(item.vendorName);
        row.location.setText(item.location);
        row.fuel.setText(item.fuelInfo);
        row.price.setText(item.priceInfo);
        row.pending.setVisibility(item.pendingVisibility);
        row.saved.setVisibility(item.savedVisibility);
        row.failed.setVisibility(item.failedVisibility);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.item_ifta, parent, false);
        int[] ids = {R.id.textView_ifta_truck_number, R.id.textView_ifta_vendor, R.id.textView_ifta_location,
                R.id.textView_ifta_fuel, R.id.textView_ifta_price, R.id.textView_ifta_pending,
                R.id.textView_ifta_saved, R.id.textView_ifta_failed};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new RowHolder(view, views);
    }

    /** The row's views, looked up once when the row is made. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView truckNumber;
        public final TextView vendor;
        public final TextView location;
        public final TextView fuel;
        public final TextView price;
        public final TextView pending;
        public final TextView saved;
        public final TextView failed;

        public RowHolder(View itemView, TextView[] views) {
            super(itemView);
            this.truckNumber = views[0];
            this.vendor = views[1];
            this.location = views[2];
            this.fuel = views[3];
            this.price = views[4];
            this.pending = views[5];
            this.saved = views[6];
            this.failed = views[7];
        }
    }
}
