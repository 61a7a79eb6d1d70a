package unnamed;

import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * Checks on a truck slot: no truck, or an empty truck (see each Truck's isEmpty), means no truck
 * is chosen.
 */
public final class TruckUtils {

    private TruckUtils() {
    }

    public static boolean isNullOrEmpty(SettingsVal.Truck truck) {
        return truck == null || truck.isEmpty();
    }

    public static boolean isNullOrEmpty(Truck truck) {
        return truck == null || truck.isEmpty();
    }

    public static boolean isEmpty(SettingsVal.Truck truck) {
        return isNullOrEmpty(truck);
    }

    public static boolean isEmpty(Truck truck) {
        return isNullOrEmpty(truck);
    }

    public static boolean isNull(SettingsVal.Truck truck) {
        return isNullOrEmpty(truck);
    }

    public static boolean isNull(Truck truck) {
        return isNullOrEmpty(truck);
    }
}
