/*
 * Continuation for a suspending call to operation.execute. On resume it stores the result, marks
 * the label and re-enters execute with itself, then passes the suspension marker through unchanged
 * or wraps any finished value in a Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionContinuation extends ContinuationImpl {
   public SuspendOperation receiver;
   public Object result;
   public int label;
   public final SuspendOperation operation;

   public SuspendFunctionContinuation(SuspendOperation operation, Continuation completion) {
      super(completion);
      this.operation = operation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call for the suspending state machine.
      this.label |= Integer.MIN_VALUE;
      result = this.operation.execute(null, this);
      // The marker is compared by identity, so a fresh suspension propagates as is and is never
      // wrapped.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
