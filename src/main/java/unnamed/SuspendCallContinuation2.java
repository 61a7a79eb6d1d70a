package unnamed;

/**
 * Holds the saved state of a suspended execute call so that it can resume later.
 */
public final class SuspendCallContinuation2 extends ContinuationBase {
   public SuspendFunctionHost savedHost;
   public Object result;
   public int label;
   public final SuspendFunctionHost owner;

   public SuspendCallContinuation2(SuspendFunctionHost owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, which lets execute tell a resume
      // apart from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, null, null, null, null, this);
   }
}
