/*
 * A coroutine dispatcher named Dispatchers.IO that hands each runnable to the shared scheduler
 * with the second flag set; dispatchYield also sets the third flag. A parallelism limit at or
 * above the scheduler's maximum pool size returns this dispatcher itself, and smaller limits go to
 * the superclass.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends DbRow {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext contextScope, Runnable runnable) {
        CoroutineContext.INSTANCE.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext contextScope, Runnable runnable) {
        CoroutineContext.INSTANCE.scheduler.dispatch(runnable, true, true);
    }

    @Override
    public final DbRow limitedParallelism(int n) {
        DownloadDestinationRequirement.checkParallelism(n);
        if (n >= SchedulerLimits.maxPoolSize) {
            return this;
        }
        return super.limitedParallelism(n);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
