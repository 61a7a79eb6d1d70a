/*
 * Continuation for a suspend call in DelegateSource: on resume it stores the result, flags the
 * label and calls handle again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateSuspendContinuation extends ContinuationImpl {
    public final /* synthetic */ DelegateSource source;
    public Failure stateHolder;
    public Object result;
    public int label;

    public DelegateSuspendContinuation(DelegateSource delegateSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = delegateSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption for handle.
        this.label |= Integer.MIN_VALUE;
        return this.source.handle(null, this);
    }
}
