/*
 * A job that attaches to the given job on construction and works out once whether any job in the
 * chain reachable through its handle state reports itself as root. It always reports itself as
 * scoped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ParentLinkedJob extends Cancellable {

    public final boolean isRoot;

    @Override
    public final boolean isRootJob() {
        return isRoot;
    }

    @Override
    public final boolean isScopedJob() {
        return true;
    }

    public ParentLinkedJob(ChildJob childJob) {
        super(true);
        attach(childJob);
        AtomicReferenceFieldUpdater updater = STATE_UPDATER;
        JobState jobState = (JobState) updater.get(this);
        boolean isRoot = false;
        JobHandleNode node;
        // Only a CancelHandlerResume state links onward. Any other state leaves isRoot false
        // without walking the chain.
        if (jobState instanceof CancelHandlerResume) {
            node = (CancelHandlerResume) jobState;
        } else {
            node = null;
        }
        if (node != null) {
            Cancellable cancellable = node.getJob();
            // Walks up the parent chain; true as soon as any ancestor reports true
            while (true) {
                if (cancellable.isRootJob()) {
                    isRoot = true;
                    break;
                }
                JobState jobState2 = (JobState) updater.get(cancellable);
                JobHandleNode node2;
                if (jobState2 instanceof CancelHandlerResume) {
                    node2 = (CancelHandlerResume) jobState2;
                } else {
                    node2 = null;
                }
                // The walk stops at the first job whose state is not a CancelHandlerResume. For
                // example, if only the third job up returns true, three jobs are visited and
                // isRoot becomes true.
                if (node2 == null) {
                    break;
                }
                cancellable = node2.getJob();
            }
        }
        // Set once here; isRootJob returns this cached value afterwards.
        this.isRoot = isRoot;
    }
}
