/*
 * Continuation frame for a suspend function of ContinuationOwner. It keeps the scope, a label and
 * the last result, and on resume passes control back to ContinuationOwner.resumeWith with this
 * same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapperState extends ContinuationImpl {

    public final ContinuationOwner ownerRef;
    public ContinuationOwner owner;
    public int label;
    public Object result;

    public ContinuationWrapperState(ContinuationOwner scope, Continuation completion) {
        super(completion);
        this.ownerRef = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered function tell that this frame is being resumed
        // rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return ContinuationOwner.resumeWith(this.ownerRef, this);
    }
}
