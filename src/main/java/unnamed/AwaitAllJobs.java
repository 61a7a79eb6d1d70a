/*
 * Keeps a fixed array of deferred jobs and a volatile count of jobs not yet completed, which
 * starts at the array length; the static updater gives atomic access to that count.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllJobs {
    public final DeferredValue[] jobs;
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater;

    static {
        notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAllJobs.class, "notCompletedCount$volatile");
    }

    // looked up by name through notCompletedCountUpdater
    private volatile int notCompletedCount$volatile;

    public AwaitAllJobs(DeferredValue[] jobs) {
        this.jobs = jobs;
        this.notCompletedCount$volatile = jobs.length;
    }
}
