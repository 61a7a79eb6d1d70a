package unnamed;

/**
 * The box that asks for firmware: its BaseInfo (hardware and firmware versions, UID) and its
 * address.
 */
public final class DeviceInfo {
    public final BaseInfo info;
    public final String address;

    public DeviceInfo(BaseInfo info, String address) {
        this.info = info;
        this.address = address;
    }

    /** Without the box's BaseInfo or address the firmware service cannot be asked. */
    public final boolean isBroken() {
        return info == null || address == null || address.isEmpty();
    }
}
