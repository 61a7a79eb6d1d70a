/*
 * Continuation for a SuspendBlock's suspending execute call. On resume it stores the result, flags
 * its label, and calls execute again with itself, so the block continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public CoroutineContinuation(SuspendBlock block, Continuation c) { super(c); this.block = block; }
        @Override
        public final Object invokeSuspend(Object args) {
            result = args;
            // high bit marks the call as a resumption
            label |= Integer.MIN_VALUE;
            return block.execute(null, this);
        }
    public final SuspendBlock block;
    }
