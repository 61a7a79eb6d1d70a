/*
 * Coroutine continuation for SuspendOperation.execute: on resume it saves the incoming result,
 * sets the label's top bit and calls execute again with itself, so the state machine can continue
 * where it suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public ResultContinuation10(SuspendOperation owner1, Continuation completion) {
        super(completion);
        this.owner = owner1;
    }

    @Override
    public final Object invokeSuspend(Object arg2) {
        this.result = arg2;
        // mark the call as being resumed
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
