package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation7 extends ContinuationImpl  {
  public Object result;
  public int label;
  public final SuspendFlow owner;

  public ResumableContinuation7(SuspendFlow flow, Continuation continuation) {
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
