/*
 * A continuation for DataResult.await. When resumed, it stores the incoming value and re-enters
 * await with itself, so await can continue from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation5 extends ContinuationImpl {
   public DataResult spilled;
   public Object result;
   public int label;
   public final DataResult owner;

   public ResumableContinuation5(DataResult owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

	@Override
	public final Object invokeSuspend(Object input) {
      result = input;
      // Setting the sign bit marks the continuation as being resumed rather than newly created.
      label |= Integer.MIN_VALUE;
      return owner.await(this);
   }
}
