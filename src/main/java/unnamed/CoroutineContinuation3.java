package unnamed;

public final class CoroutineContinuation3 extends ContinuationBase {
    public SuspendOwner savedOwner;
    public final SuspendOwner ownerFn;
    public Object result;
    public int label;

    public CoroutineContinuation3(SuspendOwner owner, ContinuationBase itContinuation) {
        super(itContinuation);
        this.ownerFn = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.ownerFn.invoke(null, null, this);
    }
}
