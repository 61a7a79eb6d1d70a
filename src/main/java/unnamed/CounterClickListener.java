/*
 * Handles a click by changing the count of one DeviceItem and then telling the host's adapter to
 * redraw, so the list shows the new value. The mode passed at construction picks the direction, so
 * two instances built with different modes can increase and decrease the same item.
 */
package unnamed;

import android.view.View;

public final class CounterClickListener implements View.OnClickListener {
    public final DeviceItem device;
    public final DeviceListHost adapterHolder;
    /**
     * Fixed at construction; only the value 0 selects incrementing.
     */
    public final int mode;

    public CounterClickListener(DeviceListHost host, DeviceItem device, int i) {
        this.mode = i;
        this.adapterHolder = host;
        this.device = device;
    }

    // Mode 0 increments the count; any other mode decrements it, never below zero.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.device.count++;
                // Without this notify, the list would keep showing the old count until something
                // else refreshed it.
                this.adapterHolder.adapter.notifyDataSetChanged();
                return;
            default:
                DeviceItem item = this.device;
                int i = item.count;
                // A count already at 0 stays at 0, but the adapter below is still notified.
                if (i > 0) {
                    item.count = i - 1;
                }
                this.adapterHolder.adapter.notifyDataSetChanged();
                return;
        }
    }
}
