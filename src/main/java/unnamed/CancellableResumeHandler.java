/*
 * Runs one of two callbacks on a cancellable continuation, chosen by caseIndex: case 0 reports a
 * failure to it, and every other value resumes it with Unit. In case 0 the exception is resolved
 * from the current state. If the continuation is cancelling, the handler races other threads with
 * compare-and-set to publish that exception into the shared ResultHolder before it dispatches the
 * exception.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CancellableResumeHandler extends CancelHandlerBase {
    public final int caseIndex;
    public final CancellableContinuationImpl continuation;

    public CancellableResumeHandler(CancellableContinuationImpl cancellableContinuationImpl, int i) {
        this.caseIndex = i;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final boolean isHandlerActive() {
        // Only case 0 reports itself active; any other case index returns false.
        switch (this.caseIndex) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void invoke(Throwable th) {
        switch (this.caseIndex) {
            case 0: {
                Cancellable state = getState();
                CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
                // The exception is resolved once, up front, so the same Throwable is both stored
                // in the holder and dispatched.
                Throwable resolveException = cancellableContinuationImpl.resolveException(state);
                if (cancellableContinuationImpl.isCancelling()) {
                    ResultHolder resultHolder = (ResultHolder) cancellableContinuationImpl.jobState;
                    AtomicReferenceFieldUpdater updater = ResultHolder.UPDATER;
                    retry:
                    while (true) {
                        // The loop reads the holder again on each pass. While it is EMPTY, the
                        // handler tries to install the exception and returns on success. If
                        // another thread changed the value first, the inner loop exits and the
                        // outer loop re-reads it.
                        Object current = updater.get(resultHolder);
                        CallResult empty = ResultSentinels.EMPTY;
                        if (Intrinsics.areEqual(current, empty)) {
                            do {
                                if (updater.compareAndSet(resultHolder, empty, resolveException)) {
                                    return;
                                }
                            } while (updater.get(resultHolder) == empty);
                            continue;
                        }
                        // A Throwable already stored means another party got there first, so the
                        // handler returns without dispatching.
                        if (current instanceof Throwable) {
                            return;
                        }
                        // Any other value is swapped for null, and control leaves the loop and
                        // falls through to dispatch only once that swap succeeds.
                        do {
                            if (updater.compareAndSet(resultHolder, current, null)) {
                                break retry;
                            }
                        } while (updater.get(resultHolder) == current);
                    }
                }
                // This point is reached either when the continuation is not cancelling or after
                // the holder value was cleared.
                cancellableContinuationImpl.dispatchException(resolveException);
                // cleanup runs only if the continuation is still not cancelling after the
                // dispatch.
                if (!cancellableContinuationImpl.isCancelling()) {
                    cancellableContinuationImpl.cleanup();
                }
                return;
            }
            default:
                // Any case index other than 0 ignores th and resumes the continuation with Unit.
                this.continuation.resume(Unit.INSTANCE);
                return;
        }
    }
}
