/*
 * Continuation that re-enters host.run when resumed, passing itself and null for the other three
 * arguments.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation11 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ResultHost host;

   public ResultContinuation11(ResultHost host, Continuation completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.host.run(null, this, null, null);
      // The suspension marker is returned unchanged; any other result is wrapped in a ResultValue.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ResultValue(value);
   }
}
