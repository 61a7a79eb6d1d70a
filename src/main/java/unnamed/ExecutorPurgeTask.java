/*
 * Sweeps the shared executor registry: each executor still running has its cancelled tasks purged,
 * and each shut-down one is dropped from the registry in the same pass.
 */
package unnamed;

import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Runnable whose job is picked by type: any value purges registered executors (the EmojiCompat
 * loader of kind 0 moved to BackgroundTask2LibraryCopy).
 */
public final class ExecutorPurgeTask implements Runnable {
   public final int type;

    public ExecutorPurgeTask(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        switch (this.type) {
            default:
                try {
                    // Removing through the iterator is the supported way to drop entries from a
                    // standard map while iterating its key set.
                    Iterator iterator = ((AbstractMap) ExecutorRegistry.registry).keySet().iterator();

                    while (iterator.hasNext()) {
                        ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) iterator.next();
                        if (!executor.isShutdown()) {
                            executor.purge();
                        } else {
                            iterator.remove();
                        }
                    }
                } catch (Throwable e) {
                    // Fatal errors are rethrown; any other failure goes to RxJavaHooks.onError, so
                    // run returns normally.
                    Exceptions.throwIfFatal(e);
                    RxJavaHooks.onError(e);
                }

        }
    }
}
