package unnamed;

import java.util.List;

/**
 * Hands a list to a RepositoryCallback when run, so the repository work runs on the executor the
 * task is submitted to. InspectionReportViewModel submits kind 2: the reports the driver deleted.
 */
public final class ListTask implements Runnable {
    public final int kind;
    public final List list;
    public final RepositoryCallback callback;

    public ListTask(int kind, List list, RepositoryCallback callback) {
        this.kind = kind;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.accept(this.list);
    }
}
