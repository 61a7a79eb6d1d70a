/*
 * A Runnable that pushes session data to one request if the session's registry still lists it,
 * then always calls notifyChanged. It works under the request's lock and then the session's
 * monitor. Mode 0 sends the session status. Any other mode prepares and sends the update, options
 * and extras, then reports delivery.
 */
package unnamed;

public final class UpdateTask implements Runnable {
    public final UpdateSession owner;
    public final UpdateRequest request;
    public final int mode;

    public UpdateTask(UpdateSession gc, UpdateRequest wv, int i){
        this.mode = i;
        this.owner = gc;
        this.request = wv;
    }

    private final void dispatchUpdate() {
        UpdateRequest pending = this.request;
        pending.guard.check();
        // Both paths take the request lock before the session monitor, so the nesting order is the
        // same in each.
        synchronized (pending.lock) {
            synchronized (this.owner) {
                // The membership test builds a fresh ListenerEntry, so it relies on
                // ListenerEntry's equals to match stored entries.
                if (this.owner.registry.entries.contains(new ListenerEntry(this.request,DateTimeUtils.LARGE_CACHE))) {
                    UpdateSession session = this.owner;
                    UpdateRequest target = this.request;
                    try {
                        target.sendStatus(session.status, 5);
                    } catch (Throwable e) {
                        // run cannot throw checked exceptions, so any failure is rethrown wrapped
                        // in UncheckedCallException, and notifyChanged is then skipped.
                        throw new UncheckedCallException(e);
                    }
                }
                this.owner.notifyChanged();
            }
        }
    }

    private final void creteUpdate() {
        this.request.guard.check();
        synchronized (this.request.lock) {
            synchronized (this.owner) {
                if (this.owner.registry.entries.contains(new ListenerEntry(this.request,DateTimeUtils.LARGE_CACHE))) {
                    this.owner.update.prepare();
                    UpdateSession session = this.owner;
                    UpdateRequest target = this.request;
                    try {
                        target.sendUpdate(session.update, session.options, session.extras);
                    } catch (Throwable e) {
                        throw new UncheckedCallException(e);
                    }
                    this.owner.onDelivered(this.request);
                }
                this.owner.notifyChanged();
            }
        }

    }

    @Override
    public void run() {
        switch (this.mode){
            case 0:
                dispatchUpdate();
                break;
            default:
                creteUpdate();
                break;
        }
    }
}
