/*
 * Callback that receives the Bluetooth device once a request completes.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public interface BluetoothRequestCallback {

    void onRequestCompleted(BluetoothDevice bluetoothDevice);
}
