package unnamed;

public final class CoroutineContinuation5 extends ContinuationBase {
   public Object result;
   public int resultFlags;
   public final SessionParamCollector owner;

   public CoroutineContinuation5(SessionParamCollector owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object outcome) {
      this.result = outcome;
      // Setting the sign bit marks a resumed call, so collect continues rather than starting anew.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
