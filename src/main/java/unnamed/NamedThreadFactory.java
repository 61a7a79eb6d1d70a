/*
 * Creates threads that all share one name and one daemon setting, both chosen at construction; the
 * threads are returned unstarted.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        // The daemon flag has to be set before the thread starts, which is why it is applied here.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
