/*
 * Wraps a required Throwable as an API error. Equality and hash code come from the cause alone,
 * and the error code is built from the cause's name through ThrowableInfo.nameOf and
 * StringUtils.toCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StripeException extends BaseApiError {
    public final Throwable cause;

    public StripeException(Throwable cause) {
        // A null cause throws NullPointerException before the field is set, so the other methods
        // read it without checks.
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.cause = cause;
    }

    @Override
    public final String getErrorCode() {
        int marker = ErrorCause.MARKER;
        return StringUtils.toCode(ThrowableInfo.nameOf(this.cause));
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof StripeException)) {
            return false;
        }
        return Intrinsics.areEqual(this.cause, ((StripeException)other).cause);
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Stripe(cause=" + this.cause + ")";
    }
}
