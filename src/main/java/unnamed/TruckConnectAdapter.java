package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.database.entity.Truck;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from TruckConnectListDialog (its lazy adapter, LazyFactoryWithOwner kind 11, filled by
 * CoroutineBlock kind 18): the trucks of the connect screen's groups, one row (item_row_truck) each.
 * A tap makes the row's truck the view model's selected truck and answers "SelectTruck" with an
 * empty bundle, which the connection preview reads as a pick (ConnectionPreviewEditorFragment
 * .onFragmentResult), then closes the dialog.
 */
public final class TruckConnectAdapter extends RecyclerView.Adapter<TruckViewHolder> {
    public final TruckConnectListDialog dialog;
    public final List<Truck> trucks = new ArrayList<>();

    public TruckConnectAdapter(TruckConnectListDialog dialog) {
        this.dialog = dialog;
    }

    public final void setTrucks(List<Truck> items) {
        trucks.clear();
        trucks.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return trucks.size();
    }

    @Override
    public TruckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(com.jalvomex.eld.R.layout.item_row_truck, parent, false);
        return new TruckViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TruckViewHolder holder, int position) {
        Truck truck = trucks.get(position);
        holder.numberView.setText(truck.getTruckNumber());
        holder.itemView.setOnClickListener(view -> {
            TruckEventViewModel viewModel = (TruckEventViewModel) dialog.viewModel.getValue();
            viewModel.draft.selectedTruck = new Truck(truck);
            dialog.getParentFragmentManager().setFragmentResult("SelectTruck", new Bundle(2));
            dialog.dismiss();
        });
    }
}
