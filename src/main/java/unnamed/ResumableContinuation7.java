package unnamed;

public final class ResumableContinuation7 extends ContinuationBase  {
  public Object result;
  public int label;
  public final SuspendFlow owner;

  public ResumableContinuation7(SuspendFlow flow, Continuation2 continuation) {
    super(continuation);
    this.owner = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // sets the sign bit of the label to mark the call as a resumption
    this.label |= Integer.MIN_VALUE;
    return this.owner.collect(null, this);
  }
}
