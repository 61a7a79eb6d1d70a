package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ConnectionSyncLambda(
    val owner: BaseViewModel,
    val kind: Int,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        // Kinds 0 to 3 reset one flow to idle and return; 4 and above keep collecting until the
        // scope is cancelled.
        when (kind) {
            0 -> owner.statusFlow.emit(CloudResponse.idle())
            1 -> owner.loginFlow.emit(CloudResponse.idle())
            2 -> owner.syncFlow.emit(CloudResponse.idle())
            3 -> owner.passwordFlow.emit(CloudResponse.idle())
            // collectLatest cancels an unfinished onModelUpdated when newer settings arrive; time
            // zone values below are each handled in order.
            4 -> owner.settingsFlow.asFlow().collectLatest { owner.onModelUpdated(it) }
            else -> owner.timeZoneFlow.asFlow().collect { owner.refreshTimeZone(it) }
        }
    }
}
