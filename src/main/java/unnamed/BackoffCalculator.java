/*
 * Returns a retry delay in milliseconds that gets shorter as network errors pile up.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class BackoffCalculator {
    public final long backoffMillis(int networkErrorCount) {
        // The count is clamped to 1..3, so the exponent is 3, 2 or 1: one error (or zero or
        // negative) gives 8 s, two give 4 s, three or more give 2 s.
        int exponent = 4 - RangesKt.coerceIn(networkErrorCount, 1, 3);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return timeUnit.toMillis((long) Math.pow(2, exponent));
    }
}
