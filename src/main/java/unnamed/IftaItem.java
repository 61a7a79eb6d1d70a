package unnamed;

import eld.jalvomex.database.entity.Ifta;

/**
 * One row of the fuel purchase (IFTA) list: the record and the texts and badges the row shows.
 * Exactly one of the pending, saved and failed badges is visible (0) and the others gone (8).
 */
public final class IftaItem {
    public Ifta ifta;
    public String truckNumber;
    public String vendorName;
    public String location;
    public String fuelInfo;
    public String priceInfo;
    public int pendingVisibility;
    public int savedVisibility;
    public int failedVisibility;
}
