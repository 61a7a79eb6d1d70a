/*
 * Keeps the current disposable in an atomic reference that starts at an initial marker and is
 * swapped once to a disposed marker; isDisposed asks whichever object is held at that moment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableRef extends AtomicReference implements Requestable {
    public static final int version = 0;
    public final Subscription subscription;

    public AtomicDisposableRef(Subscription subscription) {
        super(DisposableStates.INITIAL);
        this.subscription = subscription;
    }

    @Override
    public final boolean isDisposed() {
        return ((Requestable) get()).isDisposed();
    }

    @Override
    public final void dispose() {
        StateMarker disposed = CtrlKeyEvents.DISPOSED;
        Requestable requestable;
        // Compare-and-set loop: a repeated or racing dispose sees the disposed marker and returns,
        // so only the winning call disposes the previous value, and the initial marker itself is
        // never disposed.
        do {
            requestable = (Requestable) get();
            if (requestable == disposed) {
                return;
            }
        } while (!compareAndSet(requestable, disposed));
        if (requestable != DisposableStates.INITIAL) {
            requestable.dispose();
        }
    }
}
