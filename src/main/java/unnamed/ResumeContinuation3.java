/*
 * Resumable state for one suspending call to VerticalNestedScrollConnection.readSuspend. On resume
 * it stores the result and sets the sign bit of label, the Kotlin marker for a resumed call. It
 * then calls readSuspend again with 0L and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public long savedValue;
    public Object result;
    public int label;
    public final VerticalNestedScrollConnection owner;

    public ResumeContinuation3(VerticalNestedScrollConnection verticalNestedScrollConnection, Continuation continuation) {
        super(continuation);
        this.owner = verticalNestedScrollConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.readSuspend(0L, this);
    }
}
