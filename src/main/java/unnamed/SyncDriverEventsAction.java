package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of a driver event sync: stores the events the server returned for the driver in
 * the event DAO, then finishes the sync, which reads the stored events of the source back and
 * posts them.
 */
public final class SyncDriverEventsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalBroadcasts sync;
    public final SettingsVal.Driver driver;
    public final EventSourceType type;
    public final List events;
    public final int kind;

    public SyncDriverEventsAction(LocalBroadcasts sync, SettingsVal.Driver driver, EventSourceType type, List events, Continuation continuation, int kind) {
        super(2, continuation);
        this.sync = sync;
        this.driver = driver;
        this.type = type;
        this.events = events;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncDriverEventsAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncDriverEventsAction(this.sync, this.driver, this.type, this.events, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((RoomDatabaseWrapper) this.sync.eventDao).insertEvents((List<EldEvent>) this.events);
        LocalBroadcasts.finishSync(this.sync, this.driver, this.type);
        return Unit.INSTANCE;
    }
}
