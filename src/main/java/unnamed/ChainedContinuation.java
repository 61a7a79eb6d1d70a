/*
 * Coroutine continuation that saves the resumed result and re-enters savedOwner.execute with
 * itself as the state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public TypedHolder owner;
    public final TypedHolder savedOwner;

    public ChainedContinuation(TypedHolder owner, Continuation completion) {
        super(completion);
        this.savedOwner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call for execute.
        this.label |= Integer.MIN_VALUE;
        return this.savedOwner.execute(this);
    }
}
