/*
 * Exposes a Compose state holding the initial value and, however loadItems ends, reports that
 * value through the output callback as a FontResultSuccess.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class ItemLoader2(
    private val items: List<FontEntry>,
    initial: Any?,
    private val request: TypefaceRequest,
    pu: HttpRequest,
    private val output: (FontResultSuccess) -> Unit,
    ee: ComponentFactory
) : State<Any?> {
    private val state = mutableStateOf(initial)
    /**
     * Set to false in the finally block, so it is false once loadItems has returned or thrown.
     */
    var running = true

    override val value: Any?
        get() = state.value


    suspend fun loadItems() {
        try {
            // the entries are only visited; no loading happens here
            for (index in items.indices) {
                items[index]
            }

        } finally {
            // A cancelled coroutine reads false here, so its result is marked not to be cached.
            val shouldCache = coroutineContext.isActive
            running = false
            output(FontResultSuccess(state.value, shouldCache))
        }
    }
}
