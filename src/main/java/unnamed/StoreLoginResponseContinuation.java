/*
 * Holds the suspended state of DriverAuthManager.storeLoginResponse. On resume it saves the
 * result, sets the sign bit of label and calls that function again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreLoginResponseContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DriverAuthManager owner;

   public StoreLoginResponseContinuation(DriverAuthManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DriverAuthManager.storeLoginResponse(this.owner, null, null, null, false, this);
   }
}
