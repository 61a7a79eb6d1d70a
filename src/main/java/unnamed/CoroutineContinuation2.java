/*
 * Suspension frame for MandateUpdater.update: the fields carry its locals across suspension
 * points, and invokeSuspend stores the resumed result, sets the sign bit of label and calls update
 * again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public TransformFn sharedState;
   public Store flowSource;
   public FlowState scope;
   public CollectorTask collector;

   public CoroutineContinuation2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return MandateUpdater.update(null, null, 0L, null, this);
   }
}
