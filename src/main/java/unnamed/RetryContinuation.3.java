/*
 * Holds the saved state of a suspended FlowHolder.retry call and re-enters that function with
 * itself when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
  public int retryCount;
  public Object result;
  public int label;
  public final FlowHolder flowHolder;

  public RetryContinuation(FlowHolder flowHolder, Continuation continuation) {
     super(continuation);
     this.flowHolder = flowHolder;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
     this.result = obj;
     // The sign bit flags the call as a resumption.
     this.label |= Integer.MIN_VALUE;
     return FlowHolder.retry(this.flowHolder, this);
  }
}
