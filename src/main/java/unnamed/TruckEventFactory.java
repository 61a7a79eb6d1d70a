package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.math.BigDecimal;

/** Builds the truck change event the event form adds when its new event is on another truck. */
public final class TruckEventFactory {
    private TruckEventFactory() {
    }

    /**
     * The record of the driver (and co-driver) taking the given truck: the app event of
     * EventCodeText.createTruckSelectionEvent (type 9, code 23), without its from-truck comment,
     * with the odometer and engine hours given (the readings of the event in effect before it).
     */
    public static EldEvent createTruckChangeEvent(SettingsVal.Driver driver, SettingsVal.Driver coDriver, Truck truck,
            BigDecimal odometer, BigDecimal engineHours) {
        EldEvent event = EventCodeText.createDriverEvent(null, null, null, 23, null);
        if (truck != null) {
            event.applyTruck(truck);
        }
        if (driver != null) {
            event.setDriverId(driver.getDriverId());
            event.setOrgId(driver.getOrgId());
        }
        if (coDriver != null && !coDriver.isEmpty()) {
            event.setCoDriverId(coDriver.getDriverId());
        }
        if (odometer != null) {
            event.setTotalVehicleMiles(odometer.toPlainString());
        }
        if (engineHours != null) {
            event.setTotalEngineHours(engineHours.toPlainString());
        }
        return event;
    }
}
