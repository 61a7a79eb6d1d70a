/*
 * Suspension state for SessionPayloadFetcher.fetchPayload: label and L$0 carry progress between
 * resumptions, and invokeSuspend stores the resumed result, sets the label's sign bit, then
 * re-enters fetchPayload with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncCallContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public Object result;
    public final SessionPayloadFetcher this$0;

    public AsyncCallContinuation(SessionPayloadFetcher sessionPayloadFetcher, ContinuationImpl completion) {
        super(completion);
        this.this$0 = sessionPayloadFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.fetchPayload(null, this);
    }
}
