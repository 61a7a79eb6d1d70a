package unnamed;

/**
 * The tracker the app is connected to, as ConnectionStatusHolder keeps it while a session lasts:
 * its Bluetooth address, serial number, model, firmware version and the name of its kind.
 */
public final class TrackerSession {
    public final String address;
    public final String serial;
    public final String model;
    public final String version;
    public final String name;

    public TrackerSession(String address, String serial, String model, String version, String name) {
        this.address = address;
        this.serial = serial;
        this.model = model;
        this.version = version;
        this.name = name;
    }
}
