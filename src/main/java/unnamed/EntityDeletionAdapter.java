package unnamed;

import androidx.sqlite.SQLiteStatement;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.Truck;

/**
 * Room delete and update adapters, chosen by kind: 2 deletes an ifta row, 3 updates an ifta row,
 * 4 updates an eld_event row, 6 deletes a truck row. The updates bind every column in the order of
 * the matching insert adapter, then the key of the row to change.
 */
public final class EntityDeletionAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
   public final int kind;

   public EntityDeletionAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      switch (this.kind) {
         case 2:
            return "DELETE FROM `ifta` WHERE `id` = ?";
         case 3:
            return "UPDATE OR ABORT `ifta` SET `id` = ?,`purchase_id` = ?,`driver_id` = ?,`truck_id` = ?,`org_id` = ?,`create_date` = ?,`purchase_date` = ?,`odometer` = ?,`distance_unit` = ?,`country_code` = ?,`prov_state_code` = ?,`latitude` = ?,`longitude` = ?,`vendor_name` = ?,`fuel_type` = ?,`volume` = ?,`volume_unit` = ?,`price` = ?,`currency` = ?,`price_per_unit` = ?,`receipt_image` = ?,`purchase_date_utc` = ?,`truck_number` = ?,`is_valid_receipt` = ? WHERE `id` = ?";
         case 4:
            return "UPDATE OR ABORT `eld_event` SET `id` = ?,`driver_id` = ?,`eventId` = ?,`co_driver_id` = ?,`truck_id` = ?,`truck_vin` = ?,`event_sequence` = ?,`record_status` = ?,`city` = ?,`country` = ?,`prov_state` = ?,`distance_since_last_valid_coords` = ?,`record_origin` = ?,`event_type` = ?,`event_code` = ?,`timestamp` = ?,`total_vehicle_miles` = ?,`total_engine_hours` = ?,`latitude` = ?,`longitude` = ?,`latitude_phone` = ?,`longitude_phone` = ?,`location_description` = ?,`malfunction_diagnostic_code` = ?,`comment` = ?,`driver_certified` = ?,`shipping_json` = ?,`org_id` = ?,`certified_date` = ?,`trailer_json` = ?,`eld_serial_number` = ?,`delete_time` = ?,`truck_number` = ?,`eld_sequence` = ?,`rejected_drivers` = ?,`parent` = ?,`ecmVin` = ?,`workshift_beginning` = ?,`workshift_end` = ?,`logged_in_off_duty_ms` = ?,`logged_in_on_duty_ms` = ?,`off_duty_time_deferred_ms` = ?,`duration` = ?,`editorUserId` = ?,`distance` = ?,`heading` = ? WHERE `id` = ?";
         case 6:
            return "DELETE FROM `truck` WHERE `truck_id` = ?";
         default:
            throw new IllegalArgumentException("No delete or update adapter of kind " + this.kind);
      }
   }

   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      switch (this.kind) {
         case 2:
            bindKey(statement, 1, ((Ifta) entity).getId());
            break;
         case 3:
            // Columns 1 to 24 as the ifta insert binds them, then the row's id.
            new EldEventInsertAdapter(9).bind(statement, entity);
            bindKey(statement, 25, ((Ifta) entity).getId());
            break;
         case 4:
            // Columns 1 to 46 as the eld_event insert binds them, then the row's id.
            new EldEventInsertAdapter(4).bind(statement, entity);
            bindKey(statement, 47, ((EldEvent) entity).getId());
            break;
         case 6:
            bindKey(statement, 1, ((Truck) entity).getTruckId());
            break;
         default:
            throw new IllegalArgumentException("No delete or update adapter of kind " + this.kind);
      }
   }

   private static void bindKey(SQLiteStatement statement, int index, Long key) {
      if (key == null) {
         statement.bindNull(index);
      } else {
         statement.bindLong(index, key.longValue());
      }
   }
}
