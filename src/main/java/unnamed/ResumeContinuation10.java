package unnamed;

public final class ResumeContinuation10 extends ContinuationBase {
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so the called function takes up its saved state.
      this.state |= Integer.MIN_VALUE;
      return ConstraintTrackingUtil.queryConstraintCount(null, null, this);
   }

   public ResumeContinuation10(CoroutineContinuation continuation) {
      super(continuation);
   }
}
