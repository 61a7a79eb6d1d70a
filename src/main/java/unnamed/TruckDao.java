/*
 * Truck data access over the Room database. loadTrucks runs a query for a key and blocks until it
 * returns, while loadTrucksLiveData wraps a query for the same key in LiveData tied to the "truck"
 * table. toJson turns one Truck into a JSON object that holds only the fields that have values.
 */
package unnamed;

import com.google.gson.JsonObject;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.Truck;

import java.util.List;
import androidx.room.util.DBUtil;

public final class TruckDao {
   public final EldRoomDatabase_Impl database;
   public final EntityInsertAdapter __insertAdapterOfTruck;
   public final EntityInsertAdapter queueAdapter;
   public final EntityDeletionAdapter __deleteAdapterOfTruck;

   public TruckDao(EldRoomDatabase_Impl db) {
      this.database = db;
      this.__insertAdapterOfTruck = new EntityInsertAdapter(1);
      this.queueAdapter = new EntityInsertAdapter(2);
      this.__deleteAdapterOfTruck = new EntityDeletionAdapter(6);
   }

   // Copies every set truck field into the payload under its key.
   public static JsonObject toJson(Truck truck) {
      JsonObject fields = new JsonObject();
      // Gson picks the addProperty overload from each getter's declared type, so a value's JSON
      // type follows its getter.
      if(truck.getTruckId() != null) {
         fields.addProperty("truckId", truck.getTruckId());
      }

      // The truck number alone must also be non-blank after trimming, but the untrimmed value is
      // what gets stored.
      if(truck.getTruckNumber() != null && !truck.getTruckNumber().trim().isEmpty()) {
         fields.addProperty("truckNumber", truck.getTruckNumber());
      }

      if(truck.getOrgId() != null) {
         fields.addProperty("orgId", truck.getOrgId());
      }

      if(truck.getVin() != null) {
         fields.addProperty("vin", truck.getVin());
      }

      if(truck.getLicensePlate() != null) {
         fields.addProperty("licensePlate", truck.getLicensePlate());
      }

      if(truck.getLicenseStateProvince() != null) {
         fields.addProperty("licenseStateProvince", truck.getLicenseStateProvince());
      }

      if(truck.getMake() != null) {
         fields.addProperty("make", truck.getMake());
      }

      if(truck.getModel() != null) {
         fields.addProperty("model", truck.getModel());
      }

      if(truck.getModelYear() != null) {
         fields.addProperty("modelYear", truck.getModelYear());
      }

      if(truck.getFuelType() != null) {
         fields.addProperty("fuelType", truck.getFuelType());
      }

      if(truck.getEldSerialNumber() != null) {
         fields.addProperty("eldSerialNumber", truck.getEldSerialNumber());
      }

      if(truck.getOdometerOffset() != null) {
         fields.addProperty("odometerOffset", truck.getOdometerOffset());
      }

      if(truck.getStatus() != null) {
         fields.addProperty("status", truck.getStatus());
      }

      if(truck.getPt30SerialNumber() != null) {
         fields.addProperty("pt30SerialNumber", truck.getPt30SerialNumber());
      }

      if(truck.getYardMoveAllow() != null) {
         fields.addProperty("yardMoveAllow", truck.getYardMoveAllow());
      }

      if(truck.getYardMoveLimit() != null) {
         fields.addProperty("yardMoveLimit", truck.getYardMoveLimit());
      }

      if(truck.getPersonalUseLimit() != null) {
         fields.addProperty("personalUseLimit", truck.getPersonalUseLimit());
      }

      if(truck.getPersonalUseAllow() != null) {
         fields.addProperty("personalUseAllow", truck.getPersonalUseAllow());
      }

      if(truck.getDeviceAddress() != null) {
         fields.addProperty("deviceAddress", truck.getDeviceAddress());
      }

      if(truck.getPt30SerialVersion() != null) {
         fields.addProperty("pt30SerialVersion", truck.getPt30SerialVersion());
      }

      // The object is empty when every field is null.
      return fields;
   }

   public final List loadTrucks(Long key) {
      DatabaseQueryTask task = new DatabaseQueryTask(4, key);
      // Runs read-only, outside a transaction, and blocks the calling thread until the list is
      // ready.
      return (List)DBUtil.performBlocking(this.database, true, false, task);
   }

   /**
    * The org's trucks as LiveData: the same org_id query as loadTrucks, re-run whenever the truck
    * table changes.
    */
   public final androidx.lifecycle.LiveData<List<Truck>> loadTrucksLiveData(Long key) {
      // The table name must cover every table the query reads, or changes to those tables will not
      // trigger a reload.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"truck"}, false, new DatabaseQueryTask(5, key));
   }
}
