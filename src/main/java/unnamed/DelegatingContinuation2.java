/*
 * Continuation for SuspendHandler.handle. On resume it records the result, sets the sign bit of
 * label and calls handle again with itself, so handle goes on from this saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2 extends ContinuationImpl {
   public final SuspendHandler delegate;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.delegate.handle(null, this);
   }

   public DelegatingContinuation2(SuspendHandler delegate, Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }
}
