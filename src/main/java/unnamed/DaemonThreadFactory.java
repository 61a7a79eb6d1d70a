/*
 * Creates daemon threads named with a fixed prefix and a running count, using its own AtomicLong
 * value as the counter so concurrent calls get distinct numbers.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class DaemonThreadFactory extends AtomicLong implements ThreadFactory {
    public final String namePrefix;

    public static final IndexedSupplier PROVIDER = new IndexedSupplier(3);

    @Override
    public Thread newThread(Runnable r) {
        // The counter starts at 0, so the first name ends in 1.
        Thread thread = new Thread(r, this.namePrefix + this.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }

    public DaemonThreadFactory(String prefix) {
        super();
        this.namePrefix = prefix;
    }
}
