package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.database.entity.EldEvent;

import java.util.List;

/**
 * Carrier edits table access: the database and the insert adapter for edit requests sent by the
 * carrier.
 */
public final class CarrierEditsDao {
    public final EldRoomDatabase_Impl database;
    public final EldEventInsertAdapter carrierEditsAdapter;

    public CarrierEditsDao(EldRoomDatabase_Impl database) {
        this.database = database;
        this.carrierEditsAdapter = new EldEventInsertAdapter(2);
    }

    /**
     * The server's list is now the truth for these drivers: their stored requests are removed, so
     * the requests that updateRequests stores next replace them.
     */
    public final void markSynced(List<Long> driverIds) {
        DBUtil.performBlocking(database, false, true, connection -> {
            for (Long driverId : driverIds) {
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM carrier_edits WHERE to_driver_id=?");
                try {
                    if (driverId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, driverId);
                    }
                    statement.step();
                } finally {
                    statement.close();
                }
            }
            return null;
        });
    }

    /** Stores the server's edit requests (the events they refer to come with the same sync). */
    public final void updateRequests(List<CarrierEdits> requests, List<EldEvent> events) {
        CarrierEdits[] rows = requests.toArray(new CarrierEdits[0]);
        DBUtil.performBlocking(database, false, true, connection -> {
            carrierEditsAdapter.insert((SQLiteConnection) connection, rows);
            return null;
        });
    }
    /** The carrier's stored edit requests to one driver (empty JSON columns read as absent). */
    public final List<CarrierEdits> getRequests(Long driverId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT id, request_id, to_driver_id, target, value, eventId, eld_event, auto_reject, original FROM carrier_edits WHERE to_driver_id=?");
            try {
                if (driverId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, driverId);
                }
                java.util.ArrayList<CarrierEdits> rows = new java.util.ArrayList<>();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                while (statement.step()) {
                    String eventJson = statement.isNull(6) ? "" : statement.getText(6);
                    String originalJson = statement.isNull(8) ? "" : statement.getText(8);
                    rows.add(new CarrierEdits(statement.getLong(0),
                            statement.isNull(1) ? null : statement.getLong(1),
                            statement.isNull(2) ? null : statement.getLong(2),
                            statement.isNull(3) ? null : statement.getText(3),
                            statement.isNull(4) ? null : statement.getLong(4),
                            statement.isNull(5) ? null : statement.getLong(5),
                            eventJson.isEmpty() ? null : gson.fromJson(eventJson, eld.jalvomex.database.entity.EldEventFull.class),
                            statement.getLong(7) != 0L,
                            originalJson.isEmpty() ? null : gson.fromJson(originalJson, CarrierEdits.class)));
                }
                return rows;
            } finally {
                statement.close();
            }
        });
    }

    /** Removes the stored edit requests with these request ids (the ones a decision was sent for). */
    public final void removeRequests(List<Long> requestIds) {
        DBUtil.performBlocking(database, false, true, connection -> {
            for (Long requestId : requestIds) {
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM carrier_edits WHERE request_id=?");
                try {
                    if (requestId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, requestId);
                    }
                    statement.step();
                } finally {
                    statement.close();
                }
            }
            return null;
        });
    }
}
