/*
 * Implements AwaitableResult by passing the continuation straight to the inherited awaitResult and
 * returning its value unchanged, whether that value is a result or a suspension marker.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendResultAdapter extends Cancellable implements AwaitableResult {
    public SuspendResultAdapter(boolean active) {
        super(active);
    }

    @Override
    public final Object suspendAndGet(SuspendLambda continuation) {
        Object res = awaitResult(continuation);

        CoroutineSingletons suspendAndGet = CoroutineSingletons.COROUTINE_SUSPENDED;

        return res;
    }
}
