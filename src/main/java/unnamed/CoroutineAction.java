/*
 * A three-argument suspend lambda that starts a fling. invoke receives a scope, a float and a
 * continuation, copies the first two into a fresh instance and runs invokeSuspend on it directly.
 * invokeSuspend then launches a FlingBlock in that scope with the shared FlingState and the float,
 * and returns Unit without waiting for the launched job.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public CoroutineScope scope;
    public float value;
    public final FlingState flingState;

    public CoroutineAction(FlingState flingState, Continuation continuation) {
        super(3, continuation);
        this.flingState = flingState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = this.scope;
        float value2 = this.value;
        // EmptyCoroutineContext adds nothing, so the FlingBlock runs in the scope's own context.
        // CoroutineStart.DEFAULT schedules it at once, and this call returns before the fling
        // runs.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlingBlock(flingState, value2, null));
        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The second argument must be a Number. Anything else fails here with a ClassCastException
        // before any coroutine is launched.
        float floatValue = ((Number) obj2).floatValue();
        Continuation continuation = (Continuation) obj3;
        CoroutineAction action = new CoroutineAction(flingState, continuation);
        action.scope = coroutineScope;
        action.value = floatValue;
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called synchronously with Unit as the prior result. throwOnFailure
        // therefore passes, and the launch happens inside this invoke call.
        action.invokeSuspend(unit);
        return unit;
    }
}
