package unnamed;

import eld.jalvomex.database.entity.Truck;

/**
 * Source of the truck, account and token for the current session.
 */
public interface TruckSessionSource extends BaseTruckSource {

    boolean isEligible(Long truckId);

    String getAccountId();

    Long getTruckId();

    String getToken();

    boolean isAssignedTo(Truck truck);

    /**
     * Formats the mode, shorter when compact is true.
     */
    String formatMode(boolean compact);
}
