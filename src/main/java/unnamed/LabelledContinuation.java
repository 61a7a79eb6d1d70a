/*
 * Continuation frame for suspender.emit: on resume it stores the result, sets the sign bit of
 * label and calls emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LabelledContinuation extends ContinuationImpl {
    public LabelledContinuation(SuspendingOwnerAlt suspender, Continuation completion) {
        super(completion);
        this.suspender = suspender;
    }

    public final SuspendingOwnerAlt suspender;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.suspender.emit(null, this);
    }
}
