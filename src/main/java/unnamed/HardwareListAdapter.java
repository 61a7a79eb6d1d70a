/*
 * Lists store devices in rows bound from each DeviceItem, and writes row changes straight back
 * into that item. Checking a row selects it and turns a zero count into 1; the plus and minus
 * buttons go to CounterClickListener as kinds 0 and 1. Every checkbox tap rebinds all rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The devices of the hardware page: each row checks a device and steps its count (the store's row
 * layout). Prices are in cents.
 */
public final class HardwareListAdapter extends RecyclerView.Adapter<DeviceListHost> {
    public ArrayList<DeviceItem> items = new ArrayList<>();
    public LayoutInflater inflater;
    public RequestManager imageLoader;
    public RequestHeaders headers;
    public HardwareEventListener eventListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DeviceListHost onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceListHost(this, inflater.inflate(com.jalvomex.eld.R.layout.item_row_store_subscription, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceListHost holder, int position) {
        DeviceItem device = items.get(position);
        holder.nameView.setText(device.deviceName);
        // A price of 1999 cents shows as "19.99 $", with the decimal separator of the default
        // locale.
        holder.priceView.setText(String.format(Locale.getDefault(), "%.2f $", device.price / 100.0));
        holder.countView.setText(String.valueOf(device.count));
        holder.checkBox.setChecked(device.selected);
        holder.countSelectionBar.setVisibility(device.selected ? View.VISIBLE : View.GONE);
        // Listeners are set again on each bind, so a recycled holder acts on the device now at its
        // position.
        holder.checkBox.setOnClickListener(view -> {
            device.selected = holder.checkBox.isChecked();
            // A device checked with no count is ordered once.
            if (device.selected && device.count == 0) {
                device.count = 1;
            }
            // Rebinding redraws the count text and shows or hides the count bar for the new
            // selection.
            notifyDataSetChanged();
        });
        holder.plusOneButton.setOnClickListener(new CounterClickListener(holder, device, 0));
        holder.minusOneButton.setOnClickListener(new CounterClickListener(holder, device, 1));
    }
}
