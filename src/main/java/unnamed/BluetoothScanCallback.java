package unnamed;

import java.util.List;

/**
 * Listener of a Bluetooth LE scan for trackers: receives the devices found so far and hears that
 * the scan stopped (TruckLinkPresenter is the truck-connect screen's listener).
 */
public interface BluetoothScanCallback {
    void onDevicesFound(List<CustomBluetoothDevice> devices);

    void onScanStopped();
}
