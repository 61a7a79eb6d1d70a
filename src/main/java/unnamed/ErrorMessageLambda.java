/*
 * Compose content lambda that captures a connectivity task, a theme state, an error flag and a
 * throwable, and forwards them to ErrorContent.render on each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageLambda extends Lambda implements Function2 {
    public final ConnectivityTask connectivityTask;
    public final ThemeState theme;
    public final boolean isError;
    public final Throwable error;

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The int argument is read and ignored. The changed mask always comes from
        // ChangedFlags.update(4167), whatever flags value the constructor received.
        int changed = ChangedFlags.update(4167);
        ErrorContent.render(this.connectivityTask, this.theme, this.isError, this.error, composer, changed);
        return Unit.INSTANCE;
    }

    public ErrorMessageLambda(ConnectivityTask connectivityTask, ThemeState theme, boolean isError, Throwable error, int flags) {
        super(2);
        this.connectivityTask = connectivityTask;
        this.theme = theme;
        this.isError = isError;
        this.error = error;
    }
}
