/*
 * Wraps a settable future together with its completer and a tag used in diagnostics. set and
 * setException complete the completer's future and, on success, drop all three references.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FutureCompleter {

    public Completer completer;

    public SettableFuture future;

    public Object tag;

    public boolean completedFlag;

    /**
     * Does nothing once future is null, for example after a successful set cleared it; the
     * listener is then never registered.
     */
    public final void addListener(Runnable r, Executor executor) {
        BaseFuture future = this.future;
        if (future != null) {
            future.addListener(r, executor);
        }
    }

    public final boolean set(Object value) {
        // The flag is raised before the attempt, so even a failed completion keeps finalize from
        // resolving the future with null.
        completedFlag = true;
        Completer completer = this.completer;
        // false when there is no completer or its future did not accept the value; only a true
        // result clears the references.
        boolean success = completer != null && completer.future.set(value);
        if (success) {
            this.future = null;
            this.completer = null;
            this.tag = null;
        }
        return success;
    }

    public final boolean setException(Throwable throwable) {
        completedFlag = true;
        Completer completer = this.completer;
        boolean success = completer != null && completer.future.setException(throwable);
        if (success) {
            this.future = null;
            this.completer = null;
            this.tag = null;
        }
        return success;
    }

    @Override
    public final void finalize() {
        Completer completer = this.completer;
        if (completer != null) {
            BaseFuture future = completer.future;
            if (!future.isDone()) {
                StringBuilder sb = new StringBuilder("The completer object was garbage collected - this future would otherwise never complete. The tag was: ");

                sb.append(this.tag);

                future.setException(new FutureException(sb.toString(), 1));
            }
        }
        if (!this.completedFlag) {
            BaseFuture ownFuture = this.future;
            if (ownFuture != null) {
                ownFuture.set(null);
            }
        }
    }
}
