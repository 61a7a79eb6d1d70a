/*
 * Resumable continuation for the owner's collect. On resume it records the result, sets the
 * label's sign bit, and calls collect again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationPoller extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendDelegate owner;

   public ContinuationPoller(SuspendDelegate owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
