package unnamed;

/**
 * State holder for a suspended collect call.
 */
public final class WrappedContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final SuspendFlow owner;

    public WrappedContinuation(SuspendFlow owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit flags resumption for the owner's collect.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
