package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import eld.jalvomex.database.entity.CoDriver;
import eld.jalvomex.utilities.settings.SettingsVal;

import eld.jalvomex.database.EldRoomDatabase_Impl;

/**
 * Co-driver table access: the database and the insert adapter for co-drivers; the queries on the
 * table and its clearing run on this database.
 */
public final class CoDriverDao {
    public final EldRoomDatabase_Impl database;
    public final EldEventInsertAdapter coDriverAdapter;

    public CoDriverDao(EldRoomDatabase_Impl database) {
        this.database = database;
        this.coDriverAdapter = new EldEventInsertAdapter(3);
    }

    /** Keeps the driver's id and name as a co-driver row; a driver saved again replaces the row. */
    public final void save(SettingsVal.Driver driver) {
        CoDriver coDriver = new CoDriver();
        coDriver.setDriverId(driver.getDriverId());
        coDriver.setFirstName(driver.getFirstName());
        coDriver.setLastName(driver.getLastName());
        DBUtil.performBlocking(database, false, true, connection -> {
            coDriverAdapter.insert(connection, coDriver);
            return null;
        });
    }

    /** Removes the co-driver row of this driver. */
    public final void deleteByDriver(SettingsVal.Driver driver) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM codriver WHERE driverId = ?");
            try {
                statement.bindLong(1, driver.getDriverId());
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        });
    }
}
