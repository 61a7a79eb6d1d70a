package unnamed;

public final class FlowCollectorContinuation extends ContinuationBase {
   public FlowDelegate2 flowCollector;
   public MutableFlowState flowState;
   public Object result;
   public int label;
   public final FlowDelegate2 owner;

   public FlowCollectorContinuation(FlowDelegate2 owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
