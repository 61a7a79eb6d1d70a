package unnamed;

import eld.jalvomex.database.EldRoomDatabase_Impl;

/**
 * Day summary table access (the DAO the database's type-converter map lists second, between the
 * border crossing and ELD event DAOs); its insert, read and clearing tasks run on this database.
 */
public final class DaySummaryDao {
    public final EldRoomDatabase_Impl database;

    public DaySummaryDao(EldRoomDatabase_Impl database) {
        this.database = database;
    }
}
