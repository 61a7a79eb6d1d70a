/*
 * Wraps a GATT characteristic or descriptor operation whose notification data is passed to a
 * DataCallback. register binds the manager handler and returns this request for chaining.
 * onNotification sets buffered, then, only if a DataCallback is set, wraps the bytes in a
 * DataPacket and posts a CallbackTask through handler.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

public final class BleCharacteristicHandler extends GattOperation {

    public boolean buffered;

    public BleCharacteristicHandler(int i, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        super(i, bluetoothGattCharacteristic);
        this.buffered = false;
    }

    @Override
    public final BleRequest register(no.nordicsemi.android.ble.n managerHandler) {
        bindHandler(managerHandler);
        return this;
    }

    public final void onNotification(BluetoothDevice bluetoothDevice, byte[] bArr) {
        DataCallback dataCallback = (DataCallback) this.callback;
        if (dataCallback == null) {
            this.buffered = true;
            return;
        }
        // buffered is set on both paths, so it records that a notification arrived whether or not
        // a callback received it.
        this.buffered = true;
        DataPacket dataPacket = new DataPacket(bArr);
        handler.post(new CallbackTask((Object) dataCallback, (Object) bluetoothDevice, (Object) dataPacket, 2));
    }

    /**
     * This constructor leaves buffered at Java's default of false.
     */
    public BleCharacteristicHandler(int i, BluetoothGattDescriptor bluetoothGattDescriptor) {
        super(i, bluetoothGattDescriptor);
    }

}
