package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckStatus;
import eld.jalvomex.database.entity.Truck;

/**
 * A row of the connect-truck list under a group header: a truck (its number and ELD device; for a
 * truck a linked device reports, who drives it and where) or a nearby device (its name, address
 * and signal). The row of the pending selection shows as selected.
 */
public final class DeviceItemViewHolder extends RecyclerView.ViewHolder {
    public final TruckConnectListViewItemBinding binding;
    /** The group this row is listed under. */
    public DeviceGroup group;
    public Object item;

    public DeviceItemViewHolder(TruckConnectListViewItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(Object item, DeviceGroup group, TruckLinkState state) {
        this.item = item;
        this.group = group;
        String key = null;
        if (item instanceof Truck) {
            Truck truck = (Truck) item;
            key = truck.getTruckNumber();
            binding.truckName.setText(truck.getTruckNumber());
            binding.truckNumber.setText(truck.getVin());
            binding.truckDevice.setText(truck.getEldSerialNumber());
            if (item instanceof TruckStatus) {
                TruckStatus status = (TruckStatus) item;
                String driver = status.getFirstName() == null ? "" : status.getFirstName();
                if (status.getLastName() != null) {
                    driver = (driver + " " + status.getLastName()).trim();
                }
                binding.truckStatus.setText(driver);
                binding.truckDistance.setText(status.getLocationDescription());
            } else {
                binding.truckStatus.setText("");
                binding.truckDistance.setText("");
            }
            binding.truckSignal.setText("");
            binding.signalIcon.setVisibility(View.GONE);
        } else if (item instanceof CustomBluetoothDevice) {
            CustomBluetoothDevice device = (CustomBluetoothDevice) item;
            key = device.getName();
            binding.truckName.setText(device.getName());
            binding.truckNumber.setText(device.getAddress());
            binding.truckDevice.setText("");
            binding.truckStatus.setText("");
            binding.truckDistance.setText("");
            binding.truckSignal.setText(device.rssi + " dBm");
            binding.signalIcon.setVisibility(View.VISIBLE);
        }
        boolean checked = key != null && Boolean.TRUE.equals(state.checkedItems.get(key));
        itemView.setSelected(checked);
    }
}
