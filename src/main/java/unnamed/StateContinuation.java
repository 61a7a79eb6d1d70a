/*
 * Continuation for StateMachine.resumeWork: on resume it stores the result, sets the top bit of
 * label and calls resumeWork again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public final StateMachine owner;
    public Object result;
    public StateMachine stage1;
    public LongValue stage2;
    public FlagState stage3;

    public StateContinuation(StateMachine stateMachine, Continuation continuationBase) {
        super(continuationBase);
        this.owner = stateMachine;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE keeps the lower bits of label, e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return StateMachine.resumeWork(this.owner, null, this);
    }
}
