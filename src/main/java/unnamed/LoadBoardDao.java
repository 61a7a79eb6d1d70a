package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.LoadBoard;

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

    /** Stores the load-board rows in one transaction; a row with a known loadId is replaced. */
    public final void insert(LoadBoard... rows) {
        DBUtil.performBlocking(database, false, true, connection -> {
            helper.insert((SQLiteConnection) connection, rows);
            return null;
        });
    }
}
