/*
 * BleCallbackHolder subclass with no behavior of its own; its constructors pass a type alone, or a
 * code plus a characteristic or descriptor, to the superclass.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

public class GattRequest extends BleCallbackHolder {
    public GattRequest(int type) {
        super(type);
    }

    public GattRequest(int what, BluetoothGattCharacteristic characteristic) {
        super(what, characteristic);
    }

    public GattRequest(int what, BluetoothGattDescriptor descriptor) {
        super(what, descriptor);
    }
}
