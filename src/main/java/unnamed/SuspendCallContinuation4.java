/*
 * Continuation frame for a SuspendBlock call: on resume it stores the result, sets the sign bit of
 * state and calls the block again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation4 extends ContinuationImpl {
   public SuspendBlock delegate;
   public Object result;
   public int state;
   public final SuspendBlock block;

   public SuspendCallContinuation4(SuspendBlock block, CoroutineContinuation continuation) {
      super(continuation);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.block.invoke(null, this);
   }
}
