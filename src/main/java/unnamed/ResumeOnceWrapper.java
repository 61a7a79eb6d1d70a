/*
 * Lets a continuation be resumed at most once, with the result held in a volatile field updated by
 * compare-and-set. The field starts as COROUTINE_SUSPENDED; a resume moves it to RESUMED and
 * passes the value on to the delegate. If the field holds UNDECIDED, the value is stored there
 * instead and the delegate is not called. Any later resume throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ResumeOnceWrapper implements Continuation, CoroutineStackFrame {
    /**
     * The field updater gives atomic compare-and-set on result without an AtomicReference; the
     * name string must match the declared field.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ResumeOnceWrapper.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public ResumeOnceWrapper(Continuation delegate) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = suspended;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // The delegate serves as the caller frame only when it is itself a stack frame; otherwise
        // the frame chain ends with null.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        } else {
            return null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        // A lost compareAndSet means another thread changed the state between the read and the
        // swap, so the loop reads it again and decides anew.
        while (true) {
            Object result = RESULT_UPDATER.get(this);
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (result == undecided) {
                if (RESULT_UPDATER.compareAndSet(this, undecided, value)) {
                    return;
                }
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result == suspended) {
                    CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                    if (RESULT_UPDATER.compareAndSet(this, suspended, resumed)) {
                        this.delegate.resumeWith(value);
                        return;
                    }
                } else {
                    // Any other state, such as RESUMED or a stored value, means a second resume,
                    // which throws.
                    throw new IllegalStateException("Already resumed");
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
