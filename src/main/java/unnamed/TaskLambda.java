package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * ConnectivityReceiver's follow-up once the network is back (SuspendTask case 23 launches it a
 * second later): the receiver runs its device time check, which asks the server for the time
 * while the network is up.
 */
public final class TaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ConnectivityReceiver receiver;

    public TaskLambda(Continuation continuation, Context context, ConnectivityReceiver receiver) {
        super(2, continuation);
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TaskLambda(continuation, this.context, this.receiver);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TaskLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.receiver.onReceive(this.context, new Intent("eld.jalvomex.call_check_device_time"));
        return Unit.INSTANCE;
    }
}
