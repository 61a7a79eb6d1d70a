/*
 * Holds the saved locals, step label and resume result of a suspended
 * PartnerAuthController.collectEvents call, and re-enters that call when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public MessageSource savedSource;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object result;
    public int label;
    /**
     * The controller whose collectEvents is re-entered; this object is passed back so the call
     * resumes with its saved state.
     */
    public final PartnerAuthController owner;

    public ResumableContinuation2(PartnerAuthController partnerAuthController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = partnerAuthController;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectEvents(this);
    }
}
