package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The reject of the unidentified-records dialog (UnidentifiedRecordsDialog, kind 9, the only kind
 * the program builds): sends the dialog's events to FlingState.rejectEvents off the main thread;
 * the outcome comes back in the repository's rejectLiveData.
 */
public final class RecordsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<EldEvent> events;
    public final FlingState repository;
    public final int kind;

    public RecordsTask(List<EldEvent> events, FlingState repository, Continuation continuation, int kind) {
        super(2, continuation);
        this.events = events;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecordsTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new RecordsTask(events, repository, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        repository.rejectEvents(events);
        return Unit.INSTANCE;
    }
}
