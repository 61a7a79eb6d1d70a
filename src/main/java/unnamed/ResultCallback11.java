/*
 * Callback resolving a result for a given target through a coroutine Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultCallback11 {
    Object resolveResult(bx3 target, Continuation continuation);
}
