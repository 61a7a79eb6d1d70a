/*
 * Coroutine context element type that exposes the key it is stored under.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyedScope extends CoroutineContext {
    CoroutineContext.Key getKey();
}
