package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultCapture extends ContinuationImpl {
    public final SuspendFlow delegate;
    public Object result;
    /**
     * Only the sign bit is ever set here; the lower 31 bits are kept across resumes.
     */
    public int stateBits;

    public ResultCapture(SuspendFlow delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    // Stores the result, marks the sign bit and re-enters the delegate with this continuation
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
