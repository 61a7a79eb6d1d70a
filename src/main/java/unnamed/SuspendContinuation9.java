package unnamed;

/**
 * Continuation for SuspendFlow.collect. It saves the resumed result and re-enters collect.
 */
public final class SuspendContinuation9 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendFlow owner;

    public SuspendContinuation9(SuspendFlow suspendFlow, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so collect continues from label instead
        // of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
