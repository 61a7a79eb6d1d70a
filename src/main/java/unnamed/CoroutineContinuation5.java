/*
 * Suspension state for SessionParamCollector.collect. On resume it stores the outcome in result,
 * sets the sign bit of resultFlags, and calls collect again with a null first argument and itself,
 * so the owner can continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation5 extends ContinuationImpl {
   public Object result;
   public int resultFlags;
   public final SessionParamCollector owner;

   public CoroutineContinuation5(SessionParamCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
