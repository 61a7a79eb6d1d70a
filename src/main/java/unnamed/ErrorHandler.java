/*
 * Converts error data to a string with c() and launches a TransactionJob with it in a scope built
 * from workContext. A throwable from the conversion is wrapped by ua4.v. i88.a extracts any
 * failure, which is reported to errorReporter inside a RuntimeException. A g88 result leaves no
 * string, so nothing is launched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ErrorHandler {
    public final pe3 errorReporter;
    public final MenuProviderConfig logger;
    public final CoroutineContext workContext;

    public ErrorHandler(MenuProviderConfig logger, pe3 errorReporter, CoroutineContext workContext) {
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        this.logger = logger;
        this.errorReporter = errorReporter;
        this.workContext = workContext;
    }

    public final void reportError(he3 errorData) {
        Object result;
        Intrinsics.checkNotNullParameter(errorData, "errorData");
        Object json;
        try {
            // Both c() and toString run inside the try, so a throw from either becomes a failure
            // value instead of escaping.
            result = errorData.c().toString();
        } catch (Throwable t) {
            result = ua4.v(t);
        }
        Throwable failure = i88.a(result);
        if (failure != null) {
            RuntimeException exception = new RuntimeException("Could not convert ErrorData to JSON.\n$" + errorData, failure);
            ((ErrorReportSink) this.errorReporter).report(exception);
        }

        // A g88 result carries no usable string, so json stays null and the launch below is
        // skipped.
        if (!(result instanceof g88)) {
            json = result;
        } else {
            json = null;
        }
        if (json != null) {
            // Launched with default start; the job gets this handler, the string and the constant
            // 9.
            BuildersKt.launch(AppContainer.of(this.workContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TransactionJob(this, (String) json, null, 9));
        }
    }
}
