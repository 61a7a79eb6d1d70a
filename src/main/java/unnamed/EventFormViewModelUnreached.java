package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * EventFormViewModel.mergeEventsForLog, moved out of EventFormViewModel with its lines unchanged:
 * its only caller is TaskRunnable2Unreached (the unreached cases of TaskRunnable2), and the
 * AppUtils.merge it returns exists nowhere in the tree or the served libraries. Kept as a repeat,
 * out of the build.
 */
final class EventFormViewModelUnreached {
    /**
     * Merges the passed events into the stored settings entries. A null query result is treated as
     * an empty list. The list of log entries is wrapped in a new LinkedList before merging.
     */
    public final ArrayList mergeEventsForLog(EldEvent event, EldEvent passedEvent, List logEntries) {
        List databaseEntries = (List) DBUtil.performBlocking(((RoomDatabaseWrapper) ((EldRoomDatabase) logRepository.database).getSettingsDao()).database, true, false, new EldDatabaseTask(24));
        if (databaseEntries == null) {
            databaseEntries = new LinkedList();
        }
        List existingEntries = databaseEntries;
        LinkedList updated = new LinkedList(logEntries);

        return AppUtils.merge(event, AppUtils.copy(passedEvent), existingEntries, updated);
    }
}
