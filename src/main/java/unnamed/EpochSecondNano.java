/*
 * Turns an epoch-second count plus a nanosecond adjustment into an InstantValue. The nanoseconds
 * are folded into whole seconds with floor division. The seconds argument must lie within MIN and
 * MAX or an InstantRangeException is thrown, while a sum that leaves the range is clamped to MIN
 * or MAX.
 */
package unnamed;

public final class EpochSecondNano implements InstantProvider {
    public final long epochSecond;
    public final int nanos;

    public EpochSecondNano(long j, int i) {
        this.epochSecond = j;
        this.nanos = i;
    }

    @Override
    public InstantValue toInstant() {
        InstantValue min = InstantValue.MIN;
        long j = this.epochSecond;
        if (j >= min.epochSeconds) {
            InstantValue max = InstantValue.MAX;
            if (j <= max.epochSeconds) {
                long nanoValue = this.nanos;
                // floor division of the nanoseconds into whole seconds
                long seconds = nanoValue / 1000000000L;
                // Turns truncation into floor for negative nanos: -1 gives 0 then -1 seconds.
                if ((nanoValue ^ 1000000000L) < 0L && seconds * 1000000000L != nanoValue) {
                    seconds += -1L;
                }
                long total = j + seconds;
                // Same-signed operands whose sum changes sign mean overflow; a positive overflow
                // clamps to MAX and a negative one falls through to MIN.
                if ((j ^ total) < 0L && (seconds ^ j) >= 0L) {
                    // the addition overflowed
                    if (j > 0L) {
                        return max;
                    }
                } else if (total >= -31557014167219200L) {
                    if (total > 31556889864403199L) {
                        return max;
                    }
                    long remainder = nanoValue % 1000000000L;
                    // Adds 1e9 when the remainder is negative, keeping nanos in [0, 1e9): nanos -1
                    // gives -1 here, stored as 999,999,999 with the total one second lower.
                    return new InstantValue(total, (int) (remainder + (((remainder ^ 1000000000L) & (-remainder | remainder)) >> 63 & 1000000000L)));
                }
                return min;
            }
        }
        throw new InstantRangeException("The parsed date is outside the range representable by Instant (" + ("Unix epoch second " + j) + ")");
    }
}
