package unnamed;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (EldEditsLoader, kind 1): on the main dispatcher, shows the rows built
 * for the data-transfer screen in its events list, the same way the screen restores them from its
 * saved state (rows set, list redrawn, select-all box brought in line).
 */
public final class EventItemsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferEventsFragment owner;
    public final ArrayList items;
    public final int kind;

    public EventItemsUpdater(TransferEventsFragment owner, ArrayList items, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EventItemsUpdater updater = (EventItemsUpdater) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EventItemsUpdater(this.owner, this.items, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        EventsAdapter adapter = this.owner.getEventsAdapter();
        adapter.items = this.items;
        adapter.notifyDataSetChanged();
        this.owner.updateSelectAllState();
        return Unit.INSTANCE;
    }
}
