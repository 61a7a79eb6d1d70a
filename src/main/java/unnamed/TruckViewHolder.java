package unnamed;

import com.jalvomex.eld.R;

import android.view.View;
import android.widget.TextView;

public final class TruckViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /** Truck rows (TruckListAdapter, AlertTruckAdapter): the views the adapters bind. */
    public TextView numberView;
    public TextView detailsView;
    public View statusView;
    public View dropButton;

    /**
     * A truck row (item_row_truck): number and details by id, the status labels and licence are
     * looked up from the row itself. An adapter with another row layout sets the views it uses.
     */
    public TruckViewHolder(View itemView) {
        super(itemView);
        this.numberView = itemView.findViewById(R.id.truckNumber);
        this.detailsView = itemView.findViewById(R.id.truckDetails);
        this.statusView = itemView;
    }
}
