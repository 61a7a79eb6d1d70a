/*
 * Continuation object for a suspending call to ApiClient.execute. When resumed, it stores the
 * incoming result and re-enters execute, passing itself as the continuation. It returns the
 * suspension marker unchanged, or wraps any finished value in ResultBox.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper2 extends ContinuationImpl {
   public Object result;

   public final ApiClient client;

   /**
    * State of the suspended call, read and updated by execute.
    */
   public int label;

   public SuspendWrapper2(ApiClient client, Continuation completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the sign bit tells execute that it is being resumed with this existing
      // continuation, so it can reuse it rather than allocate a new one.
      this.label |= Integer.MIN_VALUE;
      value = this.client.execute(null, this, null, null);
      // Returning COROUTINE_SUSPENDED as is signals that execute suspended again, and no result
      // exists yet.
      return value == SuspendMarker.COROUTINE_SUSPENDED ? value : new ResultBox(value);
   }
}
