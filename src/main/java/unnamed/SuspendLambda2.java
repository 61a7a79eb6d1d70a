/*
 * Continuation for a suspended CacheSession.load call. On resumption it stores the result, sets
 * the sign bit of label to mark the call as a resumption, and calls load again with itself, so
 * execution continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambda2 extends ContinuationImpl {

    public Object result;

    public int label;

    public final CacheSession session;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return session.load(0, null, this);
    }

    public SuspendLambda2(CacheSession cacheSession, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.session = cacheSession;
    }
}
