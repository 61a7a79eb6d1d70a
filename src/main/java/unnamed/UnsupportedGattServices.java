/*
 * GATT callback that always reports the required services as unsupported and ignores service
 * invalidation.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

public final class UnsupportedGattServices extends GattCallbackBase {
    @Override
    public final boolean isRequiredServiceSupported(BluetoothGatt gatt) {
        return false;
    }

    @Override
    public final void onServicesInvalidated() {
    }
}
