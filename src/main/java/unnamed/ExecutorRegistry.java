package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The executors that the periodic purge (ExecutorPurgeTask) goes over: each executor maps to itself.
 */
public final class ExecutorRegistry {
    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, ScheduledThreadPoolExecutor> registry = new ConcurrentHashMap<>();

    private ExecutorRegistry() {
    }
}
