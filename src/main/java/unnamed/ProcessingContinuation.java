package unnamed;

/**
 * State holder for a suspended collectChangedKeys call.
 */
public final class ProcessingContinuation extends ContinuationBase {

    public Object result;
    public int flags;
    public int[] savedIndices;
    public final ScopedLaunchLambda owner;

    public ProcessingContinuation(ScopedLaunchLambda owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this as a resumption so the owner re-enters from saved state.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collectChangedKeys(null, this);
    }
}
