package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public SuspendFunction suspendFunction;
    public ActivityLauncher launcher;
    public Labeled labeled;
    public RequestBody requestBody;
    public String stateName;
    public int resumeState;
    public Object result;
    public final SuspendFunction owner;

    public ResumableContinuation(SuspendFunction owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so execute continues from its
        // saved state instead of starting over.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.execute(null, null, null, this);
    }
}
