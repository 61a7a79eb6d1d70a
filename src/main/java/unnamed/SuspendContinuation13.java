/*
 * Continuation for a suspending resume method of SuspendOwner. Each time it is resumed, it stores
 * the delivered value and calls resume again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {

   public Object result;
   public int label;
   public final SuspendOwner this$0;

   public SuspendContinuation13(SuspendOwner owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the sign bit of label before re-entering resume and leaves the low bits unchanged.
      this.label |= 0x80000000;
      return this.this$0.resume(null, this);
   }
}
