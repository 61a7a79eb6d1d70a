package unnamed;

/**
 * Stores the value passed to resumeWith and drops the continuation reference, so it can be resumed
 * only in a meaningful way once.
 */
public final class ContinuationHolder implements Continuation2 {
   public Continuation2 continuation;
   public Object result;
   public CallerScope callerContext;

   @Override
   public final ContextScope getContext() {
      return EmptyContext.INSTANCE;
   }

   @Override
   public final void resumeWith(Object res) {
      this.continuation = null;
      this.result = res;
   }
}
