/*
 * Room insert adapter shared by three tables. The kind passed at construction picks both the SQL
 * returned by createQuery and the field-to-placeholder binding done in bind. Kind 0 writes
 * StateFlag rows into state, kind 1 writes Truck rows into truck, and every other value writes
 * Queue rows into queue. The two switches must stay in step, because bind casts the entity to the
 * class that its SQL expects and fills placeholders by their 1-based position in that column list.
 */
package unnamed;

import eld.jalvomex.database.entity.Queue;
import eld.jalvomex.database.entity.StateFlag;
import eld.jalvomex.database.entity.Truck;
import androidx.sqlite.SQLiteStatement;

/**
 * Insert adapter for the state, truck or queue table, chosen by {@code kind}.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {
   /**
    * Fixed for the adapter's lifetime. Callers must pass entities of the matching class, or bind
    * throws ClassCastException at its cast.
    */
   public final int kind;

   public EntityInsertAdapter(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      // Returns one fixed SQL string per kind; Room prepares it and then calls bind once for each
      // entity inserted.
      switch (this.kind) {
         case 0:
            // OR REPLACE: on a uniqueness clash the existing row is deleted and the new one is
            // inserted in its place.
            return "INSERT OR REPLACE INTO `state` (`flag`,`value`) VALUES (?,?)";
         case 1:
            // OR IGNORE: a truck row that clashes with an existing key is skipped without an
            // error, and the stored row stays as it was. The 31 columns here map, in order, to
            // placeholders 1 through 31 in bind.
            return "INSERT OR IGNORE INTO `truck` (`truck_id`,`truck_number`,`org_id`,`vin`,`license_plate`,`make`,`model`,`model_year`,`tare`,`fifth_wheel`,`eld_serial_number`,`fuel_type`,`status`,`license_state_province`,`odometer_offset`,`eld_sequence`,`min_stop_delta_distance_meters`,`min_stop_delta_distance_meters_can`,`max_speed_for_stop`,`max_speed_for_stop_can`,`pt30SerialNumber`,`yardMoveAllow`,`yardMoveLimit`,`yardMoveLimitCan`,`personalUseLimit`,`personalUseLimitCan`,`personalUseAllow`,`deviceAddress`,`pt30SerialVersion`,`drivingAcceleration`,`drivingBraking`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         default:
            // OR ABORT: a clash fails the statement with an error and undoes its changes, so
            // duplicate queue rows are reported rather than dropped.
            return "INSERT OR ABORT INTO `queue` (`id`,`create_date`,`eld_sequence`,`action_type`,`json`,`event_sequence`,`parent`) VALUES (?,?,?,?,?,?,?)";
      }
   }

   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      // Uses the same kind test as createQuery, so the bound values line up with the placeholders
      // of the SQL that was chosen. A placeholder left unbound would be read as NULL.
      switch (this.kind) {
         case 0:
            // Each nullable field binds as SQL NULL when absent. Otherwise text stays text and an
            // Integer is widened to long, so 5 binds as 5L.
            StateFlag flag = (StateFlag)entity;
            if (flag.getFlag() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, flag.getFlag());
            }

            // A null value binds NULL, which is kept apart from 0; a value of 0 binds 0L.
            if (flag.getValue() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, (long)flag.getValue().intValue());
            }
            break;
         case 1:
            // Placeholder order follows the truck column list exactly. Moving a column in the SQL
            // without moving its bind call here would write values into the wrong columns.
            Truck truck = (Truck)entity;
            if (truck.getTruckIdentifier() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)truck.getTruckIdentifier());
            }

            if (truck.getTruckNumber() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, truck.getTruckNumber());
            }

            if (truck.getOrgId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)truck.getOrgId());
            }

            if (truck.getVin() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, truck.getVin());
            }

            if (truck.getLicensePlate() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, truck.getLicensePlate());
            }

            if (truck.getMake() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, truck.getMake());
            }

            if (truck.getModel() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, truck.getModel());
            }

            // Model year and tare are strings, so they bind as text, not as numbers.
            if (truck.getModelYear() == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, truck.getModelYear());
            }

            if (truck.getTare() == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, truck.getTare());
            }

            // The Character is stored as its numeric code, not as text: 'Y' binds as 89.
            if (truck.getFifthWheel() == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, (long)truck.getFifthWheel().charValue());
            }

            if (truck.getEldSerialNumber() == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, truck.getEldSerialNumber());
            }

            if (truck.getFuelType() == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, truck.getFuelType());
            }

            if (truck.getStatus() == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, truck.getStatus());
            }

            if (truck.getLicenseStateProvince() == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, truck.getLicenseStateProvince());
            }

            // Integer-valued columns unbox through intValue and widen to long, which keeps the
            // value range unchanged.
            if (truck.getOdometerOffset() == null) {
               statement.bindNull(15);
            } else {
               statement.bindLong(15, (long)truck.getOdometerOffset().intValue());
            }

            if (truck.getEldSequence() == null) {
               statement.bindNull(16);
            } else {
               statement.bindLong(16, truck.getEldSequence());
            }

            if (truck.getMinStopDeltaDistanceMeters() == null) {
               statement.bindNull(17);
            } else {
               statement.bindLong(17, (long)truck.getMinStopDeltaDistanceMeters().intValue());
            }

            if (truck.getMinStopDeltaDistanceMetersCan() == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, (long)truck.getMinStopDeltaDistanceMetersCan().intValue());
            }

            if (truck.getMaxSpeedForStop() == null) {
               statement.bindNull(19);
            } else {
               statement.bindLong(19, (long)truck.getMaxSpeedForStop().intValue());
            }

            if (truck.getMinSpeedForStartCan() == null) {
               statement.bindNull(20);
            } else {
               statement.bindLong(20, (long)truck.getMinSpeedForStartCan().intValue());
            }

            if (truck.getPt30SerialNumber() == null) {
               statement.bindNull(21);
            } else {
               statement.bindText(21, truck.getPt30SerialNumber());
            }

            if (truck.getYardMoveAllow() == null) {
               statement.bindNull(22);
            } else {
               statement.bindText(22, truck.getYardMoveAllow());
            }

            if (truck.getYardMoveLimit() == null) {
               statement.bindNull(23);
            } else {
               statement.bindLong(23, truck.getYardMoveLimit());
            }

            if (truck.getYardMoveLimitCan() == null) {
               statement.bindNull(24);
            } else {
               statement.bindLong(24, truck.getYardMoveLimitCan());
            }

            if (truck.getPersonalUseLimit() == null) {
               statement.bindNull(25);
            } else {
               statement.bindLong(25, truck.getPersonalUseLimit());
            }

            if (truck.getPersonalUseLimitCan() == null) {
               statement.bindNull(26);
            } else {
               statement.bindLong(26, truck.getPersonalUseLimitCan());
            }

            if (truck.getPersonalUseAllow() == null) {
               statement.bindNull(27);
            } else {
               statement.bindText(27, truck.getPersonalUseAllow());
            }

            if (truck.getDeviceAddress() == null) {
               statement.bindNull(28);
            } else {
               statement.bindText(28, truck.getDeviceAddress());
            }

            if (truck.getPt30SerialVersion() == null) {
               statement.bindNull(29);
            } else {
               statement.bindText(29, truck.getPt30SerialVersion());
            }

            // Acceleration and braking unbox and widen through the cast; a null getter binds NULL,
            // not 0.
            if (truck.getDrivingAcceleration() == null) {
               statement.bindNull(30);
            } else {
               statement.bindLong(30, (long)truck.getDrivingAcceleration());
            }

            if (truck.getDrivingBraking() == null) {
               statement.bindNull(31);
            } else {
               statement.bindLong(31, (long)truck.getDrivingBraking());
            }
            break;
         default:
            // Every kind other than 0 and 1 lands here, matching the queue SQL picked by
            // createQuery's default branch. A null id binds NULL like any other null field.
            Queue queue = (Queue)entity;
            if (queue.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, queue.getId());
            }

            // create_date and the sequence columns bind as plain longs, and parent takes its value
            // from getParentSequence.
            if (queue.getCreateDate() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, queue.getCreateDate());
            }

            if (queue.getEldSequence() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, queue.getEldSequence());
            }

            if (queue.getActionType() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, queue.getActionType());
            }

            // The json payload is bound as one text value, unchanged, with no parsing or length
            // check here.
            if (queue.getJson() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, queue.getJson());
            }

            if (queue.getEventSequence() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, queue.getEventSequence());
            }

            if (queue.getParentSequence() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, queue.getParentSequence());
            }
      }
   }
}
