/*
 * Keeps a task executor, a Dispatcher and a WorkSpecDao taken from the WorkDatabase's z method at
 * construction; loading the class calls Logger.tagWithPrefix with WMFgUpdater.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater {
    public final TaskExecutor taskExecutor;

    public final Dispatcher foregroundProcessor;

    public final WorkSpecDao workSpecDao;

    public WorkForegroundUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor, Dispatcher foregroundProcessor) {
        this.taskExecutor = taskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        this.workSpecDao = workDatabase.z();
    }

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }
}
