/*
 * Holds the suspended state of ItemRepository.submitWithBody. On resumption invokeSuspend saves
 * the result, flags label and calls that method again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper22 extends ContinuationImpl {
    public StateMutex scope;

    public boolean started;

    public Object result;

    public int label;

    public final ItemRepository owner;

    public ContinuationWrapper22(ItemRepository $receiver, Continuation completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resumption for the re-entered method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitWithBody(null, this);
    }
}
