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
    /**
     * The carrier's stored edit requests to one driver that were not auto-rejected
     * (CarrierEditsLoader).
     */
    public final List<CarrierEdits> getRequests(Long driverId) {
        List<CarrierEditWithEvent> pairs = (List<CarrierEditWithEvent>) DBUtil.performBlocking(database, true, false, new CarrierEditsLoader(this, driverId, 0));
        java.util.ArrayList<CarrierEdits> rows = new java.util.ArrayList<>();
        for (CarrierEditWithEvent pair : pairs) {
            rows.add(pair.carrierEdits);
        }
        return rows;
    }

    /**
     * The drivers that the stored edit requests not auto-rejected are for (the main view model's
     * pending drivers, EldViewModelCoroutine stage 3).
     */
    public static List<Long> loadDriverIds(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT DISTINCT to_driver_id FROM carrier_edits WHERE auto_reject != 1");
        java.util.ArrayList<Long> driverIds = new java.util.ArrayList<>();
        try {
            while (statement.step()) {
                if (!statement.isNull(0)) driverIds.add(statement.getLong(0));
            }
        } finally {
            statement.close();
        }
        return driverIds;
    }

    /** The stored events with the map's server event ids (the keys), put in as the map's values. */
    public final void loadEldEvents(SQLiteConnection connection, java.util.Map eventMap) {
        for (Object eventId : new java.util.ArrayList<Object>(eventMap.keySet())) {
            SQLiteStatement statement = connection.prepare("SELECT * FROM eld_event WHERE eventId=? LIMIT 1");
            try {
                statement.bindLong(1, (Long) eventId);
                eventMap.put(eventId, statement.step() ? RoomDatabaseWrapper.readEvent(statement) : null);
            } finally {
                statement.close();
            }
        }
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
