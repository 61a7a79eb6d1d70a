package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import eld.jalvomex.activityforms.ifta.IftaActivity
import kotlinx.coroutines.flow.Flow

/**
 * Collection is handed to the owner's lifecycle, so it runs only while the owner is at least in
 * the given state.
 */
suspend fun collectIftaFlow(owner: LifecycleOwner, states: Lifecycle.State, flow: Flow<*>, owner2: IftaActivity, count: Int) {
    val collector = FlowCollectCoroutine(flow, owner, null, owner2, count)
    AppUtils.repeatOnLifecycle(owner, states, collector)
}
