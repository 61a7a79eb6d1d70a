/*
 * Wraps a continuation so that resuming it goes through a dispatcher. resumeWith turns a failure
 * into a CompletedFailure and then takes one of three paths. If the dispatcher needs to dispatch,
 * the outcome is stored in state and the wrapper itself is dispatched. If the current event loop
 * is already in use, the wrapper is queued on it. Otherwise the wrapped continuation resumes on
 * this thread with its context elements installed, and the loop's queue is drained. takeState
 * returns the stored outcome once and resets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ReusableDispatchedContinuation extends DispatchedTaskBase implements Copyable, Continuation {
    public final DbRow dispatcher;
    public final Continuation continuation;
    public Object state;
    /**
     * Computed once from the context at construction and passed to updateContext on each direct
     * resume.
     */
    public final Object countOrElement;
    private volatile Object _reusableCancellableContinuation$volatile;
    /**
     * Updater for the volatile field, giving atomic access to it on each instance without a
     * separate atomic object.
     */
    public static final AtomicReferenceFieldUpdater reusableUpdater = AtomicReferenceFieldUpdater.newUpdater(ReusableDispatchedContinuation.class, Object.class, "_reusableCancellableContinuation$volatile");

    public ReusableDispatchedContinuation(DbRow dispatcher, Continuation continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        // UNDEFINED marks that no outcome is waiting.
        this.state = DispatchHelpers.UNDEFINED;
        this.countOrElement = ThreadContexts.countElements(this.getContext());
    }

    @Override
    public final Continuation getDelegate() {
        // The wrapper is its own delegate, so a dispatched run goes through this object.
        return this;
    }

    @Override
    public final Copyable getCallerFrame() {
        // A caller frame is exposed only when the wrapped continuation is Copyable; otherwise it
        // is null.
        return this.continuation instanceof Copyable ? (Copyable) this.continuation : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final Object takeState() {
        // The outcome is handed out once, and state is reset, so a second take gets UNDEFINED.
        Object object = this.state;
        this.state = DispatchHelpers.UNDEFINED;
        return object;
    }

    @Override
    public final void resumeWith(Object object) {
        Throwable throwable = i88.a(object);
        Object outcome;
        // When no throwable is obtained, the object itself is the outcome; otherwise the throwable
        // is wrapped.
        if (throwable == null) {
            outcome = object;
        } else {
            outcome = new CompletedFailure(throwable, false);
        }
        Continuation continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        DbRow dispatcher = this.dispatcher;
        if (DispatchHelpers.isDispatchNeeded(dispatcher, context)) {
            // The outcome must be stored before dispatching, because the dispatched run fetches it
            // through takeState.
            this.state = outcome;
            this.resumeMode = 0;
            DispatchHelpers.dispatch(dispatcher, continuation.getContext(), this);
            return;
        }
        ResourceServer eventLoop = EventLoops.current();
        // Already inside an unconfined loop: queue instead of resuming in place.
        if (eventLoop.useCount >= 0x100000000L) {
            this.state = outcome;
            this.resumeMode = 0;
            eventLoop.enqueue(this);
            return;
        }
        // The use count is raised before resuming and lowered on each exit path, including when
        // handleFatalException itself throws.
        eventLoop.incrementUseCount(true);
        try {
            CoroutineContext currentContext = continuation.getContext();
            Object oldValue = ThreadContexts.updateContext(currentContext, this.countOrElement);
            try {
                continuation.resumeWith(object);
            } finally {
                // The previous thread context is restored even if the resume throws.
                ThreadContexts.restoreContext(currentContext, oldValue);
            }
            // Runs queued tasks until processNext reports there are none left.
            while (eventLoop.processNext()) {}
        } catch (Throwable failure) {
            // A failure from resuming or draining goes to handleFatalException. Only if that call
            // throws is the count lowered here before rethrowing; otherwise the decrement after
            // the try runs.
            try {
                this.handleFatalException(failure);
            }
            catch (Throwable fatal) {
                eventLoop.decrementUseCount(true);
                throw fatal;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + CharIterators.debugString(this.continuation) + ']';
    }
}
