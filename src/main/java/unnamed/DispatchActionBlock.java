/*
 * Runs as a suspend lambda that passes the stored action type and activity result to the view
 * model's sendEvent once, then finishes without suspending. create copies the stored values into a
 * new instance for each start, and invoke runs that copy with Unit as its first result.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by BaseNavActivity.dispatchAction: hands the action type and its result
 * to the view model as an event.
 */
public final class DispatchActionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApplicationViewModel model;
    public final int type;
    public final ActivityResult data;
    public final int kind;

    public DispatchActionBlock(ApplicationViewModel model, int type, ActivityResult data, Continuation continuation, int kind) {
        // The arity 2 matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        this.model = model;
        this.type = type;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DispatchActionBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new DispatchActionBlock(model, type, data, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the coroutine was resumed with a failure, so sendEvent is
        // not reached in that case.
        ResultKt.throwOnFailure(result);
        model.sendEvent(type, data);
        return Unit.INSTANCE;
    }
}
