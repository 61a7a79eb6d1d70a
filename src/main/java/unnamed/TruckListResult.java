package unnamed;

import eld.jalvomex.database.entity.Truck;

import java.util.List;

/**
 * One load of the company's trucks, as the main window's truck list reads it.
 */
public final class TruckListResult {
    public final List<Truck> trucks;

    public TruckListResult(List<Truck> trucks) {
        this.trucks = trucks;
    }
}
