package unnamed;

public final class ContinuationPoller extends ContinuationBase {
   public Object result;
   public int label;
   public final SuspendDelegate owner;

   public ContinuationPoller(SuspendDelegate owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
