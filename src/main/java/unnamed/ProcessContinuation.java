/*
 * Holds the state of a suspended ProcessFunction call and, when resumed, stores the resume value
 * and calls the function again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

  public Object result;

  public ProcessFunction stage1;

  public ProcessState stage2;

  public final ProcessFunction function;

  public ProcessOwner stage3;

  public int label;

  public int flags;

  public ProcessContinuation(ProcessFunction function, Continuation continuation) {
    super(continuation);
    this.function = function;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of flags on every resume; bits already set stay set, and the function is
    // then called with null as its first argument.
    this.flags |= Integer.MIN_VALUE;
    final Object run = this.function.invoke(null, this);
    return run;
  }
}
