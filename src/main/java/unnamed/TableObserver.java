/*
 * On any invalidation of the watched tables, runs a ConnectionCheckRunnable for the FlowHolder on
 * the main thread: at once when already there, otherwise by posting it.
 */
package unnamed;

import java.util.Set;

public final class TableObserver extends TableWatcher {
    public final FlowHolder database;

    public TableObserver(String[] tableNames, FlowHolder flowHolder) {
        super(tableNames);
        this.database = flowHolder;
    }

    @Override
    public final void onInvalidated(Set tables) {
        MainThreadPoster poster = MainThreadPoster.getInstance();
        ConnectionCheckRunnable runnable = new ConnectionCheckRunnable(10, database);
        if (poster.handlerHolder.isMainThread()) {
            runnable.run();
        } else {
            poster.postToMain(runnable);
        }
    }
}
