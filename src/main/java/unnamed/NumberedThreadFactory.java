/*
 * Creates threads through the platform's default factory. Each thread runs the given task inside a
 * NonFatalRecord wrapper that also receives this factory, and each thread is named with the prefix
 * and a running number.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NumberedThreadFactory implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    /**
     * The counter is shared by all calls, and getAndIncrement hands out each number once even when
     * threads are created concurrently.
     */
    public final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;

    public final int priority;

    public final StrictMode.ThreadPolicy policy;

    public NumberedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy policy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        NonFatalRecord nonFatalRecord = new NonFatalRecord(4, this, runnable);
        Thread newThread = DEFAULT_FACTORY.newThread(nonFatalRecord);
        Locale locale = Locale.ROOT;
        // With the prefix "io", the first two threads are named "io Thread #0" and "io Thread #1".
        newThread.setName(this.namePrefix + " Thread #" + this.threadCount.getAndIncrement());
        return newThread;
    }
}
