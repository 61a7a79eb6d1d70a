/*
 * A ScheduledFuture whose delay is always 0 and whose compareTo always returns -1, so it orders
 * before whatever it is compared with.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedFutureTask extends BaseFutureTask implements ScheduledFuture {
    @Override
    public final int compareTo(Object other) {
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return 0L;
    }

    public DelayedFutureTask(int i, Object obj) {
        super(i, obj);
    }
}
