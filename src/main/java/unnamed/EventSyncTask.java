package unnamed;

import androidx.lifecycle.MutableLiveData;

import eld.jalvomex.database.entity.EldEvent;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs after the server confirmed an assume (kind 0) or reject (kind 1) of unidentified events
 * (AssumeRejectCallback): the app is marked as waiting for the server to sync the events back,
 * the same flags the Canadian assume sets (RecordsSyncCoroutine, FlingState case), and the
 * confirmed events are posted as the success of the assume or reject outcome, which the screen
 * leaves out of its list.
 */
public final class EventSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<EldEvent> events;
    public final FlingState flingState;
    public final long driverId;
    public final int kind;

    public EventSyncTask(List<EldEvent> events, FlingState flingState, long driverId, Continuation continuation, int kind) {
        super(2, continuation);
        this.events = events;
        this.flingState = flingState;
        this.driverId = driverId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EventSyncTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new EventSyncTask(events, flingState, driverId, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        flingState.settings.putBoolean(SettingKey.UNIDENTIFIED_EVENTS_AWAIT_SYNC_WITH_SERVER, Boolean.TRUE);
        flingState.settings.put(SettingKey.STRING_QUEUE_FLASH_STEP, "check-if-synced-with-server");
        // This runs on a background dispatcher, so the outcome is posted to the main thread.
        MutableLiveData outcome = (MutableLiveData) (kind == 0 ? flingState.assumeLiveData : flingState.rejectLiveData);
        outcome.postValue(UiState.success(events));
        return Unit.INSTANCE;
    }
}
