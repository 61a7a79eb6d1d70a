/*
 * Saves the state of a suspended DelegateSource.resume call, including a value and a string kept
 * across the suspension, and re-enters resume with itself on resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object stateValue;
    public String tempString;
    public Object result;
    public int label;
    public final DelegateSource delegateSource;

    public SuspendCallContinuation(DelegateSource delegateSource, Continuation continuation) {
        super(continuation);
        this.delegateSource = delegateSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.delegateSource.resume(null, null, this);
    }
}
