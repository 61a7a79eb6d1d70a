/*
 * Ties two coroutine jobs kept on a SuspendOwner2 to start and stop callbacks. onStart cancels and
 * clears the active job and launches the pending job only if none is stored. onStop launches a new
 * active job on the main immediate dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JobController : ApiService() {
    var suspendOwner: SuspendOwner2? = null

    override fun onStart() {
        super.onStart()
        suspendOwner?.let { owner ->
            (owner.active as Job?)?.cancel()
            owner.active = null
            // Pending stays set once launched, so repeated onStart calls launch it only once.
            if (owner.pending == null) {
                owner.pending = (owner.scope as CoroutineScope).launch(block = SuspendTaskContinuation(owner, null, 18))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        suspendOwner?.let { owner ->
            if (owner.active != null) {
                // Each onStop needs the preceding onStart to have cleared active, so two onStop
                // calls in a row throw here.
                throw IllegalStateException("Cancel call cannot happen without a maybeRun")
            }
            owner.active = (owner.scope as CoroutineScope).launch(Dispatchers.Main.immediate, block = SuspendTask4(owner, null, 3))
        }
    }

    suspend fun awaitResult() {

    }
}
