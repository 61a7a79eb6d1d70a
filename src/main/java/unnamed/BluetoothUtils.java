package unnamed;

import android.bluetooth.BluetoothAdapter;

/**
 * The state of the device's Bluetooth adapter.
 */
public final class BluetoothUtils {
    private BluetoothUtils() {
    }

    /**
     * UNAVAILABLE when the device has no Bluetooth adapter, else ON or OFF as the adapter is.
     */
    public static LocationServiceState getBluetoothState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return LocationServiceState.UNAVAILABLE;
        }
        return adapter.isEnabled() ? LocationServiceState.ON : LocationServiceState.OFF;
    }
}
