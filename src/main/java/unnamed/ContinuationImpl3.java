/*
 * Resumes a suspended SyncRequest call: invokeSuspend stores the resumed value, sets the sign bit
 * of label, and re-enters SyncRequest.access$suspend with this continuation as its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl3 extends ContinuationImpl {
    public SyncRequest savedRequest;
    public Object result;
    public int label;
    public final SyncRequest this$0;

    public ContinuationImpl3(SyncRequest syncRequest, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncRequest.access$suspend(this.this$0, this);
    }
}
