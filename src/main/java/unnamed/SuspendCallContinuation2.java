/*
 * Continuation for a suspended call into SuspendFunctionHost.execute; on resume it stores the
 * result and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
   public SuspendFunctionHost savedHost;
   public Object result;
   public int label;
   public final SuspendFunctionHost owner;

   public SuspendCallContinuation2(SuspendFunctionHost owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the label as resumed, and the other bits are left untouched.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, null, null, null, null, this);
   }
}
