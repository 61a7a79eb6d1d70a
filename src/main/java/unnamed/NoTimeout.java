/*
 * A Timeout that never expires. throwIfReached does nothing, and setting a deadline or a timeout
 * returns this same object, ignoring the value.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class NoTimeout extends Timeout {
    @Override // unnamed.Timeout
    public final void throwIfReached() {
    }

    @Override // unnamed.Timeout
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override // unnamed.Timeout
    public final Timeout g(long timeoutMillis) {
        // The check runs on a constant, so it never fails.
        Intrinsics.checkNotNullParameter(TimeUnit.MILLISECONDS, "unit");
        return this;
    }
}
