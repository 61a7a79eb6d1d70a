package unnamed;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.Ifta;

import java.util.List;

/**
 * Ifta table access. Each adapter is chosen by its numeric kind and bound to the given database.
 */
public final class IftaRepository2 {
    public final EldRoomDatabase_Impl database;
    public final EldEventInsertAdapter insertAdapter;
    public final EldEventInsertAdapter updateAdapter;
    public final EntityDeletionAdapter deleteAdapter;
    public final EntityDeletionAdapter clearAdapter;

    public IftaRepository2(EldRoomDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EldEventInsertAdapter(9);
        this.updateAdapter = new EldEventInsertAdapter(10);
        this.deleteAdapter = new EntityDeletionAdapter(2);
        this.clearAdapter = new EntityDeletionAdapter(3);
    }

    /**
     * Null fields are left out entirely rather than written as null. putValue takes (value, key)
     * while putEntry takes (key, value), so check the order when adding a field. The validReceipt
     * flag is stored under "isValidReceipt".
     */
    public static JsonSource toValues(Ifta ifta) {
        JsonSource jsonSource = new JsonSource();
        if (ifta.getOrgId() != null) {
            jsonSource.putValue(ifta.getOrgId(), "orgId");
        }
        if (ifta.getDriverId() != null) {
            jsonSource.putValue(ifta.getDriverId(), "driverId");
        }
        if (ifta.getTruckId() != null) {
            jsonSource.putValue(ifta.getTruckId(), "truckId");
        }
        if (ifta.getPurchaseId() != null) {
            jsonSource.putValue(ifta.getPurchaseId(), "purchaseId");
        }
        if (ifta.getOdometer() != null) {
            jsonSource.putValue(ifta.getOdometer(), "odometer");
        }
        if (ifta.getCreateDate() != null) {
            jsonSource.putValue(ifta.getCreateDate(), "createDate");
        }
        if (ifta.getPurchaseDate() != null) {
            jsonSource.putValue(ifta.getPurchaseDate(), "purchaseDate");
        }
        if (ifta.getDistanceUnit() != null) {
            jsonSource.putEntry("distanceUnit", ifta.getDistanceUnit());
        }
        if (ifta.getCountryCode() != null) {
            jsonSource.putEntry("countryCode", ifta.getCountryCode());
        }
        if (ifta.getProvStateCode() != null) {
            jsonSource.putEntry("provStateCode", ifta.getProvStateCode());
        }
        if (ifta.getLatitude() != null) {
            jsonSource.putEntry( "latitude", ifta.getLatitude());
        }
        if (ifta.getLongitude() != null) {
            jsonSource.putEntry("longitude", ifta.getLongitude());
        }
        if (ifta.getVendorName() != null) {
            jsonSource.putEntry("vendorName", ifta.getVendorName());
        }
        if (ifta.getFuelType() != null) {
            jsonSource.putEntry("fuelType", ifta.getFuelType());
        }
        if (ifta.getVolume() != null) {
            jsonSource.putValue(ifta.getVolume(), "volume");
        }
        if (ifta.getVolumeUnit() != null) {
            jsonSource.putEntry("volumeUnit", ifta.getVolumeUnit());
        }
        if (ifta.getPrice() != null) {
            jsonSource.putValue(ifta.getPrice(), "price");
        }
        if (ifta.getCurrency() != null) {
            jsonSource.putEntry("currency", ifta.getCurrency());
        }
        if (ifta.getPricePerUnit() != null) {
            jsonSource.putValue(ifta.getPricePerUnit(), "pricePerUnit");
        }
        if (ifta.getReceiptImage() != null) {
            jsonSource.putEntry("receiptImage", ifta.getReceiptImage());
        }
        if (ifta.getPurchaseDateUtc() != null) {
            jsonSource.putValue(ifta.getPurchaseDateUtc(), "purchaseDateUtc");
        }
        if (ifta.getTruckNumber() != null) {
            jsonSource.putEntry("truckNumber", ifta.getTruckNumber());
        }

        if(ifta.getValidReceipt() != null){
            jsonSource.putEntry("isValidReceipt",ifta.getValidReceipt());
        }

        return jsonSource;
    }

    /**
     * The LiveData re-queries after any write to the "ifta" table, not only writes to this id.
     * false means the query runs outside a transaction.
     */
    public final FlowHolder observeById(Long id) {
        EldEventLookup eldEventLookup = new EldEventLookup(24, id);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ifta"}, false, eldEventLookup);
    }


    /**
     * All three lists go into one job, so the inserts, deletes and updates are handed to the
     * database together instead of in three calls.
     */
    public final void runUpdateTransaction(final List<Ifta> insertModelItem, final List<Ifta> deleteModelItem, final List<Ifta> updateModelItem) {
        final QueueSyncJob queueSyncJob = new QueueSyncJob(this, insertModelItem,deleteModelItem,updateModelItem,2);
        CommonHelpers.performBlocking(this.database, false, true, queueSyncJob);
    }

}
