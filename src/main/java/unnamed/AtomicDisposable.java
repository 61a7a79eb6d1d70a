package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one Requestable; dispose swaps in a shared token, so disposal is terminal and repeated
 * calls do nothing.
 */
public final class AtomicDisposable extends AtomicReference<Requestable> implements Requestable {


    @Override
    public boolean isDisposed() {
        return get() == DisposedToken.INSTANCE;
    }

    /**
     * replace the current reference with the disposed token and dispose the previous one
     */
    @Override
    public void dispose() {
        Requestable api = get();
        Requestable api2;
        if (api == (api2 = DisposedToken.INSTANCE)) {
            return; //already disposed
        }
        // getAndSet makes only one of racing callers see the old value, so it is disposed at most
        // once.
        api = getAndSet(api2); //swap in the disposed token
        if (api != null && api != api2) { //dispose the previous reference unless it was null or already disposed
            api.dispose();
        }
    }
}
