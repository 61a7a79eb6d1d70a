/*
 * A three-argument suspend lambda whose mode picks one of four variants; in every variant the body
 * does the same thing. invoke builds a fresh instance with the same mode, takes the third argument
 * as its continuation, runs its body once with Unit and returns Unit. The body only rethrows a
 * failure carried in the result. Otherwise it completes with Unit and never suspends.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineStep extends SuspendLambda implements BindingInflater {
    public final int mode;

    public CoroutineStep(int arity, Continuation completion, int state) {
        super(arity, completion);
        this.mode = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        CoroutineStep task;
        Unit unit;
        switch (this.mode) {
            // p1 and p2 are ignored; only the continuation from p3 is used.
            case 0: task = new CoroutineStep(3, (Continuation) p3, 0); unit = Unit.INSTANCE; task.invokeSuspend(unit); return unit;
            case 1: task = new CoroutineStep(3, (Continuation) p3, 1); unit = Unit.INSTANCE; task.invokeSuspend(unit); return unit;
            case 2: task = new CoroutineStep(3, (Continuation) p3, 2); unit = Unit.INSTANCE; task.invokeSuspend(unit); return unit;
            // Any mode outside 0 to 2 builds a mode-3 instance.
            default: task = new CoroutineStep(3, (Continuation) p3, 3); unit = Unit.INSTANCE; task.invokeSuspend(unit); return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure throws the stored exception when the result is a failure value.
                // No path returns the suspended marker, so the coroutine always finishes here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
    }
}
