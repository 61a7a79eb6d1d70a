package unnamed;

public final class RestartingContinuation extends ContinuationBase {
    public Object result;
    public int resumeFlags;
    public final SuspendAction owner;

    public RestartingContinuation(final SuspendAction owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The high bit marks a resumption when execute is re-entered with this continuation.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
