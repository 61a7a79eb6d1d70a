/*
 * Job listener node that, when cancelled, resumes the wrapped continuation with its own job as the
 * value and ignores the cause; tryCancel passes straight through to that job, and isLinked always
 * reports true.
 */
package unnamed;

public final class CancelHandlerResume
extends JobListenerNode
implements ChildCancelHandler {
    public final Cancellable continuation;

    public CancelHandlerResume(Cancellable cancellable) {
        this.continuation = cancellable;
    }

    @Override
    public final boolean isLinked() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.continuation.resume(this.getJob());
    }

    @Override
    public final boolean tryCancel(Throwable th) {
        return this.getJob().tryCancel((Throwable)th);
    }
}
