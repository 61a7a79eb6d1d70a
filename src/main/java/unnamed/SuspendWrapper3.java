/*
 * Continuation object for RequestClient.submitRequest: on resume it stores the result, flags
 * labelBits and calls submitRequest again with itself so the suspended call continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Basically a continuation wrapper
public final class SuspendWrapper3 extends ContinuationImpl {
    public Object input;
    public RequestHandle continuation;
    public Object result;
    public int labelBits;
    public final RequestClient owner;

    public SuspendWrapper3(RequestClient uv, Continuation t) {
        owner = uv;
        super(t);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, so submitRequest reads the stored
        // result instead of starting afresh.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.submitRequest(null, this);
    }
}
