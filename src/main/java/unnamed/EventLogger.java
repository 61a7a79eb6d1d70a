/*
 * Logs the event name of each analytics request at debug level and then runs the request in a
 * coroutine on the work context, so logEvent returns without waiting. The default constructor uses
 * a shared default logger and the IO dispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EventLogger implements AnalyticsRequestExecutor
{
    public final Logger logger;
    public final CoroutineContext workContext;
    /**
     * Executor built from the same context and logger; 14 is passed through unchanged.
     */
    public final DefaultRequestExecutor scope;

    public EventLogger() {
        this(QueueSentinels.defaultLogger, DispatchersIO.dispatcher);
    }

    public final void logEvent(final AnalyticsRequest analyticsRequest) {
        this.logger.debug("Event: " + analyticsRequest.params.get("event"));
        // Launched on a fresh scope built from workContext; 10 selects the task variant.
        BuildersKt.launch(AppContainer.scopeOf(this.workContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, analyticsRequest, null, 10));
    }

    public EventLogger(final Logger logger, final CoroutineContext workContext) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        this.logger = logger;
        this.workContext = workContext;
        this.scope = new DefaultRequestExecutor(workContext, logger, 14);
    }
}
