package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The driving session on this device; the tracker asks it for the event now in force before it
 * starts a firmware update.
 */
public final class CurrentSession {

    /**
     * Id of the newest duty-status event stored on the device, or null when there is none.
     */
    public Long getCurrentEventId() {
        final RoomDatabaseWrapper dao = (RoomDatabaseWrapper)EldRoomDatabase.getInstance().getSettingsDao();
        final List events = (List)DBUtil.performBlocking(dao.database, true, false, new EldEventQueryTask(6));
        final EldEvent event = EldEvent.findLatestEvent(new ArrayList(events));
        return event == null ? null : event.getId();
    }
}
