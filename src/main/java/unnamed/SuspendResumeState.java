package unnamed;

public final class SuspendResumeState extends ContinuationBase {
    public Object result;
    public int label;

    public SuspendResumeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so the call below continues from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspending function with this frame as its continuation.
        TextInputSessions.runSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
