package unnamed;

public final class CoroutineContinuation2 extends ContinuationBase {
   public Object result;
   public int label;
   public TransformFn sharedState;
   public Store flowSource;
   public FlowState scope;
   public CollectorTask collector;

   public CoroutineContinuation2(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as resuming, before it re-enters update with this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return MandateUpdater.update(null, null, 0L, null, this);
   }
}
