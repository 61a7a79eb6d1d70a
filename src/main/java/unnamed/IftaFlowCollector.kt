package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import eld.jalvomex.activityforms.ifta.IftaActivity
import kotlinx.coroutines.flow.Flow

/**
 * Collection is handed to the owner's lifecycle, so it runs only while the owner is at least in
 * the given state. Each value goes to the activity's IftaStateUpdater for the handler number.
 */
suspend fun collectIftaFlow(owner: LifecycleOwner, states: Lifecycle.State, flow: Flow<*>, owner2: IftaActivity, count: Int) {
    val collector = IftaStateUpdater(null, null, null, owner2, count)
    owner.repeatOnLifecycle(states) { flow.collect { value -> (collector as suspend (Any?) -> Unit)(value) } }
}
