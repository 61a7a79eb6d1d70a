/*
 * Passes received data to the current listener. Each notifyData call wraps the bytes in a
 * DataPacket and posts a DataTask through the handler field. While callback is null, incoming data
 * is dropped.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class DataNotifier
{
    public final no.nordicsemi.android.ble.n handler;
    public DataReceivedListener callback;

    public DataNotifier(no.nordicsemi.android.ble.n handler)
    {
        this.handler = handler;
    }

    public final void notifyData(BluetoothDevice device, byte[] data)
    {
        DataReceivedListener listener = this.callback;

        if (listener == null)
        {
            return;
        }

        DataPacket packet = new DataPacket(data);
        DataTask task = new DataTask(listener, device, packet, 1);
        handler.post(task);
    }
}
