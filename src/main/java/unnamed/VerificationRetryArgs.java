/*
 * Immutable retry arguments: a client secret, two long durations, a maximum attempt count and an
 * int ctaText. equals compares every field, hashCode combines the same fields, and toString
 * formats both durations through t53.k.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationRetryArgs {

    public final String clientSecret;

    public final long timeLimitMillis;

    public final long initialDelayMillis;

    public final int maxAttempts;

    public final int ctaText;

    /**
     * clientSecret must not be null, since hashCode calls its hashCode without a check.
     */
    public VerificationRetryArgs(String clientSecret, long timeLimitMillis, long initialDelayMillis, int maxAttempts, int ctaText) {
        this.clientSecret = clientSecret;
        this.timeLimitMillis = timeLimitMillis;
        this.initialDelayMillis = initialDelayMillis;
        this.maxAttempts = maxAttempts;
        this.ctaText = ctaText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerificationRetryArgs)) {
            return false;
        }
        VerificationRetryArgs otherArgs = (VerificationRetryArgs) other;
        // areEqual treats two nulls as equal, so equals itself tolerates a null secret.
        if (!Intrinsics.areEqual(this.clientSecret, otherArgs.clientSecret)) {
            return false;
        }
        long otherTimeLimit = otherArgs.timeLimitMillis;
        int durationMarker = t53.T;
        // The durations are compared as raw long values.
        if (this.timeLimitMillis != otherTimeLimit || this.initialDelayMillis != otherArgs.initialDelayMillis) {
            return false;
        }
        return this.maxAttempts == otherArgs.maxAttempts && this.ctaText == otherArgs.ctaText;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.clientSecret.hashCode() * 31;
        int durationMarker = t53.T;
        long timeLimit = this.timeLimitMillis;
        long initialDelay = this.initialDelayMillis;
        // Each long is folded by XORing its high and low halves, and the fields are combined with
        // 31 in this order: secret, time limit, initial delay, attempts, ctaText. For example, a
        // time limit of 5000 folds to 5000, because its high half is 0.
        return (((int) (initialDelay >>> 32 ^ initialDelay) + ((int) (timeLimit ^ timeLimit >>> 32) + hashCode) * 31) * 31 + this.maxAttempts) * 31 + this.ctaText;
    }

    @Override
    public final String toString() {
        // Both durations are formatted through t53.k, so the text shows that form rather than the
        // raw long values.
        String timeLimitText = t53.k(this.timeLimitMillis);
        String initialDelayText = t53.k(this.initialDelayMillis);
        return StringUtils2.appendAndBuild(MiscHelpers.buildStringBuilder("Args(clientSecret=", this.clientSecret, ", timeLimit=", timeLimitText, ", initialDelay=").append(initialDelayText)
                .append(", maxAttempts=").append(this.maxAttempts).append(", ctaText="), this.ctaText, ")");
    }
}
