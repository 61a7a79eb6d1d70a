/*
 * Data access for IFTA fuel-purchase records in the Room database, plus a JSON converter for one
 * record. The constructor keeps the database and builds two insert adapters and two deletion
 * adapters by variant number. sync bundles the insert, delete and update lists into one
 * QueueSyncJob and runs it as a single blocking database call. observeForDriver gives a LiveData
 * tied to the "ifta" table, and toJson is static and uses no database state.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.Ifta;

import java.util.List;
import androidx.room.util.DBUtil;

public final class IftaRepository2 {
    public final EldRoomDatabase_Impl database;
    public final EldEventInsertAdapter insertAdapter;
    public final EldEventInsertAdapter queueAdapter;
    public final EntityDeletionAdapter deleteAdapter;
    public final EntityDeletionAdapter clearAdapter;

    public IftaRepository2(EldRoomDatabase_Impl database) {
        this.database = database;
        // The numbers pick variants of the shared adapter classes; the adapters are made once for
        // each repository and never replaced.
        this.insertAdapter = new EldEventInsertAdapter(9);
        this.queueAdapter = new EldEventInsertAdapter(10);
        this.deleteAdapter = new EntityDeletionAdapter(2);
        this.clearAdapter = new EntityDeletionAdapter(3);
    }

    /**
     * Null fields are left out entirely rather than written as null. The validReceipt
     * flag is stored under "isValidReceipt".
     */
    public static JsonObject toJson(Ifta ifta) {
        // Each value goes through addProperty, so it keeps its Gson number, string or boolean
        // form. Keys appear in the order added, and a record with every field null gives an empty
        // object {}.
        JsonObject jsonSource = new JsonObject();
        if (ifta.getOrgId() != null) {
            jsonSource.addProperty("orgId", ifta.getOrgId());
        }
        if (ifta.getDriverId() != null) {
            jsonSource.addProperty("driverId", ifta.getDriverId());
        }
        if (ifta.getTruckId() != null) {
            jsonSource.addProperty("truckId", ifta.getTruckId());
        }
        if (ifta.getPurchaseId() != null) {
            jsonSource.addProperty("purchaseId", ifta.getPurchaseId());
        }
        if (ifta.getOdometer() != null) {
            jsonSource.addProperty("odometer", ifta.getOdometer());
        }
        if (ifta.getCreateDate() != null) {
            jsonSource.addProperty("createDate", ifta.getCreateDate());
        }
        if (ifta.getPurchaseDate() != null) {
            jsonSource.addProperty("purchaseDate", ifta.getPurchaseDate());
        }
        if (ifta.getDistanceUnit() != null) {
            jsonSource.addProperty("distanceUnit", ifta.getDistanceUnit());
        }
        if (ifta.getCountryCode() != null) {
            jsonSource.addProperty("countryCode", ifta.getCountryCode());
        }
        if (ifta.getProvStateCode() != null) {
            jsonSource.addProperty("provStateCode", ifta.getProvStateCode());
        }
        if (ifta.getLatitude() != null) {
            jsonSource.addProperty("latitude", ifta.getLatitude());
        }
        if (ifta.getLongitude() != null) {
            jsonSource.addProperty("longitude", ifta.getLongitude());
        }
        if (ifta.getVendorName() != null) {
            jsonSource.addProperty("vendorName", ifta.getVendorName());
        }
        if (ifta.getFuelType() != null) {
            jsonSource.addProperty("fuelType", ifta.getFuelType());
        }
        if (ifta.getVolume() != null) {
            jsonSource.addProperty("volume", ifta.getVolume());
        }
        if (ifta.getVolumeUnit() != null) {
            jsonSource.addProperty("volumeUnit", ifta.getVolumeUnit());
        }
        if (ifta.getPrice() != null) {
            jsonSource.addProperty("price", ifta.getPrice());
        }
        if (ifta.getCurrency() != null) {
            jsonSource.addProperty("currency", ifta.getCurrency());
        }
        if (ifta.getPricePerUnit() != null) {
            jsonSource.addProperty("pricePerUnit", ifta.getPricePerUnit());
        }
        if (ifta.getReceiptImage() != null) {
            jsonSource.addProperty("receiptImage", ifta.getReceiptImage());
        }
        if (ifta.getPurchaseDateUtc() != null) {
            jsonSource.addProperty("purchaseDateUtc", ifta.getPurchaseDateUtc());
        }
        if (ifta.getTruckNumber() != null) {
            jsonSource.addProperty("truckNumber", ifta.getTruckNumber());
        }

        if(ifta.getValidReceipt() != null){
            jsonSource.addProperty("isValidReceipt", ifta.getValidReceipt());
        }

        return jsonSource;
    }

    /**
     * The driver's fuel purchases. The LiveData re-queries after any write to the "ifta" table, not
     * only writes for this driver. false means the query runs outside a transaction.
     */
    public final LiveData observeForDriver(Long driverId) {
        // Variant 24 of EldEventLookup carries driverId as the lookup argument, and a null
        // driverId is handed over unchanged.
        EldEventLookup eldEventLookup = new EldEventLookup(24, driverId);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ifta"}, false, eldEventLookup);
    }


    public final void sync(final List<Ifta> insertModelItem, final List<Ifta> deleteModelItem, final List<Ifta> updateModelItem) {
        // Variant 2 of QueueSyncJob receives this repository and all three lists, in insert,
        // delete, update order.
        final QueueSyncJob queueSyncJob = new QueueSyncJob(this, insertModelItem,deleteModelItem,updateModelItem,2);
        // In Room's performBlocking, false marks the call as a write and true runs the job inside
        // one transaction, so a failure partway through rolls back every list. The calling thread
        // blocks until the job finishes.
        DBUtil.performBlocking(this.database, false, true, queueSyncJob);
    }

}
