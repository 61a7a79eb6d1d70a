/*
 * A coroutine scope job whose isCatchable depends on mode: mode 0 treats CancellationException2 as
 * catchable and defers other causes to checkCatchable, while any other mode catches nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThrowableFilterJob extends ScopeJob {
   public final int mode;

   public ThrowableFilterJob(CoroutineContext context, Continuation continuation, int mode) {
      super(continuation, context);
      this.mode = mode;
   }

   @Override
   public final boolean isCatchable(Throwable cause) {
      switch (this.mode) {
         case 0:
            return cause instanceof CancellationException2 ? true : this.checkCatchable(cause);
         default:
            return false;
      }
   }
}
