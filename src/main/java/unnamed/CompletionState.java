/*
 * Passes an exception and a cancel flag to its base and adds a volatile int that callers change
 * atomically through RESUMED_UPDATER.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionState extends CompletionBase {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER;

    static {
        // The name string must match the volatile field below exactly, or class initialization
        // fails.
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionState.class, "_resumed$volatile");
        RESUMED_UPDATER = atomicIntegerFieldUpdater;
    }

    private volatile int _resumed$volatile;

    public CompletionState(Throwable e, boolean externalCancel) {
        super(e, externalCancel);
    }
}
