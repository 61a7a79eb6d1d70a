package unnamed;

/**
 * What a connection step (an ObserverAction) runs on: the Bluetooth service part of the tracker
 * observer, which each step casts to the type it needs.
 */
public interface DeviceObserver {

    /** The device the observer connects to, or null before one is chosen. */
    android.bluetooth.BluetoothDevice getDevice();
}
