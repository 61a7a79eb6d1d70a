package unnamed;

/**
 * STAND-IN for the TE ELD device SDK's device info: the box's address, serial, model, firmware
 * version, and the number of stored events it holds (state).
 */
public final class TeDeviceInfo {
    public final String address;
    public final String serial;
    public final String model;
    public final String version;
    public final int state;

    public TeDeviceInfo(String address, String serial, String model, String version, int state) {
        this.address = address;
        this.serial = serial;
        this.model = model;
        this.version = version;
        this.state = state;
    }
}
