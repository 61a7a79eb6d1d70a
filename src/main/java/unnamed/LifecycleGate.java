/*
 * Binds a data source and a dispatch queue to a lifecycle through an observer created in the
 * constructor. If the lifecycle is already destroyed at construction, the source is cancelled and
 * the gate detaches at once; otherwise the observer is registered.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleGate {
    public final Lifecycle2 lifecycle;
    public final LifecycleState minState;
    public final DispatchQueue dispatchQueue;
    public final GateObserver observer;

    public LifecycleGate(Lifecycle2 lifecycle, LifecycleState minState, DispatchQueue dispatchQueue, DataSource source) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(minState, "minState");
        Intrinsics.checkNotNullParameter(dispatchQueue, "dispatchQueue");
        this.lifecycle = lifecycle;
        this.minState = minState;
        this.dispatchQueue = dispatchQueue;
        this.observer = new GateObserver(2, this, source);
        if (((androidx.lifecycle.a) lifecycle).d == LifecycleState.DESTROYED) {
            source.cancel(null);
            detach();
        } else {
            lifecycle.addObserver(this.observer);
        }
    }

    public final void detach() {
        this.lifecycle.removeObserver(this.observer);
        DispatchQueue queue = this.dispatchQueue;
        // The queue is marked finished before it is drained, so the drain runs with finished
        // already set.
        queue.finished = true;
        queue.drainQueue();
    }
}
