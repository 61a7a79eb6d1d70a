package eld.jalvomex.utilities.settings;

import unnamed.JsonKey;

/**
 * Onboarding flags for a manager; each flag is a nullable Boolean, so null means the value was
 * absent.
 */
public class SettingsVal$ManagerChecklist {
    @JsonKey("purchasedSoftware")
    private Boolean purchasedSoftware;
    @JsonKey("addTruck")
    private Boolean addTruck;
    @JsonKey("purchasedHardware")
    private Boolean purchasedHardware;
    @JsonKey("addDriver")
    private Boolean addDriver;

    public SettingsVal$ManagerChecklist() {
    }

    public final Boolean getPurchasedHardware() {
        return this.purchasedHardware;
    }

    public final Boolean getPurchasedSoftware() {
        return this.purchasedSoftware;
    }

    @Override
    public final String toString() {
        Boolean purchasedSoftware = this.purchasedSoftware;
        // The leading newline puts the checklist on its own line when appended to the manager
        // string.
        String prefix = "\n" + "{purchasedSoftware: " + purchasedSoftware + ", ";
        Boolean addTruck = this.addTruck;
        return prefix + " addTruck: " + addTruck + ", purchasedHardware: " + this.purchasedHardware + ", addDriver: " + this.addDriver + "}";
    }
}
