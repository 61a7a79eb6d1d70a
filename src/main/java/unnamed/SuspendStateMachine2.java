/*
 * Continuation for AdCache.loadAds. On resume it stores the result, sets the top bit of signBits
 * to mark a resumed call, and calls loadAds again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public AdCache caller;
    public Object lastResult;
    public int signBits;
    public final AdCache owner;

    public SuspendStateMachine2(AdCache owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.signBits |= Integer.MIN_VALUE;
        return AdCache.loadAds(this.owner, this);
    }
}
