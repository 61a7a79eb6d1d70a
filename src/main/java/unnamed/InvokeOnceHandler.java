/*
 * Cancellation handler that forwards the cause to a UiEventHandler at most once, using an atomic
 * field updater on a volatile int, so concurrent onCancel calls cannot both invoke it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends LinkedHandler {

    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER;
    private volatile int _invoked$volatile;
    public final UiEventHandler handler;

    public InvokeOnceHandler(UiEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void onCancel(Throwable cause) {
        AtomicIntegerFieldUpdater updater = INVOKED_UPDATER;
        // the handler runs at most once
        if (updater.compareAndSet(this, 0, 1)) {
            UiEventHandler target = this.handler;
            target.invoke(cause);
        }
    }

    static {
        // The updater finds the field by name at class load, so renaming _invoked$volatile breaks
        // class initialization.
        INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
    }
}
