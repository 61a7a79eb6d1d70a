/*
 * Resumes a suspended SuspendCoordinator.process call: invokeSuspend records the resumed value,
 * sets label's sign bit, and calls process again with null and false arguments plus this
 * continuation, which carries the saved coordinator and flag.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
   public SuspendCoordinator savedCoordinator;
   public boolean savedFlag;
   public Object result;
   public int label;
   public final SuspendCoordinator this$0;

   public SuspendContinuation12(SuspendCoordinator callback, ContinuationImpl continuation) {
      super(continuation);
      this.this$0 = callback;
   }

   @Override
   public final Object invokeSuspend(Object response) {
      this.result = response;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.process(null, null, null, false, this);
   }
}
