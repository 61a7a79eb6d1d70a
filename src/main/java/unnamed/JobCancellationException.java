/*
 * A CancellationException that records the Cancellable it concerns and compares by value over
 * message, job and cause. Creating one records no stack frames. A null job is treated as
 * JobPlaceholder.INSTANCE in toString, equals and hashCode alike.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class JobCancellationException extends CancellationException {

    /**
     * Marked transient, so Java serialization leaves it out. It may be null.
     */
    public final transient Cancellable job;

    public JobCancellationException(String str, Throwable cause, Cancellable cancellable) {
        super(str);

        this.job = cancellable;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The trace is replaced with an empty array and the superclass capture is never called, so
        // each instance carries no frames and stays cheap to create.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final String toString() {
        return (super.toString() + "; job=") + (this.job != null ? this.job : JobPlaceholder.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof JobCancellationException)) {
                return false;
            }
            JobCancellationException jobCancellationException = (JobCancellationException) obj;
            if (!Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage()) || !Intrinsics.areEqual(jobCancellationException.job != null ? jobCancellationException.job : JobPlaceholder.INSTANCE, this.job != null ? this.job : JobPlaceholder.INSTANCE) || !Intrinsics.areEqual(jobCancellationException.getCause(), getCause())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();

        Object jobOrPlaceholder = this.job != null ? this.job : JobPlaceholder.INSTANCE;
        // Message, job-or-placeholder and cause are combined with multiplier 31, and these are the
        // same three values that equals compares.
        int i = (((message.hashCode() * 31) + (jobOrPlaceholder != null ? jobOrPlaceholder.hashCode() : 0)) * 31);

        Throwable cause = getCause();
        return i + (cause != null ? cause.hashCode() : 0);
    }
}
