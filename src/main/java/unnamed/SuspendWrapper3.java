package unnamed;

// Basically a continuation wrapper
public final class SuspendWrapper3 extends ContinuationBase {
    public Object input;
    public RequestHandle continuation;
    public Object result;
    public int labelBits;
    public final RequestClient owner;

    public SuspendWrapper3(RequestClient uv, ContinuationBase t) {
        owner = uv;
        super(t);
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as resumed, not a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        // Resuming calls submitRequest again with this wrapper to continue.
        return this.owner.submitRequest(null, this);
    }
}
