package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;

import java.util.Arrays;

/**
 * Background save of events handed over by a screen (the driver's custom login events): writes
 * them to the event table and, when publish is set, reports the outcome on the owner's loading
 * state.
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
            dao.insertEvents(Arrays.asList(events));
            if (publish) owner.loadingState.postValue(UiState.success());
        } catch (Exception e) {
            AppLogger.logException(e);
            if (publish) owner.loadingState.postValue(UiState.error(null, e.getMessage()));
        }
    }
}
