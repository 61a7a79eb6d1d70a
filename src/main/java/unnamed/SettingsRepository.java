package unnamed;

import eld.jalvomex.database.EldRoomDatabase;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's settings over the database's settings table: the drivers whose settings are shown,
 * single settings written by the login and registration flow, and the requests to look up the
 * stored login state (the splash screen sends one once permissions and location are settled;
 * LoginViewModel collects them and routes by the stored login).
 */
public final class SettingsRepository {
    public final AppDatabase database;
    /** Login state requests; the newest one is kept and replayed to collectors. */
    public final MutableSharedFlow requests = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableStateFlow driverId = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow coDriverId = StateFlowKt.MutableStateFlow(null);
    private static final Executor WRITES = Executors.newSingleThreadExecutor();

    public SettingsRepository(EldRoomDatabase database) {
        this.database = database.getBorderCrossingEventDao();
    }

    /** Asks for the stored login state to be looked up. */
    public final void send(Object request) {
        this.requests.tryEmit(request);
    }

    /** Stores the event and queues it for upload, as the app's other new events are. */
    public final void insertEvent(eld.jalvomex.database.entity.EldEvent event) {
        DataTransferRepository.insertEvents(java.util.Collections.singletonList(event), null, null, null, null);
    }

    /** Turns the given flag setting on (written in order, off the calling screen's thread). */
    public final void setSetting(SettingKey key) {
        WRITES.execute(() -> this.database.put(key, true));
    }

    /** Removes the given setting (written in order, off the calling screen's thread). */
    public final void clear(SettingKey key) {
        WRITES.execute(() -> this.database.remove(key));
    }
}
