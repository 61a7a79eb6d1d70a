/*
 * Callback for a data packet from a Bluetooth device; may throw JSONException.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import org.json.JSONException;

public interface DataReceivedListener {
    void onDataReceived(BluetoothDevice device, DataPacket data) throws JSONException;
}
