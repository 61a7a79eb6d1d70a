/*
 * Continuation that resumes a SuspendOperation by saving the resume result and calling execute
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationImpl {
    public int stateBits;

    public Object savedResult;
    public final SuspendOperation owner;

    public ResultContinuation2(SuspendOperation operation, Continuation cont) {
        super(cont);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        savedResult = obj;
        // Flags the continuation as resumed before re-entering the operation
        stateBits |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
