/*
 * Adapts a ConnectivityTask to a Kotlin two-argument suspend lambda, with $branch choosing what
 * happens when it runs. invoke builds a fresh copy through create and runs invokeSuspend on it at
 * once with Unit. Branch 0 queues the task for the main thread; every other branch runs it
 * directly on the calling thread. None of the branches suspends, so each call finishes and returns
 * Unit in one step.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainThreadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the behaviour in invoke, create and invokeSuspend; only 0 differs in effect.
     */
    public final int $branch;

    public MainThreadSuspendLambda(ConnectivityTask target, Continuation completion, int i) {
        super(2, completion);
        this.$branch = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = $branch;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 2:
                Object invokeSuspend = ((MainThreadSuspendLambda) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
            case 1:
                Object invokeSuspend2 = ((MainThreadSuspendLambda) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend2;
            case 0:
                Object invokeSuspend3 = ((MainThreadSuspendLambda) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend3;
            default:
                Object invokeSuspend4 = ((MainThreadSuspendLambda) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend4;
        }
    }

    /**
     * Task that each branch runs or dispatches; copies made by create share the same object.
     */
    public final ConnectivityTask target;

    @Override
    public final Continuation create(Continuation completion, Object value) {
        int i = $branch;
        switch (i) {
            case 2:
                MainThreadSuspendLambda mainThreadSuspendLambda = new MainThreadSuspendLambda(target, completion, 2);
                return mainThreadSuspendLambda;
            case 1:
                MainThreadSuspendLambda mainThreadSuspendLambda3 = new MainThreadSuspendLambda(target, completion, 1);
                return mainThreadSuspendLambda3;
            case 0:
                MainThreadSuspendLambda mainThreadSuspendLambda4 = new MainThreadSuspendLambda(target, completion, 0);
                return mainThreadSuspendLambda4;
            default:
                MainThreadSuspendLambda mainThreadSuspendLambda2 = new MainThreadSuspendLambda(target, completion, 3);
                return mainThreadSuspendLambda2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = $branch;
        Unit unit = Unit.INSTANCE;
        ConnectivityTask currentCommandSnapshot = target;
        switch (i) {
            case 2:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                currentCommandSnapshot.run();
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                currentCommandSnapshot.run();
                return unit;
            case 0:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                // Posts a DispatchRunnable with 3 and the task to the main looper's queue, then
                // returns without waiting for it to run.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(3, currentCommandSnapshot));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                currentCommandSnapshot.run();
                return unit;
        }
    }
}
