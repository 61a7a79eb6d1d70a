package unnamed;

public final class DelegatingContinuation3 extends ContinuationBase {
    public Object result;
    public int state;
    public final FlowCollectorWrapper owner;

    public DelegatingContinuation3(FlowCollectorWrapper flowCollectorWrapper, Continuation2 continuation) {
        super(continuation);
        this.owner = flowCollectorWrapper;
    }

    @Override
    public final Object resumeWithResult(Object obj) {
        this.result = obj;
        // Sets the sign bit of state to mark a resume, then re-enters owner.collect with this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
