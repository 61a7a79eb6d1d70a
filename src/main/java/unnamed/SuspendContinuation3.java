/*
 * Continuation frame for FlowStateHolder.handle. On resume it stores the result, sets the sign bit
 * of labelBits and calls owner.handle with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int labelBits;
    public FlowStateHolder cachedOwner;
    public FlowState state;
    public Object result;
    public SuspendLambda frame;
    public final FlowStateHolder owner;

    public SuspendContinuation3(FlowStateHolder flowStateHolder, Continuation continuationBase) {
        super(continuationBase);
        this.owner = flowStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only bit 31, so the lower label bits are left unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
