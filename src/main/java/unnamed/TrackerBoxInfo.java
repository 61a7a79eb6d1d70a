package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * What the app knows of the tracker box it is connected to: its name, model, serial number,
 * firmware version and the VIN it read from the truck. The box of a virtual driver keeps the VIN
 * it was given.
 */
public final class TrackerBoxInfo {
    public final SettingsVal.Truck truck;
    public final String name;
    public final String model;
    public final String serialNumber;
    public final String version;
    public final boolean isVirtual;
    public String vin = "";

    public TrackerBoxInfo() {
        this(null, "", "", "", "");
    }

    public TrackerBoxInfo(SettingsVal.Truck truck, String name, String model, String serialNumber, String version) {
        this.truck = truck;
        this.name = name;
        this.model = model;
        this.serialNumber = serialNumber;
        this.version = version;
        this.isVirtual = AppSettings.driver != null && AppSettings.driver.isVirtual();
        if (truck != null && truck.getEcmVin() != null) {
            this.vin = truck.getEcmVin();
        }
    }

    /** One line for the logs: name, model, serial number, version and VIN. */
    public String describe() {
        return name + " " + model + " SN " + serialNumber + " v" + version + " VIN " + vin;
    }
}
