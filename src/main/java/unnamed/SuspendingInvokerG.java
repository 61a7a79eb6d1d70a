package unnamed;

/**
 * Continuation that resumes the flow's execute with the stored result.
 */
public final class SuspendingInvokerG extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendFlow owner;

    public SuspendingInvokerG(SuspendFlow owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // The top bit marks a resumption so execute continues instead of starting over.
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
