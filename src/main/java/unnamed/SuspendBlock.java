package unnamed;

import eld.jalvomex.database.EldRoomDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda bodies of the app, chosen by kind. 8: the core service's startup block, which
 * runBlocking runs inside onCreate (receiver: the service).
 */
public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object receiver;

    public SuspendBlock(Object receiver, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((SuspendBlock) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 8:
                return new SuspendBlock(this.receiver, continuation, 8);
            default:
                throw new IllegalStateException("unknown body " + this.kind);
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        switch (this.kind) {
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(input);
                // The database is built and opened (its migrations run) before onStartCommand,
                // whose timer, queue and driver sync parts each take their DAOs from it.
                EldRoomDatabase.getInstance().getOpenHelper().getWritableDatabase();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unknown body " + this.kind);
        }
    }
}
