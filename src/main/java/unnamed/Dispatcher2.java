/*
 * Runs posted work on an ExecutorService wrapped in a LocalePool. It also holds a main-looper
 * Handler, a scope derived from that pool, and a HandlerTask of kind 2 that refers back to this
 * instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class Dispatcher2 {
    public final LocalePool executor;
    public final DbRow scope;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HandlerTask postTask = new HandlerTask(2, this);

    public Dispatcher2(ExecutorService executorService) {
        LocalePool dispatcher = new LocalePool(executorService, 0);
        this.executor = dispatcher;
        this.scope = CursorUtil.scopeFor(dispatcher);
    }

    /**
     * Work goes to the executor, not to mainHandler, so it does not run on the main thread by way
     * of this call.
     */
    public final void post(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
