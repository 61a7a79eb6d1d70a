/*
 * Runnable with two behaviours chosen by taskType. Type 0 closes a capture session: it removes the
 * session from its tracker's active and pending sets, finishes it with nextSession, then calls the
 * delegate's onClosed when an executor is set, or only logs otherwise. Any other type passes
 * nextSession to the delegate's onConfigured.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class SyncSessionTask implements Runnable {
    public final SyncCaptureSession session;
    public final SyncCaptureSession nextSession;
    public final int taskType;

    public SyncSessionTask(SyncCaptureSession session, SyncCaptureSession nextSession, int taskType) {
        this.taskType = taskType;
        this.session = session;
        this.nextSession = nextSession;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                SyncCaptureSession mSyncCaptureSession = this.session;
                SyncCaptureSession nextSession = this.nextSession;
                SessionTracker sessionTracker = mSyncCaptureSession.tracker;
                // Only the two removals hold tracker.lock; finishSession and the delegate call run
                // after it is released. Both casts require the fields to be LinkedHashSet
                // instances.
                synchronized (sessionTracker.lock) {
                    ((LinkedHashSet) sessionTracker.activeSessions).remove(mSyncCaptureSession);
                    ((LinkedHashSet) sessionTracker.pendingSessions).remove(mSyncCaptureSession);
                }
                mSyncCaptureSession.finishSession(nextSession);
                if (mSyncCaptureSession.executor != null) {
                    // Throws NullPointerException when delegate is null instead of calling it.
                    Objects.requireNonNull(mSyncCaptureSession.delegate);
                    mSyncCaptureSession.delegate.onClosed(nextSession);
                } else {
                    Logger.log("SyncCaptureSessionBase");
                }
                return;
            default:
                SyncCaptureSession mSyncCaptureSession2 = this.session;
                SyncCaptureSession nextSession2 = this.nextSession;
                Objects.requireNonNull(mSyncCaptureSession2.delegate);
                mSyncCaptureSession2.delegate.onConfigured(nextSession2);
                return;
        }
    }
}
