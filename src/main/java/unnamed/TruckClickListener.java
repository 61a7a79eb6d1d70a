/*
 * Handles a click on a truck row by handing a new Truck, built from the bound one, to the
 * consumer. The truck is tagged OTHER when caseIndex is 0 and NEARBY_TRUCKS for any other value.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BiConsumer;

import eld.jalvomex.database.entity.Truck;

public final class TruckClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final RecyclerView.ViewHolder holder;
    public final BiConsumer<DeviceGroup, Truck> listener;
    public final Truck truck;

    public TruckClickListener(RecyclerView.ViewHolder truckViewHolder, BiConsumer<DeviceGroup, Truck> entryConsumer, Truck truck, int i) {
        this.caseIndex = i;
        this.holder = truckViewHolder;
        this.listener = entryConsumer;
        this.truck = truck;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                int position = this.holder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION. Clicks on a holder that is no longer bound to an
                // adapter item are therefore dropped, as are clicks when no consumer is set.
                if (this.listener != null && position != -1) {
                    this.listener.accept(DeviceGroup.OTHER, new Truck(this.truck));
                }
                return;
            default:
                int position2 = this.holder.getBindingAdapterPosition();
                if (this.listener != null && position2 != -1) {
                    this.listener.accept(DeviceGroup.NEARBY_TRUCKS, new Truck(this.truck));
                }
                return;
        }
    }
}
