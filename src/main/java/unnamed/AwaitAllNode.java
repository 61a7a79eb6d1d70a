/*
 * Per-job completion node used while waiting on a group of jobs. When a job fails, the node
 * resumes the shared continuation with the exception and then disposes the other nodes through the
 * disposer. When a job completes normally, the node decrements the owner's outstanding-job
 * counter, and the node that brings it to zero gathers every job's value and resumes the
 * continuation with that list. The disposer is read through an atomic field updater, so a value
 * stored concurrently by another thread is seen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitAllNode extends CompletionNode {
    // Resolves the field by its name, so "_disposer$volatile" must keep that exact name.
    public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AwaitAllNode.class, Object.class, "_disposer$volatile");
    public DisposeHandle handle;
    private volatile Object _disposer$volatile;
    public final AwaitAllJobs owner;
    public final ResumableContinuation continuation;

    public AwaitAllNode(AwaitAllJobs owner2, ResumableContinuation continuation2) {
        this.owner = owner2;
        this.continuation = continuation2;
    }

    @Override
    public boolean isLinked() {
        return false;
    }

    @Override
    public void onCancelled(Throwable cause) {
        ResumableContinuation cancellableContinuation = this.continuation;
        if (cause != null) {
            // A null token leaves the continuation untouched. With a token, the resume is
            // completed and, if a disposer has been set, all nodes are disposed.
            ResumeToken token = cancellableContinuation.tryResume(new ExceptionalResult(cause, false), null);
            if (token != null) {
                cancellableContinuation.completeResume(token);
                NodeDisposer disposer = (NodeDisposer) DISPOSER_UPDATER.get(this);
                if (disposer != null) {
                    disposer.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        // Only the call that takes the counter to zero builds the result. With three jobs, the
        // third completion sees 0 and resumes with a three-element list in jobs-array order.
        if (AwaitAllJobs.notCompletedCountUpdater.decrementAndGet(this.owner) == 0) {
            ValueProvider[] jobs = this.owner.jobs;
            ArrayList list = new ArrayList<>(jobs.length);
            for (ValueProvider job : jobs) {
                list.add(job.getValue());
            }
            cancellableContinuation.resume(list);
        }
    }
}
