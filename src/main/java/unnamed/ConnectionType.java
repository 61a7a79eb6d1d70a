package unnamed;

/**
 * Which link of the truck connection a state is about: the phone's Bluetooth or the tracker box.
 */
public enum ConnectionType {
    BLUETOOTH,
    BOX
}
