/*
 * Runs one of three actions on a DispatchTarget, chosen by the action code: 0 finishes it, 1
 * starts it, and any other value cancels it. Cancelling stops the target's task if there is one.
 * If the target has no callback, cancelling also marks its completer as done and, when the held
 * future cancels, clears the completer's references. The target's callback is cleared in every
 * cancel case.
 */
package unnamed;

public final class DispatchRunnable6 implements Runnable {
    public final int action;
    public final DispatchTarget target;

    public DispatchRunnable6(DispatchTarget target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.target.finish();
                return;
            case 1:
                this.target.start();
                return;
            default: {
                DispatchTarget dispatchTarget = this.target;
                CancellableTask task = dispatchTarget.task;
                if (task != null) {
                    task.cancel();
                }
                // The completer is touched only for a target that has no callback.
                if (dispatchTarget.callback == null) {
                    FutureCompleter completer = dispatchTarget.completer;
                    completer.completedFlag = true;
                    CompleterFuture future = completer.completer;
                    // References are dropped only when cancel(true) returns true; if the future
                    // does not cancel, the completer keeps them.
                    if (future != null && future.future.cancel(true)) {
                        completer.addListener = null;
                        completer.completer = null;
                        completer.future = null;
                    }
                }
                dispatchTarget.callback = null;
                return;
            }
        }
    }
}
