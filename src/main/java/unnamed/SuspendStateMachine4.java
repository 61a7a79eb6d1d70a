package unnamed;

public final class SuspendStateMachine4 extends ContinuationBase {
    public int label;
    public Object data;
    public bx3 continuationHolder;
    public Object result;
    public final TreeCollector owner;

    public SuspendStateMachine4(TreeCollector owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    /**
     * Stores the resumed value and sets the high bit of label before re-entering collect with this
     * state.
     */
    @Override
    public final Object resumeStep(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
