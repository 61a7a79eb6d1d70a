/*
 * Keeps the state of a SuspendFunctionOwner.process call, such as the cursor, flow state and saved
 * items, across suspension. On resume, invokeSuspend stores the result, sets label's top bit while
 * keeping its other bits, and calls process again with this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation14 extends ContinuationImpl {
    public final SuspendFunctionOwner owner;
    public CursorState cursorState;
    public Object result;
    public Object savedValue;
    public FlowState flowState;
    public Object savedItem;
    public Object savedElement;
    public int label;

    public ResumeContinuation14(SuspendFunctionOwner suspendFunctionOwner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = suspendFunctionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
