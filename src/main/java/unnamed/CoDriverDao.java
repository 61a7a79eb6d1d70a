package unnamed;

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
}
