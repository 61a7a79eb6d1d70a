/*
 * Continuation frame for a suspending TaskProcessor.process call, holding that call's state
 * between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessingTask extends ContinuationImpl {
   public TaskTarget target;
   public Object input;
   public TaskSource dispatcher;
   public int flags;
   public TaskHandler handler;
   public boolean active;

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit in flags marks this frame as resumed, so process re-enters with null
      // arguments and reads its state from here.
      this.flags |= Integer.MIN_VALUE;
      return TaskProcessor.process(null, null, false, this);
   }

   public ProcessingTask(Continuation completion) {
      super(completion);
   }
}
