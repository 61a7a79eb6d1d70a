/*
 * Continuation for the suspending collect call on LocalBroadcasts. On resume it stores the
 * incoming result, sets the sign bit of label, and calls collect again with itself. A suspended
 * marker passes straight up; any other value is wrapped in Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation9 extends ContinuationImpl {
    public final LocalBroadcasts bus;
    public int label;
    public Object result;

    public ResultContinuation9(LocalBroadcasts localBroadcasts, Continuation continuation) {
        super(continuation);
        this.bus = localBroadcasts;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        Object stuff = this.bus.collect(0, null, this);
        if (stuff == CoroutineSingletons.COROUTINE_SUSPENDED) return stuff;

        return new Result(stuff);
    }
}
