/*
 * Continuation that runs with an empty coroutine context; when resumed, it clears its stored
 * continuation and keeps the resume value in result for the caller to read.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContinuationHolder implements Continuation {
   public Continuation continuation;
   public Object result;
   public CallerScope callerContext;

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public final void resumeWith(Object res) {
      this.continuation = null;
      this.result = res;
   }
}
