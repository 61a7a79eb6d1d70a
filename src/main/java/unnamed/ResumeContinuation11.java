/*
 * Continuation for SuspendHelpers.await. On resume it stores the result, sets the sign bit of
 * label and calls await again with itself to go on.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation11 extends ContinuationImpl {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendHelpers.await(this);
   }

   public ResumeContinuation11(Continuation completion) {
      super(completion);
   }
}
