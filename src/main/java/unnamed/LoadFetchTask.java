package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase;

/**
 * Removes one load, by its id, from the local load board table when it runs. Submitted when a
 * dispatch message deletes a load.
 */
public final class LoadFetchTask implements Runnable {
    public final long loadId;

    public LoadFetchTask(long loadId) {
        this.loadId = loadId;
    }

    @Override
    public void run() {
        DBUtil.performBlocking(EldRoomDatabase.getInstance().getTruckDao().database, false, true, new SqlQueryTask(this.loadId, 7));
    }
}
