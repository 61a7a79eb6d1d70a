/*
 * A continuation that, on resumption, stores the result in savedResult, flags the state machine as
 * resumed and runs owner.run again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeState extends ContinuationImpl {

    public Object savedResult;
    public int stateFlags;
    public final SuspendFlow owner;

    public ResumeState(SuspendFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // mark the state machine as resumed before re-entering it
        this.stateFlags |= 0x80000000;

        return this.owner.run(null, this);
    }
}
