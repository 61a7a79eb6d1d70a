/*
 * Suspension frame for ContinuationOwner.run: its fields hold that routine's locals, label and
 * latest result between suspensions. invokeSuspend stores the resumed outcome, sets the sign bit
 * of label, and calls run again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation3 extends ContinuationImpl {
   public StateEntry state;
   public String key;
   public int index;
   public int total;
   public int count;
   public String[] keys;
   public Object result;
   public int label;
   public final ContinuationOwner owner;

   public OwnerContinuation3(ContinuationOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return ContinuationOwner.run(this.owner, null, 0, this);
   }
}
