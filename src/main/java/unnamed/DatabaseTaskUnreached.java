package unnamed;

import kotlin.Unit;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase_Impl;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Kind 1 of DatabaseTask and its constructor, moved out of the merged class with their lines
 * unchanged: no code in the program constructs kind 1 (RoomDatabaseWrapper builds kind 0 only),
 * and it uses members no class here holds (EventHolder2's database and setEvents). Kept as a
 * repeat, out of the build.
 */
final class DatabaseTaskUnreached {
    public final int kind;
    public final Object first;
    public final Serializable second;
    public final long value;

    /**
     * Always builds a kind 1 task; no cast is needed because ArrayList is already Serializable.
     */
    public DatabaseTaskUnreached(EventHolder2 holder, long j, ArrayList list) {
        this.kind = 1;
        this.first = holder;
        this.value = j;
        this.second = list;
    }

    public final Object invoke(Object obj) {
            switch (kind) {
                case 1:
                    final EventHolder2 holder = (EventHolder2) this.first;
                    final ArrayList events = (ArrayList) this.second;
                    final long insertTime = this.value;

                    // Runs the SqlQueryTask inside a transaction before setEvents, so the holder
                    // gets the new list only after that work has completed without throwing.
                    DBUtil.performBlocking((EldRoomDatabase_Impl) holder.database, false, true, new SqlQueryTask(insertTime, 9));
                    holder.setEvents(events);
                    return Unit.INSTANCE;
                default:
                    return null;
            }
    }
}
