/*
 * Resumable continuation for the owner's execute. On resume it stores the result, sets the label's
 * sign bit and re-enters execute with itself. The collector and flow-state fields are not touched
 * here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
   public FlowDelegate2 flowCollector;
   public MutableFlowState flowState;
   public Object result;
   public int label;
   public final FlowDelegate2 owner;

   public FlowCollectorContinuation(FlowDelegate2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
