/*
 * Continuation frame that stores the resume value, sets the sign bit of state and calls
 * ConstraintTrackingUtil.queryConstraintCount again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation10 extends ContinuationImpl {
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORs in the sign bit and leaves the lower bits of state unchanged.
      this.state |= Integer.MIN_VALUE;
      return ConstraintTrackingUtil.queryConstraintCount(null, null, this);
   }

   public ResumeContinuation10(CoroutineContinuation continuation) {
      super(continuation);
   }
}
