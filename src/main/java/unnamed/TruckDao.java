package unnamed;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.Truck;

import java.util.List;

public final class TruckDao {
   public final EldRoomDatabase_Impl _db;
   public final StatementAdapter __insertAdapterOfTruck;
   public final StatementAdapter __updateAdapterOfTruck;
   public final IndexedAdapter __deleteAdapterOfTruck;

   public TruckDao(EldRoomDatabase_Impl db) {
      this._db = db;
      this.__insertAdapterOfTruck = new StatementAdapter(1);
      this.__updateAdapterOfTruck = new StatementAdapter(2);
      this.__deleteAdapterOfTruck = new IndexedAdapter(6);
   }

   // Copies every set truck field into the payload under its key.
   public static JsonSource mapTruckToFields(Truck truck) {
      JsonSource fields = new JsonSource();
      if(truck.getTruckId() != null) {
         // Numeric fields go through putNumber, which takes the value first and the key second,
         // unlike putValue.
         fields.putNumber(truck.getTruckId(), "truckId");
      }

      if(truck.getTruckNumber() != null && !truck.getTruckNumber().trim().isEmpty()) {
         fields.putValue("truckNumber", truck.getTruckNumber());
      }

      if(truck.getOrgId() != null) {
         fields.putNumber(truck.getOrgId(), "orgId");
      }

      if(truck.getVin() != null) {
         fields.putValue("vin", truck.getVin());
      }

      if(truck.getLicensePlate() != null) {
         fields.putValue("licensePlate", truck.getLicensePlate());
      }

      if(truck.getLicenseStateProvince() != null) {
         fields.putValue("licenseStateProvince", truck.getLicenseStateProvince());
      }

      if(truck.getMake() != null) {
         fields.putValue("make", truck.getMake());
      }

      if(truck.getModel() != null) {
         fields.putValue("model", truck.getModel());
      }

      if(truck.getModelYear() != null) {
         fields.putValue("modelYear", truck.getModelYear());
      }

      if(truck.getFuelType() != null) {
         fields.putValue("fuelType", truck.getFuelType());
      }

      if(truck.getEldSerialNumber() != null) {
         fields.putValue("eldSerialNumber", truck.getEldSerialNumber());
      }

      if(truck.getOdometerOffset() != null) {
         fields.putNumber(truck.getOdometerOffset(), "odometerOffset");
      }

      if(truck.getStatus() != null) {
         fields.putValue("status", truck.getStatus());
      }

      if(truck.getPt30SerialNumber() != null) {
         fields.putValue("pt30SerialNumber", truck.getPt30SerialNumber());
      }

      if(truck.getYardMoveAllow() != null) {
         fields.putValue("yardMoveAllow", truck.getYardMoveAllow());
      }

      if(truck.getYardMoveLimit() != null) {
         fields.putNumber(truck.getYardMoveLimit(), "yardMoveLimit");
      }

      if(truck.getPersonalUseLimit() != null) {
         fields.putNumber(truck.getPersonalUseLimit(), "personalUseLimit");
      }

      if(truck.getPersonalUseAllow() != null) {
         fields.putValue("personalUseAllow", truck.getPersonalUseAllow());
      }

      if(truck.getDeviceAddress() != null) {
         fields.putValue("deviceAddress", truck.getDeviceAddress());
      }

      if(truck.getPt30SerialVersion() != null) {
         fields.putValue("pt30SerialVersion", truck.getPt30SerialVersion());
      }

      return fields;
   }

   /**
    * Runs the query through the database helper with flags true and false; the result is cast to a
    * raw List.
    */
   public final List loadTrucks(Long key) {
      DatabaseQueryTask task = new DatabaseQueryTask(4, key);
      return (List)SharedUtils.runQuery(this._db, true, false, task);
   }
}
