/*
 * Joins a coroutine scope and the ServiceEvents callbacks into one type.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ServiceCallbacks extends CoroutineScope, ServiceEvents {
}
