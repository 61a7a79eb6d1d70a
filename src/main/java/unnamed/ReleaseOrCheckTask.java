/*
 * Runs one of two camera jobs chosen by kind. Kind 0 releases the target: it creates the release
 * future on first use, closes or finishes closing according to the target's state, and then
 * propagates the release future to the completer. Any other kind tells the completer whether the
 * active configuration's key is in the target's store.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReleaseOrCheckTask implements Runnable {
    public final int kind;
    public final ReleaseTarget target;
    public final FutureCompleter callback;

    public ReleaseOrCheckTask(ReleaseTarget target, FutureCompleter callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ReleaseTarget releaseTarget = this.target;
                FutureCompleter completer = this.callback;
                // The release future is created only once, so repeated release calls share it; in
                // state 1 it is the completed EMPTY future rather than one built by
                // ReleaseResolver.
                if (releaseTarget.releaseFuture == null) {
                    if (releaseTarget.state != 1) {
                        releaseTarget.releaseFuture = ua4.J(new ReleaseResolver(releaseTarget, 3));
                    } else {
                        releaseTarget.releaseFuture = CompletedFutures.EMPTY;
                    }
                }
                fo5 releaseFuture = releaseTarget.releaseFuture;
                // The state goes through switchIndex, so the case numbers below are indexes, not
                // raw state values.
                switch (StringUtils2.switchIndex(releaseTarget.state)) {
                    case 1:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        // canFinish stays true when a pending reopen was cancelled, or when a
                        // retry is still pending and not cancelled; only then is the close
                        // finished at once.
                        boolean canFinish = true;
                        if (!releaseTarget.reopenCallback.cancelPendingReopen()) {
                            RetryTask pendingRetry = (RetryTask) releaseTarget.retryScheduler.pendingRetry;
                            if (pendingRetry == null || ((AtomicBoolean) pendingRetry.cancelled).get()) {
                                canFinish = false;
                            }
                        }
                        releaseTarget.retryScheduler.cancel();
                        // The state is set to 2 in every handled case before finishClose or
                        // closeImmediately runs.
                        releaseTarget.setState(2);
                        if (canFinish) {
                            DateTimeUtils.checkState(null, releaseTarget.closingSessions.isEmpty());
                            releaseTarget.finishClose();
                            break;
                        }
                        break;
                    case 2:
                    case 3:
                    case 4:
                        // These cases check that no camera device is held and no sessions are
                        // closing before the close is finished.
                        DateTimeUtils.checkState(null, releaseTarget.cameraDevice == null);
                        releaseTarget.setState(2);
                        DateTimeUtils.checkState(null, releaseTarget.closingSessions.isEmpty());
                        releaseTarget.finishClose();
                        break;
                    case 9:
                    case 10:
                        releaseTarget.setState(2);
                        releaseTarget.closeImmediately();
                        break;
                    default:
                        // Other states only log, yet the completer still receives the release
                        // future below.
                        releaseTarget.debugLog("release() ignored due to being in state: ".concat(StringUtils2.stateName(releaseTarget.state)));
                        break;
                }
                RequestIds.propagate(releaseFuture, completer);
                return;
            default:
                ReleaseTarget checkTarget = this.target;
                FutureCompleter resultCompleter = this.callback;
                boolean inUse = false;
                // With no active config inUse stays false, so keyOf is never called with null.
                if (checkTarget.activeConfig != null && checkTarget.store.contains(ReleaseTarget.keyOf(checkTarget.activeConfig))) {
                    inUse = true;
                }
                resultCompleter.set(inUse);
                return;
        }
    }
}
