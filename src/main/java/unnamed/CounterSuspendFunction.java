/*
 * Wraps two operations on a native shared counter as coroutine bodies: kind 0 reads the counter's
 * current value, and any other kind increments it and returns the new value. Both take the counter
 * address from the host's sharedCounter value and call through the shared nativeCounter on
 * CounterHandle. invoke builds a fresh instance for each call through create and runs
 * invokeSuspend straight away, so the body never suspends and each call returns a boxed Integer.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CounterSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the operation: 0 reads and any other value increments; create turns every nonzero
     * kind into 1.
     */
    public final int kind;
    public final SharedCounterHost host;

    public CounterSuspendFunction(SharedCounterHost sharedCounterHost, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.host = sharedCounterHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (i) {
            case 0:
                // Builds a new instance bound to the same host and kind and runs its body directly
                // with Unit, so the caller gets the Integer itself rather than a suspension
                // marker.
                return ((CounterSuspendFunction) create(continuation2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CounterSuspendFunction) create(continuation2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        switch (this.kind) {
            case 0:
                return new CounterSuspendFunction(this.host, continuation2, 0);
            default:
                return new CounterSuspendFunction(this.host, continuation2, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        NativeSharedCounter nativeSharedCounter = CounterHandle.nativeCounter;
        SharedCounterHost sharedCounterHost = this.host;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before the counter is
                // touched.
                ResultKt.throwOnFailure(obj);
                int iNativeGetCounterValue = nativeSharedCounter.nativeGetCounterValue(((CounterHandle) sharedCounterHost.sharedCounter.getValue()).address);
                return new Integer(iNativeGetCounterValue);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A single native call both increments and returns the result, with no separate
                // read afterwards.
                int iNativeIncrementAndGetCounterValue = nativeSharedCounter.nativeIncrementAndGetCounterValue(((CounterHandle) sharedCounterHost.sharedCounter.getValue()).address);
                return new Integer(iNativeIncrementAndGetCounterValue);
        }
    }
}
