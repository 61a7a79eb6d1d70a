/*
 * Keeps a process-wide set of single-thread scheduled executors and hands them out through next().
 * The array lives in an AtomicReference whose EMPTY_SERVICES sentinel means stopped. start()
 * installs a new array only while the sentinel is present and otherwise stops its own executors.
 * shutdown() swaps the sentinel back in and stops the old executors. While the pool is stopped,
 * next() returns an executor that was shut down at class load, so it rejects new tasks.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorPool implements PoolLifecycle {
    /**
     * Compared by identity with EMPTY_SERVICES, so only that sentinel array marks the stopped
     * state, not any empty array.
     */
    public final AtomicReference<ScheduledExecutorService[]> services = new AtomicReference<>(EMPTY_SERVICES);

    public static final ScheduledExecutorService[] EMPTY_SERVICES = new ScheduledExecutorService[0];

    public static final ScheduledExecutorService DISABLED_EXECUTOR = Executors.newScheduledThreadPool(0);

    static {
        DISABLED_EXECUTOR.shutdown();
    }

    /**
     * Declared after EMPTY_SERVICES and DISABLED_EXECUTOR so that both are already set when the
     * constructor runs.
     */
    public static final ExecutorPool INSTANCE = new ExecutorPool();

    public ExecutorPool() {
        start();
    }

    @Override
    public void start() {
        // Example: 6 processors give 3 executors, 16 give 8, 32 are halved to 16 and capped at 8,
        // and 4 or fewer are used as they are.
        int processorCount = Runtime.getRuntime().availableProcessors();
        if (processorCount > 4) {
            processorCount = processorCount / 2;
        }
        if (processorCount > 8) {
            processorCount = 8;
        }

        ScheduledExecutorService[] pool = new ScheduledExecutorService[processorCount];
        for (int i = 0; i < processorCount; i++) {
            int poolSize = 1;
            pool[i] = Executors.newScheduledThreadPool(poolSize, ThreadFactories.DEFAULT_FACTORY);
        }

        do {
            if (services.compareAndSet(EMPTY_SERVICES, pool)) {
                for (int i = 0; i < processorCount; i++) {
                    ScheduledExecutorService current = pool[i];

                    if (!ExecutorRegistry.tryConfigure(current)) {
                        if (current instanceof ScheduledThreadPoolExecutor) {
                            ScheduledThreadPoolExecutor tpe = (ScheduledThreadPoolExecutor) current;
                            ExecutorRegistry.register(tpe);
                        }
                    }
                }
                return;
            }
        } while (services.get() == EMPTY_SERVICES);

        // Another pool is already installed; discard the one created here.
        for (ScheduledExecutorService service : pool) {
            service.shutdownNow();
        }
    }

    @Override
    public void shutdown() {
        ScheduledExecutorService[] oldServices;

        // The loop lets exactly one caller win the swap and stop the old executors; other callers
        // see the sentinel and return.
        do {
            oldServices = services.get();
            if (oldServices == EMPTY_SERVICES) {
                return;
            }

        } while (!services.compareAndSet(oldServices, EMPTY_SERVICES));

        for (ExecutorService service : oldServices) {
            ExecutorRegistry.registry.remove(service);
            service.shutdownNow();
        }
    }

    public static int nextIndex;

    // Hands out the pooled executors round-robin.
    public static ScheduledExecutorService next() {
        ScheduledExecutorService[] pool = INSTANCE.services.get();
        if (pool == EMPTY_SERVICES) {
            return DISABLED_EXECUTOR;
        }

        // With 3 executors and nextIndex 2, idx wraps to 0; because nextIndex starts at 0, the
        // first call returns pool[1].
        int idx = nextIndex + 1;
        if (idx >= pool.length) {
            idx = 0;
        }
        nextIndex = idx;

        return pool[idx];
    }
}
