/*
 * Bridges location callbacks. Each event's saved state is dispatched with the timeout handler as
 * context, and a reset tells the wrapped callback that it was cancelled.
 */
package unnamed;

public final class ParcelableDispatcher extends FusedLocationCallbackStub {
    public final TimeoutHandler context;
    public final LocationCallbackStub callback;

    public ParcelableDispatcher(TimeoutHandler context, LocationCallbackStub callback) {
        super();
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onEvent(SavedState container) {
        GuardUtil.dispatch(container.state, null, context);
    }

    @Override
    public final void onReset() {
        callback.notifyCancelled();
    }
}
