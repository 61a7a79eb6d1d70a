/*
 * Continuation frame for a suspend call on SuspendOwner. It stores the resumed result and a label,
 * and on resume it calls the owner's invoke again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation3 extends ContinuationImpl {
    public SuspendOwner savedOwner;
    public final SuspendOwner ownerFn;
    public Object result;
    public int label;

    public CoroutineContinuation3(SuspendOwner owner, Continuation itContinuation) {
        super(itContinuation);
        this.ownerFn = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entry; the owner's invoke reads label and result
        // back from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.ownerFn.invoke(null, null, this);
    }
}
