package unnamed;

/**
 * Told when Bluetooth, which the tracker link needs, turns on or off.
 */
public interface OnEldStatusListener {
    void onBluetoothStateChanged(LocationServiceState state);
}
