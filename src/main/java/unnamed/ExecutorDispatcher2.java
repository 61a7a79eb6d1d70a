/*
 * Coroutine dispatcher whose two dispatch entry points both hand the runnable to the shared
 * dispatcher field, differing only in the int passed along.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ExecutorDispatcher2 extends CloseableKeyHolder {
   public DispatchHelper dispatcher;

   @Override
   public final void q0(CoroutineContext context, Runnable worker) {
      DispatchHelper.dispatch(this.dispatcher, worker, 6);
   }

   @Override
   public final void r0(CoroutineContext context, Runnable worker) {
      DispatchHelper.dispatch(this.dispatcher, worker, 2);
   }
}
