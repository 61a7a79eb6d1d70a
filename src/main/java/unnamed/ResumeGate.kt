package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ResumeGate : Combiner {
    var open: Boolean = false
    var waiters: CancellableContinuation<Unit>? = null

    /** Returns at once when open; otherwise parks as the current waiter and, once resumed, resumes the waiter it replaced. */
    suspend fun awaitOpen() {
        if (open) {
            return
        }
        // The previous waiter is captured before this one replaces it, so it can be resumed once
        // this one is resumed or cancelled.
        val old: CancellableContinuation<Unit>? = waiters
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                waiters = cont
            }
        } finally {
            old?.resume(Unit)
        }
    }
}
