package unnamed;

import eld.jalvomex.database.EldRoomDatabase_Impl;

/**
 * Unsent messenger messages table access: the database and the insert adapter for drafts.
 */
public final class UnsentMessageDao {
    public final EldRoomDatabase_Impl database;
    public final EldEventInsertAdapter insertAdapter;

    public UnsentMessageDao(EldRoomDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EldEventInsertAdapter(14);
    }
}
