package unnamed;

/**
 * Continuation record for a suspended SuspendFlow call.
 */
public final class SuspendCallStateAlt extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendFlow owner;

    public SuspendCallStateAlt(SuspendFlow suspendFlow, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags a resumption for invoke.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
