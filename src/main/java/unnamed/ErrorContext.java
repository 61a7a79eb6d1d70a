/*
 * Context that holds a throwable next to an inner context. Every context operation forwards
 * unchanged to the delegate, so these methods never read cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ErrorContext
implements ExecutionContext {
    public final ExecutionContext delegate;
    public final Throwable cause;

    public ErrorContext(ExecutionContext executionContext, Throwable throwable) {
        this.delegate = executionContext;
        this.cause = throwable;
    }

    @Override
    public final Object fold(FoldOperation operation, Object object) {
        return this.delegate.fold(operation, object);
    }

    @Override
    public final ExecutionContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext executionContext) {
        // The result comes straight from the delegate, so the wrapper and its cause are not part
        // of the combined context.
        return this.delegate.plus(executionContext);
    }

    @Override
    public final DbResult get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }
}
