/*
 * Creates named threads for an executor: each runnable is wrapped in a TaskRunnable that also
 * holds this factory, then run on a GlideThread named from the pool name and a counter; name
 * "disk" yields glide-disk-thread-0, then glide-disk-thread-1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
    public final ThreadCreator callback;
    public final String name;
    public final FileNameKt priority;
    public final boolean daemon;
    /**
     * Atomic so concurrent newThread calls never reuse a number.
     */
    public final AtomicInteger threadCount;

    public GlideThreadFactory(ThreadCreator callback, String name, boolean daemon) {
        super();

        this.callback = callback;
        this.name = name;
        this.priority = FileNameKt.DEFAULT;
        this.daemon = daemon;
        this.threadCount = new AtomicInteger();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaskRunnable task = new TaskRunnable(13, this, runnable, false);
        ThreadCreator creator = this.callback;
        // getClass() throws NullPointerException when callback is null, so a missing callback
        // fails here.
        creator.getClass();
        Thread thread = new GlideThread(task);
        thread.setName("glide-" + this.name + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
