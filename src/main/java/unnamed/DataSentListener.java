/*
 * Single-method listener interface whose callback receives a BluetoothDevice and a DataPacket.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public interface DataSentListener {
    void onDataSent(BluetoothDevice device, DataPacket data);
}
