/*
 * Continuation object for a suspend function of SuspendOwner: it keeps the state-machine label and
 * the last result, and when resumed re-enters owner.suspend with itself so the function can
 * continue from the saved label.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendedContinuation extends ContinuationImpl {

    public final SuspendOwner owner;

    public int label;

    public Object result;

    public SuspendedContinuation(SuspendOwner owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The returned value is either the function's final result or the coroutine suspension
        // marker.
        return this.owner.suspend(null, this);
    }
}
