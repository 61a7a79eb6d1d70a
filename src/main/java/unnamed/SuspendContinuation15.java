/*
 * Continuation object that stores a resumed result and re-enters dispatchPostFling on its
 * dispatcher with zero arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends ContinuationImpl {
   public Object result;
   public int label;
   public final NestedFlingDispatcher dispatcher;

   public SuspendContinuation15(NestedFlingDispatcher dispatcher, Continuation completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label while keeping its lower bits.
      this.label |= 0x80000000;
      return this.dispatcher.dispatchPostFling(0L, 0L, this);
   }
}
