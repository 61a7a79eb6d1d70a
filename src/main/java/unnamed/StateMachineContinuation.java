/*
 * Continuation for a StateMachine suspend call: on resumption it stores the result, sets bit 31 of
 * resumeLabel and re-enters StateMachine.resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
   public StateMachine cache;
   public int resumeLabel;
   public final StateMachine owner;
   public DurationMark pending;
   public Object result;

   public StateMachineContinuation(StateMachine owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The low label bits are kept, e.g. 1 becomes 0x80000001.
      this.resumeLabel |= 0x80000000;
      return StateMachine.resume(this.owner, null, this);
   }
}
