package unnamed;

/**
 * Whole-file library copy, moved out of the build: a crash reporter's session device record (class
 * DeviceInfo), built on the reporter's own non-public base (AbstractDeviceInfo) that the tree does
 * not hold. No app code constructs it; the device classes the app uses are BleService.DeviceInfo
 * and the tracker's own. Kept as a repeat, out of the build.
 *
 * Immutable device description. The string fields must be non-null, because equals and hashCode
 * dereference them.
 */
public final class DeviceInfoLibraryCopy extends AbstractDeviceInfo {

    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfoLibraryCopy(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    public final String toString() {
        return "Device{arch=" + this.arch + ", model=" + this.model + ", cores=" + this.cores + ", ram=" + this.ram + ", diskSpace=" + this.diskSpace + ", simulator=" + this.simulator + ", state=" + this.state + ", manufacturer=" + this.manufacturer + ", modelClass=" + this.modelClass + "}";
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof AbstractDeviceInfo) {
            // Like AndroidClientInfo, this casts any instance of the abstract base to this final
            // class, so another subclass throws.
            DeviceInfoLibraryCopy device = (DeviceInfoLibraryCopy) ((AbstractDeviceInfo) obj);

            // All nine fields must match, and strings are compared by value.
            if (this.arch != device.arch || !this.model.equals(device.model) || this.cores != device.cores || this.ram != device.ram || this.diskSpace != device.diskSpace || this.simulator != device.simulator || this.state != device.state || !this.manufacturer.equals(device.manufacturer) || !this.modelClass.equals(device.modelClass)) {
                return false;
            }
            return true;
        }

        return false;
    }

    public final int hashCode() {
        int hashCode = (((((this.arch ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.cores) * 1000003;
        long ram = this.ram;
        // Longs fold their high and low halves as Long.hashCode does. For example, 0x1_00000002
        // folds to 3.
        int ramHash = (int) (ram ^ (ram >>> 32));
        long diskSpace = this.diskSpace;
        // Booleans hash as 1231 or 1237, matching Boolean.hashCode. Field order must stay in step
        // with equals.
        return ((((((((((hashCode ^ ramHash) * 1000003) ^ ((int) ((diskSpace >>> 32) ^ diskSpace))) * 1000003) ^ (this.simulator ? 1231 : 1237)) * 1000003) ^ this.state) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.modelClass.hashCode();
    }
}
