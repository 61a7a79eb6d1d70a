package unnamed;

import eld.jalvomex.database.EldRoomDatabase_Impl;

/**
 * Pairs the Room database with an insert adapter created with the argument 8.
 */
public final class DatabaseHolder {
    public final EldRoomDatabase_Impl database;
    public final EldEventInsertAdapter pool;

    public DatabaseHolder(EldRoomDatabase_Impl database) {
        this.database = database;
        this.pool = new EldEventInsertAdapter(8);
    }
}
