package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ConnectionSyncLambda(
    val owner: BaseViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        // BaseViewModel.startCollectors launches kinds 4 and 5 (kinds 0 to 3 are in
        // ConnectionSyncLambdaUnreached); both keep collecting until the scope is cancelled.
        when (kind) {
            // collectLatest cancels an unfinished onModelUpdated when a newer data model arrives;
            // the driver values below are each handled in order.
            4 -> owner.uiState.asFlow().collectLatest { owner.onModelUpdated(it as HosDataSourceModel) }
            else -> owner.settingsFlow.asFlow().collect { owner.refreshTimeZone() }
        }
    }
}
