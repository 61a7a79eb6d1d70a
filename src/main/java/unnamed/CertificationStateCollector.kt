package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one of the certification page's flows while the view lifecycle is at least [state];
 * [kind] picks ScreenStateCollector's handling (0 the days, 1 the certification outcome, 2 the
 * logout's driver state).
 */
class CertificationStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val fragment: CertificationFragment,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            flow.collect(ScreenStateCollector(this, fragment, kind) as FlowCollector<Any?>)
        }
    }
}
