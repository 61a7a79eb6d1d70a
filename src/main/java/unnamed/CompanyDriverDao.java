package unnamed;

import eld.jalvomex.database.EldRoomDatabase_Impl;

/**
 * Company drivers table access; the loading, saving and clearing of the fleet's driver list run on
 * this database.
 */
public final class CompanyDriverDao {
    public final EldRoomDatabase_Impl database;
    /** Writes the fleet's drivers (insert or replace). */
    public final CompanyDriverInsertAdapter insertAdapter = new CompanyDriverInsertAdapter();
    /** Rewrites stored drivers, matched on their user id. */
    public final CompanyDriverUpdateAdapter updateAdapter = new CompanyDriverUpdateAdapter();

    public CompanyDriverDao(EldRoomDatabase_Impl database) {
        this.database = database;
    }
}
