/*
 * A coroutine continuation for SuspendOperation.execute. On resume it stores the incoming result,
 * marks label and calls execute again with itself, so the call can resume from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
   public final SuspendOperation outer;
   /**
    * The value delivered on the latest resume.
    */
   public Object result;
   /**
    * The state machine's step counter, kept across suspensions.
    */
   public int label;

   public SuspendContinuation8(SuspendOperation outer, Continuation continuation) {
      super(continuation);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      this.result = data;
      // The sign bit marks that the state machine is being resumed.
      this.label |= Integer.MIN_VALUE;
      // Passes this continuation back in, so execute can read result and label from it.
      Object result = SuspendOperation.execute(this.outer, this);
      return result;
   }
}
