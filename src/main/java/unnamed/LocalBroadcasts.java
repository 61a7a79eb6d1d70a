package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Driver event sync: holds the status live data, the API client, the event DAO and the live event
 * the synced events are posted to.
 */
public final class LocalBroadcasts {
    public final Object liveData;
    public final Object client;
    public final Object eventDao;
    public final Object diagnosticEvents;

    public LocalBroadcasts(Object liveData, Object client, Object eventDao, Object diagnosticEvents) {
        this.liveData = liveData;
        this.client = client;
        this.eventDao = eventDao;
        this.diagnosticEvents = diagnosticEvents;
    }

    /** Reads the driver's stored events of the given source on an IO scope and posts them to diagnosticEvents. */
    public static void finishSync(LocalBroadcasts sync, SettingsVal.Driver driver, EventSourceType type) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new MultiTaskCoroutine(driver, type, sync, null, 15));
    }
}
