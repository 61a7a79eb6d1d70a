package unnamed;

public final class SuspendInvokeContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public SuspendInvokeContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        SuspendCalls.runSuspending(null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
