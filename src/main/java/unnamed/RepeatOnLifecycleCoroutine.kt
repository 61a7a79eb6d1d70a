/*
 * Runs a block tied to a lifecycle state, with case picking how. Case 0 runs it on a pausing
 * dispatcher driven by a LifecycleStateController and returns its result. Other cases run a
 * library-built block on Dispatchers.Main.immediate and return Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class RepeatOnLifecycleCoroutine(val this_ : Lifecycle2, val state : LifecycleState, val block: suspend CoroutineScope.() -> Any?, val case: Int) {
    suspend fun run(scope : CoroutineScope): Any? {
        when(case) {
            0 -> {
                val job = scope.coroutineContext[Job]
                    ?: throw IllegalStateException("when[State] methods should have a parent job")
                // Runs the block on a pausing dispatcher whose queue is driven by the lifecycle
                val dispatcher = PausingCoroutineDispatcher()
                val controller = LifecycleStateController(this_, state, dispatcher.dispatchQueue, job)
                try {
                    return withContext(dispatcher, block)
                } finally {
                    // This runs even when the block throws or is cancelled, so the controller is
                    // always finished.
                    controller.finish()
                }
            }
            else -> {
                withContext(Dispatchers.Main.immediate, androidx.lifecycle.c(this_, state, scope, block, null))
                return Unit
            }

        }

    }

}
