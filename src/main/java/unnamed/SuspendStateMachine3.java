package unnamed;

public final class SuspendStateMachine3 extends ContinuationBase {
   public Object result;
   public int label;
   public final SuspendFlow owner;

   public SuspendStateMachine3(SuspendFlow owner, Continuation2 completion) {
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
