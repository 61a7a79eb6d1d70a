/*
 * Holds the suspended state of UserInputProcessor.process; invokeSuspend stores the result and
 * passes itself back to process(0L, this).
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserInputProcessorContinuation extends ContinuationImpl {
    public final UserInputProcessor owner;
    public FlowState flow;
    public Object result;
    public int labelState;
    public UserInputProcessor helper;

    public UserInputProcessorContinuation(UserInputProcessor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelState to mark the call as a resumption.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.process(0L, this);
    }
}
