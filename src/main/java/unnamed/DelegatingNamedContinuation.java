/*
 * Continuation for DelegateSource.load: on resume it keeps the incoming value in lastInput, sets
 * the sign bit of state, and re-enters load with null for both other arguments and itself; result,
 * first and second are not written here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingNamedContinuation extends ContinuationImpl {
    public Object lastInput;
    public Object result;
    public int state;
    public String first;
    public String second;
    public final DelegateSource owner;

    public DelegatingNamedContinuation(DelegateSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.lastInput = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }

}
