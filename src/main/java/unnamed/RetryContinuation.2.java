/*
 * Resumption state for RetryManager.run. It stores the value it is resumed with, sets the sign bit
 * of first, and re-enters run with this object and null in place of the other two arguments. The
 * int, state and job fields hold values saved between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {


    public Object result;


    public int first;
    public int second;
    public int third;

    public final RetryManager owner;
    public Object state;

    public Job2 job;



    public RetryContinuation(RetryManager retryManager, Continuation completion) {
        super(completion);
        this.owner = retryManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of first are kept.
        this.first |= Integer.MIN_VALUE;
        return RetryManager.run(this.owner, null, null, this);
    }
}
