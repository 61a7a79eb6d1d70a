/*
 * Continuation frame for suspending SerialKindBase.awaitResult. On resumption it stores the
 * result, sets the label's sign bit as the resume marker, and re-enters awaitResult with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCall extends ContinuationImpl {
   public CallState item;
   public Object target;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.target = result;
      this.label |= Integer.MIN_VALUE;
      return SerialKindBase.awaitResult(0L, null, this);
   }

   public SuspendedCall(Continuation completion) {
      super(completion);
   }
}
