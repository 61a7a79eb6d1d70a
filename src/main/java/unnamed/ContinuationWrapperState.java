package unnamed;

public final class ContinuationWrapperState extends ContinuationBase {

    public final ContinuationOwner ownerRef;
    public ContinuationOwner owner;
    public int label;
    public Object result;

    public ContinuationWrapperState(ContinuationOwner scope, ContinuationBase completion) {
        super(completion);
        this.ownerRef = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering resumeWith, marking this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ContinuationOwner.resumeWith(this.ownerRef, this);
    }
}
