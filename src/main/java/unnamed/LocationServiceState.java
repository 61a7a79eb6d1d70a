package unnamed;

/**
 * State of a device service the app needs (Bluetooth, location, the network): not known yet, not
 * present on the device, switched off, or on.
 */
public enum LocationServiceState {
    UNKNOWN,
    UNAVAILABLE,
    OFF,
    ON
}
