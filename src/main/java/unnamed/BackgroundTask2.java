package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Runnable whose job is picked by type: 0 loads EmojiCompat, any other value purges registered
 * executors.
 */
public final class BackgroundTask2 implements Runnable {
   public final int type;

    public BackgroundTask2(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                try {
                    Method isTagEnabled = TraceCompat.isTagEnabledMethod;
                    // The section is ended in finally so the trace stays balanced even when
                    // loading throws.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading is skipped when EmojiCompat has not been configured.
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } finally {
                    Method isTagEnabledOnExit = TraceCompat.isTagEnabledMethod;
                    Trace.endSection();
                }
                return;
            default:
                try {
                    // Removal goes through the iterator; removing from the key set directly would
                    // break the loop.
                    Iterator iterator = ((AbstractMap) ExecutorRegistry.registry).keySet().iterator();

                    while (iterator.hasNext()) {
                        ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) iterator.next();
                        if (!executor.isShutdown()) {
                            executor.purge();
                        } else {
                            // Executors that are shut down are dropped from the registry rather
                            // than purged.
                            iterator.remove();
                        }
                    }
                } catch (Throwable e) {
                    // Fatal errors are rethrown; any other error goes to the handler so the task
                    // itself does not fail.
                    DriverUtils.throwIfFatal(e);
                    ErrorHandler2.onError(e);
                }

        }
    }
}
