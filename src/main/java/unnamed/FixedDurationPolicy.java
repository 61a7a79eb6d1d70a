/*
 * Returns a constant duration and refuses a retry only on the first attempt: attempt 1 gives
 * NO_RETRY, and every other attempt number gives DEFAULT_RETRY.
 */
package unnamed;

public final class FixedDurationPolicy implements DurationPolicy {
	public final long durationMillis;

	public FixedDurationPolicy(long durationMillis) {
		this.durationMillis = durationMillis;
	}

	@Override
	public final RetryPolicy retryPolicyFor(AttemptInfo info) {
		return info.attempt == 1 ? RetryPolicy.NO_RETRY : RetryPolicy.DEFAULT_RETRY;
	}

	@Override
	public final long getDurationMillis() {
		return this.durationMillis;
	}
}
