package unnamed;

/**
 * Continuation that resumes owner.execute with the stored result.
 */
public final class SuspendingInvoker extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingOwnerAlt owner;

    public SuspendingInvoker(SuspendingOwnerAlt owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Setting the top bit tells execute this call is a resumption, not a fresh start, so it
        // reuses this object.
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
