/*
 * Abstract GATT operation that passes a request code, with an optional descriptor or
 * characteristic, straight to BaseGattOperation.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * Adds no state of its own.
 */
public abstract class GattOperation extends BaseGattOperation {
    public GattOperation(int requestCode) {
        super(requestCode);
    }

    public GattOperation(int requestCode, BluetoothGattDescriptor descriptor) {
        super(requestCode, descriptor);
    }

    public GattOperation(int requestCode, BluetoothGattCharacteristic characteristic) {
        super(requestCode, characteristic);
    }
}
