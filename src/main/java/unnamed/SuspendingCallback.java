package unnamed;

public final class SuspendingCallback extends ContinuationBase {
    public final ApiClient owner;
    public Object result;
    public int state;

    public SuspendingCallback(ApiClient apiClient, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The high bit of state is set before calling back into execute. The result of execute is
        // passed through as-is when it is the suspended marker.
        this.result = obj;
        this.state |= 0x80000000;
        Object outcome = this.owner.execute(null, null, null, null, null, this);
        return outcome == r42.COROUTINE_SUSPENDED ? outcome : new i88(outcome);
    }
}
