/*
 * Resuming stores the result and sets the sign bit of stateFlags. It then calls runSuspended on
 * the owning ModalSheetController again, passing this same continuation object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for a suspending call of ModalSheetController
public final class SuspendContinuation6 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public ModalSheetController delegate;
    public final ModalSheetController owner;

    public SuspendContinuation6(ModalSheetController outer,  Continuation continuation) {
        this.owner = outer;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;




        return this.owner.runSuspended(this);
    }

}
