package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;

/**
 * Builds the IFTA fuel record of an on-duty fuel event from the event and the receipt the driver
 * entered for it (the picked receipt image).
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    /**
     * The record takes the event's truck, time (as the purchase date, which pairs it with the fuel
     * event of the same minute), place and driver, and the receipt image entered.
     */
    public static Ifta createIfta(EldEvent event, String receiptImage) {
        Ifta ifta = new Ifta();
        ifta.setTruckId(event.getTruckId());
        ifta.setTruckNumber(event.getTruckNumber());
        ifta.setPurchaseDate(event.getTimestamp());
        ifta.setCountryCode(event.getCountry());
        ifta.setProvStateCode(event.getProvState());
        ifta.setLatitude(event.getLatitude());
        ifta.setLongitude(event.getLongitude());
        ifta.setDriverId(event.getDriverId());
        ifta.setOrgId(event.getOrgId());
        ifta.setReceiptImage(receiptImage);
        // The receipt alone: the volume is not entered (-1), which the upload requires to be set, and
        // the vendor is blank, which the IFTA list requires; the record is stamped with its making
        // time, as the IFTA form's save (IftaClickListener kind 1) stamps its records: the ifta
        // table's create_date is NOT NULL, and the upload sends it as createDate.
        ifta.setVolume(-1.0);
        ifta.setVendorName("");
        ifta.setCreateDate(System.currentTimeMillis());
        return ifta;
    }
}
