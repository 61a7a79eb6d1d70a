package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;

import java.util.Arrays;

/**
 * Background save of events handed over by a screen (the driver's custom login events, the main
 * window's border-crossing record): kind 1 stores new events with their sequences and queues them
 * for upload, other kinds write them to the event table; when publish is set, the outcome is
 * reported on the owner's loading state.
 */
public final class EventLoadTask implements Runnable {
    public final LoadingViewModel owner;
    public final EldEvent[] events;
    public final int kind;
    public final boolean publish;

    public EventLoadTask(LoadingViewModel owner, EldEvent[] events, int kind, boolean publish) {
        this.owner = owner;
        this.events = events;
        this.kind = kind;
        this.publish = publish;
    }

    @Override
    public void run() {
        try {
            RoomDatabaseWrapper dao = (RoomDatabaseWrapper) EldRoomDatabase.getInstance().getSettingsDao();
            if (kind == 1) {
                // New events (login events, the crossing record): stored with their sequences and
                // queued for upload, as the app's other new events are.
                dao.resolveEventGroups(new java.util.ArrayList<>(Arrays.asList(events)), null, null, null, null, 1);
            } else {
                dao.insertEvents(Arrays.asList(events));
            }
            if (publish) owner.loadingState.postValue(UiState.success());
        } catch (Exception e) {
            AppLogger.logException(e);
            if (publish) owner.loadingState.postValue(UiState.error(null, e.getMessage()));
        }
    }
}
