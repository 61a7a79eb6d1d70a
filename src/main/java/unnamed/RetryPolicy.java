/*
 * Immutable retry setting: whether to retry, the backoff in milliseconds, and whether to finish
 * without reporting failure. The constructor ties the last flag to the first, and three presets
 * are shared as static fields.
 */
package unnamed;

public final class RetryPolicy {

    public final boolean completeWithoutFailure;
    public final long backoffMillis;
    public final boolean shouldRetry;
    public static final RetryPolicy NO_RETRY = new RetryPolicy(
            false, // shouldRetry
            0L, // backoffMillis
            false
    );
    /**
     * Retries after a 500 ms backoff.
     */
    public static final RetryPolicy DEFAULT_RETRY = new RetryPolicy(
            true, // shouldRetry
            500L, // backoffMillis
            false
    );

    static {
        new RetryPolicy(
                true, // shouldRetry
                100L, // backoffMillis
                false
        );
    }

    /**
     * The only preset with completeWithoutFailure set, which requires shouldRetry to be false.
     */
    public static final RetryPolicy COMPLETE_WITHOUT_FAILURE = new RetryPolicy(
            false, // shouldRetry
            0L, // backoffMillis
            true
    );

    public RetryPolicy(final boolean shouldRetry, final long backoffMillis, final boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        this.backoffMillis = backoffMillis;
        if (completeWithoutFailure) {
            // DateTimeUtils.check receives !shouldRetry with the rule as its message, so (true, 0,
            // true) fails the condition while (false, 0, true) meets it.
            DateTimeUtils.check("shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }
}
