/*
 * Runs workers on a replaceable thread pool built from the given factory. The pool is held in an
 * atomic state that is either a live pool or the pre-shut-down NONE marker. The constructor calls
 * start, which installs a new pool with a 60-second keep-alive only while the state is NONE.
 * createWorker wraps whichever pool is current, and shutdown swaps the state back to NONE and
 * shuts the old pool down. Both moves use compare-and-set loops, so a start that loses the race
 * shuts down its own pool instead of installing a second one.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedScheduler extends WorkerScheduler implements SchedulerLifecycle {
    public static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
    public static final QueuedRequest EVICTOR = new QueuedRequest(DaemonThreadFactory.DEFAULT);
    public static final PeriodicTaskScheduler NONE;

    public final DaemonThreadFactory threadFactory;
    public final AtomicReference state;

    static {
        EVICTOR.dispose();
        // NONE is built with no factory and shut down at once; it serves as the stopped marker
        // that both CAS loops compare against.
        NONE = new PeriodicTaskScheduler(null, 0L, null);
        NONE.shutdown();
    }

    public CachedScheduler(DaemonThreadFactory daemonThreadFactory) {
        this.threadFactory = daemonThreadFactory;
        this.state = new AtomicReference(NONE);
        start();
    }

    @Override
    public final SchedulerWorker createWorker() {
        return new PooledWorker((PeriodicTaskScheduler) this.state.get());
    }

    @Override
    public final void shutdown() {
        AtomicReference atomicReference;
        PeriodicTaskScheduler periodicTaskScheduler;
        while (true) {
            atomicReference = this.state;
            periodicTaskScheduler = (PeriodicTaskScheduler) atomicReference.get();
            PeriodicTaskScheduler periodicTaskScheduler2 = NONE;
            // Already stopped, so a repeated shutdown returns here without touching any pool.
            if (periodicTaskScheduler == periodicTaskScheduler2) {
                return;
            }
            // Retries while the state still holds the same pool; if another thread replaced it,
            // the outer loop rereads the state.
            do {
                if (atomicReference.compareAndSet(periodicTaskScheduler, periodicTaskScheduler2)) {
                    // Only the thread whose CAS succeeded shuts the old pool down, so it is shut
                    // down once.
                    periodicTaskScheduler.shutdown();
                    return;
                }
            } while (atomicReference.get() == periodicTaskScheduler);
        }
    }

    @Override
    public final void start() {
        AtomicReference atomicReference;
        // The pool is built before the CAS, so a lost race leaves one spare pool that is shut down
        // at the end.
        PeriodicTaskScheduler periodicTaskScheduler = new PeriodicTaskScheduler(this.threadFactory, 60L, KEEP_ALIVE_UNIT);
        PeriodicTaskScheduler periodicTaskScheduler2;
        do {
            atomicReference = this.state;
            periodicTaskScheduler2 = NONE;
            if (atomicReference.compareAndSet(periodicTaskScheduler2, periodicTaskScheduler)) {
                return;
            }
        } while (atomicReference.get() == periodicTaskScheduler2);
        // Reached only when another pool is already installed; this spare one is discarded.
        periodicTaskScheduler.shutdown();
    }
}
