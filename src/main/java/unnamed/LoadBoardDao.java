package unnamed;

import androidx.room.RoomDatabase;

import eld.jalvomex.database.EldRoomDatabase;

/**
 * Holds the database reference and one insert adapter.
 */
public final class LoadBoardDao {
    public final RoomDatabase database;
    public final EldEventInsertAdapter helper;

    public LoadBoardDao(EldRoomDatabase eldRoomDatabase) {
        this.database = eldRoomDatabase;
        this.helper = new EldEventInsertAdapter(13);
    }
}
