/*
 * Continuation frame for a flow-collect suspension; each resume stores its result and re-enters
 * collectSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation2 extends ContinuationImpl {
   public CollectState state;
   public FlowCollector flow;
   public Object result;
   public int resultState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit flags a resumed call while keeping the lower state bits.
      resultState |= 0x80000000;
      return FlowCollectKt.collectSuspend(null, null, this);
   }

   public CollectContinuation2(Continuation completion) {
      super(completion);
   }
}
