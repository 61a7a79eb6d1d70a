/*
 * A Runnable with a mode set by the constructor: a wrapped Runnable is run, and a wrapped
 * ExecutorService is shut down. Both modes first set the current thread's priority to 10 through
 * android.os.Process. The task field holds a Runnable or an ExecutorService to match kind.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskWrapper implements Runnable {
    // 0 runs the wrapped runnable, 1 shuts the wrapped executor down
    public final int kind;
    public final Object task;

    public TaskWrapper(Runnable runnable) {
        this.kind = 0;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This changes the priority of whichever thread calls run, and the change lasts after run
        // returns.
        android.os.Process.setThreadPriority(10);
        switch (this.kind) {
            case 0:
                ((Runnable) this.task).run();
                return;
            default:
                ExecutorService executorService = (ExecutorService) this.task;
                try {
                    // The isLoggable results are discarded, so these calls only query the log
                    // level.
                    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                    executorService.shutdown();
                    // An orderly shutdown comes first. If the executor has not terminated within 2
                    // seconds, shutdownNow interrupts running tasks and drops queued ones.
                    if (!executorService.awaitTermination(2L, TimeUnit.SECONDS)) {
                        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                        executorService.shutdownNow();
                        return;
                    }
                    return;
                } catch (InterruptedException e) {
                    Locale locale = Locale.US;
                    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                    // If the wait is interrupted, the executor is forced down at once.
                    executorService.shutdownNow();
                    return;
                }
        }
    }

    public TaskWrapper(ExecutorService service) {
        this.kind = 1;
        TimeUnit unit = TimeUnit.SECONDS;
        this.task = service;
    }
}
