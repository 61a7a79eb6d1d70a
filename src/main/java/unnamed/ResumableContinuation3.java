/*
 * Continuation for a suspending call in PartnerAuthController. Its fields keep values across
 * suspension points. invokeSuspend stores the resumed result in input and sets the top bit of
 * flags, following the Kotlin continuation convention for a resumed call. It then calls
 * continueWith again with nulls for the first two arguments and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation3 extends ContinuationImpl {
    public Object eighth;
    public Object fifth;
    public Object first;
    public int flags;
    public Object fourth;
    public Object input;
    public Object ninth;
    public final PartnerAuthController outer;
    public PendingFlow pendingFlow;
    public Object result;
    public Object second;
    public Object seventh;
    public Object sixth;
    public Object third;

    public ResumableContinuation3(PartnerAuthController outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= 0x80000000;
        return PartnerAuthController.continueWith(this.outer, null, null, this);
    }
}
