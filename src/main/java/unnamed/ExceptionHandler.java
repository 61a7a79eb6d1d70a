/*
 * Coroutine context element, keyed by the ExceptionKey given at construction, whose
 * handleException does nothing, so exceptions passed to it are dropped.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandler extends AbstractElement implements ExceptionHandlerElement {
    @Override // unnamed.ExceptionHandlerElement
    public final void handleException(CoroutineContext context, Throwable exception) {
    }

    public ExceptionHandler(ExceptionKey exceptionKey) {
        super(exceptionKey);
    }
}
